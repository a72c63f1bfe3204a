package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.HostPointTransactionAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.events.HighlightDrawerEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.HostPointTransaction;
import sg.obsatix.dineinn.models.HostRewardResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * "My credits" screen of the legacy MainActivity drawer: the reward points the user earned and spent
 * as a host. Users who are not hosts have no credits and see the empty state.
 */
public class MyCreditsFragment extends Fragment implements View.OnClickListener, JsonCallback {

    @BindView(R.id.ibtnMenu)
    ImageButton buttonNavDrawer;
    @BindView(R.id.tvTitle)
    TextView textTitle;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;

    private SwipeRefreshLayout layoutSwipeRefresh;
    private RecyclerView recyclerView;

    private Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    private HostPointTransactionAdapter adapter;
    private List<HostPointTransaction> transactionList = new ArrayList<>();
    private boolean loading;
    private boolean hasMore;
    private int page;
    private int per_page = 10;

    public static MyCreditsFragment newInstance(Bundle bundle) {
        MyCreditsFragment fragment = new MyCreditsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_credits, container, false);
        unbinder = ButterKnife.bind(this, view);
        layoutSwipeRefresh = view.findViewById(R.id.layoutSwipeRefresh);
        recyclerView = view.findViewById(R.id.recyclerView);

        initUI();
        getCredits(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        EventBus.getDefault().post(new HideBottomBarEvent());
        EventBus.getDefault().post(new HighlightDrawerEvent(getString(R.string.fragment_title_my_credits)));
        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));
    }

    // ============================================================ //
    // ============================================ initialization //
    // ============================================================ //

    private void initUI() {
        buttonNavDrawer.setOnClickListener(this);
        textTitle.setText(getString(R.string.fragment_title_my_credits));

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCredits(true);
            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                if (!loading && hasMore && (visibleItemCount + pastVisibleItems) >= totalItemCount
                        && pastVisibleItems >= 0 && totalItemCount >= per_page) {
                    layoutSwipeRefresh.setRefreshing(true);
                    getCredits(false);
                }
            }
        });

        adapter = new HostPointTransactionAdapter(getContext(), transactionList);
        recyclerView.setAdapter(adapter);
    }

    // ======================================================== //
    // ============================================ data //
    // ======================================================== //

    private void getCredits(boolean isRefresh) {
        if (Prefs.getUserInfo().getHost() == null || !Prefs.getUserInfo().isSms_verified()) {
            layoutSwipeRefresh.setRefreshing(false);
            layoutEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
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
            if (unbinder == null) {
                return;
            }
            layoutSwipeRefresh.setRefreshing(false);
            HostRewardResponse response = (HostRewardResponse) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                page = response.getCurrent_page();
                hasMore = !response.isLast_page();
                if (response.getHost_points_transactions() != null) {
                    transactionList.addAll(response.getHost_points_transactions());
                }
                if (page == 1 && !hasMore && transactionList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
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
        if (unbinder == null) {
            return;
        }
        layoutSwipeRefresh.setRefreshing(false);
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), message);
    }

    // ======================================================== //
    // ============================================ handling ui //
    // ======================================================== //

    @Override
    public void onClick(View view) {
        if (view == buttonNavDrawer) {
            EventBus.getDefault().post(new OpenNavigationDrawerEvent());
        }
    }
}
