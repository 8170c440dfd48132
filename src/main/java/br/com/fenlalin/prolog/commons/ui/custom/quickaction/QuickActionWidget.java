/*
 * Anchors a popup list of actions next to a view and leaves content and placement to subclasses.
 * Actions collect in one list with a dirty flag, and show() hands the list to populateQuickActions
 * only when it changed since the last show. It then measures the anchor's on-screen rectangle and
 * calls onMeasureAndLayout. That method must report the vertical position through setWidgetSpecs
 * before the popup is placed at x 0. Screen size is read once, in the constructor.
 */
package br.com.fenlalin.prolog.commons.ui.custom.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Janela flutuante (PopupWindow) que mostra uma lista de {@link QuickAction}s ancorada em uma view.
 * As subclasses preenchem o conteúdo ({@link #populateQuickActions(List)}) e decidem a posição
 * ({@link #onMeasureAndLayout(Rect, View)}, que precisa chamar {@link #setWidgetSpecs(int, boolean)}).
 */
public abstract class QuickActionWidget extends PopupWindow {

    public interface OnQuickActionClickListener {
        void onQuickActionClicked(QuickActionWidget widget, int position);
    }

    @NonNull
    private final Context mContext;
    @NonNull
    private final List<QuickAction> mQuickActions = new ArrayList<>();
    private final int[] mLocation = new int[2];
    private final Rect mRect = new Rect();
    private final int mScreenWidth;
    private final int mScreenHeight;
    private int mArrowOffsetY;
    private boolean mDismissOnClick = true;
    /**
     * Set only when add or clear actually changes the list, and reset after show repopulates.
     */
    private boolean mIsDirty;
    /**
     * Cleared before each layout call and set by setWidgetSpecs, so show can tell whether the
     * subclass reported a position.
     */
    private boolean mWidgetSpecsSet;
    private int mPopupY;
    private boolean mIsOnTop;
    @Nullable
    private OnQuickActionClickListener mOnQuickActionClickListener;

    public QuickActionWidget(@NonNull final Context context) {
        super(context);
        mContext = context;
        // The vertical arrow offset in pixels comes from a dimension resource; subclasses can read
        // it and callers can replace it.
        mArrowOffsetY = context.getResources().getDimensionPixelSize(R.dimen.gd_arrow_offset);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
    }

    @NonNull
    public Context getContext() {
        return mContext;
    }

    public void setContentView(@LayoutRes final int layoutId) {
        // Inflated with no parent, so the popup takes the whole inflated tree as its content.
        setContentView(LayoutInflater.from(mContext).inflate(layoutId, null));
    }

    public int getArrowOffsetY() {
        return mArrowOffsetY;
    }

    public void setArrowOffsetY(final int offsetY) {
        mArrowOffsetY = offsetY;
    }

    protected int getScreenWidth() {
        return mScreenWidth;
    }

    protected int getScreenHeight() {
        return mScreenHeight;
    }

    protected boolean isOnTop() {
        return mIsOnTop;
    }

    /**
     * Define se a janela fecha quando uma ação é clicada (padrão: true).
     */
    public void setDismissOnClick(final boolean dismissOnClick) {
        mDismissOnClick = dismissOnClick;
    }

    public boolean getDismissOnClick() {
        return mDismissOnClick;
    }

    public void setOnQuickActionClickListener(@Nullable final OnQuickActionClickListener listener) {
        mOnQuickActionClickListener = listener;
    }

    @Nullable
    protected OnQuickActionClickListener getOnQuickActionClickListener() {
        return mOnQuickActionClickListener;
    }

    public void addQuickAction(@Nullable final QuickAction action) {
        // Null actions are ignored and leave the list and the dirty flag untouched.
        if (action != null) {
            mQuickActions.add(action);
            mIsDirty = true;
        }
    }

    public void clearAllQuickActions() {
        // Clearing an empty list does not mark it dirty, so no repopulation follows.
        if (!mQuickActions.isEmpty()) {
            mQuickActions.clear();
            mIsDirty = true;
        }
    }

    /**
     * Mostra a janela acima ou abaixo da view âncora, onde houver mais espaço.
     */
    public void show(@NonNull final View anchor) {
        final View contentView = getContentView();
        // Content must first be set through one of the setContentView overloads.
        if (contentView == null) {
            throw new IllegalStateException("You need to set the content view using the setContentView method");
        }
        // The background is transparent, so only the content view's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        anchor.getLocationOnScreen(mLocation);
        // Anchor bounds are in screen pixels: an anchor at (10, 300) sized 100×48 gives left 10,
        // top 300, right 110 and bottom 348.
        mRect.set(mLocation[0], mLocation[1],
                mLocation[0] + anchor.getWidth(), mLocation[1] + anchor.getHeight());

        if (mIsDirty) {
            populateQuickActions(mQuickActions);
            mIsDirty = false;
        }

        mWidgetSpecsSet = false;
        onMeasureAndLayout(mRect, contentView);
        if (!mWidgetSpecsSet) {
            throw new IllegalStateException("onMeasureAndLayout() did not set the widget specification by calling setWidgetSpecs()");
        }
        // The horizontal position is always 0; only the y chosen by the subclass moves the popup.
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, mPopupY);
    }

    /**
     * Records where the popup goes and whether it sits above the anchor; isOnTop returns that
     * second value afterwards.
     */
    protected void setWidgetSpecs(final int popupY, final boolean isOnTop) {
        mPopupY = popupY;
        mIsOnTop = isOnTop;
        mWidgetSpecsSet = true;
    }

    protected abstract void populateQuickActions(List<QuickAction> quickActions);

    protected abstract void onMeasureAndLayout(Rect anchorRect, View contentView);
}
