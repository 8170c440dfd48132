package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;

/**
 * View que mostra um símbolo "[ _" que a irá no lado esquerdo do sub item de uma check list. Como mostrado abaixo:
 *
 * [ _
 *   Item do checklist
 */
public class SubItemPointerView extends View {

    /**
     * Indica como dever ser desenhado o ponteiro.
     */
    private enum Mode {
        /**
         * A linha vertical terá metade da altura da view.
         */
        HALF,

        /**
         * O ponteiro terá o tamanho de toda a sua altura.
         */
        STRETCH,

        /**
         * O desenho do canvas é como "⊢".
         */
        STRETCH_MIDDLE_POINTER
    }

    private static final String TAG = SubItemPointerView.class.getSimpleName();

    /**
     * Valor default para o ponteiro ser desenhado em metade da view.
     */
    private static final Mode DEFAULT_MODE = Mode.HALF;

    /**
     * Valor default para o tamanho da ponta do ponteiro.
     */
    private static final int DEFAULT_POINTER_LENGTH_DP = 8;

    /**
     * Valor default para o traçado da linha usada para fazer o desenho.
     */
    private static final int DEFAULT_STROKE_WIDTH_DP = 2;

    /**
     * Paint que será usado para desenhar esta imagem.
     */
    private Paint mPaint;

    /**
     * Valor que guarda a altura atual da view.
     */
    private int mViewHeight;

    /**
     * Valor que guarda a largura atual da view.
     */
    private int mViewWidth;

    /**
     * Tamanho do ponteiro, em px.
     */
    private int mPointerLengthPx;

    /**
     * Mode atual da Custom View.
     */
    private Mode mMode;

    /**
     * Only this two-argument constructor exists, so the view can be built only from a layout; when
     * attrs is null, mMode stays null and onDraw then draws a full-height vertical line with the
     * horizontal tick at mid-height.
     */
    public SubItemPointerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Reads spvMode, spvPointerLength and spvPointerStrokeWidth from the XML; each unset attribute
     * falls back to its DEFAULT_* value, with dp defaults converted to px through
     * AndroidUtils.dpToPx.
     */
    private void init(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        if (attrs == null) {
            mPointerLengthPx = (int) AndroidUtils.dpToPx(context, DEFAULT_POINTER_LENGTH_DP);
            mPaint = new Paint();
            mPaint.setColor(Color.BLACK);
            mPaint.setStrokeWidth((int) AndroidUtils.dpToPx(context, DEFAULT_STROKE_WIDTH_DP));
            return;
        }

        final TypedArray typedArray = getResources()
                .obtainAttributes(attrs, R.styleable.SubItemPointerView);

        // Modo de desenho
        if (typedArray.hasValue(R.styleable.SubItemPointerView_spvMode)) {
            ProLogger.d(TAG, "Mode setado");
            // The 0, 1 and 2 values map in order to HALF, STRETCH and STRETCH_MIDDLE_POINTER, so
            // the attribute's enum values must keep this order.
            final int modeValue = typedArray.getInt(R.styleable.SubItemPointerView_spvMode, 0 /* Default */);
            switch (modeValue) {
                case 0:
                    mMode = Mode.HALF;
                    break;

                case 1:
                    mMode = Mode.STRETCH;
                    break;

                case 2:
                    mMode = Mode.STRETCH_MIDDLE_POINTER;
                    break;

                default:
                    // Any other integer fails inflation at once rather than silently falling back
                    // to the default mode.
                    throw new IllegalStateException("Unknow mode");
            }
        } else {
            mMode = DEFAULT_MODE;
        }

        // Tamanho do ponteiro
        if (typedArray.hasValue(R.styleable.SubItemPointerView_spvPointerLength)) {
            mPointerLengthPx = typedArray.getDimensionPixelSize(R.styleable.SubItemPointerView_spvPointerLength, 0);
        } else {
            // The dp result is truncated by the int cast, so a density of 2.625 turns 8 dp into 21
            // px, not 21.0 rounded up.
            mPointerLengthPx = (int) AndroidUtils.dpToPx(context, DEFAULT_POINTER_LENGTH_DP);
        }

        // Traçado da linha
        final int pointerStrokeWeight;
        if (typedArray.hasValue(R.styleable.SubItemPointerView_spvPointerStrokeWidth)) {
            pointerStrokeWeight = typedArray.getDimensionPixelSize(R.styleable.SubItemPointerView_spvPointerStrokeWidth, 0);
        } else {
            pointerStrokeWeight = (int) AndroidUtils.dpToPx(context, DEFAULT_STROKE_WIDTH_DP);
        }

        // The TypedArray must be recycled once all attributes are read; nothing may be read from
        // it after this line.
        typedArray.recycle();

        // Prepara o Paint
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        // The stroke is centred on the line, so at x = 0 about half of its width falls outside the
        // view and is clipped.
        mPaint.setStrokeWidth(pointerStrokeWeight);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // HALF draws a vertical line down to h/2 with the tick at h/2; STRETCH draws it to h with
        // the tick at the bottom edge; STRETCH_MIDDLE_POINTER draws it to h with the tick at h/2,
        // which gives the "⊢" shape.
        super.onDraw(canvas);
        // Desenha o primeiro segmento de reta
        canvas.drawLine(0, 0, 0, mMode == Mode.HALF ? (mViewHeight / 2) : mViewHeight, mPaint);

        // Desenha o segundo segmento da reta
        final float lastHeight = mMode == Mode.STRETCH ? mViewHeight : mViewHeight / 2;
        canvas.drawLine(0, lastHeight, mPointerLengthPx, lastHeight, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // These fields are zero until onSizeChanged runs, so the first wrap_content or UNSPECIFIED
        // measure reports only the padding.
        int desiredWidth = mViewWidth;
        int desiredHeight = mViewHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Calcula a largura da View
        if (widthMode == MeasureSpec.EXACTLY) {
            // A View herdou o tamando do pai. Ela deve usar o tamanho do seu pai
            desiredWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // A View pode sugerir o quanto ela quer, porém este valor nunca deve ultrapassar o
            // tamanho do pai
            desiredWidth = Math.min(desiredWidth, widthSize);
        }

        // Calcula a altura da View
        if (heightMode == MeasureSpec.EXACTLY) {
            // A View herdou o tamando do pai. Ela deve usar o tamanho do seu pai
            desiredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // A View pode sugerir o quanto ela quer, porém este valor nunca deve ultrapassar o
            // tamanho do pai
            desiredHeight = Math.min(desiredHeight, heightSize);
        }

        // Diz quanto espaço a View usaria se o pai permitisse
        setMeasuredDimension(desiredWidth + getPaddingRight() + getPaddingLeft(),
                desiredHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Precisamos aguardar que o layout englobe essa View para acessar sua largura e altura
        mViewWidth = w;
        // Width and height are only known after layout, so onDraw reads these fields instead of
        // computing sizes earlier.
        mViewHeight = h;
    }
}
