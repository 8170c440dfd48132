/*
 * Three constants whose ordinals follow declaration order: CHECKLIST is 0, TIRE is 1 and
 * MAINTENANCE is 2.
 */
package br.com.fenlalin.prolog.login.modules

enum class LockedModulesEnum {
    CHECKLIST, TIRE, MAINTENANCE
}
