/*
 * Base card for dashboard components that holds the current request and two optional listeners,
 * and turns the subclass's button taps into listener calls. Subclasses must assign
 * mComponentRequest before any click handler runs, and they implement onRetryLoading to show their
 * loading state when a retry starts.
 */
package br.com.fenlalin.prolog.dashboard.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.cardview.widget.CardView

import br.com.fenlalin.prolog.dashboard.OnComponentInteraction
import br.com.fenlalin.prolog.dashboard.data.DashboardComponentRequest
import br.com.fenlalin.prolog.dashboard.view.OnRetryListener

internal abstract class DashboardComponentView(context: Context, attrs: AttributeSet?)
    : CardView(context, attrs) {
    protected lateinit var mComponentRequest: DashboardComponentRequest
    /**
     * Both listeners are optional; while one is null, its click handlers do nothing.
     */
    private var mOnComponentInteractionListener: OnComponentInteraction? = null
    private var mOnRetryListener: OnRetryListener? = null

    fun setOnComponentInteractionListener(listener: OnComponentInteraction) {
        mOnComponentInteractionListener = listener
    }

    fun setOnRetryListener(listener: OnRetryListener?) {
        mOnRetryListener = listener
    }

    fun onClickInfoComponentButton(clickedView: View) {
        mOnComponentInteractionListener?.run {
            onClickInfoComponentButton(clickedView,
                    mComponentRequest.dashboardComponentResumido)
        }
    }

    fun onClickOpenComponentButton() {
        mOnComponentInteractionListener?.run {
            // Passes this card itself, not the clicked button, unlike the info handler.
            onClickOpenComponentButton(this@DashboardComponentView,
                    mComponentRequest.dashboardComponentResumido)
        }
    }

    fun onClickRetryGetComponent() {
        mOnRetryListener?.run {
            onClickRetry(mComponentRequest)
            // The listener receives the request before its state changes, so it still sees the old
            // state; the same object is then marked LOADING and the subclass shows its progress.
            mComponentRequest.componentState = "LOADING"
            onRetryLoading()
        }
    }

    /**
     * Chamado ao tentar carregar o componente novamente, para que a view filha mostre o estado
     * de carregamento.
     */
    abstract fun onRetryLoading()
}
