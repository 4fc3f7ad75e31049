/*
 * Exposes read-only REST endpoints under /common and public helpers that resolve the logged-in
 * user, their roles and their unit, and that walk the unit hierarchy. Most lookups start from the
 * current unit code in the login details. From there they either climb to ancestors with
 * CodeRepositoryUtil.getParentUnitInfo, capped at seven steps, or descend by matching parentUnit
 * codes. The descent reads the cached unit list from CodeRepositoryUtil, but children of type "4"
 * units are queried through sysUnitManager. The hierarchy results feed the query-parameter
 * builders, which add a unitCodes filter that limits searches to the units a user may see. Role
 * checks compare numeric role codes, where a smaller number ranks higher.
 */
package com.evrirel.common.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.dao.DictionaryMapUtils;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.DataDictionary;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.po.UserInfo;
import com.dranolor.framework.system.po.UserUnit;
import com.dranolor.framework.system.service.DataDictionaryManager;
import com.dranolor.framework.system.service.SysRoleManager;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.framework.system.service.SysUserManager;
import com.dranolor.framework.system.service.SysUserRoleManager;
import com.dranolor.framework.system.service.SysUserUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.VillagejbxxManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 采集/巡检的公共方法封装类
 */
@RestController
@RequestMapping("/common")
public class CommonController extends BaseController {
    @Resource
    private CommonManager commonManager;
    @Resource
    private SysUserUnitManager sysUserUnitManager;
    @Resource
    private SysUserRoleManager sysUserRoleManager;
    @Resource
    private DataDictionaryManager dataDictionaryManager;
    @Resource
    private SysUnitManager sysUnitManager;
    @Resource
    private SysRoleManager sysRoleManager;
    @Resource
    private SysUserManager sysUserManager;
    /**
     * A container-managed instance of this same controller, used in getUnitInfos2 so that
     * getLoginUser is called on the managed bean rather than directly on this.
     */
    @Resource
    private CommonController commonController;
    @Resource
    private VillagejbxxManager villagejbxxManager;

    public CommonManager getCommonManager() {
        return commonManager;
    }

    public void setCommonManager(CommonManager commonManager) {
        this.commonManager = commonManager;
    }

    /**
     * 返回本级与下级单位编码的用户单位关系
     */
    @RequestMapping(value = "/getSelfAndChildUnitCodes/{code}", method = RequestMethod.GET)
    public List<UserUnit> getSelfAndChildUnitCodes(@PathVariable("code") String usercode, HttpServletRequest request) {
        // Stays null when no unit can be found, and getUserUnits then returns an empty list.
        String unitcode = null;
        // && binds tighter than ||, so this reads as (code given and not "now") or no request. The
        // literal "now", or a blank code, with a live request means "use the logged-in user's
        // current unit".
        if (!StringUtils.isBlank(usercode) && !"now".equals(usercode) || request == null) {
            Map<String, Object> fmap = new HashMap<>();
            fmap.put("userCode", usercode);
            List<UserUnit> userunits = sysUserUnitManager.listObjects(fmap, null);
            if (userunits != null && userunits.size() > 0) {
                // Only the first user-unit row is used, so for a user in several units the result
                // depends on the order listObjects returns.
                unitcode = userunits.get(0).getUnitCode();
            }
        } else {
            DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
            unitcode = loginUser.getCurrentUnitCode();
        }

        List<UserUnit> list = getUserUnits(unitcode);
        return list;
    }


    /**
     * 返回本级与下级单位编码的用户关系，由上面的进行转换处理
     */
    public List<String> getSelfAndChildUnitCodes2(String usercode, HttpServletRequest request) {
        // Flattens the user-unit relations from the path-variable overload into just their user
        // codes, keeping order and duplicates.
        List<UserUnit> temps = getSelfAndChildUnitCodes(usercode, request);
        List<String> list = new ArrayList<>();
        if (temps != null && temps.size() > 0) {
            for (UserUnit uu : temps) {
                list.add(uu.getUserCode());
            }
        }
        return list;
    }

    /**
     * 返回本级与下级单位编码的用户关系，由上面的进行转换处理
     */
    public String getSelfAndChildUnitCodes3(String usercode, HttpServletRequest request) {
        List<UserUnit> temps = getSelfAndChildUnitCodes(usercode, request);
        // Builds a quoted, comma-separated list for pasting into SQL, e.g. users u1 and u2 give
        // 'u1','u2'. The trailing comma is cut off after the loop, and an empty input returns "".
        StringBuffer sb = new StringBuffer();
        String str = "";
        if (temps != null && temps.size() > 0) {
            for (UserUnit uu : temps) {
                sb.append("'").append(uu.getUserCode()).append("',");
            }
            str = sb.toString().substring(0, sb.length() - 1);
        }
        return str;
    }

    @GetMapping("/getSelfAndChildUnitCodes")
    public List<UserUnit> getSelfAndChildUnitCodes(HttpServletRequest request) {
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        String unitcode = loginUser.getCurrentUnitCode();
        List<UserUnit> list = getUserUnits(unitcode);
        return list;
    }

