package br.com.fenlalin.prolog.dashboard.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Componentes resumidos de um pilar do ProLog (1 frota, 2 segurança, 3 gente, 4 entrega), como vem
 * na lista de componentes do colaborador.
 */
public class DashboardPilarComponents {
    public int codPilarProLog;
    public String nomePilar;
    public List<DashboardComponentResumido> componentesResumidosPilar;

    /**
     * Os componentes do pilar de código {@code codigoPilar}, ou uma lista vazia se o pilar não está na
     * lista.
     */
    @NonNull
    public static List<DashboardComponentResumido> getComponentesByPilar(
            final int codigoPilar,
            @NonNull final List<DashboardPilarComponents> pilares) {
        // The first pilar with a matching code and a non-null list wins. A match whose list is
        // null is skipped and the search continues.
        for (final DashboardPilarComponents pilar : pilares) {
            if (pilar.codPilarProLog == codigoPilar && pilar.componentesResumidosPilar != null) {
                // This returns the pilar's own list, not a copy.
                return pilar.componentesResumidosPilar;
            }
        }
        return new ArrayList<>();
    }
}
