package br.com.fenlalin.prolog.frota.checklist.offline._model;

/**
 * Um cargo liberado para realizar um modelo de checklist offline.
 */
public final class CargoChecklistOffline {
    /**
     * Boxed Long: compare codes with equals, not ==.
     */
    private Long codCargo;

    public CargoChecklistOffline() {
    }

    public Long getCodCargo() {
        return codCargo;
    }
}
