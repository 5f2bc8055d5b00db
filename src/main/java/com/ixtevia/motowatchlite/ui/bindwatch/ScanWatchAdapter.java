/*
 * Shows found watches in a RecyclerView as selectable rows. Three parallel lists hold, for each
 * position, the name shown, the address passed to the click callback and whether the row is
 * selected. addDevice appends to all three lists. A tap on a row clears every selection, marks
 * that row, redraws the list and reports the row's address to the registered ItemClickListener.
 * The picture on each row depends on the application's current watch type.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;

import java.util.ArrayList;
import java.util.List;

public class ScanWatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemClickListener itemClickListener = null;
    public Context context;
    /**
     * deviceNames, deviceAddresses and selections are read with the same index, so entry i of one
     * belongs with entry i of the others; getItemCount uses the size of the names list.
     */
    public List<String> deviceNames;
    public List<String> deviceAddresses;
    public List<Boolean> selections;

    public interface ItemClickListener {
        void onItemClick(View v, String address, int position);
    }

    /**
     * Must be set before rows are bound, because onBindViewHolder attaches a click handler only
     * when this is non-null.
     */
    public void itemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public ScanWatchAdapter(Context context, List<String> deviceNames, List<String> deviceAddresses) {
        this.context = context;
        this.deviceNames = deviceNames;
        this.deviceAddresses = deviceAddresses;
        // Starts with a single true entry, so position 0 is drawn as the chosen row before any
        // tap.
        selections = new ArrayList<>();
        selections.add(true);
    }

    /**
     * Deduplicates by name, not by address: a device whose name is already listed is dropped even
     * if its address differs. Adding ("W1", "A") and then ("W1", "B") leaves one row, with address
     * A.
     */
    public void addDevice(String deviceName, String deviceAddress) {
        if (deviceNames.contains(deviceName)) {
            return;
        }
        deviceNames.add(deviceName);
        deviceAddresses.add(deviceAddress);
        selections.add(false);
        // notifyDataSetChanged redraws every row, not just the new one.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return deviceNames.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScanWatchHolder scanWatchHolder = new ScanWatchHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_scan_watch, parent, false));
        return scanWatchHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ScanWatchHolder scanWatchHolder = (ScanWatchHolder)holder;
        scanWatchHolder.mTvDeviceName.setText(deviceNames.get(position));

        // The picture follows the application-wide watch type; if the type is none of the six
        // listed, the picture is left as it was.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            scanWatchHolder.mIvDefault.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_ute));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
            scanWatchHolder.mIvDefault.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_s8));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
            scanWatchHolder.mIvDefault.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_wd006));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
            scanWatchHolder.mIvDefault.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_s4));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            scanWatchHolder.mIvDefault.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_m200));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
            scanWatchHolder.mIvDefault.setImageDrawable(context.getResources().getDrawable(R.drawable.watch_m120));
        }
        // A chosen row shows the pressed icon with a fully opaque picture; every other row shows
        // the normal icon with the picture at half opacity.
        if (selections.get(position)) {
            scanWatchHolder.mIvChoose.setImageDrawable(context.getDrawable(R.mipmap.bind_watch_press));
            scanWatchHolder.mIvDefault.setAlpha(1.0f);
        } else {
            scanWatchHolder.mIvChoose.setImageDrawable(context.getDrawable(R.mipmap.bind_watch_normal));
            scanWatchHolder.mIvDefault.setAlpha(0.5f);
        }
        if (null != itemClickListener) {
            scanWatchHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every flag before setting the tapped one, so only the tapped row
                    // stays selected, and notifyDataSetChanged then rebinds all rows to update
                    // icons and opacity. With three rows and row 0 chosen, tapping row 2 leaves
                    // selections as [false, false, true].
                    for (int i = 0; i < selections.size(); i++) {
                        selections.set(i, false);
                    }
                    selections.set(position, true);
                    notifyDataSetChanged();
                    // The callback receives the address from the parallel list, not the displayed
                    // name.
                    itemClickListener.onItemClick(scanWatchHolder.itemView, deviceAddresses.get(position), position);
                }
            });
        }

    }

    public class ScanWatchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_name)
        public TextView mTvDeviceName;
        @BindView(R.id.iv_choose)
        public ImageView mIvChoose;
        @BindView(R.id.ll_layout)
        public LinearLayout mLayout;
        @BindView(R.id.iv_default)
        public ImageView mIvDefault;

        public ScanWatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
