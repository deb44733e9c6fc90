/*
 * Marker interface for web view hosts; it declares no methods.
 */
package webview;

public interface WebViewHost {
}
