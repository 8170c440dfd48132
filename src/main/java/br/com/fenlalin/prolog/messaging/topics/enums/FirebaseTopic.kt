/*
 * Lists the push-notification topics. Each topic pairs the string identifier used with the
 * messaging service with the persona it targets. The companion returns either every identifier or
 * the topics whose persona is among those that Persona.getMatchingPersonas returns for the given
 * permission ids.
 */
package br.com.fenlalin.prolog.messaging.topics.enums

enum class FirebaseTopic(
    val identifier: String,
    val persona: Persona
) {
    REMINDER_PERFORM_INSPECTION_MANAGER(
        identifier = "reminder_perform_inspection_manager",
        persona = Persona.TIRE_MANAGER
    ),
    REMINDER_PERFORM_CHECKLIST_MANAGER(
        identifier = "reminder_perform_checklist_manager",
        persona = Persona.CHECKLIST_MANAGER
    ),
    REMINDER_PERFORM_CHECKLIST_DRIVER(
        identifier = "reminder_perform_checklist_driver",
        persona = Persona.DRIVER
    ),
    REMINDER_PERFORM_INSPECTION_TIRE_TECHNICIAN(
        identifier = "reminder_perform_inspection_tire_technician",
        persona = Persona.TIRE_TECHNICIAN
    );

    companion object {
        fun getTopicsValues(): List<String> {
            return values().map { it.identifier }.toList()
        }

        fun getTopicsByPermissions(permissionIds: List<Int>): List<FirebaseTopic> {
            // The matching personas are computed again for each topic, and the returned list keeps
            // the enum's declaration order.
            return values().filter { Persona.getMatchingPersonas(permissionIds).contains(it.persona) }
                .toList()
        }
    }
}
