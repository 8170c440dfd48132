/*
 * Shows a dialog where one manual reading is typed, either pressure (PRESSAO) or one of the four
 * SULCO types, and hands the parsed number to a listener. newInstance packs the TipoColetaManual
 * and an optional previous value into the arguments. onAttach finds the listener on the host
 * activity or parent fragment, onCreate unpacks the arguments, and onCreateView builds the screen
 * from them. Confirming parses the text, reports it through ColetaManualSulcoPressaoListener and
 * dismisses; cancelling only dismisses. A missing previous value travels as the SEM_VALOR sentinel
 * from the arguments all the way to the listener call.
 */
package br.com.fenlalin.prolog.frota.pneu.coletamanual;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.watcher.AlturaSulcoSemSufixoTextWatcher;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.DialogStyler;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.databinding.DialogColetaManualSulcoPressaoBinding;

public final class ColetaManualSulcoPressaoDialog extends BaseDialog {
    private static final String TAG = ColetaManualSulcoPressaoDialog.class.getSimpleName();
    private static final String EXTRA_TIPO_COLETA_MANUAL = "extra::tipo_coleta_manual";
    private static final String EXTRA_VALOR_ANTIGO = "extra::valor_antigo";
    /**
     * Sentinel for 'no previous value'; every presence check compares mValorAntigo against it
     * instead of keeping a separate flag.
     */
    private static final double SEM_VALOR = Integer.MIN_VALUE;
    private DialogColetaManualSulcoPressaoBinding mBinding;
    private ColetaManualSulcoPressaoListener mListener;

    private TipoColetaManual mTipoColetaManual;
    /**
     * Stays SEM_VALOR unless onCreate finds arguments.
     */
    private double mValorAntigo = SEM_VALOR;

