// Part of the in-tree com.velsavio.signaturepad package (a renamed copy of a signature-pad library
// whose view class was missing), written from its callers (SignatureDialog, DialogSignatureBinding,
// SignaturePadBindingAdapter) and the files beside it (utils/Bezier, utils/TimedPoint,
// view/ViewCompat, view/ViewTreeObserverCompat): a view the user signs on with a finger. Touch
// points become cubic Bezier strokes drawn on a bitmap, thinner when the finger moves faster.
package com.velsavio.signaturepad.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velsavio.signaturepad.utils.Bezier;
import com.velsavio.signaturepad.utils.TimedPoint;
import com.velsavio.signaturepad.view.ViewCompat;
import com.velsavio.signaturepad.view.ViewTreeObserverCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Each stroke is drawn once into mSignatureBitmap as its points arrive. onDraw only copies that
 * bitmap, so nothing is replayed when the view redraws.
 */
public class SignaturePad extends View {
    /** How much of the previous speed is kept when a new one is measured (smooths the width). */
    private static final float VELOCITY_FILTER_WEIGHT = 0.9f;

    /**
     * This is a sliding window of at most four points. addPoint draws once it holds four, then
     * drops the oldest.
     */
    private final List<TimedPoint> mPoints = new ArrayList<>();
    private final Bezier mBezier = new Bezier();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMinWidth;
    private final float mMaxWidth;
    private float mLastVelocity;
    private float mLastWidth;
    /**
     * Counts every point made since ACTION_DOWN, including the doubled first and last ones, so
     * ACTION_UP can tell a tap from a stroke.
     */
    private int mStrokePointCount;
    private boolean mIsEmpty = true;
    @Nullable
    private Bitmap mSignatureBitmap;
    @Nullable
    private Canvas mSignatureCanvas;
    @Nullable
    private OnSignedListener mOnSignedListener;

    public SignaturePad(Context context) {
        this(context, null);
    }

