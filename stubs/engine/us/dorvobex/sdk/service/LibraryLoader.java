package us.dorvobex.sdk.service;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the native engine's JNI library loader: tries System.loadLibrary for each name and
 * remembers which ones loaded. The stand-in engine ships no native libraries, so modules that need
 * them (CameraAPI) refuse to start.
 */
public class LibraryLoader {
    private final Map<String, Boolean> mLoaded = new LinkedHashMap<>();

    public LibraryLoader(String[] libraries) {
        for (String name : libraries) {
            mLoaded.put(name, false);
        }
    }

    public synchronized LibraryLoader loadAllLibraries() {
        for (Map.Entry<String, Boolean> e : mLoaded.entrySet()) {
            if (!e.getValue()) {
                try {
                    System.loadLibrary(e.getKey());
                    e.setValue(true);
                } catch (UnsatisfiedLinkError | SecurityException ignored) {
                }
            }
        }
        return this;
    }

    public synchronized boolean areAllLibrariesLoaded() {
        return !mLoaded.containsValue(false);
    }

    public synchronized void markLibraryAsUnsatisfiedLink(String name) {
        mLoaded.put(name, false);
    }

    @Override
    public synchronized String toString() {
        return "LibraryLoader" + mLoaded;
    }
}
