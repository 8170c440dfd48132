package br.com.fenlalin.prolog.commons.exceptions.http;

/**
 * Criada para representar o forbidden thrown pelo OkHttp.
 */
public final class ForbiddenException extends HttpException {

    public static final int HTTP_CODE = 403;

    public ForbiddenException() {
        // The code is always 403, matching the check in ProLogExceptionMapper.
        super(HTTP_CODE);
    }
}
