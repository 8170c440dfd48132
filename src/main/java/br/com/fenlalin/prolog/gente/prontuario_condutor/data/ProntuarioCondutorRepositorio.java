package br.com.fenlalin.prolog.gente.prontuario_condutor.data;

import android.content.Context;

import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ProntuarioCondutor;

import java.util.List;

/**
 * Data access for the driver records; every method blocks on the network and throws when the call
 * cannot complete.
 */
public interface ProntuarioCondutorRepositorio {

    /**
     * cpf must not be null; returns that driver's full record.
     */
    ProntuarioCondutor getProntuario(final Context context, final Long cpf) throws Exception;

    /**
     * codUnidade must not be null; returns one summary record per driver.
     */
    List<ProntuarioCondutor> getResumoProntuarios(final Context context, final Long codUnidade) throws Exception;
}
