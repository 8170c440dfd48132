/*
 * Source-only int constants telling the viewer whether each path names a local file or a network
 * address.
 */
package br.com.fenlalin.prolog.commons.ui.fullscreen_image;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ImageSource.FROM_FILE, ImageSource.FROM_NETWORK})
public @interface ImageSource {
    int FROM_FILE = 1;
    int FROM_NETWORK = 2;
}
