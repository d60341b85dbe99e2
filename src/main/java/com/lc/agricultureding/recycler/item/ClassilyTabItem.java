/*
 * A row of category tabs: the categories shown and the callback a tab click reports to.
 */
package com.lc.agricultureding.recycler.item;

import com.lc.agricultureding.view.ClassilyTabView;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassilyTabItem extends Item {
    public List<ClassilyItem> list = new ArrayList<>();
    public ClassilyTabView.OnItemClickCallBack onItemClickCallBack;
}
