/*
 * Subclasses the JPush JCommonService with no overrides, so it inherits all of its behavior.
 */
package com.sollania.bev.service.push

import cn.jpush.android.service.JCommonService

class PushService : JCommonService() {

}
