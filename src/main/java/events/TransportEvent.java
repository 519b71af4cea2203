package events;

import eventtypes.EventKind;

/**
 * Stands in for the builder of a stored event of the library kinds, which the first commit names (imported from events by the merged callback
 * class app.callbacks.CallbackAdapter) but lacks. Only the members its callers use.
 */
public final class TransportEvent {
    private TransportEvent() {
    }

    public static final class Builder {
        public String name;
        public EventKind type;
        public byte[] payload;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(EventKind type) {
            this.type = type;
            return this;
        }

        public EventData build() {
            return new EventData(name, type, payload);
        }
    }
}
