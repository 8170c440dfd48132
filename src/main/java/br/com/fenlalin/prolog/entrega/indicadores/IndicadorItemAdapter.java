/*
 * Binds a list of IndicadorItemProvider into rows of a RecyclerView. Each row has a left and right
 * text, a result, a green or red target bar, and up to three property slots. A flag fixed at
 * construction picks the content of the left and right texts: either date and map, or a bold name
 * and a formatted target. The holder caches every child view once per inflated row, so binding
 * does no lookups.
 */
package br.com.fenlalin.prolog.entrega.indicadores;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.entrega.indicadores.model.IndicadorItemProvider;

import java.util.List;

class IndicadorItemAdapter extends BaseAdapter<IndicadorItemAdapter.IndicadorViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private final List<IndicadorItemProvider> mIndicadores;
    /**
     * True shows date on the left and map on the right. False shows the name in bold on the left
     * and the target on the right.
     */
    private final boolean mShowDataMapa;

    IndicadorItemAdapter(final List<IndicadorItemProvider> indicadoresItem,
                         final boolean showDataMapa) {
        this.mIndicadores = indicadoresItem;
        this.mShowDataMapa = showDataMapa;
    }

    @Override
    public IndicadorViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indicador_item, parent, false);
        return new IndicadorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final IndicadorViewHolder holder, final int position) {
        final Context context = holder.itemView.getContext();
        final IndicadorItemProvider indicador = mIndicadores.get(position);
        if (mShowDataMapa) {
            holder.mTxtEsquerda.setText(indicador.getData(context));
            holder.mTxtDireita.setText(indicador.getMapa(context));
        } else {
            // Adds bold to the current typeface, only in the name mode.
            holder.mTxtEsquerda.setTypeface(holder.mTxtEsquerda.getTypeface(), Typeface.BOLD);
            holder.mTxtEsquerda.setText(indicador.getNome(context));
            // The target is formatted into a string resource and then parsed as HTML, so markup in
            // the resource is rendered.
            holder.mTxtDireita.setText(HtmlUtils.fromHtml(context.getString(R.string.text_indicador_meta, indicador.getMeta())));
        }
        holder.mTxtResultado.setText(indicador.getResultado());

        if (indicador.isBateuMeta()) {
            holder.mViewBateuMeta.setBackgroundColor(ContextCompat.getColor(context, R.color.success_green));
        } else {
            holder.mViewBateuMeta.setBackgroundColor(ContextCompat.getColor(context, R.color.danger_red));
        }

        final String[] nomesPropriedades = indicador.getNomesPropriedades();
        final String[] valoresPropriedades = indicador.getValoresProprieades();
        // Only counts 1 to 3 write slots, filling slots 1 through n from the matching indices. Any
        // other count leaves every slot untouched. For example, two names fill slots 1 and 2, and
        // slot 3 keeps whatever text it already had. Values are read at the same indices, so that
        // array needs at least as many entries as the names.
        switch (nomesPropriedades.length) {
            case 1:
                holder.mTxtNomePropriedade1.setText(nomesPropriedades[0]);
                holder.mTxtValorPropriedade1.setText(valoresPropriedades[0]);
                break;
            case 2:
                holder.mTxtNomePropriedade1.setText(nomesPropriedades[0]);
                holder.mTxtNomePropriedade2.setText(nomesPropriedades[1]);
                holder.mTxtValorPropriedade1.setText(valoresPropriedades[0]);
                holder.mTxtValorPropriedade2.setText(valoresPropriedades[1]);
                break;
            case 3:
                holder.mTxtNomePropriedade1.setText(nomesPropriedades[0]);
                holder.mTxtNomePropriedade2.setText(nomesPropriedades[1]);
                holder.mTxtNomePropriedade3.setText(nomesPropriedades[2]);
                holder.mTxtValorPropriedade1.setText(valoresPropriedades[0]);
                holder.mTxtValorPropriedade2.setText(valoresPropriedades[1]);
                holder.mTxtValorPropriedade3.setText(valoresPropriedades[2]);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mIndicadores != null ? mIndicadores.size() : 0;
    }

    /**
     * Looks up all ten child views once when a row is inflated and reuses them for every later
     * bind.
     */
    static class IndicadorViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTxtNomePropriedade1;
        private final TextView mTxtNomePropriedade2;
        private final TextView mTxtNomePropriedade3;
        private final TextView mTxtValorPropriedade1;
        private final TextView mTxtValorPropriedade2;
        private final TextView mTxtValorPropriedade3;
        private final TextView mTxtEsquerda;
        private final TextView mTxtDireita;
        private final TextView mTxtResultado;
        private final View mViewBateuMeta;

        IndicadorViewHolder(final View itemView) {
            super(itemView);
            mTxtNomePropriedade1 = itemView.findViewById(R.id.txt_nomePropriedade1);
            mTxtNomePropriedade2 = itemView.findViewById(R.id.txt_nomePropriedade2);
            mTxtNomePropriedade3 = itemView.findViewById(R.id.txt_nomePropriedade3);
            mTxtValorPropriedade1 = itemView.findViewById(R.id.txt_valorPropriedade1);
            mTxtValorPropriedade2 = itemView.findViewById(R.id.txt_valorPropriedade2);
            mTxtValorPropriedade3 = itemView.findViewById(R.id.txt_valorPropriedade3);
            mTxtEsquerda = itemView.findViewById(R.id.txt_esquerda);
            mTxtDireita = itemView.findViewById(R.id.txt_direita);
            mTxtResultado = itemView.findViewById(R.id.txt_resultado);
            mViewBateuMeta = itemView.findViewById(R.id.bateuMetaIndicador);
        }
    }
}
