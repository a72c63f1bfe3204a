/*
 * Pairs a final ChefLocation with a boxed Integer selection. The location is fixed at
 * construction, but the selection has a setter and may be null.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.ChefLocation;

public class ChefAddressSelectedEvent {

    private final ChefLocation chefLocation;

    private Integer currentSelection;

    public ChefAddressSelectedEvent(ChefLocation chefLocation, Integer currentSelection) {
        this.chefLocation = chefLocation;
        this.currentSelection = currentSelection;
    }

    public ChefLocation getChefLocation() {
        return chefLocation;
    }

    public Integer getCurrentSelection() {
        return currentSelection;
    }

    public void setCurrentSelection(Integer currentSelection) {
        this.currentSelection = currentSelection;
    }
}
