/*
 * Shows each tire headed for discard as a card in a RecyclerView list, with its code, current
 * life, smallest groove, tread brand and model, retreader and collection data for analysed tires,
 * a discard-reason picker, three photo slots, an optional delete button and a colored status
 * banner. The adapter works directly on the list it receives, and its add and remove methods both
 * change that list and notify the RecyclerView. Each view holder turns photo clicks, delete clicks
 * and reason selections into listener calls that carry the row's adapter position. Binding reads
 * the reason and photo files back from the model, so the banner and thumbnails always reflect
 * whatever the model holds at the last rebind.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ImageUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuAnalise;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.MotivoDescarte;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

import java.io.File;
import java.util.List;

public final class MovimentacaoParaDescarteAdapter
        extends BaseAdapter<MovimentacaoParaDescarteAdapter.MovimentacaoParaDescarteViewHolder> {
    /**
     * Held by reference, so addItemAtPosition and removeItemByPosition change the very list the
     * caller passed in, and getItems returns that same list.
     */
    private final List<MovimentacaoDescarte> mMovimentacoesDescarte;
    /**
     * Handed to each view holder once, in onCreateViewHolder, to fill its reason picker; binding
     * never sets the picker's items again.
     */
    private final List<MotivoDescarte> mMotivosDescarte;
    /**
     * May be null; the view holder checks for null before every callback, so a null listener just
     * makes the clicks and selections do nothing.
     */
    private final MovimentacaoParaDescarteAdapterListener mListener;
    private final boolean mShowDeleteButton;

    MovimentacaoParaDescarteAdapter(@NonNull final List<MovimentacaoDescarte> movimentacoes,
                                    @NonNull final List<MotivoDescarte> motivos,
                                    @Nullable final MovimentacaoParaDescarteAdapterListener listener,
                                    boolean showDeleteButton) {
        mMovimentacoesDescarte = movimentacoes;
        mMotivosDescarte = motivos;
        mListener = listener;
        mShowDeleteButton = showDeleteButton;
    }

    @Override
    public MovimentacaoParaDescarteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_movimentacao_para_descarte, parent, false);
        // mOnItemClickListener is inherited from BaseAdapter; the holder passes it clicks that are
        // not on a photo slot.
        return new MovimentacaoParaDescarteViewHolder(view, mMotivosDescarte, mListener, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(MovimentacaoParaDescarteViewHolder holder, int position) {
        final Context c = holder.itemView.getContext();
        final MovimentacaoDescarte descarte = mMovimentacoesDescarte.get(position);
        final Pneu pneu = descarte.pneu;
        holder.mTireView.setTireInfoText(pneu.getCodigoCliente());
        // Set on every bind because holders are recycled, and a reused holder keeps whatever
        // visibility its previous row left.
        holder.mImgBtnDelete.setVisibility(mShowDeleteButton ? View.VISIBLE : View.GONE);
        // Each helper overwrites every view it touches, either with data or with a placeholder or
        // hidden state, so nothing from a recycled row stays on screen.
        setVidaAtualPneu(holder, c, pneu);
        setMenorSulcoPneu(holder, c, pneu);
        setMarcaModeloBanda(holder, c, pneu);
        setInformacoesColeta(holder, pneu);
        setInformacoesDescarte(holder, descarte);
    }

    @Override
    public int getItemCount() {
        // Pattern guard para evitar erros de referência nula
        //noinspection SimplifiableIfStatement
        if (mMovimentacoesDescarte != null)
            return mMovimentacoesDescarte.size();
        // The field is final and comes from a @NonNull parameter, so this branch is reached only
        // if a caller passes null anyway; the list then shows as empty instead of failing here.
        return 0;
    }

    List<MovimentacaoDescarte> getItems() {
        return mMovimentacoesDescarte;
    }

    /**
     * Only the view is reset. The model is untouched, so if it still returns a file for that slot,
     * the next bind shows the photo again.
     */
    void removeImage(@NonNull final ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_camera);
    }

    void showImage(@Nullable final ImageView img, final @Nullable File photoDescarte, final int position) {
        if (photoDescarte != null && photoDescarte.exists()) {
            // The bitmap is scaled to the view's current size; before layout both are 0, so the
            // result depends on how ImageUtils treats zero. A null view (the clicked one is lost
            // when the activity is recreated) is left to the rebind below.
            if (img != null) img.setImageBitmap(ImageUtils.getResizedImage(
                    photoDescarte,
                    img.getHeight(),
                    img.getWidth()
            ));
            // The rebind reloads all three slots from the model and recomputes the status banner.
            // The model must therefore already hold the file for this slot, or the rebind puts the
            // camera icon back. When the file is null or missing, nothing changes at all.
            notifyItemChanged(position);
        }
    }

    /**
     * An index outside the list throws, including RecyclerView.NO_POSITION (-1), which
     * getAdapterPosition returns while a row is being removed.
     */
    MovimentacaoDescarte getItemByPosition(int adapterPosition) {
        return mMovimentacoesDescarte.get(adapterPosition);
    }

    void addItemAtPosition(@NonNull final MovimentacaoDescarte movimentacaoDescarte,
                           final int position) {
        // The position may range from 0 to size(); size() appends at the end. The list and the
        // notification must use the same index, or the RecyclerView's view of the rows drifts from
        // the data.
        mMovimentacoesDescarte.add(position, movimentacaoDescarte);
        notifyItemInserted(position);
    }

    void removeItemByPosition(int position) {
        // This is the remove(int) overload, so it removes by index and not by object.
        mMovimentacoesDescarte.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Only the reason is checked, never the photos. An empty list gives false, and the loop stops
     * at the first item whose reason is null.
     */
    boolean temAlgumItemSemMotivoDescarteSelecionado() {
        if (mMovimentacoesDescarte.isEmpty())
            return false;
        for (int index = 0; index < mMovimentacoesDescarte.size(); index++) {
            MovimentacaoDescarte movimentacaoDescarte = mMovimentacoesDescarte.get(index);
            if (movimentacaoDescarte.getMotivoDescarte() == null)
                return true;
        }
        return false;
    }

    /**
     * Método que mostra a marca e modelo da banda do pneu.
     */
    private void setMarcaModeloBanda(
            @NonNull final MovimentacaoParaDescarteViewHolder holder,
            @NonNull final Context c,
            @NonNull final Pneu pneu) {
        holder.mTxtMarcaModeloPneuBanda.setText(HtmlUtils.fromHtml(
                c.getString(
                        R.string.text_pneu_movimentacao_banda_pneu,
                        pneu.getNomeMarcaBanda(),
                        pneu.getNomeModeloBanda())));
    }

    /**
     * Método que mostra o menor sulco do pneu.
     */
    private void setMenorSulcoPneu(
            @NonNull final MovimentacaoParaDescarteViewHolder holder,
            @NonNull final Context c,
            @NonNull final Pneu pneu) {
        final String menorSulco = pneu.getMenorSulcoAsString();
        holder.mTxtMenorSulco.setText(HtmlUtils.fromHtml(
                c.getString(R.string.text_pneu_movimentacao_menor_sulco_pneu, menorSulco)));
    }

    /**
     * Método que mostra a vida atual do pneu.
     */
    private void setVidaAtualPneu(
            @NonNull final MovimentacaoParaDescarteViewHolder holder,
            @NonNull final Context c,
            @NonNull final Pneu pneu) {
        holder.mTxtVidaAtual.setText(HtmlUtils.fromHtml(
                c.getString(R.string.text_pneu_movimentacao_vida_atual_pneu, pneu.getNomenclaturaVidaAtual())
        ));
    }

    private void setInformacoesColeta(@NonNull final MovimentacaoParaDescarteViewHolder holder,
                                      @NonNull final Pneu pneu) {
        // Only the PneuAnalise subtype carries retreader and collection data. Other tires hide the
        // block explicitly, because a recycled holder may still have it visible.
        if (pneu instanceof PneuAnalise) {
            final PneuAnalise pneuAnalise = ((PneuAnalise) pneu);
            // A null or empty name falls back to a fixed uppercase placeholder string; the
            // collection code below is handled the same way.
            if (StringUtils.isNullOrEmpty(pneuAnalise.getNomeRecapadora())) {
                holder.mTxtNomeRecapadora.setText(R.string.text_pneu_movimentacao_recapadora_nao_consta_caps);
            } else {
                holder.mTxtNomeRecapadora.setText(pneuAnalise.getNomeRecapadora());
            }

            if (StringUtils.isNullOrEmpty(pneuAnalise.getCodigoColeta())) {
                holder.mTxtCodigoColeta.setText(R.string.text_pneu_movimentacao_codigo_coleta_nao_fornecido_caps);
            } else {
                holder.mTxtCodigoColeta.setText(pneuAnalise.getCodigoColeta());
            }

            holder.mLayoutRecapadoraOrigem.setVisibility(View.VISIBLE);
        } else {
            holder.mLayoutRecapadoraOrigem.setVisibility(View.GONE);
        }
    }

    private void setInformacoesDescarte(@NonNull final MovimentacaoParaDescarteViewHolder holder,
                                        @NonNull final MovimentacaoDescarte movimentacaoDescarte) {
        // Cleared when there is no reason; otherwise a recycled picker would keep showing the
        // reason chosen on another row.
        if (movimentacaoDescarte.getMotivoDescarte() != null) {
            holder.mEdtMotivoDescarte.setItemSelected(movimentacaoDescarte.getMotivoDescarte());
        } else {
            holder.mEdtMotivoDescarte.clearSelection();
        }

        boolean temFoto = false;
        // The tag on each slot is its index, 0 to 2, set in setupImgsDescarte. The (int) cast
        // unboxes that Integer tag, which is then used to ask the model for the file of that slot.
        // temFoto becomes true if any slot has a file that exists on disk.
        for (int index = 0; index < holder.mImgDescarte.length; index++) {
            final ImageView img = holder.mImgDescarte[index];
            final File file = movimentacaoDescarte.getFileForIndex((int) img.getTag());
            if (file != null && file.exists()) {
                temFoto = true;
                img.setImageBitmap(ImageUtils.getResizedImage(
                        file,
                        img.getHeight(),
                        img.getWidth()));
            } else {
                img.setImageResource(R.drawable.ic_camera);
            }
        }

        final Context context = holder.itemView.getContext();
        final boolean temMotivoSelecionado = movimentacaoDescarte.getMotivoDescarte() != null;
        // There are three states. With a reason and at least one photo the banner is green; with a
        // reason and no photo file, for example, it is yellow. With no reason it is red whatever
        // the photos are.
        if (temMotivoSelecionado && temFoto) {
            holder.mTxtStatusInfosDescarte.setText(R.string.text_pneu_movimentacao_descarte_informacoes_preenchidas);
            holder.mTxtStatusInfosDescarte.setBackgroundColor(ContextCompat.getColor(context, R.color.success_green));
        } else if (temMotivoSelecionado) {
            holder.mTxtStatusInfosDescarte.setText(R.string.text_pneu_movimentacao_descarte_motivo_selecionado);
            holder.mTxtStatusInfosDescarte.setBackgroundColor(ContextCompat.getColor(context, R.color.warning_yellow));
        } else {
            holder.mTxtStatusInfosDescarte.setText(R.string.text_pneu_movimentacao_descarte_motivo_selecao_obrigatoria);
            holder.mTxtStatusInfosDescarte.setBackgroundColor(ContextCompat.getColor(context, R.color.danger_red));
        }
    }

    /**
     * A single instance listens both to its own clicks, on the three photo slots and the delete
     * button, and to selections in its reason picker.
     */
    static class MovimentacaoParaDescarteViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener,
            ClickToSelectEditText.OnItemSelectedListener {
        /**
         * Not final because it is filled in setupImgsDescarte, after the constructor has already
         * assigned the other fields.
         */
        private ImageView[] mImgDescarte;

        private final OnItemClickListener mOnItemClickListener;
        private final MovimentacaoParaDescarteAdapterListener mListener;
        private final TireView mTireView;
        private final TextView mTxtVidaAtual;
        private final TextView mTxtMenorSulco;
        private final TextView mTxtMarcaModeloPneuBanda;
        private final ViewGroup mLayoutRecapadoraOrigem;
        private final TextView mTxtNomeRecapadora;
        private final TextView mTxtCodigoColeta;
        private final ClickToSelectEditText<MotivoDescarte> mEdtMotivoDescarte;
        private final TextView mTxtStatusInfosDescarte;
        private final ImageButton mImgBtnDelete;

        MovimentacaoParaDescarteViewHolder(View itemView,
                                           @NonNull final List<MotivoDescarte> motivosDescarte,
                                           @Nullable final MovimentacaoParaDescarteAdapterListener mListener,
                                           @Nullable final OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            this.mListener = mListener;
            mTireView = itemView.findViewById(R.id.tireView);
            mTxtVidaAtual = itemView.findViewById(R.id.txt_vidaAtual);
            mTxtMenorSulco = itemView.findViewById(R.id.txt_menorSulco);
            mTxtMarcaModeloPneuBanda = itemView.findViewById(R.id.txt_marcaModeloPneuBanda);
            mLayoutRecapadoraOrigem = itemView.findViewById(R.id.layout_recapadoraOrigem);
            mTxtNomeRecapadora = itemView.findViewById(R.id.txt_recapadora);
            mTxtCodigoColeta = itemView.findViewById(R.id.txt_codigoColeta);
            mEdtMotivoDescarte = itemView.findViewById(R.id.edt_motivoDescarte);
            mTxtStatusInfosDescarte = itemView.findViewById(R.id.txt_statusInfosDescarte);
            mImgBtnDelete = itemView.findViewById(R.id.imgBtn_deletarMovimentacao);
            // The lookups above must come first, because the setup calls below use those fields.
            mImgBtnDelete.setOnClickListener(this);
            setupEdtMotivoDescarte(motivosDescarte);
            setupImgsDescarte();
            configureTireView();
        }

        /**
         * Photo slots go only to onCameraRequested, with the clicked ImageView, and then return,
         * so the item-click listener never sees them. The delete button calls
         * onClickDeleteMovimentacao and then also falls through to the item-click listener.
         * getAdapterPosition can be NO_POSITION (-1) while the row is being removed.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.img_descarte1
                    || v.getId() == R.id.img_descarte2
                    || v.getId() == R.id.img_descarte3) {
                if (mListener != null)
                    mListener.onCameraRequested((ImageView) v, this.getAdapterPosition());
                return;
            } else if (v.getId() == R.id.imgBtn_deletarMovimentacao) {
                if (mListener != null)
                    mListener.onClickDeleteMovimentacao(this.getAdapterPosition());
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, this.getAdapterPosition());
            }
        }

        @Override
        public void onItemSelectedListener(ClickToSelectEditText<?> clickToSelectEditText, int selectedIndex) {
            if (mListener != null) {
                mListener.onMotivoDescarteSelected(clickToSelectEditText, selectedIndex, this.getAdapterPosition());
            }
        }

        private void setupEdtMotivoDescarte(@NonNull final List<MotivoDescarte> motivosDescarte) {
            mEdtMotivoDescarte.addOnItemSelectedListener(this);
            mEdtMotivoDescarte.setOpeningMode(1);
            mEdtMotivoDescarte.setItems(motivosDescarte);
        }

        private void setupImgsDescarte() {
            // Exactly three slots. Their indexes 0, 1 and 2 become the tags that
            // setInformacoesDescarte uses to ask the model for each slot's file.
            mImgDescarte = new ImageView[3];
            mImgDescarte[0] = itemView.findViewById(R.id.img_descarte1);
            mImgDescarte[1] = itemView.findViewById(R.id.img_descarte2);
            mImgDescarte[2] = itemView.findViewById(R.id.img_descarte3);
            for (int i = 0; i < mImgDescarte.length; i++) {
                mImgDescarte[i].setOnClickListener(this);
                mImgDescarte[i].setTag(i);
            }
        }

        /**
         * Done once when the holder is created; on each bind only the info text is changed,
         * through setTireInfoText.
         */
        private void configureTireView() {
            mTireView.configure();
            mTireView.showTireInfoText();
            mTireView.setTireInfoTextColor(R.color.black);
            mTireView.setTireInfoTextSize(R.dimen.font_normal);
        }
    }
}
