/*
 * Exposes REST endpoints over house-village records: a filtered, paged listing; a random sample
 * drawn from three bettertype groups; and a POST that sets one record's isbetter to "P". Both GET
 * handlers start from the request parameter map built by commonController, add derived filter keys
 * to it, and pass it to farmhousejbxxHouseVillageManager. Before returning, they replace unit
 * codes with unit names using commonController and sysUnitManager. The listing also masks the pid
 * and tel fields. The update goes through farmhousejbxxMag and reports its outcome as isOk and
 * msg.
 */
package com.evrirel.utils.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.FarmHouseStatistics2Manager;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/utils/farmhousejbxxHouseVillage")
/**
 * @desc  农户信息HouseVillage管理的控制器
 */
public class FarmhousejbxxHouseVillageController extends BaseController {

	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(FarmhousejbxxHouseVillageController.class);
	
	@Resource
	private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;

	@Resource
	private CommonController commonController;
	@Resource
	private FarmhousejbxxManager farmhousejbxxMag;
	@Resource
	private FarmHouseStatistics2Manager farmHouseStatistics2Manager;
	@Resource
	private SysUnitManager sysUnitManager;
	
	@GetMapping
	public ResponseData list(String[] field,PageDesc pageDesc,HttpServletRequest request, HttpServletResponse response)
	{
		// The attribute is set on the request before the parameter map is collected from that same
		// request.
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		String parentUnitCode=(String)searchColumn.get("parentUnitCode");
		String isContain=(String)searchColumn.get("isContain");
		String isYhsj = (String)searchColumn.get("isYhsj");
		// Only "T" or "F" add a filter: "T" adds idNotNull and "F" adds idIsNull. Any other value
		// adds neither key.
		if(StringUtils.isNotBlank(isYhsj)){
			if("T".equals(isYhsj)){
				searchColumn.put("idNotNull", isYhsj);
			}else if("F".equals(isYhsj)){
				searchColumn.put("idIsNull", isYhsj);
			}
		}
		// With a parent unit other than this fixed code, the query is limited to the unitCodes of
		// its sub-units. With no parentUnitCode, no unit filter is added at all.
		if(StringUtils.isNotBlank(parentUnitCode) && !"320000000000".equals(parentUnitCode)){
			List<IUnitInfo> units=commonController.listSubUnitsNotIncludedVillageOfCache(parentUnitCode);
			if("T".equals(isContain)){
				// When isContain is "T", the map entry for parentUnitCode holds a comma-separated
				// code list. For example, "a,b" expands the sub-units of a and then of b, and both
				// are appended to units.
				for(String key : commonController.subUnitcodeMap.keySet()){
					if(key.equals(parentUnitCode)){
						String value = commonController.subUnitcodeMap.get(key);
						String[] vs = value.split(",");
						for(String v : vs){
							List<IUnitInfo> subUnits=commonController.listSubUnitsNotIncludedVillageOfCache(v);
							units.addAll(subUnits);
						}
					}
				}
			}
			// With no sub-units found, unitCodes is set to "-1". The unit filter is therefore
			// still applied instead of being left out.
			if(units == null || units.size() < 1){
				searchColumn.put("unitCodes", "-1");
			}else{
				String[] s=new String[units.size()];
				for(int i=0;i<units.size();i++){
					IUnitInfo iu=units.get(i);
					s[i]=iu.getUnitCode();
				}
				searchColumn.put("unitCodes", s);
			}
		}
		String isbetters = request.getParameter("isbetters");
		String isbeterr = (String)searchColumn.get("isbetter");
		if(StringUtils.isBlank(isbeterr) && StringUtils.isNotBlank(isbetters)){
			// Splitting on "" yields single characters, so "12" becomes ["1","2"]. This happens
			// only when no isbetter value was already collected.
			String[] isb = isbetters.split("");
			searchColumn.put("isbetter", isb);
		}
		String bettertypes = request.getParameter("bettertypes");
		String bettertype = (String)searchColumn.get("bettertype");
		if(StringUtils.isBlank(bettertype) && StringUtils.isNotBlank(bettertypes)){
			String[] isb = bettertypes.split("");
			searchColumn.put("bettertype", isb);
		}
		if (searchColumn.containsKey("second")) {
			String second = searchColumn.get("second").toString();
			// Only the first four characters of second are kept.
			searchColumn.put("second", second.substring(0, 4));
		}
		String year = request.getParameter("realityyears");
		if (StringUtils.isNotBlank(year)) {
			// Multiple years arrive joined by the letter a. For example, "10a11" becomes
			// ["10","11"].
			String[] years = year.split("a");
			searchColumn.put("realityyear", years);
		}
		String persontype = request.getParameter("persontypes");
		if (StringUtils.isNotBlank(persontype)) {
			String[] persontypes = persontype.split("a");
			searchColumn.put("persontype", persontypes);
		}
		JSONArray listObjects = farmhousejbxxHouseVillageManager.listObjectsAsJson(searchColumn, pageDesc);
		for (int i = 0; i < listObjects.size(); i++) {
			JSONObject obj = listObjects.getJSONObject(i);
			String districtcode = (String)obj.get("districtcode");//市区
			String town = (String)obj.get("town");//乡镇
			String administrativevillage = (String)obj.get("administrativevillage");//行政村
			String[] dis = {districtcode,town};
			// The district and town codes are resolved in one call. names[0] and names[1] follow
			// the order of dis.
			String[] names = commonController.getUnitNames(dis);
			obj.put("districtcode", names[0]);
			obj.put("town", names[1]);
			UnitInfo unit = sysUnitManager.getObjectById(administrativevillage);
			// The village code is left unchanged when no unit matches it.
			if(unit != null){
				obj.put("administrativevillage", unit.getUnitName());
			}
			
			String pid = obj.getString("pid");
			// Only an 18-character pid is masked: its first 14 characters are kept and the last 4
			// become "****".
			if(StringUtils.isNotBlank(pid) && pid.length() == 18){
				pid = pid.substring(0, 14) + "****";
				obj.put("pid", pid);
			}
			String tel = obj.getString("tel");
			// A tel longer than 7 characters keeps its first 3 characters and everything from
			// index 7 onward. For example, "13812345678" becomes "138****5678".
			if(StringUtils.isNotBlank(tel) && tel.length() > 7){
				String tmp = tel.substring(0, 3);
				String tmp2 = tel.substring(7);
				tel = tmp + "****" +tmp2;
				obj.put("tel", tel);
			}
		}
		ResponseMapData resData=new ResponseMapData();
		resData.addResponseData("objList", listObjects);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
	}
	
	
	@RequestMapping(value = "/randomselection",method = RequestMethod.GET)
	public ResponseData randomselection(String[] field,PageDesc pageDesc,HttpServletRequest request, HttpServletResponse response)
	{
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		String isbetters = request.getParameter("isbetters");
		if(StringUtils.isNotBlank(isbetters)){
			String[] isb = isbetters.split("");
			searchColumn.put("isbetter", isb);
		}
		String second = request.getParameter("second");
		if (StringUtils.isNotBlank(second)) {
			searchColumn.put("second", second.substring(0, 4));
		}
		
		String districtcode = request.getParameter("districtcode");
		if (StringUtils.isNotBlank(districtcode)) {
			searchColumn.put("districtcode", districtcode);
		}
		
		String realityyear = request.getParameter("realityyear");
		if (StringUtils.isNotBlank(realityyear)) {
			searchColumn.put("realityyear", realityyear);
		}
		
		// The sampling rates are 3% for groups 1/2 and 3/5, and 5% for groups 4/6.
		int num12 = 0, num35 = 0, num46 = 0;
		double percent12 = 0.03, percent35 = 0.03, percent46 = 0.05;
		// 1低保、2五保
		searchColumn.put("bettertype", new String[] { "1", "2" });
		// The same searchColumn map is reused for all three queries. Each put replaces bettertype,
		// so the queries differ only in that key.
		List<FarmhousejbxxHouseVillage> farmhousejbxxHouseVillage12 = farmhousejbxxHouseVillageManager.listObjects(searchColumn);
		
		// 3鳏寡、5残疾
		searchColumn.put("bettertype", new String[] { "3", "5" });
		List<FarmhousejbxxHouseVillage> farmhousejbxxHouseVillage35 = farmhousejbxxHouseVillageManager.listObjects(searchColumn);
		
		// 4留守、6管控
		searchColumn.put("bettertype", new String[] { "4", "6" });
		List<FarmhousejbxxHouseVillage> farmhousejbxxHouseVillage46 = farmhousejbxxHouseVillageManager.listObjects(searchColumn);
		// The sample size is truncated toward zero. For example, 250 records × 0.03 = 7.5 gives 7.
		if (farmhousejbxxHouseVillage12 != null && farmhousejbxxHouseVillage12.size() > 0)
			num12 = (int) (percent12 * farmhousejbxxHouseVillage12.size());

		if (farmhousejbxxHouseVillage35 != null && farmhousejbxxHouseVillage35.size() > 0)
			num35 = (int) (percent35 * farmhousejbxxHouseVillage35.size());

		if (farmhousejbxxHouseVillage46 != null && farmhousejbxxHouseVillage46.size() > 0)
			num46 = (int) (percent46 * farmhousejbxxHouseVillage46.size());
		
		
		JSONArray farmhousejbxxHouseVillageRes = new JSONArray();
		// Every non-empty group contributes at least one record. For example, 20 records × 0.03 =
		// 0.6 truncates to 0, but Math.max raises it to 1. Because the list has just been
		// shuffled, taking the head of it gives a random pick.
		if (farmhousejbxxHouseVillage12 != null && farmhousejbxxHouseVillage12.size()>=1) {
			Collections.shuffle(farmhousejbxxHouseVillage12);
			farmhousejbxxHouseVillageRes.addAll(farmhousejbxxHouseVillage12.subList(0, Math.max(num12, 1)));
		}
		
		if (farmhousejbxxHouseVillage35 != null && farmhousejbxxHouseVillage35.size()>=1) {
			Collections.shuffle(farmhousejbxxHouseVillage35);
			farmhousejbxxHouseVillageRes.addAll(farmhousejbxxHouseVillage35.subList(0, Math.max(num35, 1)));
		}
		
		if (farmhousejbxxHouseVillage46 != null && farmhousejbxxHouseVillage46.size()>=1) {
			Collections.shuffle(farmhousejbxxHouseVillage46);
			farmhousejbxxHouseVillageRes.addAll(farmhousejbxxHouseVillage46.subList(0, Math.max(num46, 1)));
		}
		// Only districtcode is translated here; the other fields are returned as stored.
		for (int i = 0; i < farmhousejbxxHouseVillageRes.size(); i++) {
			JSONObject obj = farmhousejbxxHouseVillageRes.getJSONObject(i);
			String districtcodes = (String)obj.get("districtcode");
			String[] dis = {districtcodes};
			String[] names = commonController.getUnitNames(dis);
			obj.put("districtcode", names[0]);
			// The element is written back because fastjson's getJSONObject converts a non-JSON
			// element into a new JSONObject. The change to districtcode would otherwise be lost
			// from the array.
			farmhousejbxxHouseVillageRes.set(i, obj);
		}
		
		ResponseMapData resData=new ResponseMapData();
		resData.addResponseData("objList", farmhousejbxxHouseVillageRes);
		// totalRows reports the size of the sample, not the number of matching records.
		pageDesc.setTotalRows(farmhousejbxxHouseVillageRes.size());
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
		
	}
	
