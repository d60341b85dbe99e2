// Stands in for com.zcx.helper.http.AsyGet (the maker's helper library): a request sent as a GET with a query string.
package com.zcx.helper.http;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public abstract class AsyGet<T> extends AsyPost<T> {

    public AsyGet(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    Request.Builder build(String url, Map<String, Object> parameters) {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> p : parameters.entrySet()) {
            query.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
        }
        return new Request.Builder().url(query.build()).get();
    }
}
