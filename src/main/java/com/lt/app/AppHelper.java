/*
 * Helpers for leaving the app to view a URL and for showing a message dialog with one button.
 */
package com.lt.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppHelper {

    /** Opens the url outside the app; newTask when context may not be an activity. */
    public static void openUrl(Context context, String url, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A message in a dialog with one button. */
    public static void showMessage(Context context, int message) {
        // The message is a string resource id; the null listener lets OK simply close the dialog.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
