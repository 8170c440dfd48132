package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model
