// Stand-in for WebRTC's org.webrtc.MediaConstraints: lists of key/value constraints.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    /**
     * Lacks WebRTC's equals and hashCode, so pairs with equal key and value compare unequal here.
     */
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    boolean has(String key, String value) {
        for (KeyValuePair pair : mandatory) {
            if (pair.getKey().equals(key) && pair.getValue().equals(value)) return true;
        }
        for (KeyValuePair pair : optional) {
            if (pair.getKey().equals(key) && pair.getValue().equals(value)) return true;
        }
        return false;
    }
}
