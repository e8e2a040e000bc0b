// Stand-in for Play asset delivery's slice metadata store (asset-delivery is not served here):
// keeps each entry that is not written out as a file, header then data, in its own file under dir,
// and the headers of the entries written out as files in one list.
package app.lansarex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SliceMetadataWriter {
    public final File dir;
    public int entries;
    public File current;

    public SliceMetadataWriter(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public void writeHeader(byte[] header, int length) throws IOException {
        current = new File(dir, "entry" + entries++);
        try (FileOutputStream out = new FileOutputStream(current)) {
            out.write(header, 0, length);
        }
    }

    public void writeFileHeader(byte[] header) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir, "file_headers"), true)) {
            out.write(header);
        }
    }

    public void writeChunk(long offset, byte[] buffer, int off, int len) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(current, "rw")) {
            file.seek(offset);
            file.write(buffer, off, len);
        }
    }
}
