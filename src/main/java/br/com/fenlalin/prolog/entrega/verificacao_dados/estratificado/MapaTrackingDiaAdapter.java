/*
 * Shows one row per MapaTracking of a day in a RecyclerView, with the plate, the mapa number or
 * "x", and an ok or error icon each for mapa and tracking. onCreateViewHolder inflates the row and
 * hands the inherited mOnItemClickListener to the view holder, which reports taps with the adapter
 * position. A null list is accepted and yields zero items, so binding never runs in that case.
 */
package br.com.fenlalin.prolog.entrega.verificacao_dados.estratificado;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.entrega.verificacao_dados.model.MapaTracking;

import java.util.List;

/**
 * Adapter que cria a lista de Mapa x Tracking para um determinado dia.
 */
public class MapaTrackingDiaAdapter extends BaseAdapter<MapaTrackingDiaAdapter.MapaTrackingDiaViewHolder> {

    /**
     * May be null, which getItemCount guards; the caller's list reference is kept as given, not
     * copied.
     */
    @Nullable
    private final List<MapaTracking> mMapasTracking;

    /**
     * Construtor do Adapter.
     *
     * @param mapasTracking lista de mapas que serão exibidas.
     */
    public MapaTrackingDiaAdapter(@Nullable final List<MapaTracking> mapasTracking) {
        mMapasTracking = mapasTracking;
    }

    @Override
    public MapaTrackingDiaViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mapa_tracking_dia, parent, false);
        // The listener is captured when the holder is created, so holders that already exist keep
        // the listener they were built with.
        return new MapaTrackingDiaViewHolder(view, mOnItemClickListener);
    }

    /**
     * Implementação do ViewHolder do Adapter.
     */
    public static class MapaTrackingDiaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Nullable
        private OnItemClickListener mOnItemClickListener;
        private TextView mTxtPlaca;
        private TextView mTxtMapa;
        private ImageView mImgStatusMapa;
        private ImageView mImgStatusTracking;

        /**
         * Looks up the four child views once, so binding only sets their contents; the whole row
         * is the click target.
         */
        public MapaTrackingDiaViewHolder(final View itemView, @Nullable final OnItemClickListener callback) {
            super(itemView);
            mOnItemClickListener = callback;
            itemView.setOnClickListener(this);
            mTxtPlaca = itemView.findViewById(R.id.txt_placa);
            mTxtMapa = itemView.findViewById(R.id.txt_mapa);
            mImgStatusMapa = itemView.findViewById(R.id.img_statusMapa);
            mImgStatusTracking = itemView.findViewById(R.id.img_statusTracking);
        }

        @Override
        public void onClick(final View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during removal or before
            // layout; it is passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Runs only for positions below getItemCount, so the list is non-null here. Each branch sets
     * both icon and text because recycled holders keep whatever the previous item put there.
     */
    @Override
    public void onBindViewHolder(final MapaTrackingDiaViewHolder holder, final int position) {
        final MapaTracking mapaTracking = mMapasTracking.get(position);
        holder.mTxtPlaca.setText(mapaTracking.placa);

        if (mapaTracking.tracking != null) {
            holder.mImgStatusTracking.setImageResource(R.drawable.ic_ok_circle);
        } else {
            holder.mImgStatusTracking.setImageResource(R.drawable.ic_error_circle);
        }

        if (mapaTracking.mapa != null) {
            holder.mTxtMapa.setText(String.valueOf(mapaTracking.mapa));
            holder.mImgStatusMapa.setImageResource(R.drawable.ic_ok_circle);
        } else {
            // A missing mapa shows "x" instead of a number, e.g. mapa 1234 shows "1234" and null
            // shows "x".
            holder.mTxtMapa.setText("x");
            holder.mImgStatusMapa.setImageResource(R.drawable.ic_error_circle);
        }
    }

    @Override
    public int getItemCount() {
        return mMapasTracking != null ? mMapasTracking.size() : 0;
    }
}
