/*
 * Provider that builds a new pack component on every get() call from six injected providers, using
 * the mode its constructor fixed. Each call resolves some providers at once and wraps the rest in
 * lazy handles, so those are resolved only when the built object asks for them. The same six
 * fields hold providers of different types depending on the constructor. The casts in get()
 * therefore rely on the caller passing providers of the matching types.
 */
package app.lansarex;

import android.content.Context;

import java.io.File;

// Mode 0 builds a PackExtractor, mode 1 builds a PackManager.
public final class ComponentProvider implements internal.Provider {

    public final internal.Provider configProvider;
    public final int mode;
    public final internal.Provider contextProvider;
    public final internal.Provider stateProvider;
    public final internal.Provider pathProvider;
    public final internal.Provider moduleProvider;
    public final internal.Provider sessionProvider;

    /**
     * Chosen when the fourth argument is statically a ContextProvider; it fixes mode 1. In mode 1,
     * configProvider must yield a String or null naming a subfolder, and sessionProvider must
     * yield a PackageVersionCache.
     */
    public ComponentProvider(internal.Provider config, internal.InstanceProvider path_manager, internal.Provider state, ContextProvider permits, internal.Provider session, internal.Provider module) {
        this.mode = 1;
        this.configProvider = config;
        this.pathProvider = path_manager;
        this.stateProvider = state;
        this.contextProvider = permits;
        this.sessionProvider = session;
        this.moduleProvider = module;
    }

    /**
     * Parameter order differs from the other constructor. Here the module, session and state
     * providers must yield a PackStorage, a SessionStore and a ModuleStatusMap, and config must
     * yield common.Options.
     */
    public ComponentProvider(internal.Provider module, internal.InstanceProvider path_manager, internal.Provider session, internal.Provider context, internal.Provider state, internal.Provider config) {
        this.mode = 0;
        this.moduleProvider = module;
        this.pathProvider = path_manager;
        this.sessionProvider = session;
        this.contextProvider = context;
        this.stateProvider = state;
        this.configProvider = config;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        String name = null;
        internal.Provider config = this.configProvider;
        internal.Provider state = this.stateProvider;
        internal.Provider context = this.contextProvider;
        internal.Provider session = this.sessionProvider;
        internal.Provider module = this.moduleProvider;
        internal.Provider path = this.pathProvider;
        if (mode == 0) {
            Object file = module.get();
            // Path and context are wrapped lazily rather than resolved now, so building the
            // extractor does not force them.
            internal.Lazy lazyPath = internal.Providers.lazy(path);
            Object worker_result = session.get();
            internal.Lazy lazyContext = internal.Providers.lazy(context);
            Object progress = state.get();
            common.Options options = (common.Options) config.get();

            PackExtractor factory = new PackExtractor((PackStorage)file, lazyPath, (SessionStore)worker_result, lazyContext, (ModuleStatusMap)progress, options);

            return factory;
        }
        // In this branch the config provider yields the subfolder name, not an Options object.
        name = (String)config.get();
        Object crypto = path.get();
        Object progress = state.get();
        Context context_safe = ((ContextProvider)context).get();
        Object dir = session.get();
        internal.Lazy lazyModule = internal.Providers.lazy(module);
        Object sharedState = PackManager.sharedState;
        ModuleStatusMap status = (ModuleStatusMap)progress;
        File filename = null;

        // A non-null name puts the directory under the app's external files directory, e.g. name
        // "packs" gives that directory plus "/packs"; null uses the external files directory
        // itself.
        if (name != null) {
            File dirs = context_safe.getExternalFilesDir(null);
            filename = new File(dirs, name);
        } else {
            filename = context_safe.getExternalFilesDir(null);
        }

        PackManager result = new PackManager(filename, (PackRegistry)crypto, context_safe, (PackageVersionCache)dir, lazyModule);

        return result;
    }
}
