package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's TabLayout: a horizontal LinearLayout whose children are the tabs; a tap
 * on one selects it and tells the listener.
 */
public class TabLayout extends LinearLayout {
    public OnTabSelectedListener listener;
    public Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int index = 0; index < getChildCount(); index++) {
            final Tab tab = new Tab(index);
            if (index == 0) selected = tab;
            getChildAt(index).setOnClickListener(view -> select(tab));
        }
    }

    public void select(Tab tab) {
        // With no listener nothing changes, not even the selected tab; Material's selects the tab
        // regardless.
        if (listener == null) return;
        if (selected != null && selected.getPosition() == tab.getPosition()) {
            listener.onTabReselected(tab);
            return;
        }
        if (selected != null) listener.onTabUnselected(selected);
        selected = tab;
        listener.onTabSelected(tab);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private final int position;

        public Tab(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
