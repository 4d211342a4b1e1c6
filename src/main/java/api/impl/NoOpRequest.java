/*
 * Declares no members; it only joins BaseApiModel with EmptyApi.
 */
package api.impl;

import api.callback.EmptyApi;
import com.solmetix.logistics.base.BaseApiModel;

public class NoOpRequest extends BaseApiModel implements EmptyApi {
}
