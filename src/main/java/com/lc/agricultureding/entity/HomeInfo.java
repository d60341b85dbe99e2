package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.BigItem;
import com.lc.agricultureding.recycler.item.CopyrightItem;
import com.lc.agricultureding.recycler.item.GoodsItem;
import com.lc.agricultureding.recycler.item.HomeBannerTwoItem;
import com.lc.agricultureding.recycler.item.HomeWntjItem;
import com.lc.agricultureding.recycler.item.HotHotItem;
import com.lc.agricultureding.recycler.item.HotTypeItem;
import com.lc.agricultureding.recycler.item.NewItem;
import com.lc.agricultureding.recycler.item.RushsItem;
import com.lc.agricultureding.recycler.item.SalesItem;
import com.lc.agricultureding.recycler.item.SeasonCateItem;
import com.lc.agricultureding.recycler.item.ThemeBean;
import com.lc.agricultureding.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Only banners, typeAdapterList, goodList and goodItems start as empty lists; season_cate,
 * new_list, word_list and big_list start null, as do all single items, so check those before use.
 */
public class HomeInfo {
    public List<ThemeBean> banners=new ArrayList<>();//广告
    public ThemeBean themeBean;//专题
    public List<SeasonCateItem> season_cate;//当季优选
    public SalesItem salesItem;
    public List<NewItem> new_list;//上架时间
    public RushsItem rushsItem;//限时抢
    public List<WordItem> word_list;//标签
    public List<HotTypeItem> typeAdapterList=new ArrayList<>();
    public HomeBannerTwoItem homeBannerTwoItem;//两个广告推荐
    public List<BigItem> big_list;
    public CopyrightItem copyrightItem;
    public HomeWntjItem homeWntjItem;//猜你喜欢
    public List<GoodsItem> goodList=new ArrayList<>();
    public List<GoodItem> goodItems=new ArrayList<>();
    public HotHotItem hotHotItem;
    public int code;
    public String message;
    /**
     * in_state and popup_adv_status are strings, so compare them with equals.
     */
    public String in_state;
    public int cart_number;
    public int discount;
    public String parameter;
    public String popup_adv_img;
    public String popup_adv_status;
}
