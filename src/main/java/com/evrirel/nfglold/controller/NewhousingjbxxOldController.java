/*
 * Serves create, read, update, delete, listing, Excel import and Excel export of new-house records
 * (NewhousingjbxxOld). Most listings first collect request parameters through CommonController.
 * They then turn a farmhouse id (fid or fidnot) into include or exclude sets of house ids through
 * the Houseto link rows, and narrow further by Projectcheck rows before querying the manager. Each
 * returned row is then enriched with a household count and its first project-check status. Saves
 * and imports build the haddress text from unit, administrative-village, natural-village and
 * detail-address parts, and a save also copies the house name onto a matching Projectcheck. The
 * class holds no mutable state of its own, only injected managers.
 */
package com.evrirel.nfglold.controller;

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
import com.evrirel.check.po.Projectcheck;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.common.StaticVariable;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.nfglold.po.NewhousingjbxxOld;
import com.evrirel.nfglold.service.NewhousingjbxxOldManager;
import com.evrirel.sjcj.controller.DataExchangeSaveController;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HousetoManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.po.DateUtil;
import com.evrirel.utils.po.DictionaryUtil;
import com.evrirel.utils.po.ExcelUtil;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.service.ImagesManager;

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

@RestController
@RequestMapping("/nfglold/newhousingjbxxOld")
public class NewhousingjbxxOldController extends BaseController {
	/**
	 * Used only by export, to log a failure while writing the workbook.
	 */
	private static final Log log = LogFactory.getLog(NewhousingjbxxOldController.class);

	private static final long serialVersionUID = 1L;

	/**
	 * The field has the same name as its type. In expression position the simple name resolves to
	 * this field, so the unqualified call in imp also reaches the injected manager.
	 */
	@Resource
	private NewhousingjbxxOldManager NewhousingjbxxOldManager;

	@Resource
	private FarmhousejbxxManager farmhousejbxxManager;

	@Resource
	private CommonController commonController;

	@Resource
	private ImagesManager imagesManager;

	/**
	 * Link rows between houses (hid) and farmhouses (fid). They supply household counts and the
	 * fid-to-hid translation used by the listings.
	 */
	@Resource
	private HousetoManager housetoManager;

	@Resource
	private SysUnitManager sysUnitManager;

	@Resource
	private VillagejbxxManager villagejbxxMag;

	/**
	 * A second field of the same manager type as housetoManager. Only saveNewhousingjbxxOld uses
	 * this one; every other method uses housetoManager.
	 */
	@Resource
	private HousetoManager housetoMag;

	@Resource
	private CommonManager commonManager;
	
	@Resource
	private ProjectcheckManager projectcheckMag;
	

