package br.com.fenlalin.prolog.commons.aws;

/**
 * Classe para mapear a chave para acessar o s3 do backend para um objeto. Esse objeto é salvo no
 * banco local do app para poder ser acessado sempre que quiser enviar um arquivo para o S3.
 */
public class AmazonCredentials {
    /**
     * Maps the S3 access credentials kept in the local database.
     */
    public String user;
    public String accessKeyId;
    public String secretAccessKey;
}
