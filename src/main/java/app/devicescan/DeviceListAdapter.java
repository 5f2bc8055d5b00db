/*
 * Holds discovered Bluetooth devices for a list view, deduplicated by hardware address with the
 * newest first. Each row shows the device's address and name through a ViewHolder cached in the
 * row's tag.
 */
package app.devicescan;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;

import java.util.ArrayList;

public class DeviceListAdapter extends BaseAdapter {

    public ArrayList<BluetoothDevice> devices;
    public LayoutInflater inflater;

    public DeviceListAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        devices = new ArrayList<BluetoothDevice>();
    }

    /**
     * Returns the address when the device is added, otherwise an empty string. For example, adding
     * A then B gives [B, A], and adding A again returns "" and leaves the list unchanged.
     */
    public String addDevice(BluetoothDevice device) {
        String deviceAddress = "";

        if (isNewDevice(devices, device)) {
            deviceAddress = device.getAddress();
            devices.add(0, device);
        }

        return deviceAddress;
    }

    /**
     * Linear scan comparing address strings, not object identity. It returns true for an empty
     * list.
     */
    public boolean isNewDevice(ArrayList<BluetoothDevice> devices, BluetoothDevice device) {
        for (int i = 0; i < devices.size(); i++) {
            BluetoothDevice pairedDevice = devices.get(i);

            if (pairedDevice.getAddress().equals(device.getAddress())) {
                return false;
            }
        }

        return true;
    }

    public BluetoothDevice getDevice(int position) {
        return devices.get(position);
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int i) {
        return devices.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an insert at index 0 shifts every existing row's id by one.
        return i;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // General ListView optimization code.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_device, null);
            viewHolder = new ViewHolder();
            viewHolder.addressView = (TextView) convertView
                    .findViewById(R.id.device_address);
            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.device_name);
            // The tag keeps both TextView lookups so a recycled row skips findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BluetoothDevice device = devices.get(position);

        viewHolder.addressView.setText(device.getAddress());
        // getName can return null for an unnamed device, which leaves the name view empty.
        viewHolder.nameView.setText(device.getName());

        return convertView;
    }

    public static class ViewHolder {
        public TextView nameView;
        public TextView addressView;
    }

    /**
     * Only empties the list; callers must call notifyDataSetChanged for the view to update, as
     * with addDevice.
     */
    public void clearDevices() {
        devices.clear();
    }

}
