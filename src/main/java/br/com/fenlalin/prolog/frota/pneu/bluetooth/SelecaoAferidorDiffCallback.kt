package br.com.fenlalin.prolog.frota.pneu.bluetooth

import androidx.recyclerview.widget.DiffUtil

/**
 * Two entries are the same device when their addresses match; the content is the same when the
 * displayed name and the probe flag match too.
 */
class SelecaoAferidorDiffCallback : DiffUtil.ItemCallback<BluetoothDeviceDecorator>() {

    override fun areItemsTheSame(oldItem: BluetoothDeviceDecorator, newItem: BluetoothDeviceDecorator): Boolean =
        oldItem.deviceAddress == newItem.deviceAddress

    /**
     * The address is not compared again here, because DiffUtil calls this only after
     * areItemsTheSame returned true.
     */
    override fun areContentsTheSame(oldItem: BluetoothDeviceDecorator, newItem: BluetoothDeviceDecorator): Boolean =
        oldItem.deviceName == newItem.deviceName && oldItem.isProbe == newItem.isProbe
}
