package api.request;

import app.mvp.BaseModel;
import app.ui.callback.BaseRequestView;

/**
 * Declares no members; every requirement of BaseRequestView must be met by BaseModel or by
 * defaults.
 */
public class EmptyRequestC extends BaseModel implements BaseRequestView {

}
