/*
 * RecyclerView adapter that lists Socorro items, narrows them by a text search, and paints the
 * matched part of each row in bold orange. It keeps the full list mSocorros and the shown list
 * mFilteredSocorros, and both start as the same list. SocorroRotaFilter builds a new list from
 * mSocorros and publishResults swaps it in; binding, counting and getItemByPosition all read the
 * shown list. mSearchString holds the upper-cased query and is shared by the filter and by
 * highlightText. updateByCodigo changes an item's status in both lists so the change survives
 * later filtering.
 */
package br.com.fenlalin.prolog.frota.socorrorota.listagem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota.listagem._model.SocorroRotaListagemItemAdapter;

import java.util.ArrayList;
import java.util.List;

final class ListagemSocorroAdapter extends BaseAdapter<ListagemSocorroAdapter.ListagemSocorroViewHolder> implements Filterable {
    private final TextAppearanceSpan mHighlightSpan;
    @NonNull
    private List<SocorroRotaListagemItemAdapter> mFilteredSocorros;
    @NonNull
    private List<SocorroRotaListagemItemAdapter> mSocorros;
    private SocorroRotaFilter mFilter;
    private String mSearchString = "";

    /**
     * Both fields point to the caller's list at first, so until a filter runs the adapter shows
     * and edits that very list.
     */
    ListagemSocorroAdapter(@NonNull final Context context, @NonNull final List<SocorroRotaListagemItemAdapter> socorros) {
        mSocorros = socorros;
        mFilteredSocorros = socorros;
        final int[] colors = {ContextCompat.getColor(context, R.color.orange)};
        // A ColorStateList with a single empty state set matches every view state, so the
        // highlight is orange whatever state the TextView is in.
        final int[][] states = new int[][]{new int[]{}};
        final ColorStateList colorStateList = new ColorStateList(states, colors);
        mHighlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null);
    }

    @Override
    public ListagemSocorroViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_socorro_rota_listagem, parent, false);
        return new ListagemSocorroViewHolder(v, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListagemSocorroViewHolder holder, int position) {
        // Positions index the shown list, which is also what getItemCount reports.
        final SocorroRotaListagemItemAdapter item = mFilteredSocorros.get(position);

        final Context context = holder.itemView.getContext();

        holder.mTxtPlacaVeiculo.setText(item.getPlacaVeiculo());
        holder.mTxtUnidadeAberturaSocorro.setText(item.getNomeUnidade());
        holder.mTxtSocorroOpcaoProblema.setText(item.getDescricaoOpcaoProblemaAberturaSocorro());
        holder.mTxtNomeResponsavelAberturaSocorro.setText(item.getNomeExibicaoOriginal());
        holder.mTxtDataHoraAberturaSocorro.setText(context.getString(
                R.string.text_socorro_listagem_data_hora,
                item.getDataHoraAberturaSocorro()));
        holder.mTxtQtdFotosSocorro.setText(item.getQtdFotosSocorroString());
        holder.mTxtEstadoDeslocamentoSocorro.setText(item.getEstadoDeslocamentoSocorro());

        // Holders are recycled, so both branches must set visibility explicitly; otherwise a
        // previous row's address line could remain visible.
        if (item.getEnderecoAutomaticoAberturaSocorro() != null) {
            holder.mTxtEnderecoAutomaticoAberturaSocorro.setVisibility(View.VISIBLE);
            holder.mTxtEnderecoAutomaticoAberturaSocorro.setText(
                    context.getString(
                            R.string.text_socorro_listagem_proxima_endereco,
                            item.getEnderecoAutomaticoAberturaSocorro()));
        } else {
            holder.mTxtEnderecoAutomaticoAberturaSocorro.setVisibility(View.GONE);
        }

        holder.mTxtStatusSocorro.setText(item.getStatusAtualSocorroRota().getStatusStringRes());
        holder.mTxtStatusSocorro.setBackgroundResource(item.getStatusAtualSocorroRota().getStatusColorRes());

        if (item.getDescricaoFornecidaAberturaSocorro() != null) {
            holder.mLayoutDescricaoFornecidaAberturaSocorro.setVisibility(View.VISIBLE);
            holder.mTxtDescricaoFornecidaAberturaSocorro.setText(item.getDescricaoFornecidaAberturaSocorro());
        } else {
            holder.mLayoutDescricaoFornecidaAberturaSocorro.setVisibility(View.GONE);
        }

        // Mostra os labels para nos avisar que esse card é de algo deletado ou não.
        holder.mViewPlacaDeletada.setVisibility(item.isPlacaDeletada() ? View.VISIBLE : View.GONE);
        holder.mViewResponsavelAberturaDeletado.setVisibility(item.isColaboradorDeletado() ? View.VISIBLE : View.GONE);

        //highlight nas strings de pesquisa
        highlightText(
                holder.mTxtPlacaVeiculo,
                item.getPlacaVeiculo(),
                item.getPlacaSemAcentoAllCaps());

        highlightText(
                holder.mTxtSocorroOpcaoProblema,
                item.getDescricaoOpcaoProblemaAberturaSocorro(),
                item.getDescricaoOpcaoProblemaSemAcentoAllCaps());

        highlightText(
                holder.mTxtNomeResponsavelAberturaSocorro,
                item.getNomeExibicaoOriginal(),
                item.getNomeExibicaoSemAcentoAllCaps());
    }

    /**
     * Finds the query in the accent-free upper-case copy and paints the same index range on the
     * original text, so the two strings are expected to line up character by character. Only the
     * first match is painted. Example: for the query ABC and the original xyzabc, the copy XYZABC
     * gives startPos 3 and endPos 6, so abc is shown in bold orange.
     */
    private void highlightText(final TextView txt,
                               final String textOriginal,
                               final String toBeCompared) {
        if (toBeCompared.contains(mSearchString)) {
            final int startPos = toBeCompared.indexOf(mSearchString);
            final int endPos = startPos + mSearchString.length();

            if (startPos != -1) {
                //pinta parte do item
                final Spannable spannable =
                        Spannable.Factory.getInstance().newSpannable(textOriginal);

                spannable.setSpan(mHighlightSpan,
                        startPos,
                        endPos,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                txt.setText(spannable);
            } else {
                //não pinta, apenas exibe o texto original
                txt.setText(textOriginal);
            }
        } else {
            //não pinta, apenas exibe o texto original
            txt.setText(textOriginal);
        }
    }

    @Override
    public int getItemCount() {
        return mFilteredSocorros != null ? mFilteredSocorros.size() : 0;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Created on first use and then kept, so repeated getFilter calls return one Filter
        // instance.
        if (mFilter == null) {
            mFilter = new SocorroRotaFilter();
        }
        return mFilter;
    }

    /**
     * Updates the first item with this code in the full list, then in the shown list. The second
     * loop is needed because after filtering the shown list is a separate ArrayList, and only its
     * indexes match adapter positions for notifyItemChanged. When the item is filtered out, only
     * the full list changes and no row is refreshed. Both lists hold the same item objects, so
     * setting the status twice does no harm.
     */
    void updateByCodigo(@NonNull final Long codSocorro,
                        @NonNull final StatusSocorroRota status) {
        int i;
        for (i = 0; i < mSocorros.size(); i++) {
            final SocorroRotaListagemItemAdapter itemTemp = mSocorros.get(i);
            if (itemTemp.getCodSocorroRota().equals(codSocorro)) {
                itemTemp.setStatusAtualSocorroRota(status);
                break;
            }
        }

        for (i = 0; i < mFilteredSocorros.size(); i++) {
            final SocorroRotaListagemItemAdapter itemTemp = mFilteredSocorros.get(i);
            if (itemTemp.getCodSocorroRota().equals(codSocorro)) {
                itemTemp.setStatusAtualSocorroRota(status);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The position comes from a row click, so it refers to the shown list, not the full one.
     */
    SocorroRotaListagemItemAdapter getItemByPosition(final int position) {
        return mFilteredSocorros.get(position);
    }

    private final class SocorroRotaFilter extends Filter {
        @Override
        protected FilterResults performFiltering(final CharSequence constraint) {
            final FilterResults filterResults = new FilterResults();
            // The query is upper-cased to match the SemAcentoAllCaps fields it is compared with;
            // for example, typing abc searches for ABC.
            if (!TextUtils.isEmpty(constraint)) {
                mSearchString = constraint.toString().toUpperCase();

                int i, count = 0;
                final List<SocorroRotaListagemItemAdapter> filteredList = new ArrayList<>();
                for (i = 0; i < mSocorros.size(); i++) {
                    final SocorroRotaListagemItemAdapter itemTemp = mSocorros.get(i);
                    // An item is kept when its plate, name or problem description contains the
                    // query.
                    if (itemTemp.getPlacaSemAcentoAllCaps().contains(mSearchString)
                            || itemTemp.getNomeOriginalSemAcentoAllCaps().contains(mSearchString)
                            || itemTemp.getDescricaoOpcaoProblemaSemAcentoAllCaps().contains(mSearchString)) {
                        filteredList.add(itemTemp);
                        count++;
                    }

                }
                filterResults.values = filteredList;
                filterResults.count = count;
            } else {
                // An empty query resets the highlight text and hands back the full list itself, so
                // afterwards both fields refer to the same list again.
                mSearchString = "";
                filterResults.values = mSocorros;
                filterResults.count = mSocorros.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // Replacing the list and calling notifyDataSetChanged rebinds every row, which also
            // reapplies highlighting for the new mSearchString.
            mFilteredSocorros = (List<SocorroRotaListagemItemAdapter>) filterResults.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row's views once per inflated layout, so onBindViewHolder only fills them, and
     * forwards clicks on the row to the adapter's listener.
     */
    static class ListagemSocorroViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private final OnItemClickListener mListener;
        private final TextView mTxtPlacaVeiculo;
        private final TextView mTxtUnidadeAberturaSocorro;
        private final TextView mTxtSocorroOpcaoProblema;
        private final TextView mTxtDescricaoFornecidaAberturaSocorro;
        private final ViewGroup mLayoutDescricaoFornecidaAberturaSocorro;
        private final TextView mTxtNomeResponsavelAberturaSocorro;
        private final TextView mTxtDataHoraAberturaSocorro;
        private final TextView mTxtQtdFotosSocorro;
        private final TextView mTxtEstadoDeslocamentoSocorro;
        private final TextView mTxtEnderecoAutomaticoAberturaSocorro;
        private final TextView mTxtStatusSocorro;
        // Views para exibir se a placa ou o colaborador que abriu o socorro já foram deletados.
        private final View mViewPlacaDeletada;
        private final View mViewResponsavelAberturaDeletado;


        ListagemSocorroViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            itemView.setOnClickListener(this);
            mListener = listener;

            mTxtPlacaVeiculo = itemView.findViewById(R.id.txt_placaVeiculo);
            mTxtUnidadeAberturaSocorro = itemView.findViewById(R.id.txt_unidadeAberturaSocorro);
            mTxtSocorroOpcaoProblema = itemView.findViewById(R.id.txt_socorroOpcaoProblema);
            mTxtDescricaoFornecidaAberturaSocorro = itemView.findViewById(R.id.txt_descricaoFornecidaAberturaSocorro);
            mLayoutDescricaoFornecidaAberturaSocorro = itemView.findViewById(R.id.layout_descricaoFornecidaAberturaSocorro);
            mTxtNomeResponsavelAberturaSocorro = itemView.findViewById(R.id.txt_nomeResponsavelAberturaSocorro);
            mTxtDataHoraAberturaSocorro = itemView.findViewById(R.id.txt_dataHoraAberturaSocorro);
            mTxtQtdFotosSocorro = itemView.findViewById(R.id.txt_qtdFotosSocorro);
            mTxtEstadoDeslocamentoSocorro = itemView.findViewById(R.id.txt_estadoDeslocamentoSocorro);
            mTxtEnderecoAutomaticoAberturaSocorro = itemView.findViewById(R.id.txt_enderecoAberturaSocorro);
            mTxtStatusSocorro = itemView.findViewById(R.id.txt_statusSocorro);

            mViewPlacaDeletada = itemView.findViewById(R.id.view_placaVeiculoDeletada);
            mViewResponsavelAberturaDeletado = itemView.findViewById(R.id.view_responsavelAberturaSocorroDeletado);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition returns NO_POSITION while a row is being removed or a layout
                // is pending. Such clicks are dropped so no invalid index reaches
                // getItemByPosition.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(v, position);
                }
            }
        }
    }
}
