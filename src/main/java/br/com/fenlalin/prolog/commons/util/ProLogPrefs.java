/*
 * Every getter and setter reads or writes one key of the preferences file through Prefs, with the
 * application context from ProLogApplication, so values survive restarts and are seen by every
 * caller. Keys are either the local constants below or constants owned by Prefs, which other code
 * can also reach. Nullable Long setters all go through putLongOrRemove, which deletes the key on
 * null so the getter falls back to its default. Enum values are stored by constant name and parsed
 * back with valueOf, giving null for a missing, empty or unknown name. Nothing is cached here;
 * each call goes to Prefs again.
 */
package br.com.fenlalin.prolog.commons.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupByOption;
import br.com.fenlalin.prolog.invoice.InvoiceStatusEnum;

import java.util.Date;

/**
 * Dados da sessão do usuário logado, guardados no arquivo de preferências do app ({@link Prefs}).
 * <p>
 * Os códigos (cpf, unidade, empresa...) são guardados como long; quando ausentes, os getters
 * retornam {@link Prefs#DEFAULT_LONG_VALUE}. Textos ausentes voltam como "".
 */
public final class ProLogPrefs {

    /**
     * Local key names; changing any of these strings strands the value already saved under the old
     * name, and the getter returns the default until the value is written again.
     */
    private static final String USERNAME_KEY = "username_key";
    private static final String DATA_NASCIMENTO_KEY = "data_nascimento_key";
    private static final String COD_COLABORADOR_KEY = "cod_colaborador_key";
    private static final String COD_EQUIPE_KEY = "cod_equipe_key";
    private static final String LOCKED_MODULES_KEY = "locked_modules_key";
    private static final String FIREBASE_TOKEN_KEY = "firebase_token_key";
    private static final String EMPRESA_CHECKLIST_OFFLINE_KEY = "empresa_checklist_offline_key";
    private static final String EMPRESA_CHECKLIST_DIFERENTES_UNIDADES_KEY =
            "empresa_checklist_diferentes_unidades_key";
    private static final String HAS_SUBSCRIBED_TOPICS_KEY = "has_subscribed_topics_key";
    private static final String INVOICE_STATUS_KEY = "invoice_status_key";
    private static final String INSPECTION_SCHEDULE_GROUP_BY_KEY = "inspection_schedule_group_by_key";
    private static final String COMPANY_TRIAL_INFO_FILLED_KEY = "company_trial_info_filled_key";
    private static final String COMPANY_IS_IN_CHECKLIST_TRIAL_KEY = "company_is_in_checklist_trial_key";
    private static final String COMPANY_CHECKLIST_TRIAL_DAYS_LEFT_KEY =
            "company_checklist_trial_days_left_key";
    private static final String COMPANY_CHECKLIST_TRIAL_SHOULD_WARN_KEY =
            "company_checklist_trial_should_warn_key";

    private ProLogPrefs() {
    }

    /**
     * Looked up on every call instead of kept in a field, so the class holds no state; it depends
     * on ProLogApplication.getContext() returning a context at call time.
     */
    private static Context ctx() {
        return ProLogApplication.getContext();
    }

    // ----- sessão -----

    public static boolean estaLogado() {
        // Uses the key owned by Prefs, so this flag is shared with any code that reads
        // Prefs.ESTA_LOGADO_KEY directly.
        return Prefs.getBoolean(ctx(), Prefs.ESTA_LOGADO_KEY);
    }

    public static void putEstaLogado(final boolean estaLogado) {
        Prefs.putBoolean(ctx(), Prefs.ESTA_LOGADO_KEY, estaLogado);
    }

    public static String getToken() {
        return Prefs.getString(ctx(), Prefs.TOKEN_KEY);
    }

    /**
     * A null token goes straight to Prefs.putString; how null is stored is decided there, not
     * here.
     */
    public static void putToken(@Nullable final String token) {
        Prefs.putString(ctx(), Prefs.TOKEN_KEY, token);
    }

    public static String getLockedModules() {
        return Prefs.getString(ctx(), LOCKED_MODULES_KEY);
    }

    /**
     * Kept as a raw JSON string; parsing and validation are left to whoever reads it back.
     */
    public static void putLockedModules(@Nullable final String lockedModulesJson) {
        Prefs.putString(ctx(), LOCKED_MODULES_KEY, lockedModulesJson);
    }

