package br.com.fenlalin.prolog.backend;

/**
 * Part of the backend stand-in: registers the endpoints of each area of the app. Areas add one line each.
 */
public final class Endpoints {

    private Endpoints() {
    }

    public static BackendServer create() {
        final BackendServer server = new BackendServer(Store.seeded());
        LoginEndpoints.register(server);
        SsoEndpoints.register(server);
        EntregaEndpoints.register(server);
        GenteEndpoints.register(server);
        PneuEndpoints.register(server);
        ChecklistEndpoints.register(server);
        OrdemServicoEndpoints.register(server);
        HomeEndpoints.register(server);
        AfericaoEndpoints.register(server);
        VeiculoEndpoints.register(server);
        AwsEndpoints.register(server);
        MovimentacaoEndpoints.register(server);
        ReportEndpoints.register(server);
        return server;
    }
}
