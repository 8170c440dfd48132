/*
 * Collects what is needed to move tires to analysis and passes it to the parent fragment. The
 * parent is cast to MoverParaAnaliseDialogListener in onAttach. onCreateView wires the buttons and
 * starts two background loads through the repositories: the active retreading shops of the
 * company, and, only when a reason is required, the reasons allowed for moving from the given
 * origin to ANALISE in the unit. All requests go into one CompositeSubscription, which is cleared
 * when the view is destroyed. A shop is required to conclude, and a new shop saved from the inline
 * form is added to the list and selected.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.databinding.DialogMoverParaAnaliseBinding;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MovimentacaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.MotivoMovimentoUnidade;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoUnidadeMotivos;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.data.RecapadoraRepositorio;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Pede os dados para mover os pneus selecionados para a análise: a recapadora (obrigatória; uma
 * nova pode ser cadastrada ali mesmo), o código da coleta e, quando a unidade pede, o motivo do
 * movimento. O resultado vai para o fragment pai, que implementa
 * {@link MoverParaAnaliseDialogListener}.
 */
public final class MoverParaAnaliseDialog extends BaseDialog {

    private static final String TAG = "MoverParaAnaliseDialog";
    /**
     * These Bundle keys must match between newInstance, which writes them, and onAttach, which
     * reads them.
     */
    private static final String ARG_COD_UNIDADE = "arg::cod_unidade";
    private static final String ARG_ORIGEM = "arg::origem";
    private static final String ARG_PRECISA_MOTIVO = "arg::precisa_motivo";

    @NonNull
    private final RecapadoraRepositorio mRecapadoraRepositorio = Injection.provideRecapadoraRepositorio();
    @NonNull
    private final MovimentacaoRepositorio mMovimentacaoRepositorio = Injection.provideMovimentacaoRepositorio();
    @NonNull
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Backs the shop selector. loadRecapadoras replaces its contents, and a successful save
     * appends to it. The same list object is passed to setItems each time.
     */
    @NonNull
    private final List<Recapadora> mRecapadoras = new ArrayList<>();

    private MoverParaAnaliseDialogListener mListener;
    private DialogMoverParaAnaliseBinding mBinding;
    private Long mCodUnidade;
    private OrigemDestinoEnum mOrigem;
    private boolean mPrecisaMotivo;

    public MoverParaAnaliseDialog() {
    }

