/*
 * Supplies TeacherPrvateEductionConfirmPresenter instances to Dagger from two providers, one for
 * the model and one for the view. create builds the factory from those providers, and get
 * constructs a new presenter on every call, with no caching of its own.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionConfirmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherPrvateEductionConfirmPresenter_Factory implements Factory<TeacherPrvateEductionConfirmPresenter> {
    private final Provider<TeacherPrvateEductionConfirmContract.Model> modelProvider;
    private final Provider<TeacherPrvateEductionConfirmContract.View> rootViewProvider;

    public TeacherPrvateEductionConfirmPresenter_Factory(Provider<TeacherPrvateEductionConfirmContract.Model> modelProvider, Provider<TeacherPrvateEductionConfirmContract.View> rootViewProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    /**
     * Reads both providers on each call, so every presenter receives whatever model and view they
     * return at that moment.
     */
    @Override
    public TeacherPrvateEductionConfirmPresenter get() {
        return new TeacherPrvateEductionConfirmPresenter(modelProvider.get(), rootViewProvider.get());
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static TeacherPrvateEductionConfirmPresenter_Factory create(Provider<TeacherPrvateEductionConfirmContract.Model> modelProvider, Provider<TeacherPrvateEductionConfirmContract.View> rootViewProvider) {
        return new TeacherPrvateEductionConfirmPresenter_Factory(modelProvider, rootViewProvider);
    }
}
