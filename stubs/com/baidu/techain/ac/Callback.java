package com.baidu.techain.ac;

/**
 * Stand-in for the push service SDK's callback (see TH): onEnd with the result, onError with the failure.
 */
public abstract class Callback {
    public abstract Object onEnd(Object... objects);

    public abstract Object onError(Object... objects);
}
