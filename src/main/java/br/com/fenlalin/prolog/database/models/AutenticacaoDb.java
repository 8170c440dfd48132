/*
 * Model for one row of the authentication table, holding a token, a cpf and a delete-attempt
 * counter. It extends DBFlow's BaseModel, and AutenticacaoDb_Table reads and writes the
 * package-private fields directly rather than through the accessors.
 */
package br.com.fenlalin.prolog.database.models;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class AutenticacaoDb extends BaseModel {
    public static final int NUMERO_MAXIMO_TENTATIVAS = 3;

    String token;

    Long cpf;

    /**
     * A primitive int, so it is 0 on a new instance and is always stored as a number, while token
     * and cpf may be null.
     */
    int numeroTentativasDelete;

    public AutenticacaoDb() {
    }

    public AutenticacaoDb(String token, Long cpf) {
        this.token = token;
        this.cpf = cpf;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getCpf() {
        return cpf;
    }

    public void setCpf(Long cpf) {
        this.cpf = cpf;
    }

    public int getNumeroTentativasDelete() {
        return numeroTentativasDelete;
    }

    public void setNumeroTentativasDelete(int numeroTentativasDelete) {
        this.numeroTentativasDelete = numeroTentativasDelete;
    }
}
