/*
 * Installs itself as the process-wide default uncaught exception handler and turns any crash into
 * a saved report: app info, public static Build fields and the stack trace go to CrashLog.save.
 * After saving, it shows a toast on a helper thread with its own Looper, waits briefly, then kills
 * the process. init must be called to install it; the handler that was default before is used only
 * when the throwable is null.
 */
package app.util;

import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.cb.tiaoma.jng.R;
import com.lt.app.App;

import util.AppUtils;

import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler defaultHandler = null;

    // CrashHandler实例
    private static CrashHandler instance = new CrashHandler();

    /**
     * Any exception while building or saving the report is printed and swallowed, so a failing
     * report never stops the crash path.
     */
    private void writeCrashReport(Throwable ex) {
        Writer info = new StringWriter();
        try {
            final App app = App.getInstance();
            if (app != null) {
                info.write(app.getAppInfo().toString() + "\n\n");
            }

            // getFields returns public fields only, so each public static Build constant becomes
            // one "NAME:value" line.
            Field[] fields = Build.class.getFields();
            if (fields.length > 0) {
                try {
                    for (Field field : fields) {
                        // field.get(null) needs a static field, so instance fields are skipped.
                        if (!Modifier.isStatic(field.getModifiers())) continue;
                        field.setAccessible(true);
                        info.write(field.getName() + ":" + field.get(null) + "\n");
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            info.write("BuildDate:20060\n");

            info.write(Log.getStackTraceString(ex));
            info.flush();


            CrashLog.save(info.toString());
            info.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*** 获取CrashHandler实例 ：单例模式 */
    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Returns true for any non-null throwable, which makes uncaughtException end the process
     * itself.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        writeCrashReport(ex);

        // 使用Toast来显示异常信息
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                AppUtils.showToast(App.getInstance(), R.string.sys_exception);
                Looper.loop();
            }
        }.start();
        return true;
    }

    /*** 当UncaughtException发生时会转入该函数来处理 */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (handleException(ex)) {
            try {
                // The 2500 ms pause gives the toast thread time to show before the process is
                // killed.
                Thread.sleep(2500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        } else {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        }
    }

    public void init() {
        // Call once; a second call would store this handler as its own fallback.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(instance);
    }
}
