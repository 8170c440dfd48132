/*
 * Asks the worker to confirm the start or end of a break and reports the answer to the parent
 * fragment. show packs the start/end kind and the break type into the arguments, and
 * onCreateDialog reads them back and builds the view. The buttons and a cancel both end in
 * notificar, which picks one of four listener calls from the stored kind and the answer.
 * mRespondido keeps a cancel that arrives after a button answer from reporting a second time.
 */
package br.com.fenlalin.prolog.gente.intervalo.marcacao;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoInicioFim;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao;

import org.parceler.Parcels;

/**
 * Pede ao colaborador que confirme o início ou o fim de um intervalo. A resposta vai para o
 * fragment pai, que deve implementar {@link ConfirmarMarcacaoIntervaloListener}.
 */
public final class ConfirmarMarcacaoIntervaloDialog extends DialogFragment {

    private static final String TAG = ConfirmarMarcacaoIntervaloDialog.class.getSimpleName();
    private static final String EXTRA_TIPO_INICIO_FIM = "extra::tipo_inicio_fim";
    /**
     * The TipoMarcacao is wrapped with Parcels.wrap so it fits in the Bundle; onCreateDialog
     * unwraps it under the same key.
     */
    private static final String EXTRA_TIPO_INTERVALO = "extra::tipo_intervalo";

    /**
     * Respostas do diálogo; o "não confirmado" também é dado quando o diálogo é fechado sem
     * escolha.
     */
    public interface ConfirmarMarcacaoIntervaloListener {
        void onInicioIntervaloConfirmado();

        void onFimIntervaloConfirmado();

        void onInicioIntervaloNaoConfirmado();

        void onFimIntervaloNaoConfirmado();
    }

    /**
     * Null when there is no parent fragment or it does not implement the listener; in that case
     * notificar returns without telling anyone.
     */
    @Nullable
    private ConfirmarMarcacaoIntervaloListener mListener;
    private TipoInicioFim mTipoInicioFim;
    private boolean mRespondido;

    /**
     * Mostra o diálogo; use o child fragment manager do fragment que vai receber a resposta.
     */
    public static void show(@NonNull final FragmentManager fragmentManager,
                            @NonNull final TipoInicioFim tipoInicioFim,
                            @NonNull final TipoMarcacao tipoIntervalo) {
        final ConfirmarMarcacaoIntervaloDialog dialog = new ConfirmarMarcacaoIntervaloDialog();
        final Bundle args = new Bundle();
        args.putString(EXTRA_TIPO_INICIO_FIM, tipoInicioFim.asString());
        args.putParcelable(EXTRA_TIPO_INTERVALO, Parcels.wrap(tipoIntervalo));
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // Only the parent fragment is checked, never the activity, so the listener is found only
        // when the dialog was added through that fragment's child manager.
        if (getParentFragment() instanceof ConfirmarMarcacaoIntervaloListener) {
            mListener = (ConfirmarMarcacaoIntervaloListener) getParentFragment();
        }
        // Throws IllegalStateException if the dialog was created without arguments, that is, not
        // through show.
        final Bundle args = requireArguments();
        mTipoInicioFim = TipoInicioFim.fromString(args.getString(EXTRA_TIPO_INICIO_FIM));
        final TipoMarcacao tipoIntervalo = Parcels.unwrap(args.getParcelable(EXTRA_TIPO_INTERVALO));

        // Inflated with no parent; the AlertDialog attaches it through setView.
        final View view = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_confirmar_marcacao_intervalo, null, false);
        final ImageView imgTipoIntervalo = view.findViewById(R.id.img_TipoIntervalo);
        final TextView txtTipoIntervalo = view.findViewById(R.id.txt_tipoIntervalo);
        imgTipoIntervalo.setImageResource(tipoIntervalo.icone.resId);
        // Any kind other than MARCACAO_INICIO selects the end text, which matches the else branch
        // in notificar.
        final boolean inicio = mTipoInicioFim == TipoInicioFim.MARCACAO_INICIO;
        txtTipoIntervalo.setText(getString(inicio
                ? R.string.text_intervalo_confirmar_inicio
                : R.string.text_intervalo_confirmar_fim, tipoIntervalo.nome));
        view.findViewById(R.id.btn_confirmar).setOnClickListener(v -> responder(true));
        view.findViewById(R.id.btn_cancelar).setOnClickListener(v -> responder(false));

        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .create();
    }

    @Override
    public void onCancel(@NonNull final android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel reports "not confirmed" only once, and reports nothing if responder has already
        // answered.
        if (!mRespondido) {
            mRespondido = true;
            notificar(false);
        }
    }

    private void responder(final boolean confirmado) {
        // The flag is set before dismissing so that no later cancel can add a second answer;
        // dismissAllowingStateLoss still closes the dialog if the host state was already saved.
        mRespondido = true;
        notificar(confirmado);
        dismissAllowingStateLoss();
    }

    private void notificar(final boolean confirmado) {
        if (mListener == null) {
            return;
        }
        if (mTipoInicioFim == TipoInicioFim.MARCACAO_INICIO) {
            if (confirmado) {
                mListener.onInicioIntervaloConfirmado();
            } else {
                mListener.onInicioIntervaloNaoConfirmado();
            }
        } else {
            if (confirmado) {
                mListener.onFimIntervaloConfirmado();
            } else {
                mListener.onFimIntervaloNaoConfirmado();
            }
        }
    }
}
