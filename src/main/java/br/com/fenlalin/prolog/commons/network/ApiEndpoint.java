package br.com.fenlalin.prolog.commons.network;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import br.com.fenlalin.prolog.app.ProLogApplication;

import okhttp3.HttpUrl;

/**
 * O endereço da API do ProLog usado por {@link RestClient}.
 * <p>
 * O endereço é uma configuração do aparelho, alterada pelo diálogo "Alterar endereço IP"
 * ({@link #showChangeIpAddressDialog(FragmentManager)}): um "host[:porta]" (ex.: 192.168.0.10:8080)
 * ou uma URL completa (ex.: http://192.168.0.10:8080/prolog/). Fica num arquivo de preferências
 * próprio, para sobreviver ao logout. Nenhum endereço é fixado no código.
 */
public final class ApiEndpoint {

    private static final String PREFS_FILE = "api_endpoint_prefs";
    private static final String ADDRESS_KEY = "api_address";
    private static final String DEFAULT_SCHEME = "http://";

    private ApiEndpoint() {
    }

    /**
     * @return a URL base da API, terminada em "/".
     * @throws IllegalStateException se o endereço ainda não foi configurado.
     */
    @NonNull
    public static String getBaseUrl() {
        final String address = getAddress();
        if (address == null) {
            throw new IllegalStateException("Endereço da API não configurado: use \"Alterar endereço IP\"");
        }
        return toBaseUrl(address);
    }

    /**
     * @return apenas o host do endereço da API (sem esquema, porta ou caminho).
     */
    @NonNull
    public static String getOnlyIpAddress() {
        // HttpUrl.parse returns null instead of throwing when the stored address does not form a
        // URL.
        final HttpUrl url = HttpUrl.parse(getBaseUrl());
        if (url == null) {
            throw new IllegalStateException("Endereço da API inválido: " + getAddress());
        }
        return url.host();
    }

    /**
     * O endereço configurado, como foi digitado, ou null se nenhum foi configurado.
     */
    @Nullable
    public static String getAddress() {
        final String address = getPrefs().getString(ADDRESS_KEY, null);
        // A blank or whitespace-only value counts as not configured. Stored values are returned
        // trimmed.
        return address == null || address.trim().isEmpty() ? null : address.trim();
    }

    /**
     * Salva o endereço da API. As próximas requisições já usam o novo endereço.
     *
     * @return false se o endereço não forma uma URL válida (nada é salvo).
     */
    public static boolean setAddress(@NonNull final String address) {
        final String trimmed = address.trim();
        if (trimmed.isEmpty() || HttpUrl.parse(toBaseUrl(trimmed)) == null) {
            return false;
        }
        // commit writes synchronously and reports success, so the next getService already sees the
        // new address.
        return getPrefs().edit().putString(ADDRESS_KEY, trimmed).commit();
    }

    public static void showChangeIpAddressDialog(@NonNull final FragmentManager fragmentManager) {
        new ChangeIpAddressDialog().show(fragmentManager, ChangeIpAddressDialog.TAG);
    }

    @NonNull
    private static String toBaseUrl(@NonNull final String address) {
        String url = address.contains("://") ? address : DEFAULT_SCHEME + address;
        if (!url.endsWith("/")) {
            url += "/";
        }
        return url;
    }

    @NonNull
    private static SharedPreferences getPrefs() {
        return ProLogApplication.getContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }
}
