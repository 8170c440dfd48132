package br.com.fenlalin.prolog.commons.ui.filtro.checkable

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ui.filtro.checkable.model.CheckableFilter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * Esta classe é uma View customizada para exibir uma lista de filtros utilizando caixas de seleção (checkboxes) em uma interface do usuário.
 * Ela é capaz de exibir uma lista de filtros selecionáveis em um layout flexível e interativo.
 *
 * **Responsabilidades Principais:**
 * - Exibir uma lista de filtros selecionáveis.
 * - Permitir ao usuário interagir com os filtros, incluindo a opção "Todos".
 * - Notificar interessados (através de interfaces) sobre mudanças nos filtros selecionados.
 */
class CheckableFilterView : FlexboxLayout, CompoundButton.OnCheckedChangeListener {

    // Lista de checkboxes de filtros disponíveis
    private val checkables = mutableListOf<CheckableFilter>()

    // Interface para notificar alterações nos filtros
    private var listener: CheckableFilterClickListener? = null

    // Interface para notificar interações do usuário com os filtros
    private var listenerUserInteraction: CheckableFilterUserInteraction? = null

    // Texto padrão para a opção "Todos"
    private val checkableAllText: String

    // Atributos de estilo customizados do XML
    var attrs: AttributeSet? = null

    // Retorna a lista de filtros
    fun getCheckables(): List<CheckableFilter> = this.checkables

    // Retorna a lista de IDs dos filtros
    fun getCheckablesIds(): List<Int> {
        return checkables.map { it.id }
    }

    // Construtor básico, utilizado ao criar a view via código
    constructor(context: Context) : super(context) {
        this.flexDirection = FlexDirection.ROW
        this.flexWrap = FlexWrap.WRAP

        // Lê atributos customizados
        val typedArray =
            context.obtainStyledAttributes(
                this.attrs,
                R.styleable.CheckableFilterView
            )

        // checkableAllText must be set before createCheckableAll, because that method labels the
        // checkbox with it.
        checkableAllText = createCheckableAllText(typedArray)

        // The TypedArray is recycled right after its single read. It must not be used after this
        // call.
        typedArray.recycle()

        // Adiciona a opção "Todos"
        checkables.add(createCheckableAll())
    }

    // Mesmo que o acima, utilizado pelo Android caso haja atributos.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs

        this.flexDirection = FlexDirection.ROW
        this.flexWrap = FlexWrap.WRAP

        // Lê atributos customizados
        val typedArray =
            context.obtainStyledAttributes(
                this.attrs,
                R.styleable.CheckableFilterView
            )

        checkableAllText = createCheckableAllText(typedArray)

        typedArray.recycle()

