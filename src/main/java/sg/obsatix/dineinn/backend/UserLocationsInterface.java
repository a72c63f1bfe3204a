/*
 * Declares the token-bearing Retrofit calls for user locations: a POST to user_locations creates
 * one from a PostUserLocation, and a PATCH to user_locations/{id} updates it from the same body
 * type.
 */
package sg.obsatix.dineinn.backend;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.PostUserLocation;

public interface UserLocationsInterface {
    @POST("user_locations")
        //authentication token
    Call<BaseResponse> createUserLocation(@Header("Authorization") String token, @Body PostUserLocation postUserLocation);

    @PATCH("user_locations/{id}")
        //authentication token
    Call<BaseResponse> updateUserLocation(@Header("Authorization") String token, @Path("id") int id, @Body PostUserLocation postUserLocation);
}
