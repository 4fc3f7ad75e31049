/*
 * Serves HTTP endpoints under /danger/rhchouseinfo for house records split across thirteen
 * numbered manager pairs. Each endpoint picks a pair from the two characters at indices 2 and 3 of
 * a unit code and dispatches to the view or entity manager with that suffix. List endpoints gather
 * request parameters through CommonController, add derived filter keys, query a view manager and
 * replace comma-separated code fields with catalog labels before writing JSON. Single-record
 * reads, creates, updates and deletes use the same two-character switch on a path variable or a
 * request parameter. Statistics endpoints build per-county rows with subtotals and completion
 * rates. rhcTableList ranks counties from stored RhcHouseYwc rows or, when none match, from live
 * counts, and saveRhcHouseYwc and deleteOldRhcHouse replace or remove those stored rows.
 */
package com.evrirel.danger.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.danger.po.RhcHouseInfo;
import com.evrirel.danger.po.RhcHouseInfo1;
import com.evrirel.danger.po.RhcHouseInfo10;
import com.evrirel.danger.po.RhcHouseInfo11;
import com.evrirel.danger.po.RhcHouseInfo12;
import com.evrirel.danger.po.RhcHouseInfo13;
import com.evrirel.danger.po.RhcHouseInfo2;
import com.evrirel.danger.po.RhcHouseInfo3;
import com.evrirel.danger.po.RhcHouseInfo4;
import com.evrirel.danger.po.RhcHouseInfo5;
import com.evrirel.danger.po.RhcHouseInfo6;
import com.evrirel.danger.po.RhcHouseInfo7;
import com.evrirel.danger.po.RhcHouseInfo8;
import com.evrirel.danger.po.RhcHouseInfo9;
import com.evrirel.danger.po.RhcHouseYwc;
import com.evrirel.danger.po.VRhcHouseInfo1;
import com.evrirel.danger.po.VRhcHouseInfo10;
import com.evrirel.danger.po.VRhcHouseInfo11;
import com.evrirel.danger.po.VRhcHouseInfo12;
import com.evrirel.danger.po.VRhcHouseInfo13;
import com.evrirel.danger.po.VRhcHouseInfo2;
import com.evrirel.danger.po.VRhcHouseInfo3;
import com.evrirel.danger.po.VRhcHouseInfo4;
import com.evrirel.danger.po.VRhcHouseInfo5;
import com.evrirel.danger.po.VRhcHouseInfo6;
import com.evrirel.danger.po.VRhcHouseInfo7;
import com.evrirel.danger.po.VRhcHouseInfo8;
import com.evrirel.danger.po.VRhcHouseInfo9;
import com.evrirel.danger.service.RhcHouseInfoManager;
import com.evrirel.danger.service.RhcHouseInfoManager1;
import com.evrirel.danger.service.RhcHouseInfoManager10;
import com.evrirel.danger.service.RhcHouseInfoManager11;
import com.evrirel.danger.service.RhcHouseInfoManager12;
import com.evrirel.danger.service.RhcHouseInfoManager13;
import com.evrirel.danger.service.RhcHouseInfoManager2;
import com.evrirel.danger.service.RhcHouseInfoManager3;
import com.evrirel.danger.service.RhcHouseInfoManager4;
import com.evrirel.danger.service.RhcHouseInfoManager5;
import com.evrirel.danger.service.RhcHouseInfoManager6;
import com.evrirel.danger.service.RhcHouseInfoManager7;
import com.evrirel.danger.service.RhcHouseInfoManager8;
import com.evrirel.danger.service.RhcHouseInfoManager9;
import com.evrirel.danger.service.RhcHouseYwcManager;
import com.evrirel.danger.service.VRhcHouseInfoManager;
import com.evrirel.danger.service.VRhcHouseInfoManager1;
import com.evrirel.danger.service.VRhcHouseInfoManager10;
import com.evrirel.danger.service.VRhcHouseInfoManager11;
import com.evrirel.danger.service.VRhcHouseInfoManager12;
import com.evrirel.danger.service.VRhcHouseInfoManager13;
import com.evrirel.danger.service.VRhcHouseInfoManager2;
import com.evrirel.danger.service.VRhcHouseInfoManager3;
import com.evrirel.danger.service.VRhcHouseInfoManager4;
import com.evrirel.danger.service.VRhcHouseInfoManager5;
import com.evrirel.danger.service.VRhcHouseInfoManager6;
import com.evrirel.danger.service.VRhcHouseInfoManager7;
import com.evrirel.danger.service.VRhcHouseInfoManager8;
import com.evrirel.danger.service.VRhcHouseInfoManager9;
import com.evrirel.utils.po.ArrUtil;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Handlers follow one of two styles. Most write JSON straight to the HttpServletResponse through
 * JsonResultUtils and return void. The statistics and ranking endpoints instead return a fastjson
 * object for Spring to serialise.
 */
@RestController
@RequestMapping("/danger/rhchouseinfo")
public class RhcHouseInfoController extends BaseController {
	// 日志
	private static final Log log = LogFactory.getLog(RhcHouseInfoController.class);
	private static final  long serialVersionUID = 1L;
	
	/**
	 * Runs the raw SQL count queries built in getData and returns each result set as a JSON array.
	 */
	@Resource
	private CommonManager commonManager;
	
	
	/**
	 * The unnumbered manager supplies the county-level aggregate queries for both statistics
	 * endpoints. It also receives a second delete in deleteRhcHouseInfo, after the
	 * district-specific delete.
	 */
	@Resource
	private RhcHouseInfoManager rhcHouseInfoMag;
	
	@Resource
	private VRhcHouseInfoManager vrhcHouseInfoMag;
	
	/**
	 * View managers 1 to 13 serve list, list2 and getVRhcHouseInfo. The numeric suffix equals the
	 * district pair taken from a unit code, so pair "05" selects vrhcHouseInfoMag5.
	 */
	@Resource
	private VRhcHouseInfoManager1 vrhcHouseInfoMag1;
	
	@Resource
	private VRhcHouseInfoManager2 vrhcHouseInfoMag2;
	
	@Resource
	private VRhcHouseInfoManager3 vrhcHouseInfoMag3;
	
	@Resource
	private VRhcHouseInfoManager4 vrhcHouseInfoMag4;
	
	@Resource
	private VRhcHouseInfoManager5 vrhcHouseInfoMag5;
	
	@Resource
	private VRhcHouseInfoManager6 vrhcHouseInfoMag6;
	
	@Resource
	private VRhcHouseInfoManager7 vrhcHouseInfoMag7;
	
	@Resource
	private VRhcHouseInfoManager8 vrhcHouseInfoMag8;
	
	@Resource
	private VRhcHouseInfoManager9 vrhcHouseInfoMag9;
	
	@Resource
	private VRhcHouseInfoManager10 vrhcHouseInfoMag10;
	
	@Resource
	private VRhcHouseInfoManager11 vrhcHouseInfoMag11;
	
	@Resource
	private VRhcHouseInfoManager12 vrhcHouseInfoMag12;
	
	@Resource
	private VRhcHouseInfoManager13 vrhcHouseInfoMag13;
	
	/**
	 * Reads, deletes and inserts the stored ranking rows used by rhcTableList, saveRhcHouseYwc and
	 * deleteOldRhcHouse.
	 */
	@Resource
	private RhcHouseYwcManager rhcHouseYwcManager;
	
	
	/**
	 * Entity managers 1 to 13 handle create, read-by-id, update and delete, chosen by the same
	 * district pair as the view managers. list and list2 also map pair "00" to index 1, but these
	 * write and read-by-id paths do not.
	 */
	@Resource
	private RhcHouseInfoManager1 rhcHouseInfoMag1;
	
	@Resource
	private RhcHouseInfoManager2 rhcHouseInfoMag2;
	
	@Resource
	private RhcHouseInfoManager3 rhcHouseInfoMag3;
	
	@Resource
	private RhcHouseInfoManager4 rhcHouseInfoMag4;
	
	@Resource
	private RhcHouseInfoManager5 rhcHouseInfoMag5;
	
	@Resource
	private RhcHouseInfoManager6 rhcHouseInfoMag6;
	
	@Resource
	private RhcHouseInfoManager7 rhcHouseInfoMag7;
	
	@Resource
	private RhcHouseInfoManager8 rhcHouseInfoMag8;
	
	@Resource
	private RhcHouseInfoManager9 rhcHouseInfoMag9;
	
	@Resource
	private RhcHouseInfoManager10 rhcHouseInfoMag10;
	
	@Resource
	private RhcHouseInfoManager11 rhcHouseInfoMag11;
	
	@Resource
	private RhcHouseInfoManager12 rhcHouseInfoMag12;
	
	@Resource
	private RhcHouseInfoManager13 rhcHouseInfoMag13;
	
	
	
	/**
	 * Supplies request-parameter collection (selfCollectRequestParameters) and unit lookup
	 * (loadUnitinfoByUnitCode) to every handler that filters by the caller or by the query string.
	 */
	@Resource
	private CommonController commonController;
	
	
	/**
	 * Lists view rows for one district. Request parameters become the search map, several keys are
	 * rewritten into the forms the query expects, and the district pair picks the view manager.
	 * Coded multi-value fields are turned into labels before output, with paging details added
	 * when a PageDesc is bound.
	 */
	@RequestMapping(method=RequestMethod.GET)
	public void list(String[] field,PageDesc pageDesc,HttpServletRequest request,HttpServletResponse response){
		// Stays empty unless the second parameter supplies a pair; an empty value falls back to
		// the caller's own unit further down.
		String disCode="";
		// The current user must be present, because its unit code is used both for the unit lookup
		// and as the fallback district.
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(), request);
		// The returned map is changed in place by the steps below and then handed to the view
		// manager as the complete filter set.
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		String houseSafeDefineIn = (String)searchColumn.get("houseSafeDefineIn");
		// A comma list such as "a,b" is replaced by the array ["a","b"] under the same key, so the
		// value type changes from String to String[].
		if(StringUtils.isNotBlank(houseSafeDefineIn)){
			String[] split = houseSafeDefineIn.split(",");
			searchColumn.put("houseSafeDefineIn", split);
		}
		// Only "1" and "2" have an effect, and each adds a separate flag key rather than changing
		// isHouseSafeJudge itself. Any other value adds nothing.
		String isHouseSafeJudge = (String)searchColumn.get("isHouseSafeJudge");
		if(StringUtils.isNotBlank(isHouseSafeJudge) && "1".equals(isHouseSafeJudge)){
			searchColumn.put("isHouseSafeJudgeT", "T");
		}else if(StringUtils.isNotBlank(isHouseSafeJudge) && "2".equals(isHouseSafeJudge)){
			searchColumn.put("isHouseSafeJudgeF", "F");
		}
		// Forces newest-updated first, overriding any sort or order sent by the client, because
		// put replaces the collected values.
		searchColumn.put("sort", "updateTime");
		searchColumn.put("order", "desc");
		// Location filters are exclusive and checked from finest to coarsest. A village code
		// becomes an exact divisionCode match; otherwise a town or district code becomes a prefix
		// pattern. For a town value "320115123000" the pattern is "320115123%". A district value
		// keeps its first six characters, so it needs at least six, and a town value needs at
		// least nine.
		if( searchColumn.get("administrativevillage")!=null ){
			searchColumn.put("divisionCode",  searchColumn.get("administrativevillage") );
		}else if( searchColumn.get("town")!=null ){
			searchColumn.put("townLike",  searchColumn.get("town").toString().substring(0, 9)+"%" );
		}else if( searchColumn.get("districtcode")!=null ){
			searchColumn.put("townLike",  searchColumn.get("districtcode").toString().substring(0, 6)+"%" );
		}
		// Characters at indices 2 and 3 of the second parameter form the district pair, so
		// "320115000000" yields "01". The value must have at least four characters for this
		// substring.
		if(searchColumn.get("second")!=null) {
			disCode = searchColumn.get("second").toString().substring(2,4);
		}
		// When second was absent, the caller's own unit code decides the district, read from the
		// same positions.
		if(StringUtils.isBlank(disCode)) {
			disCode=loginUser.getCurrentUnitCode().substring(2,4);
		}
		JSONArray listObjects=new JSONArray();
		// Pair "00" shares manager 1 with "01". A pair outside "00" to "13" leaves listObjects as
		// the empty array created above, so the response carries no rows.
		if("01".equals(disCode)||"00".equals(disCode)) {
			listObjects = vrhcHouseInfoMag1.listObjectsAsJson(searchColumn, pageDesc);
		}else if("02".equals(disCode)) {
			listObjects = vrhcHouseInfoMag2.listObjectsAsJson(searchColumn, pageDesc);
		}else if("03".equals(disCode)) {
			listObjects = vrhcHouseInfoMag3.listObjectsAsJson(searchColumn, pageDesc);
		}else if("04".equals(disCode)) {
			listObjects = vrhcHouseInfoMag4.listObjectsAsJson(searchColumn, pageDesc);
		}else if("05".equals(disCode)) {
			listObjects = vrhcHouseInfoMag5.listObjectsAsJson(searchColumn, pageDesc);
		}else if("06".equals(disCode)) {
			listObjects = vrhcHouseInfoMag6.listObjectsAsJson(searchColumn, pageDesc);
		}else if("07".equals(disCode)) {
			listObjects = vrhcHouseInfoMag7.listObjectsAsJson(searchColumn, pageDesc);
		}else if("08".equals(disCode)) {
			listObjects = vrhcHouseInfoMag8.listObjectsAsJson(searchColumn, pageDesc);
		}else if("09".equals(disCode)) {
			listObjects = vrhcHouseInfoMag9.listObjectsAsJson(searchColumn, pageDesc);
		}else if("10".equals(disCode)) {
			listObjects = vrhcHouseInfoMag10.listObjectsAsJson(searchColumn, pageDesc);
		}else if("11".equals(disCode)) {
			listObjects = vrhcHouseInfoMag11.listObjectsAsJson(searchColumn, pageDesc);
		}else if("12".equals(disCode)) {
			listObjects = vrhcHouseInfoMag12.listObjectsAsJson(searchColumn, pageDesc);
		}else if("13".equals(disCode)) {
			listObjects = vrhcHouseInfoMag13.listObjectsAsJson(searchColumn, pageDesc);
		}
		// Each row's coded fields hold comma-separated codes and are translated independently. A
		// field that is absent or blank is left exactly as the view returned it.
		for (int i = 0; i < listObjects.size(); i++) {
			JSONObject obj = listObjects.getJSONObject(i);
			if (obj!=null) {
				String manageType = obj.getString("manageType");
				String heatEnergy = obj.getString("heatEnergy");
				String cookEnergy = obj.getString("cookEnergy");
				String geologicHazardType = obj.getString("geologicHazardType");
				String safeJudgeLocation = obj.getString("safeJudgeLocation");
				String safeDefineLocation = obj.getString("safeDefineLocation");
				String houseTransformContent = obj.getString("houseTransformContent"); 
				String manageStr="";
				String heatEnergyStr="";
				String cookEnergyStr="";
				String geologicHazardTypeStr="";
				String safeJudgeLocationStr="";
				String safeDefineLocationStr="";
				String houseTransformContentStr="";
				// Builds a comma-joined label string in the same order as the codes, with a
				// separator after every element but the last. Codes "1,3" become label(1) + "," +
				// label(3), and that string then replaces the code list in the row object.
				if (StringUtils.isNotBlank(manageType)) {
				     String[] split = manageType.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			manageStr=manageStr + CodeRepositoryUtil.getValue("manage_type", split[k])+",";
				    		}else{
				    			manageStr=manageStr + CodeRepositoryUtil.getValue("manage_type", split[k]);
				    		}
				    	}
					obj.put("manageType", manageStr);
				}
				
