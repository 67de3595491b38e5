/*
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the choices XPopup.Builder collects for
 * one popup.
 */
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean moveUpToKeyboard = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput = false;
}
