/*
 * Asks the user how tread and pressure data will be collected before a tire service is closed, and
 * hands the choice back to the parent fragment. The embedded FormaColetaDadosSulcoPressaoView
 * reports each pick through the listener methods, which only store it in
 * mFormaColetaDadosSelecionada. Nothing is sent until the confirm button is pressed; then the
 * stored choice and the clicked service position go to the parent fragment, and the dialog
 * dismisses itself.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.DialogStyler;
import br.com.fenlalin.prolog.databinding.DialogSelecaoFormaColetaDadosFechamentoServicoBinding;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;
import br.com.fenlalin.prolog.frota.pneu.view.FormaColetaDadosSulcoPressaoView;

public final class SelecaoFormaColetaDadosFechamentoServicoDialog extends BaseDialog implements
        FormaColetaDadosSulcoPressaoView.FormaColetaDadosSulcoPressaoListener {

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    public static final String EXTRA_TIPO_SERVICO = "extra::tipo_servico";
    public static final String EXTRA_COD_CLIENTE_PNEU = "extra::cod_cliente_pneu";
    public static final String EXTRA_POSITION_SERVICO_CLICKED = "extra::position_servico_clicked";

    private DialogSelecaoFormaColetaDadosFechamentoServicoBinding mBinding;
    private TipoServico mTipoServico;
    private String mCodClientePneu;
    private int mPositionServicoClicked;
    private SelecaoFormaColetaDadosFechamentoServicoListener mListener;
    private FormaColetaDadosAfericaoEnum mFormaColetaDadosSelecionada;

    /**
     * The values go into a Bundle rather than a constructor so they are restored with the fragment
     * when the system recreates it.
     */
    public static DialogFragment newInstance(@NonNull final TipoServico tipoServico,
                                             @NonNull final String codClientePneu,
                                             final int positionServicoClicked) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_TIPO_SERVICO, tipoServico);
        bundle.putString(EXTRA_COD_CLIENTE_PNEU, codClientePneu);
        bundle.putInt(EXTRA_POSITION_SERVICO_CLICKED, positionServicoClicked);

        final DialogFragment dialog = new SelecaoFormaColetaDadosFechamentoServicoDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        final Fragment parentFragment = getParentFragment();
        try {
            // The parent fragment is the callback target. A null parent casts to a null listener
            // without error, while a parent of another type fails here with a clearer message.
            mListener = (SelecaoFormaColetaDadosFechamentoServicoListener) parentFragment;
        } catch (final ClassCastException e) {
            throw new ClassCastException(parentFragment.getClass().getSimpleName()
                    + " must implement SelecaoFormaColetaDadosFechamentoServicoDialog");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            mTipoServico = (TipoServico) args.getSerializable(EXTRA_TIPO_SERVICO);
            mCodClientePneu = args.getString(EXTRA_COD_CLIENTE_PNEU);
            // A missing position falls back to -1, and that value is passed to the listener
            // unchanged on confirm.
            mPositionServicoClicked = args.getInt(EXTRA_POSITION_SERVICO_CLICKED, -1);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        DialogStyler.noTitle(dialog);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        mBinding = DialogSelecaoFormaColetaDadosFechamentoServicoBinding
                .inflate(inflater, container, false);
        mBinding.btnCancelar.setOnClickListener(v -> onClickBtnCancelar());
        mBinding.btnConfirmar.setOnClickListener(v -> onClickBtnConfirmar());
        // Builds the title from the service type's label, lowercased, and the tire's client code,
        // so mTipoServico must already have been set by onCreate.
        mBinding.txtTitle.setText(
                getString(R.string.text_pneu_os_fechar_servico_pneu,
                        getString(mTipoServico.getStringRes()).toLowerCase(),
                        mCodClientePneu));
        setupFormaColetaDados();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the view hierarchy is not held after the view is gone; no click
        // handler may touch mBinding after this.
        mBinding = null;
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onFormaColetaSelecionada(@NonNull final FormaColetaDadosAfericaoEnum formaColetaDadosSeleciada) {
        // Only remembers the latest choice; a later pick overwrites an earlier one.
        mFormaColetaDadosSelecionada = formaColetaDadosSeleciada;
    }

    @Override
    public void onClickFormaColetaManualBloqueada() {
        // Nothing to do
    }

    @Override
    public void onClickFormaColetaAferidorBloqueada() {
        // Nothing to do
    }

    private void onClickBtnCancelar() {
        dismiss();
    }

    private void onClickBtnConfirmar() {
        // Disabled first so a quick second tap cannot deliver the selection twice before dismiss
        // takes effect.
        mBinding.btnConfirmar.setEnabled(false);
        // Without a selection the choice view shakes as a hint, and the button is enabled again so
        // the user can pick and retry.
        if (mFormaColetaDadosSelecionada == null) {
            AnimationUtils.fastHorizontalShake(mBinding.formaColetaDadosSulcoPressaoView, 0L);
            mBinding.btnConfirmar.setEnabled(true);
            return;
        }
        if (mListener != null) {
            mListener.onFormaColetaDadosFechamentoServicoSelecionada(
                    mFormaColetaDadosSelecionada,
                    mPositionServicoClicked);
        }
        // Dismisses even when no listener is attached, so the selection is dropped in that case.
        dismiss();
    }

    private void setupFormaColetaDados() {
        // Registers this dialog as the view's listener; without it onFormaColetaSelecionada is
        // never called and confirm would always fail the null check.
        mBinding.formaColetaDadosSulcoPressaoView.setFormaColetaDadosSulcoPressaoListener(this);
    }
}
