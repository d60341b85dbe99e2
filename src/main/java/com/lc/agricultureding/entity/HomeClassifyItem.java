/*
 * One home category entry as an adapter Item: image, title, id, its recommended goods and a
 * selected flag.
 */
package com.lc.agricultureding.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyItem extends Item{
    public String picurl;
    public String title;
    public String id;
    public List<HomeDataBean.DataBean.RecommendListBean> goods=new ArrayList<>();
    public boolean isSelect;
}
