package br.com.fenlalin.prolog.commons.exceptions;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.exceptions.http.ForbiddenException;
import br.com.fenlalin.prolog.commons.exceptions.http.HttpException;
import br.com.fenlalin.prolog.commons.exceptions.http.UnathorizedException;
import br.com.fenlalin.prolog.frota.pneu.view.exceptions.VeiculoLayoutInflationException;
import br.com.fenlalin.prolog.gente.intervalo.data.local.ColaboradorIntervaloNotFoundException;
import br.com.fenlalin.prolog.gente.solicitacao_folga.data.DeleteSolicitacaoFolgaException;
import br.com.fenlalin.prolog.login.AuthenticationFailedException;
import br.com.fenlalin.prolog.login.LogoutManager;

import java.net.SocketTimeoutException;

/**
 * Factory para mapear as classes de exceptions para a mensagem que o usuário deve visualizar em
 * um Toast ou Alert.
 */
public final class ErrorMessageFactory {

    private ErrorMessageFactory() {
    }

    /**
     * Cria uma string contendo a mensagem para ser visualizada pelo usuário em caso de erro.
     *
     * @param context   Activity.
     * @param throwable Throwable.
     * @return Mensagem para visualização.
     */
    public static String create(final Context context, final Throwable throwable) {
        // With a null context or throwable the result is an empty string, never null.
        String message = "";
        if (context != null && throwable != null) {
            // This is the fallback for any throwable that no branch below matches, including
            // HttpException codes other than 401 and 403.
            message = context.getString(R.string.error_generic);

            //Error genérico
            //Inicialmente esperamos que apenas o back-end envie mensagens de erro customizadas
            if (throwable instanceof GenericException) {
                // The text is shown as given, which can be null if the exception was built with a
                // null message.
                message = throwable.getMessage();
            }
            //Sem conexção com a internet
            else if (throwable instanceof NoNetworkConnectionException) {
                message = context.getString(R.string.error_no_internet_connection);
            }
            //Não autorizado, token vencido.
            //Esse erro é gerado de acordo com o back-end
            else if (throwable instanceof UnathorizedException) {
                message = context.getString(R.string.error_unauthorized);
                // Logout is a side effect of building the message, so calling this method for a
                // 401 or 403 also ends the session.
                logout(context);
            }
            //Sem permissão de acesso
            else if (throwable instanceof ForbiddenException) {
                message = context.getString(R.string.error_forbidden);
                logout(context);
            }
            //Demais exceptions HTTP, tratadas pelo código de resposta
            else if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                // This covers HttpException instances built directly with a code, rather than
                // through the dedicated subclasses.
                if (httpException.getCode() == 401) {
                    message = context.getString(R.string.error_unauthorized);
                    logout(context);
                }
                else if (httpException.getCode() == 403) {
                    message = context.getString(R.string.error_forbidden);
                    logout(context);
                }
            }
            //Parâmetro esperado dentro do Bundle não encontrado.
            else if (throwable instanceof MissingBundleExtraException) {
                message = context.getString(R.string.error_missing_bundle_extra);
            }
            //Servidor está fora do ar, timeout ou estourou o throughput.
            else if (throwable instanceof ServerSideException) {
                message = context.getString(R.string.error_connection_timeout);
            }
            //A autenticação falhou, usuário ou senha incorreta.
            else if (throwable instanceof AuthenticationFailedException) {
                message = context.getString(R.string.error_authentication_failed);
            }
            //Erro ao montar veículo
            else if (throwable instanceof VeiculoLayoutInflationException) {
                message = context.getString(R.string.error_pneu_afericao_montar_veiculo);
            }
            //Intervalo não encontrado no banco de dados
            else if (throwable instanceof ColaboradorIntervaloNotFoundException) {
                message = context.getString(R.string.error_intervalo_colaborador_intervalo_nao_encontrado);
            } else if (throwable instanceof SocketTimeoutException) {
                //Timeout de comunicação OkHTTP
                message = context.getString(R.string.error_timeout);
            }
            //Falha ao excluir solicitação de folga na sincronização operacional
            else if (throwable instanceof DeleteSolicitacaoFolgaException) {
                message = context.getString(R.string.error_solicitacao_folga_operacional_excluir_solicitacao);
            }
            //O afericoesMedicoesColeta.tipo não é suportado pelo App, não é possível realizar medição/calibragem com ele
            else if (throwable instanceof TipoAfericaoNotSupported) {
                message = throwable.getMessage();
            }
            //Problemas de integração
            else if (throwable instanceof IntegracaoException) {
                message = throwable.getMessage();
            }
            //Usuário bloqueado na integração
            else if (throwable instanceof BloqueadoIntegracaoException) {
                message = throwable.getMessage();
            }
            //Exception para quando o checklist tem filtros, porém está o filtro está inconsistente
            else if (throwable instanceof FiltroRegionalUnidadeInconsistenteException) {
                message = context.getString(R.string.error_checklist_filtros_iniciar_checklist);
            }
        }
        return message;
    }

    private static void logout(Context context) {
        // The argument 1 is passed to LogoutManager unchanged.
        LogoutManager.getInstance().logout(1, context);
    }

}
