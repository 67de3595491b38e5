/*
 * Handles a tap on an ad row by opening WebsActivity through the adapter's MainActivity, passing
 * the entry's target URL as "webUrl".
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import android.content.Intent
import android.view.View

import com.sytenex.guoshiyouxing.entity.HomeListBean

class AdInfoClickListener internal constructor(private val owner: AdInfoAdapter, private val item: HomeListBean.AdInfo) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only target type 0 opens a page; any other value makes the tap do nothing.
        if (item.targetType == 0) {
            owner.activity.launchActivity(Intent(owner.activity, WebsActivity::class.java).putExtra("webUrl", item.targetUrl))
        }
    }

}
