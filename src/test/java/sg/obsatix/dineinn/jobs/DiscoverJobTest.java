package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.fragments.Landing2Fragment;
import sg.obsatix.dineinn.fragments.Search2Fragment;

/** J09-J12: browse the landing page, search, view a dish, like it. */
public class DiscoverJobTest extends DiscoverSupport {

    @Test
    public void landingPageShowsTheDefaultAddressAndFeaturedRowsThatOpenASearch() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        Landing2Fragment landing = screen(shell, Landing2Fragment.class);
        TextView address = landing.getView().findViewById(R.id.textViewAddress);
        waitFor("default address", () -> "10 Bedok North Avenue 1".contentEquals(address.getText()));

        click(address);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView addresses = picker.findViewById(R.id.recyclerViewAddress);
        click(row(addresses, 1));
        assertEquals("1 Raffles Place", address.getText().toString());

        RecyclerView rows = landing.getView().findViewById(R.id.recyclerViewSimplePicks);
        click(rowWith(rows, "Dine at Host's Place"));
        Search2Fragment search = screen(shell, Search2Fragment.class);
        RecyclerView results = search.getView().findViewById(R.id.recyclerViewSearch);
        waitForText(results, "Peranakan Dinner Table");
    }
}
