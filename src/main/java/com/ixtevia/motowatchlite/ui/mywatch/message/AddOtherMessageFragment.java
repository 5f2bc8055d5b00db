/*
 * Builds a list of every package the package manager reports as installed, showing each one's icon
 * and label, and sends a watch command whenever a row's checkbox is clicked. initViews turns the
 * packages into InstalledApp objects and hands them to the inner AppInfoAdapter. The adapter keeps
 * a checked state for each position so that recycled rows show the right tick. The back row is
 * wired through the generated binding and finishes the hosting activity.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;

import com.ixtevia.motowatchlite.WatchApplication;

import notification.InstalledApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every installed package with its icon and label. Tapping a row's checkbox sends that
 * row's label text to the watch as an app message (type 23, the type of individually enabled apps).
 */
public class AddOtherMessageFragment extends BaseFragment {


    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.lv_appinfo)
    public ListView mLvAppInfo;

    public static AddOtherMessageFragment newInstance() {

        return new AddOtherMessageFragment();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        mTitle.setText("软件推送");
        // Any exception while reading packages or building the adapter is only printed, which
        // leaves the list without an adapter and so empty.
        try {
            List<InstalledApp> installedApps = new ArrayList<>();

            List<PackageInfo> packageInfos;

            // Flag 0 requests only the basic PackageInfo fields; each label and icon is loaded
            // separately below from the package's ApplicationInfo.
            packageInfos = getContext().getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo packageInfo = packageInfos.get(i);
                InstalledApp appInfo = new InstalledApp();
                appInfo.label = packageInfo.applicationInfo.loadLabel(getContext().getPackageManager()).toString();
                String packageName = packageInfo.packageName;
                String versionName = packageInfo.versionName;
                int versionCode = packageInfo.versionCode;
                appInfo.icon = packageInfo.applicationInfo.loadIcon(getContext().getPackageManager());
                installedApps.add(appInfo);
            }

            AppInfoAdapter appInfoAdapter = new AppInfoAdapter(getContext(), R.layout.other_message_list_item, installedApps);
            mLvAppInfo.setAdapter(appInfoAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public class AppInfoAdapter extends ArrayAdapter<InstalledApp> {
        public Context mContext;
        public int mLayoutResId;
        /**
         * Checked state keyed by list position; a position that was never clicked reads as false,
         * so its row starts unticked.
         */
        private final SparseBooleanArray mChecked = new SparseBooleanArray();

        public AppInfoAdapter(Context context, int resource, List<InstalledApp> objects) {
            super(context, resource, objects);
            this.mContext = context;
            this.mLayoutResId = resource;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Rows are recycled. A new row is inflated and its child views are cached in a
            // ViewHolder tag only when no old view is passed in; otherwise the cached holder is
            // reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(mLayoutResId, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.ItemImage);
                holder.title = (TextView) convertView.findViewById(R.id.ItemTitle);
                holder.checkBox = (AppCompatCheckBox) convertView.findViewById(R.id.ck_add_message);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.icon.setImageDrawable(getItem(position).icon);
            holder.title.setText(getItem(position).label);

            // The state must be restored from mChecked on every bind. Otherwise a recycled row
            // keeps the tick of the row it showed before: ticking position 2 and then scrolling
            // could show a tick on a later row that reuses that view.
            holder.checkBox.setChecked(mChecked.get(position));
            // The listener is replaced on each bind so that it captures the current position and
            // holder, not those of the row the view showed last.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mChecked.put(position, holder.checkBox.isChecked());
                    // The command goes out on every click, whether the box was just ticked or
                    // unticked; the text comes from the title view, which holds this row's label.
                    WatchApplication.getWatchManager().sendCommand(holder.title.getText().toString(), 23);
                }
            });

            return convertView;

        }

        public final class ViewHolder {
            public ImageView icon;
            public TextView title;
            public AppCompatCheckBox checkBox;
        }

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_add_other_message, container, false);
    }

    /**
     * ll_back is the only id handled here; the binding class routes its clicks to this method.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
        }
    }


}