        // Adiciona a opção "Todos"
        checkables.add(createCheckableAll())
    }

    // Mesmo que o acima, utilizado pelo Android caso haja atributos e defStyle
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        this.attrs = attrs

        this.flexDirection = FlexDirection.ROW
        this.flexWrap = FlexWrap.WRAP

        // Lê atributos customizados
        val typedArray =
            context.obtainStyledAttributes(
                this.attrs,
                R.styleable.CheckableFilterView
            )

        checkableAllText = createCheckableAllText(typedArray)

        typedArray.recycle()

        // Adiciona a opção "Todos"
        checkables.add(createCheckableAll())
    }

    // Adiciona um novo item filtrável dinamicamente
    fun addCheckableItem(id: Int, name: String) {
        val itemFiltravel =
            CheckableFilter(
                id,
                name,
                createFlexboxCheckbox(name)
            )

        checkables.add(itemFiltravel)

        addView(itemFiltravel.checkbox)
    }

    // Remove todos os itens e recria apenas a opção "Todos"
    fun resetCheckableItems() {
        clearCheckableItens()
        checkables.add(createCheckableAll())
    }

    // Define o listener para interações de clique nos filtros
    fun setCheckableFilterClickListener(listener: CheckableFilterClickListener) {
        this.listener = listener
    }

    // Define o listener para interações do usuário
    fun setUserInteractionListener(listener: CheckableFilterUserInteraction) {
        this.listenerUserInteraction = listener
    }

    // Cria uma caixa de seleção com o nome fornecido
    private fun createFlexboxCheckbox(checkableName: String): CheckBox {
        val inflatedView =
            getInflater().inflate(
                R.layout.partial_checkable_filter_view_checkbox,
                this,
                false
            )

        // The cast assumes the root of this layout is a CheckBox.
        val checkbox = (inflatedView as CheckBox)

        checkbox.text = checkableName

        // This view is listener for every checkbox, including those changed from code. The click
        // listener below fires only for clicks.
        checkbox.setOnCheckedChangeListener(this)

        checkbox.setOnClickListener {
            this@CheckableFilterView.fireUserInteractionListener()
        }

        return checkbox
    }

    // Desmarca o checkbox "Todos"
    private fun uncheckCheckableAll() {
        checkables.find { it.isFilterAll() }?.checkbox?.isChecked = false
    }

    // Desmarca todos os filtros, exceto o "Todos"
    private fun uncheckCheckablesExceptCheckableAll() {
        checkables.filter { !it.isFilterAll() }.forEach {
            it.checkbox.isChecked = false
        }
    }

    // Cria a opção "Todos" da lista de filtros
    private fun createCheckableAll(): CheckableFilter {
        val checkbox = createFlexboxCheckbox(checkableAllText)

        checkbox.isChecked = true
        checkbox.isClickable = false // Disable click attempt
        checkbox.setOnTouchListener { view, motionEvent ->
            if ((view as CheckBox).isChecked) {
                // Ignores any attempt to uncheck
                true
            } else {
                super.onTouchEvent(motionEvent)
                view.performClick()
                false
            }
        }
        checkbox.setOnClickListener {
            this@CheckableFilterView.fireUserInteractionListener()
        }

        addView(checkbox)

        return CheckableFilter(
            CheckableFilter.CheckableFilterConstants.CHECKABLE_ID_ALL,
            checkableAllText,
            checkbox
        )
    }

    // Notifica a interface sobre Interações do usuário com a view
    private fun fireUserInteractionListener() {
        this.listenerUserInteraction?.onUserClickFilterOption()
    }

    // Retorna um inflater do contexto atual
    private fun getInflater(): LayoutInflater {
        return this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    // Callback chamado quando um checkbox é marcado ou desmarcado
    override fun onCheckedChanged(checkboxView: CompoundButton?, isChecked: Boolean) {
        val checkedCheckbox = checkboxView as CheckBox

        // A checkbox that isn't in checkables, such as one removed by a reset, is ignored here.
        val checkedCheckable = checkables.find { it.checkbox == checkedCheckbox }

        // Caso seja encontrado na lista de checkboxes
        if (checkedCheckable != null) {
            if (checkedCheckable.isFilterAll()) {
                if (isChecked) {
                    // Uncheck all the others
                    uncheckCheckablesExceptCheckableAll()
                }

                // Chama listener
                listener?.onCheckeableAllCheckChanged(
                    checkables.filter { !it.isFilterAll() },
                    isChecked
                )
            } else {
                if (isChecked) {
                    // Uncheck "Todos" checkbox
                    uncheckCheckableAll()
                }
                // Chama listener
                listener?.onClickCheckeable(checkedCheckable, isChecked)
            }
        }
    }

    // Cria o texto padrão para "Todos"
    private fun createCheckableAllText(typedArray: TypedArray): String {
        // If the first styleable attribute is not set, the default string resource is used.
        return context.getString(
            typedArray.getResourceId(
                0, // primeiro atributo de R.styleable.CheckableFilterView
                R.string.text_checkable_filter_view_default_text_checkable_all
            )
        )
    }

    // Remove todas as views e filtros
    private fun clearCheckableItens() {
        removeAllViews()
        checkables.clear()
    }

    // Interface para escutar mudanças nos filtros
    interface CheckableFilterClickListener {
        fun onClickCheckeable(checkable: CheckableFilter, wasChecked: Boolean)
        fun onCheckeableAllCheckChanged(allCheckables: List<CheckableFilter>, wasChecked: Boolean)
    }

    // Interface para interações do usuário com a view
    interface CheckableFilterUserInteraction {
        fun onUserClickFilterOption()
    }
}
