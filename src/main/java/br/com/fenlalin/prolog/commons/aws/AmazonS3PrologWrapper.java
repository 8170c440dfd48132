package br.com.fenlalin.prolog.commons.aws;

import androidx.annotation.NonNull;

import com.amazonaws.services.s3.AmazonS3;

/**
 * Wrapper para guardar a referêcia do {@link AmazonS3} que está logado com o usuário e a chave de
 * acesso desse usuário para enviar arquivos para o S3.
 */
public class AmazonS3PrologWrapper {
    /**
     * Pairs the S3 client with the access key id it was built with, so error messages can name
     * that key.
     */
    @NonNull
    private final AmazonS3 amazonS3;
    @NonNull
    private final String awsKeyCredential;

    public AmazonS3PrologWrapper(@NonNull final AmazonS3 amazonS3,
                                 @NonNull final String awsKeyCredential) {
        this.amazonS3 = amazonS3;
        this.awsKeyCredential = awsKeyCredential;
    }

    @NonNull
    public AmazonS3 getAmazonS3() {
        return amazonS3;
    }

    @NonNull
    public String getAwsKeyCredential() {
        return awsKeyCredential;
    }
}
