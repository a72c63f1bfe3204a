/*
 * Declares one Retrofit POST to host_points_transactions/redeem-reward. It sends a
 * HostReedeemReward body with the caller's Authorization token and reads a BaseResponse back.
 */
package sg.obsatix.dineinn.backend;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.HostReedeemReward;

public interface HostRedeemRewardInterface {

    @POST("host_points_transactions/redeem-reward")
    Call<BaseResponse> redeemReward(@Header("Authorization") String token,
                                    @Body HostReedeemReward reward);

}
