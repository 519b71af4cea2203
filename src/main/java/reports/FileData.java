package reports;

/**
 * Stands in for one file of a report of the library kinds: its name and contents, which the first commit names (imported from reports by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public final class FileData {
    public final String filename;
    public final byte[] contents;

    public FileData(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
