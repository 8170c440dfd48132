/*
 * Binds checklist alternatives to RecyclerView rows and forwards taps to an
 * AlternativaNokChecklistListener. Each row shows a description, a priority colour bar, and a
 * radio button or check box, chosen by isMultiChoice. Selected rows also show the typed "outros"
 * answer when it applies, plus an images area. In that area, the add button's style follows
 * getAnexoMidia, and thumbnails are rebuilt on every bind. The adapter keeps the caller's list by
 * reference and never modifies it. Selection and image state are read from the items at bind time,
 * so a change appears only after the caller updates an item and notifies the adapter.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.ClickableHandler;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.ImageUtils;
import br.com.fenlalin.prolog.frota.checklist.novo._model.AlternativaNokChecklistAndroid;

import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.List;

final class AlternativasNokChecklistAdapter extends RecyclerView.Adapter<AlternativasNokChecklistAdapter.AlternativasNokChecklistViewHolder> {
    /**
     * This is the caller's own list; getAlternativas hands back the same reference, so changes
     * made through either are seen by the other.
     */
    private final List<AlternativaNokChecklistAndroid> mAlternativas;
    private final boolean mIsMultiChoice;
    private final AlternativaNokChecklistListener mListener;

    AlternativasNokChecklistAdapter(@NonNull final List<AlternativaNokChecklistAndroid> alternativas,
                                    @NonNull final AlternativaNokChecklistListener listener,
                                    final boolean isMultiChoice) {
        mAlternativas = alternativas;
        mIsMultiChoice = isMultiChoice;
        mListener = listener;
    }

    @Override
    public AlternativasNokChecklistViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_alternativas_nok_checklist, parent, false);

        // The listener and the mode are passed to each holder, which picks the button type and
        // handles clicks itself.
        return new AlternativasNokChecklistViewHolder(view, mListener, mIsMultiChoice);
    }

    @Override
    public void onBindViewHolder(@NonNull final AlternativasNokChecklistViewHolder holder, final int position) {
        final AlternativaNokChecklistAndroid alternativa = mAlternativas.get(position);
        // Read once and reused for the "outros" text, the check state and the images section.
        final boolean isAlternativaSelecionada = alternativa.isAlternativaSelecionada();

        holder.mTxtAlternativa.setText(alternativa.getDescricaoAlternativa());
        holder.mViewIndicatorPrioridade.setBackgroundColor(Colors.getColor(alternativa.getPrioridade().getColorRes()));

        // The "outros" text appears only for a selected tipo-outros alternative. The GONE branch
        // is needed because holders are reused, and a recycled row could otherwise keep an earlier
        // item's text visible.
        if (alternativa.isAlternativaTipoOutros() && isAlternativaSelecionada) {
            holder.mTxtRespostaOutros.setText(alternativa.getRespostaTipoOutros());
            holder.mTxtRespostaOutros.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtRespostaOutros.setVisibility(View.GONE);
        }

        holder.mRadioCheck.setChecked(isAlternativaSelecionada);

        // Both branches set visibility explicitly, for the same recycling reason; only selected
        // rows show images or the add button.
        if (isAlternativaSelecionada) {
            holder.mLayoutImagensAlternativa.setVisibility(View.VISIBLE);
            handleAddImagesButton(holder, alternativa);
        } else {
            holder.mLayoutImagensAlternativa.setVisibility(View.GONE);
        }
    }

    private void handleAddImagesButton(@NonNull final AlternativasNokChecklistViewHolder holder,
                                       @NonNull final AlternativaNokChecklistAndroid alternativa) {
        // Each case sets a background and icon: BLOQUEADO gives dark grey with a padlock, OPCIONAL
        // gives green with a plus, and OBRIGATORIO gives red with a plus.
        switch (alternativa.getAnexoMidia()) {
            case BLOQUEADO:
                setupAddImagesLayout(
                        holder,
                        R.drawable.partial_circle_dark_gray,
                        R.drawable.ic_padlock_locked);
                break;
            case OPCIONAL:
                setupAddImagesLayout(
                        holder,
                        R.drawable.partial_circle_green,
                        R.drawable.ic_add);
                break;
            case OBRIGATORIO:
                setupAddImagesLayout(
                        holder,
                        R.drawable.partial_circle_red,
                        R.drawable.ic_add);
                break;
        }

        // The container is emptied first so a recycled or rebound row does not pile up thumbnails
        // from earlier binds.
        holder.mImageViewsContainer.removeAllViews();
        // When canAddMoreImages is false, the add button is hidden but the existing thumbnails
        // below are still drawn.
        if (alternativa.canAddMoreImages()) {
            holder.mLayoutAdicionarImagem.setVisibility(View.VISIBLE);
        } else {
            holder.mLayoutAdicionarImagem.setVisibility(View.GONE);
        }

        if (alternativa.hasImages()) {
            // The loop index becomes each view's tag, which lets showImage and onClick know which
            // media the view stands for.
            for (int i = 0; i < alternativa.getTotalMedias(); i++) {
                final RoundedImageView imageView = createRoundedImageView(i, holder);
                holder.mImageViewsContainer.addView(imageView);
                showImage(alternativa, imageView);
            }
        }
    }

    private void setupAddImagesLayout(@NonNull final AlternativasNokChecklistViewHolder holder,
                                      @DrawableRes final int imgButtonBackground,
                                      @DrawableRes final int imgButtonIcon) {
        holder.mImgButtonAdicionarImagem.setBackgroundResource(imgButtonBackground);
        holder.mImgButtonAdicionarImagem.setImageResource(imgButtonIcon);
    }

    private RoundedImageView createRoundedImageView(final int imagePosition,
                                                    @NonNull final AlternativasNokChecklistViewHolder holder) {
        @SuppressWarnings("ConstantConditions") final View itemView = holder.itemView;
        final float scale = itemView.getResources().getDisplayMetrics().density;
        // The size is 70 dp converted to pixels; for example, a density of 2.0 gives 140 px per
        // side.
        final int width = (int) (70 * scale);
        final int height = (int) (70 * scale);

        RoundedImageView imageView = new RoundedImageView(itemView.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // The padding values are raw pixels and are not scaled by density, unlike the width and
        // height.
        imageView.setPadding(8, 8, 8, 8);
        imageView.setClickable(true);
        imageView.setFocusable(true);
        // The holder handles thumbnail clicks through its RoundedImageView branch.
        imageView.setOnClickListener(holder);
        // The tag is read back as an Integer, so it must stay a boxed int.
        imageView.setTag(imagePosition);

        return imageView;
    }

    @Override
    public int getItemCount() {
        return mAlternativas.size();
    }

    @Override
    public long getItemId(final int position) {
        // The id is the alternative's codigo; RecyclerView uses it only when stable ids are
        // enabled.
        return mAlternativas.get(position).getCodigo();
    }

    @Nullable
    AlternativaNokChecklistAndroid getAlternativa(int posicaoAlternativa) {
        // Out-of-range positions return null; for example, the -1 (NO_POSITION) that
        // getAdapterPosition returns for a row no longer bound.
        if (posicaoAlternativa >= 0 && posicaoAlternativa < mAlternativas.size()) {
            return mAlternativas.get(posicaoAlternativa);
        }
        return null;
    }

    @NonNull
    public List<AlternativaNokChecklistAndroid> getAlternativas() {
        return mAlternativas;
    }

    private void showImage(@NonNull AlternativaNokChecklistAndroid item, @NonNull final ImageView imageView) {
        // The media index comes from the view's tag; when getImageOrNull returns null, the view is
        // left without a bitmap.
        final File image = item.getImageOrNull((Integer) imageView.getTag());
        if (image != null) {
            imageView.setImageBitmap(ImageUtils.getResizedImage(
                    image,
                    imageView.getWidth(),
                    imageView.getMaxHeight()
            ));
            imageView.setVisibility(View.VISIBLE);
        }
    }

    static class AlternativasNokChecklistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ViewGroup mLayoutImagensAlternativa;
        private final TextView mTxtAlternativa;
        private final TextView mTxtRespostaOutros;
        private final CompoundButton mRadioCheck;
        private final ViewGroup mLayoutAdicionarImagem;
        private final ImageView mImgButtonAdicionarImagem;
        private final View mViewIndicatorPrioridade;
        private final LinearLayout mImageViewsContainer;
        private final AlternativaNokChecklistListener mListener;
        private final ClickableHandler mClickableHandler = new ClickableHandler(600);

        AlternativasNokChecklistViewHolder(@NonNull final View itemView,
                                           @NonNull final AlternativaNokChecklistListener listener,
                                           final boolean isMultiChoice) {
            super(itemView);
            mListener = listener;
            mLayoutImagensAlternativa = itemView.findViewById(R.id.layout_imagensAlternativaNok);
            mTxtAlternativa = itemView.findViewById(R.id.txt_alternativa);
            mTxtRespostaOutros = itemView.findViewById(R.id.txt_respostaOutros);
            // The radio button or check box is inflated from its own layout without a parent, then
            // placed into layout_checkedText below.
            mRadioCheck = inflateCompoundButton(itemView.getContext(), isMultiChoice);
            mLayoutAdicionarImagem = itemView.findViewById(R.id.layout_adicionarImagem);
            mImgButtonAdicionarImagem = itemView.findViewById(R.id.img_buttonAdicionarImagem);
            mViewIndicatorPrioridade = itemView.findViewById(R.id.view_indicatorPrioridade);
            mImageViewsContainer = itemView.findViewById(R.id.image_views_container);

            final ViewGroup layoutCheckedText = itemView.findViewById(R.id.layout_checkedText);
            layoutCheckedText.addView(mRadioCheck);

            // Seta os listeners de click nos views.
            itemView.setOnClickListener(this);
            // The row and the add-image layout both route to onClick here; thumbnails get this
            // same listener when they are created.
            mLayoutAdicionarImagem.setOnClickListener(this);
        }

        private CompoundButton inflateCompoundButton(final Context context, final boolean isMultiChoice) {
            return (CompoundButton) View.inflate(
                    context,
                    isMultiChoice ?
                            R.layout.partial_alternativas_nok_checklist_check_box :
                            R.layout.partial_alternativas_nok_checklist_radio_button,
                    null);
        }

        /**
         * Método callback usado para avisar o listener quando um click for efetuado no Adapter.
         */
        @Override
        public void onClick(final View view) {
            // The add-image layout is matched by id, thumbnails by type, and any other view counts
            // as a tap on the alternative. For that last case, the listener receives the inverse
            // of the current check state, meaning the state the row would move to. The button
            // itself is not toggled here, so the new state shows only after the item changes and
            // is rebound.
            if (view.getId() == R.id.layout_adicionarImagem) {
                mClickableHandler.sendMessageWithView(view);
                mClickableHandler.sendMessageWithView(itemView);

                // Um click em "Adicionar imagem".
                if (mListener != null)
                    mListener.onClickAdicionarImagem(getAdapterPosition());
            } else if (view instanceof RoundedImageView) {
                mClickableHandler.sendMessageWithView(view);
                mClickableHandler.sendMessageWithView(itemView);

                // click em uma imagem da alternativa
                if (mListener != null) {
                    // The tag holds the media index assigned in createRoundedImageView.
                    mListener.onClickImagem(getAdapterPosition(), (Integer) view.getTag());
                }
            } else {
                // Um click em qlqr outra parte da Alternativa.
                if (mListener != null)
                    mListener.onClickAlternativa(mRadioCheck, !mRadioCheck.isChecked(), getAdapterPosition());
            }
        }
    }

    /**
     * Positions passed to these methods come from getAdapterPosition, so they can be -1 when the
     * row is no longer bound; getAlternativa returns null for that case.
     */
    public interface AlternativaNokChecklistListener {
        /**
         * Método chamado quando um click for efetuado em uma das alternativas, mas não no button de adicionar imagens.
         *
         * @param radioButton     O button que foi clicado.
         * @param isChecked       Se a alternativa passou ou não para selecionada.
         * @param posicaoSelecao  O index do item na {@link List} de dados.
         */
        void onClickAlternativa(@NonNull CompoundButton radioButton, final boolean isChecked, final int posicaoSelecao);

        /**
         * Método chamado caso uma imagem da alternativa tenha sido clicada em cima
         *
         * @param alternativaPosition - A alternativa pai
         * @param imagePosition       - A posição da imagem da alternativa que foi clicada para abertura
         */
        void onClickImagem(final int alternativaPosition, final int imagePosition);

        /**
         * Método chamado caso o button de adicionar imagens de uma alternativa selecionada for clicado.
         *
         * @param posicaoSelecao O index do item na {@link List} de dados.
         */
        void onClickAdicionarImagem(final int posicaoSelecao);
    }
}
