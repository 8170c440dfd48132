/*
 * A LinearLayoutManager that tells RecyclerView it does not support predictive item animations, so
 * item changes are laid out without the extra pre-layout pass used to animate views entering or
 * leaving off screen; its constructors mirror those of LinearLayoutManager.
 */
package br.com.fenlalin.prolog.commons.ui.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager sem suporte a animações preditivas.
 */
class LinearLayoutManagerWithNoPredectiveAnimation : LinearLayoutManager {

    constructor(context: Context?, orientation: Int = VERTICAL) : super(
            context,
                    orientation,
                    false
    )

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
            context,
            orientation,
            reverseLayout
    ) {
        setOrientation(orientation)
        setReverseLayout(reverseLayout)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
    ) {
        // The context is force-unwrapped here, so inflating this manager from XML with a null
        // context throws.
        val properties = getProperties(context!!, attrs, defStyleAttr, defStyleRes)
        setOrientation(properties.orientation)
        reverseLayout = properties.reverseLayout
        stackFromEnd = properties.stackFromEnd
    }

    /**
     * Returning false is the only behaviour that differs from the parent class.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