	/**
	 * Paged listing. The steps run in this order: collect filters, translate fid and fidnot into
	 * hid sets, trim the region codes, apply the htypes and project-check exclusion, query, then
	 * add household and status to each row.
	 */
	@GetMapping
	public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request,
			HttpServletResponse response) {
		ResponseMapData resData = new ResponseMapData();
		// Set before the parameters are collected. Every listing here does the same, except list2
		// when isAddUserCodes is F, which supplies its own unitCode filter instead.
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
		// Limits the result to houses linked to this farmhouse. With no links, hidstr becomes the
		// plain string "1" instead of an array, and fid stays in the map.
		Object fid = searchColumn.get("fid");
		if (fid != null && !"".equals(fid)) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("fid", fid);
			List<Houseto> houses = housetoManager.listObjects(map);
			if (houses != null && houses.size() > 0) {
				String[] hidstr = new String[houses.size()];
				for (int i = 0; i < houses.size(); i++) {
					hidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("hidstr", hidstr);
				searchColumn.remove("fid");
			} else {
				searchColumn.put("hidstr", "1");
			}
		}
		// Collects the ids of houses linked to the given farmhouse into nothidstr, the exclusion
		// set. Nothing is excluded when no link exists.
		Object fidnot = searchColumn.get("fidnot");
		if (fidnot != null && !"".equals(fidnot)) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("fid", fidnot);
			List<Houseto> houses = housetoManager.listObjects(map);
			if (houses != null && houses.size() > 0) {
				String[] nothidstr = new String[houses.size()];
				for (int i = 0; i < houses.size(); i++) {
					nothidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("nothidstr", nothidstr);
				searchColumn.remove("fid");
			}
		}
		
		// Each region code is cut to a fixed prefix length: 4, 6 and 9 characters. For example,
		// "ABCDEFGHIJ" as third becomes "ABCDEF". A value shorter than its prefix length makes
		// substring throw StringIndexOutOfBoundsException.
		if(searchColumn.get("second")!=null)
			searchColumn.put("second", searchColumn.get("second").toString().substring(0,4));
		if(searchColumn.get("third")!=null)
			searchColumn.put("third", searchColumn.get("third").toString().substring(0,6));
		if(searchColumn.get("fourth")!=null)
			searchColumn.put("fourth", searchColumn.get("fourth").toString().substring(0,9));
		
		// htypes arrives comma separated, and "1,3" becomes the array ["1","3"]. This value must
		// be a String, because of the cast.
		if(StringUtils.isNotBlank((String) searchColumn.get("htypes"))){
			searchColumn.put("htypes", searchColumn.get("htypes").toString().split(","));
			
			// Project checks inside the caller's unitCodes whose status is neither "02" nor "04"
			// have their hids put into nothidstr. This replaces any exclusion set built from
			// fidnot. Checks with status 02 or 04 are not excluded.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("unitCodes", searchColumn.get("unitCodes"));
			List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
			if (projectchecks != null && projectchecks.size() > 0) {
				List<String> listHid = new ArrayList<String>();
				for (int i = 0; i < projectchecks.size(); i++) {
					if(!"02".equals(projectchecks.get(i).getStatus()) && !"04".equals(projectchecks.get(i).getStatus()))
						listHid.add(projectchecks.get(i).getHid());
				}
				if(listHid.size()>0){
					String[] nothidstr = listHid.toArray(new String[listHid.size()]);
					if (nothidstr.length > 0) {
						searchColumn.put("nothidstr", nothidstr);
					}
				}
			}
		}
		
		JSONArray jsonArr = this.NewhousingjbxxOldManager.listObjectsAsJson(searchColumn, pageDesc);
		
		// household is the number of Houseto links for the row's hid. A blank hid gives 0. A null
		// link list leaves household unset.
		if (jsonArr != null && jsonArr.size() > 0) {
			for (int i = 0; i < jsonArr.size(); i++) {
				JSONObject obj = jsonArr.getJSONObject(i);
				String houseHid = obj.getString("hid");
				if (StringUtils.isNotBlank(houseHid)) {
					Map<String, Object> houseFilter = new HashMap<String, Object>();
					houseFilter.put("hid", houseHid);
					List<Houseto> houses = this.housetoManager.listObjects(houseFilter);
					if (houses != null) {
						obj.put("household", houses.size());
					}
				} else {
					obj.put("household", 0);
				}
				
				// Only the first project check returned for the hid is consulted, and status is
				// added only when that status is non-blank.
				String hid = (String)obj.get("hid");
				if(StringUtils.isNotBlank(hid)){
					java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
					map.put("hid", hid);
					List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
					if(projectchecks != null && projectchecks.size() > 0 && projectchecks.get(0)!=null && StringUtils.isNotBlank(projectchecks.get(0).getStatus())){
						obj.put("status", projectchecks.get(0).getStatus());
					}
				}
			}
		}
		resData.addResponseData("objList", jsonArr);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
	}

	// 新建房屋统计
	@RequestMapping(value = "/listTJ", method = RequestMethod.GET)
	public ResponseData listTJ(PageDesc pageDesc, HttpServletRequest request,
			HttpServletResponse response) {
		// Statistics variant of the paged listing. It has the same filter preparation, with one
		// difference: under htypes it excludes every project-checked hid in the unit, whatever its
		// status. It then counts linked farmhouses per isbetter value instead of a plain household
		// total.
		ResponseMapData resData = new ResponseMapData();

		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
		Object fid = searchColumn.get("fid");
		if (fid != null && !"".equals(fid)) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("fid", fid);
			List<Houseto> houses = housetoManager.listObjects(map);
			if (houses != null && houses.size() > 0) {
				String[] hidstr = new String[houses.size()];
				for (int i = 0; i < houses.size(); i++) {
					hidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("hidstr", hidstr);
				searchColumn.remove("fid");
			} else {
				searchColumn.put("hidstr", "1");
			}
		}
		
		Object fidnot = searchColumn.get("fidnot");
		if (fidnot != null && !"".equals(fidnot)) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("fid", fidnot);
			List<Houseto> houses = housetoManager.listObjects(map);
			if (houses != null && houses.size() > 0) {
				String[] nothidstr = new String[houses.size()];
				for (int i = 0; i < houses.size(); i++) {
					nothidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("nothidstr", nothidstr);
				searchColumn.remove("fid");
			}
		}
		
		if(searchColumn.get("second")!=null)
			searchColumn.put("second", searchColumn.get("second").toString().substring(0,4));
		if(searchColumn.get("third")!=null)
			searchColumn.put("third", searchColumn.get("third").toString().substring(0,6));
		if(searchColumn.get("fourth")!=null)
			searchColumn.put("fourth", searchColumn.get("fourth").toString().substring(0,9));
		
		// Unlike list, every project check found in unitCodes adds its hid to nothidstr. No status
		// codes are spared.
		if(StringUtils.isNotBlank((String) searchColumn.get("htypes"))){
			searchColumn.put("htypes", searchColumn.get("htypes").toString().split(","));
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("unitCodes", searchColumn.get("unitCodes"));
			List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
			if (projectchecks != null && projectchecks.size() > 0) {
				String[] nothidstr = new String[projectchecks.size()];
				for (int i = 0; i < projectchecks.size(); i++) {
					nothidstr[i] = projectchecks.get(i).getHid();
				}
				searchColumn.put("nothidstr", nothidstr);
			}
		}
		
		JSONArray jsonArr = this.NewhousingjbxxOldManager.listObjectsAsJson(searchColumn,pageDesc);
		
		if (jsonArr != null && jsonArr.size() > 0) {
			for (int i = 0; i < jsonArr.size(); i++) {
				JSONObject obj = jsonArr.getJSONObject(i);
				String hid = (String)obj.get("hid");
				// Groups the house's linked Houseto rows by the farmhouse isbetter column. Single
				// quotes in hid are doubled so the value stays inside the SQL string literal.
				String sql = "select t3.isbetter isbetter,count(*) sl  from Houseto t left join farmhousejbxx t3 on(t.fid = t3.fid) where t.hid = '"+StringUtils.replace(hid, "'", "''")+"' group by t3.isbetter";
				JSONArray arr = this.commonManager.listObjectsBySqlAsJson(sql, null, null, null);
				if (arr != null) {
					int household = 0;
					// Each isbetter value becomes a key on the row holding its count, and
					// household is the sum of the counts. For example, groups ("1",2) and ("0",3)
					// give "1":2, "0":3 and household 5.
					for (int k = 0; k < arr.size(); k++) {
						JSONObject temp = arr.getJSONObject(k);
						Integer sl = temp.getInteger("sl");
						String isbetter = temp.getString("isbetter");
						obj.put(isbetter, sl);
						household += sl;
					}
					obj.put("household", household);
				}
				
				if(StringUtils.isNotBlank(hid)){
					java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
					map.put("hid", hid);
					List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
					if(projectchecks != null && projectchecks.size() > 0 && projectchecks.get(0)!=null && StringUtils.isNotBlank(projectchecks.get(0).getStatus())){
						// Besides status, the first check's wyear is exposed for the statistics
						// view.
						obj.put("status", projectchecks.get(0).getStatus());
						obj.put("wyear", projectchecks.get(0).getWyear());
					}
				}
			}
		}
		resData.addResponseData("objList", jsonArr);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
	}
	
	/**
	 * Unpaged variant that returns entity objects. It can skip the addUserCodes flag, and after
	 * the query it filters in memory by project-check status and by year.
	 */
	@RequestMapping(value = "/list2", method = RequestMethod.GET)
	public List<NewhousingjbxxOld> list(PageDesc pageDesc, HttpServletRequest request,
			HttpServletResponse response) {
		ResponseMapData resData = new ResponseMapData();
		// When isAddUserCodes is F, the caller's current unit code replaces the automatic unit
		// scoping. The exception is the one hard-coded unit code, for which no unitCode filter is
		// added. The code is first passed through changeStrRemove0 with 4.
		String isAddUserCodes = request.getParameter("isAddUserCodes");
		if(!"F".equals(isAddUserCodes))
			request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
		if("F".equals(isAddUserCodes)){
			String unitcode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
			if(!"320000000000".equals(unitcode))
				searchColumn.put("unitCode", this.commonController.changeStrRemove0(unitcode, 4));
		}
		Object fid = searchColumn.get("fid");
		if (fid != null && !"".equals(fid)) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("fid", fid);
			List<Houseto> houses = housetoManager.listObjects(map);
			if (houses != null && houses.size() > 0) {
				String[] hidstr = new String[houses.size()];
				for (int i = 0; i < houses.size(); i++) {
					hidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("hidstr", hidstr);
				searchColumn.remove("fid");
			} else {
				searchColumn.put("hidstr", "1");
			}
		}
		
		// Here fidnot is cast to String and checked with isNotBlank. In list and listTJ it was an
		// Object compared with "".
		String fidnot = (String)searchColumn.get("fidnot");
		if (StringUtils.isNotBlank(fidnot)) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("fid", fidnot);
			List<Houseto> houses = housetoManager.listObjects(map);
			if (houses != null && houses.size() > 0) {
				String[] nothidstr = new String[houses.size()];
				for (int i = 0; i < houses.size(); i++) {
					nothidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("nothidstr", nothidstr);
				searchColumn.remove("fid");
			}
		}
		
		List<NewhousingjbxxOld> list = this.NewhousingjbxxOldManager.listObjects(searchColumn);
		List<NewhousingjbxxOld> listNew = new ArrayList<NewhousingjbxxOld>();
		// statuss is matched by substring. A record is kept when its first project check's status
		// occurs anywhere in statuss. For example, statuss "02,04" keeps status "04" and drops
		// "03". When statuss is given, records with a blank hid or no check are dropped.
		String statuss = request.getParameter("statuss");
			
		if(StringUtils.isNotBlank(statuss)){
			if (list != null && list.size() > 0) {
				for (NewhousingjbxxOld n : list) {
					String hid = n.getHid();
					if(StringUtils.isNotBlank(hid)){
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("hid", hid);
						
						List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
						if(projectchecks != null && projectchecks.size() > 0 && projectchecks.get(0)!=null && StringUtils.isNotBlank(projectchecks.get(0).getStatus()) && statuss.indexOf(projectchecks.get(0).getStatus())!=-1){
							listNew.add(n);
						}
					}
				}
			}
		}else{
			listNew = list;
		}
		
		List<NewhousingjbxxOld> listNew2 = new ArrayList<NewhousingjbxxOld>();
		String wyearflag = request.getParameter("wyearflag");
		String wyear = request.getParameter("wyear");
		// Applies only when wyearflag is exactly "true" and wyear is set. It keeps records that
		// have at least one project check for that hid and that wyear. Otherwise the previous list
		// passes through unchanged.
		if("true".equals(wyearflag) && StringUtils.isNotBlank(wyear)){
			if (listNew != null && listNew.size() > 0) {
				for (NewhousingjbxxOld n : listNew) {
					String hid = n.getHid();
					if(StringUtils.isNotBlank(hid)){
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("hid", hid);
						map.put("wyear", wyear);
						
						List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
						if(projectchecks != null && projectchecks.size() > 0 && projectchecks.get(0)!=null){
							listNew2.add(n);
						}
					}
				}
			}
		}else{
			listNew2 = listNew;
		}
		
		return listNew2;
	}

	/**
	 * Create or update from form fields. For an existing hid, the stored record absorbs the
	 * request. A new record is stamped with the current user, unit and creation time. Either way
	 * haddress is rebuilt and the record is merged.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public NewhousingjbxxOld saveNewhousingjbxxOld(@Valid NewhousingjbxxOld newhousing, HttpServletRequest request,
			HttpServletResponse response) {
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		String hid = newhousing.getHid();
		// The link count is set first. It is then overwritten with 0 when no stored record exists
		// for this hid.
		if (StringUtils.isNotBlank(hid)) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("hid", hid);
			List<Houseto> list = this.housetoMag.listObjects(map);
			if (list != null) {
				newhousing.setHousehold(list.size());
			}
			NewhousingjbxxOld nj = (NewhousingjbxxOld) this.NewhousingjbxxOldManager.getObjectById(hid);
			// When a stored record exists, it receives the request values through
			// copyNotNullProperty and becomes the object that is saved. Its creator fields are not
			// re-stamped.
			if (nj != null) {
				nj.copyNotNullProperty(newhousing);
				newhousing = nj;
			} else {
				newhousing.setHousehold(0);
				newhousing.setUserCode(loginUser.getUserCode());
				newhousing.setUserName(loginUser.getUserInfo().getString("userName"));
				newhousing.setUnitCode(loginUser.getCurrentUnitCode());
				newhousing.setCreatetime(new Date());
			}
		} else {
			// A blank id is replaced by null before the merge.
			hid = null;
			newhousing.setHid(hid);
			newhousing.setHousehold(0);
			newhousing.setUserCode(loginUser.getUserCode());
			newhousing.setUserName(loginUser.getUserInfo().getString("userName"));
			newhousing.setUnitCode(loginUser.getCurrentUnitCode());
			newhousing.setCreatetime(new Date());
		}
		newhousing.setUpdatetime(new Date());
		
		// 组装发生地
		JSONArray arr = loginUser.getUserUnits();
		// The unit part joins city, county and town with no separator. The village, natural
		// village and detail address each follow after a "-". For example, city "A", county "B",
		// town "C", village "V", natural village "N" and detail "D" give "ABC-V-N-D".
		String haddress = "";
		if (arr != null && arr.size() > 0) {
			JSONObject obj = arr.getJSONObject(0);
			String unitCode = obj.getString("unitCode");
			
			// This branch applies only when the user's first unit and the record's unit both equal
			// the same hard-coded code and an administrative village is given. The record's unit
			// code and userName are then replaced by the village's parent unit code and name.
			if("320000000000".equals(unitCode)){
				String ctemp = newhousing.getUnitCode();
				if("320000000000".equals(ctemp) && StringUtils.isNotBlank(newhousing.getAdministrativeVillage())){
					IUnitInfo pii = CodeRepositoryUtil.getParentUnitInfo(newhousing.getAdministrativeVillage());
					if (pii != null) {
						newhousing.setUnitCode(pii.getUnitCode());
						newhousing.setUserName(pii.getUnitName());
					}
				}
			}
 
			// This must run after the step above, because the address is looked up from the
			// record's unit code, which may just have been replaced. It is not taken from the
			// user's own unit.
			obj = commonController.getUserUnitInfo(newhousing.getUnitCode());
			if (obj != null) {
				if (StringUtils.isNotBlank(obj.getString("city"))) {
					haddress += obj.getString("city");
				}
				if (StringUtils.isNotBlank(obj.getString("county"))) {
					haddress += obj.getString("county");
				}
				if (StringUtils.isNotBlank(obj.getString("town"))) {
					haddress += obj.getString("town");
				}
			}
		}
		
		String administrativeVillage = newhousing.getAdministrativeVillage();
		if (StringUtils.isNotBlank(administrativeVillage)) {
			UnitInfo unitInfo = this.sysUnitManager.getObjectById(administrativeVillage);
			if (unitInfo != null) {
				haddress += "-" + unitInfo.getUnitName();
			}
		}
		
		// 自然村
		String vid = newhousing.getVid();
		if (StringUtils.isNotBlank(vid)) {
			Villagejbxx villagejbxx = (Villagejbxx) this.villagejbxxMag.getObjectById(vid);
			if (villagejbxx != null) {
				haddress += "-" + villagejbxx.getNaturalvillage();
			}
		}
		
		String detailAddress = newhousing.getDetailAddress();
		if (StringUtils.isNotBlank(detailAddress)) {
			haddress += "-" + detailAddress;
		}
		newhousing.setHaddress(haddress);
		// 新建房屋集合保存
		this.NewhousingjbxxOldManager.mergeObject(newhousing);

		//查询项目立项中是否存在数据，如果存在，进行二次数据保存
    	java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
    	// The lookup runs after the merge and uses the hid the saved record carries. Only
    	// houseName is copied onto the matching project check.
    	map.put("hid", newhousing.getHid());
    	Projectcheck projectcheck  = (Projectcheck) projectcheckMag.getObjectByProperties(map);
		if(projectcheck!=null){
    		projectcheck.setHouseName(newhousing.getHouseName());
    		projectcheckMag.mergeObject(projectcheck);
    	}

		return newhousing;
	}
	

	/**
	 * Updates only the investment amount of an existing record, plus updatetime. All other request
	 * fields are ignored. A blank hid or an unknown id returns isOK false with the failure
	 * message.
	 */
	@RequestMapping(value = "/saveNewhousingjbxxOldBC", method = RequestMethod.POST)
	public JSONObject saveNewhousingjbxxOldBC(@Valid NewhousingjbxxOld newhousing, HttpServletRequest request,
			HttpServletResponse response) {
		JSONObject js = new JSONObject();
		boolean isOK = false;
		String msg = "补充投资额失败！";
		String hid = newhousing.getHid();
		if (StringUtils.isNotBlank(hid)) {
			NewhousingjbxxOld nj = (NewhousingjbxxOld) this.NewhousingjbxxOldManager.getObjectById(hid);
			if (nj != null) {
				nj.setInvestment(newhousing.getInvestment());
				newhousing = nj;
				newhousing.setUpdatetime(new Date());
				this.NewhousingjbxxOldManager.mergeObject(newhousing);
				isOK = true;
				msg = "补充投资额成功！";
			} 
		}
		js.put("isOK", isOK);
		js.put("msg", msg);
		return js;
	}

	@RequestMapping(value = "/{hid}", method = RequestMethod.GET)
	public void getNewhousingjbxxOld(@PathVariable String hid, HttpServletResponse response) {
		// An unknown hid makes newhousing null, and the next dereference throws
		// NullPointerException.
		NewhousingjbxxOld newhousing = (NewhousingjbxxOld) this.NewhousingjbxxOldManager.getObjectById(hid);
		
		// add newhousingjbxx.household
		Map<String, Object> houseFilter = new HashMap<String, Object>();
		houseFilter.put("hid", newhousing.getHid());
		// A GET also writes: the recalculated link count is merged back into the stored record
		// before the response is sent.
		List<Houseto> houses = this.housetoManager.listObjects(houseFilter);
		if (houses != null) {
			newhousing.setHousehold(houses.size());
			this.NewhousingjbxxOldManager.mergeObject(newhousing);
		}
		
		// Attaches the same links a second time for the response. Housetos is left unset when
		// there are none.
		List<Houseto> tos = this.housetoManager.listObjectsByProperty("hid", hid);
		if(tos != null && tos.size() > 0)
			newhousing.setHousetos(tos);
		JsonResultUtils.writeSingleDataJson(newhousing, response);
	}

	@RequestMapping(value = "/getNewhousingjbxxOldByFid/{fid}", method = RequestMethod.GET)
	public void getNewhousingjbxxOldByFid(@PathVariable String fid, HttpServletResponse response) {
		NewhousingjbxxOld newhousing = null;
		// Only the first link for the farmhouse is used. With no link, a null record is written to
		// the response.
		List<Houseto> tos = this.housetoManager.listObjectsByProperty("fid", fid);
		if(tos != null && tos.size() > 0){
			Houseto to = tos.get(0);
			newhousing = (NewhousingjbxxOld) this.NewhousingjbxxOldManager.getObjectById(to.getHid());
		}
		JsonResultUtils.writeSingleDataJson(newhousing, response);
	}
	


	/**
	 * Deletes in order: the Houseto links, the record, then its images, which are stored with
	 * emodule 2 and eid equal to hid. The first exception skips the remaining steps, and its
	 * message is returned with isOk false.
	 */
	@RequestMapping(value = "/{hid}", method = RequestMethod.DELETE)
	public ResponseData deleteNewhousingjbxxOld(@PathVariable String hid, HttpServletResponse response) {
		boolean isOk = true;
		String msg = "";
		try {
			// 删除房户关联，再删除房屋及其附件图片
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("hid", hid);
			List<Houseto> houses = housetoManager.listObjects(map);
			if (houses != null && houses.size() > 0) {
				for (Houseto hs : houses) {
					housetoManager.deleteObject(hs);
				}
			}
			
			this.NewhousingjbxxOldManager.deleteObjectById(hid);
			
			// 删除附件图片
			Map<String, Object> searchColumn = new HashMap<String, Object>();
			searchColumn.put("emodule", 2L);
			searchColumn.put("eid", hid);
			List<Images> fjs = this.imagesManager.listObjects(searchColumn);
			if (fjs != null && fjs.size() > 0) {
				for (Images fj : fjs) {
					this.imagesManager.deleteObject(fj);
				}
			}
		} catch (Exception e) {
			isOk = false;
			msg = e.getMessage();
		}

		JSONObject obj = new JSONObject();
		obj.put("isOk", isOk);
		obj.put("msg", msg);
		return ResponseData.makeResponseData(obj);
	}

	// 根据fid获取农房基本信息
	@RequestMapping(value = "/getFarmhousejbxx/{fid}", method = RequestMethod.GET)
	public Farmhousejbxx getFarmhousejbxx(@PathVariable String fid, HttpServletResponse response) {
		// Returns the farmhouse entity for fid directly, or null when none exists.
		Farmhousejbxx farmhousejbxx = (Farmhousejbxx) this.farmhousejbxxManager.getObjectById(fid);
		return farmhousejbxx;
	}

	/**
	 * Excel import. Each row becomes a new record unless a column check fails. Failures are
	 * collected per row, and the success count and failure list are written as JSON.
	 */
	@PostMapping(value = "/imp")
	public void imp(@RequestParam(value = "file", required = false) MultipartFile file,
			@RequestParam(value = "fid", required = false) String fid, HttpServletRequest request,
			HttpServletResponse response) {
		
		if (file == null || file.isEmpty()) {
			JsonResultUtils.writeErrorMessageJson("上传的文件不存在，请重新上传", response);
		} else {
			String administrativeVillage = request.getParameter("administrativeVillage");
			String vid = request.getParameter("vid");
			String longit = request.getParameter("longit");
			String lat = request.getParameter("lat");
			
			// Longitude and latitude are form fields shared by every imported row and default to
			// 0. A non-numeric value throws NumberFormatException before any row is read.
			Double ln = new Double(0);
			Double la = new Double(0);
			if (StringUtils.isNotBlank(longit)) {
				ln = Double.parseDouble(longit);
			}
			if (StringUtils.isNotBlank(lat)) {
				la = Double.parseDouble(lat);
			}

			// 1. 读取房屋信息excel文件数据
			List<String[]> dataList = new ArrayList<String[]>();
			// Rows are read from index 4 onward, each parsed by the per-column types in cellTypes.
			int beginRow = 4;
			String Empty_Msg = "不得为空";
			int TYPE_INT = 1;
			int TYPE_DOUBLE = 2;
			// 数据类型
			int[] cellTypes = { TYPE_INT, TYPE_INT, TYPE_INT, TYPE_DOUBLE, TYPE_INT, TYPE_INT, TYPE_INT,      TYPE_INT,      TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT };
			try {
				// On an IOException the trace is printed and dataList stays empty. The response
				// then reports succCnt 0 with no failures.
				dataList = ExcelUtil.GetExlData(file.getInputStream(), cellTypes, beginRow);
			} catch (IOException e) {
				e.printStackTrace();
			}

			JSONObject resultObj = new JSONObject();
			JSONArray failedArr = new JSONArray();
			int succCnt = 0;

			DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);

			Date date = new Date();
			// In each row, index 0 is reported as rowNo and indexes 1 to 15 are data columns. The
			// first failing column records colName, errMsg and sometimes value and validValue,
			// then continue skips the rest of the checks. A rejected row therefore reports exactly
			// one error and is never saved.
			for (String[] farmhouseData : dataList) {
				
				NewhousingjbxxOld newhousing = new NewhousingjbxxOld();
				JSONObject failedObj = new JSONObject();
				failedObj.put("rowNo", farmhouseData[0]);

				if (StringUtils.isBlank(farmhouseData[1])) {
					failedObj.put("colName", "新建房屋名称");
					failedObj.put("errMsg", Empty_Msg);
					failedArr.add(failedObj);
					continue;
				}
				newhousing.setHouseName(farmhouseData[1]);
				

				if (StringUtils.isBlank(farmhouseData[2])) {
					failedObj.put("colName", "房屋类型");
					failedObj.put("errMsg", Empty_Msg);
					failedArr.add(failedObj);
					continue;
				}
				// Dictionary columns must hold a valid code. When one does not, validValue lists
				// the allowed values joined with "/".
				if (!DictionaryUtil.isValidDictCode("HouseType", farmhouseData[2])) {
					failedObj.put("colName", "房屋类型");
					failedObj.put("errMsg", "填写错误");
					failedObj.put("value", farmhouseData[2]);
					failedObj.put("validValue", DictionaryUtil.getValidDictValue("HouseType", "/"));
					failedArr.add(failedObj);
					continue;
				}
				newhousing.setHtype(farmhouseData[2]);
				
				
				// 组装发生地
				JSONArray arr = loginUser.getUserUnits();
				String haddress = "";
				if (arr != null && arr.size() > 0) {
					JSONObject obj = arr.getJSONObject(0);
					String unitCode = obj.getString("unitCode");
					obj = commonController.getUserUnitInfo(unitCode);
					if (obj != null) {
						haddress = StringUtils.defaultString(obj.getString("district"));
					}
				}
				
				if (StringUtils.isNotBlank(administrativeVillage)) {
					newhousing.setAdministrativeVillage(administrativeVillage);
					UnitInfo unitInfo = this.sysUnitManager.getObjectById(administrativeVillage);
					if (unitInfo != null) {
						haddress += "-" + unitInfo.getUnitName();
					}
				}
				
				if (StringUtils.isNotBlank(vid)) {
					newhousing.setVid(vid);
					Villagejbxx villagejbxx = (Villagejbxx) this.villagejbxxMag.getObjectById(vid);
					if (villagejbxx != null) {
						haddress += "-" + villagejbxx.getNaturalvillage();
					}
				}

				if (StringUtils.isNotBlank(farmhouseData[3])) {
					newhousing.setDetailAddress(farmhouseData[3]);
					haddress += "-" + farmhouseData[3];
				}
				newhousing.setHaddress(haddress);

				
				if (StringUtils.isBlank(farmhouseData[4])) {
					failedObj.put("colName", "建设面积");
					failedObj.put("errMsg", Empty_Msg);
					failedArr.add(failedObj);
					continue;
				}
				// For example, "12.5" sets area 12.5. "abc" records a format error for the area
				// column and skips the row.
				try {
					Double area = Double.parseDouble(farmhouseData[4]);
					newhousing.setArea(area);
				} catch (NumberFormatException e) {
					failedObj.put("colName", "建设面积");
					failedObj.put("errMsg", "格式错误，需填写数字");
					failedObj.put("value", farmhouseData[4]);
					failedArr.add(failedObj);
					continue;
				}
				

				if (StringUtils.isBlank(farmhouseData[5])) {
					failedObj.put("colName", "房屋结构");
					failedObj.put("errMsg", Empty_Msg);
					failedArr.add(failedObj);
					continue;
				}
				if (!DictionaryUtil.isValidDictCode("housingStructure", farmhouseData[5])) {
					failedObj.put("colName", "房屋结构");
					failedObj.put("errMsg", "填写错误");
					failedObj.put("value", farmhouseData[5]);
					failedObj.put("validValue", DictionaryUtil.getValidDictValue("housingStructure", "/"));
					failedArr.add(failedObj);
					continue;
				}
				newhousing.setHousingStructure2(farmhouseData[5]);

				
				if (StringUtils.isBlank(farmhouseData[6])) {
					failedObj.put("colName", "实施情况");
					failedObj.put("errMsg", Empty_Msg);
					failedArr.add(failedObj);
					continue;
				}
				if (!DictionaryUtil.isValidDictCode("ImpType", farmhouseData[6])) {
					failedObj.put("colName", "实施情况");
					failedObj.put("errMsg", "填写错误");
					failedObj.put("value", farmhouseData[6]);
					failedObj.put("validValue", DictionaryUtil.getValidDictValue("ImpType", "/"));
					failedArr.add(failedObj);
					continue;
				}
				newhousing.setProgress(farmhouseData[6]);


				
				if (StringUtils.isBlank(farmhouseData[7])) {
					failedObj.put("colName", "计划时间");
					failedObj.put("errMsg", Empty_Msg);
					failedArr.add(failedObj);
					continue;
				}
				// The planned date must be non-blank. If it cannot be parsed, add0 is simply left
				// unset and the row still counts as a success.
				Date add0 = DateUtil.convertStr2Date(farmhouseData[7]);
				if(add0!=null)
					newhousing.setAdd0(add0);

				if (StringUtils.isNotBlank(farmhouseData[8])) {
					Date buildtime = DateUtil.convertStr2Date(farmhouseData[8]);
					if(buildtime!=null)
						newhousing.setBuildTime(buildtime);
				}
				
				// The four optional unit-name columns, 9 to 12, may hold at most 100 characters
				// each. Columns 14 and 15 below allow 300.
				if (StringUtils.isNotBlank(farmhouseData[9])) {
					if (farmhouseData[9].length() > 100) {
						failedObj.put("colName", "设计单位");
						failedObj.put("errMsg", "长度过长,超过100字符");
						failedObj.put("value", farmhouseData[9]);
						failedArr.add(failedObj);
						continue;
					}
					newhousing.setDesignunit(farmhouseData[9]);
				}

				if (StringUtils.isNotBlank(farmhouseData[10])) {
					if (farmhouseData[10].length() > 100) {
						failedObj.put("colName", "建设单位");
						failedObj.put("errMsg", "长度过长,超过100字符");
						failedObj.put("value", farmhouseData[10]);
						failedArr.add(failedObj);
						continue;
					}
					newhousing.setConstructionunit(farmhouseData[10]);
				}

				if (StringUtils.isNotBlank(farmhouseData[11])) {
					if (farmhouseData[11].length() > 100) {
						failedObj.put("colName", "施工单位");
						failedObj.put("errMsg", "长度过长,超过100字符");
						failedObj.put("value", farmhouseData[11]);
						failedArr.add(failedObj);
						continue;
					}
					newhousing.setBuildunit(farmhouseData[11]);
				}

				if (StringUtils.isNotBlank(farmhouseData[12])) {
					if (farmhouseData[12].length() > 100) {
						failedObj.put("colName", "监理单位");
						failedObj.put("errMsg", "长度过长,超过100字符");
						failedObj.put("value", farmhouseData[12]);
						failedArr.add(failedObj);
						continue;
					}
					newhousing.setControlunit(farmhouseData[12]);
				}

				if (StringUtils.isNotBlank(farmhouseData[13])) {
					Date completeTime = DateUtil.convertStr2Date(farmhouseData[13]);
					if(completeTime!=null)
						newhousing.setCompleteTime(completeTime);
				}
				
				if (StringUtils.isNotBlank(farmhouseData[14])) {
					if (farmhouseData[14].length() > 300) {
						failedObj.put("colName", "新建房屋基础设施和环境（描述）");
						failedObj.put("errMsg", "长度过长,超过300字符");
						failedObj.put("value", farmhouseData[14]);
						failedArr.add(failedObj);
						continue;
					}
					newhousing.setInfrastructure2(farmhouseData[14]);
				}

				if (StringUtils.isNotBlank(farmhouseData[15])) {
					if (farmhouseData[15].length() > 300) {
						failedObj.put("colName", "房屋备注信息");
						failedObj.put("errMsg", "长度过长,超过300字符");
						failedObj.put("value", farmhouseData[15]);
						failedArr.add(failedObj);
						continue;
					}
					newhousing.setRemark(farmhouseData[15]);
				}
				
				// Every record from one upload shares the same coordinates, fid, user, unit and
				// timestamp. household starts at 0.
				newhousing.setLongit(ln);
				newhousing.setLat(la);
				newhousing.setFid(fid);
				newhousing.setUserCode(loginUser.getUserCode());
				newhousing.setUserName(loginUser.getUserInfo().getString("userName"));
				newhousing.setUnitCode(loginUser.getCurrentUnitCode());
				newhousing.setCreatetime(date);
				newhousing.setUpdatetime(date);
				newhousing.setHousehold(0);
				
				NewhousingjbxxOldManager.saveNewObject(newhousing);
				
				// The link is written after the record is saved, using the hid the saved record
				// carries. It is skipped when no fid was posted.
				if(fid!=null && !"".equals(fid)){
					//房户关联保存
					Houseto houseto = new Houseto();
					houseto.setHid(newhousing.getHid());
					houseto.setFid(newhousing.getFid());
					housetoManager.saveNewObject(houseto);
				}


				// Example: a three-row file whose second row has a blank area gives succCnt 2 and
				// one failure entry for that row.
				succCnt++;
			}

			resultObj.put("succCnt", succCnt);
			resultObj.put("failedArr", failedArr);
			JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resultObj), response);

		}
	}
	
	
	/**
	 * Exports the filtered records, unpaged, to an .xlsx download. The path value "flag" or a
	 * blank fid means no farmhouse filter.
	 */
	@GetMapping(value = "/export/{fid}")
	public String export(HttpServletRequest request, HttpServletResponse response,@PathVariable String fid) throws IOException {
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
		
		if(StringUtils.isNotBlank(fid) && !fid.equals("flag")){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("fid", fid);
			List<Houseto> houses = housetoManager.listObjects(map);
			if (houses != null && houses.size() > 0) {
				String[] hidstr = new String[houses.size()];
				for (int i = 0; i < houses.size(); i++) {
					hidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("hidstr", hidstr);
			} else {
				// As in list, a farmhouse with no linked houses stores the string "1" as hidstr.
				searchColumn.put("hidstr", "1");
			}
		}
				
		JSONArray listObjects = this.NewhousingjbxxOldManager.listObjectsAsJson(searchColumn, null);
		String excelName = "新建房屋信息" + DateUtil.getCurrentDate24YYYYMM();
		// 直接开始下载
		String[] columnNames = { "房屋类型", "居住地址", "设计单位", "建设单位", "监理单位", "施工单位", "实施情况","建设面积","安置户数","实施时间","录入用户","更新时间"};
		String[] keys = { "htype","haddress", "designunit", "constructionunit", "controlunit","buildunit", "progress","area","household","buildTime","userName","updatetime"};
		short[] columnWidths = { 5000, 5000, 5000, 5000, 5000,5000, 3600,3600, 3600, 3600, 3600,3600};

		List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
		// The first entry of dataList carries the sheet name and title. The record rows follow it.
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("sheetName", "sheet1");
		map.put("titleText", excelName);
		dataList.add(map);
		
		for (int i = 0; i < listObjects.size(); i++) {
			JSONObject obj = (JSONObject) listObjects.getJSONObject(i);
			Map<String, Object> mapValue = new HashMap<String, Object>();
			for (String key : keys) {
				mapValue.put(key, obj.getString(key));
			}
			
			//字典转换
			mapValue.put("htype", CodeRepositoryUtil.getValue("HouseType", obj.getString("htype")));
			mapValue.put("progress", CodeRepositoryUtil.getValue("ImpType", obj.getString("progress")));
			
			// Only the first 10 characters of the times are kept. updatetime is truncated
			// unconditionally, so it must be present and at least 10 characters long.
			if(obj.getString("buildTime")!=null && obj.getString("buildTime").length()>10)
				mapValue.put("buildTime", obj.getString("buildTime").substring(0, 10));
			mapValue.put("updatetime", obj.getString("updatetime").substring(0, 10));
		
			dataList.add(mapValue);
		}

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			// The workbook is built in memory first. A write failure is only logged, and whatever
			// bytes were produced are still sent.
			ExcelUtil.createWorkBook(dataList, keys, columnNames, columnWidths).write(os);
		} catch (IOException e) {
			log.error(e);
		}
		byte[] content = os.toByteArray();
		InputStream is = new ByteArrayInputStream(content);
		// 设置response参数，可以打开下载页面

		response.reset();

		// The response is reset before the headers are set, so nothing written earlier is sent
		// with the file.
		response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");

		// The file name is encoded as GB2312 bytes and re-read as ISO-8859-1, so the header
		// carries those raw bytes unchanged.
		response.setHeader("Content-Disposition",
				"attachment;filename=" + new String((excelName + ".xlsx").getBytes("gb2312"), "iso-8859-1"));

		ServletOutputStream out = response.getOutputStream();

		BufferedInputStream bis = null;

		BufferedOutputStream bos = null;

		try {

			bis = new BufferedInputStream(is);

			bos = new BufferedOutputStream(out);

			byte[] buff = new byte[2048];

			int bytesRead = 0;

			// Copies the buffered workbook to the servlet stream in 2048-byte chunks until read
			// returns -1.
			while (-1 != (bytesRead = bis.read(buff, 0, buff.length))) {

				bos.write(buff, 0, bytesRead);

			}

		} catch (final IOException e) {

			throw e;

		} finally {

			// Each stream is closed in its own try, so a failure closing the input does not stop
			// the output from being flushed and closed.
			try {

				if (bis != null)

					bis.close();

			} catch (Exception e) {

				e.printStackTrace();

			}

			try {

				if (bos != null)

					bos.close();

			} catch (Exception e) {

				e.printStackTrace();

			}

		}
		// Returns null because the body has already been written to the response.
		return null;
	}
	
	/**
	 * Mini-program listing. selfCollectRequestParametersWx returns both the filters and the paging
	 * description in one map. Every hid with a project check in the caller's units is excluded,
	 * regardless of status.
	 */
	@RequestMapping(value = "/wx/NewhousingjbxxOldList", method = RequestMethod.GET)
	public JSONArray NewhousingjbxxOldList(HttpServletRequest request,HttpServletResponse response) {
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> map = this.commonController.selfCollectRequestParametersWx(request);
		Map<String, Object> searchColumn = (Map<String, Object>) map.get("searchColumn");
		PageDesc pageDesc = (PageDesc) map.get("pageDesc");
		
		Map<String, Object> map1 = new HashMap<String, Object>();
		map1.put("unitCodes", searchColumn.get("unitCodes"));
		List<Projectcheck> projectchecks = projectcheckMag.listObjects(map1);
		if (projectchecks != null && projectchecks.size() > 0) {
			String[] nothidstr = new String[projectchecks.size()]; 
			for (int i = 0; i < projectchecks.size(); i++) {
				nothidstr[i] = projectchecks.get(i).getHid();
			}
			searchColumn.put("nothidstr", nothidstr);
		}
		
		JSONArray arr = this.NewhousingjbxxOldManager.listObjectsAsJson(searchColumn, pageDesc);
		return arr;
	}
	
	@RequestMapping(value = "/wx/NewhousingjbxxOldList2", method = RequestMethod.GET)
	public JSONArray NewhousingjbxxOldList2(HttpServletRequest request,HttpServletResponse response) {
		// Reuses the full listing and keeps only hid and houseName for each entry.
		JSONArray detailArr = NewhousingjbxxOldList(request, response);
		JSONArray arr = new JSONArray();
		if(detailArr!=null && detailArr.size()>0){
			for(int i=0;i<detailArr.size();i++){
				JSONObject detail = detailArr.getJSONObject(i);
				JSONObject obj = new JSONObject();
				obj.put("hid", detail.getString("hid"));
				obj.put("houseName", detail.getString("houseName"));
				arr.add(obj);
			}
		}
		
		return arr;
	}
	
	/**
	 * Updates only longitude and latitude. A missing or non-numeric value, or an unknown hid,
	 * throws inside the try and returns isOk false with the exception message under "mge".
	 */
	@RequestMapping(value="updateJWD/{hid}",method = RequestMethod.POST)
	public JSONObject saveFarmhousejbxx(@PathVariable String hid,HttpServletRequest request,HttpServletResponse response){
		JSONObject obj = new JSONObject();
		NewhousingjbxxOld newhousing = (NewhousingjbxxOld) this.NewhousingjbxxOldManager.getObjectById(hid);
		try {
			String longit = request.getParameter("longit");
			String lat = request.getParameter("lat");
			Double longitD = Double.valueOf(longit);
			Double latD = Double.valueOf(lat);
			
			newhousing.setLongit(longitD);
			newhousing.setLat(latD);
			this.NewhousingjbxxOldManager.mergeObject(newhousing);
			obj.put("isOk", true);
			obj.put("mge", "定位保存成功！");
		} catch (Exception e) {
			e.printStackTrace();
			obj.put("isOk", false);
			obj.put("mge", "定位保存异常，异常问题：" + e.getMessage());
		}
		
		return obj;
	}
	
	@RequestMapping(value="/list3",method=RequestMethod.GET)
	public String list3(HttpServletRequest request,HttpServletResponse response){
		
		String res = "";
		String secret = request.getParameter("secret");
		String parentUnitCode = request.getParameter("parentUnitCode");
		// The records are returned only when securityData accepts the secret and parentUnitCode.
		// Otherwise the response is an empty string.
		Boolean b = DataExchangeSaveController.securityData(secret,parentUnitCode);
		if(b){
			Map<String, Object> searchColumn = new HashMap<String, Object>();
			// The filter covers the sub-units of parentUnitCode. The full JSON list is encrypted
			// and Base64-encoded by StaticVariable before it is returned.
			String[] codes = commonController.loadsubUnitsByParentUnitCode(parentUnitCode);
			searchColumn.put("unitCodes", codes);
			JSONArray arr = this.NewhousingjbxxOldManager.listObjectsAsJson(searchColumn, null);
			res = StaticVariable.encryptAndBase64String(arr.toJSONString());
		}
		
		return res;
	}
	
	//==========================大屏接口============================================
	@RequestMapping(value = "/dp/NewhousingjbxxOldDpList", method = RequestMethod.GET)
	public List<NewhousingjbxxOld> NewhousingjbxxOldDpList(HttpServletRequest request,
			HttpServletResponse response) {
		// With a unit code other than the hard-coded one, records are limited to the cached
		// sub-units that are not villages. When no such unit exists, "-1" is used as the filter
		// value. A blank unitCode or the hard-coded code adds no filter, so all records are
		// returned.
		Map<String, Object> searchColumn = new HashMap<String, Object>();
		String unitCode = request.getParameter("unitCode");
		if(StringUtils.isNotBlank(unitCode) && !"320000000000".equals(unitCode)){
			List<IUnitInfo> units = this.commonController.listSubUnitsNotIncludedVillageOfCache(unitCode);
			if(units!=null && units.size()>=1){
				String[] s = new String[units.size()];
				for(int i=0;i<units.size();i++){
					IUnitInfo iu = units.get(i);
					s[i] = iu.getUnitCode();
				}
				searchColumn.put("unitCodes", s);
			} else {
				searchColumn.put("unitCodes", "-1");
			}
		}
		List<NewhousingjbxxOld> list = this.NewhousingjbxxOldManager.listObjects(searchColumn);
		return list;
	}
	
	@RequestMapping(value = "/dp/loadJWD/{hid}", method = RequestMethod.GET)
	public JSONObject loadJWD(@PathVariable String hid,HttpServletRequest request,
			HttpServletResponse response) {
		JSONObject rlt = new JSONObject();
		// Returns the house record together with every farmhouse row linked to it through HOUSETO.
		// The record is null for an unknown hid, and the farmhouse list is then typically empty.
		NewhousingjbxxOld newh = (NewhousingjbxxOld) this.NewhousingjbxxOldManager.getObjectById(hid);
		rlt.put("NewhousingjbxxOld", newh);
		// 转义单引号，防止SQL注入
		String sql = "select t.* from FARMHOUSEJBXX t left join HOUSETO t2 on(t.fid = t2.fid) where t2.hid='"+StringUtils.replace(hid, "'", "''")+"'";
		JSONArray listObjects = this.commonManager.listObjectsBySqlAsJson(sql, null, null, null);
		rlt.put("households", listObjects);
		return rlt;
	}
	
}
