package app.driver.model;

import app.driver.contract2.EmptyCallbackView;
import app.mvp.BaseModel;

/**
 * EmptyRelay - Extends BaseModel and implements EmptyCallbackView without overriding anything.
 */
public class EmptyRelay extends BaseModel implements EmptyCallbackView {
}
