/*
 * Member-less abstract type merging Hilt's view model component, factories entry point and
 * generated-component marker.
 */
package app.core;

public abstract class FragmentHostBase implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent
{}
