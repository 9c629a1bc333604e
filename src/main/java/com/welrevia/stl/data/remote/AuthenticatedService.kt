/*
 * Declares the Retrofit endpoints for user details, linked accounts, games, bets and credits. Each
 * method returns an unexecuted Call that the caller must run with execute or enqueue. Request
 * bodies are the models classes, converted by whichever converter the Retrofit instance is built
 * with. The three history endpoints share the page and per_page query parameters.
 */
package com.welrevia.stl.data.remote

import com.welrevia.stl.data.remote.models.AccountModel
import com.welrevia.stl.data.remote.models.BetGame
import com.welrevia.stl.data.remote.models.CreditRequest
import com.welrevia.stl.data.remote.response.AccountsResponse
import com.welrevia.stl.data.remote.response.BetGameResponse
import com.welrevia.stl.data.remote.response.BetGameTransactionResponse
import com.welrevia.stl.data.remote.response.CreditsHistoryResponse
import com.welrevia.stl.data.remote.response.CreditsRequestHistoryResponse
import com.welrevia.stl.data.remote.response.GamesResponse
import com.welrevia.stl.data.remote.response.UserDetailsResponse
import com.welrevia.stl.data.remote.response.pagination.PaginatedResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticatedService {

    @GET("users/me")
    fun authenticate(): Call<UserDetailsResponse>

    @GET("accounts")
    fun getAccounts(): Call<PaginatedResponse<AccountsResponse>>

    @POST("accounts")
    fun addAccount(@Body data:AccountModel): Call<AccountsResponse>

    /**
     * accountId fills the {account_id} segment. Call<Void> means no response body is parsed.
     */
    @DELETE("accounts/{account_id}")
    fun deleteAccount(@Path("account_id")accountId:Int): Call<Void>

    /**
     * This returns a plain list rather than a PaginatedResponse, and the trailing slash is part of
     * the relative path.
     */
    @GET("games/")
    fun getGames(): Call<List<GamesResponse>>

    /**
     * Calling this with no arguments sends page=1&per_page=15, and the other two history endpoints
     * use the same defaults.
     */
    @GET("credits/history")
    fun getCreditsHistory( @Query("page") page: Int =1,@Query("per_page") perPage:Int=15 ): Call<PaginatedResponse<CreditsHistoryResponse>>

    @GET("credits/request-history")
    fun getCreditsRequestHistory( @Query("page") page: Int =1,@Query("per_page") perPage:Int=15 ): Call<PaginatedResponse<CreditsRequestHistoryResponse>>

    @GET("games/history")
    fun getBetGamesHistory( @Query("page") page: Int =1,@Query("per_page") perPage:Int=15 ): Call<PaginatedResponse<BetGameTransactionResponse>>

    @POST("games/bet")
    fun betGame(@Body data: BetGame) : Call<BetGameResponse>

    /**
     * The created request comes back in the same shape as the entries of credits/request-history.
     */
    @POST("credits/request")
    fun creditRequest(@Body data:CreditRequest) : Call<CreditsRequestHistoryResponse>



}
