/*
 * Serves the web endpoints for natural-village basic records (Villagejbxx): paged and filtered
 * lists, a signed and encrypted bulk export, single-record reads, saving, deletion, map
 * positioning, an Excel download, an import from another system and statistics queries. Most
 * endpoints build a search map from request parameters and pass it to VillagejbxxManager, and
 * CommonController turns unit codes into unit names. Saving fills the town and district from the
 * unit hierarchy and rejects a second natural village with the same name under one administrative
 * village. Submit, return and audit each change the village status and also append a PmpWfRecord
 * whose order number is one past the highest order already stored for that village. The controller
 * keeps no mutable state of its own; all shared data goes through the injected managers.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.DataDictionaryManager;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.StaticVariable;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.controller.ImagesController;
import com.evrirel.utils.po.DateUtil;
import com.evrirel.utils.po.ExcelUtil;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.po.PmpWfRecord;
import com.evrirel.utils.po.PmpWfRecordID;
import com.evrirel.utils.service.PmpWfRecordManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * All endpoints are under /sjcj/villagejbxx, and a returned value is written as the response body.
 */
@RestController
@RequestMapping("/sjcj/villagejbxx")
public class VillagejbxxController extends BaseController {
private final static Log log = LogFactory.getLog(VillagejbxxController.class);
	private static final long serialVersionUID = 1L;
	/**
	 * Main store for Villagejbxx records; every endpoint reads or writes through it.
	 */
	@Resource
	private VillagejbxxManager villagejbxxMag;
	/**
	 * Used only by the delete endpoint, which refuses to delete a village that still has farmhouse
	 * records with its vid.
	 */
	@Resource
	private FarmhousejbxxManager farmhousejbxxManager;
	@Resource
    private CommonController commonController;
	@Resource
    private ImagesController imagesController;
	/**
	 * Looks up a unit by code to get its parent unit (in save) and its display name (in the Excel
	 * export).
	 */
	@Resource
    private SysUnitManager sysUnitManager;
	/**
	 * Holds the workflow history rows that submit, return and audit append to, one per village
	 * status change.
	 */
	@Resource
    private PmpWfRecordManager pmpWfRecordManager;
	@Resource
    private DataDictionaryManager dataDictionaryManager;
	
    /**
     * Returns one page of villages as JSON, each row enriched with district, town and
     * administrative-village names, together with the page descriptor that was passed to the
     * query.
     */
    @GetMapping
    public ResponseData list(String[] field, PageDesc pageDesc,
			HttpServletRequest request, HttpServletResponse response) {
    	// The attribute is set on the same request before the parameters are collected, so the
    	// collector receives it together with the query parameters.
    	request.setAttribute("addUserCodes", "S");//人工添加条件，全局变量赋值
    	Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
    	String five = (String)searchColumn.get("five");//行政村
    	String status = (String)searchColumn.get("villageStatus");//表单状态
    	String villageStatus = (String)searchColumn.get("setstatus");//查询状态
    	//状态为空时：自然村管理中数据导入时的属性，默认为空
    	if(StringUtils.isNotBlank(villageStatus)&&"isnull".equals(villageStatus)){
    		searchColumn.put("villageStatus2", true);
    	}
    	//表单状态
    	if(StringUtils.isNotBlank(status)){
    		 // A comma-separated status list replaces the raw string under the same key, e.g.
    		 // "XS,ZS" becomes the array ["XS","ZS"].
    		 String[] split = status.split(",");
    		 searchColumn.put("villageStatus", split);
    	}
    	// The "five" parameter is copied to the administrativevillage key so the query filters on
    	// the administrative village.
    	if(StringUtils.isNotBlank(five)){
    		searchColumn.put("administrativevillage", searchColumn.get("five"));
    	}
    	JSONArray villageJbxxArray = villagejbxxMag.listObjectsAsJson(searchColumn, pageDesc);
    	if(villageJbxxArray != null && villageJbxxArray.size()>0) {
    		//查询县级单位、乡镇和行政村的名称
    		for(int i=0;i<villageJbxxArray.size();i++) {
    			JSONObject villageObj = villageJbxxArray.getJSONObject(i);
    			// The order of the codes matters: getUnitNames returns names at the same
    			// positions, so index 0 is the district, 1 the town and 2 the administrative
    			// village.
    			String[] diss = {
    					villageObj.getString("districtcode"),
    					villageObj.getString("town"),
    					villageObj.getString("administrativevillage")
    			};
    			String[] names = commonController.getUnitNames(diss);
    			villageObj.put("districtName", names[0]);
    			villageObj.put("townName", names[1]);
    			villageObj.put("administrativevillageName", names[2]);
    		}
    	}
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", villageJbxxArray);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
    }
    
