/*
 * Binds home-page service menu entries to rows. Each row shows the entry's name and an icon chosen
 * by its code. Taps go to a MenuClickListener that holds this adapter, and through it the hosting
 * MainActivity.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import com.sytenex.guoshiyouxing.R
import com.sytenex.guoshiyouxing.app.BaseBindingQuickAdapter
import com.sytenex.guoshiyouxing.databinding.ItemHomeMenuBinding
import com.sytenex.guoshiyouxing.entity.HomeListBean

class MenuAdapter internal constructor(val activity: MainActivity) : BaseBindingQuickAdapter<HomeListBean.ServerList, ItemHomeMenuBinding>() {


    override fun convert(holder: BaseBindingHolder, item: HomeListBean.ServerList) {
        val viewBinding = holder.viewBinding
        //设置名称
        viewBinding.textMenu.text = item.name
        //设置图标
        viewBinding.imageMenu.setImageResource(when (item.code) {
            "station" -> R.mipmap.icon_menu_jstation//集团车站
            "pickup" -> R.mipmap.icon_menu_jfly//机场接送机
            "charter" -> R.mipmap.icon_menu_bcar//包车服务
            "travel" -> R.mipmap.icon_menu_inout//出入境服务
            "meeting" -> R.mipmap.icon_menu_meet//行业会议
            else -> R.mipmap.icon_menu_bcar
        })
        //菜单绑定事件
        holder.itemView.setOnClickListener(MenuClickListener(this, item))
    }

}
