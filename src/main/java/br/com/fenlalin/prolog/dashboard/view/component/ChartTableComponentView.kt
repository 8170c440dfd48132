/*
 * Card that shows one dashboard chart or table and switches among the loading, error and success
 * states of a DashboardComponentRequest. The init block inflates the layout and sends info, open
 * and error-area clicks to the base class handlers. Those handlers need the request that
 * showComponent stores. On success, DashboardComponentViewCreator builds the chart or table view,
 * which is inserted at the start of the content layout and replaces any component added by an
 * earlier call.
 */
package br.com.fenlalin.prolog.dashboard.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.ScreenOrientation
import br.com.fenlalin.prolog.dashboard.data.DashboardComponentRequest
import br.com.fenlalin.prolog.dashboard.model.components.charts.ChartComponent
import br.com.fenlalin.prolog.dashboard.model.components.table.TableComponent
import br.com.fenlalin.prolog.dashboard.view.DashboardComponentViewCreator

/**
 * Custom view usada para apresentar um componente de chart ou de tabela.
 */
internal class ChartTableComponentView(context: Context, attrs: AttributeSet? = null)
    : DashboardComponentView(context, attrs), View.OnClickListener {
    private var mTxtTitulo: TextView
    private var mTxtSubtitulo: TextView
    private var mLayoutContent: ViewGroup
    private var mProgress: ProgressBar
    private var mLayoutError: ViewGroup

    init {
        val child = inflate(context, R.layout.dashboard_chart_table_component, this)
        mTxtTitulo = child.findViewById(R.id.txt_titulo)
        mTxtSubtitulo = child.findViewById(R.id.txt_subtitulo)
        mLayoutContent = child.findViewById(R.id.layout_chartTable)
        mProgress = child.findViewById(R.id.progress)
        mLayoutError = child.findViewById(R.id.layout_error)
        mLayoutError.setOnClickListener(this)
        // Btn info component
        child.findViewById<View>(R.id.img_infoComponent).setOnClickListener(this)
        // Btn open component
        child.findViewById<View>(R.id.img_openComponent).setOnClickListener(this)
    }

    /**
     * Clicks from any other id are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_infoComponent -> {
                onClickInfoComponentButton(view)
            }
            R.id.img_openComponent -> {
                onClickOpenComponentButton()
            }
            R.id.layout_error -> {
                onClickRetryGetComponent()
            }
        }
    }

    /**
     * The base class calls this after a retry is requested. It only swaps progress and error
     * visibility and leaves the content layout untouched.
     */
    override fun onRetryLoading() {
        mLayoutError.visibility = View.GONE
        mProgress.visibility = View.VISIBLE
    }

    /**
     * Mostra o componente de acordo com o seu estado: carregando, erro ou sucesso.
     */
    fun showComponent(componentRequest: DashboardComponentRequest) {
        // This is stored first because setTitleAndSubtitle and the base class click handlers read
        // it; a click that arrives before the first call finds the lateinit field unset and
        // throws.
        mComponentRequest = componentRequest
        // The check below treats more than two children as a sign that an earlier component sits
        // at index 0. For example, after one success the count is 3, so the next call removes
        // index 0 and brings the count back to 2 before adding anything.
        setTitleAndSubtitle()
        // We always add in the first position
        if (mLayoutContent.childCount > 2) {
            // So remove the old chart in the first position
            mLayoutContent.removeViewAt(INDEX_ADD_COMPONENT)
        }
        // States are matched as exact strings. Any other value leaves progress and error
        // visibility unchanged, even though the old component has already been removed.
        when (mComponentRequest.componentState) {
            "LOADING" -> {
                ProLogger.d(TAG, "LOADING - ${mComponentRequest.tituloComponente}")
                mLayoutError.visibility = View.GONE
                mProgress.visibility = View.VISIBLE
            }
            "ERROR" -> {
                ProLogger.d(TAG, "ERROR - ${mComponentRequest.tituloComponente}")
                mProgress.visibility = View.GONE
                mLayoutError.visibility = View.VISIBLE
            }
            "SUCCESS" -> {
                ProLogger.d(TAG, "SUCCESS - ${mComponentRequest.tituloComponente}")
                // Cria a view do chart ou da tabela e adiciona na primeira posição do layout
                val dashboardComponent = mComponentRequest.dashboardComponent
                // Anything that is not a ChartComponent is cast to TableComponent, so any other
                // component type throws ClassCastException.
                if (dashboardComponent is ChartComponent) {
                    mLayoutContent.addView(
                            DashboardComponentViewCreator.convertChartComponent(context, dashboardComponent),
                            INDEX_ADD_COMPONENT)
                } else {
                    // The page size comes from tableLinesPerPage when the view is built: 4 lines
                    // in portrait, 2 in landscape.
                    mLayoutContent.addView(
                            DashboardComponentViewCreator.convertTableComponent(context,
                                    dashboardComponent as TableComponent, tableLinesPerPage),
                            INDEX_ADD_COMPONENT)
                }
                mProgress.visibility = View.GONE
                mLayoutError.visibility = View.GONE
                // This is the only branch that makes the content layout visible.
                mLayoutContent.visibility = View.VISIBLE
            }
        }
    }

    private fun setTitleAndSubtitle() {
        mComponentRequest.run {
            dashboardComponentResumido.let {
                mTxtTitulo.text = it.titulo
                // A null subtitle clears the text and hides the view, so a later call never keeps
                // the subtitle of an earlier request.
                it.subtitulo?.let {subtitulo ->
                    mTxtSubtitulo.text = subtitulo
                    mTxtSubtitulo.visibility = VISIBLE
                } ?: run {
                    mTxtSubtitulo.text = ""
                    mTxtSubtitulo.visibility = GONE
                }
            }
        }
    }

    /**
     * @return Quantidade de linhas por página da tabela, conforme a orientação da tela.
     */
    private val tableLinesPerPage: Int
        get() = if (ScreenOrientation.isPortrait()) 4 else 2

    companion object {
        /**
         * Tag used by the ProLogger state messages.
         */
        private val TAG = "ChartTableComponentView"
        // Sempre estaremos adicionando o único item dessa list na posição 0
        private const val INDEX_ADD_COMPONENT = 0
    }
}
