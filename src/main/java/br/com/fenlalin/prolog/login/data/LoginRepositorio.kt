package br.com.fenlalin.prolog.login.data

import android.content.Context
import br.com.fenlalin.prolog.commons.colaborador.Autenticacao
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.login.LoginHolder
import br.com.fenlalin.prolog.login.model.LoginRequest
import br.com.fenlalin.prolog.login.model.UserLoginDto
import br.com.fenlalin.prolog.login.model.UserLoginSsoDto
import br.com.fenlalin.prolog.login.modules.LockedModulesDto
import br.com.fenlalin.prolog.login.updatePassword.model.UpdatePasswordDto
import kotlinx.coroutines.Deferred

/**
 * Interface que comunica a layer de services com a layer de data do Login.
 */
interface LoginRepositorio {
    /**
     * Método que verifica se o colaborador pode fazer o login ou não, se o mesmo existe no banco
     * de dados.
     * @param context Objeto Context necessário para verificação da conexão com a internet e
     * inserção dos dados no banco de dados local.
     * @param cpf Código do colaborador.
     * @param dataNascimento Data de nascimento do Colaborador.
     * @return Deferred<out Autenticacao> com os dados de autenticação do colaborador.
     */
    suspend fun verifyLoginAsyncOld(context: Context, cpf: Long, dataNascimento: String): Deferred<out Autenticacao>

    /**
     * Essa função tem o intuito de validar se o usuário pode realizar login no aplicativo.
     * @param context Context necessário para inserção no banco local.
     * @param user Objeto que contem o login do usuário.
     * @return Deferred<out Autenticacao> Objeto de autenticação com os dados do usuário.
     */
    suspend fun verifyLoginAsync(context: Context, user: UserLoginDto): Deferred<out Autenticacao>

    /**
     * Essa função tem o intuito de validar se o usuário pode realizar login no aplicativo através
     * de um SSO.
     * @param context Context necessário para validação da conexão com a Internet e inserção no
     * banco local.
     * @param sso Token que identifica o usuário.
     * @return Deferred<out Autenticacao> Objeto de autenticação com os dados do usuário.
     */
    suspend fun verifyLoginSsoAsync(context: Context, sso: UserLoginSsoDto): Deferred<out Autenticacao>

    /**
     * Método que chama o service que comunica com o Retrofit para pegar o LoginHolder, objeto que
     * um objeto que contem todos os dados necessários para o Colaborador sair da tela de Login e
     * ir para o menu de navegação.
     * @param context Objeto Context necessário para verificação de conectividade com a internet.
     * @param loginRequest Objeto que contém o CPF do usuário e a ultima versão dos seus dados.
     * @return Deferred LoginHolder com todos os dados necessário para a navegação.
     */
    suspend fun getLoginHolderAsync(context: Context, loginRequest: LoginRequest): Deferred<LoginHolder>

    /**
     * Método que chama o service que comunica com o Retrofit e retorna um objeto de SuccessResponse
     * com uma mensagem e um código.
     * @param context Objeto Context necessário para verificação da conectividade com a rede.
     * @param updatePasswordDto Objeto que contém todos os dados do usuário para atualizar a senha.
     * @return Deferred SuccessResponse
     */
    suspend fun updateCredentialsAsync(context: Context, updatePasswordDto: UpdatePasswordDto): Deferred<SuccessResponse>

    /**
     * Método que verica os módulos de produtos que não foram contratados pela empresa.
     * @return Deferred LockedModulesDto
     */
    suspend fun getLockedModulesAsync(): Deferred<LockedModulesDto>
}
