/* Stand-in for the maker's framework type of com.dranolor.framework.components.CodeRepositoryCache.unitInfoRepo (not available): written from its callers. */
package com.dranolor.framework.components;

import java.util.function.Supplier;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A value loaded by its refresher on first use and kept until it is evicted or refreshed.
 */
public class CachedObject<T> {
    private static final Log log = LogFactory.getLog(CachedObject.class);

    private Supplier<T> refresher;
    private T target;
    private boolean fresh;

    public CachedObject(Supplier<T> refresher) {
        this.refresher = refresher;
    }

    /** Replaces the loader; the next read loads with it. */
    public synchronized void setRefresher(Supplier<T> refresher) {
        this.refresher = refresher;
        this.fresh = false;
    }

    /** The cached value, loaded first when it is missing or evicted. */
    public synchronized T getCachedTarget() {
        if (!fresh) {
            refreshData();
        }
        return target;
    }

    /** Loads the value now; on failure the previous value is kept and the next read tries again. */
    public synchronized void refreshData() {
        if (refresher == null) {
            return;
        }
        try {
            target = refresher.get();
            fresh = true;
        } catch (RuntimeException e) {
            log.error("缓存加载失败：" + e.getMessage(), e);
        }
    }

    /** Drops the value; the next read reloads it. */
    public synchronized void evictCache() {
        fresh = false;
    }
}
