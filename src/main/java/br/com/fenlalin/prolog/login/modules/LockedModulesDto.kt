/*
 * Wraps a read-only list of LockedModulesEnum values; as a plain class rather than a data class,
 * its equality is by identity.
 */
package br.com.fenlalin.prolog.login.modules

class LockedModulesDto(val modulesName: List<LockedModulesEnum>)
