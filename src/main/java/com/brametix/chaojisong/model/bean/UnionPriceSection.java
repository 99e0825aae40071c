package com.brametix.chaojisong.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Wraps a UniondetailBean as a section row for the BaseQuickAdapter library.
 */
public class UnionPriceSection extends SectionEntity<UnionPriceBean.UniondetailBean> {
    public UnionPriceBean.UniondetailBean obj;
    // 此构造方法总是创建标题项
    public UnionPriceSection(boolean isHeader, UnionPriceBean.UniondetailBean obj) {
        super(true,"header");
        // obj is kept for header rows too, so the header can be drawn from the bean's data.
        this.obj = obj;
    }

    public UnionPriceSection(UnionPriceBean.UniondetailBean uniondetailBean) {
        super(uniondetailBean);
        this.obj = uniondetailBean;
    }

}
