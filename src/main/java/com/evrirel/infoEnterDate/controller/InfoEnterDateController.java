/*
 * Exposes REST endpoints under /infoenterdate/infoenterdate to list, fetch, create, delete and
 * update InfoEnterDate records, handing storage to InfoEnterDateManager and writing JSON
 * responses. CommonController supplies the collected request filters and the unit lookup. Create
 * takes the owner user and unit from the logged-in user and stamps both timestamps. Update loads
 * the stored record, overlays the submitted values, then puts back the id, owner and creation
 * fields so a request body cannot change them.
 */
package com.evrirel.infoEnterDate.controller;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.infoEnterDate.po.InfoEnterDate;
import com.evrirel.infoEnterDate.service.InfoEnterDateManager;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/infoenterdate/infoenterdate")
public class InfoEnterDateController extends BaseController {

	private static final Log log = LogFactory.getLog(InfoEnterDateController.class);

	private static final long serialVersionUID = 1L;

	@Resource
	private InfoEnterDateManager infoEnterDateMag;

	@Resource
	private CommonController commonController;

	@RequestMapping(method = RequestMethod.GET)
	public ResponseMapData list(String[] field, PageDesc pageDesc, HttpServletRequest request,
			HttpServletResponse response) {

		// Every request parameter is gathered as a filter map. The same pageDesc object is given
		// to the manager and then returned, so any paging values set on it reach the client.
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		List<InfoEnterDate> listObjects = infoEnterDateMag.listObjects(searchColumn, pageDesc);

		ResponseMapData resData = new ResponseMapData();

		resData.addResponseData("objList", listObjects);
		resData.addResponseData("pageDesc", pageDesc);

		return resData;
	}

	@RequestMapping(value = "/{iid}", method = RequestMethod.GET)
	public void getInfoEnterDate(@PathVariable String iid, HttpServletResponse response) {
		// The found record, or null when no record has this iid, is passed straight to
		// writeSingleDataJson.
		InfoEnterDate infoEnterDate = infoEnterDateMag.getObjectById(iid);
		JsonResultUtils.writeSingleDataJson(infoEnterDate, response);
	}

	@RequestMapping(method = RequestMethod.POST)
	public void createInfoEnterDate(@Valid InfoEnterDate infoEnterDate, HttpServletRequest request,
			HttpServletResponse response) {

		// Owner fields come from the session user rather than the request body, so any submitted
		// userCode, userName, unitCode or unitName is overwritten below.
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);

		// The unit is looked up by the user's current unit code only to obtain unitName for the
		// new record.
		JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(), request);

		infoEnterDate.setUserCode(loginUser.getUserCode());
		infoEnterDate.setUserName(loginUser.getUserInfo().getString("userName"));
		infoEnterDate.setUnitCode(loginUser.getCurrentUnitCode());

		infoEnterDate.setUnitName(unitinfo.getString("unitName"));
		// Both timestamps get separate Date objects taken at almost the same instant, so a new
		// record starts with createtime and updatetime about equal.
		infoEnterDate.setCreatetime(new Date());
		infoEnterDate.setUpdatetime(new Date());

		infoEnterDateMag.saveNewObject(infoEnterDate);

		// The response carries null data, so the new record and its generated iid are not sent
		// back.
		JsonResultUtils.writeSingleDataJson(null, response);

	}

	@RequestMapping(value = "/{iid}", method = RequestMethod.DELETE)
	public void deleteInfoEnterDate(@PathVariable String iid, HttpServletResponse response) {
		infoEnterDateMag.deleteObjectById(iid);
		JsonResultUtils.writeBlankJson(response);
	}

	@RequestMapping(value = "/{iid}", method = RequestMethod.PUT)
	public void updateInfoEnterDate(@PathVariable String iid, @Valid InfoEnterDate infoEnterDate,
			HttpServletResponse response) {
		InfoEnterDate dbInfoEnterDate = infoEnterDateMag.getObjectById(iid);

		if (null != dbInfoEnterDate) {
			// These values are saved first because copy overwrites every field, including iid,
			// with the submitted object's values, and fields the client left out are null there.
			String dbIid = dbInfoEnterDate.getIid();
			String dbUserCode = dbInfoEnterDate.getUserCode();
			String dbUserName = dbInfoEnterDate.getUserName();
			String dbUnitCode = dbInfoEnterDate.getUnitCode();
			String dbUnitName = dbInfoEnterDate.getUnitName();
			Date dbCreatetime = dbInfoEnterDate.getCreatetime();

			dbInfoEnterDate.copy(infoEnterDate);

			// Restoring the saved values keeps the path iid as the key and leaves owner and
			// creation data unchanged whatever the body held.
			dbInfoEnterDate.setIid(dbIid);
			dbInfoEnterDate.setUserCode(dbUserCode);
			dbInfoEnterDate.setUserName(dbUserName);
			dbInfoEnterDate.setUnitCode(dbUnitCode);
			dbInfoEnterDate.setUnitName(dbUnitName);
			dbInfoEnterDate.setCreatetime(dbCreatetime);
			// updatetime is always set to now, ignoring any submitted value.
			dbInfoEnterDate.setUpdatetime(new Date());

			infoEnterDateMag.mergeObject(dbInfoEnterDate);
			JsonResultUtils.writeBlankJson(response);
		} else {
			// When no record matches, nothing is merged and only an error message is written.
			JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
		}
	}

}
