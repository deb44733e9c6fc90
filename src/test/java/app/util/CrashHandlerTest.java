/*
 * Checks that the installed crash handler saves one report per uncaught exception and shows the
 * crash toast, and that a null throwable is passed on to the handler that was the default before
 * init.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cb.tiaoma.jng.R;
import com.lt.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    /** Lets everything but System.exit, which would end the test run. */
    private static class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // Any System.exit during the crash then throws instead of ending the test JVM.
            throw new SecurityException("exit " + status);
        }
    }

    private static void crashOnNewThread(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        thread.start();
        // join waits for the default handler to finish with the thread's exception before the test
        // reads the files.
        thread.join();
    }

    @Test
    public void eachCrashSavesAReportAndShowsTheToast() throws Exception {
        App app = App.getInstance();
        System.setSecurityManager(new NoExit());
        try {
            crashOnNewThread("boom-1");
            crashOnNewThread("boom-2");
        } finally {
            // Removed in finally, so later tests run without it even if a crash escapes.
            System.setSecurityManager(null);
        }

        File[] reports = new File(app.getFilesDir(), "crash").listFiles();
        assertEquals(2, reports.length);
        String both = "";
        for (File file : reports) {
            String report = new String(Files.readAllBytes(file.toPath()), "UTF-8");
            assertTrue(report.startsWith("package:com.cb.tiaoma.jng"));
            assertTrue(report.contains("\nMODEL:"));
            // The report must put the exception line right after the BuildDate line, with one of
            // the two messages.
            assertTrue(report.contains("BuildDate:20060\njava.lang.IllegalStateException: boom-"));
            both += report;
        }
        assertTrue(both.contains("boom-1") && both.contains("boom-2"));
        assertEquals(app.getString(R.string.sys_exception), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nullThrowableGoesToTheEarlierHandler() {
        // Starts non-null, so assertSame(null) proves the earlier handler really received the
        // null.
        Throwable[] seen = {new Throwable()};
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> seen[0] = ex);
        CrashHandler.getInstance().init();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), null);
        assertSame(null, seen[0]);
    }
}