    public SignaturePad(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignaturePad(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMinWidth = dp(2f);
        mMaxWidth = dp(5f);
        // Width starts halfway between the bounds, 3.5 dp, so the first curve starts at neither
        // extreme.
        mLastWidth = (mMinWidth + mMaxWidth) / 2f;
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnSignedListener(@Nullable OnSignedListener listener) {
        mOnSignedListener = listener;
    }

    /** True until something is drawn (or after clear()). */
    public boolean isEmpty() {
        return mIsEmpty;
    }

    /** Erases the signature. */
    public void clear() {
        mPoints.clear();
        mLastVelocity = 0f;
        mLastWidth = (mMinWidth + mMaxWidth) / 2f;
        if (mSignatureBitmap != null) {
            // eraseColor keeps the bitmap and its size and only makes every pixel transparent.
            mSignatureBitmap.eraseColor(Color.TRANSPARENT);
        }
        mIsEmpty = true;
        invalidate();
        if (mOnSignedListener != null) {
            // This also runs when setSignatureBitmap calls clear(), so the listener hears onClear
            // before a saved signature is shown.
            mOnSignedListener.onClear();
        }
    }

    /** The signature on a white background, the size of the pad. */
    @NonNull
    public Bitmap getSignatureBitmap() {
        final Bitmap signature = ensureSignatureBitmap();
        // This is a new bitmap, so later strokes on the pad do not change it. Before the first
        // layout the pad's bitmap is 1x1, and so is this one.
        final Bitmap result = Bitmap.createBitmap(signature.getWidth(), signature.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        // Transparent pixels of the signature let the white below show through.
        canvas.drawBitmap(signature, 0, 0, null);
        return result;
    }

    /**
     * Shows a signature saved before, scaled to fit the pad and centred. Before the pad is laid
     * out, this waits for the layout.
     */
    public void setSignatureBitmap(@NonNull final Bitmap signature) {
        // Before layout the pad's bitmap would be only 1x1, so the saved signature is drawn once
        // the pad has its size.
        if (!ViewCompat.isLaidOut(this)) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first so it runs once. The call again then finds the
                    // pad laid out.
                    ViewTreeObserverCompat.removeOnGlobalLayoutListener(getViewTreeObserver(), this);
                    setSignatureBitmap(signature);
                }
            });
            return;
        }
        // clear() leaves mIsEmpty true. It becomes false only once the saved signature is drawn.
        clear();
        final Bitmap target = ensureSignatureBitmap();
        final Matrix fit = new Matrix();
        // CENTER keeps the aspect ratio. For example, 400x200 into 800x600 scales by min(2, 3) = 2
        // to 800x400, with 100 px left free above and below.
        fit.setRectToRect(new RectF(0, 0, signature.getWidth(), signature.getHeight()),
                new RectF(0, 0, target.getWidth(), target.getHeight()), Matrix.ScaleToFit.CENTER);
        // ensureSignatureBitmap has just set mSignatureCanvas. The filter flag smooths the pixels
        // when the signature is scaled.
        mSignatureCanvas.drawBitmap(signature, fit, new Paint(Paint.FILTER_BITMAP_FLAG));
        mIsEmpty = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to others, and the pad gets no more events of it.
        if (!isEnabled()) {
            return false;
        }
        final float x = event.getX();
        final float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The pad keeps the gesture: a scrolling or dragging parent must not take it.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mPoints.clear();
                mStrokePointCount = 0;
                // Doubled so that the first curve starts at the touch point.
                addPoint(newPoint(x, y));
                addPoint(newPoint(x, y));
                if (mOnSignedListener != null) {
                    mOnSignedListener.onStartSigning();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event carries the positions batched since the last one. Without them, a
                // fast stroke would lose its points.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addPoint(newPoint(event.getHistoricalX(i), event.getHistoricalY(i)));
                }
                addPoint(newPoint(x, y));
                break;
            case MotionEvent.ACTION_UP:
                // Doubled so that the last curve ends at the touch point.
                addPoint(newPoint(x, y));
                addPoint(newPoint(x, y));
                // Down and up add two points each, so a count of 4 means no move point came
                // between them. One move point already makes it a stroke.
                if (mStrokePointCount <= 4) {
                    drawDot(x, y); // a tap, not a stroke
                }
                // The next stroke must not join this one.
                mPoints.clear();
                // A tap also counts as signing, because its dot is drawn.
                mIsEmpty = false;
                if (mOnSignedListener != null) {
                    mOnSignedListener.onSigned();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke keeps what is already drawn, does not call onSigned and
                // leaves mIsEmpty unchanged.
                mPoints.clear();
                break;
            default:
                // Other actions, such as a second finger, are not consumed and do not redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSignatureBitmap != null) {
            canvas.drawBitmap(mSignatureBitmap, 0, 0, null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before any bitmap exists nothing is copied; one is made at the current size when first
        // needed.
        if (mSignatureBitmap != null && w > 0 && h > 0) {
            // Keeps what was drawn, at the top left of the new size.
            final Bitmap old = mSignatureBitmap;
            // The old drawing is copied at the top left, and what lies beyond a smaller new size
            // is cut off.
            mSignatureBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mSignatureCanvas = new Canvas(mSignatureBitmap);
            mSignatureCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    private TimedPoint newPoint(float x, float y) {
        // Historical points count as well, since every point of a stroke passes through here.
        mStrokePointCount++;
        return new TimedPoint().set(x, y);
    }

    /** With four points in hand, draws the curve between the middle two. */
    private void addPoint(TimedPoint point) {
        mPoints.add(point);
        if (mPoints.size() < 4) {
            return;
        }
        final TimedPoint p0 = mPoints.get(0);
        final TimedPoint p1 = mPoints.get(1);
        final TimedPoint p2 = mPoints.get(2);
        final TimedPoint p3 = mPoints.get(3);
        // The control point after p1 comes from (p0, p1, p2) and the one before p2 from (p1, p2,
        // p3). Neighbouring curves therefore share a tangent where they meet.
        final TimedPoint control1 = controlPoints(p0, p1, p2)[1];
        final TimedPoint control2 = controlPoints(p1, p2, p3)[0];
        mBezier.set(p1, control1, control2, p2);

        // Points are stamped when newPoint runs, so points of one event, and the doubled ones,
        // usually share a millisecond. The last speed is then kept.
        float velocity = p2.timestamp > p1.timestamp ? p2.velocityFrom(p1) : mLastVelocity;
        // For example, a new speed of 2 px/ms with a last one of 1 gives 0.9 * 2 + 0.1 * 1 = 1.9.
        velocity = VELOCITY_FILTER_WEIGHT * velocity + (1 - VELOCITY_FILTER_WEIGHT) * mLastVelocity;
        // Faster means thinner, and the width stays between the bounds because the speed is never
        // negative. At density 1: speed 0 gives 5 px, speed 1 gives 2.5 px, and speed 2 gives 1.67
        // px, raised to 2 px.
        final float width = Math.max(mMaxWidth / (velocity + 1), mMinWidth);
        // The width eases from the last curve's end width to the new one, so strokes show no steps
        // in width.
        drawCurve(mBezier, mLastWidth, width);
        mLastVelocity = velocity;
        mLastWidth = width;
        // Three points stay, so the next curve starts where this one ended.
        mPoints.remove(0);
    }

    /**
     * The two control points around s2 for a smooth curve through s1, s2, s3: the line through
     * the midpoints of s1-s2 and s2-s3, moved to pass through s2.
     */
    private static TimedPoint[] controlPoints(TimedPoint s1, TimedPoint s2, TimedPoint s3) {
        // Worked example: s1 (0,0), s2 (10,0), s3 (10,10) give midpoints (5,0) and (10,5), k = 0.5
        // and cm (7.5,2.5). The shift is (2.5,-2.5), so the controls are (7.5,-2.5) and
        // (12.5,2.5).
        final float m1x = (s1.x + s2.x) / 2f;
        final float m1y = (s1.y + s2.y) / 2f;
        final float m2x = (s2.x + s3.x) / 2f;
        final float m2y = (s2.y + s3.y) / 2f;
        final float l1 = s1.distanceTo(s2);
        final float l2 = s2.distanceTo(s3);
        // Three points at one spot would divide by zero, so k is 0 then.
        final float k = l1 + l2 > 0 ? l2 / (l1 + l2) : 0f;
        final float cmx = m2x + (m1x - m2x) * k;
        final float cmy = m2y + (m1y - m2y) * k;
        final float tx = s2.x - cmx;
        final float ty = s2.y - cmy;
        return new TimedPoint[]{
                new TimedPoint().set(m1x + tx, m1y + ty, s2.timestamp),
                new TimedPoint().set(m2x + tx, m2y + ty, s2.timestamp),
        };
    }

    private void drawCurve(Bezier curve, float startWidth, float endWidth) {
        ensureSignatureBitmap();
        final float widthDelta = endWidth - startWidth;
        // One step per pixel of length gives a gap-free line. At least 1 step keeps a zero-length
        // curve from dividing by zero, and a curve drawn in n steps draws n + 1 dots.
        final int steps = Math.max(1, (int) Math.ceil(curve.length()));
        final float originalWidth = mPaint.getStrokeWidth();
        for (int i = 0; i <= steps; i++) {
            final float t = (float) i / steps;
            final float x = (float) curve.point(t, curve.startPoint.x, curve.control1.x, curve.control2.x, curve.endPoint.x);
            final float y = (float) curve.point(t, curve.startPoint.y, curve.control1.y, curve.control2.y, curve.endPoint.y);
            // The cubic in t holds the width near its start for most of the curve. For example, at
            // t = 0.5 only 1/8 of the change has been applied.
            mPaint.setStrokeWidth(startWidth + t * t * t * widthDelta);
            mSignatureCanvas.drawPoint(x, y, mPaint);
        }
        // The paint's own width is put back, so drawDot and the next curve start from a known
        // value.
        mPaint.setStrokeWidth(originalWidth);
    }

    private void drawDot(float x, float y) {
        ensureSignatureBitmap();
        final float originalWidth = mPaint.getStrokeWidth();
        mPaint.setStrokeWidth((mMinWidth + mMaxWidth) / 2f);
        mSignatureCanvas.drawPoint(x, y, mPaint);
        mPaint.setStrokeWidth(originalWidth);
    }

    private Bitmap ensureSignatureBitmap() {
        if (mSignatureBitmap == null) {
            // Bitmap.createBitmap throws for a width or height of 0, which is what an unlaid-out
            // view reports.
            mSignatureBitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            mSignatureCanvas = new Canvas(mSignatureBitmap);
        }
        return mSignatureBitmap;
    }

    private float dp(float value) {
        // For example, at density 2, 2 dp is 4 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Told when the user starts a stroke, finishes one, and when the pad is cleared. */
    public interface OnSignedListener {
        void onStartSigning();

        void onSigned();

        void onClear();
    }
}
