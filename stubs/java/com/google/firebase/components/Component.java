// Stand-in for Firebase's com.google.firebase.components.Component (needs Google's build config and
// servers): a named component; this stand-in registers none.
package com.google.firebase.components;

public final class Component<T> {
    private final Class<T> type;

    private Component(Class<T> type) {
        this.type = type;
    }

    public static <T> Component<T> of(Class<T> type) {
        return new Component<>(type);
    }

    public Class<T> getType() {
        return type;
    }
}
