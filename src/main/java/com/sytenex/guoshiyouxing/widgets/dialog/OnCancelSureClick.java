package com.sytenex.guoshiyouxing.widgets.dialog;

import androidx.annotation.Nullable;

/**
 * 弹窗按钮回调。每个方法都有空的默认实现，调用方只重写自己用到的。
 * Parameters are plain Java types, so Kotlin overrides may declare them nullable or not.
 */
public interface OnCancelSureClick {

    /**
     * 确定
     */
    default void clickSure() {
    }

    /**
     * 取消
     */
    default void clickCancel() {
    }

    /**
     * 确定，带输入的文字（优惠码、乘车人电话）
     */
    default void clickSure(String content) {
    }

    /**
     * 确定，选中的联系人
     */
    default void clickSure(String name, String phone) {
    }

    /**
     * 确定，选中的常用地址
     */
    default void clickSure(Double lat, Double lon, String addressTitle, String addressDetail) {
    }

    /**
     * 确定，司机评价：星级、评价内容、标签 id。
     * grade is declared nullable so that a Kotlin overload taking a non-null Float stays a
     * separate method instead of clashing with this one.
     */
    default void clickSure(@Nullable Float grade, String content, String labelId) {
    }

    /**
     * 删除
     */
    default void clickDel(String id) {
    }

    /**
     * 添加
     */
    default void clickAdd() {
    }
}
