package br.com.fenlalin.prolog.login.data

import br.com.fenlalin.prolog.commons.colaborador.Autenticacao
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.login.LoginHolder
import br.com.fenlalin.prolog.login.model.LoginRequest
import br.com.fenlalin.prolog.login.model.UserLoginDto
import br.com.fenlalin.prolog.login.model.UserLoginSsoDto
import br.com.fenlalin.prolog.login.modules.LockedModulesDto
import br.com.fenlalin.prolog.login.updatePassword.model.UpdatePasswordDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Interface que comunica com Retrofit, comunicando com a API.
 */
interface LoginRest {
    /**
     * Método que verifica se o colaborador pode fazer o login ou não, se o mesmo existe no banco
     * de dados da empresa.
     * @param cpf Código do colaborador.
     * @param dataNascimento Data de nascimento do Colaborador.
     * @return Response<Autenticacao> com os dados de autenticação do colaborador.
     */
    @FormUrlEncoded
    @POST("v2/autenticacao/")
    suspend fun verifyLoginOld(
            @Field("cpf") cpf: Long,
            @Field("dataNascimento") dataNascimento: String
    ): Response<Autenticacao>

    /**
     * Newer login that sends user and password as a JSON body, unlike the form-encoded cpf and
     * birth date of verifyLoginOld.
     */
    @POST("api/v3/auth")
    suspend fun verifyLogin(@Body user: UserLoginDto): Response<Autenticacao>

    /**
     * Login through SSO; the body carries the token that identifies the user.
     */
    @POST("api/v3/auth/sso")
    suspend fun verifyLoginSso(@Body user: UserLoginSsoDto): Response<Autenticacao>

    /**
     * Esse método será responsável por pegar os dados que serão exibidos na tela de menu e também
     * na tela de inicio
     * @param loginRequest Objeto que contem o CPF do usuário e a ultima versão dos seus dados.
     * @return Response<LoginHolder> Objeto com todos os dados para a exibição correta no
     * navigation controller.
     */
    @POST("v2/colaboradores/login/app/")
    suspend fun getLoginHolder(@Body loginRequest: LoginRequest): Response<LoginHolder>

    /**
     * Método que chama o service que comunica com o Retrofit e retorna um objeto de SuccessResponse
     * com uma mensagem e um código.
     * @param updatePasswordDto Objeto que contém todos os dados do usuário para atualizar a senha.
     * @return Response<SuccessResponse>
     */
    @PUT("api/v3/auth/change-credentials")
    suspend fun updateCredentials(@Body updatePasswordDto: UpdatePasswordDto): Response<SuccessResponse>

    /**
     * Returns the product modules not contracted by the company, which the app must keep locked.
     */
    @GET("api/v3/users/locked-modules")
    suspend fun getLockedModules(): Response<LockedModulesDto>
}
