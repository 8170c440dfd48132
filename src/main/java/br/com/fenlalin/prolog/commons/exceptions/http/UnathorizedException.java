package br.com.fenlalin.prolog.commons.exceptions.http;

/**
 * Criada para representar 401 thrown pelo OkHttp.
 */
public class UnathorizedException extends HttpException {

    public static final int HTTP_CODE = 401;

    public UnathorizedException() {
        // The code is always 401, matching the check in ProLogExceptionMapper.
        super(HTTP_CODE);
    }
}
