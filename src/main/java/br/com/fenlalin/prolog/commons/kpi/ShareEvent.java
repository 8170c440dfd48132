/*
 * Builds a "share" KPI event that stores the given content name under the "item_id" attribute.
 */
package br.com.fenlalin.prolog.commons.kpi;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ShareEvent extends ProLogKpiEvent {

    public ShareEvent(@ShareEvents @NonNull final String contentName) {
        super("share");
        putCustomAttribute("item_id", contentName);
    }
}
