/*
 * Shows a horizontal list of checklist media thumbnails and turns clicks on them into callbacks
 * that carry the whole list and the clicked item. The adapter keeps the caller's list itself and
 * changes it in place through clearMedias, addMedia and replaceMedias, each followed by the
 * matching RecyclerView notification. Each view holder sends its click up to the adapter as a
 * position. The adapter checks that position against the current list before passing the item to
 * its listener. Image items load their URI with Picasso, and every other type shows only its
 * type's placeholder.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.thumbnail;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adaptador para listar as thumbnails das medias (nesse caso, fotos) de dentro de uma alternativa
 * ou pergunta dentro do checklist
 */
public final class ThumbnailMediaChecklistAdapter extends BaseAdapter<ThumbnailMediaChecklistAdapter
        .ThumbnailMediaChecklistViewHolder> implements OnItemClickListener {
    private final ThumbnailMediaChecklistListener mListener;
    /**
     * Held by reference, not copied, and must be mutable, since the clear and add methods change
     * it directly; the listener receives this same list.
     */
    private final List<MediaChecklistItemAdapter> mMedias;

    public ThumbnailMediaChecklistAdapter(@NonNull final List<MediaChecklistItemAdapter> medias,
                                          @NonNull final ThumbnailMediaChecklistListener thumbnailMediaChecklistListener) {
        mMedias = medias;
        mListener = thumbnailMediaChecklistListener;
    }

    @Override
    public ThumbnailMediaChecklistViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_thumbnail_media_checklist, parent, false);
        return new ThumbnailMediaChecklistViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(final ThumbnailMediaChecklistViewHolder holder,
                                 final int position) {
        final MediaChecklistItemAdapter mediaChecklistItemAdapter = mMedias.get(position);
        // Only IMAGE items get a URI; for any other type the null URI makes Picasso start no load
        // and show the placeholder alone.
        final Uri mediaUri = mediaChecklistItemAdapter.mediaType() == AttachmentFileType.IMAGE ?
                mediaChecklistItemAdapter.mediaUri() : null;

        Picasso.get()
                .load(mediaUri)
                .placeholder(mediaChecklistItemAdapter.mediaType().getPlaceholderImage())
                .into(holder.mImgThumbnail);
    }

    @Override
    public int getItemCount() {
        return mMedias != null ? mMedias.size() : 0;
    }

    @Override
    public void onItemClick(final View itemView, final int position) {
        // The bounds check drops clicks whose position no longer fits the list, for example when
        // clearMedias ran between binding and the click.
        if (mListener != null && position >= 0 && position < mMedias.size()) {
            mListener.onMediaClicked(mMedias, mMedias.get(position));
        }
    }

    public void clearMedias() {
        mMedias.clear();
        notifyDataSetChanged();
    }

    public void addMedia(@NonNull final MediaChecklistItemAdapter media) {
        mMedias.add(media);
        // The new item is always the last one, so with two items already present the insert is
        // reported at index 2.
        notifyItemInserted(mMedias.size() - 1);
    }

    public void replaceMedias(@NonNull final List<MediaChecklistItemAdapter> medias) {
        mMedias.clear();
        mMedias.addAll(medias);
        notifyDataSetChanged();
    }

    /**
     * Interface para lidar com o clique de uma thumbnail de media dentro da lista
     */
    public interface ThumbnailMediaChecklistListener {
        void onMediaClicked(@NonNull final List<MediaChecklistItemAdapter> medias,
                            @NonNull final MediaChecklistItemAdapter mediaClicked);
    }

    /**
     * View Holder para ganhar performance com o RecyclerView
     */
    static class ThumbnailMediaChecklistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener mOnItemClickListener;
        private final ImageView mImgThumbnail;

        ThumbnailMediaChecklistViewHolder(final View itemView,
                                          @NonNull final OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;

            mImgThumbnail = itemView.findViewById(R.id.img_thumbnail);
            // Only the layout_clickable child reacts to clicks, not the whole item view.
            itemView.findViewById(R.id.layout_clickable).setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            final int position = getBindingAdapterPosition();
            // NO_POSITION comes back while the item is being removed or its update is still
            // pending, so such clicks are ignored.
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    }
}
