package br.com.fenlalin.prolog.login

/**
 * O colaborador autenticado não tem acesso a nenhuma funcionalidade do aplicativo, então o login
 * não é concluído.
 */
class NoFunctionalitiesAvaliableException : Exception()