    /**
     * Returns the full, unpaged list of villages as entities, optionally narrowed by
     * administrative village, village type, a comma-separated type list and the units below a
     * parent unit.
     */
    @RequestMapping(value = "/list2", method = RequestMethod.GET)
    public List<Villagejbxx> list2(HttpServletRequest request,HttpServletResponse response) {
    	Map<String,Object> searchColumn=new HashMap<String, Object>();
    	String administrativevillage = request.getParameter("administrativevillage");
    	String villageType = request.getParameter("villageType");
    	String villageType2 = request.getParameter("villageType2");
    	if(StringUtils.isNotBlank(administrativevillage)){
    		searchColumn.put("administrativevillage", administrativevillage);
    	}
    	if(StringUtils.isNotBlank(villageType)){
    		searchColumn.put("villageType", villageType);
    	}
    	if(StringUtils.isNotBlank(villageType2)){
   		 // For example, "1,3" becomes ["1","3"] under villageType2, kept separate from the single
   		 // villageType filter.
   		 String[] split = villageType2.split(",");
   		 searchColumn.put("villageType2", split);
    	}
    	// Set unconditionally here, unlike in list, where it is set only when setstatus is
    	// "isnull".
    	searchColumn.put("villageStatus2", true);
    	
    	String parentUnitCode = request.getParameter("parentUnitCode");
    	if(StringUtils.isNotBlank(parentUnitCode)){
    		//按parentUnitCode的下级单位（不含村）过滤
    		List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(parentUnitCode);
        	if(units == null || units.size() < 1) {
        		//为空
        		searchColumn.put("unitCodes", "-1");
        	}else {
        		//不为空
        		String[] s = new String[units.size()];
        		for (int i = 0; i < units.size(); i++) {
    				IUnitInfo iu = units.get(i);
    				s[i] = iu.getUnitCode();
    			}
        		searchColumn.put("unitCodes", s);
        	}
    	}
		List<Villagejbxx> list = villagejbxxMag.listObjects(searchColumn);
		return list;
    }
    
    /**
     * 
     * @param request 
     * @param response
     * @return 加密并Base64编码后的数据，验证失败时为空字符串
     */
    @RequestMapping(value = "/list3", method = RequestMethod.GET)
    public String list3(HttpServletRequest request,HttpServletResponse response) {
		// Stays empty, and is returned empty, whenever the signature check fails.
		String res = "";
    	// 验证签名
		String secret = request.getParameter("secret");
		String parentUnitCode = request.getParameter("parentUnitCode");
		// The secret and the parent unit code are checked together; only a true result lets any
		// data be read.
		Boolean b = DataExchangeSaveController.securityData(secret, parentUnitCode);
		if(b) {
	    	Map<String,Object> searchColumn=new HashMap<String, Object>();
	    	
	    	// Same sub-unit filter as list2, except that here the parent unit code is always
	    	// applied because it is part of the signed request.
	    	List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(parentUnitCode);
        	if(units == null || units.size() < 1) {
        		//为空
        		searchColumn.put("unitCodes", "-1");
        	}else {
        		//不为空
        		String[] s = new String[units.size()];
        		for (int i = 0; i < units.size(); i++) {
    				IUnitInfo iu = units.get(i);
    				s[i] = iu.getUnitCode();
    			}
        		searchColumn.put("unitCodes", s);
        	}
        	// No page descriptor is passed, so the whole filtered set is serialized.
        	JSONArray jarr = villagejbxxMag.listObjectsAsJson(searchColumn, null);
        	// The JSON text of the array is encrypted and then Base64-encoded by StaticVariable
        	// before it is returned as a plain string.
        	res = StaticVariable.encryptAndBase64String(jarr.toJSONString());//加密
		}
		return res;
    }
    
    /**
     * 
     * @Title  服务方法<br>
     * @Description  行政村中的自然村，一级级联
     * @param request 行政村id
     * @param response
     * @return
     */
    @RequestMapping(value = "/loadVillageByXZC", method = RequestMethod.GET)
    public List<Villagejbxx> loadVillageByXZC(HttpServletRequest request,HttpServletResponse response) {
    	String administrativevillage = request.getParameter("administrativevillage");
    	// Stays null, and is returned as null, when no administrative village is given.
    	List<Villagejbxx> list=null;
    	if(StringUtils.isNotBlank(administrativevillage)){
    		list=villagejbxxMag.listObjectsByProperty("administrativevillage",administrativevillage);
    	}
    	return list;
    }
    
