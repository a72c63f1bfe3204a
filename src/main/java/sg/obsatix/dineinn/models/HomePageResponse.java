/*
 * Home page data: landing banners, picked foods and recently viewed foods.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class HomePageResponse extends BaseResponse {

    private List<LandingPageBanner> app_landing_page_banners;
    private List<Food> our_picks;
    /**
     * recently_viewed_foods holds FoodResponse items, while our_picks holds Food, so the two lists
     * cannot be used in place of each other.
     */
    private List<FoodResponse> recently_viewed_foods;

    public List<LandingPageBanner> getApp_landing_page_banners() {
        return app_landing_page_banners;
    }

    public List<Food> getOur_picks() {
        return our_picks;
    }

    public List<FoodResponse> getRecently_viewed_foods() {
        return recently_viewed_foods;
    }
}
