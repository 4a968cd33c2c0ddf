/*
 * Checks and requests the Android runtime permissions for external-storage read/write and for the
 * camera. Below API level M the check methods report granted without checking. From M upward they
 * need every listed permission granted. The request methods tag the prompt with a CALLBACK_ code
 * so the activity's result callback can tell which request answered.
 */
package com.obbetix.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

public class DangerousPermissions {

    /**
     * Request codes returned with the activity's permission result; they must stay distinct.
     */
    public static final int CALLBACK_RW_PERMISSION = 1;
    public static final int CALLBACK_CAMERA_PERMISSION = 2;

    //RW Permissions
    public static boolean isRWPermissionsGranted(Context mContext) {
        // On API 22 the second clause alone makes this true.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkPermissions(mContext,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    //Camera Permissions
    public static boolean isCameraPermissionsGranted(Context mContext) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkPermissions(mContext,Manifest.permission.CAMERA)) ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    //Checking permissions
    private static boolean checkPermissions(Context mContext, String ... permissions){
        // Starting at true means an empty list counts as granted; after one denial, && skips
        // further checks.
        boolean permissionsGranted = true;
        for(String permission : permissions)
            permissionsGranted = permissionsGranted && ContextCompat.checkSelfPermission(mContext,permission) == PackageManager.PERMISSION_GRANTED;
        return permissionsGranted;
    }

    //RW PERMISSION REQUEST
    public static void requestRWPermission(AppCompatActivity mActivity){
        // Asynchronous: nothing is returned here; the outcome arrives later in the activity's
        // callback.
        ActivityCompat.requestPermissions(mActivity,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},CALLBACK_RW_PERMISSION);
    }

    //CAMERA PERMISSION REQUEST
    public static void requestCameraPermission(AppCompatActivity mActivity){
        ActivityCompat.requestPermissions(mActivity,new String[]{Manifest.permission.CAMERA},CALLBACK_CAMERA_PERMISSION);
    }
}
