package br.com.fenlalin.prolog.commons.exceptions;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.exceptions.http.ForbiddenException;
import br.com.fenlalin.prolog.commons.exceptions.http.UnathorizedException;
import br.com.fenlalin.prolog.gente.intervalo.data.remote.VersaoDadosIntervaloDesatualizadaException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Esta classe mapeia todas exceptions especificas do ProLog, ou seja, traduz erros de serializações
 * erros de conexão, etc, para exceptions de nível de negocio, que mais fortemente indicam que ação é necessário
 * tomar.
 * <p>
 * O papel desta classe é "traduzir" o {@link ProLogError} retornado, ou outro tipo de exceptions,
 * para algo que possa ser percebido no nível de negócios.
 * </p>
 */
public final class ProLogExceptionMapper {

    /**
     * This takes retrofit2.HttpException, not the app's own HttpException; any other throwable is
     * returned unchanged.
     */
    public static Throwable map(@NonNull final Throwable throwable) {
        if (throwable == null) {
            throw new IllegalArgumentException("throwable cannot be null!!!");
        }

        Throwable mappedThrowable = throwable;

        if (throwable instanceof HttpException) {
            HttpException httpEx = (HttpException) throwable;

            //Mapeia as exceptions baseadas no código HTTP
            if (httpEx.code() == UnathorizedException.HTTP_CODE) {
                mappedThrowable = new UnathorizedException();
            } else if (httpEx.code() == ForbiddenException.HTTP_CODE) {
                mappedThrowable = new ForbiddenException();
            } else {
                //Mas, se esta falhar, então utilizamos os códigos de erro do ProLog
                ResponseBody body = httpEx.response().errorBody();
                if (body != null) {
                    try {
                        // If the body is not a ProLogError, the exception is swallowed and the
                        // original retrofit HttpException is returned.
                        ProLogError psError = ProLogError.generateFromString(body.string());
                        mappedThrowable = mapByProLogErrorCode(psError);
                    } catch (Exception e) {
                        //TODO Investigar melhor, para mapear alguma exeception mais relevante
                    }
                }
            }
        }

        return mappedThrowable;
    }

    /**
     * Com base no {@link ProLogError} gerado da resposta de uma API do ProLog, este método mapeia
     * este para uma {@link Exception}.
     *
     * @param error {@link ProLogError} mapeado do conteúdo de resposta do ProLog.
     * @return {@link Exception}.
     */
    public static Exception mapByProLogErrorCode(@NonNull final ProLogError error) {
        // The branches compare codes with ==, and each code maps to exactly one exception type;
        // any unknown code falls into the final GenericException.
        final Exception exception;

        //Error generico
        if (error.prologErrorCode == ProLogErrorCodes.GENERIC.errorCode()) {
            exception = new GenericException(error);
        }

        //Este usuário enviou sua versão do período de intervalo do mobile desatualizada, o usuário
        //deve faze-lo atualizar os dados
        else if (error.prologErrorCode == ProLogErrorCodes.VERSAO_DADOS_INTERVALO_DESATUALIZADA.errorCode()) {
            exception = new VersaoDadosIntervaloDesatualizadaException();
        }
        //O afericoesMedicoesColeta.tipo da aferição não é suportado pelo App, por isso ele não conseguiu realizar a medição
        else if (error.prologErrorCode == ProLogErrorCodes.TIPO_AFERICAO_NAO_SUPORTADO.errorCode()) {
            exception = new TipoAfericaoNotSupported(error);
        }
        //Exceptions de integração
        else if (error.prologErrorCode == ProLogErrorCodes.INTEGRACAO.errorCode()) {
            exception = new IntegracaoException(error);
        }
        //Usuário bloqueado na integração
        else if (error.prologErrorCode == ProLogErrorCodes.BLOQUEADO_INTEGRACAO.errorCode()) {
            exception = new BloqueadoIntegracaoException(error);
        } else {
            // This builds a GenericException from the message only, so an unknown code still shows
            // the back-end's text to the user.
            exception = new GenericException(error.message);
        }

        return exception;
    }
}
