/*
 * Declares the activity-scoped Dagger component that injects FaceClockInActivity from
 * FaceClockInModule plus the bindings AppComponent exposes.
 */
package com.torremex.app.modules.teacher.di.component;

import com.torremex.app.modules.teacher.di.module.FaceClockInModule;
import com.torremex.app.modules.teacher.ui.activity.FaceClockInActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * {@link Component#dependencies()} 依赖 {@link AppComponent}
 * <p>
 *
 * @Component这个注解
 * dependencies                   :需要依赖其他的全局或者应用级(ApplicationComponent)的Component
 * modules                :dagger.modules是一个存放@module的数组
 * @ActivityScope注解        :自定义类似于@Singleton,它俩都是dagger中在取得可共享内容时候需要检查是否有@scope作为注解的方法
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FaceClockInModule.class)
public interface FaceClockInComponent {
    /**
     * Fills FaceClockInActivity's injected fields. The AppComponent dependency must be supplied
     * before a component exists to call this on, and scoped instances are shared for that
     * component's lifetime.
     */
    void inject(FaceClockInActivity activity);
}
