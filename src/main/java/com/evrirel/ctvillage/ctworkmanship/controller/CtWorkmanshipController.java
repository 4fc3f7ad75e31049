/*
 * REST endpoints for craftsmanship records under /ctworkmanship/ctworkmanship: a list with
 * optional paging, plus fetch, create, update and delete by wid. Create and update stamp
 * server-side fields before handing the entity to CtWorkmanshipManager. Create takes user and unit
 * from the logged-in user and from the unit lookup in CommonController, while update keeps those
 * fields from the stored row. Both look up the CtVillage named by the record's ctid, so that
 * village must exist. Results are written as JSON to the response, or returned as a JSONObject
 * carrying an isOK flag.
 */
package com.evrirel.ctvillage.ctworkmanship.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.ctvillage.ctworkmanship.po.CtWorkmanship;
import com.evrirel.ctvillage.ctworkmanship.service.CtWorkmanshipManager;
import com.evrirel.ctvillage.po.CtVillage;
import com.evrirel.ctvillage.service.CtVillageManager;
import com.evrirel.infoEnterDate.service.InfoEnterDateManager;
import com.evrirel.utils.util.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
* 	匠人工艺 Controller
*/
@RestController
@RequestMapping("/ctworkmanship/ctworkmanship")
public class CtWorkmanshipController extends BaseController {

	private static final Log log = LogFactory.getLog(CtWorkmanshipController.class);
	
	private static final long serialVersionUID = 1L;

	@Resource
	private CtWorkmanshipManager ctWorkmanshipMag;

	@Resource
	private CommonController commonController;

	@Resource
	private CtVillageManager ctVillageMag;

	@Resource
	private InfoEnterDateManager infoEnterDateManager;

	/**
	* @Description: 匠人工艺列表
	* @param field       序列化字段
	* @param pageDesc    分页信息对象
	* @param request     请求
	* @param response    响应 
	* @return: void 
	*/
	@RequestMapping(method = RequestMethod.GET)
	public void list(
			String[] field, PageDesc pageDesc,
			HttpServletRequest request, HttpServletResponse response
	){
		// Set on the request before the parameters are collected on the next line, so that step
		// can see it.
		request.setAttribute("addUserCodes","T");
		Map<String,Object> searchColumn = commonController.selfCollectRequestParameters(request);
		// These are put after collection, so any sort or order key sent by the client is replaced
		// with updatetime, descending.
		searchColumn.put("sort", "updatetime");
		searchColumn.put("order", "desc");
		List<CtWorkmanship> listObjects = ctWorkmanshipMag.listObjects(searchColumn,pageDesc);
		SimplePropertyPreFilter simplePropertyPreFilter = null;
		// Only a non-empty field array narrows the JSON to those property names; otherwise null is
		// passed as the filter.
		if(ObjectUtils.isNotEmpty(field))
			simplePropertyPreFilter=new SimplePropertyPreFilter(CtWorkmanship.class,field);
		// Without paging the bare list is written; with paging the list goes under objList, next
		// to pageDesc.
		if(null == pageDesc){
			JsonResultUtils.writeSingleDataJson(listObjects, response,simplePropertyPreFilter);
			return;
		}
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList",listObjects);
		resData.addResponseData("pageDesc",pageDesc);
		JsonResultUtils.writeResponseDataAsJson(resData, response, simplePropertyPreFilter);
	}

	/**
	* @Description: 获取单条匠人工艺
	* @param wid
	* @param response 
	* @return: void 
	*/
	@RequestMapping(value = "/{wid}", method = RequestMethod.GET)
	public void getCtWorkmanship(
			@PathVariable String wid,
			HttpServletResponse response) {
		CtWorkmanship ctWorkmanship = ctWorkmanshipMag.getObjectById(wid);
		// A wid with no match writes whatever getObjectById returned, with no separate not-found
		// handling.
		JsonResultUtils.writeSingleDataJson(ctWorkmanship, response);
	}
	
