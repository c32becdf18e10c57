// Stand-in for MagicIndicator's title interface; see net.lucode.hackware.magicindicator.MagicIndicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
