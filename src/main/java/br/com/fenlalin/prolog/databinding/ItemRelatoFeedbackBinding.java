/*
 * Inflates the item_relato_feedback layout, or wraps a view already inflated from it, and gives
 * typed access to its CardView root and seven TextView children. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order. It then either builds an instance holding
 * all of them or throws with the name of the first id it could not find. The constructor is
 * private, so instances come only from bind and every field is set and non-null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemRelatoFeedbackBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Each view field is assigned once, from a lookup that bind has already checked for null, so
     * callers can use these fields without null checks.
     */
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView56;
    @NonNull
    public final TextView textView58;
    @NonNull
    public final TextView txtAlternativa;
    @NonNull
    public final TextView txtDataRelato;
    @NonNull
    public final TextView txtNomeColaborador;
    @NonNull
    public final TextView txtQtdDiasRelatoReportado;

    private ItemRelatoFeedbackBinding(@NonNull CardView rootView, @NonNull TextView textView33,
                                      @NonNull TextView textView56, @NonNull TextView textView58,
                                      @NonNull TextView txtAlternativa, @NonNull TextView txtDataRelato,
                                      @NonNull TextView txtNomeColaborador, @NonNull TextView txtQtdDiasRelatoReportado) {
        this.rootView = rootView;
        this.textView33 = textView33;
        this.textView56 = textView56;
        this.textView58 = textView58;
        this.txtAlternativa = txtAlternativa;
        this.txtDataRelato = txtDataRelato;
        this.txtNomeColaborador = txtNomeColaborador;
        this.txtQtdDiasRelatoReportado = txtQtdDiasRelatoReportado;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater derives no layout params for the root, and the root is not
     * attached to any container.
     */
    @NonNull
    public static ItemRelatoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelatoFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params, but attach is
        // always false here. Attaching happens separately below, so bind receives the layout root
        // in both cases. If attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.item_relato_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemRelatoFeedbackBinding bind(@NonNull View rootView) {
        // Each step sets this before searching, so after a break it holds the id of the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.textView33;
            TextView textView33 = ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            id = R.id.textView56;
            TextView textView56 = ViewBindings.findChildViewById(rootView, id);
            if (textView56 == null) {
                break missingId;
            }

            id = R.id.textView58;
            TextView textView58 = ViewBindings.findChildViewById(rootView, id);
            if (textView58 == null) {
                break missingId;
            }

            id = R.id.txt_alternativa;
            TextView txtAlternativa = ViewBindings.findChildViewById(rootView, id);
            if (txtAlternativa == null) {
                break missingId;
            }

            id = R.id.txt_dataRelato;
            TextView txtDataRelato = ViewBindings.findChildViewById(rootView, id);
            if (txtDataRelato == null) {
                break missingId;
            }

            id = R.id.txt_nomeColaborador;
            TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
            if (txtNomeColaborador == null) {
                break missingId;
            }

            id = R.id.txt_qtdDiasRelatoReportado;
            TextView txtQtdDiasRelatoReportado = ViewBindings.findChildViewById(rootView, id);
            if (txtQtdDiasRelatoReportado == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView; any other root type throws
            // ClassCastException here.
            return new ItemRelatoFeedbackBinding((CardView) rootView, textView33, textView56, textView58, txtAlternativa,
                    txtDataRelato, txtNomeColaborador, txtQtdDiasRelatoReportado);
        }
        // Turns the numeric id into its full package:type/name resource name, so the message shows
        // which view the layout lacks. Only the first missing id in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
