/*
 * Turns the evaluate/myEvaluateList reply into a MyEvaluateInfo whose list holds one Evaluate per
 * review. Each Evaluate bundles a time-and-text item, a media item and a goods item. parser copies
 * message into both info and the inherited TOAST before any check, so TOAST is set even when null
 * is returned. Only code 0 with a result object produces info; any other reply gives null.
 */
package com.lc.agricultureding.conn;

import android.text.TextUtils;

import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.MyEvaluateInfo;
import com.lc.agricultureding.recycler.item.AdvertItem;
import com.lc.agricultureding.recycler.item.GoodDeatilsComentItem;
import com.lc.agricultureding.recycler.item.MyEvalauateTimeItem;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("evaluate/myEvaluateList")
public class MyEvaluateListPost extends BaseAsyPostForm<MyEvaluateInfo> {
    public String type;
    public int page = 1;



    public MyEvaluateListPost(AsyCallBack<MyEvaluateInfo> back) {
        super(back);
    }

    @Override
    protected MyEvaluateInfo parser(JSONObject t) throws Exception {
        super.parser(t);


        MyEvaluateInfo info = new MyEvaluateInfo();
        info.message =TOAST= t.optString("message");
        info.code = t.optInt("code");

        JSONObject result = t.optJSONObject("result");

        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page= result.optInt("current_page");

            JSONArray data= result.optJSONArray("data");

            // An empty or absent data array leaves the list empty, but info is still returned with
            // its paging numbers.
            if (data != null&&data.length()>0) {

                for (int i = 0; i < data.length(); i++) {
                    // Evaluate is an inner class, so a throwaway MyEvaluateInfo serves as its
                    // outer instance rather than info.
                    MyEvaluateInfo.Evaluate evaluate = new MyEvaluateInfo().new Evaluate();
                    JSONObject item = data.optJSONObject(i);
                    //时间组件
                    MyEvalauateTimeItem myEvalauateTimeItem = new MyEvalauateTimeItem();
                    myEvalauateTimeItem.time = item.optString("format_create_time");
                    myEvalauateTimeItem.evaluate = item.optString("content");

                    JSONObject order_goods=item.optJSONObject("order_goods_my_evaluate");

                    // The time item is attached only when order_goods_my_evaluate exists; without
                    // it evaluate.myEvalauateTimeItem stays unset.
                    if (order_goods!=null)
                    {
                        myEvalauateTimeItem.attr = order_goods.optString("attr");

                        evaluate.myEvalauateTimeItem = myEvalauateTimeItem;
                    }


                    //评论图片
                    GoodDeatilsComentItem comentItem = new GoodDeatilsComentItem();
                    AdvertItem.PicItem video = new AdvertItem().new PicItem();
                    // The video entry gets position 0 and is added before any pictures, so when
                    // video is non-empty it leads the media list.
                    video.position=0;
                    video.videoUrl = item.optString("video");
                    video.video_snapshot = item.optString("video_snapshot");

                    if (!TextUtil.isNull(video.videoUrl))
                    {
                        comentItem.advertItem.list.add(video);
                    }


                    JSONArray multiple_file=item.optJSONArray("multiple_file");

                    // The comment item is assigned to evaluate only inside this branch, so it is
                    // attached only when multiple_file has at least one entry.
                    if (multiple_file!=null &&multiple_file.length()>0)
                    {


                        for (int j = 0; j <multiple_file.length(); j++) {

                            AdvertItem.PicItem picItem = new AdvertItem().new PicItem();

                            picItem.picUrl=multiple_file.optString(j);

                            // Empty URLs are skipped. For example, three files with one blank give
                            // two picture entries, plus the video entry if present.
                            if(!TextUtils.isEmpty(picItem.picUrl))
                            {
                                comentItem.advertItem.list.add(picItem);
                            }

                        }


                        evaluate.goodDeatilsComentItem = comentItem;
                    }


                    //商品Item
                    GoodItem goodItem = new GoodItem();
                    goodItem.star = item.optInt("star_num");

                    // An evaluate is added to info.list only when order_goods exists, so reviews
                    // lacking that object are dropped entirely.
                    if (order_goods!=null)
                    {
                        // The goods id comes from the review item itself, while image, name, attr
                        // and price come from order_goods.
                        goodItem.id= item.optString("goods_id");
                        goodItem.thumb_img = order_goods.optString("file");
                        goodItem.title = order_goods.optString("goods_name");
                        goodItem.attr = order_goods.optString("attr");
                        goodItem.shop_price = order_goods.optString("subtotal_price");
                        evaluate.goodItem = goodItem;
                        info.list.add(evaluate);
                    }

                }

            }

            return info;
        }

        return null;
    }
}
