/*
 * Runs one of two actions chosen by kind, which is fixed at construction. Kind 0 casts the stored
 * object to TaskHolder. Every other kind casts it to AWSS3StorageRemoveOperation and passes it to
 * that class's static b method.
 */
package app.db;

import com.amplifyframework.storage.s3.operation.AWSS3StorageRemoveOperation;

public final class RemoveOperationRunnable implements Runnable {
    public final int kind;
    public final Object operation;

    public RemoveOperationRunnable(int i, Object obj) {
        this.kind = i;
        this.operation = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.operation;
        switch (i) {
            case 0:
                ((TaskHolder) obj).getClass();
                throw null;
            default:
                AWSS3StorageRemoveOperation.b((AWSS3StorageRemoveOperation) obj);
                return;
        }
    }
}
