/*
 * Spring REST controller under /userinfo2 for user listing, role assignment, password resets and
 * organisation-unit maintenance. Handlers read request parameters and query either through
 * CommonManager, which runs hand-built SQL with FilterUtil conditions and returns JSON rows, or
 * through the system managers that return entities. Unit codes are treated as prefixes of a
 * 12-character code: CommonController.changeStrRemove0 shortens a code to a level-specific length
 * (2, 4, 6 or 9), and its cache helpers list sub-units. The role-saving and batch-reset endpoints
 * both go through resetPwd, which stores an encoded random password and returns the plain one.
 */
package com.evrirel.common.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.controller.WrapUpResponseBody;
import com.dranolor.framework.core.dao.DictionaryMapUtils;
import com.dranolor.framework.core.dao.PageQueryResult;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.operationlog.RecordOperationLog;
import com.dranolor.framework.security.model.DranolorPasswordEncoder;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.FVUserRoles;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.po.UserInfo;
import com.dranolor.framework.system.po.UserRole;
import com.dranolor.framework.system.po.UserRoleId;
import com.dranolor.framework.system.po.UserUnit;
import com.dranolor.framework.system.service.SysRoleManager;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.framework.system.service.SysUserManager;
import com.dranolor.framework.system.service.SysUserRoleManager;
import com.dranolor.framework.system.service.SysUserUnitManager;
import com.dranolor.support.algorithm.CollectionsOpt;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.po.FilterUtil;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.po.Facility;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FacilityManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/userinfo2")
public class Userinfo2Controller extends BaseController {

	@Resource
	private CommonManager commonManager;
	@Resource
	private CommonController commonController;
	@Resource
	private SysUserRoleManager sysUserRoleManager;
	@Resource
	private SysUnitManager sysUnitManager;
	@Resource
	private SysUserUnitManager sysUserUnitManager;
	@Resource
	private SysUserManager sysUserManager;
	@Resource
	private DranolorPasswordEncoder passwordEncoder;
	/**
	 * One static generator shared by every resetPwd call, so all generated passwords come from the
	 * same SecureRandom.
	 */
	private static final SecureRandom random = new SecureRandom();
	@Resource
	private VillagejbxxManager villagejbxxManager;
	@Resource
	private NewhousingjbxxManager newhousingjbxxManager;
	@Resource
	private FacilityManager facilityManager;
	@Resource
	private SysRoleManager sysRoleManager;

