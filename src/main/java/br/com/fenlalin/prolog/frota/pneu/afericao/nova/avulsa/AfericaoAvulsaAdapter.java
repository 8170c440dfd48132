/*
 * Shows a list of tires with their last measurement as RecyclerView cards and lets the list be
 * narrowed by a text filter. The adapter keeps the full list and the list currently shown;
 * binding, click positions, getPneuAt and atualizaPneu all work on the shown list.
 * AfericaoAvulsaFilter builds a new shown list from the full one, and atualizaPneu writes a
 * replaced tire into both lists so the change survives a later filter. Both lists start as the
 * same object and become so again whenever the filter is cleared.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.PneuAfericaoAvulsa;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

import java.util.ArrayList;
import java.util.List;

public final class AfericaoAvulsaAdapter extends BaseAdapter<AfericaoAvulsaAdapter.AfericaoAvulsaViewHolder>
        implements Filterable {
    /**
     * Full source list; the filter always reads from here, and atualizaPneu replaces entries in
     * place.
     */
    @NonNull
    private final List<PneuAfericaoAvulsa> mPneus;
    /**
     * List currently displayed; adapter positions index into this list, not into mPneus.
     */
    @NonNull
    private List<PneuAfericaoAvulsa> mPneusFiltered;
    /**
     * Last constraint in upper case, or an empty string when no filter is active.
     */
    @NonNull
    private String mStringFilter = "";
    /**
     * Created lazily on the first getFilter call and reused afterwards.
     */
    private AfericaoAvulsaFilter mFilter;

    AfericaoAvulsaAdapter(@NonNull final List<PneuAfericaoAvulsa> pneus) {
        mPneus = pneus;
        mPneusFiltered = pneus;
    }

    @NonNull
    @Override
    public AfericaoAvulsaViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_afericao_avulsa, parent, false);
        return new AfericaoAvulsaViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final AfericaoAvulsaViewHolder holder, final int position) {
        final PneuAfericaoAvulsa pneuAfericaoAvulsa = mPneusFiltered.get(position);
        final Pneu pneu = pneuAfericaoAvulsa.getPneu();
        final Context context = holder.itemView.getContext();

        // Only the text changes per row; the TireView styling is applied once when the holder is
        // created.
        holder.mTireView.setTireInfoText(pneu.getCodigoCliente());
        setVidaAtualPneu(holder, context, pneu);
        setMenorSulcoPneu(holder, context, pneu);
        setMarcaModeloBanda(holder, context, pneu);
        setInfosUltimaAfericao(holder, context, pneuAfericaoAvulsa);
    }

    @Override
    public int getItemCount() {
        return mPneusFiltered != null ? mPneusFiltered.size() : 0;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new AfericaoAvulsaFilter();
        }

        return mFilter;
    }

    /**
     * Substitui, na lista filtrada, o {@link PneuAfericaoAvulsa} que tem o mesmo código de pneu. <br />
     * Chamar dentro do UiThread.
     */
    public void atualizaPneu(@NonNull final PneuAfericaoAvulsa pneuAfericaoAvulsa) {
        int index = -1;
        for (int i = 0; i < mPneusFiltered.size(); i++) {
            if (mPneusFiltered.get(i).getPneu().getCodigo().equals(pneuAfericaoAvulsa.getPneu().getCodigo())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            throw new IllegalStateException("Nenhum pneu encontrado para o index: " + index);
        }
        // The source list is updated as well, so clearing an active filter keeps the new object.
        mPneusFiltered.set(index, pneuAfericaoAvulsa);
        // When no filter is active both lists are the same object, so this loop writes the same
        // entry a second time with no further effect.
        for (int i = 0; i < mPneus.size(); i++) {
            if (mPneus.get(i).getPneu().getCodigo().equals(pneuAfericaoAvulsa.getPneu().getCodigo())) {
                mPneus.set(i, pneuAfericaoAvulsa);
                break;
            }
        }
        // Only the changed row is rebound, at its position in the shown list.
        notifyItemChanged(index);
    }

    private void setMarcaModeloBanda(
            @NonNull final AfericaoAvulsaViewHolder holder,
            @NonNull final Context context,
            @NonNull final Pneu pneu) {
        holder.mTxtMarcaModeloPneuBanda.setText(
                HtmlUtils.fromHtml(context.getString(R.string.text_afericao_avulsa_banda_pneu,
                        pneu.getNomeMarcaBanda(),
                        pneu.getNomeModeloBanda()))
        );
    }

    private void setMenorSulcoPneu(
            @NonNull final AfericaoAvulsaViewHolder holder,
            @NonNull final Context context,
            @NonNull final Pneu pneu) {
        // The string is read before the check but used only when the tire has current tread
        // depths; otherwise the row shows the literal N/A.
        final String menorSulcoAsString = pneu.getMenorSulcoAsString();
        if (pneu.isTemSulcosAtuais()) {
            holder.mTxtMenorSulco.setText(
                    HtmlUtils.fromHtml(context.getString(R.string.text_afericao_avulsa_menor_sulco_pneu,
                            menorSulcoAsString)));
        } else {
            holder.mTxtMenorSulco.setText("N/A");
        }
    }

    private void setVidaAtualPneu(
            @NonNull final AfericaoAvulsaViewHolder holder,
            @NonNull final Context context,
            @NonNull final Pneu pneu) {
        holder.mTxtVidaAtual.setText(HtmlUtils.fromHtml(context.getString(R.string.text_afericao_avulsa_vida_atual_pneu,
                pneu.getNomenclaturaVidaAtual())));
    }

    private void setInfosUltimaAfericao(
            @NonNull final AfericaoAvulsaViewHolder holder,
            @NonNull final Context context,
            @NonNull final PneuAfericaoAvulsa pneuAfericaoAvulsa) {
        // Every branch sets both visibilities and both the type icon and text, because recycled
        // holders keep whatever the previous row left in them.
        if (pneuAfericaoAvulsa.isJaFoiAferido()) {
            holder.mTxtDataHoraAfericao.setText(pneuAfericaoAvulsa.getUserFriendlyDataHoraAfericao());
            holder.mTxtAferidoPor.setText(pneuAfericaoAvulsa.getNomeColaboradorAfericao());
            holder.mTxtTipoColetaAfericao.setText(pneuAfericaoAvulsa.getTipoColetaStringRes());
            holder.mImgTipoColetaAfericao.setImageResource(pneuAfericaoAvulsa.getTipoColetaIconRes());
            holder.mImgTipoColetaAfericao.setBackgroundResource(pneuAfericaoAvulsa.getTipoColetaBackgroundRes());

            // A loose last measurement shows the measurement icon and a fixed label; otherwise the
            // truck icon is shown with the plate the tire was on when it was measured.
            if (pneuAfericaoAvulsa.wasUltimaAfericaoPneuAvulso()) {
                holder.mImgTipoAfericao.setImageResource(R.drawable.ic_nav_afericao);
                holder.mTxtTipoAfericao.setText(R.string.text_afericao_avulsa_ultima_afericao_avulsa);
            } else {
                holder.mImgTipoAfericao.setImageResource(R.drawable.ic_truck);
                final String placaAplicado = context.getString(
                        R.string.text_afericao_avulsa_estava_na_placa,
                        pneuAfericaoAvulsa.getPlacaAplicadoQuandoAferido());
                holder.mTxtTipoAfericao.setText(placaAplicado);
            }
            holder.mTxtNuncaAferido.setVisibility(View.GONE);
            holder.mLayoutUltimaAfericao.setVisibility(View.VISIBLE);
        } else {
            holder.mLayoutUltimaAfericao.setVisibility(View.GONE);
            holder.mTxtNuncaAferido.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    public Pneu getPneuAt(final int position) {
        if (position < 0 || position >= mPneusFiltered.size()) {
            throw new IllegalStateException("Adapter não possuí posição: " + position);
        }
        return mPneusFiltered.get(position).getPneu();
    }

    static class AfericaoAvulsaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView mTxtVidaAtual;
        private final TextView mTxtMenorSulco;
        private final TextView mTxtMarcaModeloPneuBanda;
        private final TextView mTxtDataHoraAfericao;
        private final TextView mTxtAferidoPor;
        private final TextView mTxtNuncaAferido;
        private final ImageView mImgTipoAfericao;
        private final TextView mTxtTipoAfericao;
        private final TextView mTxtTipoColetaAfericao;
        private final ImageView mImgTipoColetaAfericao;
        private final ViewGroup mLayoutUltimaAfericao;
        private final TireView mTireView;
        @Nullable
        private final OnItemClickListener mListener;

        /**
         * The listener is taken from the adapter when the holder is created, so a holder keeps the
         * listener it received even if the adapter's listener changes later.
         */
        AfericaoAvulsaViewHolder(@NonNull final View itemView, @Nullable final OnItemClickListener onItemClickListener) {
            super(itemView);
            mListener = onItemClickListener;
            mTireView = itemView.findViewById(R.id.tireView);
            mTxtVidaAtual = itemView.findViewById(R.id.txt_vidaAtual);
            mTxtMenorSulco = itemView.findViewById(R.id.txt_menorSulco);
            mTxtMarcaModeloPneuBanda = itemView.findViewById(R.id.txt_marcaModeloPneuBanda);
            mTxtDataHoraAfericao = itemView.findViewById(R.id.txt_dataHoraAfericao);
            mTxtAferidoPor = itemView.findViewById(R.id.txt_aferidorPor);
            mImgTipoAfericao = itemView.findViewById(R.id.img_tipoAfericao);
            mTxtTipoAfericao = itemView.findViewById(R.id.txt_tipoAfericao);
            mImgTipoColetaAfericao = itemView.findViewById(R.id.img_tipoColetaAfericao);
            mTxtTipoColetaAfericao = itemView.findViewById(R.id.txt_tipoColetaAfericao);
            mLayoutUltimaAfericao = itemView.findViewById(R.id.layout_ultimaAfericao);
            mTxtNuncaAferido = itemView.findViewById(R.id.txt_nuncaAferido);
            configureTireView();
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // The position passed on is the holder's adapter position in the shown list, the
                // same coordinate getPneuAt expects.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }

        /**
         * Runs once per holder; onBindViewHolder only sets the info text.
         */
        private void configureTireView() {
            mTireView.configure();
            mTireView.showTireInfoText();
            mTireView.setTireInfoTextColor(R.color.black);
            mTireView.setTireInfoTextSize(R.dimen.font_normal);
        }

    }

    /**
     * Matches when the upper-cased client code or the accent-stripped upper-case status contains
     * the upper-cased constraint. For example, the constraint "ab1" becomes "AB1" and keeps a tire
     * with client code "xab12", since "XAB12" contains "AB1".
     */
    private final class AfericaoAvulsaFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final FilterResults results = new FilterResults();
            // An empty or null constraint returns the full list object itself, which restores the
            // shared reference between both lists.
            if (!TextUtils.isEmpty(constraint)) {
                mStringFilter = constraint.toString().toUpperCase();
                final List<PneuAfericaoAvulsa> filteredList = new ArrayList<>();
                for (int i = 0; i < mPneus.size(); i++) {
                    final Pneu pneu = mPneus.get(i).getPneu();
                    // The status text comes from the application context because this method has
                    // no view context.
                    final String status = StringUtils.stripAccents(pneu.getStatusUpperCase(ProLogApplication.getContext()));
                    if (pneu.getCodigoCliente().toUpperCase().contains(mStringFilter)
                            || status.contains(mStringFilter)) {
                        filteredList.add(mPneus.get(i));
                    }
                }
                results.values = filteredList;
                results.count = filteredList.size();
            } else {
                mStringFilter = "";
                results.values = mPneus;
                results.count = mPneus.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            mPneusFiltered = (List<PneuAfericaoAvulsa>) results.values;
            notifyDataSetChanged();
        }
    }
}
