/*
 * Holds four password text fields, each defaulting to an empty string.
 */
package com.sollania.bev.bean

data class PasswordBean(
    var oldPassword : String = "",
    var newPassword : String = "",
    var confirmNewPassword : String = "",
    var myPassword : String = ""
)
