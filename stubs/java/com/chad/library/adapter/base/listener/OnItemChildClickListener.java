package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's OnItemChildClickListener (not served by any
 * registry here): added with RecyclerView.addOnItemTouchListener; a tap on a child view registered
 * with BaseViewHolder.addOnClickListener calls onSimpleItemChildClick with that view and the row's
 * adapter position.
 */
public abstract class OnItemChildClickListener extends ItemTapListener {
    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onItemTap(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    void onChildTap(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }
}
