package com.brametix.chaojisong.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Wraps a UniondetailBean as a section row for the BaseQuickAdapter library.
 */
public class UnionPriceSection extends SectionEntity<UnionPriceBean.UniondetailBean> {
    public UnionPriceBean.UniondetailBean detail;
    // 此构造方法总是创建标题项
    public UnionPriceSection(boolean isHeader, UnionPriceBean.UniondetailBean detail) {
        super(true,"header");
        // detail is kept for header rows too, so the header can be drawn from the bean's data.
        this.detail = detail;
    }

    public UnionPriceSection(UnionPriceBean.UniondetailBean uniondetailBean) {
        super(uniondetailBean);
        this.detail = uniondetailBean;
    }

}
