/*
 * Shows a paged list of liked hosts fetched from the host_likes endpoint, with pull-to-refresh and
 * load-more on scroll. onCreateView binds the views, sets up listeners and the adapter in initUI,
 * then requests the first page; getLikedHosts builds the query and starts a download whose result
 * arrives in jsonCallback or jsonError. The page, loading and hasMore fields are shared between
 * the scroll listener and these callbacks, so scrolling fetches more only when no request is
 * running and the last response was not the final page.
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.HostsAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.BrowseAllHostsResponse;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class LikedHostsFragment extends Fragment implements JsonCallback {

	private Unbinder unbinder;
	private LinearLayoutManager layoutManager;

	private List<Food> foodList = new ArrayList<>();
	private HostsAdapter adapter;
	/**
	 * Last page requested: getLikedHosts raises it before each request, a successful response
	 * overwrites it with the server's page and jsonError steps it back.
	 */
	private int page;
	private int per_page = 10;
	private boolean loading;
	/**
	 * Starts false, so scroll paging stays off until a successful response reports that it is not
	 * the last page.
	 */
	private boolean hasMore;

	@BindView(R.id.layoutSwipeRefresh)
	SwipeRefreshLayout layoutSwipeRefresh;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.layoutEmpty)
	View layoutEmpty;
	@BindView(R.id.textTotalCount)
	TextView textTotalCount;

	public static Fragment newInstance(Bundle args) {
		LikedHostsFragment fragment = new LikedHostsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_liked_hosts, container, false);

		unbinder = ButterKnife.bind(this, view);

		initUI();
		getLikedHosts(true);

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Views are released here, so callbacks arriving later null-check the bound views before
		// touching them.
		unbinder.unbind();
	}

	private void initUI() {

		layoutSwipeRefresh.setColorSchemeResources(R.color.red);
		layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getLikedHosts(true);
			}
		});

		layoutManager = new LinearLayoutManager(getContext());

		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				int visibleItemCount = layoutManager.getChildCount();
				int totalItemCount = layoutManager.getItemCount();
				int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

				// With per_page 10, ten items loaded, first visible 4 and 6 visible, 4 + 6 >= 10
				// means the end is reached and the next page is fetched. firstVisibleItem >= 0
				// skips the -1 returned when nothing is laid out, and lists shorter than a page
				// never page.
				if (!loading &&
						hasMore &&
						visibleItemCount + firstVisibleItem >= totalItemCount &&
						firstVisibleItem >= 0 && totalItemCount >= per_page) {

					layoutSwipeRefresh.setRefreshing(true);

					getLikedHosts(false);
				}
			}
		});

		// The adapter outlives the view, so a recreated view reattaches it with the current list
		// instead of building a new one.
		if (adapter == null) {
			adapter = new HostsAdapter(Glide.with(this), getContext(), foodList);
			recyclerView.setAdapter(adapter);
		} else {
			recyclerView.setAdapter(adapter);
			adapter.setFoodList(foodList);
			adapter.notifyDataSetChanged();
		}

		if (foodList != null && foodList.size() != 0) {
			if (layoutEmpty != null && recyclerView != null) {
				layoutEmpty.setVisibility(View.GONE);
				recyclerView.setVisibility(View.VISIBLE);
			}
		} else {
			if (layoutEmpty != null && recyclerView != null) {
				layoutEmpty.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.GONE);
			}
		}
	}

	private void getLikedHosts(boolean start_over) {

		loading = true;

		// A fresh start resets page to 0 and replaces the list, so the increment below requests
		// page 1.
		if (start_over) {
			page = 0;
			foodList = new ArrayList<>();
		}

		page++;

		String params = "";
		// Location is added only when both stored coordinates are non-zero, appended after the
		// paging query.
		if (Prefs.getPreferenceLastKnownLat() != 0.0 && Prefs.getPreferenceLastKnownLng() != 0.0) {
			params = "&latitude=" + Prefs.getPreferenceLastKnownLat()
					+ "&longitude=" + Prefs.getPreferenceLastKnownLng();
		}

		new DownloadAsyncTask(getContext(),
				String.format(Locale.US, "host_likes?page=%d&per_page=%d", page, per_page) + params,
				Constants.ID_METHOD_HOSTS_LIKES,
				this,
				start_over,
				(byte) 1,
				""
		);
	}

	@Override
	public void jsonCallback(Object object, int id_method, int id_object) {

		switch (id_method) {

			case Constants.ID_METHOD_HOSTS_LIKES:

				loading = false;

				if (layoutSwipeRefresh != null) {
					layoutSwipeRefresh.setRefreshing(false);
				}

				BrowseAllHostsResponse browseAllHostsResp = (BrowseAllHostsResponse) object;
				// Any response code other than "0" shows the server's message in a dialog and
				// leaves the list unchanged.
				if (browseAllHostsResp.getResponse_code().equalsIgnoreCase("0")) {

					if (textTotalCount != null) {
						textTotalCount.setText(getString(R.string.text_num_likes, browseAllHostsResp.getTotal_count()));
					}

					// Taking the server's page keeps the next scroll load in step with what was
					// actually returned.
					page = browseAllHostsResp.getCurrent_page();
					hasMore = !browseAllHostsResp.isLast_page();
					foodList.addAll(browseAllHostsResp.getFoods());

					// TO SHOW EMPTY LAYOUT AND HIDE RECYCLERVIEW IF LIST IS EMPTY

					if (foodList != null && foodList.size() != 0) {
						if (layoutEmpty != null && recyclerView != null) {
							layoutEmpty.setVisibility(View.GONE);
							recyclerView.setVisibility(View.VISIBLE);
						}
					} else {
						if (layoutEmpty != null && recyclerView != null) {
							layoutEmpty.setVisibility(View.VISIBLE);
							recyclerView.setVisibility(View.GONE);
						}
					}

					if (adapter == null) {
						adapter = new HostsAdapter(Glide.with(this), getContext(), foodList);
						if (recyclerView != null) {
							recyclerView.setAdapter(adapter);
						}
					} else {
						// Needed because a fresh start replaced foodList with a new object that
						// the adapter does not yet hold.
						adapter.setFoodList(foodList);
						adapter.notifyDataSetChanged();
					}

				} else {
					Utils.showMessageDialog(getContext(),
							getString(R.string.dialog_title_oops),
							browseAllHostsResp.getResponse_message());
				}
				break;
		}
	}

	@Override
	public void jsonError(String result, int id_method) {
		if (id_method == Constants.ID_METHOD_HOSTS_LIKES) {
			loading = false;
			// Undoes the increment from getLikedHosts so a retry asks for the same page; a failed
			// fresh start goes back to 0 with the list already emptied.
			page--;
			if (layoutSwipeRefresh != null)
				layoutSwipeRefresh.setRefreshing(false);
		}
		// No dialog once the fragment is detached, since getString needs an attached fragment.
		if (!isAdded()) {
			return;
		}
		Utils.showMessageDialog(getContext(),
				getString(R.string.dialog_title_oops),
				result);
	}
}
