package br.com.fenlalin.prolog.dashboard.model.base;

/**
 * Componente completo de uma dashboard, recebido do servidor pela URL do seu
 * {@link br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido}. O tipo concreto (gráfico,
 * tabela, quantidade de itens) é escolhido pelo campo "identificadorTipo" do JSON (veja GsonUtils).
 */
public abstract class DashboardComponent {
    /**
     * Nothing in this class assigns these fields and there are no setters, so they stay 0 or null
     * unless filled by reflection.
     */
    private int codigo;
    private String titulo;
    private String subtitulo;
    private String descricao;

    public int getCodigo() {
        return codigo;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public String getDescricao() {
        return descricao;
    }
}
