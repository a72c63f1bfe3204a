/*
 * Declares the Retrofit calls on the users resource. Registering and asking for a new confirmation
 * email take no token. Loading a profile for editing and the two updates send the Authorization
 * token and put the user id into the path.
 */
package sg.obsatix.dineinn.backend;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.PostEmail;
import sg.obsatix.dineinn.models.PostUpdateUser;
import sg.obsatix.dineinn.models.PostUser;
import sg.obsatix.dineinn.models.RegistrationResponse;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.models.UserResponse;

public interface UserInterface {

    @POST("users")
    Call<RegistrationResponse> register(@Body PostUser postUser);

    @GET("users/{id}/edit")
    Call<UserResponse> editUserProfile(@Header("Authorization") String token, @Path("id") int id);

    @PATCH("users/{id}")
        //authentication token
    Call<BaseResponse> updateUserProfile(@Header("Authorization") String token, @Path("id") int id,
                                         @Body PostUpdateUser postUpdateUser);

    /**
     * Sends the same PATCH to users/{id} as updateUserProfile, but with a whole User as body, so
     * the fields that change depend on what that object holds once turned into JSON.
     */
    @PATCH("users/{id}")
        //authentication token
    Call<BaseResponse> updateUserNotificationSettings(@Header("Authorization") String token,
                                                      @Path("id") int id,
                                                      @Body User user);

    @POST("users/confirmation")
    Call<BaseResponse> requestNewConfirmationEmail(@Body PostEmail postEmail);
}
