// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig; firebase-config is not
// served by the registry). The app's defaults are read from its defaults XML resource
// (<defaultsMap><entry><key/><value/></entry>...); fetchAndActivate fetches the values a console
// would hand out from the backend stand-in, at the app's own server address (ApiEndpoint), on a
// background thread ("POST v1/remote-config:fetch" answers {"entries": {key: value}}), and
// activates them. A key reads as its activated value, else its default, else "".
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import br.com.fenlalin.prolog.commons.network.ApiEndpoint;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseRemoteConfig {
    private static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final Executor FETCHER = Executors.newCachedThreadPool();

    private static FirebaseRemoteConfig sInstance;

    private final Context mContext;
    private final Map<String, String> mDefaults = new HashMap<>();
    /**
     * Kept in memory only, so each launch reads the defaults until a fetch succeeds; Firebase
     * keeps activated values on disk across launches.
     */
    private final Map<String, String> mActivated = new HashMap<>();
    private FirebaseRemoteConfigSettings mSettings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        mContext = context;
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig(applicationContext());
        }
        return sInstance;
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            // Stored but never read: fetchAndActivate calls the server every time, whereas
            // Firebase skips the fetch until the minimum interval has passed since the last one.
            mSettings = settings;
        }
        return Tasks.forResult(null);
    }

    /** Reads the defaults from the app's XML resource; they replace any set before. */
    @NonNull
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        try {
            final Map<String, String> defaults = readDefaults(resourceId);
            synchronized (this) {
                mDefaults.clear();
                mDefaults.putAll(defaults);
            }
            return Tasks.forResult(null);
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Fetches the values from the remote config server (the backend stand-in) and activates them;
     * the result says whether the activated values changed. A failed fetch keeps the values active.
     */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> done = new TaskCompletionSource<>();
        FETCHER.execute(() -> {
            try {
                final Map<String, String> fetched = fetch();
                synchronized (this) {
                    final boolean changed = !fetched.equals(mActivated);
                    mActivated.clear();
                    mActivated.putAll(fetched);
                    done.setResult(changed);
                }
            } catch (IOException | JSONException | RuntimeException e) {
                done.setException(e);
            }
        });
        return done.getTask();
    }

    /** The activated value of the key, else its default, else "". */
    @NonNull
    public synchronized String getString(@NonNull String key) {
        final String value = mActivated.containsKey(key) ? mActivated.get(key) : mDefaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    private static Map<String, String> fetch() throws IOException, JSONException {
        final HttpURLConnection http = (HttpURLConnection) new URL(ApiEndpoint.getBaseUrl() + "v1/remote-config:fetch").openConnection();
        try {
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.getOutputStream().close();
            if (http.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote config fetch answered " + http.getResponseCode());
            }
            try (InputStream in = http.getInputStream()) {
                final JSONObject entries = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .optJSONObject("entries");
                final Map<String, String> values = new HashMap<>();
                if (entries != null) {
                    for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                        final String key = keys.next();
                        values.put(key, entries.getString(key));
                    }
                }
                return values;
            }
        } finally {
            http.disconnect();
        }
    }

    private Map<String, String> readDefaults(int resourceId) throws XmlPullParserException, IOException {
        try (XmlResourceParser parser = mContext.getResources().getXml(resourceId)) {
            return parseDefaults(parser);
        }
    }

    /** Reads <entry><key>k</key><value>v</value></entry> pairs; an entry without value maps to "". */
    private static Map<String, String> parseDefaults(XmlPullParser parser) throws XmlPullParserException, IOException {
        final Map<String, String> defaults = new HashMap<>();
        String key = null;
        String value = null;
        String tag = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
                if ("entry".equals(tag)) {
                    key = null;
                    value = null;
                }
            } else if (event == XmlPullParser.TEXT) {
                if ("key".equals(tag)) {
                    key = key == null ? parser.getText() : key + parser.getText();
                } else if ("value".equals(tag)) {
                    value = value == null ? parser.getText() : value + parser.getText();
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("entry".equals(parser.getName()) && key != null) {
                    defaults.put(key.trim(), value != null ? value : DEFAULT_VALUE_FOR_STRING);
                }
                tag = null;
            }
            event = parser.next();
        }
        return defaults;
    }

    /** The app's context: from the default FirebaseApp when there is one, else the process's application. */
    private static Context applicationContext() {
        try {
            // Firebase's getInstance throws when there is no default FirebaseApp; this stub falls
            // back to the process's application instead.
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            try {
                final Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")
                        .invoke(null);
                if (app != null) {
                    return app;
                }
            } catch (ReflectiveOperationException ignored) {
                // fall through
            }
            throw new IllegalStateException("No FirebaseApp and no application to read the defaults from", notInitialized);
        }
    }
}
