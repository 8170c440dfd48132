/*
 * Maps the "tipo" text the server sends for a Pneu to one concrete subclass. That subclass can be
 * named through getClazz or created empty through createNew. fromStringWithFallBack does the
 * lookup ignoring case and returns a caller-chosen default for null or unknown text.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tipo concreto de um {@link Pneu}; o servidor o envia no atributo "tipo" e cada tipo sabe criar
 * uma instância vazia da sua classe.
 */
public enum PneuTipo {
    PNEU_COMUM(PneuComum.class),
    PNEU_EM_USO(PneuEmUso.class),
    PNEU_ESTOQUE(PneuEstoque.class),
    PNEU_ANALISE(PneuAnalise.class),
    PNEU_DESCARTE(PneuDescarte.class);

    @NonNull
    private final Class<? extends Pneu> clazz;

    PneuTipo(@NonNull final Class<? extends Pneu> clazz) {
        this.clazz = clazz;
    }

    @NonNull
    public Class<? extends Pneu> getClazz() {
        return clazz;
    }

    @NonNull
    public Pneu createNew() {
        // createNew must agree with each constant's class; PNEU_COMUM shares the default branch,
        // so a new constant without its own case here yields a PneuComum.
        switch (this) {
            case PNEU_EM_USO:
                return new PneuEmUso();
            case PNEU_ESTOQUE:
                return new PneuEstoque();
            case PNEU_ANALISE:
                return new PneuAnalise();
            case PNEU_DESCARTE:
                return new PneuDescarte();
            case PNEU_COMUM:
            default:
                return new PneuComum();
        }
    }

    @NonNull
    public static PneuTipo fromStringWithFallBack(@Nullable final String tipo,
                                                  @NonNull final PneuTipo fallBack) {
        if (tipo != null) {
            for (final PneuTipo pneuTipo : values()) {
                // Compares against the constant name, so "pneu_em_uso" and "PNEU_EM_USO" both give
                // PNEU_EM_USO, while "EM_USO" gives the fallback.
                if (pneuTipo.name().equalsIgnoreCase(tipo)) {
                    return pneuTipo;
                }
            }
        }
        return fallBack;
    }
}
