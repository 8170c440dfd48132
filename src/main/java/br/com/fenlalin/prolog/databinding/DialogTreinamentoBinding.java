/*
 * Binds the dialog_treinamento layout, a LinearLayout holding five text views, by plain view
 * lookup with no data expressions. The inflate methods inflate the layout and hand it to bind,
 * which finds each of the five views by id and returns a binding only if all of them are present.
 * Otherwise bind throws, naming the first id that was not found.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class DialogTreinamentoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtCancelar;
    @NonNull
    public final TextView txtDataLiberacaoTreinamento;
    @NonNull
    public final TextView txtDescricaoTreinamento;
    @NonNull
    public final TextView txtTituloTreinamento;
    @NonNull
    public final TextView txtUrlArquivoTreinamento;

    private DialogTreinamentoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancelar, @NonNull TextView txtDataLiberacaoTreinamento, @NonNull TextView txtDescricaoTreinamento, @NonNull TextView txtTituloTreinamento, @NonNull TextView txtUrlArquivoTreinamento) {
        this.rootView = rootView;
        this.txtCancelar = txtCancelar;
        this.txtDataLiberacaoTreinamento = txtDataLiberacaoTreinamento;
        this.txtDescricaoTreinamento = txtDescricaoTreinamento;
        this.txtTituloTreinamento = txtTituloTreinamento;
        this.txtUrlArquivoTreinamento = txtUrlArquivoTreinamento;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTreinamentoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so layout params from a parent are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTreinamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand when requested; attachToParent
        // set to true with a null parent fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_treinamento, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTreinamentoBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that returns null breaks out of this labeled block with id still holding the
        // failing lookup's id, which the code after the block turns into a resource name for the
        // error.
        missingId:
        {
            id = R.id.txt_cancelar;
            TextView txtCancelar = ViewBindings.findChildViewById(rootView, id);
            if (txtCancelar == null) {
                break missingId;
            }

            id = R.id.txt_dataLiberacaoTreinamento;
            TextView txtDataLiberacaoTreinamento = ViewBindings.findChildViewById(rootView, id);
            if (txtDataLiberacaoTreinamento == null) {
                break missingId;
            }

            id = R.id.txt_descricaoTreinamento;
            TextView txtDescricaoTreinamento = ViewBindings.findChildViewById(rootView, id);
            if (txtDescricaoTreinamento == null) {
                break missingId;
            }

            id = R.id.txt_tituloTreinamento;
            TextView txtTituloTreinamento = ViewBindings.findChildViewById(rootView, id);
            if (txtTituloTreinamento == null) {
                break missingId;
            }

            id = R.id.txt_urlArquivoTreinamento;
            TextView txtUrlArquivoTreinamento = ViewBindings.findChildViewById(rootView, id);
            if (txtUrlArquivoTreinamento == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast fails with ClassCastException
            // if the root is not a LinearLayout.
            return new DialogTreinamentoBinding((LinearLayout) rootView, txtCancelar,
                    txtDataLiberacaoTreinamento, txtDescricaoTreinamento, txtTituloTreinamento,
                    txtUrlArquivoTreinamento);
        }
        // getResourceName gives the full package:type/name form of the missing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
