/*
 * Serves endpoints for build-group records under /ctvillage/ctbuildgroup: list, fetch, create,
 * update, delete and audit. Create, update and audit may write a workflow record through savePmp,
 * which passes the bgid, status, opinion text and an idea code to PmpWfRecordController. Free-text
 * fields go through replace, which turns HTML entities back into characters before saving. On
 * create or update a status of TJ triggers a submission record, and an update turns TH back into
 * TJ. Audit sets TH, XT, ST or WC.
 */
package com.evrirel.ctbuildgroup.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.ctbuildgroup.po.CtBuildGroup;
import com.evrirel.ctbuildgroup.service.CtBuildGroupManager;
import com.evrirel.utils.controller.PmpWfRecordController;
import com.evrirel.utils.po.PmpWfRecord;

import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/ctvillage/ctbuildgroup")
public class CtBuildGroupController extends BaseController {
	private static final Log log = LogFactory.getLog(CtBuildGroupController.class);
	private static final long serialVersionUID = 1L;
	@Resource
	private CtBuildGroupManager ctBuildGroupMag;
	@Resource
	private CommonController commonController;
	@Resource
	private PmpWfRecordController pmpWfRecordController;

	/**
	 * Builds the search map from the request, adds a default status and a region prefix, and
	 * queries the manager. It adds a cityName to each row, then writes a bare array or an
	 * objList/pageDesc wrapper, depending on whether paging was given.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		//未指定状态且不是重新查询时，使用初始状态
		String reSearch = (String)searchColumn.get("reSearch");
		String status = (String)searchColumn.get("status");
		// intStatus becomes the status filter only when both status and reSearch are blank. A
		// non-blank reSearch with a blank status leaves status blank.
		if(StringUtils.isBlank(status)&&StringUtils.isBlank(reSearch)){
			String intStatus = (String)searchColumn.get("intStatus");
			searchColumn.put("status",intStatus );
		}
		//条件查询
		if(searchColumn.get("fourth")!=null){
			searchColumn.put("townLike",searchColumn.get("fourth").toString().substring(0, 9)+"%");
		}else if(searchColumn.get("third")!=null) {
			searchColumn.put("townLike",searchColumn.get("third").toString().substring(0, 6)+"%");
		}else if(searchColumn.get("second")!=null) {
			searchColumn.put("townLike",searchColumn.get("second").toString().substring(0, 4)+"%");
		}
		JSONArray listObjects = ctBuildGroupMag.listObjectsAsJson(searchColumn, pageDesc);
		//获取市名
		if (listObjects != null && listObjects.size() > 0) {
			for (int i = 0; i < listObjects.size(); i++) {
				JSONObject jsonObject = listObjects.getJSONObject(i);
				// The city code is the row's unitCode cut to four characters plus eight zeros, so
				// "ABCD12345678" looks up "ABCD00000000".
				IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(jsonObject.getString("unitCode").substring(0,4)+"00000000");
				jsonObject.put("cityName", unit.getUnitName());
			}
		}
		SimplePropertyPreFilter simplePropertyPreFilter = null;
		// When field names are given, only those CtBuildGroup properties are serialized.
		if (ObjectUtils.isNotEmpty(field)) {
			simplePropertyPreFilter = new SimplePropertyPreFilter(CtBuildGroup.class, field);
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

	@RequestMapping(value = "/{bgid}", method = RequestMethod.GET)
	public void getCtBuildGroup(@PathVariable String bgid, HttpServletResponse response) {
		CtBuildGroup ctBuildGroup = (CtBuildGroup) ctBuildGroupMag.getObjectById(bgid);
		JsonResultUtils.writeSingleDataJson(ctBuildGroup, response);
	}

	/**
	 * Decodes entities in the text fields and stamps create and update times. Sets the logged-in
	 * user's code and name, the current unit code and that unit's name, then saves. A workflow
	 * record is added only when the submitted status is TJ.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void createCtBuildGroup(@Valid CtBuildGroup ctBuildGroup, HttpServletResponse response,HttpServletRequest request) {
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(),request);
		//url 入参决过滤 编码
		ctBuildGroup.setBgname(replace(ctBuildGroup.getBgname()));
		ctBuildGroup.setAddress(replace(ctBuildGroup.getAddress()));
		ctBuildGroup.setOtherAddress(replace(ctBuildGroup.getOtherAddress()));
		ctBuildGroup.setOtherDirectory(replace(ctBuildGroup.getOtherDirectory()));
		ctBuildGroup.setLayout(replace(ctBuildGroup.getLayout()));
		ctBuildGroup.setAppearance(replace(ctBuildGroup.getAppearance()));
		ctBuildGroup.setDecorate(replace(ctBuildGroup.getDecorate()));
		ctBuildGroup.setRebuildHistory(replace(ctBuildGroup.getRebuildHistory()));
		ctBuildGroup.setOtherState(replace(ctBuildGroup.getOtherState()));
		
		ctBuildGroup.setCreatetime(new Date());
		//创建人信息
		ctBuildGroup.setUserCode(loginUser.getUserCode());
		ctBuildGroup.setUserName(loginUser.getUserInfo().getString("userName"));
		ctBuildGroup.setUnitCode(loginUser.getCurrentUnitCode());
		ctBuildGroup.setUnitName(unitinfo.getString("unitName"));
		ctBuildGroup.setUpdatetime(new Date());
		ctBuildGroupMag.saveNewObject(ctBuildGroup);
		//如果字典类型为TJ  表示进入审批流程
		if("TJ".equals(ctBuildGroup.getStatus())) {
			// Runs after saveNewObject, so the workflow record reads bgid from the saved entity.
			// Update uses the same content text and idea code "01".
			savePmp(ctBuildGroup.getBgid(),ctBuildGroup.getStatus(), "镇提交","01",request, response);
		}
		// Replies with an empty-string JSON payload, not the saved object.
		JsonResultUtils.writeSingleDataJson("", response);
	}

	@RequestMapping(value = "/{bgid}", method = RequestMethod.DELETE)
	public void deleteCtBuildGroup(@PathVariable String bgid, HttpServletResponse response) {
		ctBuildGroupMag.deleteObjectById(bgid);
		JsonResultUtils.writeBlankJson(response);
	}

	/**
	 * Loads the stored record and calls copy with the submitted values. It writes any workflow
	 * record, decodes entities on the stored record and merges it. If no record has the bgid, it
	 * replies with an error message instead.
	 */
	@RequestMapping(value = "/{bgid}", method = RequestMethod.PUT)
	public void updateCtBuildGroup(@PathVariable String bgid, @Valid CtBuildGroup ctBuildGroup,
			HttpServletResponse response,HttpServletRequest request) {
		CtBuildGroup dbCtBuildGroup = (CtBuildGroup) ctBuildGroupMag.getObjectById(bgid);
		if (null != dbCtBuildGroup) {
			// The timestamp is set on the submitted object before that object is passed to copy.
			ctBuildGroup.setUpdatetime(new Date());
			dbCtBuildGroup.copy(ctBuildGroup);
			if("TJ".equals(dbCtBuildGroup.getStatus())) {
				savePmp(dbCtBuildGroup.getBgid(), dbCtBuildGroup.getStatus(), "镇提交","01",request, response);
			}
			// A TH record is resubmitted: its status becomes TJ and one submission record is
			// written. The TJ check above has already run, so no second record is written.
			if("TH".equals(dbCtBuildGroup.getStatus())) {
				dbCtBuildGroup.setStatus("TJ");
				savePmp(dbCtBuildGroup.getBgid(), dbCtBuildGroup.getStatus(), "镇提交","01",request, response);
			}
			
			//url 入参决过滤 编码
			dbCtBuildGroup.setBgname(replace(dbCtBuildGroup.getBgname()));
			dbCtBuildGroup.setAddress(replace(dbCtBuildGroup.getAddress()));
			dbCtBuildGroup.setOtherAddress(replace(dbCtBuildGroup.getOtherAddress()));
			dbCtBuildGroup.setOtherDirectory(replace(dbCtBuildGroup.getOtherDirectory()));
			dbCtBuildGroup.setLayout(replace(dbCtBuildGroup.getLayout()));
			dbCtBuildGroup.setAppearance(replace(dbCtBuildGroup.getAppearance()));
			dbCtBuildGroup.setDecorate(replace(dbCtBuildGroup.getDecorate()));
			dbCtBuildGroup.setRebuildHistory(replace(dbCtBuildGroup.getRebuildHistory()));
			dbCtBuildGroup.setOtherState(replace(dbCtBuildGroup.getOtherState()));
			ctBuildGroupMag.mergeObject(dbCtBuildGroup);
			JsonResultUtils.writeBlankJson(response);
			return;
		}
		JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
	}
	
