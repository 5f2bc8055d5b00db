/*
 * Lets the user pick phone contacts and sends them to the watch, either as SOS contacts or as the
 * general contact list. onCreate wires the views and starts loadContacts, which reads the phone's
 * contacts on an IO thread, sorts them and fills both allContacts and the displayed list. The
 * search box then rebuilds displayedContacts from allContacts through filterContacts. The adapter
 * reports selection counts back through updateSelectionCount, which enables or disables the import
 * button. importSelected syncs the selection through the watch manager while a loading dialog is
 * shown, and only on a successful sync does saveContacts store the selection and close the screen.
 */
package com.ixtevia.motowatchlite.ui.mywatch.call;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.widget.ClearEditText;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.listener.ContactsSyncListener;

import device.watch.RxHelper;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import contacts.ContactEntry;
import contacts.PinYinComparator;
import contacts.PinYinUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import statusbar.StatusBarHelper;

public class SelectContactsActivity extends BaseActivity {

    /**
     * Reused for each multi-select import: it is cleared, refilled from the selection, sorted and
     * then passed to syncContacts.
     */
    public List<ContactsInfo> contactInfos = new ArrayList<>();



    public ClearEditText searchEditText;
    public TextView contactCountText;
    /**
     * The list the adapter renders. It is cleared and refilled in place and never reassigned,
     * since the adapter was constructed with this same object.
     */
    public ArrayList<ContactEntry> displayedContacts = new ArrayList<>();
    public ContactsAdapter adapter = new ContactsAdapter(displayedContacts);
    public TextView rightText, titleText;
    public Dialog loadingDialog;
    public TextView loadingText;

    /**
     * Overwritten in onCreate from the intent extra. A missing extra gives 100, not this initial
     * 1.
     */
    public int maxSelectCount = 1;

    /**
     * The full sorted result of loadContacts, kept unfiltered so that search can always be
     * recomputed from it and an empty query can restore it.
     */
    public ArrayList<ContactEntry> allContacts = new ArrayList<>();

    public static void start2(Activity act, int maxCount) {
        Intent intent = new Intent(act, SelectContactsActivity.class);
        intent.putExtra("maxSelectCount", maxCount);
        act.startActivity(intent);
    }

