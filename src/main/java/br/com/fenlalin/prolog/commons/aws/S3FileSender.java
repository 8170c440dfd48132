package br.com.fenlalin.prolog.commons.aws;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.util.Preconditions;

import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;

/**
 * Classe para enviar os arquivos para a Amazon S3.
 */
public class S3FileSender {

    @NonNull
    private final AmazonS3PrologWrapper amazonS3Client;

    public S3FileSender(@NonNull final AmazonS3PrologWrapper amazonS3Client) {
        this.amazonS3Client = amazonS3Client;
    }

    /**
     * Enviar o arquivo para o bucket, é um método síncrono.
     *
     * @param bucketName bucket de destino do arquivo.
     * @param fileName   nome do arquivo na S3.
     * @param file       arquivo a ser enviado para S3.
     */
    public void sendFile(@NonNull final String bucketName,
                         @NonNull final String fileName,
                         @NonNull final File file) throws S3FileSenderException {
        Preconditions.checkNotNull(bucketName, "bucketName não pode ser null!");
        Preconditions.checkNotNull(fileName, "fileName não pode ser null!");
        Preconditions.checkNotNull(file, "file não pode ser null!");

        // The file name is used as the object key in the bucket.
        final PutObjectRequest request = new PutObjectRequest(bucketName, fileName, file);
        try {
            amazonS3Client.getAmazonS3().putObject(request);
        } catch (Exception e) {
            throw new S3FileSenderException("Erro ao enviar arquivo para o S3 com a chave: "
                    + amazonS3Client.getAwsKeyCredential(), e);
        }
    }

    /**
     * Checked exception, so every caller must handle a failed upload.
     */
    public static class S3FileSenderException extends Exception {

        S3FileSenderException(@NonNull final String message, final Exception cause) {
            super(message, cause);
        }
    }
}
