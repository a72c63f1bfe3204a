package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.HostRedeemActivity;
import sg.obsatix.dineinn.adapters.HostPointTransactionAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.databinding.FragmentChefDbPointBinding;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.HostPointTransaction;
import sg.obsatix.dineinn.models.HostRewardResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Points tab of the host dashboard: point balance, points about to expire and the point history.
 */
public class ChefDBPointFragment extends Fragment implements JsonCallback {

    private static final int REQUEST_REDEEM = 60;

    private FragmentChefDbPointBinding binding;
    private LinearLayoutManager layoutManager;
    private HostPointTransactionAdapter adapter;
    private List<HostPointTransaction> transactionList = new ArrayList<>();
    private double totalPoint;
    private boolean loading;
    private boolean hasMore;
    private int page;
    private int per_page = 10;

    public ChefDBPointFragment() {
    }

    public static ChefDBPointFragment newInstance() {
        return new ChefDBPointFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChefDbPointBinding.inflate(inflater, container, false);
        initUI();
        getPointTransactions(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    // ============================================================ //
    // ============================================ initialization //
    // ============================================================ //

    private void initUI() {
        showTotalPoint();

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.red);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPointTransactions(true);
            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray)
                .margin(Utils.convertDPToPixel(getContext(), 16), Utils.convertDPToPixel(getContext(), 16))
                .build());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (!loading && hasMore && (visibleItemCount + pastVisibleItems) >= totalItemCount
                        && pastVisibleItems >= 0 && totalItemCount >= per_page) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    getPointTransactions(false);
                }
            }
        });

        adapter = new HostPointTransactionAdapter(getContext(), transactionList);
        binding.recyclerView.setAdapter(adapter);

        binding.TextviewRedeemPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HostRedeemActivity.class);
                intent.putExtra("INTENT_EXTRA_TOTAL_POINT", totalPoint);
                startActivityForResult(intent, REQUEST_REDEEM);
            }
        });
    }

    private void showTotalPoint() {
        if (binding != null) {
            binding.textViewTotalPoint.setText(getString(R.string.text_points_number, String.valueOf(totalPoint)));
        }
    }

    // ======================================================== //
    // ============================================ data //
    // ======================================================== //

    private void getPointTransactions(boolean isRefresh) {
        if (Prefs.getUserInfo().getHost() == null) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            return;
        }
        loading = true;
        if (isRefresh) {
            page = 0;
            transactionList = new ArrayList<>();
        }
        new DownloadAsyncTask(getContext(), "hosts/host-rewards?page=" + (page + 1),
                Constants.ID_METHOD_HOST_REWARD, this, isRefresh, (byte) 1, "");
    }

    @Override
    public void jsonCallback(Object object, int methodId, int code) {
        if (methodId == Constants.ID_METHOD_HOST_REWARD) {
            loading = false;
            if (binding == null) {
                return;
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            HostRewardResponse response = (HostRewardResponse) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                page = response.getCurrent_page();
                hasMore = !response.isLast_page();
                if (response.getHost_points_transactions() != null) {
                    transactionList.addAll(response.getHost_points_transactions());
                }

                totalPoint = response.getTotal_points();
                showTotalPoint();

                if (response.getExpiring_points() > 0 && !TextUtils.isEmpty(response.getExpiring_date())) {
                    binding.textViewPointWillExpried.setVisibility(View.VISIBLE);
                    binding.textViewExpriedPointTime.setVisibility(View.VISIBLE);
                    binding.textViewPointWillExpried.setText(getString(R.string.text_points_number,
                            String.valueOf(response.getExpiring_points())));
                    binding.textViewExpriedPointTime.setText(Utils.getDateFormat(response.getExpiring_date(),
                            "yyyy-MM-dd", "d MMM yyyy"));
                } else {
                    binding.textViewPointWillExpried.setVisibility(View.GONE);
                    binding.textViewExpriedPointTime.setVisibility(View.GONE);
                }

                if (page == 1 && !hasMore && transactionList.size() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                adapter.setHostPostList(transactionList);
                adapter.notifyDataSetChanged();
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String message, int methodId) {
        loading = false;
        if (binding == null) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REDEEM && resultCode == Activity.RESULT_OK) {
            // points may have been spent: reload balance and history
            getPointTransactions(true);
        }
    }
}
