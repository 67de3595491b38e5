// Stand-in for MVPArms' BaseModel: a model holding the IRepositoryManager its requests go through.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * Holds nothing to release: the repository manager is shared by the whole app.
     */
    @Override
    public void onDestroy() {
    }
}
