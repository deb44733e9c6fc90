/*
 * Writes one crash report into its own new file in the app's internal files folder, so a later
 * crash never overwrites an earlier report.
 */
package app.util;

import com.lt.app.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Crash reports, one file a crash, in the app's files under crash/.
 */
public class CrashLog {

    public static File save(String report) throws IOException {
        File dir = new File(App.getInstance().getFilesDir(), "crash");
        dir.mkdirs();
        // createTempFile picks a fresh name between crash- and .txt on every call, so two saves in
        // a row give two files.
        File file = File.createTempFile("crash-", ".txt", dir);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write(report);
        }
        return file;
    }
}
