/*
 * Builds, once in its constructor, the object graph behind an extractor and exposes two entry
 * points, extractorProvider and cacheProvider. Every factory is passed through Singletons.wrap and
 * receives the providers it depends on, all rooted in a ContextProvider over the given context.
 * Two DelegateProvider placeholders stand in for providers that cannot exist yet because of
 * dependency cycles. They are filled in later in the constructor, so nothing may resolve them
 * before that point.
 */
package app.lansarex;

import bindings.BindingFactories;

import com.google.android.gms.internal.ads.kz;
import com.google.android.gms.internal.ads.rg2;
import com.google.android.gms.internal.ads.zi2;

import common.DelegateProvider;
import common.Provider;
import common.Singletons;

import defaults.DefaultFactories;

import modules.ModuleFactories;

public final class ExtractorComponent {
    public final ExtractorContext context;
    public final Provider<Extractor> extractorProvider;
    public final Provider<PackCache> cacheProvider;

    public ExtractorComponent(ExtractorContext context) {
        this.context = context;

        // Root provider for the supplied context; the factories below take it directly or through
        // providers built on it, such as pathProvider.
        var moduleModule = new ContextProvider(context);

        var bufferProvider = Singletons.wrap(new SimpleFactory(moduleModule));

        var pathProvider = Singletons.wrap(new SharedFactory(moduleModule, bufferProvider, null));

        var uriProvider = Singletons.wrap(ModuleFactories.URI);

        var sourceProvider = Singletons.wrap(new SharedFactory(moduleModule, uriProvider, 0));


        var statusProvider = Singletons.wrap(new kz(10, moduleModule));

        // Forward reference later pointed at chunkReader2Provider. cache2Provider, cache3Provider,
        // sessionCacheProvider, chunkReaderProvider, appContextProvider, manifestBuilderProvider
        // and diffBuilderProvider all receive it while it is still empty.
        var extractorHolder = new DelegateProvider();
        var stateProvider = Singletons.wrap(DefaultFactories.STATE);
        var cache2Provider = Singletons.wrap(new StoreFactory(pathProvider, extractorHolder, uriProvider, stateProvider));

        // Forward reference later pointed at diffBuilderProvider, which itself depends on
        // cache3Provider through manifestBuilderProvider, so cache3Provider can only reach it
        // through this placeholder.
        var chunkHolder2 = new DelegateProvider();
        var cache3Provider = Singletons.wrap(new StoreFactory(pathProvider, extractorHolder, chunkHolder2, uriProvider));
        var mode = Singletons.wrap(new SimpleFactory(pathProvider, 0));
        var verifierProvider = Singletons.wrap(new SimpleFactory(pathProvider));
        var keyProvider = Singletons.wrap(androidx.datastore.preferences.protobuf.k1_2.G);

        var sessionCacheProvider = Singletons.wrap(new SessionFactory(pathProvider, extractorHolder, cache2Provider, stateProvider, uriProvider, keyProvider));

        var chunkReaderProvider = Singletons.wrap(new SharedFactory(pathProvider, extractorHolder));
        var appContextProvider = Singletons.wrap(new SimpleFactory(extractorHolder));
        var chunkExtractorProvider = Singletons.wrap(new zi2(cache2Provider, pathProvider, appContextProvider));
        var manifestBuilderProvider = Singletons.wrap(new CompositeFactory(cache2Provider, extractorHolder, cache3Provider, mode, verifierProvider, sessionCacheProvider, chunkReaderProvider, chunkExtractorProvider));
        var moduleListProvider = Singletons.wrap(BindingFactories.MODULE_LIST);
        var moduleMetaProvider = Singletons.wrap(androidx.activity.p.y);
        var diffBuilderProvider = Singletons.wrap(new CompositeFactory(moduleModule, cache2Provider, manifestBuilderProvider, extractorHolder,
            uriProvider, moduleListProvider, stateProvider, moduleMetaProvider));
        // Close the dependency cycles; each delegate may be set only once
        if (chunkHolder2.delegate != null) {
            throw new IllegalStateException();
        }
        chunkHolder2.delegate = diffBuilderProvider;
        var extractor2Provider = Singletons.wrap(new SessionFactory(statusProvider, chunkHolder2, uriProvider, moduleModule, bufferProvider, stateProvider));
        var chunkReader2Provider = Singletons.wrap(new zi2(moduleModule, sourceProvider, extractor2Provider));

        if (extractorHolder.delegate != null) {
            throw new IllegalStateException();
        }
        // Closes the longer cycle: chunkReader2Provider needs extractor2Provider, which needs
        // chunkHolder2 and so diffBuilderProvider, which in turn needs extractorHolder.
        extractorHolder.delegate = chunkReader2Provider;

        var chunkFdProvider = Singletons.wrap(new rg2(moduleModule));
        this.extractorProvider = Singletons.wrap(new ExtractorFactory(pathProvider, extractorHolder,
            chunkHolder2, chunkFdProvider, cache2Provider, uriProvider, moduleListProvider, stateProvider,
            keyProvider));

        Singletons.wrap(new SharedFactory(this.extractorProvider, moduleModule));

        // Cache entry point, built from the root provider and pathProvider only.
        this.cacheProvider = Singletons.wrap(new SharedFactory(moduleModule, pathProvider));
    }
}
