/*
 * Public code and description fields; for codigo 5 and descricao X, toString gives "5 - X".
 */
package br.com.fenlalin.prolog.commons.permissao.prolog;

import org.parceler.Parcel;

@Parcel
public class FuncaoProLog {

    public int codigo;
    public String descricao;

    @Override
    public String toString() {
        return codigo + " - " + descricao;
    }
}
