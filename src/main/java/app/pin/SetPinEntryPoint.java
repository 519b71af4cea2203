/*
 * Declares the one injection call reached through the set-PIN activity's generated component.
 */
package app.pin;

public interface SetPinEntryPoint {
    void inject();
}