    public static String getVisaoJson() {
        return Prefs.getString(ctx(), Prefs.VISAO_KEY);
    }

    public static void putVisaoJson(@Nullable final String visaoJson) {
        Prefs.putString(ctx(), Prefs.VISAO_KEY, visaoJson);
    }

    /**
     * Stored as an int; the value for a missing key is whatever Prefs.getInt returns by default.
     */
    public static int getPermissao() {
        return Prefs.getInt(ctx(), Prefs.PERMISSAO_KEY);
    }

    public static void putPermissao(final int permissao) {
        Prefs.putInt(ctx(), Prefs.PERMISSAO_KEY, permissao);
    }

    public static String getFirebaseToken() {
        return Prefs.getString(ctx(), FIREBASE_TOKEN_KEY);
    }

    public static void putFirebaseToken(@Nullable final String token) {
        Prefs.putString(ctx(), FIREBASE_TOKEN_KEY, token);
    }

    public static boolean getHasSubscribedToTopicsNotification() {
        return Prefs.getBoolean(ctx(), HAS_SUBSCRIBED_TOPICS_KEY);
    }

    public static void putHasSubscribedToTopicsNotification(final boolean value) {
        Prefs.putBoolean(ctx(), HAS_SUBSCRIBED_TOPICS_KEY, value);
    }

    // ----- colaborador -----

    public static Long getCpf() {
        // The stored long comes back boxed; to detect absence, compare against
        // Prefs.DEFAULT_LONG_VALUE, not null.
        return Prefs.getLong(ctx(), Prefs.CPF_KEY);
    }

    public static void putCpf(@Nullable final Long cpf) {
        // Null deletes the key instead of writing a sentinel, so after putCpf(null) getCpf()
        // yields the default rather than an old CPF.
        putLongOrRemove(Prefs.CPF_KEY, cpf);
    }

    @Nullable
    public static String getUsername() {
        // Annotated @Nullable, so callers should be ready for null here.
        return Prefs.getString(ctx(), USERNAME_KEY);
    }

    public static void putUsername(@Nullable final String username) {
        Prefs.putString(ctx(), USERNAME_KEY, username);
    }

    public static void putDataNascimento(@Nullable final Date dataNascimento) {
        // Saved as epoch milliseconds from Date.getTime(); a null date removes the key through
        // putLongOrRemove.
        putLongOrRemove(DATA_NASCIMENTO_KEY, dataNascimento != null ? dataNascimento.getTime() : null);
    }

    public static Long getCodColaborador() {
        // Uses a local key, while most other codes in this section use keys defined on Prefs.
        return Prefs.getLong(ctx(), COD_COLABORADOR_KEY);
    }

    public static void putCodColaborador(@Nullable final Long codColaborador) {
        putLongOrRemove(COD_COLABORADOR_KEY, codColaborador);
    }

    public static String getNomeColaborador() {
        return Prefs.getString(ctx(), Prefs.NOME_KEY);
    }

    public static void putNomeColaborador(@Nullable final String nome) {
        Prefs.putString(ctx(), Prefs.NOME_KEY, nome);
    }

    public static Long getCodFuncao() {
        return Prefs.getLong(ctx(), Prefs.COD_FUNCAO_KEY);
    }

    public static void putCodFuncao(@Nullable final Long codFuncao) {
        putLongOrRemove(Prefs.COD_FUNCAO_KEY, codFuncao);
    }

    public static String getNomeFuncao() {
        return Prefs.getString(ctx(), Prefs.NOME_FUNCAO_KEY);
    }

    public static void putNomeFuncao(@Nullable final String nome) {
        Prefs.putString(ctx(), Prefs.NOME_FUNCAO_KEY, nome);
    }

    public static Long getCodEmpresa() {
        // Company code lives under the Prefs-owned key, so code that reads Prefs directly sees the
        // same value.
        return Prefs.getLong(ctx(), Prefs.COD_EMPRESA_KEY);
    }

    public static void putCodEmpresa(@Nullable final Long codEmpresa) {
        putLongOrRemove(Prefs.COD_EMPRESA_KEY, codEmpresa);
    }

    public static String getNomeEmpresa() {
        return Prefs.getString(ctx(), Prefs.NOME_EMPRESA_KEY);
    }

    public static void putNomeEmpresa(@Nullable final String nome) {
        Prefs.putString(ctx(), Prefs.NOME_EMPRESA_KEY, nome);
    }

