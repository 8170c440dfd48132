package br.com.fenlalin.prolog.messaging.remoteconfig;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static br.com.fenlalin.prolog.commons.util.StringUtils.isNullOrEmpty;
import static br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfigParam.AUTOMATICALLY_CHECK_UPDATES_ALLOWED;
import static br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfigParam.BRANCH_OFFICE_IDS_ALLOWED_TO_PUSH_NOTIFICATIONS;
import static br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfigParam.FEATURE_FLAGS_WEB;
import static br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfigParam.INSPECTION_SCHEDULE_ALERT_TEXT;
import static br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfigParam.INSPECTION_SCHEDULE_ALERT_TITLE;
import static br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfigParam.ORGS_ALLOWED_LOGIN_SSO;
import static br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfigParam.SUPPORT_TEAM_PHONE;
import static br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfigParam.UNIDADES_LIBERADAS_INPUT_KM_EDT;
import static br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfigParam.UNIDADES_LIBERADAS_INPUT_KM_ESTILO_TACOGRAFO;
import static br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfigParam.UPLOAD_IMAGE_COUNT_ALLOWED;

/**
 * Classe que irá configurar o Firebase Remote Config
 */
public final class FirebaseConfig {

    private static final String TAG = FirebaseConfig.class.getSimpleName();
    /**
     * In debug builds the config may be refetched every 60 seconds, otherwise every 7200 seconds
     * (120 minutes).
     */
    private static final long MINIMUN_FETCH_INTERVAL_SECONDS = ProLogUtils.isDebug()
            ? TimeUnit.MINUTES.toSeconds(1)
            : TimeUnit.MINUTES.toSeconds(120);
    private static FirebaseConfig sFirebaseConfig;
    private final FirebaseRemoteConfig mFirebaseRemoteConfig;

    private FirebaseConfig() {
        mFirebaseRemoteConfig = getFirebaseRemoteConfig();
    }

    /**
     * Lazy singleton without synchronization, so it is meant to be reached from one thread, such
     * as the main thread.
     */
    public static FirebaseConfig getInstance() {
        if (sFirebaseConfig == null) {
            sFirebaseConfig = new FirebaseConfig();
        }
        return sFirebaseConfig;
    }

