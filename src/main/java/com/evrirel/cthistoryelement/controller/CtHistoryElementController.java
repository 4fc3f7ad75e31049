/*
 * Exposes REST endpoints for CtHistoryElement records: a list with optional paging and field
 * selection, plus fetch, create, delete and update by heid. Create stamps the record with the
 * logged-in user's and unit's codes and names, along with creation and update times. Update copies
 * those ownership fields and the creation time back from the stored row before applying the
 * request. Both create and update pass historyAddress through StringUtil.replace before saving.
 * Request parsing and unit lookup are delegated to CommonController.
 */
package com.evrirel.cthistoryelement.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.cthistoryelement.po.CtHistoryElement;
import com.evrirel.cthistoryelement.service.CtHistoryElementManager;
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

@RestController
@RequestMapping("/cthistoryelement/cthistoryelement")
public class CtHistoryElementController extends BaseController{
	private static final Log log = LogFactory.getLog(CtHistoryElementController.class);

	private static final long serialVersionUID = 1L;
	@Resource
	private CtHistoryElementManager ctHistoryElementMag;
	@Resource
	private CommonController commonController;
	@Resource
	private CtVillageManager ctVillageMag;
	
	@Resource
	private InfoEnterDateManager infoEnterDateManager;
	@RequestMapping(method = RequestMethod.GET)
	public void list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		// Request parameters become the filter map. The sort and order entries set next replace
		// any the client sent, so the list is ordered by updatetime, newest first.
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);    //解析查询条件
		searchColumn.put("sort","updatetime");
		searchColumn.put("order","desc");
		List<CtHistoryElement> listObjects = ctHistoryElementMag.listObjects(searchColumn, pageDesc);

		SimplePropertyPreFilter simplePropertyPreFilter = null;
		// When field names are given, only those CtHistoryElement properties are serialised;
		// otherwise the filter stays null.
		if (ObjectUtils.isNotEmpty(field)) {
			simplePropertyPreFilter = new SimplePropertyPreFilter(CtHistoryElement.class, field);
		}

		// Without paging info the bare list is written. With it, the list goes out as objList
		// together with pageDesc.
		if (null == pageDesc) {
			JsonResultUtils.writeSingleDataJson(listObjects, response, simplePropertyPreFilter);
			return;
		}

		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList",listObjects);
		resData.addResponseData("pageDesc",pageDesc);
		JsonResultUtils.writeResponseDataAsJson(resData, response, simplePropertyPreFilter);
	}

	@RequestMapping(value = "/{heid}", method = RequestMethod.GET)
	public void getCtHistoryElement(@PathVariable String heid, HttpServletResponse response) {
		CtHistoryElement ctHistoryElement = ctHistoryElementMag.getObjectById(heid);
		JsonResultUtils.writeSingleDataJson(ctHistoryElement, response);
	}

	@RequestMapping(method = RequestMethod.POST)
	public JSONObject createCtHistoryElement(@Valid CtHistoryElement ctHistoryElement, HttpServletResponse response,HttpServletRequest request) {
		JSONObject jsonObject= new JSONObject();
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		// The unit name comes from looking up the user's current unit code, so the saved unitCode
		// and unitName refer to the same unit.
		JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(), request);
		Map<String, Object> map =new HashMap<String,Object>();
		map.put("moduleCode", "5");
		// The record's ctid must name an existing village, because that village's applyYear is
		// read here.
		CtVillage ctVillage = ctVillageMag.getObjectById(ctHistoryElement.getCtid());
		map.put("enterYear", ctVillage.getApplyYear());
		map.put("isVaild", "T");


		// Creation and update times are both set to now, so a new record heads the
		// updatetime-sorted list.
		ctHistoryElement.setCreatetime(new Date());

		ctHistoryElement.setUserCode(loginUser.getUserCode());
		ctHistoryElement.setUnitName(unitinfo.getString("unitName"));
		ctHistoryElement.setUnitCode(loginUser.getCurrentUnitCode());
		ctHistoryElement.setUserName(loginUser.getUserInfo().getString("userName"));
		ctHistoryElement.setUpdatetime(new Date());
		
		// historyAddress is passed through StringUtil.replace before the first save; update
		// applies the same step.
		ctHistoryElement.setHistoryAddress(StringUtil.replace(ctHistoryElement.getHistoryAddress()));
		ctHistoryElementMag.saveNewObject(ctHistoryElement);
		// The response only signals success and carries no id for the new record.
		jsonObject.put("isOK", true);
		return jsonObject;
		
	}

	@RequestMapping(value = "/{heid}", method = RequestMethod.DELETE)
	public void deleteCtHistoryElement(@PathVariable String heid, HttpServletResponse response) {
		// The response is an empty JSON body whether or not a row existed.
		ctHistoryElementMag.deleteObjectById(heid);
		JsonResultUtils.writeBlankJson(response);
	}

	@RequestMapping(value = "/{heid}", method = RequestMethod.PUT)
	public JSONObject updateCtHistoryElement(@PathVariable String heid, @Valid CtHistoryElement ctHistoryElement, HttpServletResponse response) {
		JSONObject jsonObject= new JSONObject();
		Map<String, Object> map =new HashMap<String,Object>();
		map.put("moduleCode", "5");
		// As in create, ctid must name an existing village before anything is looked up or saved.
		CtVillage ctVillage = ctVillageMag.getObjectById(ctHistoryElement.getCtid());
		map.put("enterYear", ctVillage.getApplyYear());
		map.put("isVaild", "T");

		 Boolean b= false;
		// Ownership fields and the creation time are set on the incoming object from the stored
		// row before the copy. This way, copying the request onto the stored row keeps their
		// original values.
		CtHistoryElement dbCtHistoryElement = ctHistoryElementMag.getObjectById(heid);
		if(null != dbCtHistoryElement) {
			ctHistoryElement.setCreatetime(dbCtHistoryElement.getCreatetime());
			ctHistoryElement.setUserCode(dbCtHistoryElement.getUserCode());
			ctHistoryElement.setUserName(dbCtHistoryElement.getUserName());
			ctHistoryElement.setUnitCode(dbCtHistoryElement.getUnitCode());
			ctHistoryElement.setUnitName(dbCtHistoryElement.getUnitName());
			dbCtHistoryElement.copy(ctHistoryElement);
			// The address is processed after the copy, so the value handled is the one the request
			// supplied.
			dbCtHistoryElement.setHistoryAddress(StringUtil.replace(dbCtHistoryElement.getHistoryAddress()));
			dbCtHistoryElement.setUpdatetime(new Date());
			ctHistoryElementMag.mergeObject(dbCtHistoryElement);

		}
		// isOK is false when heid matches no record, and in that case nothing is saved.
		jsonObject.put("isOK", null != dbCtHistoryElement);
		return jsonObject;
		
	}
}
