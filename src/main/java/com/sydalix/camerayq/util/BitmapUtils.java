package com.sydalix.camerayq.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Loads the address or file path with Glide and sets it as the view's background. The request
     * is tied to the view, so a recycled row drops the load of its last position.
     */
    public static void setBackground(Context context, String url, View view) {
        Glide.with(context).load(url).into(new ViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // The background drawable is stretched over the whole view, unlike the scale types
                // of an ImageView.
                view.setBackground(resource);
            }
        });
    }

    /**
     * Writes the given bitmap as a PNG file under the SD card root, off the main thread.
     */
    public static class SavePicToFileTask extends AsyncTask<Bitmap, Void, File> {

        @Override
        protected File doInBackground(Bitmap... bitmaps) {
            // The file sits directly under the storage root and is named head_ plus the current
            // milliseconds plus ".png".
            File file = new File(SDCardUtils.getSDCardPath(), "head_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect, and only the first bitmap
                // passed is written.
                bitmaps[0].compress(Bitmap.CompressFormat.PNG, 100, out);
                return file;
            } catch (IOException e) {
                Log.e("BitmapUtils", "saving the picture failed", e);
                // A null result marks the failed write for whoever handles the result.
                return null;
            }
        }
    }
}
