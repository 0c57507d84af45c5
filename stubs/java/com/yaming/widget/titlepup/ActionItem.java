// Stand-in for com.yaming.widget.titlepup.ActionItem (widget library): one entry of a TitlePopup.
package com.yaming.widget.titlepup;

public class ActionItem {
    public CharSequence title;

    public ActionItem(CharSequence title) {
        this.title = title;
    }
}