    /**
     * Creates (type "new") or updates a village. It derives the plan flag, town and district,
     * rejects duplicate names, and returns the merged entity, or null after an error message has
     * been written to the response.
     */
    @RequestMapping(method = RequestMethod.POST)
    public Villagejbxx saveVillagejbxx(@Valid Villagejbxx villagejbxx,HttpServletRequest request,HttpServletResponse response) {
    	Date date = new Date();
    	//存储村庄信息，需要验证是否有重名的自然村，在同一行政村下不允许有重名的自然村
    	DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
    	String vid = villagejbxx.getVid();
    	// An empty vid from the form is turned into null, so an empty string is never saved as the
    	// id.
    	if("".equals(vid)) {
    		//新增中的修改状态，添加空字符串会保存空字符串导致页面出错
    		villagejbxx.setVid(null);
    	}
    	String type = request.getParameter("type");
    	// Village types "5" and "6" set isPlanVilage to "2"; any other value, including null, sets
    	// "1". This happens before the new/edit split, so on edit the flag reaches the stored
    	// record through copyNotNullProperty.
    	if("5".equals(villagejbxx.getVillageType())|| "6".equals(villagejbxx.getVillageType())) {
        	villagejbxx.setIsPlanVilage("2");
        }else{
        	villagejbxx.setIsPlanVilage("1");
        }
		// A new record takes its creator, unit and both timestamps from the logged-in user and the
		// current time.
		if("new".equals(type)) {
			//新增
			villagejbxx.setVillageStatus("WH");// 默认下是未填报 状态
			villagejbxx.setUserCode(loginUser.getUserCode());
	    	villagejbxx.setUserName(loginUser.getUserInfo().getString("userName"));
	    	villagejbxx.setUnitCode(loginUser.getCurrentUnitCode());
	    	villagejbxx.setCreatetime(date);
	    	villagejbxx.setUpdatetime(date);
		}else {
			//编辑
			Villagejbxx dbVillage = (Villagejbxx) villagejbxxMag.getObjectById(vid);
				//前端传过来的属性不全，需要合并到数据库中的记录后再保存
			dbVillage.copyNotNullProperty(villagejbxx);
			if("DR".equals(dbVillage.getVillageStatus())) {
				//导入状态的自然村需要设置为空 ==> 未填报
				dbVillage.setVillageStatus("");
			}
			dbVillage.setUpdatetime(date);
			villagejbxx = dbVillage;
		}
		// For a new record this unit is the user's current unit; for an edit it is the stored or
		// overlaid unit. The unit becomes the town, and its parent unit becomes the district code,
		// e.g. unit T with parent D gives town T and district D.
		String unitCode = villagejbxx.getUnitCode();
		if(StringUtils.isNotBlank(unitCode)) {
			villagejbxx.setTown(unitCode);
			UnitInfo unit = sysUnitManager.getObjectById(unitCode);
			if(unit != null && StringUtils.isNotBlank(unit.getParentUnit())) {
				villagejbxx.setDistrictcode(unit.getParentUnit());
			}
		}
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("administrativevillage", villagejbxx.getAdministrativevillage());
		map.put("naturalvillage", villagejbxx.getNaturalvillage());
		// Loads every village with the same administrative village and natural-village name, so
		// the loop only needs to exclude the record being saved.
		List<Villagejbxx> sameList = villagejbxxMag.listObjectsByProperties(map);
		if(sameList!=null&&sameList.size()>0) {
			for (Villagejbxx v:sameList) {
				// The record's own vid is excluded, so an edit that keeps its name passes. A new
				// record has a null vid, so any match with the same names counts as a duplicate.
				if(!v.getVid().equals(villagejbxx.getVid())
						&&v.getAdministrativevillage()!=null
						&&v.getAdministrativevillage().equals(villagejbxx.getAdministrativevillage())
						&&v.getNaturalvillage()!=null
						&&v.getNaturalvillage().equals(villagejbxx.getNaturalvillage())) {
					// The error is written straight to the response, and the null return means no
					// entity is merged.
					JsonResultUtils.writeErrorMessageJson("系统已有此自然村，请勿在同一个行政村下新增同名自然村！", response );
					return null;
				}
			}
		}

		villagejbxxMag.mergeObject(villagejbxx);
		return villagejbxx;
    }
    /**
     * 批量保存提交状态
     * @param list
     * @param response
     * @param request
     * @return msg
     */
    @RequestMapping(value = "/{list}", method = RequestMethod.POST)
    public JSONObject submitAll(@PathVariable List<String> list,HttpServletResponse response,HttpServletRequest request) {
    	JSONObject jsonObject = new JSONObject();
    	try {
    		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
    		JSONObject unitinfo =commonController.getUserUnitInfo(loginUser.getCurrentUnitCode());
    		String level = unitinfo.getString("unitType");
    		// Nothing is processed when the list is empty or the user's unit has no unitType, yet
    		// the reply still reports isOK true.
    		if(ObjectUtils.isNotEmpty(list)&&list.size()>0&&StringUtils.isNotBlank(level)){
    			for (String vid : list) {
    				if(org.apache.commons.lang.StringUtils.isNotBlank(vid)) {
    					Villagejbxx villagejbxx = (Villagejbxx) villagejbxxMag.getObjectById(vid);
    					if(villagejbxx != null) {
    						PmpWfRecord pmpWfRecord = new PmpWfRecord();
    		        		Integer wmodule = 15;
    		        		Map<String, Object> searchColumn = new HashMap<String, Object>();
    		        		searchColumn.put("wmodule", wmodule);
    		        		searchColumn.put("wid", vid);
    		        		// The next order number is one past the highest stored order for
    		        		// module 15 and this vid, e.g. existing orders 1, 2 and 4 give 5; with
    		        		// no history it starts at 1.
    		        		List<PmpWfRecord> pmps = pmpWfRecordManager.listObjects(searchColumn);

    		        		Integer ordernum=0;
    		        		if (pmps!=null&&pmps.size()>0) {
    		        			List<Integer> list2=new ArrayList<Integer>();
    		        			for(int i=0;i<pmps.size();i++){
    		        				list2.add(pmps.get(i).getWorder());
    		        			}
    		        	        ordernum = Collections.max(list2);	
    		        	        ordernum=ordernum+1;
    		        		}else{
    		        			ordernum=1;
    		        		}
    		        		pmpWfRecord.setPmpWfRecordID(new PmpWfRecordID(wmodule,vid,ordernum));
    						// Unit types "4" to "1" each set their own village status and record
    						// text. Any other type leaves the village status unchanged but still
    						// saves a record with no content, idea code or status.
    						if("4".equals(level)) {
    							villagejbxx.setVillageStatus("XS");
        						pmpWfRecord.setWcontent("镇批量提交");
        						pmpWfRecord.setIdeaCode("01");//初始已提交状态
        						pmpWfRecord.setStatus("XS");//县审状态
    						}else if ("3".equals(level)){
    							//县级允许提交
    							villagejbxx.setVillageStatus("");
    							pmpWfRecord.setWcontent("通过");
    							pmpWfRecord.setIdeaCode("10");//通过
        						pmpWfRecord.setStatus("TG");//通过
    						}else if ("2".equals(level)){
    							//市级级提交 提交到省级
    							villagejbxx.setVillageStatus("ZS");
    							pmpWfRecord.setWcontent("市批量提交");
    							pmpWfRecord.setIdeaCode("12");//市级初审批量提交
        						pmpWfRecord.setStatus("SS");//省审状态
    						}else if ("1".equals(level)){
    							//省级允许提交
    							villagejbxx.setVillageStatus("");
    							pmpWfRecord.setWcontent("通过");
    							pmpWfRecord.setIdeaCode("10");//通过
        						pmpWfRecord.setStatus("TG");//通过
    						}
    						villagejbxx.setUpdatetime(new Date());
    						// The village is merged before its workflow record is saved, and each
    						// vid is committed in turn inside the loop.
    						villagejbxxMag.mergeObject(villagejbxx);
    						pmpWfRecord.setWdate(new Date());
    		        		pmpWfRecord.setUsername(loginUser.getUserInfo().getString("userName"));
    		        		pmpWfRecord.setUnitcode(loginUser.getCurrentUnitCode());
    		        		pmpWfRecordManager.saveNewObject(pmpWfRecord);
    					}
    				}
    			}
    		}
    	} catch (Exception e) {
    		// Any exception stops the loop and reports failure. Villages and records already saved
    		// for earlier vids in the list are not undone by this method.
    		e.printStackTrace();
    		jsonObject.put("isOK", false);
    		jsonObject.put("msg", "批量提交失败");
    		return jsonObject;
    	}
    	jsonObject.put("isOK", true);
    	return jsonObject;
    }
    /**
     * 批量保存提交-打回状态
     * @param downlist
     * @param response
     * @param request
     * @return
     */
    @RequestMapping(value = "/return/{downlist}", method = RequestMethod.POST)
    public JSONObject downAll(@PathVariable List<String> downlist,HttpServletResponse response,HttpServletRequest request) {
    	JSONObject jsonObject = new JSONObject();
    	try {
    		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
    		JSONObject unitinfo =commonController.getUserUnitInfo(loginUser.getCurrentUnitCode());
    		String level = unitinfo.getString("unitType");
    		if(ObjectUtils.isNotEmpty(downlist)&&downlist.size()>0&&StringUtils.isNotBlank(level)){
    			for (String vid : downlist) {
    				if(org.apache.commons.lang.StringUtils.isNotBlank(vid)) {
    					Villagejbxx villagejbxx = (Villagejbxx) villagejbxxMag.getObjectById(vid);
    					if(villagejbxx != null) {
    						PmpWfRecord pmpWfRecord = new PmpWfRecord();
    		        		Integer wmodule = 15;
    		        		Map<String, Object> searchColumn = new HashMap<String, Object>();
    		        		searchColumn.put("wmodule", wmodule);
    		        		searchColumn.put("wid", vid);
    		        		List<PmpWfRecord> pmps = pmpWfRecordManager.listObjects(searchColumn);

    		        		Integer ordernum=0;
    		        		if (pmps!=null&&pmps.size()>0) {
    		        			List<Integer> list2=new ArrayList<Integer>();
    		        			for(int i=0;i<pmps.size();i++){
    		        				list2.add(pmps.get(i).getWorder());
    		        			}
    		        	        ordernum = Collections.max(list2);	
    		        	        ordernum=ordernum+1;
    		        		}else{
    		        			ordernum=1;
    		        		}
    		        		pmpWfRecord.setPmpWfRecordID(new PmpWfRecordID(wmodule,vid,ordernum));
    		        		// Only unit types "3", "2" and "1" have a return branch. For any other
    		        		// type, including "4", the record is still saved but its content, idea
    		        		// code and status stay unset.
    		        		if ("3".equals(level)){
                                //县级退回
                                villagejbxx.setVillageStatus("XT");
                                pmpWfRecord.setWcontent("县退回");
                                pmpWfRecord.setIdeaCode("13");//县级退回
                                pmpWfRecord.setStatus("XT");//县退状态

    						}else if ("2".equals(level)){
								//市级退回
								villagejbxx.setVillageStatus("ST");
								pmpWfRecord.setWcontent("市退回");
								pmpWfRecord.setIdeaCode("14");//市级退回
        						pmpWfRecord.setStatus("ST");//市退状态

    						}else if ("1".equals(level)){
								//省级退回
								villagejbxx.setVillageStatus("ZT");
								pmpWfRecord.setWcontent("省退回");
								pmpWfRecord.setIdeaCode("15");//省级退回
        						pmpWfRecord.setStatus("ZT");//省退状态

    						}
    						villagejbxx.setUpdatetime(new Date());
    						villagejbxxMag.mergeObject(villagejbxx);
    						pmpWfRecord.setWdate(new Date());
    		        		pmpWfRecord.setUsername(loginUser.getUserInfo().getString("userName"));
    		        		pmpWfRecord.setUnitcode(loginUser.getCurrentUnitCode());
    		        		pmpWfRecordManager.saveNewObject(pmpWfRecord);
    					}
    				}
    			}
    		}
    	} catch (Exception e) {
    		// Unlike submitAll, a failure reply carries only isOK false, with no message.
    		e.printStackTrace();
    		jsonObject.put("isOK", false);
    		return jsonObject;
    	}
    	jsonObject.put("isOK", true);
    	return jsonObject;
    }
    /**
     * 保存审核状态并发起退回，保存相应的审核记录
     * @param request
     * @param response
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/down", method = RequestMethod.POST)
    public String audit(String[] field, HttpServletRequest request,HttpServletResponse response) {
    	DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
    	String status = request.getParameter("status");//表单状态
    	String vid = request.getParameter("vid");//主键id
    	String shyj = request.getParameter("shyj");//审核意见
    	Villagejbxx villagejbxx = (Villagejbxx) villagejbxxMag.getObjectById(vid);
    	if(villagejbxx != null) {
    		PmpWfRecord pmpWfRecord = new PmpWfRecord();
    		Integer wmodule = 15;
    		Map<String, Object> searchColumn = new HashMap<String, Object>();
    		searchColumn.put("wmodule", wmodule);
    		searchColumn.put("wid", vid);
    		List<PmpWfRecord> pmps = pmpWfRecordManager.listObjects(searchColumn);

    		Integer ordernum=0;
    		if (pmps!=null&&pmps.size()>0) {
    			List<Integer> list2=new ArrayList<Integer>();
    			for(int i=0;i<pmps.size();i++){
    				list2.add(pmps.get(i).getWorder());
    			}
    	        ordernum = Collections.max(list2);	
    	        ordernum=ordernum+1;
    		}else{
    			ordernum=1;
    		}
    		pmpWfRecord.setPmpWfRecordID(new PmpWfRecordID(wmodule,vid,ordernum));
    		// The return target is chosen from the status sent by the client, not from the user's
    		// unit: XS or ST go to XT, SS or ZT go to ST, and ZS goes to ZT. Any other status
    		// leaves the village unchanged, yet a record with a null status is still written.
    		if("XS".equals(status)||"ST".equals(status)) {
				villagejbxx.setVillageStatus("XT");
				pmpWfRecord.setIdeaCode("13");//县级退回
				pmpWfRecord.setStatus("XT");//县审退回状态
			}else if ("SS".equals(status) || "ZT".equals(status)){
				//市级退回
				villagejbxx.setVillageStatus("ST");
				pmpWfRecord.setIdeaCode("14");//市级退回
				pmpWfRecord.setStatus("ST");//市退状态
			}else if ("ZS".equals(status)){
				//省级退回
				villagejbxx.setVillageStatus("ZT");
				pmpWfRecord.setIdeaCode("15");//省级退回
				pmpWfRecord.setStatus("ZT");//省退状态
			}
    		villagejbxxMag.mergeObject(villagejbxx);
    		// The free-text audit opinion becomes the record content, whichever branch ran.
    		pmpWfRecord.setWcontent(shyj);
    		pmpWfRecord.setWdate(new Date());
    		pmpWfRecord.setUsername(loginUser.getUserInfo().getString("userName"));//审核用户
    		pmpWfRecord.setUnitcode(loginUser.getCurrentUnitCode());
    		pmpWfRecordManager.saveNewObject(pmpWfRecord);
			return "T";
    	}
		return "N";
    }
    /**
     * Loads one village and fills its three display-name fields from the district, town and
     * administrative-village codes, in the same index order as list.
     */
    @RequestMapping(value = "/{vid}", method = RequestMethod.GET)
    public Villagejbxx getVillagejbxx(@PathVariable String vid,HttpServletRequest request,HttpServletResponse response) {
		Villagejbxx villagejbxx = (Villagejbxx) villagejbxxMag.getObjectById(vid);
        //查找unitName
        String[] diss = {villagejbxx.getDistrictcode(),villagejbxx.getTown(),villagejbxx.getAdministrativevillage()};
        String[] names = commonController.getUnitNames(diss);
        villagejbxx.setDistrictcodeStr(names[0]);
        villagejbxx.setTownStr(names[1]);
        villagejbxx.setAdministrativevillageStr(names[2]);
		return villagejbxx;
    }
    
