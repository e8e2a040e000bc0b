package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.amplifyframework.storage.s3.operation.AWSS3StorageRemoveOperation;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoveOperationRunnableTest {

    @Test
    public void nonZeroKindRunsTheStorageRemove() throws Exception {
        File stored = Files.createTempFile("backup", ".jpg").toFile();
        List<String> removed = new ArrayList<>();
        AWSS3StorageRemoveOperation op = new AWSS3StorageRemoveOperation(Executors.newSingleThreadExecutor(),
                stored, "photos/a.jpg", r -> removed.add(r.getKey()), e -> removed.add("error"));
        new RemoveOperationRunnable(1, op).run();
        assertFalse(stored.exists());
        assertEquals(List.of("photos/a.jpg"), removed);
    }
}
