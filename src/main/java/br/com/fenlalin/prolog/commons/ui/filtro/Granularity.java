/*
 * Source-retained string type that limits granularity values to equipe, unidade or regional, so
 * lint flags annotated strings outside these three constants.
 */
package br.com.fenlalin.prolog.commons.ui.filtro;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({Granularity.EQUIPE, Granularity.UNIDADE, Granularity.REGIONAL})
public @interface Granularity {
    String EQUIPE = "equipe";
    String UNIDADE = "unidade";
    String REGIONAL = "regional";
}
