/*
 * Exposes Houseto records under /sjcj/houseto: a GET returning a page of them as JSON, and a PUT
 * that bulk-inserts records from a JSON array parameter. Both read their input straight from the
 * request, the list through CommonController's parameter collection.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.service.HousetoManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sjcj/houseto")
public class HousetoController extends BaseController {
	private static final Log log = LogFactory.getLog(HousetoController.class);
	private static final long serialVersionUID = 1L;

	@Resource
	private HousetoManager housetoMag;
	@Resource
	private CommonController commonController;
	@RequestMapping(method = RequestMethod.GET)
	public ResponseData list(String[] field, PageDesc pageDesc,HttpServletRequest request,HttpServletResponse response) {

		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        JSONArray jsonArr = housetoMag.listObjectsAsJson(searchColumn, pageDesc);
        ResponseMapData resData = new ResponseMapData();
        // The rows go under objList and the same pageDesc passed to the query under pageDesc.
        resData.addResponseData("objList", jsonArr);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    @RequestMapping(value = "saveHousetosub", method = RequestMethod.PUT)
    public ResponseData  saveHousetosub(HttpServletResponse response, HttpServletRequest request) {
    	String json = request.getParameter("json");
    	boolean isOk = true;
    	String msg = "";
    	// With a blank or absent json parameter nothing is saved and the response still reports
    	// success.
    	if(StringUtils.isNoneBlank(json)) {
	    	JSONArray arr = JSONArray.parseArray(json);
			if(arr != null && arr.size() > 0) {
				for(int i=0; i<arr.size(); i++) {
					JSONObject obj = (JSONObject) arr.get(i);
					// Each element is bound to a Houseto and inserted through saveNewObject, never
					// updated; an exception from an insert leaves the method without building this
					// response.
					Houseto sub = (Houseto) JSONObject.toJavaObject(obj, Houseto.class);
					housetoMag.saveNewObject(sub);
				}
			}
    	}
    	JSONObject obj = new JSONObject();
		// isOk and msg are never changed above, so a completed call always answers isOk true with
		// an empty msg.
		obj.put("isOk", isOk);
		obj.put("msg", msg);
		return ResponseData.makeResponseData(obj);
    }
    
}
