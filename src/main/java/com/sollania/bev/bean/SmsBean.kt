/*
 * Holds a verification code split across six string slots, plus an integer time defaulting to
 * zero.
 */
package com.sollania.bev.bean

data class SmsBean(
        // 验证码
        var smsCodeOne: String = "",
        var smsCodeTwo: String = "",
        var smsCodeThree: String = "",
        var smsCodeFour: String = "",
        var smsCodeFive: String = "",
        var smsCodeSix: String = "",
        var smsCodeTime: Int = 0
)
