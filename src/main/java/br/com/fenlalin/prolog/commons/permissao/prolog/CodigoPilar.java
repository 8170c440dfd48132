/*
 * Four pillar codes numbered one to four, held as constants on a source-retained annotation.
 */
package br.com.fenlalin.prolog.commons.permissao.prolog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CodigoPilar {
    int FROTA = 1;
    int SEGURANCA = 2;
    int GENTE = 3;
    int ENTREGA = 4;
}
