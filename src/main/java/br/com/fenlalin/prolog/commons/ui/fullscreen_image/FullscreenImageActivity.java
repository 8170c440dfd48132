/*
 * Shows a list of images full screen as a swipeable pager with a "current/total" counter, given
 * image paths and a source kind passed in the launching intent. The static factories pack the
 * paths, source, title, optional subtitle and start position into extras. onCreate reads them back
 * and builds a FullscreenImageAdapter over the very list it keeps in mImagesPaths, so removals
 * made by deleteCurrentItem are what the adapter then reports. Every touch also feeds a
 * GestureDetector, whose confirmed single tap hides or shows the action bar.
 */
package br.com.fenlalin.prolog.commons.ui.fullscreen_image;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.log.ProLogger;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FullscreenImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private static final String TAG = FullscreenImageActivity.class.getSimpleName();

    protected static final String EXTRA_IMAGES_PATHS = "extra::fs_images_paths";
    protected static final String EXTRA_IMAGE_SOURCE = "extra::fs_image_source";
    protected static final String EXTRA_TITLE = "extra::fs_title";
    protected static final String EXTRA_SUBTITLE = "extra::fs_subtitle";
    protected static final String EXTRA_POSITION = "extra::fs_position";
    private List<String> mImagesPaths;
    private ViewPager mViewPager;
    private TextView mTxtPosicaoAtual;
    private @ImageSource
    int mImageSource;
    private GestureDetector mGestureDetector;
    private boolean mIsShowing = true;

    /**
     * Opens at the first image (position 0) with no subtitle beyond an empty string.
     */
    public static Intent createIntent(@NonNull final Context context,
                                      @NonNull final ArrayList<String> imagesPaths,
                                      @ImageSource final int imageSource,
                                      @NonNull final String title) {
        return createIntent(context, imagesPaths, imageSource, title, 0);
    }

    public static Intent createIntent(@NonNull final Context context,
                                      @NonNull final ArrayList<String> imagesPaths,
                                      @ImageSource final int imageSource,
                                      @NonNull final String title,
                                      @IntRange(from = 0) final int initialPosition) {
        // Passes an empty string as subtitle, so the toolbar subtitle is set to "" rather than
        // left unset.
        return internalCreateIntent(context, imagesPaths, imageSource, title, "", initialPosition);
    }

    public static Intent createIntent(@NonNull final Context context,
                                      @NonNull final ArrayList<String> imagesPaths,
                                      @ImageSource final int imageSource,
                                      @NonNull final String title,
                                      @Nullable final String subtitle,
                                      @IntRange(from = 0) final int initialPosition) {
        return internalCreateIntent(context, imagesPaths, imageSource, title, subtitle, initialPosition);
    }

    /**
     * Paths, source and title must all be present for onCreate to build the pager; the position
     * extra is always written here, so the check for it in onCreate only guards intents built
     * elsewhere.
     */
    private static Intent internalCreateIntent(@NonNull final Context context,
                                               @NonNull final ArrayList<String> imagesPaths,
                                               @ImageSource int imageSource,
                                               @NonNull final String title,
                                               @Nullable final String subtitle,
                                               @IntRange(from = 0) final int initialPosition) {
        final Intent intent = new Intent(context, FullscreenImageActivity.class);
        intent.putExtra(EXTRA_IMAGES_PATHS, imagesPaths);
        intent.putExtra(EXTRA_IMAGE_SOURCE, imageSource);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUBTITLE, subtitle);
        intent.putExtra(EXTRA_POSITION, initialPosition);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // enableFullscreen calls requestFeature, which Android accepts only before content is set,
        // so it must stay ahead of setContentView.
        enableKeepScreenOn();
        enableFullscreen();
        setContentView(R.layout.activity_fullscreen_image);
        setUpToolbar();
        setToolbarHomeIcon(R.drawable.ic_back_arrow_white);
        showHomeAsUpEnable();
        // Created before any touch can arrive, since dispatchTouchEvent uses it unconditionally.
        mGestureDetector = new GestureDetector(FullscreenImageActivity.this, new FullscreenGestureDetector());
        final Bundle extras = getIntent().getExtras();
        // If any of the three required extras is missing, no pager, adapter or counter is bound
        // and the screen shows only the toolbar.
        if (extras != null && extras.containsKey(EXTRA_IMAGES_PATHS)
                && extras.containsKey(EXTRA_IMAGE_SOURCE)
                && extras.containsKey(EXTRA_TITLE)) {
            setTitle(extras.getString(EXTRA_TITLE));
            setToolbarSubtitle(extras.getString(EXTRA_SUBTITLE));
            mImagesPaths = extras.getStringArrayList(EXTRA_IMAGES_PATHS);
            mImageSource = extras.getInt(EXTRA_IMAGE_SOURCE);
            mViewPager = (ViewPager) findViewById(R.id.viewPager);
            mViewPager.addOnPageChangeListener(this);
            mTxtPosicaoAtual = (TextView) findViewById(R.id.txt_posicaoAtualImagens);
            // Converts 15 dp to pixels for the gap between pages, e.g. density 2.0 gives 30 px.
            int pageMargin = (int) ((getResources().getDisplayMetrics().density * 15));
            mViewPager.setPageMargin(pageMargin);
            mViewPager.setAdapter(new FullscreenImageAdapter(this, mImagesPaths, mImageSource));
            // Keeps up to five pages on each side of the current one instantiated, so their views
            // and Picasso targets survive short swipes.
            mViewPager.setOffscreenPageLimit(5);
            // Nunca deveria ser nulo, mas nunca sabemos...
            if (extras.containsKey(EXTRA_POSITION)) {
                // A fresh launch starts at the requested position; after recreation the page saved
                // by onSaveInstanceState under the same key wins. onPageSelected is called
                // directly so the counter text is filled at once instead of waiting for the
                // pager's listener.
                if (savedInstanceState == null) {
                    mViewPager.setCurrentItem(extras.getInt(EXTRA_POSITION));
                    onPageSelected(extras.getInt(EXTRA_POSITION));
                } else {
                    mViewPager.setCurrentItem(savedInstanceState.getInt(EXTRA_POSITION));
                    onPageSelected(savedInstanceState.getInt(EXTRA_POSITION));
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses the EXTRA_POSITION key so onCreate can read the saved page the same way as the
        // intent extra.
        outState.putInt(EXTRA_POSITION, mViewPager.getCurrentItem());
    }

    @Override
    public void onDestroy() {
        // For file images, removes each path's entry from Picasso's memory cache, so a later load
        // of the same path reads the file again rather than a cached bitmap. Network images are
        // left cached.
        if (mImagesPaths != null && mImageSource == ImageSource.FROM_FILE) {
            for (int i = 0; i < mImagesPaths.size(); i++) {
                Picasso.get().invalidate(new File(mImagesPaths.get(i)));
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the detector before normal dispatch, even touches the pager
        // consumes, so taps on an image still toggle the toolbar; the detector's result does not
        // change what is dispatched.
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ProLogger.d(TAG, "onTouchEvent() - Act");
        // Only reached for touches no child view handled.
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Shows a 1-based position, e.g. position 2 in a list of 5 reads "3/5".
        mTxtPosicaoAtual.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, mImagesPaths.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns the path shown on the current page, or null when the pager or list was never bound
     * or the index is outside the list, such as after every item has been removed.
     */
    protected String getCurrentPathOrNull() {
        if (mViewPager != null && mImagesPaths != null) {
            final int currentPos = mViewPager.getCurrentItem();
            if (currentPos >= 0 && currentPos < mImagesPaths.size()) {
                return mImagesPaths.get(currentPos);
            }
        }
        return null;
    }

    /**
     * Counts the current list, which shrinks as deleteCurrentItem removes entries.
     */
    protected int getTotalFotos() {
        return mImagesPaths.size();
    }

    /**
     * Esse método remove o item atual da lista de imagens (NÃO deleta o arquivo a partir do Path)
     */
    protected void deleteCurrentItem() {
        if (mViewPager != null && mImagesPaths != null) {
            final int currentPos = this.mViewPager.getCurrentItem();
            if (currentPos >= 0 && currentPos < mImagesPaths.size()) {
                // Removes from the list shared with the adapter; because the adapter reports
                // POSITION_NONE for every page, notifyDataSetChanged makes the pager rebuild its
                // pages from the shorter list.
                mImagesPaths.remove(currentPos);
                final PagerAdapter pagerAdapter = mViewPager.getAdapter();
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
                // Reads the current item again because the pager clamps it to the new count, e.g.
                // deleting the last of 3 images at index 2 leaves index 1 and the counter reads
                // "2/2".
                onPageSelected(mViewPager.getCurrentItem());
            }
        }
    }

    private void enableFullscreen() {
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // The system UI layout flags below exist only from Jelly Bean on; older devices get just
        // the window flag and no-title feature.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View decorView = window.getDecorView();
            // Lay the content out behind the status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Subclasses can return false to keep the toolbar fixed when the image is tapped.
     */
    protected boolean canShowHideToolbar() {
        return true;
    }

    /**
     * onDown and onSingleTapUp return true so the detector reports these gestures as handled when
     * it is driven from onTouchEvent.
     */
    private class FullscreenGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            ProLogger.d(TAG, "onDown()");
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            ProLogger.d(TAG, "onSingleTapUp()");
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            ProLogger.d(TAG, "onSingleTapConfirmed()");
            if (canShowHideToolbar()) {
                final ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    // mIsShowing starts true to match the toolbar shown at launch, and flips only
                    // when toggling is allowed, so it tracks the bar's visibility.
                    if (mIsShowing) {
                        actionBar.hide();
                    } else {
                        actionBar.show();
                    }
                }
                mIsShowing = !mIsShowing;
            }

            return true;
        }
    }
}