	/**
	 * Pages rows of f_userinfo, limited to users whose primary unit lies inside the scope of the
	 * logged-in user's unit, with optional name, unit and validity filters.
	 */
	@GetMapping
	public ResponseMapData list(String[] field, PageDesc pageDesc,
			HttpServletRequest request, HttpServletResponse respons) {
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		String sql = "select t.* from f_userinfo t";
		List<FilterUtil> flist = new ArrayList<>();
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		JSONArray arr = null;
		String second = request.getParameter("second");
		String third = request.getParameter("third");
		String fourth = request.getParameter("fourth");
		// The deepest level supplied wins: fourth is used before third, third before second, each
		// shortened to its own prefix length.
		String unitCode = null;
		if(StringUtils.isNotBlank(fourth)) {
			unitCode = commonController.changeStrRemove0(fourth, 9);
		}else if(StringUtils.isNotBlank(third)) {
			unitCode = commonController.changeStrRemove0(third, 6);
		}else if(StringUtils.isNotBlank(second)) {
			unitCode = commonController.changeStrRemove0(second, 4);
		}
		// The login unit's code is shortened according to its unit type, so it can be compared
		// with the requested prefix; any other type leaves it unchanged.
		String currentUnitCode = loginUser.getCurrentUnitCode();
		UnitInfo unit = sysUnitManager.getObjectById(currentUnitCode);
		if("1".equals(unit.getUnitType())){
			currentUnitCode = commonController.changeStrRemove0(currentUnitCode, 2);
		}else if("2".equals(unit.getUnitType())){
			currentUnitCode = commonController.changeStrRemove0(currentUnitCode, 4);
		}else if("3".equals(unit.getUnitType())){
			currentUnitCode = commonController.changeStrRemove0(currentUnitCode, 6);
		}else if("4".equals(unit.getUnitType())){
			currentUnitCode = commonController.changeStrRemove0(currentUnitCode, 9);
		}
		// The requested prefix is kept only when it is strictly longer than the login prefix and
		// starts with it. For example, with a login prefix "3201", a request for "320102" is kept,
		// while "3202" or "32" falls back to "3201".
		if(unitCode==null || currentUnitCode.length()>=unitCode.length() || !unitCode.startsWith(currentUnitCode)) {
			unitCode = currentUnitCode;
		}
		// For the prefix "32" no unit condition is added, so every user row is eligible.
		if(!"32".equals(unitCode)) {
			String tempUnitCode = unitCode;
			// Pads the prefix back to 12 characters, e.g. "3201" becomes "320100000000", which is
			// the form the cache lookup is given.
			for(int i=unitCode.length();i<12;i++) {
				tempUnitCode += "0";
			}
			List<IUnitInfo> listObjects = commonController.listSubUnitsNotIncludedVillageOfCache(tempUnitCode);
			StringBuffer sb = new StringBuffer();
			sb.append(" and t.primary_unit in ('");
			for(IUnitInfo uf:listObjects) {
				sb.append(uf.getUnitCode()).append("','");
			}
			// Each code is followed by "','", so the final delete of two characters leaves a
			// closing quote. For units A and B this gives in ('A','B'). An empty list gives in
			// (''), which matches no non-empty unit code.
			if(listObjects.isEmpty()) {
				sb.append("','");
			}
			sb = sb.delete(sb.length()-2, sb.length());
			sb.append(") ");
			flist.add(new FilterUtil("", sb.toString(), "self", null));
		}
		String userName = (String)searchColumn.get("userName");
		if(StringUtils.isNotBlank(userName)) {
			flist.add(new FilterUtil("user_name", userName, "like", null));
		}
		String queryByUnit = (String)searchColumn.get("queryByUnit");
		if(StringUtils.isNotBlank(queryByUnit)) {
			flist.add(new FilterUtil("primary_unit", queryByUnit, "=", null));
		}
		String isValid = (String)searchColumn.get("isValid");
		if(StringUtils.isNotBlank(isValid)) {
			flist.add(new FilterUtil("is_valid", isValid,"=", null));
		}
		// Results are always sorted on update_date, whatever filters were added.
		flist.add(new FilterUtil(null, "update_date", "sort", null));
		arr = commonManager.listObjectsBySqlAsJson(sql, null, flist, pageDesc);
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", arr);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
	}

	/**
	 * Saves one user-role assignment. With isDeleteOld="T", every other role of the user is
	 * removed first, except for the account that the existing comment names. Otherwise the role is
	 * added alongside the existing ones, and the user's password is reset.
	 */
	@RequestMapping(value = "/saveUserRole", method = RequestMethod.POST)
	public ResponseData save(@Valid UserRole userRole,
			HttpServletRequest request) {
		if(userRole.getCreateDate()==null){
			userRole.setCreateDate(new Date());	
		}
		userRole.setUpdateDate(new Date());
		String isDeleteOld = request.getParameter("isDeleteOld");
		//一个账号只维护一个角色，如果系统下有角色，则删除当前用户拥有的其他角色
		List<FVUserRoles> list = sysUserRoleManager.listUserRolesByUserCode(userRole.getUserCode());
		if("T".equals(isDeleteOld) && list!=null && list.size()>0){
			if(!"u0000000".equals(userRole.getUserCode())){//超级管理员账号不删除原有角色
				for (FVUserRoles ur : list) {
					//如果前后角色不是同一个角色，则删除原来角色
					if(!ur.getRoleCode().equals(userRole.getRoleCode())){
						sysUserRoleManager.deleteObjectById(new UserRoleId(ur.getUserCode(), ur.getRoleCode()));
					}
				}
				// Only a newly created assignment gets a default obtain date. An existing one is
				// merged with whatever obtain date the request carried.
				UserRole dbUserRole = sysUserRoleManager.getObjectById(new UserRoleId(userRole.getUserCode(), userRole.getRoleCode()));
				if(dbUserRole!=null){
					sysUserRoleManager.mergeObject(userRole);
				}else{
					if(userRole.getObtainDate()==null){
						userRole.setObtainDate(new Date());	
					}
					sysUserRoleManager.mergeObject(userRole);
				}
			}else{//超级管理员
				if(userRole.getObtainDate()==null){
					userRole.setObtainDate(new Date());	
				}
				sysUserRoleManager.mergeObject(userRole);
			}
		}else{
			if(userRole.getObtainDate()==null){
				userRole.setObtainDate(new Date());	
			}
			sysUserRoleManager.mergeObject(userRole);
		}
		if(!"T".equals(isDeleteOld)){
			//复选角色，重置密码，新密码随结果返回
			return ResponseData.makeResponseData(resetPwd(userRole.getUserCode()));
		}
		return ResponseData.makeSuccessResponse();
	}

