/*
 * Activity helpers: a lazily inflated view binding, and a finish that then runs the slide close
 * animation.
 */
package br.com.fenlalin.prolog.commons.extension

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import android.view.LayoutInflater
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * The lazy is unsynchronized, so the binding is inflated from the activity's layoutInflater on
 * first access and should only be read from one thread.
 */
fun <T : ViewBinding> ComponentActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

fun ComponentActivity.finishWithAnimatedSlide() {
    finish()
    AnimationUtils.closeScreenWithSlide(this)
}
