/*
 * Declares no members of its own; it only joins four app interfaces with Hilt's activity
 * component, activity entry point and generated-component marker types into one abstract type.
 */
package app.core;

import app.ui.handlers.AutoBackUpEntryPoint;
import app.ui.handlers.Refreshable;
import app.ui.handlers.ResultCallback;
import app.ui.handlers.SignInInitializer;

public abstract class BaseHostActivity implements
        AutoBackUpEntryPoint,
        ResultCallback,
        Refreshable,
        SignInInitializer,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.internal.GeneratedComponent
{}
