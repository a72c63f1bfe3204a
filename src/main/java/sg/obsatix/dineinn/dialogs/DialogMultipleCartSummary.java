/*
 * Shows a full-screen dialog for editing one Food in the cart: an image slider with arrow buttons,
 * a quantity stepper limited to a min and max, and buttons to update or remove the item. The
 * constructor stores its inputs, binds views, runs initUI to fill the quantity, price and limits,
 * and then wires the listeners. Update sends a map holding a description and the shown quantity to
 * popupCallback, and Remove sends quantity 0. Both go under the caller's processID. The price is
 * always the food's per-pax price for dateToBookCalendar multiplied by a quantity.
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
import sg.obsatix.dineinn.models.BookableQuantity;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.Image;
import sg.obsatix.dineinn.models.Media;
import sg.obsatix.dineinn.utils.Utils;

public class DialogMultipleCartSummary extends Dialog implements View.OnClickListener {
  private Context context;


  @BindView(R.id.buttonUpdateCart)
  Button buttonUpdateCart;
  @BindView(R.id.buttonRemove)
  Button buttonRemove;

  @BindView(R.id.editTextInstructionToChef)
  EditText editTextInstructionToChef;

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

  @BindView(R.id.imageButtonPlus)
  ImageView imageButtonPlus;

  @BindView(R.id.textViewQuantity)
  TextView textViewQuantity;

  @BindView(R.id.imageButtonMinus)
  ImageView imageButtonMinus;

  /**
   * Replaced by loadViewSlider with the media built from the food's images.
   */
  List<Media> listMedia = new ArrayList<>();
  private ViewPagerSliderAdapter viewPagerSliderAdapter;
  private Food food;
  private List<BookableQuantity> bookableQuantityList;



  /**
   * Stepper bounds set by initUI. Minus stops at min and plus stops at max.
   */
  int min;
  int max;
  /**
   * Default quantity when the food has none, and the multiplier for the price first shown on the
   * update button.
   */
  private Integer paxtoBox;
  Calendar dateToBookCalendar;
  public DialogMultipleCartSummary(Context context, Food food, Integer paxtoBox, Calendar dateToBookCalendar, List<BookableQuantity> bookableQuantityList, PopupCallback popupCallback, int processID) {
    super(context);
    List<Media> listMedia = new ArrayList<>();
    this.context = context;
    this.food = food;
    this.paxtoBox = paxtoBox;
    this.dateToBookCalendar = dateToBookCalendar;
    this.bookableQuantityList = bookableQuantityList;

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_cart_summary);
    setCancelable(true);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    getWindow().getAttributes().windowAnimations = R.style.DineInnDialogAnimation;
    // Binding must come before initUI and the listeners, because both use the bound views.
    ButterKnife.bind(this);
    initUI();
    layoutLeftArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each arrow moves the slider by one page. ViewPager2 clamps the index, so pressing left
        // on the first page or right on the last stays in place.
        pagerMedia.setCurrentItem(pagerMedia.getCurrentItem() - 1);
      }
    });
    layoutRightArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pagerMedia.setCurrentItem(pagerMedia.getCurrentItem() + 1);
      }
    });
    buttonClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
    imageButtonMinus.setOnClickListener(this);
    imageButtonPlus.setOnClickListener(this);
    buttonUpdateCart.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The final "quantity" entry is the number shown in textViewQuantity, which the stepper
        // keeps numeric. The description is the trimmed instruction text.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("quantity", 0);
        hashMap.put("description", editTextInstructionToChef.getText().toString().trim());
        hashMap.put("quantity", Integer.parseInt(textViewQuantity.getText().toString()));

        popupCallback.popUpCallback(hashMap, processID, null, 0, 0);
        dismiss();
      }
    });
    buttonRemove.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Removal uses the same processID as an update, and only a "quantity" of 0 tells the two
        // apart.
        hashMap.put("quantity", 0);
        popupCallback.popUpCallback(hashMap, processID, null, 0, 0);
        dismiss();
      }
    });




  }



  public void initUI() {
    loadViewSlider(food.getImages());
    // The food's own quantity wins when it is positive. For example, a null quantity with paxtoBox
    // 2 shows "2".
    if (food.getQuantity() != null && food.getQuantity() > 0) {
      textViewQuantity.setText(food.getQuantity().toString());
    } else {
      textViewQuantity.setText(String.valueOf(paxtoBox));
    }
    textViewHeaderFoodName.setText(food.getTitle().trim());

    // The first total uses paxtoBox, not the shown quantity. For example, a per-pax price of 12.5
    // with paxtoBox 2 gives 25.0 in the button text.
    Double total = food.getPrice_per_pax(dateToBookCalendar) * paxtoBox;

    buttonUpdateCart.setText(context.getString(R.string.cart_text_update_cart, total));
    // A non-null first bookable entry gives a max of its max_bookable and a min of 1. Otherwise
    // the food's per-booking limits apply, and if either is 0 both fall back to 1..100, so min 2
    // with max 0 becomes 1..100.
    if (bookableQuantityList != null && bookableQuantityList.get(0)!=null) {
      this.max = bookableQuantityList.get(0).getMetadata().getMax_bookable();
      this.min = 1;
    }else{
      this.max = food.getMax_pax_per_booking();
      this.min = food.getMin_pax_per_booking();

      if(this.max == 0 || this.min == 0){
        this.max = 100;
        this.min = 1;
      }
    }
    // The instruction field is hidden, yet its text is still read when the cart is updated.
    editTextInstructionToChef.setVisibility(View.GONE);
  }

  private void loadViewSlider(List<Image> listImage) {
    // The adapter is built once and reused after that. A later call swaps its list and refreshes
    // it instead of creating a new adapter.
    List<Media> mediaList = Utils.convertListImageToListMedia(listImage);
    this.listMedia = mediaList;
    if (viewPagerSliderAdapter == null) {
      viewPagerSliderAdapter = new ViewPagerSliderAdapter(Glide.with(getContext()), getContext(), listMedia);
      pagerMedia.setAdapter(viewPagerSliderAdapter);
    } else {
      viewPagerSliderAdapter.setMediaList(mediaList);
      viewPagerSliderAdapter.notifyDataSetChanged();
    }

    // Always resets to the first page and marks the first media selected, so the food is expected
    // to have at least one image.
    pagerMedia.setCurrentItem(0);
    listMedia.get(0).setSelected(true);
  }



  @Override
  public void onClick(View v) {
    // Above min, Minus steps down by one and reprices. At min or 0, it sets "0" and shows Remove
    // in place of Update. For example, with min 1 a quantity of 1 becomes 0.
    if (v == imageButtonMinus) {
      Integer quantity = Integer.parseInt(textViewQuantity.getText().toString());
      if (quantity > this.min) {
        quantity--;
        textViewQuantity.setText(quantity.toString());
        this.updatePriceCart();
      } else if (quantity == this.min || quantity == 0) {
        textViewQuantity.setText("0");
        buttonUpdateCart.setVisibility(View.GONE);
        buttonRemove.setVisibility(View.VISIBLE);

      }
    } else if (v == imageButtonPlus) {

      // Below max, Plus jumps from 0 straight to min, or otherwise adds one, then brings back
      // Update and reprices. For example, with min 2 a quantity of 0 becomes 2. At max nothing
      // changes.
      Integer quantity = Integer.parseInt(textViewQuantity.getText().toString());
      if (quantity < this.max) {
        if (quantity == 0) {
          quantity = this.min;
        } else {
          quantity++;
        }
        textViewQuantity.setText(quantity.toString());
        buttonUpdateCart.setVisibility(View.VISIBLE);
        buttonRemove.setVisibility(View.GONE);
        this.updatePriceCart();
      }

    }

  }


  /**
   * Reprices from the shown quantity, for example 3 × 12.5 = 37.5. It is not called when the
   * quantity drops to 0, so the hidden Update button keeps its last total.
   */
  public void updatePriceCart() {

    Double total = food.getPrice_per_pax(dateToBookCalendar) * Integer.valueOf(textViewQuantity.getText().toString());

    buttonUpdateCart.setText(context.getString(R.string.cart_text_update_cart, total));
  }

}
