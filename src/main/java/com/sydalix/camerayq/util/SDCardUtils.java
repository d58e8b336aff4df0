package com.sydalix.camerayq.util;

import android.os.Environment;

public class SDCardUtils {

    /**
     * The root of the external storage (the SD card).
     */
    public static String getSDCardPath() {
        // The path is given as an absolute string, and callers build their files directly on it.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
