/*
 * Displays opening-hours lines, one per row, in the open-hours row layout. Each bind chooses the
 * text colour from the line's content before setting the text. The list is read by reference, and
 * no method replaces it, so the caller owns any changes and the refresh that follows them.
 */
package com.at.winefinder.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.at.winefinder.R;
import com.at.winefinder.interfaces.OnItemsClickListener;

import java.util.List;

public class OpenTimeAdapter extends
        RecyclerView.Adapter<OpenTimeAdapter.OpenTimeHolder> {
    /**
     * Must not be null: getItemCount calls size directly, unlike the other list adapters, which
     * treat null as empty.
     */
    private List<String> mOpenTimeList;
    private OnItemsClickListener mListener;
    private Context mContext;

    public OpenTimeAdapter(List<String> list, Context ctx) {
        mOpenTimeList = list;
        mContext = ctx;
    }

    @NonNull
    @Override
    public OpenTimeAdapter.OpenTimeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_open_hours, viewGroup, false);
        return new OpenTimeHolder(view);
    }

    @Override
    public void onBindViewHolder(OpenTimeAdapter.OpenTimeHolder openTimeHolder, int i) {
        // The match on "Closed" is case-sensitive; matching lines are drawn in dark red, the others
        // in the layout's colour, which a recycled holder needs set again.
        if (mOpenTimeList.get(i).contains("Closed")) {
            openTimeHolder.openTimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_dark_red));
        } else {
            openTimeHolder.openTimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark));
        }
        // The colour is set first and the text second, but both come from the same list entry, so
        // the order does not change what is shown.
        openTimeHolder.openTimeTv.setText(mOpenTimeList.get(i));
    }

    @Override
    public int getItemCount() {
        return mOpenTimeList.size();
    }

    public class OpenTimeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView openTimeTv;

        public OpenTimeHolder(@NonNull View itemView) {
            super(itemView);
            openTimeTv = itemView.findViewById(R.id.openTimeTv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap during a pending layout update reports RecyclerView.NO_POSITION (-1).
            if (mListener != null)
                mListener.onItemsClick(v, getAdapterPosition());
        }
    }
}
