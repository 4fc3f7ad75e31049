/*
 * REST controller under /jhgswork. It serves two statistics listings and a set of cascading
 * administrative-unit pickers. The two listings collect request parameters into a search map and
 * settle on a unit, using the logged-in unit as the fallback. They then pass the map to
 * JhgsWorkManager and return its JSONArray together with pageDesc. The pickers take the unit
 * either from the session or, in the "wx" variants, from a userCode parameter. They then call a
 * private builder that queries SysUnitManager by parentUnit or by a unit code cut from the unit's
 * path, and returns objects holding yhjb, unitCode and unitName.
 */
package com.evrirel.gzltj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.framework.system.service.SysUserUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.dranolor.support.json.JsonPropertyUtils;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.po.StatisticsList;
import com.evrirel.common.service.StatisticsListManager;
import com.evrirel.gzltj.service.JhgsWorkManager;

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

@RestController
@RequestMapping("/jhgswork")
public class JhgsWorkController  extends BaseController{
	
	@Resource
	private JhgsWorkManager jhgsworkmanager;
	@Resource
	private CommonController commoncontroller;
	@Resource
	private SysUnitManager unitManager;
	@Resource
	private SysUserUnitManager userUnitManager;
	@Resource
	private StatisticsListManager statisticsListManager;

	/*
	 * 分级统计
	 */
    @RequestMapping(value = "/jhgsworkList", method = RequestMethod.GET)
    private ResponseData jhgsworkList(String[] field, PageDesc pageDesc, HttpServletRequest request,
    								HttpServletResponse response){

        // The map built here is the manager's query input, and later steps add keys to it
        // ("fyear", "fourth", "second", "unit").
        Map<String, Object> searchColumn = commoncontroller.selfCollectRequestParameters(request);
        // An explicit yearf wins; otherwise, when bs is "1", year and town come from the
        // StatisticsList record named by sid. A missing sid or record throws here. Concatenating
        // syear with "" turns it into the String that fyear is later cast to.
        if (!searchColumn.containsKey("yearf") && "1".equals(searchColumn.get("bs"))) {
            //通过统计ID获取年份和乡镇
            StatisticsList statistics = statisticsListManager.getObjectById(searchColumn.get("sid").toString());
            searchColumn.put("fyear", statistics.getSyear()+"");
            searchColumn.put("fourth", statistics.getTown());
        }

        if ("1".equals(searchColumn.get("bs"))) {
            // With bs "1", second is always blanked, so only third or fourth (filled from the town
            // above) can pick a deeper unit.
            searchColumn.put("second", "");
        }
        UnitInfo unitinfo = null;
		//flag为1时直接查询传入的单位
        String flag = request.getParameter("flag");
        String unitcode = request.getParameter("unitcode");
        // With flag "1" the unitcode parameter is loaded directly, without the subordinate check
        // that jhgsworkListByPersonType applies.
        if ("1".equals(flag)) {
            unitinfo = unitManager.getObjectById(unitcode);
        } else {
            unitinfo = commoncontroller.getCurrentUnitInfo(request);
        }
        commoncontroller.listSubUnitsNotIncludedVillageOfCache(unitinfo.getUnitCode());
        String fyear = (String) searchColumn.get("fyear");
        // A blank year writes an error JSON straight to the response. Returning null then leaves
        // nothing further for the framework to write.
        if (StringUtils.isBlank(fyear)) {
            JsonResultUtils.writeErrorMessageJson("年份不可为空！", response);
            return null;
        }

        String unitCode = null;
        String first = (String) searchColumn.get("first");
        String second = (String) searchColumn.get("second");
        String third = (String) searchColumn.get("third");
        String fourth = (String) searchColumn.get("fourth");

        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(loginUser.getCurrentUnitCode());
        // The deepest non-blank selection wins: fourth gives level 4, third gives 3, second gives
        // 2. With none of them, the login unit is used at its own unitType. Example: third="X" and
        // fourth blank gives unitCode "X" and level 3.
        int level = 0;
        if (StringUtils.isNotBlank(fourth)) {
            unitCode = fourth;
            level = 4;
        } else {
            if (StringUtils.isNotBlank(third)) {
                unitCode = third;
                level = 3;
            } else {
                if (StringUtils.isNotBlank(second)) {
                    unitCode = second;
                    level = 2;
                } else {
                    unitCode = loginUser.getCurrentUnitCode();
                    level = Integer.valueOf(unit.getUnitType());
                }
            }
        }

        // 判断当前单位和选择单位的级别  若当前等级大于选择等级或选择单位不属于其下级  以当前登录单位为准
        if (level > 0 && (Integer.valueOf(unit.getUnitType()) >= level || !commoncontroller.isSelfOrSubUnit(loginUser.getCurrentUnitCode(), unitCode))) {
            unitCode = loginUser.getCurrentUnitCode();
            level = Integer.valueOf(unit.getUnitType());
        }

		IUnitInfo units = CodeRepositoryUtil.getUnitInfoByCode(unitCode);
		// The resolved unit object, not its code, goes into the map as "unit" for jhgsWorkTj2.
		searchColumn.put("unit", units);
		JSONArray listObjects = jhgsworkmanager.jhgsWorkTj2(searchColumn);
		ResponseMapData resData = new ResponseMapData(); 
		resData.addResponseData("objList", listObjects);
		// The whole result comes back as one array, so the total row count is simply its size and
		// no paging is applied here.
		pageDesc.setTotalRows(listObjects.size());
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
    }

