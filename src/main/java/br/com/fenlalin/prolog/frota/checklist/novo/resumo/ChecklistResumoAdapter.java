/*
 * Shows a summary of checklist answers in a RecyclerView: one row per question and, when an
 * electronic signature is required, a signature footer after the last question. onBindViewHolder
 * picks the binder from the view type. Question rows are coloured by the OK/NOK answer, show or
 * hide their edit actions, and fill a nested thumbnail list. The footer shows the current
 * signature bitmap. Every click goes back to the ChecklistResumoListener, and the host pushes a
 * new signature through setSignature, which rebinds only the footer.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.resumo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.signature.AndroidSignature;
import br.com.fenlalin.prolog.commons.signature.PreviewSignatureView;
import br.com.fenlalin.prolog.commons.ui.recycler.FooterAdapter;
import br.com.fenlalin.prolog.commons.util.ClickableHandler;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;
import br.com.fenlalin.prolog.frota.checklist.novo._model.PerguntaChecklistAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistAdapter;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistItemDecoration;

import java.util.ArrayList;
import java.util.List;

final class ChecklistResumoAdapter extends FooterAdapter<PerguntaChecklistAndroid> {
    private final List<PerguntaChecklistAndroid> mPerguntas;
    private final ChecklistResumoListener mListener;
    private final boolean mDeveColetarAssinaturaEletronica;
    /**
     * Shared by every row's nested thumbnail RecyclerView, so thumbnail views scrolled out of one
     * row can be reused by another.
     */
    private final RecyclerView.RecycledViewPool mInnerViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Stays null until setSignature is called; the footer then shows a preview with no bitmap.
     */
    private AndroidSignature mSignature;

    /**
     * The same list goes to the base adapter and into mPerguntas, so the rows bound by bindItem
     * and the footer position used by setSignature are counted over the same questions.
     */
    ChecklistResumoAdapter(final boolean deveColetarAssinaturaEletronica,
                           @NonNull final List<PerguntaChecklistAndroid> perguntas,
                           @NonNull final ChecklistResumoListener listener) {
        super(perguntas);
        mDeveColetarAssinaturaEletronica = deveColetarAssinaturaEletronica;
        mPerguntas = perguntas;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForFooter(ViewGroup parent) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_checklist_signature, parent, false);

        return new SignatureViewHolder(v, mListener);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(ViewGroup parent) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_checklist_resumo, parent, false);

        // The shared pool is handed to each row so its inner thumbnail list draws from it.
        return new ChecklistResumoViewHolder(v, mInnerViewPool, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolderGeneric, int position) {
        // TYPE_ITEM is a question item; anything else is the signature footer.
        if (getItemViewType(position) == TYPE_ITEM) {
            // The position indexes mPerguntas directly, because question rows come before the
            // footer.
            bindItem((ChecklistResumoViewHolder) viewHolderGeneric, position);
        } else {
            bindFooter((SignatureViewHolder) viewHolderGeneric);
        }
    }

    @Override
    public int getItemCount() {
        if (mDeveColetarAssinaturaEletronica) {
            // With a signature the count comes from the base adapter, which manages the footer
            // row.
            return super.getItemCount();
        } else {
            // Without a signature only the questions are counted, so 5 questions give exactly 5
            // rows and no footer is bound; a null list gives 0.
            return mPerguntas != null ? mPerguntas.size() : 0;
        }
    }

    public AndroidSignature getSignature() {
        return mSignature;
    }

    public void setSignature(final AndroidSignature signature) {
        this.mSignature = signature;
        // The footer sits just after the last question, so with 5 questions (positions 0 to 4)
        // position 5 is refreshed and bindFooter runs again with the new bitmap.
        notifyItemChanged(mListItems.size());
    }

    /**
     * Each visibility and text is set in both branches because holders are recycled; a branch that
     * left a view untouched would keep the state of whatever question was bound there before.
     */
    private void bindItem(@NonNull final ChecklistResumoViewHolder viewHolder, int position) {
        final PerguntaChecklistAndroid pergunta = mPerguntas.get(position);
        viewHolder.mTxtPergunta.setText(pergunta.getDescricaoPergunta());

        final Context context = viewHolder.mViewLateral.getContext();

        // An OK answer gets a green bar and hides the NOK description and the alternatives action.
        // The images action stays visible unless attaching media to an OK answer is BLOQUEADO.
        if (pergunta.isRespondeuOk()) {
            viewHolder.mViewLateral.setBackgroundColor(ContextCompat.getColor(context, R.color.success_green));
            viewHolder.mTxtDescricaoNok.setVisibility(View.GONE);
            viewHolder.mTxtMudarOkNok.setText(R.string.text_checklist_realizacao_mudar_para_nok);
            viewHolder.mTxtAlterarAlternativas.setVisibility(View.GONE);

            if (pergunta.getAnexoMidiaRespostaOk() == AnexoMidiaChecklistEnum.BLOQUEADO) {
                viewHolder.mTxtAlterarImagensPergunta.setVisibility(View.GONE);
            } else {
                viewHolder.mTxtAlterarImagensPergunta.setVisibility(View.VISIBLE);
            }
        } else {
            // A NOK answer gets a red bar, a text built from its selected alternatives, and the
            // alternatives action instead of the images action.
            viewHolder.mViewLateral.setBackgroundColor(ContextCompat.getColor(context, R.color.danger_red));
            viewHolder.mTxtDescricaoNok.setText(ChecklistHelper.getAlternativasSelectedForAdapter(context,
                    pergunta.getAlternativasAdapter(), null));
            viewHolder.mTxtDescricaoNok.setVisibility(View.VISIBLE);

            viewHolder.mTxtMudarOkNok.setText(R.string.text_checklist_realizacao_mudar_para_ok);
            viewHolder.mTxtAlterarImagensPergunta.setVisibility(View.GONE);
            viewHolder.mTxtAlterarAlternativas.setVisibility(View.VISIBLE);
        }

        // The constructor installs this adapter, but the null case is still handled by hiding the
        // list.
        ThumbnailMediaChecklistAdapter adapter = (ThumbnailMediaChecklistAdapter) viewHolder.mRecyclerThumbnailsMedia.getAdapter();
        if (adapter != null) {
            // The list is shown if the question itself has images or any of its alternatives has
            // one; getAllMediasToShow supplies the combined set.
            if (pergunta.hasImages() || pergunta.temAlgumaAlternativaComImagem()) {
                viewHolder.mRecyclerThumbnailsMedia.setVisibility(View.VISIBLE);
                adapter.replaceMedias(pergunta.getAllMediasToShow());
            } else {
                viewHolder.mRecyclerThumbnailsMedia.setVisibility(View.GONE);
                // The medias are cleared, not only hidden, so a recycled row does not keep
                // thumbnails from a previous question.
                adapter.clearMedias();
            }
        } else {
            viewHolder.mRecyclerThumbnailsMedia.setVisibility(View.GONE);
        }
    }

    private void bindFooter(@NonNull final SignatureViewHolder viewHolder) {
        viewHolder.mPreviewSignature.setImageSignature(mSignature != null ? mSignature.getBitmap() : null);
    }

    /**
     * Callbacks that carry a position receive getAdapterPosition(), which RecyclerView reports as
     * NO_POSITION (-1) while the row is being removed or re-laid out.
     */
    interface ChecklistResumoListener {

        void onClickAlterarOkNok(final int adapterPosition);

        void onClickAlterarAlternativas(final int adapterPosition);

        void onClickAlterarImagensPergunta(final int position);

        void onClickAddSignature();

        void onClickEditSignature(@Nullable final Bitmap currentSignature);

        void onClickMedia(final int adapterPosition,
                          @NonNull final List<MediaChecklistItemAdapter> allMedias,
                          @NonNull final MediaChecklistItemAdapter mediaClicked);
    }

    /**
     * Binds one question row and forwards its three action clicks and the thumbnail clicks to the
     * listener, tagged with the row's adapter position.
     */
    static class ChecklistResumoViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener,
            ThumbnailMediaChecklistAdapter.ThumbnailMediaChecklistListener {
        private final TextView mTxtPergunta;
        private final TextView mTxtDescricaoNok;
        private final TextView mTxtMudarOkNok;
        private final TextView mTxtAlterarAlternativas;
        private final TextView mTxtAlterarImagensPergunta;
        private final View mViewLateral;
        private final RecyclerView mRecyclerThumbnailsMedia;
        private final ChecklistResumoListener mListener;
        private final ClickableHandler mClickableHandler = new ClickableHandler(600);

        ChecklistResumoViewHolder(@NonNull final View view,
                                  @NonNull final RecyclerView.RecycledViewPool viewPool,
                                  @NonNull final ChecklistResumoListener listener) {
            super(view);
            mListener = listener;
            mTxtPergunta = view.findViewById(R.id.txt_pergunta);
            mTxtDescricaoNok = view.findViewById(R.id.txt_descricaoNok);
            mViewLateral = view.findViewById(R.id.view_itemRespostaChecklist);
            mTxtMudarOkNok = view.findViewById(R.id.txt_mudarOkNok);
            mTxtAlterarAlternativas = view.findViewById(R.id.txt_alterarAlternativas);
            mTxtAlterarImagensPergunta = view.findViewById(R.id.txt_alterarImagensPergunta);
            mRecyclerThumbnailsMedia = view.findViewById(R.id.recycler_thumbnailsMedia);

            // Each holder owns one thumbnail adapter that starts empty; bindItem swaps its
            // contents for each question instead of creating a new adapter on every bind.
            final ThumbnailMediaChecklistAdapter adapter = new ThumbnailMediaChecklistAdapter(new ArrayList<>(), this);
            mRecyclerThumbnailsMedia.addItemDecoration(new ThumbnailMediaChecklistItemDecoration(view.getContext()));
            // The pool must be set before the adapter is attached, so that the inner list's first
            // views come from the shared pool.
            mRecyclerThumbnailsMedia.setRecycledViewPool(viewPool);
            mRecyclerThumbnailsMedia.setAdapter(adapter);

            mTxtMudarOkNok.setOnClickListener(this);
            mTxtAlterarAlternativas.setOnClickListener(this);
            mTxtAlterarImagensPergunta.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // Every click is first given to the handler together with its view, and then
            // dispatched below.
            mClickableHandler.sendMessageWithView(view);

            // The action is chosen by view id because one listener serves all three action views.
            if (view.getId() == R.id.txt_mudarOkNok) {
                if (mListener != null) {
                    mListener.onClickAlterarOkNok(getAdapterPosition());
                }
            } else if (view.getId() == R.id.txt_alterarAlternativas) {
                if (mListener != null) {
                    mListener.onClickAlterarAlternativas(getAdapterPosition());
                }
            } else if (view.getId() == R.id.txt_alterarImagensPergunta) {
                if (mListener != null) {
                    mListener.onClickAlterarImagensPergunta(getAdapterPosition());
                }
            }
        }

        @Override
        public void onMediaClicked(@NonNull List<MediaChecklistItemAdapter> allMedias,
                                   @NonNull MediaChecklistItemAdapter mediaClicked) {
            if (mListener != null) {
                mListener.onClickMedia(getAdapterPosition(), allMedias, mediaClicked);
            }
        }
    }

    /**
     * Holds the signature preview for the footer and turns its add and edit taps into listener
     * calls.
     */
    static class SignatureViewHolder extends RecyclerView.ViewHolder implements PreviewSignatureView.SignatureListener {
        private final PreviewSignatureView mPreviewSignature;
        private final ChecklistResumoListener mListener;

        SignatureViewHolder(@NonNull final View view, @NonNull final ChecklistResumoListener listener) {
            super(view);
            mListener = listener;
            mPreviewSignature = view.findViewById(R.id.previewSignature);
            // The preview reports whether the tap adds a new signature or edits the current one,
            // and passes the bitmap in the edit case.
            mPreviewSignature.setSignatureListener(this);
        }

        @Override
        public void onClickToAddSignature() {
            if (mListener != null) {
                mListener.onClickAddSignature();
            }
        }

        @Override
        public void onClickToEditSignature(@Nullable final Bitmap currentSignature) {
            if (mListener != null) {
                mListener.onClickEditSignature(currentSignature);
            }
        }
    }
}