    /**
     * 自然村定位
     **/
    @RequestMapping(value = "updateJWD/{vid}", method = RequestMethod.POST)
    public JSONObject saveVillagejbxx(@PathVariable String vid,HttpServletRequest request,HttpServletResponse response) {
    	JSONObject obj = new JSONObject();
    	Villagejbxx villagejbxx = (Villagejbxx) villagejbxxMag.getObjectById(vid);
    	String longit = request.getParameter("longit");
    	String lat = request.getParameter("lat");
    	// A non-numeric or absent coordinate, or an unknown vid, throws inside this block. The
    	// exception is reported as isOk false with its message under the key "mge".
    	try {
    		Double longitD = Double.valueOf(longit);
        	Double latD = Double.valueOf(lat);
        	villagejbxx.setLongit(longitD);
        	villagejbxx.setLat(latD);
        	villagejbxxMag.mergeObject(villagejbxx);
        	obj.put("isOk", true);
        	obj.put("mge", "定位保存成功！");
		} catch (Exception e) {
			e.printStackTrace();
			obj.put("isOk", false);
        	obj.put("mge", "定位保存异常，异常问题："+e.getMessage());
		}
    	return obj;
    }

    /**
     * Deletes a village and its images only if no farmhouse record refers to its vid. The reply is
     * always an isOk flag with a message.
     */
    @RequestMapping(value = "/{vid}", method = RequestMethod.DELETE)
    public ResponseData deleteVillagejbxx(@PathVariable String vid,HttpServletResponse response) {
    	boolean isOk = true;
    	String msg = "";
    	// A blank vid skips all work and still returns isOk true with an empty message.
    	if(StringUtils.isNotBlank(vid)) {
			List<Farmhousejbxx> farmhouseJbxxList = farmhousejbxxManager.listObjectsByProperty("vid",vid);
			// Deletion runs only when the farmhouse list is non-null and empty; any other result
			// returns the message asking the user to delete those records first.
			if(farmhouseJbxxList!=null && farmhouseJbxxList.size()<=0) {
				try {
					villagejbxxMag.deleteObjectById(vid);
			    	// Images stored under module 3 with this vid are removed one by one after the
			    	// record. A failure stops there and its message is returned.
			    	List<Images> images = imagesController.getImagesByModuleAndId(new Long(3), vid);
			    	if(images != null && images.size()>0) {
			    		for(Images image:images) {
			    			imagesController.delete(image.getIid());
			    		}
			    	}
				} catch (Exception e) {
					isOk = false;
					msg=e.getMessage();
				}
				
    		}else {
    			isOk = false;
    			msg="存在农房改善信息，请先删除农房改善信息";
    		}
    		
    	}
    	JSONObject obj = new JSONObject();
    	obj.put("isOk", isOk);
    	obj.put("msg", msg);
    	return ResponseData.makeResponseData(obj);
    }
    /**
     * 导出Excel
     */
    @RequestMapping(value = "/downloadExcel", method = RequestMethod.GET)
	public void downLoadExcel(String[] field, PageDesc pageDesc,
			HttpServletRequest request, HttpServletResponse response)  throws Exception{
    	// Uses "T" rather than the "S" that list sets, so the collected search map carries a
    	// different access condition.
    	request.setAttribute("addUserCodes", "T");//添加不同区域权限条件,全局变量赋值
    	Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
    	searchColumn.put("status", "1");
    	List<Villagejbxx> villageList = villagejbxxMag.listObjects(searchColumn);
    	List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    	// 设置map对应的key
		String[] keys = { "districtcode","town","administrativevillage","naturalvillage","longit","lat","household"
				,"population","villageremark","villageindustry","villagetype","username","updatetime"};
		/*
		 * 设置map key对应的cell title
		 */
		Map<String, Object> name = new HashMap<String, Object>();
		String excelName = "村庄信息"+DateUtil.getCurrentDate24YYYYMM();
		name.put("sheetName", "sheet1");
		name.put("titleText", excelName );
		// The sheet metadata map goes into the list first, ahead of the data rows that ExcelUtil
		// receives in the same list.
		list.add(name);
		String[] columnNames = {"所在行政区划", "乡镇", "行政村名", "自然村名", "经度", "纬度", "自然村户籍户数", "自然村户籍人口", "原村庄描述", "村庄产业", "村庄类型", "录入用户", "更新时间" };
		short[] columnWidths = {3600,3600,3200,3000,3000,3000,4000,4000,3600,3600,2500,5000,5000};
		for(int i=0;i<villageList.size();i++) {
			Villagejbxx villagejbxx = villageList.get(i);
			
			if(villagejbxx != null) {
				//把编码换成汉字
				String districtcode = villagejbxx.getDistrictcode();
				String town = villageList.get(i).getTown();
				
				Map<String, Object> obj = new HashMap<String, Object>();
				// District and town codes are replaced by unit names. When a code is null or the
				// unit is not found, that cell's key is left out of the row map.
				if(districtcode!=null) {
					UnitInfo unitInfo1 = sysUnitManager.getObjectById(districtcode);
					if(unitInfo1 != null) {
						obj.put("districtcode", unitInfo1.getUnitName());
					}
				}
				if(town!=null) {
					UnitInfo unitInfo2 = sysUnitManager.getObjectById(town);
					if(unitInfo2 != null) {
						obj.put("town", unitInfo2.getUnitName());
					}
				}
				obj.put("administrativevillage", villagejbxx.getAdministrativevillage());
				obj.put("naturalvillage", villagejbxx.getNaturalvillage());
				obj.put("longit", villagejbxx.getLongit());
				obj.put("lat", villagejbxx.getLat());
				obj.put("household", villagejbxx.getHousehold());
				obj.put("population", villagejbxx.getPopulation());
				obj.put("villageremark", villagejbxx.getVillageremark());
				obj.put("username", villagejbxx.getUserName());
				// Keeps only the first ten characters of the update time's string form.
				obj.put("updatetime", villagejbxx.getUpdatetime().toString().substring(0, 10));
				obj.put("villageindustry", villagejbxx.getVillageIndustry());
				obj.put("villagetype", villagejbxx.getVillageType());
				list.add(obj);
			}
			
		}
		Workbook workbook = ExcelUtil.createWorkBook(list, keys, columnNames, columnWidths);
		// The UTF-8 bytes of the file name are re-read as ISO-8859-1, so the header carries those
		// bytes unchanged.
		response.setHeader("Content-Disposition","attachment;filename="+ new String((excelName + ".xls").getBytes("utf-8"), "iso8859-1"));
		response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");
		OutputStream out = response.getOutputStream();
		workbook.write(out);
		out.flush();
		out.close();
    }

