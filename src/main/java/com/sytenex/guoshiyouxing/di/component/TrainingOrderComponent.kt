/*
 * Dagger component for TrainingOrderFragment, marked @FragmentScope to match TrainingOrderModule's
 * providers, and depending on AppComponent for app-wide bindings.
 */
package com.sytenex.guoshiyouxing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sytenex.guoshiyouxing.di.module.TrainingOrderModule
import com.sytenex.guoshiyouxing.mvp.ui.fragment.TrainingOrderFragment
import dagger.Component

@FragmentScope
@Component(modules = [TrainingOrderModule::class], dependencies = [AppComponent::class])
interface TrainingOrderComponent {
    fun inject(fragment: TrainingOrderFragment)
}
