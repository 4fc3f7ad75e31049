/*
 * Serves REST endpoints for newly built house records: filtered and paged listing, saving and
 * editing, investment updates, deletion with links and attachments, Excel import and export,
 * coordinate updates, and statistics passthroughs for the /dp and getXxx endpoints. The list-style
 * methods share one path: they collect request parameters into a search map, turn a farm household
 * id (fid) into arrays of linked house ids through Houseto rows, and cut region codes to fixed
 * prefixes. They then exclude house ids that have Projectcheck records, query the manager, and
 * enrich each JSON row with household counts and check status. Houseto rows link a house id (hid)
 * to farm household ids (fid); save, get, delete and import read or maintain them. The controller
 * holds no request state of its own beyond the injected managers; every call builds its own maps.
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
import com.evrirel.check.po.Projectcheck;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.common.StaticVariable;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HousetoManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.po.DateUtil;
import com.evrirel.utils.po.DictionaryUtil;
import com.evrirel.utils.po.ExcelUtil;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.service.ImagesManager;
import com.evrirel.utils.util.StringUtil;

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
* @description 新建房屋信息
*/
@RestController
@RequestMapping("/sjcj/newhousingjbxx")
public class NewhousingjbxxController extends BaseController{
	
	/**
	 * Used only by export, to log a failure while writing the workbook.
	 */
	private static final Log log = LogFactory.getLog(NewhousingjbxxController.class);
	private static final long serialVersionUID = 1L;
	
	/**
	 * Main store for Newhousingjbxx records; provides paged JSON listing, plain listing, get,
	 * merge, save, delete and the statistics queries.
	 */
	@Resource
	private NewhousingjbxxManager newhousingjbxxManager;
	@Resource
	private FarmhousejbxxManager farmhousejbxxManager;
	/**
	 * Supplies request parameter collection, unit info lookup and sub-unit lists; the list methods
	 * depend on its parameter map format, such as the unitCodes key read in the htypes branch.
	 */
	@Resource
	private CommonController commonController;
	/**
	 * Attachment store; deleteNewhousingjbxx removes attachments whose emodule is 2 and whose eid
	 * is the house id.
	 */
	@Resource
	private ImagesManager imagesManager;
	/**
	 * Link store between houses and farm households; most methods use this field for Houseto reads
	 * and writes.
	 */
	@Resource
	private HousetoManager housetoManager;
	
	@Resource
	private SysUnitManager sysUnitManager;
	@Resource
	private VillagejbxxManager villagejbxxMag;
	/**
	 * Same HousetoManager type as housetoManager; only saveNewhousingjbxx uses this field, to
	 * count the links of a house.
	 */
	@Resource
	private HousetoManager housetoMag;
	
	/**
	 * Runs the raw SQL strings built in list, listTJ and loadJWD.
	 */
	@Resource
	private CommonManager commonManager;
	/**
	 * Project check records keyed by hid; their status and wyear feed the exclusions and filters
	 * in the list methods.
	 */
	@Resource
	private ProjectcheckManager projectcheckMag;
	