    /**
	 * @Description    同步自然村信息
	 * @param request
	 */
	@RequestMapping(value = "/saveSynchroVillage/{standard}", method = RequestMethod.POST)
	public String saveSynchroVillage(@PathVariable String standard, HttpServletRequest request) {
		String res="";	
		String villagejbxxStr = "";
		String imagesStr = "";
		String statusCode = "";
		try {
			InputStream is = request.getInputStream();
			InputStreamReader inputStreamReader=new InputStreamReader(is,"utf-8");
	        BufferedReader reader=new BufferedReader(inputStreamReader);
	        StringBuilder sb=new StringBuilder();
	        String line=null;
	        // Each line read gets a "\n" appended, so the rebuilt text keeps its line breaks.
	        while ((line=reader.readLine()) != null) {
	          sb.append(line+"\n");
	        }
	        res=sb.toString();//接收的数据，村庄信息与图片信息以&&分隔
	        reader.close();
        	is.close();
			
			// The part before the first "&&" is the village JSON and the part after it is an image
			// JSON array; anything after a second "&&" is ignored.
			String[] split = res.split("&&");
			if(split.length>1) {
				imagesStr = split[1];
				villagejbxxStr = split[0];
			}else {
				villagejbxxStr = split[0];
			}
			
	        // The village text is parsed with net.sf.json into a Villagejbxx bean, separately from
	        // the fastjson parsing used later for the images.
	        net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(villagejbxxStr);
		    Villagejbxx villagejbxx = (Villagejbxx) net.sf.json.JSONObject.toBean(jsonObject, Villagejbxx.class);
			
			// The code is set from whether the vid already exists, before the merge; if the merge
			// or an image save then throws, the catch overrides it with f000.
			if("sy".equals(standard)) {
				String vid = villagejbxx.getVid();
				Villagejbxx villagejbxxDB = (Villagejbxx) villagejbxxMag.getObjectById(vid);
				if(villagejbxxDB!= null) {
					statusCode = "t002";
				}else {
					statusCode = "t000";
				}
				villagejbxxMag.mergeObject(villagejbxx);
				
				//存储图片
				if(imagesStr.length()>0) {
					JSONArray fjLists =  JSON.parseArray(imagesStr);
					if(fjLists != null && fjLists.size()>0) {
						for(int i=0;i<fjLists.size();i++) {
							// Each array element is handed to ImagesController as a JSON object
							// and saved in order.
							imagesController.saveImageData(fjLists.getJSONObject(i));
						}
					}
				}
			}else if ("js".equals(standard)) {
				//不用
				statusCode = "t001";
			}else {
				statusCode = "f000";
			}
		} catch (Exception e) {
			e.printStackTrace();
			statusCode = "f000";
		}
		return statusCode;
	}
	
