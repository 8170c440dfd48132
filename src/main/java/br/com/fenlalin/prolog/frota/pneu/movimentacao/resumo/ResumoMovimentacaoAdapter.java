/*
 * Binds a list of ResumoMovimentacao items to RecyclerView rows that summarise each tire movement.
 * A row shows the tire code, origin and destination tags, an editable observation, collection
 * data, up to four services, the movement reason, discard reason and photos, a delete button and
 * an optional swap tire. onBindViewHolder calls one setter per section, and each setter sets both
 * the shown and the hidden state, so a reused row never keeps the previous item's look. The view
 * holder sends clicks on the discard photos and the delete button to the item click listener with
 * its adapter position. It sends observation edits back through ObservacaoMovimentacaoListener,
 * which the adapter implements by writing into the list item.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.util.ImageUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.Destino;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.MotivoDescarte;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.Origem;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.OrigemAnalise;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoView;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.MovimentacaoDescarte;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Adapter over the list passed to the constructor. It also acts as the
 * ObservacaoMovimentacaoListener of every holder it creates, so observation edits end up stored in
 * the matching ResumoMovimentacao.
 */
class ResumoMovimentacaoAdapter extends BaseAdapter<ResumoMovimentacaoAdapter.ResumoMovimentacaoViewHolder>
        implements ObservacaoMovimentacaoListener {

    /**
     * Items in adapter order. A holder's adapter position indexes straight into this list, both
     * when binding and when an observation changes.
     */
    @NonNull
    private final List<ResumoMovimentacao> mMovimentacoes;

    /**
     * Stores the caller's list reference itself, so the adapter and the caller see the same
     * elements. Any change to its size or order has to be reported to the adapter by the caller.
     */
    ResumoMovimentacaoAdapter(@NonNull final List<ResumoMovimentacao> movimentacoes) {
        super();
        this.mMovimentacoes = movimentacoes;
    }

    /**
     * Each holder receives this adapter as its observation listener. It also receives
     * mOnItemClickListener as it is at creation time. The holder keeps that reference in a final
     * field, so a listener set later does not reach holders that already exist.
     */
    @NonNull
    @Override
    public ResumoMovimentacaoViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_resumo_movimentacao, parent, false);

        return new ResumoMovimentacaoViewHolder(view, this, mOnItemClickListener);
    }

    /**
     * The setters touch separate parts of the row, so their order matters little. All of them must
     * run on every bind, because each one also resets the visibility its section may have had for
     * another item.
     */
    @Override
    public void onBindViewHolder(@NonNull final ResumoMovimentacaoViewHolder holder, final int position) {
        final Context context = holder.itemView.getContext();
        final ResumoMovimentacao movimentacao = mMovimentacoes.get(position);
        setInformacoesGerais(context, holder, movimentacao);
        setInformacoesColeta(holder, movimentacao);
        setServicosRealizadosPneu(holder, movimentacao);
        setMotivoMovimento(holder, movimentacao);
        setInformacoesDescarte(holder, movimentacao);
        setMovimentacaoDeleteImgBtn(holder, movimentacao);
        setPneuSwap(holder, movimentacao);
    }

    /**
     * Returns 0 if the list reference is null, instead of failing.
     */
    @Override
    public int getItemCount() {
        return mMovimentacoes != null ? mMovimentacoes.size() : 0;
    }

    /**
     * Called by a holder after its observation text changes, with the text already trimmed. The
     * text goes through StringUtils.emptyToNull before it is stored on the item at that position.
     * For example, "  pneu furado " reaches this method as "pneu furado".
     */
    @Override
    public void onObservacaoChanged(@Nullable final String observacao, final int position) {
        mMovimentacoes.get(position).updateObservacaoMovimentacao(StringUtils.emptyToNull(observacao));
    }

    /**
     * Uses List.get directly, so a position outside 0..size-1 throws instead of returning null.
     */
    @NonNull
    ResumoMovimentacao getItemForPosition(final int position) {
        return mMovimentacoes.get(position);
    }

    /**
     * Fills the parts of a row that every item has. The origin and destination each supply both a
     * tag text resource and a background resource.
     */
    private void setInformacoesGerais(@NonNull final Context context,
                                      @NonNull ResumoMovimentacaoViewHolder holder,
                                      @NonNull final ResumoMovimentacao movimentacao) {
        final Pneu pneu = movimentacao.getPneu();
        holder.mTireView.setTireInfoText(pneu.getCodigoCliente());

        final Origem origemPneu = movimentacao.getOrigemPneu();
        final Destino destinoPneu = movimentacao.getDestinoPneu();
        holder.mTxtOrigem.setText(context.getString(origemPneu.getTagTextRes()));
        holder.mTxtOrigem.setBackgroundResource(origemPneu.getBackgroundRes());

        holder.mTxtDestino.setText(context.getString(destinoPneu.getTagTextRes()));
        holder.mTxtDestino.setBackgroundResource(destinoPneu.getBackgroundRes());
        // Setting the text here also fires the holder's TextWatcher, which passes the trimmed text
        // back through onObservacaoChanged for the holder's adapter position.
        holder.mEdtObservacao.setText(movimentacao.getObservacaoMovimentacao());
    }

    /**
     * Shows the collection block only when the item says it should. The label reads as origin when
     * the tire comes from an OrigemAnalise, and as destination in every other case.
     */
    private void setInformacoesColeta(@NonNull final ResumoMovimentacaoViewHolder holder,
                                      @NonNull final ResumoMovimentacao movimentacao) {
        if (movimentacao.deveMostrarInfosColeta()) {
            if (movimentacao.getOrigemPneu() instanceof OrigemAnalise) {
                holder.mTxtLabelRecapadora.setText(R.string.text_pneu_movimentacao_resumo_recapadora_origem);
            } else {
                holder.mTxtLabelRecapadora.setText(R.string.text_pneu_movimentacao_resumo_recapadora_destino);
            }

            final String nomeRecapadora = movimentacao.getNomeRecapadora();
            final String codigoColeta = movimentacao.getCodigoColeta();

            // Null and empty names both show the fixed "not present" text, so the field is never
            // left blank.
            if (StringUtils.isNullOrEmpty(nomeRecapadora)) {
                holder.mTxtRecapadora.setText(R.string.text_pneu_movimentacao_recapadora_nao_consta_caps);
            } else {
                holder.mTxtRecapadora.setText(nomeRecapadora);
            }

            if (StringUtils.isNullOrEmpty(codigoColeta)) {
                holder.mTxtCodigoColeta.setText(R.string.text_pneu_movimentacao_codigo_coleta_nao_fornecido_caps);
            } else {
                holder.mTxtCodigoColeta.setText(codigoColeta);
            }
            holder.mLayoutInfosColeta.setVisibility(VISIBLE);
        } else {
            holder.mLayoutInfosColeta.setVisibility(GONE);
        }
    }

    /**
     * The layout holds exactly four service views, so at most four services are shown. For
     * example, with two services, views 1 and 2 are filled and views 3 and 4 are hidden. A fifth
     * service and any after it are not displayed.
     */
    private void setServicosRealizadosPneu(@NonNull final ResumoMovimentacaoViewHolder holder,
                                           @NonNull final ResumoMovimentacao movimentacao) {
        if (movimentacao.temServicosRealizados()) {
            final List<ServicoRealizadoItemAdapter> servicosRealizadosPneu = movimentacao.getServicosRealizadosPneu();
            showServico(movimentacao.getPneu(), servicosRealizadosPneu, holder.mServicoRealizado1, 0);
            showServico(movimentacao.getPneu(), servicosRealizadosPneu, holder.mServicoRealizado2, 1);
            showServico(movimentacao.getPneu(), servicosRealizadosPneu, holder.mServicoRealizado3, 2);
            showServico(movimentacao.getPneu(), servicosRealizadosPneu, holder.mServicoRealizado4, 3);

            holder.mLayoutServicosPneu.setVisibility(VISIBLE);
        } else {
            holder.mLayoutServicosPneu.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the service at the given index only if the list is long enough, and hides the view
     * otherwise. For example, index 3 with a list of size 3 fails 3 > 3, so the view is hidden.
     */
    private void showServico(@NonNull final Pneu pneu,
                             @NonNull final List<ServicoRealizadoItemAdapter> servicos,
                             @NonNull final ServicoRealizadoView servicoRealizadoView,
                             final int index) {
        if (servicos.size() > index) {
            servicoRealizadoView.showServicoRealizado(pneu, servicos.get(index));
            servicoRealizadoView.setVisibility(VISIBLE);
        } else {
            servicoRealizadoView.setVisibility(View.GONE);
        }
    }

    /**
     * The reason block is visible only when the item reports a movement reason. Otherwise it is
     * hidden.
     */
    private void setMotivoMovimento(@NonNull final ResumoMovimentacaoViewHolder holder,
                                     @NonNull final ResumoMovimentacao movimentacao) {
        if (movimentacao.temMotivoMovimento()) {
            holder.mLayoutMotivoMovimento.setVisibility(VISIBLE);
            holder.mTxtMotivoMovimento.setText(movimentacao.getDescricaoMotivoMovimento());
        } else {
            holder.mLayoutMotivoMovimento.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the discard block only for tires being discarded. When no photo file exists, it shows
     * the "no photo captured" notice instead of the photos.
     */
    private void setInformacoesDescarte(@NonNull final ResumoMovimentacaoViewHolder holder,
                                        @NonNull final ResumoMovimentacao movimentacao) {
        if (movimentacao.pneuEstaSendoDescartado()) {
            final MovimentacaoDescarte movimentacaoDescarte = movimentacao.getMovimentacaoDescarte();
            holder.mEdtMotivoDescarte.setText(movimentacaoDescarte.getNomeMotivoDescarte());

            // Setadas as fotos, se houverem
            boolean temAlgumaFoto = false;
            // Each of the three image views is matched to a photo by the index stored in its tag
            // by the holder constructor, not by its place in the array.
            for (int i = 0; i < holder.mImgDescarte.length; i++) {
                final ImageView imgDescarte = holder.mImgDescarte[i];
                final File file = movimentacaoDescarte.getFileForIndex((int) imgDescarte.getTag());
                // A null file and a path that no longer exists on disk are treated the same way.
                // In both cases the view is cleared and hidden, so a recycled row does not keep
                // another item's bitmap. For example, if only index 1 has a file, only the second
                // view is shown and the notice stays hidden.
                if (file != null && file.exists()) {
                    // The bitmap is scaled using the view's current height and width.
                    imgDescarte.setImageBitmap(ImageUtils.getResizedImage(file, imgDescarte.getHeight(), imgDescarte.getWidth()));
                    imgDescarte.setVisibility(VISIBLE);
                    temAlgumaFoto = true;
                } else {
                    imgDescarte.setImageDrawable(null);
                    imgDescarte.setVisibility(View.GONE);
                }
            }

            // Se não tiver nenhuma foto, mostramos o aviso de nenhuma imagem capturada
            holder.mLayoutNenhumFotoCapturada.setVisibility(temAlgumaFoto ? GONE : VISIBLE);
            holder.mLayoutInfosDescarte.setVisibility(VISIBLE);
        } else {
            // Both the discard block and the notice are hidden, because the notice sits outside
            // mLayoutInfosDescarte and would otherwise keep its last state.
            holder.mLayoutInfosDescarte.setVisibility(View.GONE);
            holder.mLayoutNenhumFotoCapturada.setVisibility(View.GONE);
        }
    }

    /**
     * The delete button is visible only when the item allows deleting it. Its clicks go to the
     * shared onClick handler.
     */
    private void setMovimentacaoDeleteImgBtn(@NonNull final ResumoMovimentacaoViewHolder holder,
                                             @NonNull final ResumoMovimentacao movimentacao) {
        if (movimentacao.movimentacaoPodeSerDeletada()) {
            holder.mImgBtnDeleteMovimentacao.setVisibility(VISIBLE);
        } else {
            holder.mImgBtnDeleteMovimentacao.setVisibility(View.GONE);
        }
    }

    /**
     * When there is a swap tire, its code is shown next to the main tire. When there is none,
     * INVISIBLE is used rather than GONE, so both views keep their space in the layout.
     */
    private void setPneuSwap(@NonNull final ResumoMovimentacaoViewHolder holder,
                             @NonNull final ResumoMovimentacao movimentacao) {
        final Pneu pneuSwap = movimentacao.getPneuSwap();
        if (pneuSwap != null) {
            holder.mImgSwapPneus.setVisibility(VISIBLE);
            holder.mTireViewSwap.setVisibility(VISIBLE);
            holder.mTireViewSwap.setTireInfoText(pneuSwap.getCodigoCliente());
        } else {
            holder.mImgSwapPneus.setVisibility(View.INVISIBLE);
            holder.mTireViewSwap.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Holds the views of one row and is created once per inflated row. It is its own click
     * listener for the photos and the delete button, and its own TextWatcher for the observation
     * field.
     */
    static class ResumoMovimentacaoViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, TextWatcher {

        /**
         * A color resource id, not a color value. It is passed to setTireInfoTextColor for both
         * tire views.
         */
        private final static int DEFAULT_COLOR = R.color.black;

        @NonNull
        private final ObservacaoMovimentacaoListener mObservacaoMovimentacaoListener;
        @NonNull
        private final OnItemClickListener mOnItemClickListener;
        @NonNull
        private final TireView mTireView;
        @NonNull
        private final TextView mTxtOrigem;
        @NonNull
        private final TextView mTxtDestino;
        @NonNull
        private final TextInputEditText mEdtObservacao;
        @NonNull
        private final ViewGroup mLayoutInfosColeta;
        @NonNull
        private final TextView mTxtLabelRecapadora;
        @NonNull
        private final TextView mTxtRecapadora;
        @NonNull
        private final TextView mTxtCodigoColeta;
        @NonNull
        private final TireView mTireViewSwap;
        @NonNull
        private final ImageView mImgSwapPneus;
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
        private final ViewGroup mLayoutInfosDescarte;
        @NonNull
        private final ClickToSelectEditText<MotivoDescarte> mEdtMotivoDescarte;
        /**
         * Three discard photo views. Each one's tag holds its array index, which both the click
         * handler's receiver and setInformacoesDescarte rely on.
         */
        @NonNull
        private final ImageView[] mImgDescarte;
        @NonNull
        private final ViewGroup mLayoutNenhumFotoCapturada;
        @NonNull
        private final ViewGroup mLayoutMotivoMovimento;
        @NonNull
        private final TextView mTxtMotivoMovimento;
        @NonNull
        private final ImageButton mImgBtnDeleteMovimentacao;

        /**
         * Looks up every child view once. It registers this holder as the observation TextWatcher
         * a single time, so binding new items does not stack watchers.
         */
        ResumoMovimentacaoViewHolder(
                @NonNull final View itemView,
                @NonNull final ObservacaoMovimentacaoListener observacaoMovimentacaoListener,
                @NonNull final OnItemClickListener onItemClickListener) {
            super(itemView);
            mObservacaoMovimentacaoListener = observacaoMovimentacaoListener;
            mOnItemClickListener = onItemClickListener;
            mTireView = itemView.findViewById(R.id.pneuView);
            mTxtOrigem = itemView.findViewById(R.id.txt_origem);
            mTxtDestino = itemView.findViewById(R.id.txt_destino);
            mEdtObservacao = itemView.findViewById(R.id.edt_observacao);
            mEdtObservacao.addTextChangedListener(this);
            mLayoutInfosColeta = itemView.findViewById(R.id.layout_infosColeta);
            mTxtLabelRecapadora = itemView.findViewById(R.id.txt_labelRecapadora);
            mTxtRecapadora = itemView.findViewById(R.id.txt_recapadora);
            mTxtCodigoColeta = itemView.findViewById(R.id.txt_codigoColeta);
            mTireViewSwap = itemView.findViewById(R.id.pneuViewSwap);
            mImgSwapPneus = itemView.findViewById(R.id.img_swapPneus);
            mLayoutServicosPneu = itemView.findViewById(R.id.layout_servicosPneu);
            mServicoRealizado1 = itemView.findViewById(R.id.servicoRealizadoView1);
            mServicoRealizado2 = itemView.findViewById(R.id.servicoRealizadoView2);
            mServicoRealizado3 = itemView.findViewById(R.id.servicoRealizadoView3);
            mServicoRealizado4 = itemView.findViewById(R.id.servicoRealizadoView4);
            mLayoutInfosDescarte = itemView.findViewById(R.id.layout_infosDescarte);
            mEdtMotivoDescarte = itemView.findViewById(R.id.edt_motivoDescarte);
            mImgDescarte = new ImageView[3];
            mImgDescarte[0] = itemView.findViewById(R.id.img_descarte1);
            mImgDescarte[1] = itemView.findViewById(R.id.img_descarte2);
            mImgDescarte[2] = itemView.findViewById(R.id.img_descarte3);
            // The tag is set after the click listener so each view carries its index, 0 to 2.
            // setInformacoesDescarte casts the tag to int, so a view without a tag would fail
            // there.
            for (int i = 0; i < mImgDescarte.length; i++) {
                mImgDescarte[i].setOnClickListener(this);
                mImgDescarte[i].setTag(i);
            }
            mLayoutNenhumFotoCapturada = itemView.findViewById(R.id.layout_nenhumaFotoCapturada);
            mLayoutMotivoMovimento = itemView.findViewById(R.id.layout_motivoMovimento);
            mTxtMotivoMovimento = itemView.findViewById(R.id.txt_motivoMovimento);
            mImgBtnDeleteMovimentacao = itemView.findViewById(R.id.imgBtn_deletarMovimentacao);
            // Shares onClick with the photo views. The receiver tells them apart by the View it
            // gets.
            mImgBtnDeleteMovimentacao.setOnClickListener(this);

            // Styles both tire views once here, because binding only changes their text and
            // visibility.
            configurePneus();
        }

        /**
         * Reports the clicked view and the holder's current adapter position. The adapter position
         * is read at click time rather than stored, so it follows moves in the list.
         */
        @Override
        public void onClick(final View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Não precisa fazer nada
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Não precisa fazer nada
        }

        /**
         * Fires for user typing and also when binding sets the text. The text is trimmed before it
         * is forwarded, for example "  obs  " becomes "obs".
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (mObservacaoMovimentacaoListener != null) {
                // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) while a layout is
                // pending or after the item is removed. In that case the change is not passed on,
                // since there is no item to receive it.
                final int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mObservacaoMovimentacaoListener.onObservacaoChanged(s.toString().trim(), position);
                }
            }
        }

        /**
         * Applies the same setup, color and text size to the main tire view and the swap tire
         * view, so the two look the same side by side.
         */
        private void configurePneus() {
            mTireView.configure();
            mTireView.showTireInfoText();
            mTireView.setTireInfoTextColor(DEFAULT_COLOR);
            mTireView.setTireInfoTextSize(R.dimen.font_normal);

            mTireViewSwap.configure();
            mTireViewSwap.showTireInfoText();
            mTireViewSwap.setTireInfoTextColor(DEFAULT_COLOR);
            mTireViewSwap.setTireInfoTextSize(R.dimen.font_normal);
        }
    }
}
