/*
 * Declares the sign-in call: a Retrofit POST of a PostSignIn body to users/sign_in, with no token,
 * answered by a UserResponse.
 */
package sg.obsatix.dineinn.backend;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import sg.obsatix.dineinn.models.PostSignIn;
import sg.obsatix.dineinn.models.UserResponse;

public interface SessionsInterface {
    @POST("users/sign_in")
    Call<UserResponse> signIn(@Body PostSignIn postSignIn);
}
