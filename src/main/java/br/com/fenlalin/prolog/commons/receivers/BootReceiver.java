/*
 * A broadcast receiver whose only action is to log a debug message; it reads nothing from the
 * intent and starts no work.
 */
package br.com.fenlalin.prolog.commons.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.fenlalin.prolog.commons.log.ProLogger;

public class BootReceiver extends BroadcastReceiver {
    private static final String TAG = BootReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        ProLogger.d(TAG, "BootReceiver chamado");
    }
}
