/*
 * Activity-scoped model behind the ClockInTodayContract, built by Dagger with the repository
 * manager that BaseModel keeps for service lookups.
 */
package com.torremex.app.modules.teacher.model;

import com.torremex.app.base.ResultData;
import com.torremex.app.modules.teacher.contract.ClockInTodayContract;
import com.torremex.app.modules.teacher.entity.ClockInTodayEntity;
import com.torremex.app.modules.teacher.entity.qo.ClockInTodayQo;
import com.torremex.core.di.scope.ActivityScope;
import com.torremex.core.integration.IRepositoryManager;
import com.torremex.core.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClockInTodayModel extends BaseModel implements ClockInTodayContract.Model {

    /**
     * Injection constructor; the manager goes to BaseModel, where subclasses reach it as
     * mRepositoryManager.
     */
    @Inject
    public ClockInTodayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultData<ClockInTodayEntity>> list(ClockInTodayQo clockInTodayQo) {
        return null;
    }
}
