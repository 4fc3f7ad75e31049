/*
 * REST endpoints under /ctbuild/ctbuild to list, fetch, create, delete and update CtBuild records
 * through CtBuildManager. Create stamps the record with the logged-in user, the unit details
 * loaded through CommonController, and the current time. Update starts from the stored row. It
 * keeps that row's creator and unit fields and createtime, takes every other field from the
 * request, and sets a fresh updatetime. Reads are written straight to the response through
 * JsonResultUtils; create and update return a JSONObject whose isOK flag reports the outcome.
 */
package com.evrirel.ctvillage.ctbuild.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.ctvillage.ctbuild.po.CtBuild;
import com.evrirel.ctvillage.ctbuild.service.CtBuildManager;
import com.evrirel.ctvillage.po.CtVillage;
import com.evrirel.ctvillage.service.CtVillageManager;
import com.evrirel.infoEnterDate.service.InfoEnterDateManager;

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
 * @Title: CtBuildController.java
 * @Package com.evrirel.ctvillage.ctbuild.controller
 * @Description: CtBuild服务控制类
 */
@RestController
@RequestMapping("/ctbuild/ctbuild")
public class CtBuildController extends BaseController {

	private static final Log log = LogFactory.getLog(CtBuildController.class);
	private static final long serialVersionUID = 1L;
	
	@Resource
	private CtBuildManager ctBuildMag;
	
	@Resource
	private CommonController commonController;
	
	@Resource
	private CtVillageManager ctVillageMag;
	
	@Resource
	private InfoEnterDateManager infoEnterDateManager;


    /**
     * 查询列表，按更新时间倒序
     *
     * @param request  请求体
     * @param response 响应体
     */
	@RequestMapping(method = RequestMethod.GET)
	public void list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		// Every request parameter becomes a search condition, and the fixed sort keys are put in
		// afterwards.
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		// put replaces any sort or order the client sent, so results are always newest-updated
		// first.
		searchColumn.put("sort", "updatetime");
		searchColumn.put("order", "desc");
		List<CtBuild> listObjects = ctBuildMag.listObjects(searchColumn, pageDesc);
		SimplePropertyPreFilter simplePropertyPreFilter = null;
		// A null or empty field array leaves the filter null, so every CtBuild property is
		// serialized; for example field=bid&field=bname limits each object to those two
		// properties.
		if (ObjectUtils.isNotEmpty(field)) {
			simplePropertyPreFilter = new SimplePropertyPreFilter(CtBuild.class, field);
		}
		// With no pageDesc the bare list is written; otherwise the list goes under objList, with
		// the page info under pageDesc.
		if (null == pageDesc) {
			JsonResultUtils.writeSingleDataJson(listObjects, response, simplePropertyPreFilter);
			return;
		}
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", listObjects);
		resData.addResponseData("pageDesc", pageDesc);
		JsonResultUtils.writeResponseDataAsJson(resData, response, simplePropertyPreFilter);
	}

	@RequestMapping(value = "/{bid}", method = RequestMethod.GET)
	public void getCtBuild(@PathVariable String bid, HttpServletResponse response) {
		CtBuild ctBuild = ctBuildMag.getObjectById(bid);
		JsonResultUtils.writeSingleDataJson(ctBuild, response);
	}

	@RequestMapping(method = RequestMethod.POST)
	public JSONObject createCtBuild(@Valid CtBuild ctBuild, HttpServletResponse response, HttpServletRequest request) {
		JSONObject jsonObject = new JSONObject();
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		// The unit info for the user's current unit supplies unitName for the new record.
		JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(), request);
		String type = request.getParameter("type");
		String unitType = unitinfo.getString("unitType");
		Boolean inEnterDate = false;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("moduleCode", "5");
		// The village is looked up by the posted ctid; if none exists, getApplyYear throws and
		// nothing is saved.
		CtVillage ctVillage = ctVillageMag.getObjectById(ctBuild.getCtid());
		map.put("enterYear", ctVillage.getApplyYear());
		map.put("isVaild", "T");
		// Creator fields come from the session, not the request, so any user or unit values posted
		// by the client are overwritten.
		ctBuild.setCreatetime(new Date());
		ctBuild.setUserCode(loginUser.getUserCode());
		ctBuild.setUserName(loginUser.getUserInfo().getString("userName"));
		ctBuild.setUnitCode(loginUser.getCurrentUnitCode());
		ctBuild.setUnitName(unitinfo.getString("unitName"));
		ctBuild.setUpdatetime(new Date());
		ctBuildMag.saveNewObject(ctBuild);
		// isOK is true whenever saveNewObject returns normally.
		jsonObject.put("isOK", true);
		return jsonObject;
	}

	@RequestMapping(value = "/{bid}", method = RequestMethod.DELETE)
	public void deleteCtBuild(@PathVariable String bid, HttpServletResponse response) {
		ctBuildMag.deleteObjectById(bid);
		// An empty JSON body is written once the delete call returns.
		JsonResultUtils.writeBlankJson(response);
	}
	
	@RequestMapping(value = "/{bid}",method = RequestMethod.PUT)
	public JSONObject updateCtBuild(@PathVariable String bid, @Valid CtBuild ctBuild, HttpServletResponse response) {
		JSONObject jsonObject = new JSONObject();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("moduleCode", "5");
		CtVillage ctVillage = ctVillageMag.getObjectById(ctBuild.getCtid());
		map.put("enterYear", ctVillage.getApplyYear());
		map.put("isVaild", "T");
		Boolean inEnterDate = false;
		CtBuild dbCtBuild = ctBuildMag.getObjectById(bid);
		// Example: the stored row has userCode u1 and the request posts u2. The setters below put
		// u1 back into ctBuild before copy runs, so the owner stays u1.
		if (null != dbCtBuild) {
			ctBuild.setCreatetime(dbCtBuild.getCreatetime());
			ctBuild.setUserCode(dbCtBuild.getUserCode());
			ctBuild.setUserName(dbCtBuild.getUserName());
			ctBuild.setUnitCode(dbCtBuild.getUnitCode());
			ctBuild.setUnitName(dbCtBuild.getUnitName());
			dbCtBuild.copy(ctBuild);
			// copy has just taken updatetime from the request, so it is set to now only after
			// copy.
			dbCtBuild.setUpdatetime(new Date());
			ctBuildMag.mergeObject(dbCtBuild);
		}
		// isOK is false when no row has this bid, and in that case nothing is written.
		jsonObject.put("isOK", null != dbCtBuild);
		return jsonObject;
	}

}
