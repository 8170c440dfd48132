/*
 * Lists the Remote Config keys that FirebaseConfig reads. Each constant stores the exact key
 * string that getConfigParamKey hands to FirebaseRemoteConfig.getString, so that string, not the
 * constant name, must match the key on the server.
 */
package br.com.fenlalin.prolog.messaging.remoteconfig;

/**
 * Enum responsável por listar as keys de configuração do Firebase Remote Config
 */
public enum FirebaseConfigParam {
    /**
     * The value is a colon-separated list of unit codes; for example "12:45" parses to [12, 45].
     */
    UNIDADES_LIBERADAS_INPUT_KM_EDT("unidades_liberadas_input_km_edt"),
    UNIDADES_LIBERADAS_INPUT_KM_ESTILO_TACOGRAFO("unidades_liberadas_input_km_estilo_tacografo"),
    UNIDADES_UPDATE_IN_APP_ENABLED("unidades_update_in_app_enabled"),
    UNIDADES_VALIDACAO_AFERIDOR_LIBERADA("unidades_validacao_aferidor_liberada"),
    SHOULD_USE_REFLECTION_FOR_SOCKET_CREATION("should_use_reflection_for_socket_creation"),
    AUTOMATICALLY_CHECK_UPDATES_ALLOWED("automatically_check_updates_allowed"),
    UNIDADES_LIBERADAS_SERVICO_NA_OS("unidades_liberadas_servico_na_os"),
    ALLOW_DEPRECATED_LOGIN_FORM("allow_deprecated_login_form"),
    ALLOW_SWITCHING_LOGIN_FORMS("allow_switching_login_forms"),
    ORGS_ALLOWED_LOGIN_SSO("orgs_allowed_login_sso"),
    /**
     * The key string differs from the constant name. A value such as "[3,7]" is split on commas
     * and the brackets are stripped.
     */
    BRANCH_OFFICE_IDS_ALLOWED_TO_PUSH_NOTIFICATIONS("branch_offices_allowed_push_notifications"),
    INSPECTION_SCHEDULE_ALERT_TEXT("inspection_schedule_alert_text"),
    INSPECTION_SCHEDULE_ALERT_TITLE("inspection_schedule_alert_title"),
    FEATURE_FLAGS_WEB("feature_flags_web"),
    SUPPORT_TEAM_PHONE("support_team_phone"),
    /**
     * The value is parsed as an int and raised to at least 3: "2" gives 3 and "10" gives 10.
     */
    UPLOAD_IMAGE_COUNT_ALLOWED("upload_image_count_allowed");

    private final String configParamKey;

    /**
     * @param configParamKey, a key que está salva no Firebase Remote Config
     */
    FirebaseConfigParam(final String configParamKey) {
        this.configParamKey = configParamKey;
    }

    public String getConfigParamKey() {
        return configParamKey;
    }
}