    /**
     * Values go into the arguments Bundle rather than fields, so they are available again in
     * onAttach after the system recreates the dialog. codUnidade is unboxed by putLong, so a null
     * value would throw here.
     */
    @NonNull
    public static MoverParaAnaliseDialog newInstance(@NonNull final Long codUnidade,
                                                     @NonNull final OrigemDestinoEnum origem,
                                                     final boolean precisaColetarMotivo) {
        final Bundle args = new Bundle();
        args.putLong(ARG_COD_UNIDADE, codUnidade);
        args.putSerializable(ARG_ORIGEM, origem);
        args.putBoolean(ARG_PRECISA_MOTIVO, precisaColetarMotivo);
        final MoverParaAnaliseDialog dialog = new MoverParaAnaliseDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // Requires the dialog to be shown from a fragment that implements the listener. Any
            // other parent is turned into a ClassCastException that names the parent's class.
            mListener = (MoverParaAnaliseDialogListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                    + " must implement MoverParaAnaliseDialogListener");
        }
        // requireArguments throws IllegalStateException if the dialog was created without
        // newInstance.
        final Bundle args = requireArguments();
        mCodUnidade = args.getLong(ARG_COD_UNIDADE);
        mOrigem = (OrigemDestinoEnum) args.getSerializable(ARG_ORIGEM);
        mPrecisaMotivo = args.getBoolean(ARG_PRECISA_MOTIVO);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        mBinding = DialogMoverParaAnaliseBinding.inflate(inflater, container, false);
        // The reason field is hidden unless this dialog was opened with a required reason, and
        // concluir reads it only in that case.
        mBinding.txtInputLayoutSelecaoMotivoMovimento.setVisibility(mPrecisaMotivo ? View.VISIBLE : View.GONE);
        mBinding.imgBtnCadastrarRecapadora.setOnClickListener(v -> showCadastroRecapadora(true));
        mBinding.imgCancelarCadastroRecapadora.setOnClickListener(v -> showCadastroRecapadora(false));
        mBinding.imgSalvarRecapadora.setOnClickListener(v -> salvarRecapadora());
        mBinding.btnCancelar.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onMovimentacaoParaAnaliseCancelada(this);
            }
            dismiss();
        });
        mBinding.btnConcluir.setOnClickListener(v -> concluir());
        // Starts in selection mode. This also hides the save progress indicator and clears any
        // error on the name field.
        showCadastroRecapadora(false);
        loadRecapadoras();
        if (mPrecisaMotivo) {
            // Reasons are fetched only when required, so the reason selector stays empty
            // otherwise.
            loadMotivos();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // clear() unsubscribes pending requests, so their callbacks never run against the null
        // binding set next. Unlike unsubscribe(), it keeps the CompositeSubscription usable if
        // this instance creates its view again.
        mSubscriptions.clear();
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    private void concluir() {
        // The selected shop is the only required input; without one an error is shown and the
        // dialog stays open.
        final Recapadora recapadora = (Recapadora) mBinding.edtSelecaoRecapadora.getSelectedItem();
        if (recapadora == null) {
            mBinding.txtInputLayoutSelecaoRecapadora.setError(
                    getString(R.string.text_pneu_movimentacao_analise_selecione_recapadora));
            return;
        }
        mBinding.txtInputLayoutSelecaoRecapadora.setError(null);
        // When a reason is required but none has been picked, this stays null and is passed on as
        // null; concluir does not block on it.
        MotivoMovimentoUnidade motivo = null;
        if (mPrecisaMotivo) {
            motivo = (MotivoMovimentoUnidade) mBinding.edtSelecaoMotivoMovimento.getSelectedItem();
        }
        // The collection code is trimmed before being passed through StringUtils.emptyToNull. A
        // missing Editable gives null directly.
        final String codigoColeta = mBinding.edtCodigoColeta.getText() == null
                ? null
                : StringUtils.emptyToNull(mBinding.edtCodigoColeta.getText().toString().trim());
        if (mListener != null) {
            mListener.onMovimentacaoParaAnaliseConcluida(this, recapadora, codigoColeta, motivo);
        }
        dismiss();
    }

    /**
     * Switches between the shop selector and the inline form for a new shop; exactly one of the
     * two is visible.
     */
    private void showCadastroRecapadora(final boolean show) {
        mBinding.layoutCadastroRecapadora.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.layoutSelecaoRecapadora.setVisibility(show ? View.GONE : View.VISIBLE);
        mBinding.progressSalvarRecapadora.setVisibility(View.GONE);
        mBinding.txtInputLayoutNomeRecapadora.setError(null);
        if (!show) {
            // Clears the typed name only when the form is hidden, so reopening the form starts
            // empty.
            mBinding.edtNomeRecapadora.setText(null);
        }
    }

    private void salvarRecapadora() {
        // A null Editable becomes "". So does whitespace such as "  " after trim, and both fail
        // the check below.
        final String nome = mBinding.edtNomeRecapadora.getText() == null
                ? ""
                : mBinding.edtNomeRecapadora.getText().toString().trim();
        if (nome.isEmpty()) {
            mBinding.txtInputLayoutNomeRecapadora.setError(
                    getString(R.string.text_pneu_recapadora_erro_preencha_nome));
            return;
        }
        // The new shop belongs to the company stored in ProLogPrefs and is created active,
        // matching the filter used by loadRecapadoras.
        final Recapadora recapadora = new Recapadora();
        recapadora.setCodEmpresa(ProLogPrefs.getCodEmpresa());
        recapadora.setNome(nome);
        recapadora.setAtiva(true);
        mBinding.progressSalvarRecapadora.setVisibility(View.VISIBLE);
        // The save button stays disabled until the request succeeds or fails, so a second tap
        // can't send another insert while one is pending.
        mBinding.imgSalvarRecapadora.setEnabled(false);
        mSubscriptions.add(mRecapadoraRepositorio.insertRecapadora(requireContext(), recapadora)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successResponse -> {
                    // The new shop takes its code from the response's unique item id. It is then
                    // added to the local list and selected, without fetching the list again.
                    recapadora.setCodigo(successResponse.getUniqueItemId());
                    mRecapadoras.add(recapadora);
                    mBinding.edtSelecaoRecapadora.setItems(mRecapadoras);
                    mBinding.edtSelecaoRecapadora.setItemSelected(recapadora);
                    mBinding.imgSalvarRecapadora.setEnabled(true);
                    showCadastroRecapadora(false);
                }, throwable -> {
                    ProLogger.e(TAG, "Erro ao inserir recapadora", throwable);
                    // On error the form stays open with the typed name, so the user can retry.
                    mBinding.progressSalvarRecapadora.setVisibility(View.GONE);
                    mBinding.imgSalvarRecapadora.setEnabled(true);
                    toast(ErrorMessageFactory.create(requireContext(), throwable));
                }));
    }

    private void loadRecapadoras() {
        mBinding.progressBuscarRecapadoras.setVisibility(View.VISIBLE);
        // Passes true along with the company code from ProLogPrefs. Each success replaces the
        // whole local list rather than appending.
        mSubscriptions.add(mRecapadoraRepositorio
                .getRecapadoras(requireContext(), ProLogPrefs.getCodEmpresa(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recapadoras -> {
                    mBinding.progressBuscarRecapadoras.setVisibility(View.GONE);
                    mRecapadoras.clear();
                    // A null result leaves the list empty after the clear() above.
                    if (recapadoras != null) {
                        mRecapadoras.addAll(recapadoras);
                    }
                    mBinding.edtSelecaoRecapadora.setItems(mRecapadoras);
                }, throwable -> {
                    ProLogger.e(TAG, "Erro ao buscar recapadoras", throwable);
                    mBinding.progressBuscarRecapadoras.setVisibility(View.GONE);
                    toast(ErrorMessageFactory.create(requireContext(), throwable));
                }));
    }

    private void loadMotivos() {
        // Asks for the reasons allowed for the transition from mOrigem to
        // OrigemDestinoEnum.ANALISE in this unit.
        mSubscriptions.add(mMovimentacaoRepositorio
                .getMotivosTransicaoUnidade(requireContext(), mCodUnidade, mOrigem, OrigemDestinoEnum.ANALISE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMotivos, throwable -> {
                    ProLogger.e(TAG, "Erro ao buscar motivos de movimento", throwable);
                    toast(ErrorMessageFactory.create(requireContext(), throwable));
                }));
    }

    /**
     * A null transition or a null reason list both end up as an empty selector instead of
     * throwing.
     */
    private void showMotivos(@Nullable final TransicaoUnidadeMotivos transicao) {
        final List<MotivoMovimentoUnidade> motivos = new ArrayList<>();
        if (transicao != null && transicao.getMotivosMovimento() != null) {
            motivos.addAll(transicao.getMotivosMovimento());
        }
        mBinding.edtSelecaoMotivoMovimento.setItems(motivos);
    }
}
