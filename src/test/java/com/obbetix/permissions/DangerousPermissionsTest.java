/*
 * Robolectric tests for the DangerousPermissions helpers: grants are added through the activity's
 * shadow before each check runs, and requests are verified by reading back the last permission
 * request the shadow recorded.
 */
package com.obbetix.permissions;

import static android.Manifest.permission.*;
import static com.obbetix.permissions.DangerousPermissions.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DangerousPermissionsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with a fresh
     * activity that has no permissions granted.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void rwNeedsReadAndWrite() {
        shadowOf(activity).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Write access alone must not be enough; the check needs read access as well.
        assertFalse(isRWPermissionsGranted(activity));
        shadowOf(activity).grantPermissions(READ_EXTERNAL_STORAGE);
        assertTrue(isRWPermissionsGranted(activity));
    }

    @Test
    public void cameraNeedsCamera() {
        assertFalse(isCameraPermissionsGranted(activity));
        shadowOf(activity).grantPermissions(CAMERA);
        assertTrue(isCameraPermissionsGranted(activity));
    }

    @Test
    public void requestRWAsksForReadAndWrite() {
        requestRWPermission(activity);
        assertRequested(CALLBACK_RW_PERMISSION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void requestCameraAsksForCamera() {
        requestCameraPermission(activity);
        assertRequested(CALLBACK_CAMERA_PERMISSION, CAMERA);
    }

    /**
     * The permissions must match the expected ones exactly, in the same order.
     */
    private void assertRequested(int code, String... permissions) {
        var last = shadowOf(activity).getLastRequestedPermission();
        assertEquals(code, last.requestCode);
        assertArrayEquals(permissions, last.requestedPermissions);
    }
}
