/*
 * Shares a ShareBean's first image through the system chooser, passing it as a content Uri from
 * this app's FileProvider.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import bean.ShareBean;

public class ShareUtil {

    /** Opens the phone's share sheet, titled title (null: the phone's own), with the bean's first image. */
    public static void share(ShareBean shareBean, Context context, CharSequence title) {
        // The entry may be a file Uri or a plain path; only its path part is used, and an empty
        // list throws.
        File image = new File(Uri.parse(shareBean.content.images.get(0)).getPath());
        // The authority, package name plus .share, must match the app's declared provider.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".share", image);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