	/**
	 * 生成SQL字符串常量（单引号转义）
	 */
	private static String quoteSqlString(String value) {
		// A null value becomes the quoted text 'null', not SQL NULL, so the query compares against
		// those four characters.
		if (value == null) {
			return "'null'";
		}
		// The value is escaped by StringUtil.escapeSql and wrapped in single quotes; for example
		// hid abc yields 'abc', which callers splice directly after "t.hid = ".
		return "'" + StringUtil.escapeSql(value) + "'";
	}
	/**
	 * 查询新建房屋信息列表
	 */
	@GetMapping
	public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response)
	{
		// Filled at the end with objList (the enriched JSON rows) and pageDesc, which the manager
		// call updates.
		ResponseMapData resData = new ResponseMapData();
		// Set before the parameter collection call below, because the attribute is only visible to
		// code that runs after it; the htypes branch later reads unitCodes from the collected map.
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		// A fid filter becomes a list of linked house ids: fid F1 linked to houses H1 and H2 gives
		// hidstr ["H1","H2"] and removes fid. With no links, hidstr becomes the single string "1"
		// and fid stays in the map.
		Object fid = searchColumn.get("fid");
		if(fid != null && !"".equals(fid) ){
			Map<String, Object> map = new HashMap<>();
			map.put("fid", fid);
			List<Houseto> houses = housetoManager.listObjects(map);
			if(houses != null && houses.size() > 0){
				String[] hidstr = new String[houses.size()];
				for(int i=0;i<houses.size(); i++){
					hidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("hidstr", hidstr);
				searchColumn.remove("fid");
			}else{
				searchColumn.put("hidstr", "1");
			}
		}
		// Builds nothidstr from the houses linked to the fidnot household; if the htypes branch
		// below also builds nothidstr, its array replaces this one rather than being merged.
		Object fidnot = searchColumn.get("fidnot");
		if(fidnot != null && !"".equals(fidnot) ){
			Map<String, Object> map = new HashMap<>();
			map.put("fid", fidnot);
			List<Houseto> houses = housetoManager.listObjects(map);
			if(houses != null && houses.size() > 0){
				String[] nothidstr = new String[houses.size()];
				for(int i=0;i<houses.size(); i++){
					nothidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("nothidstr", nothidstr);
				searchColumn.remove("fid");
			}
		}
		//区划编码处理
		//（对应有3种情况，县级则截取4位、乡镇级则截取6位、村则截取9位）
		String modules = request.getParameter("modules");
		// When modules is present, only one of third or second is cut here, third taking
		// precedence; the unconditional cuts that follow repeat this harmlessly, because cutting
		// an already-cut prefix leaves it unchanged.
		if(StringUtils.isNotBlank(modules)){
			if(searchColumn.get("third") != null ){
				searchColumn.put("third", searchColumn.get("third").toString().substring(0,6));
			}else if(searchColumn.get("second") != null ) {
				searchColumn.put("second", searchColumn.get("second").toString().substring(0,4));
			}
			
		}
		// Each value must be at least as long as its cut or substring throws; for example second
		// 123456789012 becomes 1234, third becomes 123456 and fourth becomes 123456789.
		if(searchColumn.get("second") != null ){
			searchColumn.put("second", searchColumn.get("second").toString().substring(0,4));
		}
		if(searchColumn.get("third") != null ){
			searchColumn.put("third", searchColumn.get("third").toString().substring(0,6));
		}
		if(searchColumn.get("fourth") != null ){
			searchColumn.put("fourth", searchColumn.get("fourth").toString().substring(0,9));
		}
		// 销号 新建
		if(StringUtils.isNotBlank((String)searchColumn.get("htypes"))){
			searchColumn.put("htypes",((String)searchColumn.get("htypes")).split(","));
			
			Map<String, Object> map = new HashMap<>();
			map.put("unitCodes", searchColumn.get("unitCodes"));
			// Loads every project check of the user's unit codes so that houses already under
			// check can be hidden from this listing.
			List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
			if(projectchecks != null && projectchecks.size() > 0){
				List<String> listHid = new ArrayList<>();
				for(int i=0;i<projectchecks.size(); i++){
					//状态不为02、04的项目不列出
					if(!"02".equals(projectchecks.get(i).getStatus()) && !"04".equals(projectchecks.get(i).getStatus())){
						listHid.add(projectchecks.get(i).getHid());
					}
				}
				// If every check has status 02 or 04, the list is empty and any nothidstr built
				// earlier from fidnot is kept.
				if(listHid.size() > 0){
					String[] nothidstr = listHid.toArray(new String[listHid.size()]);
					if(nothidstr.length > 0){
						searchColumn.put("nothidstr", nothidstr);
					}
				}
			}
		}
		
		// Paged query; every row returned then costs two more queries below, one grouped SQL count
		// and one Projectcheck lookup.
		JSONArray jsonArr = newhousingjbxxManager.listObjectsAsJson(searchColumn, pageDesc);
		//加入户数
		if(jsonArr != null && jsonArr.size() > 0){
			for(int i=0;i<jsonArr.size(); i++){
				JSONObject obj = jsonArr.getJSONObject(i);
				String hid =  (String)obj.get("hid");
				// Counts linked farm households per isbetter value. For example, a house linked to
				// three farm records, two with isbetter 1 and one with 0, returns rows (1,2) and
				// (0,1); the object then gets keys "1"=2 and "0"=1 and household=3.
				String sql = "select t3.isbetter isbetter,count(*) sl  from Houseto t left join farmhousejbxx t3 on(t.fid = t3.fid) where t.hid = "+quoteSqlString(hid)+" group by t3.isbetter";
				JSONArray arr = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
				if(arr != null){
					int household = 0;
					for(int k=0;k<arr.size();k++){
						JSONObject temp = arr.getJSONObject(k);
						Integer sl = temp.getInteger("sl");
						String isbetter = temp.getString("isbetter");
						// The isbetter value itself becomes a key on the row, so the client reads
						// per-value counts directly from the row object.
						obj.put(isbetter, sl);
						household += sl;
					}
					obj.put("household", household);
				}
				//加入销号
				if(StringUtils.isNotBlank(hid)){
					Map<String, Object> map = new HashMap<>();
					map.put("hid", hid);
					List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
					if(projectchecks != null && projectchecks.size() > 0 
							&& projectchecks.get(0) != null && StringUtils.isNotBlank(projectchecks.get(0).getStatus())){
						obj.put("status", projectchecks.get(0).getStatus());
						obj.put("wyear",projectchecks.get(0).getWyear());
					}
				}
			}
		}
		resData.addResponseData("objList", jsonArr);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
	}
	
	/**
	 * 查询新建房屋信息列表
	 */
	@RequestMapping(value = "/listTJ", method = RequestMethod.GET)
	public ResponseData listTJ(PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response)
	{
		// Same flow as list, but with no modules branch, and the htypes exclusion below takes the
		// hid of every project check regardless of status.
		ResponseMapData resData = new ResponseMapData();
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		Object fid = searchColumn.get("fid");
		if(fid != null && !"".equals(fid) ){
			Map<String, Object> map = new HashMap<>();
			map.put("fid", fid);
			List<Houseto> houses = housetoManager.listObjects(map);
			if(houses != null && houses.size() > 0){
				String[] hidstr = new String[houses.size()];
				for(int i=0;i<houses.size(); i++){
					hidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("hidstr", hidstr);
				searchColumn.remove("fid");
			}else{
				searchColumn.put("hidstr", "1");
			}
		}
		Object fidnot = searchColumn.get("fidnot");
		if(fidnot != null && !"".equals(fidnot) ){
			Map<String, Object> map = new HashMap<>();
			map.put("fid", fidnot);
			List<Houseto> houses = housetoManager.listObjects(map);
			if(houses != null && houses.size() > 0){
				String[] nothidstr = new String[houses.size()];
				for(int i=0;i<houses.size(); i++){
					nothidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("nothidstr", nothidstr);
				searchColumn.remove("fid");
			}
		}
		//区划编码处理
		//（对应有3种情况，县级则截取4位、乡镇级则截取6位、村则截取9位）
		if(searchColumn.get("second") != null ){
			searchColumn.put("second", searchColumn.get("second").toString().substring(0,4));
		}
		if(searchColumn.get("third") != null ){
			searchColumn.put("third", searchColumn.get("third").toString().substring(0,6));
		}
		if(searchColumn.get("fourth") != null ){
			searchColumn.put("fourth", searchColumn.get("fourth").toString().substring(0,9));
		}
		// 销号 新建
		if(StringUtils.isNotBlank((String)searchColumn.get("htypes"))){
			searchColumn.put("htypes",((String)searchColumn.get("htypes")).split(","));
			
			Map<String, Object> map = new HashMap<>();
			map.put("unitCodes", searchColumn.get("unitCodes"));
			List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
			if(projectchecks != null && projectchecks.size() > 0){
				// Unlike list, no status test is applied here, so every checked house of the
				// user's units is excluded.
				String[] nothidstr = new String[projectchecks.size()];
				for(int i=0;i<projectchecks.size(); i++){
					nothidstr[i] = projectchecks.get(i).getHid();
				}
				searchColumn.put("nothidstr", nothidstr);
				
			}
		}
		
		JSONArray jsonArr = newhousingjbxxManager.listObjectsAsJson(searchColumn, pageDesc);
		//加入户数
		if(jsonArr != null && jsonArr.size() > 0){
			for(int i=0;i<jsonArr.size(); i++){
				JSONObject obj = jsonArr.getJSONObject(i);
				String hid =  (String)obj.get("hid");
				// The same per-house count query as in list; each row gains isbetter-keyed counts
				// and a household total.
				String sql = "select t3.isbetter isbetter,count(*) sl  from Houseto t left join farmhousejbxx t3 on(t.fid = t3.fid) where t.hid = "+quoteSqlString(hid)+" group by t3.isbetter";
				JSONArray arr = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
				if(arr != null){
					int household = 0;
					for(int k=0;k<arr.size();k++){
						JSONObject temp = arr.getJSONObject(k);
						Integer sl = temp.getInteger("sl");
						String isbetter = temp.getString("isbetter");
						obj.put(isbetter, sl);
						household += sl;
					}
					obj.put("household", household);
				}
				//加入销号
				if(StringUtils.isNotBlank(hid)){
					Map<String, Object> map = new HashMap<>();
					map.put("hid", hid);
					List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
					if(projectchecks != null && projectchecks.size() > 0 
							&& projectchecks.get(0) != null && StringUtils.isNotBlank(projectchecks.get(0).getStatus())){
						obj.put("status", projectchecks.get(0).getStatus());
						obj.put("wyear",projectchecks.get(0).getWyear());
					}
				}
				
				
			}
		}
		
		resData.addResponseData("objList", jsonArr);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
	}
	/**
	 * 查询新建房屋信息列表
	 */
	@RequestMapping(value = "/list2", method = RequestMethod.GET)
	public List<Newhousingjbxx> list(PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response)
	{
		ResponseMapData resData = new ResponseMapData();
		// When isAddUserCodes is F, the addUserCodes attribute is not set and the filter comes
		// instead from the current user's unit code. Any other value, including absence, behaves
		// like list.
		String isAddUserCodes = request.getParameter("isAddUserCodes");
		if(!"F".equals(isAddUserCodes)){
			request.setAttribute("addUserCodes", "T");
		}
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		if("F".equals(isAddUserCodes)){
			String unitcode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
			// For any unit code other than 320000000000, unitCode is set to
			// commonController.changeStrRemove0(unitcode, 4); with that exact code, no unit filter
			// is added.
			if(!"320000000000".equals(unitcode)){
				searchColumn.put("unitCode", commonController.changeStrRemove0(unitcode,4));
			}
		}
		Object fid = searchColumn.get("fid");
		// Same fid to hidstr translation as list, including the "1" placeholder when the household
		// has no links.
		if(fid != null && !"".equals(fid) ){
			Map<String, Object> map = new HashMap<>();
			map.put("fid", fid);
			List<Houseto> houses = housetoManager.listObjects(map);
			if(houses != null && houses.size() > 0){
				String[] hidstr = new String[houses.size()];
				for(int i=0;i<houses.size(); i++){
					hidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("hidstr", hidstr);
				searchColumn.remove("fid");
			}else{
				searchColumn.put("hidstr", "1");
			}
		}
		String fidnot = (String)searchColumn.get("fidnot");
		if(StringUtils.isNotBlank(fidnot)){
			Map<String, Object> map = new HashMap<>();
			map.put("fid", fidnot);
			List<Houseto> houses = housetoManager.listObjects(map);
			if(houses != null && houses.size() > 0){
				String[] nothidstr = new String[houses.size()];
				for(int i=0;i<houses.size(); i++){
					nothidstr[i] = houses.get(i).getHid();
				}
				searchColumn.put("nothidstr", nothidstr);
				searchColumn.remove("fid");
			}
		}
		// Unpaged query; the status and year filters below run in memory and cost one Projectcheck
		// query per record.
		List<Newhousingjbxx> list = newhousingjbxxManager.listObjects(searchColumn);
		List<Newhousingjbxx> listNew = new ArrayList<>();
		// Keeps a record only if its first project check's status appears as a substring of
		// statuss; for example, statuss "02,04" keeps status 02 and 04. When statuss is given,
		// records with a blank hid are dropped.
		String statuss = request.getParameter("statuss");//状态，只查询符合状态的房屋信息
		if(StringUtils.isNotBlank(statuss)){
			if(list != null && list.size()>0){
				for(Newhousingjbxx n:list){
					String hid = n.getHid();
					if(StringUtils.isNotBlank(hid)){
						Map<String, Object> map = new HashMap<>();
						map.put("hid", hid);
						List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
						if(projectchecks != null && projectchecks.size() > 0 && 
								projectchecks.get(0) != null && StringUtils.isNotBlank(projectchecks.get(0).getStatus()) &&
								statuss.indexOf(projectchecks.get(0).getStatus()) != -1){
							listNew.add(n);
						}
					}
				}
				
			}
			
		}else{
			listNew = list;
		}
		
		List<Newhousingjbxx> listNew2 = new ArrayList<>();
		// Applied to the output of the status filter; a record is kept when at least one project
		// check exists with its hid and the given wyear. Both wyearflag=true and a non-blank wyear
		// are required.
		String wyearflag = request.getParameter("wyearflag");//需要搜索年度信息
		String wyear = request.getParameter("wyear");//年度
		if("true".equals(wyearflag) && StringUtils.isNotBlank(wyear)){
			if(listNew != null && listNew.size()>0){
				for(Newhousingjbxx n:listNew){
					String hid = n.getHid();
					if(StringUtils.isNotBlank(hid)){
						Map<String, Object> map = new HashMap<>();
						map.put("hid", hid);
						map.put("wyear", wyear);
						List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
						if(projectchecks != null && projectchecks.size() > 0 && 
								projectchecks.get(0) != null ){
							listNew2.add(n);
						}
					}
				}
						
			}
		}else{
			listNew2 = listNew;
		}
		// Returns a plain list with no paging information, unlike list and listTJ.
		return listNew2;
	}
	/**
	 * 保存新建房屋信息
	 *
	 * @return  {@link Newhousingjbxx}
	 */
	@RequestMapping(method = RequestMethod.POST)
	public Newhousingjbxx saveNewhousingjbxx(@Valid Newhousingjbxx newhousingjbxx, HttpServletRequest request, HttpServletResponse response)
	{
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		String hid = newhousingjbxx.getHid();
		
		//计算户数
		if(StringUtils.isNotBlank(hid)){
			Map<String, Object> map = new HashMap<>();
			map.put("hid", hid);
			List<Houseto> list = housetoMag.listObjects(map);
			if(list != null){
				newhousingjbxx.setHousehold(list.size());
			}
			if("F".equals(newhousingjbxx.getIsnewhouseholds())){
				newhousingjbxx.setNewhouseholds(0.0);
			}
			Newhousingjbxx nj = newhousingjbxxManager.getObjectById(hid);
			if(nj != null){//编辑
				// Copies the non-null fields of the request onto the stored record, so fields left
				// null in the request keep their stored values; the freshly counted household is
				// non-null and is carried over.
				nj.copyNotNullProperty(newhousingjbxx);
				newhousingjbxx = nj;
			}else{//新建
				// A hid that does not exist yet is treated as new: household is reset to 0 even if
				// links exist, and the owner, unit and creation time come from the logged-in user.
				newhousingjbxx.setHousehold(0);
				newhousingjbxx.setUserCode(loginUser.getUserCode());
				newhousingjbxx.setUserName(loginUser.getUserInfo().getString("userName"));
				newhousingjbxx.setUnitCode(loginUser.getCurrentUnitCode());
				newhousingjbxx.setCreatetime(new Date());
				
			}
		}else{
			// A blank hid, such as an empty string, is normalised to null before the record is
			// merged.
			hid = null;
			newhousingjbxx.setHid(hid);
			newhousingjbxx.setHousehold(0);
			newhousingjbxx.setUserCode(loginUser.getUserCode());
			newhousingjbxx.setUserName(loginUser.getUserInfo().getString("userName"));
			newhousingjbxx.setUnitCode(loginUser.getCurrentUnitCode());
			newhousingjbxx.setCreatetime(new Date());
		}
		// Set on every save, for new and edited records alike.
		newhousingjbxx.setUpdatetime(new Date());
		
		
		//拼接详细地址  四级  行政村加-加备注
		//给haddress赋值
		JSONArray arr = loginUser.getUserUnits();
		String haddress = "";
		// Address parts come from the user's first unit; for example, city A, county B, town C,
		// village unit V, natural village N and detail 12 give ABC-V-N-12. Segments with no value
		// are simply skipped.
		if ( arr != null && arr.size() > 0) {
			JSONObject obj = arr.getJSONObject(0);
			String unitCode = obj.getString("unitCode");//登录人的单位code
			// Only when both the user's first unit and the record's unit are 320000000000 and a
			// village is chosen, the record's unitCode becomes the village's parent unit and
			// userName becomes that unit's name.
			if("320000000000".equals(unitCode)){
				//判断选择的自然村是谁的下级
				String ctemp = newhousingjbxx.getUnitCode();
				
				if("320000000000".equals(ctemp) && StringUtils.isNotBlank(newhousingjbxx.getAdministrativeVillage())){
					//说明选择了村，且登录人为省级
					IUnitInfo pii = CodeRepositoryUtil.getParentUnitInfo(newhousingjbxx.getAdministrativeVillage());
					if(pii != null){
						
						newhousingjbxx.setUnitCode(pii.getUnitCode());//单位编码
						newhousingjbxx.setUserName(pii.getUnitName());//单位名称
					}
				}
			}
			
			// Must follow the reassignment above, because the address prefix is taken from the
			// record's unit code, not the user's.
			obj = commonController.getUserUnitInfo(newhousingjbxx.getUnitCode());//获取单位信息
			if(obj != null){
				if(StringUtils.isNotBlank(obj.getString("city"))){
					haddress += obj.getString("city");
				}
				if(StringUtils.isNotBlank(obj.getString("county"))){
					haddress += obj.getString("county");
				}
				if(StringUtils.isNotBlank(obj.getString("town"))){
					haddress += obj.getString("town");
				}
				
				
			}
			
		}
		String administrativeVillage = newhousingjbxx.getAdministrativeVillage();
		if(StringUtils.isNotBlank(administrativeVillage)){
			UnitInfo unitInfo = sysUnitManager.getObjectById(administrativeVillage);
			if(unitInfo != null){
				haddress +="-"+unitInfo.getUnitName();
			}
		}
		String vid = newhousingjbxx.getVid();
		if(StringUtils.isNotBlank(vid)){
			Villagejbxx villagejbxx = villagejbxxMag.getObjectById(vid);
			if(villagejbxx != null){
				haddress +="-"+villagejbxx.getNaturalvillage();
			}
		}
		
		String detailAddress = newhousingjbxx.getDetailAddress();
		if(StringUtils.isNotBlank(detailAddress)){
			haddress +="-"+detailAddress;
		}
		newhousingjbxx.setHaddress(haddress);
		
		// The Projectcheck update below reads the hid from the record after this merge and copies
		// houseName, so the name shown in checks follows edits made here.
		newhousingjbxxManager.mergeObject(newhousingjbxx);
		//修改项目检查状态里面的信息
		Map<String, Object> map = new HashMap<>();
		map.put("hid", newhousingjbxx.getHid());
		Projectcheck projectcheck =  projectcheckMag.getObjectByProperties(map);
		if(projectcheck != null){
			projectcheck.setHouseName(newhousingjbxx.getHouseName());
			projectcheckMag.mergeObject(projectcheck);
		}
		return newhousingjbxx;
	}
	/**
	 * 补充新建房屋投资额
	 */
	@RequestMapping(value = "/saveNewhousingjbxxBC", method = RequestMethod.POST)
	public JSONObject saveNewhousingjbxxBC(@Valid Newhousingjbxx newhousingjbxx, HttpServletRequest request, HttpServletResponse response)
	{
		JSONObject js = new JSONObject();
		// Failure is the default; only an existing hid changes isOK and msg.
		boolean isOK = false;
		String msg = "补充投资额失败！";
		String hid = newhousingjbxx.getHid();
		if(StringUtils.isNotBlank(hid)){
			Newhousingjbxx nj = newhousingjbxxManager.getObjectById(hid);
			if(nj != null){//编辑
				// Only investment and updatetime change on the stored record; every other field in
				// the request is ignored.
				nj.setInvestment(newhousingjbxx.getInvestment());
				newhousingjbxx = nj;
				newhousingjbxx.setUpdatetime(new Date());
				newhousingjbxxManager.mergeObject(newhousingjbxx);
				isOK = true;
				msg = "补充投资额成功！";
			}
		}
		
		js.put("isOK", isOK);
		js.put("msg", msg);
		return js;
	}
	
	/**
	 * 校验自然村是否已存在改善项目
	 */
	@RequestMapping(value = "/queryHadVillage", method = RequestMethod.POST)
	public JSONObject queryHadVillage(HttpServletRequest request)
	{
		
		JSONObject jsonObject = new JSONObject();
		String vid = request.getParameter("vid");
		// A missing vid is stored as a null value in the search map.
		Map<String, Object> map = new HashMap<>();
		map.put("vid", vid);//自然村
		List<Newhousingjbxx> newhousingjbxxList = newhousingjbxxManager.listObjects(map);
		if(newhousingjbxxList != null && newhousingjbxxList.size()>0){
			// Stops at the first record whose htype is not 2 and reports isOK false; if every
			// record has htype 2, or none exist, isOK is true. For example, htypes 2 then 1 give
			// false.
			for(Newhousingjbxx list:newhousingjbxxList){
				if(!"2".equals(list.getHtype())){//项目类型
					jsonObject.put("isOK", false);
					jsonObject.put("msg","该村庄已存在改善项目！请重新选择自然村");
					break;
				}else{
					jsonObject.put("isOK", true);
					continue;
				}
			}
			
		}else{
			jsonObject.put("isOK", true);
		}
		return jsonObject;
	}
	/**
	 * 查询新建房屋信息
	 *
	 * @param hid Newhousingjbxx主键
	 */
	@RequestMapping(value = "/{hid}", method = RequestMethod.GET)
	public void getNewhousingjbxx(@PathVariable String hid, HttpServletResponse response)
	{
		// A GET that also writes: household is recounted from the Houseto links and merged before
		// the record is returned. This method expects an existing hid.
		Newhousingjbxx newhousingjbxx = newhousingjbxxManager.getObjectById(hid);
		//加入户数
		Map<String, Object> householdMap = new HashMap<>();
		householdMap.put("hid", newhousingjbxx.getHid());
		List<Houseto> householdList = housetoManager.listObjects(householdMap);
		if(householdList != null){
			newhousingjbxx.setHousehold(householdList.size());
			newhousingjbxxManager.mergeObject(newhousingjbxx);
		}
		
		// The links are fetched again and attached only when at least one exists, so housetos
		// keeps whatever the loaded record held when there are none.
		List<Houseto> tos = housetoManager.listObjectsByProperty("hid", hid);
		if(tos != null && tos.size() > 0){
			newhousingjbxx.setHousetos(tos);
		}
		
		JsonResultUtils.writeSingleDataJson(newhousingjbxx, response);
	}
	
	/**
	 * 根据农户主键查询新建房屋信息
	 *
	 * @param fid 农户主键
	 */
	@RequestMapping(value = "/getNewhousingjbxxByFid/{fid}", method = RequestMethod.GET)
	public void getNewhousingjbxxByFid(@PathVariable String fid, HttpServletResponse response)
	{
		Newhousingjbxx newhousingjbxx = null;
		// Only the first link of the farm household is used; with no link, null is written as the
		// data.
		List<Houseto> tos = housetoManager.listObjectsByProperty("fid", fid);
		if(tos != null && tos.size() > 0){
			Houseto to = tos.get(0);
			newhousingjbxx = newhousingjbxxManager.getObjectById(to.getHid());
		}
		
		
		JsonResultUtils.writeSingleDataJson(newhousingjbxx, response);
	}
	
	/**
	 * 删除新建房屋信息及其关联数据和附件
	 *
	 * @param hid Newhousingjbxx主键
	 */
	@RequestMapping(value = "/{hid}", method = RequestMethod.DELETE)
	public ResponseData deleteNewhousingjbxx(@PathVariable String hid, HttpServletResponse response)
	{
		boolean isOk=true;
		String msg="";
		// A blank hid deletes nothing and still reports isOk true with an empty message.
		if(StringUtils.isNotBlank(hid))
		{
			try {
				//删除关联关系表中的数据
				Map<String, Object> map = new HashMap<>();
				map.put("hid", hid);
				List<Houseto> houses = housetoManager.listObjects(map);
				if(houses != null && houses.size() > 0){
					for(Houseto hs:houses){
						housetoManager.deleteObject(hs);
					}
				}
				
				
				newhousingjbxxManager.deleteObjectById(hid);
				
				//删除附件中的数据
				Map<String, Object> searchColumn = new HashMap<>();
				// Attachments of this house are selected by module code 2 together with the house
				// id.
				searchColumn.put("emodule", Long.valueOf(2));//附件表中的模块代码
				searchColumn.put("eid", hid);//附件表中的项目id
				List<Images> fjs = imagesManager.listObjects(searchColumn);
				if(fjs != null && fjs.size() > 0){
					for(Images fj:fjs){
						imagesManager.deleteObject(fj);
					}
				}
			} catch (Exception e) {
				isOk=false;
				msg=e.getMessage();
			}
		}
		JSONObject obj = new JSONObject();
		obj.put("isOk", isOk);
		obj.put("msg", msg);
		return ResponseData.makeResponseData(obj);
	}
	
	/**
	 * 查询农户信息
	 *
	 * @return Farmhousejbxx信息
	 */
	@RequestMapping(value = "/getFarmhousejbxx/{fid}", method = RequestMethod.GET)
	public Farmhousejbxx getFarmhousejbxx(@PathVariable String fid, HttpServletResponse response)
	{
		// Returns the farm household record as is, or null when the id is unknown.
		Farmhousejbxx farmhousejbxx = farmhousejbxxManager.getObjectById(fid);
		return  farmhousejbxx;
	}
	
	/**
	 * 导入新建房屋信息
	 * 
	 * @param file
	 * @param request
	 * @param response
	 */
	@PostMapping(value = "/imp")
	public void imp(@RequestParam(value = "file", required = false) MultipartFile file,@RequestParam(value = "fid", required = false) String fid, HttpServletRequest request,
			HttpServletResponse response) {
		// An empty upload is answered with an error message and nothing is imported.
		if (file.isEmpty()){
			JsonResultUtils.writeErrorMessageJson("上传的文件不存在，请重新上传", response);
			return;
		}
		
		// The village, natural village and coordinates come from request parameters and apply to
		// every imported row.
		String administrativeVillage = request.getParameter("administrativeVillage");
		String vid = request.getParameter("vid");
		String longit = request.getParameter("longit");
		String lat = request.getParameter("lat");
		// Coordinates default to 0 when blank; a non-numeric value throws NumberFormatException
		// here, before any row is read.
		Double ln = new Double(0);
		Double la = new Double(0);
		if(StringUtils.isNotBlank(longit)){
			ln = Double.parseDouble(longit);//经度 东西
		}
		if(StringUtils.isNotBlank(lat)){
			la = Double.parseDouble(lat);//纬度 南北
		}
		
		List<String[]> dataList = new ArrayList<>();

		// beginRow and the fourteen cell types are handed to ExcelUtil.GetExlData; the loop then
		// reads index 0 as the row number for error reports and indexes 1 to 14 as cells.
		int beginRow = 4;
		String Empty_Msg = "不得为空";
		int TYPE_INT = 1;
        int TYPE_DOUBLE = 2;
        
        int[] cellTypes = { TYPE_INT , TYPE_INT, TYPE_INT, TYPE_DOUBLE,TYPE_INT, TYPE_INT, TYPE_INT,TYPE_INT,TYPE_INT,TYPE_INT,
        		TYPE_INT,TYPE_INT,TYPE_INT, TYPE_INT };
		try {
			// On IOException the stack trace is printed and dataList stays empty, so the response
			// reports zero successes and no failures.
			dataList = ExcelUtil.GetExlData(file.getInputStream(), cellTypes, beginRow);
		} catch (IOException e) {
			e.printStackTrace();
		}

		JSONObject resultObj = new JSONObject();
		JSONArray failedArr = new JSONArray();
		int succCnt = 0;
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		
		
		Date date = new Date();
		// Each check that fails records one failure with its column name and skips the row, so
		// only the first failing column of a row is reported. A row is saved only after every
		// check passes.
		for (String[] farmhouseData : dataList) {
			Newhousingjbxx newhousingjbxx = new Newhousingjbxx();
			JSONObject failedObj = new JSONObject();
			failedObj.put("rowNo", farmhouseData[0]);

			if (StringUtils.isBlank(farmhouseData[1])) { //新建房屋名称
				failedObj.put("colName", "新建房屋名称");
				failedObj.put("errMsg", Empty_Msg);
				failedArr.add(failedObj);
				continue;
			}
			// For type 1 or 3, when both the natural village and the village unit are found,
			// houseName becomes the natural village name plus the unit name and column 1 is
			// ignored. Otherwise column 1 is used.
			String name = "";
			Villagejbxx villagejbxx1 = villagejbxxMag.getObjectById(vid);
			UnitInfo unitInfo1 = sysUnitManager.getObjectById(administrativeVillage);
			
			if(StringUtils.isNotBlank(farmhouseData[2])){
				if(("1".equals(farmhouseData[2]) || "3".equals(farmhouseData[2])) && villagejbxx1 != null && unitInfo1 != null){
					name = villagejbxx1.getNaturalvillage()+unitInfo1.getUnitName();
					newhousingjbxx.setHouseName(name);
				}else{
					newhousingjbxx.setHouseName(farmhouseData[1]);
				}
			}
			

			if (StringUtils.isBlank(farmhouseData[2])) { //房屋类型
				failedObj.put("colName", "房屋类型");
				failedObj.put("errMsg", Empty_Msg);
				failedArr.add(failedObj);
				continue;
			}
			if (!DictionaryUtil.isValidDictCode("HouseType", farmhouseData[2])) {
				failedObj.put("colName", "房屋类型");
				failedObj.put("errMsg", "填写错误");
				failedObj.put("value", farmhouseData[2]);
				failedObj.put("validValue", DictionaryUtil.getValidDictValue("HouseType", "/"));
				failedArr.add(failedObj);
				continue;
			}
			//当前村庄已存在项目时，项目类型须与已有项目统一
			if(StringUtils.isNotBlank(vid)){
				Map<String, Object> map = new HashMap<>();
				map.put("vid", vid);//自然村
				List<Newhousingjbxx> newhousingjbxxList = newhousingjbxxManager.listObjects(map);
				if(newhousingjbxxList != null && newhousingjbxxList.size()>0){
					if(!"2".equals(newhousingjbxxList.get(0).getHtype())){//项目类型
						failedObj.put("colName","房屋类型");
						failedObj.put("errMsg", "该村庄已存在改善项目！");
						failedArr.add(failedObj);
						continue;
					}
					if(!"2".equals(farmhouseData[2])){//项目类型
						failedObj.put("colName", "房屋类型");
						failedObj.put("errMsg", "房屋类型与已存在改善项目不统一！");
						failedArr.add(failedObj);
						continue;
					}
				}
			}
			
			newhousingjbxx.setHtype(farmhouseData[2]);//项目类型
			//拼接详细地址  四级  行政村加-加备注
			//给haddress赋值
			JSONArray arr = loginUser.getUserUnits();
			String haddress = "";
			if ( arr != null && arr.size() > 0) {
				JSONObject obj = arr.getJSONObject(0);
				String unitCode = obj.getString("unitCode");
				obj = commonController.getUserUnitInfo(unitCode);//获取单位信息
				if(obj != null){
					haddress = obj.getString("district");
				}
			}
			if(StringUtils.isNotBlank(administrativeVillage)){
				newhousingjbxx.setAdministrativeVillage(administrativeVillage);
				UnitInfo unitInfo = sysUnitManager.getObjectById(administrativeVillage);
				if(unitInfo != null){
					haddress +="-"+unitInfo.getUnitName();
				}
			}
			// household2 takes the natural village's household count when available and is 0
			// otherwise.
			newhousingjbxx.setHousehold2(0);
			if(StringUtils.isNotBlank(vid)){
				newhousingjbxx.setVid(vid);
				Villagejbxx villagejbxx = villagejbxxMag.getObjectById(vid);
				if(villagejbxx != null){
					haddress +="-"+villagejbxx.getNaturalvillage();
					if(villagejbxx.getHousehold() != null){
						newhousingjbxx.setHousehold2(villagejbxx.getHousehold().intValue());
					}else{
						newhousingjbxx.setHousehold2(0);
					}
				}
			}
			
			if(StringUtils.isNotBlank(farmhouseData[3])){
				newhousingjbxx.setDetailAddress(farmhouseData[3]);
				haddress +="-"+farmhouseData[3];
			}
			
			newhousingjbxx.setHaddress(haddress);
			
			if (StringUtils.isBlank(farmhouseData[4])) {
				failedObj.put("colName", "建设面积");
				failedObj.put("errMsg", Empty_Msg);
				failedArr.add(failedObj);
				continue;
			}
			try {
				
				// For example, "120.5" is accepted, while "12o" fails with the value echoed back
				// in the failure entry.
				Double area = Double.parseDouble(farmhouseData[4]);
				newhousingjbxx.setArea(area);
			} catch (NumberFormatException e) {
				failedObj.put("colName", "建设面积");
				failedObj.put("errMsg", "格式错误，需填写数字");
				failedObj.put("value", farmhouseData[4]);
				failedArr.add(failedObj);
				continue;
			}
			
			if (StringUtils.isBlank(farmhouseData[5])) { //房屋结构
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
			newhousingjbxx.setHousingStructure2(farmhouseData[5]);
			
			if (StringUtils.isBlank(farmhouseData[6])) { //实施情况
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
			newhousingjbxx.setProgress(farmhouseData[6]);
			
			if (StringUtils.isBlank(farmhouseData[7])) { //计划时间
				failedObj.put("colName", "计划时间");
				failedObj.put("errMsg", Empty_Msg);
				failedArr.add(failedObj);
				continue;
			}
			//计划时间
			Date add0 =DateUtil.convertStr2Date(farmhouseData[7]);
			if(add0 !=null){
				newhousingjbxx.setAdd0(add0);
			}
			
			// The four unit columns allow at most 100 characters each; the two descriptive columns
			// below allow 300.
			if (StringUtils.isNotBlank(farmhouseData[8])) { //设计单位
				if (farmhouseData[8].length() > 100) {
					failedObj.put("colName", "设计单位");
					failedObj.put("errMsg", "长度过长,超过100字符");
					failedObj.put("value", farmhouseData[8]);
					failedArr.add(failedObj);
					continue;
				}
				newhousingjbxx.setDesignunit(farmhouseData[8]); //设计单位
			}
			
			if (StringUtils.isNotBlank(farmhouseData[9])) { //建设单位
				if (farmhouseData[9].length() > 100) {
					failedObj.put("colName", "建设单位");
					failedObj.put("errMsg", "长度过长,超过100字符");
					failedObj.put("value", farmhouseData[9]);
					failedArr.add(failedObj);
					continue;
				}
				newhousingjbxx.setConstructionunit(farmhouseData[9]); //建设单位
			}
			
			if(StringUtils.isNotBlank(farmhouseData[10])){ //施工单位
				if(farmhouseData[10].length() > 100){
					failedObj.put("colName", "施工单位");
					failedObj.put("errMsg", "长度过长,超过100字符");
					failedObj.put("value", farmhouseData[10]);
					failedArr.add(failedObj);
					continue;
				}
				newhousingjbxx.setBuildunit(farmhouseData[10]);//施工单位
			}
			
			
			
			if(StringUtils.isNotBlank(farmhouseData[11])){ //监理单位
				if(farmhouseData[11].length() > 100){
					failedObj.put("colName", "监理单位");
					failedObj.put("errMsg", "长度过长,超过100字符");
					failedObj.put("value", farmhouseData[11]);
					failedArr.add(failedObj);
					continue;
				}
				newhousingjbxx.setControlunit(farmhouseData[11]); //监理单位
			}
			
			
			//竣工时间
			if(StringUtils.isNotBlank(farmhouseData[12])){
				
				Date completeTime =DateUtil.convertStr2Date(farmhouseData[12]);
				if(completeTime !=null){
					newhousingjbxx.setCompleteTime(completeTime);
				}
				
			}
			
			if(StringUtils.isNotBlank(farmhouseData[13])){ //新建房屋基础设施和环境（描述）
				if(farmhouseData[13].length() > 300){
					failedObj.put("colName", "新建房屋基础设施和环境（描述）");
					failedObj.put("errMsg", "长度过长,超过300字符");
					failedObj.put("value", farmhouseData[13]);
					failedArr.add(failedObj);
					continue;
				}
				newhousingjbxx.setInfrastructure2(farmhouseData[13]);//新建房屋基础设施和环境（描述）
			}
			
			
			if(StringUtils.isNotBlank(farmhouseData[14])){ //备注
				if(farmhouseData[14].length() > 300){
					failedObj.put("colName", "房屋备注信息");
					failedObj.put("errMsg", "长度过长,超过300字符");
					failedObj.put("value", farmhouseData[14]);
					failedArr.add(failedObj);
					continue;
				}
				newhousingjbxx.setRemark(farmhouseData[14]); //备注
			}
			
			
			// All rows of one import share the request's coordinates, fid, user, unit and a single
			// timestamp taken before the loop.
			newhousingjbxx.setLongit(ln);//经度
			newhousingjbxx.setLat(la);//纬度
			newhousingjbxx.setFid(fid);
			newhousingjbxx.setUserCode(loginUser.getUserCode());
			newhousingjbxx.setUserName(loginUser.getUserInfo().getString("userName"));
			newhousingjbxx.setUnitCode(loginUser.getCurrentUnitCode());
			newhousingjbxx.setCreatetime(date);
			newhousingjbxx.setUpdatetime(date);
			newhousingjbxx.setHousehold(0);
			
			// The link below reads the hid back from the object after saving, so it must follow
			// this call.
			newhousingjbxxManager.saveNewObject(newhousingjbxx);
			
			
			// A link is written only when a fid was posted; otherwise the imported house has no
			// household link.
			if(fid != null && !"".equals(fid) ){
				Houseto houseto = new Houseto();
				houseto.setHid(newhousingjbxx.getHid());
				houseto.setFid(newhousingjbxx.getFid());
				housetoManager.saveNewObject(houseto);
				
			}
			succCnt++;
		}
		
		// succCnt counts the saved rows; failedArr holds one entry per skipped row.
		resultObj.put("succCnt", succCnt);
		resultObj.put("failedArr", failedArr);

		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resultObj), response);
	}
	
	
	/**
	 * 导出excel
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws IOException
	 */
	@GetMapping("/export/{fid}")
	public String export(HttpServletRequest request, HttpServletResponse response, @PathVariable String fid) throws IOException {
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		// The fid value flag skips the household filter. Unlike list, a household with no links
		// adds no hidstr, so the export is then not narrowed by household.
		if(StringUtils.isNotBlank(fid)){
			if(!fid.equals("flag")){
				Map<String, Object> map = new HashMap<>();
				map.put("fid", fid);
				List<Houseto> houses = housetoManager.listObjects(map);
				if(houses != null && houses.size() > 0){
					String[] hidstr = new String[houses.size()];
					for(int i=0;i<houses.size(); i++){
						hidstr[i] = houses.get(i).getHid();
					}
					searchColumn.put("hidstr", hidstr);
				}
			}
			
		}
		// No PageDesc is passed, so the export is not paged.
		JSONArray listObjects = newhousingjbxxManager.listObjectsAsJson(searchColumn,  null);
		
		String excelName = "新建房屋信息" + DateUtil.getCurrentDate24YYYYMM();
		// columnNames, keys and columnWidths are matched by index and must keep the same length,
		// twelve entries each.
		String[] columnNames = { "房屋类型", "居住地址", "设计单位", "建设单位", "监理单位", "施工单位", "实施情况","建设面积","安置户数","实施时间","录入用户","更新时间"};
		String[] keys = { "htype", "haddress","designunit", "constructionunit", "controlunit", "buildunit", "progress","area","household","buildTime","userName","updatetime"};
		short[] columnWidths = { 5000, 5000, 5000, 5000, 5000, 5000, 3600,3600,3600,3600,3600,3600 };// 列宽
		List<Map<String, Object>> dataList = new ArrayList<>();
		// The first entry of dataList carries the sheet name and title; the data rows follow it.
		Map<String, Object> map = new HashMap<>();
		map.put("sheetName", "sheet1");
		map.put("titleText", excelName);
		dataList.add(map);
		for(int i = 0; i < listObjects.size(); i++) {
			JSONObject obj = listObjects.getJSONObject(i);
			Map<String, Object> mapValue = new HashMap<>();
			for (String key : keys) {
				mapValue.put(key, obj.getString(key));
			}
			// Codes are replaced by their display names from the HouseType and ImpType
			// dictionaries.
			mapValue.put("htype", CodeRepositoryUtil.getValue("HouseType", obj.getString("htype")));
			mapValue.put("progress", CodeRepositoryUtil.getValue("ImpType", obj.getString("progress")));
			// Date values longer than 10 characters are cut to their first 10, the yyyy-MM-dd part
			// of a yyyy-MM-dd HH:mm:ss value; updatetime is cut unconditionally.
			if(obj.getString("buildTime") != null && obj.getString("buildTime").length() > 10 ){
				mapValue.put("buildTime", obj.getString("buildTime").substring(0,10));
			}
			mapValue.put("updatetime", obj.getString("updatetime").substring(0,10));
			dataList.add(mapValue);
		}
		// The workbook is built in memory first; if writing it fails, the error is logged and
		// whatever bytes were written are still sent.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			ExcelUtil.createWorkBook(dataList, keys, columnNames, columnWidths).write(os);
		} catch (IOException e) {
			log.error(e);
		}
		byte[] content = os.toByteArray();
		InputStream is = new ByteArrayInputStream(content);
		// 设置response参数，可以打开下载页面
		response.reset();
		response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");
		// The file name's GB2312 bytes are reinterpreted as ISO-8859-1 so that they pass through
		// the header unchanged.
		response.setHeader("Content-Disposition", "attachment;filename=" + new String((excelName + ".xlsx").getBytes("gb2312"), "iso-8859-1"));
		ServletOutputStream out = response.getOutputStream();
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try {
			bis = new BufferedInputStream(is);
			bos = new BufferedOutputStream(out);
			byte[] buff = new byte[2048];
			int bytesRead = 0;
			// Copies the buffered workbook to the response in 2048-byte chunks until read returns
			// no more bytes.
			while ((bytesRead = bis.read(buff)) > 0) {
				bos.write(buff, 0, bytesRead);
			}
		} catch (IOException e) {
			throw e;
		} finally {
			try {
				if (bis != null) {
					bis.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (bos != null) {
					bos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The body has already been written to the response, so null is returned.
		return null;
	}
	
	
	
	/**
	 * 查询新建房屋信息列表
	 */
	@RequestMapping(value = "/wx/newhousingjbxxList", method = RequestMethod.GET)
	public JSONArray newhousingjbxxList(HttpServletRequest request, HttpServletResponse response)
	{
		request.setAttribute("addUserCodes", "T");
		// The Wx collector returns a map that holds both the search map and the PageDesc under the
		// keys searchColumn and pageDesc.
		Map<String,Object> map = commonController.selfCollectRequestParametersWx(request);
		Map<String, Object> searchColumn = (Map<String, Object>) map.get("searchColumn");
		PageDesc pageDesc = (PageDesc) map.get("pageDesc");
		
		Map<String, Object> map1 = new HashMap<>();
		map1.put("unitCodes", searchColumn.get("unitCodes"));
		// Excludes every house that has any project check in the user's units, with no status
		// test, as in listTJ.
		List<Projectcheck> projectchecks = projectcheckMag.listObjects(map1);
		if(projectchecks != null && projectchecks.size() > 0){
			String[] nothidstr = new String[projectchecks.size()];
			for(int i=0;i<projectchecks.size(); i++){
				nothidstr[i] = projectchecks.get(i).getHid();
			}
			searchColumn.put("nothidstr", nothidstr);
		}
		JSONArray arr = newhousingjbxxManager.listObjectsAsJson(searchColumn, pageDesc);
		return arr;
	}
	
	/**
	 * 查询新建房屋主键和名称列表
	 */
	@RequestMapping(value = "/wx/newhousingjbxxList2", method = RequestMethod.GET)
	public JSONArray newhousingjbxxList2(HttpServletRequest request, HttpServletResponse response)
	{
		// Reuses newhousingjbxxList with the same request, then keeps only hid and houseName of
		// each row.
		JSONArray detailArr = newhousingjbxxList(request,response);
		JSONArray arr = new JSONArray();
		if(detailArr != null && detailArr.size() > 0){
			for(int i=0;i<detailArr.size();i++){
				JSONObject detail = detailArr.getJSONObject(i);
				JSONObject obj = new JSONObject();
				obj.put("hid", detail.getString("hid"));
				obj.put("houseName",detail.getString("houseName"));
				arr.add(obj);
			}
		}
		return arr;
	}
	
	/**
	 * Updates only the coordinates of one record; missing parameters, non-numeric values or an
	 * unknown hid all end up in the catch and are reported with isOk false under the key mge.
	 */
	@RequestMapping(value = "updateJWD/{hid}", method = RequestMethod.POST)
	public JSONObject saveFarmhousejbxx(@PathVariable String hid, HttpServletRequest request, HttpServletResponse response) {
		JSONObject obj = new JSONObject();
		Newhousingjbxx newhousingjbxx = newhousingjbxxManager.getObjectById(hid);
		try {
			String longit = request.getParameter("longit");
			String lat = request.getParameter("lat");
			Double longitD = Double.valueOf(longit);
			Double latD = Double.valueOf(lat);
			newhousingjbxx.setLongit(longitD);
			newhousingjbxx.setLat(latD);
			
			newhousingjbxxManager.mergeObject(newhousingjbxx);
			obj.put("isOk", true);
			obj.put("mge", "定位保存成功！");
		} catch (Exception e) {
			e.printStackTrace();
			obj.put("isOk", false);
			obj.put("mge", "定位保存异常，异常问题："+e.getMessage());
		}
		return obj;
	}
	

	@RequestMapping(value = "/list3", method = RequestMethod.GET)
	public String list3(HttpServletRequest request, HttpServletResponse response) {
		String res = "";
		// 验证请求
		String secret = request.getParameter("secret");
		String parentUnitCode = request.getParameter("parentUnitCode");
		// Nothing is queried unless DataExchangeSaveController.securityData accepts the secret and
		// parentUnitCode pair; otherwise an empty string is returned.
		Boolean b = DataExchangeSaveController.securityData(secret, parentUnitCode);
		if (b) {
			Map<String, Object> searchColumn = new HashMap<>();
			String[] codes = commonController.loadsubUnitsByParentUnitCode(parentUnitCode);
			searchColumn.put("unitCodes", codes);
			// All records of the sub-units of parentUnitCode, unpaged, serialised to JSON and then
			// encrypted and Base64-encoded by StaticVariable.
			JSONArray arr = newhousingjbxxManager.listObjectsAsJson(searchColumn, null);
			
			res =StaticVariable.encryptAndBase64String(arr.toJSONString());
		}
		return res;
	}
	
	/**
	 * 为大屏提供新建房屋信息
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping(value = "/dp/newhousingjbxxDpList", method = RequestMethod.GET)
	public List<Newhousingjbxx> newhousingjbxxDpList(HttpServletRequest request, HttpServletResponse response) {
		Map<String, Object> searchColumn = new HashMap<>();
		String unitCode = request.getParameter("unitCode");
		String nowYear = request.getParameter("nowYear");
		// A blank unitCode or 320000000000 adds no unit filter, so records of every unit are
		// returned.
		if(StringUtils.isNotBlank(unitCode) && !"320000000000".equals(unitCode)){
			List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(unitCode);
			if(units == null || units.size() < 1){
				searchColumn.put("unitCodes", "-1");//-1 表示此级无下级单位，不返回数据
			}else{
				String[] s = new String[units.size()];
				for(int i=0;i<units.size(); i++){
					IUnitInfo iu = units.get(i);
					s[i] = iu.getUnitCode();
				}
				searchColumn.put("unitCodes", s);
			}
		}
		if(StringUtils.isNotBlank(nowYear)){
			// Narrows the records to those whose add0 year equals nowYear, through the manager's
			// add0YearEqual condition.
			searchColumn.put("add0YearEqual", nowYear);
		}
		List<Newhousingjbxx> list = newhousingjbxxManager.listObjects(searchColumn);//新建房屋
		
		return list;
	}
	@RequestMapping(value = "/dp/loadJWD/{hid}", method = RequestMethod.GET)
	public JSONObject loadJWD(@PathVariable String hid, HttpServletRequest request, HttpServletResponse response) {
		JSONObject rlt = new JSONObject();
		// Returns the record under newhousingjbxx and its linked farm households under households.
		Newhousingjbxx newh = newhousingjbxxManager.getObjectById(hid);
		rlt.put("newhousingjbxx", newh);
		
		// 单引号转义，防止SQL注入
		String sql = "select t.* from FARMHOUSEJBXX t left join HOUSETO t2 on(t.fid = t2.fid) where t2.hid="+quoteSqlString(hid);
		// The left join from farm households to Houseto, filtered on t2.hid, returns the farm
		// households linked to this house.
		JSONArray listObjects = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
		rlt.put("households", listObjects);
		return rlt;
	}
	
	/**
	 * 根据自然村等，获取新建房屋占比
	 */
	@RequestMapping(value = "/getProportion",method = RequestMethod.GET)
	public void getProportion(HttpServletRequest request,HttpServletResponse response){
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		// The text "undefined" and the empty string are both turned into null, so they do not act
		// as region filters; the same normalisation is repeated in each statistics endpoint below.
		if("undefined".equals(second) || "".equals(second)){
			second =  null;
		}
		if("undefined".equals(third) || "".equals(third)){
			third =  null;
		}
		Map<String,Object> map = new HashMap<>();//搜索条件
		map.put("second", second);
		map.put("third", third);
		// The manager result is passed through unchanged, wrapped in a ResponseData.
		JSONArray resArray = newhousingjbxxManager.getProportion(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
	}
	
	/**
	 * 根据自然村等，获取新建房屋实施情况
	 */
	@RequestMapping(value = "/getImplementation",method = RequestMethod.GET)
	public void getImplementation(HttpServletRequest request,HttpServletResponse response){
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		if("undefined".equals(second) || "".equals(second)){
			second =  null;
		}
		if("undefined".equals(third) || "".equals(third)){
			third =  null;
		}
		Map<String,Object> map = new HashMap<>();//搜索条件
		map.put("second", second);
		map.put("third", third);
		JSONArray resArray = newhousingjbxxManager.getImplementation(map);
		
		// Every ImpType dictionary entry gets value1 to value4 set to 0, then overwritten by the
		// result row whose key equals the entry id. For example, id 1 matching key 1 with value1 5
		// gives value1 "5". Matched values are stored as strings and unmatched ones stay integer
		// 0.
		String impType = CodeRepositoryUtil.getDictionaryAsJson("ImpType");
		JSONArray jsonArray = JSONArray.parseArray(impType);
		for(int i=0;i<jsonArray.size();i++){
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			 jsonObject.put("value1",0);
			 jsonObject.put("value2",0);
			 jsonObject.put("value3",0);
			 jsonObject.put("value4",0);
			for(int j=0;j<resArray.size();j++){
				JSONObject object = resArray.getJSONObject(j);
				// If several result rows share a key, the last one wins, because each match
				// overwrites the previous values.
				if(jsonObject.getString("id").equals(object.getString("key"))){
					jsonObject.put("value1",object.getString("value1"));
					jsonObject.put("value2",object.getString("value2"));
					jsonObject.put("value3",object.getString("value3"));
					jsonObject.put("value4",object.getString("value4"));
				}
			}
		}
		
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(jsonArray), response);
	}
	
	/**
	 * 根据自然村等，获取新建房屋投资额（万元）
	 */
	@RequestMapping(value = "/getAmount",method = RequestMethod.GET)
	public void getAmount(HttpServletRequest request,HttpServletResponse response){
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		if("undefined".equals(second) || "".equals(second)){
			second =  null;
		}
		if("undefined".equals(third) || "".equals(third)){
			third =  null;
		}
		Map<String,Object> map = new HashMap<>();//搜索条件
		map.put("second", second);
		map.put("third", third);
		// Only second and third reach the manager; any other request parameters are ignored.
		JSONArray resArray = newhousingjbxxManager.getAmount(map);
		
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
	}
	
	/**
	 * 根据自然村等，获取新建房屋建筑面积（㎡）
	 */
	@RequestMapping(value = "/getBuiltArea",method = RequestMethod.GET)
	public void getBuiltArea(HttpServletRequest request,HttpServletResponse response){
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		if("undefined".equals(second) || "".equals(second)){
			second =  null;
		}
		if("undefined".equals(third) || "".equals(third)){
			third =  null;
		}
		Map<String,Object> map = new HashMap<>();//搜索条件
		map.put("second", second);
		map.put("third", third);
		// Same region normalisation as above, with the built area figures coming from the manager.
		JSONArray resArray = newhousingjbxxManager.getBuiltArea(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
	}
	
	/**
	 * 根据自然村等，获取新建房屋建设时间分布
	 */
	@RequestMapping(value = "/getByYear",method = RequestMethod.GET)
	public void getByYear(HttpServletRequest request,HttpServletResponse response){
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		if("undefined".equals(second) || "".equals(second)){
			second =  null;
		}
		if("undefined".equals(third) || "".equals(third)){
			third =  null;
		}
		Map<String,Object> map = new HashMap<>();//搜索条件
		map.put("second", second);
		map.put("third", third);
		// Same region normalisation; the manager groups the construction time figures.
		JSONArray resArray = newhousingjbxxManager.getByYear(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
	}
	/**
	 * 根据自然村等，获取新建房屋工作进度标记情况
	 */
	@RequestMapping(value = "/getProjectMark",method = RequestMethod.GET)
	public void getProjectMark(HttpServletRequest request,HttpServletResponse response){
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		if("undefined".equals(second) || "".equals(second)){
			second =  null;
		}
		if("undefined".equals(third) || "".equals(third)){
			third =  null;
		}
		Map<String,Object> map = new HashMap<>();//搜索条件
		map.put("second", second);//县级id
		map.put("third", third);//乡镇级id
		// Same region normalisation; the result is written as JSON straight to the response.
		JSONArray resArray = newhousingjbxxManager.getProjectMark(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
	}
	/**
	 * 根据自然村等，获取新建房屋项目信息
	 */
	@RequestMapping(value = "/getProjectInformation",method = RequestMethod.GET)
	public void getProjectInformation(HttpServletRequest request,HttpServletResponse response){
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		if("undefined".equals(second) || "".equals(second)){
			second =  null;
		}
		if("undefined".equals(third) || "".equals(third)){
			third =  null;
		}
		Map<String,Object> map = new HashMap<>();//搜索条件
		map.put("second", second);//县级id
		map.put("third", third);//乡镇级id
		// Same region normalisation; project rows come from the manager unchanged.
		JSONArray resArray = newhousingjbxxManager.getProjectInformation(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response); 
	}
	/**
	 * 根据自然村等，获取新建房屋信息
	 */
	@RequestMapping(value = "/getProjectType",method = RequestMethod.GET)
	public void getProjectType(HttpServletRequest request,HttpServletResponse response){
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		if("undefined".equals(second) || "".equals(second)){
			second =  null;
		}
		if("undefined".equals(third) || "".equals(third)){
			third =  null;
		}
		Map<String,Object> map = new HashMap<>();//搜索条件
		map.put("second", second);
		map.put("third", third);
		// Same region normalisation and passthrough as the other statistics endpoints.
		JSONArray resArray = newhousingjbxxManager.getProjectType(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
	}
	/**
	 * 自然村的新建房屋的面积分布
	 */
	@RequestMapping(value = "/getProjectType2",method = RequestMethod.GET)
	public void getProjectType2(HttpServletRequest request,HttpServletResponse response){
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		if("undefined".equals(second) || "".equals(second)){
			second =  null;
		}
		if("undefined".equals(third) || "".equals(third)){
			third =  null;
		}
		Map<String,Object> map = new HashMap<>();//搜索条件
		map.put("second", second);
		map.put("third", third);
		// Same region normalisation; the area distribution comes from getProjectType2.
		JSONArray resArray = newhousingjbxxManager.getProjectType2(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
	}
	/**
	 * 自然村的新建房屋的户数分布
	 */
	@RequestMapping(value = "/getProjectType3",method = RequestMethod.GET)
	public void getProjectType3(HttpServletRequest request,HttpServletResponse response){
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		if("undefined".equals(second) || "".equals(second)){
			second =  null;
		}
		if("undefined".equals(third) || "".equals(third)){
			third =  null;
		}
		Map<String,Object> map = new HashMap<>();//搜索条件
		map.put("second", second);
		map.put("third", third);
		// Same region normalisation; the household distribution comes from getProjectType3.
		JSONArray resArray = newhousingjbxxManager.getProjectType3(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
	}
	
	/**
	 * Same region normalisation and ResponseData passthrough as the other statistics endpoints,
	 * delegating to getProjectType4.
	 */
	@RequestMapping(value = "/getProjectType4",method = RequestMethod.GET)
	public void getProjectType4(HttpServletRequest request,HttpServletResponse response){
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		if("undefined".equals(second) || "".equals(second)){
			second =  null;
		}
		if("undefined".equals(third) || "".equals(third)){
			third =  null;
		}
		Map<String,Object> map = new HashMap<>();//搜索条件
		map.put("second", second);
		map.put("third", third);
		JSONArray resArray = newhousingjbxxManager.getProjectType4(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
	}
	
}
