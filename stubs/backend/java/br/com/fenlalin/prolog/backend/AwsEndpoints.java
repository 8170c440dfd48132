package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Part of the backend stand-in: the AWS credentials the app fetches (AwsCredentialsRest, api/v3/aws) and a stand-in
 * for the S3 storage the app uploads its photos to (AmazonS3Manager points its client at this server, path-style):
 * a PUT of an object of the app's buckets ("velsavio/medias/{bucket}/{key}") keeps its bytes in Store.objects and
 * answers as S3 does, 200 with the ETag (the MD5 of the bytes, which the SDK checks); a GET of it answers the bytes
 * with the content type of its name, as the media host of the app's photo URLs (PrologBucket) does: the start points
 * that host at this server. The seed's objects are read from the class path
 * (velsavio/medias/...). No signature is checked.
 */
public final class AwsEndpoints {

    private AwsEndpoints() {
    }

    public static void register(BackendServer server) {
        final Store store = server.store;

        server.route("GET", "api/v3/aws", request -> {
            final JsonObject user = store.user(request);
            final JsonObject credentials = new JsonObject();
            credentials.addProperty("accessKeyId", "STANDIN-ACCESS-KEY");
            credentials.addProperty("secretKey", "standin-secret-key");
            credentials.addProperty("amazonUserId", "standin-" + user.get("cpf"));
            return credentials;
        });

        server.route("PUT", "velsavio/medias/{bucket}/{key}", request -> {
            final String contentSha = request.exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
            // The chunk signatures of an aws-chunked body are dropped unread here, unlike S3,
            // which checks each one.
            final byte[] bytes = contentSha != null && contentSha.startsWith("STREAMING-")
                    ? unchunk(request.bytes) : request.bytes;
            // Only the bytes are kept. S3 also keeps the object's Content-Type and metadata from
            // the PUT, which this stub drops.
            store.objects.put("velsavio/medias/" + request.path.get("bucket") + "/" + request.path.get("key"), bytes);
            final String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
            request.exchange.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            return "";
        });

        server.route("GET", "velsavio/medias/{bucket}/{key}", request -> {
            final String key = "velsavio/medias/" + request.path.get("bucket") + "/" + request.path.get("key");
            byte[] bytes = store.objects.get(key);
            if (bytes == null) { // an object of the seed (the seeded reports' photos) is kept beside it, on the class path
                try (java.io.InputStream seeded = AwsEndpoints.class.getResourceAsStream("/" + key)) {
                    if (seeded != null) bytes = seeded.readAllBytes();
                }
            }
            if (bytes == null) throw new BackendServer.ApiError(404, 404, "Objeto não encontrado: " + key);
            request.exchange.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(key));
            return bytes;
        });
    }

    /** The data of an aws-chunked body: chunks of "hex-size;chunk-signature=...\r\n" + data + "\r\n", the last one empty. */
    private static byte[] unchunk(byte[] body) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int end = at;
            while (body[end] != '\r') end++;
            final String header = new String(body, at, end - at, StandardCharsets.US_ASCII);
            final int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) break;
            out.write(body, end + 2, size);
            at = end + 2 + size + 2;
        }
        return out.toByteArray();
    }
}
