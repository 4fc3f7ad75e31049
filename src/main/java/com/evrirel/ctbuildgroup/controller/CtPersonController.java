/*
 * Serves endpoints under /class/ctperson to list, fetch, create, update and delete person records.
 * Listing narrows results by an exact administrative village or by a region-code prefix. Create
 * stamps times and the logged-in user's details. Both create and update decode HTML entities in
 * the address, background, unit and job fields through replace before persisting.
 */
package com.evrirel.ctbuildgroup.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.ctbuildgroup.po.CtPerson;
import com.evrirel.ctbuildgroup.service.CtPersonManager;

import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/class/ctperson")
public class CtPersonController extends BaseController {
	private static final Log log = LogFactory.getLog(CtPersonController.class);
	private static final long serialVersionUID = 1L;
	@Resource
	private CtPersonManager ctPersonMag;
	@Resource
	private CommonController commonController;

	/**
	 * Builds the search map, adds at most one region filter and queries the manager. It writes a
	 * bare array or an objList/pageDesc wrapper, depending on whether paging was given.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		
		//条件查询
		if(searchColumn.get("fifth")!=null){
			searchColumn.put("administrativeVillage",searchColumn.get("fifth"));
		}else if(searchColumn.get("fourth")!=null){
			searchColumn.put("townLike",searchColumn.get("fourth").toString().substring(0, 9)+"%");
		}else if(searchColumn.get("third")!=null) {
			searchColumn.put("townLike",searchColumn.get("third").toString().substring(0, 6)+"%");
		}else if(searchColumn.get("second")!=null) {
			searchColumn.put("townLike",searchColumn.get("second").toString().substring(0, 4)+"%");
		}
		JSONArray listObjects = ctPersonMag.listObjectsAsJson(searchColumn, pageDesc);
		SimplePropertyPreFilter simplePropertyPreFilter = null;
		// When field names are given, only those CtPerson properties are serialized.
		if (ObjectUtils.isNotEmpty(field)) {
			simplePropertyPreFilter = new SimplePropertyPreFilter(CtPerson.class, field);
		}
		if (null == pageDesc) {
			JsonResultUtils.writeSingleDataJson(listObjects, response, simplePropertyPreFilter);
		} else {
			ResponseMapData resData = new ResponseMapData();
			resData.addResponseData("objList", listObjects);
			resData.addResponseData("pageDesc", pageDesc);
			JsonResultUtils.writeResponseDataAsJson(resData, response, simplePropertyPreFilter);
		}
	}

	@RequestMapping(value = "/{pid}", method = RequestMethod.GET)
	public void getCtPerson(@PathVariable String pid, HttpServletResponse response) {
		CtPerson ctPerson = (CtPerson) ctPersonMag.getObjectById(pid);
		JsonResultUtils.writeSingleDataJson(ctPerson, response);
	}

	/**
	 * Decodes entities in the four text fields and stamps create and update times. Sets the user's
	 * code and name, the current unit code and the unit name loaded for that code, then saves.
	 * Replies with an empty-string JSON payload.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void createCtPerson(@Valid CtPerson ctPerson, HttpServletResponse response,HttpServletRequest request) {
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(),request);
		//url 入参决过滤 编码
		ctPerson.setAddress(replace(ctPerson.getAddress()));
		ctPerson.setPbackground(replace(ctPerson.getPbackground()));
		ctPerson.setPunit(replace(ctPerson.getPunit()));
		ctPerson.setPjob(replace(ctPerson.getPjob()));
		ctPerson.setCreatetime(new Date());
		//创建人信息
		ctPerson.setUserCode(loginUser.getUserCode());
		ctPerson.setUserName(loginUser.getUserInfo().getString("userName"));
		ctPerson.setUnitCode(loginUser.getCurrentUnitCode());
		ctPerson.setUnitName(unitinfo.getString("unitName"));
		ctPerson.setUpdatetime(new Date());
		ctPersonMag.saveNewObject(ctPerson);
		
		JsonResultUtils.writeSingleDataJson("", response);
	}
	
	

	@RequestMapping(value = "/{pid}", method = RequestMethod.DELETE)
	public void deleteCtPerson(@PathVariable String pid, HttpServletResponse response) {
		
		ctPersonMag.deleteObjectById(pid);
		JsonResultUtils.writeBlankJson(response);
		
	}

	/**
	 * Loads the stored record, calls copy with the submitted values, decodes entities on the
	 * stored record and merges it. There is no status or workflow handling here, and the request
	 * is not needed. If no record has the pid, it replies with an error message.
	 */
	@RequestMapping(value = "/{pid}", method = RequestMethod.PUT)
	public void updateCtPerson(@PathVariable String pid, @Valid CtPerson ctPerson,
			HttpServletResponse response) {
		CtPerson dbCtPerson = (CtPerson) ctPersonMag.getObjectById(pid);
		if (null != dbCtPerson) {
			// The timestamp is set on the submitted object before that object is passed to copy.
			ctPerson.setUpdatetime(new Date());
			dbCtPerson.copy(ctPerson);
			
			
			//url 入参决过滤 编码
			dbCtPerson.setAddress(replace(dbCtPerson.getAddress()));
			dbCtPerson.setPbackground(replace(dbCtPerson.getPbackground()));
			dbCtPerson.setPunit(replace(dbCtPerson.getPunit()));
			dbCtPerson.setPjob(replace(dbCtPerson.getPjob()));
			ctPersonMag.mergeObject(dbCtPerson);
			JsonResultUtils.writeBlankJson(response);
			return;
		}
		JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
		
	}
	
	
	//将 HTML 实体还原为原字符
	private String replace(String value) {
		// A null field stays null, so absent optional text passes through.
		if (value == null) {
			return null;
		}
		String returnValue = value;
		returnValue = returnValue.replace("&lt;","<");
		returnValue = returnValue.replace("&gt;",">");
		returnValue = returnValue.replace("&quot;","\"");
		returnValue = returnValue.replace("&#39;","'");
		// "&amp;" runs after "&lt;" through "&#39;", so "&amp;quot;" ends as "&quot;". It runs
		// before "&hellip;" and the rest, so "&amp;mdash;" ends as "—".
		returnValue = returnValue.replace("&amp;","&");
		returnValue = returnValue.replace("&hellip;","…");
		returnValue = returnValue.replace("&mdash;","—");
		returnValue = returnValue.replace("&lsquo;","‘");
		returnValue = returnValue.replace("&rsquo;","’");
		returnValue = returnValue.replace("&ldquo;","“");
		returnValue = returnValue.replace("&rdquo;","”");
		returnValue = returnValue.replace("&middot;","·");
		return returnValue;
	}
	
	
	
	

}
