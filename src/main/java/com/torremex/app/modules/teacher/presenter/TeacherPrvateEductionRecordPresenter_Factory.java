/*
 * Supplies TeacherPrvateEductionRecordPresenter instances to Dagger from a model provider and a
 * view provider. create builds the factory from them, and get constructs a new presenter on each
 * call, so every instance starts with its own page counter at 1.
 */
package com.torremex.app.modules.teacher.presenter;

import com.torremex.app.modules.teacher.contract.TeacherPrvateEductionRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherPrvateEductionRecordPresenter_Factory implements Factory<TeacherPrvateEductionRecordPresenter> {
    private final Provider<TeacherPrvateEductionRecordContract.Model> modelProvider;
    private final Provider<TeacherPrvateEductionRecordContract.View> rootViewProvider;

    public TeacherPrvateEductionRecordPresenter_Factory(Provider<TeacherPrvateEductionRecordContract.Model> modelProvider, Provider<TeacherPrvateEductionRecordContract.View> rootViewProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    /**
     * Both providers are read on each call, so the model and view come from the providers at that
     * moment.
     */
    @Override
    public TeacherPrvateEductionRecordPresenter get() {
        return new TeacherPrvateEductionRecordPresenter(modelProvider.get(), rootViewProvider.get());
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static TeacherPrvateEductionRecordPresenter_Factory create(Provider<TeacherPrvateEductionRecordContract.Model> modelProvider, Provider<TeacherPrvateEductionRecordContract.View> rootViewProvider) {
        return new TeacherPrvateEductionRecordPresenter_Factory(modelProvider, rootViewProvider);
    }
}
