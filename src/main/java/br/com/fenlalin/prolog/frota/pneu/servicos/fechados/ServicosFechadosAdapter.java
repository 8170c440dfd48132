/*
 * Shows closed tire services in a RecyclerView and filters them by typed text, which is
 * upper-cased and matched against plate, tire code and fleet identifier. The inner Filter's
 * performFiltering narrows the list currently shown. It fills the shared FilterHolder with the
 * kept list and with per-type counts taken over the full list, and publishResults then swaps the
 * shown list and refreshes. The filter text is kept in mStringFilter so that onBindViewHolder can
 * paint the matching part of plate, fleet identifier and tire code with a bold red span. getFilter
 * must run before the count getters, because it is what creates the FilterHolder they read.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.fechados;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

import java.util.ArrayList;
import java.util.List;

final class ServicosFechadosAdapter extends BaseAdapter<ServicosFechadosAdapter.ServicosFechadosViewHolder>
        implements Filterable {
    /**
     * Created lazily by getFilter, together with mFilterHolder.
     */
    private ServicoFechadoFilter mFilter;
    /**
     * Full list; the per-type counts are always computed over this one, whatever is shown.
     */
    private List<Servico> mServicosFechados;
    /**
     * List currently shown, read by bind, item count and position lookup; a new filter text
     * narrows this list, so a second text searches only what the previous one kept, and clearing
     * the text leaves it unchanged.
     */
    private List<Servico> mServicosFechadosFiltered;
    /**
     * One instance reused by every filtering run; results.values points at it.
     */
    private FilterHolder mFilterHolder;
    /**
     * Define a cor do texto a ser colorido
     */
    private final TextAppearanceSpan mHighlightSpan;

    /**
     * Upper-cased filter text from the last run, or empty; written by performFiltering on the
     * filter's worker thread and read on the UI thread in onBindViewHolder.
     */
    private String mStringFilter = "";

    ServicosFechadosAdapter(final List<Servico> servicosFechados) {
        mServicosFechados = servicosFechados;
        mServicosFechadosFiltered = servicosFechados;
        // A single empty state set matches every view state, so this color list always resolves to
        // red.
        final ColorStateList cs = new ColorStateList(new int[][]{new int[0]}, new int[]{Color.RED});
        // A null family and a size of -1 leave the TextView's own font family and size in place;
        // only bold style and the red color are applied.
        mHighlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, cs, null);
    }

    @Override
    public ServicosFechadosViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View itemView = LayoutInflater.
                from(parent.getContext())
                .inflate(R.layout.item_servico_fechado, parent, false);
        // The listener is handed over as it stands when the holder is created and stored in it.
        return new ServicosFechadosViewHolder(itemView, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final ServicosFechadosViewHolder holder, final int position) {
        // position indexes the shown list, the same list getItemCount reports.
        final Servico servico = mServicosFechadosFiltered.get(position);
        final Context context = holder.itemView.getContext();

        // Plate, fleet identifier and tire code are set here without a filter and set again below
        // with the highlight applied.
        holder.mTireView.setTireInfoText(servico.pneuComProblema.getCodigoCliente());
        holder.mTxtPlacaVeiculo.setText(servico.getPlacaVeiculoHighlighted(context));
        holder.mTxtTipoServico.setText(servico.getTipoServicoString(context));
        holder.mImgTipoServico.setImageResource(servico.tipoServico.getIconRes());
        holder.mImgTipoServico.setBackgroundResource(servico.tipoServico.getBackgroundRes());
        holder.mTxtDataAbertura.setText(servico.getAbertoEmHighlighted(context));
        holder.mTxtDataFechamento.setText(servico.getFechadoEmHighlighted(context));
        holder.mTxtNomeColaborador.setText(servico.getFechadoPorHighlighted(context));
        // The fleet identifier row is hidden when the identifier is null or empty, so a recycled
        // holder does not keep a previous row's text.
        if (!StringUtils.isNullOrEmpty(servico.getIdentificadorFrota())) {
            holder.mTxtIdFrotaVeiculo.setText(servico.getIdentificadorFrotaHighlighted(context));
            holder.mTxtIdFrotaVeiculo.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtIdFrotaVeiculo.setVisibility(View.GONE);
        }

        final String placaReceive = servico.getPlacaVeiculo();
        // Plain text is shown when the filter is empty or the plate as stored does not contain the
        // upper-cased filter text.
        if (!placaReceive.contains(mStringFilter) || mStringFilter.isEmpty()) {
            holder.mTxtPlacaVeiculo.setText(servico.getPlacaVeiculoHighlighted(context));
        } else {
            //Pega a colocaçao do texto
            final int colocationTexto = servico.getPlacaVeiculoHighlighted(context).toString().length() - placaReceive.length();
            //Pega indice de referencia
            final int ref = placaReceive.indexOf(mStringFilter);
            //Inicia o span na referencia deslocada pela colocaçao do texto
            final int spanStart = ref + colocationTexto;
            //Finaliza o span no indice ou no length da referencia
            final int spanEnd = mStringFilter.length() + spanStart;
            //Se o indice for != -1 define texto de recebimento com cor diferente
            if (spanStart != -1) {
                // The highlighted text is taken to end with the plate, so its extra length is a
                // prefix; e.g. a 14-character text ending in the 7-character plate ABC1234 gives
                // an offset of 7, and filter C12 found at index 2 spans 9 to 12.
                final Spannable spanText = Spannable.Factory.getInstance().newSpannable(servico.getPlacaVeiculoHighlighted(context));
                // The span covers start inclusive to end exclusive and does not grow if text is
                // inserted at its edges.
                spanText.setSpan(mHighlightSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTxtPlacaVeiculo.setText(spanText);
            } else {
                //Senao mantem cor original
                holder.mTxtPlacaVeiculo.setText(servico.getPlacaVeiculoHighlighted(context));
            }
        }
        // A null identifier becomes empty; an empty identifier does not contain a non-empty
        // filter, so it takes the plain branch.
        final String idFrotaReceive = StringUtils.nullToEmpty(servico.getIdentificadorFrota());
        if (!idFrotaReceive.contains(mStringFilter) || mStringFilter.isEmpty()) {
            holder.mTxtIdFrotaVeiculo.setText(servico.getIdentificadorFrotaHighlighted(context));
        } else {
            //Pega a colocaçao do texto
            final int colocationTexto = servico.getIdentificadorFrotaHighlighted(context).toString().length() - idFrotaReceive.length();
            //Pega indice de referencia
            final int ref = idFrotaReceive.indexOf(mStringFilter);
            //Inicia o span na referencia deslocada pela colocaçao do texto
            final int spanStart = ref + colocationTexto;
            //Finaliza o span no indice ou no length da referencia
            final int spanEnd = mStringFilter.length() + spanStart;
            //Se o indice for != -1 define texto de recebimento com cor diferente
            if (spanStart != -1) {
                // Same prefix-offset arithmetic as for the plate, applied to the fleet
                // identifier's highlighted text.
                final Spannable spanText = Spannable.Factory.getInstance().newSpannable(servico.getIdentificadorFrotaHighlighted(context));
                spanText.setSpan(mHighlightSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTxtIdFrotaVeiculo.setText(spanText);
            } else {
                //Senao mantem cor original
                holder.mTxtIdFrotaVeiculo.setText(servico.getIdentificadorFrotaHighlighted(context));
            }
        }
        final String codPneuReceive = servico.pneuComProblema.getCodigoCliente();
        // The match test upper-cases the tire code, but indexOf searches the code as stored and
        // adds no prefix offset, since TireView receives the bare code; e.g. code ab12 with filter
        // B1 passes the test, indexOf gives -1 and the plain code is shown.
        if (!codPneuReceive.toUpperCase().contains(mStringFilter) || mStringFilter.isEmpty()) {
            holder.mTireView.setTireInfoText(codPneuReceive);
        } else {
            //Pega indice de referencia
            final int spanStart = codPneuReceive.indexOf(mStringFilter);
            //Finaliza o span no indice ou no length da referencia
            final int spanEnd = mStringFilter.length() + spanStart;
            //Se o indice for != -1 define texto de recebimento com cor diferente
            if (spanStart != -1) {
                final Spannable spanText = Spannable.Factory.getInstance().newSpannable(codPneuReceive);
                spanText.setSpan(mHighlightSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTireView.setTireInfoText(spanText);
            } else {
                //Senao mantem cor original
                holder.mTireView.setTireInfoText(codPneuReceive);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null shown list counts as zero rows.
        return mServicosFechadosFiltered != null ? mServicosFechadosFiltered.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // The filter and its holder are created together on first call, and the same filter is
        // returned afterwards.
        if (mFilter == null) {
            mFilter = new ServicoFechadoFilter();
            mFilterHolder = new FilterHolder();
        }
        return mFilter;
    }

    /**
     * Replaces only the shown list, leaving the full list and mStringFilter as they are, then
     * redraws every row.
     */
    public void show(final List<Servico> servicosFiltrados) {
        mServicosFechadosFiltered = servicosFiltrados;
        notifyDataSetChanged();
    }

    /**
     * Uses the same shown list as the adapter positions, so a position from a click maps to the
     * row that was clicked.
     */
    Servico getItemByPosition(final int position) {
        return mServicosFechadosFiltered.get(position);
    }

    /**
     * Both fields get the same list reference; no notify happens here, so the views change only on
     * the next refresh.
     */
    void resetContent(final List<Servico> servicos) {
        mServicosFechados = servicos;
        mServicosFechadosFiltered = servicos;
    }

    /**
     * Counts from the last filtering run; these getters read mFilterHolder, which exists only
     * after getFilter.
     */
    int getQtdServicosFiltradosCalibragem() {
        return mFilterHolder.qtdServicosFiltradosCalibragem;
    }

    int getQtdServicosFiltradosInspecao() {
        return mFilterHolder.qtdServicosFiltradosInspecao;
    }

    int getQtdServicosFiltradosMovimentacao() {
        return mFilterHolder.qtdServicosFiltradosMovimentacao;
    }

    /**
     * Result carrier shared by the adapter and its filter: the list to show plus how many matches
     * of each service type the full list holds.
     */
    private static final class FilterHolder {
        List<Servico> servicosFiltrados;
        int qtdServicosFiltradosCalibragem;
        int qtdServicosFiltradosInspecao;
        int qtdServicosFiltradosMovimentacao;

        void setServicosFiltrados(final List<Servico> servicosFiltrados) {
            this.servicosFiltrados = servicosFiltrados;
        }

        void setQtdServicosFiltradosCalibragem(final int qtdServicosFiltradosCalibragem) {
            this.qtdServicosFiltradosCalibragem = qtdServicosFiltradosCalibragem;
        }

        void setQtdServicosFiltradosInspecao(final int qtdServicosFiltradosInspecao) {
            this.qtdServicosFiltradosInspecao = qtdServicosFiltradosInspecao;
        }

        void setQtdServicosFiltradosMovimentacao(final int qtdServicosFiltradosMovimentacao) {
            this.qtdServicosFiltradosMovimentacao = qtdServicosFiltradosMovimentacao;
        }
    }

    static class ServicosFechadosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView mTxtPlacaVeiculo;
        private final TextView mTxtIdFrotaVeiculo;
        private final TireView mTireView;
        private final TextView mTxtTipoServico;
        private final ImageView mImgTipoServico;
        private final TextView mTxtDataAbertura;
        private final TextView mTxtDataFechamento;
        private final TextView mTxtNomeColaborador;
        private final OnItemClickListener mListener;

        /**
         * Child views are looked up once per holder, so binding only sets values.
         */
        ServicosFechadosViewHolder(final View itemView, final OnItemClickListener onItemClickListener) {
            super(itemView);
            mTxtPlacaVeiculo = itemView.findViewById(R.id.txt_placaVeiculo);
            mTxtIdFrotaVeiculo = itemView.findViewById(R.id.txt_idFrotaVeiculo);
            mTireView = itemView.findViewById(R.id.tireView);
            mTxtTipoServico = itemView.findViewById(R.id.txt_tipoServico);
            mImgTipoServico = itemView.findViewById(R.id.img_tipoServico);
            mTxtDataAbertura = itemView.findViewById(R.id.txt_dataAbertura);
            mTxtDataFechamento = itemView.findViewById(R.id.txt_dataFechamento);
            mTxtNomeColaborador = itemView.findViewById(R.id.txt_nomeColaborador);

            // A TextView has to be selected for marquee scrolling, when its layout asks for it.
            mTxtNomeColaborador.setSelected(true);

            // TireView is set up once per holder to show its info text in the normal font size and
            // black.
            mTireView.configure();
            mTireView.showTireInfoText();
            mTireView.setTireInfoTextSize(R.dimen.font_normal);
            mTireView.setTireInfoTextColor(R.color.black);

            mListener = onItemClickListener;

            // The whole row reacts to clicks, which are routed to onClick.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(final View view) {
            if (mListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed; the listener receives that value as it is.
                mListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    private final class ServicoFechadoFilter extends Filter {

        @Override
        protected Filter.FilterResults performFiltering(final CharSequence constraint) {
            final FilterResults results = new FilterResults();
            // A null or empty constraint takes the reset branch.
            if (!TextUtils.isEmpty(constraint)) {
                mStringFilter = constraint.toString().toUpperCase();
                final List<Servico> servicosFiltrados = new ArrayList<>();
                // The loop walks the shown list, so each new text refines the previous result.
                for (int i = 0; i < mServicosFechadosFiltered.size(); i++) {
                    final Servico servico = mServicosFechadosFiltered.get(i);
                    final String placa = servico.placaVeiculo.toUpperCase();
                    final String idFrota = StringUtils.nullToEmpty(servico.getIdentificadorFrota()).toUpperCase();
                    // A service is kept when any of its three fields contains the text; e.g.
                    // filter 12 keeps plate ABC1234.
                    if (placa.contains(mStringFilter)
                            || servico.pneuComProblema.getCodigoCliente().toUpperCase().contains(mStringFilter)
                            || idFrota.contains(mStringFilter)) {
                        servicosFiltrados.add(servico);
                    }
                }
                results.values = getServicosFiltradosValues(servicosFiltrados, mStringFilter);
                results.count = servicosFiltrados.size();
            } else {
                // Clearing keeps the shown list as the values, while count is taken from the full
                // list.
                mStringFilter = "";
                results.values = getServicosFiltradosValues(mServicosFechadosFiltered, mStringFilter);
                results.count = mServicosFechados.size();
            }
            return results;
        }

        @Override
        protected void publishResults(final CharSequence constraint, final FilterResults results) {
            // values is always the FilterHolder built in performFiltering; this part runs on the
            // UI thread, where swapping the list and notifying is allowed.
            final FilterHolder values = (FilterHolder) results.values;
            mServicosFechadosFiltered = values.servicosFiltrados;
            notifyDataSetChanged();
        }

        private FilterHolder getServicosFiltradosValues(final List<Servico> servicosFechadosFiltrados,
                                                        final String stringFilter) {
            int qtdCalibragem = 0;
            int qtdInspecao = 0;
            int qtdMovimentacao = 0;
            // The counts walk the full list, not the shown one, and plate, tire code and fleet
            // identifier take part in the match.
            for (int i = 0; i < mServicosFechados.size(); i++) {
                final Servico servico = mServicosFechados.get(i);
                final String placa = servico.placaVeiculo.toUpperCase();
                final String idFrota = StringUtils.nullToEmpty(servico.getIdentificadorFrota()).toUpperCase();
                if (placa.contains(stringFilter)
                        || servico.pneuComProblema.getCodigoCliente().toUpperCase().contains(stringFilter)
                        || idFrota.contains(stringFilter)) {
                    // Any type other than CALIBRAGEM and INSPECAO counts as movimentação; with an
                    // empty filter every service matches, so a full list of 3 calibragens and 2
                    // inspeções gives 3, 2 and 0.
                    if (servico.tipoServico.equals(TipoServico.CALIBRAGEM)) {
                        qtdCalibragem++;
                    } else if (servico.tipoServico.equals(TipoServico.INSPECAO)) {
                        qtdInspecao++;
                    } else {
                        qtdMovimentacao++;
                    }
                }
            }
            // Overwrites the shared holder in place and returns it as the filter result.
            mFilterHolder.setServicosFiltrados(servicosFechadosFiltrados);
            mFilterHolder.setQtdServicosFiltradosCalibragem(qtdCalibragem);
            mFilterHolder.setQtdServicosFiltradosInspecao(qtdInspecao);
            mFilterHolder.setQtdServicosFiltradosMovimentacao(qtdMovimentacao);
            return mFilterHolder;
        }
    }
}
