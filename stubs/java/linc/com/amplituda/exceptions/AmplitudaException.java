// Stand-in for Amplituda's linc.com.amplituda.exceptions.AmplitudaException (library not served).
package linc.com.amplituda.exceptions;

public class AmplitudaException extends Exception {
    public AmplitudaException(String message) {
        super(message);
    }
}
