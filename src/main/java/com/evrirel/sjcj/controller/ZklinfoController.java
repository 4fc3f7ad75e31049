/*
 * Serves REST endpoints under /sjcj/zklinfo for Zklinfo records and hands every read, write and
 * delete to the injected ZklinfoManager. Records are looked up by county code, year string and
 * type. A comma-separated year string is split, passed through ArrUtil.compareArr and joined again
 * before it is used as a key, so lookups and saved rows share that form. The bulk POST seeds one
 * record per posted county for each type 1 to 14, skipping keys that already exist. The single
 * POST replaces the record with the same key and derives either the rate or the new value from the
 * other.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.sjcj.po.Zklinfo;
import com.evrirel.sjcj.service.ZklinfoManager;
import com.evrirel.utils.po.ArrUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sjcj/zklinfo")
public class ZklinfoController extends BaseController {

	private static final Log log = LogFactory.getLog(ZklinfoController.class);

    private static final long serialVersionUID = 1L;
    
    @Resource
    private ZklinfoManager zklinfoMag;


	/**
	 * Lists records that match all request parameters, which collectRequestParameters gathers into
	 * a map that is passed to the manager with pageDesc. A non-empty field array limits which
	 * Zklinfo properties are serialized; without it the filter stays null and all properties are
	 * written.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		Map<String, Object> searchColumn = collectRequestParameters(request);
		List<Zklinfo> listObjects = zklinfoMag.listObjects(searchColumn, pageDesc);

		SimplePropertyPreFilter simplePropertyPreFilter = null;
		if (ObjectUtils.isNotEmpty(field)) {
			simplePropertyPreFilter = new SimplePropertyPreFilter(Zklinfo.class, field);
		}

		// Without paging info the bare list is written; otherwise the list goes out under objList
		// next to pageDesc, so clients get one of two response shapes.
		if (null == pageDesc) {
			JsonResultUtils.writeSingleDataJson(listObjects, response, simplePropertyPreFilter);
			return;
		}

		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", listObjects);
		resData.addResponseData("pageDesc", pageDesc);
		JsonResultUtils.writeResponseDataAsJson(resData, response, simplePropertyPreFilter);
	}
	
	/**
	 * Returns the record for one county, year list and type. When nothing matches, an empty
	 * Zklinfo is written instead of null, so the client always receives an object.
	 */
	@RequestMapping(value = "/{fyear}/{ftype}/{countycode}", method = RequestMethod.GET)
	public void getZklinfo(@PathVariable String fyear,@PathVariable String ftype,
			@PathVariable String countycode,
			HttpServletResponse response) {
		//判断条件
		if (StringUtils.isNotBlank(fyear)) {
			// Normalizes the year list: for 2019,2018 the split gives [2019, 2018],
			// ArrUtil.compareArr receives that array, the loop joins it back as 2019,2018, in
			// whatever order the array then holds, and the substring drops the trailing comma.
			String[] split = fyear.split(",");
        	ArrUtil.compareArr(split);
        	fyear = "";
        	for(String str:split) {
        		fyear += str+",";
        	}
        	fyear = fyear.substring(0,fyear.length()-1);
		}
		//条件Map
		Zklinfo zklinfo = new Zklinfo();
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("countycode", countycode);
		map.put("fyear", fyear);
		map.put("ftype", ftype);
		//查询
		List<Zklinfo> zklinfos = zklinfoMag.listObjects(map);
		// Only the first row is used if several share the key.
		if(zklinfos != null && zklinfos.size()>0) {
			zklinfo = zklinfos.get(0);
		}
		JsonResultUtils.writeSingleDataJson(zklinfo, response);
	}
	
	/**
	 * Reads the year from fyear and a JSON array of per-county objects from list. For each county
	 * and each type 1 to 14 it inserts a record only where none exists yet, so repeating the call
	 * adds no duplicate rows. Returns isOK true whenever list is non-blank, even if nothing was
	 * inserted, and false when list is missing or blank.
	 */
	@RequestMapping(value = "/subZklinfos", method = RequestMethod.POST)
    public JSONObject subZklinfos(HttpServletRequest request,
    					 HttpServletResponse response) {
		JSONObject js = new JSONObject();
		//获取界面传递过来的参数信息
		String fyear = request.getParameter("fyear");
		// Uses the same year normalization as getZklinfo, so seeded rows carry the key form that
		// later lookups use.
		if (StringUtils.isNotBlank(fyear)) {
			String[] split = fyear.split(",");
        	ArrUtil.compareArr(split);
        	fyear = "";
        	for(String str:split) {
        		fyear += str+",";
        	}
        	fyear = fyear.substring(0,fyear.length()-1);
		}
		String list = request.getParameter("list");
		if(StringUtils.isNotBlank(list)) {
			JSONArray arr = JSONArray.parseArray(list);
			if(arr != null && arr.size()>0) {
				for(int i = 0;i<arr.size();i++) {
					JSONObject obj = arr.getJSONObject(i);
					String countycode = obj.getString("countycode");
					//遍历类型1到14
					for(int j = 1;j<=14;j++) {
						Map<String,Object> map = new HashMap<String,Object>();
						map.put("countycode", countycode);
						map.put("fyear", fyear);
						map.put("ftype",j);
						//查询Zklinfo信息
						List<Zklinfo> zklinfos = zklinfoMag.listObjects(map);
						//如果数据库中没有信息，才会进行后续操作
						if(zklinfos == null || zklinfos.size() == 0) {
							Zklinfo zklinfo = new Zklinfo();
							// A seed starts with the posted count as both its old and its new
							// value and a rate of 0. For example, buyHouse 12 for type 1 gives
							// oldval 12, newval 12.0 and zkl 0.
							long oldval = 0; 
							double newval = 0;
							double zkl = 0;
							if(j ==1 )
							{
								// getIntValue returns 0 when the key is absent from the posted
								// object or is null.
								oldval =  obj.getIntValue("buyHouse");
							}else if(j ==2 )
							{
								oldval =  obj.getIntValue("buyvillages");
							}else if(j ==3 )
							{
								oldval =  obj.getIntValue("newHouse");
							}else if(j ==4 )
							{
								oldval =  obj.getIntValue("temporaryHouse");
							}else if(j ==5 )
							{
								oldval =  obj.getIntValue("overHouse2");
							}else if(j ==11 )
							{
								oldval =  obj.getIntValue("ccHouse");
							}else if(j ==12 )
							{
								oldval =  obj.getIntValue("jgHouse");
							}else if(j ==6 )
							{
								oldval =  obj.getIntValue("improveNumbers");
							}else if(j ==7 )
							{
								oldval =  obj.getIntValue("cityImproveNumbers");
							}else if(j ==13 )
							{
								oldval =  obj.getIntValue("tsNumbers");
							}else if(j ==14 )
							{
								oldval =  obj.getIntValue("cjNumbers");
							}else if(j ==8 )
							{
								oldval =  obj.getIntValue("startsNumbers");
							}else if(j ==9 )
							{
								oldval =  obj.getIntValue("finishNumbers");
							}else if(j ==10 )
							{
								oldval =  obj.getIntValue("target");
							}
							newval = oldval;
							//组装Zklinfo
							zklinfo.setZik(null);
					    	zklinfo.setCountycode(countycode);
					    	zklinfo.setFyear(fyear);
					    	// The type is stored as text, so type 7 becomes "7".
					    	zklinfo.setFtype(j+"");
					    	zklinfo.setOldval(oldval);
					    	zklinfo.setZkl(zkl);
					    	zklinfo.setNewval(newval);
					    	zklinfoMag.mergeObject(zklinfo);
						}
					}
				}
			}
			js.put("isOK", true);
		}else {
			js.put("isOK", false);
		}
		return js;
    }

	/**
	 * Saves one record after deleting any existing row with the same county, normalized year and
	 * type, so this path keeps at most one row per key. The rate and the new value are derived
	 * from each other against oldval, and the merged object is returned as the response body.
	 */
	@RequestMapping(method = RequestMethod.POST)
    public Zklinfo createZklinfo(@Valid Zklinfo zklinfo,
    					 HttpServletRequest request,
    					 HttpServletResponse response) {
		//获取界面传递过来的参数信息
		String countycode = zklinfo.getCountycode();
		String fyear = zklinfo.getFyear();
		String[] split = fyear.split(",");
    	ArrUtil.compareArr(split);
    	fyear = "";
    	for(String str:split) {
    		fyear += str+",";
    	}
    	fyear = fyear.substring(0,fyear.length()-1);
    	// The normalized year is written back onto the object, so the saved row matches the key
    	// used for the delete lookup.
    	zklinfo.setFyear(fyear);
		String ftype = zklinfo.getFtype();
		//判断删除条件
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("countycode", countycode);
		map.put("fyear", fyear);
		map.put("ftype", ftype);
		//判断是否存在信息
		Zklinfo zklinfodb = (Zklinfo) zklinfoMag.getObjectByProperties(map);
		if(zklinfodb != null) {
			zklinfoMag.deleteObject(zklinfodb);
		}
		//组装信息
		zklinfo.setZik(null);
		Long oldval = zklinfo.getOldval();
		double newval = 0;
		double zkl = 0;
		// With no rate (null or 0) and a given new value, the rate is computed: oldval 100 and
		// newval 80 give (100 - 80) / 100 = 0.2. With neither value given, both stay as posted.
		if(zklinfo.getZkl() == null || zklinfo.getZkl() ==0){
			//折扣率为null	或者为0
			
			if(zklinfo.getNewval() != null) {
				//输入了实际拆迁量
				zkl = (oldval-zklinfo.getNewval())/oldval;
				zklinfo.setZkl(zkl);
			}
		}else {
			//折扣率不为null且不为0
			newval = oldval*(1-zklinfo.getZkl());
			// A nonzero rate takes precedence over any posted new value: oldval 100 and zkl 0.2
			// give 100 * (1 - 0.2) = 80.0.
			zklinfo.setNewval(newval);
		}
		zklinfoMag.mergeObject(zklinfo);
        return zklinfo;
    }

	/**
	 * Deletes by the primary key zik taken from the path and writes nothing to the response.
	 */
	@RequestMapping(value = "/{zik}", method = RequestMethod.DELETE)
	public void deleteZklinfo(@PathVariable String zik, HttpServletResponse response) {

    	zklinfoMag.deleteObjectById(zik);
    	
    }
}
