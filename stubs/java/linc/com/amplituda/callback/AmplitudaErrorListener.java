// Stand-in for Amplituda's linc.com.amplituda.callback.AmplitudaErrorListener (library not served).
package linc.com.amplituda.callback;

import linc.com.amplituda.exceptions.AmplitudaException;

public interface AmplitudaErrorListener {
    void onError(AmplitudaException exception);
}
