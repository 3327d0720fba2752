/*
 * Creates the app's AppContainer when the process starts, after the framework's own setup in
 * super.onCreate.
 */
package com.obbetix.fat.burn.workout;

import android.app.Application;

/**
 * Application class. Screens reach shared objects through appContainer, which is built in
 * onCreate, before any activity starts.
 */
public class BaseApplication extends Application {

    public AppContainer appContainer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only here; anything that reads appContainer before onCreate runs gets null.
        appContainer = new AppContainer(this);
    }
}
