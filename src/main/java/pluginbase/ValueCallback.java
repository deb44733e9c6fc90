/*
 * Single-method callback receiving one value, as used for the IMEI and the OAID.
 */
package pluginbase;

public interface ValueCallback<T> {
    void onValue(T value);
}
