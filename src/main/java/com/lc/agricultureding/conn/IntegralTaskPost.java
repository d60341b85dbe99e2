/*
 * Parses the points task list into a flat Info that holds a state and a reward for each kind of
 * task. In a code-0 response with a result object, each of info, phone, third_party, sign,
 * evaluate, share and adv is read only if present, so a missing task leaves its fields null or 0.
 * The header advert comes from the top-level adv_info object, not from result. The message also
 * goes to TOAST, and an info is returned in every case.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/task")
public class IntegralTaskPost extends BaseAsyPost<IntegralTaskPost.Info> {
    public IntegralTaskPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");

        JSONObject result = jsonObject.optJSONObject("result");


        if (info.code == 0 && result!=null) {
            // Each block looks its object up again for every field, and each lookup returns the
            // same nested object.
            if(result.optJSONObject("info")!=null){
                info.info_state = result.optJSONObject("info").optString("state");
                info.info_integral = result.optJSONObject("info").optString("integral");
            }

            if(result.optJSONObject("phone")!=null){
                info.phone_state = result.optJSONObject("phone").optString("state");
                info.phone_integral = result.optJSONObject("phone").optString("integral");
            }

            if(result.optJSONObject("third_party")!=null){
                info.third_state = result.optJSONObject("third_party").optString("state");
                info.third_integral = result.optJSONObject("third_party").optString("integral");
            }

            if(result.optJSONObject("sign")!=null){
                info.sign_state = result.optJSONObject("sign").optString("state");
                info.sign_integral = result.optJSONObject("sign").optString("integral");
            }

            if(result.optJSONObject("evaluate")!=null){
                info.evaluate_state = result.optJSONObject("evaluate").optString("state");
                // For evaluate and share, integral and number are read as ints, so a missing or
                // unparsable value becomes 0. The other tasks keep integral as a string.
                info.evaluate_integral = result.optJSONObject("evaluate").optInt("integral");
                info.evaluate_number = result.optJSONObject("evaluate").optInt("number");
            }

            if(result.optJSONObject("share")!=null){
                info.share_state = result.optJSONObject("share").optString("state");
                info.share_integral = result.optJSONObject("share").optInt("integral");
                info.share_number = result.optJSONObject("share").optInt("number");
            }

            if(result.optJSONObject("adv")!=null){
                // adv supplies only a reward and no state.
                info.adv_integral = result.optJSONObject("adv").optString("integral");
            }

            // adv_info sits beside result at the top level but is read only inside the success
            // branch, so a response without result also loses the header.
            JSONObject advInfo = jsonObject.optJSONObject("adv_info");


            // Header fields are filled only when adv_info exists; its status goes into head_type.
            if (info.code == 0 && advInfo != null) {
                info.head_type = advInfo.optString("status");
                info.head_content = advInfo.optString("content");
                info.head_file = advInfo.optString("file");
            }
        }

        return info;
    }

    /**
     * Field groups follow the task keys: third_* comes from third_party and head_* from adv_info,
     * while evaluate and share also carry a count.
     */
    public class Info{
        public String message;
        public int code;

        public String info_state;
        public String info_integral;

        public String phone_state;
        public String phone_integral;

        public String third_state;
        public String third_integral;

        public String sign_state;
        public String sign_integral;

        public String evaluate_state;
        public int evaluate_integral;
        public int evaluate_number;

        public String  share_state;
        public int share_integral;
        public int share_number;

        public String  adv_integral;

        //adv_info
        public String head_type;
        public String head_content;
        public String head_file;

    }

}
