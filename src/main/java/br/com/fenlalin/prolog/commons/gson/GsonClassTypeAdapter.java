package br.com.fenlalin.prolog.commons.gson;

/**
 * Interface que deve ser implementada nos enums, classes, abstratas, etc que vão ser
 * deserializados/serializados com o Gson.
 * <p>
 * Deve ser implementada principalmente nos enums utilizados no classes que são GsonTypeAdapter.
 * <p>
 * Enums implementando esse interface podem sr usados em um {@link RuntimeTypeAdapterFactory} que
 * faz a conversão da classe deste tipo para a serialização.
 */
public interface GsonClassTypeAdapter<EXTENDS> {
    /**
     * Returns the concrete class to register in a RuntimeTypeAdapterFactory for the implementing
     * constant or type.
     */
    Class<? extends EXTENDS> getSubTypeClass();
}
