package br.com.fenlalin.prolog.commons.exceptions;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.gson.GsonUtils;

import com.google.gson.Gson;

/**
 * Esta classe representa todas as possíveis respostas de erro do ProLog, ao consumir alguma API deve-se
 * mapear o JSON de erro nesta classe, e após isso {@link ProLogExceptionMapper#mapByProLogErrorCode(ProLogError)}
 * pode ser usado para mapear o prologErrorCode para uma ProLogException.
 */
public final class ProLogError {

    public int httpStatusCode;

    public int prologErrorCode;

    public String message;

    public String developerMessage;

    public String moreInfoLink;

    /**
     * This throws if the JSON is malformed; ProLogExceptionMapper.map swallows that failure and
     * keeps the original throwable.
     */
    public static ProLogError generateFromString(@NonNull final String proLogErrorString) throws Exception {
        final Gson gson = GsonUtils.getGson();
        // Any field absent from the JSON keeps its Java default of 0 or null, so a missing
        // prologErrorCode reads as 0.
        return gson.fromJson(proLogErrorString, ProLogError.class);
    }

}
