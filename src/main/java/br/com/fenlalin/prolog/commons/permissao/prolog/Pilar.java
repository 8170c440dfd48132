/*
 * Holds a pillar's code, name and FuncaoProLog list; toString prints all three, with a null name
 * or list shown as "null".
 */
package br.com.fenlalin.prolog.commons.permissao.prolog;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Pilar {

    public int codigo;
    public List<FuncaoProLog> funcoes;
    public String nome;

    @Override
    public String toString() {
        return "Pilar{" +
                "codigo=" + codigo +
                ", nome='" + nome + '\'' +
                ", funcoes=" + funcoes +
                '}';
    }
}
