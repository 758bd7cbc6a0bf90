/*
 * Loads one movie by id through the inherited api. The request runs asynchronously, and the result
 * is delivered through LiveData.
 */
package app.video.core.module.play.movie.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.net.ApiResponse;
import app.video.play.data.PlayRepository;

import com.prirovio.o147.module.play.movie.bean.MovieBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieRepository extends PlayRepository {
    /**
     * Returns an empty LiveData at once. The Retrofit callback later fills it through the
     * inherited postResponse on a reply or postError on a failure, so callers must observe the
     * LiveData rather than read it right away. Each call creates a new request and a new LiveData.
     */
    public LiveData<ApiResponse<MovieBean>> fetchMovie(String id) {
        final MutableLiveData<ApiResponse<MovieBean>> movie = new MutableLiveData<>();
        Call<ApiResponse<MovieBean>> call = api.requestMovie(id);
        call.enqueue(new Callback<ApiResponse<MovieBean>>() {
            @Override
            public void onResponse(Call<ApiResponse<MovieBean>> call, Response<ApiResponse<MovieBean>> response) {
                postResponse(movie, response);
            }

            @Override
            public void onFailure(Call<ApiResponse<MovieBean>> call, Throwable t) {
                postError(movie, t);
            }
        });
        return movie;
    }
}
