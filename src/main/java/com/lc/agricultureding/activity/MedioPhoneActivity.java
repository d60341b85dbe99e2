/*
 * Reads the pic URLs out of the Serializable AdvertItem extra once in onCreate, and a ViewPager
 * adapter, a page listener and the start position then all work off that one list. Each page is a
 * new fit-centred ImageView that GlideLoader fills and that is removed when the pager destroys the
 * page. An "n/total" label follows the selected page.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.AdvertItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures of the "shop_goods" extra (its pics), opened at the "position" extra. A tap
 * closes it.
 */
public class MedioPhoneActivity extends BaseActivity {

    /**
     * Filled only in onCreate, before the adapter is attached; getCount and every page read it, so
     * changing it later would need the adapter to be notified.
     */
    private final List<String> urls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medio_phone);
        AdvertItem advertItem = (AdvertItem) getIntent().getSerializableExtra("shop_goods");
        // A missing extra leaves the list empty, which gives a pager with no pages and a blank
        // label.
        if (advertItem != null) {
            for (AdvertItem.PicItem picItem : advertItem.pics) {
                urls.add(picItem.picUrl);
            }
        }
        final TextView index = findViewById(R.id.medio_index);
        ViewPager viewPager = findViewById(R.id.medio_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are not reused: each call builds a new view, adds it to the container and
                // returns it as the page key, and isViewFromObject compares that key by identity.
                ImageView imageView = new ImageView(MedioPhoneActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideLoader.getInstance().load(MedioPhoneActivity.this, urls.get(position), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The key is the ImageView itself, so removing it undoes the addView in
                // instantiateItem.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + urls.size());
            }
        });
        // Clamps the requested start page into the list: with 3 URLs a position of 5 becomes
        // min(5, 2) = 2 and -1 becomes 0; with no URLs min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), urls.size() - 1));
        viewPager.setCurrentItem(position);
        // Sets the label directly instead of waiting for onPageSelected, and leaves it blank
        // rather than showing 1/0 when there are no pictures.
        index.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
