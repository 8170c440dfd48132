/*
 * Reacts to connectivity broadcasts by asking the ConnectivityManager for the active network. Only
 * when that network's state is CONNECTED does it enqueue work on RemoveTokenService. Every other
 * state, a missing active network and any other action are only logged or ignored, so no work is
 * scheduled for them.
 */
package br.com.fenlalin.prolog.commons.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import br.com.fenlalin.prolog.commons.services.RemoveTokenService;

public class NetworkReceiver extends BroadcastReceiver {
    private static final String TAG = NetworkReceiver.class.getSimpleName();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Log.d(TAG, "Receiver called");

        // A broadcast with any other action does nothing beyond the log line above.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            final ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network; the else branch
            // below handles that case.
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                final NetworkInfo.State state = networkInfo.getState();
                switch (state) {
                    case CONNECTED:
                        Log.d(TAG, "CONNECTED");
                        // This is the only branch with an effect; every CONNECTED broadcast calls
                        // enqueueWork again.
                        RemoveTokenService.enqueueWork(context);
                        break;

                    case CONNECTING:
                        Log.d(TAG, "CONNECTING");
                        break;

                    case DISCONNECTED:
                        Log.d(TAG, "DISCONNECTED");
                        break;

                    case DISCONNECTING:
                        Log.d(TAG, "DISCONNECTING");
                        break;

                    case SUSPENDED:
                        Log.d(TAG, "SUSPENDED");
                        break;

                    case UNKNOWN:
                        Log.d(TAG, "UNKNOWN");
                        break;
                }
            } else {
                Log.d(TAG, "networkInfo == null");
            }
        }
    }
}
