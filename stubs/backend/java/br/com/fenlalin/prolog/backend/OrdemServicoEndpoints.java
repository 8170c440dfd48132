package br.com.fenlalin.prolog.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.fenlalin.prolog.backend.BackendServer.ApiError;

/**
 * Part of the backend stand-in: work orders opened from checklists or by hand (creation, listing, by plate,
 * resolution of items), suppliers,
 * products, product categories and subcategories, the stock of the units and its movements (WorkOrderRest, ProductRest,
 * CategoryRest, SubcategoryRest, InventoryRest, MovementRest), preventive maintenance plans and their links to vehicles
 * (PreventiveWorkOrderBeaconRest). Data: seed-ordemservico.json, with the shared vehicles of seed.json.
 */
final class OrdemServicoEndpoints {

    private static final String V2 = "v2/checklists/ordens-servicos/";
    /** The app reads its dates as yyyy-MM-dd'T'HH:mm:ss (LocalDateTime.toString() drops ":00" seconds). */
    private static final DateTimeFormatter DATA_HORA = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private OrdemServicoEndpoints() {
    }

    /**
     * Registers HTTP routes on the server that read and change, in place, the JSON records of the
     * shared Store, seeded from seed-ordemservico.json: work orders and their items, suppliers,
     * service types, products with categories, unit stock and preventive maintenance plans. Each
     * route first passes the request to store.user. Resolving items marks them RESOLVIDO, raises
     * the vehicle's km and closes the order once none is left pending. A stock movement checks
     * every product's quantity before changing any, and an inward move recomputes the average
     * price weighted by quantity.
     */
    static void register(BackendServer server) {
        server.store.seed("/seed-ordemservico.json");
        final Store store = server.store;

        // Company filters: also answered by other areas' stand-ins (same shape); the first registered wins.
        server.route("GET", "api/v3/companies/filters/", request -> {
            final JsonObject user = store.user(request);
            final JsonArray groups = new JsonArray();
            for (JsonObject regional : store.list("regionais", r -> Store.matches(r, "codEmpresa", user.get("codEmpresa")))) {
                final JsonObject group = new JsonObject();
                group.add("id", regional.get("codigo"));
                group.add("name", regional.get("nome"));
                final JsonArray branches = new JsonArray();
                for (JsonObject unidade : store.list("unidades", u -> Store.matches(u, "codRegionalPertencente", regional.get("codigo")))) {
                    final JsonObject branch = new JsonObject();
                    branch.add("id", unidade.get("codigo"));
                    branch.add("name", unidade.get("nome"));
                    branches.add(branch);
                }
                group.add("branchOfficeFilters", branches);
                groups.add(group);
            }
            return groups;
        });

        server.route("GET", V2 + "listagem", request -> {
            store.user(request);
            final String status = request.query("statusOrdemServico");
            final List<JsonElement> out = new ArrayList<>();
            for (JsonObject os : ordens(store, request)) {
                final boolean aberta = os.get("dataHoraFechamento").isJsonNull();
                if (status != null && !status.equals(aberta ? "A" : "F")) continue;
                final JsonObject item = new JsonObject();
                item.addProperty("status", aberta ? "A" : "F");
                item.add("codOrdemServico", os.get("codigo"));
                item.add("codUnidadeOrdemServico", os.get("codUnidade"));
                item.addProperty("placaVeiculo", LoginEndpoints.text(veiculo(store, os), "placa"));
                item.add("dataHoraAbertura", os.get("dataHoraAbertura"));
                item.add("dataHoraFechamento", os.get("dataHoraFechamento"));
                item.addProperty("qtdItensPendentes", itens(os, "PENDENTE").size());
                item.addProperty("qtdItensResolvidos", itens(os, "RESOLVIDO").size());
                out.add(item);
            }
            return page(out, request);
        });

        server.route("GET", V2 + "listagem-qtd-itens-placa", request -> {
            store.user(request);
            final String status = request.query("statusItens");
            final List<JsonElement> out = new ArrayList<>();
            for (JsonObject veiculo : store.list("veiculos", v -> true)) {
                final JsonObject placa = new JsonObject();
                int total = 0;
                for (String prioridade : new String[]{"CRITICA", "ALTA", "BAIXA"}) {
                    int qtd = 0;
                    for (JsonObject os : ordens(store, request)) {
                        if (!os.get("codVeiculo").equals(veiculo.get("codigo"))) continue;
                        for (JsonObject item : itens(os, status)) {
                            if (prioridade.equals(LoginEndpoints.text(item, "prioridade"))) qtd++;
                        }
                    }
                    placa.addProperty("qtdItensPrioridade" + prioridade.charAt(0) + prioridade.substring(1).toLowerCase(), qtd);
                    total += qtd;
                }
                if (total == 0) continue;
                placa.add("codVeiculo", veiculo.get("codigo"));
                placa.add("placaVeiculo", veiculo.get("placa"));
                placa.add("nomeTipoVeiculo", veiculo.get("tipo"));
                out.add(placa);
            }
            return page(out, request);
        });

        server.route("GET", V2 + "resolucao-itens-ordem-servico", request -> {
            store.user(request);
            final JsonObject veiculo = store.find("veiculos", "placa", request.query("placaVeiculo"));
            if (veiculo == null) throw new ApiError(404, 404, "Veículo não encontrado.");
            final List<JsonElement> itens = new ArrayList<>();
            for (JsonObject os : store.list("ordensServico", o -> o.get("codVeiculo").equals(veiculo.get("codigo")))) {
                for (JsonObject item : itens(os, request.query("statusItens"))) {
                    final String prioridade = request.query("prioridade");
                    if (prioridade == null || prioridade.equals(LoginEndpoints.text(item, "prioridade"))) {
                        itens.add(item(store, os, item));
                    }
                }
            }
            final JsonObject holder = holder(veiculo);
            holder.add("itens", page(itens, request));
            return holder;
        });

        server.route("GET", V2 + "resolucao-ordem-servico", request -> {
            store.user(request);
            final JsonObject os = ordem(store, request.query("codOrdemServico"));
            final JsonObject holder = holder(veiculo(store, os));
            holder.add("codOrdemServico", os.get("codigo"));
            holder.add("codUnidadeOrdemServico", os.get("codUnidade"));
            for (String status : new String[]{"PENDENTE", "RESOLVIDO"}) {
                final JsonArray itens = new JsonArray();
                for (JsonObject item : itens(os, status)) itens.add(item(store, os, item));
                holder.add(status.equals("PENDENTE") ? "itensPendentes" : "itensResolvidos", itens);
            }
            return holder;
        });

        server.route("GET", V2 + "resolucao-multiplos-itens", request -> {
            store.user(request);
            final JsonObject veiculo = store.find("veiculos", "placa", request.query("placaVeiculo"));
            if (veiculo == null) throw new ApiError(404, 404, "Veículo não encontrado.");
            final String codOs = request.query("codOrdemServico");
            final JsonArray itens = new JsonArray();
            for (JsonObject os : store.list("ordensServico", o -> o.get("codVeiculo").equals(veiculo.get("codigo"))
                    && (codOs == null || Store.matches(o, "codigo", codOs)))) {
                for (JsonObject item : itens(os, request.query("statusItens"))) itens.add(item(store, os, item));
            }
            final JsonObject holder = holder(veiculo);
            holder.add("itens", itens);
            return holder;
        });

        server.route("POST", V2 + "resolver-item", request -> {
            final JsonObject user = store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject os = ordem(store, body.get("codOrdemServico").getAsString());
            resolve(store, user, os, body, List.of(body.get("codItemResolvido").getAsLong()));
            return response("Item resolvido com sucesso.");
        });

        server.route("POST", V2 + "resolver-multiplos-itens", request -> {
            final JsonObject user = store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final List<Long> codigos = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("codigosItens")) codigos.add(e.getAsLong());
            for (JsonObject os : store.list("ordensServico", o -> true)) resolve(store, user, os, body, codigos);
            return response("Itens resolvidos com sucesso.");
        });

