/*
 * Holds one page of results for a response: the rows themselves, the total page count and whether
 * pages exist before and after it. Nothing here derives the two flags from the count, so whoever
 * fills the object must keep them consistent. The content list accepts elements of any type.
 */
package com.ixdarel.common.model;

import java.util.List;

/**
 * one page of rows and where it stands among the others
 */
public class PageModel {

    private List<?> content;

    private int totalPages;

    private boolean hasNextPage;

    private boolean hasPrvPage;

    public List<?> getContent() {
        return content;
    }

    public void setContent(List<?> content) {
        this.content = content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean isHasPrvPage() {
        return hasPrvPage;
    }

    public void setHasPrvPage(boolean hasPrvPage) {
        this.hasPrvPage = hasPrvPage;
    }
}
