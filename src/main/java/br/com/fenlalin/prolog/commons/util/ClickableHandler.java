/*
 * Debounces clicks on a view: the view is made non-clickable, and a message carrying it, delayed
 * on the main looper, makes it clickable again after the configured delay.
 */
package br.com.fenlalin.prolog.commons.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

public final class ClickableHandler extends Handler {

    private final long mDelayTimeMillis;

    public ClickableHandler(final long delayTimeMillis) {
        super(Looper.getMainLooper());
        mDelayTimeMillis = delayTimeMillis;
    }

    public void sendMessageWithView(final View view) {
        Preconditions.checkNotNull(view);
        view.setClickable(false);
        sendMessageDelayed(obtainMessage(0, view), mDelayTimeMillis);
    }

    @Override
    public void handleMessage(final Message msg) {
        // A message without a view is ignored.
        if (msg.obj == null) {
            return;
        }
        ((View) msg.obj).setClickable(true);
    }
}
