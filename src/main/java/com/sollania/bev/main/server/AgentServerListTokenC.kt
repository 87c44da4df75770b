/*
 * Captures the ArrayList<AgentServerBean> generic type as a Gson TypeToken for list parsing.
 */
package com.sollania.bev.main.server

import com.sollania.bev.bean.AgentServerBean
import com.google.gson.reflect.TypeToken

class AgentServerListTokenC : TypeToken<ArrayList<AgentServerBean>>()
