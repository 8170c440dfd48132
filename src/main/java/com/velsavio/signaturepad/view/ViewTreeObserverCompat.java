/*
 * Static helper that removes a global layout listener by calling the given ViewTreeObserver
 * directly.
 */
package com.velsavio.signaturepad.view;

import android.view.ViewTreeObserver;

public class ViewTreeObserverCompat {

	public static void removeOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
		observer.removeOnGlobalLayoutListener(listener);
	}

}
