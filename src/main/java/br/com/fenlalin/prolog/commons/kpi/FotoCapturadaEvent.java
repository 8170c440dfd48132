/*
 * Builds a "foto_capturada" KPI event that records the given flash mode as text under the
 * "flash_mode" attribute.
 */
package br.com.fenlalin.prolog.commons.kpi;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.camera.FlashMode;
import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class FotoCapturadaEvent extends ProLogKpiEvent {
    private static final String FLASH_MODE_ATTRIBUTE = "flash_mode";

    public FotoCapturadaEvent(@NonNull final FlashMode flashMode) {
        super("foto_capturada");
        // The text comes from FlashMode.asString(), so a null mode throws here despite @NonNull.
        putCustomAttribute(FLASH_MODE_ATTRIBUTE, flashMode.asString());
    }
}
