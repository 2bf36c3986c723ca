package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Stand-in for the support library's RecyclerView: a vertical LinearLayout that holds one row a
 * position of its adapter f and builds them anew whenever the adapter's data changes.
 */
public class RecyclerView extends LinearLayout {
    public f adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(f adapter) {
        this.adapter = adapter;
        adapter.a_5.views.add(this);
        bindRows();
    }

    public void bindRows() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            c0 holder = adapter.b(this, 0);
            adapter.b(holder, position);
            addView(holder.a);
        }
    }

    /** The adapter: a() row count, a(int) item id, b(ViewGroup, int) makes a row, b(c0, int) binds it. */
    public abstract static class f {
        public final g a_5 = new g();

        public abstract int a();

        public abstract long a(int position);

        public abstract void b(c0 holder, int position);

        public abstract c0 b(android.view.ViewGroup parent, int viewType);
    }

    /** Tells the views that show an adapter that its data changed. */
    public static class g {
        public final ArrayList<RecyclerView> views = new ArrayList<>();

        public void a() {
            for (RecyclerView view : views) {
                view.bindRows();
            }
        }
    }

    /** A row's view holder. */
    public abstract static class c0 {
        public final View a;

        public c0(View view) {
            this.a = view;
        }
    }
}
