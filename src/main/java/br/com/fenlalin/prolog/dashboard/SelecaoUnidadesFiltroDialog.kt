/*
 * Shows a dialog where the user picks units grouped by regional and reports the choice to the
 * parent fragment. Filters load from the repository on the IO thread. Each loaded unit is stamped
 * with its regional's code, and the list of regionals is rendered on the main thread as one
 * checkbox per regional. Checking a regional adds checkboxes for its units, and checking a unit
 * adds it to the working selection. On load, the units passed to newInstance are re-checked
 * through the same listeners. Apply compares the working selection with that earlier list and
 * calls onUnidadesSelected or onFiltroNotChanged.
 */
package br.com.fenlalin.prolog.dashboard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseDialog
import br.com.fenlalin.prolog.commons.colaborador.Regional
import br.com.fenlalin.prolog.commons.colaborador.Unidade
import br.com.fenlalin.prolog.commons.data.EmpresaRepositorio
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.Rx
import org.parceler.Parcels
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SelecaoUnidadesFiltroDialog : BaseDialog(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private val mEmpresaRepositorio: EmpresaRepositorio = Injection.provideEmpresaRepositorio()

    interface SelecaoUnidadesFiltroDialogListener {
        fun onUnidadesSelected(filtroDialog: SelecaoUnidadesFiltroDialog, unidades: List<Unidade>)

        // The list passed here holds the same units as the earlier selection, though possibly in a
        // different order, because hasFiltersChanged only compares sizes and membership.
        fun onFiltroNotChanged(filtroDialog: SelecaoUnidadesFiltroDialog, unidades: List<Unidade>)

        fun onClickCancelar(filtroDialog: SelecaoUnidadesFiltroDialog)
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A null parentFragment casts to null without error, so every callback is then
            // skipped. A parent that does not implement the interface gets a ClassCastException
            // naming its class.
            mListener = parentFragment as SelecaoUnidadesFiltroDialogListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(parentFragment!!.javaClass.simpleName + " must implement "
                    + SelecaoUnidadesFiltroDialogListener::class.java.simpleName)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The title feature must be requested before the dialog's window receives its content, so
        // it is set here rather than after the view exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_selecao_unidades_filtro, container, false)
        // Kept so checkboxes can be inflated later, when the asynchronous filter data arrives.
        mInflater = inflater

        mLayoutContent = view.findViewById<View>(R.id.layout_content) as ViewGroup
        mLayoutRegionaisCheckboxes = view.findViewById<View>(R.id.layout_regionaisCheckboxes) as ViewGroup
        mLayoutUnidadesCheckboxes = view.findViewById<View>(R.id.layout_unidadesCheckboxes) as ViewGroup
        mLayoutUnidades = view.findViewById<View>(R.id.layout_unidades) as ViewGroup
        mProgress = view.findViewById<View>(R.id.progress) as ProgressBar
        mTxtRemoverFiltros = view.findViewById<View>(R.id.txt_removerFiltros) as TextView
        mTxtRemoverFiltros.setOnClickListener(this)
        mBtnAplicar = view.findViewById<Button>(R.id.btn_aplicar)
        mBtnAplicar.setOnClickListener(this)
        val btnCancelar = view.findViewById<Button>(R.id.btn_cancelar)
        btnCancelar.setOnClickListener(this)

        // The selection always starts empty. Earlier units get back into it only when
        // onFiltrosReceived re-checks their boxes and the checkbox listener fires.
        mUnidadesSelecionadas = ArrayList()

        val args = arguments
        if (args != null) {
            if (args.containsKey(EXTRA_UNIDADES_SELECIONADAS)) {
                // Unwraps the list that newInstance wrapped with Parcels. Without this argument
                // the field stays null, and Apply always counts as a change.
                mUnidadesAnteriormenteSelecionadas = Parcels.unwrap(args.getParcelable(EXTRA_UNIDADES_SELECIONADAS))
            }
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading starts only here, after onCreateView has set the lateinit views that the
        // subscriber and loading callbacks touch.
        buscarFiltros()
    }

    override fun onDetach() {
        mListener = null

        // Stops results from reaching the views of a detached dialog; the doOnUnsubscribe step
        // also hides the progress bar.
        Rx.unsubscribe(mSubscription)

        super.onDetach()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_aplicar -> {
                if (hasFiltersChanged()) {
                    if (mListener != null) {
                        mListener!!.onUnidadesSelected(this, mUnidadesSelecionadas!!)
                    }
                } else {
                    // o filtro não mudou, não precisando atualizar.
                    if (mListener != null) {
                        mListener!!.onFiltroNotChanged(this, mUnidadesSelecionadas!!)
                    }
                }
                dismiss()
            }
            R.id.btn_cancelar -> {
                if (mListener != null) {
                    mListener!!.onClickCancelar(this)
                }
                dismiss()
            }
            R.id.txt_removerFiltros -> {
                // Each unchecked unit box fires onCheckedChanged with false, which removes it from
                // the selection without hiding the units layout. Regional boxes stay checked.
                val qtdViews = mLayoutUnidadesCheckboxes.childCount
                for (i in 0 until qtdViews) {
                    val view = mLayoutUnidadesCheckboxes.getChildAt(i)
                    (view as CompoundButton).isChecked = false
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Checou
            if (buttonView.tag is Regional) {
                // É uma regional, vamos adicionar as unidades que contem dentro dela
                mLayoutUnidades.visibility = View.VISIBLE
                // The checkbox tag decides the case: a Regional tag toggles its units' checkboxes,
                // a Unidade tag toggles membership in the selection.
                addUnidades((buttonView.tag as Regional).listUnidade)
            } else if (buttonView.tag is Unidade) {
                addUnidadeSelecionada((buttonView.tag as Unidade))
            }
        } else {
            // Deschecou
            if (buttonView.tag is Regional) {
                // É uma regional, vamos remover todas as unidades dela
                removeUnidadesCheckboxes((buttonView.tag as Regional).listUnidade)
            } else if (buttonView.tag is Unidade) {
                // Passing false means unchecking a single unit never hides the units layout, even
                // when the selection becomes empty.
                removeUnidadeSelecionada(buttonView.tag as Unidade, false)
            }
        }
    }

    private fun buscarFiltros() {
        // Without an activity nothing loads, and the content layout stays hidden.
        if (activity == null) return

        val cpf = ProLogPrefs.getCpf()
        mSubscription = mEmpresaRepositorio.getFiltrosObservable(activity!!, cpf)
                .subscribeOn(Schedulers.io())
                .flatMap { empresas ->
                    val regionaisDasEmpresas = ArrayList<Regional>()
                    for (empresa in empresas) {
                        regionaisDasEmpresas.addAll(empresa.listRegional)

                        // Seta em cada unidade a qual regional ela pertence
                        for (regional in empresa.listRegional) {
                            for (unidade in regional.listUnidade) {
                                // Stamping the regional code lets onFiltrosReceived find the
                                // regional box for an earlier selected unit. Those earlier units
                                // must already carry this code, or the !! there throws.
                                unidade.codRegionalPertencente = regional.codigo
                            }
                        }
                    }

                    // Emits one flat list. For example, two companies with 2 and 3 regionals give
                    // a single list of 5.
                    Observable.just(regionaisDasEmpresas)
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnUnsubscribe { hideLoading() }
                .subscribe(object : Subscriber<List<Regional>>() {
                    override fun onCompleted() {
                        hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        ProLogger.e(TAG, "Erro ao buscar filtros", e)
                        // On failure only a toast appears; the content layout stays hidden because
                        // onFiltrosReceived never runs.
                        toast(ErrorMessageFactory.create(context, e))
                        hideLoading()
                    }

                    override fun onNext(regionais: List<Regional>) {
                        this@SelecaoUnidadesFiltroDialog.onFiltrosReceived(regionais)
                    }
                })
    }

    private fun onFiltrosReceived(regionais: List<Regional>) {
        mRegionais = regionais
        for (regional in regionais) {
            val checkBox = mInflater!!.inflate(R.layout.partial_selecao_unidades_filtro_checkbox,
                    mLayoutRegionaisCheckboxes, false) as CheckBox
            checkBox.setOnCheckedChangeListener(this)
            checkBox.text = regional.nome
            checkBox.tag = regional
            mLayoutRegionaisCheckboxes.addView(checkBox)
        }

        // Order matters here. Checking the regional first fires the listener that inflates its
        // unit boxes, and only then can checkUnidadeWithCodigo find the unit's box. For example,
        // with earlier units A and B both in regional 1, the first pass checks regional 1 and then
        // A. The second pass finds regional 1 already checked, so its units are not added twice,
        // and then checks B.
        if (mUnidadesAnteriormenteSelecionadas != null && !mUnidadesAnteriormenteSelecionadas!!.isEmpty()) {
            for (unidade in mUnidadesAnteriormenteSelecionadas!!) {
                checkRegionalWithCodigo(unidade.codRegionalPertencente!!)
                checkUnidadeWithCodigo(unidade.codigo!!)
            }
        }

        // The content appears only after all regional boxes exist and earlier choices are
        // restored.
        mLayoutContent.visibility = View.VISIBLE
    }

    private fun checkRegionalWithCodigo(codRegional: Long) {
        val qtdRegionaisCarregadas = mLayoutRegionaisCheckboxes.childCount
        for (i in 0 until qtdRegionaisCarregadas) {
            val view = mLayoutRegionaisCheckboxes.getChildAt(i) as CompoundButton
            val regional = view.tag as Regional
            // A regional with a null code never matches any requested code.
            if (regional.codigo != null && regional.codigo == codRegional) {
                if (!view.isChecked) {
                    view.isChecked = true
                }
            }
        }
    }

    private fun checkUnidadeWithCodigo(codUnidade: Long) {
        val qtdUnidadesCarregadas = mLayoutUnidadesCheckboxes.childCount
        for (i in 0 until qtdUnidadesCarregadas) {
            val view = mLayoutUnidadesCheckboxes.getChildAt(i) as CompoundButton
            val unidade = view.tag as Unidade
            if (unidade.codigo != null && unidade.codigo == codUnidade) {
                // Setting a box that is already checked does not call the listener, because
                // CompoundButton notifies only on an actual state change. This keeps the selection
                // free of repeats.
                view.isChecked = true
            }
        }
    }

    private fun addUnidades(unidades: List<Unidade>) {
        for (unidade in unidades) {
            // The regionals layout is passed only to resolve layout params; attachToRoot is false,
            // and the box is added to the units layout below.
            val checkBox = mInflater!!.inflate(R.layout.partial_selecao_unidades_filtro_checkbox,
                    mLayoutRegionaisCheckboxes, false) as CheckBox
            checkBox.setOnCheckedChangeListener(this)
            checkBox.text = unidade.nome
            checkBox.tag = unidade
            mLayoutUnidadesCheckboxes.addView(checkBox)
        }
    }

    /**
     * Matching views are collected first and removed after the loop, so removal does not shift
     * child indices mid-iteration. The regional box is already unchecked when this runs, so
     * thereIsRegionaisSelecionadas ignores it. Unchecking the last checked regional therefore
     * hides the units layout once the selection empties, while unchecking one of two keeps the
     * layout visible.
     */
    private fun removeUnidadesCheckboxes(unidades: List<Unidade>) {
        val qtdViews = mLayoutUnidadesCheckboxes.childCount
        val viewsToRemove = ArrayList<View>()
        for (i in 0 until qtdViews) {
            val view = mLayoutUnidadesCheckboxes.getChildAt(i)
            val unidade = view.tag as Unidade
            // Relies on Unidade equality to match a box's tag against the regional's unit list.
            if (unidades.contains(unidade)) {
                viewsToRemove.add(view)
                // Also removes units that were never checked; removing an absent element leaves
                // the list unchanged.
                removeUnidadeSelecionada(unidade, !thereIsRegionaisSelecionadas())
            }
        }

        for (view in viewsToRemove) {
            mLayoutUnidadesCheckboxes.removeView(view)
        }
    }

    private fun thereIsRegionaisSelecionadas(): Boolean {
        val qtdViews = mLayoutRegionaisCheckboxes.childCount
        for (i in 0 until qtdViews) {
            val view = (mLayoutRegionaisCheckboxes.getChildAt(i) as CompoundButton)
            if (view.isChecked) {
                return true
            }
        }

        return false
    }

    private fun showLoading() {
        mProgress.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mProgress.visibility = View.GONE
    }

    private fun addUnidadeSelecionada(unidade: Unidade) {
        mUnidadesSelecionadas!!.add(unidade)
        // The remove-filters label shows the current selection count.
        updateRemoverFiltrosText(mUnidadesSelecionadas!!.size)
        mBtnAplicar.isEnabled = true
        mTxtRemoverFiltros.visibility = View.VISIBLE
    }

    private fun removeUnidadeSelecionada(unidade: Unidade, hideLayoutIfNothingSelected: Boolean) {
        mUnidadesSelecionadas!!.remove(unidade)
        updateRemoverFiltrosText(mUnidadesSelecionadas!!.size)

        if (mUnidadesSelecionadas!!.isEmpty()) {
            // With an empty selection, Apply is disabled and the remove-filters label is hidden.
            mBtnAplicar.isEnabled = false
            mTxtRemoverFiltros.visibility = View.GONE
            if (hideLayoutIfNothingSelected) {
                mLayoutUnidades.visibility = View.GONE
            }
        }
    }


    /**
     * Returns true whenever there was no earlier selection. Otherwise it returns true if the sizes
     * differ, or if some earlier unit is missing from the current list. For example, earlier [A,
     * B] and current [B, A] give false.
     */
    private fun hasFiltersChanged(): Boolean {
        if (mUnidadesAnteriormenteSelecionadas != null && !mUnidadesAnteriormenteSelecionadas!!.isEmpty()) {
            val qtdUnidadesNovas = mUnidadesSelecionadas!!.size
            val qtdUnidadesAntigas = mUnidadesAnteriormenteSelecionadas!!.size

            // se a quantidade for diferente, aconteceu mudanças!
            if (qtdUnidadesNovas != qtdUnidadesAntigas) return true


            // verificando se contém as mesmas unidades
            for (i in 0 until qtdUnidadesAntigas) {
                val unidade = mUnidadesAnteriormenteSelecionadas!![i]
                // Membership uses Unidade equality, because the current entries are the freshly
                // loaded objects, not the unwrapped earlier ones.
                if (!mUnidadesSelecionadas!!.contains(unidade)) {
                    // se houver uma unidade diferente, aconteceu mudanças!
                    return true
                }
            }

            return false
        } else {
            return true
        }
    }

    private fun updateRemoverFiltrosText(qtdFiltrosAplicados: Int) {
        // The count is formatted into the string resource as its argument.
        mTxtRemoverFiltros.text = getString(R.string.text_filtro_remover_filtros, qtdFiltrosAplicados)
    }

    companion object {
        private val TAG = "SelecaoUnidadesFiltroDialog"
        private const val EXTRA_UNIDADES_SELECIONADAS = "extra::unidades_selecionadas"

        fun newInstance(unidadesSelecionadas: List<Unidade>): SelecaoUnidadesFiltroDialog {
            val dialog = SelecaoUnidadesFiltroDialog()

            val args = Bundle()
            // The list is wrapped with Parcels so it can travel in the arguments Bundle and
            // survive re-creation of the fragment.
            args.putParcelable(EXTRA_UNIDADES_SELECIONADAS, Parcels.wrap(unidadesSelecionadas))
            dialog.arguments = args

            return dialog
        }
    }

    private var mListener: SelecaoUnidadesFiltroDialogListener? = null

    private var mInflater: LayoutInflater? = null

    private lateinit var mLayoutContent: ViewGroup

    private lateinit var mLayoutRegionaisCheckboxes: ViewGroup

    private lateinit var mLayoutUnidadesCheckboxes: ViewGroup

    private lateinit var mLayoutUnidades: ViewGroup

    private lateinit var mProgress: ProgressBar

    private lateinit var mTxtRemoverFiltros: TextView

    private lateinit var mBtnAplicar: Button

    /**
     * Holds the filter-loading subscription so onDetach can cancel it.
     */
    private var mSubscription: Subscription? = null

    private var mRegionais: List<Regional>? = null

    // Lista de unidades que o filtro terá, onde o usuário pode selecionar e limpar
    private var mUnidadesSelecionadas: MutableList<Unidade>? = null

    /**
     * Units chosen when the dialog was opened, or null when no arguments were given. They are used
     * to restore checkboxes and to decide whether Apply changed anything.
     */
    private var mUnidadesAnteriormenteSelecionadas: List<Unidade>? = null
}
