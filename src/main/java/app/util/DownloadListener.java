/*
 * Handles download requests from the web view. It guesses a file name, then hands off to the
 * pluggable Downloader when one exists, feature 51 is on and the downloader accepts that name.
 * Otherwise APK links get a confirmation dialog that starts FileDownloader, and every other URL is
 * opened through AppHelper.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.cb.tiaoma.jng.R;
import com.lt.app.App;
import com.lt.app.AppHelper;

import materialdialogs.MaterialDialog;
import util.Components;
import util.Downloader;
import web.WebDownloadListener;

public class DownloadListener implements WebDownloadListener {
    private final Context context;

    public DownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(final String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        final String fileName = URLUtil
                .guessFileName(url, contentDisposition, mimetype);
        Log.d("YM-FileName", fileName);
        Downloader downloader = Components.getDownloader();
        // Falls through to the APK check when the downloader is missing, the flag is off, or
        // canDownload refuses the name.
        if (downloader != null && App.isFeatureEnabled(51, true)) {
            if (downloader.canDownload(context, fileName)) {
                downloader.download(context, url, fileName, mimetype, App.getConfig().getValue(17));
                return;
            }
        }
        // Case-insensitive, so "Game.APK" counts as an APK.
        boolean isAPKDownload = (!TextUtils.isEmpty(fileName) && fileName.toLowerCase().endsWith(".apk"));
        if (!isAPKDownload) {
            // 再判断url
            String path = Uri.parse(url).getPath();
            isAPKDownload = (!TextUtils.isEmpty(path) && path.toLowerCase().endsWith(".apk"));
        }
        if (isAPKDownload) {
            // Not cancelable, so only a button closes it; the download starts only on the positive
            // button.
            new MaterialDialog.Builder(context).title(R.string.down).content(R.string.down_apk).cancelable(false)
                    .negativeText(R.string.cancel).positiveText(R.string.down).onPositive((dialog, which) -> {
                        new FileDownloader(context, url).start(context.getString(R.string.down));
                    }).show();
        } else {
            AppHelper.openUrl(context, url, true);
        }
    }
}
