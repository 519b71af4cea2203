// Stand-in for Firebase's com.google.firebase.installations.FirebaseInstallationsRegistrar: registers no components (no Firebase
// services run here).
package com.google.firebase.installations;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class FirebaseInstallationsRegistrar implements ComponentRegistrar {
    /**
     * The registrar's factory of the installations component (a lambda in Firebase): with no
     * installations service here there is none to make, so it gives none.
     */
    public static Object create(Object container) {
        return null;
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}
