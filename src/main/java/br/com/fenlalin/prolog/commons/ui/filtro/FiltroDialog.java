/*
 * Shows a filter dialog where the user picks a regional, a unidade and an equipe in cascading
 * spinners, plus an optional start and end date, for the first company passed in. The arguments
 * bundle built by newInstance is read in onCreateView, which fills the regional spinner and, on
 * recreation, restores the earlier spinner positions and dates. Picking a regional rebuilds the
 * unidade spinner, and picking a unidade rebuilds the equipe spinner, all from the shared
 * mRegionais list. Pressing OK validates the choices, packs them into an Intent whose depth
 * depends on the granularity, and delivers it to the parent fragment's onActivityResult before
 * dismissing.
 */
package br.com.fenlalin.prolog.commons.ui.filtro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.colaborador.Empresa;
import br.com.fenlalin.prolog.commons.colaborador.Equipe;
import br.com.fenlalin.prolog.commons.colaborador.Regional;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.ArrayAdapterHighlightedPositions;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ProLogDatePickerDialog;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ViewHelper;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

/**
 * Classe responsável por mostrar a tela de filtros (dialog) para o usuário poder fazer uma seleção
 * e depois enviar para ser usada como filtro em algum lugar.
 */
public class FiltroDialog extends BaseDialog implements ProLogDatePickerDialog.Callback,
        View.OnClickListener, AdapterView.OnItemSelectedListener {
    private static final String TAG = FiltroDialog.class.getSimpleName();

    /**
     * Keys for the arguments bundle; onCreateView reads the regional/unidade data only when the
     * empresas, request-code and both "select all" keys are all present.
     */
    private static final String EXTRA_REQUEST_CODE = "extra::request_code";
    private static final String EXTRA_EMPRESAS = "extra::empresas";
    private static final String EXTRA_PERIODO = "extra::periodo";
    private static final String EXTRA_GRANULARITY = "extra::granularity";
    private static final String EXTRA_SELECIONAR_TODAS_REGIONAIS =
            "extra::enable_selecionar_todas_regeionais";
    private static final String EXTRA_SELECIONAR_TODAS_UNIDADES =
            "extra::enable_selecionar_todas_unidades";

    // Valores possíveis de granularidade do filtro
    private static final String REGIONAL = "regional";
    /**
     * Compared against mGranularity with equals/switch, so the caller must pass one of these exact
     * strings; other values leave every layout as inflated and send only the regional.
     */
    private static final String UNIDADE = "unidade";
    private static final String EQUIPE = "equipe";

    /**
     * Sentinel code for the synthetic "all equipes" entry; verifyAndDismiss compares the chosen
     * equipe's code to it to set selecionou_todas_equipes.
     */
    private static final Long CODIGO_TODAS_EQUIPES = -1L;
    private ViewGroup mLayoutData;
    private ViewGroup mLayoutUnidade;
    private ViewGroup mLayoutEquipe;

    private Spinner mSpnUnidade;
    private Spinner mSpnRegional;
    private Button mBtnOk;

    private Long mCodEmpresa;
    private String mNomeEmpresa;

    private int mRequestCode;
    private EditText mEdtDataInicial;
    private EditText mEdtDataFinal;

    /**
     * Milliseconds of the picked start date, or -1 while no date has been picked; verifyAndDismiss
     * treats -1 as "not chosen".
     */
    private long mDataInicial = -1;
    private long mDataFinal = -1;

    private boolean mEnableSelecionarTodasRegionais;
    private boolean mEnableSelecionarTodasUnidades;

    private Spinner mSpnEquipe;
    private boolean mHasPeriodo;
    /**
     * Read from the arguments in onCreateView and used both for layout visibility and for how many
     * levels verifyAndDismiss puts in the result.
     */
    private String mGranularity;

    /**
     * Keys for saved instance state, written by onSaveInstanceState and read back in onCreateView.
     */
    private static final String SPINNER_REGIONAL = "spn_regional";
    private static final String SPINNER_UNIDADE = "spn_unidade";
    private static final String SPINNER_EQUIPE = "spn_equipe";
    private static final String DATA_INICIAL = "data_inicial";
    private static final String DATA_FINAL = "data_final";

    /**
     * Regionais of the first company; onCreateView may insert an aggregated "all" regional at
     * index 0, and spinner positions index straight into this list.
     */
    private List<Regional> mRegionais;
    /**
     * Real equipes of the selected unidade, without the synthetic "all" entry; stays null until a
     * unidade has been processed.
     */
    private List<Equipe> mEquipesSpinner;

    public FiltroDialog() {
    }

    /**
     * Packs all options into the fragment arguments so they survive recreation; the company list
     * is wrapped with Parceler and unwrapped again in onCreateView.
     */
    public static FiltroDialog newInstance(final List<Empresa> empresas,
                                           final boolean hasPeriodo,
                                           final String granularity,
                                           final boolean enableSelecionarTodasRegionais,
                                           final boolean enableSelecionarTotasUnidades,
                                           final int requestCode) {
        FiltroDialog dialog = new FiltroDialog();

        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_EMPRESAS, Parcels.wrap(empresas));
        bundle.putBoolean(EXTRA_PERIODO, hasPeriodo);
        bundle.putString(EXTRA_GRANULARITY, granularity);
        bundle.putBoolean(EXTRA_SELECIONAR_TODAS_REGIONAIS, enableSelecionarTodasRegionais);
        bundle.putBoolean(EXTRA_SELECIONAR_TODAS_UNIDADES, enableSelecionarTotasUnidades);
        bundle.putInt(EXTRA_REQUEST_CODE, requestCode);

        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Only sets the window title; the content comes from onCreateView.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);

        Window window = d.getWindow();
        if (window != null) {
            window.setTitle(getString(R.string.text_commons_filtrar));
        }

        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView()");
        View v = inflater.inflate(R.layout.dialog_filtro_relatorio, container, false);

        // Every view reference is looked up before the arguments check, so setVisibility and
        // onSaveInstanceState can use them even when the arguments are incomplete.
        mBtnOk = v.findViewById(R.id.btn_ok);

        mLayoutData = v.findViewById(R.id.layout_periodo);
        mLayoutUnidade = v.findViewById(R.id.layout_unidade);
        mLayoutEquipe = v.findViewById(R.id.layout_equipe);

        mSpnEquipe = v.findViewById(R.id.spn_equipe);
        mSpnUnidade = v.findViewById(R.id.spn_unidade);
        mSpnRegional = v.findViewById(R.id.spn_regional);

        mEdtDataInicial = v.findViewById(R.id.edt_dataInicial);
        mEdtDataFinal = v.findViewById(R.id.edt_dataFinal);

        // With no key listener the date fields cannot be typed into; a click opens the date picker
        // instead, and the value is set only through onDateSet.
        mEdtDataFinal.setKeyListener(null);
        mEdtDataInicial.setKeyListener(null);

        mEdtDataInicial.setOnClickListener(this);
        mEdtDataFinal.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null
                && bundle.containsKey(EXTRA_EMPRESAS)
                && bundle.containsKey(EXTRA_REQUEST_CODE)
                && bundle.containsKey(EXTRA_SELECIONAR_TODAS_REGIONAIS)
                && bundle.containsKey(EXTRA_SELECIONAR_TODAS_UNIDADES)) {
            mEnableSelecionarTodasRegionais = bundle.getBoolean(EXTRA_SELECIONAR_TODAS_REGIONAIS);
            mEnableSelecionarTodasUnidades = bundle.getBoolean(EXTRA_SELECIONAR_TODAS_UNIDADES);
            mGranularity = bundle.getString(EXTRA_GRANULARITY);
            ProLogger.d(TAG, "Granularidade: " + mGranularity);
            List<Empresa> empresas = Parcels.unwrap(bundle.getParcelable(EXTRA_EMPRESAS));
            mRequestCode = bundle.getInt(EXTRA_REQUEST_CODE);

            // Without a company there is nothing to filter, so the dialog closes at once and no
            // listeners are attached.
            if (empresas == null || empresas.isEmpty()) {
                dismiss();
                return v;
            }

            // Only the first company is used; any further companies in the list are ignored.
            mCodEmpresa = empresas.get(0).codigo;
            mNomeEmpresa = empresas.get(0).nome;
            mRegionais = empresas.get(0).listRegional;

            // Cria o adapter customizado (que entrega a possibilidade de highlighted entries)
            final ArrayAdapterHighlightedPositions<Regional> adapter =
                    ViewHelper.createArrayAdapterHighlightedPositions(
                            mSpnRegional.getContext(),
                            mSpnRegional,
                            android.R.layout.simple_spinner_item,
                            android.R.layout.simple_spinner_dropdown_item);

            // Se for para selecionar a opção "todas" e tiver mais de uma regional
            if (mEnableSelecionarTodasRegionais && mRegionais.size() > 1) {
                // The check keeps a second "all" entry from being added when the same list is
                // shown again, because the insertion changes the company's own list.
                if (Regional.notContainsRegionalTodas(mRegionais)) {
                    // Cria a regional "todas as regionais" caso não tenha ela na lista de regionais
                    Regional regionalTodasRegionais = createRegionalTodasUnidades();
                    // The aggregate is built before it is inserted, so it collects the unidades of
                    // the real regionais only.
                    mRegionais.add(0, regionalTodasRegionais);
                }
                // Position 0 is highlighted whenever the option is enabled and there are at least
                // two regionais, whether or not the "all" entry was just created.
                adapter.setPositionsToHighlight(0);
            }

            // The helper receives mSpnRegional, and this adapter is then filled with mRegionais in
            // list order, so spinner position n is mRegionais.get(n).
            adapter.addAll(mRegionais);

            // Restoring after recreation: the dependent spinners are rebuilt directly here, since
            // the selection listeners are attached only afterwards.
            if (savedInstanceState != null) {
                final int posRegional = savedInstanceState.getInt(SPINNER_REGIONAL, -1);
                final int posUnidade = savedInstanceState.getInt(SPINNER_UNIDADE, -1);
                // No default is given here, so a missing key reads as 0 and the equipe spinner is
                // set to position 0.
                final int posEquipe = savedInstanceState.getInt(SPINNER_EQUIPE);

                mDataInicial = savedInstanceState.getLong(DATA_INICIAL);
                mDataFinal = savedInstanceState.getLong(DATA_FINAL);

                if (posRegional != -1) {
                    // The tag holds the restored position so that the later onItemSelected call
                    // for that same position is skipped and does not rebuild the unidade spinner
                    // over the restored choice.
                    mSpnRegional.setTag(posRegional);
                    mSpnRegional.setSelection(posRegional);
                    changeSpnUnidadeData(posRegional);
                }

                if (posUnidade != -1) {
                    mSpnUnidade.setTag(posUnidade);
                    mSpnUnidade.setSelection(posUnidade);
                    // Equipes depend on both the regional and the unidade, so the equipe adapter
                    // is rebuilt from the restored pair before its position is set.
                    changeSpnEquipeData(posRegional, posUnidade);
                }

                if (posEquipe != -1)
                    mSpnEquipe.setSelection(posEquipe);

                ProLogger.d(TAG, "Regional: " + posRegional);
                ProLogger.d(TAG, "Unidade: " + posUnidade);
                ProLogger.d(TAG, "Equipe: " + posEquipe);
            }
            // Only regional and unidade changes cascade; the equipe spinner has no listener
            // because nothing depends on it.
            mSpnRegional.setOnItemSelectedListener(this);
            mSpnUnidade.setOnItemSelectedListener(this);
        }

        // Runs even when the arguments were incomplete, but granularity-based hiding relies on
        // mGranularity having been read above.
        setVisibility(bundle);

        return v;
    }

    /**
     * Builds the "all" regional whose unidade list is the concatenation of every regional's
     * unidades; for regionais with 2 and 3 unidades, the aggregate holds 5.
     */
    private Regional createRegionalTodasUnidades() {
        List<Unidade> unidades = new ArrayList<>();
        Stream.of(mRegionais).forEach(r -> unidades.addAll(r.listUnidade));
        return Regional.createDefaultRegionalTodas(getString(R.string.text_commons_todas), unidades);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The spinners are null when no view was created, so nothing is saved then; positions
        // below 0 mean no selection and are left out, so the restore reads -1.
        if (mSpnRegional != null && mSpnUnidade != null && mSpnEquipe != null) {
            if (mSpnRegional.getSelectedItemPosition() >= 0)
                outState.putInt(SPINNER_REGIONAL, mSpnRegional.getSelectedItemPosition());
            if (mSpnUnidade.getSelectedItemPosition() >= 0)
                outState.putInt(SPINNER_UNIDADE, mSpnUnidade.getSelectedItemPosition());
            if (mSpnEquipe.getSelectedItemPosition() >= 0)
                outState.putInt(SPINNER_EQUIPE, mSpnEquipe.getSelectedItemPosition());
            outState.putLong(DATA_INICIAL, mDataInicial);
            outState.putLong(DATA_FINAL, mDataFinal);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * A tag equal to the reported position marks a selection set during restore; it is cleared
     * once and the rebuild skipped, so a later real choice of the same position still cascades.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        switch (adapterView.getId()) {
            case R.id.spn_regional:
                if (mSpnRegional.getTag() != null && (Integer) mSpnRegional.getTag() == pos) {
                    mSpnRegional.setTag(null);
                    return;
                }
                changeSpnUnidadeData(pos);
                break;
            case R.id.spn_unidade:
                if (mSpnUnidade.getTag() != null && (Integer) mSpnUnidade.getTag() == pos) {
                    mSpnUnidade.setTag(null);
                    return;
                }
                // The current regional position is passed along because equipes are looked up
                // through mRegionais[regional].listUnidade[unidade].
                changeSpnEquipeData(mSpnRegional.getSelectedItemPosition(), pos);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_dataInicial:
                // The clicked field's id is passed as the callback code so onDateSet knows which
                // date to fill.
                ProLogDatePickerDialog.showDatePicker(getFragmentManager(), this,
                        R.id.edt_dataInicial);
                break;
            case R.id.edt_dataFinal:
                ProLogDatePickerDialog.showDatePicker(getFragmentManager(), this,
                        R.id.edt_dataFinal);
                break;
            case R.id.btn_ok:
                verifyAndDismiss();
                break;
        }
    }

    /**
     * Retorno dos datas de início e fim, para serem exibidos ao usuário.
     */
    @Override
    public void onDateSet(int dia, int mes, int ano, int callBackCode) {
        // The time of day is set to local midnight and milliseconds to zero, so both dates hold
        // whole-day values that compare by day alone.
        Calendar c = Calendar.getInstance();
        c.set(ano, mes, dia, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        // callBackCode is the view id given to showDatePicker in onClick; other codes are ignored.
        switch (callBackCode) {
            case R.id.edt_dataInicial:
                mDataInicial = c.getTimeInMillis();
                mEdtDataInicial.setText(FormatUtils.dateFormat(ano, mes, dia));
                break;
            case R.id.edt_dataFinal:
                mDataFinal = c.getTimeInMillis();
                mEdtDataFinal.setText(FormatUtils.dateFormat(ano, mes, dia));
                break;
        }
    }

    /**
     * Shows the date block only when a period was requested; granularity "regional" hides unidade
     * and equipe, "unidade" hides only equipe, and "equipe" keeps all three.
     */
    private void setVisibility(final Bundle bundle) {

        if (bundle != null && bundle.containsKey(EXTRA_PERIODO)) {
            mHasPeriodo = bundle.getBoolean(EXTRA_PERIODO);
            if (mHasPeriodo)
                mLayoutData.setVisibility(View.VISIBLE);
            else
                mLayoutData.setVisibility(View.GONE);
        }

        if (bundle != null && bundle.containsKey(EXTRA_GRANULARITY)) {
            switch (mGranularity) {
                case REGIONAL:
                    mLayoutUnidade.setVisibility(View.GONE);
                    mLayoutEquipe.setVisibility(View.GONE);
                    break;

                case UNIDADE:
                    mLayoutEquipe.setVisibility(View.GONE);
                    break;

                case EQUIPE:
                    break;
            }
        }
    }

    /**
     * Método responsável por trocar o conteúdo do spinner de unidades de acordo com a regional
     * escolhida.
     *
     * @param regional posição da regional dentro da lista de regionais
     */
    private void changeSpnUnidadeData(final int regional) {
        // A new adapter is built each time so the old unidades are replaced; the helper receives
        // mSpnUnidade along with the layouts.
        final Context spnUnidadeContext = mSpnUnidade.getContext();
        // Cria o adapter customizable
        final ArrayAdapterHighlightedPositions<Unidade> unidadesAdapter =
                ViewHelper.createArrayAdapterHighlightedPositions(
                        spnUnidadeContext,
                        mSpnUnidade,
                        android.R.layout.simple_spinner_item,
                        android.R.layout.simple_spinner_dropdown_item);

        // This is the regional's own list, so an "all" entry inserted here stays there for later
        // calls.
        final List<Unidade> unidades = mRegionais.get(regional).listUnidade;
        // The "all" unidade is offered only when enabled and there are at least two unidades; with
        // a single unidade the list is shown unchanged.
        if (mEnableSelecionarTodasUnidades && unidades.size() > 1) {
            // Adiciona a opção "Todas" se tiver mais de uma unidade
            if (Unidade.notContainsUnidadeTodas(unidades)) {
                unidades.add(0, Unidade.createDefaultUnidadeTodas(spnUnidadeContext.getString(
                        R.string.text_commons_todas)));
            }
            // Coloca a cor de destaque no texto da opcão unidades.
            unidadesAdapter.setPositionsToHighlight(0);
        }

        unidadesAdapter.addAll(unidades);
    }

    /**
     * Método responsável por trocar o conteúdo do spinner de equipe de acordo com a regional
     * e unidade escolhida.
     *
     * @param regional posição da regional dentro da lista de regionais
     * @param unidade  posição da unidade dentro da lista de unidades
     */
    private void changeSpnEquipeData(final int regional, final int unidade) {
        // Indexes into the current lists; the unidade position must match the unidade spinner,
        // which includes an "all" entry at 0 when one was inserted.
        mEquipesSpinner = mRegionais.get(regional).listUnidade.get(unidade).equipes;

        // Unlike the unidade adapter, this one is set on the spinner explicitly at the end of the
        // method.
        final ArrayAdapterHighlightedPositions<Equipe> adapter =
                new ArrayAdapterHighlightedPositions<>(getActivity(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // With 3 equipes the adapter gets 4 entries, "all" at 0 and the real ones at 1 to 3; with
        // a single equipe no "all" entry is added.
        if (mEquipesSpinner.size() > 1) {
            // Adiciona a opção "Todas" se tiver mais de uma equipe
            adapter.add(new Equipe(CODIGO_TODAS_EQUIPES, getString(R.string.text_commons_todas)));
            // Coloca a cor de destaque no texto da opcão equipes.
            adapter.setPositionsToHighlight(0);
            mBtnOk.setTextColor(getResources().getColor(R.color.teal));
        }

        // For equipe granularity the OK button looks disabled when the unidade has no equipes; it
        // stays clickable, and verifyAndDismiss rejects the choice with a message.
        if (mGranularity.equals(EQUIPE)) {
            mBtnOk.setTextColor(mEquipesSpinner.isEmpty() ?
                    getResources().getColor(R.color.teal_disable) :
                    getResources().getColor(R.color.teal));
        }

        adapter.addAll(mEquipesSpinner);
        mSpnEquipe.setAdapter(adapter);
    }

    /**
     * Checks equipe availability and the period, then adds regional, unidade and equipe extras one
     * level at a time, stopping at the level named by the granularity.
     */
    private void verifyAndDismiss() {
        ProLogger.d(TAG, "getTargetFragment(): " + getTargetFragment());
        // mEquipesSpinner is filled only after a unidade is selected; it is read here only for
        // equipe granularity, where a missing list counts as having no equipes.
        if (mGranularity.equals(EQUIPE) && (mEquipesSpinner == null || mEquipesSpinner.isEmpty())) {
            toast(R.string.text_filtro_view_msg_sem_equipe);
            return;
        }

        if (mHasPeriodo) {
            // Both dates must have been picked; either one still at -1 stops with the same
            // message.
            if (mDataFinal == -1) {
                toast(R.string.text_commons_selecione_periodo);
                return;
            }

            if (mDataInicial == -1) {
                toast(R.string.text_commons_selecione_periodo);
                return;
            }

            // Both values come from Calendar set to the start of the picked day, so equal dates
            // give equal values.
            if (mDataFinal < mDataInicial) {
                toast(R.string.text_commons_data_final_menor_inicial);
                return;
            }
        }

        // The dates are always included, holding -1 when no period was asked for and none was
        // picked.
        Intent i = new Intent();
        i.putExtra("data_inicial", mDataInicial);
        i.putExtra("data_final", mDataFinal);
        i.putExtra("cod_empresa", mCodEmpresa);
        i.putExtra("nome_empresa", mNomeEmpresa);
        i.putExtra("granularity", mGranularity);
        i.putExtra("has_periodo", mHasPeriodo);

        // The spinner item is the Regional object itself, so name, code and the "all" flag come
        // straight from it.
        final Regional regional = (Regional) mSpnRegional.getSelectedItem();
        i.putExtra("nome_regional", regional.nome);
        i.putExtra("cod_regional", regional.codigo);
        i.putExtra("selecionou_todas_regionais", Regional.isRegionalTodas(regional));

        ProLogger.d(TAG, "chamou callback");
        ProLogger.d(TAG, "Periodo " + mHasPeriodo);
        ProLogger.d(TAG, "Data Inicial " + mDataInicial);
        ProLogger.d(TAG, "Data Final " + mDataFinal);
        ProLogger.d(TAG, "Granularidade " + mGranularity);
        ProLogger.d(TAG, "Regional " + regional.nome);

        // For regional granularity the unidade and equipe extras are left out entirely.
        if (mGranularity.equals(REGIONAL)) {
            finishDialog(i);
            return;
        }

        final Unidade unidade = (Unidade) mSpnUnidade.getSelectedItem();
        i.putExtra("nome_unidade", unidade.nome);
        i.putExtra("cod_unidade", unidade.codigo);
        i.putExtra("selecionou_todas_unidades", Unidade.isUnidadeTodas(unidade));
        ProLogger.d(TAG, "unidade " + unidade.nome);
        ProLogger.d(TAG, "codUnidade " + unidade.codigo);

        if (mGranularity.equals(UNIDADE)) {
            finishDialog(i);
            return;
        }

        // selecionou_todas_equipes is true only for the synthetic entry whose code is -1.
        Equipe equipe = (Equipe) mSpnEquipe.getSelectedItem();
        i.putExtra("cod_equipe", equipe.codigo);
        i.putExtra("nome_equipe", equipe.nome);
        i.putExtra("selecionou_todas_equipes", equipe.codigo.equals(CODIGO_TODAS_EQUIPES));
        ProLogger.d(TAG, "equipe " + equipe.nome);

        finishDialog(i);
    }

    /**
     * The result goes to the parent fragment with the stored request code and RESULT_OK, so the
     * dialog must be shown from a fragment's child manager; the dialog closes afterwards.
     */
    private void finishDialog(final Intent data) {
        getParentFragment().onActivityResult(mRequestCode, Activity.RESULT_OK, data);
        dismiss();
    }

    /**
     * Nothing to reset: the dependent spinners keep their last contents.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
