/*
 * Tracks page loading through its WebViewClient, so captures asked with loadFirst wait until
 * onPageFinished and then run in the order they were asked.
 */
package web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import util.Callback;

/**
 * The app's web view: pages open inside it, and it can draw the page into a bitmap.
 */
public class JWebView extends WebView {
    private boolean loading;
    private final List<Callback<Bitmap>> afterLoad = new ArrayList<>();

    public JWebView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Only these two callbacks change loading; it starts false, so a view that never
                // loaded captures at once.
                loading = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loading = false;
                // The list is copied and cleared before the captures run, so each waiting callback
                // fires once.
                List<Callback<Bitmap>> waiting = new ArrayList<>(afterLoad);
                afterLoad.clear();
                for (Callback<Bitmap> callback : waiting) {
                    captureBitmap(false, callback);
                }
            }
        });
    }

    /** Draws the page into a bitmap of the view's size; with loadFirst, once the page has finished loading. */
    public void captureBitmap(boolean loadFirst, Callback<Bitmap> callback) {
        if (loadFirst && loading) {
            afterLoad.add(callback);
            return;
        }
        // A view not yet laid out has width 0, and createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        callback.onResult(bitmap);
    }
}
