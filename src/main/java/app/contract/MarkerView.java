package app.contract;

import app.base.BaseView;

/**
 * 各类点详情
 */
public interface MarkerView extends BaseView {
}
