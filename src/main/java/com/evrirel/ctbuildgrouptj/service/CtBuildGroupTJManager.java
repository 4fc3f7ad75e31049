/*
 * Declares a statistics service for 建档立卡 figures. Each of its six query methods takes a filter map
 * of query conditions and returns a fastjson array of rows. The generic entity operations for
 * CtBuildGroupTJ, keyed by String, come from BaseEntityManager.
 */
package com.evrirel.ctbuildgrouptj.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.ctbuildgrouptj.po.CtBuildGroupTJ;

import java.util.Map;

public interface CtBuildGroupTJManager extends BaseEntityManager<CtBuildGroupTJ,String>{

	//建档立卡岁数以及人数
	JSONArray getStatusNum(Map<String, Object> filter);//根据状态找人数
	
	//不同乡镇建档立卡户的统计
	JSONArray getAreas(Map<String, Object> filter);//根据乡镇找人数

	//建档立卡时间区域以及人数
	JSONArray getBuildTimeArea(Map<String, Object> filter);

	//每年新建档立卡户的人数
	JSONArray getNumByYear(Map<String, Object> filter);

	//获取项目完成数和项目完成对比数
	JSONArray getProjectState(Map<String, Object> filter);

	//获取不同贫困乡镇贫困人数
	JSONArray getAreaNum(Map<String, Object> filter);

}
