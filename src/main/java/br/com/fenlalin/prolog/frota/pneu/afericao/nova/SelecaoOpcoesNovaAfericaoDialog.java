/*
 * Shows a dialog in which the user picks what to measure on a vehicle's tyres (groove, pressure or
 * both) and then how the data is collected. Each of the three options comes with its own
 * collection rules, passed in through the fragment arguments. Those rules decide which options are
 * locked and which collection modes stay open. Tapping a type stores it, clears any earlier mode,
 * and sets up the embedded collection-mode view, which reports the chosen mode back through its
 * listener callback. The start button checks that both choices exist, passes them to the parent
 * fragment's listener and to a bus event, and then dismisses the dialog.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.DialogStyler;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.databinding.DialogSelecaoOpcoesNovaAfericaoBinding;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;
import br.com.fenlalin.prolog.frota.pneu.view.FormaColetaDadosSulcoPressaoView;

public final class SelecaoOpcoesNovaAfericaoDialog extends BaseDialog implements FormaColetaDadosSulcoPressaoView.FormaColetaDadosSulcoPressaoListener {
    /**
     * Argument keys written by newInstance and read back in onCreate; the two methods must use the
     * same keys.
     */
    public static final String EXTRA_COD_UNIDADE_VEICULO = "extra::cod_unidade_veiculo";
    public static final String EXTRA_COD_VEICULO = "extra::cod_veiculo";
    public static final String EXTRA_PLACA_VEICULO = "extra::placa_veiculo";
    public static final String EXTRA_FORMAS_COLETA_SULCO = "extra::formas_coleta_sulco";
    public static final String EXTRA_FORMAS_COLETA_PRESSAO = "extra::formas_coleta_pressao";
    public static final String EXTRA_FORMAS_COLETA_SULCO_PRESSAO = "extra::formas_coleta_sulco_pressao";
    /**
     * Background for a type that is not selected; makeNotSelected applies it only to types that
     * are not blocked.
     */
    public static final int BG_NAO_SELECIONADO = R.drawable.partial_afericao_background_nao_selecionado;
    public static final int BG_BLOQUEADO = R.drawable.partial_afericao_background_bloqueado;
    private DialogSelecaoOpcoesNovaAfericaoBinding mBinding;
    private Long mCodUnidade;
    private Long mCodVeiculo;
    private String mPlaca;
    private FormaColetaDadosAfericaoEnum mFormasColetaSulco;
    private FormaColetaDadosAfericaoEnum mFormasColetaPressao;
    private FormaColetaDadosAfericaoEnum mFormasColetaSulcoPressao;
    /**
     * Stays null until the user taps a type that is not blocked; the start button refuses to
     * proceed while it is null.
     */
    private TipoMedicaoColetadaAfericao mTipoMedicaoColetadaSelecionada;
    /**
     * Cleared each time a type is chosen and set again only by onFormaColetaSelecionada, so a mode
     * picked for an earlier type never carries over.
     */
    private FormaColetaDadosAfericaoEnum mFormaColetaDadosSelecionada;
    @Nullable
    private SelecaoOpcoesNovaAfericaoListener mListener;

    /**
     * putLong unboxes the Long parameters, so passing null for either code throws a
     * NullPointerException here rather than later.
     */
    public static DialogFragment newInstance(
            @NonNull final Long codUnidade,
            @NonNull final Long codigoVeiculo,
            @NonNull final String placa,
            @NonNull final FormaColetaDadosAfericaoEnum formasColetaDadosSulco,
            @NonNull final FormaColetaDadosAfericaoEnum formasColetaDadosPressao,
            @NonNull final FormaColetaDadosAfericaoEnum formasColetaDadosSulcoPressao) {
        final Bundle args = new Bundle();
        args.putLong(EXTRA_COD_UNIDADE_VEICULO, codUnidade);
        args.putLong(EXTRA_COD_VEICULO, codigoVeiculo);
        args.putString(EXTRA_PLACA_VEICULO, placa);
        args.putSerializable(EXTRA_FORMAS_COLETA_SULCO, formasColetaDadosSulco);
        args.putSerializable(EXTRA_FORMAS_COLETA_PRESSAO, formasColetaDadosPressao);
        args.putSerializable(EXTRA_FORMAS_COLETA_SULCO_PRESSAO, formasColetaDadosSulcoPressao);
        final DialogFragment dialog = new SelecaoOpcoesNovaAfericaoDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Only the parent fragment is used as the callback target, not the hosting activity.
        final Fragment parentFragment = getParentFragment();
        try {
            // A null parent casts to null without error, leaving mListener null, which
            // onClickBtnIniciarAfericao allows for. A non-null parent that lacks the interface is
            // rethrown with its class name.
            mListener = (SelecaoOpcoesNovaAfericaoListener) parentFragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(parentFragment.getClass()
                    .getSimpleName() + " must implement SelecaoOpcoesNovaAfericaoListener");
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog depends on these values being present, because setupTipoMedicaoColetada
        // dereferences all three collection rules.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            mCodUnidade = arguments.getLong(EXTRA_COD_UNIDADE_VEICULO);
            mCodVeiculo = arguments.getLong(EXTRA_COD_VEICULO);
            mPlaca = arguments.getString(EXTRA_PLACA_VEICULO);
            mFormasColetaSulco = (FormaColetaDadosAfericaoEnum) arguments.getSerializable(EXTRA_FORMAS_COLETA_SULCO);
            mFormasColetaPressao = (FormaColetaDadosAfericaoEnum) arguments.getSerializable(EXTRA_FORMAS_COLETA_PRESSAO);
            mFormasColetaSulcoPressao = (FormaColetaDadosAfericaoEnum) arguments.getSerializable(EXTRA_FORMAS_COLETA_SULCO_PRESSAO);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        DialogStyler.noTitle(dialog);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogStyler.stretchWidth(getDialog());
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mBinding = DialogSelecaoOpcoesNovaAfericaoBinding.inflate(inflater, container, false);
        mBinding.btnCancelarAfericao.setOnClickListener(v -> onClickBtnCancelarAfericao());
        mBinding.btnIniciarAfericao.setOnClickListener(v -> onClickBtnIniciarAfericao());

        // Fills the plate into the title; mPlaca must already be read in onCreate, which runs
        // before onCreateView.
        mBinding.txtTitle.setText(getString(R.string.text_pneu_afericao_nova_iniciar_afericao_placa, mPlaca));

        // Must run after inflation, because both setup methods use mBinding; the type setup draws
        // the locked states before any user tap.
        setupTipoMedicaoColetada();
        setupFormaColetaDados();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view hierarchy is not held; handlers that touch mBinding must
        // not run after this.
        mBinding = null;
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onFormaColetaSelecionada(@NonNull final FormaColetaDadosAfericaoEnum formaColetaDadosSeleciada) {
        mFormaColetaDadosSelecionada = formaColetaDadosSeleciada;
    }

    @Override
    public void onClickFormaColetaAferidorBloqueada() {
        // Each locked-mode message includes the plate so the user sees which vehicle the
        // restriction applies to.
        Toasty.toastLong(getString(R.string.text_pneu_afericao_nova_forma_coleta_aferidor_bloqueada, mPlaca), ToastGravity.CENTER);
    }

    @Override
    public void onClickFormaColetaManualBloqueada() {
        Toasty.toastLong(getString(R.string.text_pneu_afericao_nova_forma_coleta_manual_bloqueada, mPlaca), ToastGravity.CENTER);
    }

    private void onClickBtnCancelarAfericao() {
        dismiss();
    }

    /**
     * The button is re-enabled only on the validation failures below; on success it stays disabled
     * because the dialog is dismissed.
     */
    private void onClickBtnIniciarAfericao() {
        // Zera btn para evitar mashing :)
        mBinding.btnIniciarAfericao.setEnabled(false);
        if (mTipoMedicaoColetadaSelecionada == null) {
            // The type is validated before the mode, so when both are missing only the type
            // section shakes.
            AnimationUtils.fastHorizontalShake(mBinding.layoutAfericaoTipoMedicaoColetada, 0L);
            mBinding.btnIniciarAfericao.setEnabled(true);
            return;
        }
        if (mFormaColetaDadosSelecionada == null) {
            AnimationUtils.fastHorizontalShake(mBinding.formaColetaDadosSulcoPressaoView, 0L);
            mBinding.btnIniciarAfericao.setEnabled(true);
            return;
        }
        // The listener is optional, so the selection reaches other receivers only through the bus
        // event below.
        if (mListener != null) {
            mListener.onOpcoesNovaAfericaoFornecidas(
                    mCodUnidade,
                    mCodVeiculo,
                    mPlaca,
                    mTipoMedicaoColetadaSelecionada,
                    mFormaColetaDadosSelecionada);
        }
        // Sent whether or not a listener exists, so bus subscribers receive the same five values
        // as the parent fragment.
        ProLogBus.sendEvent(new NewInspectionOptionsDialogEvents.OnOptionsSelectedEvent(
                mCodUnidade,
                mCodVeiculo,
                mPlaca,
                mTipoMedicaoColetadaSelecionada,
                mFormaColetaDadosSelecionada));
        dismiss();
    }

    private void onClickAfericaoSulco() {
        // A blocked type only shows a toast; the selection, the mode and the visuals all stay as
        // they were.
        if (mFormasColetaSulco.isBloqueado()) {
            Toasty.toastLong(getString(R.string.text_pneu_afericao_nova_afericao_sulco_bloqueada, mPlaca), ToastGravity.CENTER);
            return;
        }
        // Removes the grey filter from setupTipoMedicaoColetada or an earlier deselection, so the
        // chosen icon appears in colour.
        mBinding.imgAfericaoSulco.clearColorFilter();
        mBinding.imgAfericaoSulco.setBackgroundResource(R.drawable.partial_afericao_background_sulco);
        mBinding.txtAfericaoSulco.setTextColor(Colors.getColor(R.color.primary_text));
        // The other two types are greyed out, but makeNotSelected leaves blocked ones alone so
        // they keep their lock background.
        makeNotSelected(TipoMedicaoColetadaAfericao.PRESSAO, mBinding.imgAfericaoPressao, mBinding.txtAfericaoPressao);
        makeNotSelected(TipoMedicaoColetadaAfericao.SULCO_PRESSAO, mBinding.imgAfericaoSulcoPressao, mBinding.txtAfericaoSulcoPressao);
        // Called last so the collection-mode view is set up for the type that was just
        // highlighted.
        onTipoMedicaoColetadaSelecionada(TipoMedicaoColetadaAfericao.SULCO);
    }

    /**
     * Same flow as onClickAfericaoSulco, applied to pressure with its own rules and background.
     */
    private void onClickAfericaoPressao() {
        if (mFormasColetaPressao.isBloqueado()) {
            Toasty.toastLong(getString(R.string.text_pneu_afericao_nova_afericao_pressao_bloqueada, mPlaca), ToastGravity.CENTER);
            return;
        }
        mBinding.imgAfericaoPressao.clearColorFilter();
        mBinding.imgAfericaoPressao.setBackgroundResource(R.drawable.partial_afericao_background_pressao);
        mBinding.txtAfericaoPressao.setTextColor(Colors.getColor(R.color.primary_text));
        makeNotSelected(TipoMedicaoColetadaAfericao.SULCO, mBinding.imgAfericaoSulco, mBinding.txtAfericaoSulco);
        makeNotSelected(TipoMedicaoColetadaAfericao.SULCO_PRESSAO, mBinding.imgAfericaoSulcoPressao, mBinding.txtAfericaoSulcoPressao);
        onTipoMedicaoColetadaSelecionada(TipoMedicaoColetadaAfericao.PRESSAO);
    }

    /**
     * Same flow as onClickAfericaoSulco, applied to the combined groove and pressure type.
     */
    private void onClickAfericaoSulcoPressao() {
        if (mFormasColetaSulcoPressao.isBloqueado()) {
            Toasty.toastLong(getString(R.string.text_pneu_afericao_nova_afericao_sulco_pressao_bloqueada, mPlaca), ToastGravity.CENTER);
            return;
        }
        mBinding.imgAfericaoSulcoPressao.clearColorFilter();
        mBinding.imgAfericaoSulcoPressao.setBackgroundResource(R.drawable.partial_afericao_background_sulco_pressao);
        mBinding.txtAfericaoSulcoPressao.setTextColor(Colors.getColor(R.color.primary_text));
        makeNotSelected(TipoMedicaoColetadaAfericao.SULCO, mBinding.imgAfericaoSulco, mBinding.txtAfericaoSulco);
        makeNotSelected(TipoMedicaoColetadaAfericao.PRESSAO, mBinding.imgAfericaoPressao, mBinding.txtAfericaoPressao);
        onTipoMedicaoColetadaSelecionada(TipoMedicaoColetadaAfericao.SULCO_PRESSAO);
    }

    private void makeNotSelected(
            @NonNull final TipoMedicaoColetadaAfericao tipoMedicaoColetada,
            @NonNull final ImageView imageView,
            @NonNull final TextView textView) {
        // Blocked types return early, so BG_BLOQUEADO set during setup is never replaced by
        // BG_NAO_SELECIONADO.
        if ((tipoMedicaoColetada == TipoMedicaoColetadaAfericao.SULCO && mFormasColetaSulco.isBloqueado())
                || (tipoMedicaoColetada == TipoMedicaoColetadaAfericao.PRESSAO && mFormasColetaPressao.isBloqueado())
                || (tipoMedicaoColetada == TipoMedicaoColetadaAfericao.SULCO_PRESSAO && mFormasColetaSulcoPressao.isBloqueado())) {
            return;
        }
        imageView.setBackgroundResource(BG_NAO_SELECIONADO);
        Colors.makeBlackAndWhite(imageView);
        textView.setTextColor(Colors.getColor(R.color.secondary_text));
    }

    private void onTipoMedicaoColetadaSelecionada(
            @NonNull final TipoMedicaoColetadaAfericao tipoMedicaoColetada) {
        // The mode is reset because each type has its own rules; a mode valid for the previous
        // type may not be allowed now.
        mTipoMedicaoColetadaSelecionada = tipoMedicaoColetada;
        mFormaColetaDadosSelecionada = null;

        mBinding.txtSelecioneOqueVaiAferir.setVisibility(View.GONE);
        // The mode view replaces the hint only once a type has been chosen, so modes cannot be
        // picked before a type exists.
        mBinding.formaColetaDadosSulcoPressaoView.setVisibility(View.VISIBLE);
        // podeTudo is tested before podeAferidor and podeManual, so when it holds the
        // single-option branches are skipped even if they would also match. If no branch matches,
        // the view is shown unchanged and the mode stays null. For example, with PRESSAO allowing
        // only the gauge, the manual mode is locked, the legend appears and the gauge is
        // preselected.
        if ((tipoMedicaoColetada == TipoMedicaoColetadaAfericao.SULCO && mFormasColetaSulco.podeTudo())
                || (tipoMedicaoColetada == TipoMedicaoColetadaAfericao.PRESSAO && mFormasColetaPressao.podeTudo())
                || (tipoMedicaoColetada == TipoMedicaoColetadaAfericao.SULCO_PRESSAO && mFormasColetaSulcoPressao.podeTudo())) {
            // Limpa o estado "bloqueado" se existir (ex: a forma de coleta foi alterada e antes estava só manual).
            mBinding.formaColetaDadosSulcoPressaoView.unselectFormaColetaAferidor();
            // hideLegendaCadeado may still leave the legend visible if any type is blocked.
            mBinding.formaColetaDadosSulcoPressaoView.unselectFormaColetaManual();
            // Oculta a legenda do cadeado.
            hideLegendaCadeado();
        } else if ((tipoMedicaoColetada == TipoMedicaoColetadaAfericao.SULCO && mFormasColetaSulco.podeAferidor())
                || (tipoMedicaoColetada == TipoMedicaoColetadaAfericao.PRESSAO && mFormasColetaPressao.podeAferidor())
                || (tipoMedicaoColetada == TipoMedicaoColetadaAfericao.SULCO_PRESSAO && mFormasColetaSulcoPressao.podeAferidor())) {
            // Deseleciona caso esteja selecionado (ex: a forma de coleta foi alterada e antes estava manual).
            mBinding.formaColetaDadosSulcoPressaoView.unselectFormaColetaAferidor();
            // Bloqueia manual e mostra a legenda do cadeado.
            mBinding.formaColetaDadosSulcoPressaoView.bloqueiaFormaColetaManual();
            // Shows the legend because the manual mode now carries a lock.
            showLegendaCadeado();
            // Já seleciona aferidor, pois é a única opção possível.
            mBinding.formaColetaDadosSulcoPressaoView.selectFormaColetaAferidor();
        } else if ((tipoMedicaoColetada == TipoMedicaoColetadaAfericao.SULCO && mFormasColetaSulco.podeManual())
                || (tipoMedicaoColetada == TipoMedicaoColetadaAfericao.PRESSAO && mFormasColetaPressao.podeManual())
                || (tipoMedicaoColetada == TipoMedicaoColetadaAfericao.SULCO_PRESSAO && mFormasColetaSulcoPressao.podeManual())) {
            // Deseleciona caso esteja selecionado (ex: a forma de coleta foi alterada e antes estava aferidor).
            mBinding.formaColetaDadosSulcoPressaoView.unselectFormaColetaManual();
            // Bloqueia aferidor e mostra a legenda do cadeado.
            mBinding.formaColetaDadosSulcoPressaoView.bloqueiaFormaColetaAferidor();
            // Same as the gauge-only branch, but with the roles of manual and gauge swapped.
            showLegendaCadeado();
            // Já seleciona manual, pois é a única opção possível.
            mBinding.formaColetaDadosSulcoPressaoView.selectFormaColetaManual();
        }
    }

    /**
     * All three icons start greyed out with no type selected. Each blocked type also gets a lock
     * icon and the blocked background, and any block shows the lock legend from the start.
     */
    private void setupTipoMedicaoColetada() {
        mBinding.layoutAfericaoSulco.setOnClickListener(v -> onClickAfericaoSulco());
        mBinding.layoutAfericaoPressao.setOnClickListener(v -> onClickAfericaoPressao());
        mBinding.layoutAfericaoSulcoPressao.setOnClickListener(v -> onClickAfericaoSulcoPressao());

        Colors.makeBlackAndWhite(mBinding.imgAfericaoSulco);
        Colors.makeBlackAndWhite(mBinding.imgAfericaoPressao);
        Colors.makeBlackAndWhite(mBinding.imgAfericaoSulcoPressao);

        if (mFormasColetaSulco.isBloqueado()) {
            mBinding.imgCadeadoAfericaoSulco.setVisibility(View.VISIBLE);
            mBinding.imgAfericaoSulco.setBackgroundResource(BG_BLOQUEADO);
            showLegendaCadeado();
        }
        if (mFormasColetaPressao.isBloqueado()) {
            mBinding.imgCadeadoAfericaoPressao.setVisibility(View.VISIBLE);
            mBinding.imgAfericaoPressao.setBackgroundResource(BG_BLOQUEADO);
            showLegendaCadeado();
        }
        if (mFormasColetaSulcoPressao.isBloqueado()) {
            mBinding.imgCadeadoAfericaoSulcoPressao.setVisibility(View.VISIBLE);
            mBinding.imgAfericaoSulcoPressao.setBackgroundResource(BG_BLOQUEADO);
            showLegendaCadeado();
        }
    }

    /**
     * Registers this dialog as the receiver of mode selections and locked-mode taps from the
     * embedded view.
     */
    private void setupFormaColetaDados() {
        mBinding.formaColetaDadosSulcoPressaoView.setFormaColetaDadosSulcoPressaoListener(this);
    }

    private void showLegendaCadeado() {
        mBinding.layoutLegendaCadeado.setVisibility(View.VISIBLE);
    }

    /**
     * The legend also explains locks on the types, so it is hidden only when no type is blocked,
     * even if the current type allows every mode.
     */
    private void hideLegendaCadeado() {
        if (!mFormasColetaSulco.isBloqueado() && !mFormasColetaPressao.isBloqueado() && !mFormasColetaSulcoPressao.isBloqueado()) {
            // Se nenhuma das formas está bloqueada, podemos ocultar o layout com a legenda do cadeado.
            mBinding.layoutLegendaCadeado.setVisibility(View.GONE);
        }
    }
}
