/*
 * Joins the unit code and the status with a colon, so 5L and "ESTOQUE" give "5:ESTOQUE".
 */
package br.com.fenlalin.prolog.frota.pneu.data.cache;

public final class PneuCacheKeyGenerator {
    public String buildKeyForListagem(final Long codUnidade, final String statusPneu) {
        return codUnidade + ":" + statusPneu;
    }
}
