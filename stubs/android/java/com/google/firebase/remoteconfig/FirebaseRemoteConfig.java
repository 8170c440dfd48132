// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig; firebase-config is not
// served by the registry). There is no remote config server here: the values are the app's own
// defaults, read from its defaults XML resource (<defaultsMap><entry><key/><value/></entry>...),
// and fetchAndActivate finds nothing new (its Task answers false). A missing key reads as "".
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig sInstance;

    private final Context mContext;
    private final Map<String, String> mDefaults = new HashMap<>();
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
     * Fetches from the remote config server and activates what it answered. No server exists
     * here, so nothing new is activated and the result is false.
     */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** The value of the key (its default: nothing is ever fetched), else "". */
    @NonNull
    public synchronized String getString(@NonNull String key) {
        final String value = mDefaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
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
