/*
 * The enum names are sent as the status filter when tire lists are loaded.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa

enum class StandaloneInspectionButtonTireStatusSelected {
    EM_USO,
    ESTOQUE
}
