package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's TabLayout: a horizontal LinearLayout whose children are the tabs; a tap
 * on one selects it and tells the listener d.
 */
public class TabLayout extends LinearLayout {
    public d listener;
    public g selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int index = 0; index < getChildCount(); index++) {
            final g tab = new g();
            tab.d = index;
            if (index == 0) selected = tab;
            getChildAt(index).setOnClickListener(view -> select(tab));
        }
    }

    public void select(g tab) {
        if (listener == null) return;
        if (selected != null && selected.d == tab.d) {
            listener.a(tab);
            return;
        }
        if (selected != null) listener.c(selected);
        selected = tab;
        listener.b(tab);
    }

    public void setOnTabSelectedListener(d listener) {
        this.listener = listener;
    }

    /** a: reselected, b: selected, c: unselected. */
    public interface d {
        void a(g tab);

        void b(g tab);

        void c(g tab);
    }

    /** A tab; d is its position. */
    public static class g {
        public int d;
    }
}
