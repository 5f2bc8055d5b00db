/*
 * One Robolectric test of the permissions screen: tapping the camera row must request exactly the
 * CAMERA permission, and a denial, fed back through the activity's result callback, must start the
 * system's application details settings for this package.
 */
package com.ixtevia.motowatchlite.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The permissions screen asks for a group when its row is tapped; a refusal opens the app's settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    @Test
    public void refusedPermissionOpensTheAppSettings() throws Exception {
        Activity screen = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PermissionsActivity.class));
        screen.findViewById(R.id.cameraPermission).performClick();
        // Lets the click's work on the main looper run, so the request is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Robolectric records the request without answering it, so the test calls the callback
        // itself, with the recorded request code and a denial.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = AppHost.nextStarted(screen);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI's scheme-specific part must be this app's package name, so the settings
        // page opens for this app.
        assertEquals(screen.getPackageName(), settings.getData().getSchemeSpecificPart());
    }
}
