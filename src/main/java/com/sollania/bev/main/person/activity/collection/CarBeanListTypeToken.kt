/*
 * Carries the ArrayList<CarBean> type so JSON conversion yields typed car lists.
 */
package com.sollania.bev.main.person.activity.collection

import com.sollania.bev.bean.CarBean
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class CarBeanListTypeToken : TypeToken<ArrayList<CarBean>>()
