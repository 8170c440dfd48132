/*
 * Holds a status string and its reason, motivo, as public fields that the wrapper copies directly.
 * @Status restricts status to the three constants below, but only as a source-level lint check.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.parceler.Parcel;

@Parcel
public final class Situacao {

    @Status
    public String status;
    public String motivo;

    @StringDef({Status.LIBERADO, Status.BLOQUEADO, Status.BLOQUEADO_INTEGRACAO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String LIBERADO = "LIBERADO";
        String BLOQUEADO = "BLOQUEADO";
        String BLOQUEADO_INTEGRACAO = "BLOQUEADO_INTEGRACAO";
    }
}
