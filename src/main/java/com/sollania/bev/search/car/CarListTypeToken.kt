/*
 * Type token that lets Gson parse a JSON array into ArrayList of CarBean.
 */
package com.sollania.bev.search.car

import com.sollania.bev.bean.CarBean
import com.google.gson.reflect.TypeToken

class CarListTypeToken : TypeToken<ArrayList<CarBean>>()
