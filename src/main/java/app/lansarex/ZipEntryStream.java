/*
 * Walks a zip archive in order, returning one local header per nextEntry call and then serving
 * that entry's data through read, limited by remaining. nextEntry reads the fixed 30 header bytes
 * and feeds them to a LocalHeaderParser. It then reads the name and extra field into data, feeds
 * those too and takes the finished header from the parser. Once finished or endOfArchive is set,
 * nextEntry returns a header with -1 fields and no name.
 */
package app.lansarex;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** Filtering input stream intended to read out a zip archive local headers and data. */
public final class ZipEntryStream extends FilterInputStream {

    public final LocalHeaderParser headerParser;
    public byte[] data;
    public long remaining;
    public boolean finished;
    public boolean endOfArchive;

    public ZipEntryStream(InputStream in) {
        super(in);
        headerParser = new LocalHeaderParser();
        data = new byte[4096];
        finished = false;
        endOfArchive = false;
    }

    public LocalHeader nextEntry() throws IOException {
        // Skip remaining data (if any)
        if (remaining > 0) {
            // Unread data of the previous entry is drained first, so the stream sits at the next
            // header.
            while (read(data, 0, data.length) != -1) {
                // Discard data
            }
        }
        // No more entries
        if (finished || endOfArchive) {
            return new LocalHeader(-1, -1, null, false, false, null);
        }
        // Parse the next entry
        if (!fillBuffer(30)) {
            finished = true;
            return headerParser.takeEntry();
        }
        LocalHeader localHeader = headerParser.takeEntry();
        if (localHeader.isTrailer) {
            endOfArchive = true;
            return localHeader;
        }
        // 0xFFFFFFFF in the size field is the zip marker for a size kept in a ZIP64 extra field,
        // which this stream does not read.
        if (localHeader.size == 0xffffffffL) {
            throw new ChunkException("Files bigger than 4GiB are not supported.");
        }
        // Parse the rest of the header: name and extras
        int headerRest = headerParser.headerEnd - 30;
        if (headerRest > data.length) {
            int len = data.length;
            do {
                len += len;
            } while (len < headerRest);
            data = Arrays.copyOf(data, len);
        }
        if (!fillBuffer(headerRest)) {
            finished = true;
            return headerParser.takeEntry();
        }
        LocalHeader fullLocalHeader = headerParser.takeEntry();
        remaining = fullLocalHeader.size;
        return fullLocalHeader;
    }

    public boolean fillBuffer(int desiredSize) throws IOException {
        // At most two reads are tried; if the buffer is still short after them, the partial bytes
        // are fed anyway and false is returned.
        int index = Math.max(0, super.read(data, 0, desiredSize));
        if (index != desiredSize) {
            int readSize = desiredSize - index;
            if (Math.max(0, super.read(data, index, readSize)) != readSize) {
                headerParser.feed(data, 0, index);
                return false;
            }
        }
        headerParser.feed(data, 0, desiredSize);
        return true;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        if (remaining <= 0 || finished) {
            return -1;
        }
        // Reads never cross into the next header: with 10 bytes remaining, a 4096-byte request
        // reads at most 10.
        byteCount = (int) Math.min(remaining, byteCount);
        int readed = Math.max(0, super.read(buffer, byteOffset, byteCount));
        remaining -= readed;
        if (readed == 0) {
            finished = true;
        }
        return readed;
    }
}
