/*
 * Built through Builder, which takes a context and an optional file path. into() decodes the file
 * with BitmapFactory twice: once for its dimensions only, then with a power-of-two sample size
 * chosen against the target size, and it sets the result on the ImageView. All decoding runs on
 * the calling thread.
 */
package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Carrega uma imagem de um arquivo local num ImageView, reduzida para o tamanho da view (para
 * não estourar a memória com fotos grandes da câmera).
 */
public final class SimpleImageLoader {

    @NonNull
    private final Context mContext;
    @Nullable
    private final String mFilePath;

    private SimpleImageLoader(@NonNull final Builder builder) {
        mContext = builder.context;
        mFilePath = builder.filePath;
    }

    public void into(@NonNull final ImageView imageView) {
        // With no path, the view is cleared rather than left showing an earlier image.
        if (mFilePath == null) {
            imageView.setImageDrawable(null);
            return;
        }
        int targetWidth = imageView.getWidth();
        int targetHeight = imageView.getHeight();
        // A view that has not been laid out yet reports a size of 0, so the screen size is used as
        // the target instead.
        if (targetWidth <= 0 || targetHeight <= 0) {
            targetWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            targetHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        }
        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixel
        // memory is allocated.
        BitmapFactory.decodeFile(mFilePath, bounds);
        int sampleSize = 1;
        // Doubles the sample size while the halved image still covers the target on both axes, so
        // the bitmap never ends up smaller than the target. For a 4000x3000 file and a 1000x750
        // view, steps 2 and 4 pass and 8 fails, giving 1000x750. If the bounds cannot be read, the
        // sizes are -1, sampleSize stays 1, and the decode below returns null, which clears the
        // view.
        while (bounds.outWidth / (sampleSize * 2) >= targetWidth
                && bounds.outHeight / (sampleSize * 2) >= targetHeight) {
            sampleSize *= 2;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // A fresh Options object leaves inJustDecodeBounds false, so this decode actually loads
        // the pixels.
        final Bitmap bitmap = BitmapFactory.decodeFile(mFilePath, options);
        imageView.setImageBitmap(bitmap);
    }

    public static final class Builder {
        @NonNull
        private final Context context;
        @Nullable
        private String filePath;

        public Builder(@NonNull final Context context) {
            this.context = context;
        }

        @NonNull
        public Builder load(@NonNull final String filePath) {
            // Calling load again replaces the earlier path; a loader built without load has a null
            // path, so into() just clears the view.
            this.filePath = filePath;
            return this;
        }

        @NonNull
        public SimpleImageLoader build() {
            return new SimpleImageLoader(this);
        }
    }
}
