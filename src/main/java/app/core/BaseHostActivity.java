package app.core;

import app.ui.handlers.AutoBackUpEntryPoint;
import app.ui.handlers.Refreshable;
import app.ui.handlers.ResultCallback;
import app.ui.handlers.SignInInitializer;

/**
 * Abstract base that only gathers the entry-point interfaces an activity host must implement.
 */
public abstract class BaseHostActivity implements
        AutoBackUpEntryPoint,
        ResultCallback,
        Refreshable,
        SignInInitializer,
        jb.a_2.a_3,
        lb.a_2
{}
