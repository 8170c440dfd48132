package br.com.fenlalin.prolog.login

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent

/**
 * KPI: o usuário abriu o WhatsApp do suporte.
 */
class WhatsAppSupportOpenedEvent : ProLogKpiEvent("whatsapp_support_opened")
