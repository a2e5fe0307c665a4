package b.a.a.a.a;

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
public class a_2 extends RecyclerView.Adapter<a_2.b_2> {
    /**
     * Told of every tap on a row, with the row's index.
     */
    public interface a_3 {
        void a(View v, int index);
    }

    final Context context;
    final String[] titles;
    final a_3 listener;

    public a_2(Context context, String[] titles, a_3 listener) {
        this.context = context;
        this.titles = titles;
        this.listener = listener;
    }

    @Override
    public b_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new b_2(LayoutInflater.from(context).inflate(R.layout.calculator_row, parent, false));
    }

    @Override
    public void onBindViewHolder(b_2 holder, int position) {
        holder.title.setText(titles[position]);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    /**
     * One row. It reports its own current index when tapped.
     */
    class b_2 extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;

        b_2(View view) {
            super(view);
            title = view.findViewById(R.id.calculator_title);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.a(v, getAdapterPosition());
        }
    }
}
