package com.fensanix.sdk.model.repository.pagination;

/**
 * The paging of the history: whether a page is coming in, and whether older messages exist.
 */
public interface PaginationRepository {
    boolean isLoading();

    boolean hasMore();

    void startLoading();

    void finishLoading(boolean hasMore);

    void clear();
}
