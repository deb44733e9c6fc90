package web;

/**
 * A web view's download listener: onDownloadStart(url, userAgent, contentDisposition, mimetype,
 * contentLength), as the platform's.
 */
public interface WebDownloadListener extends android.webkit.DownloadListener {
}
