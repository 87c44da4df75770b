/*
 * Carries ArrayList<AgentServerBean> past erasure, so Gson parses agent store lists.
 */
package com.sollania.bev.agent

import com.sollania.bev.bean.AgentServerBean
import com.google.gson.reflect.TypeToken

class AgentServerListTypeToken : TypeToken<ArrayList<AgentServerBean>>()
