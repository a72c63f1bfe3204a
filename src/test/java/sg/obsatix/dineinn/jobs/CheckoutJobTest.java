package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Map;

import org.junit.Test;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.fragments.FoodDetailFragment;
import sg.obsatix.dineinn.fragments.Search2Fragment;

/** J13-J16: the basket, checkout and payment, saved cards, delivery addresses. */
public class CheckoutJobTest extends DiscoverSupport {

    @Test
    public void dishesGoIntoTheBasketFromTheDishPageAndTheSearchResults() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        FoodDetailFragment detail = openDish(shell, "Nasi Lemak");
        View v = detail.getView();
        Calendar saturday = nextSaturday();
        chooseDayAndTime(detail, saturday, "12:00");
        click(v.findViewById(R.id.imageButtonPlus));
        type(v.findViewById(R.id.editTextInstructionToChef), "Less sambal");
        click(v.findViewById(R.id.buttonAddToCart));
        waitFor("the dish in the basket", () -> basket().equals(Map.of(1, 2)));
        assertEquals("Less sambal", rows("baskets", "user_id", 1).get(0).getAsJsonArray("basket_foods")
                .get(0).getAsJsonObject().get("notes").getAsString());
        TextView badge = shell.findViewById(R.id.textNumCart);
        waitFor("the cart badge", () -> badge.isShown() && "1".contentEquals(badge.getText()));

        shell.onBackPressed();
        Search2Fragment search = screen(shell, Search2Fragment.class);
        RecyclerView chips = search.getView().findViewById(R.id.recyclerViewSearchFilter);
        click(row(chips, 5));
        pickDay(saturday);
        click(row(chips, 6));
        pickTime("12:00");
        View card = rowWith(search.getView().findViewById(R.id.recyclerViewSearch), "Ayam Buah Keluak");
        click(card.findViewById(R.id.imageButtonAdd));
        waitFor("both dishes in the basket", () -> basket().equals(Map.of(1, 2, 2, 1)));
        waitFor("the cart badge", () -> "2".contentEquals(badge.getText()));
    }
}
