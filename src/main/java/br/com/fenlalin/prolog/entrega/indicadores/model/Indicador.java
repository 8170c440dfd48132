package br.com.fenlalin.prolog.entrega.indicadores.model;

/**
 * Essa classe implementa mas não fixa todos os métodos da interface IndicadorProvider implementada
 * por ser extendida e não necessariamente necessitar de todos os métodos.
 */
public abstract class Indicador implements IndicadorProvider {
    public String tipo;
    public boolean bateuMeta;

    /**
     * getTipo() runs before the subclass fields are initialized, so it must return a value that
     * depends on none of them.
     */
    public Indicador() {
        this.tipo = getTipo();
    }

    public abstract String getTipo();

    @Override
    public boolean isBateuMeta() {
        return bateuMeta;
    }
}
