/*
 * Drives the launcher web view's download listener with realistic arguments and checks what
 * reaches the shadow DownloadManager: ordinary files are queued directly, APK names bring a
 * confirmation dialog first, and with feature 51 off files open in another app instead.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.lt.app.App;
import com.lt.app.AppStartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import web.JWebView;

/** Downloads the page starts on the launcher's web view. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListenerTest {
    private JWebView webView;
    private ShadowDownloadManager downloads;

    @Before
    public void startLauncher() {
        webView = AppStartTest.startLauncher();
        // This shadows the same DownloadManager that FileDownloader.enqueue uses.
        downloads = shadowOf(App.getInstance().getSystemService(DownloadManager.class));
    }

    private void download(String url, String contentDisposition, String mimetype) {
        // Called as the platform would call it: user agent ua and a content length of 10.
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "ua", contentDisposition, mimetype, 10);
    }

    private ShadowDownloadManager.ShadowRequest onlyRequest() {
        assertEquals(1, downloads.getRequestCount());
        // The request id is never handed to the test, so it is read back from a query of all
        // downloads.
        Cursor cursor = App.getInstance().getSystemService(DownloadManager.class).query(new DownloadManager.Query());
        cursor.moveToFirst();
        return shadowOf(downloads.getRequest(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))));
    }

    private AlertDialog apkDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Download", shadowOf(dialog).getTitle().toString());
        assertEquals("Download and install this app?", shadowOf(dialog).getMessage().toString());
        // A dialog that can't be cancelled leaves only the download and cancel buttons as ways
        // out.
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    @Test
    public void fileGoesToTheAppsDownloaderWithValue17AsTitle() {
        download("https://example.com/files/report.pdf", null, "application/pdf");
        ShadowDownloadManager.ShadowRequest request = onlyRequest();
        assertEquals("https://example.com/files/report.pdf", request.getUri().toString());
        // Downloading is value 17 of the test settings, passed on as the notification title.
        assertEquals("Downloading", request.getTitle().toString());
        assertTrue(request.getDestination().getPath().endsWith("/Download/report.pdf"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void apkByNameAsksAndDownDownloads() {
        // The URL has no file name; the .apk comes only from Content-Disposition.
        download("https://example.com/get?id=7", "attachment; filename=\"tool.apk\"", "application/vnd.android.package-archive");
        apkDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets anything the click posted run before the request is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDownloadManager.ShadowRequest request = onlyRequest();
        // An APK download confirmed in the dialog is titled Download, not value 17.
        assertEquals("Download", request.getTitle().toString());
        assertEquals("https://example.com/get?id=7", request.getUri().toString());
    }

    @Test
    public void cancelDownloadsNothing() {
        // An uppercase extension with a query string and no MIME type must still be recognised as
        // an APK.
        download("https://example.com/dl/App.APK?v=1", null, null);
        apkDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, downloads.getRequestCount());
    }

    @Test
    public void withFeature51OffAFileOpensOutside() {
        // Robolectric recreates the App for each test, so this change stays within this test.
        App.getConfig().features.put(51, false);
        download("https://example.com/files/report.pdf", null, "application/pdf");
        Intent opened = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/files/report.pdf", opened.getDataString());

        // The guessed name is App.bin: only the URL's path tells it is an APK.
        download("https://example.com/dl/App.APK?v=1", null, "application/octet-stream");
        apkDialog();
        // Only the dialog is checked; no button is pressed, so nothing is queued.
        assertEquals(0, downloads.getRequestCount());
    }
}
