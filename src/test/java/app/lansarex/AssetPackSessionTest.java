package app.lansarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import internal.RemoteService;
import internal.ServiceCallback;
import internal.ServiceConnectionHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetPackSessionTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** The Play Store's asset module service as a host: answers every call with the given bundle. */
    static class FakeStore implements RemoteService {
        final List<String> calls = new ArrayList<>();
        Bundle answer = new Bundle();

        @Override public void cancelDownloads(String pkg, List<Bundle> modules, Bundle options, ServiceCallback callback) {
            calls.add("cancel " + modules.get(0).getString("module_name") + "," + modules.get(1).getString("module_name"));
            callback.onError(answer);
        }
        @Override public void syncPacks(String pkg, Bundle packs, ServiceCallback callback) throws RemoteException {
            throw new RemoteException("store gone");
        }
        @Override public void keepAlive(String pkg, Bundle options, ServiceCallback callback) {
            calls.add("keepAlive " + pkg);
            callback.onKeepAlive(answer, new Bundle());
        }
        @Override public void notifyModuleCompleted(String pkg, Bundle module, Bundle options, ServiceCallback callback) {}
        @Override public void notifySessionFailed(String pkg, Bundle session, Bundle options, ServiceCallback callback) {
            calls.add("failed " + session.getInt("session_id"));
            callback.onError(answer);
        }
    }

    @Test
    public void serviceTasksSendTheirCallAndDeliverTheAnswer() throws Exception {
        FakeStore store = new FakeStore();
        ServiceConnectionHolder main = new ServiceConnectionHolder(store);
        ServiceConnectionHolder keepAlive = new ServiceConnectionHolder(store);
        ModuleSyncHost host = new ModuleSyncHost("com.example.app", main, keepAlive);
        store.answer.putInt("error_code", -6);

        TaskCompletionSource cancel = new TaskCompletionSource();
        new CancelDownloadsTask(host, null, List.of("pack1", "pack2"), cancel).run();
        assertEquals("cancel pack1,pack2", store.calls.get(0));
        assertEquals(-6, ((ErrorCodeException) cancel.getTask().getException()).errorCode);

        new SessionFailedTask(host, null, 12, new TaskCompletionSource()).run();
        assertEquals("failed 12", store.calls.get(1));
        assertEquals(2, main.releases);

        store.answer.putBoolean("keep_alive", true);
        TaskCompletionSource alive = new TaskCompletionSource();
        new KeepAliveTask(host, null, alive).run();
        assertEquals(true, alive.getTask().getResult());
        assertEquals(2, main.releases);
        assertEquals(1, keepAlive.releases);
    }

    @Test
    public void syncFailureOfTheServiceReachesTheCallback() {
        ServiceConnectionHolder main = new ServiceConnectionHolder(new FakeStore());
        ModuleSyncHost host = new ModuleSyncHost("com.example.app", main, main);
        TaskCompletionSource sync = new TaskCompletionSource();
        HashMap<String, Long> packs = new HashMap<>();
        packs.put("pack1", 3L);
        new SyncPacksTask(host, null, packs, sync).run();
        assertTrue(sync.getTask().getException().getCause() instanceof RemoteException);
    }

    private SessionStore storeWith(int status) {
        SessionStore store = new SessionStore(new PackStorage(tmp.getRoot()));
        store.sessions.put(7, new ExtractionSession(7, 2, new PackState("pack1", status, 100L)));
        store.storage.getSessionDirectory("pack1", 2, 100L).mkdirs();
        store.storage.getPackDirectory("pack1", 2, 100L).mkdirs();
        return store;
    }

    @Test
    public void deletingASessionKeepsTheExtractedPackOnlyWhenCompleted() {
        SessionStore completed = storeWith(4);
        new SessionDeleteAction(completed, 7).run();
        assertFalse(completed.storage.getSessionDirectory("pack1", 2, 100L).exists());
        assertTrue(completed.storage.getPackDirectory("pack1", 2, 100L).exists());

        SessionStore failed = storeWith(4);
        new SessionDeleteAction(failed, 7, 0).run();
        assertEquals(5, failed.sessions.get(7).packState.status);
        new SessionDeleteAction(failed, 7).run();
        assertFalse(failed.storage.getPackDirectory("pack1", 2, 100L).exists());

        try {
            new SessionDeleteAction(storeWith(2), 7).run();
            fail("a running session must not be deleted");
        } catch (ChunkException expected) {
            assertEquals(7, expected.sessionId);
        }
    }

    @Test
    public void completingAPackMarksItDoneAndRemovesItsSessionFolder() {
        SessionStore store = storeWith(2);
        new PackCompletionAction(store, "pack1", 2, 100L).run();
        assertEquals(4, store.sessions.get(7).packState.status);
        assertFalse(store.storage.getSessionDirectory("pack1", 2, 100L).exists());
        assertTrue(new File(tmp.getRoot(), "assetpacks").exists());
    }
}
