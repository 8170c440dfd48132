/*
 * On any broadcast it receives, logs the call and starts CleanDatabaseService through
 * WakefulBroadcastReceiver, which holds a wake lock until the service releases it. The intent's
 * action is not checked here.
 */
package br.com.fenlalin.prolog.commons.receivers;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.services.CleanDatabaseService;

public class CleanDatabaseReceiver extends WakefulBroadcastReceiver {

    public static final String ACTION = "br.com.fenlalin.prolog.CLEAN_DATABASE";

    private static final String TAG = CleanDatabaseReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        ProLogger.d(TAG, "onReceive()");
        startWakefulService(context, new Intent(context, CleanDatabaseService.class));
    }
}
