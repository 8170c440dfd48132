/*
 * RecyclerView adapter that renders each ItemFiltro as a CheckedTextView, taking the text from
 * name and the check from selected. It keeps the list reference it was given. When a row is
 * clicked, its holder toggles the visible check and passes the adapter position to the
 * FiltrosOnClickListener. The adapter never writes ItemFiltro.selected, so the listener must
 * update the item; otherwise the next bind restores the old check state.
 */
package br.com.fenlalin.prolog.commons.ui.filtro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;

import java.util.List;

public class FiltrosAdapter extends RecyclerView.Adapter<FiltrosAdapter.FiltrosViewHolder> {
    private static final String TAG = FiltrosAdapter.class.getSimpleName();
    private final Context mContext;
    private final List<ItemFiltro> mFiltros;
    private FiltrosOnClickListener mCallback;

    public FiltrosAdapter(@NonNull final Context context, @NonNull final List<ItemFiltro> filtros,
                          @NonNull final FiltrosOnClickListener callback) {
        mContext = context;
        mFiltros = filtros;
        mCallback = callback;
    }

    @Override
    public FiltrosViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_filtro, parent, false);
        return new FiltrosViewHolder(view, mCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull final FiltrosViewHolder holder, final int position) {
        final ItemFiltro filtro = mFiltros.get(position);
        holder.mCheckedTextView.setText(filtro.name);
        holder.mCheckedTextView.setChecked(filtro.selected);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items, even though the constructor marks it NonNull.
        return mFiltros != null ? mFiltros.size() : 0;
    }

    public interface FiltrosOnClickListener {
        void onItemClick(final int position);
    }

    public static class FiltrosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CheckedTextView mCheckedTextView;
        private FiltrosOnClickListener mCallback;

        public FiltrosViewHolder(final View view, final FiltrosOnClickListener callback) {
            super(view);
            ProLogger.d(TAG, "View: " + view);
            mCallback = callback;
            mCheckedTextView = view.findViewById(R.id.checkedTextView);
            view.setOnClickListener(this);
        }

        /**
         * toggle changes only the displayed check. onBindViewHolder resets it from filtro.selected
         * whenever the row is rebound.
         */
        @Override
        public void onClick(final View v) {
            ProLogger.d(TAG, "Click position: " + getAdapterPosition());
            mCheckedTextView.toggle();
            if (mCallback != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no
                // longer bound to a position, so the listener may receive -1.
                mCallback.onItemClick(getAdapterPosition());
            }
        }
    }
}
