// Stand-in for HiPermission (WeyYe), which no registry serves: a permission to ask for, with the
// name and icon that explain it.
package me.weyye.hipermission;

public class PermissionItem {

    public final String permission;
    public final String name;
    public final int iconRes;

    public PermissionItem(String permission, String name, int iconRes) {
        this.permission = permission;
        this.name = name;
        this.iconRes = iconRes;
    }
}
