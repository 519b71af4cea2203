// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar: registers no components (no Firebase
// services run here).
package com.google.firebase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class FirebaseCommonRegistrar implements ComponentRegistrar {
    /** A value fit for the user agent: spaces and slashes become underscores. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}
