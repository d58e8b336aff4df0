/*
 * Tests ImageActivity with ImageFragment. A saved picture is shown, can be toggled and can be
 * shared. Delete removes the file and shows the empty state, and a missing path shows it too. The
 * fragment's views are read directly, because the test shares its package.
 */
package com.sydalix.camerayq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.sydalix.camerayq.AppTest;
import com.sydalix.camerayq.R;
import com.sydalix.camerayq.ui.activity.ImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class ImageFragmentTest extends AppTest {

    private ImageActivity open(String path) {
        Intent intent = new Intent(context, ImageActivity.class).putExtra(ImageActivity.EXTRA_PATH, path);
        return Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
    }

    private static ImageFragment fragment(ImageActivity activity) {
        // ImageActivity adds exactly one fragment, so it is the first.
        return (ImageFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void pictureShowsAndIsShared() throws Exception {
        File file = writePng("saved.png", Color.GREEN, 50, 50);
        ImageActivity activity = open(file.getPath());
        ImageFragment page = fragment(activity);

        // Glide decodes off the main thread, so the test polls until the centre pixel turns green.
        await(() -> centerColor(page.iv.getDrawable()) == Color.GREEN);
        assertEquals(View.GONE, page.rlNull.getVisibility());
        // Two taps on the picture area show and then hide the share and delete bar; idle runs any
        // posted work in between.
        page.imageBg.performClick();
        idle();
        assertEquals(View.VISIBLE, page.llOperation.getVisibility());
        page.imageBg.performClick();
        idle();
        assertEquals(View.GONE, page.llOperation.getVisibility());

        activity.findViewById(R.id.ll_share).performClick();

        // createChooser wraps the send intent, which is read back from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The package name plus .fileprovider, as built in ImageFragment.
        assertEquals("com.sydalix.camerayq.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/saved.png"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deleteRemovesFileAndShowsNull() throws Exception {
        File file = writePng("old.png", Color.GREEN, 50, 50);
        ImageActivity activity = open(file.getPath());

        activity.findViewById(R.id.ll_delete).performClick();

        // Delete runs on the main thread, so there is nothing to wait for.
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, fragment(activity).rlNull.getVisibility());
        assertEquals(View.GONE, fragment(activity).imageBg.getVisibility());
    }

    @Test
    public void missingFileShowsNull() {
        // A path whose file does not exist takes the same empty-state branch as a deleted file.
        ImageActivity activity = open("/nowhere/gone.png");

        assertEquals(View.VISIBLE, fragment(activity).rlNull.getVisibility());
    }
}
