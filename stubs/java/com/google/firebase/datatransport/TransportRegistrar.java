// Stand-in for Firebase's com.google.firebase.datatransport.TransportRegistrar: registers no components (no Firebase
// services run here).
package com.google.firebase.datatransport;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class TransportRegistrar implements ComponentRegistrar {
    /**
     * The registrar's factory of the transport component (a lambda in Firebase): with no transport
     * runtime here there is no transport factory to make, so it gives none.
     */
    public static Object create(Object container) {
        return null;
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}
