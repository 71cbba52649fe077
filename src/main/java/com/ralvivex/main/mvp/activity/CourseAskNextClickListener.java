/*
 * Advances the page index held by the handler's state on each next click and shows the new page.
 * The button is handed to a finish listener once the index reaches the end of the activity's page
 * list.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.ImageView;

import com.ralvivex.main.R;

public final class CourseAskNextClickListener implements View.OnClickListener {

    final CourseAskMessageHandler holder;

    CourseAskNextClickListener(CourseAskMessageHandler holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The index is raised before the bounds check, so an overshoot is undone below. With 5
        // pages and page 4 shown, it becomes 5 and is set back to 4 without redrawing.
        holder.getState().setCurrentPage(holder.getState().getCurrentPage() + 1);
        // past the last item: stay on the last one
        if (holder.getState().getCurrentPage() >= holder.getState().getActivity().getPageDataList().size()) {
            // With an empty page list this sets the index to -1.
            holder.getState().setCurrentPage(holder.getState().getActivity().getPageDataList().size() - 1);
        } else {
            holder.getState().showCurrent();
            // on the last item the next button becomes a finish button
            if (holder.getState().getCurrentPage() == holder.getState().getActivity().getPageDataList().size() - 1) {
                ((ImageView) holder.getState().getActivity().findViewById(R.id.next203))
                .setImageResource(R.drawable.coure_ask_finish);
                ((ImageView) holder.getState().getActivity().findViewById(R.id.next203))
                .setOnClickListener(new CourseAskFinishClickListener(this));
            }
        }
    }
}
