/*
 * Binds a fixed array of titles to a RecyclerView, with one inflated calculator_row per entry.
 * Each holder makes itself the click listener of its row view and forwards the tap to the single
 * OnItemClickListener given at construction. The caller gets the row's adapter position and can
 * look the title up in the same array.
 */
package com.ixdetix.mechanical.calculator.Activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdetix.mechanical.calculator.R;

/**
 * The calculator list's adapter: one row per title, showing the title. A tap on a row hands the
 * row's index to the listener.
 */
public class CalculatorAdapter extends RecyclerView.Adapter<CalculatorAdapter.RowHolder> {
    /**
     * Told of every tap on a row, with the row's index.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int index);
    }

    final Context context;
    final String[] titles;
    final OnItemClickListener listener;

    public CalculatorAdapter(Context context, String[] titles, OnItemClickListener listener) {
        this.context = context;
        this.titles = titles;
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take layout params from
        // the RecyclerView, which then attaches the view itself.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.calculator_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, which is always a valid index into titles.
        holder.title.setText(titles[position]);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    /**
     * One row. It reports its own current index when tapped.
     */
    class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;

        RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.calculator_title);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it follows later changes to row order. It is
            // RecyclerView.NO_POSITION (-1) while the row has no current position.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
