/*
 * Serves ModelData records over HTTP and accepts new ones. A GET for a hid builds a search map and
 * hands it to ModelDataManager, which returns the rows already as JSON. A POST gives the bound
 * entity a fresh key and saves it through the same manager. The controller keeps no state of its
 * own beyond the injected manager.
 */
package com.evrirel.ModelData.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.core.controller.BaseController;
import com.evrirel.ModelData.po.ModelData;
import com.evrirel.ModelData.service.ModelDataManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
@RequestMapping("/modeldata/modeldata")
public class ModelDataControllor extends BaseController{
	
	private static final Log log = LogFactory.getLog(ModelDataControllor.class);
	
	private static final long serialVersionUID = 1L;
	
	@Resource
	private ModelDataManager modelDataManager;
	
	/**
	 * The hid path variable is applied as a filter, so only rows of that hid are returned, sorted
	 * by morder ascending, with no paging.
	 */
	@RequestMapping(value = "/{hid}", method = RequestMethod.GET)
    public JSONArray getModelData(@PathVariable String hid, HttpServletResponse response) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("hid", hid);
		map.put("sort","morder");
		map.put("order","asc");
		JSONArray jsonArray = modelDataManager.listObjectsAsJson(map,null);
		return jsonArray;
	}
	
	@RequestMapping(method = RequestMethod.POST)
	public JSONObject createModelData(@Valid ModelData modelData, HttpServletResponse response,
			HttpServletRequest request) {
		JSONObject jsonObject = new JSONObject();
		// Any id bound from the request is overwritten: a random UUID with its four dashes removed
		// gives a 32-character hex key, so the client never picks the key.
		modelData.setId(UUID.randomUUID().toString().replaceAll("-", ""));
		modelDataManager.saveNewObject(modelData);
		// isOK is set only after saveNewObject returns; if saving throws, no body is built here.
		jsonObject.put("isOK", true);
		return jsonObject;
	}
	
}
