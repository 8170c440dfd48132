/*
 * Holds the views of a generic indicators row, eleven goal icons and eleven indicator texts,
 * looked up once by id so binding code can reach them by index instead of searching the row again.
 */
package br.com.fenlalin.prolog.entrega.indicadores;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;

/**
 * ViewHolder para armazenar as views do item generico de indicadores.
 */

public class IndicadoresItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Slot i holds img_bateuMetaIndicador(i+1) and pairs with the text at the same index in
     * mTxtsIndicadores; both sizes must match the eleven ids assigned in the constructor.
     */
    @NonNull
    public final ImageView[] mImgsBateuMeta = new ImageView[11];

    @NonNull
    public final TextView[] mTxtsIndicadores = new TextView[11];

    /**
     * Lookups run on the row view passed in, so a row layout missing one of these ids leaves that
     * slot null.
     */
    public IndicadoresItemViewHolder(@NonNull final View v) {
        super(v);
        mImgsBateuMeta[0] = v.findViewById(R.id.img_bateuMetaIndicador1);
        mImgsBateuMeta[1] = v.findViewById(R.id.img_bateuMetaIndicador2);
        mImgsBateuMeta[2] = v.findViewById(R.id.img_bateuMetaIndicador3);
        mImgsBateuMeta[3] = v.findViewById(R.id.img_bateuMetaIndicador4);
        mImgsBateuMeta[4] = v.findViewById(R.id.img_bateuMetaIndicador5);
        mImgsBateuMeta[5] = v.findViewById(R.id.img_bateuMetaIndicador6);
        mImgsBateuMeta[6] = v.findViewById(R.id.img_bateuMetaIndicador7);
        mImgsBateuMeta[7] = v.findViewById(R.id.img_bateuMetaIndicador8);
        mImgsBateuMeta[8] = v.findViewById(R.id.img_bateuMetaIndicador9);
        mImgsBateuMeta[9] = v.findViewById(R.id.img_bateuMetaIndicador10);
        mImgsBateuMeta[10] = v.findViewById(R.id.img_bateuMetaIndicador11);

        mTxtsIndicadores[0] = v.findViewById(R.id.txt_indicador1);
        mTxtsIndicadores[1] = v.findViewById(R.id.txt_indicador2);
        mTxtsIndicadores[2] = v.findViewById(R.id.txt_indicador3);
        mTxtsIndicadores[3] = v.findViewById(R.id.txt_indicador4);
        mTxtsIndicadores[4] = v.findViewById(R.id.txt_indicador5);
        mTxtsIndicadores[5] = v.findViewById(R.id.txt_indicador6);
        mTxtsIndicadores[6] = v.findViewById(R.id.txt_indicador7);
        mTxtsIndicadores[7] = v.findViewById(R.id.txt_indicador8);
        mTxtsIndicadores[8] = v.findViewById(R.id.txt_indicador9);
        mTxtsIndicadores[9] = v.findViewById(R.id.txt_indicador10);
        mTxtsIndicadores[10] = v.findViewById(R.id.txt_indicador11);
    }
}
