/*
 * Single-method contract that the injection listener calls to perform injection.
 */
package app.chat.observers;

public interface Injectable {

    void inject();

}
