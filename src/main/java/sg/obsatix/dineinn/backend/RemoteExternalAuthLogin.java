/*
 * Declares one Retrofit POST to remote-external-authentication-login that takes a PostUserExt body
 * without a token parameter and returns a UserResponse.
 */
package sg.obsatix.dineinn.backend;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import sg.obsatix.dineinn.models.PostUserExt;
import sg.obsatix.dineinn.models.UserResponse;

public interface RemoteExternalAuthLogin {

    @POST("remote-external-authentication-login")
    Call<UserResponse> loginViaExt(@Body PostUserExt postUserExt);

}
