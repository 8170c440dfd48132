/*
 * A FrameLayout that inflates preview_view, shows one image in a zoomable PhotoView and offers
 * three tappable button areas. Taps on the left, middle and right containers go through onClick to
 * the matching PreviewListener callback, but only when a listener is set. The host can change the
 * text of all three buttons, the icon of the left and middle ones, and hide any of them. Loading
 * from a file path is deferred with post until the view has been laid out, while the Bitmap
 * overload sets the image at once.
 */
package br.com.fenlalin.prolog.commons.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.SimpleImageLoader;

import com.github.chrisbanes.photoview.PhotoView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * View that can present the preview of images that are recorded with the camera of a device.
 * There are three buttons that the host activity can programmatically customize, hide and set the listener
 * to know when they are pressed. */
public final class PreviewView extends FrameLayout implements View.OnClickListener {

    private static final String TAG = PreviewView.class.getSimpleName();

    /**
     * Source-only annotation grouping media kind constants; IMAGE is the only value declared.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaType {
        int IMAGE = 1;
    }

    /**
     * Only the left and middle buttons keep an icon reference, so the right button's icon cannot
     * be changed from code.
     */
    private ImageView mImgLeftButton;
    private TextView mTxtLeftButton;
    private ImageView mImgMiddleButton;
    private TextView mTxtMiddleButton;
    private TextView mTxtRightButton;

    private PhotoView mPhotoView;

    /**
     * Set only by the file-path overload of showImagePreview.
     */
    private int mMediaType;

    /**
     * May be null; taps are then ignored.
     */
    private PreviewListener mPreviewListener;

    public PreviewView(Context context) {
        // Both constructors run init, so the view has the same children and listeners whether it
        // is built in code or from XML.
        super(context);
        init(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(@NonNull Context context) {
        // Passing this as root attaches the inflated layout as children of this view, so the
        // findViewById calls below search that tree.
        final View view = inflate(context, R.layout.preview_view, this);

        mPhotoView = view.findViewById(R.id.photoView);
        mPhotoView.setEnabled(true);
        // Click listeners go on the container layouts, not on their text or icon, so a tap
        // anywhere in a button area counts, and these container ids are what onClick switches on.
        view.findViewById(R.id.layout_leftButton).setOnClickListener(this);
        view.findViewById(R.id.layout_middleButton).setOnClickListener(this);
        view.findViewById(R.id.layout_rightButton).setOnClickListener(this);
        mTxtLeftButton = view.findViewById(R.id.txt_leftButton);
        mTxtMiddleButton = view.findViewById(R.id.txt_middleButton);
        mTxtRightButton = view.findViewById(R.id.txt_rightButton);
        mImgLeftButton = view.findViewById(R.id.img_leftButton);
        mImgMiddleButton = view.findViewById(R.id.img_middleButton);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any id other than the three containers are silently ignored.
        switch (view.getId()) {
            case R.id.layout_leftButton:
                if (mPreviewListener != null) {
                    mPreviewListener.onLeftButtonClicked(this);
                }
                break;
            case R.id.layout_middleButton:
                if (mPreviewListener != null) {
                    mPreviewListener.onMiddleButtonClicked(this);
                }
                break;
            case R.id.layout_rightButton:
                if (mPreviewListener != null) {
                    mPreviewListener.onRightButtonClicked(this);
                }
                break;
        }
    }

    public void setLeftButtonText(@StringRes int stringRes) {
        mTxtLeftButton.setText(stringRes);
    }

    public void setMiddleButtonText(@StringRes int stringRes) {
        mTxtMiddleButton.setText(stringRes);
    }

    public void setRightButtonText(@StringRes int stringRes) {
        mTxtRightButton.setText(stringRes);
    }

    public void setLeftButtonIcon(@DrawableRes int drawableRes) {
        mImgLeftButton.setImageResource(drawableRes);
    }

    public void setMiddleButtonIcon(@DrawableRes int drawableRes) {
        mImgMiddleButton.setImageResource(drawableRes);
    }

    /**
     * Hides the whole container, icon included, by reaching it through the text view's parent,
     * which must be a ViewGroup.
     */
    public void hideLeftButton() {
        ((ViewGroup) mTxtLeftButton.getParent()).setVisibility(GONE);
    }

    public void hideMiddleButton() {
        ((ViewGroup) mTxtMiddleButton.getParent()).setVisibility(GONE);
    }

    public void hideRightButton() {
        ((ViewGroup) mTxtRightButton.getParent()).setVisibility(GONE);
    }

    /**
     * Passing null detaches the current listener.
     */
    public void setPreviewListener(@Nullable PreviewListener previewListener) {
        mPreviewListener = previewListener;
    }

    public void showImagePreview(@NonNull final String imageFilePath) {
        mMediaType = MediaType.IMAGE;
        // Posting runs the block after layout, so the logged width and height are the measured
        // size and the loader fills a view that already has its dimensions.
        mPhotoView.post(() ->  {
            ProLogger.d(TAG, "Largura imagem preview: " + mPhotoView.getWidth());
            ProLogger.d(TAG, "Altura imagem preview: " + mPhotoView.getHeight());
            new SimpleImageLoader.Builder(getContext())
                    .load(imageFilePath)
                    .build()
                    .into(mPhotoView);
        });
    }

    public void showImagePreview(@NonNull final Bitmap bitmap) {
        // Unlike the path overload, this leaves mMediaType unchanged.
        mPhotoView.setImageBitmap(bitmap);
    }

    public void setImagePreviewRotation(float rotation) {
        // Rotates the whole PhotoView, not just the bitmap it shows.
        mPhotoView.setRotation(rotation);
    }

    public void removePreview() {
        mPhotoView.setImageDrawable(null);
    }

    /**
     * Each callback receives the view that fired it, so one listener can serve several
     * PreviewViews.
     */
    public interface PreviewListener {

        void onLeftButtonClicked(@NonNull PreviewView previewView);

        void onMiddleButtonClicked(@NonNull PreviewView previewView);

        void onRightButtonClicked(@NonNull PreviewView previewView);
    }
}
