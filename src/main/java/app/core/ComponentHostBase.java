/*
 * Adds no members; it joins AppInjector with Hilt's generated-component marker and the builder
 * entry points for activity-retained and service components.
 */
package app.core;

public abstract class ComponentHostBase implements
        AppInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent
{}
