/*
 * Binds each question and answer of a checklist to a row with the question text, a coloured side
 * bar for OK or not OK, the chosen alternatives when not OK, and a list of media thumbnails. Each
 * view holder builds its thumbnail adapter once, in its constructor. onBindViewHolder then only
 * swaps that adapter's media, so no new adapters are created while scrolling. All thumbnail
 * recyclers share one view pool. A thumbnail tap goes from the thumbnail adapter to the view
 * holder, which adds the row position and passes it on to ChecklistVisualizacaoListener.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.util.ListUtils;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist._model.PerguntaRespostaChecklist;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistAdapter;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistItemDecoration;

import java.util.ArrayList;
import java.util.List;

final class ChecklistVisualizacaoAdapter
        extends BaseAdapter<ChecklistVisualizacaoAdapter.ChecklistVisualizacaoViewHolder> {

    /**
     * Stored as given; the adapter reads it but never changes it.
     */
    private final List<PerguntaRespostaChecklist> mPerguntas;

    private final ChecklistVisualizacaoListener mListener;

    // Pool compartilhado entre os recyclers de miniaturas de cada item.
    private final RecyclerView.RecycledViewPool mInnerViewPool = new RecyclerView.RecycledViewPool();

    ChecklistVisualizacaoAdapter(@NonNull final List<PerguntaRespostaChecklist> perguntas,
                                 @NonNull final ChecklistVisualizacaoListener listener) {
        mPerguntas = perguntas;
        mListener = listener;
    }

    @NonNull
    @Override
    public ChecklistVisualizacaoViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_visualizacao_checklist, viewGroup, false);
        // Every holder gets the same pool and listener, so thumbnail views recycled in one row can
        // be reused by any other row.
        return new ChecklistVisualizacaoViewHolder(view, mInnerViewPool, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChecklistVisualizacaoViewHolder binder, final int position) {
        final PerguntaRespostaChecklist pergunta = mPerguntas.get(position);
        binder.mTxtPergunta.setText(pergunta.getPergunta());

        final Context context = binder.mViewLateral.getContext();
        // Both branches set the description visibility because holders are reused. Otherwise a row
        // last bound to a not-OK answer would keep its old text when it is rebound to an OK one.
        if (pergunta.isRespondeuOk()) {
            binder.mViewLateral.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.success_green));
            binder.mTxtDescricaoNok.setVisibility(View.GONE);
        } else {
            binder.mViewLateral.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.danger_red));
            // Builds the description from the question's alternatives through ChecklistHelper,
            // passing null as the last argument.
            final CharSequence selectedAlternativa = ChecklistHelper.getAlternativasSelectedForAdapter(
                    context,
                    pergunta.getAlternativasAdapter(), null);
            binder.mTxtDescricaoNok.setText(selectedAlternativa);
            binder.mTxtDescricaoNok.setVisibility(View.VISIBLE);
        }

        // This is the adapter set in the holder constructor. If the recycler has no adapter, the
        // thumbnails are simply hidden.
        final ThumbnailMediaChecklistAdapter adapter =
                (ThumbnailMediaChecklistAdapter) binder.mRecyclerThumbnailsMedia.getAdapter();
        if (adapter != null) {
            final List<MediaChecklistItemAdapter> medias = pergunta.getMidias();
            // When hasElements is false, the recycler is hidden and the adapter is cleared, so a
            // reused holder shows no thumbnails left over from its previous question.
            if (ListUtils.hasElements(medias)) {
                binder.mRecyclerThumbnailsMedia.setVisibility(View.VISIBLE);
                adapter.replaceMedias(medias);
            } else {
                binder.mRecyclerThumbnailsMedia.setVisibility(View.GONE);
                adapter.clearMedias();
            }
        } else {
            binder.mRecyclerThumbnailsMedia.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mPerguntas != null ? mPerguntas.size() : 0;
    }

    /**
     * Implements the thumbnail listener itself, so each click can carry this row's position when
     * it is passed up.
     */
    static class ChecklistVisualizacaoViewHolder extends RecyclerView.ViewHolder
            implements ThumbnailMediaChecklistAdapter.ThumbnailMediaChecklistListener {

        private final TextView mTxtPergunta;
        private final TextView mTxtDescricaoNok;
        private final View mViewLateral;
        private final RecyclerView mRecyclerThumbnailsMedia;
        private final ChecklistVisualizacaoListener mListener;

        ChecklistVisualizacaoViewHolder(@NonNull final View itemView,
                                        @NonNull final RecyclerView.RecycledViewPool viewPool,
                                        @NonNull final ChecklistVisualizacaoListener listener) {
            super(itemView);
            mListener = listener;
            mTxtPergunta = (TextView) itemView.findViewById(R.id.txt_pergunta);
            mTxtDescricaoNok = (TextView) itemView.findViewById(R.id.txt_descricaoNok);
            mViewLateral = itemView.findViewById(R.id.view_itemRespostaChecklist);
            mRecyclerThumbnailsMedia = (RecyclerView) itemView.findViewById(R.id.recycler_thumbnailsMedia);

            // Starts with an empty list; the media arrive later in onBindViewHolder through
            // replaceMedias.
            ThumbnailMediaChecklistAdapter adapter = new ThumbnailMediaChecklistAdapter(new ArrayList<>(), this);

            mRecyclerThumbnailsMedia.addItemDecoration(
                    new ThumbnailMediaChecklistItemDecoration(itemView.getContext()));
            // This pool is shared with every other row's thumbnail recycler.
            mRecyclerThumbnailsMedia.setRecycledViewPool(viewPool);
            mRecyclerThumbnailsMedia.setAdapter(adapter);
        }

        @Override
        public void onMediaClicked(@NonNull final List<MediaChecklistItemAdapter> allMedias,
                                   @NonNull final MediaChecklistItemAdapter mediaClicked) {
            if (mListener != null) {
                // getAdapterPosition is read at click time, so it reflects the row's current
                // place. It can be RecyclerView.NO_POSITION (-1) if the item was removed while its
                // view is still on screen.
                mListener.onClickMedia(getAdapterPosition(), allMedias, mediaClicked);
            }
        }
    }

    /**
     * Implemented by the fragment to show the tapped media. posPergunta is the row index of the
     * question.
     */
    interface ChecklistVisualizacaoListener {

        void onClickMedia(final int posPergunta,
                          @NonNull final List<MediaChecklistItemAdapter> allMedias,
                          @NonNull final MediaChecklistItemAdapter mediaClicked);

    }
}