    @SuppressLint("AutoDispose")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contacts);
        StatusBarHelper.init(this);
        maxSelectCount = getIntent().getIntExtra("maxSelectCount", 100);
        titleText = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tv_Right);
        titleText.setText(R.string.not_selected);
        rightText.setText(R.string.choose_all);
        // Select-all only makes sense when more than one contact may be chosen, so it is hidden
        // when the limit is 1.
        rightText.setVisibility(maxSelectCount > 1 ? View.VISIBLE : View.GONE);
        rightText.setOnClickListener(this::toggleSelectAll);
        findViewById(R.id.ll_back).setOnClickListener(v -> this.finish());
        contactCountText = (TextView) findViewById(R.id.contactCountTv);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.contactRecycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        SideBar rightIndexBar = (SideBar) findViewById(R.id.sideBar);
        rightIndexBar.setOnTouchingLetterChangedListener(new SideBar.LetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter maps the first character of the touched index entry to a list
                // position, and the list jumps there.
                int position = adapter.findPositionForLetter(s.charAt(0));
                recyclerView.scrollToPosition(position);
            }
        });
        final TextView cancelSearchText = (TextView) findViewById(R.id.cancelSearchTv);
        cancelSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
            }
        });
        searchEditText = (ClearEditText) findViewById(R.id.editText);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query restores the complete list and closes the keyboard. Any other
                // text replaces the displayed rows with the filtered subset. In both cases the
                // count label follows whichever list is shown.
                if (s.toString().isEmpty()) {
                    cancelSearchText.setVisibility(View.GONE);
                    displayedContacts.clear();
                    displayedContacts.addAll(allContacts);
                    adapter.notifyDataSetChanged();
                    KeyboardUtils.hideSoftInput(SelectContactsActivity.this);
                    contactCountText.setText(StringUtils.getString(R.string.total_contacts_format, displayedContacts.size()));
                } else {
                    cancelSearchText.setVisibility(View.VISIBLE);
                    ArrayList<ContactEntry> filteredList = filterContacts(s.toString());
                    displayedContacts.clear();
                    displayedContacts.addAll(filteredList);
                    contactCountText.setText(StringUtils.getString(R.string.total_contacts_format, displayedContacts.size()));
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter.setListener(new ContactsAdapter.OnSelectionChangeListener() {
            @Override
            public void onCountChanged(int totalSelect) {
                updateSelectionCount(totalSelect);
            }
        });
        // The selection limit is handed to the adapter before any data arrives. importSelected and
        // saveContacts later ask the adapter, not maxSelectCount, which mode they are in.
        adapter.restoreSelection(maxSelectCount);
        // The import button starts disabled, and only updateSelectionCount enables it, once at
        // least one contact is selected.
        findViewById(R.id.importTv).setEnabled(false);
        findViewById(R.id.importTv).setOnClickListener(this::importSelected);
        loadContacts();
    }


    private void toggleSelectAll(View view) {
        // Acts as a toggle whose label updateSelectionCount keeps in step: with any selection it
        // clears everything, and with none it selects all.
        if (adapter.selectedContacts.size() > 0) {
            adapter.clearSelection();
        } else {
            adapter.selectAll();
        }
    }

    private void updateSelectionCount(int count) {
        if (count > 0) {
            // For example, 3 selected with a limit of 10 gives the selected label followed by
            // 3/10.
            titleText.setText(StringUtils.getString(R.string.has_selected) + count + "/" + maxSelectCount);
            rightText.setText(StringUtils.getString(R.string.pickerview_cancel));
        } else {
            titleText.setText(StringUtils.getString(R.string.not_selected));
            rightText.setText(StringUtils.getString(R.string.choose_all));
        }
        findViewById(R.id.importTv).setEnabled(count > 0);
    }

    private void importSelected(View view) {
        loadingDialog = createLoadingDialog();
        loadingDialog.show();
        // A limit of 1 sends the choice with syncSosContacts. Any other limit sends the whole
        // selection through syncContacts, which reports progress.
        if (adapter.getMaxSelect() == 1) {
            List<SosCallInfo> sosCallInfos = new ArrayList<>();

            for (Map.Entry<String, ContactEntry> entry :
                    adapter.selectedContacts.entrySet()) {
                ContactEntry contactEntry = entry.getValue();
                SosCallInfo sosCallInfo = new SosCallInfo();
                sosCallInfo.setName(contactEntry.name);
                sosCallInfo.setPhone(contactEntry.phone);
                sosCallInfos.add(sosCallInfo);

            }
            // A success response closes the dialog and lets saveContacts store the selection and
            // finish. A failed response shows a toast and closes the screen without saving. A
            // thrown error only closes the dialog, leaving the screen open with its selection
            // intact.
            WatchApplication.getWatchManager().syncSosContacts(sosCallInfos).subscribe(
                    new Consumer<Object>() {
                        @Override
                        public void accept(Object baseResponse) throws Exception {
                            if (((Response) baseResponse).isSuccess()) {
                                dismissLoadingDialog();
                                saveContacts();
                            } else {
                                ToastUtils.showShort(R.string.save_failed);
                                dismissLoadingDialog();
                                finishActivity();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            dismissLoadingDialog();

                        }
                    });
        } else {
            contactInfos.clear();
            for (Map.Entry<String, ContactEntry> entry :
                    adapter.selectedContacts.entrySet()) {
                ContactEntry contactEntry = entry.getValue();
                ContactsInfo contactsInfo = new ContactsInfo();
                contactsInfo.setName(contactEntry.getName());
                contactsInfo.setPhone(contactEntry.getPhone());
                contactsInfo.setPinYin(contactEntry.getPinYin());
                contactInfos.add(contactsInfo);
            }
            // Entries are ordered by pinyin before sending, so the order sent does not depend on
            // the iteration order of the selection map.
            Collections.sort(contactInfos, new Comparator<ContactsInfo>() {
                @Override
                public int compare(ContactsInfo o1, ContactsInfo o2) {
                    return o1.getPinYin().compareTo(o2.getPinYin());
                }
            });
            for (ContactsInfo contactsInfo : contactInfos) {
                LogUtils.d("ContactsInfo", contactsInfo.getName());
            }
            // Each callback posts its work through runOnUiThread because it touches views and the
            // dialog.
            WatchApplication.getWatchManager().syncContacts(contactInfos, new ContactsSyncListener() {
                @Override
                public void onContactsSyncProgress(int i) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Progress is shown only while the dialog built by createLoadingDialog
                            // is still up, since loadingText belongs to that dialog's view. For i
                            // = 40 the label ends in 40%.
                            if (loadingText != null && loadingDialog != null && loadingDialog.isShowing()) {
                                loadingText.setText(StringUtils.getString(R.string.moto_disconnected_or_synchronizing) + i + "%");
                            }
                        }
                    });
                }

                @Override
                public void onContactsSyncState(int state) {
                    // Any state other than 2 or 3 is ignored, so the dialog stays up until one of
                    // those arrives.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 2: sync finished, 3: sync failed
                            if (state == 2) {
                                dismissLoadingDialog();
                                saveContacts();
                            } else if (state == 3) {
                                ToastUtils.showShort(R.string.save_failed);
                                dismissLoadingDialog();
                                finishActivity();
                            }
                        }
                    });
                }
            });


        }

    }

    @SuppressLint("AutoDispose")
    public final void saveContacts() {
        String key;
        // The storage key follows the same mode split as importSelected, so SOS and general
        // selections are stored apart.
        if (adapter.getMaxSelect() == 1) {
            key = "SoSContact";
        } else {
            key = "SaveContacts";
        }
        // The screen closes once the key is emitted. An error is swallowed and leaves the screen
        // open.
        RxHelper.fromSourceSingle(emitter -> {
            // The whole selection map is serialized to JSON and stored in the preferences instance
            // named by OkUtils.getPreSN(), replacing any earlier value under this key.
            SPUtils.getInstance(OkUtils.getPreSN()).put(key, GsonUtils.toJson(adapter.selectedContacts));
            emitter.onNext(key);
        }).subscribe(result -> finishActivity(), error -> {
        });
    }

    public final void finishActivity() {
        // Posted to the main thread because it is reached from sync and storage callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });

    }

    public ArrayList<ContactEntry> filterContacts(String query) {
        ArrayList<ContactEntry> filteredList = new ArrayList<>();
        for (ContactEntry item : allContacts) {
            // Names match case-insensitively and phone numbers by plain substring. A query of "an"
            // keeps "Anna" and "Dan", and "555" keeps any number containing 555 but not one
            // written as 5-55.
            if (item.name.toLowerCase().contains(query.toLowerCase()) || item.phone.contains(query)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }


    @SuppressLint("AutoDispose")
    public final void loadContacts() {
        // Querying and sorting run on an IO thread, and the result is delivered on the main
        // thread. The Disposable is kept so that onDestroy can stop delivery to a closed screen.
        loadDisposable = Observable.<List<ContactEntry>>create(emitter -> {
            List<ContactEntry> contacts = queryPhoneContacts();
            // The cursor is already ordered by the provider's sort key. This re-sort by
            // PinYinComparator makes the order follow the computed pinyin instead.
            Collections.sort(contacts, new PinYinComparator());
            emitter.onNext(contacts);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onContactsLoaded);

    }

    private void onContactsLoaded(List<ContactEntry> contacts) {
        displayedContacts.clear();
        displayedContacts.addAll(contacts);
        adapter.notifyDataSetChanged();
        // allContacts is appended to rather than replaced, which relies on loadContacts running
        // once per activity, as it does from onCreate.
        allContacts.addAll(contacts);
        contactCountText.setText(StringUtils.getString(R.string.total_contacts_format, contacts.size()));

    }

    /**
     * Also stores the dialog's text view in loadingText for the sync progress callback, and shows
     * the dialog itself before returning. The dialog cannot be cancelled by back or by an outside
     * tap, so only dismissLoadingDialog closes it.
     */
    public Dialog createLoadingDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View loadingView = inflater.inflate(R.layout.dialog_loading_ota, null);
        ImageView iconConnection = (ImageView) loadingView.findViewById(R.id.iv_connecting);
        loadingText = (TextView) loadingView.findViewById(R.id.loading_tv);
        Dialog loadingDialog = new Dialog(this, R.style.dialog_bg);
        loadingDialog.setContentView(loadingView);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        loadingDialog.show();
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // The icon's drawable is cast to AnimationDrawable, so the layout must give that image an
        // animation drawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) iconConnection.getDrawable();
        animationDrawable.start();
        return loadingDialog;
    }

    public final void dismissLoadingDialog() {
        // Can be called from callback threads because the dismiss is posted to the main thread. It
        // does nothing if no dialog was ever created.
        if (loadingDialog != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            });
        }
    }

    public Disposable loadDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }

    /**
     * Reads the phone-number data table, so each row is one number, and a contact with two numbers
     * yields two entries with the same name. A null cursor yields an empty list. Any exception is
     * printed and the rows read so far are returned. The cursor is closed in every case.
     */
    public List<ContactEntry> queryPhoneContacts() {
        List<ContactEntry> contactList = new ArrayList<>();
        ContentResolver contentResolver = getContentResolver();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,
                    null,
                    null,
                    ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
            );

            if (cursor != null) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                while (cursor.moveToNext()) {
                    String phone = cursor.getString(numberIndex);
                    String name = cursor.getString(nameIndex);
                    // The pinyin stored here is what importSelected sorts by before syncing.
                    String pinYin = PinYinUtils.getPinYin(name);
                    contactList.add(new ContactEntry(name, phone, pinYin));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return contactList;
    }

    /**
     * Returns null: this screen sets its own layout in onCreate instead of hosting a fragment.
     */
    @Override
    public BaseFragment createFragment(Intent intent) {
        return null;
    }
}
