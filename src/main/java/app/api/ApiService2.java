/*
 * Retrofit service with one suspending POST call whose relative URL is the user ID, returning an
 * ApiResponse wrapping a CoinListBean.
 */
package app.api;

import app.net.ApiResponse;
import app.transform.CoinListBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService2 {
    @POST("{userID}")
    Object fetchUserInfo(@Path("userID") String userId, @NotNull Continuation<? super ApiResponse<CoinListBean>> continuation);
}
