/*
 * Serves REST endpoints for facility records: a paged, filtered listing with names added to each
 * row, single-record read, delete and create-or-update, and two exchange endpoints that return
 * encrypted, Base64 text. The listing builds its filter map from request parameters through
 * CommonController and can expand a parent unit into sub-unit codes. It then queries
 * FacilityviewManager and adds names to each JSON row from SysUnitManager, VillagejbxxManager and
 * the "gg"/"jc" dictionaries. The exchange endpoints query FacilityManager directly, and only
 * after DataExchangeSaveController.securityData accepts the secret and unit code.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.controller.WrapUpResponseBody;
import com.dranolor.framework.core.dao.PageQueryResult;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.DataDictionary;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.DataDictionaryManager;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Projectcheck;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.common.StaticVariable;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.po.Facility;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FacilityManager;
import com.evrirel.sjcj.service.FacilityviewManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sjcj/facility")
public class FacilityController extends BaseController {
    private static final Log log = LogFactory.getLog(FacilityController.class);

	private static final long serialVersionUID = 1L;
	
	@Resource
	private FacilityManager facilityMag;
	
	@Resource
	private FacilityviewManager facilityviewManager;
	
	@Resource
	private CommonController commonController;
	
	@Resource
    private DataDictionaryManager dataDictionaryManager;
	
	@Resource
	private ProjectcheckManager projectcheckMag;
	
	@Resource
    private NewhousingjbxxManager newhousingjbxxManager;
	
	@Resource
	private SysUnitManager sysUnitManager;
	
	@Resource
	private VillagejbxxManager villagejbxxManager;
	
	@GetMapping
    @WrapUpResponseBody
    public PageQueryResult<Object> list(String [] field,PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		// The addUserCodes attribute is "A" when a parent unit code is given and "S" otherwise,
		// and it is set before selfCollectRequestParameters collects the request.
		String parentUnitCode = request.getParameter("parentUnitCode");
		if(StringUtils.isNotBlank(parentUnitCode)) {
			request.setAttribute("addUserCodes", "A");
		}else {
			request.setAttribute("addUserCodes", "S");
		}
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		//是否包含下级
		String isContain = (String) searchColumn.get("isContain");
		// Sub-unit expansion runs only when isContain is "T", a parent unit is given, and that
		// parent is not the one fixed code excluded here. The parent's cached sub-units are
		// gathered first. If subUnitcodeMap has an entry for the parent, its value is a
		// comma-separated list of further units, and their sub-units are appended too; a value
		// "A,B" adds the sub-units of A and then of B.
		if("T".equals(isContain) && StringUtils.isNotBlank(parentUnitCode) && !"320000000000".equals(parentUnitCode)) {
			List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(parentUnitCode);
			for (String key : commonController.subUnitcodeMap.keySet()) {
				if(key.equals(parentUnitCode)) {
					String value = commonController.subUnitcodeMap.get(key);
					String [] vs = value.split(",");
					for (String v : vs) {
						List<IUnitInfo> subUnits = commonController.listSubUnitsNotIncludedVillageOfCache(v);
						units.addAll(subUnits);
					}
				}
			}
			// An empty unit list still puts "-1" as unitCodes, so a parent with no sub-units gets
			// a unit filter instead of none.
			if(units == null || units.size() < 1) {//有上级单位，但是没有下级单位
				searchColumn.put("unitCodes", "-1");
			}else {//有上级单位，还有下级单位
				// Otherwise unitCodes becomes an array holding each unit's code in list order.
				String [] s = new String[units.size()];
				for (int i = 0; i < units.size(); i++) {
					IUnitInfo iu = units.get(i);
					s[i] = iu.getUnitCode();
				}
				searchColumn.put("unitCodes", s);
			}
		}
		//年份以字母a分隔
		String fyears = request.getParameter("fyears");
		// A value such as "1a2" splits into {"1","2"} and is stored as the fyear array.
		if(StringUtils.isNotBlank(fyears)) {
			String [] fyear = fyears.split("a");
			searchColumn.put("fyear", fyear);
		}
		JSONArray arr = facilityviewManager.listObjectsAsJson(searchColumn, pageDesc);
		if(null != arr && arr.size()>0){
			// Both dictionaries are loaded once, before the loop, and reused for every row.
			List<DataDictionary> dataList = dataDictionaryManager.getDataDictionary("gg");
			List<DataDictionary> dataList2 = dataDictionaryManager.getDataDictionary("jc");
			for (int i = 0; i < arr.size(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				// codes holds the district in slot 0 and the town in slot 1. When the parent
				// unit's type is "3", the parent goes first and the row's unit second. When it is
				// "2", the row's unit is the district and the town slot stays null. Otherwise both
				// slots stay null, and getUnitNames turns the slots into names[0] and names[1].
				String[] codes = new String[2];
				
				String unitCode = obj.getString("unitCode");
				IUnitInfo iu = CodeRepositoryUtil.getParentUnitInfo(unitCode);
				if(iu != null && "3".equals(iu.getUnitType())) {
					codes[0] = iu.getUnitCode();
					codes[1] = unitCode;
				}else if(iu != null && "2".equals(iu.getUnitType())){
					codes[0] = unitCode;
				}
				String[] names = commonController.getUnitNames(codes);
				obj.put("districtcodeName", names[0]);
				obj.put("townName", names[1]);
				List<DataDictionary> list = null;
				String ftype = obj.getString("ftype");
				String ftype2 = obj.getString("ftype2");
				// ftype picks the dictionary that translates ftype2, and the lookup stops at the
				// first matching data code. Any other ftype, or no match, leaves ftype2Name unset.
				if("gg".equals(ftype)) {
					list = dataList;
				}else if("jc".equals(ftype)) {
					list = dataList2;
				}
				//按字典翻译ftype2
				if(null != list && list.size()>0) {
					for (DataDictionary dd : list) {
						if(null != ftype2 && ftype2.equals(dd.getDataCode())) {
							obj.put("ftype2Name", dd.getDataValue());
							break;
						}
					}
				}
				String relation = obj.getString("relation");
				//根据是否有关联，清空户名或行政村名
				if(!"1".equals(relation) && !"2".equals(relation)){
					obj.put("hidName", "");
				}else {
					obj.put("administrativevillageName", "");
				}
				
				//镇行政村和镇关联
				String townName = obj.getString("townName");
				// When no town name was resolved, the town is derived instead. The row's
				// administrativevillage id loads a Villagejbxx, whose own administrativevillage
				// field is a unit id. The name of that unit's parent unit becomes townName, or ""
				// if either unit lookup fails.
				if(StringUtils.isBlank(townName)) {
					String administrativevillage = obj.getString("administrativevillage");
					if(StringUtils.isNotBlank(administrativevillage)) {
						Villagejbxx villagejbxx = villagejbxxManager.getObjectById(administrativevillage);
						if(villagejbxx != null) {
							//原镇行政村字段存的是镇
							UnitInfo unitInfo = sysUnitManager.getObjectById(villagejbxx.getAdministrativevillage());
							UnitInfo unitInfoTown = unitInfo != null ? sysUnitManager.getObjectById(unitInfo.getParentUnit()) : null;
							if(unitInfoTown != null) {
								obj.put("townName", unitInfoTown.getUnitName());
							}
							else {
								obj.put("townName", "");
							}
						}
					}
				}
				
				//镇行政村和分镇行政村关联
				String administrativevillage = obj.getString("administrativevillage");
				// This runs for every row with an administrativevillage id and comes after the
				// relation step. It can therefore overwrite a blanked administrativevillageName
				// with the village record's natural village name. administrativevillageName2 gets
				// the referenced unit's name, or "".
				if(StringUtils.isNotBlank(administrativevillage)) {
					Villagejbxx villagejbxx = villagejbxxManager.getObjectById(administrativevillage);
					if(villagejbxx != null) {
						//原镇行政村字段存的是镇
						UnitInfo unitInfo = sysUnitManager.getObjectById(villagejbxx.getAdministrativevillage());
						obj.put("administrativevillageName", villagejbxx.getNaturalvillage());
						if(unitInfo != null) {
							obj.put("administrativevillageName2", unitInfo.getUnitName());
						}
						else {
							obj.put("administrativevillageName2", "");
						}
					}
				}
			}
		}
		PageQueryResult<Object> rlt = PageQueryResult.createJSONArrayResult(arr, pageDesc, new Class<?>[]{Facility.class});
		return rlt;
    }
	
	@RequestMapping(value = "/{fid}",method = RequestMethod.GET)
	public void getFacility(@PathVariable String fid,HttpServletResponse response) {
		// The town value is built for display. When administrativevillage2 is set and resolves to
		// a unit, town becomes "unitName-naturalvillage" from that unit and the Villagejbxx
		// record. When administrativevillage2 is blank, town is the name of the record's unitCode
		// unit. A set id that finds no unit leaves town as loaded.
		Facility facility = (Facility) facilityMag.getObjectById(fid);
		//街道id
		UnitInfo administrativevillage2 = new UnitInfo();
		//小区id
		Villagejbxx administrativevillage = new Villagejbxx();
		//街道id不为空，就重新赋值街道名和小区名
		if(StringUtils.isNotBlank(facility.getAdministrativevillage2())) {
			administrativevillage2 = sysUnitManager.getObjectById(facility.getAdministrativevillage2());
			if(administrativevillage2 != null) {
				administrativevillage = (Villagejbxx) villagejbxxManager.getObjectById(facility.getAdministrativevillage());
				facility.setTown(administrativevillage2.getUnitName() + "-" + administrativevillage.getNaturalvillage());
			}
		}else {
			//街道id为空，直接存镇名
			facility.setTown(sysUnitManager.getObjectById(facility.getUnitCode()).getUnitName());
		}
		// The town value exists only on the returned object; it is not saved.
		JsonResultUtils.writeSingleDataJson(facility, response);
	}
	
	
	@RequestMapping(value = "/{fid}",method = RequestMethod.DELETE)
	public void deleteFacility(@PathVariable String fid,HttpServletResponse response) {
		facilityMag.deleteObjectById(fid);
		JsonResultUtils.writeBlankJson(response);
	}
	
	@RequestMapping(method = RequestMethod.POST)
	public Facility updateFacility(@Valid Facility facility,HttpServletRequest request,HttpServletResponse response) {
		//编辑 - 修改
		String fid = facility.getFid();
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		String isNew = request.getParameter("isNew");
		String diffnewhold = request.getParameter("diffnewhold");
		// The update path runs only when fid is present and isNew is exactly "F". Any other isNew,
		// including none, creates a new record even if fid is set. A stored record takes only the
		// non-null submitted fields, and if none is found, the submitted object is merged as is.
		if(StringUtils.isNotBlank(fid) && "F".equals(isNew)) {
			Facility dbf = facilityMag.getObjectById(fid);
			if(null != dbf) {
				dbf.copyNotNullProperty(facility);
				facility = dbf;
			}
			facility.setUpdatetime(new Date());
			facilityMag.mergeObject(facility);
		}else {
			//新增
			if(StringUtils.isNotBlank(diffnewhold) && "1".equals(diffnewhold) ) {
				//新建住宅购房人
				facility.setDiffnewhold("1");
			}
			// diffnewhold is set explicitly only for "1" or "2"; other values leave whatever
			// binding produced.
			if(StringUtils.isNotBlank(diffnewhold) && "2".equals(diffnewhold) ) {
				//非新建住宅购房人
				facility.setDiffnewhold("2");
			}
			// Owner code, user name, unit and both timestamps come from the logged-in user and the
			// clock, and override any submitted values.
			facility.setUserCode(loginUser.getUserCode());
			facility.setUserName(loginUser.getUserInfo().getString("userName"));
			facility.setUnitCode(loginUser.getCurrentUnitCode());
			facility.setCreatetime(new Date());
			facility.setUpdatetime(new Date());
			facilityMag.saveNewObject(facility);
		}
		return facility;
	}
	
    @RequestMapping(value = "/list2", method = RequestMethod.GET)
    public String list2(HttpServletRequest request, HttpServletResponse response) {
    	String res = "";
        String secret = request.getParameter("secret");
        String parentUnitCode = request.getParameter("parentUnitCode");
        String fyear = request.getParameter("fyear");
        // The query runs only when securityData returns true; otherwise the response is an empty
        // string. Unit codes come from loadsubUnitsByParentUnitCode, and fyear is passed as a
        // single string. The whole JSON array is encrypted and Base64-encoded by StaticVariable.
        Boolean b = DataExchangeSaveController.securityData(secret, parentUnitCode);
        if (b) {
            Map<String, Object> searchColumn = new HashMap<String, Object>();
            String[] codes = commonController.loadsubUnitsByParentUnitCode(parentUnitCode);
            searchColumn.put("unitCodes", codes);
            searchColumn.put("fyear", fyear);
            JSONArray arr = facilityMag.listObjectsAsJson(searchColumn, null);
            res = StaticVariable.encryptAndBase64String(arr.toJSONString());
        }
        return res;
    }
    
   @RequestMapping(value = "/getSHFacility", method = RequestMethod.GET)
   public String getSHFacility(HttpServletRequest request, HttpServletResponse response) {
   	String res = "";
       String secret = request.getParameter("secret");
       String parentUnitCode = request.getParameter("parentUnitCode");
       String fyear = request.getParameter("fyear");
       String newhousestatus = request.getParameter("newhousestatus");
       String[] relation = {"1","2"};
       // This uses the same gate and filter as list2, with relation limited to "1" or "2". A row
       // is kept only if it has a hid and the Projectcheck found by that hid has a non-blank
       // status equal to newhousestatus. Rows without a hid or a check are dropped, and an empty
       // result is still encrypted as "[]".
       Boolean b = DataExchangeSaveController.securityData(secret, parentUnitCode);
       if (b) {
           Map<String, Object> searchColumn = new HashMap<String, Object>();
           String[] codes = commonController.loadsubUnitsByParentUnitCode(parentUnitCode);
           searchColumn.put("unitCodes", codes);
           searchColumn.put("fyear", fyear);
           searchColumn.put("relation", relation);
           JSONArray arrRes = new JSONArray();
           JSONArray arr = facilityMag.listObjectsAsJson(searchColumn, null);
           if(null != arr && arr.size()>0){
        	   for (int i = 0; i < arr.size(); i++) {
        		   JSONObject js = arr.getJSONObject(i);
        		   String hid = js.getString("hid");
        		   if(StringUtils.isNotBlank(hid)){
        			   Projectcheck pj = projectcheckMag.getObjectByProperty("hid", hid);
        			   if(pj != null && StringUtils.isNotBlank(pj.getStatus()) && newhousestatus.equals(pj.getStatus())) {
        				   arrRes.add(js);
        			   }
        		   }
        		}
           }
           res = StaticVariable.encryptAndBase64String(arrRes.toJSONString());
       }
       return res;
   }

}
