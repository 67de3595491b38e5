/*
 * Maps animation progress to a curve that rises from 0 to 0.5 at mid-point and sinks back to 0 at
 * the end.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.view.animation.Interpolator
import kotlin.math.sqrt

internal object JumpInterpolator : Interpolator {

    //粘性效果
    override fun getInterpolation(input: Float): Float {
        val f: Float
        // For example, an input of 0.25 gives 0.375, an input of 0.75 gives about 0.067, and an
        // input of 1 gives 0.
        if (input <= 0.5) {
            f = (0.5 - 2 * (0.5 - input) * (0.5 - input)).toFloat()
        } else {
            f = (0.5 - sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
        }
        return f
    }

}
