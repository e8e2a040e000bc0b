package ipc.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import dynamite.loader.CipherLocal;
import dynamite.loader.DynamiteLoaderProxy;
import dynamite.loader.DynamiteLoaderV2Proxy;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BinderIpcTest {

    /** The remote module loader as a host: records each call and answers with a wrapped module. */
    static final class FakeLoader extends RemoteStub {
        final List<String> calls = new ArrayList<>();

        FakeLoader() {
            super("com.google.android.gms.dynamite.IDynamiteLoader");
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply) {
            IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            String name = data.readString();
            int value = data.readInt();
            calls.add(code + ":" + ObjectWrapper.unwrap(context) + ":" + name + ":" + value);
            reply.writeNoException();
            reply.writeStrongBinder(ObjectWrapper.wrap("module " + name).asBinder());
            return true;
        }
    }

    @Test
    public void loaderProxyCarriesTheCallAcrossTheBinderAndReadsTheReply() throws Exception {
        FakeLoader loader = new FakeLoader();
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(loader);

        IObjectWrapper module = proxy.loadModule(ObjectWrapper.wrap("ctx"), "com.example.module", 7);

        assertEquals("module com.example.module", ObjectWrapper.unwrap(module));
        assertEquals("4:ctx:com.example.module:7", loader.calls.get(0));
        proxy.createModule(ObjectWrapper.wrap("ctx"), "other", 1);
        assertEquals("2:ctx:other:1", loader.calls.get(1));
    }

    @Test
    public void stubRejectsACallerWithAnotherInterfaceToken() throws Exception {
        FakeLoader loader = new FakeLoader();
        DynamiteLoaderV2Proxy proxy = new DynamiteLoaderV2Proxy(loader);
        try {
            proxy.createModule(ObjectWrapper.wrap("ctx"), "m", 1, ObjectWrapper.wrap("extra"));
            fail("the V2 token must not pass the V1 stub");
        } catch (SecurityException expected) {
            assertTrue(loader.calls.isEmpty());
        }
    }

    @Test
    public void callbackHandlerDeliversMessagesToItsCallbackOnTheLooper() {
        List<Integer> seen = new ArrayList<>();
        Handler handler = new CallbackHandler(Looper.getMainLooper(), msg -> seen.add(msg.what));
        handler.sendEmptyMessage(42);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(42), seen);
    }

    @Test
    public void cipherLocalGivesACounterOrAnAesGcmCipherByMode() {
        assertEquals(0L, new CipherLocal(0).get());
        Object cipher = new CipherLocal(1).get();
        assertEquals("AES/GCM/NoPadding", ((Cipher) cipher).getAlgorithm());
        CipherLocal local = new CipherLocal(1);
        assertSame(local.get(), local.get());
    }
}
