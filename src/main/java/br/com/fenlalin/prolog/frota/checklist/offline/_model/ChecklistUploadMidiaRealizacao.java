/*
 * Immutable value built in one constructor call and read through getters. Nothing is checked, so
 * any field may be null. It pairs a media uuid and URL with the checklist code, the question and
 * alternative codes, and the media origin.
 */
package br.com.fenlalin.prolog.frota.checklist.offline._model;

/**
 * Avisa o servidor de uma mídia de um checklist já enviada ao S3 (url), vinculada a uma pergunta ou a uma alternativa.
 */
public final class ChecklistUploadMidiaRealizacao {
    private final String uuidMidia;
    private final Long codChecklist;
    private final Long codPergunta;
    /**
     * codPergunta and codAlternativa are both stored as given; this class does not require that
     * only one of them be set.
     */
    private final Long codAlternativa;
    private final String urlMidia;
    /**
     * Records where the media came from as an OrigemMidiaEnum value.
     */
    private final OrigemMidiaEnum origemMidia;

    public ChecklistUploadMidiaRealizacao(final String uuidMidia,
                                          final Long codChecklist,
                                          final Long codPergunta,
                                          final Long codAlternativa,
                                          final String urlMidia,
                                          final OrigemMidiaEnum origemMidia) {
        this.uuidMidia = uuidMidia;
        this.codChecklist = codChecklist;
        this.codPergunta = codPergunta;
        this.codAlternativa = codAlternativa;
        this.urlMidia = urlMidia;
        this.origemMidia = origemMidia;
    }

    public String getUuidMidia() {
        return uuidMidia;
    }

    public Long getCodChecklist() {
        return codChecklist;
    }

    public Long getCodPergunta() {
        return codPergunta;
    }

    public Long getCodAlternativa() {
        return codAlternativa;
    }

    public String getUrlMidia() {
        return urlMidia;
    }

    public OrigemMidiaEnum getOrigemMidia() {
        return origemMidia;
    }
}
