/*
 * Loads an image from a Uri with Picasso and exposes it as a Compose Painter. A state holder keyed
 * on the uri holds the decoded image. A Target keyed on uri and size receives the bitmap, scales
 * it and writes it into that state. A LaunchedEffect keyed on the target starts the load, and the
 * returned painter is rebuilt whenever the state changes, drawing nothing until a bitmap arrives.
 */
package br.com.fenlalin.prolog.commons.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

@Composable
fun rememberPicassoImagePainter(
    uri: Uri,
    size: Size? = null
): Painter {
    // A new uri creates a fresh null state, so the image for the previous uri is dropped.
    val imageBitmap = remember(uri) { mutableStateOf<ImageBitmap?>(null) }

    // The target is kept across recompositions, and a load is started only when the uri or size changes.
    val target = remember(uri, size) { object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            // A null bitmap is ignored. A 100x50 size stretches the bitmap to exactly 100x50
            // whatever its aspect ratio, and fractional sizes are truncated by toInt.
            bitmap?.let { loadedBitmap ->
                imageBitmap.value = Bitmap.createScaledBitmap(
                    loadedBitmap,
                    size?.width?.toInt() ?: loadedBitmap.width,
                    size?.height?.toInt() ?: loadedBitmap.height,
                    true
                ).asImageBitmap()
            }
        }

        /**
         * Failures and the prepare callback are ignored, so the painter stays empty on error.
         */
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    } }

    // The effect restarts only when a new target is created, which happens when uri or size
    // changes.
    LaunchedEffect(target) {
        Picasso.get().load(uri).into(target)
    }

    return remember(imageBitmap.value) {
        object : Painter() {
            /**
             * Without a size the painter reports a zero intrinsic size.
             */
            override val intrinsicSize: Size = size ?: Size.Zero
            override fun DrawScope.onDraw() {
                imageBitmap.value?.let { bitmap ->
                    drawImage(bitmap, Offset.Zero)
                }
            }
        }
    }
}
