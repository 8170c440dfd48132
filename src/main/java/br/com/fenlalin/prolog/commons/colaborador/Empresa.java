package br.com.fenlalin.prolog.commons.colaborador;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Empresa de um colaborador, com as regionais (e suas unidades) que ele pode ver.
 * <p>
 * codigo: identificador da empresa
 * nome: nome da empresa
 * logoThumbnailUrl: URL do logo da empresa
 * listRegional: regionais da empresa
 */
@Parcel
public class Empresa {

    public Long codigo;
    public String nome;
    public String logoThumbnailUrl;
    public List<Regional> listRegional;

    //Construtor vazio é necessario por causa da biblioteca Parceler
    public Empresa() {
    }

    /**
     * Todas as regionais das empresas, na ordem das empresas.
     */
    public static List<Regional> getRegionais(final List<Empresa> empresas) {
        // Empresas with a null listRegional add nothing. Regionais repeated across empresas are
        // all kept. An empty list gives an empty list, never null.
        final List<Regional> regionais = new ArrayList<>();
        for (int i = 0; i < empresas.size(); i++) {
            final List<Regional> listRegional = empresas.get(i).listRegional;
            if (listRegional != null) {
                regionais.addAll(listRegional);
            }
        }
        return regionais;
    }

    public List<Regional> getListRegional() {
        return listRegional;
    }

    @Override
    public String toString() {
        return nome;
    }
}
