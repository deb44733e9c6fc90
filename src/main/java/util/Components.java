/*
 * Holds one shared Downloader for the whole process, created when the class loads.
 */
package util;

/**
 * The components the app plugs in.
 */
public class Components {
    private static final Downloader downloader = new Downloader();

    public static Downloader getDownloader() {
        return downloader;
    }
}
