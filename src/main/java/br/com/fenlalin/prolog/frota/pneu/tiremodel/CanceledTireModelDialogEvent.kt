package br.com.fenlalin.prolog.frota.pneu.tiremodel

/**
 * Classe que representa o cancelamento da criação de um modelo de pneu através do diálogo.
 */
class CanceledTireModelDialogEvent
