/*
 * Works out how many rewards the given points can buy, and lets the user step a quantity within
 * that range before redeeming. maxQuantity is fixed in the constructor. setQuantity is the only
 * place quantity changes: it clamps the value and refreshes the count, the points used and the
 * minus and plus buttons. The constructor calls it last, once the views exist, to draw the
 * starting state.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.HostReward;

/**
 * Picks how many of a reward to redeem (HostRedeemActivity), from 1 up to what the host's points pay for.
 * "Redeem" answers popUpCallback(Integer quantity, processID, reward, 0, 0).
 */
public class DialogRedeemReward extends Dialog {

    private final Context context;
    private final HostReward hostReward;
    /**
     * Whole rewards the points can pay for; 0 when the points fall short or the reward's cost is
     * zero or less.
     */
    private final int maxQuantity;
    private int quantity;

    private final TextView textQuantity;
    private final TextView textPointsUsed;
    private final Button buttonMinus;
    private final Button buttonPlus;

    public DialogRedeemReward(Context context, double totalPoint, final HostReward hostReward,
                              final PopupCallback popupCallback, final int processID) {
        super(context);
        this.context = context;
        this.hostReward = hostReward;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_redeem_reward);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView textRewardTitle = findViewById(R.id.textRewardTitle);
        TextView textPointsRequired = findViewById(R.id.textPointsRequired);
        textQuantity = findViewById(R.id.textQuantity);
        textPointsUsed = findViewById(R.id.textPointsUsed);
        buttonMinus = findViewById(R.id.buttonMinus);
        buttonPlus = findViewById(R.id.buttonPlus);
        Button buttonRedeem = findViewById(R.id.buttonRedeem);
        ImageButton buttonClose = findViewById(R.id.buttonClose);

        int pointsRequired = hostReward.getPoints_required();
        // The cast truncates, so 250 points at 100 each gives 2; a cost of zero or less gives 0
        // instead of dividing.
        maxQuantity = pointsRequired > 0 ? (int) (totalPoint / pointsRequired) : 0;
        quantity = maxQuantity > 0 ? 1 : 0;

        textRewardTitle.setText(hostReward.getTitle());
        textPointsRequired.setText(context.getString(R.string.text_points_number, String.valueOf(pointsRequired)));
        // When nothing is affordable, Redeem stays disabled, so the callback is never made with
        // quantity 0.
        buttonRedeem.setEnabled(maxQuantity > 0);

        buttonMinus.setOnClickListener(v -> setQuantity(quantity - 1));
        buttonPlus.setOnClickListener(v -> setQuantity(quantity + 1));
        buttonRedeem.setOnClickListener(v -> {
            dismiss();
            // The Integer quantity goes first and the reward itself in the third slot, so the
            // caller knows both what to redeem and how many.
            popupCallback.popUpCallback(quantity, processID, hostReward, 0, 0);
        });
        // Close dismisses without calling back.
        buttonClose.setOnClickListener(v -> dismiss());

        setQuantity(quantity);
    }

    private void setQuantity(int newQuantity) {
        // Clamps to the range 1..maxQuantity, or to exactly 0 when maxQuantity is 0. With a max of
        // 3, a request of 4 gives 3 and a request of 0 gives 1; with a max of 0, both bounds are
        // 0.
        quantity = Math.max(Math.min(newQuantity, maxQuantity), Math.min(1, maxQuantity));
        textQuantity.setText(String.valueOf(quantity));
        // Points used is quantity times cost with a leading minus; 2 rewards at 100 each shows
        // -200.
        textPointsUsed.setText(context.getString(R.string.text_point_used, "-" + quantity * hostReward.getPoints_required()));
        // The buttons turn off at the bounds, so when the max is 1 both are disabled.
        buttonMinus.setEnabled(quantity > 1);
        buttonPlus.setEnabled(quantity < maxQuantity);
    }
}
