package app.contract;

import app.mvp.BaseView;

/**
 * 各类点详情
 */
public interface MarkerView extends BaseView {
}