	@RequestMapping(value = "/jhgsworkListByPersonType", method = RequestMethod.GET)
	private ResponseData jhgsworkListByPersonType(String[] field, PageDesc pageDesc, HttpServletRequest request,
											   HttpServletResponse response){

		// Uses the base class's collectRequestParameters, not CommonController's
		// selfCollectRequestParameters used by jhgsworkList.
		Map<String, Object> searchColumn = collectRequestParameters(request);
		UnitInfo unitinfo = null;
		//flag为1时直接查询传入的单位
		String flag = request.getParameter("flag");
		String unitcode = request.getParameter("unitcode");
		// With flag "1", the requested unitcode replaces the login unit only when isSelfOrSubUnit
		// accepts it; otherwise the login unit stays.
		if ("1".equals(flag)) {
			unitinfo = commoncontroller.getCurrentUnitInfo(request);
			//不属于登陆人所在单位或其下级时,以当前登录单位为准
			if (commoncontroller.isSelfOrSubUnit(unitinfo.getUnitCode(), unitcode)) {
				unitinfo = unitManager.getObjectById(unitcode);
			}
		} else {
			unitinfo = commoncontroller.getCurrentUnitInfo(request);
		}
		List<IUnitInfo> unitInfoList = commoncontroller.listSubUnitsNotIncludedVillageOfCache(unitinfo.getUnitCode());
		// The manager receives the field list, filters, paging, the chosen unit and its sub-units
		// without villages. pageDesc is returned however the manager leaves it.
		JSONArray listObjects = jhgsworkmanager.jhgsWorkTjByPersonType(field, searchColumn, pageDesc, unitinfo, unitInfoList);
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", listObjects);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
	}

	/*
	 * 行政单位级联控制
	 */
	/*省级*/
    @RequestMapping(value = "/getUnitInfoFirst", method = RequestMethod.GET)
    public void getUnitInfo(String[] field,HttpServletRequest request,HttpServletResponse response) {
    	// Web picker for the first level; the unit comes from the session, and field builds the
    	// property-include filter for serialization.
    	UnitInfo unitinfo=commoncontroller.getCurrentUnitInfo(request);
		JSONArray unitArr = getUnitInfoFirstJsonArr(unitinfo);
		JsonResultUtils.writeSingleDataJson(unitArr, response,
				JsonPropertyUtils.getIncludePropPreFilter(UnitInfo.class, field));
	}

