package br.com.fenlalin.prolog.dashboard.model.base;

/**
 * Base de um ponto/valor dos dados de um gráfico de dashboard.
 */
public abstract class Entry {
}
