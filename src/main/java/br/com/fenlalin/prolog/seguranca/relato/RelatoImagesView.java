/*
 * Card with three photo slots, each an image with its own progress bar. downloadImages starts a
 * Picasso load for each non-null URL into a TargetBitmaps tied to that slot. A successful load
 * shows the image and keeps the bitmap; a failed one only hides the spinner. A tap on any slot
 * passes its 0-based index and all three kept bitmaps, null where not loaded, to the registered
 * listener, and detaching clears both the listener and the bitmaps.
 */
package br.com.fenlalin.prolog.seguranca.relato;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class RelatoImagesView extends CardView implements View.OnClickListener {

    private ImageView mImg1;
    private ImageView mImg2;
    private ImageView mImg3;

    private ProgressBar mProgressImg1;
    private ProgressBar mProgressImg2;
    private ProgressBar mProgressImg3;

    /**
     * Set only by TargetBitmaps.onBitmapLoaded and cleared on detach; these are what a click hands
     * to the listener.
     */
    private Bitmap mBitmap1;
    private Bitmap mBitmap2;
    private Bitmap mBitmap3;

    private ImagesRelatoOnClickListener mListener;

    /**
     * Overwritten on each click before use; only the three image views get this class as their
     * click listener, so one case always matches.
     */
    private int mImgClicked;

    public RelatoImagesView(Context context) {
        super(context);
        init(context);
    }

    public RelatoImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RelatoImagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // The partial layout is inflated into this card itself, so the lookups below search its
        // children.
        final View view = inflate(context, R.layout.partial_relato_images, this);
        setUseCompatPadding(true);
        mImg1 = (RoundedImageView) view.findViewById(R.id.img_foto1);
        mImg2 = (RoundedImageView) view.findViewById(R.id.img_foto2);
        mImg3 = (RoundedImageView) view.findViewById(R.id.img_foto3);

        mProgressImg1 = (ProgressBar) view.findViewById(R.id.progress_img1);
        mProgressImg2 = (ProgressBar) view.findViewById(R.id.progress_img2);
        mProgressImg3 = (ProgressBar) view.findViewById(R.id.progress_img3);

        mImg1.setOnClickListener(this);
        mImg2.setOnClickListener(this);
        mImg3.setOnClickListener(this);
    }

    public void setImagesRelatoOnClickListener(ImagesRelatoOnClickListener callback) {
        mListener = callback;
    }

    public void downloadImages(final String url1, final String url2, final String url3) {
        Preconditions.checkArgument(url1 != null || url2 != null || url3 != null,
                "A url das três imagens do relato é nula!!!");
        if (url1 != null) {
            mProgressImg1.setVisibility(VISIBLE);
            final TargetBitmaps targetImg1 = new TargetBitmaps(1);
            // Picasso keeps only a weak reference to a Target, so the view's tag holds the strong
            // one that keeps the callback alive until the load finishes.
            mImg1.setTag(targetImg1);
            Picasso.get().load(url1).into(targetImg1);
        }

        if (url2 != null) {
            mProgressImg2.setVisibility(VISIBLE);
            final TargetBitmaps targetImg2 = new TargetBitmaps(2);
            mImg2.setTag(targetImg2);
            Picasso.get().load(url2).into(targetImg2);
        }

        if (url3 != null) {
            mProgressImg3.setVisibility(VISIBLE);
            final TargetBitmaps targetImg3 = new TargetBitmaps(3);
            mImg3.setTag(targetImg3);
            Picasso.get().load(url3).into(targetImg3);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_foto1:
                // Positions here are 0-based, while TargetBitmaps uses 1 to 3 for the same slots.
                mImgClicked = 0;
                break;
            case R.id.img_foto2:
                mImgClicked = 1;
                break;
            case R.id.img_foto3:
                mImgClicked = 2;
                break;
        }
        if (mListener != null) {
            // Bitmaps of slots still loading or failed are passed as null; the listener decides
            // how to skip them.
            mListener.onClickToOpenImages(mImgClicked, mBitmap1, mBitmap2, mBitmap3);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the listener and bitmaps on detach means a later tap reaches no one and the
        // card no longer holds the images.
        mListener = null;
        mBitmap1 = null;
        mBitmap2 = null;
        mBitmap3 = null;
    }

    public interface ImagesRelatoOnClickListener {
        void onClickToOpenImages(int imgClickedPosition, Bitmap... bitmaps);
    }

    private class TargetBitmaps implements Target {

        /**
         * 1, 2 or 3 for the slot; any other value makes both callbacks do nothing.
         */
        private int mImgPosition;

        TargetBitmaps(int imgPosition) {
            mImgPosition = imgPosition;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            switch (mImgPosition) {
                case 1:
                    mImg1.setImageBitmap(bitmap);
                    mImg1.setVisibility(VISIBLE);
                    mBitmap1 = bitmap;
                    mProgressImg1.setVisibility(GONE);
                    break;
                case 2:
                    mImg2.setImageBitmap(bitmap);
                    mImg2.setVisibility(VISIBLE);
                    mBitmap2 = bitmap;
                    mProgressImg2.setVisibility(GONE);
                    break;
                case 3:
                    mImg3.setImageBitmap(bitmap);
                    mImg3.setVisibility(VISIBLE);
                    mBitmap3 = bitmap;
                    mProgressImg3.setVisibility(GONE);
                    break;
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // On failure the slot's image stays as it was and its bitmap stays null, so a click
            // sends null for that slot.
            if (mImgPosition == 1) {
                mProgressImg1.setVisibility(GONE);
            } else if (mImgPosition == 2) {
                mProgressImg2.setVisibility(GONE);
            } else if (mImgPosition == 3) {
                mProgressImg3.setVisibility(GONE);
            }
        }

        /**
         * Nothing to do here: the slot's progress bar was already shown before the load started.
         */
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    }
}
