// Stand-in for XPopup (li-xiaojun), which no registry serves; see com.lxj.xpopup.XPopup.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * The one value this app names; XPopup's enum has many more.
     */
    TranslateFromBottom
}
