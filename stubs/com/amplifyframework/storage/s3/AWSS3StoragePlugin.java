// Stand-in for Amplify's aws-storage-s3 plugin (not served here): keeps the bucket in a local
// folder on this machine, the configured "localFolder" or <files dir>/cloud-storage/<bucket>.
// Keys live under <access level>/<key> as in S3; calls run on one background thread and report
// progress, results and errors through the given consumers, as the real plugin does.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageAccessLevel;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.StoragePlugin;
import com.amplifyframework.storage.operation.StorageDownloadFileOperation;
import com.amplifyframework.storage.operation.StorageGetUrlOperation;
import com.amplifyframework.storage.operation.StorageListOperation;
import com.amplifyframework.storage.operation.StorageRemoveOperation;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.operation.StorageUploadInputStreamOperation;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.options.StorageRemoveOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.result.StorageRemoveResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;
import com.amplifyframework.storage.s3.operation.AWSS3StorageRemoveOperation;
import com.amplifyframework.storage.s3.service.StorageService;

import com.amazonaws.regions.Region;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class AWSS3StoragePlugin extends StoragePlugin<File> {
    private static final int CHUNK = 64 * 1024;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private File root;

    public AWSS3StoragePlugin() {
    }

    @Override
    public String getPluginKey() {
        return "awsS3StoragePlugin";
    }

    @Override
    public void configure(JSONObject config, Context context) throws AmplifyException {
        String folder = config.optString("localFolder", "");
        root = folder.isEmpty()
                ? new File(new File(context.getFilesDir(), "cloud-storage"), config.optString("bucket", "bucket"))
                : new File(folder);
        if (!root.isDirectory() && !root.mkdirs()) {
            throw new StorageException("Cannot create the storage folder " + root, "Check the localFolder setting.");
        }
    }

    @Override
    public File getEscapeHatch() {
        return root;
    }

    @Override
    public String getVersion() {
        return "1.37.2-local";
    }

    /** The service factories' bodies (the real plugin builds its S3 service here); no member is called on them. */
    public static StorageService a(CognitoAuthProvider authProvider, Context context, Region region, String bucket) {
        return new StorageService() { };
    }

    public static StorageService b(CognitoAuthProvider authProvider, Context context, Region region, String bucket) {
        return new StorageService() { };
    }

    private File fileOf(StorageAccessLevel level, String key) {
        String dir = (level == null ? StorageAccessLevel.PUBLIC : level).name().toLowerCase(Locale.ROOT);
        return new File(new File(root, dir), key);
    }

    /** Copies in chunks, reporting progress after each one; a cancelled operation stops the copy. */
    private static void copy(InputStream in, File target, long total, Consumer<StorageTransferProgress> onProgress,
                             LocalOperation op) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File part = new File(target.getPath() + ".part");
        long done = 0;
        try (OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[CHUNK];
            int n;
            while ((n = in.read(buf)) != -1) {
                if (op.cancelled) {
                    throw new IOException("Transfer cancelled");
                }
                out.write(buf, 0, n);
                done += n;
                if (onProgress != null) {
                    onProgress.accept(new StorageTransferProgress(done, Math.max(total, done)));
                }
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (!part.renameTo(target)) {
            part.delete();
            throw new IOException("Cannot write " + target);
        }
    }

    private static String eTag(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[CHUNK];
            int n;
            while ((n = in.read(buf)) != -1) {
                md5.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md5.digest()) {
                sb.append(String.format(Locale.ROOT, "%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private interface Work {
        void run() throws Exception;
    }

    private void submit(LocalOperation op, Work work, String what, Consumer<StorageException> onError) {
        op.future = executor.submit(() -> {
            try {
                work.run();
            } catch (StorageException e) {
                onError.accept(e);
            } catch (Exception e) {
                onError.accept(new StorageException(what + " failed: " + e.getMessage(), e, "See the attached exception."));
            }
        });
    }

    // ---- upload ----

    private StorageUploadFileOperation<?> upload(String key, File local, StorageAccessLevel level,
                                                 Consumer<StorageTransferProgress> onProgress,
                                                 Consumer<StorageUploadFileResult> onSuccess,
                                                 Consumer<StorageException> onError) {
        UploadFileOp op = new UploadFileOp(key);
        submit(op.state, () -> {
            if (!local.isFile()) {
                throw new StorageException("No file to upload at " + local, "Check the local path.");
            }
            try (InputStream in = new FileInputStream(local)) {
                copy(in, fileOf(level, key), local.length(), onProgress, op.state);
            }
            onSuccess.accept(StorageUploadFileResult.fromKey(key));
        }, "Upload of " + key, onError);
        return op;
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        return upload(key, local, null, null, onSuccess, onError);
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options,
                                                    Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        return upload(key, local, options.getAccessLevel(), null, onSuccess, onError);
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options,
                                                    Consumer<StorageTransferProgress> onProgress,
                                                    Consumer<StorageUploadFileResult> onSuccess,
                                                    Consumer<StorageException> onError) {
        return upload(key, local, options.getAccessLevel(), onProgress, onSuccess, onError);
    }

    private StorageUploadInputStreamOperation<?> uploadStream(String key, InputStream in, StorageAccessLevel level,
                                                              Consumer<StorageTransferProgress> onProgress,
                                                              Consumer<StorageUploadInputStreamResult> onSuccess,
                                                              Consumer<StorageException> onError) {
        UploadStreamOp op = new UploadStreamOp(key);
        submit(op.state, () -> {
            try (InputStream stream = in) {
                copy(stream, fileOf(level, key), stream.available(), onProgress, op.state);
            }
            onSuccess.accept(StorageUploadInputStreamResult.fromKey(key));
        }, "Upload of " + key, onError);
        return op;
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream in,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        return uploadStream(key, in, null, null, onSuccess, onError);
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream in,
                                                                  StorageUploadInputStreamOptions options,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        return uploadStream(key, in, options.getAccessLevel(), null, onSuccess, onError);
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream in,
                                                                  StorageUploadInputStreamOptions options,
                                                                  Consumer<StorageTransferProgress> onProgress,
                                                                  Consumer<StorageUploadInputStreamResult> onSuccess,
                                                                  Consumer<StorageException> onError) {
        return uploadStream(key, in, options.getAccessLevel(), onProgress, onSuccess, onError);
    }

    // ---- download ----

    private StorageDownloadFileOperation<?> download(String key, File local, StorageAccessLevel level,
                                                     Consumer<StorageTransferProgress> onProgress,
                                                     Consumer<StorageDownloadFileResult> onSuccess,
                                                     Consumer<StorageException> onError) {
        DownloadOp op = new DownloadOp(key);
        submit(op.state, () -> {
            File stored = fileOf(level, key);
            if (!stored.isFile()) {
                throw new StorageException("The key " + key + " does not exist", "Check the key.");
            }
            try (InputStream in = new FileInputStream(stored)) {
                copy(in, local, stored.length(), onProgress, op.state);
            }
            onSuccess.accept(StorageDownloadFileResult.fromFile(local));
        }, "Download of " + key, onError);
        return op;
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        return download(key, local, null, null, onSuccess, onError);
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        return download(key, local, options.getAccessLevel(), null, onSuccess, onError);
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options,
                                                        Consumer<StorageTransferProgress> onProgress,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        return download(key, local, options.getAccessLevel(), onProgress, onSuccess, onError);
    }

    // ---- list, remove, url ----

    private static void collect(File dir, String keyPrefix, String wanted, List<File> files, List<String> keys) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String key = keyPrefix + child.getName();
            if (child.isDirectory()) {
                collect(child, key + "/", wanted, files, keys);
            } else if (key.startsWith(wanted) && !key.endsWith(".part")) {
                files.add(child);
                keys.add(key);
            }
        }
    }

    private StorageListOperation<?> listKeys(String prefix, StorageAccessLevel level,
                                             Consumer<StorageListResult> onSuccess,
                                             Consumer<StorageException> onError) {
        ListOp op = new ListOp(prefix);
        submit(op.state, () -> {
            List<File> files = new ArrayList<>();
            List<String> keys = new ArrayList<>();
            collect(fileOf(level, ""), "", prefix == null ? "" : prefix, files, keys);
            List<StorageItem> items = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                items.add(new StorageItem(keys.get(i), f.length(), new Date(f.lastModified()), eTag(f), null));
            }
            // S3 lists keys in lexicographic order.
            Collections.sort(items, Comparator.comparing(StorageItem::getKey));
            onSuccess.accept(StorageListResult.fromItems(items));
        }, "List of " + prefix, onError);
        return op;
    }

    @Override
    public StorageListOperation<?> list(String prefix, Consumer<StorageListResult> onSuccess,
                                        Consumer<StorageException> onError) {
        return listKeys(prefix, null, onSuccess, onError);
    }

    @Override
    public StorageListOperation<?> list(String prefix, StorageListOptions options,
                                        Consumer<StorageListResult> onSuccess,
                                        Consumer<StorageException> onError) {
        return listKeys(prefix, options.getAccessLevel(), onSuccess, onError);
    }

    private StorageRemoveOperation<?> removeKey(String key, StorageAccessLevel level,
                                                Consumer<StorageRemoveResult> onSuccess,
                                                Consumer<StorageException> onError) {
        AWSS3StorageRemoveOperation op = new AWSS3StorageRemoveOperation(executor, fileOf(level, key), key, onSuccess, onError);
        op.start();
        return op;
    }

    @Override
    public StorageRemoveOperation<?> remove(String key, Consumer<StorageRemoveResult> onSuccess,
                                            Consumer<StorageException> onError) {
        return removeKey(key, null, onSuccess, onError);
    }

    @Override
    public StorageRemoveOperation<?> remove(String key, StorageRemoveOptions options,
                                            Consumer<StorageRemoveResult> onSuccess,
                                            Consumer<StorageException> onError) {
        return removeKey(key, options.getAccessLevel(), onSuccess, onError);
    }

    private StorageGetUrlOperation<?> url(String key, StorageAccessLevel level, Consumer<StorageGetUrlResult> onSuccess,
                                          Consumer<StorageException> onError) {
        UrlOp op = new UrlOp(key);
        submit(op.state, () -> onSuccess.accept(StorageGetUrlResult.fromUrl(fileOf(level, key).toURI().toURL())),
                "Url of " + key, onError);
        return op;
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(String key, Consumer<StorageGetUrlResult> onSuccess,
                                            Consumer<StorageException> onError) {
        return url(key, null, onSuccess, onError);
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(String key, StorageGetUrlOptions options,
                                            Consumer<StorageGetUrlResult> onSuccess,
                                            Consumer<StorageException> onError) {
        return url(key, options.getAccessLevel(), onSuccess, onError);
    }

    // ---- operations: started on creation; cancel stops a transfer between chunks ----

    private static final class LocalOperation {
        volatile boolean cancelled;
        volatile Future<?> future;

        void cancel() {
            cancelled = true;
            Future<?> f = future;
            if (f != null) {
                f.cancel(false);
            }
        }
    }

    private static final class UploadFileOp extends StorageUploadFileOperation<String> {
        final LocalOperation state = new LocalOperation();
        UploadFileOp(String key) { super(key); }
        @Override public void start() { }
        @Override public void pause() { }
        @Override public void resume() { }
        @Override public void cancel() { state.cancel(); }
    }

    private static final class UploadStreamOp extends StorageUploadInputStreamOperation<String> {
        final LocalOperation state = new LocalOperation();
        UploadStreamOp(String key) { super(key); }
        @Override public void start() { }
        @Override public void pause() { }
        @Override public void resume() { }
        @Override public void cancel() { state.cancel(); }
    }

    private static final class DownloadOp extends StorageDownloadFileOperation<String> {
        final LocalOperation state = new LocalOperation();
        DownloadOp(String key) { super(key); }
        @Override public void start() { }
        @Override public void pause() { }
        @Override public void resume() { }
        @Override public void cancel() { state.cancel(); }
    }

    private static final class ListOp extends StorageListOperation<String> {
        final LocalOperation state = new LocalOperation();
        ListOp(String prefix) { super(prefix); }
        @Override public void start() { }
    }

    private static final class UrlOp extends StorageGetUrlOperation<String> {
        final LocalOperation state = new LocalOperation();
        UrlOp(String key) { super(key); }
        @Override public void start() { }
    }
}