	@RequestMapping(value = "/{fid}" , method = {  RequestMethod.POST})
	public ResponseData updateFarmhousejbxx(@PathVariable String fid,HttpServletResponse response) {
		// The outcome object from backFarmhousejbxx, with its isOk and msg keys, is wrapped as the
		// response body.
		return  ResponseData.makeResponseData(backFarmhousejbxx(fid));
	}
	
	/**
	 * Sets isbetter to "P", stamps updatetime and merges the record. Exceptions from the update
	 * are caught and reported through isOk and msg rather than thrown. A missing record gives isOk
	 * false with a deleted-record message.
	 */
	public JSONObject backFarmhousejbxx(String fid) {
		
		boolean isOk = true;
		String msg = "";
		Farmhousejbxx farmhousejbxx=farmhousejbxxMag.getObjectById(fid);
		if(farmhousejbxx!=null){
			// isbetter is changed before the try block, so the in-memory record is modified even
			// if the merge fails.
			farmhousejbxx.setIsbetter("P");
			try {
				farmhousejbxx.setUpdatetime(new Date());
				farmhousejbxxMag.mergeObject(farmhousejbxx);
			} catch (Exception e) {
				e.printStackTrace();
				isOk = false;
				msg = e.getMessage();
			}
		}else{
			isOk = false;
			msg = "农户已被删除";
		}
		JSONObject obj= new JSONObject();
		obj.put("isOk", isOk);
		obj.put("msg", msg);
		return obj;
	}

}
