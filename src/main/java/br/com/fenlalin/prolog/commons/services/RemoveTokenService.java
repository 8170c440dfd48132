/*
 * Queues and performs the removal of auth tokens on the server, keeping unfinished removals in a
 * local AutenticacaoDb table so they can be retried. Callers enqueue work under the shared network
 * job ID. onHandleWork first saves the given token with its CPF locally. Then, if the network is
 * up, it sends one delete request per stored row and removes each row that succeeds. Failed rows
 * go to handleError, which drops them on HTTP 401 and otherwise counts attempts in
 * incrementaQtdTentativas, dropping a row on its third failure.
 */
package br.com.fenlalin.prolog.commons.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.app.JobIntentService;

import br.com.fenlalin.prolog.commons.colaborador.AutenticacaoRest;
import br.com.fenlalin.prolog.commons.exceptions.http.HttpException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.Credential;
import br.com.fenlalin.prolog.commons.network.RestClient;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.database.models.AutenticacaoDb;

import com.raizlabs.android.dbflow.StringUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import retrofit2.Response;

/**
 * Intent service para remover algum token que não está mais sendo usado.
 */
public class RemoveTokenService extends JobIntentService {
    private static final String EXTRA_TOKEN = "token";
    private static final String EXTRA_CPF = "cpf";
    private static final String TAG = RemoveTokenService.class.getSimpleName();

    /**
     * Enqueues an intent without extras; onHandleWork skips such an intent entirely, so this call
     * neither saves a token nor flushes the pending ones.
     */
    public static void enqueueWork(@NonNull final Context context) {
        final Intent intent = new Intent(context, RemoveTokenService.class);
        enqueueWork(context, intent);
    }

    /**
     * Carries the token and CPF as extras; both must be present for onHandleWork to do anything.
     */
    public static void enqueueWork(@NonNull final Context context,
                                   @NonNull final String token,
                                   @NonNull final Long cpf) {
        final Intent intent = new Intent(context, RemoveTokenService.class);
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_CPF, cpf);

