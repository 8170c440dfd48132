package br.com.fenlalin.prolog.commons.ui;

/**
 * Enum para definir o tipo de carregamento que está sendo executado.
 */
public enum LoadMode {
    /**
     * Carregamento é local/instatâneo?
     */
    FIRST_LOAD_AUTOMATIC,
    /**
     * Carregamento de paginação?
     */
    PAGINATION,
    /**
     * Carregamento é de um swipe to refresh?
     */
    SWIPE_TO_REFRESH,
    /**
     * Carregamento é de filtros preenchidos?
     */
    FILTERS_FILLED,
    /**
     * Carregamento é de recuperação de um erro?
     */
    ERROR_RECOVERY
}
