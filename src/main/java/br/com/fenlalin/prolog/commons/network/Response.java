package br.com.fenlalin.prolog.commons.network;

/**
 * Resposta simples do back-end: status e mensagem.
 */
public class Response extends AbstractResponse {
}
