/*
 * Shows contacts in a RecyclerView with alphabetical letter headers and tracks which ones are
 * selected, up to maxSelect. Selections live in a map keyed by name concatenated with phone, so
 * two entries with the same name and phone count as one. Clicks, clearSelection, selectAll and
 * restoreSelection (when saved data exists) report the new selection count through the listener.
 * All of them except restoreSelection also redraw every row. restoreSelection sets the limit and
 * loads a saved selection from the SharedPreferences store named by OkUtils.getPreSN(), using a
 * different key for single and multiple selection.
 */
package com.ixtevia.motowatchlite.ui.mywatch.call;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.OkUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import contacts.ContactEntry;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument. Letter headers assume the list is ordered so that
     * contacts sharing a letter sit next to each other.
     */
    public ArrayList<ContactEntry> contacts = new ArrayList<>();

    // Selected contacts keyed by name + phone
    public HashMap<String, ContactEntry> selectedContacts = new HashMap<>();

    /**
     * Defaults to 100 until restoreSelection sets the real limit.
     */
    public int maxSelect = 100;

    public ContactsAdapter(ArrayList<ContactEntry> contacts) {
        this.contacts = contacts;
    }

    private void onItemClicked(ContactEntry contact, View view) {

        // With a limit of one, a click replaces the current selection
        if (maxSelect == 1) {
            // Clicking the contact that is already selected clears it and puts it back, so with a
            // limit of one a click can never leave the selection empty.
            selectedContacts.clear();
            selectedContacts.put(contact.getName() + contact.getPhone(), contact);
        } else {
            if (selectedContacts.containsKey(contact.getName() + contact.getPhone())) {
                selectedContacts.remove(contact.getName() + contact.getPhone());
            } else {
                // Once the limit is reached, clicks on unselected contacts change nothing, but the
                // unchanged count is still reported and the rows still redraw.
                if (selectedContacts.size() < maxSelect)
                    selectedContacts.put(contact.getName() + contact.getPhone(), contact);
            }
        }


        if (listener != null) {
            listener.onCountChanged(selectedContacts.size());
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedContacts.clear();
        if (listener != null) {
            listener.onCountChanged(selectedContacts.size());
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        selectedContacts.clear();
        // Selects the first maxSelect contacts in list order. For example, with 150 contacts and a
        // limit of 100, indices 0 to 99 are chosen. Any earlier selection outside that range is
        // dropped by the clear above.
        int len = contacts.size() > maxSelect ? maxSelect : contacts.size();
        for (int i = 0; i < len; i++) {
            ContactEntry entry = contacts.get(i);
            selectedContacts.put(entry.getName() + entry.getPhone(), contacts.get(i));
        }

        if (listener != null) {
            listener.onCountChanged(selectedContacts.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the first index whose upper-cased letter starts with the given
     * character code, or -1 if none does.
     */
    public int findPositionForLetter(int letter) {
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).letter.toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ContactEntry contact = contacts.get(position);
        holder.letterText.setText(contact.letter);

        // Skips the initial for a null or empty name, where substring would fail or show nothing.
        if (contact.name != null && contact.name.length() > 0)
            holder.firstLetterText.setText(contact.name.substring(0, 1));

        holder.nameText.setText(contact.name);
        holder.phoneText.setText(contact.phone);

        // Only the first contact of each letter group shows the letter header
        if (position == findPositionForLetter(contact.letter.charAt(0))) {
            holder.letterText.setVisibility(View.VISIBLE);
            holder.letterPartLine.setVisibility(View.VISIBLE);
        } else {
            holder.letterText.setVisibility(View.GONE);
            holder.letterPartLine.setVisibility(View.GONE);
        }

        if (selectedContacts.containsKey(contact.getName() + contact.getPhone())) {
            holder.selectStateImage.setImageResource(R.drawable.bg_item_contacts_selected);
        } else {
            holder.selectStateImage.setImageResource(R.drawable.bg_item_contact_not_selected);
        }

        // The click listener captures the contact bound at this moment; rebinding the holder
        // replaces it.
        holder.itemView.setOnClickListener(view -> onItemClicked(contact, view));
    }

    public void restoreSelection(int maxSelect) {
        this.maxSelect = maxSelect;

        // Single-selection mode and multi-selection mode keep separate saved selections.
        String KEY = maxSelect == 1 ? "SoSContact" : "SaveContacts";
        SPUtils store = SPUtils.getInstance(OkUtils.getPreSN());
        String json = store.getString(KEY, "");
        if (!TextUtils.isEmpty(json)) {
            // Replaces the whole map, so anything selected before this call is discarded. The
            // saved keys must use the same name-plus-phone form for the containsKey checks to
            // match.
            selectedContacts = GsonUtils.fromJson(json, new TypeToken<HashMap<String, ContactEntry>>() {
            }.getType());
            // listener is used without a null check here, so setListener must come before
            // restoreSelection whenever saved data exists. Unlike the other selection paths, no
            // redraw is requested.
            listener.onCountChanged(selectedContacts.size());
        }
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @NonNull
    @Override
    public ContactsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false));
        return viewHolder;
    }

    /**
     * Looks up each row's views once when the holder is created, so binding only sets their
     * content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView letterText;
        public TextView firstLetterText;
        public TextView nameText;
        public TextView phoneText;
        public View letterPartLine;
        public ImageView selectStateImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            letterText = itemView.findViewById(R.id.letterTv);
            letterPartLine = itemView.findViewById(R.id.letterPartLine);
            firstLetterText = itemView.findViewById(R.id.contactFistLetterTv);
            nameText = itemView.findViewById(R.id.contactNameTv);
            phoneText = itemView.findViewById(R.id.contactPhoneTv);
            selectStateImage = itemView.findViewById(R.id.contactSelectStateImg);
        }
    }

    public OnSelectionChangeListener listener;

    public void setListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the number of selected contacts after each selection change.
     */
    public interface OnSelectionChangeListener {
        void onCountChanged(int count);
    }

}
