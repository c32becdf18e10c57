/*
 * Collects the permission strings from PermissionItems and requests them together through
 * RxPermissions. It then calls the stored listener with a granted pair or a denied pair.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.weyye.hipermission.PermissionItem;

/**
 * Asks for a list of permissions and reports the outcome to the listener set before.
 */
public class PersissionUtils {

    /**
     * Shared across all calls; a later setOnPermissionInter replaces it.
     */
    private static PermissionInter listener;

    public static void setOnPermissionInter(PermissionInter permissionInter) {
        listener = permissionInter;
    }

    public static void setPermissionList(Context context, List<PermissionItem> items) {
        String[] permissions = new String[items.size()];
        for (int i = 0; i < permissions.length; i++) permissions[i] = items.get(i).permission;
        // Captured now, so a listener set after the request starts does not receive this outcome.
        PermissionInter inter = listener;
        // The context must be a FragmentActivity, or the cast throws ClassCastException.
        new RxPermissions((FragmentActivity) context).request(permissions).subscribe(granted -> {
            if (inter == null) return;
            if (granted) {
                // Granted gives onGuarantee then onFinish, and denied gives onDeny then onClose,
                // always in that order.
                inter.onGuarantee();
                inter.onFinish();
            } else {
                inter.onDeny();
                inter.onClose();
            }
        });
    }
}
