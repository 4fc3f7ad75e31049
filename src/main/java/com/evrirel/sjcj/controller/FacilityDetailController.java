/*
 * Exposes create, read, update and delete endpoints for facility detail records. Each endpoint
 * delegates to FacilityDetailManager and writes JSON straight to the response. A detail is tied to
 * its facility through fid: creation takes fid from a request parameter, and the by-fid lookup
 * filters on it.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.po.FacilityDetail;
import com.evrirel.sjcj.service.FacilityDetailManager;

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
@RequestMapping(value = "/facilitydetail/facilitydetail")
public class FacilityDetailController extends BaseController {
    private static final Log log = LogFactory.getLog(FacilityDetailController.class);

	private static final long serialVersionUID = 1L;
	
	@Resource
	private FacilityDetailManager facilityDetailMag;
	
	@Resource
	private CommonController commonController;
	
	@RequestMapping(method = RequestMethod.GET)
    public void list(String [] field,PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
        // The filter map is built from all request parameters. The response carries objList and
        // the pageDesc filled by the query, serialized with no property filter.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        List<FacilityDetail> listObjects = facilityDetailMag.listObjects(searchColumn, pageDesc);
        SimplePropertyPreFilter simplePropertyPreFilter = null;
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);
        JsonResultUtils.writeResponseDataAsJson(resData, response, simplePropertyPreFilter);
    }
	
	@RequestMapping(value = "/{fdid}",method = RequestMethod.GET)
    public void getFacilityDetail(@PathVariable String fdid,HttpServletResponse response) {
    	FacilityDetail facilityDetail = facilityDetailMag.getObjectById(fdid);
    	JsonResultUtils.writeSingleDataJson(facilityDetail, response);
	}
	
	@RequestMapping(value = "/getFacilityDetailByFid/{fid}",method = RequestMethod.GET)
    public void getFacilityDetailByFid(@PathVariable String fid,HttpServletResponse response) {
    	Map<String,Object> map = new HashMap<>();
    	map.put("fid", fid);
    	List<FacilityDetail> facilityDetails = facilityDetailMag.listObjects(map);
    	// Only the first matching detail is returned, or null when the facility has none; this
    	// code sets no order for the list.
    	JsonResultUtils.writeSingleDataJson(facilityDetails.isEmpty() ? null : facilityDetails.get(0), response);
	}
	
	@RequestMapping(method = RequestMethod.POST)
	public void createFacilityDetail(@Valid FacilityDetail facilityDetail,HttpServletResponse response,HttpServletRequest request) {
		String fid = request.getParameter("fid");
		// fid always comes from the request parameter and replaces any bound value. The response
		// is JSON for null data.
		facilityDetail.setFid(fid);
		facilityDetailMag.saveNewObject(facilityDetail);
		JsonResultUtils.writeSingleDataJson(null, response);
	}
	
	@RequestMapping(value = "/{fdid}",method = RequestMethod.DELETE)
	public void deleteFacilityDetail(@PathVariable String fdid,HttpServletResponse response) {
		facilityDetailMag.deleteObjectById(fdid);
		JsonResultUtils.writeBlankJson(response);
	}
	
	@RequestMapping(value = "/{fdid}",method = RequestMethod.PUT)
	public void updateFacilityDetail(@PathVariable String fdid,@Valid FacilityDetail facilityDetail,HttpServletResponse response) {
		// Only an existing record is updated: the submitted object is copied onto the stored one,
		// and the stored one is merged. An unknown fdid writes an error message JSON instead.
		FacilityDetail dbFacilityDetail = facilityDetailMag.getObjectById(fdid);
		if(null != dbFacilityDetail){
			dbFacilityDetail.copy(facilityDetail);
			facilityDetailMag.mergeObject(dbFacilityDetail);
			JsonResultUtils.writeBlankJson(response);
		}else{
			JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
		}
	}
}
