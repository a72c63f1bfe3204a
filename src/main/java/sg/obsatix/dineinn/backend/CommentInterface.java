/*
 * Declares one Retrofit POST to comments/create-comment. It carries a CommentCreate body and the
 * caller's Authorization token, and reads the reply as a CommentResponse.
 */
package sg.obsatix.dineinn.backend;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import sg.obsatix.dineinn.models.CommentCreate;
import sg.obsatix.dineinn.models.CommentResponse;

public interface CommentInterface {
    @POST("comments/create-comment")
    Call<CommentResponse> createComment(@Header("Authorization") String token, @Body CommentCreate commentCreate);
}
