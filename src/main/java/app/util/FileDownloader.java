/*
 * start is a shortcut that guesses the file name from the URL. enqueue builds the request from a
 * caller's name, MIME type and title, shows a notification during and after the download, and
 * returns the manager's id for it.
 */
package app.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * Fetches a file with the phone's download manager into the public Downloads folder.
 */
public class FileDownloader {
    private final Context context;
    private final String url;

    public FileDownloader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** title names the download in the phone's notification. */
    public void start(String title) {
        enqueue(context, url, URLUtil.guessFileName(url, null, null), null, title);
    }

    public static long enqueue(Context context, String url, String fileName, String mimetype, String title) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setMimeType(mimetype)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        return context.getSystemService(DownloadManager.class).enqueue(request);
    }
}
