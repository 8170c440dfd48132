/*
 * Shows one row per day of upload verification data: the day and month, how many maps that day
 * has, and an ok or error icon taken from the day's flag. Row taps are forwarded through the view
 * holder to the listener held by BaseAdapter, which reports the adapter position.
 */
package br.com.fenlalin.prolog.entrega.verificacao_dados;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.entrega.verificacao_dados.model.MapaTrackingHolder;

import java.util.List;

/**
 * The list is fixed when the adapter is built. The fragment creates a new adapter for each loaded
 * result instead of updating this one.
 */
class VerificacaoDadosUploadAdapter extends BaseAdapter<VerificacaoDadosUploadAdapter.VerificacaoDadosUploadViewHolder> {
    /**
     * The list is held by reference, not copied, and each bind reads from it by position.
     */
    private final List<MapaTrackingHolder> mHolderMapasTracking;

    VerificacaoDadosUploadAdapter(@NonNull final List<MapaTrackingHolder> holderMapasTracking) {
        mHolderMapasTracking = holderMapasTracking;
    }

    @NonNull
    @Override
    public VerificacaoDadosUploadViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verificacao_dados_upload, parent, false);
        // The listener is captured when each holder is created, so it must be set before the
        // adapter is attached. Holders created earlier keep the listener they were given.
        return new VerificacaoDadosUploadViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final VerificacaoDadosUploadViewHolder holder, final int position) {
        final MapaTrackingHolder mapaTracking = mHolderMapasTracking.get(position);
        holder.mTxtData.setText(FormatUtils.dayMonthFormat(mapaTracking.data));
        // The count shown is the size of the day's maps list, so an empty list shows "0".
        holder.mTxtQtdMapas.setText(String.valueOf(mapaTracking.mapas.size()));

        // diaOk alone picks the icon: true shows the ok circle, false shows the error circle.
        if (mapaTracking.diaOk) {
            holder.mImgStatus.setImageResource(R.drawable.ic_ok_circle);
        } else {
            holder.mImgStatus.setImageResource(R.drawable.ic_error_circle);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is attempted.
        return mHolderMapasTracking != null ? mHolderMapasTracking.size() : 0;
    }

    /**
     * Holds the three row views, looked up once per inflated row, and acts as the row's click
     * listener.
     */
    static class VerificacaoDadosUploadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView mTxtData;
        private TextView mTxtQtdMapas;
        private ImageView mImgStatus;
        private OnItemClickListener mOnItemClickListener;

        VerificacaoDadosUploadViewHolder(@NonNull final View itemView, @Nullable final OnItemClickListener callback) {
            super(itemView);
            mOnItemClickListener = callback;
            itemView.setOnClickListener(this);
            mTxtData = itemView.findViewById(R.id.txt_esquerda);
            mTxtQtdMapas = itemView.findViewById(R.id.txt_qtdMapas);
            mImgStatus = itemView.findViewById(R.id.img_status);
        }

        @Override
        public void onClick(final View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the layout is
                // changing, so receivers must bounds-check it, as the fragment does.
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
