/*
 * Shows a one-button alert about the logged-in collaborator. The static showDialog packs the name
 * into the fragment arguments and shows the dialog under the class-name tag. onCreateDialog reads
 * the name back from the arguments, so it survives the fragment being rebuilt. The name is then
 * formatted into an HTML string resource.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.configuracao;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;

/**
 * Explica que os dados do checklist offline são configurados no aparelho com o colaborador que
 * está logado no app.
 */
public final class ModeloCheckColaboradorLogadoDialog extends DialogFragment {
    private static final String TAG = ModeloCheckColaboradorLogadoDialog.class.getSimpleName();
    /**
     * Argument key written by showDialog and read by onCreateDialog; both must use this same
     * constant.
     */
    private static final String EXTRA_NOME_COLABORADOR = "extra::nome_colaborador";

    public static void showDialog(@NonNull final FragmentManager fragmentManager,
                                  @Nullable final String nomeColaborador) {
        final ModeloCheckColaboradorLogadoDialog dialog = new ModeloCheckColaboradorLogadoDialog();
        final Bundle args = new Bundle();
        args.putString(EXTRA_NOME_COLABORADOR, nomeColaborador);
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // A missing arguments Bundle and a null name both end up as an empty string in the
        // message, so the format placeholder never receives null.
        final String nomeColaborador = args != null ? args.getString(EXTRA_NOME_COLABORADOR) : null;
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_checklist_colaborador_logado_dialog_titulo)
                .setMessage(HtmlUtils.fromHtml(getString(
                        R.string.text_checklist_colaborador_logado_dialog_mensagem,
                        nomeColaborador != null ? nomeColaborador : "")))
                .setPositiveButton(R.string.text_checklist_ok, (dialog, which) -> dismiss())
                .create();
    }
}
