package messages;

/**
 * Stands in for the report payload one of the library kinds serializes, which the first commit names (imported from messages by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public class Payload {
}
