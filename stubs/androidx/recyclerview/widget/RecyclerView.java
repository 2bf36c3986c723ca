package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Stand-in for the support library's RecyclerView: a vertical LinearLayout that holds one row a
 * position of its adapter and builds them anew whenever the adapter's data changes.
 */
public class RecyclerView extends LinearLayout {
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.views.add(this);
        bindRows();
    }

    /**
     * Builds a holder for every position at once; RecyclerView creates and binds during layout,
     * only for rows in view, reusing holders.
     */
    public void bindRows() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Always view type 0; RecyclerView asks getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** The views that show this adapter. */
        public final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract int getItemCount();

        public abstract long getItemId(int position);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public void notifyDataSetChanged() {
            for (RecyclerView view : views) {
                view.bindRows();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
