/*
 * Binds each day of the indicators report to a RecyclerView row on top of the shared load-more
 * adapter. The base class binds the load-more row itself. For a day row, onBindViewHolder fills in
 * the date and map-count text, then setImagesBateuMeta walks that day's accumulated indicators and
 * sets one pass or fail icon per indicator type. The view holder looks up every view once. It
 * sends clicks on its two buttons to a single listener, which tells the buttons apart by view id.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.entrega.indicadores.model.Indicador;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.IndicadorAcumulado;

import java.util.List;

/**
 * Only the row layout, the holder creation and the binding of TYPE_ITEM rows are defined here; the
 * rest of the adapter behaviour is inherited from LoadMoreAdapter.
 */
class IndicadoresDiaAdapter extends LoadMoreAdapter<IndicadoresDia> {

    IndicadoresDiaAdapter(@NonNull final List<IndicadoresDia> listDados) {
        super(listDados, null);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The base class binds the load-more row itself, so only TYPE_ITEM (a regular day row)
        // is filled in below.
        super.onBindViewHolder(holder, position);
        // Lógica para preencher as views com dados dos indicadores do dia
        if (getItemViewType(position) == TYPE_ITEM) {
            // createViewHolderForItem only ever returns IndicadoresDiaViewHolder, which is the
            // type this cast expects for day rows.
            final IndicadoresDiaViewHolder viewHolder = (IndicadoresDiaViewHolder) holder;
            // The view-type check above keeps the load-more row out of this branch, so the
            // position can index the day list directly.
            final IndicadoresDia indicadoresDia = mListItems.get(position);

            viewHolder.mTxtData.setText(FormatUtils.dateFormat(indicadoresDia.data));

            // The adapter holds no Context of its own, so the row view supplies one for reading
            // the string resource.
            Context context = viewHolder.mTxtMapas.getContext();
            // The map count is formatted into the resource string first and the result is then
            // parsed as HTML, so markup in the resource is rendered rather than shown as text.
            viewHolder.mTxtMapas.setText(HtmlUtils
                    .fromHtml(context.getString(R.string.text_indicador_dia_qtd_mapas,
                            indicadoresDia.qtdMapas)));

            setImagesBateuMeta(viewHolder, indicadoresDia.indicadores);
        }
    }

    /**
     * The holder stores whatever mOnItemClickListener holds at creation time in a final field and
     * keeps it for good; a null listener there makes that row's clicks do nothing.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(@NonNull final View view) {
        return new IndicadoresDiaViewHolder(view, mOnItemClickListener);
    }

    /**
     * Matches each indicator's tipo string against fixed type names. It sets the matching icon to
     * ic_ok_circle when bateuMeta is true and to ic_cancel otherwise. Unlisted types are skipped,
     * and a type that appears twice ends with the state of its last entry. An icon whose type is
     * missing from the list is not touched here, so it keeps the image it already had. A null tipo
     * makes the string switch throw NullPointerException.
     */
    private void setImagesBateuMeta(
            @NonNull final IndicadoresDiaViewHolder viewHolder,
            @NonNull final List<IndicadorAcumulado> listIndicadores) {
        // Elements are read through the Indicador type, and only its tipo and bateuMeta fields are
        // used.
        for (Indicador indicador : listIndicadores) {
            switch (indicador.tipo) {
                case "TRACKING_ACUMULADO":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaTracking.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaTracking.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                // The MEDIA and MAPAS variants of one measure are separate entries with separate
                // icons. For example, JORNADA_ACUMULADO_MEDIA with bateuMeta false sets only
                // mBateuMetaJornadaMedia to ic_cancel and leaves mBateuMetaJornadaMapas as it was.
                case "JORNADA_ACUMULADO_MEDIA":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaJornadaMedia.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaJornadaMedia.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "JORNADA_ACUMULADO_MAPAS":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaJornadaMapas.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaJornadaMapas.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "DISPERSAO_TEMPO_ACUMULADO_MEDIA":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaDispersaoTempoMedia.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaDispersaoTempoMedia.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "DISPERSAO_TEMPO_ACUMULADO_MAPAS":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaDispersaoTempoMapas.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaDispersaoTempoMapas.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "TEMPO_INTERNO_ACUMULADO_MAPAS":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaTempoInternoMapas.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaTempoInternoMapas.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "TEMPO_INTERNO_ACUMULADO_MEDIA":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaTempoInternoMedia.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaTempoInternoMedia.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "TEMPO_LARGADA_ACUMULADO_MAPAS":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaTempoLargadaMapas.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaTempoLargadaMapas.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "TEMPO_LARGADA_ACUMULADO_MEDIA":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaTempoLargadaMedia.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaTempoLargadaMedia.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "TEMPO_ROTA_ACUMULADO_MAPAS":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaTempoRotaMapas.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaTempoRotaMapas.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "TEMPO_ROTA_ACUMULADO_MEDIA":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaTempoRotaMedia.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaTempoRotaMedia.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "CAIXA_VIAGEM_ACUMULADO":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaCaixaViagem.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaCaixaViagem.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "DISPERSAO_KM_ACUMULADO":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaDispersaoKm.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaDispersaoKm.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "DEV_PDV_ACUMULADO":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaDevPdv.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaDevPdv.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
                case "DEV_HL_ACUMULADO":
                    if (indicador.bateuMeta) {
                        viewHolder.mBateuMetaDevHl.setImageResource(R.drawable.ic_ok_circle);
                    } else {
                        viewHolder.mBateuMetaDevHl.setImageResource(R.drawable.ic_cancel);
                    }
                    break;
            }
        }
    }

