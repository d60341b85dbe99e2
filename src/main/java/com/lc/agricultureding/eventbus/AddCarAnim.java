/*
 * Carries the view being dropped into the cart, its list position and its adapter, so a subscriber
 * can animate the view and then remove that row.
 */
package com.lc.agricultureding.eventbus;

import android.view.View;

import com.zcx.helper.adapter.AppRecyclerAdapter;

public class AddCarAnim {

    public View view;// 扔进购物车的view
    public int position;// 当前view需要在list中去除的position
    public AppRecyclerAdapter adapter;//扔进购物车的adapter

    public AddCarAnim(View view, int position, AppRecyclerAdapter adapter) {
        this.view = view;
        this.position = position;
        this.adapter = adapter;
    }
}
