/*
 * Paged form request to "address/index" whose page starts at 1; the reply is converted to
 * AddressList, and null comes back when that conversion fails.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.AddressList;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

        @HttpInlet( "address/index" )
public class AddressListPost extends BaseAsyPostForm<AddressList> {

	public int page = 1;

	public AddressListPost(AsyCallBack<AddressList> callBack) {
		super(callBack);
	}

	@Override
	protected AddressList parser(JSONObject jsonRoot) throws Exception {
		// Exceptions from the base parser are not caught here, only those from JsonUtil.
		super.parser(jsonRoot);
		try {
			return JsonUtil.parseJsonToBean(jsonRoot.toString(), AddressList.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
