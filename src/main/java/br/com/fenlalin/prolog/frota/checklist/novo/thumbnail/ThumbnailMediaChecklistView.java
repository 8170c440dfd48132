/*
 * Combines an add-media button, a colored indicator bar and a thumbnail RecyclerView into one
 * horizontal layout for a checklist question or alternative. Clicks on the add button and on
 * thumbnails are forwarded to one ThumbnailMediaChecklistClickListener, which is kept only while
 * the view is attached to a window. Callers fill the list through replaceMedias or clearMedias,
 * which also show or hide the thumbnail area, and pick the green or red look through
 * setThumbnailStyle. Style and visibility change independently of each other.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.thumbnail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailMediaChecklistView extends LinearLayout implements View.OnClickListener,
        ThumbnailMediaChecklistAdapter.ThumbnailMediaChecklistListener {
    private static final int INDICATOR_MARGIN_DP = 50;
    private View mViewIndicator;
    private ImageView mImgAddMedia;
    private RecyclerView mRecyclerThumbnail;
    /**
     * The listener that clicks actually reach; it is null while the view is detached, so clicks
     * then do nothing.
     */
    private ThumbnailMediaChecklistClickListener mListener;
    /**
     * The last listener passed to setListener, used to restore mListener when the view is attached
     * again.
     */
    private ThumbnailMediaChecklistClickListener mBoundListener;
    private ThumbnailMediaChecklistAdapter mAdapter;

    public ThumbnailMediaChecklistView(Context context) {
        super(context);
        init(context);
    }

    public ThumbnailMediaChecklistView(Context context,
                                       @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ThumbnailMediaChecklistView(Context context,
                                       @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ThumbnailMediaChecklistView(Context context,
                                       @Nullable AttributeSet attrs,
                                       int defStyleAttr,
                                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor ends here, so the child views, the adapter and the click wiring exist
     * before any public method can be called.
     */
    private void init(@NonNull final Context context) {
        setOrientation(HORIZONTAL);
        // Inflating with this as root attaches the layout's children to this LinearLayout, so view
        // refers to this same layout.
        final View view = inflate(context, R.layout.partial_thumbnail_media_checklist_view, this);
        // Vamos obter a referência para a view que será o indicador, assim será possível mudar a
        // cor e o alinhamento dela
        mViewIndicator = view.findViewById(R.id.view_indicatorMedias);
        // The adapter gets its own new ArrayList, so lists passed to replaceMedias are copied into
        // it item by item rather than kept.
        mAdapter = new ThumbnailMediaChecklistAdapter(new ArrayList<>(), this);
        mRecyclerThumbnail = view.findViewById(R.id.recycler_thumbnailsMedia);
        mRecyclerThumbnail.addItemDecoration(new ThumbnailMediaChecklistItemDecoration(context));
        mRecyclerThumbnail.setAdapter(mAdapter);
        // Vamos obter a referência do componente responsável por adicionar medias
        mImgAddMedia = view.findViewById(R.id.img_addMedia);
        mImgAddMedia.setOnClickListener(this);
        // Estilo de pré-visualização no editor
        if (ProLogUtils.isDebug() && isInEditMode()) {
            mViewIndicator.setBackgroundColor(ContextCompat.getColor(context, R.color.checklist_item_ok));
            final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mViewIndicator.getLayoutParams();
            lp.setMargins(0, 0, (int) AndroidUtils.dpToPx(context, INDICATOR_MARGIN_DP), 0);
            lp.gravity = Gravity.RIGHT;
            mViewIndicator.setLayoutParams(lp);
            mRecyclerThumbnail.setBackgroundResource(R.drawable.partial_thumbnail_media_checklist_ok);
            mImgAddMedia.setBackgroundResource(R.drawable.selector_checklist_thumbnail_add_media_pergunta_btn);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the listener after a detach; before any setListener call this stays null.
        mListener = mBoundListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is dropped on detach and restored when the view is attached again.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // Only the add button is registered with this view as click listener, so every click
        // arriving here means add media.
        if (mListener != null) {
            mListener.onClickAddMedia();
        }
    }

    @Override
    public void onMediaClicked(@NonNull final List<MediaChecklistItemAdapter> medias,
                               @NonNull final MediaChecklistItemAdapter mediaClicked) {
        if (mListener != null) {
            // Thumbnail clicks come from the adapter, which already checked the position; this
            // only forwards them while attached.
            mListener.onMediaClicked(medias, mediaClicked);
        }
    }

    /**
     * Lets several instances of this view share one pool of thumbnail view holders.
     */
    public void setRecycledViewPool(@Nullable final RecyclerView.RecycledViewPool pool) {
        mRecyclerThumbnail.setRecycledViewPool(pool);
    }

    public void clearMedias() {
        mAdapter.clearMedias();
        // Clearing always hides the area, because an empty list has nothing to show.
        hideThumbnailMedias();
    }

    public void replaceMedias(@NonNull final List<MediaChecklistItemAdapter> medias) {
        mAdapter.replaceMedias(medias);
        // An empty list hides the indicator and thumbnails and gives the add button a 10dp bottom
        // margin; one or more items show them and set that margin back to 0.
        if (medias.isEmpty()) {
            hideThumbnailMedias();
        } else {
            showThumbnailMedias();
        }
    }

    /**
     * Método para definir o estilo da view de thumbnails
     *
     * @param styleRespostaOk é ok, cor verde, nok cor vermelha
     */
    public void setThumbnailStyle(final boolean styleRespostaOk) {
        if (styleRespostaOk) {
            setStyleOk();
        } else {
            setStyleNok();
        }
    }

    /**
     * Método para definir o listener que ouve esse componente
     */
    public void setListener(@NonNull final ThumbnailMediaChecklistClickListener listener) {
        // Both fields are set so the listener works at once and also comes back after a detach and
        // re-attach.
        mBoundListener = listener;
        mListener = listener;
    }

    private void showThumbnailMedias() {
        mViewIndicator.setVisibility(VISIBLE);
        mRecyclerThumbnail.setVisibility(VISIBLE);
        final LinearLayout.LayoutParams layoutImgParams = (LinearLayout.LayoutParams) mImgAddMedia.getLayoutParams();
        layoutImgParams.bottomMargin = 0;
        mImgAddMedia.setLayoutParams(layoutImgParams);
    }

    private void hideThumbnailMedias() {
        mViewIndicator.setVisibility(GONE);
        // The recycler becomes INVISIBLE rather than GONE, so it keeps its space in the layout,
        // while the indicator is removed entirely.
        mRecyclerThumbnail.setVisibility(INVISIBLE);
        final LinearLayout.LayoutParams layoutImgParams = (LinearLayout.LayoutParams) mImgAddMedia.getLayoutParams();
        // The 10dp bottom margin exists only while thumbnails are hidden; showThumbnailMedias sets
        // it back to 0.
        layoutImgParams.bottomMargin = (int) AndroidUtils.dpToPx(mImgAddMedia.getContext(), 10f);
        mImgAddMedia.setLayoutParams(layoutImgParams);
    }

    /**
     * Define um estilo para quando a thumbnail se tornar OK (verde)
     */
    private void setStyleOk() {
        mViewIndicator.setBackgroundColor(Colors.getColor(R.color.checklist_item_ok));
        // Alinha à direita
        final LinearLayout.LayoutParams layoutBottomParams = (LinearLayout.LayoutParams) mViewIndicator.getLayoutParams();
        // A 50dp right margin with right gravity places the indicator near the right end;
        // setStyleNok uses the same 50dp on the left instead.
        layoutBottomParams.setMargins(0, 0,
                (int) AndroidUtils.dpToPx(mViewIndicator.getContext(), INDICATOR_MARGIN_DP),
                0);
        layoutBottomParams.gravity = Gravity.RIGHT;
        // setLayoutParams is needed to apply the changed margins and gravity, since changing the
        // params object alone does not request a new layout.
        mViewIndicator.setLayoutParams(layoutBottomParams);
        mRecyclerThumbnail.setBackgroundResource(R.drawable.partial_thumbnail_media_checklist_ok);
        mImgAddMedia.setBackgroundResource(R.drawable.selector_checklist_thumbnail_add_media_pergunta_btn);
    }

    /**
     * Define um estilo para quando a thumbnail se tornar NOK (vermelho)
     */
    private void setStyleNok() {
        mViewIndicator.setBackgroundColor(Colors.getColor(R.color.checklist_item_nok));
        // Alinha à esquerda
        final LinearLayout.LayoutParams layoutBottomParams = (LinearLayout.LayoutParams) mViewIndicator.getLayoutParams();
        layoutBottomParams.setMargins((int) AndroidUtils.dpToPx(mViewIndicator.getContext(), INDICATOR_MARGIN_DP),
                0, 0, 0);
        // NO_GRAVITY undoes the RIGHT gravity that setStyleOk may have set, so switching from OK
        // to NOK moves the indicator back to the left.
        layoutBottomParams.gravity = Gravity.NO_GRAVITY;
        mViewIndicator.setLayoutParams(layoutBottomParams);
        mRecyclerThumbnail.setBackgroundResource(R.drawable.partial_thumbnail_media_checklist_nok);
        mImgAddMedia.setBackgroundResource(R.drawable.selector_checklist_thumbnail_add_media_alternativa_btn);
    }

    /**
     * Interface para tratar os clicks do componente de thumbnails
     */
    public interface ThumbnailMediaChecklistClickListener {
        /**
         * Método chamado quando o usuário clicar para adicionar mais medias
         */
        void onClickAddMedia();

        /**
         * Método chamado quando o usuário clicar em uma thumbnail
         *
         * @param allMedias    Todas as midias
         * @param mediaClicked A midia que foi clicada
         */
        void onMediaClicked(@NonNull final List<MediaChecklistItemAdapter> allMedias,
                            @NonNull final MediaChecklistItemAdapter mediaClicked);
    }
}
