package br.com.fenlalin.prolog.frota.pneu.cadastro_edicao;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only retention: the check works at compile time, and at runtime these are plain ints.
 */
@IntDef({TipoCadastro.CADASTRO_MARCA_BANDA, TipoCadastro.CADASTRO_MODELO_BANDA, TipoCadastro.CADASTRO_MODELO_PNEU})
@Retention(RetentionPolicy.SOURCE)
public @interface TipoCadastro {
	/**
	 * Será feita a tentativa de cadastrar uma Marca de Banda.
	 */
	int CADASTRO_MARCA_BANDA = 1;
	/**
	 * Será feita a tentativa de cadastrar um Modelo de Banda.
	 */
	int CADASTRO_MODELO_BANDA = 2;
	/**
	 * Será feita a tentativa de cadastrar um Modelo de Pneu.
	 */
	int CADASTRO_MODELO_PNEU = 3;
}
