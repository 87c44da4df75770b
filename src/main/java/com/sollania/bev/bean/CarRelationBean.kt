/*
 * Holds mutable fields linking carid, userid and touserid with flags, counts and store ids; every
 * field has a default, so an empty instance needs no arguments.
 */
package com.sollania.bev.bean

data class CarRelationBean(
    var carid:String="",
    var userid:String="",
    var touserid: String ="",
    var collection: Boolean=false,
    var zan: Boolean=false,
    var isblock: Boolean=false,
    var toblock: Boolean=false,
    var carcount: Int=0,
    var fensicount: Int=0,
    var guancount: Int=0,
    var isguanzhu: Boolean=false,
    var isfensi: Boolean=false,
    var date: String ="",
    var briday: String ="",
    var storeid: String ="",
    var ostoreid: String =""
)
