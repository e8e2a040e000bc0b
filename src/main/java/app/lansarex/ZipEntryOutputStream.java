/*
 * Streams raw zip archive bytes and splits them per entry as they arrive. Bytes go to a
 * LocalHeaderParser until a whole local header is parsed. A stored (method 0) file entry's header
 * goes to writeFileHeader and its data to a file under outputDir. A compressed entry or a trailer
 * is passed, header and data, to the SliceMetadataWriter. remainingBytes and bytesWritten carry
 * the current entry's position across write calls, and both being zero means the next bytes start
 * a new header.
 */
package app.lansarex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ZipEntryOutputStream extends OutputStream {

    public final File outputDir;
    public final SliceMetadataWriter extractor;
    public final LocalHeaderParser buffer = new LocalHeaderParser();
    
    public LocalHeader currentEntry;
    public FileOutputStream currentStream;
    public long remainingBytes;
    public long bytesWritten;

    public ZipEntryOutputStream(File dst, SliceMetadataWriter extr) {
        outputDir = dst;
        extractor = extr;
    }

    public final void write(int b) throws IOException {
        write(new byte[]{(byte)b}, 0, 1);
    }

    public final void write(byte[] buf) throws IOException {
        write(buf, 0, buf.length);
    }

    public final void write(byte[] buf, int off, int len) throws IOException {
        // Each pass either starts a new entry or copies part of the current one, so one buffer may
        // span several entries.
        while (len > 0) {
            if (remainingBytes == 0 && bytesWritten == 0) {
                // A -1 result ends this write without starting an entry. Otherwise the result is
                // how many bytes of this buffer belonged to the header, and those are skipped.
                int offset = buffer.feed(buf, off, len);

                if (offset == -1) {
                    return;
                }
                off += offset;
                len -= offset;
                currentEntry = buffer.takeEntry();
                // After a trailer header, bytesWritten stays non-zero, so every later byte is
                // treated as trailer data and no further headers are parsed.
                if (currentEntry.isTrailer) {
                    remainingBytes = 0;
                    extractor.writeHeader(currentEntry.header, currentEntry.header.length);
                    bytesWritten = currentEntry.header.length;
                }
                else if (currentEntry.compressionMethod == 0 && !isDir(currentEntry.name)) {
                    extractor.writeFileHeader(currentEntry.header);
                    File outputFile = new File(outputDir, currentEntry.name);
                    // Canonical paths reject names such as "../x" that resolve outside outputDir,
                    // raising IOException before any directory or file is created.
                    if (!isInside(outputDir, outputFile)) {
                        throw new IOException("Zip entry is outside of the output directory: " + currentEntry.name);
                    }

                    outputFile.getParentFile().mkdirs();

                    remainingBytes = currentEntry.size;
                    currentStream = new FileOutputStream(outputFile);
                }
                else {
                    extractor.writeHeader(currentEntry.header, currentEntry.header.length);
                    remainingBytes = currentEntry.size;
                }

            }
            // A directory entry consumes no bytes here; when its size is 0, remainingBytes is 0
            // and the next pass parses the following header.
            if (isDir(currentEntry.name)) {
                // Directory entries carry no content
            }
            else {
                int amountToWrite = 0;
                if (currentEntry.isTrailer) {
                    extractor.writeChunk(bytesWritten, buf, off, len);
                    bytesWritten += len;
                    amountToWrite = len;
                } else {
                    boolean isStored = (currentEntry.compressionMethod != 0) ? false : true;
                    // Capped at what is left of the entry. For example, len 100 with 30 remaining
                    // writes 30 and leaves 70 for the next header.
                    amountToWrite = (int) Math.min(len, remainingBytes);

                    if (isStored) {
                        amountToWrite = len;
                        if (len > remainingBytes) {
                            amountToWrite = (int) remainingBytes;
                        }
                        currentStream.write(buf, off, amountToWrite);
                        remainingBytes -= amountToWrite;
                        // Closing at zero ends the file; with remainingBytes and bytesWritten both
                        // zero, the next pass reads a new header.
                        if (remainingBytes == 0) {
                            currentStream.close();
                        }
                    } else {
                        // The position in the writer's output is the header length plus the data
                        // bytes already passed on. For example, size 500 with 200 remaining and a
                        // 30-byte header gives offset 330.
                        long fileOffset = (currentEntry.size - remainingBytes) + currentEntry.header.length;

                        extractor.writeChunk(fileOffset, buf, off, amountToWrite);
                        remainingBytes -= amountToWrite;
                    }
                }
                off += amountToWrite;
                len -= amountToWrite;
            }
        }
    }

    private static boolean isInside(File base, File file) throws IOException {
        // Canonical forms resolve ".." and symbolic links. Appending the separator stops a sibling
        // such as "out2" from matching base "out".
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * Zip names directories with a trailing slash; a null name counts as a file.
     */
    private boolean isDir(String name) {
        if (name != null && name.endsWith("/")) { return true; }
        return false;
    }
}
