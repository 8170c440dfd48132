package br.com.fenlalin.prolog.commons.ui.custom.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Um arco setorizado que já possui as três cores definidas: verde, amarelo e vermelho. Para usar basta definir apenas o
 * valor a ser setado em setPointerValue.
 */
public class GaugeViewSectionedArc extends GaugeView {

    public GaugeViewSectionedArc(Context context) {
        super(context);
    }

    public GaugeViewSectionedArc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GaugeViewSectionedArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GaugeViewSectionedArc(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Desenha o primeiro setor do gauge
        mPaintArc.setColor(Color.parseColor(GREEN));
        // Three 60° sectors together cover the upper half from 180° to 360°, each matching a third
        // of the 0–99 range, about 33 units.
        canvas.drawArc(mRectFArc, 180, 60, false, mPaintArc);
        // Desenha o segundo setor do gauge
        mPaintArc.setColor(Color.parseColor(YELLOW));
        canvas.drawArc(mRectFArc, 240, 60, false, mPaintArc);
        // Desenha o terceiro setor do gauge
        mPaintArc.setColor(Color.parseColor(RED));
        // The colour is set on the shared mPaintArc, so it ends up red after each frame; any later
        // draw that uses this paint must set its own colour first.
        canvas.drawArc(mRectFArc, 300, 60, false, mPaintArc);

        super.onDraw(canvas);
    }
}
