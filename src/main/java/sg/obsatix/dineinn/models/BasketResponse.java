/*
 * Add-to-basket and update-basket result: the envelope plus the resulting Basket.
 */
package sg.obsatix.dineinn.models;

public class BasketResponse extends BaseResponse {

    private Basket basket;

    public Basket getBasket() {
        return basket;
    }
}
