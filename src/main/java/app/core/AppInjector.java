package app.core;

/**
 * The application's injector in the generated graph: the App has no injected fields, so it
 * injects nothing.
 */
public interface AppInjector {
    void noOpInject();
}
