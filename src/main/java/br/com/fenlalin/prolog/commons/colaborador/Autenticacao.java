package br.com.fenlalin.prolog.commons.colaborador;

/**
 * Resposta de uma autenticação aceita: o token da sessão e a identificação do colaborador.
 * <p>
 * token: token de acesso, enviado como "Bearer" nas requisições seguintes
 * cpf: CPF do colaborador (login antigo, por CPF e data de nascimento)
 * userSerialNumber: matrícula do usuário (login por usuário e senha, ou SSO)
 */
public class Autenticacao {

    public String token;
    /**
     * Boxed Long, so a missing value is null rather than 0.
     */
    public Long cpf;
    public Long userSerialNumber;

    public Autenticacao() {
    }
}
