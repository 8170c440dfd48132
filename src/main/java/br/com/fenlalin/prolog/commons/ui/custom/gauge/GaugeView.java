package br.com.fenlalin.prolog.commons.ui.custom.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import br.com.fenlalin.prolog.commons.log.ProLogger;

/**
 * Classe base para a view que contem o tacometro.
 */

public abstract class GaugeView extends View {

    private static final String TAG = GaugeView.class.getSimpleName();

    protected static final String RED = "#E74C3C";
    protected static final String YELLOW = "#F1C40F";
    protected static final String GREEN = "#2ECC71";

    /**
     * Margem à esquerda do arco.
     */
    private int mArcLeftMargin = dpToPx(15);

    /**
     * Margem ao topo do arco.
     */
    private int mArcTopMargin = dpToPx(15);

    /**
     * Largura do arco.
     */
    private int mArcWidth = dpToPx(150);

    /**
     * Altura do arco.
     */
    private int mArcHeight  = dpToPx(150);

    /**
     * Largura da borda do arco.
     */
    private int mArcStrokeWidth = dpToPx(20);

    /**
     * Valor mínimo do ponteiro do tacômetro.
     */
    private static final float MIN_POINTER_VALUE = 0;

    /**
     * Valor máximo do ponteiro do tacômetro.
     */
    private static final float MAX_POINTER_VALUE = 99;

    /**
     * Ângulo máximo que o arco pode renderizar.
     */
    private static final float MAX_ARC_DEGREES = 179;

    protected Paint mPaintArc;

    protected RectF mRectFArc;

    /**
     * Paint usado para desenhar o ponteiro do gauge.
     */
    private Paint mPaintPointer;

    /**
     * Path usado para desenhar o triângulo do ponteiro.
     */
    private Path mPathPointer;

    /**
     * Valor antigo do mPointerValue.
     */
    private float mOlderPointerValue = 0;

    /**
     * Valor do ponteiro do tacômetro.
     */
    private float mPointerValue = 0;

    /**
     * Indica se o ponteiro deve ser desenhado.
     */
    private boolean mNeedsToDrawPointer = false;

