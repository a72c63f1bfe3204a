/*
 * Shows one dish in a full-screen dialog with an image pager, a quantity stepper and an update
 * button that carries the price, then reports the chosen quantity through PopupCallback under the
 * caller's processID. The constructor builds the window, binds the views and calls initUI. initUI
 * uses the existing BasketFood when one is given; otherwise it uses the Food, with paxtoBox as the
 * starting quantity and dateToBook for pricing. initUI sets the stepper bounds min and max, which
 * onClick then enforces. The quantity is held only in textViewQuantity, and the stepper,
 * updatePriceCart and the update button all read it back from that text.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ViewPagerSliderAdapter;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.BasketFood;
import sg.obsatix.dineinn.models.BookableQuantity;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.Image;
import sg.obsatix.dineinn.models.Media;
import sg.obsatix.dineinn.utils.Utils;

public class DialogCartSummary extends Dialog implements View.OnClickListener {

    /**
     * Stepper bounds, set by initUI. The minus button drops to 0 at min instead of going lower,
     * and plus stops at max.
     */
    int min, max;
    @BindView(R.id.buttonClose)
    ImageButton buttonClose;
    @BindView(R.id.textViewHeaderFoodName)
    TextView textViewHeaderFoodName;
    @BindView(R.id.layoutLeftArrow)
    View layoutLeftArrow;
    @BindView(R.id.layoutRightArrow)
    View layoutRightArrow;
    @BindView(R.id.pagerMedia)
    ViewPager2 pagerMedia;
    @BindView(R.id.imageButtonMinus)
    ImageView imageButtonMinus;
    @BindView(R.id.textViewQuantity)
    TextView textViewQuantity;
    @BindView(R.id.imageButtonPlus)
    ImageView imageButtonPlus;
    @BindView(R.id.textViewTitleInstructionToChef)
    TextView textViewTitleInstructionToChef;
    @BindView(R.id.editTextInstructionToChef)
    EditText editTextInstructionToChef;
    @BindView(R.id.buttonUpdateCart)
    Button buttonUpdateCart;
    @BindView(R.id.buttonRemove)
    Button buttonRemove;
    Calendar dateToBookCalendar;
    List<Media> listMedia = new ArrayList<>();
    private ViewPagerSliderAdapter viewPagerSliderAdapter;
    private Context context;

    private BasketFood basketFood;
    private Food food;
    /**
     * Starting quantity, used only when basketFood is null.
     */
    private Integer paxtoBox;
    private List<BookableQuantity> bookableQuantityList;

    public DialogCartSummary(Context context, BasketFood basketFood, Food food, Integer paxtoBox, Calendar dateToBook,
                             List<BookableQuantity> bookableQuantityList, final PopupCallback popupCallback, final int processID) {
        super(context);
        this.listMedia = new ArrayList<>();

        this.context = context;
        this.basketFood = basketFood;
        this.food = food;
        this.paxtoBox = paxtoBox;
        this.dateToBookCalendar = dateToBook;
        this.bookableQuantityList = bookableQuantityList;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_cart_summary);

        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().windowAnimations = R.style.DineInnDialogAnimation;

        // Views must be bound after setContentView and before initUI, which writes to them; any
        // other order would leave the fields null when initUI runs.
        ButterKnife.bind(this);
        initUI();

        // The left arrow moves the pager one page back, and the right arrow below moves it one
        // page forward.
        layoutLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedPos = pagerMedia.getCurrentItem();
                selectedPos--;
                pagerMedia.setCurrentItem(selectedPos);
            }
        });

        layoutRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedPos = pagerMedia.getCurrentItem();
                selectedPos++;
                pagerMedia.setCurrentItem(selectedPos);
            }
        });

        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        imageButtonMinus.setOnClickListener(this);
        imageButtonPlus.setOnClickListener(this);

        // Sends the quantity currently shown, parsed from the text view, in a map under
        // "quantity", then closes the dialog.
        buttonUpdateCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap params = new HashMap();
                params.put("quantity", 0);
                params.put("quantity", Integer.parseInt(textViewQuantity.getText().toString()));

                popupCallback.popUpCallback(params, processID, null, 0, 0);
                dismiss();
            }
        });

        // Remove reports quantity 0 through the same callback and processID, so the caller can
        // tell removal from an update only by the value.
        buttonRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap params = new HashMap();
                params.put("quantity", 0);
                popupCallback.popUpCallback(params, processID, null, 0, 0);
                dismiss();
            }
        });
    }

    /**
     * Fills the views and sets the stepper bounds. For a cart item, min is 1 and max comes from
     * the first bookable quantity's max_bookable, else the daily limit, else the hourly limit,
     * else 1. A limit of 0 counts as unset. Example: with no bookable list, a daily limit of 0 and
     * an hourly limit of 5, max is 5.
     */
    public void initUI() {
        if (basketFood != null) {
            loadViewSlider(basketFood.getFood().getImages());
            textViewQuantity.setText(String.valueOf(basketFood.getPax()));
            textViewHeaderFoodName.setText(basketFood.getTitle().trim());
            // The label price is the display unit price times the cart quantity, e.g. 4.5 × 3 =
            // 13.5, formatted into the cart_text_update_cart string.
            buttonUpdateCart.setText(context.getString(R.string.cart_text_update_cart, Float.valueOf(basketFood.getPrice_per_unit_for_display()) * basketFood.getPax()));

            min = 1;
            if (bookableQuantityList != null && bookableQuantityList.size() > 0) {
                max = bookableQuantityList.get(0).getMetadata().getMax_bookable();
            } else {
                if (basketFood.getFood().getDaily_limit() != 0) {
                    max = basketFood.getFood().getDaily_limit();
                } else if (basketFood.getFood().getHourly_limit() != 0) {
                    max = basketFood.getFood().getHourly_limit();
                } else {
                    max = 1;
                }
            }
        } else {
            loadViewSlider(food.getImages());
            textViewQuantity.setText(String.valueOf(paxtoBox));
            textViewHeaderFoodName.setText(food.getTitle().trim());
            buttonUpdateCart.setText(context.getString(R.string.cart_text_update_cart, food.getPrice_per_pax(dateToBookCalendar) * paxtoBox));
            // For a new dish, the food's own per-booking min and max apply unless a first bookable
            // quantity exists; in that case it sets max and min becomes 1.
            if (bookableQuantityList == null || bookableQuantityList.isEmpty() || bookableQuantityList.get(0) == null) {
                max = food.getMax_pax_per_booking();
                min = food.getMin_pax_per_booking();
            } else {
                max = bookableQuantityList.get(0).getMetadata().getMax_bookable();
                min = 1;
            }

            // The instruction-to-chef views stay visible only when editing a cart item.
            textViewTitleInstructionToChef.setVisibility(View.GONE);
            editTextInstructionToChef.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the images to media items and creates the adapter on the first call; later calls
     * swap the adapter's list instead. It then returns the pager to the first page and marks that
     * item selected, so it expects at least one image, since it reads index 0.
     */
    private void loadViewSlider(List<Image> imageList) {
        listMedia = Utils.convertListImageToListMedia(imageList);
        if (viewPagerSliderAdapter == null) {
            viewPagerSliderAdapter = new ViewPagerSliderAdapter(Glide.with(getContext()), getContext(), listMedia);
            pagerMedia.setAdapter(viewPagerSliderAdapter);
        } else {
            viewPagerSliderAdapter.setMediaList(listMedia);
            viewPagerSliderAdapter.notifyDataSetChanged();
        }

        pagerMedia.setCurrentItem(0);
        listMedia.get(0).setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // Minus: above min, the value steps down by one. At min or 0, it jumps to 0 and the update
        // button is swapped for Remove. A value between 0 and min changes nothing. Example: with
        // min 2, a shown 2 becomes 0 and Remove appears.
        if (v == imageButtonMinus) {
            Integer value = Integer.parseInt(textViewQuantity.getText().toString());
            if (value > min) {
                value--;
                textViewQuantity.setText(value.toString());
            } else if (value == min || value == 0) {
                textViewQuantity.setText("0");
                buttonUpdateCart.setVisibility(View.GONE);
                buttonRemove.setVisibility(View.VISIBLE);
                return;
            } else {
                return;
            }

            updatePriceCart();

        } else if (v == imageButtonPlus) {
            // Plus: below max, 0 jumps straight to min and any other value steps up by one, and
            // the update button comes back in place of Remove. Example: with min 3 and max 10, a
            // shown 0 becomes 3, while a shown 10 stays unchanged.
            Integer value = Integer.parseInt(textViewQuantity.getText().toString());
            if (value < max) {
                if (value == 0) {
                    value = min;
                } else {
                    value++;
                }
                textViewQuantity.setText(value.toString());
                buttonUpdateCart.setVisibility(View.VISIBLE);
                buttonRemove.setVisibility(View.GONE);
            } else {
                return;
            }
            updatePriceCart();
        }
    }

    /**
     * Recomputes the label from the shown quantity, using the same price source as initUI: the
     * cart item's display unit price, or the food's per-pax price for dateToBook.
     */
    public void updatePriceCart() {
        if (basketFood != null) {
            buttonUpdateCart.setText(context.getString(R.string.cart_text_update_cart, Float.valueOf(basketFood.getPrice_per_unit_for_display()) * Integer.valueOf(textViewQuantity.getText().toString())));
        } else {
            buttonUpdateCart.setText(context.getString(R.string.cart_text_update_cart, food.getPrice_per_pax(dateToBookCalendar) * Integer.valueOf(textViewQuantity.getText().toString())));
        }
    }
}
