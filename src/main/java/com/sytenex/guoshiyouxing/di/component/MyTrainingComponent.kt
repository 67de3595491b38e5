/*
 * Dagger graph for MyTrainingActivity: MyTrainingModule supplies the view and model, AppComponent
 * supplies app-wide objects, and inject writes them into the activity's @Inject fields.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sytenex.guoshiyouxing.di.module.MyTrainingModule
import com.sytenex.guoshiyouxing.mvp.ui.activity.MyTrainingActivity
import dagger.Component

@ActivityScope
@Component(modules = [MyTrainingModule::class], dependencies = [AppComponent::class])
interface MyTrainingComponent {
    fun inject(activity: MyTrainingActivity)
}
