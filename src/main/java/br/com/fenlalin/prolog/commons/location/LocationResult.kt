package br.com.fenlalin.prolog.commons.location

import android.location.Location

/**
 * Estrutura que envolverá a localização.
 */
data class LocationResult(val location: Location)
