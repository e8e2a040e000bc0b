/*
 * Incrementally parses one zip local file header from bytes that may arrive in pieces. feed copies
 * input into an internal buffer through readInto and decodes the 30-byte fixed part once it is
 * complete. It then collects the name and extra field up to headerEnd. takeEntry hands out what
 * has been gathered and resets the parser only when the whole header is present.
 */
package app.lansarex;

import java.util.Arrays;

public final class LocalHeaderParser {

    public byte[] buffer;
    public int bufferPos;
    public int nameLength;
    public long signature;
    public boolean invalidSignature;
    public int headerEnd;
    public long compressedSize;
    public int method;
    public String name;

    public LocalHeaderParser() {
        buffer = new byte[4096];
        bufferPos = 0;
        nameLength = -1;
        signature = -1;
        invalidSignature = false;
        headerEnd = 30;
        compressedSize = -1;
        method = -1;
        name = null;
    }

    public int feed(byte[] inputBuffer, int offset, int length) {
        // Read the fixed size header of a local header (30 bytes)
        int index = readInto(30, offset, length, inputBuffer);
        if (index == -1) {
            return -1;
        }
        if (signature == -1) {
            // Combines two 16-bit reads, low half first; 0x04034b50 is the zip local file header
            // signature. On a mismatch headerEnd stays 30, so the second stage reads nothing.
            signature = (long) (ZipUtils.readShort(buffer, 0) | (ZipUtils.readShort(buffer, 2) << 16)) & 0xffffffffL;
            if (signature != 0x04034b50) {
                invalidSignature = true;
            } else {
                invalidSignature = false;
                compressedSize = (long) (ZipUtils.readShort(buffer, 18) | (ZipUtils.readShort(buffer, 20) << 16)) & 0xffffffffL;
                method = ZipUtils.readShort(buffer, 8);
                nameLength = ZipUtils.readShort(buffer, 26);
                int extsLength = ZipUtils.readShort(buffer, 28);
                // For example, a 12-byte name and a 28-byte extra field give a headerEnd of 70,
                // while a headerEnd of 9000 doubles the 4096-byte buffer to 8192 and then to
                // 16384.
                headerEnd = 30 + nameLength + extsLength;
                if ((buffer.length < headerEnd)) {
                    int len = buffer.length;
                    do {
                        len += len;
                    } while (len < headerEnd);
                    buffer = Arrays.copyOf(buffer, len);
                }
            }
        }
        // Read the variable-length rest of the header (name and extra field)
        int innerIndex = readInto(headerEnd, offset + index, length - index, inputBuffer);
        if (innerIndex == -1) {
            return -1;
        }
        index += innerIndex;
        if (!invalidSignature && name == null) {
            name = new String(buffer, 30, nameLength);
        }
        // Returns the bytes consumed from the input, or -1 while the header is incomplete; the
        // copied bytes stay buffered, so the next feed resumes where this one stopped.
        return index;
    }

    public LocalHeader takeEntry() {
        // An incomplete header is returned as a snapshot without resetting, so the caller can feed
        // the rest afterwards.
        if (bufferPos < headerEnd) {
            LocalHeader result = new LocalHeader(method, compressedSize, name, true, invalidSignature, Arrays.copyOf(buffer, bufferPos));
            return result;
        }
        LocalHeader result = new LocalHeader(method, compressedSize, name, false, invalidSignature, Arrays.copyOf(buffer, headerEnd));
        bufferPos = 0;
        nameLength = -1;
        signature = -1;
        invalidSignature = false;
        headerEnd = 30;
        compressedSize = -1;
        method = -1;
        name = null;
        return result;
    }

    /**
     * Copies at most desiredSize - bufferPos bytes; returns 0 if the target was already reached,
     * -1 if still short, and otherwise the count copied.
     */
    public int readInto(int desiredSize, int byteOffset, int byteCount, byte[] inputBuffer) {
        if (bufferPos >= desiredSize) {
            return 0;
        }
        int bytesRead = Math.min(byteCount, desiredSize - bufferPos);
        System.arraycopy(inputBuffer, byteOffset, buffer, bufferPos, bytesRead);
        bufferPos += bytesRead;
        if (bufferPos < desiredSize) {
            return -1;
        }
        return bytesRead;
    }
}
