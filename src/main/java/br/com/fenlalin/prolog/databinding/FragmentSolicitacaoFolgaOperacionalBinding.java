/*
 * Holds direct references to the views of the fragment_solicitacao_folga_operacional layout, whose
 * root is a ScrollView. Either inflate overload expands the layout and hands the root to bind.
 * bind looks up each required child by id and only then calls the private constructor, so a built
 * instance has every field filled. A missing child stops bind with a NullPointerException naming
 * the first absent id, and a root that is not a ScrollView fails at the cast. Callers keep the
 * instance and read the public fields instead of repeating lookups.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class FragmentSolicitacaoFolgaOperacionalBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; it is the same ScrollView object that the scrollView
     * field holds.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CardView cardData;

    @NonNull
    public final CardView cardJustificativa;

    @NonNull
    public final CardView cardMotivo;

    @NonNull
    public final CardView cardStatus;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imgStatus;

    /**
     * Not looked up by id: bind fills it by casting the root itself, so this field and getRoot()
     * return one object.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TextView textView46;

    @NonNull
    public final TextView txtDataFolga;

    @NonNull
    public final TextView txtDataResposta;

    @NonNull
    public final TextView txtDataSolicitacao;

    @NonNull
    public final TextView txtDiscontinuedFeature;

    @NonNull
    public final TextView txtJustificativa;

    @NonNull
    public final TextView txtMotivo;

    @NonNull
    public final TextView txtNomeColaboradorSolicitante;

    @NonNull
    public final TextView txtNomeSupervisor;

    @NonNull
    public final TextView txtStatus;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; it stores
     * the arguments as given, with no checks of its own.
     */
    private FragmentSolicitacaoFolgaOperacionalBinding(@NonNull ScrollView rootView,
            @NonNull CardView cardData, @NonNull CardView cardJustificativa,
            @NonNull CardView cardMotivo, @NonNull CardView cardStatus,
            @NonNull ImageView imageView4, @NonNull ImageView imgStatus,
            @NonNull ScrollView scrollView, @NonNull TextView textView45,
            @NonNull TextView textView46, @NonNull TextView txtDataFolga,
            @NonNull TextView txtDataResposta, @NonNull TextView txtDataSolicitacao,
            @NonNull TextView txtDiscontinuedFeature, @NonNull TextView txtJustificativa,
            @NonNull TextView txtMotivo, @NonNull TextView txtNomeColaboradorSolicitante,
            @NonNull TextView txtNomeSupervisor, @NonNull TextView txtStatus) {
        this.rootView = rootView;
        this.cardData = cardData;
        this.cardJustificativa = cardJustificativa;
        this.cardMotivo = cardMotivo;
        this.cardStatus = cardStatus;
        this.imageView4 = imageView4;
        this.imgStatus = imgStatus;
        this.scrollView = scrollView;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.txtDataFolga = txtDataFolga;
        this.txtDataResposta = txtDataResposta;
        this.txtDataSolicitacao = txtDataSolicitacao;
        this.txtDiscontinuedFeature = txtDiscontinuedFeature;
        this.txtJustificativa = txtJustificativa;
        this.txtMotivo = txtMotivo;
        this.txtNomeColaboradorSolicitante = txtNomeColaboradorSolicitante;
        this.txtNomeSupervisor = txtNomeSupervisor;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root gets no layout params from a
     * container and is not attached to anything.
     */
    @NonNull
    public static FragmentSolicitacaoFolgaOperacionalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it;
     * with parent set and attachToParent false, the root takes layout params from parent but stays
     * detached.
     */
    @NonNull
    public static FragmentSolicitacaoFolgaOperacionalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards keeps the layout's own root in hand
        // for bind; with true, LayoutInflater would return parent instead of that root.
        View root = inflater.inflate(R.layout.fragment_solicitacao_folga_operacional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in a fixed order and stores each id in id before its lookup, so the
     * error reports the first missing one. Example: if card_data and card_justificativa are found
     * but card_motivo is absent, the break leaves id at R.id.card_motivo and the message names
     * that resource.
     */
    @NonNull
    public static FragmentSolicitacaoFolgaOperacionalBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        missingId: {
            id = R.id.card_data;
            // findChildViewById searches the children of rootView and returns null when none has
            // the id; its generic result is typed by the assignment, so a view of another class
            // under this id fails with ClassCastException here.
            CardView cardData = ViewBindings.findChildViewById(rootView, id);
            if (cardData == null) {
                break missingId;
            }

            id = R.id.card_justificativa;
            CardView cardJustificativa = ViewBindings.findChildViewById(rootView, id);
            if (cardJustificativa == null) {
                break missingId;
            }

            id = R.id.card_motivo;
            CardView cardMotivo = ViewBindings.findChildViewById(rootView, id);
            if (cardMotivo == null) {
                break missingId;
            }

            id = R.id.card_status;
            CardView cardStatus = ViewBindings.findChildViewById(rootView, id);
            if (cardStatus == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            // Cast rather than looked up, and done after the first six lookups, so a root of
            // another type throws ClassCastException before the remaining ids are checked.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.textView45;
            TextView textView45 = ViewBindings.findChildViewById(rootView, id);
            if (textView45 == null) {
                break missingId;
            }

            id = R.id.textView46;
            TextView textView46 = ViewBindings.findChildViewById(rootView, id);
            if (textView46 == null) {
                break missingId;
            }

            id = R.id.txt_dataFolga;
            TextView txtDataFolga = ViewBindings.findChildViewById(rootView, id);
            if (txtDataFolga == null) {
                break missingId;
            }

            id = R.id.txt_dataResposta;
            TextView txtDataResposta = ViewBindings.findChildViewById(rootView, id);
            if (txtDataResposta == null) {
                break missingId;
            }

            id = R.id.txt_dataSolicitacao;
            TextView txtDataSolicitacao = ViewBindings.findChildViewById(rootView, id);
            if (txtDataSolicitacao == null) {
                break missingId;
            }

            id = R.id.txt_discontinuedFeature;
            TextView txtDiscontinuedFeature = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscontinuedFeature == null) {
                break missingId;
            }

            id = R.id.txt_justificativa;
            TextView txtJustificativa = ViewBindings.findChildViewById(rootView, id);
            if (txtJustificativa == null) {
                break missingId;
            }

            id = R.id.txt_motivo;
            TextView txtMotivo = ViewBindings.findChildViewById(rootView, id);
            if (txtMotivo == null) {
                break missingId;
            }

            id = R.id.txt_nomeColaboradorSolicitante;
            TextView txtNomeColaboradorSolicitante = ViewBindings.findChildViewById(rootView, id);
            if (txtNomeColaboradorSolicitante == null) {
                break missingId;
            }

            id = R.id.txt_nomeSupervisor;
            TextView txtNomeSupervisor = ViewBindings.findChildViewById(rootView, id);
            if (txtNomeSupervisor == null) {
                break missingId;
            }

            id = R.id.txt_status;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast again to fill the
            // private rootView field.
            return new FragmentSolicitacaoFolgaOperacionalBinding((ScrollView) rootView, cardData,
                    cardJustificativa, cardMotivo, cardStatus, imageView4, imgStatus, scrollView,
                    textView45, textView46, txtDataFolga, txtDataResposta, txtDataSolicitacao,
                    txtDiscontinuedFeature, txtJustificativa, txtMotivo,
                    txtNomeColaboradorSolicitante, txtNomeSupervisor, txtStatus);
        }
        // getResourceName gives the full package:type/entry name of the id and throws
        // Resources.NotFoundException if the id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
