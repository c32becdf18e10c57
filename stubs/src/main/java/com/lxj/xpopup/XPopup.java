// Stand-in for XPopup (li-xiaojun), which no registry serves: a builder that shows a custom popup
// view in a dialog at the bottom of the screen, closable by outside taps and back only as set.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Taps always stop at the popup in the stand-in. */
        public Builder isClickThrough(boolean clickThrough) {
            return this;
        }

        /** The stand-in's popups are not dragged. */
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        /** The stand-in shows popups without animation. */
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setDismissRules(dismissOnTouchOutside, dismissOnBackPressed);
            return popup;
        }
    }
}
