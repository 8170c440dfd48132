/*
 * Annotation kept only in source, holding the int codes FROM_FILE (1) and FROM_NETWORK (2).
 */
package br.com.fenlalin.prolog.commons.ui.fullscreen_image;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaSource {
    int FROM_FILE = 1, FROM_NETWORK = 2;
}
