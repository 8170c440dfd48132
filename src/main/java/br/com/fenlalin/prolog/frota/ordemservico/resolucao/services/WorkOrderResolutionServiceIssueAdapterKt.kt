package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services
