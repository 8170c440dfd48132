package br.com.fenlalin.prolog.commons.permissao.prolog;

public enum NivelAcessoInformacao {

    /**
     * Usuário tem acesso à dados apenas da própria equipe.
     */
    APENAS_PROPRIA_EQUIPE (0),
    /**
     * Usuário tem acesso à dados de todas as equipes da unidade a qual está inserido.
     */
    TODAS_EQUIPES_UNIDADE (1),
    /**
     * Usuário tem acesso à dados de todas as unidades da regional a qual está inserido.
     */
    TODAS_UNIDADES_REGIONAL (2),
    /**
     * Usuário tem acesso à dados de todas as regionais da empresa.
     */
    TODAS_REGIONAIS_EMPRESA (3);

    private final int permissao;

    NivelAcessoInformacao(final int permissao) {
        this.permissao = permissao;
    }

    public int getPermissao() {
        return permissao;
    }

    /**
     * Linear search over the four values; any code outside 0 to 3 throws instead of returning
     * null.
     */
    public static NivelAcessoInformacao fromPermissao(final int permissao) {
        for (final NivelAcessoInformacao nivelAcesso : values()) {
            if (permissao == nivelAcesso.getPermissao()) {
                return nivelAcesso;
            }
        }
        throw new IllegalArgumentException("Nenhum nível de acesso encontrado para a permissão: " + permissao);
    }
}
