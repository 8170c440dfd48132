package br.com.fenlalin.prolog.frota.checklist.offline._model;

/**
 * Resposta do servidor ao receber uma mídia do checklist, com a url em que ela ficou salva.
 */
public final class SuccessResponseChecklistUploadMidia {
    /**
     * Null when the response body lacks urlMidia.
     */
    private String urlMidia;

    public SuccessResponseChecklistUploadMidia() {
    }

    public String getUrlMidia() {
        return urlMidia;
    }
}
