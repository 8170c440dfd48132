/*
 * Shows one training in a dialog with its title, description, release date and a link to its
 * material. Tapping the link logs a view event; for the "pendente" type it also reports the
 * training as seen to the listener and marks it as seen for the given CPF. It then opens the
 * training's image URLs in the fullscreen viewer, or else its file URL in an external app, and
 * dismisses itself. The static show method replaces any dialog already shown under the same tag,
 * passes training, CPF and type as arguments and sets the listener directly on the instance.
 */
package br.com.fenlalin.prolog.gente.treinamento;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenViewerActivity;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.gente.treinamento.model.Treinamento;
import br.com.fenlalin.prolog.gente.treinamento.model.TreinamentoHelper;

import org.parceler.Parcels;

public class TreinamentoDialog extends DialogFragment implements View.OnClickListener {

    public interface TreinamentoDialogListener {
        /**
         * Called only when a "pendente" training's link is tapped, before it is marked as seen.
         */
        void onTreinamentoVisto(Treinamento treinamento);
    }

    /**
     * Keys for the three arguments; onCreateView fills the dialog only when all of them are
     * present.
     */
    public static final String EXTRA_ITEM_TREINAMENTO = "item_treinamento";
    public static final String EXTRA_CPF = "mCpf";
    public static final String EXTRA_TIPO = "mTipo";

    private Treinamento mTreinamento;
    private String mTipo;
    private Long mCpf;
    /**
     * Set only by show and not saved in the arguments, so a dialog recreated by the framework
     * through the empty constructor has no callback and its link does nothing.
     */
    private TreinamentoDialogListener mCallback;

    public static void show(FragmentManager fm, Treinamento treinamento, Long cpf, String
                                    tipo, TreinamentoDialogListener treinamentoDialogListener) {

        //Remove o diálogo anterior, se existir
        final FragmentTransaction ft = fm.beginTransaction();
        // A previous dialog under the same tag is removed in the same transaction so only one
        // stays on screen.
        Fragment prev = fm.findFragmentByTag("treinamento_dialog");

        if (prev != null) {
            ft.remove(prev);
        }

        // Adding to the back stack lets the back button pop this transaction and close the dialog.
        ft.addToBackStack(null);

        TreinamentoDialog dialog = new TreinamentoDialog();
        dialog.mCallback = treinamentoDialogListener;

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ITEM_TREINAMENTO, Parcels.wrap(treinamento));
        // The Long is unboxed here, so passing a null cpf throws a NullPointerException.
        args.putLong(EXTRA_CPF, cpf);
        args.putString(EXTRA_TIPO, tipo);
        dialog.setArguments(args);

        dialog.show(ft, "treinamento_dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Must be requested before the dialog's content is set, which happens later in the dialog
        // lifecycle.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_treinamento, container, false);

        Bundle args = getArguments();
        // If any argument is missing, the empty layout is returned and mTreinamento stays null,
        // which makes a link click do nothing.
        if (args != null && args.containsKey(EXTRA_ITEM_TREINAMENTO)
                && args.containsKey(EXTRA_CPF)
                && args.containsKey(EXTRA_TIPO)) {

            mTreinamento = Parcels.unwrap(args.getParcelable(EXTRA_ITEM_TREINAMENTO));
            mCpf = args.getLong(EXTRA_CPF);
            mTipo = args.getString(EXTRA_TIPO);

            TextView txtTitulo = rootView.findViewById(R.id.txt_tituloTreinamento);
            txtTitulo.setText(mTreinamento.titulo);

            TextView txtDescricao = rootView.findViewById(R.id.txt_descricaoTreinamento);
            txtDescricao.setText(mTreinamento.descricao);

            TextView txtUrlArquivo = rootView.findViewById(R.id.txt_urlArquivoTreinamento);
            // Underline and link colour make the plain TextView look like a clickable link.
            txtUrlArquivo.setPaintFlags(txtUrlArquivo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            txtUrlArquivo.setTextColor(txtUrlArquivo.getLinkTextColors().getDefaultColor());
            txtUrlArquivo.setOnClickListener(this);

            TextView txtDataLibOriginal = rootView.findViewById(R.id.txt_dataLiberacaoTreinamento);
            txtDataLibOriginal.setText(FormatUtils.dateFormat(mTreinamento.dataLiberacao));

            TextView txtCancelar = rootView.findViewById(R.id.txt_cancelar);
            txtCancelar.setPaintFlags(txtCancelar.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            txtCancelar.setOnClickListener(this);
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_urlArquivoTreinamento) {
            // Needs both the training and a listener; a null type also skips everything, including
            // the log event.
            if (this.mTreinamento != null && mCallback != null) {
                if (this.mTipo != null) {
                    KpiUtils.logVisualizacaoTreinamentoEvent(this.mTipo);

                    // Only the "pendente" type reports and marks the training as seen; any other
                    // type only logs the view and opens the material.
                    if (this.mTipo.equals("pendente")) {
                        mCallback.onTreinamentoVisto(mTreinamento);

                        //Marca o treinamento como visto
                        final Colaborador colaborador = new Colaborador();
                        colaborador.cpf = this.mCpf;
                        TreinamentoHelper.marcarTreinamentoVisto(getActivity(), this
                                .mTreinamento, colaborador);
                    }

                    // Image URLs take priority over urlArquivo; if both are null, the user gets an
                    // error toast and the dialog stays open.
                    if(mTreinamento.urlsImagensArquivo != null) {
                        startActivity(FullscreenViewerActivity.createIntent(getContext(),
                                FullscreenViewerMedia.fromUrls(mTreinamento.urlsImagensArquivo),
                                2,
                                mTreinamento.titulo));
                        dismiss();
                    } else if (this.mTreinamento.urlArquivo != null) {
                        final Intent abrirLink = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(mTreinamento.urlArquivo));
                        // The dialog is dismissed even when no app can open the link, after the
                        // error toast.
                        dispararIntent(abrirLink);

                        dismiss();
                    } else {
                        errorAbrirArquivo();
                    }
                }
            }
        } else {
            // Every other clickable view, here the cancel text, just closes the dialog.
            dismiss();
        }
    }

    /**
     * Método utilizado para disparar uma intent
     */
    private void dispararIntent(Intent intent) {
        // resolveActivity returns null when no installed app handles the intent; checking first
        // avoids an ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            errorAbrirArquivo();
        }
    }

    /**
     * Método utilizado para exibir toast de erro ao tentar abrir um link
     */
    private void errorAbrirArquivo() {
        Toasty.toast(getString(R.string.error_abrir_link));
    }
}
