/*
 * Adds no members; EmptyApi is implemented purely by inherited BaseApiModel code.
 */
package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.EmptyApi;

public class EmptyModel extends BaseApiModel implements EmptyApi {

}
