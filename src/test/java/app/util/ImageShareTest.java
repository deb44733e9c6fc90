/*
 * Drives ImageShare.saveImage on the launcher's web view: a save with sharing writes view-sized
 * PNGs to Pictures and opens a chooser for a cache copy, a callback option returns the bitmap
 * instead of saving, and feature 54 off blocks the capture with a message.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.lt.app.App;
import com.lt.app.AppStartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import web.JWebView;

/** Pictures of the page on the launcher's web view. */
@RunWith(RobolectricTestRunner.class)
public class ImageShareTest {
    private JWebView webView;

    @Before
    public void startLauncher() {
        webView = AppStartTest.startLauncher();
        // Robolectric's web view never takes a size: give it a phone screen's.
        ReflectionHelpers.setField(webView, "mRight", 480);
        ReflectionHelpers.setField(webView, "mBottom", 800);
    }

    private static File[] pictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null while Pictures doesn't exist yet, which counts as no pictures.
        return files == null ? new File[0] : files;
    }

    @Test
    public void savesThePageAndSharesACopy() {
        ImageShare.ShareOptions options = new ImageShare.ShareOptions();
        options.shareAfterSave = true;
        // Saved twice to show that each save makes its own file.
        ImageShare.saveImage(webView, options);
        ImageShare.saveImage(webView, options);

        File[] pictures = pictures();
        assertEquals(2, pictures.length);
        Bitmap saved = BitmapFactory.decodeFile(pictures[0].getPath());
        // The picture matches the 480 by 800 size set in startLauncher.
        assertEquals(webView.getWidth(), saved.getWidth());
        assertEquals(webView.getHeight(), saved.getHeight());
        assertEquals("Picture saved", ShadowToast.getTextOfLatestToast());

        // The activity started from the page's activity is a chooser that wraps the share intent
        // in EXTRA_INTENT.
        Intent chooser = shadowOf((Activity) webView.getContext()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The shared stream is the cache copy share.png, not the file in Pictures; the Uri is the
        // failure message.
        assertTrue(stream.toString(), stream.getPath().endsWith("/share.png"));
        File copy = new File(App.getInstance().getCacheDir(), "share.png");
        // Equal length ties the copy to a saved picture.
        assertEquals(pictures[1].length(), copy.length());
    }

    @Test
    public void useCallbackHandsOverTheBitmapAndSavesNothing() {
        Bitmap[] got = new Bitmap[1];
        ImageShare.ShareOptions options = new ImageShare.ShareOptions();
        options.useCallback = true;
        options.callback = bitmap -> got[0] = bitmap;
        ImageShare.saveImage(webView, options);
        // These checks right after the call need the callback to have run before saveImage
        // returned.
        assertEquals(webView.getWidth(), got[0].getWidth());
        assertEquals(0, pictures().length);
    }

    @Test
    public void withFeature54OffShowsMessageAndCapturesNothing() {
        // Robolectric recreates the App for each test, so feature 54 is off only here.
        App.getConfig().features.put(54, false);
        Bitmap[] got = new Bitmap[1];
        ImageShare.ShareOptions options = new ImageShare.ShareOptions();
        options.useCallback = true;
        options.callback = bitmap -> got[0] = bitmap;
        ImageShare.saveImage(webView, options);
        assertEquals("This feature is not available.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The message replaces the capture: the callback never ran and no file was written.
        assertSame(null, got[0]);
        assertEquals(0, pictures().length);
    }
}
