/*
 * Lets a host put their menu foods into a new order by dragging rows vertically, then saves that
 * order. onCreate binds the views; initUI sets up the list and drag handling, then requests the
 * host's foods. jsonCallback dispatches on the method id: a food list is sorted by order_no and
 * shown through fillData, while a save reply is shown in a dialog. Drags swap entries in
 * foodInfoList, and Save sends each food id together with its current index in that list.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ArrangeListMenuAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.HostFoodResponse;
import sg.obsatix.dineinn.models.OrderFood;
import sg.obsatix.dineinn.models.OrderFoodArrage;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class ArrangeListActivity extends AppCompatActivity implements JsonCallback {

    @BindView(R.id.buttonBack)
    ImageView buttonBack;

    @BindView(R.id.buttonSave)
    Button buttonSave;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Foods in their current display order. It stays null until a successful menu response
     * arrives; drag swaps and arrangeListing both read it.
     */
    private List<Food> foodInfoList;
    /**
     * Created by fillData on the first successful load, so it is still null when initUI first
     * runs.
     */
    private ArrangeListMenuAdapter arrangeListMenuAdapter = null;
    /**
     * Request body reused for every save; its order_foods list is replaced each time.
     */
    OrderFoodArrage orderFoodArrage = new OrderFoodArrage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_list);

        // Must run before initUI, because recyclerView and the buttons are only filled in by this
        // call.
        ButterKnife.bind(this);
        initUI();
    }

    /*
    Initialize UI views.
     */
    private void initUI() {
        // On first creation the adapter does not exist yet; fillData attaches it once the foods
        // arrive.
        if (arrangeListMenuAdapter != null) recyclerView.setAdapter(arrangeListMenuAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Gray divider between rows, inset 16dp on each side, converted to pixels for the device's
        // density.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray)
                .margin(Utils.convertDPToPixel(this, 16), Utils.convertDPToPixel(this, 16))
                .build());

        // Drag flags UP|DOWN with swipe flags 0: rows can be dragged vertically but never swiped
        // away.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // onMove fires once for each row the dragged item crosses. For [A,B,C], dragging A
                // down two rows swaps (0,1) to give [B,A,C], then (1,2) to give [B,C,A].
                int fromPosition = viewHolder.getBindingAdapterPosition();
                int toPosition = target.getBindingAdapterPosition();
                // Swap items in the list
                Collections.swap(foodInfoList, fromPosition, toPosition);

                // Notify the adapter of the move
                arrangeListMenuAdapter.notifyItemMoved(fromPosition, toPosition);
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Swiping is disabled
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // The load starts only after the recycler is configured, so fillData can attach the
        // adapter straight away.
        getHostMenuItems();
    }

    public void getHostMenuItems() {
        // Only a user with a host record has a menu. Otherwise no request is made and foodInfoList
        // stays null, which also makes Save do nothing.
        if (Prefs.getUserInfo().getHost()!= null) {
            // The host id is concatenated to a string to fill %s; an id of 42 gives
            // hosts/42/foods.
            String url = String.format("hosts/%s/foods", "" + Prefs.getUserInfo().getHost().getId());
            // This activity is passed as the JsonCallback with ID_METHOD_HOST_MENUS, the id that
            // jsonCallback dispatches on.
            new DownloadAsyncTask(this, url, Constants.ID_METHOD_HOST_MENUS, this, true, (byte) 1, "");
        }
    }

    @Override
    public void jsonCallback(Object response, int idMethod, int errorCode) {
        // Each branch casts the response to the type its request returns; a null response shows
        // nothing.
        if(idMethod == Constants.ID_METHOD_HOST_MENUS){
            HostFoodResponse hostFoodResponse = (HostFoodResponse) response;
            if (hostFoodResponse != null) {
                // Code "0" counts as success; any other code shows the server's message in an
                // error dialog.
                if (hostFoodResponse.getResponse_code().equalsIgnoreCase("0")) {
                    // The list is replaced entirely, so any drags made before a reload are
                    // discarded.
                    foodInfoList = hostFoodResponse.getFoods();
                    fillData();
                } else
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), hostFoodResponse.getResponse_message());
            }
        }
        else if(idMethod == Constants.ID_METHOD_HOST_REORDER_LISTING){
            BaseResponse baseResponse = (BaseResponse) response;
            if (baseResponse != null) {
                if (baseResponse.getResponse_code().equalsIgnoreCase("0")) {
                    Utils.showMessageDialog(this, getString(R.string.msg_successfully_saved),baseResponse.getResponse_message());
                }
                else
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), baseResponse.getResponse_message());
            }
        }

    }

    public void fillData() {
        if (foodInfoList != null && foodInfoList.size() > 0) {
            Comparator<Food> compareByScore = new Comparator<Food>() {
                public int compare(Food left, Food right) {
                    // A three-way comparison sorts ascending by order_no: order numbers 3 and 1
                    // give 1, so the food numbered 1 comes first. Collections.sort is stable, so
                    // foods with equal numbers keep their server order.
                    return left.getOrder_no() < right.getOrder_no() ? -1 : (left.getOrder_no() > right.getOrder_no() ? 1 : 0);
                }
            };
            Collections.sort(foodInfoList, compareByScore);
            // The first load creates the adapter; later loads give it the new list and redraw
            // every row.
            if (arrangeListMenuAdapter == null) {
                arrangeListMenuAdapter = new ArrangeListMenuAdapter(Glide.with(this), this, foodInfoList);
                if(recyclerView!=null)recyclerView.setAdapter(arrangeListMenuAdapter);
            } else {
                arrangeListMenuAdapter.setFoodInfoList(foodInfoList);
                arrangeListMenuAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Request errors are ignored and no message is shown.
     */
    @Override
    public void jsonError(String error, int idMethod) {

    }


    @OnClick(R.id.buttonBack)
    public void onButtonBackClick() {
        onBackPressed();
    }
    @OnClick(R.id.buttonSave)
    public void onSaveClick() {

        arrangeListing();
    }
    public void arrangeListing() {
        // Nothing is sent until the menu has loaded and the user has a host record.
        if (foodInfoList == null || Prefs.getUserInfo().getHost() == null) return;
        List<OrderFood> list = new ArrayList<OrderFood>();
        // Each food's new position is its index; after dragging [A,B,C] into [B,C,A], the pairs
        // sent are B with 0, C with 1 and A with 2.
        for(int i = 0; i < foodInfoList.size(); i++){
            int id = foodInfoList.get(i).getId();
            list.add(new OrderFood(id,i));

        }
        orderFoodArrage.setOrder_foods(list);
        String url = String.format("hosts/%d/foods/reorder", Prefs.getUserInfo().getHost().getId());
        // Serialized with the app's shared Gson instance.
        String json = DineInnGson.getInstance().toJson(orderFoodArrage);
        // The reply returns to jsonCallback under ID_METHOD_HOST_REORDER_LISTING and is shown in a
        // success or error dialog.
        new DownloadAsyncTask(this, url, Constants.ID_METHOD_HOST_REORDER_LISTING,
                this, true, (byte) 4, json);
    }
}