    public static String getUrlLogoEmpresa() {
        return Prefs.getString(ctx(), Prefs.URL_LOGO_EMPRESA_KEY);
    }

    public static void putUrlLogoEmpresa(@Nullable final String url) {
        Prefs.putString(ctx(), Prefs.URL_LOGO_EMPRESA_KEY, url);
    }

    public static Long getCodRegional() {
        return Prefs.getLong(ctx(), Prefs.COD_REGIONAL_KEY);
    }

    public static void putCodRegional(@Nullable final Long codRegional) {
        putLongOrRemove(Prefs.COD_REGIONAL_KEY, codRegional);
    }

    public static String getNomeRegional() {
        return Prefs.getString(ctx(), Prefs.NOME_REGIONAL_KEY);
    }

    public static void putNomeRegional(@Nullable final String nome) {
        Prefs.putString(ctx(), Prefs.NOME_REGIONAL_KEY, nome);
    }

    public static Long getCodUnidade() {
        return Prefs.getLong(ctx(), Prefs.COD_UNIDADE_KEY);
    }

    public static void putCodUnidade(@Nullable final Long codUnidade) {
        putLongOrRemove(Prefs.COD_UNIDADE_KEY, codUnidade);
    }

    public static String getNomeUnidade() {
        return Prefs.getString(ctx(), Prefs.NOME_UNIDADE_KEY);
    }

    public static void putNomeUnidade(@Nullable final String nome) {
        Prefs.putString(ctx(), Prefs.NOME_UNIDADE_KEY, nome);
    }

    public static Long getCodEquipe() {
        // The team code uses the local COD_EQUIPE_KEY, while getNomeEquipe uses
        // Prefs.NOME_EQUIPE_KEY, so the team's code and name sit under keys defined in different
        // classes.
        return Prefs.getLong(ctx(), COD_EQUIPE_KEY);
    }

    public static void putCodEquipe(@Nullable final Long codEquipe) {
        putLongOrRemove(COD_EQUIPE_KEY, codEquipe);
    }

    public static String getNomeEquipe() {
        return Prefs.getString(ctx(), Prefs.NOME_EQUIPE_KEY);
    }

    public static void putNomeEquipe(@Nullable final String nome) {
        Prefs.putString(ctx(), Prefs.NOME_EQUIPE_KEY, nome);
    }

    public static Long getCodSetor() {
        return Prefs.getLong(ctx(), Prefs.COD_SETOR_KEY);
    }

    public static void putCodSetor(@Nullable final Long codSetor) {
        putLongOrRemove(Prefs.COD_SETOR_KEY, codSetor);
    }

    public static String getNomeSetor() {
        return Prefs.getString(ctx(), Prefs.NOME_SETOR_KEY);
    }

    public static void putNomeSetor(@Nullable final String nome) {
        Prefs.putString(ctx(), Prefs.NOME_SETOR_KEY, nome);
    }

    // ----- empresa -----

    public static boolean getEmpresaPodeRealizarChecklistOffline() {
        // Company capability flag; it only changes when the setter below is called, and nothing
        // here clears it.
        return Prefs.getBoolean(ctx(), EMPRESA_CHECKLIST_OFFLINE_KEY);
    }

    public static void putEmpresaPodeRealizarChecklistOffline(final boolean pode) {
        Prefs.putBoolean(ctx(), EMPRESA_CHECKLIST_OFFLINE_KEY, pode);
    }

    public static boolean getEmpresaPodeRealizarChecklistDiferentesUnidades() {
        return Prefs.getBoolean(ctx(), EMPRESA_CHECKLIST_DIFERENTES_UNIDADES_KEY);
    }

    public static void putEmpresaPodeRealizarChecklistDiferentesUnidades(final boolean pode) {
        Prefs.putBoolean(ctx(), EMPRESA_CHECKLIST_DIFERENTES_UNIDADES_KEY, pode);
    }

    @Nullable
    public static InvoiceStatusEnum getInvoiceStatus() {
        // Read back as text because the setter stores the constant's name; the null check covers
        // Prefs returning null for a missing key.
        final String status = Prefs.getString(ctx(), INVOICE_STATUS_KEY);
        if (status == null || status.isEmpty()) {
            return null;
        }
        try {
            // valueOf needs an exact, case-sensitive match; a stored name that matches no
            // constant, for example after a constant is renamed, throws IllegalArgumentException,
            // which is caught below so the getter returns null instead of crashing.
            return InvoiceStatusEnum.valueOf(status);
        } catch (final IllegalArgumentException e) {
            return null;
        }
    }

