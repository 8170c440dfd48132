/*
 * Source-only IntDef for a step's travel state, letting lint check ints marked StatusDeslocamento;
 * NOT_VALID means the step has no travel, and only PENDENTE and INICIADO show the travel button.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
StatusDeslocamento.NOT_VALID,
StatusDeslocamento.PENDENTE,
StatusDeslocamento.INICIADO,
StatusDeslocamento.FINALIZADO
})
public @interface StatusDeslocamento {
    int NOT_VALID = -1;
    int PENDENTE = 1;
    int INICIADO = 2;
    int FINALIZADO = 3;
}
