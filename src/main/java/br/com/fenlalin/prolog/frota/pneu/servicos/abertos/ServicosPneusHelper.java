package br.com.fenlalin.prolog.frota.pneu.servicos.abertos;

import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.permissao.prolog.CodigoPilar;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;

public final class ServicosPneusHelper {
    private ServicosPneusHelper() {
    }

    /**
     * Verifica se o usuário logado possui a permissão para fechar um serviço de pneu
     *
     * @return true se o usuário possui tal permissão, caso contrário, false é retornado.
     */
    public static boolean temPermissaoFecharServico() {
        // Rebuilds the permission set from the JSON stored in preferences on every call. The
        // result depends on hasAccessToFunction being given 1 and 19.
        final String visaoJson = ProLogPrefs.getVisaoJson();
        final Visao visao = GsonUtils.getGson().fromJson(visaoJson, Visao.class);
        return visao.hasAccessToFunction(CodigoPilar.FROTA, 19);
    }
}
