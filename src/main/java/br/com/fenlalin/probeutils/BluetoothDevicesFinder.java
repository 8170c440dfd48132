/*
 * Collects the Bluetooth devices seen during one adapter scan, without duplicates, and reports
 * them to a single Listener. A BluetoothMonitor delivers device-found and discovery-finished
 * events back into this object. startDiscovery starts the monitor and then the adapter scan, and
 * stopDiscovery cancels the scan before stopping the monitor. mListDevices is the state shared
 * between the scan callbacks and the listener.
 */
package br.com.fenlalin.probeutils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.probeutils.monitor.BluetoothMonitor;
import br.com.fenlalin.probeutils.monitor.BluetoothMonitorListener;

import java.util.ArrayList;
import java.util.List;

public final class BluetoothDevicesFinder implements BluetoothMonitorListener {

  public interface Listener {
    void onNewDeviceDiscovered(@NonNull final BluetoothDevice device);
    void onDiscoveryFinished(@NonNull final List<BluetoothDevice> devices);
  }

  @NonNull
  private static final String TAG = BluetoothDevicesFinder.class.getSimpleName();
  @NonNull
  private final BluetoothAdapter mBluetoothAdapter;
  @NonNull
  private final BluetoothMonitor mBluetoothMonitor;
  @NonNull
  private final List<BluetoothDevice> mListDevices;
  @Nullable
  private Listener mListener;

  public BluetoothDevicesFinder(@NonNull final Context context,
                                @NonNull final BluetoothAdapter bluetoothAdapter) {
    mBluetoothAdapter = bluetoothAdapter;
    mListDevices = new ArrayList<>();
    mBluetoothMonitor = new BluetoothMonitor(
        context.getApplicationContext(),
        this
    );
  }

  @Override
  public void onDeviceFound(final BluetoothDevice device) {
    Log.d(TAG, "Address: " + device.getAddress());
    Log.d(TAG, "Name: " + device.getName());

    // BluetoothDevice equality compares hardware addresses, so a device reported twice in a scan
    // reaches the listener once, before it is added to the list.
    if (!mListDevices.contains(device)) {
      if (mListener != null)
        mListener.onNewDeviceDiscovered(device);
      mListDevices.add(device);
    }
  }

  @Override
  public void onLocalBluetoothOff() {
  }

  @Override
  public void onDiscoveryFinished() {
    // The listener receives the finder's own list, which the next startDiscovery clears.
    if (mListener != null)
      this.mListener.onDiscoveryFinished(mListDevices);
  }

  public void startDiscovery() {
    this.mListDevices.clear();

    // The monitor starts first, so it is registered before the adapter begins reporting devices.
    mBluetoothMonitor.start();
    mBluetoothAdapter.startDiscovery();
  }

  public void stopDiscovery() {
    cancelDiscovery();
    mBluetoothMonitor.stop();
  }

  public void cancelDiscovery() {
    if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering())
      mBluetoothAdapter.cancelDiscovery();
    // Reports the current list whether or not a scan was running.
    if (mListener != null)
      this.mListener.onDiscoveryFinished(mListDevices);
  }

  public boolean isDiscovering() {
    return this.mBluetoothAdapter.isDiscovering();
  }

  public void setListener(@NonNull final BluetoothDevicesFinder.Listener listener) {
    mListener = listener;
  }

  @Override
  public void onConnectionSuspended(BluetoothDevice device) {

  }

  @Override
  public void onDeviceConnected(BluetoothDevice currentDevice) {

  }
}
