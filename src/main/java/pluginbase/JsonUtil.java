/*
 * One shared Gson does all JSON mapping; Builder collects reply maps in insertion order, and
 * openLink opens a Uri outside the app from any context.
 */
package pluginbase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    /** The JSON mapped onto type, or null when it can't be mapped. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            // Gson's parse errors are all JsonParseException subclasses, so bad input yields null
            // instead of throwing.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object value) {
        // Gson drops null map values by default, so a reply whose data is null has no data key,
        // e.g. {"code":-1,"msg":"…"}.
        return GSON.toJson(value);
    }

    public static Builder builder(int size) {
        return new Builder(size);
    }

    /** Opens the link outside the app, from any context. */
    public static void openLink(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static class Builder {
        private final Map<String, Object> map;

        Builder(int size) {
            map = new LinkedHashMap<>(size);
        }

        public Builder put(String key, Object value) {
            map.put(key, value);
            return this;
        }

        public Map<String, Object> build() {
            return map;
        }
    }
}
