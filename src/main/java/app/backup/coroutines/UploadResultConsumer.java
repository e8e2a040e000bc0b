package app.backup.coroutines;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.aws.myfirebackupapp.workManager.AnotherAutoBackUpWorker;

import hc.n0_2;

import java.util.List;

import kotlinx.coroutines.internal.l_2;

/**
 * Upload completion callback that hands the finished result on to UploadFileCoroutine.
 */
public final class UploadResultConsumer implements Consumer {
    public final AnotherAutoBackUpWorker worker;
    public final List listToUpload;
    public final String userId;


    public UploadResultConsumer(final AnotherAutoBackUpWorker worker, final String userId, final List listToUpload) {
        this.worker = worker;
        this.listToUpload = listToUpload;
        this.userId = userId;
    }

    @Override
    public void accept(final Object r) {

        StorageUploadFileResult result = (StorageUploadFileResult) r;

        zb.j_2.f(this.worker, "this$0");
        zb.j_2.f(this.listToUpload, "$listToUpload");
        zb.j_2.f(this.userId, "$fireBaseUserID");
        zb.j_2.f(result, "result");

        kotlinx.coroutines.scheduling.c_2 dispatcher = n0_2.a;
        // All post-upload work runs in the coroutine with the same worker, list and user. This
        // callback does nothing else with the result.
        ab.e_2.n(c0.a_2.e(l_2.a), null, new UploadFileCoroutine(this.worker, this.listToUpload, result, this.userId, null), 3);

    }
}
