/*
 * Uploads a local file to an S3 bucket under a given key through the AmazonS3 client supplied at
 * construction, which every call shares. The arguments are checked first, then one
 * PutObjectRequest is sent, and a failed upload surfaces as the checked S3FileSenderException.
 */
package br.com.fenlalin.prolog.commons.util;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;

public class S3FileSender {

    private AmazonS3 amazonS3Client;

    public S3FileSender(AmazonS3 amazonS3Client) {
        this.amazonS3Client = amazonS3Client;
    }

    public void sendFile(final String bucketName,
                         final String fileName,
                         final File file) throws S3FileSenderException {

        Preconditions.checkNotNull(bucketName, "bucketName não pode ser null!");
        Preconditions.checkNotNull(fileName, "fileName não pode ser null!");
        Preconditions.checkNotNull(file, "file não pode ser null!");

        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, fileName, file);
        try {
            // Any exception the client throws, checked or runtime, is wrapped so callers handle
            // one checked type, with the original kept as the cause.
            amazonS3Client.putObject(putObjectRequest);
        } catch (Exception e) {
            throw new S3FileSenderException(e);
        }
    }

    public static class S3FileSenderException extends Exception {

        S3FileSenderException(Exception e) {
            super("Erro ao enviar arquivo para o S3", e);
        }
    }
}
