/*
 * Shows TextView text turned a quarter turn. Measurement runs with width and height swapped, and
 * drawing rotates the canvas before painting the text layout. The constructor fixes the rotation
 * direction once, from the vertical gravity.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView escrito na vertical (girado 90 graus). Com gravity bottom o texto é lido de baixo para
 * cima; caso contrário de cima para baixo.
 */
public class VerticalTextView extends AppCompatTextView {

    private final boolean mTopDown;

    public VerticalTextView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        final int gravity = getGravity();
        // A bottom vertical gravity only selects the -90° rotation; it is replaced by top, while
        // the horizontal gravity bits are kept.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            mTopDown = false;
        } else {
            mTopDown = true;
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The text is measured as if it were horizontal, then the result is swapped: a 200×40 px
        // line becomes a 40×200 px view.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas) {
        final TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();
        if (mTopDown) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }
        // This is applied after rotating, so the padding offsets follow the text's own axes.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        if (getLayout() != null) {
            getLayout().draw(canvas);
        }
        canvas.restore();
    }
}