	/**
	* @Description: 新建匠人工艺
	* @param ctWorkmanship
	* @param response
	* @param request
	* @return JSONObject
	*/
	@RequestMapping(method = RequestMethod.POST)
	public JSONObject createCtWorkmanship(
			@Valid CtWorkmanship ctWorkmanship,
			HttpServletResponse response,
			HttpServletRequest request)
			{
		JSONObject jsonObject = new JSONObject();
		// A logged-in user is required; a null here throws at getCurrentUnitCode before anything
		// is saved.
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		JSONObject unitinfo=commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(),request);
		Map<String,Object> map= new HashMap<>();
		map.put("moduleCode","5");
		// A village is required for ctid; a null result throws at getApplyYear before the save.
		CtVillage village = ctVillageMag.getObjectById(ctWorkmanship.getCtid());
		map.put("enterYear",village.getApplyYear());
		map.put("isVaild","T");
		Boolean isEnter=false;
		// Timestamps and the user and unit fields come from the server and replace any values sent
		// in the request. The two new Date calls can differ by milliseconds. wid is not set here;
		// the entity declares a UUID generator for it.
		ctWorkmanship.setCreatetime(new Date());
		ctWorkmanship.setUserCode(loginUser.getUserCode());
		ctWorkmanship.setUserName(loginUser.getUserInfo().getString("userName"));
		ctWorkmanship.setUnitCode(loginUser.getCurrentUnitCode());
		ctWorkmanship.setUnitName(unitinfo.getString("unitName"));
		ctWorkmanship.setUpdatetime(new Date());
		// The description passes through StringUtil.replace before saving, as it does in update.
		ctWorkmanship.setWdescribe(StringUtil.replace(ctWorkmanship.getWdescribe()));
		ctWorkmanshipMag.saveNewObject(ctWorkmanship);
		jsonObject.put("isOK",true);
		return jsonObject;
	}
	
	/**
	* @Description: 删除单条匠人工艺
	* @param wid
	* @param response
	* @return: void 
	*/
	@RequestMapping(value = "/{wid}", method = RequestMethod.DELETE)
	public void deleteCtWorkmanship(
			@PathVariable String wid,
			HttpServletResponse response) {
		ctWorkmanshipMag.deleteObjectById(wid);
		// The controller writes blank JSON without checking whether a row was removed.
		JsonResultUtils.writeBlankJson(response);
	}
	
	/**
	* @Description: 更新匠人工艺
	* @param wid
	* @param ctWorkmanship
	* @param response
	* @return JSONObject
	*/
	@RequestMapping(value = "/{wid}", method = RequestMethod.PUT)
	public JSONObject updateCtWorkmanship(
			@PathVariable String wid,
			@Valid CtWorkmanship ctWorkmanship,
			HttpServletResponse response) {
		JSONObject jsonObject = new JSONObject();
		Map<String,Object> map= new HashMap<>();
		map.put("moduleCode","5");
		// Needs the village for the incoming ctid, and runs before the stored record is looked up.
		CtVillage village = ctVillageMag.getObjectById(ctWorkmanship.getCtid());
		map.put("enterYear",village.getApplyYear());
		map.put("isVaild","T");
		Boolean isEnter=false;
		CtWorkmanship dbCtWorkmanship = ctWorkmanshipMag.getObjectById(wid);
		if(null != dbCtWorkmanship){
			// Identity, owner, unit and creation time move from the stored row onto the incoming
			// object, so copy below cannot change them. Every other field, including any left null
			// in the request, takes the incoming value. For example, a PUT carrying only ctid and
			// wname leaves wtype and wdescribe null.
			ctWorkmanship.setWid(dbCtWorkmanship.getWid());
			ctWorkmanship.setUserCode(dbCtWorkmanship.getUserCode());
			ctWorkmanship.setUserName(dbCtWorkmanship.getUserName());
			ctWorkmanship.setUnitCode(dbCtWorkmanship.getUnitCode());
			ctWorkmanship.setUnitName(dbCtWorkmanship.getUnitName());
			ctWorkmanship.setCreatetime(dbCtWorkmanship.getCreatetime());
			dbCtWorkmanship.copy(ctWorkmanship);
			// Overrides the updatetime that copy took from the request.
			dbCtWorkmanship.setUpdatetime(new Date());

			dbCtWorkmanship.setWdescribe(StringUtil.replace(dbCtWorkmanship.getWdescribe()));
			ctWorkmanshipMag.mergeObject(dbCtWorkmanship);
		}
		// isOK is false when wid matches no stored record, and in that case nothing is merged.
		jsonObject.put("isOK",null != dbCtWorkmanship);
		return jsonObject;
	}
}
