/*
 * Keeps one ProgressiveMediaSource.Factory, built when the class loads. Its data source reads from
 * and writes to an LRU disk cache in the app's cache directory and fetches misses through a
 * default upstream source. createDataSource turns a URI into a media source through that factory,
 * so repeated playback can be served from the cache. The static block needs
 * BaseApplication.sInstance to be set before the class is first touched.
 */
package com.lc.agricultureding.utils.exoplayer;

import android.net.Uri;

import java.io.File;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.lc.agricultureding.BaseApplication;

public class ExoplayerUtil {

    /**
     * 1024 * 1024 * 200 = 209,715,200 bytes (200 MiB); once the cache passes this, the evictor
     * removes the least recently used entries.
     */
    private final static long MAX_SIZE = 1024 * 1024 * 200;

    /**
     * Built once in the static block, so one SimpleCache owns the exoplayer directory for the
     * whole process.
     */
    private static ProgressiveMediaSource.Factory factory;

    static {
        // 非直播 默认既可
        DataSource.Factory upstreamFactory = new DefaultDataSourceFactory(BaseApplication.sInstance, Util.getUserAgent(BaseApplication.sInstance, BaseApplication.sInstance
                .getPackageName()));
        // 最近最少使用的缓存
        SimpleCache cache = new SimpleCache(new File(BaseApplication.sInstance.getCacheDir(), "exoplayer"), new LeastRecentlyUsedCacheEvictor(MAX_SIZE));
        // 此工厂返回一个 CacheDataSink 对象，其中以递增方式写入给定的缓存
        CacheDataSinkFactory cacheSinkFactory = new CacheDataSinkFactory(cache, Long.MAX_VALUE);
        // FileDataSourceFactory reads the cached files, the sink writes fetched bytes into the
        // cache with no fragment size limit, and FLAG_BLOCK_ON_CACHE makes a read wait for a
        // locked span instead of bypassing the cache.
        CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(cache, upstreamFactory, new FileDataSourceFactory(), cacheSinkFactory, CacheDataSource
                .FLAG_BLOCK_ON_CACHE, null);

        factory =  new ProgressiveMediaSource.Factory(dataSourceFactory);
    }

    /**
     * 创建数据源
     */
    public static MediaSource createDataSource(Uri uri) {
        // Each call returns a new MediaSource that shares the same cache.
        return factory.createMediaSource(uri);
    }
}
