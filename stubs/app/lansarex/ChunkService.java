// Stand-in for the Play Store's asset pack service, as the extractor asks it for chunk files
// (the Play Store is a host, not served here).
package app.lansarex;

import com.google.android.gms.tasks.Task;

public interface ChunkService {
    Task openChunk(String packName, int sessionId, String sliceId, int chunkNumber);
}
