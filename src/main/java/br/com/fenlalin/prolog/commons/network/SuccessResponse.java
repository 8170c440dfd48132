package br.com.fenlalin.prolog.commons.network;

import androidx.annotation.Nullable;

/**
 * Resposta de sucesso das APIs v3 (mensagem e, nas inserções, o id do item criado). Também é o
 * resultado que os repositórios devolvem ao converter uma {@link AbstractResponse} de sucesso.
 */
public class SuccessResponse {

    private String message;
    /**
     * This stays null when the response has no created item, as with create(message).
     */
    @Nullable
    private Long uniqueItemId;

    /**
     * Leaves both message and uniqueItemId null.
     */
    public SuccessResponse() {
    }

    public SuccessResponse(final String message, @Nullable final Long uniqueItemId) {
        this.message = message;
        this.uniqueItemId = uniqueItemId;
    }

    /**
     * For responses that create no item; uniqueItemId stays null.
     */
    public static SuccessResponse create(final String message) {
        return new SuccessResponse(message, null);
    }

    public static SuccessResponse create(final String message, @Nullable final Long uniqueItemId) {
        return new SuccessResponse(message, uniqueItemId);
    }

    public String getMessage() {
        return message;
    }

    @Nullable
    public Long getUniqueItemId() {
        return uniqueItemId;
    }
}
