package api.request;

import app.mvp.BaseModel;
import app.core.base.mvp.contract.EmptyRequestCView;

/**
 * Declares no members; every requirement of EmptyRequestCView must be met by BaseModel or by
 * defaults.
 */
public class EmptyRequestC extends BaseModel implements EmptyRequestCView {

}
