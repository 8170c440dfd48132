/*
 * Holds one row of the MarcacaoTokenUnidade table: a codUnidade and its tokenSincronizacaoMarcacao
 * string. MarcacaoTokenUnidadeDb_Table reads and writes the package-private fields directly, while
 * other code uses the getters and setters.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.local;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MarcacaoTokenUnidadeDb extends BaseModel {
    Long codUnidade;

    String tokenSincronizacaoMarcacao;

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public String getTokenSincronizacaoMarcacao() {
        return tokenSincronizacaoMarcacao;
    }

    public void setTokenSincronizacaoMarcacao(String tokenSincronizacaoMarcacao) {
        this.tokenSincronizacaoMarcacao = tokenSincronizacaoMarcacao;
    }
}
