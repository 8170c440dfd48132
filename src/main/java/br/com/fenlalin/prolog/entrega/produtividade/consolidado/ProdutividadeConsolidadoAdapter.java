/*
 * Feeds an ExpandableListView with consolidated productivity data. Each holder in the list is one
 * group, and each ColaboradorProdutividade in that holder's produtividades list is one child row.
 * A group row shows the funcao and how many entries it has. A child row shows a name, plural-aware
 * counts, a currency value and a striped background. Every lookup indexes straight into the list
 * given to the constructor, so the rows always mirror that list's current contents and order.
 */
package br.com.fenlalin.prolog.entrega.produtividade.consolidado;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.CurrencyUtils;
import br.com.fenlalin.prolog.entrega.produtividade.consolidado.model.ColaboradorProdutividade;
import br.com.fenlalin.prolog.entrega.produtividade.consolidado.model.ColaboradorProdutividadeHolder;

import java.util.List;

public class ProdutividadeConsolidadoAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference, not copied; group positions are the indexes of this list.
     */
    @NonNull
    private final List<ColaboradorProdutividadeHolder> mListItems;

    public ProdutividadeConsolidadoAdapter(@NonNull List<ColaboradorProdutividadeHolder> items) {
        this.mListItems = items;
    }

    @Override
    public int getGroupCount() {
        return this.mListItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects each holder's produtividades to be non-null; an empty list yields a group with
        // no children.
        return this.mListItems.get(groupPosition).produtividades.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the funcao string rather than the holder itself.
        return this.mListItems.get(groupPosition).funcao;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.mListItems.get(groupPosition).produtividades.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is offered; the texts below are set on every call,
        // so a reused view never keeps an earlier group's values.
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.group_produtividade_consolidado, null);
        }

        final TextView txtFuncao = convertView.findViewById(R.id.txt_funcao);
        final TextView txtTotalColaboradores = convertView.findViewById(R.id.txt_totalColaboradores);

        txtFuncao.setText(mListItems.get(groupPosition).funcao);
        // The number shown equals the group's child count, e.g. a holder with 3 entries displays
        // "3".
        txtTotalColaboradores.setText(String.valueOf(mListItems.get(groupPosition).produtividades.size()));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_produtividade_consolidado, null);
        }

        // The cast holds because getChild returns an element of the group's produtividades list.
        final ColaboradorProdutividade child = (ColaboradorProdutividade) getChild(groupPosition, childPosition);
        final TextView txtNomeColaborador = convertView.findViewById(R.id.txt_nomeColaborador);
        final TextView txtQtdMapas = convertView.findViewById(R.id.txt_qtdMapas);
        final TextView txtQtdCaixas = convertView.findViewById(R.id.txt_qtdCaixas);
        final TextView txtValor = convertView.findViewById(R.id.txt_valor);
        final Context context = convertView.getContext();

        txtNomeColaborador.setText(child.colaborador.nome);
        // qtdMapas serves both as the quantity that picks the plural form and as the format
        // argument, so a value of 1 selects the singular text and fills it with 1.
        txtQtdMapas.setText(context
                .getResources()
                .getQuantityString(
                        R.plurals.plurals_produtividade_consolidado_qtd_mapas,
                        child.qtdMapas,
                        child.qtdMapas));
        // Same plural handling as above, applied to the box count.
        txtQtdCaixas.setText(context
                .getResources()
                .getQuantityString(
                        R.plurals.plurals_produtividade_consolidado_qtd_caixas,
                        child.qtdCaixas,
                        child.qtdCaixas));
        txtValor.setText(CurrencyUtils.formatValueToPtBrCurrency(child.valor));

        // Stripes alternate by child index, starting with gray at 0: indexes 0, 2, 4 are gray and
        // 1, 3, 5 are plain. The else branch clears the background because a recycled view may
        // still carry the gray from an even row.
        if (childPosition % 2 == 0) {
            convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_child_produtividade_consolidado));
        } else {
            convertView.setBackground(null);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // No child can be selected, so tapping a row does nothing.
        return false;
    }
}
