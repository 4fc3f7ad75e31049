/*
 * Serves REST endpoints for household register (person) records: a paged list, two paged duplicate
 * or error checks, save, lookup, detail, delete, spreadsheet import and spreadsheet export. Most
 * list-style endpoints follow the same path. They gather request parameters through
 * commonController, query the register manager, and then enrich each JSON row by following its fid
 * to a farmhouse record and that farmhouse's vid to a village record. Area codes on the village
 * are resolved to unit names from a unit list loaded once per request. getRegister and
 * getallRegister also run compareRegister over neighbouring rows to attach a duplicate hint under
 * "tipcw".
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.po.DateUtil;
import com.evrirel.utils.po.DictionaryUtil;
import com.evrirel.utils.po.ExcelUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
* @desc 户籍信息接口
*/

@RestController
@RequestMapping("/sjcj/householdregisterjbxx")
public class HouseholdregisterjbxxController extends BaseController {
	private static final Log log = LogFactory.getLog(HouseholdregisterjbxxController.class);
	private static final long serialVersionUID =  1L;

    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;
    @Resource
    private FarmhousejbxxManager farmhousejbxxManager;
    @Resource
	private VillagejbxxManager villagejbxxMag;
	/**
	 * Collects request parameters into search maps and resolves unit codes against a preloaded
	 * unit list, for every endpoint here that filters or enriches rows.
	 */
	@Resource
	private CommonController commonController;
 	@Resource
	private SysUnitManager sysUnitManager;

