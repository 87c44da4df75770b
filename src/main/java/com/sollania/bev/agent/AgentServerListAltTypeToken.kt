/*
 * Gson type token keeping ArrayList<AgentServerBean> generic type at runtime.
 */
package com.sollania.bev.agent

import com.sollania.bev.bean.AgentServerBean
import com.google.gson.reflect.TypeToken

class AgentServerListAltTypeToken : TypeToken<ArrayList<AgentServerBean>>()
