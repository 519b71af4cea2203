package events;

/**
 * Stands in for one stored event of the library kinds: its name, kind and payload, which the first commit names (imported from events by the merged callback
 * class app.callbacks.CallbackAdapter) but lacks. Only the members its callers use.
 */
public class EventData {
    public final String name;
    public final eventtypes.EventKind type;
    public final byte[] payload;

    public EventData(String name, eventtypes.EventKind type, byte[] payload) {
        this.name = name;
        this.type = type;
        this.payload = payload;
    }

    public static TransportEvent.Builder builder() {
        return new TransportEvent.Builder();
    }
}
