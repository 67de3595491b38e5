/*
 * Holds one page of a paged result: its items of type T and the total number of pages.
 */
package com.sytenex.guoshiyouxing.entity;

import java.util.List;

/**
 * 分页列表
 */
public class BaseListBean<T> {
    private List<T> list;
    /**
     * 总页数
     */
    private int pages;

    public List<T> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
