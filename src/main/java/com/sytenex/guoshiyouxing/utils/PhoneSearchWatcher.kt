package com.sytenex.guoshiyouxing.utils

import android.app.Activity
import android.database.Cursor
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Refreshes the contact search list in DialogUtils whenever the search field changes.
 */
class PhoneSearchWatcher(private val editSearch: EditText, private val context: Activity) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Reads the field itself, not the editable. Whitespace-only input counts as empty and reloads
     * the full contact list.
     */
    override fun afterTextChanged(editable: Editable) {
        val mSearchKey = editSearch.text.toString()
        val s = mSearchKey.trim { it <= ' ' }
        if (s != "") {
            val cursor: Cursor
            // Matches contacts whose name or number contains the typed text, ordered by sort_key.
            // Mode 1 shows these results; mode 0 reloads the full contact list.
            cursor = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY),
                "display_name like ? or data1 like ?", arrayOf("%$mSearchKey%", "%$mSearchKey%"),
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY)!!
            DialogUtils.query(cursor)
            DialogUtils.initViews(1, context)
        } else {
            DialogUtils.contacts.clear()
            DialogUtils.initViews(0, context)
        }
    }
}
