/*
 * Shows an error screen with an icon, a message and a retry button, laid out vertically and
 * centered. init inflates the error_view layout into this view, keeps the message and button, and
 * routes button clicks to the current listener. It also applies the optional XML attributes. The
 * setters change the message text, button text and message shadow after creation.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;

/**
 * View de erro padrão das telas: um ícone, uma mensagem e um botão "tentar novamente".
 * O clique no botão é entregue ao {@link OnButtonRetryClickListener}.
 */
public class ErrorView extends LinearLayout {

    /**
     * Receives the view whose retry button was clicked, so one listener can serve several error
     * views.
     */
    public interface OnButtonRetryClickListener {
        void onClickButtonRetry(ErrorView errorView);
    }

    private TextView mTxtMessage;
    private Button mBtnRetry;
    @Nullable
    private OnButtonRetryClickListener mListener;

    public ErrorView(@NonNull final Context context) {
        super(context);
        // With no AttributeSet, no attributes are read, and the texts come from the inflated
        // layout.
        init(context, null);
    }

    public ErrorView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ErrorView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The layout is inflated with this view as its parent, so the findViewById calls below
        // find its children.
        inflate(context, R.layout.error_view, this);
        final ImageView imgError = findViewById(R.id.img_error);
        mTxtMessage = findViewById(R.id.txt_errorMessage);
        mBtnRetry = findViewById(R.id.btn_retry);
        // The listener is read at click time, so it may be set or replaced after construction;
        // with none set, clicks do nothing.
        mBtnRetry.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickButtonRetry(ErrorView.this);
            }
        });

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ErrorView);
            try {
                final String message = a.getString(R.styleable.ErrorView_errorMessage);
                // An attribute overrides the layout's text only when present; a missing one
                // returns null and the default stays.
                if (message != null) {
                    mTxtMessage.setText(message);
                }
                final String buttonText = a.getString(R.styleable.ErrorView_buttonText);
                if (buttonText != null) {
                    mBtnRetry.setText(buttonText);
                }
                // showImage defaults to true, so the icon is hidden only when the attribute is set
                // to false.
                if (!a.getBoolean(R.styleable.ErrorView_showImage, true)) {
                    imgError.setVisibility(View.GONE);
                }
            } finally {
                // The TypedArray is recycled in finally, so it is returned even if reading an
                // attribute fails.
                a.recycle();
            }
        }
    }

    public void setOnButtonRetryClickListener(@Nullable final OnButtonRetryClickListener listener) {
        mListener = listener;
    }

    public void setErrorMessage(@Nullable final String message) {
        mTxtMessage.setText(message);
    }

    public void setErrorMessage(@StringRes final int messageRes) {
        mTxtMessage.setText(messageRes);
    }

    public void setButtonText(@StringRes final int textRes) {
        mBtnRetry.setText(textRes);
    }

    /**
     * Passes straight to TextView.setShadowLayer; a radius of 0 removes the shadow.
     */
    public void setMessageShadow(final float radius, final float dx, final float dy, @ColorInt final int color) {
        mTxtMessage.setShadowLayer(radius, dx, dy, color);
    }
}
