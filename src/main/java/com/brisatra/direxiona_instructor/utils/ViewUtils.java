package com.brisatra.direxiona_instructor.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Static helpers for lists and tab layouts; not meant to be instantiated.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Gives the list a vertical linear layout and turns its nested scrolling on or off. */
    public static void initRecyclerView(RecyclerView recyclerView, boolean nestedScrolling) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(nestedScrolling);
    }

    /**
     * This and the four methods below all do exactly what initRecyclerView does, whatever their
     * names say.
     */
    public static void initRecycler(RecyclerView recyclerView, boolean nestedScrolling) {
        initRecyclerView(recyclerView, nestedScrolling);
    }

    public static void configureRecyclerView(RecyclerView recyclerView, boolean nestedScrolling) {
        initRecyclerView(recyclerView, nestedScrolling);
    }

    public static void setupRecyclerView(RecyclerView recyclerView, boolean nestedScrolling) {
        initRecyclerView(recyclerView, nestedScrolling);
    }

    public static void setHasFixedSize(RecyclerView recyclerView, boolean nestedScrolling) {
        initRecyclerView(recyclerView, nestedScrolling);
    }

    public static void setScrollEnabled(RecyclerView recyclerView, boolean nestedScrolling) {
        initRecyclerView(recyclerView, nestedScrolling);
    }

    /**
     * Sets the start and end margins (px) of every tab of the layout; posted, so it also reaches
     * tabs that setupWithViewPager creates right after this call.
     */
    public static void setTabMargins(TabLayout tabLayout, int start, int end) {
        tabLayout.post(() -> {
            // Assumes the layout's first child is the tab strip and every tab has margin layout
            // params; otherwise the casts throw ClassCastException.
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tab = tabStrip.getChildAt(i);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                params.setMarginStart(start);
                params.setMarginEnd(end);
                // Without a new layout pass, the changed margins would not show.
                tab.requestLayout();
            }
        });
    }
}
