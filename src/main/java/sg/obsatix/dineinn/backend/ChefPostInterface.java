/*
 * Declares one Retrofit POST to the posts path. It sends a PostCheftCreatePost as the converted
 * body and the given token as the Authorization header, and reads a BaseResponse back.
 */
package sg.obsatix.dineinn.backend;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.PostCheftCreatePost;

public interface ChefPostInterface {

    @POST("posts")
        //authentication token
    Call<BaseResponse> createPost(@Header("Authorization")String token,
                                  @Body PostCheftCreatePost postCheftCreatePost);
}