        enqueueWork(context, intent);
    }

    private static void enqueueWork(@NonNull final Context context, @NonNull final Intent intent) {
        // Every enqueue path ends here with JobsId.NETWORK_SERVICE_JOB_ID, the ID shared by the
        // network services.
        enqueueWork(context, RemoveTokenService.class, JobsId.NETWORK_SERVICE_JOB_ID, intent);
    }

    @WorkerThread
    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        final Bundle extras = intent.getExtras();
        // Both keys are checked because Bundle.getLong returns 0 for a missing key, which would
        // otherwise pass the cpf >= 0 test below.
        if (extras != null
                && extras.containsKey(EXTRA_CPF)
                && extras.containsKey(EXTRA_TOKEN)) {

            final String tokenParaDeletar = extras.getString(EXTRA_TOKEN);
            final Long cpf = extras.getLong(EXTRA_CPF);

            // Tentamos primeiro salvar o token no DB local.
            if (!StringUtils.isNullOrEmpty(tokenParaDeletar) && cpf >= 0) {
                // Reached only for a non-empty token and a non-negative CPF. A failed save is only
                // logged, so the server pass below still runs for rows saved earlier.
                ProLogger.d(TAG, "Token para salvar recebido");
                try {
                    new AutenticacaoDb(tokenParaDeletar, cpf).save();
                } catch (final Exception e) {
                    ProLogger.e(TAG, "Erro ao inserir/atualizar token no BD local", e);
                }

                // Em seguida tentamos remover do servidor todos os tokens pendentes no BD local.
                try {
                    // Without network the pass is skipped and the saved row waits for a later run.
                    // An exception thrown outside the per-row try, such as from the query, lands
                    // in the outer catch.
                    if (AndroidUtils.isNetworkAvailable(this)) {
                        final List<AutenticacaoDb> listTokens = SQLite.select()
                                .from(AutenticacaoDb.class)
                                .queryList();

                        ProLogger.d(TAG, "Qtd de tokens para deletarmos: " + listTokens.size());

                        final AutenticacaoRest autenticacaoRest = RestClient.getService(AutenticacaoRest.class);
                        AutenticacaoDb autenticacaoDb;
                        // Each stored row is sent separately, always authorized with this intent's
                        // token as the bearer credential and naming the row's own token as the one
                        // to delete.
                        for (int i = 0; i < listTokens.size(); i++) {
                            autenticacaoDb = listTokens.get(i);
                            try {
                                final Response<br.com.fenlalin.prolog.commons.network.Response> deleteTokenResponse =
                                        autenticacaoRest.deleteToken(Credential.createBearerToken(tokenParaDeletar), autenticacaoDb.getToken())
                                                .execute();
                                // Success needs both an HTTP 2xx and a body whose isOk is true. A
                                // 2xx with isOk false throws a plain Exception, and a non-2xx
                                // throws HttpException with the status code. Both go to
                                // handleError for this row only, and the loop moves on to the next
                                // row.
                                if (deleteTokenResponse.isSuccessful() && deleteTokenResponse.body() != null) {
                                    if (deleteTokenResponse.body().isOk()) {
                                        ProLogger.d(TAG, "Token removido do servidor");
                                        // The local row is removed only after the server confirms,
                                        // so an unconfirmed token stays in the table for the next
                                        // run.
                                        autenticacaoDb.delete();
                                        ProLogger.d(TAG, "Token removido do BD local");
                                    } else {
                                        throw new Exception();
                                    }
                                } else {
                                    throw new HttpException(deleteTokenResponse.raw().code());
                                }
                            } catch (final Exception e) {
                                handleError(e, autenticacaoDb);
                            }
                        }
                    }
                } catch (final Exception e) {
                    // Reached only when an exception escapes the per-row handling; rows not yet
                    // processed stay in the table.
                    stopSelf();
                }
            } else {
                // A null or empty token, or a negative CPF, saves nothing and contacts no server.
                ProLogger.d(TAG, "Sem dados de token para deletar. CPF: " + cpf);
                stopSelf();
            }
        }
    }

    /**
     * Every failure is logged first; a null row leaves nothing to delete or update.
     */
    private void handleError(@NonNull final Exception e, @Nullable final AutenticacaoDb autenticacaoDb) {
        ProLogger.e(TAG, "Erro ao remover token do servidor", e);
        if (autenticacaoDb == null) {
            return;
        }

        if (e instanceof HttpException) {
            // A 401 removes the row at once, as an already invalid token. Any other status, or any
            // non-HTTP exception, counts as one failed attempt.
            final int code = ((HttpException) e).getCode();
            // Significa que o token está inválido porque o usuário já deslogou dele
            if (code == 401) {
                autenticacaoDb.delete();
            } else {
                // Erro diferente do esperado
                incrementaQtdTentativas(autenticacaoDb);
            }
        } else {
            // Qualquer outro erro/exception que possa ter ocorrido ao tentar fazer a requisição
            incrementaQtdTentativas(autenticacaoDb);
        }
    }

    /**
     * Increments the stored attempt count and deletes the row when it reaches exactly 3, otherwise
     * saves the new count. For example, a row at 2 goes to 3 and is deleted, while a row at 0 goes
     * to 1 and is updated.
     */
    private void incrementaQtdTentativas(@NonNull final AutenticacaoDb autenticacaoDb) {
        autenticacaoDb.setNumeroTentativasDelete(autenticacaoDb.getNumeroTentativasDelete() + 1);
        if (autenticacaoDb.getNumeroTentativasDelete() == 3) {
            // Após 3 tentativas sem sucesso, desistimos e removemos o token do BD local
            autenticacaoDb.delete();
        } else {
            autenticacaoDb.update();
        }
    }
}
