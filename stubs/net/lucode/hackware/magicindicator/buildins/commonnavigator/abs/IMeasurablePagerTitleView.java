/*
 * Stand-in for MagicIndicator (net.lucode.hackware:magicindicator, not served): a title that reports where its content lies.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
