/*
 * Callback contract for a media operation, covering completion, progress given as a float, and
 * cancellation.
 */
package app.callchat;

public interface MediaControls {

    void onComplete();
    void onProgress(float fl);
    void onCancel();
}
