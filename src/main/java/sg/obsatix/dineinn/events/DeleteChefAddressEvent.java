/*
 * Wraps one ChefLocation in a final field, set at construction and exposed by a single getter.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.ChefLocation;

public class DeleteChefAddressEvent {

    private final ChefLocation chefLocation;

    public DeleteChefAddressEvent(ChefLocation chefLocation) {
        this.chefLocation = chefLocation;
    }

    public ChefLocation getChefLocation() {
        return chefLocation;
    }
}
