/*
 * Stand-in for CityPicker's CityPicker (com.zaaach.citypicker): from(activity)...show() opens a
 * full-screen dialog listing the located city and then the hot cities. A tapped city is handed to
 * onPick(position, city), position counting the located city as 0; 取消 or the back key calls
 * onCancel(). A located city with no name offers to locate again, which calls onLocate().
 */
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

/**
 * The setters only store options, and show() reads all of them once to build the dialog's views in
 * code. For that reason setLocatedCity, setHotCities and setOnPickListener must be called before
 * show(), because show() uses each of them without a null check.
 */
public class CityPicker {
    private final Activity mActivity;
    private boolean mEnableAnimation;
    private int mAnimationStyle;
    private LocatedCity mLocatedCity;
    private List<HotCity> mHotCities;
    private OnPickListener mOnPickListener;

    private CityPicker(Activity activity) {
        mActivity = activity;
    }

    public static CityPicker from(Activity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        mEnableAnimation = enable;
        return this;
    }

    /** The window animation used when animation is enabled. */
    public CityPicker setAnimationStyle(int style) {
        mAnimationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        mLocatedCity = locatedCity;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        mHotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mOnPickListener = listener;
        return this;
    }

    public void show() {
        final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(mActivity);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = row("取消", 16, Color.parseColor("#333333"));
        cancel.setOnClickListener(v -> dialog.cancel());
        titleBar.addView(cancel);
        titleBar.addView(row("选择城市", 17, Color.BLACK));
        root.addView(titleBar);

        LinearLayout list = new LinearLayout(mActivity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.addView(header("当前定位城市"));
        if (TextUtils.isEmpty(mLocatedCity.getName())) {
            TextView locate = row("定位失败，点击重新定位", 16, Color.parseColor("#333333"));
            locate.setOnClickListener(v -> mOnPickListener.onLocate());
            list.addView(locate);
        } else {
            list.addView(cityRow(dialog, 0, mLocatedCity));
        }
        list.addView(header("热门城市"));
        for (int i = 0; i < mHotCities.size(); i++) {
            list.addView(cityRow(dialog, i + 1, mHotCities.get(i)));
        }
        ScrollView scrollView = new ScrollView(mActivity);
        scrollView.addView(list);
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> mOnPickListener.onCancel());
        if (mEnableAnimation) {
            dialog.getWindow().setWindowAnimations(mAnimationStyle);
        }
        dialog.show();
    }

    private TextView cityRow(final Dialog dialog, final int position, final City city) {
        TextView row = row(city.getName(), 16, Color.parseColor("#333333"));
        row.setOnClickListener(v -> {
            dialog.dismiss();
            mOnPickListener.onPick(position, city);
        });
        return row;
    }

    private TextView header(String text) {
        TextView header = row(text, 13, Color.parseColor("#999999"));
        header.setBackgroundColor(Color.parseColor("#F5F5F5"));
        return header;
    }

    private TextView row(String text, int textSizeSp, int color) {
        TextView textView = new TextView(mActivity);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTextColor(color);
        int padding = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        return textView;
    }
}
