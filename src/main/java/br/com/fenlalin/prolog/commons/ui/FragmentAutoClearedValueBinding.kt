/*
 * Lazily builds a view binding from a fragment's view on first read and caches it; the delegate
 * observes the fragment's view lifecycle and drops the cache on destroy, so the next read rebuilds
 * it from the new view.
 */
package br.com.fenlalin.prolog.commons.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Basicamente simula o lazy porém atrelando a um ciclo de vida.
 */
class FragmentAutoClearedValueBinding<T : ViewBinding>(
    val binder: (View) -> T,
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    private var value: T? = null

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
    }

    /**
     * Reading before the view exists or after it is gone fails inside requireView.
     */
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): T = value ?: binder(thisRef.requireView()).also { setValue(thisRef, it) }

    private fun setValue(
        fragment: Fragment,
        value: T,
    ) {
        fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
        this.value = value
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }
}
