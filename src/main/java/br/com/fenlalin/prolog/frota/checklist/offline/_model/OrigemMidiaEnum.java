package br.com.fenlalin.prolog.frota.checklist.offline._model;

/**
 * De onde veio a mídia anexada ao checklist: capturada pela câmera ou escolhida da galeria.
 */
public enum OrigemMidiaEnum {
    /**
     * The constant names are what gets sent as JSON, so renaming one changes the value the server
     * receives.
     */
    CAPTURADA,
    GALERIA
}
