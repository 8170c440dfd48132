/*
 * Wraps Sentry error reporting: initialization with an environment and a fragment lifecycle
 * integration, attaching the logged-in user read from ProLogPrefs, sending non-fatal exceptions,
 * and recording breadcrumbs. initErrorReportSystem should run first, since the other methods go
 * through the static Sentry API that it configures. Exceptions are filtered before sending: null
 * throwables and classes in a fixed network and authorization list are only logged locally at
 * debug level.
 */
package br.com.fenlalin.prolog.commons.util;

import android.app.Application;

import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.http.ForbiddenException;
import br.com.fenlalin.prolog.commons.exceptions.http.UnathorizedException;
import br.com.fenlalin.prolog.commons.log.ProLogger;

import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.fragment.FragmentLifecycleIntegration;
import io.sentry.protocol.Message;
import io.sentry.protocol.User;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Classe responsável por centralizar o envio e log de mensagens relacionadas a crash, erros e afins.
 */
public final class CrashReportUtils {

    private static final String TAG = CrashReportUtils.class.getSimpleName();
    /**
     * Matched by exact class via equals, not instanceof, so subclasses must be listed on their
     * own; ConnectException extends SocketException, and both appear here.
     */
    private static final List<Class<?>> NOT_LOGGABLE_EXCEPTIONS = Arrays.asList(
            NoNetworkConnectionException.class,
            UnathorizedException.class,
            ForbiddenException.class,
            UnknownHostException.class,
            SocketTimeoutException.class,
            SocketException.class,
            ConnectException.class
    );

    private CrashReportUtils() {
        // Construtor privado.
    }

    /**
     * Inicializa todo o sistema de reporte de erros para a aplicação.
     */
    public static void initErrorReportSystem(final Application app) {
        SentryAndroid.init(app,
                options -> {
                    // ProLogUtils.isDebug decides whether events are tagged "development" or
                    // "production".
                    options.setEnvironment(ProLogUtils.isDebug() ? "development" : "production");
                    options.addIntegration(new FragmentLifecycleIntegration(app, true, true));
                });
        // The user is attached only when already logged in at init time; this method does not
        // update the user after a later login.
        if (ProLogPrefs.estaLogado()) {
            Sentry.setUser(createSentryUser());
        }
        ProLogger.d(TAG, "Sentry inicializado!");
    }

    public static void logNonFatalException(final String tag, final String msg, final Throwable throwable) {
        if (shouldNotLog(throwable)) {
            // A null throwable also takes this path and is logged as null.
            ProLogger.d(TAG, "Exception should not be logged: %s.",
                    throwable == null ? null : throwable.getClass());
            return;
        }
        SentryEvent event = new SentryEvent();
        event.setLevel(SentryLevel.ERROR);
        Message eventMessage = new Message();
        // The message combines tag and text, so tag "Login" and msg "falha" become "Login -
        // falha".
        eventMessage.setMessage(String.format("%s - %s", tag, msg));
        event.setMessage(eventMessage);
        event.setThrowable(throwable);
        Sentry.captureEvent(event);
    }

    public static void logNonFatalException(final Throwable throwable) {
        if (shouldNotLog(throwable)) {
            ProLogger.d(TAG, "Exception should not be logged: %s.",
                    throwable == null ? null : throwable.getClass());
            return;
        }
        // Sent with Sentry's default handling, without the custom message that the three-argument
        // overload builds.
        Sentry.captureException(throwable);
    }

    public static void dropBreadcrumb(final String category, final String message) {
        Sentry.addBreadcrumb(message, category);
    }

    public static void dropBreadcrumb(final String category, final Long value) {
        // A null Long becomes the text "null" through String.valueOf(Object).
        Sentry.addBreadcrumb(String.valueOf(value), category);
    }

    private static User createSentryUser() {
        final Map<String, String> properties = buildUserProperties();
        User user = new User();
        // The id is sent as text built from the stored collaborator code.
        user.setId(String.valueOf(ProLogPrefs.getCodColaborador()));
        user.setUsername(ProLogPrefs.getNomeColaborador());
        user.setOthers(properties);
        return user;
    }

    private static Map<String, String> buildUserProperties() {
        final Map<String, String> properties = new HashMap<>();
        // Fixed keys with every value turned into text by String.valueOf.
        properties.put("cod_empresa", String.valueOf(ProLogPrefs.getCodEmpresa()));
        properties.put("cod_regional", String.valueOf(ProLogPrefs.getCodRegional()));
        properties.put("cod_unidade", String.valueOf(ProLogPrefs.getCodUnidade()));
        properties.put("cod_setor", String.valueOf(ProLogPrefs.getCodSetor()));
        properties.put("cod_cargo", String.valueOf(ProLogPrefs.getCodFuncao()));
        properties.put("cod_equipe", String.valueOf(ProLogPrefs.getCodEquipe()));
        return properties;
    }

    private static boolean shouldNotLog(final Throwable throwable) {
        // Filters by exact class: any throwable whose class is not on the list, including
        // subclasses of listed ones, is sent.
        return throwable == null || NOT_LOGGABLE_EXCEPTIONS.contains(throwable.getClass());
    }
}
