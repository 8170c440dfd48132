package br.com.fenlalin.prolog.login

/**
 * A autenticação foi recusada: usuário ou senha incorretos.
 */
class AuthenticationFailedException : Exception()
