/*
 * Writes a watch data file whose sport list supports codes 1, 2, 3, 9 and 35 and shows 2 and 1,
 * and names it in the watch.data property. It then opens the sports manager for a connected M200.
 * The test moves one sport from the choose list to the shown list, saves, and waits for the
 * simulated watch to hold three shown sports. forgetWatch clears the property, the watch and the
 * adapter so later tests start fresh.
 */
package com.ixtevia.motowatchlite.ui.sport;

import static org.junit.Assert.assertEquals;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import model.SportItem;
import watchsim.SimulatedWatch;

/** The sports manager shows the watch's sport list, and the chosen sports are sent to the watch. */
@RunWith(RobolectricTestRunner.class)
public class SportsManagerActivityTest {

    @Test
    public void sportsChosenInTheManagerReachTheWatch() throws Exception {
        File data = File.createTempFile("watch", ".json");
        Files.write(data.toPath(), "{\"sportList\": {\"supported\": [1, 2, 3, 9, 35], \"shown\": [2, 1], \"min\": 1, \"max\": 4}}"
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("watch.data", data.getPath());
        // Cleared after the property is set, so the watch in use is not one built before this file
        // was named.
        SimulatedWatch.instance = null;
        WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_M200);
        SimulatedWatch.get().connected = true;

        SportsManagerActivity activity = Robolectric.buildActivity(SportsManagerActivity.class).setup().get();
        AppHost.until(() -> activity.chooseSportsAdapter.getItemCount() > 0);
        // M200 lists sort by sport code
        assertEquals(Arrays.asList(1, 2), types(activity.mySportsAdapter.items));
        assertEquals(Arrays.asList(3, 9, 35), types(activity.chooseSportsAdapter.items));

        // Position 1 of the choose list (3, 9, 35) is code 9. It joins the shown list and sorts
        // after 1 and 2.
        activity.chooseSportsRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList(1, 2, 9), types(activity.mySportsAdapter.items));
        activity.findViewById(R.id.saveTv).performClick();

        AppHost.until(() -> {
            List<Integer> shown = SimulatedWatch.get().get("shownSports", null);
            return shown != null && shown.size() == 3;
        });
        assertEquals(Arrays.asList(1, 2, 9), SimulatedWatch.get().get("shownSports", null));
    }

    @After
    public void forgetWatch() {
        System.clearProperty("watch.data");
        SimulatedWatch.instance = null;
        WatchAdapterFactory.resetAdapter();
    }

    /**
     * Reduces items to their sport codes, in list order, so whole lists can be compared.
     */
    private static List<Integer> types(List<SportItem> items) {
        List<Integer> types = new ArrayList<>();
        for (SportItem item : items) {
            types.add(item.type);
        }
        return types;
    }
}
