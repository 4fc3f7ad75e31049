/*
 * REST endpoints under /ctvillage/ctbatch that list, read, create, update and delete CtBatch
 * records through CtBatchManager and write JSON responses. Create rejects a batch value that is
 * already on file. It then stamps the creating user, unit and current times, saves the record, and
 * marks the other listed batches "F". Update copies the submitted object onto the stored one and
 * repeats the "F" marking only when the submitted isValid is "T".
 */
package com.evrirel.ctvillage.controller;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.ctvillage.po.CtBatch;
import com.evrirel.ctvillage.service.CtBatchManager;

import java.util.Date;
import java.util.HashMap;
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
@RequestMapping("/ctvillage/ctbatch")
public class CtBatchController extends BaseController {

	private static final Log log = LogFactory.getLog(CtBatchController.class);


	private static final long serialVersionUID = 1L;

	/**
	 * 注入需要的service
	 */
	@Resource
	private CtBatchManager ctBatchMag;

	@Resource
	private CommonController commonController;


	/**
	 * 根据查询条件列示数据
	 */

	@RequestMapping(method = RequestMethod.GET)
	public ResponseMapData list(String[] field, PageDesc pageDesc,
			HttpServletRequest request, HttpServletResponse response) {
		// The request parameters become the search map, and pageDesc is returned next to the rows.
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		List<CtBatch> listObjecct = ctBatchMag.listObjects(searchColumn,pageDesc);
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", listObjecct);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;			
	}

	@RequestMapping(value="/{bid}",  method = RequestMethod.GET)
	public void getCtBatch(
			@PathVariable String bid, HttpServletResponse response
			) {

		// The JSON for the record is written directly to the response, not returned.
		CtBatch ctBatch = ctBatchMag.getObjectById(bid);
		JsonResultUtils.writeSingleDataJson(ctBatch, response);
	}       


	/**
	 * 创建CtBatch
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void createCtBatch(@Valid CtBatch ctBatch,
			HttpServletRequest request, HttpServletResponse response) {

		//判断批次是否已经设置
		JSONObject jsonObject = new JSONObject();
		// Any existing record with the same batch value blocks creation, and the response then has
		// isOk false with a message.
		List<CtBatch> batchList = ctBatchMag.listObjectsByProperty("batch", ctBatch.getBatch());
		if(batchList!=null && batchList.size()>0) {
			jsonObject.put("isOk", false);
			jsonObject.put("msg", "第【"+ctBatch.getBatch()+"】批次传统村落已经设置！");
		}else {
			//录入者信息
			DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
			// The unit name is looked up from the current unit code, and the user fields come from
			// the login session.
			JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(),request);
			ctBatch.setUserCode(loginUser.getUserCode());
			ctBatch.setUserName(loginUser.getUserInfo().getString("userName"));
			ctBatch.setUnitCode(loginUser.getCurrentUnitCode());
			ctBatch.setUnitName(unitinfo.getString("unitName"));

			// Both timestamps get the same moment at creation.
			ctBatch.setCreatetime(new Date());
			ctBatch.setUpdatetime(new Date());
			// The record is saved before the loop below, which reads this record's bid for its
			// notBid filter.
			ctBatchMag.saveNewObject(ctBatch);

			//将其他批次状态置为F
			Map map = new HashMap();
			// Each record returned for the notBid filter is set to "F" and merged, one merge per
			// record.
			map.put("notBid", ctBatch.getBid());
			List<CtBatch> ctBatchList = ctBatchMag.listObjects(map);
			for(CtBatch batch : ctBatchList) {
				batch.setIsValid("F");
				ctBatchMag.mergeObject(batch);
			}

			jsonObject.put("isOk", true);
		}

		JsonResultUtils.writeSingleDataJson(jsonObject, response);
	}

	/**
	 * 根据id删除CtBatch
	 */
	@RequestMapping(value="/{bid}",  method = RequestMethod.DELETE)
	public void deleteCtBatch(@PathVariable String bid, HttpServletResponse response) {
		ctBatchMag.deleteObjectById(bid);
		JsonResultUtils.writeBlankJson(response);
	}


	/**
	 * 根据Id更新 CtBatch
	 */
	@RequestMapping(value="/{bid}", method = RequestMethod.PUT)
	public void updateCtBatch(
			@PathVariable String bid ,
			@Valid CtBatch ctBatch ,
			HttpServletResponse response ) {
		CtBatch dbCtBatch = ctBatchMag.getObjectById(bid);
		if (null != dbCtBatch) {
			// updatetime is set after copy, so the merged value is the server's current time
			// whatever was submitted.
			dbCtBatch.copy(ctBatch);
			dbCtBatch.setUpdatetime(new Date());			
			ctBatchMag.mergeObject(dbCtBatch);
			//将其他批次状态置为F
			if("T".equals(ctBatch.getIsValid())) {
				Map map = new HashMap();
				map.put("notBid", ctBatch.getBid());
				List<CtBatch> ctBatchList = ctBatchMag.listObjects(map);
				for(CtBatch batch : ctBatchList) {
					batch.setIsValid("F");
					ctBatchMag.mergeObject(batch);
				}
			}
			JsonResultUtils.writeBlankJson(response);
		} else {
			// A missing record returns an error message instead of the blank JSON used on success.
			JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
		}
	}
}
