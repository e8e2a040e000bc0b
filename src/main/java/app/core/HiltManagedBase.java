/*
 * Adds no members; it combines Hilt's activity-retained component with the activity component
 * builder and retained lifecycle entry points, plus the generated-component marker.
 */
package app.core;

public abstract class HiltManagedBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent
{}
