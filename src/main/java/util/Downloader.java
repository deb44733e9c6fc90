/*
 * Decides by file name which downloads go straight to the system manager, then queues them through
 * FileDownloader.
 */
package util;

import android.content.Context;

import app.util.FileDownloader;

/**
 * The app's own downloader: files from the page go to the phone's download manager. APKs are left
 * to the listener, which asks first.
 */
public class Downloader {

    public boolean canDownload(Context context, String fileName) {
        // The check ignores case: App.APK is refused just like app.apk.
        return !fileName.toLowerCase().endsWith(".apk");
    }

    /** title: the download's name in the phone's notification (value 17 of the settings). */
    public void download(Context context, String url, String fileName, String mimetype, String title) {
        // The download id that enqueue returns is dropped.
        FileDownloader.enqueue(context, url, fileName, mimetype, title);
    }
}
