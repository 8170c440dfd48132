/*
 * Typed get and put helpers over one private SharedPreferences file, with constants naming the
 * keys stored there. The SharedPreferences instance is cached in a static field on first use, so
 * only the Context of the first call is used to obtain it. The put methods use commit(), which
 * writes synchronously and returns whether it succeeded. clearAll uses apply() and returns
 * nothing. The get methods return fixed defaults for an absent key: -1, -1L, an empty string, or
 * false.
 */
package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {

    public static final String NOME_EMPRESA_KEY = "empresa_key";
    public static final String VISAO_KEY = "visao_key";
    public static final String PERMISSAO_KEY = "permissao_key";
    public static final String NOME_EQUIPE_KEY = "equipe_key";
    public static final String NOME_FUNCAO_KEY = "funcao_key";
    public static final String TOKEN_KEY = "token_key";
    public static final String COD_FUNCAO_KEY = "cod_funcao_key";
    public static final String COD_EMPRESA_KEY = "cod_empresa_key";
    public static final String URL_LOGO_EMPRESA_KEY = "logo_empresa_key";
    public static final String NOME_REGIONAL_KEY = "regional_key";
    public static final String COD_REGIONAL_KEY = "cod_regional_key";
    public static final String NOME_UNIDADE_KEY = "unidade_key";
    public static final String COD_UNIDADE_KEY = "cod_unidade_key";
    public static final String ESTA_LOGADO_KEY = "esta_logado_key";
    public static final String COD_SETOR_KEY = "cod_setor_key";
    public static final String NOME_SETOR_KEY = "setor_key";
    public static final String CPF_KEY = "cpf_key";
    public static final String NOME_KEY = "nome_key";
    public static final String AWS_USER = "aws_user";
    public static final String AWS_ACCESS_KEY_ID = "aws_access_key_id";
    public static final String AWS_SECRET_KEY = "aws_secret_key";

    /**
     * Name of the preferences file; changing it points every method at a different, empty file.
     */
    private static final String PREFS_FILE_KEY = "prefs_file_key";

    /**
     * Returned by getLong for an absent key, so callers can compare against it to detect that
     * case.
     */
    public static final long DEFAULT_LONG_VALUE = -1L;

    /**
     * Filled on the first call and reused afterwards, whatever Context later calls pass.
     */
    private static SharedPreferences sSharedPreferences;

    public static boolean putInt(Context context, String key, int value) {
        return getEditor(context).putInt(key, value).commit();
    }

    public static int getInt(Context context, String key) {
        // An absent key gives -1, which is indistinguishable from a stored -1.
        return getSharedPreferences(context).getInt(key, -1);
    }

    /**
     * The Long is unboxed for putLong, so a null value throws NullPointerException.
     */
    public static boolean putLong(Context context, String key, Long value) {
        return getEditor(context).putLong(key, value).commit();
    }

    public static Long getLong(Context context, String key) {
        return getSharedPreferences(context).getLong(key, DEFAULT_LONG_VALUE);
    }

    public static boolean putString(Context context, String key, String value) {
        return getEditor(context).putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        // An absent key gives an empty string, not null.
        return getSharedPreferences(context).getString(key, "");
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return getEditor(context).putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return getSharedPreferences(context).getBoolean(key, false);
    }

    /**
     * Remove o valor associado à chave especificada.
     */
    public static void removeByKey(Context context, String key) {
        // The boolean result of commit is discarded here.
        getEditor(context).remove(key).commit();
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        if (sSharedPreferences != null) {
            return sSharedPreferences;
        }
        // MODE_PRIVATE limits the file to this app, and the assignment inside the return fills the
        // cache.
        return sSharedPreferences = context.getSharedPreferences(PREFS_FILE_KEY,
                Context.MODE_PRIVATE);
    }

    /**
     * Remove todos os valores do SharedPreferences.
     *
     * @param context The Activity Context.
     */
    public static void clearAll(Context context) {
        // apply clears the in-memory values at once and writes to disk in the background.
        getSharedPreferences(context).edit().clear().apply();
    }
}
