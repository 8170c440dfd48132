package br.com.fenlalin.prolog.commons.task

/**
 * Representa o Resultado de uma operação cuja a resposta interessa apenas se deu sucesso ou não.
 */
object EmptyResult
