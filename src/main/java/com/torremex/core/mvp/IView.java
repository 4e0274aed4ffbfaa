package com.torremex.core.mvp;

/**
 * What every MVP view offers its presenter: a loading state and a message for the user.
 */
public interface IView {

    void showLoading();

    void stopLoading();

    void showMessage(String message);
}
