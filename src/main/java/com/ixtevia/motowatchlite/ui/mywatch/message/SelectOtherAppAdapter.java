/*
 * Lists installed apps in a RecyclerView and lets the user tick which ones are chosen. The chosen
 * set is a map keyed by package name, loaded once from the JSON string the message utils return.
 * Tapping a row adds or removes its key, switches that app's notification flag in the message
 * utils and redraws the list. appList starts empty and is filled by callers through the live list
 * that getAppList returns.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import notification.InstalledApp;

import com.blankj.utilcode.util.GsonUtils;

public class SelectOtherAppAdapter extends RecyclerView.Adapter<SelectOtherAppAdapter.ViewHolder> {
    public List<InstalledApp> appList = new ArrayList<>();
    /**
     * Only the presence of a key decides the ticked icon; the value is the row position at the
     * moment of ticking.
     */
    public HashMap<String,Integer> selectedApps = new HashMap<>();

    public SelectOtherAppAdapter() {
        String selectAppsInfo = WatchApplication.getMessageUtils().getSelectAppsInfo();
        // An empty or null saved string keeps the empty map created above.
        if (!TextUtils.isEmpty(selectAppsInfo)){
            selectedApps = GsonUtils.fromJson(selectAppsInfo,new TypeToken< HashMap<String,  Integer>> (){}.getType());

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView appName;
        public ImageView appIcon;
        public ImageView selectStateIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            appName = itemView.findViewById(R.id.appName);
            appIcon = itemView.findViewById(R.id.appImg);
            selectStateIcon = itemView.findViewById(R.id.appSelectStateImg);
        }
    }

    public List<InstalledApp> getAppList() {
        return appList;
    }

    public HashMap<String, Integer> getSelectedApps() {
        return selectedApps;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_ attributes of the row's root.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_app, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InstalledApp app = appList.get(position);
        holder.appIcon.setImageDrawable(app.icon);
        holder.appName.setText(app.label);
        if(selectedApps.containsKey(app.packageName)){
            holder.selectStateIcon.setImageResource(R.drawable.bg_item_contacts_selected);
        }else {
            holder.selectStateIcon.setImageResource(R.drawable.bg_item_contact_not_selected);
        }
        // The lambda captures this bind's position. Every toggle redraws all rows, so each row is
        // rebound with a fresh listener.
        holder.itemView.setOnClickListener(view -> toggleAppSelection(app, position,view));
    }


    private void toggleAppSelection(InstalledApp app, int position, View view) {
        if (selectedApps.containsKey(app.packageName)) {
            selectedApps.remove(app.packageName);
            WatchApplication.getMessageUtils().setAppNotificationEnable(app.packageName,false);
        } else {
            // Ticking the app at row 3 stores 3 under its package name.
            selectedApps.put(app.packageName,position);
            WatchApplication.getMessageUtils().setAppNotificationEnable(app.packageName,true);
        }
        // Rebinds every visible row so the tapped row's icon switches.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }
}
