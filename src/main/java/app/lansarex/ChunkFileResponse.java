/*
 * Immutable reply object: besides the result code and details handed to the superclass, it keeps
 * the reply's numeric fields, a checksum string and an open input stream, each set once in the
 * constructor.
 */
package app.lansarex;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.wg2;

import java.io.InputStream;

public final class ChunkFileResponse extends wg2 {

    public final int version;
    public final long fileSize;
    public final int status;
    public final long offset;
    public final int chunkType;
    public final String checksum;
    public final long length;
    /**
     * Holds a ParcelFileDescriptor.AutoCloseInputStream, so closing this stream also closes the
     * underlying descriptor; whoever reads the data should close it.
     */
    public final InputStream stream;

    public ChunkFileResponse(int resultCode, String details, int v, long l, int status, long o, int cc, String md5, long l2, ParcelFileDescriptor.AutoCloseInputStream in) {
        super(resultCode, details);
        this.version = v;
        this.fileSize = l;
        this.status = status;
        this.offset = o;
        this.chunkType = cc;
        this.checksum = md5;
        this.length = l2;
        this.stream = in;
    }
}
