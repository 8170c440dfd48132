package br.com.fenlalin.prolog.commons.aws;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Linha da tabela AmazonCredentials (DBFlow): as credenciais usadas para enviar arquivos ao S3.
 * As três colunas juntas formam a chave primária (ver {@link AmazonCredentialsDb_Table}).
 */
public class AmazonCredentialsDb extends BaseModel {

    /**
     * Each of these fields may be null until its setter is called; nothing here checks them.
     */
    String user;
    String accessKeyId;
    String secretAccessKey;

    /**
     * DBFlow builds rows read from the table through this no-argument constructor, so keep it
     * public and empty.
     */
    public AmazonCredentialsDb() {
    }

    public String getUser() {
        return user;
    }

    public void setUser(final String user) {
        this.user = user;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(final String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public void setSecretAccessKey(final String secretAccessKey) {
        this.secretAccessKey = secretAccessKey;
    }
}
