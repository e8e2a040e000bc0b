/*
 * Reads a sequence of files as one continuous stream, keeping at most one file open at a time.
 * advance closes the current file and opens the next one from the enumeration. Both read methods
 * call it whenever the current file is exhausted, and a null current file means the sequence is
 * done.
 */
package app.lansarex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatFileInputStream extends InputStream {

    public final Enumeration<File> files;
    public FileInputStream current;

    /**
     * The first file is opened here, so a failure to open it throws from the constructor.
     */
    public ConcatFileInputStream(Enumeration<File> files) throws IOException {
        this.files = files;
        advance();
    }

    public void advance() throws IOException {
        if (current != null) {
            current.close();
        }
        if (files.hasMoreElements()) {
            current = new FileInputStream(files.nextElement());
        } else {
            current = null;
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (current != null) {
            current.close();
            current = null;
        }
    }

    @Override
    public int read() throws IOException {
        while (true) {
            if (current == null) {
                return -1;
            }
            int b = current.read();
            if (b != -1) {
                return b;
            }
            advance();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A bulk read returns bytes from one file only: with 3 bytes left in file A, a request for
        // 10 returns 3, and the next call moves on to file B.
        if (current == null) {
            return -1;
        }
        Objects.requireNonNull(buffer);
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        while (length != 0) {
            int n = current.read(buffer, offset, length);
            if (n > 0) {
                return n;
            }
            advance();
            if (current == null) {
                return -1;
            }
        }
        return 0;
    }
}
