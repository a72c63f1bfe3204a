/*
 * Declares one Retrofit GET of get-environment-variables, with no token parameter, whose reply is
 * parsed into an EnvironmentVariablesResponse.
 */
package sg.obsatix.dineinn.backend;

import retrofit2.Call;
import retrofit2.http.GET;

import sg.obsatix.dineinn.models.EnvironmentVariablesResponse;

public interface MainInterface {

    @GET("get-environment-variables")
    Call<EnvironmentVariablesResponse> getEnvironmentVariables();
}