    public GaugeView(Context context) {
        super(context);
        init();
    }

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GaugeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    protected void init() {
        ProLogger.d(TAG, "init()");
        // RectF takes left, top, right, bottom, so the width and height values act as the initial
        // right and bottom; onDraw replaces both from the measured size.
        mRectFArc = new RectF(mArcLeftMargin, mArcTopMargin, mArcWidth, mArcHeight);

        mPaintArc = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintArc.setStyle(Paint.Style.STROKE);
        mPaintArc.setStrokeWidth(mArcStrokeWidth);

        // Cria o ponteiro do gauge
        mPaintPointer = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintPointer.setColor(Color.BLACK);
        mPaintPointer.setStyle(Paint.Style.FILL);
        mPaintPointer.setStrokeWidth(dpToPx(4));
        mPathPointer = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ProLogger.d(TAG, "onDraw()");

        // The arc box is rebuilt from the measured size on every frame, which keeps the margins
        // symmetric at any view size.
        mRectFArc.right = getMeasuredWidth() - mArcLeftMargin;
        mRectFArc.bottom = getMeasuredHeight() - mArcTopMargin;

        if (mNeedsToDrawPointer) {
            ProLogger.d(TAG, "Vai desenhar o ponteiro.");
            // Desenha o triângulo que será o ponteiro no gauge.
            mPathPointer.moveTo(mRectFArc.centerX(), mRectFArc.centerY() - dpToPx(5));
            mPathPointer.lineTo(mRectFArc.centerX(), mRectFArc.centerY() + dpToPx(5));
            // The tip sits 30 dp from the left edge and the base at the centre, so at 0° the
            // pointer points left, toward the arc's start at 180°.
            mPathPointer.lineTo(dpToPx(30), mRectFArc.centerY());

            // Salva o estado do canvas antes de rotacioná-lo
            canvas.save();

            // Desenha o ponteiro no tacômetro com animação.
            ProLogger.d(TAG, "mOlderPointerValue: " + mOlderPointerValue);
            ProLogger.d(TAG, "mPointerValue: " + mPointerValue);
            ProLogger.d(TAG, "Ângulo final do ponteiro deve ser: " + calculateRightDegrees(mPointerValue));
            // Each frame moves the shown value by 1 and calls invalidate(), so going from 0 to 50
            // takes about 50 frames.
            if (mOlderPointerValue < mPointerValue) {
                ProLogger.d(TAG, "mOlderPointerValue < mPointerValue");
                canvas.rotate(calculateRightDegrees(mOlderPointerValue += 1), mRectFArc.centerX(), mRectFArc.centerY());
                canvas.drawPath(mPathPointer, mPaintPointer);
                // Se o valor da subtração dos dois for menor do que 1 significa que quando rotacionar o canvas novamente ele irá para a posição desejada.
                if (mPointerValue - mOlderPointerValue < 1)
                    return;
                invalidate();
            } else if (mOlderPointerValue > mPointerValue) {
                ProLogger.d(TAG, "mOlderPointerValue > mPointerValue");
                canvas.rotate(calculateRightDegrees(mOlderPointerValue -= 1), mRectFArc.centerX(), mRectFArc.centerY());
                canvas.drawPath(mPathPointer, mPaintPointer);
                // Se o valor da subtração dos dois for menor do que 1 significa que quando rotacionar o canvas novamente ele irá para a posição desejada.
                if (mOlderPointerValue - mPointerValue < 1)
                    return;
                invalidate();
            } else /* mOlderPointerValue == mPointerValue */ {
                ProLogger.d(TAG, "mOlderPointerValue == mPointerValue");
                canvas.rotate(calculateRightDegrees(mPointerValue), mRectFArc.centerX(), mRectFArc.centerY());
                canvas.drawPath(mPathPointer, mPaintPointer);
            }

            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ProLogger.d(TAG, "onMeasure()");

        // Before padding, the defaults are 2×15 + 150 = 180 dp wide and (30 + 150) / 2 = 90 dp tall,
        // because only the upper half of the circle is drawn.
        int desiredWidth = 2 * mArcLeftMargin + mArcWidth + getPaddingRight() + getPaddingLeft();
        int desiredHeight = (2 * mArcTopMargin + mArcHeight) / 2// Metade por ser um semicírculo
                + getPaddingTop() + getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Calcula a largura da View
        if (widthMode == MeasureSpec.EXACTLY) {
            ProLogger.d(TAG, "EXACTLY width: " + mArcWidth);
            // A View herdou o tamanho do pai. Ela deve usar o tamanho do seu pai
            desiredWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // A View pode sugerir o quanto ela quer, porém este valor nunca deve ultrapassar o
            // tamanho do pai
            desiredWidth = Math.min(desiredWidth, widthSize);
        }

        // Calcula a altura da View
        if (heightMode == MeasureSpec.EXACTLY) {
            ProLogger.d(TAG, "EXACTLY height: " + mArcHeight);
            // A View herdou o tamanho do pai. Ela deve usar o tamanho do seu pai
            desiredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // A View pode sugerir o quanto ela quer, porém este valor nunca deve ultrapassar o
            // tamanho do pai
            desiredHeight = Math.min(desiredHeight, heightSize);
        }

        // Diz quanto espaço a View usaria se o pai permitisse
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    /**
     * Seta um ponteiro no tacômetro
     */
    public void setPointerValue(float pointerValue) {
        // The previous target becomes the animation's start; a new call during an animation
        // restarts from that target, not from the angle currently on screen.
        mNeedsToDrawPointer = true;
        mOlderPointerValue = mPointerValue;
        mPointerValue = verifyPointerValue(pointerValue);
        invalidate(); // Smoothing motion
    }

    /**
     * Converte um valor DP em PX
     * @param dip float
     * @return a quantidade de PX
     */
    private int dpToPx(float dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The ±0.5 rounds to the nearest pixel in both signs; for example, 15 dp at density 2.625
        // is 39.375, which rounds to 39 px.
        return (int)(dip * density + (dip >= 0 ? 0.5f : -0.5f));
    }

    /**
     * Retorna a largura da tela em pixels
     * @return a quantidade em pixels
     */
    private int getScreenWidthInPixels() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Calcula o ângulo para que o triângulo fique apontando correto.
     */
    private float calculateRightDegrees(float pointerValue) {
        // The result is linear: 0 gives 0°, 99 gives 179°, and 49.5 gives 89.5°.
        return MAX_ARC_DEGREES * pointerValue / MAX_POINTER_VALUE;
    }

    /**
     * Limita o valor inserido ao intervalo entre o valor mínimo e o máximo do ponteiro.
     */
    private float verifyPointerValue(float pointerValue) {
        if (pointerValue > MAX_POINTER_VALUE)
            return MAX_POINTER_VALUE;
        if (pointerValue < MIN_POINTER_VALUE)
            return MIN_POINTER_VALUE;
        return pointerValue;
    }
}
