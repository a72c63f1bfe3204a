package sg.obsatix.dineinn.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.AddEditListingActivity;
import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.adapters.Search2Adapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.databinding.FragmentChefMenuBinding;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.HostFoodResponse;
import sg.obsatix.dineinn.models.NonBookableFood;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Menu tab of a chef profile: the host's dishes. Tapping a dish posts FoodSelectedEvent
 * (from Search2Adapter), which ChefProfileFragment turns into FoodDetailFragment.
 * When the host looks at their own profile, buttons lead to adding and managing listings.
 */
public class ChefMenuFragment extends Fragment implements JsonCallback {

    private static final int REQUEST_ADD_LISTING = 28;

    private FragmentChefMenuBinding binding;
    private Search2Adapter adapter;
    private List<Food> foodList = new ArrayList<>();
    private List<NonBookableFood> nonBookableFoodList = new ArrayList<>();
    private int hostId = -1;
    private boolean viewingMyself;

    public ChefMenuFragment() {
    }

    public static ChefMenuFragment newInstance(Integer hostId, boolean viewingMyself) {
        ChefMenuFragment fragment = new ChefMenuFragment();
        Bundle args = new Bundle();
        args.putInt("HOST_ID", hostId != null ? hostId : -1);
        args.putBoolean("VIEWING_MYSELF", viewingMyself);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hostId = getArguments().getInt("HOST_ID", -1);
            viewingMyself = getArguments().getBoolean("VIEWING_MYSELF", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChefMenuBinding.inflate(inflater, container, false);
        initUI();
        getHostMenu();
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
        binding.recyclerViewChefMenu.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerViewChefMenu.setNestedScrollingEnabled(false);
        adapter = new Search2Adapter(Glide.with(getContext()), getContext(), foodList, nonBookableFoodList, true);
        binding.recyclerViewChefMenu.setAdapter(adapter);

        binding.layoutButtonManageListing.setVisibility(viewingMyself ? View.VISIBLE : View.GONE);

        binding.buttonAddNewListing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_MENU,
                        Constants.GA_CATEGORY_HOST, Constants.GA_ACTION_ADD_DISH, "", null));
                Intent intent = new Intent(getActivity(), AddEditListingActivity.class);
                intent.putExtra("MODE", "ADD");
                intent.putExtra("FOOD_ID", 0);
                startActivityForResult(intent, REQUEST_ADD_LISTING);
            }
        });

        binding.buttonManagerListing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ChefDashboardActivity.class);
                intent.putExtra("initialPage", ChefDashboardActivity.TAB_LISTING);
                startActivity(intent);
            }
        });
    }

    private void getHostMenu() {
        if (hostId == -1) {
            showEmpty(true);
            return;
        }
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "hosts/%d/foods", hostId),
                Constants.ID_METHOD_HOST_MENUS, this, true, (byte) 1, "");
    }

    private void showEmpty(boolean empty) {
        if (binding != null) {
            binding.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.recyclerViewChefMenu.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void jsonCallback(Object object, int methodId, int code) {
        if (methodId == Constants.ID_METHOD_HOST_MENUS) {
            HostFoodResponse response = (HostFoodResponse) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                foodList = response.getFoods() != null ? response.getFoods() : new ArrayList<Food>();
                nonBookableFoodList = response.getNon_bookable_foods() != null
                        ? response.getNon_bookable_foods() : new ArrayList<NonBookableFood>();
                adapter.setFoodList(foodList);
                adapter.setNonBookableFoodList(nonBookableFoodList);
                adapter.notifyDataSetChanged();
                showEmpty(foodList.isEmpty());
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String message, int methodId) {
        if (binding == null) {
            return;
        }
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_LISTING) {
            // AddEditListingActivity finishes without a result: reload in any case
            getHostMenu();
        }
    }
}