    /**
     * The layout must contain every id the view holder looks up, because the looked-up views are
     * used without null checks.
     */
    @Override
    public int getLayoutIdForItem() {
        return R.layout.item_indicadores_dia;
    }

    /**
     * Caches the row's views once per holder so that binding does not repeat the lookups. It also
     * forwards clicks from the row's two buttons.
     */
    private static class IndicadoresDiaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * May be null; onClick checks it before calling.
         */
        private final OnItemClickListener mListener;
        private final TextView mTxtData;
        private final TextView mTxtMapas;

        private final ImageView mBateuMetaTracking;

        private final ImageView mBateuMetaJornadaMedia;
        private final ImageView mBateuMetaJornadaMapas;

        private final ImageView mBateuMetaDispersaoTempoMedia;
        private final ImageView mBateuMetaDispersaoTempoMapas;

        private final ImageView mBateuMetaTempoInternoMedia;
        private final ImageView mBateuMetaTempoInternoMapas;

        private final ImageView mBateuMetaTempoLargadaMedia;
        private final ImageView mBateuMetaTempoLargadaMapas;

        private final ImageView mBateuMetaTempoRotaMedia;
        private final ImageView mBateuMetaTempoRotaMapas;

        private final ImageView mBateuMetaCaixaViagem;

        private final ImageView mBateuMetaDispersaoKm;

        private final ImageView mBateuMetaDevPdv;
        private final ImageView mBateuMetaDevHl;

        IndicadoresDiaViewHolder(@NonNull final View view, @Nullable final OnItemClickListener listener) {
            super(view);
            mListener = listener;

            // Only the two text views and the fifteen icon views are kept. The buttons are not
            // stored, because clicks are told apart by view id in the listener.
            mTxtData = view.findViewById(R.id.txt_esquerda);
            mTxtMapas = view.findViewById(R.id.txt_mapas);
            // Both buttons share this holder as their click handler. The listener receives the
            // clicked view and distinguishes the buttons by its id.
            view.findViewById(R.id.btn_indicadores).setOnClickListener(this);
            view.findViewById(R.id.btn_mapas).setOnClickListener(this);

            // Each icon field is assigned once here, one per type handled in setImagesBateuMeta,
            // fifteen in all.
            mBateuMetaCaixaViagem = view.findViewById(R.id.img_caixaViagem);
            mBateuMetaDevHl = view.findViewById(R.id.img_devolucaoHectolitro);
            mBateuMetaDevPdv = view.findViewById(R.id.img_devolucaoPdv);
            mBateuMetaDispersaoKm = view.findViewById(R.id.img_dispersaoKm);
            mBateuMetaDispersaoTempoMapas = view.findViewById(R.id.img_dispersaoTempoMapas);
            mBateuMetaDispersaoTempoMedia = view.findViewById(R.id.img_dispersaoTempoMedia);
            mBateuMetaJornadaMapas = view.findViewById(R.id.img_jornadaMapas);
            mBateuMetaJornadaMedia = view.findViewById(R.id.img_jornadaMedia);
            mBateuMetaTempoInternoMapas = view.findViewById(R.id.img_tempoInternoMapas);
            mBateuMetaTempoInternoMedia = view.findViewById(R.id.img_tempoInternoMedia);
            mBateuMetaTempoLargadaMapas = view.findViewById(R.id.img_tempoLargadaMapas);
            mBateuMetaTempoLargadaMedia = view.findViewById(R.id.img_tempoLargadaMedia);
            mBateuMetaTempoRotaMapas = view.findViewById(R.id.img_tempoRotaMapas);
            mBateuMetaTempoRotaMedia = view.findViewById(R.id.img_tempoRotaMedia);
            mBateuMetaTracking = view.findViewById(R.id.img_tracking);
        }

        /**
         * getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no bound
         * position, for example during a pending data change, so the receiver must range-check the
         * value.
         */
        @Override
        public void onClick(@NonNull final View v) {
            if (mListener != null) {
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
