/*
 * Binds a list of movements to cards showing each tire's code, current life, smallest groove,
 * tread brand and model, retreader, collection code and up to four performed services. Row
 * selection is kept apart from the list as position keys, and the insert and remove methods shift
 * those keys so they keep matching list indexes. Clicks go from the view holder to this adapter,
 * which sends delete and edit-services clicks to mListener and every other click to the outside
 * listener. The services map is keyed by tire codigo and can be swapped after construction, and
 * the movement list is the caller's own object, modified in place.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.collection.LongSparseArray;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuAnalise;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;
import br.com.fenlalin.prolog.frota.pneu.view.AbstractTireView;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

import java.util.List;

import static br.com.fenlalin.prolog.commons.util.HtmlUtils.fromHtml;
import static br.com.fenlalin.prolog.commons.util.StringUtils.isNullOrEmpty;

public final class AnaliseParaEstoqueAdapter extends BaseAdapter<AnaliseParaEstoqueAdapter.AnaliseParaEstoqueViewHolder>
        implements OnItemClickListener {
    @NonNull
    private final AnaliseParaEstoqueAdapterListener mListener;
    /**
     * Holds only selected positions, each mapped to true; deselecting deletes the key instead of
     * storing false, so size() equals the number of selected rows.
     */
    @NonNull
    private final SparseBooleanArray mSelectedItems;
    @NonNull
    private final List<Movimentacao> mMovimentacoes;
    /**
     * Null means no services are known, and every card then shows the red apply-services state.
     */
    @Nullable
    private LongSparseArray<List<ServicoRealizadoItemAdapter>> mServicosRealizados;
    /**
     * Receives only the clicks that onItemClick does not route to mListener.
     */
    @Nullable
    private OnItemClickListener mInternalOnItemClickListener;

    AnaliseParaEstoqueAdapter(@NonNull final List<Movimentacao> movimentacoes,
                              @Nullable final LongSparseArray<List<ServicoRealizadoItemAdapter>> servicosRealizados,
                              @NonNull final AnaliseParaEstoqueAdapterListener listener) {
        super();
        mListener = listener;
        mMovimentacoes = movimentacoes;
        mServicosRealizados = servicosRealizados;
        // The list size is only an initial capacity; the array starts empty, so no row is
        // selected.
        mSelectedItems = new SparseBooleanArray(movimentacoes.size());
    }

    @NonNull
    @Override
    public AnaliseParaEstoqueViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_analise_para_estoque, parent, false);
        return new AnaliseParaEstoqueViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(@NonNull final AnaliseParaEstoqueViewHolder holder, final int position) {
        final Context c = holder.itemView.getContext();

        // Each item's pneu must really be a PneuAnalise, since setInformacoesColeta casts it and
        // any other type throws ClassCastException during binding.
        final Movimentacao movimentacao = mMovimentacoes.get(position);
        final Pneu pneu = movimentacao.pneu;

        // TextCalibri view com o código do pneu
        holder.mTireView.setTireInfoText(pneu.getCodigoCliente());

        // Vida atual do pneu
        setVidaAtualPneu(holder, c, pneu);

        // Menor sulco
        setMenorSulcoPneu(holder, c, pneu);

        // Marca / modelo banda
        setMarcaModeloBanda(holder, c, pneu);

        // Selection is reapplied on every bind because holders are recycled, and without it a card
        // would keep the checkbox and background of the row it showed before.
        setItemSelected(holder, c, position);

        // Informações da recapadora
        setInformacoesColeta(holder, movimentacao);

        // Informações sobre os serviços realizados no pneu
        setInformacoesServicosRealizados(holder, movimentacao);
    }

    @Override
    public int getItemCount() {
        return mMovimentacoes != null ? mMovimentacoes.size() : 0;
    }

    /**
     * The adapter installs itself as the base listener so delete and edit-services clicks reach it
     * first, and keeps the caller's listener for the rest; passing null still installs the
     * adapter, which then drops the other clicks.
     */
    @Override
    public void setOnItemClickListener(@Nullable final OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(this);
        mInternalOnItemClickListener = onItemClickListener;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onItemClick(@NonNull final View v, final int position) {
        // Dispatches on the id of the clicked view: the card itself and the tire view fall to the
        // default branch.
        switch (v.getId()) {
            case R.id.imgBtn_deletarMovimentacao:
                if (mListener != null) {
                    mListener.onClickDeleteMovimentacao(position);
                }
                break;
            case R.id.layout_editarServicosPneu:
                if (mListener != null) {
                    // Sends the item along with its position, so the listener does not have to
                    // look it up again.
                    mListener.onClickAlterarServicosPneu(mMovimentacoes.get(position), position);
                }
                break;
            default:
                if (mInternalOnItemClickListener != null) {
                    mInternalOnItemClickListener.onItemClick(v, position);
                }
        }
    }

    /**
     * No notify call happens here, so cards show the new map only when they are next bound.
     */
    void setServicosRealizadosPneu(@NonNull final LongSparseArray<List<ServicoRealizadoItemAdapter>> servicosRealizados) {
        mServicosRealizados = servicosRealizados;
    }

    /**
     * With keys {1, 3}, toggleSelection(3) leaves {1} and toggleSelection(2) gives {1, 2, 3}; only
     * that row is rebound, so its checkbox and color follow the change.
     */
    void toggleSelection(final int pos) {
        if (isItemSelectedPosition(pos)) {
            mSelectedItems.delete(pos);
        } else {
            mSelectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    int getSelectedItemCount() {
        return mSelectedItems.size();
    }

    /**
     * Only the selection map is emptied; no rows are notified here.
     */
    void clearSelectedItems() {
        if (mSelectedItems.size() > 0) {
            mSelectedItems.clear();
        }
    }

    boolean isItemSelectedPosition(final int pos) {
        return mSelectedItems.get(pos, false);
    }

    void removeSelectedItems() {
        // Remove da maior para a menor posição para não deslocar os índices ainda não removidos
        for (int i = mSelectedItems.size() - 1; i >= 0; i--) {
            mMovimentacoes.remove(mSelectedItems.keyAt(i));
        }
        clearSelectedItems();
        // The whole list is refreshed because the removed rows may be scattered.
        notifyDataSetChanged();
    }

    /**
     * Inserting shifts selection keys at or after pos one row forward.
     */
    void addItemAtPosition(@NonNull final Movimentacao movimentacao, final int pos, final boolean selected) {
        mMovimentacoes.add(pos, movimentacao);
        // The shift must come before the put: with keys {1, 3}, inserting at 2 moves 3 to 4, and a
        // selected insert then adds 2, giving {1, 2, 4}.
        shiftSelectedItems(pos, 1);
        if (selected) {
            mSelectedItems.put(pos, true);
        }
        notifyItemInserted(pos);
    }

    /**
     * Drops the selection key of the removed row and shifts the keys above it.
     */
    boolean removeItem(final Movimentacao movimentacao) {
        // Lookup uses equals; when nothing matches, the list, the selection and the view are left
        // untouched and false is returned.
        final int pos = mMovimentacoes.indexOf(movimentacao);
        if (pos >= 0) {
            mMovimentacoes.remove(pos);
            // Example: with keys {1, 2, 4}, removing row 2 deletes key 2 and then shifts keys from
            // 3 by minus one, giving {1, 3}.
            mSelectedItems.delete(pos);
            shiftSelectedItems(pos + 1, -1);
            notifyItemRemoved(pos);
            return true;
        }
        return false;
    }

    /**
     * Deletes the key at pos and shifts the keys above it.
     */
    void removeItemByPosition(final int pos) {
        // List.remove(int) throws IndexOutOfBoundsException for a position outside the list,
        // before the selection is touched.
        mMovimentacoes.remove(pos);
        mSelectedItems.delete(pos);
        shiftSelectedItems(pos + 1, -1);
        notifyItemRemoved(pos);
    }

    private void shiftSelectedItems(final int fromPos, final int delta) {
        // The result goes into a separate array because shifting in place could move one key onto
        // another not yet visited, for example 3 onto an existing 4 when delta is +1.
        final SparseBooleanArray shifted = new SparseBooleanArray(mSelectedItems.size());
        for (int i = 0; i < mSelectedItems.size(); i++) {
            final int key = mSelectedItems.keyAt(i);
            shifted.put(key >= fromPos ? key + delta : key, mSelectedItems.valueAt(i));
        }
        mSelectedItems.clear();
        for (int i = 0; i < shifted.size(); i++) {
            mSelectedItems.put(shifted.keyAt(i), shifted.valueAt(i));
        }
    }

    @Nullable
    LongSparseArray<List<ServicoRealizadoItemAdapter>> getServicosRealizados() {
        return mServicosRealizados;
    }

    @NonNull
    List<Movimentacao> getItems() {
        // This is the live list, so changes made through it bypass the selection shift and the
        // notify calls.
        return mMovimentacoes;
    }

    @NonNull
    SparseArray<Movimentacao> getSelectedItems() {
        // Keys are positions, so every selected key must still be a valid index, which the
        // shifting methods keep true.
        final SparseArray<Movimentacao> movimentacoes = new SparseArray<>(mSelectedItems.size());
        for (int i = 0; i < mSelectedItems.size(); i++) {
            final int pos = mSelectedItems.keyAt(i);
            movimentacoes.put(pos, mMovimentacoes.get(pos));
        }
        return movimentacoes;
    }

    Movimentacao getItemByPosition(final int pos) {
        return mMovimentacoes.get(pos);
    }

    /**
     * Scans every item, not only the selected ones: an empty list gives false, and a null map
     * makes any non-empty list give true.
     */
    boolean temAlgumItemSemServicoSelecionado() {
        if (mMovimentacoes.isEmpty()) {
            return false;
        } else {
            for (int i = 0; i < mMovimentacoes.size(); i++) {
                final Long codPneu = mMovimentacoes.get(i).pneu.getCodigo();
                // A tire counts as lacking services when the map has no entry for its codigo or
                // only an empty list.
                if (mServicosRealizados == null
                        || mServicosRealizados.get(codPneu) == null
                        || mServicosRealizados.get(codPneu).isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }

    private void setMarcaModeloBanda(@NonNull final AnaliseParaEstoqueViewHolder holder,
                                     @NonNull final Context c,
                                     @NonNull final Pneu pneu) {
        holder.mTxtMarcaModeloPneuBanda.setText(fromHtml(c.getString(
                R.string.text_pneu_movimentacao_banda_pneu,
                pneu.getNomeMarcaBanda(),
                pneu.getNomeModeloBanda())));
    }

    private void setMenorSulcoPneu(@NonNull final AnaliseParaEstoqueViewHolder holder,
                                   @NonNull final Context c,
                                   @NonNull final Pneu pneu) {
        final String sulcoMenor = pneu.getMenorSulcoAsString();
        holder.mTxtMenorSulco.setText(fromHtml(c.getString(
                R.string.text_pneu_movimentacao_menor_sulco_pneu,
                sulcoMenor)));
    }

    private void setVidaAtualPneu(@NonNull final AnaliseParaEstoqueViewHolder holder,
                                  @NonNull final Context c,
                                  @NonNull final Pneu pneu) {
        holder.mTxtVidaAtual.setText(fromHtml(c.getString(
                R.string.text_pneu_movimentacao_vida_atual_pneu,
                pneu.getNomenclaturaVidaAtual())
        ));
    }

    private void setItemSelected(@NonNull final AnaliseParaEstoqueViewHolder holder,
                                 @NonNull final Context c,
                                 final int position) {
        // Selected cards get a fixed highlight color and the rest the default light card
        // background; the item layout's root must be a CardView for these casts.
        if (isItemSelectedPosition(position)) {
            holder.mCheckSelecionarPneu.setChecked(true);
            ((CardView) holder.itemView).setCardBackgroundColor(Color.parseColor("#fcf8e3"));
        } else {
            holder.mCheckSelecionarPneu.setChecked(false);
            ((CardView) holder.itemView).setCardBackgroundColor(ContextCompat.getColor(c, R.color.cardview_light_background));
        }
    }

    private void setInformacoesColeta(@NonNull final AnaliseParaEstoqueViewHolder holder,
                                      @NonNull final Movimentacao movimentacao) {
        final PneuAnalise pneuAnalise = (PneuAnalise) movimentacao.pneu;
        final Recapadora recapadora = pneuAnalise.getRecapadora();
        // A missing retreader or a null or empty name shows the not-listed text instead of a blank
        // field.
        if (recapadora == null || isNullOrEmpty(recapadora.getNome())) {
            holder.mTxtNomeRecapadora.setText(R.string.text_pneu_movimentacao_recapadora_nao_consta_caps);
        } else {
            holder.mTxtNomeRecapadora.setText(recapadora.getNome());
        }

        if (isNullOrEmpty(pneuAnalise.getCodigoColeta())) {
            holder.mTxtCodigoColeta.setText(R.string.text_pneu_movimentacao_codigo_coleta_nao_fornecido_caps);
        } else {
            holder.mTxtCodigoColeta.setText(pneuAnalise.getCodigoColeta());
        }
    }

    private void setInformacoesServicosRealizados(@NonNull final AnaliseParaEstoqueViewHolder holder,
                                                  @NonNull final Movimentacao movimentacao) {
        final Context c = holder.itemView.getContext();
        // With no map loaded, every card hides its services block.
        if (mServicosRealizados == null) {
            hideLayoutServicosPneus(holder, c);
            return;
        }

        final Pneu pneu = movimentacao.pneu;
        final List<ServicoRealizadoItemAdapter> servicosRealizados = mServicosRealizados.get(pneu.getCodigo());
        // A tire with no entry or with an empty list is shown as still needing services.
        if (mServicosRealizados == null
                || servicosRealizados == null
                || servicosRealizados.isEmpty()) {
            hideLayoutServicosPneus(holder, c);
            return;
        }

        // The card has exactly four service slots, so a fifth service throws instead of being
        // silently left out.
        if (servicosRealizados.size() > 4) {
            throw new IllegalStateException("Máximo de serviços por movimentação excedido: " + servicosRealizados.size());
        }

        // Caso exista um serviço de recapagem é preciso que o movemos para a primeira posição da lista
        moveRecapagemPrimeiraPosicao(servicosRealizados);

        // The list taken from the map is reordered in place, so the map keeps the new order too;
        // slot i shows entry i, and slots beyond the list's end are hidden, so three services
        // leave view 4 GONE.
        setInformacaoServico(pneu, servicosRealizados, holder.mServicoRealizado1, 0);
        setInformacaoServico(pneu, servicosRealizados, holder.mServicoRealizado2, 1);
        setInformacaoServico(pneu, servicosRealizados, holder.mServicoRealizado3, 2);
        setInformacaoServico(pneu, servicosRealizados, holder.mServicoRealizado4, 3);

        holder.mLayoutServicosPneu.setVisibility(View.VISIBLE);

        // Reached only when at least one service is shown, so the green status always goes with a
        // visible services block.
        holder.mTxtStatusServicosAplicado.setText(R.string.text_pneu_movimentacao_servico_servicos_ja_aplicados_caps);
        holder.mTxtStatusServicosAplicado.setBackgroundColor(ContextCompat.getColor(c, R.color.success_green));
    }

    private void hideLayoutServicosPneus(@NonNull final AnaliseParaEstoqueViewHolder holder,
                                         @NonNull final Context c) {
        // Hiding the block and setting the red status together keep a recycled card from showing
        // another tire's services.
        holder.mLayoutServicosPneu.setVisibility(View.GONE);
        holder.mTxtStatusServicosAplicado.setText(R.string.text_pneu_movimentacao_servico_aplique_os_servicos_caps);
        holder.mTxtStatusServicosAplicado.setBackgroundColor(ContextCompat.getColor(c, R.color.danger_red));
    }

    private void moveRecapagemPrimeiraPosicao(@NonNull final List<ServicoRealizadoItemAdapter> servicosRealizados) {
        // Marks whether a life-incrementing service has been seen; a second one found while
        // scanning throws.
        boolean temIncrementoVida = false;
        for (int i = 0; i < servicosRealizados.size(); i++) {
            if (servicosRealizados.get(i).isIncrementaVida()) {
                if (temIncrementoVida) {
                    throw new IllegalStateException("Só pode haver um serviço de incremento de vida por movimentação!");
                } else {
                    temIncrementoVida = true;
                }

                if (i != 0) {
                    // Example: [A, B, C] with B incrementing life becomes [B, A, C], since
                    // remove(1) returns B and add(0, B) puts it first; the others keep their
                    // relative order.
                    servicosRealizados.add(0, servicosRealizados.remove(i));
                    // Podemos finalizar a iteração assim que movemos o serviço de incremento de vida para primeiro, pois
                    // não pode haver mais mais de um serviço de incremento de vida por movimentação
                    return;
                }
            }
        }
    }

    private void setInformacaoServico(@NonNull final Pneu pneu,
                                      @NonNull final List<ServicoRealizadoItemAdapter> servicosRealizados,
                                      @NonNull final ServicoRealizadoView servicoRealizadoView,
                                      final int posicao) {
        // Positions from 0 to 3 map to the four views; a position at or past the list size hides
        // its view.
        if (servicosRealizados.size() > posicao) {
            servicoRealizadoView.showServicoRealizado(pneu, servicosRealizados.get(posicao));
            servicoRealizadoView.setVisibility(View.VISIBLE);
        } else {
            servicoRealizadoView.setVisibility(View.GONE);
        }
    }

    /**
     * Turns clicks on the delete button, the edit-services layout, the tire view and the card
     * itself into onItemClick calls that carry the holder's current adapter position.
     */
    static class AnaliseParaEstoqueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            AbstractTireView.OnTireClickListener {
        @NonNull
        private final CheckBox mCheckSelecionarPneu;
        @NonNull
        private final TireView mTireView;
        @NonNull
        private final TextView mTxtVidaAtual;
        @NonNull
        private final TextView mTxtMenorSulco;
        @NonNull
        private final TextView mTxtMarcaModeloPneuBanda;
        @NonNull
        private final TextView mTxtNomeRecapadora;
        @NonNull
        private final TextView mTxtCodigoColeta;
        @NonNull
        private final ViewGroup mLayoutServicosPneu;
        @NonNull
        private final ServicoRealizadoView mServicoRealizado1;
        @NonNull
        private final ServicoRealizadoView mServicoRealizado2;
        @NonNull
        private final ServicoRealizadoView mServicoRealizado3;
        @NonNull
        private final ServicoRealizadoView mServicoRealizado4;
        @NonNull
        private final TextView mTxtStatusServicosAplicado;
        /**
         * This is the adapter that created the holder, so every click goes through its routing.
         */
        @NonNull
        private final OnItemClickListener mOnItemClickListener;

        AnaliseParaEstoqueViewHolder(@NonNull final View itemView,
                                     @NonNull final OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            mCheckSelecionarPneu = itemView.findViewById(R.id.check_selecionarPneu);
            mTireView = itemView.findViewById(R.id.tireView);
            mTxtVidaAtual = itemView.findViewById(R.id.txt_vidaAtual);
            mTxtMenorSulco = itemView.findViewById(R.id.txt_menorSulco);
            mTxtMarcaModeloPneuBanda = itemView.findViewById(R.id.txt_marcaModeloPneuBanda);
            mTxtNomeRecapadora = itemView.findViewById(R.id.txt_recapadora);
            mTxtCodigoColeta = itemView.findViewById(R.id.txt_codigoColeta);
            mLayoutServicosPneu = itemView.findViewById(R.id.layout_servicosPneu);
            mServicoRealizado1 = itemView.findViewById(R.id.servicoRealizadoView1);
            mServicoRealizado2 = itemView.findViewById(R.id.servicoRealizadoView2);
            mServicoRealizado3 = itemView.findViewById(R.id.servicoRealizadoView3);
            mServicoRealizado4 = itemView.findViewById(R.id.servicoRealizadoView4);
            mTxtStatusServicosAplicado = itemView.findViewById(R.id.txt_statusServicosAplicados);
            // Both buttons share this holder as their listener; the adapter tells them apart by
            // view id.
            itemView.findViewById(R.id.imgBtn_deletarMovimentacao).setOnClickListener(this);
            itemView.findViewById(R.id.layout_editarServicosPneu).setOnClickListener(this);
            mTireView.setOnTireClickListener(this);
            itemView.setOnClickListener(this);
            configureTireView();
        }

        @Override
        public void onClick(@NonNull final View v) {
            final int position = getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // getAdapterPosition may be NO_POSITION during a pending layout change; such
                // clicks are ignored.
                mOnItemClickListener.onItemClick(v, position);
            }
        }

        @Override
        public void onTireClicked(@NonNull final AbstractTireView tireView) {
            final int position = getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // The tire view itself is passed, and since its id matches neither button, the
                // click reaches the outside listener.
                mOnItemClickListener.onItemClick(tireView, position);
            }
        }

        private void configureTireView() {
            // The info text is forced visible with fixed color and size, so the tire code set in
            // onBindViewHolder always shows.
            mTireView.configure();
            // Deixa view com a nomenclatura dos pneus sempre visível
            mTireView.showTireInfoText();
            mTireView.setTireInfoTextColor(R.color.black);
            mTireView.setTireInfoTextSize(R.dimen.font_normal);
        }
    }
}
