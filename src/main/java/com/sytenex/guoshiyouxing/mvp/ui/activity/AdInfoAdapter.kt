/*
 * Binds each home-page ad entry to a list row, loading its image from the entry's URL and
 * attaching a click listener.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import com.veldaren.ydwapp.Glide.GlideImageLoader
import com.sytenex.guoshiyouxing.app.BaseBindingQuickAdapter
import com.sytenex.guoshiyouxing.databinding.ItemHomeAdListBinding
import com.sytenex.guoshiyouxing.entity.HomeListBean

class AdInfoAdapter internal constructor(val activity: MainActivity) : BaseBindingQuickAdapter<HomeListBean.AdInfo, ItemHomeAdListBinding>() {

    override fun convert(holder: BaseBindingHolder, item: HomeListBean.AdInfo) {
        val viewBinding = holder.viewBinding
        //加载广告图
        GlideImageLoader().displayImage(activity, item.imgUrl, viewBinding.imageAd)
        // A new listener is made on each bind and holds this adapter and the current item, so a
        // recycled row opens the entry it now shows.
        holder.itemView.setOnClickListener(AdInfoClickListener(this, item))
    }

}
