/*
 * Plain holder for one page of teaching items: the current page, the total page count and that
 * page's entries.
 */
package com.talvitra.future_star.handballteach.bean;

import java.util.List;

/**
 * 教学列表的一页（响应里的 page 对象，由 Gson 填充）。currPage 与 totalPage 用 equals 比较，是对象类型。
 */
public class TeachResultBean {
    /**
     * Absent values are null rather than 0. Callers must null-check before unboxing or calling
     * equals on either one, for example currPage.equals(totalPage).
     */
    private Integer currPage;
    private Integer totalPage;
    private List<TeachItemBean> list;

    public Integer getCurrPage() {
        return currPage;
    }

    public void setCurrPage(Integer currPage) {
        this.currPage = currPage;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<TeachItemBean> getList() {
        return list;
    }

    public void setList(List<TeachItemBean> list) {
        this.list = list;
    }
}
