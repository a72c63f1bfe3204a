/*
 * Shows a chef's host reviews in a paged list, with the host's average rating and review count in
 * the header. onCreateView builds the list and asks for the first page, and the scroll listener
 * asks for the next page when the end of the list comes into view. Replies from the
 * hosts/{id}/host_reviews request come back through jsonCallback, which appends to reviewList,
 * hands the list to the adapter and switches between the list and the empty layout. The loading,
 * hasMore and page fields are shared by the scroll listener, getReviews and both callbacks, and
 * they decide when another page may be requested.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ReviewsAdapter2;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.Review;
import sg.obsatix.dineinn.models.ReviewsResponse;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class ChefReviewFragment extends Fragment implements JsonCallback {

    RecyclerView recyclerView;
    View layoutEmpty;
    TextView textViewRating;
    TextView textNumReview;

    /**
     * Set only by newInstance, not stored in the arguments; while it is null the header stays
     * blank and getReviews sends no request.
     */
    private User user;
    private boolean hasMore;
    private ReviewsAdapter2 adapter;
    private List<Review> reviewList = new ArrayList<>();
    private int userID = -1;
    private LinearLayoutManager layoutManager;
    private boolean loading;
    /**
     * The scroll listener only pages once the list holds at least this many items, so a shorter
     * first page never asks for more.
     */
    private int per_page = 10;
    /**
     * Holds the page just requested or, after a reply, the server's current page; getReviews
     * requests one more than the value it is given.
     */
    private int page;

    public static ChefReviewFragment newInstance(User user){
        ChefReviewFragment fragment = new ChefReviewFragment();
        fragment.user = user;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chef_review, container, false);
        initUI(rootView);
        // reset=true starts again from page 1 with a fresh list.
        getReviews(0, true);
        return rootView;
    }

    private void initUI(View rootView) {
        textViewRating = rootView.findViewById(R.id.textViewRating);
        textNumReview =rootView.findViewById(R.id.textNumReview);
        layoutEmpty = rootView.findViewById(R.id.layoutEmpty);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        if(user!=null){
            textViewRating.setText(user.getHost().getHost_reviews_ratings() + "/5");
            textNumReview.setText(getString(R.string.chef_profile_review_by, user.getHost().getHost_reviews_count()));
        }
        this.layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                // Example: 10 items loaded, 6 on screen, first visible at 4: 6 + 4 >= 10, the
                // position is valid and 10 >= per_page, so the next page is requested if the last
                // reply said more exist.
                if (!loading && hasMore) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 when nothing is laid out.
                        if(pastVisiblesItems >=0){
                            if(totalItemCount >= per_page){
                                getReviews(page, false);
                            }
                        }
                    }
                }
            }
        });

        // The adapter keeps the list passed here; later replies hand it the current list through
        // setReviewList.
        if(adapter == null){
            adapter = new ReviewsAdapter2(Glide.with(getContext()), getContext(), reviewList, 2);
        }
        recyclerView.setAdapter(adapter);
    }

    private void getReviews(int pg, boolean reset) {
        // Set before the request so the scroll listener does not ask again until jsonCallback or
        // jsonError clears it.
        loading = true;
        if (reset) {
            pg = 0;
            page = 0;
            // The adapter still holds the old list until the next successful reply passes this new
            // one in.
            reviewList = new ArrayList<>();
        }
        // Example: a reset gives pg 0 and page 1; a later getReviews(1, false) gives page 2.
        page = pg+1;

        if(user!=null){
            getHostReviews();
        }

    }

    private void getHostReviews(){
        // The query reads the page field, so getReviews must set it before this call.
        new DownloadAsyncTask(getContext(),
                String.format(Locale.US, "hosts/%d/host_reviews", user.getHost().getId()) +
                        "?" +
                        "page=" + page,
                Constants.ID_METHOD_GET_HOST_REVIEWS, this, true, (byte) 1, "");
    }

    @Override
    public void jsonCallback(@Nullable Object jsonObject, int idMethod, int statusCode) {

        if (idMethod == Constants.ID_METHOD_GET_USER_REVIEWS
                ||
                idMethod == Constants.ID_METHOD_GET_HOST_REVIEWS) {
            loading = false;

            final ReviewsResponse reviewsResponse = (ReviewsResponse) jsonObject;
            // A code of "0" means success; any other code shows the server's message and leaves
            // the list unchanged.
            if (reviewsResponse.getResponse_code().equalsIgnoreCase("0")) {
                // Taking the server's page number makes the next scroll ask for the page after it.
                page = reviewsResponse.getCurrent_page();
                hasMore = !reviewsResponse.isLast_page();
                if (user != null) {
                    reviewList.addAll(reviewsResponse.getHost_reviews());
                }

                // The empty layout appears only when the first page is also the last and no
                // reviews arrived; every other case shows the list.
                if (page == 1 && !hasMore) {
                    if (reviewList==null || reviewList.size()==0) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        layoutEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }

                if (adapter==null) {
                    adapter = new ReviewsAdapter2(Glide.with(getContext()), getContext(), reviewList, 2);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setReviewList(reviewList);
                    adapter.notifyDataSetChanged();
                }

            } else {
                Utils.showMessageDialog(getActivity(), getString(R.string.dialog_title_oops), reviewsResponse.getResponse_message());
            }


        }
    }

    @Override
    public void jsonError(String responseString, int idMethod) {
        if (idMethod == Constants.ID_METHOD_GET_HOST_REVIEWS) {
            loading = false;
            // Undoes the increment from getReviews. Example: a failed page 2 sets page back to 1,
            // so the next scroll asks for page 2 again.
            page--;
        }
    }
}