				// Same translation and joining rule, using the heat_energy catalog.
				if (StringUtils.isNotBlank(heatEnergy)) {
					String[] split = heatEnergy.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			heatEnergyStr= heatEnergyStr + CodeRepositoryUtil.getValue("heat_energy", split[k])+",";
				    		}else{
				    			heatEnergyStr= heatEnergyStr + CodeRepositoryUtil.getValue("heat_energy", split[k]);
				    		}
				    	}
					obj.put("heatEnergy", heatEnergyStr);
				}
				
				// Same translation and joining rule, using the cook_energy catalog.
				if (StringUtils.isNotBlank(cookEnergy)) {
					String[] split = cookEnergy.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			cookEnergyStr= cookEnergyStr + CodeRepositoryUtil.getValue("cook_energy", split[k])+",";
				    		}else{
				    			cookEnergyStr= cookEnergyStr + CodeRepositoryUtil.getValue("cook_energy", split[k]);
				    		}
				    	}
					obj.put("cookEnergy", cookEnergyStr);
				}
				
				// Same translation and joining rule, using the geologic_hazard_type catalog.
				if (StringUtils.isNotBlank(geologicHazardType)) {
					String[] split = geologicHazardType.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			geologicHazardTypeStr= geologicHazardTypeStr + CodeRepositoryUtil.getValue("geologic_hazard_type", split[k])+",";
				    		}else{
				    			geologicHazardTypeStr= geologicHazardTypeStr + CodeRepositoryUtil.getValue("geologic_hazard_type", split[k]);
				    		}
				    	}
					obj.put("geologicHazardType", geologicHazardTypeStr);
				}
				
				// This lookup uses the catalog name safeJudgeLocation exactly as written, unlike
				// the underscore names passed for the other fields.
				if (StringUtils.isNotBlank(safeJudgeLocation)) {
					String[] split = safeJudgeLocation.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			safeJudgeLocationStr= safeJudgeLocationStr + CodeRepositoryUtil.getValue("safeJudgeLocation", split[k])+",";
				    		}else{
				    			safeJudgeLocationStr= safeJudgeLocationStr + CodeRepositoryUtil.getValue("safeJudgeLocation", split[k]);
				    		}
				    	}
					obj.put("safeJudgeLocation", safeJudgeLocationStr);
				}
				
				// Translated through the safe_define_location catalog.
				if (StringUtils.isNotBlank(safeDefineLocation)) {
					String[] split = safeDefineLocation.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			safeDefineLocationStr= safeDefineLocationStr + CodeRepositoryUtil.getValue("safe_define_location", split[k])+",";
				    		}else{
				    			safeDefineLocationStr=safeDefineLocationStr + CodeRepositoryUtil.getValue("safe_define_location", split[k]);
				    		}
				    	}
					obj.put("safeDefineLocation", safeDefineLocationStr);
				}
				
				// houseTransformContent is translated through the safe_define_location catalog,
				// the same one used for safeDefineLocation just above.
				if (StringUtils.isNotBlank(houseTransformContent)) {
					String[] split = houseTransformContent.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			houseTransformContentStr= houseTransformContentStr + CodeRepositoryUtil.getValue("safe_define_location", split[k])+",";
				    		}else{
				    			houseTransformContentStr=houseTransformContentStr + CodeRepositoryUtil.getValue("safe_define_location", split[k]);
				    		}
				    	}
					obj.put("houseTransformContent", houseTransformContentStr);
				}

			}
		}
		// Builds a property filter bound to RhcHouseInfo from the requested field names. With no
		// names, null is passed and no filter is applied.
		SimplePropertyPreFilter simplePropertyPreFilter = null;
		if(ObjectUtils.isNotEmpty(field))
			simplePropertyPreFilter = new SimplePropertyPreFilter(RhcHouseInfo.class,field);
		// Without paging details the bare array is written. Otherwise the rows go under objList,
		// next to the pageDesc object.
		if(null == pageDesc){
			JsonResultUtils.writeSingleDataJson(listObjects, response, simplePropertyPreFilter);
			return;
		}
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", listObjects);
		resData.addResponseData("pageDesc", pageDesc);
		JsonResultUtils.writeResponseDataAsJson(resData,response,simplePropertyPreFilter);
	}
	
	
	/**
	 * Same listing as list, plus a scope filter from the caller's unit: the unit's type decides
	 * which of unitCode5, unitCode4 or unitCode3 receives the unit's own code. The sort keys are
	 * set before the other rewrites here, but the collected map is otherwise processed as in list.
	 */
	@RequestMapping(value = "/list2", method=RequestMethod.GET)
	public void list2(String[] field,PageDesc pageDesc,HttpServletRequest request,HttpServletResponse response){
		String disCode="";
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		// Here the lookup result is used. Its unitType and unitCode drive the scope filter, so the
		// lookup must return an object for the caller's unit.
		JSONObject  unitinfo  = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(), request);
		String level = unitinfo.getString("unitType");
		String unitCode = unitinfo.getString("unitCode");
		// Type "2" maps to unitCode5, "3" to unitCode4 and "4" to unitCode3. Any other type adds
		// no scope key, and only the query-string filters apply.
		if ("2".equals(level)) {
			searchColumn.put("unitCode5", unitCode);
		} else if ("3".equals(level)) {
			searchColumn.put("unitCode4", unitCode);
		} else if ("4".equals(level)) {
			searchColumn.put("unitCode3", unitCode);
		}
		// Set before the query-string rewrites; a sort or order sent by the client is still
		// replaced.
		searchColumn.put("sort", "updateTime");
		searchColumn.put("order", "desc");
		// Converted to a String[] for the query, as in list; a single code without commas becomes
		// a one-element array.
		String houseSafeDefineIn = (String)searchColumn.get("houseSafeDefineIn");
		if(StringUtils.isNotBlank(houseSafeDefineIn)){
			String[] split = houseSafeDefineIn.split(",");
			searchColumn.put("houseSafeDefineIn", split);
		}
		// "1" adds isHouseSafeJudgeT and "2" adds isHouseSafeJudgeF; other values leave the map
		// unchanged.
		String isHouseSafeJudge = (String)searchColumn.get("isHouseSafeJudge");
		if(StringUtils.isNotBlank(isHouseSafeJudge) && "1".equals(isHouseSafeJudge)){
			searchColumn.put("isHouseSafeJudgeT", "T");
		}else if(StringUtils.isNotBlank(isHouseSafeJudge) && "2".equals(isHouseSafeJudge)){
			searchColumn.put("isHouseSafeJudgeF", "F");
		}
		// Village takes precedence over town, and town over district; only the first one present
		// becomes a filter key.
		if( searchColumn.get("administrativevillage")!=null ){
			searchColumn.put("divisionCode",  searchColumn.get("administrativevillage") );
		}else if( searchColumn.get("town")!=null ){
			searchColumn.put("townLike",  searchColumn.get("town").toString().substring(0, 9)+"%" );
		}else if( searchColumn.get("districtcode")!=null ){
			searchColumn.put("townLike",  searchColumn.get("districtcode").toString().substring(0, 6)+"%" );
		}
		// The explicit second parameter wins over the caller's unit when the district pair is
		// chosen, as in list.
		if(searchColumn.get("second")!=null) {
			disCode = searchColumn.get("second").toString().substring(2,4);
		}
		if(StringUtils.isBlank(disCode)) {
			disCode=loginUser.getCurrentUnitCode().substring(2,4);
		}
		JSONArray listObjects=new JSONArray();
		// Same routing table as list: "00" and "01" share manager 1, and unknown pairs produce an
		// empty result.
		if("01".equals(disCode)||"00".equals(disCode)) {
			listObjects = vrhcHouseInfoMag1.listObjectsAsJson(searchColumn, pageDesc);
		}else if("02".equals(disCode)) {
			listObjects = vrhcHouseInfoMag2.listObjectsAsJson(searchColumn, pageDesc);
		}else if("03".equals(disCode)) {
			listObjects = vrhcHouseInfoMag3.listObjectsAsJson(searchColumn, pageDesc);
		}else if("04".equals(disCode)) {
			listObjects = vrhcHouseInfoMag4.listObjectsAsJson(searchColumn, pageDesc);
		}else if("05".equals(disCode)) {
			listObjects = vrhcHouseInfoMag5.listObjectsAsJson(searchColumn, pageDesc);
		}else if("06".equals(disCode)) {
			listObjects = vrhcHouseInfoMag6.listObjectsAsJson(searchColumn, pageDesc);
		}else if("07".equals(disCode)) {
			listObjects = vrhcHouseInfoMag7.listObjectsAsJson(searchColumn, pageDesc);
		}else if("08".equals(disCode)) {
			listObjects = vrhcHouseInfoMag8.listObjectsAsJson(searchColumn, pageDesc);
		}else if("09".equals(disCode)) {
			listObjects = vrhcHouseInfoMag9.listObjectsAsJson(searchColumn, pageDesc);
		}else if("10".equals(disCode)) {
			listObjects = vrhcHouseInfoMag10.listObjectsAsJson(searchColumn, pageDesc);
		}else if("11".equals(disCode)) {
			listObjects = vrhcHouseInfoMag11.listObjectsAsJson(searchColumn, pageDesc);
		}else if("12".equals(disCode)) {
			listObjects = vrhcHouseInfoMag12.listObjectsAsJson(searchColumn, pageDesc);
		}else if("13".equals(disCode)) {
			listObjects = vrhcHouseInfoMag13.listObjectsAsJson(searchColumn, pageDesc);
		}
		// Label translation identical to list. A catalog name changed on one side must be changed
		// on the other to keep the two endpoints' output the same.
		for (int i = 0; i < listObjects.size(); i++) {
			JSONObject obj = listObjects.getJSONObject(i);
			if (obj!=null) {
				String manageType = obj.getString("manageType");
				String heatEnergy = obj.getString("heatEnergy");
				String cookEnergy = obj.getString("cookEnergy");
				String geologicHazardType = obj.getString("geologicHazardType");
				String safeJudgeLocation = obj.getString("safeJudgeLocation");
				String safeDefineLocation = obj.getString("safeDefineLocation");
				String houseTransformContent = obj.getString("houseTransformContent"); 
				String manageStr="";
				String heatEnergyStr="";
				String cookEnergyStr="";
				String geologicHazardTypeStr="";
				String safeJudgeLocationStr="";
				String safeDefineLocationStr="";
				String houseTransformContentStr="";
				// Codes are translated in their stored order, with separators only between labels.
				if (StringUtils.isNotBlank(manageType)) {
				     String[] split = manageType.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			manageStr=manageStr + CodeRepositoryUtil.getValue("manage_type", split[k])+",";
				    		}else{
				    			manageStr=manageStr + CodeRepositoryUtil.getValue("manage_type", split[k]);
				    		}
				    	}
					obj.put("manageType", manageStr);
				}
				
				// heat_energy catalog, joined the same way.
				if (StringUtils.isNotBlank(heatEnergy)) {
					String[] split = heatEnergy.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			heatEnergyStr= heatEnergyStr + CodeRepositoryUtil.getValue("heat_energy", split[k])+",";
				    		}else{
				    			heatEnergyStr= heatEnergyStr + CodeRepositoryUtil.getValue("heat_energy", split[k]);
				    		}
				    	}
					obj.put("heatEnergy", heatEnergyStr);
				}
				
				// cook_energy catalog, joined the same way.
				if (StringUtils.isNotBlank(cookEnergy)) {
					String[] split = cookEnergy.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			cookEnergyStr= cookEnergyStr + CodeRepositoryUtil.getValue("cook_energy", split[k])+",";
				    		}else{
				    			cookEnergyStr= cookEnergyStr + CodeRepositoryUtil.getValue("cook_energy", split[k]);
				    		}
				    	}
					obj.put("cookEnergy", cookEnergyStr);
				}
				
				// geologic_hazard_type catalog, joined the same way.
				if (StringUtils.isNotBlank(geologicHazardType)) {
					String[] split = geologicHazardType.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			geologicHazardTypeStr= geologicHazardTypeStr + CodeRepositoryUtil.getValue("geologic_hazard_type", split[k])+",";
				    		}else{
				    			geologicHazardTypeStr= geologicHazardTypeStr + CodeRepositoryUtil.getValue("geologic_hazard_type", split[k]);
				    		}
				    	}
					obj.put("geologicHazardType", geologicHazardTypeStr);
				}
				
				// Catalog name safeJudgeLocation, matching list.
				if (StringUtils.isNotBlank(safeJudgeLocation)) {
					String[] split = safeJudgeLocation.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			safeJudgeLocationStr= safeJudgeLocationStr + CodeRepositoryUtil.getValue("safeJudgeLocation", split[k])+",";
				    		}else{
				    			safeJudgeLocationStr= safeJudgeLocationStr + CodeRepositoryUtil.getValue("safeJudgeLocation", split[k]);
				    		}
				    	}
					obj.put("safeJudgeLocation", safeJudgeLocationStr);
				}
				
				// safe_define_location catalog, matching list.
				if (StringUtils.isNotBlank(safeDefineLocation)) {
					String[] split = safeDefineLocation.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			safeDefineLocationStr= safeDefineLocationStr + CodeRepositoryUtil.getValue("safe_define_location", split[k])+",";
				    		}else{
				    			safeDefineLocationStr=safeDefineLocationStr + CodeRepositoryUtil.getValue("safe_define_location", split[k]);
				    		}
				    	}
					obj.put("safeDefineLocation", safeDefineLocationStr);
				}
				
				// Also uses the safe_define_location catalog, matching list.
				if (StringUtils.isNotBlank(houseTransformContent)) {
					String[] split = houseTransformContent.split(",");
				    	for(int k=0;k<split.length;k++){
				    		if(k!=(split.length-1)){
				    			houseTransformContentStr= houseTransformContentStr + CodeRepositoryUtil.getValue("safe_define_location", split[k])+",";
				    		}else{
				    			houseTransformContentStr=houseTransformContentStr + CodeRepositoryUtil.getValue("safe_define_location", split[k]);
				    		}
				    	}
					obj.put("houseTransformContent", houseTransformContentStr);
				}

			}
		}
		// Filter built from the requested field names when any are given, as in list.
		SimplePropertyPreFilter simplePropertyPreFilter = null;
		if(ObjectUtils.isNotEmpty(field))
			simplePropertyPreFilter = new SimplePropertyPreFilter(RhcHouseInfo.class,field);
		// Same output split as list: a bare array without paging details, a wrapper with objList
		// and pageDesc otherwise.
		if(null == pageDesc){
			JsonResultUtils.writeSingleDataJson(listObjects, response, simplePropertyPreFilter);
			return;
		}
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", listObjects);
		resData.addResponseData("pageDesc", pageDesc);
		JsonResultUtils.writeResponseDataAsJson(resData,response,simplePropertyPreFilter);
	}
	
	
	/**
	 * Returns one entity record by id from the entity manager for the district pair in the
	 * unitCode path variable, so unitCode "320115000000" reads from rhcHouseInfoMag1.
	 */
	@RequestMapping(value = "/{id}/{unitCode}" , method=RequestMethod.GET)
	public void getRhcHouseInfo(@PathVariable String id, @PathVariable String unitCode ,HttpServletResponse response,HttpServletRequest request){
		 // unitCode must have at least four characters. The blank check that follows passes for
		 // any two non-space characters.
		 String disCode= unitCode.substring(2,4);
		 if(StringUtils.isNotBlank(disCode)) {
			 // Only pairs "01" to "13" are handled; "00" or any other pair writes no response
			 // body.
			 if("01".equals(disCode)) {
				 RhcHouseInfo1 rhcHouseInfo1 = rhcHouseInfoMag1.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(rhcHouseInfo1,response);
				}else if("02".equals(disCode)) {
					RhcHouseInfo2 rhcHouseInfo2 = rhcHouseInfoMag2.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo2,response);
				}else if("03".equals(disCode)) {
					RhcHouseInfo3 rhcHouseInfo3 = rhcHouseInfoMag3.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo3,response);
				}else if("04".equals(disCode)) {
					RhcHouseInfo4 rhcHouseInfo4 = rhcHouseInfoMag4.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo4,response);
				}else if("05".equals(disCode)) {
					RhcHouseInfo5 rhcHouseInfo5 = rhcHouseInfoMag5.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo5,response);
				}else if("06".equals(disCode)) {
					RhcHouseInfo6 rhcHouseInfo6 = rhcHouseInfoMag6.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo6,response);
				}else if("07".equals(disCode)) {
					RhcHouseInfo7 rhcHouseInfo7 = rhcHouseInfoMag7.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo7,response);
				}else if("08".equals(disCode)) {
					RhcHouseInfo8 rhcHouseInfo8 = rhcHouseInfoMag8.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo8,response);
				}else if("09".equals(disCode)) {
					RhcHouseInfo9 rhcHouseInfo9 = rhcHouseInfoMag9.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo9,response);
				}else if("10".equals(disCode)) {
					RhcHouseInfo10 rhcHouseInfo10 = rhcHouseInfoMag10.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo10,response);
				}else if("11".equals(disCode)) {
					RhcHouseInfo11 rhcHouseInfo11 = rhcHouseInfoMag11.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo11,response);
				}else if("12".equals(disCode)) {
					RhcHouseInfo12 rhcHouseInfo12 = rhcHouseInfoMag12.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo12,response);
				}else if("13".equals(disCode)) {
					RhcHouseInfo13 rhcHouseInfo13 = rhcHouseInfoMag13.getObjectById(id);
					JsonResultUtils.writeSingleDataJson(rhcHouseInfo13,response);
				}
		 }
	}
	
	
	/**
	 * Same dispatch as getRhcHouseInfo, but reads the view record from the matching view manager,
	 * so the payload is the view type rather than the entity.
	 */
	@RequestMapping(value = "/view/{id}/{unitCode}" , method=RequestMethod.GET)
	public void getVRhcHouseInfo(@PathVariable String id, @PathVariable String unitCode , HttpServletResponse response){
		// The pair again comes from indices 2 and 3 of the path variable, which needs at least
		// four characters.
		String disCode= unitCode.substring(2,4);
		 if(StringUtils.isNotBlank(disCode)) {
			 // Pairs outside "01" to "13" fall through, and nothing is written.
			 if("01".equals(disCode)) {
				 VRhcHouseInfo1 objectById1 = vrhcHouseInfoMag1.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById1,response);
			 }else if("02".equals(disCode)) {
				 VRhcHouseInfo2 objectById2 = vrhcHouseInfoMag2.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById2,response);
			 }else if("03".equals(disCode)) {
				 VRhcHouseInfo3 objectById3 = vrhcHouseInfoMag3.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById3,response);
			 }else if("04".equals(disCode)) {
				 VRhcHouseInfo4 objectById4 = vrhcHouseInfoMag4.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById4,response);
			 }else if("05".equals(disCode)) {
				 VRhcHouseInfo5 objectById5 = vrhcHouseInfoMag5.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById5,response);
			 }else if("06".equals(disCode)) {
				 VRhcHouseInfo6 objectById6 = vrhcHouseInfoMag6.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById6,response);
			 }else if("07".equals(disCode)) {
				 VRhcHouseInfo7 objectById7 = vrhcHouseInfoMag7.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById7,response);
			 }else if("08".equals(disCode)) {
				 VRhcHouseInfo8 objectById8 = vrhcHouseInfoMag8.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById8,response);
			 }else if("09".equals(disCode)) {
				 VRhcHouseInfo9 objectById9 = vrhcHouseInfoMag9.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById9,response);
			 }else if("10".equals(disCode)) {
				 VRhcHouseInfo10 objectById10 = vrhcHouseInfoMag10.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById10,response);
			 }else if("11".equals(disCode)) {
				 VRhcHouseInfo11 objectById11 = vrhcHouseInfoMag11.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById11,response);
			 }else if("12".equals(disCode)) {
				 VRhcHouseInfo12 objectById12 = vrhcHouseInfoMag12.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById12,response);
			 }else if("13".equals(disCode)) {
				 VRhcHouseInfo13 objectById13 = vrhcHouseInfoMag13.getObjectById(id);
				 JsonResultUtils.writeSingleDataJson(objectById13,response);
			 }
		 }
		
	}
	
	
	
	/**
	 * Creates a record in the district store chosen by the second request parameter, after giving
	 * the bound object a fresh random id.
	 */
	@RequestMapping(method=RequestMethod.POST)
	public void  createRhcHouseInfo(@Valid RhcHouseInfo rhcHouseInfo, HttpServletResponse response,HttpServletRequest request) {
		 Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		 WebOptUtils.getCurrentUserDetails(request);
		 // The id is set on the bound object before any district entity is built or copied.
		 // getRandom produces a 19-digit decimal string.
		 rhcHouseInfo.setId(getRandom());
		 // second is required here: unlike list there is no fallback to the caller's unit, and the
		 // value needs at least four characters.
		 String disCode= searchColumn.get("second").toString().substring(2,4);
		 if(StringUtils.isNotBlank(disCode)) {
			 // Each branch creates a fresh district entity, copies the bound fields into it and
			 // saves it as new. A pair outside "01" to "13" saves nothing but still gets the same
			 // response.
			 if("01".equals(disCode)) {
				 RhcHouseInfo1 dbRhcHouseInfo1 = new RhcHouseInfo1();
				 dbRhcHouseInfo1.copy(rhcHouseInfo);
					rhcHouseInfoMag1.saveNewObject(dbRhcHouseInfo1);
				}else if("02".equals(disCode)) {
					RhcHouseInfo2 dbRhcHouseInfo2 = new RhcHouseInfo2();
					dbRhcHouseInfo2.copy(rhcHouseInfo);
					rhcHouseInfoMag2.saveNewObject(dbRhcHouseInfo2);
				}else if("03".equals(disCode)) {
					RhcHouseInfo3 dbRhcHouseInfo3 = new RhcHouseInfo3();
					dbRhcHouseInfo3.copy(rhcHouseInfo);
					rhcHouseInfoMag3.saveNewObject(dbRhcHouseInfo3);
				}else if("04".equals(disCode)) {
					RhcHouseInfo4 dbRhcHouseInfo4 = new RhcHouseInfo4();
					dbRhcHouseInfo4.copy(rhcHouseInfo);
					rhcHouseInfoMag4.saveNewObject(dbRhcHouseInfo4);
				}else if("05".equals(disCode)) {
					RhcHouseInfo5 dbRhcHouseInfo5 = new RhcHouseInfo5();
					dbRhcHouseInfo5.copy(rhcHouseInfo);
					rhcHouseInfoMag5.saveNewObject(dbRhcHouseInfo5);
				}else if("06".equals(disCode)) {
					RhcHouseInfo6 dbRhcHouseInfo6 = new RhcHouseInfo6();
					dbRhcHouseInfo6.copy(rhcHouseInfo);
					rhcHouseInfoMag6.saveNewObject(dbRhcHouseInfo6);
				}else if("07".equals(disCode)) {
					RhcHouseInfo7 dbRhcHouseInfo7 = new RhcHouseInfo7();
					dbRhcHouseInfo7.copy(rhcHouseInfo);
					rhcHouseInfoMag7.saveNewObject(dbRhcHouseInfo7);
				}else if("08".equals(disCode)) {
					RhcHouseInfo8 dbRhcHouseInfo8 = new RhcHouseInfo8();
					dbRhcHouseInfo8.copy(rhcHouseInfo);
					rhcHouseInfoMag8.saveNewObject(dbRhcHouseInfo8);
				}else if("09".equals(disCode)) {
					RhcHouseInfo9 dbRhcHouseInfo9 = new RhcHouseInfo9();
					dbRhcHouseInfo9.copy(rhcHouseInfo);
					rhcHouseInfoMag9.saveNewObject(dbRhcHouseInfo9);
				}else if("10".equals(disCode)) {
					RhcHouseInfo10 dbRhcHouseInfo10 = new RhcHouseInfo10();
					dbRhcHouseInfo10.copy(rhcHouseInfo);
					rhcHouseInfoMag10.saveNewObject(dbRhcHouseInfo10);
				}else if("11".equals(disCode)) {
					RhcHouseInfo11 dbRhcHouseInfo11 = new RhcHouseInfo11();
					dbRhcHouseInfo11.copy(rhcHouseInfo);
					rhcHouseInfoMag11.saveNewObject(dbRhcHouseInfo11);
				}else if("12".equals(disCode)) {
					RhcHouseInfo12 dbRhcHouseInfo12 = new RhcHouseInfo12();
					dbRhcHouseInfo12.copy(rhcHouseInfo);
					rhcHouseInfoMag12.saveNewObject(dbRhcHouseInfo12);
				}else if("13".equals(disCode)) {
					RhcHouseInfo13 dbRhcHouseInfo13 = new RhcHouseInfo13();
					dbRhcHouseInfo13.copy(rhcHouseInfo);
					rhcHouseInfoMag13.saveNewObject(dbRhcHouseInfo13);
					}
			 }
		 // Writes a response with null data, whichever branch ran.
		 JsonResultUtils.writeSingleDataJson(null, response);
	}
	
	
	/**
	 * Deletes by id from the district store named by the unitcode request parameter, then deletes
	 * the same id through the unnumbered manager as well.
	 */
	@RequestMapping(value = "/{id}", method=RequestMethod.DELETE)
	public void deleteRhcHouseInfo(@PathVariable String id, HttpServletResponse response,HttpServletRequest request) {
		 Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		 // The parameter name here is unitcode in lower case, not second or unitCode. It must be
		 // present with at least four characters.
		 String disCode= searchColumn.get("unitcode").toString().substring(2,4);
		 // Pairs "01" to "13" each select their own entity manager; other pairs skip the district
		 // delete.
		 if(StringUtils.isNotBlank(disCode)) {
			 if("01".equals(disCode)) {
				 rhcHouseInfoMag1.deleteObjectById(id);
				}else if("02".equals(disCode)) {
					rhcHouseInfoMag2.deleteObjectById(id);
				}else if("03".equals(disCode)) {
					rhcHouseInfoMag3.deleteObjectById(id);
				}else if("04".equals(disCode)) {
					rhcHouseInfoMag4.deleteObjectById(id);
				}else if("05".equals(disCode)) {
					rhcHouseInfoMag5.deleteObjectById(id);
				}else if("06".equals(disCode)) {
					rhcHouseInfoMag6.deleteObjectById(id);
				}else if("07".equals(disCode)) {
					rhcHouseInfoMag7.deleteObjectById(id);
				}else if("08".equals(disCode)) {
					rhcHouseInfoMag8.deleteObjectById(id);
				}else if("09".equals(disCode)) {
					rhcHouseInfoMag9.deleteObjectById(id);
				}else if("10".equals(disCode)) {
					rhcHouseInfoMag10.deleteObjectById(id);
				}else if("11".equals(disCode)) {
					rhcHouseInfoMag11.deleteObjectById(id);
				}else if("12".equals(disCode)) {
					rhcHouseInfoMag12.deleteObjectById(id);
				}else if("13".equals(disCode)) {
					rhcHouseInfoMag13.deleteObjectById(id);
					}
			 }
		 // Runs for every request that reaches this point, including pairs that matched no
		 // district branch.
		 rhcHouseInfoMag.deleteObjectById(id);
		 // An empty JSON body signals completion; no count of deleted rows is returned.
		 JsonResultUtils.writeBlankJson(response);
	}
	
	
	/**
	 * Updates an existing record. It loads the record by id from the district store picked by
	 * second, copies the submitted fields over it, stamps the caller's unit and the current time,
	 * and merges it back.
	 */
	@RequestMapping(value = "/{id}", method=RequestMethod.PUT)
	public void updateRhcHouseInfo(@PathVariable String id, @Valid RhcHouseInfo rhcHouseInfo , HttpServletResponse response,HttpServletRequest request) {
		 Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		 // As in create, second must be present with at least four characters; there is no
		 // fallback to the caller's unit.
		 String disCode= searchColumn.get("second").toString().substring(2,4);
		 // The caller's unit code becomes updatorDeptId on the saved record.
		 DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		 if(StringUtils.isNotBlank(disCode)) {
			 // This check sits inside the pair check, so it runs only when the district pair is
			 // non-blank. A null body produces an error message and no update.
			 if(null == rhcHouseInfo){
					JsonResultUtils.writeErrorMessageJson("当前对象不存在",response);
					return;
				}
			 if("01".equals(disCode)) {
				 // getObjectById must find the id in this district's store, because copy is called
				 // on the loaded object straight away.
				 RhcHouseInfo1 dbRhcHouseInfo1 = rhcHouseInfoMag1.getObjectById(id);
				 dbRhcHouseInfo1.copy(rhcHouseInfo);
				 dbRhcHouseInfo1.setUpdatorDeptId(loginUser.getCurrentUnitCode());
				 // updateTime is set after copy, so whatever value copy placed there is replaced
				 // with the server time.
				 dbRhcHouseInfo1.setUpdateTime(new Date());
				 // mergeObject writes the loaded-and-overwritten object back through the same
				 // district manager it was read from.
				 rhcHouseInfoMag1.mergeObject(dbRhcHouseInfo1);
				}else if("02".equals(disCode)) {
					RhcHouseInfo2 dbRhcHouseInfo2 = rhcHouseInfoMag2.getObjectById(id);
					dbRhcHouseInfo2.copy(rhcHouseInfo);
					dbRhcHouseInfo2.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo2.setUpdateTime(new Date());
					rhcHouseInfoMag2.mergeObject(dbRhcHouseInfo2);
				}else if("03".equals(disCode)) {
					RhcHouseInfo3 dbRhcHouseInfo3 = rhcHouseInfoMag3.getObjectById(id);
					dbRhcHouseInfo3.copy(rhcHouseInfo);
					dbRhcHouseInfo3.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo3.setUpdateTime(new Date());
					rhcHouseInfoMag3.mergeObject(dbRhcHouseInfo3);
				}else if("04".equals(disCode)) {
					RhcHouseInfo4 dbRhcHouseInfo4 = rhcHouseInfoMag4.getObjectById(id);
					dbRhcHouseInfo4.copy(rhcHouseInfo);
					dbRhcHouseInfo4.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo4.setUpdateTime(new Date());
					rhcHouseInfoMag4.mergeObject(dbRhcHouseInfo4);
				}else if("05".equals(disCode)) {
					RhcHouseInfo5 dbRhcHouseInfo5 = rhcHouseInfoMag5.getObjectById(id);
					dbRhcHouseInfo5.copy(rhcHouseInfo);
					dbRhcHouseInfo5.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo5.setUpdateTime(new Date());
					rhcHouseInfoMag5.mergeObject(dbRhcHouseInfo5);
				}else if("06".equals(disCode)) {
					RhcHouseInfo6 dbRhcHouseInfo6 = rhcHouseInfoMag6.getObjectById(id);
					dbRhcHouseInfo6.copy(rhcHouseInfo);
					dbRhcHouseInfo6.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo6.setUpdateTime(new Date());
					rhcHouseInfoMag6.mergeObject(dbRhcHouseInfo6);
				}else if("07".equals(disCode)) {
					RhcHouseInfo7 dbRhcHouseInfo7 = rhcHouseInfoMag7.getObjectById(id);
					dbRhcHouseInfo7.copy(rhcHouseInfo);
					dbRhcHouseInfo7.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo7.setUpdateTime(new Date());
					rhcHouseInfoMag7.mergeObject(dbRhcHouseInfo7);
				}else if("08".equals(disCode)) {
					RhcHouseInfo8 dbRhcHouseInfo8 = rhcHouseInfoMag8.getObjectById(id);
					dbRhcHouseInfo8.copy(rhcHouseInfo);
					dbRhcHouseInfo8.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo8.setUpdateTime(new Date());
					rhcHouseInfoMag8.mergeObject(dbRhcHouseInfo8);
				}else if("09".equals(disCode)) {
					RhcHouseInfo9 dbRhcHouseInfo9 = rhcHouseInfoMag9.getObjectById(id);
					dbRhcHouseInfo9.copy(rhcHouseInfo);
					dbRhcHouseInfo9.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo9.setUpdateTime(new Date());
					rhcHouseInfoMag9.mergeObject(dbRhcHouseInfo9);
				}else if("10".equals(disCode)) {
					RhcHouseInfo10 dbRhcHouseInfo10 = rhcHouseInfoMag10.getObjectById(id);
					dbRhcHouseInfo10.copy(rhcHouseInfo);
					dbRhcHouseInfo10.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo10.setUpdateTime(new Date());
					rhcHouseInfoMag10.mergeObject(dbRhcHouseInfo10);
				}else if("11".equals(disCode)) {
					RhcHouseInfo11 dbRhcHouseInfo11 = rhcHouseInfoMag11.getObjectById(id);
					dbRhcHouseInfo11.copy(rhcHouseInfo);
					dbRhcHouseInfo11.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo11.setUpdateTime(new Date());
					rhcHouseInfoMag11.mergeObject(dbRhcHouseInfo11);
				}else if("12".equals(disCode)) {
					RhcHouseInfo12 dbRhcHouseInfo12 = rhcHouseInfoMag12.getObjectById(id);
					dbRhcHouseInfo12.copy(rhcHouseInfo);
					dbRhcHouseInfo12.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo12.setUpdateTime(new Date());
					rhcHouseInfoMag12.mergeObject(dbRhcHouseInfo12);
				}else if("13".equals(disCode)) {
					RhcHouseInfo13 dbRhcHouseInfo13 = rhcHouseInfoMag13.getObjectById(id);
					dbRhcHouseInfo13.copy(rhcHouseInfo);
					dbRhcHouseInfo13.setUpdatorDeptId(loginUser.getCurrentUnitCode());
					dbRhcHouseInfo13.setUpdateTime(new Date());
					rhcHouseInfoMag13.mergeObject(dbRhcHouseInfo13);
					}
			 }
	      // A blank JSON body is written for every outcome except the null-body error.
	      JsonResultUtils.writeBlankJson(response);
	}
	
	/**
	 * Builds a county table of counts and completion rates for one city or for all thirteen. Each
	 * city contributes county rows and a subtotal via setData, and a grand-total row closes the
	 * array.
	 */
	@GetMapping("/farmhousePcgsjdhztj")
	public JSONArray farmhousePcgsjdhztj(HttpServletRequest request,HttpServletResponse response) {
		JSONArray jsonArray = new JSONArray();
		// City numbers 1 to 13 index citynameList at cityNum-1, so both arrays must keep the same
		// length and order.
		int[] cityNumList = new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13};
		String[] citynameList = new String[] {"南京市","无锡市","徐州市","常州市","苏州市","南通市","连云港市","淮安市","盐城市","扬州市","镇江市","泰州市","宿迁市"};
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		// Raw map handed to getFarmhouseYwcData; it carries only city and year. It stays the same
		// across the all-cities loop, so matching completion rows to a city's counties happens
		// inside setData by county code.
		Map map = new HashMap();
		String city = request.getParameter("city");
		String year = request.getParameter("year");
		map.put("city", city);
		map.put("year", year);
		if(StringUtils.isNotBlank(city)) {
			JSONObject jsonObjectZj = new JSONObject();
			// The city number is parsed from indices 2 and 3 of the city code, so "320500000000"
			// gives 5. The number must be 1 to 13 for the citynameList lookup in setData.
			int cityNum = Integer.parseInt(city.substring(2,4));
			// searchColumn carries num to getFarmhousePcData; the loop below overwrites the same
			// key on each pass.
			searchColumn.put("num", cityNum);
			JSONArray jsonArrayNfpc = rhcHouseInfoMag.getFarmhousePcData(searchColumn);
			JSONArray jsonArrayYwc = rhcHouseInfoMag.getFarmhouseYwcData(map);
			// setData appends this city's county rows and subtotal to jsonArray and returns the
			// six subtotals used for the total row.
			int[] xj = setData(jsonArray, citynameList, cityNum, jsonArrayNfpc, jsonArrayYwc);
			jsonObjectZj.put("city", "");
			jsonObjectZj.put("county", "总计");
			jsonObjectZj.put("total", xj[0]);
			jsonObjectZj.put("yq", xj[1]);
			jsonObjectZj.put("wf", xj[2]);
			jsonObjectZj.put("ywcTotal", xj[3]);
			jsonObjectZj.put("ywcYq", xj[4]);
			jsonObjectZj.put("ywcWf", xj[5]);
			// Total rate is completed total divided by overall total, times 100, to four decimals:
			// 277 of 1385 gives "20.0000". A zero overall total gives a non-finite quotient,
			// printed as NaN or Infinity.
			jsonObjectZj.put("ywcRate", String.format("%.4f",(xj[3]+0.0)/(xj[0]+0.0)*100));
			jsonArray.add(jsonObjectZj);
		}else {
			JSONObject jsonObjectZj = new JSONObject();
			int totalZj=0;
			int yqZj=0;
			int wfZj=0;
			int ywcTotalZj=0;
			int ywcYqZj=0;
			int ywcWfZj=0;
			// Per-city totals from setData are summed into the grand totals. A city with no county
			// rows adds zeros and writes no subtotal row.
			for (int cityNum : cityNumList) {
				searchColumn.put("num", cityNum);
				JSONArray jsonArrayNfpc = rhcHouseInfoMag.getFarmhousePcData(searchColumn);
				JSONArray jsonArrayYwc = rhcHouseInfoMag.getFarmhouseYwcData(map);
				int[] xj = setData(jsonArray, citynameList, cityNum, jsonArrayNfpc, jsonArrayYwc);
				totalZj+=xj[0];
				yqZj+=xj[1];
				wfZj+=xj[2];
				ywcTotalZj+=xj[3];
				ywcYqZj+=xj[4];
				ywcWfZj+=xj[5];
			}
			jsonObjectZj.put("city", "");
			jsonObjectZj.put("county", "总计");
			jsonObjectZj.put("total", totalZj);
			jsonObjectZj.put("yq", yqZj);
			jsonObjectZj.put("wf", wfZj);
			jsonObjectZj.put("ywcTotal", ywcTotalZj);
			jsonObjectZj.put("ywcYq", ywcYqZj);
			jsonObjectZj.put("ywcWf", ywcWfZj);
			// Same rate formula as the single-city total row, over the summed counts.
			jsonObjectZj.put("ywcRate", String.format("%.4f",(ywcTotalZj+0.0)/(totalZj+0.0)*100));
			jsonArray.add(jsonObjectZj);
		}
		return jsonArray;
	}
	/**
	 * Appends one row per county in jsonArrayNfpc, each merged with its completed counts from
	 * jsonArrayYwc, followed by a city subtotal row. It returns the six subtotals in the order
	 * total, yq, wf, ywcTotal, ywcYq, ywcWf.
	 */
	private int[] setData(JSONArray jsonArray, String[] citynameList, int cityNum, JSONArray jsonArrayNfpc, JSONArray jsonArrayYwc) {
        int[] xj= new int[6];
		int totalXj = 0;
		int yqXj = 0;
		int wfXj = 0;
		int ywcTotalXj = 0;
		int ywcYqXj = 0;
		int ywcWfXj = 0;
		// A null or empty county array writes nothing to jsonArray and returns six zeros.
		if (jsonArrayNfpc!=null && jsonArrayNfpc.size()>0) {
			JSONObject jsonObjectXj = new JSONObject();
			for (int i=0; i<jsonArrayNfpc.size(); i++) {
				JSONObject jsonObject = new JSONObject();
				JSONObject jsonObjectNfpc = jsonArrayNfpc.getJSONObject(i);
				jsonObject.put("city", citynameList[cityNum-1]);
				jsonObject.put("county", jsonObjectNfpc.getString("unitName4"));
				jsonObject.put("total", jsonObjectNfpc.getString("total"));
				jsonObject.put("yq", jsonObjectNfpc.getString("total1"));
				jsonObject.put("wf", jsonObjectNfpc.getString("total2"));
				// These defaults stand for counties with no completion row.
				jsonObject.put("ywcTotal", "0");
				jsonObject.put("ywcYq", "0");
				jsonObject.put("ywcWf", "0");
				jsonObject.put("ywcRate", "0.0000");
				// Every completion row is scanned for each county, and a match means countycode
				// equals unitCode4. When several rows match, the county row shows the last one
				// while the subtotal adds all of them.
				if (jsonArrayYwc!=null && jsonArrayYwc.size()>0) {
					for (int j=0; j<jsonArrayYwc.size(); j++) {
						JSONObject jsonObjectYwc = jsonArrayYwc.getJSONObject(j);
						// Each completion row needs a countycode value, because equals is called
						// on it.
						if (jsonObjectYwc.getString("countycode").equals(jsonObjectNfpc.getString("unitCode4"))) {
							jsonObject.put("ywcTotal", jsonObjectYwc.getString("total"));
							jsonObject.put("ywcYq", jsonObjectYwc.getString("total1"));
							jsonObject.put("ywcWf", jsonObjectYwc.getString("total2"));
							// Per-county rate in doubles, for example 277 / 1385 * 100 formatted
							// as "20.0000".
							jsonObject.put("ywcRate", String.format("%.4f", (jsonObjectYwc.getDoubleValue("total")/jsonObjectNfpc.getDoubleValue("total"))*100));							
							// A missing total counts as zero in the subtotal; otherwise getInteger
							// parses the value.
							ywcTotalXj += jsonObjectYwc.getString("total")==null?0:jsonObjectYwc.getInteger("total");
							ywcYqXj += jsonObjectYwc.getString("total1")==null?0:jsonObjectYwc.getInteger("total1");
							ywcWfXj += jsonObjectYwc.getString("total2")==null?0:jsonObjectYwc.getInteger("total2");
						}
					}
				}
				// County counts are added without a null guard, so every county row must carry
				// total, total1 and total2.
				totalXj += jsonObjectNfpc.getInteger("total");
				yqXj += jsonObjectNfpc.getInteger("total1");
				wfXj += jsonObjectNfpc.getInteger("total2");
				jsonArray.add(jsonObject);
			}
			jsonObjectXj.put("city", citynameList[cityNum-1]);
			jsonObjectXj.put("county", "小计");
			jsonObjectXj.put("total", totalXj);
			jsonObjectXj.put("yq", yqXj);
			jsonObjectXj.put("wf", wfXj);
			jsonObjectXj.put("ywcTotal", ywcTotalXj);
			jsonObjectXj.put("ywcYq", ywcYqXj);
			jsonObjectXj.put("ywcWf", ywcWfXj);
			// The subtotal rate uses the summed counts rather than averaging the county rates.
			jsonObjectXj.put("ywcRate", String.format("%.4f",(ywcTotalXj+0.0)/(totalXj+0.0)*100));
			jsonArray.add(jsonObjectXj);
		}
		// The slot order must match the indices read back in farmhousePcgsjdhztj.
		xj[0]=totalXj;xj[1]=yqXj;xj[2]=wfXj;xj[3]=ywcTotalXj;xj[4]=ywcYqXj;xj[5]=ywcWfXj;
         return xj ;
     }
	
	 /**
	  * Builds a 19-character string of decimal digits from java.util.Random, each digit drawn from
	  * 0 to 9, so a leading zero is possible. createRhcHouseInfo uses it as the new record id.
	  */
	 private String getRandom(){
	        Random random = new Random();
	        StringBuffer stringBuffer = new StringBuffer();
	        for(int i=0;i<19;i++){
	            stringBuffer.append(random.nextInt(10));
	        }
	        return stringBuffer.toString();
	    }
	 
	 /*
	  * 农房安全等级排名
	  * */
	 @GetMapping("/rhcTableList")
	 public JSONArray rhcTableList(HttpServletRequest request,HttpServletResponse response) {
		 	// Produces the county ranking table. If stored RhcHouseYwc rows match the year (and,
		 	// for a city, cityCode with queryType "1"), they are returned sorted by cityCode.
		 	// Otherwise the ranking is computed from the fixed county lists in getRhcHouseing, the
		 	// completion query and the SQL counts in getData.
		 	JSONArray jsonArray = new JSONArray();
			int[] cityNumList = new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13};
			String[] citynameList = new String[] {"南京市","无锡市","徐州市","常州市","苏州市","南通市","连云港市","淮安市","盐城市","扬州市","镇江市","泰州市","宿迁市"};
			Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
			// map first serves the stored-row lookup, then is cleared and reused as the argument
			// for getFarmhouseYwcData2.
			Map map = new HashMap();
			JSONArray jsonArray1 = new JSONArray();
			String city = request.getParameter("city");
			String year = request.getParameter("year");
			map.put("year", year);
			if(StringUtils.isNotBlank(city)) {
				// queryType "1" matches the value saveRhcHouseYwc stores when it is given a
				// county, so a city request reads only rows saved that way.
				map.put("cityCode", city);
				map.put("queryType", "1");
			}
			// When any stored row comes back, the live computation below is skipped entirely.
			JSONArray jsonArrayYwcZj = rhcHouseYwcManager.listObjectsAsJson(map,null);
			if(jsonArrayYwcZj!=null && jsonArrayYwcZj.size()>0) {
				//从汇总表获取数据
				jsonArrayYwcZj.sort(Comparator.comparing(obj -> ((JSONObject)obj).getString("cityCode")));
				jsonArray1=jsonArrayYwcZj;
			}else {
				// Clearing drops year, cityCode and queryType, so only city and num reach
				// getFarmhouseYwcData2.
				map.clear();
				map.put("city", city);
				JSONArray jsonArrayAll = new JSONArray();
				if(StringUtils.isNotBlank(city)) {
					// Same parse as the statistics endpoint: indices 2 and 3 of the city code read
					// as an integer.
					int cityNum = Integer.parseInt(city.substring(2,4));
					searchColumn.put("num", cityNum);
					map.put("num", cityNum);
					// The county list and totals come from getRhcHouseing, not from a query. An
					// unknown number gives an empty list and an empty table.
					JSONArray jsonArrayNfpc = getRhcHouseing(cityNum);
					JSONArray jsonArrayYwc = rhcHouseInfoMag.getFarmhouseYwcData2(map);
					//农房完成的
					getData(jsonArray, citynameList, cityNum, jsonArrayNfpc, jsonArrayYwc,year);
					// score records each county's position in getRhcHouseing's order, starting at
					// 1, before the rate sort reorders the objects.
					Integer score=0;
				 for(int i=0;i<jsonArray.size();i++) {
					 JSONObject jsonObject = jsonArray.getJSONObject(i);
					 jsonObject.put("score", ++score);
					jsonArrayAll.add(jsonObject); 
				 }
				 // Sorts a second array holding the same objects by ywcRate, descending. Rates are
				 // four-decimal text, read as doubles for the comparison.
				 jsonArrayAll.sort(Comparator.comparing(obj -> ((JSONObject)obj).getDoubleValue("ywcRate")).reversed());
				 for(int i=0;i<jsonArrayAll.size();i++) {
					 JSONObject jsonObject = jsonArrayAll.getJSONObject(i);
					 jsonObject.put("paiming", i+1);
					 // Bands are set by zero-based index against floor(n*0.15) and floor(n*0.85).
					 // With n = 7 the cut-offs are 1 and 5: indices 0-1 get the first label, 2-5
					 // the middle one and 6 the last. With n = 5 they are 0 and 4, so only index 0
					 // is in the first band and no row falls in the last.
					 if(i<=(int) Math.floor(jsonArray.size()*0.15)) {
						 jsonObject.put("qujian", "前15%");
					 }else if( (int) Math.floor(jsonArray.size()*0.15)<i && i<=(int) Math.floor(jsonArray.size()*0.85)) {
						 jsonObject.put("qujian", "15%~85%");
					 }else {
						 jsonObject.put("qujian", "后15%");
					 }
					 // jsonArray1 receives the rows in rate order here, and the next sort puts
					 // them back into score order.
					 jsonArray1.add(jsonObject);
				 }
				 // Compares score as text. getRhcHouseing gives at most nine counties per city, so
				 // scores stay single-digit and text order equals numeric order.
				 jsonArray1.sort(Comparator.comparing(st -> ((JSONObject)st).getString("score")));
				}else {
					// All thirteen cities are appended into one jsonArray; map and searchColumn
					// get each city's num before the calls.
					for (int cityNum : cityNumList) {
						searchColumn.put("num", cityNum);
						map.put("num", cityNum);
						JSONArray jsonArrayNfpc = getRhcHouseing(cityNum);
						JSONArray jsonArrayYwc = rhcHouseInfoMag.getFarmhouseYwcData2(map);
						getData(jsonArray, citynameList, cityNum, jsonArrayNfpc, jsonArrayYwc,year);
					}
					 // Scores run from 1 over all counties in city order, and jsonArray1 keeps
					 // this order for the response.
					 Integer score=0;
					 for(int i=0;i<jsonArray.size();i++) {
						 JSONObject jsonObject = jsonArray.getJSONObject(i);
						 jsonObject.put("score", ++score);
						 jsonArray1.add(jsonObject);
					 }
					JSONArray jsonArray2 = new JSONArray();
				    JSONArray jsonArray3 = new JSONArray();
				    // Counties of the five listed cities form the first group and all others the
				    // second. Membership is decided by the city name that getData wrote.
				    String[] countyList2=new String[]{"徐州市","淮安市","连云港市","盐城市","宿迁市"};
				    for(int i=0;i<jsonArray1.size();i++) {
				    	JSONObject jsonObject = jsonArray1.getJSONObject(i);
						if(Arrays.asList(countyList2).contains(jsonObject.getString("city"))) {
							jsonArray2.add(jsonObject);
						}else {
							jsonArray3.add(jsonObject);
						}
				    }
				    // Each group is sorted by rate, descending, on its own, and ranks restart at 1
				    // in each group.
				    jsonArray2.sort(Comparator.comparing(obj -> ((JSONObject)obj).getDoubleValue("ywcRate")).reversed());
				    jsonArray3.sort(Comparator.comparing(obj -> ((JSONObject)obj).getDoubleValue("ywcRate")).reversed());
				    for(int i=0;i<jsonArray2.size();i++) {
				    	 JSONObject jsonObject = jsonArray2.getJSONObject(i);
				    	 jsonObject.put("paiming", i+1);
				    	 // Fixed index cut-offs for the first group: indices 0-7 get the first
				    	 // label, 8-37 the middle one, and 38 onward the last.
				    	 if(i<=7) {
				    		 jsonObject.put("qujian", "前15%");
						 }else if( 7<i && i<=37) {
							 jsonObject.put("qujian", "15%~85%");
						 }else {
							 jsonObject.put("qujian", "后15%");
						 }
						jsonArrayAll.add(jsonObject); 
				    }
				    for(int i=0;i<jsonArray3.size();i++) {
				    	 JSONObject jsonObject = jsonArray3.getJSONObject(i);
				    	 jsonObject.put("paiming", i+1);
				    	 // Cut-offs for the second group: indices 0-5, then 6-28, then 29 onward.
				    	 if(i<=5) {
				    		 jsonObject.put("qujian", "前15%");
						 }else if( 5<i && i<=28) {
							 jsonObject.put("qujian", "15%~85%");
						 }else {
							 jsonObject.put("qujian", "后15%");
						 }
						// paiming and qujian are written onto the same objects held in jsonArray1,
						// which is how they appear in the returned score-ordered list.
						jsonArrayAll.add(jsonObject); 
				    }
				    
				}
			}
			// Returns either the stored rows or the computed rows as the array itself, with no
			// wrapper object.
			return jsonArray1;
	 }
	 
	 /**
	  * Appends one row per county with the city name, counts, cityCode, matched completion figures
	  * and three SQL-derived fields: tjpjSum, yshSum and bl. Unlike setData it writes no subtotal
	  * rows.
	  */
	 private int[] getData(JSONArray jsonArray, String[] citynameList, int cityNum, JSONArray jsonArrayNfpc, JSONArray jsonArrayYwc,String year) {
	        int[] xj= new int[6];
	        // only a plain number may go into the SQL text
	        String sqlYear = StringUtils.isNumeric(year) ? year : "null";
			//需处理的
			if (jsonArrayNfpc!=null && jsonArrayNfpc.size()>0) {
				// One output row per county, in the order getRhcHouseing listed them.
				for (int i=0; i<jsonArrayNfpc.size(); i++) {
					JSONObject jsonObject = new JSONObject();
					JSONObject jsonObjectNfpc = jsonArrayNfpc.getJSONObject(i);
					jsonObject.put("city", citynameList[cityNum-1]);
					jsonObject.put("county", jsonObjectNfpc.getString("unitName4"));
					jsonObject.put("total", jsonObjectNfpc.getString("total"));
					jsonObject.put("yq", jsonObjectNfpc.getString("total1"));
					// cityCode holds the county's own unit code here; saveRhcHouseYwc later cuts
					// it to its first four characters plus eight zeros.
					jsonObject.put("cityCode", jsonObjectNfpc.getString("unitCode4"));
					jsonObject.put("ywcTotal", "0");
					jsonObject.put("ywcYq", "0");
					jsonObject.put("ywcRate", "0.0000");
					// Same matching rule as setData, by countycode against unitCode4. No wf or
					// ywcWf fields are produced here.
					if (jsonArrayYwc!=null && jsonArrayYwc.size()>0) {
						for (int j=0; j<jsonArrayYwc.size(); j++) {
							JSONObject jsonObjectYwc = jsonArrayYwc.getJSONObject(j);
							if (jsonObjectYwc.getString("countycode").equals(jsonObjectNfpc.getString("unitCode4"))) {
								jsonObject.put("ywcTotal", jsonObjectYwc.getString("total"));
								jsonObject.put("ywcYq", jsonObjectYwc.getString("total1"));
								// Rate example from getRhcHouseing: a county total of 1385 with
								// 277 completed gives "20.0000".
								jsonObject.put("ywcRate", String.format("%.4f", (jsonObjectYwc.getDoubleValue("total")/jsonObjectNfpc.getDoubleValue("total"))*100));	
							}
						}
					}
					// Counts rows under the county's six-character code prefix, so "320115000000"
					// gives the pattern "320115%". When year is not numeric, sqlYear is the word
					// null. An equality comparison with NULL is never true in SQL, so this count
					// is zero.
					String sql = "select count(*) sl from FARMHOUSEJBXX t where t.realityyear="+sqlYear+" and t.unit_code like '"+jsonObjectNfpc.getString("unitCode4").substring(0,6)+"%' "
							+ " and t.isbetter in ('S','T')";
					// count(*) without GROUP BY yields exactly one row, which is why index 0 is
					// read without a size check.
					JSONArray arr =commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					if(arr!=null) {
						JSONObject temp = arr.getJSONObject(0);
						// The count is stored as tjpjSum on the row, under the alias sl used in
						// the query.
						Integer tjpjSum = temp.getInteger("sl");
						jsonObject.put("tjpjSum", tjpjSum);
					}
					// Counts houses joined to checks with the requested year and status '05'. The
					// filter is on the joined table, so houses without a matching check drop out
					// even though the join is a LEFT JOIN.
					String sql2 = "select count(*) sl from newhousingjbxx t LEFT JOIN projectcheck  m on t.hid = m.hid where m.wyear="+sqlYear+" and m.status = '05' and m.unit_code like '"+jsonObjectNfpc.getString("unitCode4").substring(0,6)+"%'";
					JSONArray arr2 =commonManager.listObjectsBySqlAsJson(sql2, null, null, null);
					if(arr2!=null) {
						JSONObject temp = arr2.getJSONObject(0);
						// Stored as yshSum; bl below reads it back from the row.
						Integer yshSum = temp.getInteger("sl");
						jsonObject.put("yshSum", yshSum);
					}
					
					// Counts every house under the prefix regardless of year; the result is the
					// denominator for bl.
					String sql3 = "select count(*) sl from newhousingjbxx t where t.unit_code like '"+jsonObjectNfpc.getString("unitCode4").substring(0,6)+"%'";
					JSONArray arr3 =commonManager.listObjectsBySqlAsJson(sql3, null, null, null);
					if(arr3!=null) {
						JSONObject temp = arr3.getJSONObject(0);
						Integer allSum = temp.getInteger("sl");
						DecimalFormat df = new DecimalFormat("#0.00");
						// bl is yshSum * 100 / allSum with two decimals, so 3 of 8 gives "37.50",
						// and a zero denominator gives "0.00". It reads yshSum back from the row,
						// so the second query's value must already be stored.
						if(allSum  > 0) {
					        jsonObject.put("bl", df.format((Double.valueOf(jsonObject.getString("yshSum")) * 100) / allSum));
						}else{
						    jsonObject.put("bl", df.format(0));
						}
					}
					// The row is appended only after all three counts are set, so callers see
					// complete rows.
					jsonArray.add(jsonObject);
				}
			}
	         return xj ;
	     }
	 
	 
	 /**
	  * Replaces stored ranking rows. It deletes those matching the normalised year (and the
	  * county, when given), then inserts one RhcHouseYwc per element of the list parameter. Each
	  * element's keys must match the row fields written by rhcTableList.
	  */
	 @RequestMapping(value = "/saveRhcHouseYwc",method = RequestMethod.POST)
	 public JSONObject saveRhcHouseYwc(HttpServletRequest request,HttpServletResponse response) {
		 JSONObject js = new JSONObject ();
		 try {
			 String year = request.getParameter("year");
			 String county = request.getParameter("county");
			 List<RhcHouseYwc> rhcHouseYwcsList = null;
			 Map map = new HashMap();
			 // Splits the year list, passes the pieces to ArrUtil.compareArr and rejoins them with
			 // commas, cutting the trailing comma. The stored year string therefore lists the
			 // pieces in array order after that call.
			 if(org.apache.commons.lang.StringUtils.isNotBlank(year)) {
				 String[] split = year.split(",");
				 ArrUtil.compareArr(split);
				 year="";
				 for(String s :split) {
					 year= year+s+",";
				 }
				 year=year.substring(0, year.length()-1);
			 }
			 // The county, when given, filters the rows to delete by cityCode, and it also decides
			 // the queryType of the new rows.
			 if(StringUtils.isNotBlank(county)){
				 map.put("cityCode", county);
			 }
			 map.put("year", year);
			 rhcHouseYwcsList = rhcHouseYwcManager.listObjects(map);
			 // Every matched row is deleted one at a time before any new row is inserted.
			 if(rhcHouseYwcManager!=null && rhcHouseYwcsList.size()>0) {
				 for (RhcHouseYwc rhcHouseYwc:rhcHouseYwcsList) {
					 rhcHouseYwcManager.deleteObject(rhcHouseYwc);
				}
			 }
			 String list = request.getParameter("list");
			 if(StringUtils.isNotBlank(list)) {
				 // Each element must carry score and paiming as integer strings and a cityCode of
				 // at least four characters. A failure on any element stops the loop, and the
				 // catch reports isOK false.
				 JSONArray arr = JSONArray.parseArray(list);
				 if(arr!=null && arr.size()>0) {
					 for(int i=0;i<arr.size();i++) {
						JSONObject obj = arr.getJSONObject(i);
						RhcHouseYwc rhcHouseYwcNew = new RhcHouseYwc();
						// A random UUID with the dashes removed gives a 32-character hex id.
						rhcHouseYwcNew.setId(UUID.randomUUID().toString().replaceAll("-", ""));
						rhcHouseYwcNew.setScore(Integer.parseInt(obj.getString("score")));
						// queryType "1" marks rows saved for a county request and "2" rows saved
						// without one; rhcTableList filters on "1" when a city is given.
						if(StringUtils.isNotBlank(county)){
							rhcHouseYwcNew.setQueryType("1");
						}else {
							rhcHouseYwcNew.setQueryType("2");
						}
						// The normalised year string is stored on every row, so a later lookup
						// must pass the same normalised form to match.
						rhcHouseYwcNew.setYear(year);
						rhcHouseYwcNew.setYq(obj.getString("yq"));
						rhcHouseYwcNew.setTotal(obj.getString("total"));
						rhcHouseYwcNew.setCity(obj.getString("city"));
						rhcHouseYwcNew.setQujian(obj.getString("qujian"));
						rhcHouseYwcNew.setPaiming(Integer.parseInt(obj.getString("paiming")));
						rhcHouseYwcNew.setCounty(obj.getString("county"));
						rhcHouseYwcNew.setYwcTotal(obj.getString("ywcTotal"));
						rhcHouseYwcNew.setYwcRate(obj.getString("ywcRate"));
						rhcHouseYwcNew.setYwcYq(obj.getString("ywcYq"));
						rhcHouseYwcNew.setBl(obj.getString("bl"));
						rhcHouseYwcNew.setYshSum(obj.getString("yshSum"));
						rhcHouseYwcNew.setTjpjSum(obj.getString("tjpjSum"));
						// Keeps the first four characters and pads with eight zeros, so
						// "320115000000" becomes "320100000000".
						rhcHouseYwcNew.setCityCode(obj.getString("cityCode").substring(0, 4)+"00000000");
						rhcHouseYwcManager.saveNewObject(rhcHouseYwcNew);
					 }
				 }
			 }
			 js.put("isOK", true);
		 }catch (Exception e) {
			 e.printStackTrace();
			 js.put("isOK", false);
		}
		return js;
	 }
	 
	 
	 /**
	  * Deletes stored ranking rows for the normalised year and optional county without inserting
	  * replacements. It uses the same normalisation and query map as saveRhcHouseYwc and is mapped
	  * to GET.
	  */
	 @RequestMapping(value = "/deleteOldRhcHouse",method = RequestMethod.GET)
	 public JSONObject deleteOldRhcHouse(HttpServletRequest request,HttpServletResponse response) {
		 JSONObject js = new JSONObject ();
		 try {
			 String year = request.getParameter("year");
			 String county = request.getParameter("county");
			 Map map = new HashMap();
			 // Same split, compareArr and rejoin as saveRhcHouseYwc, so both endpoints target rows
			 // with an identical year string.
			 if(org.apache.commons.lang.StringUtils.isNotBlank(year)) {
				 String[] split = year.split(",");
				 ArrUtil.compareArr(split);
				 year="";
				 for(String s :split) {
					 year= year+s+",";
				 }
				 year=year.substring(0, year.length()-1);
			 }
			 if(StringUtils.isNotBlank(county)){
				 map.put("cityCode", county);
			 }
			 map.put("year", year);
			 // A query that matches nothing deletes nothing and still reports isOK true.
			 List<RhcHouseYwc> rhcHouseYwcsList = rhcHouseYwcManager.listObjects(map);
			 if(rhcHouseYwcManager!=null && rhcHouseYwcsList.size()>0) {
				 for (RhcHouseYwc rhcHouseYwc:rhcHouseYwcsList) {
					 rhcHouseYwcManager.deleteObject(rhcHouseYwc);
				}
			 }
			 js.put("isOK", true);
		 }catch (Exception e) {
			 e.printStackTrace();
			 js.put("isOK", false);
		}
		return js;
	 }
	 /**
	  * Returns a fixed list of county rows for city numbers 1 to 13, each with unitName4,
	  * unitCode4 and equal total and total1 values. Any other number returns an empty array.
	  * getData reads exactly these keys, so the names must stay as written.
	  */
	 private JSONArray getRhcHouseing(Integer num) {
		 
		 JSONArray jsonArray = new JSONArray();
		 // Branches hold between four and nine rows, which bounds the per-city score values
		 // compared as text in rhcTableList.
		 if(num==1) {
			 JSONObject jsonObject1 = new JSONObject();
			 // total1 equals total in every row, so yq matches total in the computed ranking rows.
			 jsonObject1.put("total", 1385);jsonObject1.put("unitName4", "江宁区");jsonObject1.put("unitCode4", "320115000000");jsonObject1.put("total1", 1385);
			 jsonArray.add(jsonObject1);
			 JSONObject jsonObject2 = new JSONObject();
			 jsonObject2.put("total", 307);jsonObject2.put("unitName4", "浦口区");jsonObject2.put("unitCode4", "320111000000");jsonObject2.put("total1", 307);
			 jsonArray.add(jsonObject2);
			 JSONObject jsonObject3 = new JSONObject();
			 jsonObject3.put("total", 1333);jsonObject3.put("unitName4", "六合区");jsonObject3.put("unitCode4", "320116000000");jsonObject3.put("total1", 1333);
			 jsonArray.add(jsonObject3);
			 JSONObject jsonObject4 = new JSONObject();
			 jsonObject4.put("total", 2548);jsonObject4.put("unitName4", "溧水区");jsonObject4.put("unitCode4", "320117000000");jsonObject4.put("total1", 2548);
			 jsonArray.add(jsonObject4);
			 JSONObject jsonObject5 = new JSONObject();
			 jsonObject5.put("total", 2620);jsonObject5.put("unitName4", "高淳区");jsonObject5.put("unitCode4", "320118000000");jsonObject5.put("total1", 2620);
			 jsonArray.add(jsonObject5);
		 }else if(num==2) {
			 JSONObject jsonObject6 = new JSONObject();
			 jsonObject6.put("total", 4929);jsonObject6.put("unitName4", "锡山区");jsonObject6.put("unitCode4", "320205000000");jsonObject6.put("total1", 4929);
			 jsonArray.add(jsonObject6);
			 JSONObject jsonObject7 = new JSONObject();
			 jsonObject7.put("total", 8746);jsonObject7.put("unitName4", "惠山区");jsonObject7.put("unitCode4", "320206000000");jsonObject7.put("total1", 8746);
			 jsonArray.add(jsonObject7);
			 JSONObject jsonObject8 = new JSONObject();
			 jsonObject8.put("total", 937);jsonObject8.put("unitName4", "滨湖区");jsonObject8.put("unitCode4", "320211000000");jsonObject8.put("total1", 937);
			 jsonArray.add(jsonObject8);
			 JSONObject jsonObject9 = new JSONObject();
			 jsonObject9.put("total", 11448);jsonObject9.put("unitName4", "江阴市");jsonObject9.put("unitCode4", "320281000000");jsonObject9.put("total1", 11448);
			 jsonArray.add(jsonObject9);
			 JSONObject jsonObject10 = new JSONObject();
			 jsonObject10.put("total", 29009);jsonObject10.put("unitName4", "宜兴市");jsonObject10.put("unitCode4", "320282000000");jsonObject10.put("total1", 29009);
			 jsonArray.add(jsonObject10);
		 }else if(num==3) {
			 JSONObject jsonObject11 = new JSONObject();
			 jsonObject11.put("total", 8195);jsonObject11.put("unitName4", "贾汪区");jsonObject11.put("unitCode4", "320305000000");jsonObject11.put("total1", 8195);
			 jsonArray.add(jsonObject11);
			 JSONObject jsonObject12 = new JSONObject();
			 jsonObject12.put("total", 19247);jsonObject12.put("unitName4", "铜山区");jsonObject12.put("unitCode4", "320312000000");jsonObject12.put("total1", 19247);
			 jsonArray.add(jsonObject12);
			 JSONObject jsonObject13 = new JSONObject();
			 jsonObject13.put("total", 11629);jsonObject13.put("unitName4", "丰县");jsonObject13.put("unitCode4", "320321000000");jsonObject13.put("total1", 11629);
			 jsonArray.add(jsonObject13);
			 JSONObject jsonObject14 = new JSONObject();
			 jsonObject14.put("total", 9182);jsonObject14.put("unitName4", "沛县");jsonObject14.put("unitCode4", "320322000000");jsonObject14.put("total1", 9182);
			 jsonArray.add(jsonObject14);
			 JSONObject jsonObject15 = new JSONObject();
			 jsonObject15.put("total", 6867);jsonObject15.put("unitName4", "睢宁县");jsonObject15.put("unitCode4", "320324000000");jsonObject15.put("total1", 6867);
			 jsonArray.add(jsonObject15);
			 JSONObject jsonObject16 = new JSONObject();
			 jsonObject16.put("total", 8023);jsonObject16.put("unitName4", "新沂市");jsonObject16.put("unitCode4", "320381000000");jsonObject16.put("total1", 8023);
			 jsonArray.add(jsonObject16);
			 JSONObject jsonObject17 = new JSONObject();
			 jsonObject17.put("total", 13107);jsonObject17.put("unitName4", "邳州市");jsonObject17.put("unitCode4", "320382000000");jsonObject17.put("total1", 13107);
			 jsonArray.add(jsonObject17);
		 }else if(num==4) {
			 JSONObject jsonObject18 = new JSONObject();
			 jsonObject18.put("total", 9995);jsonObject18.put("unitName4", "金坛区");jsonObject18.put("unitCode4", "320413000000");jsonObject18.put("total1", 9995);
			 jsonArray.add(jsonObject18);
			 JSONObject jsonObject19 = new JSONObject();
			 jsonObject19.put("total", 1443);jsonObject19.put("unitName4", "新北区");jsonObject19.put("unitCode4", "320411000000");jsonObject19.put("total1", 1443);
			 jsonArray.add(jsonObject19);
			 JSONObject jsonObject20 = new JSONObject();
			 jsonObject20.put("total", 11928);jsonObject20.put("unitName4", "武进区");jsonObject20.put("unitCode4", "320412000000");jsonObject20.put("total1", 11928);
			 jsonArray.add(jsonObject20);
			 JSONObject jsonObject21 = new JSONObject();
			 jsonObject21.put("total", 9916);jsonObject21.put("unitName4", "溧阳市");jsonObject21.put("unitCode4", "320481000000");jsonObject21.put("total1", 9916);
			 jsonArray.add(jsonObject21);
		 }else if(num==5) {
			 JSONObject jsonObject22 = new JSONObject();
			 jsonObject22.put("total", 1353);jsonObject22.put("unitName4", "吴中区");jsonObject22.put("unitCode4", "320506000000");jsonObject22.put("total1", 1353);
			 jsonArray.add(jsonObject22);
			 JSONObject jsonObject23 = new JSONObject();
			 jsonObject23.put("total", 1588);jsonObject23.put("unitName4", "相城区");jsonObject23.put("unitCode4", "320507000000");jsonObject23.put("total1", 1588);
			 jsonArray.add(jsonObject23);
			 JSONObject jsonObject24 = new JSONObject();
			 jsonObject24.put("total", 3671);jsonObject24.put("unitName4", "吴江区");jsonObject24.put("unitCode4", "320509000000");jsonObject24.put("total1", 3671);
			 jsonArray.add(jsonObject24);
			 JSONObject jsonObject25 = new JSONObject();
			 jsonObject25.put("total", 2186);jsonObject25.put("unitName4", "常熟市");jsonObject25.put("unitCode4", "320581000000");jsonObject25.put("total1", 2186);
			 jsonArray.add(jsonObject25);
			 JSONObject jsonObject26 = new JSONObject();
			 jsonObject26.put("total", 2178);jsonObject26.put("unitName4", "张家港市");jsonObject26.put("unitCode4", "320582000000");jsonObject26.put("total1", 2178);
			 jsonArray.add(jsonObject26);
			 JSONObject jsonObject27 = new JSONObject();
			 jsonObject27.put("total", 1341);jsonObject27.put("unitName4", "昆山市");jsonObject27.put("unitCode4", "320583000000");jsonObject27.put("total1", 1341);
			 jsonArray.add(jsonObject27);
			 JSONObject jsonObject28 = new JSONObject();
			 jsonObject28.put("total", 568);jsonObject28.put("unitName4", "太仓市");jsonObject28.put("unitCode4", "320585000000");jsonObject28.put("total1", 568);
			 jsonArray.add(jsonObject28);
		 }else if(num==6) {
			 JSONObject jsonObject29 = new JSONObject();
			 jsonObject29.put("total", 9073);jsonObject29.put("unitName4", "通州区");jsonObject29.put("unitCode4", "320612000000");jsonObject29.put("total1", 9073);
			 jsonArray.add(jsonObject29);
			 JSONObject jsonObject30 = new JSONObject();
			 jsonObject30.put("total", 4982);jsonObject30.put("unitName4", "如东县");jsonObject30.put("unitCode4", "320623000000");jsonObject30.put("total1", 4982);
			 jsonArray.add(jsonObject30);
			 JSONObject jsonObject31 = new JSONObject();
			 jsonObject31.put("total", 15867);jsonObject31.put("unitName4", "启东市");jsonObject31.put("unitCode4", "320681000000");jsonObject31.put("total1", 15867);
			 jsonArray.add(jsonObject31);
			 JSONObject jsonObject32 = new JSONObject();
			 jsonObject32.put("total", 2374);jsonObject32.put("unitName4", "如皋市");jsonObject32.put("unitCode4", "320682000000");jsonObject32.put("total1", 2374);
			 jsonArray.add(jsonObject32);
			 JSONObject jsonObject33 = new JSONObject();
			 jsonObject33.put("total", 11431);jsonObject33.put("unitName4", "海门市");jsonObject33.put("unitCode4", "320684000000");jsonObject33.put("total1", 11431);
			 jsonArray.add(jsonObject33);
			 JSONObject jsonObject34 = new JSONObject();
			 jsonObject34.put("total", 4661);jsonObject34.put("unitName4", "海安市");jsonObject34.put("unitCode4", "320685000000");jsonObject34.put("total1", 4661);
			 jsonArray.add(jsonObject34);
		 }else if(num==7) {
			 JSONObject jsonObject35 = new JSONObject();
			 jsonObject35.put("total", 2411);jsonObject35.put("unitName4", "海州区");jsonObject35.put("unitCode4", "320706000000");jsonObject35.put("total1", 2411);
			 jsonArray.add(jsonObject35);
			 JSONObject jsonObject36 = new JSONObject();
			 jsonObject36.put("total", 14829);jsonObject36.put("unitName4", "赣榆区");jsonObject36.put("unitCode4", "320707000000");jsonObject36.put("total1", 14829);
			 jsonArray.add(jsonObject36);
			 JSONObject jsonObject37 = new JSONObject();
			 jsonObject37.put("total", 8396);jsonObject37.put("unitName4", "东海县");jsonObject37.put("unitCode4", "320722000000");jsonObject37.put("total1", 8396);
			 jsonArray.add(jsonObject37);
			 JSONObject jsonObject38 = new JSONObject();
			 jsonObject38.put("total", 7456);jsonObject38.put("unitName4", "灌云县");jsonObject38.put("unitCode4", "320723000000");jsonObject38.put("total1", 7456);
			 jsonArray.add(jsonObject38);
			 JSONObject jsonObject39 = new JSONObject();
			 jsonObject39.put("total", 4945);jsonObject39.put("unitName4", "灌南县");jsonObject39.put("unitCode4", "320724000000");jsonObject39.put("total1", 4945);
			 jsonArray.add(jsonObject39);
		 }else if(num==8) {
			 JSONObject jsonObject40 = new JSONObject();
			 jsonObject40.put("total", 4704);jsonObject40.put("unitName4", "淮安区");jsonObject40.put("unitCode4", "320803000000");jsonObject40.put("total1", 4704);
			 jsonArray.add(jsonObject40);
			 JSONObject jsonObject41 = new JSONObject();
			 jsonObject41.put("total", 3795);jsonObject41.put("unitName4", "淮阴区");jsonObject41.put("unitCode4", "320804000000");jsonObject41.put("total1", 3795);
			 jsonArray.add(jsonObject41);
			 JSONObject jsonObject42 = new JSONObject();
			 jsonObject42.put("total", 195);jsonObject42.put("unitName4", "清江浦区");jsonObject42.put("unitCode4", "320812000000");jsonObject42.put("total1", 195);
			 jsonArray.add(jsonObject42);
			 JSONObject jsonObject43 = new JSONObject();
			 jsonObject43.put("total", 2807);jsonObject43.put("unitName4", "洪泽区");jsonObject43.put("unitCode4", "320813000000");jsonObject43.put("total1", 2807);
			 jsonArray.add(jsonObject43);
			 JSONObject jsonObject44 = new JSONObject();
			 jsonObject44.put("total", 10915);jsonObject44.put("unitName4", "涟水县");jsonObject44.put("unitCode4", "320826000000");jsonObject44.put("total1", 10915);
			 jsonArray.add(jsonObject44);
			 JSONObject jsonObject45 = new JSONObject();
			 jsonObject45.put("total", 3799);jsonObject45.put("unitName4", "盱眙县");jsonObject45.put("unitCode4", "320830000000");jsonObject45.put("total1", 3799);
			 jsonArray.add(jsonObject45);
			 JSONObject jsonObject46 = new JSONObject();
			 jsonObject46.put("total", 800);jsonObject46.put("unitName4", "金湖县");jsonObject46.put("unitCode4", "320831000000");jsonObject46.put("total1", 800);
			 jsonArray.add(jsonObject46);
		 }else if(num==9) {
			 JSONObject jsonObject47 = new JSONObject();
			 jsonObject47.put("total", 3032);jsonObject47.put("unitName4", "亭湖区");jsonObject47.put("unitCode4", "320902000000");jsonObject47.put("total1", 3032);
			 jsonArray.add(jsonObject47);
			 JSONObject jsonObject48 = new JSONObject();
			 jsonObject48.put("total", 12593);jsonObject48.put("unitName4", "盐都区");jsonObject48.put("unitCode4", "320903000000");jsonObject48.put("total1", 12593);
			 jsonArray.add(jsonObject48);
			 JSONObject jsonObject49 = new JSONObject();
			 jsonObject49.put("total", 13032);jsonObject49.put("unitName4", "大丰区");jsonObject49.put("unitCode4", "320904000000");jsonObject49.put("total1", 13032);
			 jsonArray.add(jsonObject49);
			 JSONObject jsonObject50 = new JSONObject();
			 jsonObject50.put("total", 2886);jsonObject50.put("unitName4", "响水县");jsonObject50.put("unitCode4", "320921000000");jsonObject50.put("total1", 2886);
			 jsonArray.add(jsonObject50);
			 JSONObject jsonObject51 = new JSONObject();
			 jsonObject51.put("total", 11124);jsonObject51.put("unitName4", "滨海县");jsonObject51.put("unitCode4", "320922000000");jsonObject51.put("total1", 11124);
			 jsonArray.add(jsonObject51);
			 JSONObject jsonObject52 = new JSONObject();
			 jsonObject52.put("total", 11540);jsonObject52.put("unitName4", "阜宁县");jsonObject52.put("unitCode4", "320923000000");jsonObject52.put("total1", 11540);
			 jsonArray.add(jsonObject52);
			 JSONObject jsonObject53 = new JSONObject();
			 jsonObject53.put("total", 10389);jsonObject53.put("unitName4", "射阳县");jsonObject53.put("unitCode4", "320924000000");jsonObject53.put("total1", 10389);
			 jsonArray.add(jsonObject53);
			 JSONObject jsonObject54 = new JSONObject();
			 jsonObject54.put("total", 12941);jsonObject54.put("unitName4", "建湖县");jsonObject54.put("unitCode4", "320925000000");jsonObject54.put("total1", 12941);
			 jsonArray.add(jsonObject54);
			 JSONObject jsonObject55 = new JSONObject();
			 jsonObject55.put("total", 10718);jsonObject55.put("unitName4", "东台市");jsonObject55.put("unitCode4", "320981000000");jsonObject55.put("total1", 10718);
			 jsonArray.add(jsonObject55);
		 }else if(num==10) {
			 JSONObject jsonObject56 = new JSONObject();
			 jsonObject56.put("total", 1340);jsonObject56.put("unitName4", "广陵区");jsonObject56.put("unitCode4", "321002000000");jsonObject56.put("total1", 1340);
			 jsonArray.add(jsonObject56);
			 JSONObject jsonObject57 = new JSONObject();
			 jsonObject57.put("total", 1544);jsonObject57.put("unitName4", "邗江区");jsonObject57.put("unitCode4", "321003000000");jsonObject57.put("total1", 1544);
			 jsonArray.add(jsonObject57);
			 JSONObject jsonObject58 = new JSONObject();
			 jsonObject58.put("total", 17060);jsonObject58.put("unitName4", "江都区");jsonObject58.put("unitCode4", "321012000000");jsonObject58.put("total1", 17060);
			 jsonArray.add(jsonObject58);
			 JSONObject jsonObject59 = new JSONObject();
			 jsonObject59.put("total", 9495);jsonObject59.put("unitName4", "宝应县");jsonObject59.put("unitCode4", "321023000000");jsonObject59.put("total1", 9495);
			 jsonArray.add(jsonObject59);
			 JSONObject jsonObject60 = new JSONObject();
			 jsonObject60.put("total", 2504);jsonObject60.put("unitName4", "仪征市");jsonObject60.put("unitCode4", "321081000000");jsonObject60.put("total1", 2504);
			 jsonArray.add(jsonObject60);
			 JSONObject jsonObject61 = new JSONObject();
			 jsonObject61.put("total", 9186);jsonObject61.put("unitName4", "高邮市");jsonObject61.put("unitCode4", "321084000000");jsonObject61.put("total1", 9186);
			 jsonArray.add(jsonObject61);
		 }else if(num==11) {
			 JSONObject jsonObject62 = new JSONObject();
			 jsonObject62.put("total", 3936);jsonObject62.put("unitName4", "丹徒区");jsonObject62.put("unitCode4", "321112000000");jsonObject62.put("total1", 3936);
			 jsonArray.add(jsonObject62);
			 JSONObject jsonObject63 = new JSONObject();
			 jsonObject63.put("total", 16724);jsonObject63.put("unitName4", "丹阳市");jsonObject63.put("unitCode4", "321181000000");jsonObject63.put("total1", 16724);
			 jsonArray.add(jsonObject63);
			 JSONObject jsonObject64 = new JSONObject();
			 jsonObject64.put("total", 762);jsonObject64.put("unitName4", "扬中市");jsonObject64.put("unitCode4", "321182000000");jsonObject64.put("total1", 762);
			 jsonArray.add(jsonObject64);
			 JSONObject jsonObject65 = new JSONObject();
			 jsonObject65.put("total", 5059);jsonObject65.put("unitName4", "句容市");jsonObject65.put("unitCode4", "321183000000");jsonObject65.put("total1", 5059);
			 jsonArray.add(jsonObject65);
		 }else if(num==12) {
			 JSONObject jsonObject66 = new JSONObject();
			 jsonObject66.put("total", 1459);jsonObject66.put("unitName4", "海陵区");jsonObject66.put("unitCode4", "321202000000");jsonObject66.put("total1", 1459);
			 jsonArray.add(jsonObject66);
			 JSONObject jsonObject67 = new JSONObject();
			 jsonObject67.put("total", 889);jsonObject67.put("unitName4", "高港区");jsonObject67.put("unitCode4", "321203000000");jsonObject67.put("total1", 889);
			 jsonArray.add(jsonObject67);
			 JSONObject jsonObject68 = new JSONObject();
			 jsonObject68.put("total", 7804);jsonObject68.put("unitName4", "姜堰区");jsonObject68.put("unitCode4", "321204000000");jsonObject68.put("total1", 7804);
			 jsonArray.add(jsonObject68);
			 JSONObject jsonObject69 = new JSONObject();
			 jsonObject69.put("total", 19270);jsonObject69.put("unitName4", "兴化市");jsonObject69.put("unitCode4", "321281000000");jsonObject69.put("total1", 19270);
			 jsonArray.add(jsonObject69);
			 JSONObject jsonObject70 = new JSONObject();
			 jsonObject70.put("total", 1745);jsonObject70.put("unitName4", "靖江市");jsonObject70.put("unitCode4", "321282000000");jsonObject70.put("total1", 1745);
			 jsonArray.add(jsonObject70);
			 JSONObject jsonObject71 = new JSONObject();
			 jsonObject71.put("total", 8878);jsonObject71.put("unitName4", "泰兴市");jsonObject71.put("unitCode4", "321283000000");jsonObject71.put("total1", 8878);
			 jsonArray.add(jsonObject71);
		 }else if(num==13) {
			 JSONObject jsonObject72 = new JSONObject();
			 jsonObject72.put("total", 1792);jsonObject72.put("unitName4", "宿城区");jsonObject72.put("unitCode4", "321302000000");jsonObject72.put("total1", 1792);
			 jsonArray.add(jsonObject72);
			 JSONObject jsonObject73 = new JSONObject();
			 jsonObject73.put("total", 4163);jsonObject73.put("unitName4", "宿豫区");jsonObject73.put("unitCode4", "321311000000");jsonObject73.put("total1", 4163);
			 jsonArray.add(jsonObject73);
			 JSONObject jsonObject74 = new JSONObject();
			 jsonObject74.put("total", 15298);jsonObject74.put("unitName4", "沭阳县");jsonObject74.put("unitCode4", "321322000000");jsonObject74.put("total1", 15298);
			 jsonArray.add(jsonObject74);
			 JSONObject jsonObject75 = new JSONObject();
			 jsonObject75.put("total", 3536);jsonObject75.put("unitName4", "泗阳县");jsonObject75.put("unitCode4", "321323000000");jsonObject75.put("total1", 3536);
			 jsonArray.add(jsonObject75);
			 JSONObject jsonObject76 = new JSONObject();
			 jsonObject76.put("total", 3574);jsonObject76.put("unitName4", "泗洪县");jsonObject76.put("unitCode4", "321324000000");jsonObject76.put("total1", 3574);
			 jsonArray.add(jsonObject76);
		 }
		 // Rows keep the order they were added in, and that order becomes the score order in
		 // rhcTableList.
		 return jsonArray;
	 }
}
