// Stand-in for chrisbanes' PhotoView (com.github.chrisbanes.photoview; not served by the registry):
// an ImageView that shows its image fitted to the view and lets the user zoom it with a pinch or a
// double tap and move the zoomed image with a finger. The zooming is that of the com.bm.library
// PhotoView stand-in, here on from the start.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.bm.library.PhotoView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enable();
    }
}
