package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model

/**
 * The probe connected during a validation: its bluetooth name and MAC address.
 */
data class Probe(
    val name: String,
    val macAddress: String,
)
