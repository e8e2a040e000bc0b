/*
 * Opens one chunk of a pack session as a readable stream by asking the lazily obtained
 * ChunkService for a file descriptor and blocking until that task finishes. Every failure path
 * surfaces as a ChunkException carrying the session id: a null descriptor, a failed task or an
 * interrupt.
 */
package app.lansarex;

import android.os.ParcelFileDescriptor;

import internal.Lazy;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

/** Opens chunk files as input streams. */
public final class ChunkFileOpener {

    public final Lazy<ChunkService> cacheProvider;

    public ChunkFileOpener(Lazy<ChunkService> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public ParcelFileDescriptor.AutoCloseInputStream openChunkStream(String packName, int sessionId, String sliceId, int chunkNumber) {
        // The service is fetched from the Lazy on each call, and Tasks.await blocks the calling
        // thread until the task completes.
        Task getChunkTask = cacheProvider.get().openChunk(packName, sessionId, sliceId, chunkNumber);
        try {
            ParcelFileDescriptor chunkFd = (ParcelFileDescriptor) Tasks.await(getChunkTask);
            if (chunkFd == null || chunkFd.getFileDescriptor() == null) {
                throw new ChunkException(String.format(
                    "Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s",
                    sessionId, packName, sliceId, chunkNumber), sessionId);
            }
            // Closing the returned stream also closes the descriptor.
            return new ParcelFileDescriptor.AutoCloseInputStream(chunkFd);
        } catch (ExecutionException e) {
            throw new ChunkException(
                String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s",
                    sessionId, packName, sliceId, chunkNumber),
                e, sessionId);
        } catch (InterruptedException e) {
            throw new ChunkException("Extractor was interrupted while waiting for chunk file.", e, sessionId);
        }
    }
}