    /**
     *  分页查询
     */
    @GetMapping
    public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		
		// Set on the request before its parameters are collected from it.
		request.setAttribute("addUserCodes", "T");
       	Map<String,Object> searchColumn  = commonController.selfCollectRequestParameters(request);  //封装参数
       	// Clients send several ids as one comma-separated string, such as "a,b". It is replaced in
       	// the search map by the array ["a","b"]; a blank value is left untouched.
       	String hidsStr = (String)searchColumn.get("hids");
       	if(StringUtils.isNotBlank(hidsStr)) {
       		searchColumn.put("hids", hidsStr.split(","));
       	}
       	JSONArray jsonArr = householdregisterjbxxManager.listObjectsAsJson(searchColumn, pageDesc);
       	// All units are fetched once so that each row's area codes are resolved in memory instead
       	// of by a query per row. Farmhouse and village records are still loaded by id for every
       	// row.
       	List<UnitInfo> units=sysUnitManager.listObjects(new HashMap<>());
       	if(jsonArr!=null){
       		for(int i=0;i<jsonArr.size();i++){
       			JSONObject obj=jsonArr.getJSONObject(i);
       			// Rows whose fid has no farmhouse, or whose farmhouse has no village, are returned
       			// without the enriched area and type fields.
       			Farmhousejbxx farmhousejbxx = (Farmhousejbxx)farmhousejbxxManager.getObjectById(obj.getString("fid"));
       			if(farmhousejbxx!=null){
       				obj.put("persontype",farmhousejbxx.getPersontype());
       				obj.put("bettertype",farmhousejbxx.getBettertype());
       				Villagejbxx villagejbx = (Villagejbxx)villagejbxxMag.getObjectById(farmhousejbxx.getVid());
       				if(villagejbx!=null){
       				String districtcode = villagejbx.getDistrictcode();
       				UnitInfo unitInfo=commonController.getUnitOfListByCode(units,districtcode);
       				if(unitInfo!=null){
       					UnitInfo parentUnitInfo=commonController.getUnitOfListByCode(units,unitInfo.getParentUnit());
       					if(parentUnitInfo!=null){
       						// The district column becomes the parent unit's name followed directly
       						// by the district unit's name, with no separator. It keeps the raw
       						// code when either unit is not found.
       						obj.put("districtcode",parentUnitInfo.getUnitName()+unitInfo.getUnitName());
       					}
       				}
       				UnitInfo town=commonController.getUnitOfListByCode(units,villagejbx.getTown());
       				// Town and administrative village fall back to an empty string when their
       				// codes match no unit. The natural village is copied as stored.
       				obj.put("town",town!=null?town.getUnitName():"");
       				UnitInfo administrativevillage=commonController.getUnitOfListByCode(units,villagejbx.getAdministrativevillage());
       				obj.put("administrativevillage",administrativevillage!=null?administrativevillage.getUnitName():"");
       				obj.put("naturalvillage",villagejbx.getNaturalvillage());
       				}
       			}
       		}
       	}
       	ResponseMapData resData = new ResponseMapData();
       	resData.addResponseData("objList", jsonArr);
       	resData.addResponseData("pageDesc", pageDesc);
       	return resData;
    }
    
    /**
     *  分页查询
     */
    @RequestMapping(value = "/getRegister/{unitCode}/{unitType}/{year}/{cwOrCfFlag}",method= RequestMethod.GET)
    public ResponseData getRegister(@PathVariable String unitCode,@PathVariable String year,
    								@PathVariable String unitType,@PathVariable String cwOrCfFlag,
    								String[] field, PageDesc pageDesc, HttpServletRequest request,HttpServletResponse response) {
    
       	Map<String,Object> searchColumn  = commonController.selfCollectRequestParameters(request);  //封装参数
       	// Not read anywhere below.
       	Map<String,Object> extendPropsMap = new HashMap();
       	// unitType selects the area filter. For "2", the first four characters of unitCode are
       	// used, so unitCode must have at least four characters or substring throws. For "3" or
       	// "4", the codes of the cached sub-units are used. Any other value adds no unit filter.
       	if("2".equals(unitType)){
			searchColumn.put("unitCode", unitCode.substring(0,4));
		}else if("3".equals(unitType)||"4".equals(unitType)){
			List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(unitCode);
			if(units!=null&&units.size()>=1){
				String s = "";
				for(int j=0;j<units.size();j++){
					// Builds a quoted list for use in a query. Codes 01 and 02 give "'01','02',"
					// and the trailing comma is then cut, giving "'01','02'".
					s = s + "'" + units.get(j).getUnitCode()+"',";
				}
				searchColumn.put("unitCodestr",  s.substring(0,s.length()-1));
			}else{
				// With no sub-units, "-1" is stored under the key "unitCodes" rather than
				// "unitCodestr".
				searchColumn.put("unitCodes",  "-1");
			}
		}
		searchColumn.put("year", year);
		searchColumn.put("unitType", unitType);
		searchColumn.put("cwOrCfFlag", cwOrCfFlag);
       	// field is passed through to the manager. cwOrCfFlag decides below whether rows get
       	// duplicate hints ("cf") or the fixed ID-format error hint (any other value).
       	JSONArray jsonArr = householdregisterjbxxManager.listHouseholdregisterjbxx(searchColumn, pageDesc,field);
       	List<UnitInfo> units=sysUnitManager.listObjects(new HashMap<>());
       	// Threaded through compareRegister, which hands it back unchanged.
       	int k=0;
       	if(jsonArr!=null){

       		for(int i=0;i<jsonArr.size();i++){
				JSONObject obj=jsonArr.getJSONObject(i);
                Farmhousejbxx farmhousejbxx = (Farmhousejbxx)farmhousejbxxManager.getObjectById(obj.getString("fid"));
                // A missing farmhouse leaves the village null, so the area fields are skipped.
                // Unlike list, persontype and bettertype are not copied here.
                Villagejbxx villagejbx = farmhousejbxx!=null?(Villagejbxx)villagejbxxMag.getObjectById(farmhousejbxx.getVid()):null;
                if(villagejbx!=null){
       				String districtcode = villagejbx.getDistrictcode();
       				UnitInfo unitInfo=commonController.getUnitOfListByCode(units,districtcode);
       				if(unitInfo!=null){
       					UnitInfo parentUnitInfo=commonController.getUnitOfListByCode(units,unitInfo.getParentUnit());
       					if(parentUnitInfo!=null){
       						obj.put("districtcode",parentUnitInfo.getUnitName()+unitInfo.getUnitName());
       					}
       				}
       				UnitInfo town=commonController.getUnitOfListByCode(units,villagejbx.getTown());
       				obj.put("town",town!=null?town.getUnitName():"");
       				UnitInfo administrativevillage=commonController.getUnitOfListByCode(units,villagejbx.getAdministrativevillage());
       				obj.put("administrativevillage",administrativevillage!=null?administrativevillage.getUnitName():"");
       				obj.put("naturalvillage",villagejbx.getNaturalvillage());
       			}
	            // Duplicates are found only between adjacent rows, so repeated pid values must sit
	            // next to each other in the returned order. preobj stays an empty object for the
	            // first row, so its fields read as null.
	            if("cf".equals(cwOrCfFlag)){//重复人员，与前后记录比较
					JSONObject preobj=new JSONObject();
					if(i!=0){
						preobj=jsonArr.getJSONObject(i-1);
					}
					// compareRegister runs for every row except the last, because it reads the
					// following row.
					if(i<jsonArr.size()-1){
						JSONObject fastobj=jsonArr.getJSONObject(i+1);
						k= compareRegister(preobj, obj, fastobj, i, k);
					}
					// The last row is never compared. It copies the previous row's hint, or null
					// when the page has a single row. For pids A, A, B, the third row inherits the
					// second row's hint.
					if(i==jsonArr.size()-1){
						obj.put("tipcw",preobj.get("tipcw"));
					}
				}else{//错误人员
	               // Every row in error mode gets the same fixed message, whatever its contents.
	               obj.put("tipcw","身份证格式错误");
				}
       		}
       	}
       	ResponseMapData resData = new ResponseMapData();
       	resData.addResponseData("objList", jsonArr);
       	resData.addResponseData("pageDesc", pageDesc);
       	return resData;
    }
	/**
	 *  分页查询
	 */
	//查询户籍信息是否重复
	@RequestMapping(value = "/getallRegister/{unitCode}/{unitType}/{year}/{cwOrCfFlag}",method= RequestMethod.GET)
	public ResponseData getallRegister(@PathVariable String unitCode,@PathVariable String year,
									   @PathVariable String unitType,@PathVariable String cwOrCfFlag,
									   String[] field, PageDesc pageDesc, HttpServletRequest request,HttpServletResponse response) {

		// Same flow as getRegister; only the manager query listHouseholdallregisterjbxx differs.
		Map<String,Object> searchColumn  = commonController.selfCollectRequestParameters(request);  //封装参数
		Map<String,Object> extendPropsMap = new HashMap();
		if("2".equals(unitType)){
			// unitCode must be at least four characters long, or substring throws.
			searchColumn.put("unitCode", unitCode.substring(0,4));
		}else if("3".equals(unitType)||"4".equals(unitType)){
			List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(unitCode);
			if(units!=null&&units.size()>=1){
				String s = "";
				for(int j=0;j<units.size();j++){
					s = s + "'" + units.get(j).getUnitCode()+"',";
				}
				// For example, sub-unit codes 01 and 02 become "'01','02'".
				searchColumn.put("unitCodestr",  s.substring(0,s.length()-1));
			}else{
				searchColumn.put("unitCodes",  "-1");
			}
		}
		searchColumn.put("year", year);
		searchColumn.put("unitType", unitType);
		searchColumn.put("cwOrCfFlag", cwOrCfFlag);
		JSONArray jsonArr = householdregisterjbxxManager.listHouseholdallregisterjbxx(searchColumn, pageDesc,field);
		List<UnitInfo> units=sysUnitManager.listObjects(new HashMap<>());
		// Passed into compareRegister and returned unchanged.
		int k=0;
		if(jsonArr!=null){

			for(int i=0;i<jsonArr.size();i++){
				JSONObject obj=jsonArr.getJSONObject(i);
				Farmhousejbxx farmhousejbxx = (Farmhousejbxx)farmhousejbxxManager.getObjectById(obj.getString("fid"));
				Villagejbxx villagejbx = farmhousejbxx!=null?(Villagejbxx)villagejbxxMag.getObjectById(farmhousejbxx.getVid()):null;
				if(villagejbx!=null){
					String districtcode = villagejbx.getDistrictcode();
					UnitInfo unitInfo=commonController.getUnitOfListByCode(units,districtcode);
					if(unitInfo!=null){
						UnitInfo parentUnitInfo=commonController.getUnitOfListByCode(units,unitInfo.getParentUnit());
						if(parentUnitInfo!=null){
							obj.put("districtcode",parentUnitInfo.getUnitName()+unitInfo.getUnitName());
						}
					}
					UnitInfo town=commonController.getUnitOfListByCode(units,villagejbx.getTown());
					obj.put("town",town!=null?town.getUnitName():"");
					UnitInfo administrativevillage=commonController.getUnitOfListByCode(units,villagejbx.getAdministrativevillage());
					obj.put("administrativevillage",administrativevillage!=null?administrativevillage.getUnitName():"");
					obj.put("naturalvillage",villagejbx.getNaturalvillage());
				}
				// Row 0 is compared with row 1 only; middle rows are compared with their
				// neighbours; the last row copies row n-2's hint.
				if("cf".equals(cwOrCfFlag)){//重复人员，与前后记录比较
					JSONObject preobj=new JSONObject();
					if(i!=0){
						preobj=jsonArr.getJSONObject(i-1);
					}
					if(i<jsonArr.size()-1){
						JSONObject fastobj=jsonArr.getJSONObject(i+1);
						k= compareRegister(preobj, obj, fastobj, i, k);
					}
					if(i==jsonArr.size()-1){
						obj.put("tipcw",preobj.get("tipcw"));
					}
				}else{//错误人员
					// In error mode the ID-format message is put on every row.
					obj.put("tipcw","身份证格式错误");
				}
			}
		}
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", jsonArr);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
	}

	/**
	 *
	 * @param preobj 前一条信息
	 * @param obj 当前信息
	 * @param fastobj 后一条信息
	 * @param i 当前信息的序号
	 * @param k 原样返回的值
	 * @return k
	 */
	//提示户籍重复
	public int compareRegister(JSONObject preobj, JSONObject obj, JSONObject fastobj, int i, int k) {
		// Each row is read by username, fname and pid. obj's pid must be non-null, because equals
		// is called on it; the same holds for fname and username whenever those branches are
		// reached.
		String adpre=(String) preobj.get("username");
		String fnamepre=(String) preobj.get("fname");
		String pidpre=(String)preobj.get("pid");
		String ad=(String) obj.get("username");
		String fname=(String) obj.get("fname");
		String pid=(String) obj.get("pid");
		String adfast=(String) fastobj.get("username");
		String fnamefast=(String) fastobj.get("fname");
		String pidfast=(String) fastobj.get("pid");
		// Row 0 has no real predecessor, since preobj is empty, so only the next row is checked.
		// If the next pid differs, no hint is set.
		if(i==0){//第一条记录只与后一条比较
			// The hint is chosen by order. Same pid and same fname gives "both identical, possibly
			// entered twice". Otherwise the same username gives the "same ID, different name"
			// message. Otherwise the "same ID, different place" message is used.
			if(pid.equals(pidfast)){
				if(fname.equals(fnamefast)){
					obj.put("tipcw", "身份证和姓名都相同，可能是重复录入数据");
				}else if(ad.equals(adfast)){
					obj.put("tipcw", "身份证相同，姓名不相同，在同一个村下");
				}else{
					obj.put("tipcw", "身份证相同，在不同村下");
				}
			}
		}else{
			// The previous row takes priority. If pid equals the previous pid, the hint is based
			// on the previous row alone, even when the next row also matches.
			if(pid.equals(pidpre)){//判断前一个与当前，以及当前与后一个重复性是否一致
				if(fname.equals(fnamepre)){
					obj.put("tipcw", "身份证和姓名都相同，可能是重复录入数据");
				}else if(ad.equals(adpre)){
					obj.put("tipcw", "身份证相同，姓名不相同，在同一个村下");
				}else{
					obj.put("tipcw", "身份证相同，在不同村下");
				}
			}else if(pid.equals(pidfast)){//如果上一个不相同，当下一个相同，则须判断当前与下一个户主重复性是否一致
				if(fname.equals(fnamefast)){
					obj.put("tipcw", "身份证和姓名都相同，可能是重复录入数据");
				}else if(ad.equals(adfast)){
					obj.put("tipcw", "身份证相同，姓名不相同，在同一个村下");
				}else{
					obj.put("tipcw", "身份证相同，在不同村下");
				}
			}
		}
		// k is returned exactly as received.
		return k;
	}
	/**
     *  添加户籍信息接口（户籍信息新增/修改接口）
     */
    @RequestMapping(method= RequestMethod.POST)
    public ResponseData saveHouseholdregisterjbxx(@Valid Householdregisterjbxx householdregisterjbxx, HttpServletRequest request, HttpServletResponse response) {
    	
    	// Works for both new and existing records: the request parameter "type" equal to "new"
    	// inserts, and any other value updates the record with the submitted hid.
    	DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
    	String type = request.getParameter("type");
    	String hid = householdregisterjbxx.getHid();
    	boolean isOk=true;
    	String msg = "";
		//户籍信息更新户主字段
		if(StringUtils.isNotBlank(householdregisterjbxx.getIsHz())&&"T".equals(householdregisterjbxx.getIsHz())&&StringUtils.isNotBlank(householdregisterjbxx.getFid())){
			Map<String,Object> properties = new HashMap<>();
			properties.put("fid",householdregisterjbxx.getFid());
			properties.put("isHz","T");
			List<Householdregisterjbxx> householdregisterjbxxes = householdregisterjbxxManager.listObjects(properties);
			for (Householdregisterjbxx hs:householdregisterjbxxes){
				hs.setIsHz("F");
				householdregisterjbxxManager.mergeObject(hs);
			}
		}
    	if("new".equals(type)){
    		// Creator fields come from the logged-in user, not from the submitted form. Create and
    		// update times are both set to now.
    		householdregisterjbxx.setUserCode(loginUser.getUserCode());
    		householdregisterjbxx.setUserName(loginUser.getUserInfo().getString("userName"));
    		householdregisterjbxx.setUnitCode(loginUser.getCurrentUnitCode());
    		householdregisterjbxx.setCreateTime(new Date());
    		householdregisterjbxx.setUpdateTime(new Date());
    		householdregisterjbxxManager.saveNewObject(householdregisterjbxx);
    	}else{
    		// The hid must name an existing record, or dbh is null and the next call throws.
    		Householdregisterjbxx dbh= (Householdregisterjbxx)householdregisterjbxxManager.getObjectById(hid);
        	// Merges the submitted fields into the stored record before the update time is
        	// refreshed and the record is saved.
        	dbh.copyNotNullProperty(householdregisterjbxx);
        	dbh.setUpdateTime(new Date());
        	householdregisterjbxxManager.mergeObject(dbh);
    	}
    	
    	// isOk and msg never change in this method, so callers always receive true and an empty
    	// message. Any exception propagates instead.
    	JSONObject obj=new JSONObject();
    	obj.put("isOk", isOk);
    	obj.put("msg", msg);
    	
    	return ResponseData.makeResponseData(obj);
    }

    /**
     *  根据hid获取户籍信息
     */
    @RequestMapping(value = "/{hid}", method = RequestMethod.GET)
    public Householdregisterjbxx getHouseholdregisterjbxx(@PathVariable String hid, HttpServletResponse response) {
        // Returns the entity as the body directly, with no ResponseData wrapper.
        Householdregisterjbxx householdregisterjbxx = (Householdregisterjbxx)householdregisterjbxxManager.getObjectById(hid);
        
        return householdregisterjbxx;
    }
    
    /**
     *  根据hid获取户籍信息
     */
    @RequestMapping(value = "/getDeatilHouseholdregisterjbxx/{hid}", method = RequestMethod.GET)
    public ResponseData getDeatilHouseholdregisterjbxx(@PathVariable String hid, HttpServletResponse response) {
        // Builds a hyphen-joined summary walking register, then farmhouse (via fid), then village
        // (via vid). Each part is appended only when its source is present and non-blank.
        Householdregisterjbxx householdregisterjbxx = (Householdregisterjbxx)householdregisterjbxxManager.getObjectById(hid);
        Villagejbxx villagejbxx=null;
        Farmhousejbxx farmhousejbxx=null;
        if(householdregisterjbxx!=null&&StringUtils.isNotBlank(householdregisterjbxx.getFid())) {
        	farmhousejbxx = (Farmhousejbxx)farmhousejbxxManager.getObjectById(householdregisterjbxx.getFid());
        }
        if(farmhousejbxx!=null&&StringUtils.isNotBlank(farmhousejbxx.getVid())) {
        	villagejbxx = (Villagejbxx)villagejbxxMag.getObjectById(farmhousejbxx.getVid());
        }
        UnitInfo townUnitInfo=null;
        String farmhousehuji="";
        // The district's unit name starts the string with no leading hyphen. Without it, the
        // summary begins with "-". For example, district A, town B and village C give "A-B-C-…".
        if(villagejbxx!=null&&StringUtils.isNotBlank(villagejbxx.getDistrictcode())) {
        	townUnitInfo = sysUnitManager.getObjectById(villagejbxx.getDistrictcode());
        	if(townUnitInfo!=null) {
        		farmhousehuji=townUnitInfo.getUnitName();
        	}
        }
        if(villagejbxx!=null&&StringUtils.isNotBlank(villagejbxx.getTown())) {
        	townUnitInfo = sysUnitManager.getObjectById(villagejbxx.getTown());
        	if(townUnitInfo!=null) {
        		farmhousehuji=farmhousehuji+"-"+townUnitInfo.getUnitName();
        	}
        }
        // The administrative village is appended as stored, not resolved to a unit name as the
        // town is.
        if(villagejbxx!=null&&StringUtils.isNotBlank(villagejbxx.getAdministrativevillage())) {
        	farmhousehuji=farmhousehuji+"-"+villagejbxx.getAdministrativevillage();
        }
        if(villagejbxx!=null&&StringUtils.isNotBlank(villagejbxx.getNaturalvillage())) {
        	farmhousehuji=farmhousehuji+"-"+villagejbxx.getNaturalvillage();
        }
        if(householdregisterjbxx!=null&&StringUtils.isNotBlank(householdregisterjbxx.getFname())) {
        	farmhousehuji=farmhousehuji+"-"+householdregisterjbxx.getFname();
        }
        if(householdregisterjbxx!=null&&StringUtils.isNotBlank(householdregisterjbxx.getPid())) {
        	farmhousehuji=farmhousehuji+"-"+householdregisterjbxx.getPid();
        }
        if(farmhousejbxx!=null&&StringUtils.isNotBlank(farmhousejbxx.getPersontype())) {
        	// Person type and improvement type are translated to display text through the
        	// PersonType and BetterType code dictionaries.
        	farmhousehuji=farmhousehuji+"-"+CodeRepositoryUtil.getValue("PersonType", farmhousejbxx.getPersontype());
        }
        if(farmhousejbxx!=null&&StringUtils.isNotBlank(farmhousejbxx.getBettertype())) {
        	farmhousehuji=farmhousehuji+"-"+CodeRepositoryUtil.getValue("BetterType", farmhousejbxx.getBettertype());
        }

        if(householdregisterjbxx!=null&&StringUtils.isNotBlank(householdregisterjbxx.getTel())) {
        	farmhousehuji=farmhousehuji+"-"+householdregisterjbxx.getTel();
        }
        JSONObject obj = new JSONObject();
        obj.put("farmhousehuji", farmhousehuji);
        // The raw register record is returned alongside the summary. It may be null when hid is
        // unknown, in which case the summary is an empty string.
        obj.put("householdregisterjbxx", householdregisterjbxx);
        
        return ResponseData.makeResponseData(obj);
    }

    /**
     *  根据hid删除户籍信息
     */
    @RequestMapping(value = "/{hid}", method = RequestMethod.DELETE)
    public ResponseData deleteVillagejbxx(@PathVariable String hid, HttpServletResponse response) {
    	
    	// Any exception from the delete is caught and reported as isOk false with its message,
    	// instead of failing the request.
    	boolean isOk=true;
    	String msg = "";
    	try {
    		householdregisterjbxxManager.deleteObjectById(hid);
    	}catch (Exception e) {
    		isOk=false;
    		msg = e.getMessage();
		}
    	
    	JSONObject obj=new JSONObject();
    	obj.put("isOk", isOk);
    	obj.put("msg", msg);
    	
        return ResponseData.makeResponseData(obj);
    }
    
    /**
     * 根据fid单独的农户信息
     */
    @RequestMapping(value = "/getFarmhousejbxx/{fid}", method = RequestMethod.GET)
    public Farmhousejbxx getFarmhousejbxx(@PathVariable String fid, HttpServletResponse response) {
        // Returns the farmhouse record as the body, or null when fid is unknown.
        Farmhousejbxx farmhousejbxx = (Farmhousejbxx)farmhousejbxxManager.getObjectById(fid);
        return farmhousejbxx;
    }
    
    /**
           * 户籍信息导入
     */
    @PostMapping("/imp")
    public void imp(@RequestParam(value = "file",required = false) MultipartFile file, 
    		@RequestParam(value = "fid",required = false) String fid,
    		HttpServletRequest request,HttpServletResponse response){
    			
    	// The result is written straight to the response as JSON, since the method returns void. A
    	// missing or empty upload writes only an error message.
    	if (file == null || file.isEmpty()) {
    		JsonResultUtils.writeErrorMessageJson("上传的文件不存在，请重新上传", response);
    	}else{
    		// Data starts at spreadsheet row 4. Each parsed row array holds the row number at
    		// index 0 and five columns at indexes 1 to 5: ID number, name, head flag, phone and
    		// family income.
    		int beginRow = 4;
            List<String[]> dataList = new ArrayList<>();
            String Empty_Msg="不得为空";
            int TYPE_INT = 1;
            int TYPE_DOUBLE = 2;
            int[] cellTypes = {TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT};
            try {
				// If reading the file fails, the error is printed and dataList stays empty, so the
				// response reports zero successes and no failures.
				dataList = ExcelUtil.GetExlData(file.getInputStream(), cellTypes, beginRow);
			} catch (IOException e) {
				e.printStackTrace();
			}
            JSONObject resultObj = new JSONObject();
            JSONArray failedArr = new JSONArray();
            int succCnt = 0;
            String regex = "";
            DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
            // One timestamp is shared by every row saved in this import.
            Date date = new Date();
            // Each row is validated column by column. The first failing column is recorded with
            // the row number, column name and message, and the row is skipped. Only fully valid
            // rows are saved.
            for (String[] farmhouseData:dataList) {
            	Householdregisterjbxx householdregisterjbxx = new Householdregisterjbxx();
            	JSONObject failedObj = new JSONObject();
            	failedObj.put("rowNo", farmhouseData[0]);
            	if (StringUtils.isBlank(farmhouseData[1]) ) {
            		failedObj.put("colName", "身份证号");
        			failedObj.put("errMsg", Empty_Msg);
        			failedArr.add(failedObj);
        			continue;
            	}else{
        			// Accepts 15 digits, optionally followed by two more digits and a final digit
        			// or x/X. So both a 15-character form like 123456789012345 and an 18-character
        			// form ending in X pass; 16 or 17 characters fail.
        			regex="\\d{15}(\\d{2}[0-9xX])?";
            		if(!farmhouseData[1].matches(regex)){
            			failedObj.put("colName", "身份证号");
            			failedObj.put("errMsg", "身份证号码不正确");
            			failedObj.put("value", farmhouseData[1]);
            			failedArr.add(failedObj);
            			continue;
            		}
            		householdregisterjbxx.setPid(farmhouseData[1]);
            	}
    			
    			if (StringUtils.isBlank(farmhouseData[2])) {
    				failedObj.put("colName", "姓名");
    				failedObj.put("errMsg", Empty_Msg);
                	failedArr.add(failedObj);
        			continue;
    			}else{
        			if(farmhouseData[2].length() > 25){
        				failedObj.put("colName", "姓名");
        				failedObj.put("errMsg", "长度过长,超过25字符");
        				failedObj.put("value", farmhouseData[2]);
        				failedArr.add(failedObj);
        				continue;
        			}
        			householdregisterjbxx.setFname(farmhouseData[2]);
        		}
    			
    			// The head flag is optional, but when given it must be a valid code in the YesOrNo
    			// dictionary. Rejected rows list the accepted values joined by "/".
    			if(StringUtils.isNotBlank(farmhouseData[3])) {
        			if (!DictionaryUtil.isValidDictCode("YesOrNo", farmhouseData[3])) {
						failedObj.put("colName", "是否为户主");
                        failedObj.put("errMsg", "填写错误");
                        failedObj.put("value", farmhouseData[3]);
                        failedObj.put("validValue", DictionaryUtil.getValidDictValue("YesOrNo", "/")); 
                        failedArr.add(failedObj);
                        continue; 
        			}else {
        				householdregisterjbxx.setIsHz(farmhouseData[3]);
        			}
        			
        		}
    			
    			// Phone (over 25 characters) and family income (over 150 characters) are optional
    			// and only length-checked.
    			if(StringUtils.isNotBlank(farmhouseData[4])) {
        			if(farmhouseData[4].length() > 25){
        				failedObj.put("colName", "联系电话");
        				failedObj.put("errMsg", "长度过长,超过25字符");
        				failedObj.put("value", farmhouseData[4]);
        				failedArr.add(failedObj);
        				continue;
        			}
        			householdregisterjbxx.setTel(farmhouseData[4]);
        		}
    			
    			if(StringUtils.isNotBlank(farmhouseData[5])) {
        			if(farmhouseData[5].length() > 150){
        				failedObj.put("colName", "家庭收入情况");
        				failedObj.put("errMsg", "长度过长,超过150字符");
        				failedObj.put("value", farmhouseData[5]);
        				failedArr.add(failedObj);
        				continue;
        			}
        			householdregisterjbxx.setFamilyIncome(farmhouseData[5]);
        		}
    			
    			// Every imported row is attached to the single fid from the request. Unlike the
    			// single save, no existing head is demoted here.
    			householdregisterjbxx.setFid(fid);
    			householdregisterjbxx.setUserCode(loginUser.getUserCode());
    	    	householdregisterjbxx.setUserName(loginUser.getUserInfo().getString("userName"));
    	    	householdregisterjbxx.setUnitCode(loginUser.getCurrentUnitCode());
    	    	householdregisterjbxx.setCreateTime(date);
    	    	householdregisterjbxx.setUpdateTime(date);
    	    	//保存到数据中
    	    	householdregisterjbxxManager.saveNewObject(householdregisterjbxx);
    			succCnt++;
            }
            // The response reports the count of saved rows and, for each rejected row, its number,
            // column and reason.
            resultObj.put("succCnt", succCnt);
            resultObj.put("failedArr", failedArr);
            JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resultObj), response);
    	}
    }
    
    /**
     * 户籍信息导出
     */
	@GetMapping("/export/{fid}")
	public String export(HttpServletRequest request,HttpServletResponse response,@PathVariable String fid) throws IOException {

		// Set on the request before its parameters are collected from it, as in list.
		request.setAttribute("addUserCodes", "T");
       	Map<String,Object> searchColumn  = commonController.selfCollectRequestParameters(request);  //封装参数
       	// The path value "flag" means "no farmhouse filter", so all matching records are exported.
       	if(StringUtils.isNotBlank(fid) && !fid.equals("flag")){
			searchColumn.put("fid", fid);
		}
        // A null page description is passed in place of the paging parameters that list uses.
        JSONArray listObjects = householdregisterjbxxManager.listObjectsAsJson(searchColumn, null);
        
		String excelName = "户籍信息" + DateUtil.getCurrentDate24YYYYMM();
		// columnNames, keys and columnWidths are parallel arrays of 13 entries. Position n of each
		// describes one spreadsheet column, so all three must change together.
		String columnNames[] = new  String[] {"行政区划","乡镇","行政村","自然村","姓名","身份证号","是否户主","联系电话","四类人群","改善类型","家庭收入","录入用户","更新时间"};
  
		String keys[] = new String[] {"districtcode","town","administrativevillage","naturalvillage","fname","pid","isHz","tel","persontype","bettertype","familyIncome","userName","updateTime"};
		short columnWidths[] = new short[] {4000,3000,3000,3000,2500,5000,2500,3000,4000,4000,8000,3000,3000};
		
		List<UnitInfo> units=sysUnitManager.listObjects(new HashMap<>());
		
		List<Map<String, Object>> dataList = new ArrayList<>();
		Map<String, Object> map = new HashMap<>();
		// The first entry of dataList carries the sheet name and title rather than a data row.
		// Record rows follow it.
		map.put("sheetName", "sheet1");
		map.put("titleText", excelName);
		dataList.add(map);
		
		if (listObjects != null) {
			for(int i=0;i<listObjects.size();i++){
   			JSONObject obj=listObjects.getJSONObject(i);
   			Farmhousejbxx farmhousejbxx = (Farmhousejbxx)farmhousejbxxManager.getObjectById(obj.getString("fid"));
   			if(farmhousejbxx!=null){
   				obj.put("persontype",farmhousejbxx.getPersontype());
   				obj.put("bettertype",farmhousejbxx.getBettertype());
   				Villagejbxx villagejbx = (Villagejbxx)villagejbxxMag.getObjectById(farmhousejbxx.getVid());
   				if(villagejbx!=null){
   				String districtcode = villagejbx.getDistrictcode();
   				UnitInfo unitInfo=commonController.getUnitOfListByCode(units,districtcode);
   				if(unitInfo!=null){
   					UnitInfo parentUnitInfo=commonController.getUnitOfListByCode(units,unitInfo.getParentUnit());
   					if(parentUnitInfo!=null){
   						obj.put("districtcode",parentUnitInfo.getUnitName()+unitInfo.getUnitName());
   					}
   				}
   				UnitInfo town=commonController.getUnitOfListByCode(units,villagejbx.getTown());
   				obj.put("town",town!=null?town.getUnitName():"");
   				UnitInfo administrativevillage=commonController.getUnitOfListByCode(units,villagejbx.getAdministrativevillage());
   				obj.put("administrativevillage",administrativevillage!=null?administrativevillage.getUnitName():"");
   				obj.put("naturalvillage",villagejbx.getNaturalvillage());
   				}
   			}
				
				Map<String, Object> mapValue = new HashMap<>();
				for (String key : keys) {
					// Every key is copied as a string. The coded columns are then overwritten with
					// dictionary display values.
					mapValue.put(key, obj.getString(key));
				}
				
				mapValue.put("isHz", CodeRepositoryUtil.getValue("YesOrNo", obj.getString("isHz")));
				mapValue.put("bettertype", CodeRepositoryUtil.getValue("BetterType", obj.getString("bettertype")));
				mapValue.put("persontype", CodeRepositoryUtil.getValue("PersonType", obj.getString("persontype")));
				// Keeps only the first ten characters of the update time, the date part of a
				// "yyyy-MM-dd …" string. A null or shorter value would throw here.
				mapValue.put("updateTime", obj.getString("updateTime").substring(0, 10));
				dataList.add(mapValue);
			}
		}
		
		ByteArrayOutputStream os = new ByteArrayOutputStream();  
		try {  
		    // A workbook build error is only logged. The download then proceeds with whatever
		    // bytes were written, possibly none.
		    ExcelUtil.createWorkBook(dataList, keys, columnNames, columnWidths).write(os);  
		} catch (IOException e) {  
		    log.error(e);  
		}  
		byte[] content = os.toByteArray();  
		InputStream is = new ByteArrayInputStream(content);
		// 设置response参数，可以打开下载页面  
		response.reset();  
		
		// 响应的格式是:xlsx  
		response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");  
		// The file name is encoded as GB2312 bytes and re-read as ISO-8859-1, so the header
		// carries those raw bytes unchanged.
		response.setHeader("Content-Disposition","attachment;filename="+new String((excelName+".xlsx").getBytes("gb2312"), "iso-8859-1"));  
		ServletOutputStream out = response.getOutputStream();  
		BufferedInputStream bis = null;  
		BufferedOutputStream bos = null;  
		try {  
		    bis = new BufferedInputStream(is);  
		    bos = new BufferedOutputStream(out);  
		    // Copies the buffered workbook to the servlet stream in 2048-byte chunks until read
		    // returns no more data.
		    byte[] buff = new byte[2048];
	        int bytesRead = 0;
	        while ((bytesRead = bis.read(buff)) > 0) {
	            bos.write(buff, 0, bytesRead);
	        }  
		} catch (IOException e) {  
		    // Copy failures are rethrown after the finally block closes both streams.
		    throw e;  
		} finally {  
		    try {
		    	if(bis!=null) { 
		    		bis.close();
		    	}
			} catch (Exception e) {
				e.printStackTrace();
			}
		    try {
		    	if(bos!=null) {
		    		bos.close();
		    	}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Returns null because the file has already been written directly to the response.
		return null;
	}

}
