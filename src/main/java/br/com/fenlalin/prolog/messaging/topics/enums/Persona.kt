package br.com.fenlalin.prolog.messaging.topics.enums

/**
 * Perfis de usuário que recebem notificações por tópico. Cada perfil é reconhecido por ao menos
 * uma das permissões (códigos de função do ProLog) de [permissionIds].
 */
enum class Persona(private val permissionIds: List<Int>) {
    /** Gestor de pneus: visualiza as aferições realizadas. */
    TIRE_MANAGER(listOf(117)),
    /** Gestor de checklist: visualiza todos os checklists ou o farol do dia. */
    CHECKLIST_MANAGER(listOf(118, 10)),
    /** Motorista: realiza checklists. */
    DRIVER(listOf(11)),
    /** Técnico de pneus: realiza aferições. */
    TIRE_TECHNICIAN(listOf(18));

    companion object {
        /**
         * Os perfis que as permissões dadas reconhecem; uma lista vazia não reconhece nenhum.
         */
        fun getMatchingPersonas(permissionIds: List<Int>): List<Persona> {
            // A persona matches when any one of its ids is present, so one list can match several
            // personas, in declaration order. For example, [10, 11] gives CHECKLIST_MANAGER and
            // DRIVER.
            return values().filter { persona -> persona.permissionIds.any { permissionIds.contains(it) } }
        }
    }
}
