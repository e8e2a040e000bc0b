/*
 * Mutable value holder for one extraction checkpoint: a status, a file path, an offset, a count of
 * remaining bytes and a previous-chunk number. equals, hashCode and toString cover exactly these
 * five fields, so distinct objects with equal values compare equal. The fields are public and
 * mutable, so changing one after storing the object in a hash-based collection changes its hash.
 */
package app.lansarex;

public final class SliceCheckpoint {

    public int fileExtractionStatus;

    public long remainingBytes;

    // path to file being extracted
    public String filePath;

    public long fileOffset;

    public int previousChunk;

    /**
     * Argument order (status, previous chunk, offset, bytes left, path) differs from field
     * declaration order, so positional calls must follow this signature.
     */
    public SliceCheckpoint(int status, int prevCheckpoint, long offset, long bytesLeft, String path) {
        this();
        fileExtractionStatus = status;
        filePath = path;
        fileOffset = offset;
        remainingBytes = bytesLeft;
        previousChunk = prevCheckpoint;
    }
    public SliceCheckpoint() {}

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SliceCheckpoint) {
            SliceCheckpoint checkpoint = (SliceCheckpoint) o;

            // filePath is compared null-aware: two null paths are equal, and a null path never
            // equals a non-null one.
            if (fileExtractionStatus == checkpoint.fileExtractionStatus &&
                    (filePath == null ? checkpoint.filePath == null : this.filePath.equals(checkpoint.filePath)) &&
                    fileOffset == checkpoint.fileOffset &&
                    remainingBytes == checkpoint.remainingBytes &&
                    previousChunk == checkpoint.previousChunk) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int tmp = filePath == null ? 0 : filePath.hashCode();
        // Each field is folded into the hash by XOR, then multiplied by 1000003. Each long is
        // reduced to an int by XOR-ing its high and low 32 bits, and a null path contributes 0.
        return (((((((fileExtractionStatus ^ 1000003) * 1000003 ) ^ tmp) * 1000003) ^
                ((int)(fileOffset ^ fileOffset >>> 32))) * 1000003) ^
                ((int)(remainingBytes ^ remainingBytes >>> 32))) * 1000003 ^
                previousChunk;
    }

    public final String toString() {
        String str = this.filePath;
        int fo = fileExtractionStatus;
        long offset = fileOffset;
        long bytes = remainingBytes;
        int prev = previousChunk;

        // Initial capacity is the path's length (4 for a null path, printed as "null") plus a
        // fixed allowance for labels and numbers; it only presizes the buffer.
        StringBuilder obj = new StringBuilder(String.valueOf(str).length() + 157);
        obj.append("SliceCheckpoint{fileExtractionStatus=");
        obj.append(fo);
        obj.append(", filePath=");
        obj.append(str);
        obj.append(", fileOffset=");
        obj.append(offset);
        obj.append(", remainingBytes=");
        obj.append(bytes);
        obj.append(", previousChunk=");
        obj.append(prev);
        obj.append("}");

        return obj.toString();
    }
}
