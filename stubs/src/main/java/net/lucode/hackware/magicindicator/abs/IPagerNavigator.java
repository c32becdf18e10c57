// Stand-in for MagicIndicator (hackware1993), which no registry serves; see MagicIndicator.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
