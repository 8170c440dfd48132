/*
 * Fills a triangle whose flat edge runs down the right side of the view and whose tip touches the
 * middle of the left side, so it stretches to whatever size the layout gives it. setColor changes
 * the paint colour and asks for a redraw.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Desenha um triângulo preenchido apontando para a esquerda, usado como ponta de uma tag.
 */
public class TriangleView extends View {

    @NonNull
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NonNull
    private final Path mPath = new Path();

    public TriangleView(@NonNull final Context context) {
        this(context, null);
    }

    public TriangleView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        // This colour is used until setColor is called.
        mPaint.setColor(0xFF757575);
    }

    public void setColor(@ColorInt final int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);
        final int w = getWidth();
        final int h = getHeight();
        mPath.reset();
        mPath.moveTo(w, 0);
        mPath.lineTo(w, h);
        // The tip sits at half the height: for a 20×40 px view the corners are (20,0), (20,40) and
        // (0,20).
        mPath.lineTo(0, h / 2f);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
