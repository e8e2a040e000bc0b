// Stand-in for Play asset delivery's zip local header value (asset-delivery is not served here).
package app.lansarex;

public final class LocalHeader {
    public final int compressionMethod;
    public final long size;
    public final String name;
    public final boolean isPartial;
    public final boolean isTrailer;
    public final byte[] header;

    public LocalHeader(int compressionMethod, long size, String name, boolean isPartial, boolean isTrailer, byte[] header) {
        this.compressionMethod = compressionMethod;
        this.size = size;
        this.name = name;
        this.isPartial = isPartial;
        this.isTrailer = isTrailer;
        this.header = header;
    }
}
