/*
 * Toast and picture helpers: saveBitmap writes a PNG to the public Pictures folder, registers it
 * with the media scanner and reports a file Uri; getCacheFile only builds a path.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AppUtils {

    public static void showToast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Saves the bitmap as a PNG in the phone's pictures and answers its Uri, or null when it can't be written. */
    public static void saveBitmap(Context context, Bitmap bitmap, Callback<Uri> callback) {
        File file;
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            // A random part in each name keeps repeated saves apart, e.g. two captures give two
            // files.
            file = File.createTempFile("capture_", ".png", dir);
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onResult(null);
            // Returning here skips the media scan; on both paths the callback is called once.
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/png"}, null);
        callback.onResult(Uri.fromFile(file));
    }

    public static File getCacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }
}