	/**
	 * Returns the first role row of the user, in query order, whose roleCode is one of the five
	 * listed codes, or an empty object when none matches or the user has no roles.
	 */
	@RequestMapping(value = "/getRoleByUserCode/{userCode}", method = RequestMethod.GET)
	public JSONObject getRoleByUserCode(@PathVariable String userCode, HttpServletRequest request) {
		String sql = " select * from f_userrole ";
		List<FilterUtil> flist = new ArrayList<>();
		FilterUtil f = new FilterUtil("user_code", userCode, null, null);
		flist.add(f);
		JSONArray arr = commonManager.listObjectsBySqlAsJson(sql, null, flist,null);
		if(arr!=null&&arr.size()>0){
			String[] roleCodes = {"0010","0011","0012","0013","0014"};
			for(int i=0;i<arr.size();i++){
				JSONObject obj = arr.getJSONObject(i);
				// Rows from listObjectsBySqlAsJson are read with camel-case keys such as roleCode,
				// not with the column names.
				String role = obj.getString("roleCode");
				for(String s : roleCodes){
						if(s.equals(role)){
							return obj;
						}
				}
			}
		}
		return new JSONObject();
	}

	@ApiOperation(value = "新建机构", notes = "新建一个机构。")
	@ApiImplicitParam(name = "unitInfo", value = "json格式，机构信息对象", paramType = "body", dataTypeClass = UnitInfo.class)
	@RequestMapping(value = "/createUnitInfo", method = { RequestMethod.POST })
	@RecordOperationLog(content = "操作IP地址:{loginIp},用户{loginUser.userName}新增机构")
	@WrapUpResponseBody
	public ResponseData createUnitInfo(@Valid UnitInfo unitInfo) {
		//机构名称不能重复
		String sql = "select * from f_unitinfo ";
		List<FilterUtil> flist = new ArrayList<>();
		flist.add(new FilterUtil("unit_name", unitInfo.getUnitName(), null, null));
		JSONArray arr = commonManager.listObjectsBySqlAsJson(sql, null, flist,
				null);
		if (arr.size() > 0) {
			return ResponseData.makeErrorMessage(702, "机构名" + unitInfo.getUnitName() + "已存在，请更换！");
		}
		UnitInfo dbunitInfo = sysUnitManager.getObjectById(unitInfo.getUnitCode());
		if (dbunitInfo != null) {
			return ResponseData.makeErrorMessage(702, "部门编码（即行政区划代码）" + unitInfo.getUnitCode() + "已存在，请更换！");
		}

		//排序号唯一性检查，自动+1
		while (!sysUnitManager.isUniqueOrder(unitInfo)) {
			unitInfo.setUnitOrder(unitInfo.getUnitOrder() + 1);
		}

		// The unit path is the parent's path with this code appended. A missing or unknown parent
		// makes the unit a root with path "/code/".
		UnitInfo parentUnit = sysUnitManager.getObjectById(unitInfo.getParentUnit());

		if (parentUnit == null) {
			unitInfo.setUnitPath("/" + unitInfo.getUnitCode() + "/");
		}else{
			unitInfo.setUnitPath(parentUnit.getUnitPath() + "/" + unitInfo.getUnitCode() + "/");
		}

		// A blank code goes to the framework's saveNewUnitInfo. A supplied code is saved as given
		// through CommonManager.
		if(StringUtils.isBlank(unitInfo.getUnitCode())) {
			sysUnitManager.saveNewUnitInfo(unitInfo);
		}else{
			commonManager.saveUnitInfo(unitInfo);
		}
		return ResponseData.makeResponseData(unitInfo);
	}

