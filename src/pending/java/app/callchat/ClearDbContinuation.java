/*
 * Continuation object for the suspending CommonUtils.clearDb; it stores the value clearDb is
 * resumed with and its label, then calls clearDb again with itself when resumed.
 */
package app.callchat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ralvenia.utils.CommonUtils", f = "CommonUtils.kt", l = {1948, 1949, 1950}, m = "clearDb")
public final class ClearDbContinuation extends ContinuationImpl {
    // Holds CommonUtils state that clearDb keeps across its suspension points.
    public CommonUtils db;
    public Object result;
    public int label;
    public final CommonUtils utils;

    public ClearDbContinuation(CommonUtils dbinstance, Continuation<? super ClearDbContinuation> continuation) {
        super((Continuation) continuation);
        this.utils = dbinstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Setting the sign bit of label tells clearDb this object is being resumed, so clearDb
        // reuses it instead of making a new continuation.
        this.label |= Integer.MIN_VALUE;

        return CommonUtils.clearDb(this.utils, this);
    }

}
