package com.umeng.analytics;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's MobclickAgent: it keeps what it is told, for a run to read, and
 * sends nothing.
 */
public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    /** Each event with its attributes (null for a bare event), in order. */
    public static final List<Map.Entry<String, Map<String, String>>> events = new ArrayList<>();
    public static boolean catchUncaughtExceptions = true;
    public static PageMode pageCollectionMode;

    public static void onEvent(Context context, String event) {
        events.add(new AbstractMap.SimpleEntry<>(event, null));
    }

    public static void onEvent(Context context, String event, Map<String, String> attributes) {
        events.add(new AbstractMap.SimpleEntry<>(event, attributes));
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        catchUncaughtExceptions = enabled;
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }
}
