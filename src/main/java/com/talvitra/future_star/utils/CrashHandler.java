/*
 * Records uncaught exceptions to a log file before passing them on. The single instance comes from
 * getInstance and must be initialised with init. init keeps the application context, remembers the
 * previous default handler and installs itself in its place. On a crash it writes the thread name
 * and stack trace to a timestamped file under the app's files/crash directory, then hands the
 * exception to the remembered handler.
 */
package com.talvitra.future_star.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 未捕获异常：把堆栈写到 files/crash/ 下，再交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Without this check a second init would store this handler as defaultHandler, and
        // uncaughtException would then call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Any failure while writing the log is caught, so the previous handler still runs
        // afterwards.
        try {
            File dir = new File(context.getFilesDir(), "crash");
            dir.mkdirs();
            // The name has the form crash-yyyyMMdd-HHmmss.log in device local time.
            String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + ".log";
            try (PrintWriter pw = new PrintWriter(new FileWriter(new File(dir, name)))) {
                pw.println("thread: " + thread.getName());
                ex.printStackTrace(pw);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is null when no handler was installed before init; then nothing runs after the log
        // is written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
