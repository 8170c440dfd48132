package br.com.fenlalin.prolog.commons.ui.custom

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils
import br.com.fenlalin.prolog.commons.kpi.base.PrologSearchDialogCaller
import br.com.fenlalin.prolog.commons.util.DialogStyler
import ir.mirrajabi.searchdialog.SimpleSearchFilter
import ir.mirrajabi.searchdialog.adapters.SearchDialogAdapter
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat
import ir.mirrajabi.searchdialog.core.FilterResultListener
import ir.mirrajabi.searchdialog.core.SearchResultListener

/**
 * Dialog de busca do Prolog.
 *
 * @param context Contexto da Activity
 * @param title Título que aparecerá no dialog
 * @param searchHint Hint que ficará dentro da caixa de busca
 * @param items Lista de itens PRÉVIA que será exibida ao usuário
 * @param shouldBlockItem Boolean para indicar se é para impedir ou não que o usuário possa interagir com determindados itens. O PrologSearchable
 *  deve indicar o status: Se é possível clica/escolhe ou não.
 * @param searchResultListener Ouvinte para saber quando um item da lista é clicado
 * @param logKpi Indica se a primeira pesquisa feita no dialog deve ser registrada como KPI
 * @param prologSearchDialogCaller Informação de onde o dialog de pesquisa partiu
 * @param onNoResultsFound Faz com que apareça um botão com um interrogação onde deve ser mostrado que "Nenhum resultado encontrado". Começa escondido
 * @param messageNoResultsFound Mensagem que aparecerá quando nenhum resultado for encontrado
 */
class PrologSearchDialog<T : PrologSearchable> @JvmOverloads constructor(context: Context,
                                                                         var title: String,
                                                                         private var searchHint: String,
                                                                         items: ArrayList<T>,
                                                                         private var shouldBlockItem: Boolean = false,
                                                                         private var searchResultListener: SearchResultListener<T>,
                                                                         private var logKpi: Boolean,
                                                                         private val prologSearchDialogCaller: PrologSearchDialogCaller?,
                                                                         private val onNoResultsFound: (() -> Unit)? = null,
                                                                         private val messageNoResultsFound: Int? = null,
                                                                         ) : BaseSearchDialogCompat<T>(context, items, null, null, null), FilterResultListener<T> {

    private lateinit var searchBox: EditText
    private var alreadyLoggedKpi: Boolean = false

    @get:JvmName("isCancelOnTouchOutside")
    var cancelOnTouchOutside: Boolean

    init {
        cancelOnTouchOutside = true
        // The filter pushes matches back through onFilter on this dialog; it starts from the same
        // initial list the adapter shows.
        filter = SimpleSearchFilter(items, this, false, 0f)
        // The window feature has to be requested here in init, before any content view is set, or
        // the platform rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onStart() {
        super.onStart()
        setupDialogWindow()
    }

    override fun getRecyclerViewId(): Int = R.id.recycler_items

    override fun getSearchBoxId(): Int = R.id.txt_search

    override fun getLayoutResId(): Int = R.layout.dialog_prolog_search

    override fun getView(view: View) {
        setContentView(view)
        setCancelable(true)
        setupTextViewTitle(view)
        setupSearchBox(view)

        setupAdapter()
        setupEmptyRecyclerView(view)
    }

    override fun onFilter(items: ArrayList<T>) {
        when {
            // Logs the KPI at most once per dialog instance, on the first filter result, and only
            // when a caller is known and logKpi is true.
            prologSearchDialogCaller != null && logKpi && !alreadyLoggedKpi -> {
                KpiUtils.logPesquisaPlacaOnDialog(prologSearchDialogCaller)
                alreadyLoggedKpi = true
            }
        }

        (adapter as SearchDialogAdapter<*>)
            .setSearchTag(searchBox.text.toString())
            .setItems(items)
    }

    /**
     * Faz o estilo de tela do dialog
     */
    private fun setupDialogWindow() {
        DialogStyler.stretchWidth(window)
        // Applied in onStart, after the window exists, so the dialog opens with the keyboard
        // hidden even though the search box is present.
        setInitDialogWithClosedKeyboard()
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawableResource(R.color.transparent)
    }

    private fun setInitDialogWithClosedKeyboard() {
        DialogStyler.softInputModeStateHidden(window)
    }

    private fun setupTextViewTitle(view: View) {
        view.findViewById<TextView>(R.id.txt_title).text = title
    }

    private fun setupSearchBox(view: View) {
        searchBox = view.findViewById(searchBoxId)
        searchBox.hint = searchHint
    }

    private fun setupEmptyRecyclerView(view: View) {
        val emptyRecyclerView = getEmptyRecyclerView(view)
        emptyRecyclerView.emptyView = view.findViewById(R.id.emptyView)

        // When no message resource is given, the layout's default empty text is kept.
        if (messageNoResultsFound != null) {
            (view.findViewById<View>(R.id.txt_empty) as TextView).setText(messageNoResultsFound)
        }

        // The info button starts hidden and is shown only when a no-results callback was passed.
        onNoResultsFound?.let { listener ->
            val infoButton = view.findViewById<AppCompatImageView>(R.id.btn_infoNenhumResultadoEncontrado)
            infoButton.visibility = View.VISIBLE
            infoButton.setOnClickListener { listener.invoke() }
        }
    }

    private fun setupAdapter() {
        val adapter = PrologSearchDialogAdapter(context, android.R.layout.simple_list_item_1, items, shouldBlockItem)
        adapter.setSearchResultListener { dialog, item, position ->
            if (item.isSelectable() || !shouldBlockItem) {
                @Suppress("UNCHECKED_CAST")
                searchResultListener.onSelected(dialog, item as T, position)
            }
        }
        // The adapter hands this dialog to the click listener, so it must be set before the
        // adapter is attached.
        adapter.searchDialog = this
        this.adapter = adapter
    }

    private fun getEmptyRecyclerView(view: View): EmptyRecyclerView =
        view.findViewById<View>(R.id.recycler_items) as EmptyRecyclerView
}
