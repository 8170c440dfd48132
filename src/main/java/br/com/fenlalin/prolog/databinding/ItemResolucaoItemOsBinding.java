/*
 * Inflates the item_resolucao_item_os layout, or wraps a view already inflated from it, and gives
 * typed access to its CardView root and fourteen children: one ImageView, three LinearLayouts, one
 * FrameLayout, one RecyclerView and eight TextViews. Both inflate overloads delegate to bind,
 * which resolves every child by id in a fixed order before the private constructor runs. An
 * instance therefore either holds all fourteen views or is never created. A missing child stops
 * the lookups at that point and throws with the resource name of its id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemResolucaoItemOsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * The field types set the types bind asks for. The generic lookup takes its type from the
     * local it is assigned to, so a layout whose view under that id has another class fails with
     * ClassCastException at that assignment.
     */
    @NonNull
    public final ImageView imgArrowExpandir;
    @NonNull
    public final LinearLayout layoutExpandirInfos;
    @NonNull
    public final LinearLayout layoutImagensChecklist;
    @NonNull
    public final LinearLayout layoutInfosItem;
    @NonNull
    public final FrameLayout layoutRemoverListagem;
    /**
     * This class only stores the RecyclerView; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerThumbnailsMediaAnexosAbertura;
    @NonNull
    public final TextView txtDataHoraApontamento;
    @NonNull
    public final TextView txtItem;
    @NonNull
    public final TextView txtLabelImagensVinculadas;
    @NonNull
    public final TextView txtPrazoResolucao;
    @NonNull
    public final TextView txtPrazoRestante;
    @NonNull
    public final TextView txtPrioridade;
    @NonNull
    public final TextView txtResposta;
    @NonNull
    public final TextView txtTotalApontamentos;

    /**
     * Stores the references without checks, because bind rejects a null lookup for each of them
     * before calling here.
     */
    private ItemResolucaoItemOsBinding(@NonNull CardView rootView, @NonNull ImageView imgArrowExpandir,
                                       @NonNull LinearLayout layoutExpandirInfos,
                                       @NonNull LinearLayout layoutImagensChecklist,
                                       @NonNull LinearLayout layoutInfosItem,
                                       @NonNull FrameLayout layoutRemoverListagem,
                                       @NonNull RecyclerView recyclerThumbnailsMediaAnexosAbertura,
                                       @NonNull TextView txtDataHoraApontamento, @NonNull TextView txtItem,
                                       @NonNull TextView txtLabelImagensVinculadas, @NonNull TextView txtPrazoResolucao,
                                       @NonNull TextView txtPrazoRestante, @NonNull TextView txtPrioridade,
                                       @NonNull TextView txtResposta, @NonNull TextView txtTotalApontamentos) {
        this.rootView = rootView;
        this.imgArrowExpandir = imgArrowExpandir;
        this.layoutExpandirInfos = layoutExpandirInfos;
        this.layoutImagensChecklist = layoutImagensChecklist;
        this.layoutInfosItem = layoutInfosItem;
        this.layoutRemoverListagem = layoutRemoverListagem;
        this.recyclerThumbnailsMediaAnexosAbertura = recyclerThumbnailsMediaAnexosAbertura;
        this.txtDataHoraApontamento = txtDataHoraApontamento;
        this.txtItem = txtItem;
        this.txtLabelImagensVinculadas = txtLabelImagensVinculadas;
        this.txtPrazoResolucao = txtPrazoResolucao;
        this.txtPrazoRestante = txtPrazoRestante;
        this.txtPrioridade = txtPrioridade;
        this.txtResposta = txtResposta;
        this.txtTotalApontamentos = txtTotalApontamentos;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResolucaoItemOsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no layout params derived from its XML
        // attributes until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResolucaoItemOsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout root rather than the
        // parent. The attachToParent flag is honoured by the addView call instead, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_resolucao_item_os, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemResolucaoItemOsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it is still in scope after a break and holds the
        // id whose lookup returned null.
        int id;
        // Every failed lookup breaks out to the shared throw after this block. Full success
        // returns from inside the block and never reaches that code.
        missingId: {
            // Lookups run in this order. For example, if both layout_expandirInfos and txt_item
            // are absent, the break happens at layout_expandirInfos and only that name appears in
            // the error.
            id = R.id.img_arrowExpandir;
            ImageView imgArrowExpandir = ViewBindings.findChildViewById(rootView, id);
            if (imgArrowExpandir == null) {
                break missingId;
            }

            id = R.id.layout_expandirInfos;
            LinearLayout layoutExpandirInfos = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpandirInfos == null) {
                break missingId;
            }

            id = R.id.layout_imagensChecklist;
            LinearLayout layoutImagensChecklist = ViewBindings.findChildViewById(rootView, id);
            if (layoutImagensChecklist == null) {
                break missingId;
            }

            id = R.id.layout_infosItem;
            LinearLayout layoutInfosItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfosItem == null) {
                break missingId;
            }

            id = R.id.layout_removerListagem;
            FrameLayout layoutRemoverListagem = ViewBindings.findChildViewById(rootView, id);
            if (layoutRemoverListagem == null) {
                break missingId;
            }

            id = R.id.recycler_thumbnailsMediaAnexosAbertura;
            RecyclerView recyclerThumbnailsMediaAnexosAbertura = ViewBindings.findChildViewById(rootView, id);
            if (recyclerThumbnailsMediaAnexosAbertura == null) {
                break missingId;
            }

            id = R.id.txt_dataHoraApontamento;
            TextView txtDataHoraApontamento = ViewBindings.findChildViewById(rootView, id);
            if (txtDataHoraApontamento == null) {
                break missingId;
            }

            id = R.id.txt_item;
            TextView txtItem = ViewBindings.findChildViewById(rootView, id);
            if (txtItem == null) {
                break missingId;
            }

            id = R.id.txt_labelImagensVinculadas;
            TextView txtLabelImagensVinculadas = ViewBindings.findChildViewById(rootView, id);
            if (txtLabelImagensVinculadas == null) {
                break missingId;
            }

            id = R.id.txt_prazoResolucao;
            TextView txtPrazoResolucao = ViewBindings.findChildViewById(rootView, id);
            if (txtPrazoResolucao == null) {
                break missingId;
            }

            id = R.id.txt_prazoRestante;
            TextView txtPrazoRestante = ViewBindings.findChildViewById(rootView, id);
            if (txtPrazoRestante == null) {
                break missingId;
            }

            id = R.id.txt_prioridade;
            TextView txtPrioridade = ViewBindings.findChildViewById(rootView, id);
            if (txtPrioridade == null) {
                break missingId;
            }

            id = R.id.txt_resposta;
            TextView txtResposta = ViewBindings.findChildViewById(rootView, id);
            if (txtResposta == null) {
                break missingId;
            }

            id = R.id.txt_totalApontamentos;
            TextView txtTotalApontamentos = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalApontamentos == null) {
                break missingId;
            }

            // The cast requires the bound view to be a CardView. A root of another type throws
            // ClassCastException here even when all fourteen children were found.
            return new ItemResolucaoItemOsBinding((CardView) rootView, imgArrowExpandir, layoutExpandirInfos,
                    layoutImagensChecklist, layoutInfosItem, layoutRemoverListagem, recyclerThumbnailsMediaAnexosAbertura,
                    txtDataHoraApontamento, txtItem, txtLabelImagensVinculadas, txtPrazoResolucao, txtPrazoRestante,
                    txtPrioridade, txtResposta, txtTotalApontamentos);
        }
        // Converts the id into a package:type/name string, so the message names the missing view
        // instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the NonNull contract: bind never returns null, and no partly filled
        // instance exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