    /*微信端省级单位获取*/
	@RequestMapping(value = "/getUnitInfoFirstwx", method = RequestMethod.GET)
	public void getUnitInfoFirstwx(HttpServletRequest request,HttpServletResponse response) {
		// The unit is resolved from the userCode parameter instead of the session, and the array
		// is wrapped in a ResponseData.
		String userCode = request.getParameter("userCode");
		UnitInfo unitinfo=commoncontroller.getUnitInfoByUsercode(userCode);
		JSONArray unitArr = getUnitInfoFirstJsonArr(unitinfo);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(unitArr), response);
	}

    /**
     * For unitType "1" it lists units whose parentUnit is "0"; for any other type it lists only
     * the single fixed unit code. Every entry is tagged yhjb "fsj", and a null or empty query
     * result gives an empty array.
     */
    private JSONArray getUnitInfoFirstJsonArr(UnitInfo unitinfo) {
		String yhjb=unitinfo.getUnitType();
		String unitPath = unitinfo.getUnitPath();
		String[] pathS = unitPath.split("/");
		Map<String,Object>map=new HashMap<String,Object>();
		if("1".equals(yhjb)) {
			map.put("parentUnit", "0");
		}else {
			map.put("unitCode", "320000000000");
		}
		JSONArray unitArr=new JSONArray();
		List<UnitInfo> unitList=unitManager.listObjects(map);
		if(unitList!=null && unitList.size()>0) {
			JSONObject unitObj=null;
			for(UnitInfo un:unitList) {
				unitObj = new JSONObject();
				unitObj.put("yhjb","fsj");
				unitObj.put("unitCode", un.getUnitCode());
				unitObj.put("unitName", un.getUnitName());
				unitArr.add(unitObj);
			}
		}
		return unitArr;
	}

	/*市级*/
	@RequestMapping(value = "/getUnitInfoSecond", method = RequestMethod.GET)
	public void getUnitInfoSecond(String[] field,HttpServletRequest request,HttpServletResponse response) {
		// code names the parent whose children are listed, but only type "1" users are affected by
		// it (see the builder).
		String code = request.getParameter("code");
		UnitInfo unitinfo=commoncontroller.getCurrentUnitInfo(request);
		JSONArray unitArr = getUnitInfoSecondJsonArr(code, unitinfo);
		JsonResultUtils.writeSingleDataJson(unitArr, response,
				JsonPropertyUtils.getIncludePropPreFilter(UnitInfo.class, field));
	}

	/*微信市级*/
	@RequestMapping(value = "/getUnitInfoSecondwx", method = RequestMethod.GET)
	public void getUnitInfoSecondwx(HttpServletRequest request,HttpServletResponse response) {
		String userCode = request.getParameter("userCode");
		String code = request.getParameter("code");
		// A blank code defaults to the same fixed unit code that the first-level builder uses for
		// non-type-"1" users.
		if(StringUtils.isBlank(code)) {
			code = "320000000000";
		}
		UnitInfo unitinfo=commoncontroller.getUnitInfoByUsercode(userCode);
		JSONArray unitArr = getUnitInfoSecondJsonArr(code,unitinfo);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(unitArr), response);
	}

	/**
	 * Type "1" lists the children of code, tagged "sj". Other types are restricted to pathS[3] and
	 * tagged "fsj". Example: unitPath "/a/b/c" splits to ["", "a", "b", "c"], so pathS[3] is "c";
	 * a shorter path throws ArrayIndexOutOfBoundsException.
	 */
	private JSONArray getUnitInfoSecondJsonArr(String code, UnitInfo unitinfo) {
		String unitPath = unitinfo.getUnitPath();
		String[] pathS = unitPath.split("/");
		String yhjb=unitinfo.getUnitType();
		Map<String,Object>map=new HashMap<String,Object>();
		if("1".equals(yhjb)) {
			if(StringUtils.isAnyEmpty(code)) {
				map.put("parentUnit", "code");
			}else {
				map.put("parentUnit", code);
			}
		}else {
			map.put("unitCode", pathS[3]);
		}
		List<UnitInfo> unitList=unitManager.listObjects(map);
		JSONArray unitArr=new JSONArray();
		if(unitList!=null && unitList.size()>0) {
			JSONObject unitObj=null;
			for(UnitInfo un:unitList) {
				unitObj = new JSONObject();
				if("1".equals(yhjb)) {
					unitObj.put("yhjb","sj");
				}else {
					unitObj.put("yhjb","fsj");
				}
				unitObj.put("unitCode", un.getUnitCode());
				unitObj.put("unitName", un.getUnitName());
				unitArr.add(unitObj);
			}
		}
		return unitArr;
	}

	/*县级*/
	@RequestMapping(value = "/getUnitInfothird", method = RequestMethod.GET)
	public void getUnitInfothird(String[] field,HttpServletRequest request,HttpServletResponse response) {
		// Third-level web picker; the logged-in unit decides whether code is honoured.
		String code = request.getParameter("code");
		UnitInfo unitinfo=commoncontroller.getCurrentUnitInfo(request);
		JSONArray unitArr = getUnitInfothirdJSONArray(code, unitinfo);
		JsonResultUtils.writeSingleDataJson(unitArr, response,
				JsonPropertyUtils.getIncludePropPreFilter(UnitInfo.class, field));
	}

	/*微信县级*/
	@RequestMapping(value = "/getUnitInfothirdwx", method = RequestMethod.GET)
	public void getUnitInfothirdwx(HttpServletRequest request,HttpServletResponse response) {
		String userCode = request.getParameter("userCode");
		// Unlike the second-level wx endpoint, a blank code is passed through to the builder
		// without a default.
		String code = request.getParameter("code");
		UnitInfo unitinfo=commoncontroller.getUnitInfoByUsercode(userCode);
		JSONArray unitArr = getUnitInfothirdJSONArray(code,unitinfo);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(unitArr), response);
	}


	/**
	 * Types "1" and "2" list the children of code, tagged "sj". Any other type is pinned to
	 * pathS[5] and tagged "fsj", so the unit path must split into at least six elements.
	 */
	private JSONArray getUnitInfothirdJSONArray(String code, UnitInfo unitinfo) {
		String unitPath = unitinfo.getUnitPath();
		String[] pathS = unitPath.split("/");
		String yhjb=unitinfo.getUnitType();
		Map<String,Object>map=new HashMap<String,Object>();
		if("1".equals(yhjb)) {
			if(StringUtils.isAnyEmpty(code)) {
				map.put("parentUnit", "code");
			}else {
				map.put("parentUnit", code);
			}
		}else if("2".equals(yhjb)) {
			if(StringUtils.isAnyEmpty(code)) {
				map.put("parentUnit", "code");
			}else {
				map.put("parentUnit", code);
			}
		}else {
			map.put("unitCode", pathS[5]);
		}
		List<UnitInfo> unitList=unitManager.listObjects(map);
		JSONArray unitArr=new JSONArray();
		if(unitList!=null && unitList.size()>0) {
			JSONObject unitObj=null;
			for(UnitInfo un:unitList) {
				unitObj = new JSONObject();
				if("1".equals(yhjb) || "2".equals(yhjb)) {
					unitObj.put("yhjb","sj");
				}else {
					unitObj.put("yhjb","fsj");
				}
				unitObj.put("unitCode", un.getUnitCode());
				unitObj.put("unitName", un.getUnitName());
				unitArr.add(unitObj);
			}
		}
		return unitArr;
	}

	/*乡级*/
	@RequestMapping(value = "/getUnitInfofourth", method = RequestMethod.GET)
	public void getUnitInfofourth(String[] field,HttpServletRequest request,HttpServletResponse response) {
		// Fourth-level web picker. It is the only caller of getUnitInfofourthJSONArray, since the
		// matching wx endpoint uses the fifth-level builder.
		String code = request.getParameter("code");
		UnitInfo unitinfo=commoncontroller.getCurrentUnitInfo(request);
		JSONArray unitArr = getUnitInfofourthJSONArray(code, unitinfo);
		JsonResultUtils.writeSingleDataJson(unitArr, response,
				JsonPropertyUtils.getIncludePropPreFilter(UnitInfo.class, field));
	}

	/*组级*/
	@RequestMapping(value = "/getUnitInfofifth", method = RequestMethod.GET)
	public void getUnitInfofifth(String[] field,HttpServletRequest request,HttpServletResponse response) {
		// Fifth-level web picker; the logged-in unit's type decides whether code is honoured or
		// the path segment is used.
		String code = request.getParameter("code");
		UnitInfo unitinfo=commoncontroller.getCurrentUnitInfo(request);
		JSONArray unitArr = getUnitInfofifthJSONArray(code, unitinfo);
		JsonResultUtils.writeSingleDataJson(unitArr, response,
				JsonPropertyUtils.getIncludePropPreFilter(UnitInfo.class, field));
	}

	/*微信组级*/
	@RequestMapping(value = "/getUnitInfofourthwx", method = RequestMethod.GET)
	public void getUnitInfofourthwx(HttpServletRequest request,HttpServletResponse response) {
		String userCode = request.getParameter("userCode");
		String code = request.getParameter("code");
		UnitInfo unitinfo=commoncontroller.getUnitInfoByUsercode(userCode);
		// Builds its list with getUnitInfofifthJSONArray, the same builder as getUnitInfofifth.
		JSONArray unitArr = getUnitInfofifthJSONArray(code,unitinfo);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(unitArr), response);
	}

	/**
	 * Types "1" to "3" list the children of code, tagged "sj". Other types are pinned to pathS[7]
	 * and tagged "fsj", so the path needs at least eight elements after the split.
	 */
	private JSONArray getUnitInfofourthJSONArray(String code, UnitInfo unitinfo) {
		String unitPath = unitinfo.getUnitPath();
		String[] pathS = unitPath.split("/");
		String yhjb=unitinfo.getUnitType();
		Map<String,Object>map=new HashMap<String,Object>();
		JSONArray unitArr = new JSONArray();
		if("1".equals(yhjb)) {
			if(StringUtils.isAnyEmpty(code)) {
				map.put("parentUnit", "code");
			}else {
				map.put("parentUnit", code);
			}
		}else if("2".equals(yhjb)) {
			if(StringUtils.isAnyEmpty(code)) {
				map.put("parentUnit", "code");
			}else {
				map.put("parentUnit", code);
			}
		}else if("3".equals(yhjb)){
			if(StringUtils.isAnyEmpty(code)) {
				map.put("parentUnit", "code");
			}else {
				map.put("parentUnit", code);
			}
		}else {
			map.put("unitCode", pathS[7]);
		}
		List<UnitInfo> unitList=unitManager.listObjects(map);
		if(unitList!=null && unitList.size()>0) {
			JSONObject unitObj=null;
			for(UnitInfo un:unitList) {
				unitObj = new JSONObject();
				if("1".equals(yhjb) || "2".equals(yhjb) || "3".equals(yhjb)) {
					unitObj.put("yhjb","sj");
				}else {
					unitObj.put("yhjb","fsj");
				}
				unitObj.put("unitCode", un.getUnitCode());
				unitObj.put("unitName", un.getUnitName());
				unitArr.add(unitObj);
			}
		}
		return unitArr;
	}

	/**
	 * Types "1" to "4" list the children of code; other types are pinned to pathS[9] and need ten
	 * split elements. The "sj" tag covers only types "1" to "3", so a type "4" user gets children
	 * of code tagged "fsj".
	 */
	private JSONArray getUnitInfofifthJSONArray(String code, UnitInfo unitinfo) {
		String unitPath = unitinfo.getUnitPath();
		String[] pathS = unitPath.split("/");
		String yhjb=unitinfo.getUnitType();
		JSONArray unitArr=new JSONArray();
		Map<String,Object>map=new HashMap<String,Object>();
		if("1".equals(yhjb)) {
			if(StringUtils.isAnyEmpty(code)) {
				map.put("parentUnit", "code");
			}else {
				map.put("parentUnit", code);
			}
		}else if("2".equals(yhjb)) {
			if(StringUtils.isAnyEmpty(code)) {
				map.put("parentUnit", "code");
			}else {
				map.put("parentUnit", code);
			}
		}else if("3".equals(yhjb)){
			if(StringUtils.isAnyEmpty(code)) {
				map.put("parentUnit", "code");
			}else {
				map.put("parentUnit", code);
			}
		}else if("4".equals(yhjb)){
			if(StringUtils.isAnyEmpty(code)) {
				map.put("parentUnit", "code");
			}else {
				map.put("parentUnit", code);
			}
		}else {
			map.put("unitCode", pathS[9]);
		}
		List<UnitInfo> unitList=unitManager.listObjects(map);
		if(unitList!=null && unitList.size()>0) {
			JSONObject unitObj=null;
			for(UnitInfo un:unitList) {
				unitObj = new JSONObject();
				if("1".equals(yhjb) || "2".equals(yhjb) || "3".equals(yhjb)) {
					unitObj.put("yhjb","sj");
				}else {
					unitObj.put("yhjb","fsj");
				}
				unitObj.put("unitCode", un.getUnitCode());
				unitObj.put("unitName", un.getUnitName());
				unitArr.add(unitObj);
			}
		}
		return unitArr;
	}
}
