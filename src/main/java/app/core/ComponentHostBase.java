package app.core;

/**
 * Abstract base that only gathers the application entry point and component-manager interfaces.
 */
public abstract class ComponentHostBase implements
        AppInjector,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.f_2.a_2,
        lb.a_2
{}
