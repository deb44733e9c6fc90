/*
 * Captures a JWebView's content as a Bitmap and either hands it to a caller's callback or saves
 * it, optionally sharing the saved image. saveImage checks the host context and feature 54,
 * requestBitmap captures asynchronously, and saveOrCallback picks a path from ShareOptions.
 * onImageSaved shows a toast and, when sharing is requested, shareImageFile copies the saved
 * content into the cache file "share.png" and passes its file URI to ShareUtil. One ShareOptions
 * object carries the per-request choices through every step.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.cb.tiaoma.jng.R;
import com.lt.app.App;
import com.lt.app.AppHelper;

import bean.ShareBean;
import util.AppUtils;
import web.JWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageShare {
    /**
     * useCallback picks the callback or the save path, shareAfterSave matters only on the save
     * path, and loadFirst is passed to captureBitmap.
     */
    public static class ShareOptions {
        /** 保存后调用分享 */
        public boolean shareAfterSave;
        /*** 是否将获取到的Bitmap回调  ***/
        public boolean useCallback;
        public util.Callback<Bitmap> callback;
        public boolean loadFirst;
    }

    /*** 保存view对用的Bitmap ***/
    public static void saveImage(JWebView jWebView, ShareOptions options) {
        // Does nothing unless the view's context is a BaseActivity.
        if (jWebView != null && jWebView.getContext() != null && jWebView.getContext() instanceof com.lt.app.BaseActivity) {
            if (!App.isFeatureEnabled(54, true)) {
                AppHelper.showMessage(jWebView.getContext(), R.string.m_n);
                return;
            }
            requestBitmap(jWebView, options);
        }
    }

    private static void requestBitmap(JWebView jWebView, ShareOptions options) {
        try {
            Context context = jWebView.getContext();
            // Only exceptions thrown while starting the capture are caught by the surrounding try.
            jWebView.captureBitmap(options.loadFirst, bitmap -> {
                saveOrCallback(options, context, bitmap);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*** 保存图片或者返回Bitmap ***/
    private static void saveOrCallback(ShareOptions options, Context context, Bitmap bitmap) {
        // With useCallback set nothing is saved, even when callback is null, in which case the
        // bitmap is simply dropped.
        if (options.useCallback) {
            if (options.callback != null) {
                options.callback.onResult(bitmap);
            }
        } else {
            AppUtils.saveBitmap(context, bitmap, uri -> {
                // 保存后的地址
                onImageSaved(context, options, uri);
            });
        }
    }

    private static void onImageSaved(Context context, ShareOptions options, Uri data) {
        // A null URI means nothing was saved, so there is no toast or share.
        if (data != null) {
            Toast.makeText(context, R.string.capture_saved, Toast.LENGTH_SHORT).show();
            if (options.shareAfterSave) {
                shareImageFile(context, data);
            }
        }
    }

    /*** 分享图片 ***/
    private static void shareImageFile(Context context, Uri data) {
        // The same cache name is reused, so each share overwrites the previous copy.
        File file = AppUtils.getCacheFile(context, "share.png");
        OutputStream fos = null;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(data);
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[16 * 1024];
            int count = 0;
            // Copies in 16 KB chunks until read returns -1 at end of stream.
            while ((count = in.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.close();
            in.close();
        } catch (Exception e) {
            // On any failure both streams are closed best-effort and the share is skipped.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e2) {
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e2) {
            }
            return;
        }
        // 分享图片
        ShareBean shareBean = new ShareBean();
        shareBean.content = new ShareBean.Content();
        shareBean.content.images = new ArrayList<>();
        // Shares a file URI of the cache copy, not the saved content URI.
        shareBean.content.images.add(Uri.fromFile(file).toString());
        ShareUtil.share(shareBean, context, null);
    }

}
