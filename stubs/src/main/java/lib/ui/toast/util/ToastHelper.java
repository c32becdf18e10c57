// Stand-in for the toast helper library (lib.ui.toast), which no registry serves: a short toast.
package lib.ui.toast.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastHelper {

    public static void showToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
