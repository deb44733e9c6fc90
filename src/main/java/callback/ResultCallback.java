/*
 * Abstract callback that receives a result, optionally with activity options, or a cancellation;
 * onResult delivers without options.
 */
package callback;

import android.annotation.SuppressLint;

import androidx.core.app.ActivityOptionsCompat;

/**
 * 结果回调
 */
public abstract class ResultCallback<I> {

    public void onResult(@SuppressLint("UnknownNullness") I result ) {
        deliver(result, null);
    }

    public abstract void deliver(@SuppressLint("UnknownNullness") I result, ActivityOptionsCompat extras);

    public abstract void cancel();
}
