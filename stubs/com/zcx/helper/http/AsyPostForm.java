// Stands in for com.zcx.helper.http.AsyPostForm (the maker's helper library): a request sent as a multipart form POST.
package com.zcx.helper.http;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Text parts for plain fields; a File field is a file part, and each element of a List field is a
 * part named by fieldKey(field, index).
 */
public abstract class AsyPostForm<T> extends AsyPost<T> {

    public AsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    protected String fieldKey(String fieldName, int index) {
        return fieldName + "[" + index + "]";
    }

    @Override
    Request.Builder build(String url, Map<String, Object> parameters) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> p : parameters.entrySet()) {
            if (p.getValue() instanceof List) {
                List<?> list = (List<?>) p.getValue();
                for (int i = 0; i < list.size(); i++) {
                    add(form, fieldKey(p.getKey(), i), list.get(i));
                }
            } else {
                add(form, p.getKey(), p.getValue());
            }
        }
        return new Request.Builder().url(url).post(form.build());
    }

    private static void add(MultipartBody.Builder form, String name, Object value) {
        if (value instanceof File) {
            File file = (File) value;
            String type = URLConnection.guessContentTypeFromName(file.getName());
            form.addFormDataPart(name, file.getName(),
                    RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
        } else if (value != null) {
            form.addFormDataPart(name, String.valueOf(value));
        }
    }
}
