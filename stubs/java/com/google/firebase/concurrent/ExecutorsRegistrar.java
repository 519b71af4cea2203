// Stand-in for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar: registers no components (no Firebase
// services run here); its background scheduler is one plain single-thread scheduled executor, made on first use.
package com.google.firebase.concurrent;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Lazy;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar implements ComponentRegistrar {
    public static final Lazy<ScheduledExecutorService> BG_EXECUTOR = new Lazy<>(Executors::newSingleThreadScheduledExecutor);

    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}
