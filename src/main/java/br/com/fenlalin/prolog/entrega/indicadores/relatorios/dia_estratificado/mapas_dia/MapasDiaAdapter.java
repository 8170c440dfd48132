/*
 * Binds a list of MapaDia entries to RecyclerView rows, one row per map, showing date, plate,
 * team, map number, crew members and a pass or error icon per indicator. onCreateViewHolder
 * inflates the row and hands the inherited click listener to the holder, and onBindViewHolder
 * fills the row from the item at that position. A tap is forwarded by the holder to that listener
 * with the adapter position, so the owner can index the same list it passed in. The list is kept
 * by reference, so rows show whatever it holds when they are bound.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.dia_estratificado.mapas_dia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadoresItemViewHolder;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.IndicadorItem;

import java.util.List;

class MapasDiaAdapter extends BaseAdapter<MapasDiaAdapter.MapasDiaViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private final List<MapaDia> mMapasDia;

    MapasDiaAdapter(List<MapaDia> mapasDia) {
        mMapasDia = mapasDia;
    }

    @Override
    public MapasDiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mapa_dia, parent, false);
        // The holder stores the listener when it is created, so a listener set afterwards reaches
        // only holders created later.
        return new MapasDiaViewHolder(v, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final MapasDiaViewHolder holder, final int position) {
        final MapaDia mapaDia = mMapasDia.get(position);

        holder.mTxtData.setText(FormatUtils.dateFormat(mapaDia.data));

        final Context c = holder.itemView.getContext();

        holder.mTxtPlaca.setText(HtmlUtils.fromHtml(c.getString(R.string.text_indicador_mapa_dia_placa, mapaDia.placa)));
        holder.mTxtEquipe.setText(HtmlUtils.fromHtml(c.getString(R.string.text_indicador_mapa_dia_equipe, mapaDia.equipe)));
        holder.mTxtMapa.setText(HtmlUtils.fromHtml(c.getString(R.string.text_indicador_mapa_dia_numero_mapa, mapaDia.numeroMapa)));

        // Each crew field is shown only when non-null; the VISIBLE branch is needed because a
        // recycled row may have been hidden for an earlier item.
        if (mapaDia.motorista != null) {
            holder.mTxtMotorista.setVisibility(View.VISIBLE);
            holder.mTxtMotorista.setText(mapaDia.motorista);
        } else {
            holder.mTxtMotorista.setVisibility(View.GONE);
        }

        if (mapaDia.ajudante1 != null) {
            holder.mTxtAjudante1.setVisibility(View.VISIBLE);
            holder.mTxtAjudante1.setText(mapaDia.ajudante1);
        } else {
            holder.mTxtAjudante1.setVisibility(View.GONE);
        }

        if (mapaDia.ajudante2 != null) {
            holder.mTxtAjudante2.setVisibility(View.VISIBLE);
            holder.mTxtAjudante2.setText(mapaDia.ajudante2);
        } else {
            holder.mTxtAjudante2.setVisibility(View.GONE);
        }

        setImagesBateuMeta(holder, mapaDia.indicadores);
    }

    @Override
    public int getItemCount() {
        return mMapasDia != null ? mMapasDia.size() : 0;
    }

    /**
     * Fills the indicator slots inherited from IndicadoresItemViewHolder by index: slot i gets the
     * name of item i and an ok or error icon chosen by isBateuMeta. The loop is bounded by the
     * slot count, so indicadores must hold at least that many items, and any beyond it are not
     * drawn; with 3 slots, items 0 to 2 are shown.
     */
    private void setImagesBateuMeta(final MapasDiaViewHolder holder, final List<IndicadorItem> indicadores) {
        final Context c = holder.itemView.getContext();
        for (int i = 0; i < holder.mTxtsIndicadores.length; i++) {
            holder.mTxtsIndicadores[i].setText(indicadores.get(i).getNome(c));
            if (indicadores.get(i).isBateuMeta()) {
                holder.mImgsBateuMeta[i].setImageResource(R.drawable.ic_ok_circle);
            } else {
                holder.mImgsBateuMeta[i].setImageResource(R.drawable.ic_error_circle);
            }
        }
    }

    /**
     * Registers itself as the row's click handler and looks up the row's text views once, so
     * binding does no lookups.
     */
    static class MapasDiaViewHolder extends IndicadoresItemViewHolder implements View.OnClickListener {

        private final OnItemClickListener mOnItemClickListener;

        private final TextView mTxtData;
        private final TextView mTxtMotorista;
        private final TextView mTxtAjudante1;
        private final TextView mTxtAjudante2;
        private final TextView mTxtPlaca;
        private final TextView mTxtEquipe;
        private final TextView mTxtMapa;

        MapasDiaViewHolder(View v, OnItemClickListener onItemClickListener) {
            super(v);
            v.setOnClickListener(this);
            mOnItemClickListener = onItemClickListener;
            mTxtData = v.findViewById(R.id.txt_esquerda);
            mTxtMotorista = v.findViewById(R.id.txt_motorista);
            mTxtAjudante1 = v.findViewById(R.id.txt_ajudante1);
            mTxtAjudante2 = v.findViewById(R.id.txt_ajudante2);
            mTxtPlaca = v.findViewById(R.id.txt_placa);
            mTxtEquipe = v.findViewById(R.id.txt_equipe);
            mTxtMapa = v.findViewById(R.id.txt_mapa);
        }

        @Override
        public void onClick(View v) {
            // A null listener makes taps do nothing; the position may be RecyclerView.NO_POSITION
            // (-1), which the receiver has to check.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
