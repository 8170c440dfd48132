/*
 * Static helpers that locate the device's BluetoothAdapter and answer whether Bluetooth exists and
 * is switched on.
 */
package br.com.fenlalin.probeutils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

public final class BluetoothUtils {
  private BluetoothUtils() {

  }

  public static boolean phoneHasBluetooth(final Context context) {
    return getBluetoothAdapter(context) != null;
  }

  public static boolean isBluetoothEnable(final Context context) {
    final BluetoothAdapter adapter = getBluetoothAdapter(context);
    return adapter != null && adapter.isEnabled();
  }

  /**
   * Prefers the adapter from the BluetoothManager system service. If the manager is missing or the
   * lookup throws, it falls back to getDefaultAdapter, which yields null on devices without
   * Bluetooth; phoneHasBluetooth relies on that null.
   */
  public static BluetoothAdapter getBluetoothAdapter(final Context context) {
    try {
      final BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

      if (manager != null)
        return manager.getAdapter();
      else
        Log.w("BluetoothUtils", "manager == null!");
    }
    catch (final Throwable throwable) {
    }
    return BluetoothAdapter.getDefaultAdapter();
  }
}
