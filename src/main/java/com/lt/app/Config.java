/*
 * Gson maps the settings JSON onto these fields and turns object keys into Integer keys; a map
 * that is missing from the JSON stays empty.
 */
package com.lt.app;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's settings, shipped as res/raw/settings.json: the home page, feature switches by number
 * and values by number.
 */
public class Config {
    public String home;
    public Map<Integer, Boolean> features = new HashMap<>();
    public Map<Integer, String> values = new HashMap<>();

    /** The value of that number, or null when the settings have none. */
    public String getValue(int id) {
        return values.get(id);
    }
}
