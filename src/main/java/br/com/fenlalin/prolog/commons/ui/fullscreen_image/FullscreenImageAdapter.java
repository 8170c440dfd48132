/*
 * Supplies one zoomable page per path to a ViewPager, loading each image through Picasso either
 * from a local file or from the path string as a URI, depending on the source flag. Each page's
 * Picasso Target sits in mTargets at its position from instantiateItem until destroyItem, since
 * Picasso holds targets only weakly and could otherwise drop one before its load finishes. Targets
 * hold their views weakly in turn, so a pending load does not keep a removed page's views alive.
 * Returning POSITION_NONE makes every notifyDataSetChanged rebuild all pages.
 */
package br.com.fenlalin.prolog.commons.ui.fullscreen_image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import br.com.fenlalin.prolog.R;

import com.bm.library.PhotoView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FullscreenImageAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<String> mImagesPaths;
    private final int mImageSource;
    // Keeps strong references to the Picasso targets while their pages exist.
    private final List<Target> mTargets;

    public FullscreenImageAdapter(@NonNull final Context context,
                                  @NonNull final List<String> imagesPaths,
                                  @ImageSource final int imageSource) {
        mContext = context;
        mImagesPaths = imagesPaths;
        mImageSource = imageSource;
        // Prefilled with one null slot per path so that set(position) is valid for every starting
        // index.
        mTargets = new ArrayList<>();
        for (int i = 0; i < mImagesPaths.size(); i++) {
            mTargets.add(null);
        }
    }

    @Override
    public int getCount() {
        return mImagesPaths != null ? mImagesPaths.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View layout = LayoutInflater.from(mContext).inflate(R.layout.item_fullscreen_image, container, false);
        final ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.progress);
        final PhotoView imgDisplay = (PhotoView) layout.findViewById(R.id.gestureImage);
        imgDisplay.enable();
        imgDisplay.setAdjustViewBounds(true);
        final Target target = new TargetBitmaps(imgDisplay, progressBar);
        // Stored before the load starts so the target is strongly reachable while Picasso works.
        mTargets.set(position, target);
        // FROM_FILE loads the path as a File; any other value treats the string as a URI, such as
        // a network address.
        if (mImageSource == ImageSource.FROM_FILE) {
            Picasso.get()
                    .load(new File(mImagesPaths.get(position)))
                    .into(target);
        } else {
            Picasso.get()
                    .load(mImagesPaths.get(position))
                    .into(target);
        }

        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clears the slot so the page's target can be collected once its page is gone.
        mTargets.set(position, null);
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager discard and recreate every page after notifyDataSetChanged, so a removed
        // path does not leave its old page on screen.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated layout itself as the page key, so identity
        // comparison is enough.
        return view == object;
    }

    private static class TargetBitmaps implements Target {
        private final WeakReference<ImageView> mImg;
        private final WeakReference<ProgressBar> mProgress;

        TargetBitmaps(ImageView img, ProgressBar progress) {
            this.mImg = new WeakReference<>(img);
            this.mProgress = new WeakReference<>(progress);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // If either view has been collected the page is gone and the bitmap is dropped.
            if (mImg.get() != null && mProgress.get() != null) {
                mProgress.get().setVisibility(View.INVISIBLE);
                mImg.get().setImageBitmap(bitmap);
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            if (mImg.get() != null && mProgress.get() != null) {
                mProgress.get().setVisibility(View.INVISIBLE);
                // A failed load swaps the spinner for a fixed placeholder image.
                mImg.get().setImageResource(R.drawable.img_indisponivel_truck);
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // The spinner is shown while Picasso fetches or decodes the image.
            if (mProgress.get() != null) {
                mProgress.get().setVisibility(View.VISIBLE);
            }
        }
    }
}
