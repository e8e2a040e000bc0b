/*
 * Hashes a tree string and hands it to a TreeIndexer only when the hash has changed. The only
 * constructor sets kind to 1, so instances built through it always take the default branch of run.
 * That branch computes the MD5 of the string's UTF-8 bytes and compares it with the indexer's
 * previousDigest. On a mismatch it builds a request from the string, the current session token and
 * the application id. CrashGuard skips the work while TreeIndexer is marked as crashing and
 * absorbs anything it throws.
 */
package app.db;

import java.util.Collections;
import java.util.Date;

import app.auth.SdkConfig;
import app.auth.SessionToken;
import app.indexing.TreeIndexer;
import app.safety.CrashGuard;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class TreeHashRunnable implements Runnable {
    public final int kind;
    public final String tree;
    public final Object owner;

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                CursorWrapper wrapper = (CursorWrapper) obj;
                wrapper.getClass();
                Collections.emptyList();
                throw null;
            default:
                String str = this.tree;
                TreeIndexer indexer = (TreeIndexer) obj;
                String tag = TreeIndexer.TAG;
                // When CrashGuard already reports TreeIndexer as crashing, run returns without
                // hashing or sending anything.
                boolean crashing = CrashGuard.isCrashing(TreeIndexer.class);
                if (crashing) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(str, "$tree");
                    Intrinsics.checkNotNullParameter(indexer, "this$0");
                    HashUtils.INSTANCE.getClass();
                    byte[] bytes = str.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                    // A null digest also satisfies the check below, so the request is still sent
                    // whenever hashing yields nothing.
                    String digest = HashUtils.hashWithAlgorithm("MD5", bytes);
                    Date date = SessionToken.DEFAULT_EXPIRATION;
                    SessionToken token = SessionToken.Holder.getCurrent();
                    // Only send the tree again when its digest differs from the last one sent
                    if (digest == null || !Intrinsics.areEqual(digest, indexer.previousDigest)) {
                        // The new digest goes to processRequest along with the request, which is
                        // built from the tree, the token and the application id.
                        indexer.processRequest(TreeIndexer.Requests.buildRequest(str, token, SdkConfig.getApplicationId()), digest);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(TreeIndexer.class, th);
                    return;
                }
        }
    }
    /**
     * Always sets kind 1, which selects the hashing branch of run.
     */
    public TreeHashRunnable(TreeIndexer indexer, String str) {
        this.kind = 1;
        this.tree = str;
        this.owner = indexer;
    }
}
