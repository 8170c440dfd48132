package br.com.fenlalin.prolog.dashboard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import br.com.fenlalin.prolog.commons.base.BaseAdapter
import br.com.fenlalin.prolog.dashboard.DashboardComponentCallback
import br.com.fenlalin.prolog.dashboard.DashboardComponentProvider
import br.com.fenlalin.prolog.dashboard.OnComponentInteraction
import br.com.fenlalin.prolog.dashboard.data.DashboardComponentRequest
import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido

/**
 * Keeps every received component in arrival order and shows only those whose group is in
 * groupsVisible, followed by a footer row while downloads are pending.
 */
abstract class DashboardComponentAdapter(
    private val componentsResumidos: List<DashboardComponentResumido>,
    private val componentProvider: DashboardComponentProvider,
    var moreInformationListener: OnComponentInteraction,
    private val groupsVisible: MutableList<Int>
) : BaseAdapter<RecyclerView.ViewHolder>(), DashboardComponentCallback, OnRetryListener {
    /**
     * Every component delivered by the provider, success or error, in arrival order; indices here
     * are the positions passed to retry.
     */
    private val components: MutableList<DashboardComponentRequest> = ArrayList()
    /**
     * The subset of components in visible groups, in display order; adapter positions index this
     * list.
     */
    private val componentsDisplayed: MutableList<DashboardComponentRequest> = ArrayList()
    /**
     * Becomes false once every summary has produced a request, and never returns to true.
     */
    private var showFooter = true

    init {
        // Solicita ao provider todos os componentes de uma vez.
        componentProvider.getComponents(componentsResumidos, this)
    }

    /**
     * The footer always sits right after the last displayed item.
     */
    private val footerPosition: Int
        get() = componentsDisplayed.size

    /**
     * Errors count as received too, so this turns true even when some components failed.
     */
    private val isAllComponentsDownloaded: Boolean
        private get() = componentsResumidos.size == components.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DashboardComponentAdapterConstants.TYPE_FOOTER) createViewHolderForFooter(
            parent
        ) else createViewHolderForItem(parent)
    }

    override fun onBindViewHolder(genericHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == DashboardComponentAdapterConstants.TYPE_FOOTER) {
            // The footer row is kept but hidden once every component has arrived.
            genericHolder.itemView.visibility =
                if (isAllComponentsDownloaded) View.GONE else View.VISIBLE
        } else {
            draw(genericHolder, componentsDisplayed[position])
        }
    }

    override fun getItemCount(): Int {
        // With the footer on, an empty list still shows one row so the loading footer is visible.
        return if (componentsDisplayed.isEmpty()) {
            if (showFooter) 1 else 0
        } else {
            if (showFooter) componentsDisplayed.size + 1 else componentsDisplayed.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any position equal to the displayed count is the footer; e.g. with 3 items, position 3.
        return if (position == componentsDisplayed.size) DashboardComponentAdapterConstants.TYPE_FOOTER else DashboardComponentAdapterConstants.TYPE_ITEM
    }

    /**
     * Método chamado pelo componentProvider, retornando o componente processado
     *
     */
    override fun onComponentReceived(componentRequest: DashboardComponentRequest) {
        internalOnComponentReceived(componentRequest)
    }

    /**
     * Método chamado pelo componentProvider, retornando o componente processado
     *
     */
    override fun onRequestComponentError(componentRequest: DashboardComponentRequest) {
        // A failed request is stored and shown like a success, so the item view can render its
        // error and offer retry.
        internalOnComponentReceived(componentRequest)
    }

    /**
     * Método chamado pelo componentProvider quando o retry do componente teve sucesso.
     */
    override fun onRetrySucceded(componentRequest: DashboardComponentRequest, position: Int) {
        internalOnRetryFinished(componentRequest, position)
    }

    /**
     * Método chamado pelo componentProvider quando o retry do componente falhou.
     */
    override fun onRetryFailed(componentRequest: DashboardComponentRequest, position: Int) {
        internalOnRetryFinished(componentRequest, position)
    }

    /**
     * Método chamado pelo OnRetryListener para obter novamente o componente.
     * Recebendo o componentRequest que não foi carregado previamente devido algum erro.
     *
     */
    override fun onClickRetry(componentRequest: DashboardComponentRequest) {
        // The index in components is passed to the provider and comes back in the retry callback
        // to locate the slot to replace.
        val position = components.indexOf(componentRequest)
        if (position != RecyclerView.NO_POSITION) {
            componentProvider.retryComponent(componentRequest.dashboardComponentResumido, this, position)
        }
    }

    fun addGroupVisible(idAgrupamento: Int) {
        groupsVisible.add(idAgrupamento)
        addNewComponentsInDisplayedList(idAgrupamento)
    }

    fun removeGroupVisible(idAgrupamento: Int) {
        groupsVisible.remove(idAgrupamento)
        removeComponentsFromDisplayedList(idAgrupamento)
    }

    private fun addNewComponentsInDisplayedList(idAgrupamento: Int) {
        // Added components go to the end of the display list, not back to their original order.
        val componentsToDisplayed = components.filter { it.dashboardComponentResumido.codAgrupamento == idAgrupamento }
        val positionStart = componentsDisplayed.size
        componentsDisplayed.addAll(componentsToDisplayed)
        // Inserted before the footer, since the footer position is the old displayed size.
        notifyItemRangeInserted(positionStart, componentsToDisplayed.size)
    }

    private fun removeComponentsFromDisplayedList(idAgrupamento: Int) {
        val iterator = componentsDisplayed.listIterator()
        while (iterator.hasNext()) {
            // Read before next(), so it is the index of the element about to be checked; after a
            // removal the later items shift down and the next index matches the adapter's new
            // positions.
            val nextIndex = iterator.nextIndex()
            if (iterator.next().dashboardComponentResumido.codAgrupamento == idAgrupamento) {
                iterator.remove()
                notifyItemRemoved(nextIndex)
            }
        }
    }

    private fun internalOnComponentReceived(componentRequest: DashboardComponentRequest) {
        components.add(componentRequest)
        if (groupsVisible.contains(componentRequest.dashboardComponentResumido.codAgrupamento)) {
            componentsDisplayed.add(componentRequest)
            // Only items in a visible group are announced; hidden ones wait in components for
            // addGroupVisible.
            notifyItemInserted(componentsDisplayed.size - 1)
        }

        // Verificando se chegaram todos os componentes para atualizar o footer
        if (isAllComponentsDownloaded) {
            showFooter = false
            // Runs after the insertion above so the footer position already reflects the new item.
            notifyItemRemoved(footerPosition)
        }
    }

    /**
     * Após receber os dados do retry de um específico componente tem que fazer as
     * seguintes etapas:
     * 1°- Substituir o componente antigo pelo novo na posição passada de components
     * 2°- Substituir o componente antigo pelo novo na lista de componentes sendo exibidos
     * 3°- Atualizar o componente no adapter
     */
    private fun internalOnRetryFinished(
        componentRequest: DashboardComponentRequest,
        position: Int
    ) {

        // Verificando se a posição é válida
        if (position >= 0 && position < components.size) {
            // Atualiza na lista de componentes totais sendo baixados
            val oldComponentRequest = components[position]
            components[position] = componentRequest

            // Atualiza na lista de componentes sendo exibidos
            val matedPosition = componentsDisplayed.indexOf(oldComponentRequest)
            if (matedPosition != RecyclerView.NO_POSITION) {
                componentsDisplayed[matedPosition] = componentRequest

                // Atualiza o componente
                notifyItemChanged(matedPosition)
            }
        }
    }

    private fun createViewHolderForFooter(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutIdFooterItem, parent, false)
        return FooterDashboardComponentViewHolder(view)
    }

    @get:LayoutRes
    protected abstract val layoutIdFooterItem: Int
    abstract fun createViewHolderForItem(parent: ViewGroup): RecyclerView.ViewHolder
    protected abstract fun draw(
        holderComponent: RecyclerView.ViewHolder,
        componentRequest: DashboardComponentRequest
    )

    /**
     * View types that separate regular items from the footer row.
     */
    private object DashboardComponentAdapterConstants {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 1
    }

    private class FooterDashboardComponentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
