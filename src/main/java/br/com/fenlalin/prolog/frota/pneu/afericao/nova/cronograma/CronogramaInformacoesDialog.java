/*
 * Shows a dialog with fixed instructions, titled from a string resource and stretched to the
 * screen width when it starts. Its one confirm button closes it. Callers open it through the
 * static show helper, which creates a new instance and adds it under a fixed tag.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.util.DialogStyler;

public final class CronogramaInformacoesDialog extends BaseDialog implements View.OnClickListener {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title is set here, on the Dialog object that the base class builds, before the
        // content view from onCreateView is attached.
        dialog.setTitle(getString(R.string.text_pneu_afericao_cronograma_dialog_como_pesquisar_titulo));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Adequamos o tamanho do dialog para o tamanho da tela do device
        DialogStyler.stretchWidth(getDialog());
    }

    @Nullable
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_cronograma_afericao_informacoes,
                container,
                false);
        // The confirm button is the only view given this listener, which is why onClick can
        // dismiss without checking the clicked view's id.
        view.findViewById(R.id.btn_confirmarCiencia).setOnClickListener(this);

        return view;
    }

    /**
     * Each call builds a fresh instance with no arguments, so the dialog needs nothing from the
     * caller beyond the FragmentManager to attach to.
     */
    public static void show(@NonNull final FragmentManager fm) {
        final CronogramaInformacoesDialog dialog = new CronogramaInformacoesDialog();
        dialog.show(fm, "dialog_cronograma_instrucoes_filtro");
    }

    @Override
    public void onClick(final View v) {
        dismiss();
    }
}
