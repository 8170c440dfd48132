/*
 * Carries one contact message, where telefone and empresa may be null.
 */
package br.com.fenlalin.prolog.login.contato

class MensagemContato(
    val nome: String,
    val email: String,
    val telefone: String?,
    val empresa: String?,
    val mensagem: String
)
