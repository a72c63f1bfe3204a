/*
 * Shows the user's liked hosts in a two-column grid, with a chef-name search box and paging driven
 * by a scroll container that belongs to the activity. onCreateView binds the views and requests
 * page 1. After that, the activity's NestedScrollView listener requests later pages, and
 * jsonCallback appends each page and reapplies any search text. filter builds a separate filtered
 * list for the adapter and leaves foodList, the full loaded list, untouched. While resumed, the
 * fragment listens on EventBus for GoToProfileEvent and opens the chef profile using the container
 * View stored in a static field by newInstance(View).
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.HostsAdapter2;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.BrowseAllHostsResponse;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class LikedHostsFragment2 extends Fragment implements JsonCallback {

	private Unbinder unbinder;
	private LinearLayoutManager layoutManager;

	private List<Food> foodList = new ArrayList<>();
	private HostsAdapter2 adapter;
	private int page;
	private int per_page = 10;
	private boolean loading;
	private boolean hasMore;

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.layoutEmpty)
	View layoutEmpty;
	@BindView(R.id.textTotalCount)
	TextView textTotalCount;
	@BindView(R.id.editTextSearchChefName)
	EditText editTextSearchChefName;

	/**
	 * Not bound by ButterKnife. initUI looks it up in the activity, so the activity layout must
	 * contain nestedScrollContainer before initUI runs.
	 */
	NestedScrollView nestedScrollViewContainer;

	public static Fragment newInstance(Bundle args) {
		LikedHostsFragment2 fragment = new LikedHostsFragment2();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Static, so every instance shares one value; the latest newInstance(View) call sets it and
	 * onEvent passes it to ChefProfileFragment.
	 */
	private static View LAYOUT_CONTENTAINER;

	/**
	 * Unlike newInstance(Bundle), this sets no arguments and only records the container.
	 */
	public static LikedHostsFragment2 newInstance(View container) {
		LikedHostsFragment2 fragment = new LikedHostsFragment2();
		LAYOUT_CONTENTAINER = container;
		return fragment;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_liked_hosts2, container, false);
		unbinder = ButterKnife.bind(this, view);
		initUI();
		getLikedHosts(true);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registering in onResume and unregistering in onPause means profile events are received
		// only while this fragment is resumed.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onPause() {
		EventBus.getDefault().unregister(this);
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}


	private void initUI() {

		nestedScrollViewContainer = (NestedScrollView)getActivity().findViewById(R.id.nestedScrollContainer);

		int spanCount = 2; // 2 columns
		GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), spanCount);
		recyclerView.setLayoutManager(mLayoutManager);

		nestedScrollViewContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

				// The last child is the scrolled content, so its measured height is the full
				// scrollable height.
				View view = v.getChildAt(v.getChildCount() - 1);

				// load the next page when scrolling down within 300px of the bottom
				if (view != null && scrollY >= view.getMeasuredHeight() - (v.getMeasuredHeight() + 300)) {

					// Example: content 2000px tall in an 800px viewport gives a threshold of 2000
					// - 1100 = 900, so a downward scroll to 950 requests the next page.
					if (scrollY > oldScrollY) {

						// isVisible() stops a hidden instance from loading pages when the
						// activity's shared scroll view moves.
						if (!loading &&
								hasMore &&
								isVisible()) {

							getLikedHosts(false);
						}
					}
				}
			}
		});

		if (adapter == null) {
			adapter = new HostsAdapter2(Glide.with(this), getContext(), foodList);
			recyclerView.setAdapter(adapter);
		} else {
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

		// Filtering runs after every edit, including deletions back to an empty box.
		editTextSearchChefName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				filter(s.toString());
			}
		});
	}

	/**
	 * Keeps items whose shop name contains the text, ignoring case; empty text matches every item.
	 * It expects each Food to have a user, host and shop name, because a null anywhere in that
	 * chain throws. Only the adapter's list changes, so later pages still append to the full
	 * foodList.
	 */
	public void filter(String text) {

		List<Food> temp = new ArrayList<>();
		for(Food d: foodList){
			if(d.getUser().getHost().getShop_name().toLowerCase().contains(text.toLowerCase()))
			{
				temp.add(d);
			}
		}
		//update recyclerview
		adapter.setFoodList(temp);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Same paging request as the list fragment: start_over resets page and list, then page is
	 * incremented, and location is added only when both coordinates are non-zero.
	 */
	private void getLikedHosts(boolean start_over) {

		loading = true;

		if (start_over) {
			page = 0;
			foodList = new ArrayList<>();
		}

		page++;

		String params = "";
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

				// This screen has no refresh spinner, so clearing loading is the only state reset
				// before parsing.
				loading = false;

				BrowseAllHostsResponse browseAllHostsResp = (BrowseAllHostsResponse) object;
				if (browseAllHostsResp.getResponse_code().equalsIgnoreCase("0")) {

					if (textTotalCount != null) {
						textTotalCount.setText(getString(R.string.text_num_likes, browseAllHostsResp.getTotal_count()));
					}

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
						adapter = new HostsAdapter2(Glide.with(this), getContext(), foodList);
						if (recyclerView != null) {
							recyclerView.setAdapter(adapter);
						}
					} else {
						// With search text present, the grown list is filtered again so newly
						// loaded items that do not match stay hidden.
						if (editTextSearchChefName != null && editTextSearchChefName.length() > 0) {
							filter(editTextSearchChefName.getText().toString());
						} else {
							adapter.setFoodList(foodList);
							adapter.notifyDataSetChanged();
						}
						if (recyclerView != null) {
							recyclerView.setAdapter(adapter);
						}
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
			// Steps page back so the next scroll retries the same page.
			page--;
		}
		Utils.showMessageDialog(getContext(),
				getString(R.string.dialog_title_oops),
				result);
	}

	/**
	 * Opens the chef profile for the event's host id. It skips the transaction when a fragment
	 * tagged with the profile title is already visible. The title string is both the fragment tag
	 * and the back-stack name, so pressing back returns here.
	 */
	@Subscribe
	public void onEvent(final GoToProfileEvent event) {


		Fragment chefProfileFragment = ChefProfileFragment.newInstance(LAYOUT_CONTENTAINER);
		String title = getString(R.string.fragment_title_cheft_profile);
		Fragment profileFragment = getActivity().getSupportFragmentManager().findFragmentByTag(title);

		Bundle bundle = new Bundle();
		bundle.putInt("HOST_ID", event.getHostID());
		chefProfileFragment.setArguments(bundle);

		if (profileFragment == null || !profileFragment.isVisible()) {
			if (!TextUtils.isEmpty(title) && chefProfileFragment != null) {
				getActivity().getSupportFragmentManager().beginTransaction()
						.addToBackStack(title)
						.setCustomAnimations(
								android.R.animator.fade_in,
								android.R.animator.fade_out)
						.replace(R.id.layoutContent, chefProfileFragment, title)
						.commit();
			}
		}
	}
}