	/**
     * 自然村个数
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/getVillageNum", method = RequestMethod.GET)
    public JSONArray getVillageNum(HttpServletRequest request,HttpServletResponse response) {
    	// The counting endpoints below all pass the collected request parameters unchanged to the
    	// manager method of the same name and return its JSON array.
    	Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
    	return villagejbxxMag.getVillageNum(searchColumn);
    }
    
    /**
     * 自然村类型个数
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/getVillageTypeNum", method = RequestMethod.GET)
    public JSONArray getVillageTypeNum(HttpServletRequest request,HttpServletResponse response) {
    	// Same pattern, counting natural villages per village type.
    	Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
    	return villagejbxxMag.getVillageTypeNum(searchColumn);
    }
    
    /**
     * 有管设、无管设年份个数
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/getVillageYgsNf", method = RequestMethod.GET)
    public JSONArray getVillageYgsNf(HttpServletRequest request,HttpServletResponse response) {
    	// Same pattern, counting villages by year with and without a management record.
    	Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
    	return villagejbxxMag.getVillageYgsNf(searchColumn);
    }
    
    /**
     * 巡检规范项目个数
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/getVillageXjGsxmSl", method = RequestMethod.GET)
    public JSONArray getVillageXjGsxmSl(HttpServletRequest request,HttpServletResponse response) {
    	// Same pattern for the inspection project counts.
    	Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
    	return villagejbxxMag.getVillageXjGsxmSl(searchColumn);
    }
    
    /**
     * 自然村个数(按年)
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/getVillageYearNum", method = RequestMethod.GET)
    public JSONArray getVillageYearNum(HttpServletRequest request,HttpServletResponse response) {
    	// Same pattern, counting natural villages per year.
    	Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
    	return villagejbxxMag.getVillageYearNum(searchColumn);
    }
    
    /**
     * 自然村、户籍人口个数(按年)
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/getVillageZrcHjRkNum", method = RequestMethod.GET)
    public JSONArray getVillageZrcHjRkNum(HttpServletRequest request,HttpServletResponse response) {
    	// Same pattern, with natural-village and registered-population counts per year.
    	Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
    	return villagejbxxMag.getVillageZrcHjRkNum(searchColumn);
    }
    
   }
