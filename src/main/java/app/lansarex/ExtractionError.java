/*
 * Error for a failed extraction that records which chunk of which slice failed and that chunk's
 * size, besides the code and message passed to the superclass.
 */
package app.lansarex;

import com.google.android.gms.internal.ads.wg2;

public final class ExtractionError extends wg2 {

    public final int chunkNumber;

    public final long chunkSize;

    public final String sliceId;

    public ExtractionError(int error, String errorMessage, int chunkNumber, long chunkSize, String sliceId) {
        super(error, errorMessage);
        this.chunkNumber = chunkNumber;
        this.chunkSize = chunkSize;
        this.sliceId = sliceId;
    }
}
