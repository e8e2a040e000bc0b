package app.lansarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import common.Options;
import internal.InstanceProvider;
import internal.Provider;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetPackComponentTest {

    @Test
    public void providerBuildsTheExtractorWithLazyPathsOrTheManagerInItsFolder() {
        Context context = ApplicationProvider.getApplicationContext();
        ContextProvider app = new ContextProvider(context);
        AtomicInteger pathAsked = new AtomicInteger();
        Provider path = () -> pathAsked.incrementAndGet();
        PackStorage storage = new PackStorage(context.getFilesDir());
        SessionStore sessions = new SessionStore(storage);
        ModuleStatusMap status = new ModuleStatusMap();

        PackExtractor extractor = (PackExtractor) new ComponentProvider(() -> storage, new InstanceProvider(path),
                () -> sessions, (Provider) app, () -> status, Options::new).get();
        assertSame(sessions, extractor.sessions);
        assertSame(status, extractor.status);
        assertSame(context, extractor.context.get());

        PackageVersionCache versions = new PackageVersionCache(context);
        PackManager named = (PackManager) new ComponentProvider(() -> "packs", new InstanceProvider(new PackRegistry()),
                () -> status, app, () -> versions, () -> "module").get();
        assertEquals(new File(context.getExternalFilesDir(null), "packs"), named.dir);
        assertSame(versions, named.versions);
        PackManager plain = (PackManager) new ComponentProvider(() -> null, new InstanceProvider(new PackRegistry()),
                () -> status, app, () -> versions, () -> "module").get();
        assertEquals(context.getExternalFilesDir(null), plain.dir);
        assertEquals(0, pathAsked.get());
    }
}
