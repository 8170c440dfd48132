/*
 * Holds a user's permissions as a list of Pilar entries, each carrying FuncaoProLog entries, and
 * answers access checks by permission code. Every check ends in hasAccessToFunction(int), which
 * picks one pillar from the code and looks for an exact function code inside it; the other methods
 * combine such checks.
 */
package br.com.fenlalin.prolog.commons.permissao.prolog;

import br.com.fenlalin.prolog.commons.util.MathUtils;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Visao {

    public List<Pilar> pilares;

    /**
     * codPilar is ignored; the pillar is derived from codPermissao alone.
     */
    @Deprecated
    public boolean hasAccessToFunction(final int codPilar, final int codPermissao) {
        return hasAccessToFunction(codPermissao);
    }

    public boolean hasAccessToTireRelocationOnVehicle() {
        return hasAccessToFunction(142) ||
                hasAccessToFunction(143) ||
                hasAccessToFunction(144);
    }

    public boolean hasAccessToFunction(final int codPermissao) {
        if (pilares == null) {
            return false;
        }
        // Only the pillar whose codigo equals this derived value is searched.
        final int codPilar =  MathUtils.getNthDigit(codPermissao, 1);
        for (final Pilar pilar : pilares) {
            if (pilar.codigo == codPilar) {
                if (pilar.funcoes == null) {
                    return false;
                }
                for (final FuncaoProLog f: pilar.funcoes) {
                    if (f != null && f.codigo == codPermissao) {
                        return true;
                    }
                }
                // The search stops at the first pillar with a matching code, so a later pillar
                // with the same code is never checked.
                break;
            }
        }
        return false;
    }

    public boolean hasAccessToAnyFunction(final List<Integer> codPermissoes) {
        // An empty list gives false rather than counting as access.
        if (codPermissoes.isEmpty()) {
            return false;
        }
        for (Integer codPermissao : codPermissoes) {
            if (hasAccessToFunction(codPermissao)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasAccessToServices() {
        return hasAccessToFunction(152)
                || hasAccessToFunction(151);
    }

    public boolean hasAccessToProducts() {
        return hasAccessToFunction(154)
                || hasAccessToFunction(153);
    }
}
