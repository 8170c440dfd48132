/*
 * Binds the views of the item_ordem_servico_checklist layout, whose root must be a CardView, to
 * typed public fields. Both inflate overloads end in bind, which looks up the twelve child views
 * by id in a fixed order and passes them to the private constructor. As a result, an instance is
 * either fully populated or not created at all. A missing id aborts binding with a
 * NullPointerException naming the first absent view. The fields are final and never change after
 * construction.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemOrdemServicoChecklistBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which narrows the ViewBinding return type
     * to CardView so callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout layoutAberto;

    @NonNull
    public final LinearLayout layoutConsertarTodosItensOs;

    @NonNull
    public final LinearLayout layoutFechado;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final ProgressBar progressItensOs;

    @NonNull
    public final TextView txtDataAbertura;

    @NonNull
    public final TextView txtDataFechamento;

    @NonNull
    public final TextView txtNumOs;

    @NonNull
    public final TextView txtPlacaVeiculo;

    @NonNull
    public final TextView txtQtdAbertos;

    @NonNull
    public final TextView txtQtdFechados;

    @NonNull
    public final TextView txtTotalServicos;

    /**
     * Private so that bind is the only way to build an instance, which means every field passed
     * here was already found and checked for null.
     */
    private ItemOrdemServicoChecklistBinding(@NonNull CardView rootView,
                                             @NonNull LinearLayout layoutAberto,
                                             @NonNull LinearLayout layoutConsertarTodosItensOs,
                                             @NonNull LinearLayout layoutFechado,
                                             @NonNull LinearLayout layoutItem,
                                             @NonNull ProgressBar progressItensOs,
                                             @NonNull TextView txtDataAbertura,
                                             @NonNull TextView txtDataFechamento,
                                             @NonNull TextView txtNumOs,
                                             @NonNull TextView txtPlacaVeiculo,
                                             @NonNull TextView txtQtdAbertos,
                                             @NonNull TextView txtQtdFechados,
                                             @NonNull TextView txtTotalServicos) {
        this.rootView = rootView;
        this.layoutAberto = layoutAberto;
        this.layoutConsertarTodosItensOs = layoutConsertarTodosItensOs;
        this.layoutFechado = layoutFechado;
        this.layoutItem = layoutItem;
        this.progressItensOs = progressItensOs;
        this.txtDataAbertura = txtDataAbertura;
        this.txtDataFechamento = txtDataFechamento;
        this.txtNumOs = txtNumOs;
        this.txtPlacaVeiculo = txtPlacaVeiculo;
        this.txtQtdAbertos = txtQtdAbertos;
        this.txtQtdFechados = txtQtdFechados;
        this.txtTotalServicos = txtTotalServicos;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrdemServicoChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater has no container from which to generate layout
        // params for the root, and the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrdemServicoChecklistBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Always inflates with attachToRoot false so the inflater returns the inflated root itself
        // rather than the parent; attaching is then done by hand. Passing parent still lets the
        // root's layout params be generated from that container.
        View root = inflater.inflate(R.layout.item_ordem_servico_checklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrdemServicoChecklistBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id of the view
        // that was not found, falling through to the error below; only a complete set of views
        // reaches the return. Lookups run in declaration order, so if both layout_aberto and
        // txt_numOs were absent, only layout_aberto would be reported.
        missingId: {
            id = R.id.layout_aberto;
            // findChildViewById searches below rootView rather than matching rootView itself, so
            // each of these ids must belong to a descendant of the card.
            LinearLayout layoutAberto = ViewBindings.findChildViewById(rootView, id);
            if (layoutAberto == null) {
                break missingId;
            }

            id = R.id.layout_consertarTodosItensOs;
            LinearLayout layoutConsertarTodosItensOs = ViewBindings.findChildViewById(rootView, id);
            if (layoutConsertarTodosItensOs == null) {
                break missingId;
            }

            id = R.id.layout_fechado;
            LinearLayout layoutFechado = ViewBindings.findChildViewById(rootView, id);
            if (layoutFechado == null) {
                break missingId;
            }

            id = R.id.layout_item;
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.progress_itensOs;
            ProgressBar progressItensOs = ViewBindings.findChildViewById(rootView, id);
            if (progressItensOs == null) {
                break missingId;
            }

            id = R.id.txt_dataAbertura;
            TextView txtDataAbertura = ViewBindings.findChildViewById(rootView, id);
            if (txtDataAbertura == null) {
                break missingId;
            }

            id = R.id.txt_dataFechamento;
            TextView txtDataFechamento = ViewBindings.findChildViewById(rootView, id);
            if (txtDataFechamento == null) {
                break missingId;
            }

            id = R.id.txt_numOs;
            TextView txtNumOs = ViewBindings.findChildViewById(rootView, id);
            if (txtNumOs == null) {
                break missingId;
            }

            id = R.id.txt_placaVeiculo;
            TextView txtPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
            if (txtPlacaVeiculo == null) {
                break missingId;
            }

            id = R.id.txt_qtdAbertos;
            TextView txtQtdAbertos = ViewBindings.findChildViewById(rootView, id);
            if (txtQtdAbertos == null) {
                break missingId;
            }

            id = R.id.txt_qtdFechados;
            TextView txtQtdFechados = ViewBindings.findChildViewById(rootView, id);
            if (txtQtdFechados == null) {
                break missingId;
            }

            id = R.id.txt_totalServicos;
            TextView txtTotalServicos = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalServicos == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView; any other root type throws
            // ClassCastException here, even after all twelve lookups succeeded.
            return new ItemOrdemServicoChecklistBinding((CardView) rootView, layoutAberto,
                    layoutConsertarTodosItensOs, layoutFechado,
                    layoutItem, progressItensOs, txtDataAbertura,
                    txtDataFechamento, txtNumOs, txtPlacaVeiculo, txtQtdAbertos,
                    txtQtdFechados, txtTotalServicos);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/name form so the message identifies the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
