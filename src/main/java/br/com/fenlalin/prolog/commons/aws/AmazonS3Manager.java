/*
 * Uploads files to S3-compatible storage through one shared instance. Each sendFile checks its
 * arguments and hands the upload to a lazily created S3FileSender. That sender's client is built
 * on the first send from the credentials stored in the local database, with the app's base URL as
 * endpoint and a 60-second socket timeout. The bucket variant also returns the object URL that the
 * bucket builds from the key. Uploads are synchronous, so callers wait until they finish.
 */
package br.com.fenlalin.prolog.commons.aws;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.network.ApiEndpoint;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;

public final class AmazonS3Manager {

    private static AmazonS3Manager sInstance;

    private AmazonS3PrologWrapper mAmazonS3Client;
    private S3FileSender mFileSender;

    public static AmazonS3Manager getInstance() {
        // Created on first call; later calls return the same manager.
        if (sInstance == null) {
            sInstance = new AmazonS3Manager();
        }

        return sInstance;
    }

    @NonNull
    public String sendFile(@NonNull final PrologBucket bucket,
                           @NonNull final String key,
                           @NonNull final File file) throws S3FileSender.S3FileSenderException {
        Preconditions.checkNotNull(bucket, "bucket não pode ser null!");
        Preconditions.checkNotNull(key, "fileName não pode ser null!");
        Preconditions.checkNotNull(file, "file não pode ser null!");

        getS3FileSender().sendFile(bucket.bucketName(), key, file);
        // The URL is built only after the upload returns, so a failed upload throws before any URL
        // is produced.
        return bucket.createUrlForBucket(key);
    }

    public void sendFile(@NonNull final String bucketName,
                         @NonNull final String key,
                         @NonNull final File file) throws S3FileSender.S3FileSenderException {
        Preconditions.checkNotNull(bucketName, "bucketName não pode ser null!");
        Preconditions.checkNotNull(key, "fileName não pode ser null!");
        Preconditions.checkNotNull(file, "file não pode ser null!");

        getS3FileSender().sendFile(bucketName, key, file);
    }

    private S3FileSender getS3FileSender() {
        if (mFileSender == null) {
            // The sender is built once and kept, so credentials are read only on the first send;
            // rows saved later are not used by this instance.
            mFileSender = new S3FileSender(getAmazonS3Client());
        }

        return mFileSender;
    }

    @NonNull
    private AmazonS3PrologWrapper getAmazonS3Client() {
        if (mAmazonS3Client == null) {
            // Throws IllegalStateException when no credentials row exists, and this reaches the
            // sendFile caller unchecked.
            AWSCredentials credentials = getAwsCredentials();
            ClientConfiguration clientConfiguration = getClientConfiguration();
            AmazonS3Client amazonS3Client = new AmazonS3Client(credentials, clientConfiguration);
            amazonS3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
            // The storage follows the app's server address setting, with path-style access.
            amazonS3Client.setEndpoint(ApiEndpoint.getBaseUrl());
            // Path-style access puts the bucket name in the request path rather than in a
            // subdomain of the endpoint host.
            amazonS3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
            // Keeps the access key id beside the client so upload errors can name it.
            return new AmazonS3PrologWrapper(amazonS3Client, credentials.getAWSAccessKeyId());
        }

        return mAmazonS3Client;
    }

    @NonNull
    private ClientConfiguration getClientConfiguration() {
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setSocketTimeout(60000); // em milliseconds
        return clientConfiguration;
    }

    @NonNull
    private AWSCredentials getAwsCredentials() {
        // querySingle yields the first row or null; only the key pair is used, and the user column
        // is ignored.
        final AmazonCredentialsDb credentialsDb = SQLite.select().from(AmazonCredentialsDb.class)
                .querySingle();
        if (credentialsDb != null) {
            return new BasicAWSCredentials(credentialsDb.getAccessKeyId(),
                    credentialsDb.getSecretAccessKey());
        } else {
            throw new IllegalStateException("Erro ao recuperar AmazonCredentials do banco local");
        }
    }

}
