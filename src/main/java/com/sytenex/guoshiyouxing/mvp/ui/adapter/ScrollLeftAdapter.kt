package com.sytenex.guoshiyouxing.mvp.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.app.BaseBindingQuickAdapter
import com.sytenex.guoshiyouxing.databinding.ItemLeftViewTitleBinding
import com.sytenex.guoshiyouxing.entity.EstimatedCostBean
import com.sytenex.guoshiyouxing.widgets.MediumBoldTextView

class ScrollLeftAdapter(activity: Activity) :
    BaseBindingQuickAdapter<EstimatedCostBean, ItemLeftViewTitleBinding>(
    ) {
    var activity: Activity = activity


    override fun convert(
        holder: BaseBindingHolder,
        item: EstimatedCostBean
    ) {
        val binding = holder.viewBinding
        binding.textLeftTitle.text = item.carModelName
        // tv maps each row to the title view that shows it now. A recycled view leaves the row it
        // showed before, and takes the style of the row it shows now.
        val view = holder.getView<MediumBoldTextView>(R.id.textLeftTitle)
        tv.values.remove(view)
        tv[getItemPosition(item)] = view
        // selected starts at 0: 默认选中第一项
        selectItem(selected)
        holder.getView<LinearLayout>(R.id.item).isSelected = true
    }

    private var tv: MutableMap<Int, MediumBoldTextView> = HashMap()
    private var selected = 0
    /**
     * Rows not on screen have no view in tv; they take the style when they are bound. A position
     * outside the data range gives every row the unselected style.
     */
    fun selectItem(position: Int) {
        selected = position
        for (i in 0 until data.size) {
            if (position == i) {
                tv[i]?.setBackgroundResource(R.mipmap.icon_list_check)
                tv[i]?.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_ff6f06
                    )
                )
                // The selected row gets a thicker stroke: 0.4 versus 0.1.
                tv[i]?.setmStrokeWidth(0.4f)
            } else {
                tv[i]?.setBackgroundColor(Color.WHITE)
                tv[i]?.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_black
                    )
                )
                tv[i]?.setmStrokeWidth(0.1f)
            }
        }
    }
}
