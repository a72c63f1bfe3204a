/*
 * Wraps a single Food reference, exposed only through a getter.
 */
package sg.obsatix.dineinn.models;

public class LikedFood {

    private Food food;

    public Food getFood() {
        return food;
    }
}
