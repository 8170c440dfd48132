/*
 * Mutable holder pairing a CPF with a versaoDadosIntervalo value; both are public boxed Longs that
 * may be null.
 */
package br.com.fenlalin.prolog.login;

public class LoginRequest {

    public Long cpf;
    public Long versaoDadosIntervalo;

    public LoginRequest(Long cpf, Long versaoDadosIntervalo) {
        super();
        this.cpf = cpf;
        this.versaoDadosIntervalo = versaoDadosIntervalo;
    }

}
