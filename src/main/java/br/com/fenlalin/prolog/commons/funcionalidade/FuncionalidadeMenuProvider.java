/*
 * Lets a holder report which FuncionalidadeMenu it is showing.
 */
package br.com.fenlalin.prolog.commons.funcionalidade;

public interface FuncionalidadeMenuProvider {
    FuncionalidadeMenu getFuncionalidadeMenu();
}
