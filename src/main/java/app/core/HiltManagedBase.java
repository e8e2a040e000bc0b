package app.core;

/**
 * Abstract base that only gathers the component-manager interfaces for a managed host.
 */
public abstract class HiltManagedBase implements
        gb.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        lb.a_2
{}
