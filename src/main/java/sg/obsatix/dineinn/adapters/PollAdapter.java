/*
 * Shows the answers of one poll, each with its share of all votes as a bar and a percentage, and
 * lets the user vote by tapping a row. The total vote count is cached in a field and recomputed on
 * construction, in setItemList and after each local vote. A tap first reports the vote through the
 * AdapterCallback, then updates the counts locally, moving the user's vote away from any answer
 * chosen earlier, and redraws the whole list.
 */
package sg.obsatix.dineinn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.models.Answer;
import sg.obsatix.dineinn.utils.Constants;

public class PollAdapter extends RecyclerView.Adapter<PollAdapter.ViewHolder> {


    private List<Answer> answerList = new ArrayList<>();
    private Context context;
    private AdapterCallback itemListener;
    /**
     * Sum of count_votes over answerList; any change to the list or to its counts must be followed
     * by getTotalVoteCount, or the percentages are computed against an old total.
     */
    private Integer totalVoteCount;

    public PollAdapter(List<Answer> questionAnswerList, Context ctx, AdapterCallback callback) {

        this.answerList = questionAnswerList;
        this.context = ctx;
        totalVoteCount = getTotalVoteCount();
        itemListener = callback;
    }

    @Override
    public PollAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PollAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_poll, parent, false));
    }

    @Override
    public void onBindViewHolder(final PollAdapter.ViewHolder holder, final int position) {

        // Get choice
        Answer c = answerList.get(position);


        if (c.isIs_current_user_voted()) {
            holder.imageViewRadio.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_check));
        } else {
            holder.imageViewRadio.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_uncheck));
        }
        holder.textViewPoll.setText(c.getContent());

        // Progress is calculated votes for current item/ total votes of all available options
        int progress = 0;
        // With no votes the percentage stays 0, which avoids dividing by zero. The division is
        // between ints and truncates before Math.round gets the result: 2 votes out of 3 give 200
        // / 3 = 66, shown as "66 %".
        if (totalVoteCount > 0)
            progress = Math.round((c.getCount_votes() * 100) / totalVoteCount);

        holder.textViewPercent.setText(String.valueOf(progress) +  " %");

        holder.progressBarPoll.setProgress(progress);

    }

    @Override
    public int getItemCount() {
        return answerList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBarPoll)
        ProgressBar progressBarPoll;
        @BindView(R.id.imageViewRadio)
        ImageView imageViewRadio;
        @BindView(R.id.textViewPoll)
        TextView textViewPoll;
        @BindView(R.id.textViewPercent)
        TextView textViewPercent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Using ButterKnife
            ButterKnife.bind(this, itemView);

            // Click item
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Answer answerTemp = answerList.get(getBindingAdapterPosition());
                    // Tapping the answer already voted for does nothing, so repeated taps cannot
                    // add votes.
                    if (!answerTemp.isIs_current_user_voted()) {
                        // The callback runs before the local counts change, so at call time the
                        // answer still holds its old count and flag.
                        itemListener.adapterCallback(Constants.ID_METHOD_INTERACT_TYPE_VOTE_POLL, getBindingAdapterPosition(), answerList.get(getBindingAdapterPosition()));
                        // Example: counts 3 and 1 with the user on the first answer; tapping the
                        // second gives 2 and 2, moves the flag, and the total stays 4.
                        for (Answer ca : answerList) {
                            if (ca.equals(answerTemp)) {
                                ca.setCount_votes(ca.getCount_votes() + 1);
                                ca.setIs_current_user_voted(true);
                            } else {
                                // Check if user has vote other answer
                                if (ca.isIs_current_user_voted()) {
                                    ca.setCount_votes(ca.getCount_votes() - 1);
                                    ca.setIs_current_user_voted(false);
                                }
                            }
                        }
                        totalVoteCount = getTotalVoteCount();
                        // Notify adapter once all answer is changed
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public void setItemList(List<Answer> answerList) {
        this.answerList = answerList;
        totalVoteCount = getTotalVoteCount();
    }

    public int getTotalVoteCount() {
        // An empty list gives a total of 0, which makes every row show 0 %.
        Integer totalCount = 0;
        if (answerList.size() > 0) {
            for (Answer answer : answerList) {
                totalCount = totalCount + answer.getCount_votes();
            }
        }
        return totalCount;
    }

}