    private List<UserUnit> getUserUnits(String unitcode) {
        List<UserUnit> list;
        // A null unit code, for a user with no unit row, yields an empty list rather than a query.
        if (unitcode != null) {
            Map<String, Object> fmap = new HashMap<>();
            // One page with a size of 999999, so in practice every user under the unit is returned
            // in a single call.
            PageDesc pageDesc = new PageDesc(1, 999999, 999999);
            list = sysUserUnitManager.listSubUsersByUnitCode(unitcode, fmap, pageDesc);
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    @GetMapping("/getLoginUserRoles")
    private JSONArray getLoginUserRoles(HttpServletRequest request) {
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        return loginUser.getUserRoles();
    }


    @GetMapping("/getLoginUserMainRole")
    private String getLoginUserMainRole(HttpServletRequest request) {
        // Picks the highest-precedence role the user holds, checking candidates in the array order
        // below, so "sysadmin" wins over "0010", and so on.
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        JSONArray arr = loginUser.getUserRoles();
        String role = null;
        if (arr != null && arr.size() > 0) {
            String[] roles = new String[]{"sysadmin", "0010", "0011", "0012", "0013", "0015"};
            for (String s : roles) {
                for (int i = 0; i < arr.size(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    // Once a role is found, the null check skips all later candidates. The break
                    // only leaves the inner loop. Example: roles 0013 and 0011 give "0011",
                    // because "0011" comes earlier in the candidate list. Returns null when none
                    // match.
                    if (role == null) {
                        if (s.equals(obj.getString("roleCode"))) {
                            role = s;
                            break;
                        }
                    }
                }
            }
        }
        return role;
    }

    @GetMapping("/getLoginUser")
    protected DranolorUserDetails getLoginUser(HttpServletRequest request) {
        return WebOptUtils.getCurrentUserDetails(request);
    }

    @GetMapping("/getLoginUserAndUnit")
    protected JSONObject getLoginUserAndUnit(HttpServletRequest request) {
        JSONObject obj = null;
        // Returns null when nobody is logged in.
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        if (loginUser != null) {
            // Serialising the login details and parsing them back yields a mutable JSONObject to
            // which the extra "unit" key can be added.
            String loginUserStr = JSONObject.toJSONString(loginUser);
            obj = JSONObject.parseObject(loginUserStr);
            JSONObject user = loginUser.getUserInfo();
            // The unit comes from primaryUnit in the user info, not from the current unit, and the
            // key is left out when the code is blank or not found in the cache.
            String primaryUnit = user.getString("primaryUnit");
            if (StringUtils.isNotBlank(primaryUnit)) {
                IUnitInfo iUnitInfo = CodeRepositoryUtil.getUnitInfoByCode(primaryUnit);
                if (iUnitInfo != null) {
                    obj.put("unit", iUnitInfo);
                }
            }
        }
        return obj;
    }


    /**
     * 获取登录用户单位信息
     */
    @GetMapping("/getLoginUserUnitInfo")
    public JSONObject getLoginUserUnitInfo(HttpServletRequest request) {
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        // Uses the first entry of the user's unit list, which may differ from the current unit
        // used by most other endpoints.
        JSONArray arr = loginUser.getUserUnits();
        if (arr != null && arr.size() > 0) {
            JSONObject obj = arr.getJSONObject(0);
            String unitCode = obj.getString("unitCode");
            obj = getUserUnitInfo(unitCode);
            return obj;
        }
        return null;

    }

    /**
     * 根据单位编码获取单位信息
     */
    @RequestMapping(value = "/loadUnitinfoByUnitCode/{unitCode}", method = RequestMethod.GET)
    public JSONObject loadUnitinfoByUnitCode(@PathVariable String unitCode, HttpServletRequest request) {
        return getUserUnitInfo(unitCode);
    }


    public JSONObject getUserUnitInfo(String unitCode) {
        // Only 12-character codes are resolved. Any other length returns null without a lookup.
        if (unitCode.length() == 12) {
            UnitInfo unitInfo = sysUnitManager.getObjectById(unitCode);
            JSONObject obj = (JSONObject) JSONObject.toJSON(unitInfo);
            String district = "";
            String city = null;
            String county = null;
            String town = null;
            String administrativeVillage = null;
            // Walks from the unit itself up through its parents, at most seven steps. Each level's
            // unit type decides which of the city, county and town fields it fills, so the
            // starting unit counts too.
            IUnitInfo pii = unitInfo;
            int depth = 0;
            while (pii != null && depth < 7) {
                String punitCode = pii.getUnitCode();
                if ("1".equals(pii.getUnitType())) {
                    district = pii.getUnitName();
                } else if ("2".equals(pii.getUnitType())) {
                    city = pii.getUnitName();
                    obj.put("city", city);
                    obj.put("cityCode", punitCode);
                } else if ("3".equals(pii.getUnitType())) {
                    county = pii.getUnitName();
                    obj.put("county", county);
                    obj.put("countyCode", punitCode);
                } else if ("4".equals(pii.getUnitType())) {
                    town = pii.getUnitName();
                    obj.put("town", town);
                    obj.put("townCode", punitCode);
                }
                // The loop ends when the cache has no parent, or when the depth cap stops it on a
                // cyclic parent chain.
                pii = CodeRepositoryUtil.getParentUnitInfo(punitCode);
                depth++;
            }

            // Assembles district as the type-1 name followed by the city, county and town names.
            // For a type-4 unit under types 3, 2 and 1 this gives name1+name2+name3+name4. With no
            // type-1 ancestor it starts from the unit's own name instead.
            if (StringUtils.isBlank(district)) {
                district = unitInfo.getUnitName();
            }
            if (StringUtils.isNotBlank(city)) {
                district += city;
            }
            if (StringUtils.isNotBlank(county)) {
                district += county;
            }
            if (StringUtils.isNotBlank(town)) {
                district += town;
            }
            obj.put("district", district);
            return obj;
        }
        return null;
    }

    /**
     * 根据单位级别获取登录用户能创建的单位级别
     */
    @GetMapping("/getDwjbByUserRole")
    private List<DataDictionary> getDwjbByUserRole(HttpServletRequest request) {
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        JSONArray roles = loginUser.getUserRoles();
        // Index in this array stands for the role level. n ends as the largest index among the
        // user's matching roles, so 0012 gives n=2. With no match, or only 0010, n stays 0.
        String[] jb = new String[]{"0010", "0011", "0012", "0013"};
        int n = 0;
        if (roles != null && roles.size() > 0) {
            for (int i = 0; i < roles.size(); i++) {
                JSONObject obj = roles.getJSONObject(i);
                String role = obj.getString("roleCode");
                for (int j = 0; j < jb.length; j++) {
                    if (jb[j].equals(role)) {
                        if (n < j) {
                            n = j;
                        }
                    }
                }
            }
        }
        List<DataDictionary> list = dataDictionaryManager.getDataDictionary("UnitType");
        // Removes the dictionary entries with codes "1" to "n", so a user at role index 2 cannot
        // pick unit types 1 or 2. The break right after remove keeps the for-each from continuing
        // over the changed list.
        for (int i = 1; i < 5; i++) {
            if (n > i - 1) {
                for (DataDictionary d : list) {
                    if (d.getDataCode().equals(i + "")) {
                        list.remove(d);
                        break;
                    }
                }
            }
        }
        return list;
    }


    /**
     * 返回行政区划
     */
    @GetMapping("/getXZQHByLoginUser")
    private JSONArray getXZQHByLoginUser(HttpServletRequest request) {
        String currentUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
        // Includes the user's own unit, since listAllSubUnitsOfCache appends it.
        List<IUnitInfo> listObjects = listAllSubUnitsOfCache(currentUnitCode);
        JSONArray ja = DictionaryMapUtils.objectsToJSONArray(listObjects);
        JSONArray arr = new JSONArray();
        Iterator iterator = ja.iterator();
        String s_unitType = request.getParameter("s_unitType");
        String s_parentUnit = request.getParameter("s_parentUnit");
        while (iterator.hasNext()) {
            Object o = iterator.next();
            // Maps each unit into the dataCode, dataValue and extraCode shape used for dropdowns,
            // adding the parent's name from the cache.
            JSONObject obj = new JSONObject();
            obj.put("dataCode", ((JSONObject) o).getString("unitCode"));
            obj.put("dataValue", ((JSONObject) o).getString("unitName"));
            obj.put("extraCode", ((JSONObject) o).getString("parentUnit"));
            obj.put("parentName", CodeRepositoryUtil.getUnitName(((JSONObject) o).getString("parentUnit")));
            // Optional filters from the request are exact matches on unitType and parentUnit.
            // Units of type "5" are always dropped, whatever the filters say.
            if (!StringUtils.isBlank(s_unitType)) {
                if (StringUtils.isNotBlank(s_unitType) && !s_unitType.equals(((JSONObject) o).getString("unitType"))) {
                    continue;
                }
            }
            if (!StringUtils.isBlank(s_parentUnit)) {
                if (StringUtils.isNotBlank(s_parentUnit) && !s_parentUnit.equals(((JSONObject) o).getString("parentUnit"))) {
                    continue;
                }
            }
            if ("5".equals(((JSONObject) o).getString("unitType"))) {
                continue;
            }
            arr.add(obj);
        }
        return arr;
    }

    @GetMapping("/getUnitInfos")
    private JSONArray getUnitInfos(HttpServletRequest request) {
        String s_unitCode = request.getParameter("s_unitCode");
        String s_unitType = request.getParameter("s_unitType");
        String s_isValid = request.getParameter("s_isValid");
        String s_unitName = request.getParameter("s_unitName");
        // Without an explicit s_unitCode, the search starts from the logged-in user's current
        // unit.
        if (StringUtils.isBlank(s_unitCode)) {
            s_unitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
        }
        List<UnitInfo> listObjects = sysUnitManager.listAllSubUnits(s_unitCode);
        JSONArray ja = DictionaryMapUtils.objectsToJSONArray(listObjects);
        JSONArray arr = new JSONArray();
        Iterator iterator = ja.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            JSONObject obj = (JSONObject) o;
            boolean isAdd = true;
            //判断单位类型
            if (StringUtils.isNotBlank(s_unitType)) {
                isAdd = false;
                // Several types can be requested joined by the letter "a". For example, "2a3"
                // accepts units of type 2 or 3.
                String[] ut = s_unitType.split("a");
                String unitType = obj.getString("unitType");
                for (String s : ut) {
                    if (s.equals(unitType)) {
                        isAdd = true;
                        break;
                    }
                }
            }
            //判断是否启用
            if (isAdd && StringUtils.isNotBlank(s_isValid)) {
                if (s_isValid.equals(obj.getString("isValid"))) {
                    isAdd = true;
                } else {
                    isAdd = false;
                }
            }
            if (isAdd && StringUtils.isNotBlank(s_unitName)) {
                if (obj.getString("unitName") != null && obj.getString("unitName").indexOf(s_unitName) != -1) {
                    isAdd = true;
                } else {
                    isAdd = false;
                }
            }
            if (isAdd) {
                // The dropdown keys are added to the unit's own JSON object, so the result keeps
                // every unit field as well.
                obj.put("dataCode", obj.getString("unitCode"));
                obj.put("dataValue", obj.getString("unitName"));
                obj.put("extraCode", obj.getString("parentUnit"));
                arr.add(obj);
            }
        }
        return arr;
    }



    @GetMapping("/getUnitInfos2")
    private JSONArray getUnitInfos2(HttpServletRequest request, HttpServletResponse response) {
        String unitCode = request.getParameter("unitCode");
        List<IUnitInfo> unitInfos = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();
        // The literal "undefined", as a browser script may send it, is treated like a missing
        // parameter. Only direct children are returned, not the whole subtree.
        if(StringUtils.isNotBlank(unitCode)&&!"undefined".equals(unitCode)){
            unitInfos = listSubUnitsOfCache(unitCode);
        }else{
            unitInfos = listSubUnitsOfCache(commonController.getLoginUser(request).getCurrentUnitCode());
        }
        for(IUnitInfo iUnitInfo:unitInfos){
            JSONObject object = new JSONObject();
            object.put("dataCode", iUnitInfo.getUnitCode());
            object.put("dataValue",iUnitInfo.getUnitName());
            object.put("extraCode",iUnitInfo.getParentUnit());
            jsonArray.add(object);
        }
        return  jsonArray;
    }

    @GetMapping("/loadAdministrativeVillages")
    private List<UnitInfo> loadAdministrativeVillages(HttpServletRequest request, HttpServletResponse response) {
        String parentUnit = request.getParameter("parentUnit");
        // Falls back to the login user's current unit when no parentUnit is given.
        if(StringUtils.isBlank(parentUnit)){
            parentUnit = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
        }
        if(StringUtils.isNotBlank(parentUnit)){
            IUnitInfo pUnit = CodeRepositoryUtil.getUnitInfoByCode(parentUnit);
            // Only a type "4" parent gets its children, read from the database. Any other type, or
            // an unknown code, returns an empty list.
            if(pUnit!=null&& "4".equals(pUnit.getUnitType())) {
                Map<String, Object> filterMap = new HashMap<>();
                filterMap.put("parentUnit", parentUnit);
                List<UnitInfo> units = sysUnitManager.listObjects(filterMap);
                return units;
            }
        }
        return new ArrayList<>();
    }

    @GetMapping("/loadNaturalVillages/{parentUnit}")
    private List<Villagejbxx> loadNaturalVillages(@PathVariable String parentUnit, HttpServletRequest request, HttpServletResponse response) {
        if(StringUtils.isNotBlank(parentUnit)){
            // The parent is loaded from the database rather than the cache, and must be of type
            // "5". Records are filtered on that code as administrativevillage, with villageStatus2
            // set to true.
            IUnitInfo pUnit = sysUnitManager.getObjectById(parentUnit);
            if(pUnit!=null&& "5".equals(pUnit.getUnitType())) {
                Map<String, Object> filterMap = new HashMap<>();
                filterMap.put("administrativevillage", parentUnit);
                filterMap.put("villageStatus2",true);
                List<Villagejbxx> vills = villagejbxxManager.listObjects(filterMap);
                return vills;
            }
        }
        return new ArrayList<>();
    }

    public JSONArray dataDictionaryToJSONArray(List<DataDictionary> list) {
        // A null or empty list gives an empty array, never null.
        JSONArray arr = new JSONArray();
        if (list != null && list.size() > 0) {
            for (DataDictionary d : list) {
                arr.add(d);
            }
        }
        return arr;
    }


    @GetMapping("/getYearList/{num}")
    private JSONArray getYearList(@PathVariable String num, HttpServletRequest request) {
        int len = 10;
        try {
            // A non-numeric num is logged and the default of 10 is kept.
            len = Integer.valueOf(num);
        } catch (Exception e) {
            logger.info(e.getMessage());
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        JSONArray arr = new JSONArray();
        // Counts down from the current year and adds nothing once the year drops below 2018. So it
        // returns at most num entries, and fewer when 2018 is reached first; the loop still runs
        // its full length.
        for (int i = 0; i < len; i++) {
            if (year >= 2018) {
                JSONObject obj = new JSONObject();
                obj.put("year", year);
                year--;
                arr.add(obj);
            }
        }
        return arr;
    }

    @GetMapping("/getYearListUp/{num}")
    private JSONArray getYearListUp(@PathVariable String num, HttpServletRequest request) {
        int len = 10;
        try {
            len = Integer.valueOf(num);
        } catch (Exception e) {
            logger.info(e.getMessage());
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        JSONArray arr = new JSONArray();
        // Counts up from the current year, num entries long, stopping early at 9999.
        for (int i = 0; i < len && year <= 9999; i++) {//年份至多四位
            JSONObject obj = new JSONObject();
            obj.put("year", year);
            year++;
            arr.add(obj);
        }
        return arr;
    }

    /**
     * 返回登录用户分布添加角色
     */
    @GetMapping("/getUserRoleByLoginUSer")
    private JSONArray getUserRoleByLoginUSer(HttpServletRequest request) {
        JSONArray arr = new JSONArray();
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        JSONArray roles = loginUser.getUserRoles();
        // Starts at 13, the lowest of the known levels. Any matching role with a smaller number
        // replaces it, so after the loop role holds the highest level the user has.
        int role = 13;
        int[] codes = new int[]{10, 11, 12, 13};
        String[] names = new String[]{"省级用户", "市级用户", "县区级用户", "镇级用户"};
        for (int i = 0; i < roles.size(); i++) {
            JSONObject obj = roles.getJSONObject(i);
            int temp = 0;
            try {
                // Non-numeric role codes such as "sysadmin" fail to parse and leave temp at 0,
                // which matches no code.
                temp = Integer.valueOf(obj.getString("roleCode"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int code : codes) {
                if (temp == code) {
                    if (role > temp) {
                        role = temp;
                        break;
                    }
                }
            }
        }
        // Returns the user's own level and every level below it. Example: role 0011 gives 0011,
        // 0012 and 0013. "00" is prefixed back because the codes were compared as integers.
        for (int i = 0; i < codes.length; i++) {
            int code = codes[i];
            if (role <= code) {
                JSONObject obj = new JSONObject();
                obj.put("roleCode", "00" + code);
                obj.put("roleName", names[i]);
                arr.add(obj);
            }
        }
        return arr;
    }

    /**
     * 返回单位单位类型，父级单位的下级单位
     */
    @GetMapping("/getUnitList")
    private List<IUnitInfo> getUnitInfoList(HttpServletRequest request) {
        List<IUnitInfo> units = CodeRepositoryUtil.listAllUnits();
        String unitType = request.getParameter("unitType");
        String parentUnit = request.getParameter("parentUnit");
        // With neither filter given, the result is empty rather than every unit.
        if (StringUtils.isBlank(unitType) && StringUtils.isBlank(parentUnit)) {
            return new ArrayList<>();
        }
        List<IUnitInfo> newUnits = new ArrayList<>();
        // parentUnit takes precedence over unitType. An unknown parent code returns an empty list.
        if (StringUtils.isNotBlank(parentUnit)) {
            IUnitInfo punit = CodeRepositoryUtil.getUnitInfoByCode(parentUnit);
            if (punit != null) {
                if ("4".equals(punit.getUnitType())) {
                    // 四级单位，返回其下管理的村的集合
                    Map<String, Object> filterMap = new HashMap<>();
                    filterMap.put("parentUnit", parentUnit);
                    List<UnitInfo> list = sysUnitManager.listObjects(filterMap);
                    if (list != null && list.size() > 0) {
                        for (UnitInfo u : list) {
                            newUnits.add(u);
                        }
                    }
                } else {
                    // Other parent types are matched against the cached unit list for direct
                    // children only.
                    for (IUnitInfo iu : units) {
                        if (parentUnit.equals(iu.getParentUnit())) {
                            newUnits.add(iu);
                        }
                    }
                }
            }
        } else if (StringUtils.isNotBlank(unitType)) {
            for (IUnitInfo iu : units) {
                if (unitType.equals(iu.getUnitType())) {
                    newUnits.add(iu);
                }
            }
        }
        return newUnits;
    }


    public boolean isZj(HttpServletRequest request) {
        //获取角色状态
        boolean isZj = false;
        // True when no numeric role below 13 exists, which also covers users whose only roles are
        // non-numeric or above 13, such as "0015".
        JSONArray roles = getLoginUserRoles(request);
        int role = 13;
        role = getRole(roles, role);
        if (role == 13) {
            isZj = true;
        }
        return isZj;
    }

    /**
     * Returns the smallest numeric roleCode that is below the starting value. Codes that fail to
     * parse are logged and skipped.
     */
    private int getRole(JSONArray roles, int role) {
        if (roles != null && roles.size() > 0) {
            for (int i = 0; i < roles.size(); i++) {
                JSONObject jsonObject = roles.getJSONObject(i);
                try {
                    int temp = Integer.valueOf(jsonObject.getString("roleCode"));
                    if (temp < role) {
                        role = temp;
                    }
                } catch (Exception e) {
                    logger.info(e.getMessage());
                }
            }
        }
        return role;
    }


    @GetMapping("/unitTypeXlk")
    public JSONArray unitTypeXlk(HttpServletRequest request) {
        UnitInfo unitInfo = getCurrentUnitInfo(request);
        List<DataDictionary> dataList = dataDictionaryManager.getDataDictionary("UnitType");
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < dataList.size(); i++) {
            try {
                // isZj is evaluated per entry, and when true the result is empty. Otherwise the
                // result keeps the types whose numeric code is at or below the current unit's
                // level, i.e. not smaller than its type number. Entries that fail to parse are
                // logged and skipped.
                if (!isZj(request) && Integer.valueOf(unitInfo.getUnitType()) <= Integer.valueOf(dataList.get(i).getDataCode())) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("dataCode", dataList.get(i).getDataCode());
                    jsonObject.put("dataValue", dataList.get(i).getDataValue());
                    jsonArray.add(jsonObject);
                }
            } catch (Exception e) {
                logger.info(e.getMessage());
            }
        }
        return jsonArray;
    }

    @GetMapping("/getCurrentUnitInfo")
    public UnitInfo getCurrentUnitInfo(HttpServletRequest request) {
        // Reads from sysUnitManager rather than the cache, so it reflects the stored unit row.
        String currentUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
        return sysUnitManager.getObjectById(currentUnitCode);
    }

    /**
     * 由单位编码转换成对应单位名称
     */
    public String[] getUnitNames(String[] dis) {
        // The result array is parallel to dis. A position stays null for blank input or a code
        // that is not found.
        String[] names = new String[dis.length];
        List<IUnitInfo> units = CodeRepositoryUtil.listAllUnits();
        for (int i = 0; i < dis.length; i++) {
            if (StringUtils.isNotBlank(dis[i])) {
                // Twelve-character codes whose last three characters are not "000" are looked up
                // in the database. All others are searched in the cached unit list.
                if (dis[i].length() == 12 && !"000".equals(dis[i].substring(9))) {
                    UnitInfo unit = sysUnitManager.getObjectById(dis[i]);
                    if (unit != null) {
                        names[i] = unit.getUnitName();
                    }
                    continue;
                }
                for (IUnitInfo unit : units) {
                    if (dis[i].equals(unit.getUnitCode())) {
                        String name = unit.getUnitName();
                        // Type "3" names are prefixed with their parent's name from the same list,
                        // e.g. parent P and county C give "PC".
                        if ("3".equals(unit.getUnitType()) && StringUtils.isNotBlank(unit.getParentUnit())) {
                            for (IUnitInfo unitTemp : units) {
                                if (unit.getParentUnit().equals(unitTemp.getUnitCode())) {
                                    name = unitTemp.getUnitName() + name;
                                    break;
                                }
                            }
                        }
                        names[i] = name;
                        break;
                    }
                }
            }
        }
        return names;
    }

    /**
     * 由单位编码返回列表中对应的单位信息
     */
    public UnitInfo getUnitOfListByCode(List<UnitInfo> list, String unitCode) {
        if (list != null && list.size() > 0) {
            for (UnitInfo unit : list) {
                // Returns null for a null unitCode, an empty list, or no match.
                if (unitCode != null && unitCode.equals(unit.getUnitCode())) {
                    return unit;
                }
            }
        }
        return null;
    }


    /**
     * 返回码本中相应对象
     */
    public static DataDictionary getDataDictionaryOfListByCode(List<DataDictionary> list, String code) {
        // Returns an empty DataDictionary instead of null when nothing matches, so callers can
        // read fields without a null check.
        for (DataDictionary d : list) {
            if (code.equals(d.getDataCode())) {
                return d;
            }
        }
        return new DataDictionary();
    }

    /**
     * 申请状态码对应的说明值
     */
    public String getRemindByStatus(String status) {
        List<DataDictionary> statusList = dataDictionaryManager.getDataDictionary("sjcjStatusType");
        for (DataDictionary d : statusList) {
            if (status.equals(d.getDataCode())) {
                // Returns the entry's description, not its value. An unknown status gives "".
                return d.getDataDesc();
            }
        }
        return "";
    }



    public List<IUnitInfo> listSubUnitsOfCache(String unitCode) {
        List<IUnitInfo> rltList = new ArrayList<>();
        IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(unitCode);
        if (unit != null) {
            // Children of a type "4" unit come from the database. All other levels are taken from
            // the cached list, and only direct children are included.
            if ("4".equals(unit.getUnitType())) {
                // 四级单位，返回其下管理的村的集合
                Map<String, Object> filterMap = new HashMap<>();
                filterMap.put("parentUnit", unitCode);
                List<UnitInfo> list = sysUnitManager.listObjects(filterMap);
                if (list != null && list.size() > 0) {
                    for (UnitInfo u : list) {
                        rltList.add(u);
                    }
                }
            } else {
                List<IUnitInfo> list = CodeRepositoryUtil.listAllUnits();
                for (IUnitInfo iu : list) {
                    // Units without a parent are skipped so that equals is never called on null.
                    if(iu.getParentUnit()!=null){
                        if (iu.getParentUnit().equals(unitCode)) {
                            rltList.add(iu);
                        }
                    }
                }
            }
        }
        return rltList;
    }

    @GetMapping("/listLoginUserUnitSubUnitsOfCache")
    public List<IUnitInfo> listLoginUserUnitSubUnitsOfCache(HttpServletRequest request) {
        String currentUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
        return listSubUnitsOfCache(currentUnitCode);
    }

    /**
     * 包含自己以及子级单位
     */
    public List<IUnitInfo> listSelfAndSubUnitsOfCache(String unitCode) {
        // The unit itself is loaded from the database and placed first, followed by its direct
        // children.
        IUnitInfo u = sysUnitManager.getObjectById(unitCode);
        List<IUnitInfo> rltList = new ArrayList<>();
        rltList.add(u);
        rltList.addAll(listSubUnitsOfCache(unitCode));
        return rltList;
    }



    public List<IUnitInfo> listAllSubUnitsOfCache2(String unitCode) {
        List<IUnitInfo> rltList;
        List<IUnitInfo> list = CodeRepositoryUtil.listAllUnits();
        // This single code returns every cached unit except itself, without walking the tree.
        if ("320000000000".equals(unitCode)) {
            rltList = new ArrayList<>();
            for (IUnitInfo iu : list) {
                if (!"320000000000".equals(iu.getUnitCode())) {
                    rltList.add(iu);
                }
            }
        } else {
            //为了提高效率单独封装层级，提前终止
            rltList = new ArrayList<>();
            // For other codes, descends at most four levels below unitCode by nested parent
            // matching. It stops going deeper at any type "5" unit, and the starting unit itself
            // is not included. Each level rescans the whole list.
            for (IUnitInfo iu : list) {
                if(iu.getParentUnit()!=null){
                    if (iu.getParentUnit().equals(unitCode)) {
                        rltList.add(iu);
                        if (!"5".equals(iu.getUnitType())) {
                            for (IUnitInfo iu1 : list) {
                                if(iu1.getParentUnit()!=null){
                                    if (iu1.getParentUnit().equals(iu.getUnitCode())) {
                                        rltList.add(iu1);
                                        if (!"5".equals(iu1.getUnitType())) {
                                            for (IUnitInfo iu2 : list) {
                                                if(iu2.getParentUnit()!=null){
                                                    if (iu2.getParentUnit().equals(iu1.getUnitCode())) {
                                                        rltList.add(iu2);
                                                        if (!"5".equals(iu2.getUnitType())) {
                                                            for (IUnitInfo iu3 : list) {
                                                                if(iu3.getParentUnit()!=null){
                                                                    if (iu3.getParentUnit().equals(iu2.getUnitCode())) {
                                                                        rltList.add(iu3);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return rltList;
    }

    /**
     * 全部下级单位
     */
    public List<IUnitInfo> listAllSubUnitsOfCache(String unitCode) {
        List<IUnitInfo> rltList = listAllSubUnitsOfCache2(unitCode);
        // Appends the unit itself, loaded from the database, after all its descendants.
        IUnitInfo u = sysUnitManager.getObjectById(unitCode);
        rltList.add(u);
        return rltList;
    }

    /**
     * 全部下级单位(包含村级)
     */
    public List<IUnitInfo> listAllSubUnitsOfCache3(String unitCode) {

        List<IUnitInfo> rltList = listAllSubUnitsOfCache2(unitCode);
        // A copy is extended so that the loop can keep reading rltList. For every type "4" unit
        // found, its children are read from the database and added.
        ArrayList<IUnitInfo> objects = new ArrayList<>(rltList);
        for (IUnitInfo infos : rltList) {
            if ("4".equals(infos.getUnitType())) {
                // 四级单位，返回其下管理的村的集合
                Map<String, Object> filterMap = new HashMap<>();
                filterMap.put("parentUnit", infos.getUnitCode());
                List<UnitInfo> list = sysUnitManager.listObjects(filterMap);
                if (list != null && list.size() > 0) {
                    objects.addAll(list);
                }
            }
        }
        IUnitInfo u = sysUnitManager.getObjectById(unitCode);
        objects.add(u);
        return objects;
    }


    /**
     * 所有下级单位 除村级以外的
     */
    public List<IUnitInfo> listSubUnitsNotIncludedVillageOfCache(String unitCode) {

        // Uses the version that includes the unit itself, then removes every type "5" unit.
        List<IUnitInfo> list = listAllSubUnitsOfCache(unitCode);
        List<IUnitInfo> nList = new ArrayList<>();
        for (IUnitInfo u : list) {
            if (!"5".equals(u.getUnitType())) {
                nList.add(u);
            }
        }
        return nList;
    }

    /**
     * 所有下级单位 除村级以外的
     */
    public List<IUnitInfo> listSubUnitsNotIncludedVillageOfCache2(String unitCode) {

        // Same filter, but based on the descendants only, without the starting unit.
        List<IUnitInfo> list = listAllSubUnitsOfCache2(unitCode);
        List<IUnitInfo> nList = new ArrayList<>();
        for (IUnitInfo u : list) {
            if (!"5".equals(u.getUnitType())) {
                nList.add(u);
            }
        }
        return nList;
    }

    /**
     * 重写请求参数 剔除前缀 s_
     */
    public Map<String,Object> selfCollectRequestParameters(HttpServletRequest request){
        Map<String,Object> searchColumn = collectRequestParameters(request);
        List<String>keys = new ArrayList<>();
        // Keys are copied first because the map is changed inside the next loop. Renaming while
        // iterating keySet directly would fail.
        for(String k:searchColumn.keySet()){
            keys.add(k);
        }
        for(String key:keys){
            if(StringUtils.isNotBlank(key)){
                if(key.startsWith("s_")){
                    String newKey = key.substring(2,key.length());
                    // s_name becomes name. If both name and s_name were sent, the s_ value
                    // overwrites the plain one.
                    searchColumn.put(newKey,searchColumn.remove(key));
                }
            }
        }
        //附加登陆用户对应的单位信息
        String addUserCodes = (String)request.getAttribute("addUserCodes");
        if("T".equals(addUserCodes)||"S".equals(addUserCodes)||"A".equals(addUserCodes)){
            String unitcode = null;
            if("T".equals(addUserCodes)){
                unitcode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
            }else if("A".equals(addUserCodes)){
                unitcode = request.getParameter("parentUnitCode");
                if(StringUtils.isBlank(unitcode)){
                    unitcode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
                }else{
                    IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(unitcode);
                    IUnitInfo unit2 = CodeRepositoryUtil.getUnitInfoByCode(WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode());
                    // The requested unit is replaced by the login unit when its type number is not
                    // greater than the login unit's, i.e. the same or a higher level, or when it
                    // is not below the login unit. Example: login type 3 and requested type 4
                    // descendant is kept; requested type 3 is replaced.
                    if(Integer.valueOf(unit2.getUnitType())>=Integer.valueOf(unit.getUnitType()) || !isSelfOrSubUnit(unit2.getUnitCode(), unitcode)){
                        //查询单位级别大于登陆人所在单位级别或不属于其下级,从登陆人所在单位开始
                        unitcode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
                    }
                }
            }else if("S".equals(addUserCodes)){
                DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
                int level = 0;
                String second = request.getParameter("second");
                if(StringUtils.isBlank(second)){
                    // Each level parameter falls back to the already renamed search map, so
                    // s_second works the same as second.
                    second = (String)searchColumn.get("second");
                }
                String third = request.getParameter("third");
                if(StringUtils.isBlank(third)){
                    third = (String)searchColumn.get("third");
                }
                String fourth = request.getParameter("fourth");
                if(StringUtils.isBlank(fourth)){
                    fourth = (String)searchColumn.get("fourth");
                }
                if(StringUtils.isNotBlank(fourth)){
                    unitcode = fourth;
                    level = 4;
                }else if(StringUtils.isNotBlank(third)){
                    unitcode = third;
                    level = 3;
                }else if(StringUtils.isNotBlank(second)){
                    unitcode = second;
                    level = 2;
                }else{
                    unitcode = loginUser.getCurrentUnitCode();
                    level = 0;
                }
                // Level 0 means no parameter was given and the current unit is already used.
                // Otherwise the same level-and-ancestry check as for A applies, with the chosen
                // level number in place of the requested unit's type.
                if(level>0) {
                    String currentUnitCode = loginUser.getCurrentUnitCode();
                    IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(currentUnitCode);
                    if (Integer.valueOf(unit.getUnitType()) >= level || !isSelfOrSubUnit(currentUnitCode, unitcode)) {
                        //查询单位级别大于登陆人所在单位级别或不属于其下级,从登陆人所在单位开始
                        unitcode = currentUnitCode;
                    }
                }
            }
            //默认可以查看所有的省级信息
            if(!"320000000000".equals(unitcode)){
                // The list holds the unit and all its non-type-5 descendants. An empty result is
                // turned into "-1" so the query matches nothing instead of being unfiltered.
                List<IUnitInfo> units = listSubUnitsNotIncludedVillageOfCache(unitcode);
                if(units==null||units.size()<1){
                    searchColumn.put("unitCodes","-1");
                }else{
                    String[] s = new String[units.size()];
                    for(int i=0;i<units.size();i++){
                        IUnitInfo iu = units.get(i);
                        s[i] = iu.getUnitCode();
                    }
                    searchColumn.put("unitCodes",s);
                }
            }
        }
        return searchColumn;
    }


    public boolean isSelfOrSubUnit(String ancestorCode, String unitCode) {
        // Climbs from unitCode through its parents for at most seven steps. The unit counts as its
        // own ancestor, so equal codes return true.
        IUnitInfo pii = sysUnitManager.getObjectById(unitCode);
        int depth = 0;
        while (pii != null && depth < 7) {
            if (pii.getUnitCode() != null && pii.getUnitCode().equals(ancestorCode)) {
                return true;
            }
            pii = CodeRepositoryUtil.getParentUnitInfo(pii.getUnitCode());
            depth++;
        }
        return false;
    }

    /**
     * 按请求中的用户编码附加单位信息，并返回查询参数与分页信息
     */
    public Map<String,Object> selfCollectRequestParametersWx(HttpServletRequest request){
        Map<String,Object> rlt = new HashMap<>();
        Map<String,Object> searchColumn = collectRequestParameters(request);
        //附加登陆用户对应的单位信息
        String addUserCodes = (String)request.getAttribute("addUserCodes");
        // Only the T mode is handled here, and it uses the primary unit of the userCode request
        // parameter instead of the login session. Without a userCode, "-1" makes the query match
        // nothing.
        if("T".equals(addUserCodes)){
            String userCode = request.getParameter("userCode");
            if(StringUtils.isNotBlank(userCode)){
                UserUnit userUnit = sysUserUnitManager.getPrimaryUnitByUserCode(userCode);
                String unitcode = userUnit.getUnitCode();
                //默认可以查看所有的省级信息
                if(!"320000000000".equals(unitcode)){
                    List<IUnitInfo> units = listSubUnitsNotIncludedVillageOfCache(unitcode);
                    if(units==null||units.size()<1){
                        searchColumn.put("unitCodes","-1");
                    }else{
                        String[] s = new String[units.size()];
                        for(int i=0;i<units.size();i++){
                            IUnitInfo iu = units.get(i);
                            s[i] = iu.getUnitCode();
                        }
                        searchColumn.put("unitCodes",s);
                    }
                }
            }else{
                searchColumn.put("unitCodes","-1");
            }

        }
        // userCode was only needed to pick the units and must not remain as a search column.
        searchColumn.remove("userCode");
        rlt.put("searchColumn",searchColumn);
        String pageSize = request.getParameter("pageSize");
        String pageNo = request.getParameter("pageNo");
        // pageDesc is added only when both values are present. A non-numeric value makes
        // Integer.valueOf throw, and nothing here catches it.
        if(StringUtils.isNotBlank(pageSize)&&StringUtils.isNotBlank(pageNo)){
            int pageSizeI = Integer.valueOf(pageSize);
            int pageNoI = Integer.valueOf(pageNo);
            PageDesc pageDesc = new PageDesc();
            pageDesc.setPageSize(pageSizeI);
            pageDesc.setPageNo(pageNoI);
            rlt.put("pageDesc",pageDesc);
        }

        return rlt;
    }

    /**
     * 若果参数n为0，就会去除str末尾的零
     * 若n>0，通过截取字符取出前n个字符返回
     * 若n<0，就不操作直接返回str
     */
    public String changeStrRemove0(String str,int n){
        String newStr = null;
        try{
            if(n==0){
                // Splits into single characters and steps back over trailing "0"s. For example,
                // "1200" with n=0 ends with n=2 and returns "12".
                String[] temps = str.split("");
                int i = temps.length-1;
                while("0".equals(temps[i])){
                    i--;
                }
                n=i+1;
            }
            newStr = str.substring(0,n);
        }catch(Exception e){
            newStr = str;
        }
        return newStr;
    }




    /**
     * 根据登录人id获取其 单位信息
     */
    public UnitInfo getUnitInfoByUsercode(String userCode) {
        // Returns an empty UnitInfo rather than null when the user has no primary unit row.
        UnitInfo unitInfo = new UnitInfo();
        StringBuffer comHql = new StringBuffer();
        comHql.append("select ui.* from f_Unitinfo ui ");
        comHql.append("left join  f_userunit  uu  on  uu.unit_code = ui.unit_code ");
        comHql.append("left join f_Userinfo  us on uu.user_code= us.user_code ");
        // 转义单引号，防止拼接进SQL时被注入
        comHql.append("where  us.user_code='" + StringUtils.replace(userCode, "'", "''") + "' and uu.is_primary='T' ");
        // Only the first row is used. It is converted through a JSON string into a UnitInfo, so
        // column names must match UnitInfo properties for fields to be filled.
        JSONArray objects = commonManager.listObjectsBySqlAsJson(comHql.toString(), null, null, null);
        if (objects != null && objects.size() > 0) {
            JSONObject jsonObject = objects.getJSONObject(0);
            String JSONStr = JSON.toJSONString(jsonObject);
            unitInfo = (UnitInfo) JSON.parseObject(JSONStr, UnitInfo.class);
        }
        return unitInfo;
    }


    /**
     * 根据用户编码查询用户、单位及角色信息
     */
    @RequestMapping(value = "/getUserInfosByUserCode", method = RequestMethod.GET)
    public Map<String, JSONObject> getUserInfosByUserCode(HttpServletRequest request) {
        String userCode = request.getParameter("userCode");
        JSONObject userInfoJs = new JSONObject();
        JSONObject unitInfoJs = new JSONObject();
        JSONObject userroleJs = new JSONObject();
        // All three keys are always present, and each holds an empty JSONObject when its lookup
        // finds nothing.
        Map<String, JSONObject> userMapInfos = new HashMap<>();
        //基础信息.
        UserInfo userInfo = sysUserManager.getObjectById(userCode);
        if (userInfo != null) {
            userInfoJs = (JSONObject) JSONObject.toJSON(userInfo);
        }
        userMapInfos.put("userInfo", userInfoJs);
        //单位信息
        UserUnit primaryUnitByUserCode = sysUserUnitManager.getPrimaryUnitByUserCode(userCode);
        if (primaryUnitByUserCode != null) {
            UnitInfo unitInfo = sysUnitManager.getObjectById(primaryUnitByUserCode.getUnitCode());
            unitInfoJs = (JSONObject) JSONObject.toJSON(unitInfo);
        }
        userMapInfos.put("unitInfo", unitInfoJs);
        //所属角色
        StringBuffer userroleSql = new StringBuffer();
        // Ordering by role_code ascending makes the first row the lowest code, which is the only
        // row kept below.
        userroleSql.append("select ur. * from f_userrole ur where  ur.user_code='" + StringUtils.replace(userCode, "'", "''") + "' order by role_code asc");
        JSONArray userroles = commonManager.listObjectsBySqlAsJson(userroleSql.toString(), null, null, null);
        if (userroles != null && userroles.size() > 0 && userroles.getJSONObject(0) != null) {
            userroleJs = userroles.getJSONObject(0);
        }
        userMapInfos.put("userRoleInfo", userroleJs);

        return userMapInfos;
    }


    /**
     * 根据 代码 查询码点集合
     */
    @GetMapping("/getDatasByCatalogCode/{catalogCode}")
    public List<DataDictionary> getDatasByCatalogCode(@PathVariable String catalogCode, HttpServletRequest request) {
        // Passes the catalog code straight to the dictionary manager and returns its list as is.
        List<DataDictionary> dataList = dataDictionaryManager.getDataDictionary(catalogCode);
        return dataList;
    }



    public String listSubUnitsNotIncludedVillageOfCacheToStr(String unitCode,String str){
        if(str==null){
            str = "";
        }
        List<IUnitInfo> units = listSubUnitsNotIncludedVillageOfCache(unitCode);
        if(units!=null&&units.size()>0){
            for(IUnitInfo iu:units){
                // Appends quoted codes to str with a comma only when str already has content.
                // Example: "" with units A and B gives 'A','B', while "x" gives x,'A','B'. The
                // unit itself is part of the list.
                if(str.length()<1){
                    str += "'"+iu.getUnitCode()+"'";
                }else{
                    str += ",'"+iu.getUnitCode()+"'";
                }
            }
        }
        return str;
    }


    /**
     * 特定单位编码对应的附属单位编码
     */
    public static final Map<String,String> subUnitcodeMap = new HashMap<>();
    static{
        // Each value is a comma-separated list of codes, and the first entry holds a single code.
        subUnitcodeMap.put("321311000000","321399000000");
        subUnitcodeMap.put("321302000000","321371000000,321398000000");
        subUnitcodeMap.put("320902000000","320971000000,320999000000");
    }


    public IUnitInfo[][] listFixedSubIUnitInfos(String parentUnitCode) {
        IUnitInfo[][] xzqh = null;
        IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(parentUnitCode);
        // Fixed groups of codes, each returned as one row of the result in the order listed here.
        String[] naj = new String[]{"320102000000", "320104000000", "320105000000", "320106000000", "320111000000", "320113000000", "320114000000", "320115000000", "320116000000", "320117000000", "320118000000", "320120000000"};
        String[] wx = new String[]{"320205000000", "320206000000", "320211000000", "320213000000", "320214000000", "320281000000", "320282000000"};
        String[] xz = new String[]{"320321000000", "320322000000", "320324000000", "320382000000", "320381000000", "320312000000", "320305000000", "320371000000"};
        String[] cz = new String[]{"320402000000", "320404000000", "320411000000", "320412000000", "320413000000", "320481000000", "320471000000"};
        String[] sz = new String[]{"320505000000", "320506000000", "320507000000", "320508000000", "320509000000", "320581000000", "320582000000", "320583000000", "320585000000", "320571000000"};
        String[] nt = new String[]{"320602000000", "320611000000", "320612000000", "320623000000", "320681000000", "320682000000", "320684000000", "320685000000", "320671000000"};
        String[] lyg = new String[]{"320722000000", "320723000000", "320724000000", "320707000000", "320706000000"};
        String[] ah = new String[]{"320812000000", "320804000000", "320803000000", "320813000000", "320831000000", "320830000000", "320826000000"};
        String[] yc = new String[]{"320981000000", "320925000000", "320924000000", "320923000000", "320922000000", "320921000000", "320904000000", "320903000000", "320902000000"};
        String[] yz = new String[]{"321002000000", "321003000000", "321012000000", "321023000000", "321081000000", "321084000000", "321071000000", "321074000000", "321076000000"};
        String[] zhj = new String[]{"321102000000", "321111000000", "321112000000", "321171000000", "321181000000", "321182000000", "321183000000", "321173000000"};
        String[] tz = new String[]{"321202000000", "321203000000", "321204000000", "321281000000", "321282000000", "321283000000", "321271000000"};
        String[] sq = new String[]{"321322000000", "321323000000", "321324000000", "321311000000", "321302000000"};
        String[][] codes = {naj, wx, xz, cz, sz, nt, lyg, ah, yc, yz, zhj, tz, sq};
        // Type "1" returns every group. Type "2" returns only the group whose first code shares
        // the parent's first four characters. Type "3" returns the unit itself. Any other type
        // returns null.
        if ("1".equals(unit.getUnitType())) {
            // 全省
            xzqh = new IUnitInfo[codes.length][];
            for (int i = 0; i < codes.length; i++) {
                String[] obj = codes[i];
                IUnitInfo[] countyCodes = new IUnitInfo[obj.length];
                for (int j = 0; j < obj.length; j++) {
                    String code = obj[j];
                    // A code missing from the cache leaves a null element in its row.
                    IUnitInfo iu = CodeRepositoryUtil.getUnitInfoByCode(code);
                    countyCodes[j] = iu;
                }
                xzqh[i] = countyCodes;
            }
        } else if ("2".equals(unit.getUnitType())) {
            xzqh = new IUnitInfo[1][];
            for (int i = 0; i < codes.length; i++) {
                String[] obj = codes[i];
                if (obj[0].substring(0, 4).equals(parentUnitCode.substring(0, 4))) {
                    IUnitInfo[] countyCodes = new IUnitInfo[obj.length];
                    for (int j = 0; j < obj.length; j++) {
                        String code = obj[j];
                        IUnitInfo iu = CodeRepositoryUtil.getUnitInfoByCode(code);
                        countyCodes[j] = iu;
                    }
                    // If no group matches, row 0 stays null.
                    xzqh[0] = countyCodes;
                    break;
                }
            }
        } else if ("3".equals(unit.getUnitType())){
            xzqh = new IUnitInfo[1][1];
            xzqh[0][0] = unit;
        }
        return xzqh;
    }


    public IUnitInfo[][] listFixedSubIUnitInfos2(String parentUnitCode){
        IUnitInfo[][] ius = listFixedSubIUnitInfos(parentUnitCode);
        IUnitInfo[][] newius = new IUnitInfo[ius.length][];
        for (int j = 0; j < ius.length; j++) {
            IUnitInfo[] iu = ius[j];
            // Each row gets one extra slot, filled with the unit whose code is the first four
            // characters of the row's first code plus eight zeros. For example, "320102000000"
            // leads to "320100000000".
            IUnitInfo[] newiu = new IUnitInfo[iu.length+1];
            for(int i=0;i<iu.length;i++){
                newiu[i] = iu[i];
            }
            String unitCode = iu[0].getUnitCode();
            if(StringUtils.isNotBlank(unitCode)) {
                IUnitInfo u = CodeRepositoryUtil.getUnitInfoByCode(unitCode.substring(0, 4) + "00000000");
                newiu[iu.length] = u;
            }
            newius[j] = newiu;
        }
        return newius;
    }



    /**
     * 通过父级单位返回其全部下级单位(除村级以外)
     */
    public String[] loadsubUnitsByParentUnitCode(String parentUnitCode) {
        String[] s = null;
        if (StringUtils.isNotBlank(parentUnitCode)) {
            List<IUnitInfo> units = listSubUnitsNotIncludedVillageOfCache(parentUnitCode);
            // With more than one unit, the codes are copied and parentUnitCode is added at the
            // end. The parent is also already in the list, since the helper includes the starting
            // unit. Otherwise only the parent code is returned, and a blank input gives null.
            if (units != null && units.size() > 1) {
                s = new String[units.size() + 1];
                for (int i = 0; i < units.size(); i++) {
                    IUnitInfo iu = units.get(i);
                    s[i] = iu.getUnitCode();
                }
                s[units.size()] = parentUnitCode;
            } else {
                s = new String[1];
                s[0] = parentUnitCode;
            }
        }
        return s;
    }

}
