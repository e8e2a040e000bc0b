package com.aws.myfirebackupapp.utils;

import app.core.BaseApplication;

/**
 * The application. Its generated base, BaseApplication, builds the Hilt graph (ApplicationComponent)
 * and runs the injection before Application.onCreate.
 */
public class App extends BaseApplication {
}