        // Work orders opened by hand (WorkOrderCreationActivity) and their suppliers.
        server.route("GET", "api/v3/suppliers", request -> {
            store.user(request);
            final String ativo = request.query("active");
            final JsonArray out = new JsonArray();
            for (JsonObject f : store.list("fornecedores", f -> Store.matches(f, "companyId", request.query("companyId"))
                    && (ativo == null || Store.matches(f, "isActive", ativo)))) {
                out.add(f);
            }
            return out;
        });

        server.route("POST", "api/v3/work-orders", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            if (store.find("veiculos", "codigo", body.get("vehicleId").getAsLong()) == null) {
                throw new ApiError(404, 404, "Veículo não encontrado.");
            }
            final JsonObject os = new JsonObject();
            os.add("codUnidade", body.get("branchOfficeId"));
            os.add("codVeiculo", body.get("vehicleId"));
            os.add("codChecklist", JsonNull.INSTANCE);
            os.addProperty("dataHoraAbertura", LocalDateTime.ofInstant(java.time.Instant.parse(
                    body.get("createdAt").getAsString()), java.time.ZoneId.systemDefault()).format(DATA_HORA));
            os.add("dataHoraFechamento", JsonNull.INSTANCE);
            for (String field : new String[]{"notes", "additionalId", "odometer", "workOrderType", "supplierId"}) {
                os.add(field, body.get(field));
            }
            final JsonArray itens = new JsonArray();
            long next = 1;
            for (JsonObject o : store.list("ordensServico", o -> true)) {
                for (JsonElement i : o.getAsJsonArray("itens")) next = Math.max(next, i.getAsJsonObject().get("codigo").getAsLong() + 1);
            }
            for (JsonElement e : body.getAsJsonArray("issues")) {
                final JsonObject issue = e.getAsJsonObject();
                final JsonObject item = new JsonObject();
                item.addProperty("codigo", next++);
                item.add("descricaoPergunta", issue.get("title"));
                item.add("descricaoAlternativa", issue.get("description"));
                final String priority = issue.get("priority").getAsString();
                item.addProperty("prioridade", priority.equals("CRITICAL") ? "CRITICA" : priority.equals("HIGH") ? "ALTA" : "BAIXA");
                item.addProperty("tipoManutencao", "CORRETIVA");
                item.addProperty("qtdApontamentos", 1);
                item.addProperty("prazoResolucaoItem", priority.equals("CRITICAL") ? 86400L : priority.equals("HIGH") ? 172800L : 604800L);
                item.addProperty("status", "PENDENTE");
                item.add("anexos", issue.get("attachments"));
                itens.add(item);
            }
            os.add("itens", itens);
            store.insert("ordensServico", "codigo", os);
            return LoginEndpoints.success("Ordem de serviço aberta com sucesso.", os.get("codigo").getAsLong());
        });

        // Service types of the company (WorkOrderServiceRest): a tree, each with its children.
        server.route("GET", "api/v3/work-order/service-type", request -> {
            store.user(request);
            return tiposServico(store, request.query("companyId"), null);
        });

        server.route("POST", "api/v3/work-order/service-type", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonElement pai = body.get("parentId");
            if (pai != null && !pai.isJsonNull() && store.find("tiposServico", "id", pai.getAsLong()) == null) {
                throw new ApiError(404, 404, "Serviço pai não encontrado.");
            }
            if (body.get("name") == null || body.get("name").getAsString().isBlank()) {
                throw new ApiError(400, 400, "Informe o nome do serviço.");
            }
            final JsonObject tipo = new JsonObject();
            tipo.add("companyId", body.get("companyId"));
            tipo.add("name", body.get("name"));
            tipo.add("additionalId", body.get("additionalId"));
            tipo.add("parentId", pai == null ? JsonNull.INSTANCE : pai);
            tipo.addProperty("isActive", true);
            store.insert("tiposServico", "id", tipo);
            return LoginEndpoints.success("Serviço cadastrado com sucesso.", tipo.get("id").getAsLong());
        });

        // Products, categories and subcategories of the company.
        server.route("GET", "api/v3/work-orders/products", request -> {
            final JsonObject user = store.user(request);
            final JsonArray out = new JsonArray();
            for (JsonObject produto : store.list("produtos", p -> p.get("companyId").equals(user.get("codEmpresa")))) {
                out.add(produto(store, produto));
            }
            return out;
        });

        server.route("POST", "api/v3/work-orders/products", request -> {
            final JsonObject user = store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            subcategoria(store, body.get("subcategoryId").getAsLong());
            final JsonObject produto = new JsonObject();
            produto.add("companyId", user.get("codEmpresa"));
            produto.add("subcategoryId", body.get("subcategoryId"));
            produto.add("name", body.get("name"));
            produto.add("productIdentifier", body.get("productCode"));
            produto.add("additionalId", body.get("additionalCode"));
            produto.add("ncm", body.get("ncm"));
            produto.add("unitMeasure", body.get("unitMeasure"));
            produto.addProperty("active", true);
            store.insert("produtos", "id", produto);
            return LoginEndpoints.success("Produto cadastrado com sucesso.", produto.get("id").getAsLong());
        });

        server.route("PUT", "api/v3/work-orders/products", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject produto = store.find("produtos", "id", body.get("id").getAsLong());
            if (produto == null) throw new ApiError(404, 404, "Produto não encontrado.");
            subcategoria(store, body.get("subcategoryId").getAsLong());
            for (String field : new String[]{"subcategoryId", "name", "productIdentifier", "additionalId", "ncm",
                    "unitMeasure", "active"}) {
                produto.add(field, body.get(field));
            }
            return LoginEndpoints.success("Produto atualizado com sucesso.", produto.get("id").getAsLong());
        });

        server.route("GET", "api/v3/work-orders/product-categories", request -> {
            store.user(request);
            final JsonArray out = new JsonArray();
            for (JsonObject categoria : store.list("categoriasProduto",
                    c -> Store.matches(c, "companyId", request.query("companyId")))) {
                out.add(categoria(store, categoria));
            }
            return out;
        });

        server.route("POST", "api/v3/work-orders/product-categories", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject categoria = new JsonObject();
            categoria.add("companyId", body.get("companyId"));
            categoria.add("name", body.get("name"));
            categoria.addProperty("active", true);
            store.insert("categoriasProduto", "id", categoria);
            return LoginEndpoints.success("Categoria cadastrada com sucesso.", categoria.get("id").getAsLong());
        });

        server.route("PUT", "api/v3/work-orders/product-categories", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject categoria = store.find("categoriasProduto", "id", body.get("id").getAsLong());
            if (categoria == null) throw new ApiError(404, 404, "Categoria não encontrada.");
            categoria.add("name", body.get("name"));
            categoria.add("active", body.get("status"));
            return LoginEndpoints.success("Categoria atualizada com sucesso.", categoria.get("id").getAsLong());
        });

        server.route("GET", "api/v3/work-orders/product-subcategories", request -> {
            store.user(request);
            final JsonObject categoria = store.find("categoriasProduto", "id", request.query("productCategoryId"));
            if (categoria == null) throw new ApiError(404, 404, "Categoria não encontrada.");
            return categoria(store, categoria);
        });

        server.route("POST", "api/v3/work-orders/product-subcategories", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            if (store.find("categoriasProduto", "id", body.get("productCategoryId").getAsLong()) == null) {
                throw new ApiError(404, 404, "Categoria não encontrada.");
            }
            final JsonObject subcategoria = new JsonObject();
            subcategoria.add("productCategoryId", body.get("productCategoryId"));
            subcategoria.add("name", body.get("name"));
            subcategoria.addProperty("active", true);
            store.insert("subcategoriasProduto", "id", subcategoria);
            return LoginEndpoints.success("Subcategoria cadastrada com sucesso.", subcategoria.get("id").getAsLong());
        });

        server.route("PUT", "api/v3/work-orders/product-subcategories", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject subcategoria = subcategoria(store, body.get("id").getAsLong());
            subcategoria.add("name", body.get("name"));
            subcategoria.add("active", body.get("status"));
            return LoginEndpoints.success("Subcategoria atualizada com sucesso.", subcategoria.get("id").getAsLong());
        });

        // Stock of the units.
        server.route("GET", "api/v3/inventories", request -> {
            store.user(request);
            final List<String> unidades = values(request, "branchOfficesId");
            final List<String> produtos = values(request, "productsId");
            final JsonArray out = new JsonArray();
            for (JsonObject estoque : store.list("estoques", e ->
                    (unidades.isEmpty() || unidades.contains(e.get("branchOfficeId").getAsString()))
                            && (produtos.isEmpty() || produtos.contains(e.get("productId").getAsString())))) {
                out.add(estoque(store, estoque));
            }
            return out;
        });

        server.route("PUT", "api/v3/inventories/parameters", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject estoque = estoque(store, body.get("branchOfficeId").getAsLong(), body.get("productId").getAsLong());
            for (String field : new String[]{"criticalityIndex", "leadTime", "minimumQuantity", "location"}) {
                estoque.add(field, body.get(field));
            }
            return LoginEndpoints.success("Parâmetros do estoque atualizados.", estoque.get("id").getAsLong());
        });

        server.route("POST", "api/v3/inventories/movement", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            for (JsonElement e : body.getAsJsonArray("products")) e.getAsJsonObject().addProperty("movementType", "INWARD");
            final JsonObject processo = movimentar(store, body, "MOVEMENT", body.get("branchOfficeId").getAsLong());
            return LoginEndpoints.success("Entrada de compra registrada.", processo.get("id").getAsLong());
        });

        server.route("POST", "api/v3/inventories/adjustment", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject processo = movimentar(store, body, "ADJUSTMENT", body.get("branchOfficeId").getAsLong());
            return LoginEndpoints.success("Ajuste de estoque registrado.", processo.get("id").getAsLong());
        });

        server.route("POST", "api/v3/inventories/transfer", request -> {
            store.user(request);
            final JsonObject body = request.json().getAsJsonObject();
            final JsonObject saida = body.deepCopy();
            for (JsonElement e : saida.getAsJsonArray("products")) e.getAsJsonObject().addProperty("movementType", "OUTWARD");
            final JsonObject processo = movimentar(store, saida, "TRANSFER", body.get("sourceBranchOfficeId").getAsLong());
            for (JsonElement e : body.getAsJsonArray("products")) {
                // the destination takes the products at the source's average cost
                final JsonObject item = e.getAsJsonObject();
                item.addProperty("movementType", "INWARD");
                item.add("price", estoque(store, body.get("sourceBranchOfficeId").getAsLong(),
                        item.get("productId").getAsLong()).get("averagePrice"));
            }
            movimentar(store, body, "TRANSFER", body.get("destinationBranchOfficeId").getAsLong());
            return LoginEndpoints.success("Transferência registrada.", processo.get("id").getAsLong());
        });

        server.route("GET", "api/v3/inventories/movements/", request -> {
            store.user(request);
            final List<String> unidades = values(request, "branchOfficesId");
            final List<String> produtos = values(request, "productIds");
            final List<String> tipos = values(request, "inventoryActionTypes");
            final String start = request.query("startDate");
            final String end = request.query("endDate");
            final List<JsonObject> found = new ArrayList<>();
            for (JsonObject processo : store.list("processosMovimentacao", p ->
                    (unidades.isEmpty() || unidades.contains(p.get("branchOfficeId").getAsString()))
                            && (tipos.isEmpty() || tipos.contains(p.get("inventoryActionType").getAsString()))
                            && (start == null || start.isEmpty() || p.get("movementAt").getAsString().substring(0, 10).compareTo(start.substring(0, 10)) >= 0)
                            && (end == null || end.isEmpty() || p.get("movementAt").getAsString().substring(0, 10).compareTo(end.substring(0, 10)) <= 0))) {
                boolean hasProduct = produtos.isEmpty();
                for (JsonElement m : processo.getAsJsonArray("movements")) {
                    hasProduct |= produtos.contains(m.getAsJsonObject().get("productId").getAsString());
                }
                if (hasProduct) found.add(processo);
            }
            final int size = Integer.parseInt(request.query("pageSize"));
            final int number = Integer.parseInt(request.query("pageNumber"));
            final JsonArray content = new JsonArray();
            for (int i = number * size; i < Math.min(found.size(), (number + 1) * size); i++) content.add(found.get(i));
            final JsonObject page = new JsonObject();
            page.add("content", content);
            page.addProperty("pageSize", size);
            page.addProperty("pageNumber", number);
            page.addProperty("numberOfElements", content.size());
            page.addProperty("empty", content.size() == 0);
            page.addProperty("lastPage", (number + 1) * size >= found.size());
            return page;
        });

        // Preventive maintenance plans of a unit and their links to its vehicles.
        server.route("GET", "api/v3/maintenance-plan", request -> {
            store.user(request);
            final JsonArray out = new JsonArray();
            for (JsonObject plano : store.list("planosManutencao", p -> Store.matches(p, "branchOfficeId", request.query("branchOfficeId")))) {
                final JsonObject plan = new JsonObject();
                plan.add("id", plano.get("id"));
                plan.add("name", plano.get("name"));
                out.add(plan);
            }
            return out;
        });

        server.route("GET", "api/v3/maintenance-plan/maintenance-schedule/{branchOfficeId}", request -> {
            store.user(request);
            final String unidade = request.path.get("branchOfficeId");
            final JsonArray out = new JsonArray();
            for (JsonObject veiculo : store.list("veiculos", v -> Store.matches(v, "codUnidade", unidade) && v.get("ativo").getAsBoolean())) {
                out.add(overview(store, veiculo));
            }
            return out;
        });

        server.route("POST", "api/v3/maintenance-plan/bind", request -> {
            store.user(request);
            final JsonObject plano = store.find("planosManutencao", "id", Long.parseLong(request.query("maintenancePlanId")));
            final JsonObject veiculo = store.find("veiculos", "codigo", Long.parseLong(request.query("vehicleId")));
            if (plano == null || veiculo == null) throw new ApiError(404, 404, "Plano ou veículo não encontrado.");
            if (vinculo(store, plano.get("id").getAsLong(), veiculo.get("codigo").getAsLong()) != null) {
                throw new ApiError(400, 400, "O plano já está vinculado a este veículo.");
            }
            final JsonObject vinculo = new JsonObject();
            vinculo.add("maintenancePlanId", plano.get("id"));
            vinculo.add("vehicleId", veiculo.get("codigo"));
            vinculo.add("lastExecutionDate", JsonNull.INSTANCE);
            vinculo.add("lastExecutionOdometer", veiculo.get("km"));
            vinculo.add("workOrderIdentifier", JsonNull.INSTANCE);
            final JsonArray out = new JsonArray();
            out.add(overviewPlan(store, veiculo, store.insert("vinculosPlano", "id", vinculo)));
            return out;
        });

        server.route("DELETE", "api/v3/maintenance-plan/unbind", request -> {
            store.user(request);
            final JsonObject vinculo = vinculo(store, Long.parseLong(request.query("maintenancePlanId")),
                    Long.parseLong(request.query("vehicleId")));
            if (vinculo == null) throw new ApiError(404, 404, "O plano não está vinculado a este veículo.");
            store.collection("vinculosPlano").remove(vinculo);
            return LoginEndpoints.success("Plano desvinculado do veículo.", vinculo.get("id").getAsLong());
        });

        // Anticipates a plan's execution: opens a preventive work order for the vehicle with the plan as its item.
        server.route("POST", "api/v3/maintenance-plan/pretrigger", request -> {
            store.user(request);
            final JsonObject vinculo = vinculo(store, Long.parseLong(request.query("maintenancePlanId")),
                    Long.parseLong(request.query("vehicleId")));
            if (vinculo == null) throw new ApiError(404, 404, "O plano não está vinculado a este veículo.");
            if (!vinculo.get("workOrderIdentifier").isJsonNull()) {
                throw new ApiError(400, 400, "Já existe uma ordem de serviço aberta para este plano.");
            }
            final JsonObject plano = store.find("planosManutencao", "id", vinculo.get("maintenancePlanId").getAsLong());
            final JsonObject veiculo = store.find("veiculos", "codigo", vinculo.get("vehicleId").getAsLong());
            long next = 1;
            for (JsonObject o : store.list("ordensServico", o -> true)) {
                for (JsonElement i : o.getAsJsonArray("itens")) next = Math.max(next, i.getAsJsonObject().get("codigo").getAsLong() + 1);
            }
            final JsonObject item = new JsonObject();
            item.addProperty("codigo", next);
            item.add("descricaoPergunta", plano.get("name"));
            item.addProperty("descricaoAlternativa", "Manutenção preventiva");
            item.addProperty("prioridade", "BAIXA");
            item.addProperty("tipoManutencao", "PREVENTIVA");
            item.addProperty("qtdApontamentos", 1);
            item.addProperty("prazoResolucaoItem", 604800L);
            item.addProperty("status", "PENDENTE");
            final JsonArray itens = new JsonArray();
            itens.add(item);
            final JsonObject os = new JsonObject();
            os.add("codUnidade", veiculo.get("codUnidade"));
            os.add("codVeiculo", veiculo.get("codigo"));
            os.add("codChecklist", JsonNull.INSTANCE);
            os.addProperty("dataHoraAbertura", LocalDateTime.now().format(DATA_HORA));
            os.add("dataHoraFechamento", JsonNull.INSTANCE);
            os.add("itens", itens);
            store.insert("ordensServico", "codigo", os);
            vinculo.add("workOrderIdentifier", os.get("codigo"));
            return LoginEndpoints.success("Ordem de serviço preventiva aberta.", os.get("codigo").getAsLong());
        });
    }

    /** The service types of a company under a parent (null: the top ones), each with its children. */
    private static JsonArray tiposServico(Store store, String empresa, JsonElement pai) {
        final JsonArray out = new JsonArray();
        for (JsonObject tipo : store.list("tiposServico", t -> Store.matches(t, "companyId", empresa)
                && (pai == null ? t.get("parentId") == null || t.get("parentId").isJsonNull() : pai.equals(t.get("parentId"))))) {
            final JsonObject dto = new JsonObject();
            for (String field : new String[]{"id", "name", "parentId", "isActive"}) dto.add(field, tipo.get(field));
            dto.add("childServiceType", tiposServico(store, empresa, tipo.get("id")));
            out.add(dto);
        }
        return out;
    }

    private static JsonObject vinculo(Store store, long plano, long veiculo) {
        final List<JsonObject> found = store.list("vinculosPlano", v -> Store.matches(v, "maintenancePlanId", plano)
                && Store.matches(v, "vehicleId", veiculo));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * A plan of a vehicle as OverviewPlanDto reads it: due at the last execution's km plus the plan's interval, or
     * its date plus the plan's days; NOT_PERFORMED once the vehicle's km or today passed either.
     */
    private static JsonObject overviewPlan(Store store, JsonObject veiculo, JsonObject vinculo) {
        final JsonObject plano = store.find("planosManutencao", "id", vinculo.get("maintenancePlanId").getAsLong());
        final long km = vinculo.get("lastExecutionOdometer").getAsLong() + plano.get("intervalKm").getAsLong();
        final java.time.Instant data = vinculo.get("lastExecutionDate").isJsonNull() ? null
                : java.time.Instant.parse(vinculo.get("lastExecutionDate").getAsString())
                .plus(java.time.Duration.ofDays(plano.get("intervalDays").getAsLong()));
        final boolean vencido = veiculo.get("km").getAsLong() >= km || (data != null && data.isBefore(java.time.Instant.now()));
        final JsonObject out = new JsonObject();
        out.add("id", plano.get("id"));
        out.add("name", plano.get("name"));
        out.add("lastExecutionDate", vinculo.get("lastExecutionDate"));
        out.add("lastExecutionOdometer", vinculo.get("lastExecutionOdometer"));
        out.addProperty("odometerForExecution", km);
        out.addProperty("dateForExecution", data == null ? null : data.toString());
        out.addProperty("maintenanceStatus", vencido ? "NOT_PERFORMED" : "UP_TO_DATE");
        out.add("workOrderIdentifier", vinculo.get("workOrderIdentifier"));
        return out;
    }

    /** A vehicle with its plans as MaintenanceOverviewDto reads it. */
    private static JsonObject overview(Store store, JsonObject veiculo) {
        final JsonArray plans = new JsonArray();
        String status = "NO_PLAN";
        Long proximoKm = null;
        String proximaData = null;
        String ultimaData = null;
        for (JsonObject vinculo : store.list("vinculosPlano", v -> Store.matches(v, "vehicleId", veiculo.get("codigo")))) {
            final JsonObject plan = overviewPlan(store, veiculo, vinculo);
            plans.add(plan);
            status = status.equals("NOT_PERFORMED") || plan.get("maintenanceStatus").getAsString().equals("NOT_PERFORMED")
                    ? "NOT_PERFORMED" : "UP_TO_DATE";
            final long km = plan.get("odometerForExecution").getAsLong();
            proximoKm = proximoKm == null ? km : Math.min(proximoKm, km);
            if (!plan.get("dateForExecution").isJsonNull()) {
                final String data = plan.get("dateForExecution").getAsString();
                proximaData = proximaData == null || data.compareTo(proximaData) < 0 ? data : proximaData;
            }
            if (!plan.get("lastExecutionDate").isJsonNull()) {
                final String data = plan.get("lastExecutionDate").getAsString();
                ultimaData = ultimaData == null || data.compareTo(ultimaData) > 0 ? data : ultimaData;
            }
        }
        final JsonObject out = new JsonObject();
        out.add("vehicleId", veiculo.get("codigo"));
        out.add("licensePlate", veiculo.get("placa"));
        out.add("fleetId", veiculo.get("identificadorFrota"));
        out.add("vehicleMakeName", veiculo.get("marca"));
        out.add("vehicleTypeName", veiculo.get("tipo"));
        out.add("vehicleModelName", veiculo.get("modelo"));
        out.add("currentOdometer", veiculo.get("km"));
        out.addProperty("lastMaintenanceDate", ultimaData);
        out.addProperty("nextMaintenanceDate", proximaData);
        out.addProperty("nextMaintenanceOdometer", proximoKm);
        out.addProperty("vehicleMaintenanceStatus", status);
        out.add("maintenancePlans", plans);
        return out;
    }

    /** The stock line of a product in a unit, created empty when the unit never had it. */
    private static JsonObject estoque(Store store, long unidade, long produto) {
        if (store.find("produtos", "id", produto) == null) throw new ApiError(404, 404, "Produto não encontrado.");
        for (JsonObject e : store.list("estoques", e -> Store.matches(e, "branchOfficeId", unidade))) {
            if (Store.matches(e, "productId", produto)) return e;
        }
        final JsonObject estoque = new JsonObject();
        estoque.addProperty("branchOfficeId", unidade);
        estoque.addProperty("productId", produto);
        estoque.addProperty("quantity", 0);
        estoque.addProperty("averagePrice", 0);
        return store.insert("estoques", "id", estoque);
    }

    /**
     * Moves the products of a process (each with its movementType INWARD/OUTWARD) in the stock of a unit and keeps
     * the process as MovementRest lists it. An outward move can't take more than the stock holds.
     */
    private static JsonObject movimentar(Store store, JsonObject body, String tipo, long unidade) {
        final JsonArray movements = new JsonArray();
        final List<JsonObject> estoques = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("products")) {
            final JsonObject item = e.getAsJsonObject();
            final JsonObject estoque = estoque(store, unidade, item.get("productId").getAsLong());
            final double quantidade = item.get("quantity").getAsDouble();
            final boolean entrada = Store.matches(item, "movementType", "INWARD");
            if (!entrada && estoque.get("quantity").getAsDouble() < quantidade) {
                throw new ApiError(400, 400, "Quantidade insuficiente em estoque.");
            }
            estoques.add(estoque);
        }
        for (int i = 0; i < estoques.size(); i++) {
            final JsonObject item = body.getAsJsonArray("products").get(i).getAsJsonObject();
            final JsonObject estoque = estoques.get(i);
            final JsonObject produto = store.find("produtos", "id", item.get("productId").getAsLong());
            final double atual = estoque.get("quantity").getAsDouble();
            final double quantidade = item.get("quantity").getAsDouble();
            final double preco = item.has("price") ? item.get("price").getAsDouble() : estoque.get("averagePrice").getAsDouble();
            if (Store.matches(item, "movementType", "INWARD")) {
                estoque.addProperty("averagePrice", atual + quantidade == 0 ? preco
                        : (atual * estoque.get("averagePrice").getAsDouble() + quantidade * preco) / (atual + quantidade));
                estoque.addProperty("quantity", atual + quantidade);
            } else {
                estoque.addProperty("quantity", atual - quantidade);
            }
            final JsonObject movement = new JsonObject();
            movement.addProperty("id", store.collection("processosMovimentacao").size() * 100 + i + 1);
            movement.add("inventoryId", estoque.get("id"));
            movement.add("productId", produto.get("id"));
            movement.add("productName", produto.get("name"));
            movement.addProperty("productIdentifier", LoginEndpoints.text(produto, "productIdentifier"));
            movement.addProperty("productAdditionalId", LoginEndpoints.text(produto, "additionalId"));
            movement.addProperty("productNcm", LoginEndpoints.text(produto, "ncm"));
            movement.add("productUnitMeasure", produto.get("unitMeasure"));
            movement.add("inventoryMovementType", item.get("movementType"));
            movement.addProperty("quantity", quantidade);
            movement.addProperty("price", preco);
            movements.add(movement);
        }
        final JsonObject usuario = store.find("colaboradores", "codigo", body.get("userId").getAsLong());
        final JsonObject unidadeObj = store.find("unidades", "codigo", unidade);
        final JsonObject regional = store.find("regionais", "codigo", unidadeObj.get("codRegionalPertencente").getAsLong());
        final JsonObject submittedBy = new JsonObject();
        submittedBy.add("id", usuario.get("codigo"));
        submittedBy.addProperty("serialNumber", usuario.get("cpf").getAsString());
        submittedBy.add("name", usuario.get("nome"));
        final JsonObject processo = new JsonObject();
        processo.add("companyGroupId", regional.get("codigo"));
        processo.add("companyGroupName", regional.get("nome"));
        processo.addProperty("branchOfficeId", unidade);
        processo.add("branchOfficeName", unidadeObj.get("nome"));
        processo.add("submittedBy", submittedBy);
        processo.add("movementAt", body.get("movementAt"));
        processo.addProperty("inventoryActionType", tipo);
        processo.add("notes", body.get("notes"));
        processo.add("movements", movements);
        return store.insert("processosMovimentacao", "id", processo);
    }

    /** The work orders of the unit asked (codUnidade) or all, of a vehicle type and plate when asked. */
    private static List<JsonObject> ordens(Store store, BackendServer.Request request) {
        final String unidade = request.query("codUnidade");
        final String tipo = request.query("codTipoVeiculo");
        final String placa = request.query("placaVeiculo");
        return store.list("ordensServico", os -> {
            final JsonObject veiculo = veiculo(store, os);
            return (unidade == null || Store.matches(os, "codUnidade", unidade))
                    && (tipo == null || Store.matches(veiculo, "codTipo", tipo))
                    && (placa == null || Store.matches(veiculo, "placa", placa));
        });
    }

    private static JsonObject ordem(Store store, String codigo) {
        final JsonObject os = store.find("ordensServico", "codigo", codigo);
        if (os == null) throw new ApiError(404, 404, "Ordem de serviço não encontrada.");
        return os;
    }

    private static JsonObject veiculo(Store store, JsonObject os) {
        return store.find("veiculos", "codigo", os.get("codVeiculo").getAsLong());
    }

    /** The items of a work order with the status asked (PENDENTE/RESOLVIDO), or all. */
    private static List<JsonObject> itens(JsonObject os, String status) {
        final List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : os.getAsJsonArray("itens")) {
            if (status == null || Store.matches(e.getAsJsonObject(), "status", status)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** An item as ItemOrdemServicoVisualizacao reads it (pending or resolved). */
    private static JsonObject item(Store store, JsonObject os, JsonObject item) {
        final JsonObject out = new JsonObject();
        out.add("status", item.get("status"));
        out.add("codigo", item.get("codigo"));
        out.add("codOrdemServico", os.get("codigo"));
        out.add("codUnidadeItemOrdemServico", os.get("codUnidade"));
        out.add("codChecklistPrimeiroApontamento", os.get("codChecklist"));
        for (String field : new String[]{"descricaoPergunta", "descricaoAlternativa", "prioridade", "tipoManutencao",
                "qtdApontamentos", "prazoResolucaoItem"}) {
            out.add(field, item.get(field));
        }
        out.addProperty("alternativaTipoOutros", false);
        out.add("dataHoraPrimeiroApontamento", os.get("dataHoraAbertura"));
        out.add("imagensVinculadas", new JsonArray());
        if (Store.matches(item, "status", "RESOLVIDO")) {
            final JsonObject colaborador = store.find("colaboradores", "cpf", item.get("cpfColaboradorResolucao"));
            out.add("codColaboradorResolucao", colaborador == null ? JsonNull.INSTANCE : colaborador.get("codigo"));
            out.add("nomeColaboradorResolucao", colaborador == null ? JsonNull.INSTANCE : colaborador.get("nome"));
            out.add("dataHoraResolvidoProLog", item.get("dataHoraFimResolucao"));
            out.add("dataHoraInicioResolucao", item.get("dataHoraInicioResolucao"));
            out.add("dataHoraFimResolucao", item.get("dataHoraFimResolucao"));
            out.add("feedbackResolucao", item.get("feedbackResolucao"));
            out.add("kmVeiculoColetadoResolucao", item.get("kmColetadoVeiculo"));
            out.add("anexosResolucao", new JsonArray());
            out.add("produtosVinculados", new JsonArray());
        }
        return out;
    }

    private static JsonObject holder(JsonObject veiculo) {
        final JsonObject holder = new JsonObject();
        holder.add("codVeiculo", veiculo.get("codigo"));
        holder.add("placaVeiculo", veiculo.get("placa"));
        holder.add("kmAtualVeiculo", veiculo.get("km"));
        return holder;
    }

    /** Resolves the pending items of the work order whose codes are given; closes it when none is left pending. */
    private static void resolve(Store store, JsonObject user, JsonObject os, JsonObject body, List<Long> codigos) {
        boolean changed = false;
        for (JsonObject item : itens(os, "PENDENTE")) {
            if (!codigos.contains(item.get("codigo").getAsLong())) continue;
            item.addProperty("status", "RESOLVIDO");
            item.add("cpfColaboradorResolucao", user.get("cpf"));
            for (String field : new String[]{"feedbackResolucao", "kmColetadoVeiculo", "dataHoraInicioResolucao",
                    "dataHoraFimResolucao", "custoExtra", "servicosRealizados", "produtosUtilizados", "anexos"}) {
                item.add(field, body.get(field));
            }
            changed = true;
        }
        if (!changed) return;
        final JsonObject veiculo = veiculo(store, os);
        veiculo.addProperty("km", Math.max(veiculo.get("km").getAsLong(), body.get("kmColetadoVeiculo").getAsLong()));
        if (itens(os, "PENDENTE").isEmpty()) {
            os.addProperty("dataHoraFechamento", LocalDateTime.now().format(DATA_HORA));
        }
    }

    private static JsonObject produto(Store store, JsonObject produto) {
        final JsonObject out = new JsonObject();
        final JsonObject subcategoria = subcategoria(store, produto.get("subcategoryId").getAsLong());
        final JsonObject categoria = store.find("categoriasProduto", "id", subcategoria.get("productCategoryId"));
        final JsonObject category = new JsonObject();
        category.add("id", categoria.get("id"));
        category.add("name", categoria.get("name"));
        final JsonObject subcategory = new JsonObject();
        subcategory.add("id", subcategoria.get("id"));
        subcategory.add("name", subcategoria.get("name"));
        subcategory.add("category", category);
        out.add("id", produto.get("id"));
        out.add("subcategory", subcategory);
        for (String field : new String[]{"name", "productIdentifier", "additionalId", "ncm", "unitMeasure", "active"}) {
            out.add(field, produto.get(field));
        }
        return out;
    }

    private static JsonObject subcategoria(Store store, long id) {
        final JsonObject subcategoria = store.find("subcategoriasProduto", "id", id);
        if (subcategoria == null) throw new ApiError(404, 404, "Subcategoria não encontrada.");
        return subcategoria;
    }

    /** A category as CategoryDto reads it, with its subcategories. */
    private static JsonObject categoria(Store store, JsonObject categoria) {
        final JsonObject out = new JsonObject();
        out.add("id", categoria.get("id"));
        out.add("name", categoria.get("name"));
        out.add("active", categoria.get("active"));
        final JsonArray subcategories = new JsonArray();
        for (JsonObject s : store.list("subcategoriasProduto", s -> s.get("productCategoryId").equals(categoria.get("id")))) {
            final JsonObject sub = new JsonObject();
            sub.add("id", s.get("id"));
            sub.add("name", s.get("name"));
            sub.add("active", s.get("active"));
            subcategories.add(sub);
        }
        out.add("subcategories", subcategories);
        return out;
    }

    /** A stock line as ProductInventoryDto reads it. */
    private static JsonObject estoque(Store store, JsonObject estoque) {
        final JsonObject produto = store.find("produtos", "id", estoque.get("productId").getAsLong());
        final JsonObject dto = produto(store, produto);
        final JsonObject subcategory = dto.getAsJsonObject("subcategory");
        final JsonObject out = new JsonObject();
        out.add("id", estoque.get("id"));
        out.add("branchOfficeId", estoque.get("branchOfficeId"));
        out.add("branchOfficeName", store.find("unidades", "codigo", estoque.get("branchOfficeId")).get("nome"));
        out.add("productId", produto.get("id"));
        out.add("productName", produto.get("name"));
        out.add("productIdentifier", produto.get("productIdentifier"));
        out.add("category", subcategory.getAsJsonObject("category").get("name"));
        out.add("subcategory", subcategory.get("name"));
        out.add("unitMeasureEnum", produto.get("unitMeasure"));
        for (String field : new String[]{"quantity", "averagePrice", "criticalityIndex", "leadTime", "minimumQuantity",
                "location"}) {
            out.add(field, estoque.get(field));
        }
        return out;
    }

    /** The values of a repeated query parameter (the server joins them with commas). */
    private static List<String> values(BackendServer.Request request, String name) {
        final String value = request.query(name);
        return value == null || value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split(","));
    }

    /** The slice limit/offset of a list. */
    private static JsonArray page(List<JsonElement> all, BackendServer.Request request) {
        final int offset = request.query("offset") == null ? 0 : Integer.parseInt(request.query("offset"));
        final int limit = request.query("limit") == null ? all.size() : Integer.parseInt(request.query("limit"));
        final JsonArray out = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject response(String message) {
        final JsonObject answer = new JsonObject();
        answer.addProperty("type", "Response");
        answer.addProperty("status", "OK");
        answer.addProperty("msg", message);
        return answer;
    }
}
