/*
 * Drives the watch face screen against a local test server and a simulated watch, and checks the
 * bytes that reach the watch's "dial" file. The first case picks a face from the online list and
 * confirms it in the transfer dialog. The second builds a custom face over a green picture in a
 * chosen colour and decodes the image that was sent. The third connects an M200 and waits for its
 * default custom face editor. setUp starts the server and connects an S4, and tearDown stops the
 * server.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import watchsim.SimulatedWatch;

/** Watch faces from the online list and from the custom editor, sent to the simulated watch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineDialActivityTest {

    /**
     * The screen each test opens; customTab() searches its fragments.
     */
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        AppHost.watchData("{}");
        AppHost.enableClicks();
        // Clears the static fragment instance so the instance read in a test does not come from an
        // earlier test's screen.
        WatchCenterFragment.instance = null;
        // Gives Robolectric an external storage directory named storage for any code that asks for
        // one.
        ShadowEnvironment.addExternalDir("storage");
        AppHost.startServer();
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S4);
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started, so the next test can start its own.
        AppHost.server.stop();
    }

    @Test
    public void faceFromTheOnlineListEndsOnTheWatch() throws Exception {
        // The face is plain text bytes. The test only checks that the same bytes arrive unchanged,
        // so no real face format is needed.
        byte[] face = "face 7 bin".getBytes(StandardCharsets.UTF_8);
        // Registers one S4 face named Face 7, with its binary and an empty preview image, both
        // served as files.
        AppHost.server.addWatchFace("S4", "Face 7", AppHost.server.addFile("7.bin", face),
                AppHost.server.addFile("7.png", new byte[0]), 0.1);
        screen = AppHost.open(new Intent(WatchApplication.getInstance(), OnlineDialActivity.class));
        GridView grid = WatchCenterFragment.getInstance().xxListView;
        // The grid's single entry comes from the server's list, so the test waits for it before
        // using the adapter.
        AppHost.until(() -> grid.getAdapter().getCount() == 1);

        // Clicking the face's picture opens the transfer dialog, which the next line takes as the
        // latest dialog.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ivBiaoPan).performClick();
        Dialog transfer = ShadowDialog.getLatestDialog();
        transfer.findViewById(R.id.txtSync).performClick();
        AppHost.until(() -> SimulatedWatch.get().files.containsKey("dial"));
        // One more idle step after the file arrives, before the toast and the dialog state are
        // checked.
        AppHost.idle(1);

        assertArrayEquals(face, SimulatedWatch.get().files.get("dial"));
        assertEquals(screen.getString(R.string.send_online_dial_success), ShadowToast.getTextOfLatestToast());
        // The transfer dialog ends with the sent face.
        assertFalse(transfer.isShowing());
    }

    @Test
    public void customFaceInThePickedColourEndsOnTheWatch() throws Exception {
        screen = AppHost.open(new Intent(WatchApplication.getInstance(), OnlineDialActivity.class));
        ((ViewPager) screen.findViewById(R.id.main_viewpager)).setCurrentItem(1);
        AppHost.idle(1);
        // Clicking the custom list's first item starts the editor, which is opened from the
        // screen's next started intent.
        customTab().xxListView.performItemClick(null, 0, 0);
        CustomDialActivity editor = (CustomDialActivity) AppHost.open(AppHost.nextStarted(screen));

        // Picks colour index 2. The same index into editor.colors gives the digit colour expected
        // in the sent image.
        editor.xxListView.performItemClick(null, 2, 2);
        // The user's picture from the album: one green square.
        Bitmap picture = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        // A real PNG file, so the picture can be read back from the file URI given as the album
        // result.
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.dial_select_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.albumon).performClick();
        // Answers the request the editor started from the album button with RESULT_OK and the
        // file's URI.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        AppHost.idle(1);
        editor.syncWathch.performClick();
        AppHost.until(() -> SimulatedWatch.get().files.containsKey("dial"));
        AppHost.idle(1);

        // The digits in the picked colour over the picture, which shows around them.
        byte[] sent = SimulatedWatch.get().files.get("dial");
        Bitmap onWatch = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        // The sent bytes decode as an image as wide as the simulated watch's screen.
        assertEquals(SimulatedWatch.get().data.screenWidth, onWatch.getWidth());
        // Mid-width, a third of the way down, the digits show in the picked colour. At three
        // quarters down only the picture shows, so that pixel stays green.
        assertEquals(editor.colors[2], onWatch.getPixel(onWatch.getWidth() / 2, onWatch.getHeight() / 3));
        assertEquals(Color.GREEN, onWatch.getPixel(onWatch.getWidth() / 2, onWatch.getHeight() * 3 / 4));
        assertEquals(editor.getString(R.string.send_online_dial_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void m200sDefaultCustomFaceOffersItsTwoWidgetPlaces() throws Exception {
        // Replaces the S4 connection made in setUp with an M200 before the screen opens.
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_M200);
        screen = AppHost.open(new Intent(WatchApplication.getInstance(), OnlineDialActivity.class));
        ((ViewPager) screen.findViewById(R.id.main_viewpager)).setCurrentItem(1);
        GridView grid = screen.findViewById(R.id.mGridView);
        AppHost.until(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);

        ImageWatchFaceActivity editor = (ImageWatchFaceActivity) AppHost.open(AppHost.nextStarted(screen));
        // Nothing is asserted after this line; the case rests on the editor reaching two widget
        // positions.
        AppHost.until(() -> editor.positionAdapter.getItemCount() == 2);
    }

    /**
     * Returns the first CustomWatchFragment among the screen's fragments, or fails the test with
     * an AssertionError when there is none.
     */
    private CustomWatchFragment customTab() {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomWatchFragment) {
                return (CustomWatchFragment) fragment;
            }
        }
        throw new AssertionError("no custom tab");
    }
}
