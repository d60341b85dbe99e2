/*
 * Renders a single article row from a HotDetailsBean: the title as text, the picture through
 * GlideLoader and the HTML body in a WebView. info is kept as given and info.result is read on
 * every bind. Both must therefore be non-null before the list binds.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.HotDetailsBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * One-row article page: title, picture and the article's HTML body.
 */
public class DynamicDeatilsAdapter extends DelegateAdapter.Adapter<DynamicDeatilsAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    private final HotDetailsBean info;

    public DynamicDeatilsAdapter(Context context, HotDetailsBean info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.dele_article, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HotDetailsBean.ResultBean result = info.result;
        holder.title.setText(result.title);
        // The picture is hidden when file is null or empty, but the Glide load on the next line
        // still runs in that case.
        holder.image.setVisibility(result.file == null || result.file.isEmpty() ? View.GONE : View.VISIBLE);
        GlideLoader.getInstance().load(context, result.file, holder.image);
        // A null body becomes an empty page. The content is passed as UTF-8 HTML, and with a null
        // base URL the body's relative links have nothing to resolve against.
        holder.web.loadDataWithBaseURL(null, result.web_content == null ? "" : result.web_content, "text/html", "utf-8", null);
    }

    @Override
    public int getItemCount() {
        // Always one row; the adapter never checks whether info has a result.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        WebView web;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.dele_article_title);
            image = view.findViewById(R.id.dele_article_img);
            web = view.findViewById(R.id.dele_article_web);
        }
    }
}
