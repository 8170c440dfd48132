/*
 * Event classes for probe connection changes: a suspended connection, local Bluetooth turned off,
 * a connected probe and a collected tread depth.
 */
package br.com.fenlalin.prolog.frota.pneu.bluetooth

class ProbeConnectionActivityEvents {
    class OnConnectionSuspended
    class OnLocalBluetoothOff
    /**
     * The probe name and MAC address are both nullable, so receivers must handle either being
     * absent.
     */
    data class OnBluetoothConnected(
        val connectedProbeName: String?,
        val connectProbeMacAddress: String?
    )

    data class OnTreadDepthCollected(
        val collectedTreadDepth: Double
    )
}
