/*
 * Builds the dialog's content in onCreate: it inflates the binding, fills the
 * SelectOtherAppAdapter list with the results of a launcher-intent query, and wires the Done
 * button. The confirm listener is optional and is read only when Done is clicked, so it can be set
 * at any time before that.
 */
package notification;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.databinding.DialogSelectOtherAppBinding;
import com.ixtevia.motowatchlite.ui.mywatch.message.SelectOtherAppAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user tick further apps whose notifications go to the watch. The list shows every app
 * with a launcher entry; Done stores the ticked packages (package name to list position) as the
 * selection JSON in MessageUtils, closes the dialog and calls the confirm listener.
 */
public class AppSelectDialog extends Dialog {
    private View.OnClickListener onConfirmListener;
    private SelectOtherAppAdapter adapter;

    public AppSelectDialog(Context context) {
        super(context);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSelectOtherAppBinding binding = DialogSelectOtherAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new SelectOtherAppAdapter();
        adapter.getAppList().addAll(loadInstalledApps());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.doneBtn.setOnClickListener(view -> {
            // The selection is serialised with Gson and saved before dismiss, so the confirm
            // listener can already read the new value.
            WatchApplication.getMessageUtils().setSelectAppsInfo(new Gson().toJson(adapter.getSelectedApps()));
            dismiss();
            if (onConfirmListener != null) {
                // The view passed on is the Done button itself.
                onConfirmListener.onClick(view);
            }
        });
    }

    private List<InstalledApp> loadInstalledApps() {
        List<InstalledApp> apps = new ArrayList<>();
        PackageManager pm = getContext().getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The platform returns one entry for each launcher activity, so an app with two launcher
        // activities is listed twice under the same package name.
        for (ResolveInfo info : pm.queryIntentActivities(mainIntent, 0)) {
            InstalledApp app = new InstalledApp();
            app.label = info.loadLabel(pm).toString();
            // The label comes from the resolved activity, but the package name and icon come from
            // its application, so the label can differ from the app's own name.
            app.packageName = info.activityInfo.applicationInfo.packageName;
            app.icon = info.activityInfo.applicationInfo.loadIcon(pm);
            apps.add(app);
        }
        return apps;
    }
}
