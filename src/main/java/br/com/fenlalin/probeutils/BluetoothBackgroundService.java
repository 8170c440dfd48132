/*
 * Keeps a probe connection alive in a bound Android service and relays every probe event to
 * registered listeners. Clients bind, get the service through BluetoothBackgroundBinder, register
 * with addBluetoothListener and call connect. The service passes itself as the listener to a
 * ProbeCommunicationController, so each callback here is forwarded to every listener still
 * reachable. mProbeController and mBluetoothDevice are the shared connection state that connect,
 * disconnect and shutdown reset. When the last client unbinds, a shutdown is posted five minutes
 * ahead, and a rebind cancels it.
 */
package br.com.fenlalin.probeutils;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.probeutils.communication.ProbeCommand;
import br.com.fenlalin.probeutils.communication.ProbeCommunicationController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BluetoothBackgroundService extends Service implements ProbeListener {

  private static final String TAG = BluetoothBackgroundService.class.getSimpleName();
  /**
   * Grace period after the last unbind before shutdownService runs; a rebind within it keeps the
   * connection.
   */
  private static final long MAX_ALIVE_TIME_WHEN_IDLE_IN_MILLIS
       = TimeUnit.MINUTES.toMillis(5);
  private static final boolean IS_DEBUG = false;

  @NonNull
  private final IBinder mBinder = new BluetoothBackgroundBinder();
  /**
   * Held weakly so a registered screen is not kept alive by the service. Cleared entries are
   * skipped during dispatch but stay in the list until they are removed or the list is cleared at
   * shutdown.
   */
  @NonNull
  private final List<WeakReference<ProbeListener>> mBluetoothListeners = new ArrayList<>();

  @Nullable
  private BluetoothDevice mBluetoothDevice;
  @Nullable
  private ProbeCommunicationController mProbeController;
  /**
   * Only used for the delayed shutdown, so removeCallbacksAndMessages(null) in onRebind cancels
   * nothing else.
   */
  @NonNull
  private final Handler mServiceShutdownHandler = new Handler();

  public class BluetoothBackgroundBinder extends Binder {

    public BluetoothBackgroundService getService() {
      return BluetoothBackgroundService.this;
    }
  }

  @Override
  public int onStartCommand(final Intent intent, final int flags, final int startId) {
    debugLog("onStartCommand(...) --> " + mProbeController);
    // START_STICKY asks the system to recreate the service after killing it, so the started
    // service outlives its bound clients.
    return START_STICKY;
  }

  @Override
  public IBinder onBind(final Intent intent) {
    debugLog("onBind(...) --> " + intent);
    return mBinder;
  }

  @Override
  public boolean onUnbind(final Intent intent) {
    debugLog("onUnbind(...) --> " + intent);
    // Called once all clients have unbound; the service keeps running until the posted shutdown
    // fires.
    startServiceShutdownHandler();
    // Returning true makes the system call onRebind, rather than onBind again, when a client binds
    // later, and onRebind is where the pending shutdown is cancelled.
    return true;
  }

  @Override
  public void onRebind(final Intent intent) {
    debugLog("onRebind(...) --> " + intent);
    debugLog("************* SERVICE SHUTDOWN SCHEDULED CANCELLED *************");
    mServiceShutdownHandler.removeCallbacksAndMessages(null);
    super.onRebind(intent);
  }

  @Override
  public void onDeviceFound(final BluetoothDevice device) {
    debugLog("onDeviceFound(...) --> " + device);
    for (WeakReference<ProbeListener> listener : mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onDeviceFound(device);
    }
  }

  @Override
  public void onDiscoveryFinished() {
    debugLog("onDiscoveryFinished()");
    for (WeakReference<ProbeListener> listener : mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onDiscoveryFinished();
    }
  }

  @Override
  public void onLocalBluetoothOff() {
    debugLog("onLocalBluetoothOff()");
    // Disconnects before notifying, so listeners that query isConnected or getBluetoothDevice
    // already see the cleared state.
    disconnect();

    for (WeakReference<ProbeListener> listener : mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onLocalBluetoothOff();
    }
  }

  @Override
  public void onConnectionSuspended(final BluetoothDevice device) {
    debugLog("onConnectionSuspended()");
    // Same order as onLocalBluetoothOff: state is cleared before listeners hear of the suspension.
    disconnect();

    for (WeakReference<ProbeListener> listener : mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onConnectionSuspended(device);
    }
  }

  @Override
  public void onDeviceConnected(final BluetoothDevice device) {
    debugLog("onDeviceConnected()");
    for (WeakReference<ProbeListener> listener : mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onDeviceConnected(device);
    }
  }

  @Override
  public void onTreadDepth(final double treadDepth) {
    debugLog("onTreadDepth(...) --> " + treadDepth);
    for (WeakReference<ProbeListener> listener : mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onTreadDepth(treadDepth);
    }
  }

  @Override
  public void onPressure(double pressure) {
    debugLog("onPressure(...) --> " + pressure);
    for (final WeakReference<ProbeListener> listener : this.mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onPressure(pressure);
    }
  }

  @Override
  public void onFirmwareVersion(String firmwareVersion) {
    debugLog("onFirmwareVersion(...) --> " + firmwareVersion);
    for (final WeakReference<ProbeListener> listener : this.mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onFirmwareVersion(firmwareVersion);
    }
  }

  @Override
  public void onSimpleClick() {
    debugLog("onSimpleClick()");
    for (final WeakReference<ProbeListener> listener : this.mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onSimpleClick();
    }
  }

  @Override
  public void onMessageReceived(final String message) {
    debugLog("onMessageReceived(...) --> " + message);
    for (final WeakReference<ProbeListener> listener : mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onMessageReceived(message);
    }
  }

  /**
   * Unlike the suspension callbacks, an error leaves the controller in place, so isConnected stays
   * true until connect or a suspension resets it.
   */
  @Override
  public void onConnectionError(final Throwable throwable) {
    for (final WeakReference<ProbeListener> listener : this.mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onConnectionError(throwable);
    }
  }

  @Override
  public void onBatteryLevelReceived(int batteryLevel) {
    debugLog("onBatteryLevelReceived(...) --> " + batteryLevel);
    for (WeakReference<ProbeListener> listener : mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (probeListener != null) probeListener.onBatteryLevelReceived(batteryLevel);
    }
  }

  /**
   * Commands are dropped silently when no controller exists.
   */
  public void sendCommand(final ProbeCommand probeCommand) {
    if (mProbeController != null)
      mProbeController.sendCommand(probeCommand);
  }

  public void addBluetoothListener(final ProbeListener listener) {
    debugLog("setBluetoothListener(...) --> " + listener);
    // No duplicate check: adding the same listener twice delivers every event to it twice.
    mBluetoothListeners.add(new WeakReference<>(listener));
  }

  public void removeBluetoothListener(final ProbeListener listener) {
    debugLog("setBluetoothListener(...) --> " + listener);
    // Compares by identity and removes every matching entry, so passing null removes the entries
    // whose referent has been collected.
    for (Iterator<WeakReference<ProbeListener>> it = mBluetoothListeners.iterator(); it.hasNext(); ) {
      final WeakReference<ProbeListener> probeListener = it.next();
      if (probeListener.get() == listener)
        it.remove();
    }
  }

  /**
   * True whenever a controller object exists, from the start of connect until a reset; it does not
   * ask the controller about the link itself.
   */
  public boolean isConnected() {
    return mProbeController != null;
  }

  public void connect(final BluetoothDevice device) {
    // Stops any previous controller first, so at most one controller is held.
    disconnect();
    // Set before the controller is built, so if construction or start fails, getBluetoothDevice
    // still reports the device while isConnected returns false.
    mBluetoothDevice = device;
    try {
      mProbeController = new ProbeCommunicationController(
           getApplicationContext(), device, this
      );
      mProbeController.start();
    }
    catch (Throwable ex) {
      Log.e(TAG, "Error to create connection controller", ex);
      try {
        // Stops a controller that was built but failed in start. A failure while stopping is
        // swallowed so this cleanup cannot throw out of connect.
        resetProbeController();
      }
      catch (Throwable ignored) {

      }
    }
  }

  private void disconnect() {
    resetBluetoothDevice();
    resetProbeController();
  }

  @Nullable
  public BluetoothDevice getBluetoothDevice() {
    return mBluetoothDevice;
  }

  private void startServiceShutdownHandler() {
    debugLog("*************** SERVICE SHUTDOWN SCHEDULED ***************");
    // Each unbind posts another runnable, and only onRebind removes them.
    this.mServiceShutdownHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        debugLog("Handler::run()");
        BluetoothBackgroundService.this.shutdownService();
      }
    }, MAX_ALIVE_TIME_WHEN_IDLE_IN_MILLIS);
  }

  private void shutdownService() {
    debugLog("*************** SERVICE SHUTDOWN ***************");
    // Listeners hear onConnectionSuspended only when a device was set. They hear it before the
    // list and device are cleared, because the device is the callback's argument.
    for (WeakReference<ProbeListener> listener : mBluetoothListeners) {
      final ProbeListener probeListener = listener.get();
      if (mBluetoothDevice != null && probeListener != null)
        probeListener.onConnectionSuspended(mBluetoothDevice);
    }
    this.mBluetoothListeners.clear();
    resetBluetoothDevice();
    resetProbeController();
    stopSelf();
  }

  private void resetBluetoothDevice() {
    this.mBluetoothDevice = null;
  }

  private void resetProbeController() {
    if (this.mProbeController != null) {
      this.mProbeController.stop();
      this.mProbeController = null;
    }
  }

  private void debugLog(final String message) {
    // IS_DEBUG is a compile-time false, so nothing is logged, though callers still build their
    // message strings.
    if (IS_DEBUG)
      Log.d(TAG, message);
  }
}
