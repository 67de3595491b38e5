/*
 * ListView adapter that reuses a bound row per view, fills in name and phone, and shows a letter
 * header only on the first row of each sort-key letter. SectionIndexer positions and sections are
 * char codes of the sort key's first character, found by scanning the list.
 */
package com.sytenex.guoshiyouxing.widgets.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.sytenex.guoshiyouxing.databinding.ContactItemBinding;
import com.sytenex.guoshiyouxing.widgets.SideBar;

import java.util.List;

/**
 * 通讯录列表（contact_item 行）。The list must already be sorted by PinyinComparator: a row shows
 * its letter header when it is the first row of that letter.
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private final Context mContext;
    private final List<Contacts> list;

    public SortAdapter(Context mContext, List<Contacts> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactItemBinding binding;
        if (convertView == null) {
            binding = ContactItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // The binding is stored as the row's tag, so a recycled row skips inflating and
            // finding its views again.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ContactItemBinding) convertView.getTag();
        }
        Contacts contact = list.get(position);
        binding.name.setText(contact.getName());
        binding.phone.setText(contact.getPhone());
        // With keys A, A, B, position 1 maps to section 'A', whose first row is 0, so its header
        // is hidden; position 2 maps to 'B', first found at 2, so its header shows.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            binding.sortKeyLayout.setVisibility(View.VISIBLE);
            binding.sortKey.setText(contact.getSortKey());
        } else {
            binding.sortKeyLayout.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public Object[] getSections() {
        return SideBar.LETTERS;
    }

    /**
     * 某个首字母（字符的编码）第一次出现的位置，没有时返回 -1
     */
    @Override
    public int getPositionForSection(int sectionChar) {
        // This is a linear scan from the top, so each call can take a full pass over the list, and
        // getView repeats it for every row shown.
        for (int i = 0; i < getCount(); i++) {
            String sortKey = list.get(i).getSortKey();
            if (sortKey.charAt(0) == sectionChar) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 该位置联系人首字母的编码
     */
    @Override
    public int getSectionForPosition(int position) {
        return list.get(position).getSortKey().charAt(0);
    }
}