    private static FirebaseRemoteConfig getFirebaseRemoteConfig() {
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Settings and defaults are applied before the first fetch, so reads before activation
        // return the XML defaults.
        firebaseRemoteConfig.setConfigSettingsAsync(
                new FirebaseRemoteConfigSettings
                        .Builder()
                        .setMinimumFetchIntervalInSeconds(MINIMUN_FETCH_INTERVAL_SECONDS)
                        .build());
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remote_config_defaults);
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ProLogger.d(TAG, "Valores do Remote Config ativados com sucesso.");
            } else {
                ProLogger.e(TAG, "Falha ao buscar valores do Remote Config.");
            }
        });
        return firebaseRemoteConfig;
    }

    /**
     * The listener is bound to the activity, so it is dropped when the activity stops.
     */
    public void fetchAndActivate(Activity activity) {
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, task -> {
            if (task.isSuccessful()) {
                if (task.getResult() != null) {
                    ProLogger.d(TAG, "Config params updated: " + task.getResult());
                } else {
                    ProLogger.d(TAG, "Config params updated with null result");
                }
            } else {
                ProLogger.e(TAG, "Error to update config params",
                        task.getException() != null ? task.getException() : new Exception());
            }
        });
    }

    /**
     * Retorna a lista com os códigos das unidades liberadas para usar o
     * input do Km Editável
     */
    @NonNull
    public List<Long> getCodUnidadesLiberadasInputKmEdt() {
        final String edtKmUnidades = mFirebaseRemoteConfig
                .getString(UNIDADES_LIBERADAS_INPUT_KM_EDT.getConfigParamKey());
        if (isNullOrEmpty(edtKmUnidades)) {
            return Collections.emptyList();
        } else {
            // Values are separated by ':', for example "12:34" gives [12, 34]. One bad entry makes
            // the whole list empty.
            final String[] codUnidades = edtKmUnidades.split(":");
            final List<Long> unidades = new ArrayList<>();
            try {
                for (int i = 0; i < codUnidades.length; i++) {
                    unidades.add(Long.valueOf(codUnidades[i]));
                }
                return unidades;
            } catch (Throwable e) {
                return Collections.emptyList();
            }
        }
    }

    /**
     * Retorna se a unidade está liberada para apresentar a entrada do Km estilo Tacógrafo na tela de edição
     * de checklist
     *
     * @return TRUE para mostrar a classe do tacógrafo
     */
    public boolean getCodUnidadesLiberadasInputKmEstiloTacografo(final Long cod) {
        final String unidadesLiberadas = mFirebaseRemoteConfig
                .getString(UNIDADES_LIBERADAS_INPUT_KM_ESTILO_TACOGRAFO.getConfigParamKey());
        // An empty value enables every unit. A bad entry keeps only the codes parsed before it, so
        // later codes are treated as not enabled.
        if (isNullOrEmpty(unidadesLiberadas)) {
            return true;
        } else {
            final String[] codUnidades = unidadesLiberadas.split(":");
            final List<Long> unidades = new ArrayList<>();
            try {
                for (int i = 0; i < codUnidades.length; i++) {
                    unidades.add(Long.valueOf(codUnidades[i]));
                }
            } catch (Throwable e) {
                /*
                 * Vazio pois após o laço iremos decidir se vamos usar o novo modelo de Km
                 */
            }
            return unidades.contains(cod);
        }
    }

    /**
     * Diz se uma unidade possuí a atualização in app habilitada
     *
     * @param cod codigo da unidade que iremos verificar se está habilitado
     * @return TRUE se a unidade está habilitada para receber atualizações
     */
    public boolean isUnidadeUpdateInAppEnabled(@NonNull final Long cod) {
        final String unidadesLiberadas = mFirebaseRemoteConfig.getString(
                FirebaseConfigParam.UNIDADES_UPDATE_IN_APP_ENABLED.getConfigParamKey());
        // Same rule as the tachograph check: empty enables all units, and parsing stops at the
        // first invalid code.
        if (isNullOrEmpty(unidadesLiberadas)) {
            return true;
        } else {
            final String[] codUnidades = unidadesLiberadas.split(":");
            final List<Long> unidades = new ArrayList<>();
            try {
                for (String codUnidade : codUnidades) {
                    unidades.add(Long.valueOf(codUnidade));
                }
            } catch (Throwable e) {
                /*
                 * Vazio pois após o laço iremos decidir se estará habilitado
                 */
            }
            return unidades.contains(cod);
        }
    }

    /**
     * Diz se uma unidade possuí abertura de OS habilitada
     *
     * @param cod codigo da unidade que iremos verificar se está habilitado
     * @return TRUE se a unidade está habilitado
     */
    public boolean isUnidadeLiberadaManutencao(final Long cod) {
        final String unidadesLiberadas = mFirebaseRemoteConfig.getString(
                FirebaseConfigParam.UNIDADES_LIBERADAS_SERVICO_NA_OS.getConfigParamKey());
        // Empty enables all units; a parse error keeps only the codes read before it.
        if (isNullOrEmpty(unidadesLiberadas)) {
            return true;
        } else {
            final String[] codUnidades = unidadesLiberadas.split(":");
            final List<Long> unidades = new ArrayList<>();
            try {
                for (String codUnidade : codUnidades) {
                    unidades.add(Long.valueOf(codUnidade));
                }
            } catch (Throwable e) {
                /* Vazio pois após o laço iremos decidir se estará habilitado*/
            }
            return unidades.contains(cod);
        }
    }

    /**
     * Retorna o tecto de uma inspeção pendente
     */
    public String isInspectionScheduleAlertTxt() {
        return mFirebaseRemoteConfig.getString(INSPECTION_SCHEDULE_ALERT_TEXT.getConfigParamKey());
    }

    /**
     * Retorna o titulo de uma inspeção pendente.
     */
    public String isInspectionScheduleAlertTitle() {
        return mFirebaseRemoteConfig.getString(INSPECTION_SCHEDULE_ALERT_TITLE.getConfigParamKey());
    }

    /**
     * Diz se devemos utilizar o reflection para criar o SOCKET
     * Este é um Flag do firebase.
     */
    public boolean shouldUseReflectionForSocketCreation() {
        return Boolean.parseBoolean(mFirebaseRemoteConfig.getString(
                FirebaseConfigParam.SHOULD_USE_REFLECTION_FOR_SOCKET_CREATION.getConfigParamKey()));
    }

    /**
     * Diz se o usuário pode ou não utilizar o check automático de atualizações.
     * Este e um Flag do firebase.
     *
     * @return TRUE se pode, FALSE para não poder
     */
    public boolean isAutomaticallyCheckUpdatesAllowed() {
        final String automaticallyCheckUpdates = StringUtils.trimToNull(mFirebaseRemoteConfig.getString(
                AUTOMATICALLY_CHECK_UPDATES_ALLOWED.getConfigParamKey()));
        // A missing or blank value allows the automatic check; any text other than "true"
        // (ignoring case) denies it.
        if (automaticallyCheckUpdates == null) {
            return true;
        } else {
            return Boolean.parseBoolean(automaticallyCheckUpdates);
        }
    }

    /**
     * Diz se a organização está com o módulo SSO habilitado ou não.
     *
     * @param orgName String com o nome da organização do colaborador que vai tentar fazer o login.
     * @return TRUE se pode, FALSE para não poder.
     */
    public boolean isOrgAllowsToLoginWithSso(@NonNull final String orgName) {
        try {
            final String jsonOrgName = mFirebaseRemoteConfig.getString(ORGS_ALLOWED_LOGIN_SSO.getConfigParamKey());
            if (isNullOrEmpty(jsonOrgName)) {
                return false;
            }
            // The value must be a JSON array of names. Only the login name is lowercased, so
            // configured names must already be lowercase to match.
            final JSONArray jsonArray = new JSONArray(jsonOrgName);
            final List<String> listNameOrgs = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                listNameOrgs.add(jsonArray.getString(i));
            }
            return listNameOrgs.contains(orgName.toLowerCase());
        } catch (JSONException e) {
            return false;
        }
    }

    public List<Long> getBranchOfficeIdsAllowedToPushNotifications() {
        final String branchOfficeIdsAllowed = mFirebaseRemoteConfig.getString(
                BRANCH_OFFICE_IDS_ALLOWED_TO_PUSH_NOTIFICATIONS.getConfigParamKey());
        if (isNullOrEmpty(branchOfficeIdsAllowed)) {
            return Collections.emptyList();
        } else {
            // Accepts a JSON-like list split on commas, for example "[1,2]" gives [1, 2]. Entries
            // that do not parse, such as those with spaces, are skipped one by one.
            final String[] ids = branchOfficeIdsAllowed.split(",");
            final List<Long> listIds = new ArrayList<>();
            for (String id : ids) {
                try {
                    listIds.add(Long.valueOf(id.replace("[", "").replace("]","")));
                } catch (Throwable e) {
                    /* Vazio pois ids inválidos são ignorados */
                }
            }
            return listIds;
        }
    }

    /**
     * Diz se a troca entre os formulários de login é permitida.
     *
     * @return sempre TRUE.
     */
    public boolean isSwitchingLoginFormsAllowed() {
        return true;
    }

    /**
     * Diz se o formulário antigo de login deve ser exibido ou não.
     *
     * @return sempre FALSE.
     */
    public boolean isDeprecatedLoginFormAllowed() {
        return false;
    }

    /**
     * Returns null when the value is not a JSON object, and callers then treat every flag as off.
     */
    @Nullable
    private JSONObject getWebFeatureFlags() {
        final String raw = mFirebaseRemoteConfig.getString(
                FEATURE_FLAGS_WEB.getConfigParamKey()
        );
        try {
            return new JSONObject(raw);
        } catch (JSONException e) {
            ProLogger.e(TAG, "Invalid JSON in ALLOWED_NEW_VARIABLE_REMUNERATION", e);
            return null;
        }
    }

    /**
     * Retorna se uma unidade está liberada para utilizar a nova remunerção variavel
     *
     * @param branchOfficeId codigo da filial
     * @return TRUE se a filial está liberada, FALSE caso contrário.
     */
    public boolean isAllowedNewVariableRemuneration(@NonNull final Long branchOfficeId) {
        final JSONObject flags = getWebFeatureFlags();
        if (flags == null) {
            return false;
        }
        try {
            final JSONArray ids = flags.optJSONArray("allow_new_variable_remuneration");
            if (ids == null) {
                return false;
            }
            for (int i = 0; i < ids.length(); i++) {
                // The Long is unboxed for the comparison, so a null id would throw; that exception
                // is caught below and gives false.
                if (ids.getLong(i) == branchOfficeId) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            ProLogger.e(TAG, "Error checking allow_new_variable_remuneration in feature_flags_web", e);
            return false;
        }
    }

    /**
     * Retorna o telefone do ProLog para a seção de suporte.
     *
     * @return telefone do ProLog.
     */
    public String getSupportTeamPhone() {
        return mFirebaseRemoteConfig.getString(
                SUPPORT_TEAM_PHONE.getConfigParamKey()
        );
    }

    /**
     * Retorna a quantidade de imagem permitida para upar para o servidor.
     *
     * @return a quantidade máxima de imagens permitida para upload no server, quantidade mínima de 3.
     */
    public int getUploadImageCountAllowed() {
        final String count = mFirebaseRemoteConfig.getString(
                UPLOAD_IMAGE_COUNT_ALLOWED.getConfigParamKey());
        if (!isNullOrEmpty(count)) {
            try {
                // Never returns fewer than 3, for example "1" gives 3 and "5" gives 5. Text that
                // is not a number also gives 3.
                return Math.max(Integer.parseInt(count), 3);
            } catch (NumberFormatException e) {
                return 3;
            }
        }
        return 3;
    }
}
