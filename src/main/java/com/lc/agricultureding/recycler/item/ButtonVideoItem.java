/*
 * A photo or video waiting for upload; an empty path marks the add button.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 待上传的图片/视频; path 为空表示添加按钮
 */
public class ButtonVideoItem extends Item {
    public String path;
}
