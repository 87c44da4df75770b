/*
 * Gives Gson the UserBean type for converting submitProfile's server result.
 */
package com.sollania.bev.main.person.activity.center

import com.sollania.bev.bean.UserBean
import com.google.gson.reflect.TypeToken

class UserBeanTypeToken : TypeToken<UserBean>() {

}
