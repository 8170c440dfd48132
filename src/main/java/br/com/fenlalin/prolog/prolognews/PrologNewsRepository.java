package br.com.fenlalin.prolog.prolognews;

/**
 * Dados das novidades do ProLog. Fornecido por
 * {@link br.com.fenlalin.prolog.Injection#providePrologNewsRepository()}.
 */
public interface PrologNewsRepository {
}
