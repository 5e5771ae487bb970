/*
 * Wraps a horizontally scrolling RecyclerView in a RelativeLayout and carries its scroll position
 * across adapter binds. A scroll listener keeps the live pixel offset in scrollOffset and copies
 * it to the adapter when scrolling settles. setItemAdapter reads that stored value back and
 * scrolls to it, so the adapter object holds the position between binds.
 */
package com.dralera.applockfinger.cross.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralera.applockfinger.cross.ItemAdapter;

/**
 * Horizontal list that remembers its scroll position. The live pixel offset is tracked while
 * scrolling and copied into adapter.scrollOffset once scrolling stops.
 */
public class HorizontalItemView extends RelativeLayout {
    /**
     * Absolute horizontal offset in pixels, refreshed on every scroll event; it reaches the
     * adapter only when the scroll state turns idle.
     */
    public int scrollOffset = 0;
    public ItemAdapter adapter;
    public RecyclerView recyclerView;

    public void setItemAdapter(ItemAdapter itemAdapter) {
        // Only the first adapter passed is kept in the field; that is the one the idle listener
        // writes to and the one whose offset is restored below.
        if (this.adapter == null)
            this.adapter = itemAdapter;
        recyclerView.setAdapter(itemAdapter);
        // Replays the saved offset as a relative scroll from the start, e.g. a stored 300 moves
        // the list 300 px right; the adapter must be non-null by this point.
        recyclerView.scrollBy(adapter.scrollOffset, 0);
    }

    public HorizontalItemView(Context context) {
        super(context);
        setupRecyclerView();
    }

    public HorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRecyclerView();
    }

    public HorizontalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupRecyclerView();
    }

    /**
     * Final because every constructor calls it, so subclasses cannot change it. It builds the
     * child list, lays it out horizontally, adds it to this layout and installs the scroll
     * listener.
     */
    public final void setupRecyclerView() {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(
                new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.MATCH_PARENT)
        );

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        addView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Store the last scroll offset in the adapter once scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter != null)
                        adapter.scrollOffset = scrollOffset;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Reads the absolute offset instead of summing dx, so the value does not depend on
                // having seen every earlier scroll event.
                scrollOffset = recyclerView.computeHorizontalScrollOffset();
            }
        });
    }



}
