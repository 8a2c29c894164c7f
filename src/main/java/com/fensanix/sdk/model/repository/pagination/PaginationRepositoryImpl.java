/*
 * Two volatile flags for history paging. Both start false and clear resets both, so hasMore stays
 * false until a page finishes.
 */
package com.fensanix.sdk.model.repository.pagination;

import com.fensanix.sdk.support.async.Schedulers;

import javax.inject.Inject;

public class PaginationRepositoryImpl implements PaginationRepository {
    private volatile boolean loading;
    private volatile boolean hasMore;

    @Inject
    public PaginationRepositoryImpl(Schedulers schedulers) {
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void startLoading() {
        loading = true;
    }

    @Override
    public void finishLoading(boolean hasMore) {
        // hasMore is written before loading is cleared, so a thread that sees loading as false
        // also sees the new hasMore.
        this.hasMore = hasMore;
        loading = false;
    }

    @Override
    public void clear() {
        loading = false;
        hasMore = false;
    }
}
