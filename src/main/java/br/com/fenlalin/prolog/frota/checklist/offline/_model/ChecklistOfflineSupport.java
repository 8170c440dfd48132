package br.com.fenlalin.prolog.frota.checklist.offline._model;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.network.RuntimeTypeAdapterFactory;

/**
 * Resposta do servidor sobre o checklist offline de uma unidade (GET
 * v2/checklist-offline/offline-support). O campo "tipo" diz qual subclasse veio: COM_DADOS traz
 * os dados da unidade numa versão mais nova que a do aparelho; SEM_DADOS diz que não há o que
 * atualizar.
 */
public abstract class ChecklistOfflineSupport {
    /**
     * These labels must match the server's "tipo" values exactly; renaming one stops that subtype
     * from being read.
     */
    public static final String TIPO_COM_DADOS = "COM_DADOS";
    public static final String TIPO_SEM_DADOS = "SEM_DADOS";

    private Long codUnidadeDados;

    public Long getCodUnidadeDados() {
        return codUnidadeDados;
    }

    @NonNull
    public static RuntimeTypeAdapterFactory<ChecklistOfflineSupport> provideTypeAdapterFactory() {
        // Register this factory with the parser, since the abstract type cannot be built directly;
        // each subtype maps to one label.
        return RuntimeTypeAdapterFactory
                .of(ChecklistOfflineSupport.class, "tipo")
                .registerSubtype(ChecklistOfflineSupportComDados.class, TIPO_COM_DADOS)
                .registerSubtype(ChecklistOfflineSupportSemDados.class, TIPO_SEM_DADOS);
    }
}
