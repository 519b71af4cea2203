package reports;

/**
 * Stands in for one loaded binary of a report of the library kinds: name, size, uuid and base address,
 * with its builder, which the first commit names (imported from reports by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public final class FileInfo {
    public final String name;
    public final long size;
    public final String uuid;
    public final long baseAddress;

    public FileInfo(String name, long size, String uuid, long baseAddress) {
        this.name = name;
        this.size = size;
        this.uuid = uuid;
        this.baseAddress = baseAddress;
    }

    public static final class Builder {
        public String name;
        public long size;
        public String uuid;
        public long baseAddress;

        public FileInfo build() {
            return new FileInfo(name, size, uuid, baseAddress);
        }
    }
}
