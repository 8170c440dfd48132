package br.com.fenlalin.prolog.customfields._model;

/**
 * Tipos de campo personalizado que o app sabe exibir.
 */
public enum TipoCampoPersonalizado {
    /** Texto livre, em várias linhas. */
    TEXTO_MULTILINHAS,
    /** Uma opção de uma lista ({@link CampoPersonalizadoParaRealizacao#getOpcoesSelecao()}). */
    LISTA_SELECAO
}
