/*
 * Declares no methods of its own, so implementers carry only what BaseApi declares.
 */
package api.callback;

import com.solmetix.logistics.base.BaseApi;

public interface EmptyApi extends BaseApi {
    //这是个空接口，啥事也干不了
}
