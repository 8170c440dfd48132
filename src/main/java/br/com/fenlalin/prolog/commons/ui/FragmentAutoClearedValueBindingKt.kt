/*
 * Factory that wraps a binder function in the lifecycle-cleared view binding delegate for fragment
 * properties.
 */
@file:JvmName("FragmentAutoClearedValueBindingKt")

package br.com.fenlalin.prolog.commons.ui

import android.view.View
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> viewBindingWithBinder(binder: (View) -> T): FragmentAutoClearedValueBinding<T> =
    FragmentAutoClearedValueBinding(binder)
