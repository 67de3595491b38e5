package com.sytenex.guoshiyouxing.entity

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 路线页价格列表的一行：车型头部行（isHeader）或该车型下的一个报价行
 */
data class EstimatedCostsBean(
    override val isHeader: Boolean,
    var carModelName: String,
    var carModelId: String,
    var carName: String,
    var carType: String,
    var supplierImg: String,
    var id: String,
    var price: String,
    var supplierName: String,
    var isCheck: Boolean
) : SectionEntity {

    /**
     * 车型头部行
     */
    constructor(isHeader: Boolean, carModelName: String, carModelId: String, isCheck: Boolean) :
            this(isHeader, carModelName, carModelId, "", "", "", "", "", "", isCheck)
}
