/*
 * Holds the full set of fields for submitting a goods listing: identity, media, parameters,
 * prices, freight and delivery options, stock and shelf state. The request goes to the createAct
 * endpoint named in @HttpInlet. Every field is a String that starts as null, so the caller fills
 * each one it needs before execution. parser maps the reply into a BaseDataResult and, if mapping
 * fails, prints the error and returns null.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/goods/createAct")
public class GoodsCreateActPost extends BaseAsyPost<BaseDataResult> {

    public String goods_sn;//商品编号
    public String store_goods_classify_id;//商品分类
    public String goods_name;//商品名称
    public String goods_name_style;//商品名称样式
    public String keyword;//关键字
    public String picArr;//与file对应的图片数据
    public String file;//图片集
    public String video;//视频
    public String video_poster;//视频封面
    public String parameter_name;//参数名称
    public String parameter_val;//参数内容
    public String shop;//供货商
    public String market_price;//市场价格
    public String cost_price;//成本价格
    public String shop_price;//店铺价格
    public String freight_express_classify_id;//快递公司分类
    public String freight_status;//运费类型 [0:统一邮费,1:运费模版]
    public String freight_price;//运费统一邮费
    public String is_vip;//是否VIP专享 [0:否:1:是]
    public String express;//快递 [0:不支持,1:支持]
    public String default_express_type;//默认快递 [1:快递,2:同城配]
    public String goods_flow;//商品流程 [0:仅购物,1:购物和上门服务]

    /**
     * The range of 1 to 100 comes from the field comment only; the string is not checked here.
     */
    public String discount;//折扣 [1-100]
    public String goods_classify_info;//商品属性分类信息

    public String express_self_lifting;//自提 [0:不支持,1:支持]
    public String express_one_city;//同城配 [0:不支持,1:支持]
    public String goods_address;//商品地址
    public String is_putaway;//是否立即上架 [0:否:1:是]
    public String goods_number;//商品库存
    public String warn_number;//预警库存
    public String sort;//商品排序 [level]

    public String goods_id;//id
    /**
     * No comment or default; it stays null unless set.
     */
    public String pl_type;

    /**
     * Unlike GoodsDestroyPost or GoodsIndexPost, this field is not read from preferences, so it
     * stays null unless the caller sets it.
     */
    public String store_id;

    public GoodsCreateActPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            BaseDataResult result = JsonUtil.parseJsonToBean(jsonObject.toString(), BaseDataResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
