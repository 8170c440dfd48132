package br.com.fenlalin.prolog.frota.socorrorota.abertura._model;

/**
 * Answer of POST v2/socorro-rota/abertura/image-upload: the URL where the uploaded photo is kept,
 * to be sent with the request.
 */
public final class SuccessResponseSocorroRotaUploadImagem {
    private String msg;
    private String urlImagem;

    public SuccessResponseSocorroRotaUploadImagem(final String msg, final String urlImagem) {
        this.msg = msg;
        this.urlImagem = urlImagem;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * This URL, not the local file path, is what the opening request carries for the photo.
     */
    public String getUrlImagem() {
        return urlImagem;
    }
}
