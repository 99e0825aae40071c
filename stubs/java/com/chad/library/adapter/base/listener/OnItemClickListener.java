package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's OnItemClickListener (not served by any registry
 * here): added with RecyclerView.addOnItemTouchListener; a tap on a row outside its registered
 * child views calls onSimpleItemClick with the row's adapter position.
 */
public abstract class OnItemClickListener extends ItemTapListener {
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onItemTap(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }

    @Override
    void onChildTap(BaseQuickAdapter adapter, View view, int position) {
    }
}
