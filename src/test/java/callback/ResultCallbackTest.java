/*
 * Checks that ResultCallback.onResult hands its value to deliver with null ActivityOptionsCompat,
 * leaving cancel unused.
 */
package callback;

import static org.junit.Assert.assertArrayEquals;

import androidx.core.app.ActivityOptionsCompat;

import org.junit.Test;

public class ResultCallbackTest {

    @Test
    public void onResultDeliversWithNoOptions() {
        // An array lets the anonymous class record what deliver received.
        Object[] delivered = new Object[2];
        new ResultCallback<String>() {
            @Override
            public void deliver(String result, ActivityOptionsCompat extras) {
                delivered[0] = result;
                delivered[1] = extras;
            }

            @Override
            public void cancel() {
            }
        }.onResult("picked");
        assertArrayEquals(new Object[]{"picked", null}, delivered);
    }
}
