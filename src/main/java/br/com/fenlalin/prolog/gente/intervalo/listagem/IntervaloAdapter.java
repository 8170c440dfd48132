/*
 * Fills RecyclerView rows with interval records, building on LoadMoreAdapter, which supplies the
 * load-more row and the loading state. This class adds only the row layout, the view holder and
 * how one Intervalo fills its row. Each row shows the type name, the start and end timestamps, and
 * the elapsed time when it is present.
 */
package br.com.fenlalin.prolog.gente.intervalo.listagem;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.gente.intervalo.model.Intervalo;

import java.util.List;

/**
 * Adapter que irá controlar a listagem de intervalos da API.
 */
final class IntervaloAdapter extends LoadMoreAdapter<Intervalo> {

    /**
     * The fragment keeps its own reference to the list it passes here. It appends later pages to
     * that list before calling notifyDataSetChanged.
     */
    IntervaloAdapter(List<Intervalo> listItems) {
        super(listItems, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first. Only TYPE_ITEM is a regular item, so only it is cast to
        // IntervaloViewHolder.
        super.onBindViewHolder(holder, position);

        if (getItemViewType(position) == TYPE_ITEM) {
            final IntervaloViewHolder intervaloViewHolder = (IntervaloViewHolder) holder;
            final Intervalo intervalo = mListItems.get(position);

            intervaloViewHolder.mTxtNomeIntervalo.setText(intervalo.tipo.nome);

            intervaloViewHolder.mTxtDataHoraInicioIntervalo.setText(FormatUtils.timestampToString(intervalo.dataHoraInicio));

            intervaloViewHolder.mTxtDataHoraFimIntervalo.setText(FormatUtils.timestampToString(intervalo.dataHoraFim));

            // A null tempoDecorrido means there is no elapsed time to show. INVISIBLE, unlike
            // GONE, keeps the view's space in the layout, so the row does not shift.
            if (intervalo.tempoDecorrido != null) {
                intervaloViewHolder.mTxtTempoDecorridoIntervalo.setVisibility(View.VISIBLE);
                // Resources come from the view's own context so that getTempoDecorridoAsString can
                // build the localized text.
                final Resources res = intervaloViewHolder.mTxtTempoDecorridoIntervalo.getContext().getResources();
                intervaloViewHolder.mTxtTempoDecorridoIntervalo.setText(intervalo.getTempoDecorridoAsString(res));
            } else {
                intervaloViewHolder.mTxtTempoDecorridoIntervalo.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(View itemView) {
        return new IntervaloViewHolder(itemView);
    }

    @Override
    public int getLayoutIdForItem() {
        // This layout is inflated for each regular item. Its view ids must match the ones looked
        // up in IntervaloViewHolder.
        return R.layout.item_intervalo;
    }

    /**
     * Looks up the four TextViews once per inflated row, so each bind reuses them instead of
     * calling findViewById again.
     */
    static class IntervaloViewHolder extends RecyclerView.ViewHolder {

        private TextView mTxtNomeIntervalo;

        private TextView mTxtDataHoraInicioIntervalo;

        private TextView mTxtDataHoraFimIntervalo;

        private TextView mTxtTempoDecorridoIntervalo;

        IntervaloViewHolder(View itemView) {
            super(itemView);
            mTxtNomeIntervalo = itemView.findViewById(R.id.txt_nomeIntervalo);
            mTxtDataHoraInicioIntervalo = itemView.findViewById(R.id.txt_dataHoraInicioIntervalo);
            mTxtDataHoraFimIntervalo = itemView.findViewById(R.id.txt_dataHorafimIntervalo);
            mTxtTempoDecorridoIntervalo = itemView.findViewById(R.id.txt_tempoDecorridoIntervalo);
        }
    }
}
