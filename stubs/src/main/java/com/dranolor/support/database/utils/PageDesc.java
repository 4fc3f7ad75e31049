/* Stand-in for the maker's framework class com.dranolor.support.database.utils.PageDesc (not available): written from its callers. */
package com.dranolor.support.database.utils;

import java.io.Serializable;

public class PageDesc implements Serializable {
    private static final long serialVersionUID = 1L;

    private int pageNo = 1;
    private int pageSize = 20;
    private int totalRows;

    public PageDesc() {
    }

    public PageDesc(int pageNo, int pageSize, int totalRows) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.totalRows = totalRows;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /** Alias of setPageNo. */
    public void setPage(int page) {
        this.pageNo = page;
    }

    /** Alias of setPageSize. */
    public void setRows(int rows) {
        this.pageSize = rows;
    }

    /** Offset of the first row of the page (0-based). */
    public int getRowStart() {
        int no = pageNo < 1 ? 1 : pageNo;
        return (no - 1) * pageSize;
    }
}
