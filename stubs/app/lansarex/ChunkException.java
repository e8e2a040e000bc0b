// Stand-in for Play asset delivery's extraction failure (asset-delivery is not served here).
package app.lansarex;

public class ChunkException extends RuntimeException {
    public final int sessionId;

    public ChunkException(String message) {
        this(message, -1);
    }

    public ChunkException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }

    public ChunkException(String message, Throwable cause, int sessionId) {
        super(message, cause);
        this.sessionId = sessionId;
    }
}
