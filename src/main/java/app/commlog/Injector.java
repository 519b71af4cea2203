/*
 * Receives the single injection call that CommlogInjectCallback makes through inject6.
 */
package app.commlog;

public interface Injector {
    void inject6();
}
