package us.dorvobex.sdk.api;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the native engine's trace facility: named trace modules with level masks, written
 * to Logcat or to a rotated log file. Level 0 is always written; other levels are bits
 * (1 error, 2 warning, 256 info, 512 debug, 2048 verbose, ...).
 */
public final class Debug {
    private static final class Module {
        final String name;
        final int levels;
        final int fileLevels;

        Module(String name, int levels, int fileLevels) {
            this.name = name;
            this.levels = levels;
            this.fileLevels = fileLevels;
        }
    }

    private static final Map<Integer, Module> sModules = new HashMap<>();
    private static int sNextId = 0;
    private static File sOutputFile = null;
    private static long sMaxFileSize = 10L * 1024 * 1024;
    private static int sMaxFiles = 3;

    private Debug() {
    }

    public static int registerTraceModule(String name) {
        return registerTraceModule(name, 3, 3);
    }

    public static synchronized int registerTraceModule(String name, int levels, int fileLevels) {
        int id = sNextId++;
        sModules.put(id, new Module(name, levels, fileLevels));
        return id;
    }

    public static synchronized void unregisterTraceModule(int id) {
        sModules.remove(id);
    }

    public static synchronized void setTraceOutputFile(File file) {
        sOutputFile = file;
    }

    public static synchronized void setTraceOutputDefault() {
        sOutputFile = null;
    }

    public static synchronized void setLogFileRotation(long maxSize, int maxFiles) {
        sMaxFileSize = maxSize;
        sMaxFiles = Math.max(1, maxFiles);
    }

    public static synchronized long getOutputFileMaxSize() {
        return sMaxFileSize;
    }

    public static synchronized int getOutputFileMaxFiles() {
        return sMaxFiles;
    }

    public static synchronized void trace(int id, int level, String message) {
        Module module = sModules.get(id);
        if (module == null || (level != 0 && (level & module.levels) == 0)) {
            return;
        }
        if (sOutputFile != null && (level == 0 || (level & module.fileLevels) != 0)) {
            String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " [" + module.name + "] " + level + " " + message + "\n";
            try {
                rotateIfNeeded(line.length());
                try (Writer w = new FileWriter(sOutputFile, true)) {
                    w.write(line);
                }
                return;
            } catch (IOException e) {
                Log.e("Debug", "trace file " + sOutputFile + ": " + e);
            }
        }
        Log.println(priority(level), module.name, message);
    }

    private static void rotateIfNeeded(int incoming) {
        if (sOutputFile.length() + incoming <= sMaxFileSize) {
            return;
        }
        String base = sOutputFile.getPath();
        new File(base + "." + (sMaxFiles - 1)).delete();
        for (int i = sMaxFiles - 2; i >= 1; i--) {
            new File(base + "." + i).renameTo(new File(base + "." + (i + 1)));
        }
        if (sMaxFiles > 1) {
            sOutputFile.renameTo(new File(base + ".1"));
        } else {
            sOutputFile.delete();
        }
    }

    private static int priority(int level) {
        if ((level & 1) != 0) return Log.ERROR;
        if ((level & 2) != 0) return Log.WARN;
        if (level == 0 || (level & 256) != 0) return Log.INFO;
        if ((level & 512) != 0) return Log.DEBUG;
        return Log.VERBOSE;
    }
}
