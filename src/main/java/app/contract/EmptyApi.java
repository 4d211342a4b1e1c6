package app.contract;

import com.solmetix.logistics.base.BaseApi;

/**
 * Marker request API that declares no methods beyond those of BaseApi.
 */
public interface EmptyApi extends BaseApi {

}
