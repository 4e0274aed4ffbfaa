package com.torremex.core.base;

import com.torremex.core.di.component.AppComponent;

/**
 * Implemented by the Application: the base activities and fragments take the AppComponent from it
 * to inject themselves.
 */
public interface App {
    AppComponent getAppComponent();
}