	@ApiOperation(value = "更新机构信息", notes = "更新机构信息。")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "unitCode", value = "机构代码", paramType = "path", dataType = "String"),
		@ApiImplicitParam(name = "unitInfo", value = "json格式，机构信息对象", paramType = "body", dataTypeClass = UnitInfo.class)})
	@RequestMapping(value = "/editUnitInfo/{unitCode}", method = { RequestMethod.PUT })
	@RecordOperationLog(content = "操作IP地址:{loginIp},用户{loginUser.userName}更新机构")
	@WrapUpResponseBody
	public ResponseData editUnitInfo(@PathVariable String unitCode, @Valid UnitInfo unitInfo) {

		UnitInfo dbUnitInfo = sysUnitManager.getObjectById(unitCode);
		if (null == dbUnitInfo) {
			return ResponseData.makeErrorMessage("机构不存在");
		}

		// A unit can be set to "F" only when it has no valid sub-units and no users linked to it.
		// Other updates skip both checks.
		if ("F".equals(unitInfo.getIsValid())) {
			List<UnitInfo> units = sysUnitManager.listValidSubUnit(unitCode);
			if (units != null && units.size() != 0) {
				return ResponseData.makeErrorMessage("该机构包含下级机构，不能设为禁用！");
			}
			List<UserUnit> userUnits = sysUserUnitManager.listUnitUsersByUnitCode(unitCode);
			if (userUnits != null && userUnits.size() != 0) {
				return ResponseData.makeErrorMessage("该机构存在关联用户，不能设为禁用！");
			}

		}
		sysUnitManager.updateUnitInfo(unitInfo);
		return ResponseData.makeResponseData(unitInfo);

	}

	@ApiOperation(value = "分页查询机构信息", notes = "分页查询机构信息。")
	@ApiImplicitParam(name = "pageDesc", value = "json格式的分页信息", paramType = "body", dataTypeClass = PageDesc.class)
	@RequestMapping(value = "/list", method = RequestMethod.GET)
	@WrapUpResponseBody
	public PageQueryResult<UnitInfo> list(PageDesc pageDesc, HttpServletRequest request) {
		Map<String, Object> searchColumn = BaseController.collectRequestParameters(request);
		List<UnitInfo> listObjects = sysUnitManager.listObjects(searchColumn, pageDesc);
		return PageQueryResult.createResultMapDict(listObjects, pageDesc);
	}

	/**
	 * Two modes. A name search without an id returns the matching units, optionally nested into a
	 * tree. Otherwise it returns the children of id or, when no id is given, just the login unit.
	 */
	@RequestMapping(value = "/subunits", method = RequestMethod.GET)
	@WrapUpResponseBody
	public ResponseData listSub(boolean struct,
								String id, HttpServletRequest request) {
		Map<String, Object> searchColumn = BaseController.collectRequestParameters(request);
		String unitName = (String)searchColumn.get("unitName");
		String currentUnitCode = WebOptUtils.getCurrentUnitCode(request);
		if(StringUtils.isNotBlank(unitName) && StringUtils.isBlank(id)) {
			List<UnitInfo> listObjects = sysUnitManager.listObjects(searchColumn);
			JSONArray ja = DictionaryMapUtils.objectsToJSONArray(listObjects);
			if(struct) {
				// Nests rows by matching a parent's unitCode to a child's parentUnit, with
				// children placed under the "children" key.
				ja = CollectionsOpt.srotAsTreeAndToJSON(ja, (p, c) -> StringUtils
						.equals(((JSONObject) p).getString("unitCode"), ((JSONObject) c).getString("parentUnit")),
						"children");
			}
			return ResponseData.makeResponseData(ja);
		}else {
			Map<String, Object> filterMap = new HashMap<>(2);
			List<UnitInfo> listObjects;
			if (StringUtils.isNotBlank(id)) {
				filterMap.put("parentUnit", id);
				listObjects = sysUnitManager.listObjects(filterMap);
			}
			else {
				listObjects = new ArrayList<>();
				listObjects.add(sysUnitManager.getObjectById(currentUnitCode));
			}
			// checkState is applied only in the id/login-unit mode, not to name-search results.
			sysUnitManager.checkState(listObjects);
			JSONArray ja = DictionaryMapUtils.objectsToJSONArray(listObjects);
			return ResponseData.makeResponseData(ja);
		}
	}

	
	@RequestMapping(value = "/getUnitsByUnitCode/{type}/{unitCode}", method = RequestMethod.GET)
	@WrapUpResponseBody
	public List<IUnitInfo> getUnitsByUnitCode(@PathVariable String type, @PathVariable String unitCode,HttpServletRequest request) {
		List<IUnitInfo> list = null;
		if("all".equals(type)) {
			list = commonController.listAllSubUnitsOfCache(unitCode);
		}else if("child".equals(type)) {
			list = commonController.listSelfAndSubUnitsOfCache(unitCode);
		}else if("childOnly".equals(type)) {
			list = commonController.listSubUnitsOfCache(unitCode);
		}
		return list;
	}
 
	@RequestMapping(value = "/getUnitsByLoginAndUnitCode/{level}/{unitCode}", method = RequestMethod.GET)
	public List<IUnitInfo> getUnitsByLoginAndUnitCode(@PathVariable int level, @PathVariable String unitCode,
			HttpServletRequest request) {
		List<IUnitInfo> list = null;
		// The reference unit is the logged-in user's current unit. Without a session, it is the
		// primary unit of the userCode parameter.
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		String loginUnitCode = null;
		if (loginUser != null) {
			loginUnitCode = loginUser.getCurrentUnitCode();
		} else {
			String userCode = request.getParameter("userCode");
			if (StringUtils.isNotBlank(userCode)) {
				UserUnit userUnit = sysUserUnitManager.getPrimaryUnitByUserCode(userCode);
				if (userUnit != null) {
					loginUnitCode = userUnit.getUnitCode();
				}
			}
		}
		UnitInfo unit = sysUnitManager.getObjectById(loginUnitCode);
		// Unit types are compared as numbers, and a smaller number is a higher level. A blank type
		// on the reference unit counts as 5.
		int unitType = StringUtils.isNotBlank(unit.getUnitType()) ? Integer.valueOf(unit.getUnitType()) : 5;
		// If the reference unit is above the requested level, the children of unitCode are
		// returned. At the same level, the reference unit itself is returned. Below it, its
		// ancestor at the requested level is returned.
		if (unitType < level) {
			list = commonController.listSubUnitsOfCache(unitCode);
		} else if (unitType == level) {
			list = new ArrayList<>();
			list.add(unit);
		} else {
			list = new ArrayList<>();
			UnitInfo pUnit = sysUnitManager.getObjectById(unit.getParentUnit());
			unitType = StringUtils.isNotBlank(pUnit.getUnitType()) ? Integer.valueOf(pUnit.getUnitType()) : 0;
			// Climbs parents until the type is at most level. For example, with a reference type 4
			// and level 2, the walk goes to the type-3 parent and then to the type-2 grandparent.
			// An ancestor with a blank type counts as 0 and stops the climb.
			while (unitType > level) {
				pUnit = sysUnitManager.getObjectById(pUnit.getParentUnit());
				unitType = StringUtils.isNotBlank(pUnit.getUnitType()) ? Integer.valueOf(pUnit.getUnitType()) : 0;
			}
			list.add(pUnit);
		}
		return list;
	}

	@RequestMapping(value = "/getUnits/{level}/{unitCode}", method = RequestMethod.GET)
	@WrapUpResponseBody
	public List<IUnitInfo> getUnits(@PathVariable int level, @PathVariable String unitCode,HttpServletRequest request){
		List<IUnitInfo> list = null;
		// All three ancestor lookups run whatever the level, so unitCode needs three levels of
		// parents above it.
		IUnitInfo iUnitInfo = sysUnitManager.getObjectById(unitCode); // 村
		IUnitInfo iUnitInfo2 = sysUnitManager.getObjectById(iUnitInfo.getParentUnit());//社区 or 镇
		IUnitInfo iUnitInfo3 = sysUnitManager.getObjectById(iUnitInfo2.getParentUnit());//镇 or 县
		IUnitInfo iUnitInfo4 = sysUnitManager.getObjectById(iUnitInfo3.getParentUnit());//县 or 市
		if (level == 5){//获取同级
			list = commonController.listSubUnitsOfCache(iUnitInfo.getParentUnit());
		}else if(level == 4){//获取同级 村&&社区
			list = commonController.listSubUnitsOfCache(iUnitInfo2.getParentUnit());
		}else if(level == 3) {//获取同级
			list = commonController.listSubUnitsOfCache(iUnitInfo3.getParentUnit());
		}else if(level == 2) {//获取同级
			list = commonController.listSubUnitsOfCache(iUnitInfo4.getParentUnit());
		}
		return list;
	}

	/* ----------------- 密码设置功能 ---------------------*/
	@ApiOperation(value = "批量重置密码", notes = "批量重置密码。")
	@ApiImplicitParam(name = "userCodes", value = "用户代码集合(数组)", allowMultiple = true, paramType = "path", dataType = "String")
	@RequestMapping(value = "/reset", method = { RequestMethod.PUT })
	@RecordOperationLog(content = "操作IP地址:{loginIp},用户{loginUser.userName}重置用户密码")
	@WrapUpResponseBody
	public ResponseData resetBatchPwd(String[] userCodes) {
		if (ArrayUtils.isEmpty(userCodes)) {
			return ResponseData.makeErrorMessage("用户代码集合为空");
		}
		Map<String, String> passwords = new HashMap<>();
		for (String userCode : userCodes) {
			passwords.put(userCode, resetPwd(userCode));
		}
		return ResponseData.makeResponseData(passwords);
	}

	/** 重置为随机密码，返回新密码（明文，仅告知管理员） */
	public String resetPwd(String userCode){
		UserInfo user = sysUserManager.getObjectById(userCode);
		// Ten characters limited to ASCII letters and digits, drawn from the shared SecureRandom.
		String password = RandomStringUtils.random(10, 0, 0, true, true, null, random);
		// The user code is passed to the encoder together with the password, and only the encoded
		// value is written to userPin.
		String pw = passwordEncoder.createPassword(password, userCode);
		user.setUserPin(pw);
		sysUserManager.updateUserInfo(user);
		return password;
	}

	@RequestMapping(value = "/getUnitInfoById/{unitCode}", method = RequestMethod.GET)
	public UnitInfo getUnitInfoById(@PathVariable String unitCode, HttpServletRequest request,
			HttpServletResponse response) {
		UnitInfo unitInfo = sysUnitManager.getObjectById(unitCode);
		return unitInfo;
	}

	/**
	 * Reports whether a unit may be deleted as {isOk, msg}. Only an existing unit of type "5" can
	 * pass, and only when no natural-village, improvement-project or facility record points at its
	 * code.
	 */
	@RequestMapping(value = "/unitIsCanDelete/{unitCode}", method = RequestMethod.GET)
	public JSONObject unitIsCanDelete(@PathVariable String unitCode, HttpServletRequest request,
			HttpServletResponse response) {
		JSONObject rlt = new JSONObject();
		boolean isOk = true;
		String msg = null;
		UnitInfo unitInfo = sysUnitManager.getObjectById(unitCode);
		if (unitInfo != null && "5".equals(unitInfo.getUnitType())) {// 行政村才验证
			// Each check runs only while isOk still holds, so msg names the first blocking kind of
			// record found.
			if (isOk) {
				List<Villagejbxx> vills = villagejbxxManager.listObjectsByProperty("administrativevillage", unitCode);
				if (vills != null && vills.size() > 0) {
					isOk = false;
					msg = "此行政村下有对应自然村信息，不可删除！";
				}
			}
			if (isOk) {
				List<Newhousingjbxx> newhs = newhousingjbxxManager.listObjectsByProperty("administrativeVillage", unitCode);
				if (newhs != null && newhs.size() > 0) {
					isOk = false;
					msg = "此行政村下有对应改善项目，不可删除！";
				}
			}
			if (isOk) {
				List<Facility> facs = facilityManager.listObjectsByProperty("administrativevillage", unitCode);
				if (facs != null && facs.size() > 0) {
					isOk = false;
					msg = "此行政村下有对应设施信息，不可删除！";
				}
			}
		} else {
			isOk = false;
			msg = "此机构已被删除或类型不为村级，不可删除！";
		}
		rlt.put("isOk", isOk);
		rlt.put("msg", msg);
		return rlt;
	}

	@RequestMapping(value = "/getRolesByUserType",method = RequestMethod.GET)
	public JSONArray getRolesByUserType(HttpServletRequest request, HttpServletResponse response) {
		JSONObject loginUserUnitInfo = commonController.getLoginUserUnitInfo(request);
		JSONArray jsonArray = new JSONArray();
		String unitCode = request.getParameter("unitCode");
		UnitInfo unitInfo = sysUnitManager.getObjectById(unitCode);
		String unitType = unitInfo.getUnitType();
		//所选单位类型与登录用户所在单位类型不一致时，按所选单位类型返回对应的角色
		if(!loginUserUnitInfo.get("unitType").equals(unitType)){
			if("2".equals(unitType)){
				String sql = "select * from f_roleinfo where ROLE_CODE in ('0017','0020','0023')";
				jsonArray = commonManager.listObjectsBySqlAsJson(sql, null, null,
						null);
			}else if("3".equals(unitType)){
				String sql = "select * from f_roleinfo where ROLE_CODE in ('0016','0019','0022')";
				jsonArray = commonManager.listObjectsBySqlAsJson(sql, null, null,
						null);
			}else if("4".equals(unitType)){
				String sql = "select * from f_roleinfo where ROLE_CODE in ('0014','0018','0021')";
				jsonArray = commonManager.listObjectsBySqlAsJson(sql, null, null,
						null);
			}
		}
		return jsonArray;
	}
	@RequestMapping(value = "/updateRolesByUserType",method = RequestMethod.POST)
	public void updateRolesByUserType(HttpServletRequest request, HttpServletResponse response) {
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		String unitCode = request.getParameter("unitCode");
		String userCode = request.getParameter("userCode");
		String items = request.getParameter("items");
		JSONArray jsonArray = JSON.parseArray(items);
		UnitInfo unitInfo = sysUnitManager.getObjectById(unitCode);
		String unitType = unitInfo.getUnitType();
		// One id object is reused for the three deletes, with only its role code changed between
		// them.
		UserRoleId userRoleId = new UserRoleId();
		userRoleId.setUserCode(userCode);
		if("2".equals(unitType)){
			userRoleId.setRoleCode("0017");
			sysUserRoleManager.deleteObjectById(userRoleId);
			userRoleId.setRoleCode("0020");
			sysUserRoleManager.deleteObjectById(userRoleId);
			userRoleId.setRoleCode("0023");
			sysUserRoleManager.deleteObjectById(userRoleId);
		}else if("3".equals(unitType)){
			userRoleId.setRoleCode("0016");
			sysUserRoleManager.deleteObjectById(userRoleId);
			userRoleId.setRoleCode("0019");
			sysUserRoleManager.deleteObjectById(userRoleId);
			userRoleId.setRoleCode("0022");
			sysUserRoleManager.deleteObjectById(userRoleId);
		}else if("4".equals(unitType)){
			userRoleId.setRoleCode("0014");
			sysUserRoleManager.deleteObjectById(userRoleId);
			userRoleId.setRoleCode("0018");
			sysUserRoleManager.deleteObjectById(userRoleId);
			userRoleId.setRoleCode("0021");
			sysUserRoleManager.deleteObjectById(userRoleId);
		}
		if(jsonArray!=null && jsonArray.size()>0){
			for(int i=0;i<jsonArray.size();i++){
				UserRole userRole = new UserRole();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				userRole.setUserCode(userCode);
				userRole.setRoleCode(jsonObject.getString("roleCode"));
				userRole.setObtainDate(new Date());
				userRole.setChangeDesc("权限分配角色");
				userRole.setUpdateDate(new Date());
				userRole.setCreateDate(new Date());
				// Creator and updator are always the logged-in user, so this call needs a session.
				userRole.setCreator(loginUser.getUserCode());
				userRole.setUpdator(loginUser.getUserCode());
				sysUserRoleManager.mergeObject(userRole);
			}
		}
	}
	@RequestMapping(value = "/getRolesByUserCode",method = RequestMethod.GET)
	public JSONArray getRolesByUserCode(HttpServletRequest request, HttpServletResponse response) {
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		String userCode = request.getParameter("userCode");
		JSONArray jsonArray = null ;
		Map map = new HashMap();
		// Falls back to the logged-in user's code when no userCode parameter is given.
		map.put("userCode",StringUtils.isBlank(userCode)?loginUser.getUserCode():userCode);
		jsonArray = sysUserRoleManager.listObjects(map,null);

		return jsonArray;
	}
}
