/*
 * Hands the analytics SDK its key, channel and push value from string resources and declares the
 * device a phone; nothing here runs until init is called with a context.
 */
package analytics;

import android.content.Context;

import com.gallelor.R$string;
import com.umeng.commonsdk.UMConfigure;

public class AnalyticsHelper {

    /** Starts the analytics SDK with the app's key, channel and push secret. */
    public static void init(Context context) {
        UMConfigure.init(context, context.getString(R$string.p_u_appkey), context.getString(R$string.p_u_channel),
                UMConfigure.DEVICE_TYPE_PHONE, context.getString(R$string.p_u_push));
    }
}
