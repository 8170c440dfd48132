/*
 * Holds a Bluetooth link's state as either connected or disconnected.
 */
package br.com.fenlalin.probeutils;

public enum BluetoothStatus {
  CONNECTED,
  DISCONNECTED
}
