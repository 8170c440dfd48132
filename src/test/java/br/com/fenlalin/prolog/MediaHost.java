package br.com.fenlalin.prolog;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import coil.Coil;
import coil.ImageLoader;
import okhttp3.OkHttpClient;

/**
 * The media host that the URLs of the uploaded photos name (PrologBucket:
 * https://medias.storage.example/{bucket}/{key}) is, for the start, the S3 stand-in at the app's server address, which
 * keeps those objects as "velsavio/medias/{bucket}/{key}": the image loaders of the app (Picasso, Coil) fetch through
 * a client that sends that host's requests to the running stand-in, as a DNS entry of the host would.
 */
public final class MediaHost {

    /**
     * Only requests to this host are rewritten; any other host goes out unchanged through the same
     * client.
     */
    private static final String HOST = "medias.storage.example";
    /** The stand-in of the running start (each start has its own port). */
    private static volatile String standIn;
    /**
     * The client is built once and shared by both loaders, and it reads standIn on every request,
     * so a later pointAt still redirects the Picasso singleton kept from an earlier start.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
        final okhttp3.Request request = chain.request();
        return chain.proceed(!request.url().host().equals(HOST) ? request
                : request.newBuilder().url(standIn + "velsavio/medias" + request.url().encodedPath()).build());
    }).build();

    private MediaHost() {
    }

    /** Points the media host at this start's stand-in (Picasso's singleton can be set once; it outlives the test). */
    static void pointAt(String backendUrl, Context app) {
        // Set before the loaders are built, so the first fetch already reaches this start's port.
        standIn = backendUrl;
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(app).downloader(new OkHttp3Downloader(CLIENT)).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier start of this run
        }
        // Coil's loader can be replaced, so each start installs it again.
        Coil.setImageLoader(new ImageLoader.Builder(app).okHttpClient(CLIENT).build());
    }
}