    /**
     * The previous value is stored only when temValorAntigo is true; otherwise the key is absent
     * and onCreate falls back to SEM_VALOR, so the flag is rebuilt on confirm as mValorAntigo !=
     * SEM_VALOR. The dialog must be built through this factory, because onCreateView dereferences
     * mTipoColetaManual, which only the arguments set.
     */
    public static DialogFragment newInstance(@NonNull final TipoColetaManual tipoColetaManual,
                                             final boolean temValorAntigo,
                                             final double valorAntigo) {
        final Bundle args = new Bundle();
        args.putSerializable(EXTRA_TIPO_COLETA_MANUAL, tipoColetaManual);
        if (temValorAntigo) {
            args.putDouble(EXTRA_VALOR_ANTIGO, valorAntigo);
        }
        final DialogFragment dialogFragment = new ColetaManualSulcoPressaoDialog();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * The host activity is checked before the parent fragment, so if both implement the listener
     * the activity is used; if neither does, attaching throws IllegalStateException.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        final Fragment parentFragment = getParentFragment();
        if (context instanceof ColetaManualSulcoPressaoListener) {
            mListener = (ColetaManualSulcoPressaoListener) context;
        } else if (parentFragment instanceof ColetaManualSulcoPressaoListener) {
            mListener = (ColetaManualSulcoPressaoListener) parentFragment;
        } else {
            throw new IllegalStateException("You parent fragment or host activity must" +
                    " implement ColetaManualSulcoPressaoListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            mTipoColetaManual = (TipoColetaManual) args.getSerializable(EXTRA_TIPO_COLETA_MANUAL);
            // getDouble returns SEM_VALOR when newInstance stored no previous value.
            mValorAntigo = args.getDouble(EXTRA_VALOR_ANTIGO, SEM_VALOR);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        DialogStyler.noTitle(dialog);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogStyler.stretchWidth(getDialog());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DialogColetaManualSulcoPressaoBinding.inflate(inflater, container, false);
        mBinding.btnCancelarColeta.setOnClickListener(view -> onClickBtnCancelarColeta());
        mBinding.btnConfirmarColeta.setOnClickListener(view -> onClickBtnConfirmarColeta());
        // Relies on onCreate having already set mTipoColetaManual from the arguments.
        mBinding.txtTipoColetaManual.setText(getString(mTipoColetaManual.getStringResTipoColeta()));

        // These setup calls read mTipoColetaManual and mValorAntigo and write into mBinding, so
        // they must run after the inflation above.
        setupTitle();
        setupEdtColeta();
        setupValorAntigo();
        setupSufixoTipoColeta();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so it holds no views once the view hierarchy is destroyed; nothing
        // that touches mBinding may run after this.
        mBinding = null;
    }

    @Override
    public void onDetach() {
        // Cleared here, which is why confirmation checks mListener for null before calling it.
        mListener = null;
        super.onDetach();
    }

    // region Funções do fluxo do diálogo.

    private void onClickBtnCancelarColeta() {
        dismiss();
    }

    private void onClickBtnConfirmarColeta() {
        final Editable editable = mBinding.edtColetaManual.getText();
        if (editable == null) {
            return;
        }
        // Blank or whitespace-only input shakes layoutInput and keeps the dialog open without
        // calling the listener.
        if (StringUtils.trimToEmpty(editable.toString()).isEmpty()) {
            AnimationUtils.fastHorizontalShake(mBinding.layoutInput, 0);
            return;
        }

        try {
            final double valorColetado;
            // Pressure goes through StringUtils.getOnlyNumbers and Integer.parseInt, so it always
            // arrives as a whole number (typed 32 gives 32.0); SULCO values use
            // Double.parseDouble, so 7.5 stays 7.5.
            if (mTipoColetaManual == TipoColetaManual.PRESSAO) {
                valorColetado = Integer.parseInt(StringUtils.getOnlyNumbers(editable.toString().trim()));
            } else {
                valorColetado = Double.parseDouble(editable.toString().trim());
            }
            if (mListener != null) {
                mListener.onColetaConfirmada(
                        mTipoColetaManual,
                        mValorAntigo != SEM_VALOR,
                        mValorAntigo,
                        valorColetado);
            }
            // Dismissal happens only after a successful parse and after the listener has been
            // called.
            dismiss();
        } catch (Throwable t) {
            // Any failure in parsing or in the listener ends up here: it is logged, a toast asks
            // the user to check the value, and the dialog stays open.
            ProLogger.e(TAG, "Erro ao realizar o parse do valor", t);
            toast(
                    R.string.text_pneu_afericao_manual_verifique_valor_fornecido,
                    ToastGravity.CENTER);
        }
    }

    // endregion

    private void setupTitle() {
        if (mTipoColetaManual == TipoColetaManual.PRESSAO) {
            mBinding.txtTitle.setText(R.string.text_pneu_afericao_manual_coleta_manual_pressao);
        } else {
            mBinding.txtTitle.setText(R.string.text_pneu_afericao_manual_coleta_manual_sulco);
        }
    }

    private void setupEdtColeta() {
        // Only SULCO types get the groove-height watcher; pressure input gets none.
        if (mTipoColetaManual != TipoColetaManual.PRESSAO) {
            new AlturaSulcoSemSufixoTextWatcher(mBinding.edtColetaManual);
        }

        // Setamos o filtro para o campo de edição para que o usuário não possa inserir mais que o
        //  máximo de dígitos de acordo com o tipo de coleta.
        final int maximoCaracteresColeta = mTipoColetaManual.getMaximoCaracteresColeta();
        // setFilters replaces any filters already on the field; the limit is 3 characters for
        // PRESSAO and 6 for each SULCO type.
        final InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maximoCaracteresColeta);
        mBinding.edtColetaManual.setFilters(filterArray);

        // Returning false from onCreateActionMode stops the text-selection action mode from
        // starting, so no copy/paste menu appears on this field.
        mBinding.edtColetaManual.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Diz o que fazer quando fecha a nossa SelectionActionMode.
            }
        });
    }

    private void setupValorAntigo() {
        // Without a previous value nothing is set, so txtValorAnterior keeps whatever text the
        // layout gives it.
        if (mValorAntigo != SEM_VALOR) {
            // Pressão.
            if (mTipoColetaManual == TipoColetaManual.PRESSAO) {
                // The int cast truncates, e.g. a previous 31.9 is shown as 31.
                mBinding.txtValorAnterior.setText(getString(
                        R.string.text_pneu_afericao_manual_valor_anterior_pressao,
                        String.valueOf((int) mValorAntigo)));
            } else {
                // SULCO values are passed to FormatUtils.round with 2 as the second argument.
                mBinding.txtValorAnterior.setText(getString(
                        R.string.text_pneu_afericao_manual_valor_anterior_sulco,
                        FormatUtils.round(mValorAntigo, 2)));
            }
        }
    }

    private void setupSufixoTipoColeta() {
        // PRESSAO shows psi and every SULCO type shows mm.
        mBinding.txtSufixoTipoColetaManual.setText(mTipoColetaManual.getSufixo());
    }
}
