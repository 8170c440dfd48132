/*
 * Shows the checklist questions one page at a time and reveals the next page only after the last
 * visible question is answered. getCount caps the pages at mTotalVisibleItems, and
 * onPerguntaRespondida raises that cap and calls notifyDataSetChanged so the pager adds a page.
 * instantiateItem inflates a page, fills in its number, text and image, and stores its OK/NOK
 * layouts and thumbnail view in mItemViews so later callbacks can reach them; destroyItem clears
 * that slot. OK/NOK and media clicks go to the PerguntasChecklistListener, and an answer button
 * stays unclickable until makeButtonsClickable is called for its position.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.realizacao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ImageUtils;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist.novo._model.PerguntaChecklistAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo.thumbnail.ThumbnailMediaChecklistView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RealizacaoChecklistPerguntasPagerAdapter extends PagerAdapter
  implements View.OnClickListener, RealizacaoChecklistPerguntasAdapter,
  ThumbnailMediaChecklistView.ThumbnailMediaChecklistClickListener {
    private static final String TAG = RealizacaoChecklistPerguntasPagerAdapter.class.getSimpleName();

    private final LayoutInflater mInflater;
    /**
     * Holds one slot per question, indexed by pager position, which is null while that page is not
     * instantiated; callbacks that find null do nothing.
     */
    private final List<PerguntaItemView> mItemViews;
    private final List<PerguntaChecklistAndroid> mPerguntas;
    /**
     * Maps a question's image URL to a local file; a question with no entry gets the placeholder
     * image.
     */
    private final Map<String, File> mMapIdFotoFile;
    /**
     * A single pool shared by the thumbnail lists of all pages, so their item views can be reused
     * across pages.
     */
    private final RecyclerView.RecycledViewPool mInnerViewPoolThumbnails;
    private final PerguntasChecklistListener mListener;
    /**
     * Size of the question image view, measured once after layout; a width of zero means it has
     * not been measured yet.
     */
    private int mImgWidth;
    private int mImgHeight;
    /**
     * Number of pages exposed to the pager; starting at one means only the first question is
     * reachable until it is answered.
     */
    private int mTotalVisibleItems = 1;

    RealizacaoChecklistPerguntasPagerAdapter(
      @NonNull final List<PerguntaChecklistAndroid> perguntas,
      @NonNull final Map<String, File> mapIdFotoFile,
      @NonNull final PerguntasChecklistListener listener,
      @NonNull final Context context) {
        mInflater = LayoutInflater.from(context);
        mInnerViewPoolThumbnails = new RecyclerView.RecycledViewPool();
        mItemViews = new ArrayList<>();
        // The slots are filled with nulls so that the set(position, ...) calls in instantiateItem
        // and destroyItem fit inside the list's size.
        for (int i = 0; i < perguntas.size(); i++) {
            mItemViews.add(null);
        }
        mPerguntas = perguntas;
        mMapIdFotoFile = mapIdFotoFile;
        mListener = listener;
    }

    @Override
    public int getCount() {
        // For example, 5 questions with 2 visible gives 2 pages; once every question is answered
        // the counter can exceed the list size, and the min keeps it at the question count, or 0
        // for an empty list.
        return Math.min(mTotalVisibleItems, mPerguntas.size());
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        ProLogger.d(TAG, "position: " + position);
        final View view = mInflater.inflate(R.layout.item_checklist_realizacao_pergunta, container, false);
        container.addView(view);

        // Estabelece o numero sequencial das perguntas
        final TextView txtNumPergunta = view.findViewById(R.id.txt_numPergunta);
        final TextView txtPergunta = view.findViewById(R.id.txt_pergunta);
        final ImageView imgFoto = view.findViewById(R.id.img_foto);
        final TextView txtImgNaoDisponivel = view.findViewById(R.id.txt_imagemNaoDisponivel);
        final ViewGroup layoutNok = view.findViewById(R.id.layout_nok);
        final ViewGroup layoutOk = view.findViewById(R.id.layout_ok);
        final ThumbnailMediaChecklistView thumbnailMediaChecklist = view.findViewById(R.id.thumbnailMediaChecklist);
        thumbnailMediaChecklist.setRecycledViewPool(mInnerViewPoolThumbnails);
        thumbnailMediaChecklist.setListener(this);

        // Positions are zero-based but shown one-based, so position 0 displays "1".
        txtNumPergunta.setText(String.valueOf(position + 1));
        txtPergunta.setText(mPerguntas.get(position).getDescricaoPergunta());

        // Precisamos usar o post de uma View para o getWidth/getHeight do ImageView retornar um valor correto
        if (mImgWidth == 0) {
            // Before layout getWidth returns 0, so the size is read in a posted runnable. Each
            // page created before the first measurement finishes posts its own; later pages reuse
            // the cached size.
            imgFoto.post(() -> {
                mImgWidth = imgFoto.getWidth();
                mImgHeight = imgFoto.getHeight();
                updateImage(imgFoto, position, txtImgNaoDisponivel);
            });
        } else {
            updateImage(imgFoto, position, txtImgNaoDisponivel);
        }

        layoutNok.setOnClickListener(this);
        layoutOk.setOnClickListener(this);
        // The tag carries the position, so the shared onClick can tell which question was
        // answered.
        layoutNok.setTag(position);
        layoutOk.setTag(position);

        final PerguntaItemView itemView = new PerguntaItemView(layoutOk, layoutNok, thumbnailMediaChecklist);
        mItemViews.set(position, itemView);

        // Após criar a view, avalia se deve travar os botões de resposta ou deixá-los ativos.
        if (mPerguntas.get(position).isRespondida()) {
            enableDisableButtons(position);
            updateThumbnailMedias(position);
        }

        return view;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        // Clearing the slot keeps later callbacks from changing views that are no longer in the
        // pager.
        container.removeView(((View) object));
        mItemViews.set(position, null);
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object o) {
        return view == o;
    }

    @Override
    public void onClick(final View view) {
        // Blocks a second tap from sending a duplicate answer; the button stays unclickable until
        // makeButtonsClickable is called for this position or the page is recreated.
        view.setClickable(false);
        // The tag is the Integer set in instantiateItem and is unboxed here.
        final int itemPosition = (int) view.getTag();
        if (view.getId() == R.id.layout_nok) {
            if (mListener != null) {
                mListener.onClickNok(itemPosition);
            }
        } else if (view.getId() == R.id.layout_ok) {
            if (mListener != null) {
                mListener.onClickOk(itemPosition);
            }
        }
    }

    @Override
    public void onPerguntaRespondida(final int itemPosition) {
        // Positions past the list are ignored, so they cannot reach the index lookups below.
        if (itemPosition >= mPerguntas.size()) {
            return;
        }
        // Travar seleção de ambos os botões
        enableDisableButtons(itemPosition);

        // Only answering the last visible question reveals another page; with 3 visible, answering
        // position 2 raises the count to 4, while answering position 0 again leaves it at 3.
        if (itemPosition == mTotalVisibleItems - 1) {
            mTotalVisibleItems++;
            notifyDataSetChanged();
        }
        updateThumbnailMedias(itemPosition);
    }

    @Override
    public void onPerguntaSelected(final int itemPosition) {
        // Enables the buttons on the selected page and disables the ones on the page before it;
        // pages not currently instantiated are skipped.
        PerguntaItemView itemView;
        if ((itemView = mItemViews.get(itemPosition)) != null) {
            itemView.mLayoutOk.setEnabled(true);
            itemView.mLayoutNok.setEnabled(true);
        }
        if (itemPosition > 0 && (itemView = mItemViews.get(itemPosition - 1)) != null) {
            itemView.mLayoutOk.setEnabled(false);
            itemView.mLayoutNok.setEnabled(false);
        }
    }

    @Override
    public void makeButtonsClickable(final int itemPosition) {
        final PerguntaItemView itemView = mItemViews.get(itemPosition);
        if (itemView != null) {
            itemView.mLayoutNok.setClickable(true);
            itemView.mLayoutOk.setClickable(true);
        }
    }

    @Override
    public void onMediaClicked(final List<MediaChecklistItemAdapter> medias,
                               final MediaChecklistItemAdapter mediaClicked) {
        if (mListener != null) {
            mListener.onClickMedia(medias, mediaClicked);
        }
    }

    @Override
    public void onClickAddMedia() {
        if (mListener != null) {
            mListener.onClickAddMedia();
        }
    }

    /**
     * Refreshes a page's media strip from the question's media list. Its style follows whether the
     * answer was OK.
     */
    private void updateThumbnailMedias(final int itemPosition) {
        final PerguntaItemView itemView = mItemViews.get(itemPosition);
        final PerguntaChecklistAndroid pergunta = mPerguntas.get(itemPosition);
        if (itemView != null) {
            final ThumbnailMediaChecklistView thumbnailMediaChecklist = itemView.mThumbnailMediaChecklist;
            final List<MediaChecklistItemAdapter> medias = pergunta.getAllMediasToShow();
            // With no media the strip is cleared and shown empty, unless attaching is blocked for
            // the given answer: the question flag applies to OK, the alternative flag to NOK.
            if (medias.isEmpty()) {
                thumbnailMediaChecklist.clearMedias();
                thumbnailMediaChecklist.setVisibility(View.VISIBLE);
                if (pergunta.isRespondeuOk()) {
                    if (pergunta.isBloqueadoAnexarMidiaPergunta()) {
                        // Esconde o layout de mídias quando anexar mídia na pergunta está bloqueado
                        thumbnailMediaChecklist.setVisibility(View.GONE);
                    }
                    thumbnailMediaChecklist.setThumbnailStyle(true);
                } else {
                    if (pergunta.isBloqueadoAnexarMidiaAlternativa()) {
                        // Esconde o layout de mídias quando anexar mídia na alternativa está bloqueado
                        thumbnailMediaChecklist.setVisibility(View.GONE);
                    }
                    thumbnailMediaChecklist.setThumbnailStyle(false);
                }
            } else {
                // When media exist the strip is shown even if attaching is blocked.
                thumbnailMediaChecklist.replaceMedias(medias);
                thumbnailMediaChecklist.setVisibility(View.VISIBLE);
                thumbnailMediaChecklist.setThumbnailStyle(pergunta.isRespondeuOk());
            }
        }
    }

    /**
     * Locks both answer buttons of an answered question and greys out the one not chosen, keeping
     * the selector background on the chosen one.
     */
    private void enableDisableButtons(final int itemPosition) {

        final PerguntaItemView itemView = mItemViews.get(itemPosition);
        if (itemView != null) {
            final ViewGroup layoutOk = itemView.mLayoutOk;
            final ViewGroup layoutNok = itemView.mLayoutNok;
            // Desabilita o clique nos botões de OK e NOK
            layoutOk.setEnabled(false);
            layoutNok.setEnabled(false);

            final Context context = layoutOk.getContext();
            // Coloca a cor cinza para as perguntas que não foram as respondidas.
            if (mPerguntas.get(itemPosition).isRespondeuOk()) {
                // Remove o background para não causar efeito de click
                layoutNok.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_gray));
                layoutOk.setBackgroundResource(R.drawable.selector_item_ok_checklist);
            } else {
                // Remove o background para não causar efeito de click
                layoutOk.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_gray));
                layoutNok.setBackgroundResource(R.drawable.selector_item_nok_checklist);
            }
        }
    }

    /**
     * Loads the question's image scaled to the measured view size, or shows the placeholder and
     * the "not available" text when no file is mapped.
     */
    private void updateImage(final ImageView imgFoto, final int position, final TextView txtImgNaoDisponivel) {
        // The check keeps a position past the list, for example from a posted runnable, from
        // reaching the list lookup.
        if (position < mPerguntas.size()) {
            final PerguntaChecklistAndroid pergunta = mPerguntas.get(position);
            final File file = mMapIdFotoFile.get(pergunta.getUrlImagem());
            if (file != null) {
                imgFoto.setImageBitmap(ImageUtils.getResizedImage(file, mImgWidth, mImgHeight));
                txtImgNaoDisponivel.setVisibility(View.GONE);
            } else {
                imgFoto.setImageResource(R.drawable.img_indisponivel_truck);
                txtImgNaoDisponivel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives the clicks this adapter forwards; positions are pager positions, which are also
     * indexes into the question list.
     */
    interface PerguntasChecklistListener {
        void onClickNok(final int itemPosition);

        void onClickOk(final int itemPosition);

        void onClickMedia(final List<MediaChecklistItemAdapter> medias,
                          final MediaChecklistItemAdapter mediaClicked);

        void onClickAddMedia();
    }

    /**
     * Keeps the views of one page that the answer and media callbacks change after the page is
     * built.
     */
    private static class PerguntaItemView {
        private final ViewGroup mLayoutOk;
        private final ViewGroup mLayoutNok;
        private final ThumbnailMediaChecklistView mThumbnailMediaChecklist;

        PerguntaItemView(final @NonNull ViewGroup layoutOk,
                         final @NonNull ViewGroup layoutNok,
                         final @NonNull ThumbnailMediaChecklistView thumbnailMediaChecklistView) {
            this.mLayoutOk = layoutOk;
            this.mLayoutNok = layoutNok;
            this.mThumbnailMediaChecklist = thumbnailMediaChecklistView;
        }
    }
}
