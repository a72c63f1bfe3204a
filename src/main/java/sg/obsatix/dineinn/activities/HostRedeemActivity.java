/*
 * Shows the host's available rewards in a paged, pull-to-refresh list and lets the host redeem one
 * against a point balance passed in by the caller. Pages are requested through DownloadAsyncTask
 * and arrive in jsonCallback, which appends them to hostRewardList and hands the list to the
 * adapter. Scrolling to the end asks for the next page, while refresh starts again from page one
 * with a new list. A selected row arrives as a RedeemSelectedEvent and leads through a quantity
 * dialog, a confirmation dialog and a Retrofit redeem call, all reporting to popUpCallback through
 * the shared hostReward and quantity fields. After success the balance is reduced, the list
 * reloaded, and the balance returned on back.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.RedeemPointAdapter;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.backend.HostRedeemRewardInterface;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.dialogs.DialogRedeemReward;
import sg.obsatix.dineinn.events.RedeemSelectedEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.HostReedeemReward;
import sg.obsatix.dineinn.models.HostReward;
import sg.obsatix.dineinn.models.HostRewardResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Serves as its own JsonCallback for reward pages and as PopupCallback for every dialog it opens,
 * so results are told apart only by the int ids from Constants.
 */
public class HostRedeemActivity extends AppCompatActivity implements JsonCallback, PopupCallback {

    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.textViewTotalPoint)
    TextView textViewTotalPoint;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;

    /**
     * Stays null until the first successful page response creates it, which is why initUI attaches
     * it only when it already exists.
     */
    private RedeemPointAdapter redeemPointAdapter = null;
    private LinearLayoutManager layoutManager;
    private List<HostReward> hostRewardList;
    /**
     * While a load runs this holds the page being requested; after a response it holds the
     * server's current page, so the next scroll asks for one more.
     */
    private int page;
    /**
     * Set when a request starts and cleared by jsonCallback or jsonError; the scroll listener
     * starts no new load while it is true.
     */
    private boolean loading;
    /**
     * Taken from the latest response's last-page flag; it starts false, so no scroll loading
     * happens before the first page arrives.
     */
    private boolean hasMore;
    /**
     * Scroll loading needs at least this many items, so a first page shorter than this never asks
     * for more.
     */
    private int per_page = 10;
    /**
     * Balance read from the intent, lowered after each successful redemption and handed back to
     * the caller in onBackPressed.
     */
    double totalPoint = 0;
    /**
     * Quantity picked in the quantity dialog, or 0 when that dialog reports nothing; it is used
     * both in the request body and in the deduction.
     */
    int quantity = 0;
    /**
     * Reward from the latest RedeemSelectedEvent, read later by the redeem request and the
     * deduction step.
     */
    HostReward hostReward;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_redeem);
        ButterKnife.bind(this);
        initUI();

    }
    private void initUI() {

        // Falls back to 0 when the caller passed no balance.
        totalPoint = getIntent().getDoubleExtra("INTENT_EXTRA_TOTAL_POINT", 0);
        textViewTotalPoint.setText(getString(R.string.text_points_number, String.valueOf(totalPoint)));

        if (redeemPointAdapter != null) {
            recyclerView.setAdapter(redeemPointAdapter);
        }

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRedeemItems(0, true);
            }
        });

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        RecyclerView.ItemDecoration dividerVertical = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray)
                .margin(Utils.convertDPToPixel(this, 16), Utils.convertDPToPixel(this, 16))
                .build();
        recyclerView.addItemDecoration(dividerVertical);

        // Load the next page once the list is scrolled to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 items loaded, the first visible at position 4 and 6 rows on
                // screen, 6 + 4 >= 10 so the next page is loaded.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (loading == false && hasMore) {
                    // The check on pastVisibleItems >= 0 skips the case where no row is laid out
                    // and the layout manager reports no position.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= per_page) {
                        // The spinner is turned on by hand because this load is not started by a
                        // swipe.
                        layoutSwipeRefresh.setRefreshing(true);
                        getRedeemItems(page, false);
                    }
                }
            }
        });
        getRedeemItems(0, true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means row selections are handled
        // only while this screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * A refresh resets the page counter and replaces the list, so page 1 is requested into an
     * empty list; otherwise p is the last received page and page p + 1 is appended.
     */
    private void getRedeemItems(int p, boolean isRefresh) {
        loading = true;
        int loadedPage = p;

        if (isRefresh) {
            loadedPage = 0;
            page = 0;
            hostRewardList = new ArrayList<>();
        }
        page = loadedPage + 1;

        getHostRedeemItem();
    }

    private void getHostRedeemItem() {
        // Reward pages are fetched only when the stored user info has a host record.
        if (Prefs.getUserInfo().getHost() != null) {
            // The page number goes in the query string, and the result comes back to jsonCallback
            // or jsonError tagged with ID_METHOD_HOST_REWARD.
            new DownloadAsyncTask(this, "hosts/host-rewards?page=" + page, Constants.ID_METHOD_HOST_REWARD, this, true, (byte) 1, "");
        }
    }

    @OnClick(R.id.buttonBack)
    public void onButtonBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // Every back exit returns RESULT_OK with the current balance under "totalPoint", including
        // any deductions made here.
        data.putExtra("totalPoint", totalPoint);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    public void jsonCallback(Object object, int method, int code) {
        // Responses with any other method id are ignored.
        if (method == Constants.ID_METHOD_HOST_REWARD) {
            layoutSwipeRefresh.setRefreshing(false);
            loading = false;
            HostRewardResponse hostRewardResponse = (HostRewardResponse) object;

            // A response code of "0" marks success; any other code shows the server message and
            // leaves the list as it was.
            if (hostRewardResponse.getResponse_code().equalsIgnoreCase("0")) {

                hostRewardList.addAll(hostRewardResponse.getHost_rewards_available());
                // Syncing with the server's page keeps the next scroll request at current_page +
                // 1.
                page = hostRewardResponse.getCurrent_page();
                hasMore = !hostRewardResponse.isLast_page();
                // The empty view is shown only when the first page is also the last and nothing
                // was loaded.
                if (page == 1 && hostRewardResponse.isLast_page() && (hostRewardList == null || hostRewardList.size() == 0)) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }


                if (redeemPointAdapter == null) {
                    redeemPointAdapter = new RedeemPointAdapter(Glide.with(this), this, hostRewardList);
                    recyclerView.setAdapter(redeemPointAdapter);
                } else {
                    // The list has to be passed in again because a refresh swaps hostRewardList
                    // for a new object the adapter does not hold.
                    redeemPointAdapter.setHostRewardList(hostRewardList);
                    redeemPointAdapter.notifyDataSetChanged();
                }
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), hostRewardResponse.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String message, int code) {
        layoutSwipeRefresh.setRefreshing(false);
        loading = false;
        // Steps the counter back so the failed page is asked for again; if page 2 fails, page
        // drops to 1 and the next scroll requests page 2 again.
        page = page - 1;
        Toast.makeText(this, message != null ? message : getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onEvent(RedeemSelectedEvent redeemSelectedEvent) {
        // The event's position indexes hostRewardList directly, which matches the adapter because
        // the adapter is built from the same list.
        hostReward = hostRewardList.get(redeemSelectedEvent.getPosition());
        if (hostReward != null) {
            // The id passed here is the one popUpCallback matches to read the chosen quantity and
            // move on to confirmation.
            DialogRedeemReward dialogRedeemReward = new DialogRedeemReward(this, totalPoint, hostReward,
                    this, Constants.ID_POPUP_CHOOSE_QUANTITY_REDEEM_REWARD);
            dialogRedeemReward.show();
        }
    }


    @Override
    public void popUpCallback(Object o, int i, Object o1, int i1, int i2) {

        if (i == Constants.ID_POPUP_CONFIRM_YES) {
            if (i1 == Constants.ID_POPUP_REDEEM_REWARD) {
                Utils.showLoadingDialog(this);
                // The body is built from the reward and quantity stored by the earlier dialog
                // steps.
                HostReedeemReward redeemReward = new HostReedeemReward();
                redeemReward.setReward_id(hostReward.getId() );
                redeemReward.setQuantity(quantity);

                DineInnRetrofit.getInstance().create(HostRedeemRewardInterface.class)
                        .redeemReward(Prefs.getJWToken(), redeemReward)
                        .enqueue(new Callback<BaseResponse>() {
                            @Override
                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                // An HTTP success with code "0" shows the success dialog, one with
                                // another code shows the server message, and an HTTP error shows
                                // the message parsed from the error body; each path hides the
                                // loading dialog.
                                if (response.isSuccessful()) {
                                    if (response.body().getResponse_code().equalsIgnoreCase("0")) {

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        }, 500);

                                        // The balance is changed only when this dialog reports
                                        // back with ID_POPUP_OK.
                                        DialogOK dialogOK = new DialogOK(HostRedeemActivity.this, getString(R.string.text_redeem_reward_scuccess), "",
                                                HostRedeemActivity.this::popUpCallback, Constants.ID_POPUP_OK);
                                        dialogOK.show();

                                        Utils.hideLoadingDialog();
                                    } else {
                                        Utils.showMessageDialog(HostRedeemActivity.this, getString(R.string.dialog_title_oops), response.body().getResponse_message());
                                        Utils.hideLoadingDialog();
                                    }
                                } else {
                                    BaseResponse baseResponse = Utils.parseError(response);
                                    Utils.showMessageDialog(HostRedeemActivity.this, getString(R.string.dialog_title_oops),baseResponse.getResponse_message());
                                    Utils.hideLoadingDialog();
                                }
                            }
                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable t) {
                                Toast.makeText(HostRedeemActivity.this, getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                                Utils.hideLoadingDialog();
                            }
                        });
            }
        }
        else if(i == Constants.ID_POPUP_OK)
        {
            // Example: a 500 point balance, a reward needing 120 points and quantity 2 give 500 -
            // 240 = 260.
            totalPoint = totalPoint - (hostReward.getPoints_required() * quantity );
            textViewTotalPoint.setText(getString(R.string.text_points_number, String.valueOf(totalPoint)));
            // Reloads from page one so the list shows the server's state after redemption.
            getRedeemItems(0, true);
            hostReward = new HostReward();
        }
        else if ( i == Constants.ID_POPUP_CHOOSE_QUANTITY_REDEEM_REWARD )
        {
            if ( o != null )
                quantity = (int) o;
            else
                quantity = 0;

            // Tagged ID_POPUP_REDEEM_REWARD, which the confirm branch checks in i1 before sending
            // the request.
            DialogConfirm dialogConfirm = new DialogConfirm(this, getString(R.string.text_redeem),
                    getString(R.string.msg_confirm_redeem_reward), Constants.ID_POPUP_REDEEM_REWARD, this);
            dialogConfirm.show();
        }
    }

}
