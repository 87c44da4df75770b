/*
 * Carries registration form input and profile defaults as one mutable value.
 */
package com.sollania.bev.bean

import app.util.AppUtils

/**
 * name is computed from phone once, at construction, so later changes to phone do not update it.
 */
data class RegisterBean(
    var phone: String = "", //手机号码
    var password: String = "",      //密码
    var confirmPassword: String = "", //确认密码
    var code: String = "", //验证码
    var type: String = "0",
    var isRegister: Boolean = true,
    var name: String = AppUtils.maskPhone(phone),
    var logo: String = "",
    var briday: String = "1990-01-01"
)
