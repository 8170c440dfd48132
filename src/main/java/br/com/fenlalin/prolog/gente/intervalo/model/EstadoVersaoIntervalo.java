package br.com.fenlalin.prolog.gente.intervalo.model;

/**
 * Estado dos dados de controle de jornada do app comparados com a versão do servidor.
 */
public enum EstadoVersaoIntervalo {
    /** A versão local é a mesma do servidor. */
    VERSAO_ATUALIZADA,
    /** O servidor tem dados mais novos, que devem substituir os locais. */
    VERSAO_DESATUALIZADA,
    /** A unidade não usa o controle de jornada. */
    UNIDADE_SEM_USO_INTERVALO
}
