/*
 * Serves three GET statistics endpoints under /sjgswork that choose a unit scope, query through
 * SjgsWorkManager, and return the rows and the paging descriptor under "objList" and "pageDesc".
 * sjgsworkList and sjgsworkListByPersonType resolve one unit, either the login unit or a requested
 * code. They pass that unit and its non-village sub-units to the manager in one call. sjgstjList
 * instead builds one summary row per unit itself, running several manager queries per unit and
 * folding the per-type counts into named fields.
 */
package com.evrirel.gzltj.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.po.StatisticsList;
import com.evrirel.common.service.CommonManager;
import com.evrirel.common.service.StatisticsListManager;
import com.evrirel.gzltj.service.SjgsWorkManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

//注解表明这个类是个请求控制器类
@RestController
@RequestMapping("/sjgswork")
public class SjgsWorkController extends BaseController {
	//引用sjgswork的逻辑层
	@Resource
	private SjgsWorkManager sjgsworkmanager;
	//引用common方法
	@Resource
	private CommonController commoncontroller;
	//引用单位的逻辑层
	@Resource
	private SysUnitManager unitManager;
	//引用统计列表的逻辑层
	@Resource
	private StatisticsListManager statisticsListManager;
	//引用通用
	@Resource
	private CommonManager commonManager;

	//统计
	@RequestMapping(value = "/sjgsworkList", method = RequestMethod.GET)
	private ResponseData sjgsworkList(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		//获取登录者输入的参数
		Map<String, Object> searchColumn = collectRequestParameters(request);
		
		// When bs is "1" and no year was sent, the year and the fourth-level code are taken from
		// the saved StatisticsList whose id is the sid parameter; a sent fyear keeps fourth as
		// sent.
		if((!searchColumn.containsKey("fyear")) && "1".equals(searchColumn.get("bs"))) {
			StatisticsList statistics = statisticsListManager.getObjectById(searchColumn.get("sid").toString());
			searchColumn.put("fyear", statistics.getSyear());
			searchColumn.put("fourth", statistics.getTown());
		}
		
		// For bs "1" the second-level filter is always blanked, even if the request supplied one.
		if("1".equals(searchColumn.get("bs"))) {
			searchColumn.put("second", "");
		}
		UnitInfo unitinfo = null;
		String flag = request.getParameter("flag");
		String unitcode = request.getParameter("unitcode");
		// Only flag "1" lets the unitcode parameter change the scope; any other flag, or none,
		// uses the login unit.
		if ("1".equals(flag)) {
			unitinfo = this.commoncontroller.getCurrentUnitInfo(request);
			//不属于登陆人所在单位或其下级时,以当前登录单位为准
			if (this.commoncontroller.isSelfOrSubUnit(unitinfo.getUnitCode(), unitcode)) {
				unitinfo = this.unitManager.getObjectById(unitcode);
			}
		} else {
			unitinfo = this.commoncontroller.getCurrentUnitInfo(request);
		}
		List<IUnitInfo> unitInfoList = this.commoncontroller.listSubUnitsNotIncludedVillageOfCache(unitinfo.getUnitCode());
		//按条件查询
		JSONArray listObjects = sjgsworkmanager.sjgsWorkTj(field, searchColumn, pageDesc, unitinfo, unitInfoList);
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", listObjects);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
	}

