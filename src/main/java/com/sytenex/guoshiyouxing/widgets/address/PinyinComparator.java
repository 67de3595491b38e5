/*
 * Orders contacts so that "#" keys come after all others, other keys compare as plain strings, and
 * equal keys fall back to Chinese-locale collation of the names.
 */
package com.sytenex.guoshiyouxing.widgets.address;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * 按首字母排序，"#" 排在最后；首字母相同时按姓名的中文（拼音）顺序排
 */
public class PinyinComparator implements Comparator<Contacts> {
    private final Collator collator = Collator.getInstance(Locale.CHINA);

    @Override
    public int compare(Contacts o1, Contacts o2) {
        boolean other1 = "#".equals(o1.getSortKey());
        boolean other2 = "#".equals(o2.getSortKey());
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        int byKey = o1.getSortKey().compareTo(o2.getSortKey());
        if (byKey != 0) {
            return byKey;
        }
        // A null name compares as an empty string, so it sorts before named contacts with the same
        // key.
        return collator.compare(o1.getName() == null ? "" : o1.getName(), o2.getName() == null ? "" : o2.getName());
    }
}