    public static void putInvoiceStatus(@Nullable final InvoiceStatusEnum invoiceStatus) {
        // Null clears the key, so the next getInvoiceStatus returns null instead of reading a name
        // that could not be parsed.
        if (invoiceStatus == null) {
            Prefs.removeByKey(ctx(), INVOICE_STATUS_KEY);
        } else {
            Prefs.putString(ctx(), INVOICE_STATUS_KEY, invoiceStatus.name());
        }
    }

    // ----- trial -----

    public static boolean isCompanyTrialInfoFilled() {
        // Not touched by clearCompanyChecklistTrialInfos, so it keeps its value when the other
        // trial fields are cleared.
        return Prefs.getBoolean(ctx(), COMPANY_TRIAL_INFO_FILLED_KEY);
    }

    public static void putCompanyTrialInfoFilled(final boolean filled) {
        Prefs.putBoolean(ctx(), COMPANY_TRIAL_INFO_FILLED_KEY, filled);
    }

    public static boolean getCompanyIsInChecklistTrial() {
        return Prefs.getBoolean(ctx(), COMPANY_IS_IN_CHECKLIST_TRIAL_KEY);
    }

    public static void putCompanyIsInChecklistTrial(final boolean isInTrial) {
        Prefs.putBoolean(ctx(), COMPANY_IS_IN_CHECKLIST_TRIAL_KEY, isInTrial);
    }

    /**
     * Nothing here decrements this count; it stays at the last written value until it is set again
     * or cleared.
     */
    public static int getCompanyChecklistTrialDaysLeft() {
        return Prefs.getInt(ctx(), COMPANY_CHECKLIST_TRIAL_DAYS_LEFT_KEY);
    }

    public static void putCompanyChecklistTrialDaysLeft(final int daysLeft) {
        Prefs.putInt(ctx(), COMPANY_CHECKLIST_TRIAL_DAYS_LEFT_KEY, daysLeft);
    }

    public static boolean getCompanyChecklistTrialShouldShowWarning() {
        return Prefs.getBoolean(ctx(), COMPANY_CHECKLIST_TRIAL_SHOULD_WARN_KEY);
    }

    public static void putCompanyChecklistTrialShouldShowWarning(final boolean shouldWarn) {
        Prefs.putBoolean(ctx(), COMPANY_CHECKLIST_TRIAL_SHOULD_WARN_KEY, shouldWarn);
    }

    /**
     * Removes the three per-trial values together so none of them outlives the others, for example
     * a stale day count beside a cleared trial flag.
     */
    public static void clearCompanyChecklistTrialInfos() {
        Prefs.removeByKey(ctx(), COMPANY_IS_IN_CHECKLIST_TRIAL_KEY);
        Prefs.removeByKey(ctx(), COMPANY_CHECKLIST_TRIAL_DAYS_LEFT_KEY);
        Prefs.removeByKey(ctx(), COMPANY_CHECKLIST_TRIAL_SHOULD_WARN_KEY);
    }

    // ----- telas -----

    @Nullable
    public static GroupByOption getInspectionScheduleLastGroupByOptionSelected() {
        // Same name-based parsing as getInvoiceStatus: a missing, empty or unknown option name
        // gives null, so callers must supply their own default grouping.
        final String option = Prefs.getString(ctx(), INSPECTION_SCHEDULE_GROUP_BY_KEY);
        if (option == null || option.isEmpty()) {
            return null;
        }
        try {
            return GroupByOption.valueOf(option);
        } catch (final IllegalArgumentException e) {
            return null;
        }
    }

    public static void putInspectionScheduleLastGroupByOptionSelected(@NonNull final GroupByOption option) {
        // The option cannot be null, so this key is never cleared here and the last selection
        // persists.
        Prefs.putString(ctx(), INSPECTION_SCHEDULE_GROUP_BY_KEY, option.name());
    }

    /**
     * Shared by every nullable Long setter: null deletes the key, and any other value is written
     * with Prefs.putLong.
     */
    private static void putLongOrRemove(@NonNull final String key, @Nullable final Long value) {
        if (value == null) {
            Prefs.removeByKey(ctx(), key);
        } else {
            // The null branch above guarantees value is non-null here, so unboxing it to long
            // cannot throw.
            Prefs.putLong(ctx(), key, value);
        }
    }
}