	/**
	 * Returns one row per unit, with household and population counts per type plus totals for each
	 * unit.
	 */
	@RequestMapping(value = "/sjgstjList", method = RequestMethod.GET)
	private ResponseData sjgstjList(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		
		Map<String, Object> searchColumn = this.commoncontroller.selfCollectRequestParameters(request);
		String fyear = (String) searchColumn.get("fyear");
		
		String unitcode = "";
		// The most specific non-blank level wins: fourth over third over second. For example,
		// fourth blank and third "X" gives "X". If all three are blank, the login unit is used.
		if(StringUtils.isNotBlank((String) searchColumn.get("fourth"))) {
			unitcode = (String) searchColumn.get("fourth");
		} else if(StringUtils.isNotBlank((String) searchColumn.get("third"))) {
			unitcode = (String) searchColumn.get("third");
		} else if(StringUtils.isNotBlank((String) searchColumn.get("second"))) {
			unitcode = (String) searchColumn.get("second");
		}
		if(StringUtils.isBlank(unitcode)) {
			UnitInfo unitinfo = this.commoncontroller.getCurrentUnitInfo(request);
			unitcode = unitinfo.getUnitCode();
		}
	
		// Unlike the other two endpoints, this list includes the starting unit itself, so it gets
		// a row of its own.
		List<IUnitInfo> unitInfoLists = this.commoncontroller.listSelfAndSubUnitsOfCache(unitcode);
		
		JSONArray listObjectsRes = new JSONArray();
		
		if(unitInfoLists!=null && unitInfoLists.size()>0) {
			for(IUnitInfo u : unitInfoLists) {
				Map<String, Object> sMap = new HashMap<>();
				// A fresh filter map per unit; isBetter is passed as a ready-quoted list string,
				// and fyear is the same for every unit.
				sMap.put("isBetter", "'S','T'");
				sMap.put("fyear",fyear);
				// The unit type picks the filter key. A type-3 unit filters by a string of its
				// non-village sub-unit codes rather than its own code. Other types add no unit
				// filter.
				if("2".equals(u.getUnitType())) {
					sMap.put("second", u.getUnitCode());
				}else if("3".equals(u.getUnitType())) {
					String unitCodes = this.commoncontroller.listSubUnitsNotIncludedVillageOfCacheToStr(u.getUnitCode(), null);
					sMap.put("third", unitCodes);
				}else if("4".equals(u.getUnitType())) {
					sMap.put("fourth", u.getUnitCode());
				}else if("5".equals(u.getUnitType())) {
					sMap.put("fifth", u.getUnitCode());
				}
				// The first query gives per-type household counts; the second gives a total row
				// read below.
				JSONArray listObjects = sjgsworkmanager.sjgstjByParmas(field, sMap, pageDesc);
				JSONArray listObjects2 = sjgsworkmanager.sjgstjByParmas2(field, sMap, pageDesc);
				
				JSONObject jsonObjectNew = new JSONObject();
				jsonObjectNew.put("fyear",fyear);
				jsonObjectNew.put("sjbm", u.getUnitName());
				
				if(listObjects!=null && listObjects.size()>0) {
					
					for(int i=0;i<listObjects.size();i++) {
						JSONObject jsonObject = listObjects.getJSONObject(i);
						Integer betterTypeCount = jsonObject.getInteger("bettertypecount");
						Integer betterType = jsonObject.getInteger("bettertype");
						// A missing type becomes 0 so the unboxed comparisons cannot fail; types
						// outside 1 to 7 still run a population query but add no fields.
						if(betterType==null) {
							betterType=0;
						}
						// betterType is set in the filter map before getRksByFid counts that
						// type's population; e.g. type 3 fills ncsqnhs and ncsqrks.
						sMap.put("betterType", betterType);
						int cnt = sjgsworkmanager.getRksByFid(sMap);
						if(betterType==1) {
							jsonObjectNew.put("jcjznhs", betterTypeCount);
							jsonObjectNew.put("jcjzrks", cnt);
						}else if(betterType==2) {
							jsonObjectNew.put("rzjznhs", betterTypeCount);
							jsonObjectNew.put("rzjzrks", cnt);
						}else if(betterType==3) {
							jsonObjectNew.put("ncsqnhs", betterTypeCount);
							jsonObjectNew.put("ncsqrks", cnt);
						}else if(betterType==4) {
							jsonObjectNew.put("ghcznhs", betterTypeCount);
							jsonObjectNew.put("ghczrks", cnt);
						}else if(betterType==5) {
							jsonObjectNew.put("xczjzaznhs", betterTypeCount);
							jsonObjectNew.put("xczjzazrks", cnt);
						}else if(betterType==6) {
							jsonObjectNew.put("jdxsnhs", betterTypeCount);
							jsonObjectNew.put("jdxsrks", cnt);
						}else if(betterType==7) {
							jsonObjectNew.put("ccnhs", betterTypeCount);
							jsonObjectNew.put("ccrks", cnt);
						}
					}
				}
				if(listObjects2!=null && listObjects2.size()>0) {
					// Only the first row of the second query is used, as the unit's household
					// total.
					JSONObject jsonObj = JSON.parseObject(listObjects2.getString(0));
					jsonObjectNew.put("nhshj", jsonObj.getString("bettertypecount"));
					int cnt2 = sjgsworkmanager.getRksByFid2(sMap);
					jsonObjectNew.put("rkhj", cnt2);
					
				}
				
				listObjectsRes.add(jsonObjectNew);
			}
		}
		
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", listObjectsRes);
		// totalRows is replaced by the number of unit rows built here.
		pageDesc.setTotalRows(listObjectsRes.size());
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
	}
	
	//统计
	@RequestMapping(value = "/sjgsworkListByPersonType", method = RequestMethod.GET)
	private ResponseData sjgsworkListByPersonType(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		//获取登录者输入的参数
		Map<String, Object> searchColumn = collectRequestParameters(request);
		// Same unit resolution as sjgsworkList, but without the bs handling.
		UnitInfo unitinfo = null;
		String flag = request.getParameter("flag");
		String unitcode = request.getParameter("unitcode");
		if ("1".equals(flag)) {
			unitinfo = this.commoncontroller.getCurrentUnitInfo(request);
			//不属于登陆人所在单位或其下级时,以当前登录单位为准
			if (this.commoncontroller.isSelfOrSubUnit(unitinfo.getUnitCode(), unitcode)) {
				unitinfo = this.unitManager.getObjectById(unitcode);
			}
		} else {
			unitinfo = this.commoncontroller.getCurrentUnitInfo(request);
		}
		List<IUnitInfo> unitInfoList = this.commoncontroller.listSubUnitsNotIncludedVillageOfCache(unitinfo.getUnitCode());
		//按条件查询
		JSONArray listObjects = sjgsworkmanager.sjgsWorkTjByPersonType(field, searchColumn, pageDesc, unitinfo, unitInfoList);
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", listObjects);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
	}

}
