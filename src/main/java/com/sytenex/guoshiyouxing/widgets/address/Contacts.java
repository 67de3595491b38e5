/*
 * Plain holder for a contact's name, phone number and sort key; PinyinComparator orders contacts
 * by the sort key, and SortAdapter groups rows by its first character.
 */
package com.sytenex.guoshiyouxing.widgets.address;

/**
 * 通讯录联系人：姓名、号码和排序用的首字母（A-Z 或 #）
 */
public class Contacts {
    private String name;
    private String phone;
    private String sortKey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }
}
