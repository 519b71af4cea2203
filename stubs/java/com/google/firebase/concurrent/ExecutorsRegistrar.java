// Stand-in for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar: registers no components (no Firebase
// services run here).
package com.google.firebase.concurrent;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class ExecutorsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}
