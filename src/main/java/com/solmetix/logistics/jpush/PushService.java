package com.solmetix.logistics.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * @Description 继承JCommonService的JPush服务
 */
public class PushService extends JCommonService {
}