	/**
	 * Records an audit result. A status of "no" rejects and any other value approves. The
	 * auditor's unitType picks the new status and idea code. The record is merged with that status
	 * and the update time, and a workflow record carries the opinion text from shyj. The body is
	 * always "T".
	 */
	@ResponseBody
	@RequestMapping(value="/audit", method = RequestMethod.POST)
	public String audit(String[] field,HttpServletRequest request,HttpServletResponse response) {
		JSONObject unitinfo = this.commonController.getLoginUserUnitInfo(request);
		String unitType = unitinfo.getString("unitType");
		String status = request.getParameter("status");
		String bgid = request.getParameter("bgid");
		String shyj = request.getParameter("shyj");
		String ideaCode = null;
		// This new object gets only bgid, status and update time before it is merged.
		CtBuildGroup ctBuildGroup = new CtBuildGroup();
		ctBuildGroup.setBgid(bgid);
		// Rejection sets TH, with idea code 15, 14 or 13 for unit types 1, 2 and 3.
		if("no".equals(status)) {
			//不通过
			ctBuildGroup.setStatus("TH");
			if("1".equals(unitType)) {
				ideaCode = "15";
			}else if("2".equals(unitType)) {
				ideaCode = "14";
			}else if("3".equals(unitType)) {
				ideaCode = "13";
			}
		}else {
			// Approval by unit type 3 sets XT with code 11, type 2 sets ST with 12, and type 1
			// sets WC with 10. Any other unit type leaves both status and idea code null.
			if("1".equals(unitType)) {
				//市级通过
				ctBuildGroup.setStatus("WC");
				ideaCode = "10";
			}else if("2".equals(unitType)) {
				//县级通过
				ctBuildGroup.setStatus("ST");
				ideaCode = "12";
			}else if("3".equals(unitType)) {
				//镇通过
				ctBuildGroup.setStatus("XT");
				ideaCode = "11";
			}
		}
		ctBuildGroup.setUpdatetime(new Date());
		ctBuildGroupMag.mergeObject(ctBuildGroup);
		savePmp(bgid, ctBuildGroup.getStatus(), shyj,ideaCode, request, response);
		return "T";
	}
	
	/**
	 * Builds one PmpWfRecord for the bgid under module 12 and passes it, with the current request
	 * and response, to savePmpWfRecord.
	 */
	private void savePmp(String bgid,String status,String shyj,String ideaCode,HttpServletRequest request, HttpServletResponse response) {
		PmpWfRecord pmpWfRecord = new PmpWfRecord();
		pmpWfRecord.setWid(bgid);
		//模块标识  12 为传统村落
		pmpWfRecord.setWmodule(12);
		//业务状态
		pmpWfRecord.setStatus(status);
		//审核内容
		pmpWfRecord.setWcontent(shyj);
		//设置审核标签
		pmpWfRecord.setIdeaCode(ideaCode);
		pmpWfRecordController.savePmpWfRecord(pmpWfRecord, request, response);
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
		// "&amp;" is replaced after "&lt;", "&gt;", "&quot;" and "&#39;", so "&amp;lt;" ends as
		// "&lt;". It comes before the later entities, so "&amp;hellip;" ends as "…".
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
