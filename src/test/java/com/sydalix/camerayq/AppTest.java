/*
 * Base class for the Robolectric tests. It gives each test the application context, helpers that
 * write solid-colour PNG files to external storage and read the centre colour of a drawable, and
 * serveUrls, which swaps Glide's network loader for one that builds a PNG for each address. Glide
 * loads run on background threads, so tests poll with await, which keeps running the main looper
 * between checks. tearDownStatics resets static state after each test.
 */
package com.sydalix.camerayq;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared helpers: picture files, a Glide loader that answers each http address with a picture of
 * its own colour (there is no network here), and waiting for Glide's background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The Robolectric application, created afresh for each test.
     */
    protected final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDownStatics() throws Exception {
        // Lets ButterKnife's static debounce re-enable clicks, and drops library state that
        // outlives one test: Glide's singleton and FileProvider's cached roots.
        idle();
        Glide.tearDown();
        // The field is private, so it is read by reflection, and it is static, hence get(null).
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Runs the main looper's tasks that fall due within the next 20 ms of Robolectric's paused
     * clock.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // There are up to 500 rounds of idling plus a 10 ms sleep, roughly five seconds of real
        // time; the sleep lets Glide's background threads make progress.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        // A last check, so that a condition met on the final round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    protected static Bitmap solid(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    protected static File writePng(String name, int color, int width, int height) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(color, width, height).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The colour in the middle of a drawable, or 0 when there is none. */
    protected static int centerColor(Drawable drawable) {
        // 0 is fully transparent, so it never equals the opaque colour a test waits for.
        if (drawable == null) {
            return 0;
        }
        // Once the drawable is scaled to fill 20 by 20, the pixel at (10, 10) samples its centre.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 20, 20);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 10);
    }

    /** The colour that the fake network gives the picture at this address. */
    protected static int colorOf(String url) {
        // Forces full alpha and keeps the low 24 bits of the hash: a hash of 0x12345678 gives
        // 0xFF345678. Different addresses usually, but not surely, get different colours.
        return 0xFF000000 | (url.hashCode() & 0xFFFFFF);
    }

    protected void serveUrls() {
        // Glide.get creates the singleton for this test if needed; replace drops the registered
        // GlideUrl to InputStream loaders, so every http load reaches UrlLoader.
        Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new UrlLoader();
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    private static class UrlLoader implements ModelLoader<GlideUrl, InputStream> {
        @Override
        public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
            // ObjectKey on the url keeps each address under its own cache key.
            return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                @Override
                public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    // A 40 by 40 picture, encoded and delivered synchronously on the thread that
                    // asks for it.
                    solid(colorOf(url.toStringUrl()), 40, 40).compress(Bitmap.CompressFormat.PNG, 100, png);
                    callback.onDataReady(new ByteArrayInputStream(png.toByteArray()));
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public DataSource getDataSource() {
                    return DataSource.REMOTE;
                }
            });
        }

        @Override
        public boolean handles(GlideUrl url) {
            return true;
        }
    }
}
