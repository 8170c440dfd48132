package br.com.fenlalin.prolog.commons.ui.custom.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

/**
 * Já vem com um gradiente já feito do verde ao vermelho.
 * Basta apenas passar o valor que vai ser exibido no setPointerValue e a View fará a lógica.
 */
public class GaugeViewGradientArc extends GaugeView {

    public GaugeViewGradientArc(Context context) {
        super(context);
    }

    public GaugeViewGradientArc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GaugeViewGradientArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GaugeViewGradientArc(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();
        // Após o super.init() o mRectFArc já foi criado e podemos criar nosso SweepGradient
        final int[] colors = new int[3];
        colors[0] = Color.parseColor(GREEN);
        colors[1] = Color.parseColor(GREEN);
        colors[2] = Color.parseColor(RED);
        // A SweepGradient with null positions spreads the colours evenly over 360° starting at 0°
        // (pointing right), so the upper half from 180° to 360° shows only the blend from the
        // second green to red.
        final SweepGradient gradient = new SweepGradient(mRectFArc.centerX(), mRectFArc.centerY(), colors, null);
        mPaintArc.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc is drawn before super.onDraw so that the pointer appears on top of it.
        canvas.drawArc(mRectFArc, 180, 180, false, mPaintArc);
        super.onDraw(canvas);
    }
}
