package app.animation3;

import java.util.ArrayList;

/**
 * Implemented by nodes that resolve key paths and accept value callbacks.
 */
public interface KeyPathElement {
    /**
     * Resolves the given key path at the given depth, collecting matching paths into the accumulator.
     */
    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

     void addValueCallback(z3.c_2 property, Object callback);
}
