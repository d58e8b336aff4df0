/*
 * End-to-end tests of AddVActivity. A picture comes either from the gallery, faked by the Media
 * provider and a hand-fed result, or from the camera, whose result carries a bitmap. The editor
 * then moves to a second step with a grid of overlays. The tests cover the round display, the
 * failure paths, dragging an overlay, the name label and saving a snapshot.
 */
package com.sydalix.camerayq.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;

import com.sydalix.camerayq.AppTest;
import com.sydalix.camerayq.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class HeadEditorTest extends AppTest {

    /** The gallery: answers every query with the DATA path of the picked file. */
    public static class Media extends ContentProvider {
        /**
         * Static, so the test can set it before a query reaches the provider instance that
         * Robolectric created.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The row holds one value, so the query must ask for exactly one column; MatrixCursor
            // rejects a row of the wrong length.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private AddVActivity activity;

    @Before
    public void openEditor() {
        serveUrls();
        // Registered under the authority media, which MediaStore content uris use, so the editor's
        // lookup of the picked uri lands here.
        Robolectric.setupContentProvider(Media.class, "media");
        // serveUrls runs first, so any overlay load the activity makes goes through the fake
        // loader.
        activity = Robolectric.setupActivity(AddVActivity.class);
    }

    private void pick(File file) {
        Media.path = file.getAbsolutePath();
        activity.findViewById(R.id.iv_library).performClick();
        // The picker request is caught rather than run, then answered by hand with RESULT_OK and
        // an image uri; the row id in it does not matter, because Media answers every query alike.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals(1, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        idle();
    }

    private void assertDecorateStep() {
        assertEquals(View.GONE, activity.tvHead.getVisibility());
        assertEquals(View.GONE, activity.llOne.getVisibility());
        assertEquals(View.VISIBLE, activity.llTwo.getVisibility());
        assertEquals(15, activity.rcyHead.getAdapter().getItemCount());
        assertEquals(5, ((GridLayoutManager) activity.rcyHead.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, activity.toolBarSetting.getVisibility());
        assertNotNull(activity.toolBarSetting.getDrawable());
    }

    private void photo(Bitmap bitmap) {
        // Granting the permission first lets the click go straight to the camera intent instead of
        // a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.iv_takephoto).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        assertEquals(200, request.requestCode);
        // The camera result carries its picture as a Bitmap in the data extra.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
        idle();
    }

    @Test
    public void pickedPictureShowsRound() throws Exception {
        pick(writePng("red.png", Color.RED, 100, 100));

        await(() -> activity.ivHead.getDrawable() != null);
        assertDecorateStep();
        Bitmap drawn = Bitmap.createBitmap(activity.ivHead.getWidth(), activity.ivHead.getHeight(), Bitmap.Config.ARGB_8888);
        activity.ivHead.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
        // The corner pixel lies outside the clip circle, so it must not be red.
        assertNotEquals(Color.RED, drawn.getPixel(1, 1));
    }

    @Test
    public void pickedFileThatDoesNotDecodeKeepsScreen() throws IOException {
        // A text file with a picture extension, so the pick succeeds but decoding fails.
        File text = new File(Environment.getExternalStorageDirectory(), "note.jpg");
        try (FileWriter writer = new FileWriter(text)) {
            writer.write("not a picture");
        }

        pick(text);

        assertEquals("图片解析错误，请重新选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.llOne.getVisibility());
        assertEquals(View.GONE, activity.llTwo.getVisibility());
        assertNull(activity.ivHead.getDrawable());
    }

    @Test
    public void grantedPhotoShows() {
        Bitmap bitmap = solid(Color.BLUE, 60, 60);
        photo(bitmap);

        assertEquals("com.sydalix.camerayq.fileprovider", activity.photoUri.getAuthority());
        assertTrue(activity.photoUri.getPath().endsWith("/camera.jpg"));
        // assertSame shows that the editor displays the returned bitmap itself.
        assertSame(bitmap, ((BitmapDrawable) activity.ivHead.getDrawable()).getBitmap());
        assertDecorateStep();
    }

    @Test
    public void refusedPhotoToasts() {
        // With no permission granted, the click makes the editor request CAMERA instead of
        // starting the camera.
        activity.findViewById(R.id.iv_takephoto).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();

        assertEquals("权限获取失败", ShadowToast.getTextOfLatestToast());
        // The permission request is recorded as a started activity with this action; the null
        // after it shows that the refusal started nothing else.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void overlayShowsAndDragsWithinPicture() throws Exception {
        photo(solid(Color.BLUE, 60, 60));
        // The grid's rows are attached after layout, so the test waits for all 15 before clicking
        // the third.
        await(() -> activity.rcyHead.getChildCount() == 15);

        activity.rcyHead.getChildAt(2).performClick();

        int expected = colorOf("https://cdn.assets.example/pt/head_3.png");
        // The expected colour is the fake network's colour for the third overlay's address; the
        // load finishes off the main thread.
        await(() -> centerColor(activity.ivIcon.getDrawable()) == expected);
        assertEquals(View.VISIBLE, activity.ivIcon.getVisibility());
        // The overlay starts at its parent's top left, so a 30 by 20 drag moves it to (30, 20).
        drag(activity.ivIcon, 30, 20);
        assertEquals(30f, activity.ivIcon.getX(), 0.5f);
        assertEquals(20f, activity.ivIcon.getY(), 0.5f);
        // A huge drag keeps the overlay inside rlImg: x stops at rlImg's width minus the overlay's
        // width, and y stops at 0.
        drag(activity.ivIcon, 10000, -10000);
        assertEquals(activity.rlImg.getWidth() - activity.ivIcon.getWidth(), activity.ivIcon.getX(), 0.5f);
        assertEquals(0f, activity.ivIcon.getY(), 0.5f);
    }

    private static void drag(View view, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        // With no offset, the raw coordinates equal x and y, so only the dx and dy difference
        // moves the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 5 + dx, 5 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 5 + dx, 5 + dy, 0));
    }

    @Test
    public void typedNameReachesLabel() {
        activity.etName.setText("小明");
        // The label follows the text field at once, with no looper run needed.
        assertEquals("小明", activity.tvLabel.getText().toString());
    }

    @Test
    public void saveWritesSnapshotAndShowsDialog() throws Exception {
        photo(solid(Color.BLUE, 60, 60));
        File dir = Environment.getExternalStorageDirectory();

        activity.toolBarSetting.performClick();

        // A background task writes the snapshot as head_ plus a time with .png in external
        // storage, so the test waits for exactly one such file.
        await(() -> dir.list((d, name) -> name.startsWith("head_") && name.endsWith(".png")).length == 1);
        File saved = dir.listFiles((d, name) -> name.startsWith("head_"))[0];
        // The file may exist before its PNG data is complete, so the test waits until it decodes.
        await(() -> BitmapFactory.decodeFile(saved.getPath()) != null);
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The snapshot has rlImg's size, and its centre shows the blue photo.
        assertEquals(activity.rlImg.getWidth(), picture.getWidth());
        assertEquals(activity.rlImg.getHeight(), picture.getHeight());
        assertEquals(Color.BLUE, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }
}
