/*
 * Builds the notificacao_recebida KPI event, turning the boolean flag into a notification_type
 * attribute.
 */
package br.com.fenlalin.prolog.commons.kpi.notificacao;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class NotificacaoRecebidaEvent extends ProLogKpiEvent {
    private static final String NOTIFICATION_TYPE_ATTRIBUTE = "notification_type";

    public NotificacaoRecebidaEvent(final boolean isCustomNotification) {
        super("notificacao_recebida");
        // A true flag is reported as custom and a false flag as normal.
        putCustomAttribute(NOTIFICATION_TYPE_ATTRIBUTE, isCustomNotification ? "custom" : "normal");
    }
}
