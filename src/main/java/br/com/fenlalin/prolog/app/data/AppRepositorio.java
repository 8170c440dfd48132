package br.com.fenlalin.prolog.app.data;

/**
 * Dados do aplicativo em si (não de uma funcionalidade). Fornecido por
 * {@link br.com.fenlalin.prolog.Injection#provideAppRepositorio()}.
 */
public interface AppRepositorio {
}
