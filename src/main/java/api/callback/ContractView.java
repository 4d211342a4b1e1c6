/*
 * Declares two callbacks with the same tag-plus-id-list signature, told apart only by their method
 * names.
 */
package api.callback;

import java.util.List;

import app.mvp.BaseView;

public interface ContractView  extends BaseView {

    void onContractSigned(String tag, List<String> ids);

    void onContractCancelled(String tag, List<String> ids);

}
