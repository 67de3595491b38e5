/*
 * Gives Gson the full generic type List<HomeListBean.SafeTravelTip>, which a plain class literal
 * would erase.
 */
package com.sytenex.guoshiyouxing.mvp.ui.activity

import com.google.gson.reflect.TypeToken
import com.sytenex.guoshiyouxing.entity.HomeListBean

internal class SafeTravelTipListType internal constructor() : TypeToken<List<HomeListBean.SafeTravelTip>>()
