/*
 * Base for analytics events: a subclass supplies the event name, the constructor fills a Bundle
 * with user, role, company and branch ids and names read from ProLogPrefs, putCustomAttribute adds
 * more values, and log sends the name and bundle to Firebase Analytics.
 */
package br.com.fenlalin.prolog.commons.kpi.base;

import android.os.Bundle;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class ProLogKpiEvent {
    private static final String USER_ID_KEY = "user_id";
    private static final String USER_NAME_KEY = "user_name";
    private static final String USER_ROLE_ID_KEY = "user_role_id";
    private static final String USER_ROLE_NAME_KEY = "user_role_name";
    private static final String USER_COMPANY_ID_KEY = "user_company_id";
    private static final String USER_COMPANY_NAME_KEY = "user_company_name";
    private static final String USER_BRANCH_OFFICE_ID_KEY = "user_branch_office_id";
    private static final String USER_BRANCH_OFFICE_NAME_KEY = "user_branch_office_name";

    private final String mEventName;
    private final Bundle mBundle;

    /**
     * The bundle is filled here, once, so it reflects ProLogPrefs at construction, not at log
     * time; createBundleWithDefaultInfo is private, so a subclass cannot override it while it runs
     * from this constructor.
     */
    public ProLogKpiEvent(@NonNull final String eventName) {
        mEventName = eventName;
        mBundle = createBundleWithDefaultInfo();
    }

    /**
     * Each call sends the same bundle again, including any attributes added since construction.
     */
    public void log() {
        FirebaseAnalytics.getInstance(ProLogApplication.getContext()).logEvent(mEventName, mBundle);
    }

    /**
     * A repeated key replaces the earlier value, including a default user key if the same key is
     * reused.
     */
    public void putCustomAttribute(@NonNull final String key, @NonNull final String value) {
        mBundle.putString(key, value);
    }

    public void putCustomAttribute(@NonNull final String key, final int value) {
        mBundle.putInt(key, value);
    }

    private Bundle createBundleWithDefaultInfo() {
        final Bundle data = new Bundle();
        setDefaultUserInfo(data);
        return data;
    }

    private void setDefaultUserInfo(@NonNull final Bundle data) {
        data.putLong(USER_ID_KEY, ProLogPrefs.getCodColaborador());
        data.putString(USER_NAME_KEY, ProLogPrefs.getNomeColaborador());

        data.putLong(USER_ROLE_ID_KEY, ProLogPrefs.getCodFuncao());
        data.putString(USER_ROLE_NAME_KEY, ProLogPrefs.getNomeFuncao());

        data.putLong(USER_COMPANY_ID_KEY, ProLogPrefs.getCodEmpresa());
        data.putString(USER_COMPANY_NAME_KEY, ProLogPrefs.getNomeEmpresa());

        data.putLong(USER_BRANCH_OFFICE_ID_KEY, ProLogPrefs.getCodUnidade());
        data.putString(USER_BRANCH_OFFICE_NAME_KEY, ProLogPrefs.getNomeUnidade());
    }
}
