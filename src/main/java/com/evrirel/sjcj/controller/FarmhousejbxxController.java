package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.controller.WrapUpResponseBody;
import com.dranolor.framework.core.dao.PageQueryResult;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Projectcheck;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.common.StaticVariable;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.po.FarmHouseStatistics2;
import com.evrirel.common.po.FarmHouseStatistics;
import com.evrirel.common.po.StatisticsList;
import com.evrirel.common.service.CommonManager;
import com.evrirel.common.service.FarmHouseStatistics2Manager;
import com.evrirel.common.service.FarmHouseStatisticsManager;
import com.evrirel.common.service.StatisticsListManager;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.FarmhousereDynamic;
import com.evrirel.sjcj.po.Fundsummary;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.po.RhcHouseInfoChange;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.po.Zklinfo;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.FarmhousereDynamicManager;
import com.evrirel.sjcj.service.FundsummaryManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.HousetoManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.RhcHouseInfoChangeManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.sjcj.service.ZklinfoManager;
import com.evrirel.utils.controller.ImagesController;
import com.evrirel.utils.controller.PmpWfRecordController;
import com.evrirel.utils.po.ArrUtil;
import com.evrirel.utils.po.DateUtil;
import com.evrirel.utils.po.DictionaryUtil;
import com.evrirel.utils.po.ExcelUtil;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;
import com.evrirel.utils.po.IDCardUtil;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.po.PmpWfRecord;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;
import com.evrirel.utils.service.ImagesManager;
import com.evrirel.utils.util.StringUtil;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/sjcj/farmhousejbxx")
public class FarmhousejbxxController extends BaseController {

    /**
     * Used only by export, to log a failure while the workbook is being written to memory.
     */
    private static final Log log = LogFactory.getLog(FarmhousejbxxController.class);

    private static final long serialVersionUID = 1L;

    /** 可保存2022年前实际改善年份的单位代码（逗号分隔），见 application.properties */
    @Value("${farmhouse.allow2019codes2:}")
    private String allow2019codes2;

    /**
     * Main data access for Farmhousejbxx rows. Besides plain reads and saves, it supplies
     * listYhsj, getHouseCnt and the figures behind the getBetterNum group of statistics endpoints.
     */
    @Resource
    private FarmhousejbxxManager farmhousejbxxMag;

    /**
     * housetoManager and housetoMag further down have the same type. The read, save and delete
     * paths use this one, and the sampling and statisticsRw paths use the other.
     */
    @Resource
    private HousetoManager housetoManager;

    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;

    /**
     * Supplies request-parameter collection, the cached unit tree, unit-name lookups, login unit
     * info and the static subUnitcodeMap that several methods consult.
     */
    @Resource
    private CommonController commonController;
    @Resource
    private CommonManager commonManager;
    /**
     * villagejbxxManager and villagejbxxMag share a type, and both are used for village lookups by
     * vid.
     */
    @Resource
    private VillagejbxxManager villagejbxxManager;

    @Resource
    private SysUnitManager sysUnitManager;
    @Resource
    private VillagejbxxManager villagejbxxMag;

    @Resource
    private StatisticsListManager statisticsListManager;

    @Resource
    private FarmHouseStatisticsManager farmHouseStatisticsManager;

    @Resource
    private FarmHouseStatistics2Manager farmHouseStatistics2Manager;

    /**
     * Reads new-housing project records. getFarmhousejbxx copies one into the farmhouse view, and
     * the sampling path reads a project's declared household count and house name.
     */
    @Resource
    private NewhousingjbxxManager newhousingjbxxManager;

    /**
     * Reads FarmhousejbxxHouseVillage rows, which list2, the /wx list, sampling and statisticsRw
     * query in place of plain farmhouse rows.
     */
    @Resource
    private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;
    private String[] dis;

    @Resource
    private HousetoManager housetoMag;

    /**
     * Project check rows. Sampling and statisticsRw query them with the same unit and isbetter
     * filter used for households, with wyear in place of realityyear.
     */
    @Resource
    private ProjectcheckManager projectcheckManager;

    @Resource
    private FundsummaryManager fundsummaryMag;
    /**
     * Zklinfo rows hold changed indicator values per county and joined year string. statisticsNf
     * and rhcTableList switch to them only when the caller sends zklFlag=true.
     */
    @Resource
    private ZklinfoManager zklinfoMag;
    @Resource
    private ImagesManager imagesManager;
    /**
     * When a farmhouse is removed, its images are deleted through this controller's delete method
     * rather than through the manager.
     */
    @Resource
    private ImagesController imagesController;
    /**
     * Holds RhcHouseInfoChange rows keyed by the farmhouse's numeric id, not by its fid.
     */
    @Resource
    private RhcHouseInfoChangeManager rhcHouseInfoChangeMag;
    @Resource
    private FarmhousereDynamicManager farmhousereDynamicManager;
    /**
     * savePmp hands every audit step to this controller as a workflow record.
     */
    @Resource
    private PmpWfRecordController pmpWfRecordController;

    /**
     * @description: 分户列表: 查询所有权人、身份证号或者手机号
     */
    @RequestMapping(method = RequestMethod.GET)
    @WrapUpResponseBody
    public PageQueryResult<Object> list(String[] field, PageDesc pageDesc,
                                        HttpServletRequest request, HttpServletResponse response) {
        // Set on the request before it is handed to selfCollectRequestParameters. The same
        // attribute is set ahead of that call in list2, export, getListForHeatmap and the /wx
        // list.
        request.setAttribute("addUserCodes", "T");
        // Only the literal "true" widens the unit filter below with the extra units mapped in
        // subUnitcodeMap. Any other value, or no value, keeps the plain sub-unit list.
        String subUnitcodeFlag = request.getParameter("subUnitcodeFlag");
        String realityyears = request.getParameter("realityyears");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);

        // parentUnitCode limits results to the non-village sub-units of that unit. When it is
        // blank, no unitCodes filter is added at all, and the search spans whatever the collected
        // parameters allow.
        String parentUnitCode = (String) searchColumn.get("parentUnitCode");
        if (StringUtils.isNotBlank(parentUnitCode)) {
            List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(parentUnitCode);
            if (units != null && units.size() >= 1) {
                String str = "";
                for (int i = 0; i < units.size(); i++) {
                    IUnitInfo iu = units.get(i);
                    // Builds bare codes joined by commas, leaving a trailing comma. For example,
                    // units A and B give "A,B,", and the later split drops the empty tail to yield
                    // ["A","B"].
                    str = str + iu.getUnitCode() + ",";
                    if ("true".equals(subUnitcodeFlag)) {
                        // Every key is compared with the current unit's code. A match splits its
                        // mapped value on commas, and each mapped unit's sub-units are appended to
                        // str through CommonController's version of the string builder.
                        for (String key : commonController.subUnitcodeMap.keySet()) {
                            if (key.equals(iu.getUnitCode())) {
                                String value = commonController.subUnitcodeMap.get(key);
                                String[] vs = value.split(",");
                                for (String v : vs) {
                                    str = commonController.listSubUnitsNotIncludedVillageOfCacheToStr(v, str);
                                }
                            }
                        }
                    }
                }
                String[] s = str.split(",");
                searchColumn.put("unitCodes", s);
            } else {
                // With no sub-units, the filter becomes the single string "-1" instead of an array
                // of codes.
                searchColumn.put("unitCodes", "-1");
            }
        }
        if (StringUtils.isNotBlank(realityyears)) {
            // Several years arrive joined by the letter a, so "2019a2020" becomes ["2019","2020"]
            // under the realityyear key.
            String[] as = realityyears.split("a");
            searchColumn.put("realityyear", as);
        }


        String isbetters = request.getParameter("isbetters");
        String isbeterr = (String) searchColumn.get("isbetter");
        // isbetters is used only when no isbetter value was collected. split("") yields one
        // element per character, so "ST" becomes ["S","T"].
        if (StringUtils.isBlank(isbeterr) && StringUtils.isNotBlank(isbetters)) {
            String[] isb = isbetters.split("");
            searchColumn.put("isbetter", isb);
        }
        String isbetterStr = (String) searchColumn.get("isbetterStr");
        // isbetterStr is applied last and replaces any isbetter value set above. It splits on
        // commas instead of characters.
        if (StringUtils.isNotBlank(isbetterStr)) {
            searchColumn.put("isbetter", isbetterStr.split(","));
        }
        String bettertypeStr = (String) searchColumn.get("bettertypeStr");
        if (StringUtils.isNotBlank(bettertypeStr)) {
            searchColumn.put("bettertype", bettertypeStr.split(","));
        }
        // The comma string is replaced under the same key by its array form. For example, "WH,XS"
        // gives ["WH","XS"].
        String auditStatus = (String) searchColumn.get("auditStatus");
        if (StringUtils.isNotBlank(auditStatus)) {
            searchColumn.put("auditStatus", auditStatus.split(","));
        }

        // The query is paged with pageDesc, so the enrichment below runs only on the rows of the
        // current page.
        JSONArray listObjects = farmhousejbxxMag.listObjectsAsJson(searchColumn, pageDesc);
        // Each row costs two extra lookups: the head of household (isHz "T") for name, ID, phone
        // and family size, and the village for its region names. A row without a head or without a
        // village keeps the values the list query returned.
        for (int i = 0; i < listObjects.size(); i++) {
            JSONObject obj = listObjects.getJSONObject(i);
            Map<String, Object> properties = new HashMap<>();
            properties.put("fid", obj.getString("fid"));
            properties.put("isHz", "T");
            Householdregisterjbxx householdregisterjbxx = (Householdregisterjbxx) householdregisterjbxxManager.getObjectByProperties(properties);
            if (householdregisterjbxx != null) {
                obj.put("fname", householdregisterjbxx.getFname());
                obj.put("pid", householdregisterjbxx.getPid());
                obj.put("tel", householdregisterjbxx.getTel());
                obj.put("familyNum", householdregisterjbxx.getFamilyNum());
            }
            Villagejbxx villagejbxx = (Villagejbxx) villagejbxxMag.getObjectById(obj.getString("vid"));
            if (villagejbxx != null) {
                String districtcode = villagejbxx.getDistrictcode();
                String town = villagejbxx.getTown();
                String administrativevillage = villagejbxx.getAdministrativevillage();
                // The code reads names[0..2] as district, town and administrative village, so the
                // order of this array must match.
                String[] dis = {districtcode, town, administrativevillage};
                String[] names = commonController.getUnitNames(dis);
                obj.put("districtcode", names[0]);
                obj.put("town", names[1]);
                obj.put("administrativevillage", names[2]);
                obj.put("naturalvillage", villagejbxx.getNaturalvillage());
            }
        }

        // The enriched JSON rows and the page description go back together.
        return PageQueryResult.createJSONArrayResult(listObjects, pageDesc);
    }

    @RequestMapping(value = {"/farmhouseChangeList/{unitCode}"}, method = {RequestMethod.GET})
    public void farmhouseChangeList(@PathVariable String unitCode, HttpServletRequest request, HttpServletResponse response) {
        // The filter is built by hand rather than from the collected request parameters. Only
        // realityyear is read from the request.
        Map<String, Object> searchColumn = new HashMap();
        // The unit code 320000000000, or a blank code, adds no unit filter, so records from every
        // unit qualify.
        if (StringUtils.isNotBlank(unitCode) && !"320000000000".equals(unitCode)) {
            List<IUnitInfo> units = this.commonController.listSubUnitsNotIncludedVillageOfCache(unitCode);
            if (units != null && units.size() >= 1) {
                String[] s = new String[units.size()];

                for (int i = 0; i < units.size(); ++i) {
                    IUnitInfo iu = (IUnitInfo) units.get(i);
                    s[i] = iu.getUnitCode();
                }

                searchColumn.put("unitCodes", s);
            } else {
                searchColumn.put("unitCodes", "-1");
            }
        }

        // Rows are requested in vid order. The duplicate test below looks only at the immediately
        // preceding row.
        searchColumn.put("sort", "vid");
        searchColumn.put("isbetter", new String[]{"S", "T"});
        String realityyear = request.getParameter("realityyear");
        if (StringUtils.isNotBlank(realityyear)) {
            searchColumn.put("realityyear", realityyear);
        }

        JSONArray resArray = new JSONArray();
        // Unpaged read of every matching farmhouse.
        List<Farmhousejbxx> farmhousejbxxList = this.farmhousejbxxMag.listObjects(searchColumn);

        for (int i = 0; i < farmhousejbxxList.size(); ++i) {
            boolean isAdd = false;
            Farmhousejbxx far = (Farmhousejbxx) farmhousejbxxList.get(i);
            // A row is a candidate only when all four coordinates are present. A record without a
            // second location is left out of the line list.
            if (far.getLongit() != null && far.getLat() != null && far.getLongit2() != null && far.getLat2() != null) {
                if (i > 0) {
                    Farmhousejbxx pFar = (Farmhousejbxx) farmhousejbxxList.get(i - 1);
                    if (pFar.getLongit() != null && pFar.getLat() != null && pFar.getLongit2() != null && pFar.getLat2() != null) {
                        // The four bit-pattern comparisons together mean that longit or lat
                        // differs from the previous row. Only the first location is compared, so
                        // of two consecutive rows both starting at (118.5, 32.1), only the first
                        // is added.
                        if (Double.doubleToLongBits(far.getLongit()) > Double.doubleToLongBits(pFar.getLongit()) || Double.doubleToLongBits(far.getLongit()) < Double.doubleToLongBits(pFar.getLongit()) || Double.doubleToLongBits(far.getLat()) > Double.doubleToLongBits(pFar.getLat()) || Double.doubleToLongBits(far.getLat()) < Double.doubleToLongBits(pFar.getLat())) {
                            isAdd = true;
                        }
                    } else {
                        isAdd = true;
                    }
                } else {
                    isAdd = true;
                }
            }

            if (isAdd) {
                // Each entry is a 2x2 array. The first pair is (longit, lat) and the second pair
                // is (longit2, lat2).
                Double[][] obj = new Double[][]{{far.getLongit(), far.getLat()}, {far.getLongit2(), far.getLat2()}};
                resArray.add(obj);
            }
        }

        // The array is written straight to the response, and the method itself returns nothing.
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }
    
    /**
     * @description: 按街道统计各年度的村数
     */
    @RequestMapping(value = {"/villagejbxxCount/{unitCode}"}, method = {RequestMethod.GET})
    public JSONObject villagejbxxCount(@PathVariable String unitCode, HttpServletRequest request, HttpServletResponse response) {
        JSONObject rlt =new JSONObject();
        // Only a 12-character code is processed. Any other value, including null, returns an empty
        // JSON object.
        if (unitCode != null && unitCode.length() == 12) {
            // The unit itself and its sub-units, as returned by CodeRepositoryUtil.getSubUnits,
            // are sent back with the counts.
            IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(unitCode);
            rlt.put("unitinfo",unit);
            List<IUnitInfo> units = CodeRepositoryUtil.getSubUnits(unitCode);
            rlt.put("units",units);
            // The year axis is fixed. Records with other reality years are counted by the SQL but
            // never placed in the result.
            Integer[] years = new Integer[]{2018, 2019, 2020, 2021,2022};
            rlt.put("years",years);
            // The inner query keeps one row per year, parent unit and village, so the outer count
            // is the number of distinct villages. The prefix is the first four characters with any
            // single quote doubled. For example, "320381000000" gives like '3203%'.
            String sql = "select a.REALITYYEAR,a.PARENT_UNIT,count(*) from (select t.REALITYYEAR,t2.PARENT_UNIT,t.vid from FARMHOUSEJBXX t left join f_unitinfo t2 on(t.UNIT_CODE =t2.UNIT_CODE) where t.UNIT_CODE like '" + unitCode.substring(0, 4).replace("'", "''") + "%' and t.REALITYYEAR is not null group by t.REALITYYEAR,t2.PARENT_UNIT,t.vid) a group by a.REALITYYEAR,a.PARENT_UNIT";
            // The loop below reads the result rows under the keys parentUnit, count and
            // realityyear.
            JSONArray listObjects = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
            JSONArray arr = new JSONArray();
            // Creates one entry per year and sub-unit with count 0, then copies the count of the
            // first SQL row whose parent unit and year both match.
            for (Integer year:years){
                for (IUnitInfo u: units){
                    JSONObject newObj = new JSONObject();
                    newObj.put("unitName",u.getUnitName());
                    newObj.put("year",year);
                    newObj.put("count",0);
                    for(int i=0;i<listObjects.size();i++){
                        JSONObject obj = listObjects.getJSONObject(i);
                        String parentUnit = obj.getString("parentUnit");
                        Long count = obj.getLong("count");
                        Integer realityyear = obj.getInteger("realityyear");
                        if(u.getUnitCode().equals(parentUnit) && year.equals(realityyear)){
                            newObj.put("count",count);
                            break;
                        }
                    }
                    // Entries are added year by year. Each year lists every sub-unit in the order
                    // returned by getSubUnits.
                    arr.add(newObj);
                }
            }
            /** 按规则修改 **/
            for(int i=0;i<years.length;i++){
                // Worked example with raw counts 2018=1, 2019=4, 2020=3, 2021=5. 2018 becomes 4/2
                // = 2 and 2019 stays 4. 2020 becomes 3+4 = 7, and 2021 becomes 5+7 = 12, because
                // the previous year was already accumulated when the loop reached it.
                Integer year = years[i];
                for (IUnitInfo u: units){
                    JSONObject obj = loadCountByUnitCodeAndYear(u.getUnitName(),year,arr);
                    if(obj!=null){
                        // Index 0 reads index 1, which this loop never changes, so the halving
                        // always uses the raw next-year count.
                        if(i==0){
                            /** 第一年，取下一年村数的一半 **/
                            Integer l_year = years[i+1];
                            JSONObject obj2 = loadCountByUnitCodeAndYear(u.getUnitName(),l_year,arr);
                            if(obj2!=null) {
                                Long count = obj2.getLong("count");
                                if(count>0){
                                    // Long division truncates, so a next-year count of 7 gives 3.
                                    // A next-year count of 0 leaves the first year's own value.
                                    obj.put("count",count/2);
                                }
                            } else{
                                System.out.println("循环为空2："+u.getUnitName()+year);
                            }
                        } else if (i!=1) {
                            /** 第三年起，累加前一年的村数 **/
                            Integer p_year = years[i-1];
                            // For i of 3 or more, years[i-1] is an entry already accumulated in an
                            // earlier pass, which turns these counts into running totals.
                            JSONObject obj2 = loadCountByUnitCodeAndYear(u.getUnitName(),p_year,arr);
                            if(obj2!=null) {
                                Long count = obj2.getLong("count");
                                if(count>0){
                                    obj.put("count",obj.getLong("count") + count);
                                }
                            } else{
                                System.out.println("循环为空3："+u.getUnitName()+year);
                            }
                        }
                    }else{
                        System.out.println("循环为空0："+u.getUnitName()+year);
                    }
                }
            }
            rlt.put("arr",arr);
        }
        return rlt;
    }

    /**
     * Linear search over arr for the first entry with the same unit name and year, returning null
     * when none matches. Matching is by name, so two sub-units with identical names share one
     * entry. unitName must not be null.
     */
    public JSONObject loadCountByUnitCodeAndYear(String unitName, Integer year, JSONArray arr){
        for (int j=0;j<arr.size();j++){
            JSONObject obj = arr.getJSONObject(j);
            String obj_n = obj.getString("unitName");
            Integer obj_y = obj.getInteger("year");
            if(unitName.equals(obj_n) && year.equals(obj_y)){
                return obj;
            }
        }
        return null;
    }
    /**
     * @return com.dranolor.framework.core.dao.PageQueryResult<java.lang.Object>
     * @description: 农房列表
     */
    @RequestMapping(value = {"/farmListByNewId"}, method = {RequestMethod.GET})
    public PageQueryResult<Object> farmListByNewId(PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {

        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // hid is read raw from the request. Without it no query runs, and the page result is built
        // from a null array.
        String hid = request.getParameter("hid");
        String isbetter = (String) searchColumn.get("isbetter");
        String planyear = (String) searchColumn.get("planyear");
        String realityyear = (String) searchColumn.get("realityyear");
        String isOld = (String) searchColumn.get("isOld");

        JSONArray listObjects = null;
        if (hid != null) {
            String sql = "";
            // isOld "T" switches the base table to FARMHOUSEJBXX_OLD. The HOUSETO join and the
            // filters stay the same.
            if ("T".equals(isOld)) {
                // Every request value placed in this SQL first passes through
                // StringUtil.escapeSql.
                sql += "select t.* from FARMHOUSEJBXX_OLD t left join HOUSETO t2 on(t.fid = t2.fid) where t2.hid='" + StringUtil.escapeSql(hid) + "'";
            } else {
                sql += "select t.* from FARMHOUSEJBXX t left join HOUSETO t2 on(t.fid = t2.fid) where t2.hid='" + StringUtil.escapeSql(hid) + "'";
            }
            // Each non-blank filter adds one AND clause, and blank ones are left out.
            if (StringUtils.isNotBlank(isbetter)) {
                sql += "  and isbetter='" + StringUtil.escapeSql(isbetter) + "' ";
            }
            if (StringUtils.isNotBlank(planyear)) {
                sql += "  and planyear='" + StringUtil.escapeSql(planyear) + "'";
            }
            if (StringUtils.isNotBlank(realityyear)) {
                sql += "  and realityyear='" + StringUtil.escapeSql(realityyear) + "'";
            }
            // pageDesc is handed to the SQL query, so only one page is read.
            listObjects = commonManager.listObjectsBySqlAsJson(sql, null, null, pageDesc);
            // Same enrichment as list: the head of household from Householdregisterjbxx, and the
            // region names from the village.
            for (int i = 0; i < listObjects.size(); i++) {
                JSONObject obj = listObjects.getJSONObject(i);
                Map<String, Object> properties = new HashMap();
                properties.put("fid", obj.getString("fid"));
                properties.put("isHz", "T");
                Householdregisterjbxx householdregisterjbxx = (Householdregisterjbxx) householdregisterjbxxManager.getObjectByProperties(properties);
                if (householdregisterjbxx != null) {
                    obj.put("fname", householdregisterjbxx.getFname());
                    obj.put("pid", householdregisterjbxx.getPid());
                    obj.put("tel", householdregisterjbxx.getTel());
                    obj.put("familyNum", householdregisterjbxx.getFamilyNum());
                }
                Villagejbxx villagejbxx = (Villagejbxx) villagejbxxMag.getObjectById(obj.getString("vid"));
                if (villagejbxx != null) {
                    String districtcode = villagejbxx.getDistrictcode();
                    String town = villagejbxx.getTown();
                    String administrativevillage = villagejbxx.getAdministrativevillage();
                    String[] dis = {districtcode, town, administrativevillage};
                    String[] names = commonController.getUnitNames(dis);
                    obj.put("districtcode", names[0]);
                    obj.put("town", names[1]);
                    obj.put("administrativevillage", names[2]);
                    obj.put("naturalvillage", villagejbxx.getNaturalvillage());
                }

            }

        }

        return PageQueryResult.createJSONArrayResult(listObjects, pageDesc);
    }

    @RequestMapping(value = {"/list2"}, method = {RequestMethod.GET})
    public JSONArray list2(HttpServletRequest request, HttpServletResponse response) {
        request.setAttribute("addUserCodes", "T");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);

        String vid = request.getParameter("vid");
        // sid names a StatisticsList. It is used when planYear is "F", and by the exclusion list
        // when stype is "2".
        String sid = request.getParameter("sid");
        String stype = request.getParameter("stype");
        if (StringUtils.isNotBlank(vid)) {
            // vid accepts several ids joined by commas and is stored back as an array.
            String[] vids = vid.split(",");
            searchColumn.put("vid", vids);
        }

        String isbetters = request.getParameter("isbetters");
        if (StringUtils.isNotBlank(isbetters)) {
            // One element per character, so "ST" gives ["S","T"]. This overwrites any collected
            // isbetter value.
            String[] isb = isbetters.split("");
            searchColumn.put("isbetter", isb);
        }


        String planYear = request.getParameter("planYear");
        // Only planYear "F" together with a sid adds unPlanyear, taken from the StatisticsList's
        // syear. A missing list or a missing year adds nothing.
        if ("F".equals(planYear) && StringUtils.isNotBlank(sid)) {
            StatisticsList sl = (StatisticsList) statisticsListManager.getObjectById(sid);
            if (sl != null) {
                if (sl.getSyear() != null) {
                    searchColumn.put("unPlanyear", sl.getSyear());
                }
            }
        }
        // stype "2" excludes farmhouses already tied to FarmHouseStatistics2: those with status
        // "00" anywhere, plus those in this sid. For example, status-00 fids {a,b} and sid fids
        // {b,c} give fidNotIn [a,b,c]. The second put replaces the first with the merged list.
        if ("2".equals(stype) && StringUtils.isNotBlank(sid)) {
            ArrayList<String> fids = new ArrayList<>();
            List<FarmHouseStatistics2> farmHouseStatistics2List = farmHouseStatistics2Manager.listObjectsByProperty("status", "00");
            List<FarmHouseStatistics2> farmHouseStatistics2List2 = farmHouseStatistics2Manager.listObjectsByProperty("sid", sid);
            if (farmHouseStatistics2List != null && farmHouseStatistics2List.size() > 0) {
                for (FarmHouseStatistics2 farmHouseStatistics2 : farmHouseStatistics2List) {
                    fids.add(farmHouseStatistics2.getFid());
                }
                searchColumn.put("fidNotIn", fids.toArray());
            }
            if (farmHouseStatistics2List2 != null && farmHouseStatistics2List2.size() > 0) {
                for (FarmHouseStatistics2 farmHouseStatistics2 : farmHouseStatistics2List2) {
                    if (!fids.contains(farmHouseStatistics2.getFid())) {
                        fids.add(farmHouseStatistics2.getFid());
                    }
                }
                searchColumn.put("fidNotIn", fids.toArray());
            }
        }

        // villageStatus2 is set to true on every call to this list.
        searchColumn.put("villageStatus2", true);

        // These raw keys were already turned into isbetter, unPlanyear and fidNotIn above, so they
        // are dropped before the query.
        searchColumn.remove("isbetters");
        searchColumn.remove("planYear");
        searchColumn.remove("sid");
        // Unpaged, so the whole matching set is returned in one array.
        List<FarmhousejbxxHouseVillage> listObjects = farmhousejbxxHouseVillageManager.listObjects(searchColumn);
        JSONArray arr = new JSONArray();
        for (int i = 0; i < listObjects.size(); i++) {
            FarmhousejbxxHouseVillage fh = listObjects.get(i);
            // Converted to JSONObject so the region codes can be replaced with names in place.
            JSONObject obj = (JSONObject) JSONObject.toJSON(fh);
            String districtcode = (String) obj.get("districtcode");
            String town = (String) obj.get("town");
            String administrativevillage = (String) obj.get("administrativevillage");
            String[] dis = {districtcode, town, administrativevillage};
            String[] names = commonController.getUnitNames(dis);
            obj.put("districtcode", names[0]);
            obj.put("town", names[1]);
            obj.put("administrativevillage", names[2]);

            arr.add(obj);
        }
        return arr;
    }

    /**
     * 农房信息
     */
    @GetMapping(value = "/{fid}")
    public void getFarmhousejbxx(@PathVariable String fid, HttpServletResponse response) {
        // fid must name an existing record, because the result is used at once without a null
        // check.
        Farmhousejbxx farmhousejbxx = farmhousejbxxMag.getObjectById(fid);
        String vid = farmhousejbxx.getVid();
        if (StringUtils.isNotBlank(vid)) {
            Villagejbxx villagejbxx = villagejbxxManager.getObjectById(vid);
            if (villagejbxx != null) {
                // administrativeVillage keeps the code. dz gets the names joined with "-", with
                // the natural village appended without a separator, so "A-B-C" plus "D" gives
                // "A-B-CD".
                farmhousejbxx.setAdministrativeVillage(villagejbxx.getAdministrativevillage());
                String districtcode = villagejbxx.getDistrictcode();//获取行政区划code
                String town = villagejbxx.getTown();//获取镇
                String administrativevillage = villagejbxx.getAdministrativevillage();
                String[] dis = {districtcode, town, administrativevillage};
                String[] names = commonController.getUnitNames(dis);
                farmhousejbxx.setDz(names[0] + "-" + names[1] + "-" + names[2] + villagejbxx.getNaturalvillage());
            }

            // This block sits inside the vid check, so a farmhouse without a village never
            // receives the RhcHouseInfoChange values. An id of null or 0 skips the lookup.
            if (farmhousejbxx.getId() != null && farmhousejbxx.getId() != 0) {
                RhcHouseInfoChange infoChange = rhcHouseInfoChangeMag.getObjectById(farmhousejbxx.getId());
                if (infoChange != null) {
                    // Area, storeys and structure are taken from the change record only where the
                    // farmhouse field is empty. The two safety fields are overwritten whenever a
                    // change record exists.
                    if (farmhousejbxx.getHomestead() == null) {
                        farmhousejbxx.setHomestead(infoChange.getBuildArea());
                    }
                    if (farmhousejbxx.getLayernum() == null) {
                        farmhousejbxx.setLayernum((long) infoChange.getBuildStorey());
                    }
                    if (StringUtils.isBlank(farmhousejbxx.getHousingstructure())) {
                        farmhousejbxx.setHousingstructure(String.valueOf(infoChange.getStructType()));
                    }

                    farmhousejbxx.setHouseSafeJudge(infoChange.getHouseSafeJudge());
                    farmhousejbxx.setHouseSafeDefine(infoChange.getHouseSafeDefine());
                }

            }
        }

        // Lists every household record for the fid, both the head and the members.
        farmhousejbxx.setHouseholdregisterjbxxList(householdregisterjbxxManager.listObjectsByProperty("fid", fid));

        List<Houseto> tos = housetoManager.listObjectsByProperty("fid", fid);
        if (tos != null && tos.size() > 0) {
            // When several Houseto links exist, only the first one is used.
            Houseto to = tos.get(0);
            Newhousingjbxx newhousingjbxx = newhousingjbxxManager.getObjectById(to.getHid());
            if (newhousingjbxx != null) {
                farmhousejbxx.copyNewhousingjbxx(newhousingjbxx);
            }
        }

        // The assembled record is written to the response, and the method returns nothing.
        JsonResultUtils.writeSingleDataJson(farmhousejbxx, response);
    }

    /**
     * 农房信息管理农房信息保存（新增、修改）
     */
    @RequestMapping(method = RequestMethod.POST)
    public Farmhousejbxx createFarmhousejbxx(@Valid Farmhousejbxx farmhousejbxx, HttpServletRequest request, HttpServletResponse response) {

        // Requires a logged-in user. The user code, user name and current unit are stamped on new
        // records below.
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        String hid = request.getParameter("hid");
        String userCode = loginUser.getUserCode();
        // userName is read as a string from the login's user info.
        String userName = (String) loginUser.getUserInfo().getString("userName");
        // The current unit is stamped on new records and scopes the ID uniqueness checks. It is
        // also compared against the allow list, so it must not be null when that check runs.
        String unitCode = loginUser.getCurrentUnitCode();
        Date date = new Date();
        Long oldRealityyear = null;
        String fid = farmhousejbxx.getFid();
        // An empty fid is turned into null, so the request is handled as a new record.
        if (fid != null && fid.length() < 1) {
            fid = null;
            farmhousejbxx.setFid(fid);
        }
        // newHid names the new-housing project to link the farmhouse to. It may be absent.
        String newHid = farmhousejbxx.getNewHid();
        //修改
        if (StringUtils.isNotBlank(hid) && StringUtils.isNotBlank(fid)) {
            //农房信息回显
            Farmhousejbxx dbf = farmhousejbxxMag.getObjectById(fid);
            // Edit path, taken only when both hid and fid are present. The old change row is
            // deleted first, and it is rebuilt further down when the head's ID is found by
            // listYhsj.
            if (dbf.getId() != null) {
                rhcHouseInfoChangeMag.deleteObjectById(dbf.getId());
            }
            oldRealityyear = dbf.getRealityyear();
            // Non-null request fields are copied onto the stored record, which then stands in for
            // the request object for the rest of the method.
            dbf.copyNotNullProperty(farmhousejbxx);
            farmhousejbxx = dbf;
            // On edit, isbetter "D" is cleared and the audit status is reset to "WH".
            if ("D".equals(farmhousejbxx.getIsbetter())) {
                farmhousejbxx.setAuditStatus("WH");
                farmhousejbxx.setIsbetter("");
            }
        } else {
            // On create, isbetter "F" is stored as an empty string, and the owner fields and
            // status "WH" are set.
            if ("F".equals(farmhousejbxx.getIsbetter())) {
                farmhousejbxx.setIsbetter("");
            }
            farmhousejbxx.setUserCode(userCode);
            farmhousejbxx.setUserName(userName);
            farmhousejbxx.setUnitCode(unitCode);
            farmhousejbxx.setCreatetime(date);
            farmhousejbxx.setAuditStatus("WH");
        }
        // updatetime is set on both the create and the edit path.
        farmhousejbxx.setUpdatetime(date);

        // A confirmed improvement (isbetter "S") dated before 2022 is refused unless the user's
        // current unit appears in the allow2019codes2 list. For example, list "A,B" with unit "B"
        // allows the save, while unit "C" gets the lock message.
        if ("S".equals(farmhousejbxx.getIsbetter()) && farmhousejbxx.getRealityyear() != null && farmhousejbxx.getRealityyear() < 2022) {
            boolean b = true;
            String allow2019codes = allow2019codes2;//自定义权限Code
            if (StringUtils.isNotBlank(allow2019codes)) {
                String[] allow2019code = allow2019codes.split(",");
                for (String allow : allow2019code) {
                    // Comparison is exact per code, so spaces around the commas in the property
                    // prevent a match.
                    if (unitCode.equals(allow)) {
                        b = false;
                        break;
                    }
                }
            }
            if (b) {
                JsonResultUtils.writeErrorMessageJson("2022年前确认改善农房清单已锁定，实际改善年份请勿填写2022年前！", response);
                return null;
            }
        }

        String vid = farmhousejbxx.getVid();//获取自然村id
        // All remaining work runs only when a village id is given. Otherwise the method ends with
        // the empty-village message.
        if (StringUtils.isNotBlank(vid)) {
            Villagejbxx villagejbxx = villagejbxxMag.getObjectById(vid);
            // vid must resolve to a village record. This also lets the coordinate fallback further
            // down rely on the village existing.
            if (villagejbxx == null) {
                JsonResultUtils.writeErrorMessageJson("选择自然村信息错误！信息保存失败！<br>请选择自然村下拉选项，请勿直接输入自然村名称，若自然村下拉为空，请在村庄基础信息模块添加自然村信息！", response);
                return null;
            }

            //改善类型为1或2时清空房屋关联信息，否则按所选改善项目重建关联
            if ("1".equals(farmhousejbxx.getBettertype()) || "2".equals(farmhousejbxx.getBettertype())) {
                // Bettertype 1 or 2 removes every project link for this fid.
                List<Houseto> tos = housetoManager.listObjectsByProperty("fid", fid);
                if (tos != null && tos.size() > 0) {
                    for (Houseto to : tos) {
                        housetoManager.deleteObject(to);
                    }
                }
            } else {
                if (StringUtils.isNotBlank(newHid)) {
                    // A given project id must exist. A bad one stops the save before anything is
                    // written.
                    Newhousingjbxx newhousingjbxx = newhousingjbxxManager.getObjectById(newHid);
                    if (newhousingjbxx == null) {
                        JsonResultUtils.writeErrorMessageJson("选择改善项目信息错误！保存失败！请重新选择改善项目！", response);
                        return null;
                    }

                    List<Houseto> tos = housetoManager.listObjectsByProperty("fid", fid);
                    // Links are deleted only when more than one exists. A single existing link
                    // stays, and the new one is merged after the farmhouse save.
                    if (tos != null && tos.size() > 1) {
                        for (Houseto to : tos) {
                            housetoManager.deleteObject(to);
                        }
                    }
                }
            }

            // pid is the head of household's ID number, and it must pass IDCardUtil before
            // anything is saved.
            String pid = request.getParameter("pid");
            /**
             * 验证户主身份证是否合法
             */
            if (!IDCardUtil.isIDCard(pid)) {
                JsonResultUtils.writeErrorMessageJson("户主身份证校验失败！信息保存失败！", response);
                return null;
            }

            /**
             * 验证家庭成员身份证防止重复录入
             */


            int memberCnt = 0;//户成员数量
            // memberCnt says how many pid_i and fname_i parameter sets to read. A non-numeric
            // value throws NumberFormatException.
            if (StringUtils.isNotBlank(request.getParameter("memberCnt"))) {
                memberCnt = Integer.parseInt(request.getParameter("memberCnt"));
            }

            // Family size counts the head plus each member whose pid is longer than one character.
            // For example, memberCnt 3 with pid_1 empty gives familyNum 3.
            int familyNum = 1;
            for (int i = 0; i < memberCnt; i++) {
                String pidi = request.getParameter("pid_" + i);
                if (pidi != null && pidi.length() > 1) {
                    familyNum++;
                    /**
                     * 验证家庭成员身份证是否合法
                     */
                    if (!IDCardUtil.isIDCard(pidi)) {
                        String name = request.getParameter("fname_" + i);
                        JsonResultUtils.writeErrorMessageJson("家庭成员【" + name + "】身份证【" + pidi + "】校验失败！信息保存失败！", response);
                        return null;
                    }

                    // num is the third and fourth digits of the farmhouse's unit code, read as an
                    // integer, so "320500000000" gives 5. On create that code was just set from
                    // the login, and on edit it is the stored one.
                    Map map = new HashMap<>();
                    map.put("pid", pidi);
                    map.put("num", Integer.parseInt(farmhousejbxx.getUnitCode().substring(2, 4)));
                    // Any row returned for the member's ID rejects the whole save.
                    JSONArray listYhsj = farmhousejbxxMag.listYhsj(loginUser.getCurrentUnitCode(), map, null);
                    //农房数据是否已存在
                    if (listYhsj != null && listYhsj.size() > 0) {
                        String name = request.getParameter("fname_" + i);
                        JsonResultUtils.writeErrorMessageJson("家庭成员【" + name + "】身份证【" + pidi + "】已存在于农房排查数据中！信息保存失败！", response);
                        return null;
                    }

                    // A member ID already stored as a head of household in the same unit is
                    // rejected.
                    if (!idIsNotRepeat(pidi, unitCode)) {
                        String name = request.getParameter("fname_" + i);
                        JsonResultUtils.writeErrorMessageJson("家庭成员【" + name + "】身份证【" + pidi + "】已被录入成户主信息！请删除该家庭成员再录入！", response);
                        return null;
                    }

                }
            }


            Householdregisterjbxx householdregisterjbxx;
            // With hid, the existing head record is loaded. Changing its ID requires the same
            // uniqueness check as a new head.
            if (StringUtils.isNotBlank(hid)) {
                //户主回显
                householdregisterjbxx = householdregisterjbxxManager.getObjectById(hid);
                //修改身份证
                if (!pid.equals(householdregisterjbxx.getPid())) {
                    if (!idIsNotRepeat(pid, unitCode)) {//验证身份证重复录入
                        JsonResultUtils.writeErrorMessageJson("更改的户主身份证已录入系统！请勿重复录入！信息保存失败！", response);
                        return null;
                    }
                    householdregisterjbxx.setPid(pid);
                }

            } else {
                // For a new head, the ID must not already be a head in this unit.
                if (!idIsNotRepeat(pid, unitCode)) {//验证身份证重复录入
                    JsonResultUtils.writeErrorMessageJson("新增的户主身份证已录入系统！请勿重复录入！信息保存失败！", response);
                    return null;
                }
                householdregisterjbxx = new Householdregisterjbxx();
                householdregisterjbxx.setPid(pid);
                householdregisterjbxx.setUserCode(userCode);
                householdregisterjbxx.setUserName(userName);
                householdregisterjbxx.setUnitCode(unitCode);
                householdregisterjbxx.setCreateTime(date);
            }
            //房屋经纬度等于村庄经纬度
            if ((farmhousejbxx.getLongit() == null || farmhousejbxx.getLat() == null) && farmhousejbxx.getVid() != null) {
                // Missing farmhouse coordinates are filled from the village, each coordinate only
                // if the village has it.
                Villagejbxx villagejbxx1 = villagejbxxMag.getObjectById(farmhousejbxx.getVid());
                if (villagejbxx1.getLongit() != null) {
                    farmhousejbxx.setLongit(villagejbxx1.getLongit());
                }
                if (villagejbxx1.getLat() != null) {
                    farmhousejbxx.setLat(villagejbxx1.getLat());
                }
            }

            // The head's ID is looked up the same way as the members' IDs. A hit supplies the id,
            // build year, area, storeys and structure, and is saved as an RhcHouseInfoChange row.
            // No hit clears the id.
            Map map = new HashMap<>();
            map.put("pid", pid);
            map.put("num", Integer.parseInt(farmhousejbxx.getUnitCode().substring(2, 4)));
            JSONArray listYhsj = farmhousejbxxMag.listYhsj(loginUser.getCurrentUnitCode(), map, null);

            if (listYhsj != null && listYhsj.size() > 0) {
                JSONObject jsonObject = listYhsj.getJSONObject(0);

                farmhousejbxx.setId(jsonObject.getDouble("id"));
                farmhousejbxx.setBuildYear(jsonObject.getInteger("buildYear"));
                farmhousejbxx.setHomestead(jsonObject.getDouble("buildArea"));
                farmhousejbxx.setLayernum(jsonObject.getLong("buildStorey"));
                farmhousejbxx.setHousingstructure(jsonObject.getString("structType"));
                // The listYhsj row is mapped onto RhcHouseInfoChange by matching field names.
                RhcHouseInfoChange rhcHouseInfoChange = jsonObject.toJavaObject(RhcHouseInfoChange.class);
                String houseSafeJudge = request.getParameter("houseSafeJudge");
                String houseSafeDefine = request.getParameter("houseSafeDefine");
                // The two safety values replace the row's values only when they were sent.
                // Integer.valueOf throws on non-numeric text.
                if (StringUtils.isNotBlank(houseSafeJudge)) {
                    rhcHouseInfoChange.setHouseSafeJudge(Integer.valueOf(houseSafeJudge));
                }
                if (StringUtils.isNotBlank(houseSafeDefine)) {
                    rhcHouseInfoChange.setHouseSafeDefine(Integer.valueOf(houseSafeDefine));
                }

                // Both timestamps are set to the time of this save.
                rhcHouseInfoChange.setCreateTime(new Date());
                rhcHouseInfoChange.setUpdateTime(new Date());
                rhcHouseInfoChangeMag.mergeObject(rhcHouseInfoChange);
            } else {
                // Without a hit the id is null, so getFarmhousejbxx later skips the change-record
                // lookup.
                farmhousejbxx.setId(null);
            }

            // The farmhouse is merged before the links and household rows, because a new record
            // only gets its fid from this save.
            farmhousejbxxMag.mergeObject(farmhousejbxx);
            if (fid == null) {
                fid = farmhousejbxx.getFid();
            }
            if (StringUtils.isNotBlank(newHid) && !"1".equals(farmhousejbxx.getBettertype()) && !"2".equals(farmhousejbxx.getBettertype())) {
                housetoManager.mergeObject(new Houseto(fid, newHid));//新增农房的fid在保存后才有，关联改善项目放在保存之后
            }
            // The head's name, phone, income and family size come from the request, and isHz "T"
            // marks the record as head.
            householdregisterjbxx.setUpdateTime(date);
            householdregisterjbxx.setFid(fid);
            householdregisterjbxx.setFname(request.getParameter("fname"));
            householdregisterjbxx.setIsHz("T");//是否为户主（F不是，T是）
            householdregisterjbxx.setTel(request.getParameter("tel"));//联系电话
            householdregisterjbxx.setFamilyIncome(request.getParameter("familyIncome"));//家庭年收入
            householdregisterjbxx.setFamilyNum(familyNum);
            householdregisterjbxxManager.mergeObject(householdregisterjbxx);

            // Every non-head record for the fid is deleted, then the members are rebuilt from the
            // request, so the request's list fully replaces the stored one. The head was merged
            // first and is kept by the isHz check.
            List<Householdregisterjbxx> householdregisterjbxxList = householdregisterjbxxManager.listObjectsByProperty("fid", fid);
            if (householdregisterjbxxList != null && householdregisterjbxxList.size() > 0) {
                for (Householdregisterjbxx h : householdregisterjbxxList) {
                    if (!"T".equals(h.getIsHz())) {
                        householdregisterjbxxManager.deleteObject(h);
                    }
                }
            }
            // qt gathers the name, ID and hid of each new member for the otherMember JSON on the
            // statistics rows.
            List<Householdregisterjbxx> qt = new ArrayList<>();
            if (memberCnt > 0) {
                for (int i = 0; i < memberCnt; i++) {
                    String pidi = request.getParameter("pid_" + i);
                    // Any non-blank pid_i creates a member with relationships from rela_i and
                    // qt_rela_i, isLeave "F", and the same familyNum as the head.
                    if (StringUtils.isNotBlank(pidi)) {

                        Householdregisterjbxx mHouseholdregisterjbxx = new Householdregisterjbxx();
                        mHouseholdregisterjbxx.setFid(fid);
                        mHouseholdregisterjbxx.setPid(request.getParameter("pid_" + i));
                        mHouseholdregisterjbxx.setFname(request.getParameter("fname_" + i));
                        mHouseholdregisterjbxx.setTel(request.getParameter("tel_" + i));
                        mHouseholdregisterjbxx.setYhzRelation(request.getParameter("rela_" + i));//与户主关系
                        mHouseholdregisterjbxx.setQtRelation(request.getParameter("qt_rela_" + i));//与其他人员关系
                        mHouseholdregisterjbxx.setIsHz("F");//是否为户主（F不是，T是）
                        mHouseholdregisterjbxx.setFamilyNum(familyNum);
                        mHouseholdregisterjbxx.setUserCode(userCode);
                        mHouseholdregisterjbxx.setUserName(userName);
                        mHouseholdregisterjbxx.setUnitCode(unitCode);
                        mHouseholdregisterjbxx.setCreateTime(date);
                        mHouseholdregisterjbxx.setUpdateTime(date);
                        mHouseholdregisterjbxx.setIsLeave("F");
                        householdregisterjbxxManager.mergeObject(mHouseholdregisterjbxx);


                        Householdregisterjbxx temp = new Householdregisterjbxx();
                        temp.setFname(mHouseholdregisterjbxx.getFname());
                        temp.setPid(mHouseholdregisterjbxx.getPid());
                        // hid is read after the merge, as the saved member record reports it.
                        temp.setHid(mHouseholdregisterjbxx.getHid());
                        qt.add(temp);
                    }
                }
            }

            // Statistics rows for this fid are refreshed only when their StatisticsList status is
            // "01" or "04". Rows under any other status keep their old values.
            List<FarmHouseStatistics> fsList = farmHouseStatisticsManager.listObjectsByProperty("fid", fid);
            if (fsList != null && fsList.size() > 0) {
                for (FarmHouseStatistics fs : fsList) {
                    StatisticsList statisticsList = statisticsListManager.getObjectById(fs.getSid());
                    if (statisticsList != null && ("01".equals(statisticsList.getStatus()) ||
                            "04".equals(statisticsList.getStatus()))) {
                        fs.setFname(householdregisterjbxx.getFname());
                        fs.setPid(householdregisterjbxx.getPid());
                        fs.setNum(householdregisterjbxx.getFamilyNum());
                        fs.setOtherMember(JSONArray.toJSONString(qt));
                        fs.setPersonType(farmhousejbxx.getPersontype());
                        fs.setOldArea(farmhousejbxx.getOldarea());
                        fs.setOutArea(farmhousejbxx.getOutarea());
                        fs.setBetterType(farmhousejbxx.getBettertype());
                        fs.setTel(householdregisterjbxx.getTel());
                        farmHouseStatisticsManager.mergeObject(fs);
                    }
                }

            }

            // The saved farmhouse is returned as the response body.
            return farmhousejbxx;
        }
        // Reached only when vid is blank.
        JsonResultUtils.writeErrorMessageJson("自然村不可为空！信息保存失败！", response);
        return null;
    }

    /**
     * Returns true when no head-of-household record with this ID exists in the given unit. The
     * check is per unit, so the same ID under another unit passes.
     */
    public boolean idIsNotRepeat(String pid,String unitCode){
        boolean b = true;
        Map<String,Object> map = new HashMap<>();
        map.put("unitCode",unitCode);
        map.put("pid",pid);
        map.put("isHz","T");
        List<Householdregisterjbxx> list = householdregisterjbxxManager.listObjects(map);
        if(list!=null&&list.size()>0){
            b = false;
        }
        return b;
    }

    @RequestMapping(value = "/{fid}", method = RequestMethod.DELETE)
    public ResponseData deleteFarmhousejbxx(@PathVariable String fid, HttpServletResponse response) {
        // Wraps the isOk and msg object from the overload below in a ResponseData.
        return ResponseData.makeResponseData(deleteFarmhousejbxx(fid));
    }

    /**
     * Removes a farmhouse and everything attached to it, in this order: project links, household
     * records, images, the change record, the farmhouse, then both statistics tables. Each step
     * before the statistics tables catches its own exception, so later steps still run; isOk turns
     * false and msg keeps the last error message. A blank fid does nothing and returns isOk true
     * with an empty message.
     */
    public JSONObject deleteFarmhousejbxx(String fid) {
        boolean isOk = true;
        String msg = "";
        if(StringUtils.isNotBlank(fid)){
            // 当农房户删除的时候,其中附带关联的对象也要删除

            // 先删除人员与农房关联的数据，并更新对应的安置房户信息
            List<Houseto> housetoList = housetoManager.listObjectsByProperty("fid",fid);
            if(housetoList!=null&&housetoList.size()>0) {
                for (Houseto hl : housetoList) {
                    try{
                        // updateHousehold runs for the linked project after this link has been
                        // removed.
                        housetoManager.deleteObject(hl);
                        newhousingjbxxManager.updateHousehold(hl.getHid());
                    }catch (Exception e){
                        e.printStackTrace();
                        isOk = false;
                        msg = e.getMessage();
                    }
                }
            }

            // 再删除人员信息
            List<Householdregisterjbxx> householdregisterjbxxList = householdregisterjbxxManager.listObjectsByProperty("fid",fid);
            if(householdregisterjbxxList!=null&&householdregisterjbxxList.size()>0) {
                for (Householdregisterjbxx hj:householdregisterjbxxList) {
                    try{
                        householdregisterjbxxManager.deleteObject(hj);
                    }catch (Exception e){
                        e.printStackTrace();
                        isOk = false;
                        msg = e.getMessage();
                    }
                }
            }
            // 删除农房户关联的图片
            List<Images> images = imagesManager.listObjectsByProperty("eid",fid);
            if(images!=null&&images.size()>0) {
                for (Images image : images) {
                    try{
                        // Images are matched by eid equal to the fid.
                        imagesController.delete(image.getIid());
                    }catch (Exception e){
                        e.printStackTrace();
                        isOk = false;
                        msg = e.getMessage();
                    }
                }
            }

            // 删除附属表
            Farmhousejbxx farmhousejbxx = (Farmhousejbxx) farmhousejbxxMag.getObjectById(fid);
            // The record is read before its own delete, because its numeric id is needed to remove
            // the change row.
            if (farmhousejbxx!=null&&farmhousejbxx.getId()!=null){
                try{
                    rhcHouseInfoChangeMag.deleteObjectById(farmhousejbxx.getId());
                }catch (Exception e){
                    e.printStackTrace();
                    isOk = false;
                    msg = e.getMessage();
                }
            }
            // 再删除户
            try{
                farmhousejbxxMag.deleteObjectById(fid);
            }catch (Exception e){
                e.printStackTrace();
                isOk = false;
                msg = e.getMessage();
            }


            // 删除农房统计表 fid
            List<FarmHouseStatistics> fs = farmHouseStatisticsManager.listObjectsByProperty("fid",fid);
            // The statistics deletions have no try block, so an exception here leaves the method
            // instead of setting isOk.
            if(fs!=null&&fs.size()>0){
                for(FarmHouseStatistics f :fs){
                    farmHouseStatisticsManager.deleteObject(f);
                }
            }

            // 删除农房统计表2 fid
            List<FarmHouseStatistics2> fs2 = farmHouseStatistics2Manager.listObjectsByProperty("fid",fid);
            if(fs2!=null&&fs2.size()>0){
                for(FarmHouseStatistics2 f2 :fs2){
                    farmHouseStatistics2Manager.deleteObject(f2);
                }
            }

        }
        JSONObject obj = new JSONObject();
        obj.put("isOk",isOk);
        obj.put("msg",msg);
        return obj;
    }

    @RequestMapping(value = "/{fid}", method = RequestMethod.PUT)
    public void updateFarmhousejbxx(
            @PathVariable String fid,
            @Valid Farmhousejbxx farmhousejbxx,
            HttpServletRequest request,
            HttpServletResponse response
    ) {
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        Date date = new Date();
        String userCode = loginUser.getUserCode();
        String userName = loginUser.getUserInfo().getString("userName");
        String unitCode = loginUser.getCurrentUnitCode();
        // 保存户主基本信息
        Map hzFilter = new HashMap();
        // The head is found by fid with isHz "T", and it must exist because it is used without a
        // null check.
        hzFilter.put("fid",fid);
        hzFilter.put("isHz","T");
        Householdregisterjbxx householdregisterjbxx =  (Householdregisterjbxx)householdregisterjbxxManager.getObjectByProperties(hzFilter);
        String pid = request.getParameter("pid");
        // An invalid ID saves nothing and answers "身份证号码不正确".
        if(IDCardUtil.isIDCard(pid)){
            householdregisterjbxx.setPid(request.getParameter("pid"));
            householdregisterjbxx.setFname(request.getParameter("fname"));
            householdregisterjbxx.setTel(request.getParameter("tel"));
            householdregisterjbxx.setFamilyIncome(request.getParameter("familyIncome"));
            // The owner fields are overwritten with the current user on every update.
            householdregisterjbxx.setUserCode(userCode);
            householdregisterjbxx.setUnitCode(unitCode);
            householdregisterjbxx.setUserName(userName);
            householdregisterjbxx.setUpdateTime(date);
            householdregisterjbxxManager.mergeObject(householdregisterjbxx);
            // 删除户主之外的人员信息{然后再保存家庭成员信息列表}
            householdregisterjbxxManager.deleteMemberByFid(fid);

            // 保存家庭成员信息列表
            if(request.getParameter("memberCnt")!=null) {
                // A present but blank memberCnt throws NumberFormatException. A missing one skips
                // the member loop, so the family ends with the head alone.
                int memberCnt = Integer.parseInt( request.getParameter("memberCnt"));
                for (int i = 0; i < memberCnt; i++) {
                    // Any pid_i that is present creates a member, even an empty one. Relationships
                    // and family size are not set on this path.
                    if (request.getParameter("pid_" + i) != null) {
                        Householdregisterjbxx mHouseholdregisterjbxx =  new Householdregisterjbxx();
                        mHouseholdregisterjbxx.setFid(fid);
                        mHouseholdregisterjbxx.setPid(request.getParameter("pid_" + i));
                        mHouseholdregisterjbxx.setTel(request.getParameter("tel_" + i));
                        mHouseholdregisterjbxx.setFname(request.getParameter("fname_" + i));
                        mHouseholdregisterjbxx.setIsHz("F");
                        mHouseholdregisterjbxx.setUserCode(userCode);
                        mHouseholdregisterjbxx.setUnitCode(unitCode);
                        mHouseholdregisterjbxx.setUserName(userName);
                        mHouseholdregisterjbxx.setCreateTime(date);
                        mHouseholdregisterjbxx.setUpdateTime(date);
                        householdregisterjbxxManager.saveNewObject(mHouseholdregisterjbxx);
                    }
                }
            }

            // 保存户信息
            Farmhousejbxx dbFarmhousejbxx = (Farmhousejbxx) farmhousejbxxMag.getObjectById(fid);
            // The household rows are already saved before this lookup, so a missing farmhouse
            // still leaves them changed.
            if (null != dbFarmhousejbxx) {
                // This path uses copy, not the copyNotNullProperty used by the POST path.
                dbFarmhousejbxx.copy(farmhousejbxx);
                dbFarmhousejbxx.setUpdatetime(new Date());
                farmhousejbxxMag.mergeObject(dbFarmhousejbxx);
                JsonResultUtils.writeBlankJson(response);
            } else {
                JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
            }
        }else{
            JsonResultUtils.writeErrorMessageJson("身份证号码不正确", response);
        }
    }

    /**
     * REST endpoints under /sjcj/farmhousejbxx. Each imported row creates one farmhouse record and one
     * household-head record linked to it.
     */
    /**
     * Excel模板导入数据
     *
     * @param file     excel文件
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     */
    @PostMapping("/imp")
    public void imp(@RequestParam(value = "file", required = false) MultipartFile file, HttpServletRequest request, HttpServletResponse response) {
        // A missing or zero-byte upload is answered with an error message, and no rows are read.
        if (file == null || file.isEmpty()) {
            JsonResultUtils.writeErrorMessageJson("上传的文件不存在，请重新上传", response);
        } else {
            // The village id comes from the request, not from the sheet. Every imported row is
            // bound to this one village.
            String vid = request.getParameter("vid");
            // The list starts empty, so a read failure leaves no rows and the reply reports zero
            // saved.
            List<String[]> dataList = new ArrayList<String[]>();
            // 数据开始行号
            int beginRow = 4;
            // These type codes tell ExcelUtil how to read each cell. They are positional, so their
            // order must follow the template's column order.
            final int TYPE_INT = 1, TYPE_DOUBLE = 2;
            // Reordering this array or the template columns without the other changes how cells
            // are read.
            int[] cellTypes = {TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_DOUBLE, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_DOUBLE, TYPE_INT, TYPE_INT};
            // An IOException is printed, and the import carries on with the empty list.
            try {
                // Rows above beginRow are treated as template header and skipped. Each returned
                // String[] is one data row, and index 0 holds the row's sequence number.
                dataList = ExcelUtil.GetExlData(file.getInputStream(), cellTypes, beginRow);
            } catch (IOException e) {
                e.printStackTrace();
            }

            JSONObject resultObj = new JSONObject();
            JSONArray failedArr = new JSONArray();

            // Counts the rows that reached both saves.
            int succCnt = 0;
            // The login user supplies the unit code used by the duplicate-ID check, and the owner
            // fields stamped on both saved records.
            DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
            // One timestamp is shared by every row of this import, so all records from one upload
            // carry identical create and update times.
            Date date = new Date();
            // Shared message for required cells left blank.
            String Empty_Msg = "不得为空";

            // 为了给农户保存经纬度时使用，若农户没有经纬度，但村寨有，则使用村寨的经纬度
            Villagejbxx villagejbxx = (Villagejbxx) villagejbxxManager.getObjectById(vid);

            // Rows are handled one at a time, and each valid row is saved immediately. A failure
            // on a later row does not undo rows already saved.
            for (String[] farmhouseData : dataList) {
                // Both records are new objects for each row, so nothing from a rejected row
                // carries into the next row.
                Farmhousejbxx farmhousejbxx = new Farmhousejbxx();
                Householdregisterjbxx householdregisterjbxx = new Householdregisterjbxx();

                // A fresh failure object per row. Only the first failing column is reported,
                // because every check ends with continue.
                JSONObject failedObj = new JSONObject();
                // The sequence number from column 0 lets the user find the failed row in the
                // sheet.
                failedObj.put("rowNo", farmhouseData[0]);// 序号

                // 任一字段校验失败即记录错误并跳过整条数据的录入
                if (StringUtils.isBlank(farmhouseData[1])) {
                    failedObj.put("colName", "户主姓名");
                    failedObj.put("errMsg", Empty_Msg);
                    failedArr.add(failedObj);
                    continue;
                }
                // 户主姓名长度校验
                if (farmhouseData[1].length() > 50) {
                    failedObj.put("colName", "户主姓名");
                    failedObj.put("errMsg", "长度过长，超过50字符");
                    failedObj.put("value", farmhouseData[1]);
                    failedArr.add(failedObj);
                    continue;
                }
                // The name is set only after both name checks pass.
                householdregisterjbxx.setFname(farmhouseData[1]);// 户主姓名

                // 户主身份证号
                if (StringUtils.isBlank(farmhouseData[2])) {
                    failedObj.put("colName", "户主身份证号");
                    failedObj.put("errMsg", Empty_Msg);
                    failedArr.add(failedObj);
                    continue;
                }

                // 户主身份证校验
                if (!IDCardUtil.isIDCard(farmhouseData[2])) {
                    failedObj.put("colName", "户主身份证号");
                    failedObj.put("errMsg", "身份证号不正确");
                    failedObj.put("value", farmhouseData[2]);
                    failedArr.add(failedObj);
                    continue;
                }

                // 身份证号唯一性校验
                if (!idIsNotRepeat(farmhouseData[2], loginUser.getCurrentUnitCode())) {
                    failedObj.put("colName", "户主身份证号");
                    failedObj.put("errMsg", "身份证号已录入系统，请勿重复录入！");
                    failedObj.put("value", farmhouseData[2]);
                    failedArr.add(failedObj);
                    continue;
                }

                // The ID is stored only after the non-blank, format and uniqueness checks have all
                // passed.
                householdregisterjbxx.setPid(farmhouseData[2]);// 户主身份证号

                // 户主联系电话
                if (StringUtils.isBlank(farmhouseData[3])) {
                    failedObj.put("colName", "户主联系电话");
                    failedObj.put("errMsg", Empty_Msg);
                    failedArr.add(failedObj);
                    continue;
                }
                // The phone cell has the same 50-character limit as the name.
                if (farmhouseData[3].length() > 50) {
                    failedObj.put("colName", "户主联系电话");
                    failedObj.put("errMsg", "长度过长，超过50字符");
                    failedObj.put("value", farmhouseData[3]);
                    failedArr.add(failedObj);
                    continue;
                }
                householdregisterjbxx.setTel(farmhouseData[3]);

                // 改善意愿
                if (StringUtils.isBlank(farmhouseData[4])) {
                    failedObj.put("colName", "改善意愿");
                    failedObj.put("errMsg", Empty_Msg);
                    failedArr.add(failedObj);
                    continue;
                }
                // The value must be a code from the "willingness" dictionary. On failure, the
                // valid choices are returned joined with "/" so the user can correct the cell.
                if (!DictionaryUtil.isValidDictCode("willingness", farmhouseData[4])) {
                    failedObj.put("colName", "改善意愿");
                    failedObj.put("errMsg", "填写错误");
                    failedObj.put("value", farmhouseData[4]);
                    // validValue is filled only for dictionary columns, not for length or number
                    // errors.
                    failedObj.put("validValue", DictionaryUtil.getValidDictValue("willingness", "/"));
                    failedArr.add(failedObj);
                    continue;
                }
                // The dictionary code itself is stored, not its label.
                farmhousejbxx.setWillingness(farmhouseData[4]);

                // 家庭人口数
                if (StringUtils.isNotBlank(farmhouseData[5])) {
                    try {
                        // The cell must be a whole number. For example, "4" is accepted, while
                        // "4.0" or "four" fails.
                        int i = Integer.parseInt(farmhouseData[5]);
                        householdregisterjbxx.setFamilyNum(i);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "家庭人口数");
                        failedObj.put("errMsg", "格式错误，需填写数字");
                        failedObj.put("value", farmhouseData[5]);
                        failedArr.add(failedObj);
                        continue;
                    }
                } else {
                    // 没有填家庭人口数，默认为1
                    householdregisterjbxx.setFamilyNum(1);
                }

                // 家庭年收入(元)
                if (StringUtils.isBlank(farmhouseData[6])) {
                    failedObj.put("colName", "家庭年收入");
                    failedObj.put("errMsg", Empty_Msg);
                    failedArr.add(failedObj);
                    continue;
                }
                try {
                    // Income is parsed as an int and stored as text. "0012000" is saved as
                    // "12000", and a decimal value such as "3000.5" is rejected as a format error.
                    int i = Integer.parseInt(farmhouseData[6]);
                    householdregisterjbxx.setFamilyIncome(String.valueOf(i));
                } catch (NumberFormatException e) {
                    failedObj.put("colName", "家庭年收入(元)");
                    failedObj.put("errMsg", "格式错误，需填写数字");
                    failedObj.put("value", farmhouseData[6]);
                    failedArr.add(failedObj);
                    continue;
                }
                // 四类人群
                if (StringUtils.isNotBlank(farmhouseData[7])) {
                    // Optional column. A blank value leaves persontype unset, which also affects
                    // the audit status chosen further down.
                    if (!DictionaryUtil.isValidDictCode("PersonType", farmhouseData[7])) {
                        failedObj.put("colName", "四类人群");
                        failedObj.put("errMsg", "填写错误");
                        failedObj.put("value", farmhouseData[7]);
                        failedObj.put("validValue", DictionaryUtil.getValidDictValue("PersonType", "/"));
                        failedArr.add(failedObj);
                        continue;
                    }
                    farmhousejbxx.setPersontype(farmhouseData[7]);
                }
                //改善前-农户就业情况
                if (StringUtils.isNotBlank(farmhouseData[8])) {
                    // Optional free text of up to 150 characters.
                    if (farmhouseData[8].length() > 150) {
                        failedObj.put("colName", "改善前-农户就业情况");
                        failedObj.put("errMsg", "长度过长,超过150字符");
                        failedObj.put("value", farmhouseData[8]);
                        failedArr.add(failedObj);
                        continue;
                    }
                    farmhousejbxx.setEmployment(farmhouseData[8]);


                }
                //改善前-承包地面积（亩）
                if (StringUtils.isNotBlank(farmhouseData[9])) {
                    try {
                        // Decimals are accepted here, such as "2.5". Only unparsable text is
                        // rejected.
                        Double landcontrac = Double.parseDouble(farmhouseData[9]);
                        farmhousejbxx.setLandcontract(landcontrac);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "改善前-承包地面积");
                        failedObj.put("errMsg", "格式错误，需填写数字");
                        failedObj.put("value", farmhouseData[9]);
                        failedArr.add(failedObj);
                        continue;
                    }


                }
                //改善前-住房面积（㎡）
                if (StringUtils.isBlank(farmhouseData[10])) {
                    // A blank cell sets the field to null explicitly rather than leaving it
                    // untouched.
                    farmhousejbxx.setHousingarea(null);
                } else {
                    try {
                        Double housingarea = Double.parseDouble(farmhouseData[10]);
                        farmhousejbxx.setHousingarea(housingarea);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "改善前-住房面积");
                        failedObj.put("errMsg", "格式错误，需填写数字");
                        failedObj.put("value", farmhouseData[10]);
                        failedArr.add(failedObj);
                        continue;
                    }


                }

                //改善前-房屋结构
                if (StringUtils.isBlank(farmhouseData[11])) {
                    farmhousejbxx.setHousingstructure(null);
                } else {
                    // The structure must be a code in the struct_type dictionary.
                    if (!DictionaryUtil.isValidDictCode("struct_type", farmhouseData[11])) {
                        failedObj.put("colName", "改善前-房屋结构");
                        failedObj.put("errMsg", "填写错误");
                        failedObj.put("value", farmhouseData[11]);
                        failedObj.put("validValue", DictionaryUtil.getValidDictValue("struct_type", "/"));
                        failedArr.add(failedObj);
                        continue;
                    }

                    farmhousejbxx.setHousingstructure(farmhouseData[11]);


                }


                //改善前-层数
                if (StringUtils.isBlank(farmhouseData[12])) {
                    farmhousejbxx.setLayernum(null);
                } else {

                    try {
                        // Storeys must be a whole number, so "2.0" fails Long.parseLong.
                        long layernum = Long.parseLong(farmhouseData[12]);
                        farmhousejbxx.setLayernum(layernum);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "改善前-层数");
                        failedObj.put("errMsg", "格式错误，需填写数字");
                        failedObj.put("value", farmhouseData[12]);
                        failedArr.add(failedObj);
                        continue;
                    }

                }

                //协议拆除旧房面积(㎡)
                if (StringUtils.isBlank(farmhouseData[13])) {
                    farmhousejbxx.setOldarea(null);
                } else {

                    try {
                        // Parsed as a double, so "12.5" is accepted.
                        double oldarea = Double.parseDouble(farmhouseData[13]);
                        farmhousejbxx.setOldarea(oldarea);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "协议拆除旧房面积");
                        failedObj.put("errMsg", "格式错误，需填写数字");
                        failedObj.put("value", farmhouseData[13]);
                        failedArr.add(failedObj);
                        continue;
                    }

                }
                //协议退出宅基地面积(㎡)
                if (StringUtils.isBlank(farmhouseData[14])) {
                    farmhousejbxx.setOutarea(null);
                } else {

                    try {
                        double outarea = Double.parseDouble(farmhouseData[14]);
                        farmhousejbxx.setOutarea(outarea);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "协议退出宅基地面积");
                        failedObj.put("errMsg", "格式错误，需填写整数");
                        failedObj.put("value", farmhouseData[14]);
                        failedArr.add(failedObj);
                        continue;
                    }

                }
                // 危房等级
                if (StringUtils.isNotBlank(farmhouseData[15])) {
                    // Optional danger level, checked against the FarmhouseLevel dictionary.
                    if (!DictionaryUtil.isValidDictCode("FarmhouseLevel", farmhouseData[15])) {
                        failedObj.put("colName", "危房等级");
                        failedObj.put("errMsg", "填写错误");
                        failedObj.put("value", farmhouseData[15]);
                        failedObj.put("validValue", DictionaryUtil.getValidDictValue("FarmhouseLevel", "/"));
                        failedArr.add(failedObj);
                        continue;
                    }
                    farmhousejbxx.setDangerlevel(farmhouseData[15]);

                }


                // Read inside the loop, although the values are the same for every row.
                String userCode = loginUser.getUserCode();
                String userName = loginUser.getUserInfo().getString("userName");
                String unitCode = loginUser.getCurrentUnitCode();

                farmhousejbxx.setVid(vid);
                // Imported rows start with isbetter as an empty string.
                farmhousejbxx.setIsbetter("");
                // Rows whose willingness code is "F", or that have any four-category group value,
                // get audit status "DW". All other rows get "WH".
                if ("F".equals(farmhousejbxx.getWillingness()) || StringUtils.isNotBlank(farmhousejbxx.getPersontype()))
                    farmhousejbxx.setAuditStatus("DW");
                else
                    farmhousejbxx.setAuditStatus("WH");
                farmhousejbxx.setUserName(userName);
                farmhousejbxx.setUserCode(userCode);
                farmhousejbxx.setUnitCode(unitCode);
                farmhousejbxx.setUpdatetime(date);
                farmhousejbxx.setCreatetime(date);
                // The farmhouse's coordinates fall back to the village's coordinates. The fallback
                // applies only when the village id resolved to a record.
                if (farmhousejbxx.getLat() == null && villagejbxx != null)
                    farmhousejbxx.setLat(villagejbxx.getLat());
                if (farmhousejbxx.getLongit() == null && villagejbxx != null)
                    farmhousejbxx.setLongit(villagejbxx.getLongit());
                // The farmhouse must be saved first, because the household-head record needs the
                // fid it receives on save.
                farmhousejbxxMag.saveNewObject(farmhousejbxx);

                // The fid links the household record to the farmhouse just saved.
                String fid = farmhousejbxx.getFid();
                householdregisterjbxx.setFid(fid);
                // "T" marks this household member as the head of household. The sheet's person
                // columns describe the head only.
                householdregisterjbxx.setIsHz("T");
                householdregisterjbxx.setUserCode(userCode);
                householdregisterjbxx.setUserName(userName);
                householdregisterjbxx.setUnitCode(unitCode);
                householdregisterjbxx.setCreateTime(date);
                householdregisterjbxx.setUpdateTime(date);
                // saveNewObject is used for both records, so each valid row inserts a new
                // farmhouse and a new head.
                householdregisterjbxxManager.saveNewObject(householdregisterjbxx);

                succCnt++;
            }

            // The response reports the count of saved rows and the list of rejected rows with
            // their column and reason. A row is counted in one of the two, never both.
            resultObj.put("succCnt", succCnt);// 返回成功条数
            resultObj.put("failedArr", failedArr);
            // The reply goes straight to the response, and the method returns nothing.
            JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resultObj), response);


        }


    }

    /**
     * @des      农房改善基本信息
     */
	@GetMapping(value = "/export")
    public String export(HttpServletRequest request, HttpServletResponse response) throws IOException {
        request.setAttribute("addUserCodes", "T");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // Sorted newest update first and unpaged, so the sheet holds every matching record.
        searchColumn.put("sort", "updatetime");
        searchColumn.put("order", "desc");

        JSONArray listObjects= farmhousejbxxMag.listObjectsAsJson(searchColumn, null);
        String vid = (String) searchColumn.get("vid");

        // vid comes from the collected parameters. With no matching village, the title prefix
        // stays empty and the name starts with "--".
        Villagejbxx villagejbxx = villagejbxxManager.getObjectById(vid);
        String sd = "";
        if (villagejbxx != null) {
            // The prefix joins, with no separators, the district's parent name, the district, town
            // and administrative village names, and the natural village.
            UnitInfo unitInfo = sysUnitManager.getObjectById(villagejbxx.getDistrictcode());
            if (unitInfo != null) {
                UnitInfo parentUnitInfo = sysUnitManager.getObjectById(unitInfo.getParentUnit());
                if (parentUnitInfo != null) {
                    sd += parentUnitInfo.getUnitName();
                }
                sd += unitInfo.getUnitName();
            }

            UnitInfo town = sysUnitManager.getObjectById(villagejbxx.getTown());
            if (town != null) sd += town.getUnitName();

            UnitInfo administrativevillage = sysUnitManager.getObjectById(villagejbxx.getAdministrativevillage());
            if (administrativevillage != null) sd += administrativevillage.getUnitName();

            sd += villagejbxx.getNaturalvillage();
        }

        // The month stamp from DateUtil ends both the title and the file name.
        String excelName = sd + "--农房改善信息" + DateUtil.getCurrentDate24YYYYMM();
        // columnNames, keys and columnWidths are matched by position, and each has 26 entries. A
        // column added to one must be added to all three at the same place.
        String[] columnNames = new String[]{"户主姓名","户主身份证号","四类人群","改善类型","联系电话","计划改善时间","协议拆除旧房面积（㎡）",
                "协议退出宅基地面积（㎡）","改善前-住房面积（㎡）","改善前-房屋结构","改善前-层数","改善前-周边基础设施","改善前-经度",
                "改善前-纬度","是否已改善","改善后-住房面积（㎡）","改善后-房屋结构","改善后-层数","现居住地详址","改善后-经度",
                "改善后-纬度","改善后-周边基础设施","已拆除旧房面积（㎡）","已退出宅基地面积（㎡）","录入用户","更新时间"};
        String[] keys = new String[]{"fname", "pid","persontype","bettertype","tel","bettertime","oldarea","outarea",
                "housingarea","housingstructure","layernum","infrastructure","longit","lat","isbetter","housingarea2","housingstructure2","layernum2","housingaddress",
                "longit2","lat2","infrastructure2", "oldarea2","outarea2", "userName","updatetime"};
        short[] columnWidths = new short[]{3200,5200,3600,3600,3200,3000,2500,2500,2500,2500,2000,5000,2800,2500,1500,2500
                ,2500,2000,5000,2800,2500,5000,2500,2500,3000,3000};

        List<Map<String, Object>> dataList = new ArrayList();

        // The first map carries only the sheet name and the title. One map per record follows it.
        Map<String, Object> map = new HashMap();
        map.put("sheetName", "sheet1");
        map.put("titleText", excelName);
        dataList.add(map);
        for (int i = 0; i < listObjects.size(); i++) {
            JSONObject obj = listObjects.getJSONObject(i);
            Map<String, Object> mapValue = new HashMap();
            for (String key : keys) {
                // Every key is first copied as a string. The lines below then overwrite selected
                // keys.
                mapValue.put(key, obj.getString(key));
            }
            // Code columns are replaced by their dictionary labels from PersonType, BetterType and
            // YesOrNo.
            mapValue.put("persontype", CodeRepositoryUtil.getValue("PersonType", obj.getString("persontype")));
            mapValue.put("bettertype", CodeRepositoryUtil.getValue("BetterType", obj.getString("bettertype")));
            mapValue.put("isbetter", CodeRepositoryUtil.getValue("YesOrNo", obj.getString("isbetter")));
            // Date strings longer than ten characters keep only the first ten, so "2021-05-06
            // 10:00:00" becomes "2021-05-06".
            if(null!=obj.getString("bettertime")&&obj.getString("bettertime").length()>10){
                mapValue.put("bettertime", obj.getString("bettertime").substring(0, 10));
            }
            if(null!=obj.getString("updatetime")&&obj.getString("updatetime").length()>10){
                mapValue.put("updatetime", obj.getString("updatetime").substring(0, 10));
            }
            Map<String,Object> properties = new HashMap<>();
            properties.put("fid",obj.getString("fid"));
            properties.put("isHz","T");
            // The head of household's name and ID replace whatever the listed row carried under
            // fname and pid.
            Householdregisterjbxx householdregisterjbxx = (Householdregisterjbxx)householdregisterjbxxManager.getObjectByProperties(properties);
            if(householdregisterjbxx!=null){
                mapValue.put("fname",householdregisterjbxx.getFname());
                mapValue.put("pid",householdregisterjbxx.getPid());
            }
            dataList.add(mapValue);
        }
        // The workbook is built in memory first. A write failure is logged, and the download
        // continues with whatever bytes were produced.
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
        // The response is reset just above, which clears earlier output and headers. The file
        // name's GB2312 bytes are then placed in the header as ISO-8859-1 characters.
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
            // Copies in 2048-byte chunks until read returns no more data.
            while ((bytesRead = bis.read(buff)) > 0) {
                bos.write(buff, 0, bytesRead);
            }
        } catch (final IOException e) {
            // A copy error is rethrown after the finally block has tried to close both streams.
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
        // The file is already in the response, so null is returned.
        return null;
    }

	/**
	 * 功能说明：热力图数据查询接口
	 * 
	 * @param unitcode
	 * @param response
	 */
	@GetMapping(value = "/getHouseCnt/{unitcode}/{nowYear}")
	public void getHouseCnt(@PathVariable("unitcode") String unitcode, @PathVariable Integer nowYear,
			HttpServletRequest request, HttpServletResponse response) {
		JSONArray resArray = new JSONArray();
		// 根据区划代码获取部门
        UnitInfo unit = sysUnitManager.getObjectById(unitcode);
        // 获取子级部门信息
        if (unit != null) {
            // Scans the whole cached unit list for units whose parent is this unit.
            List<IUnitInfo> list = CodeRepositoryUtil.listAllUnits();
            List<IUnitInfo> subList = new ArrayList<>();
            for (IUnitInfo iu : list) {
                if (null != iu.getParentUnit() && iu.getParentUnit().equals(unit.getUnitCode())) {
                    subList.add(iu);
                }
            }
            // 获取子级部门农户改造数量
            JSONArray arr = farmhousejbxxMag.getHouseCnt(unit, nowYear, subList);
            // The manager counts per child unit, and its rows are matched back by unitcode. An
            // empty subList yields no rows.
            if (subList != null && subList.size() > 0) {
                for (IUnitInfo iu : subList) {
                    JSONObject obj = new JSONObject();
                    obj.put("unitcode", iu.getUnitCode());
                    obj.put("name", iu.getUnitName());
                    // unitManager is read here as "lng,lat", for example "118.8,32.0". A value
                    // that does not split into exactly two parts leaves the point without
                    // coordinates.
                    String unitManager = iu.getUnitManager();
                    if (StringUtils.isNotBlank(unitManager)) {
                        String[] unitMans = unitManager.split(",");
                        if (unitMans.length == 2) {
                            obj.put("lng", unitMans[0]);
                            obj.put("lat", unitMans[1]);
                        }
                    }

                    // Starts at 0. No break follows a match, so the last row with the same
                    // unitcode wins.
                    obj.put("count", 0);
                    if (arr != null && arr.size() > 0) {
                        for (int i = 0; i < arr.size(); i++) {
                            JSONObject num = arr.getJSONObject(i);
                            if (iu.getUnitCode().equals(num.getString("unitcode")))
                                obj.put("count", num.getBigDecimal("count"));
                        }
                    }
                    resArray.add(obj);
                }
            }
        }
		// An unknown unit code answers with an empty array.
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
	}

    /**
     * 功能说明：热力图数据查询接口
     *
     * @param unitcode
     * @param response
     */
    @GetMapping(value = "/getListForHeatmap/{unitcode}")
    public void getListForHeatmap(@PathVariable("unitcode") String unitcode,
                                HttpServletRequest request, HttpServletResponse response) {
        JSONArray resArray = new JSONArray();
        request.setAttribute("addUserCodes", "T");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // 按区划限定查询范围
        if (StringUtils.isNotBlank(unitcode)) {
            // No sub-units gives the single string "-1" in place of an array.
            List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(unitcode);
            if (units != null && units.size() >= 1) {
                String[] s = new String[units.size()];
                for (int i = 0; i < units.size(); i++) {
                    IUnitInfo iu = units.get(i);
                    s[i] = iu.getUnitCode();
                }
                searchColumn.put("unitCodes", s);
            } else {
                searchColumn.put("unitCodes", "-1");
            }
        }
        // Unpaged. Every matching record with both coordinates becomes one point of weight 1.
        List<Farmhousejbxx> farmhousejbxxList = farmhousejbxxMag.listObjects(searchColumn);
        for (Farmhousejbxx farmhousejbxx : farmhousejbxxList){
            if ( farmhousejbxx.getLongit()!=null && farmhousejbxx.getLat()!=null ){
                JSONObject obj = new JSONObject();
                obj.put("count", 1);
                obj.put("lng", farmhousejbxx.getLongit());
                obj.put("lat", farmhousejbxx.getLat());
                resArray.add(obj);

            }
        }
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }

	@GetMapping("/farmhouseheatMapList/{unitCode}/{nowYear}")
	public JSONArray farmhouseheatMapList(@PathVariable("unitCode") String unitCode,@PathVariable Long nowYear,
			HttpServletRequest request, HttpServletResponse response){
		Map<String,Object> searchColumn = new HashMap<>();
		// The value 1111 is stored under realityyear2 instead of realityyear. Any other year
		// filters realityyear directly.
		if (nowYear == 1111){
			searchColumn.put("realityyear2",nowYear);
		}else {
			searchColumn.put("realityyear",nowYear);
		}
		// 320000000000, or a blank code, adds no unit filter.
		if (StringUtils.isNotBlank(unitCode) && !"320000000000".equals(unitCode)) {
			List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(unitCode);
			if (units != null && units.size() >= 1) {
				String[] s = new String[units.size()];
				for (int i = 0; i < units.size(); i++) {
					IUnitInfo iu = units.get(i);
					s[i] = iu.getUnitCode();
				}
				searchColumn.put("unitCodes", s);
			} else {
				searchColumn.put("unitCodes", "-1");
			}
		}
        //只把已改善的数据放到热力图上
        searchColumn.put("isbetter",new String[]{"S","T"});
		JSONArray resArray = new JSONArray();
		List<Farmhousejbxx> farmhousejbxxList = farmhousejbxxMag.listObjects(searchColumn);
		for (Farmhousejbxx farmhousejbxx : farmhousejbxxList){
			if ( farmhousejbxx.getLongit()!=null && farmhousejbxx.getLat()!=null ){
				JSONObject obj = new JSONObject();
				// Only points with longitude above 80 and latitude above 10 are kept, so a record
				// at (0, 0) is left out.
				if (farmhousejbxx.getLongit() != null && farmhousejbxx.getLongit() > 80
						&& farmhousejbxx.getLat() != null && farmhousejbxx.getLat() > 10){
                    obj.put("count", 1);
                    obj.put("lng", farmhousejbxx.getLongit());
                    obj.put("lat", farmhousejbxx.getLat());
                    resArray.add(obj);
				}
			}
		}
		// Returned as the body rather than written to the response.
		return resArray;
	}

	/**
	 * Collects the vids of villages under a unit, choosing the village field by unit type. Type 2
	 * matches districtcode on the first four characters, 3 matches districtcode, 4 matches town
	 * and 5 matches administrativevillage, while other types leave the filter empty. Returns null
	 * for a blank code or when no village matches, and the unit must exist in the code repository.
	 */
	String[] getVidsByUnitcode(String unitcode) {
		String[] vids = null;
		Map<String, Object> vFilterMap = new HashMap<>();
		if (StringUtils.isNotBlank(unitcode)) {
			UnitInfo unitInfo = (UnitInfo) CodeRepositoryUtil.getUnitInfoByCode(unitcode);
			String unitType = unitInfo.getUnitType();
			if ("2".equals(unitType)) {
				vFilterMap.put("districtcode", unitcode.substring(0, 4));
			} else if ("3".equals(unitType)) {
				vFilterMap.put("districtcode", unitcode);
			} else if ("4".equals(unitType)) {
				vFilterMap.put("town", unitcode);
			} else if ("5".equals(unitType)) {
				vFilterMap.put("administrativevillage", unitcode);
			}

			// 获取村庄列表
			JSONArray villageJbxxArray = villagejbxxManager.listObjectsAsJson(vFilterMap, null);
			if (villageJbxxArray.size() > 0) {
				vids = new String[villageJbxxArray.size()];
				for (int i = 0; i < villageJbxxArray.size(); i++) {
					JSONObject v = villageJbxxArray.getJSONObject(i);
					vids[i] = v.getString("vid");
				}
			}
		}

		return vids;
	}

	@RequestMapping(value = "/wx/farmhouseList", method=RequestMethod.GET)
    public ResponseData farmhouseList(HttpServletRequest request, HttpServletResponse response){
        request.setAttribute("addUserCodes", "T");
        // The Wx variant returns the filter map and the page description together in one map,
        // which are unpacked here.
        Map<String, Object> map = commonController.selfCollectRequestParametersWx(request);
        Map<String, Object> searchColumn = (Map<String, Object>) map.get("searchColumn");
        PageDesc pageDesc = (PageDesc) map.get("pageDesc");
        // Paged query. Only region codes are converted to names, and no household lookup is made.
        JSONArray listObjects = farmhousejbxxHouseVillageManager.listObjectsAsJson(searchColumn, pageDesc);
        for (int i = 0; i < listObjects.size(); i++) {
            JSONObject obj = listObjects.getJSONObject(i);
            String districtcode = (String) obj.get("districtcode");
            String town = (String) obj.get("town");
            String administrativevillage = (String) obj.get("administrativevillage");
            String[] dis = {districtcode, town, administrativevillage};
            String[] names = commonController.getUnitNames(dis);
            obj.put("districtcode", names[0]);
            obj.put("town", names[1]);
            obj.put("administrativevillage", names[2]);
        }
        // The reply carries objList and pageDesc as separate entries.
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

	/**
	 * 功能说明：保存农户经纬度信息
	 * @param fid
	 * @param type   1原址 2异地
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "updateJWD/{fid}/{type}", method=RequestMethod.POST)
	public JSONObject saveFarmhousejbxx(@PathVariable("fid") String fid,@PathVariable("type") String type, HttpServletRequest request, HttpServletResponse response){
		JSONObject obj = new JSONObject();
		// The fid must exist. A missing record fails inside the try below and is reported as an
		// error.
		Farmhousejbxx farmhousejbxx = farmhousejbxxMag.getObjectById(fid);
		try {
			// Type "1" updates the first coordinate pair, and any other type updates longit2 and
			// lat2.
			if ("1".equals(type)){
				String longit = request.getParameter("longit");
				String lat = request.getParameter("lat");
				// A missing or non-numeric parameter throws here and ends in the catch.
				Double longitD = Double.valueOf(longit);
				Double latD = Double.valueOf(lat);
				farmhousejbxx.setLongit(longitD);
				farmhousejbxx.setLat(latD);
			}else{
				String longit2 = request.getParameter("longit2");
				String lat2 = request.getParameter("lat2");
				Double longitD2 = Double.valueOf(longit2);
				Double latD2 = Double.valueOf(lat2);
				farmhousejbxx.setLongit2(longitD2);
				farmhousejbxx.setLat2(latD2);
			}
			farmhousejbxxMag.mergeObject(farmhousejbxx);
			obj.put("isOk", true);
			// The reply uses the key mge for its message.
			obj.put("mge","定位保存成功！");
		}catch (Exception e){
			e.printStackTrace();
			obj.put("isOk", false);
			obj.put("mge","定位保存异常，异常问题："+e.getMessage());
		}
		return obj;
	}

    /**
     * Controller类
     */
	/**
	 * 年份信息统计
	 */
	@RequestMapping(value = "/statisticsNf", method = RequestMethod.GET)
	public JSONArray statisticsNf(HttpServletRequest request,HttpServletResponse response){
		
		// year holds one or more years joined by the letter 'a', e.g. "2019a2020". A blank year
		// skips all statistics and returns an empty array.
		String year = request.getParameter("year");	
		// Only the literal "true" lets stored Zklinfo values replace the live counts.
		String zklFlag = request.getParameter("zklFlag");	
		String cityR = request.getParameter("city");//城市
		// The login unit decides whether the all-cities view is allowed.
		String loginUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
		JSONArray arr = new JSONArray();
		if(StringUtils.isNotBlank(year)){
			// Running grand totals, filled from each city's subtotal once its block is done.
			String sjbmz = "总计";
			int targetz = 0;//任务总计
			int totalNumberz = 0;//农房总计
			int finishProportionz = 0;//农房完成比例
			
			int buyHousez = 0;//购房安置
			int buyvillagesz = 0;//下派扶贫村
			int newHousez = 0;//集中新建
			int temporaryHousez = 0;//过渡安置
			int overHousez = 0;//自拆自建
			int ccHousez = 0;//解危避让
			int jgHousez = 0;//竣工
			
			int proNumbersz = 0;//项目总计
			int improveNumbersz = 0;//村庄改善总计
			int cityImproveNumbersz = 0;//农村社区总计
			int tsNumbersz = 0;//统建总计
			int cjNumbersz = 0;//传承总计
			int startsNumbersz = 0;//开工总计
			int startsNumbersczz= 0;//村庄改善开工总计
			int startsNumbersncz= 0;//农村社区开工总计
			int startsNumberstsz= 0;//统建开工总计
			int startsNumberscjz= 0;//传承开工总计
			
			int finishNumbersz = 0;//项目完成总计
			int targetFinishNumberz = 0;//农房市级完成用总计
			
			// "2019a2020" splits to ["2019","2020"], and yearstr becomes "2019,2020". That string
			// is pasted directly into every SQL IN (...) clause below.
			String[] years = year.split("a");
			ArrUtil.compareArr(years);
			String yearstr = "";
			for(String s:years){
				//年份会拼入SQL，只允许数字
				if(!StringUtils.isNumeric(s)){
					// Any non-numeric piece, as in "2019ax", rejects the whole request before a
					// query runs.
					JsonResultUtils.writeErrorMessageJson("年份参数有误！", response);
					return null;
				}
				yearstr +=s+",";
			}
			// This drops the trailing comma that the loop leaves after the last year.
			yearstr = yearstr.substring(0, yearstr.length()-1);
			
			// Each array lists the county-level unit codes reported under one city. The order of
			// the codes here is the order of the rows in the response.
			String[] nj= new String[]{"320102000000","320104000000","320105000000","320106000000",
					"320111000000","320113000000","320114000000","320115000000","320116000000",
					"320117000000","320118000000","320120000000"};
			
			String[] wx= new String[]{"320205000000","320206000000","320211000000",
					"320213000000","320214000000","320281000000","320282000000"};
			
			String[] xz= new String[]{"320321000000","320322000000","320324000000",
					"320382000000","320381000000","320312000000","320305000000","320371000000"};
			
			String[] cz= new String[]{"320402000000",//天宁区
					"320404000000",//钟楼区
					"320411000000",//新北区
					"320412000000",//武进区
					"320413000000",//金坛区
					"320481000000",//溧阳市
					"320471000000"};//常州高新区
			
			String[] sz= new String[]{"320505000000","320506000000",
					"320507000000","320508000000","320509000000","320581000000","320582000000",
					"320583000000","320585000000","320571000000"};
			
			String[] nt= new String[]{"320602000000","320611000000",
					"320612000000","320623000000","320681000000","320682000000","320684000000", "320685000000","320671000000"};
			
			String[] lyg= new String[]{"320722000000","320723000000","320724000000",
					"320707000000","320706000000"};
			
			String[] ah= new String[]{"320812000000","320804000000","320803000000",
					"320813000000","320831000000", "320830000000","320826000000"};
			
			String[] yc= new String[]{"320981000000","320925000000", "320924000000",
					"320923000000","320922000000","320921000000","320904000000","320903000000",
					"320902000000"};
			
			String[] yz= new String[]{"321002000000","321003000000","321012000000","321023000000",
					"321081000000","321084000000","321071000000","321074000000","321076000000"};
			
			String[] zhj= new String[]{"321102000000","321111000000","321112000000","321171000000",
					"321181000000","321182000000","321183000000","321173000000"};
			
			String[] tz= new String[]{"321202000000","321203000000","321204000000",
					"321281000000","321282000000","321283000000","321271000000"};
			
			String[] sq = new String[]{"321322000000","321323000000","321324000000",
					"321311000000","321302000000"};
			
			// Each inner array becomes one city block of county rows followed by a 小计 row. If xzqh
			// stays null, the request is rejected below.
			String[][] xzqh = null;
			if(StringUtils.isNotBlank(cityR)){
				// Matching uses indexOf, so the city prefix can appear anywhere in cityR, and the
				// first branch that matches wins. Reordering these branches can change which city
				// a code resolves to.
				if(cityR.indexOf("3203")!= -1){//徐州市
					xzqh = new String[][] {xz};
				}else if(cityR.indexOf("3207")!= -1){//连云港市
					xzqh = new String[][] {lyg};
				}else if(cityR.indexOf("3208")!= -1){//淮安市
					xzqh = new String[][] {ah};
				}else if(cityR.indexOf("3209")!= -1){//盐城市
					xzqh = new String[][] {yc};
				}else if(cityR.indexOf("3213")!= -1){//宿迁市
					xzqh = new String[][] {sq};
				}else if(cityR.indexOf("3201")!= -1){//南京市
					xzqh = new String[][] {nj};
				}else if(cityR.indexOf("3202")!= -1){//无锡市
					xzqh = new String[][] {wx};
				}else if(cityR.indexOf("3204")!= -1){//常州市
					xzqh = new String[][] {cz};
				}else if(cityR.indexOf("3205")!= -1){//苏州市
					xzqh = new String[][] {sz};
				}else if(cityR.indexOf("3206")!= -1){//南通市
					xzqh = new String[][] {nt};
				}else if(cityR.indexOf("3210")!= -1){//扬州市
					xzqh = new String[][] {yz};
				}else if(cityR.indexOf("3211")!= -1){//镇江市
					xzqh = new String[][] {zhj};
				}else if(cityR.indexOf("3212")!= -1){//泰州市
					xzqh = new String[][] {tz};
				}else if("320000000000".equals(loginUnitCode) && "320000000000".equals(cityR)){
					xzqh = new String[][] {nj,wx,xz,cz,sz,nt,lyg,ah,yc,yz,zhj,tz,sq};
				}
			}else{
				// Without a city parameter, only a province-level login gets data. Every other
				// login receives the "请先选择城市" error.
				if("320000000000".equals(loginUnitCode)){
					xzqh = new String[][] {nj,wx,xz,cz,sz,nt,lyg,ah,yc,yz,zhj,tz,sq};
				}
			}
			
			boolean zjbVal = false;
			
			if(xzqh == null){
				JsonResultUtils.writeErrorMessageJson("请先选择城市！", response);
				return null;
			}
			// Some counties also absorb extra unit codes. The extra codes are appended to both the
			// quoted code list and the sub-unit list of that county, so their records count under
			// the parent row.
			Map<String, String> sub = new HashMap<String, String>();
			sub.put("321311000000", "321399000000");
			sub.put("321302000000", "321371000000,321398000000");
			sub.put("320902000000", "320971000000,320999000000");
		
			// One pass per city block. Its counters start at zero on each pass.
			for(String[] ss:xzqh){
				//城市小计
				String city = null;
				String sjbm = "小计";
				int target = 0;//城市任务
				int totalNumber = 0;//城市农房完成量
				int finishProportion = 0;//城市农房完成比例
				
				int buyHouse = 0;//城市购房安置
				int buyvillages = 0;//城市下派扶贫村
				int newHouse = 0;//城市集中新建
				int temporaryHouse = 0;//城市过渡安置
				int overHouse = 0;//城市自拆自建
				int ccHouse = 0;//城市解危避让
				int jgHouse = 0;//竣工
				
				int proNumbers = 0;//城市项目完成
				int improveNumbers = 0;//城市村庄改善完成
				int cityImproveNumbers = 0;//城市农村社区完成
				int tsNumbers = 0;//统建
				int cjNumbers = 0;//传承
				int startsNumbers = 0;//开工
				int startsNumbersczs= 0;//村庄改善开工总计
				int startsNumbersncs= 0;//农村社区开工总计
				int startsNumberstss= 0;//统建开工总计
				int startsNumberscjs= 0;//传承开工总计
				
				int finishNumbers = 0;//项目完成
				int targetFinishNumber = 0;//农房市级完成用
				for(String s:ss){
					JSONObject obj = new JSONObject();
					// unitstr2 is a quoted list of county codes, used only by the task query.
					// unitstr holds the county's sub-units and is used by the record queries.
					String unitstr2 = "'"+s+"'";
					String unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(s, null);
					// Scanning the keys for equality gives the same result as sub.get(s). Only the
					// three listed counties get extra codes.
					for (String key : sub.keySet()) {  
						if (key.equals(s)) {
							String value = sub.get(key);  
							String[] vs = value.split(",");
							for (String v : vs) {
								unitstr2+=",'"+v+"'";
								unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(v, unitstr);
							}
						}  
					}  
					//农房完成
					//年份任务总计
					int rws = 0;
					// nf1 to nf7 hold per-type counts for one county. They restart at zero for
					// each county, so no value leaks between rows.
					int nf1 = 0;//购房安置
					int nf2 = 0;//下派扶贫村
					int nf3 = 0;//集中新建
					int nf4 = 0;//过渡安置
					int nf5 = 0;//自拆自建
					int nf6 = 0;//解危避让
					int nf7 = 0;//拆除
					
					// nfzs is the county's total over all seven types. nfmb leaves out nf4, nf6
					// and nf7.
					int nfzs = 0;//年份总计
					int nfmb = 0;//年份-目标
					int wcbl = 0;//完成百分比
					
					int czxm = 0;//村庄改善
					int ncxm = 0;//农村社区
					int tsxm = 0;//统建
					int cjxm = 0;//传承
					
					int xmzs = 0;//项目总数
					
					int yknc = 0;//农村社区开工
					int ykcz = 0;//村庄改善开工
					int ykcj = 0;//传承开工
					int ykts = 0;//统建开工
					
					int kgxm = 0;//开工项目总数
					int jgxm = 0;//竣工项目总数
					// getUserUnitInfo supplies the county and city names for the row labels.
					JSONObject unit = commonController.getUserUnitInfo(s);
					obj.put("sjbm", unit.getString("county"));
					obj.put("city", unit.getString("city"));
					obj.put("countycode", s);
					obj.put("fyear", yearstr);
					// The subtotal's city name comes from the first county in the block.
					if(StringUtils.isBlank(city)){
						city = unit.getString("city");
					}
					
					//如果有年度指标变更
					zjbVal = false;
					
					Map<String,Object> map = new HashMap<String,Object>();
					map.put("fyear", yearstr);
					map.put("countycode", s);
					
					// Zklinfo rows are looked up by the same joined year string and county code
					// that the SQL uses.
					List<Zklinfo> zklinfos = zklinfoMag.listObjects(map);
					// Any Zklinfo row for this county and year string marks it as changed,
					// whatever its ftype.
					if(zklinfos != null && zklinfos.size() > 0){
						zjbVal = true;
					}
					
					// Changed indicator values are used only when rows exist and the caller passes
					// zklFlag=true. Otherwise the counts come from live queries, even when changes
					// are recorded.
					if(zjbVal && "true".equals(zklFlag)){//存在年度指标变更
						obj.put("zjb", true);
						
						if(zklinfos != null && zklinfos.size() > 0){
							for(Zklinfo z : zklinfos){
								// The index i is never read inside. Each pass repeats the same
								// assignments.
								for(int i = 1;i <= 14;i++){//循环任务中指标变量
									if("1".equals(z.getFtype())){
										// The new value is truncated toward zero when cast to int,
										// e.g. 12.9 becomes 12. A later row with the same ftype
										// overwrites an earlier one rather than adding to it.
										nf1 = (int)z.getNewval().doubleValue();
										obj.put("t1", z.getZkl());
									}else if("2".equals(z.getFtype())){
										nf2 = (int)z.getNewval().doubleValue();
										obj.put("t2", z.getZkl());
									}else if("3".equals(z.getFtype())){
										nf3 = (int)z.getNewval().doubleValue();
										obj.put("t3", z.getZkl());
									}else if("4".equals(z.getFtype())){
										// ftype "4" fills nf5, shown as temporaryHouse, and ftype
										// "5" fills nf4, shown as overHouse.
										nf5 = (int)z.getNewval().doubleValue();
										obj.put("t4", z.getZkl());
									}else if("5".equals(z.getFtype())){
										nf4 = (int)z.getNewval().doubleValue();
										obj.put("t5", z.getZkl());
									}else if("11".equals(z.getFtype())){
										nf6 = (int)z.getNewval().doubleValue();
										obj.put("t11", z.getZkl());
									}else if("12".equals(z.getFtype())){
										nf7 = (int)z.getNewval().doubleValue();
										obj.put("t12", z.getZkl());
									}else if("6".equals(z.getFtype())){
										czxm = (int)z.getNewval().doubleValue();
										obj.put("t6", z.getZkl());
									}else if("7".equals(z.getFtype())){
										ncxm = (int)z.getNewval().doubleValue();
										obj.put("t7", z.getZkl());
									}else if("13".equals(z.getFtype())){
										tsxm = (int)z.getNewval().doubleValue();
										obj.put("t13", z.getZkl());
									}else if("14".equals(z.getFtype())){
										cjxm = (int)z.getNewval().doubleValue();
										obj.put("t14", z.getZkl());
									}else if("8".equals(z.getFtype())){
										kgxm = (int)z.getNewval().doubleValue();
										obj.put("t8", z.getZkl());
									}else if("9".equals(z.getFtype())){
										jgxm = (int)z.getNewval().doubleValue();
										obj.put("t9", z.getZkl());
									}else if("10".equals(z.getFtype())){
										rws = (int)z.getNewval().doubleValue();
										obj.put("t10", z.getZkl());
									}
									
								}
							}
						}
						
						
						
						// In this branch every figure comes from the Zklinfo values, and no SQL
						// runs for the county.
						obj.put("target", rws);
						target+=rws;
						obj.put("buyHouse", nf1);
						buyHouse+=nf1;
						obj.put("buyvillages", nf2);
						buyvillages+=nf2;
						obj.put("newHouse", nf3);
						newHouse+=nf3;
						obj.put("overHouse", nf4);
						overHouse+=nf4;
						obj.put("temporaryHouse", nf5);
						temporaryHouse+=nf5;
						obj.put("ccHouse", nf6);
						ccHouse+=nf6;
						obj.put("jgHouse", nf7);
						jgHouse+=nf7;
						//年份总计
						nfzs = nf1+nf2+nf3+nf4+nf5+nf6+nf7;
						obj.put("totalNumber", nfzs);
						totalNumber+=nfzs;
						//年份-目标
						nfmb = nf1+nf2+nf3+nf5;
						// targetFinishNumber receives the full seven-way total, the same value as
						// totalNumber.
						obj.put("targetFinishNumber", nfzs);
						targetFinishNumber += nfzs;
						
						//完成百分比
						if(rws != 0){
							// Percent of target, rounded half up: 2 done out of 3 gives 66.67,
							// which rounds to "67%". A zero target leaves the key out of the row.
							float wc =  (float)nfzs/rws;
							wc = wc*100;
							wcbl = Math.round(wc);
							obj.put("finishProportion", wcbl+"%");
						}
						//项目总数
						obj.put("improveNumbers", czxm);
						improveNumbers+=czxm;
						obj.put("cityImproveNumbers", ncxm);
						cityImproveNumbers+=ncxm;
						obj.put("tsNumbers", tsxm);
						tsNumbers+=tsxm;
						obj.put("cjNumbers", cjxm);
						cjNumbers+=cjxm;
						obj.put("startsNumbers", kgxm);
						startsNumbers+=kgxm;
						obj.put("finishNumbers", jgxm);
						finishNumbers+=jgxm;
						xmzs = czxm+ncxm+tsxm+cjxm;
						obj.put("proNumbers", xmzs);
						proNumbers+=xmzs;
						
						
						// Only county rows are added inside the loop. The subtotal for each city
						// is appended after its last county.
						arr.add(obj);
					}else{//不存在年度指标变更
						//遍历辖区内县（市）在正常统计模式下
						//年份任务总计
						String sql = "";
						//任务
						sql = "select  sum(t.detailnum) sl from T_TASKASSIGNMENT t where t.tyear in ("+yearstr+") and t.districtcode in("+unitstr2+")";
						// Task totals use unitstr2, which holds the county code plus any extra
						// codes from sub.
						JSONArray rw = this.commonManager.listObjectsBySqlAsJson(sql,null,null,null);
						if(rw != null && rw.size() > 0){
							JSONObject temp = rw.getJSONObject(0);
							// temp.size() > 0 guards against an empty result row. When the query
							// returns no row, rws keeps its default of 0.
							if( temp.size() > 0){
								rws = temp.getInteger("sl");
							}
						}
						obj.put("target", rws);
						target+=rws;
						
						//年度完成
						sql = "select a.bettertype bettertype,count(*) sl  from (select * from FARMHOUSEJBXX t where t.realityyear in ("+yearstr+") and t.isbetter in ('S','T') and t.unit_code in("+unitstr+")) a group by  a.bettertype";
						// Counts improved farmhouses per bettertype. Here type 4 goes to nf4
						// (overHouse) and type 5 to nf5 (temporaryHouse), the reverse of the ftype
						// mapping in the Zklinfo branch. Types outside 1 to 7 are ignored.
						JSONArray nfs = this.commonManager.listObjectsBySqlAsJson(sql,null,null,null);
						if(nfs!= null && nfs.size() > 0){
							for(int i=0;i<nfs.size();i++){
								JSONObject nf = nfs.getJSONObject(i);
								String bettertype = nf.getString("bettertype");
								// sl is unboxed from the grouped count column.
								int sl = nf.getInteger("sl");
								if("1".equals(bettertype)){
									nf1 += sl;
								}else if("2".equals(bettertype)){
									nf2 += sl;
								}else if("3".equals(bettertype)){
									nf3 += sl;
								}else if("4".equals(bettertype)){
									nf4 += sl;
								}else if("5".equals(bettertype)){
									nf5 += sl;
								}else if("6".equals(bettertype)){
									nf6 += sl;
								}else if("7".equals(bettertype)){
									nf7  += sl;
								}
								
							}
						}
						obj.put("buyHouse", nf1);
						buyHouse+=nf1;
						obj.put("buyvillages", nf2);
						buyvillages+=nf2;
						obj.put("newHouse", nf3);
						newHouse+=nf3;
						obj.put("overHouse", nf4);
						overHouse+=nf4;
						obj.put("temporaryHouse", nf5);
						temporaryHouse+=nf5;
						obj.put("ccHouse", nf6);
						ccHouse+=nf6;
						obj.put("jgHouse", nf7);
						jgHouse+=nf7;
						
						//年份总计
						nfzs = nf1+nf2+nf3+nf4+nf5+nf6+nf7;
						obj.put("totalNumber", nfzs);
						totalNumber+=nfzs;
						
						//年份-目标
						nfmb = nf1+nf2+nf3+nf5;
						obj.put("targetFinishNumber", nfzs);
						targetFinishNumber += nfzs;
						
						//完成百分比
						if(rws != 0){
							float wc =  (float)nfzs/rws;
							wc = wc*100;
							wcbl = Math.round(wc);
							obj.put("finishProportion", wcbl+"%");
						}
						
						//项目总数
						//村庄改善、农村社区、统建、传承项目数
						sql = "select t.htype htype,count(*) sl from NEWHOUSINGJBXX t where t.unit_code in("+unitstr+") and (date_format(t.add0,'%Y') in ("+yearstr+") " 
						+" or date_format(t.add1,'%Y') in ("+yearstr+") or date_format(t.add2,'%Y') in ("+yearstr+")"
								+" or date_format(t.add3,'%Y') in ("+yearstr+") or  date_format(t.add4,'%Y') in ("+yearstr+")"
								+" or date_format(t.add5,'%Y') in ("+yearstr+")  or date_format(t.completeTime,'%Y') in ("+yearstr+")"
								+"  or date_format(t.add7,'%Y') in ("+yearstr+")) " +
								 " group by t.htype";
						// A project counts once in its htype group when any one of add0 to add5,
						// completeTime or add7 falls in a selected year. date_format with '%Y'
						// yields the four-digit year that is compared against the list.
						JSONArray xms = this.commonManager.listObjectsBySqlAsJson(sql,null,null,null);
						
						if(xms!= null && xms.size() > 0){
							for(int i=0;i<xms.size();i++){
								JSONObject xm = xms.getJSONObject(i);
								String htype = xm.getString("htype");
								
								// htype 1 is the rural community (ncxm) and htype 2 is village
								// improvement (czxm). The opposite order appears in the output
								// keys, so keep this mapping when renaming.
								if(("1".equals(htype))){
									ncxm  = xm.getInteger("sl");
								}else if(("2".equals(htype))){
									czxm  = xm.getInteger("sl");
								}else if("3".equals(htype)){
									tsxm  = xm.getInteger("sl");
								}else if(("4".equals(htype))){
									cjxm  = xm.getInteger("sl");
								}
							}
						}
						obj.put("improveNumbers", czxm);
						improveNumbers+=czxm;
						obj.put("cityImproveNumbers", ncxm);
						cityImproveNumbers+=ncxm;
						obj.put("tsNumbers", tsxm);
						tsNumbers+=tsxm;
						obj.put("cjNumbers", cjxm);
						cjNumbers+=cjxm;
						xmzs = czxm+ncxm+tsxm+cjxm;
						obj.put("proNumbers", xmzs);
						proNumbers+=xmzs;
						
						//开工串
						sql = "select t.htype htype,count(*) sl from NEWHOUSINGJBXX t where t.unit_code in("+unitstr+") and t.progress > 1 and (date_format(t.add0,'%Y') in ("+yearstr+") " 
								+" or date_format(t.add1,'%Y') in ("+yearstr+") or date_format(t.add2,'%Y') in ("+yearstr+")"
										+" or date_format(t.add3,'%Y') in ("+yearstr+") or  date_format(t.add4,'%Y') in ("+yearstr+")"
										+" or date_format(t.add5,'%Y') in ("+yearstr+")  or date_format(t.completeTime,'%Y') in ("+yearstr+")"
										+"  or date_format(t.add7,'%Y') in ("+yearstr+")) " +
										 " group by t.htype";
						// Started projects use the same date test plus progress above 1.
						JSONArray ykgs = this.commonManager.listObjectsBySqlAsJson(sql,null,null,null);
						if(ykgs!= null && ykgs.size() > 0){
							for(int i=0;i<ykgs.size();i++){
								JSONObject xm = ykgs.getJSONObject(i);
								String htype = xm.getString("htype");
								
								if(("1".equals(htype))){
									yknc  = xm.getInteger("sl");
								}else if(("2".equals(htype))){
									ykcz  = xm.getInteger("sl");
								}else if("3".equals(htype)){
									ykts  = xm.getInteger("sl");
								}else if(("4".equals(htype))){
									ykcj  = xm.getInteger("sl");
								}
							}
						}
						// Started counts per type: startscz comes from htype 2, startsxc from
						// htype 1, startsts from 3 and startscj from 4.
						obj.put("startsczNumbers", ykcz);
						startsNumbersczs+=ykcz;
						obj.put("startsxcNumbers", yknc);
						startsNumbersncs+=yknc;
						obj.put("startstsNumbers", ykts);
						startsNumberstss+=ykts;
						obj.put("startscjNumbers", ykcj);
						startsNumberscjs+=ykcj;
						// kgxm sums the four started counts for the county row.
						kgxm = ykcz+yknc+ykts+ykcj;
						obj.put("startsNumbers", kgxm);
						startsNumbers+=kgxm;
						
						//竣工数
						sql = "select count(*) sl  from projectCheck t where t.unit_code in ("+unitstr+") and  t.wyear in ("+yearstr+") and t.status in ('04','08') ";
						// Completions are projectCheck rows for the selected years with status 04
						// or 08.
						JSONArray jg = this.commonManager.listObjectsBySqlAsJson(sql,null,null,null);
						if(jg != null && jg.size() > 0){
							JSONObject temp = jg.getJSONObject(0);
							if( temp.size() > 0){
								jgxm = temp.getInteger("sl");
							}
						}
						obj.put("finishNumbers", jgxm);
						finishNumbers+=jgxm;
						// Only county rows are added in this branch as well. The subtotal follows
						// once the block ends.
						arr.add(obj);
					}
				}
				//计算城市小计
				JSONObject xj = new JSONObject();
				// The subtotal row has no countycode or fyear, only the city and the summed
				// figures.
				xj.put("city", city);
				xj.put("sjbm", "小计");
				xj.put("target", target);
				xj.put("totalNumber", totalNumber);
				xj.put("targetFinishNumber", targetFinishNumber);
				xj.put("finishProportion", finishProportion);
				xj.put("buyHouse", buyHouse);
				xj.put("buyvillages", buyvillages);						
				xj.put("newHouse", newHouse);
				xj.put("temporaryHouse", temporaryHouse);
				xj.put("overHouse", overHouse);
				xj.put("ccHouse", ccHouse);
				xj.put("jgHouse", jgHouse);
				xj.put("proNumbers", proNumbers);
				xj.put("improveNumbers", improveNumbers);
				xj.put("cityImproveNumbers", cityImproveNumbers);
				xj.put("tsNumbers", tsNumbers);
				xj.put("jgNumbers", cjNumbers);
				xj.put("startsNumbers", startsNumbers);
				xj.put("startsczNumbers", startsNumbersczs);
				xj.put("startsxcNumbers", startsNumbersncs);
				xj.put("startstsNumbers", startsNumberstss);
				xj.put("startscjNumbers", startsNumberscjs);
				xj.put("finishNumbers", finishNumbers);
				// zjbVal was reset for each county, so this flag follows the last county in the
				// block.
				if(zjbVal){
					xj.put("zjb", true);
				}
				//完成百分比
				if(target != 0){
					// The subtotal percentage divides summed totals. For example, 13 done over a
					// target of 20 gives "65%".
					float wc =  (float)totalNumber/target;
					wc = wc*100;
					xj.put("finishProportion", Math.round(wc) +"%");
				}
				
				arr.add(xj);
				//计算总计
				targetz+=target;//任务总计
				totalNumberz+=totalNumber;//农房总计
				// finishProportion is never assigned inside the loop, so this sum stays 0. The
				// real grand percentage is computed from the summed totals further below.
				finishProportionz+=finishProportion;//农房完成比例
				
				buyHousez+=buyHouse;//购房安置
				buyvillagesz+=buyvillages;//下派扶贫村
				newHousez+=newHouse;//集中新建
				temporaryHousez+=temporaryHouse;//过渡安置
				overHousez+=overHouse;//自拆自建
				ccHousez+=ccHouse;//解危避让
				jgHousez+=jgHouse;//竣工
				
				proNumbersz+=proNumbers;//项目总计
				improveNumbersz+=improveNumbers;//村庄改善总计
				cityImproveNumbersz+=cityImproveNumbers;//农村社区总计
				tsNumbersz+=tsNumbers;//统建总计
				cjNumbersz+=cjNumbers;//传承总计
				startsNumbersz+=startsNumbers;//开工总计
				
				startsNumbersczz+=startsNumbersczs;//开工村庄改善总计
				startsNumbersncz+= startsNumbersncs;//开工农村社区总计
				startsNumberstsz+= startsNumberstss;//开工统建总计
				startsNumberscjz+= startsNumberscjs;//开工传承总计
				
				finishNumbersz+=finishNumbers;//项目完成总计
				targetFinishNumberz += targetFinishNumber;//农房市级完成用总计
			}
	
			//计算总计
			JSONObject zj = new JSONObject();
			// The grand total row is labelled 总计 and has no city.
			zj.put("sjbm", sjbmz);
			zj.put("target", targetz);
			zj.put("totalNumber", totalNumberz);
			zj.put("targetFinishNumber", targetFinishNumberz);
			zj.put("finishProportion", finishProportionz);
			zj.put("buyHouse", buyHousez);
			zj.put("buyvillages", buyvillagesz);
			zj.put("newHouse", newHousez);
			zj.put("temporaryHouse", temporaryHousez);
			zj.put("overHouse", overHousez);
			zj.put("ccHouse", ccHousez);
			zj.put("jgHouse", jgHousez);
			zj.put("proNumbers", proNumbersz);
			zj.put("improveNumbers", improveNumbersz);
			zj.put("cityImproveNumbers", cityImproveNumbersz);
			zj.put("tsNumbers", tsNumbersz);
			zj.put("cjNumbers", cjNumbersz);
			zj.put("startsNumbers", startsNumbersz);
			zj.put("startsczNumbers", startsNumbersczz);
			zj.put("startsxcNumbers", startsNumbersncz);
			zj.put("startstsNumbers", startsNumberstsz);
			zj.put("startscjNumbers", startsNumberscjz);
			zj.put("finishNumbers", finishNumbersz);
			// Here the flag reflects only the very last county processed across all blocks.
			if(zjbVal){
				zj.put("zjb", true);
			}
			
			//完成百分比
			if(targetz != 0){
				float wc =  (float)totalNumberz/targetz;
				wc = wc*100;
				zj.put("finishProportion", Math.round(wc) +"%");
			}
			arr.add(zj);
		}
		// Every row, including the subtotals and the grand total, gets overHouse2 as a copy of its
		// overHouse value.
		if(null != arr && arr.size() > 0) {
			for(int i = 0; i < arr.size(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				if(null != obj) {
					obj.put("overHouse2", obj.getInteger("overHouse"));
				}
			}
			
		}
		return arr;
	}

    /**
     * <b> 房屋建筑 </b>
     * Farmhousejbxx表控制类
     */
	/**
	 * @param request
	 * @param response
	 * @return 农宅建设普查明细表
	 */
	@RequestMapping(value = "/housemoney", method = RequestMethod.GET)
	public JSONArray housemoney(HttpServletRequest request, HttpServletResponse response) {
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		Object yearObj = searchColumn.get("year");
		WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
		JSONArray arr = new JSONArray();
		if (yearObj != null) {
			String year = yearObj.toString();
			String unitcode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
			// The user's unit sets the default scope and level, and its unit type must parse as an
			// integer.
			IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(unitcode);
			int level = Integer.valueOf(unit.getUnitType());
			String third = (String) searchColumn.get("county");
			String second = (String) searchColumn.get("city");
			// county wins over city when both are sent.
			if (StringUtils.isNotBlank(third) || StringUtils.isNotBlank(second)) {
				if (StringUtils.isNotBlank(third)) {
					unitcode = third;
					level = 3;
				} else if (StringUtils.isNotBlank(second)) {
					unitcode = second;
					level = 2;
				}
				String currentUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
				// A city or county filter can only narrow the scope. If the user's own unit type
				// is at or above the chosen level, or the chosen unit is not under the user's own,
				// the user's own unit and level are used instead, so nobody can query outside their unit.
				if (Integer.valueOf(unit.getUnitType()) >= level || !commonController.isSelfOrSubUnit(currentUnitCode, unitcode)) {
					unitcode = currentUnitCode;
					level = Integer.valueOf(unit.getUnitType());
				}
			}

			// Each inner array is one city's group of units. Each group yields unit rows and,
			// without a county filter, a subtotal row.
			IUnitInfo[][] xzqh = commonController.listFixedSubIUnitInfos(unitcode);
			// Without subdivisions there is nothing to list. The error JSON has already been
			// written to the response, so null is returned.
			if(xzqh==null){
				JsonResultUtils.writeErrorMessageJson("请先选择行政区划！", response);
				return null;
			}
			// Province-wide totals across all groups, added only from the city subtotals.
			int housesumjs = 0;// 合计户数
			double moneysumjs = 0;
			int house4js = 0;// 类型4户数
			double money4js = 0;
			int house6js = 0;// 类型6户数
			double money6js = 0;
			for (IUnitInfo[] ss : xzqh) {
				String city = null;
				String sjbm = "";
				// City totals for one group. housesum and moneysum are the per-unit figures reset
				// further down.
				int housesumcity = 0;// 合计户数
				double moneysumcity = 0;
				int house4city = 0;// 类型4户数
				double money4city = 0;
				int house6city = 0;// 类型6户数
				double money6city = 0;
				int housesum = 0;// 合计户数
				double moneysum = 0;
				String citycode = "";
				for (IUnitInfo s : ss) {
					// The city code is the first four digits padded with eight zeros, for example
					// 320321000000 gives 320300000000. The last value set in the inner loop labels
					// the city subtotal row.
					citycode = s.getUnitCode().substring(0, 4) + "00000000";
					JSONObject obj = new JSONObject();
					String unitstr2 = "'" + s + "'";
					// Quoted codes of the unit's non-village sub-units, pasted into the IN list
					// below.
					String unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(s.getUnitCode(), null);
					// Some units have extra sub-units listed in subUnitcodeMap under their own
					// code. Their non-village children are appended to the same quoted,
					// comma-separated list so they are counted with this unit.
					for (String key : CommonController.subUnitcodeMap.keySet()) {
						if (key.equals(s.getUnitCode())) {
							String value = CommonController.subUnitcodeMap.get(key);
							String vs[] = value.split(",");
							for (String v : vs) {
								unitstr = commonController.listSubUnitsNotIncludedVillageOfCacheToStr(v, unitstr);
							}
						}
					}
					JSONObject unit1 = commonController.getUserUnitInfo(s.getUnitCode());
					obj.put("sjbm", unit1.getString("county"));
					sjbm = unit1.getString("city");
					obj.put("city", unit1.getString("city"));
					if (StringUtils.isBlank(city)) {
						city = unit1.getString("city");
					}
					// These are reset for each unit. Type 4 and type 6 may come back as separate
					// rows, and both add into the same unit total.
					housesum = 0;
					moneysum = 0;
					// 年份直接拼入SQL，只保留数字
					String sqlyear = year.replaceAll("[^0-9]", "");
					// Year 2019 also counts 2018 rows, so a 2019 query covers both years. Any
					// other year is used as given after the non-digits are stripped.
					if ("2019".equals(year)) {
						sqlyear = "2018,2019";
					}
					// Counts improved farmhouses of bettertype 4 and 6 that have a person type
					// set. The summed cost column is returned, but the amounts below are derived
					// from counts.
					String sql = "select a.bettertype bettertype,count(*) sl ,sum(cost) cost from (select * from FARMHOUSEJBXX t where t.realityyear in ("
							+ sqlyear + ") and t.isbetter in ('S','T')  and bettertype in('4','6') "
							+ " and t.persontype is not null and t.unit_code in(" + unitstr
							+ ")) a group by  a.bettertype";
					JSONArray nfs = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					if (nfs != null && nfs.size() > 0) {
						for (int i = 0; i < nfs.size(); i++) {
							JSONObject nf = nfs.getJSONObject(i);
							String bettertype = nf.getString("bettertype");
							double cost = 0;// 金额
							// sl is the household count for this bettertype row.
							int sl = nf.getInteger("sl");// 户数
							if ("4".equals(bettertype)) {
								// The amount is the household count times a fixed rate per
								// household: 10 type-4 households give 22.00. It is rounded to two
								// places before it is added to the totals, so subtotals are sums
								// of rounded figures.
								cost = sl * 2.2;
								String format = String.format("%.2f", cost);// 四舍五入
								cost = Double.parseDouble(format);
								obj.put("house4", sl);
								obj.put("money4", cost);
								house4city += sl;
								money4city += cost;
							} else if ("6".equals(bettertype)) {
								// The type-6 rate is 0.8 per household: 7 households give 5.60.
								cost = sl * 0.8;
								String format = String.format("%.2f", cost);// 四舍五入
								cost = Double.parseDouble(format);
								obj.put("house6", sl);
								obj.put("money6", cost);
								house6city += sl;
								money6city += cost;
							}
							// Both types add into one unit total. For example, 10 type-4 and 7
							// type-6 households give housesum 17 and moneysum 27.6.
							housesum += sl;
							moneysum += cost;
						}
					}
					// housesum is an int, so this only turns it into a double, such as 17 becoming
					// 17.0.
					obj.put("housesum", Double.valueOf(Math.round(housesum * 100) / 100.00));
					// moneysum is rounded to two decimals once more before it is shown.
					obj.put("moneysum", Double.valueOf(Math.round(moneysum * 100.00) / 100.00));

					// 查询当前单位的资金汇总状态
					String status = "";
					Map<String, Object> map = new HashMap<>();
					map.put("fsyear", year);
					map.put("countycode", s.getUnitCode());
					map.put("fstype", "2");
					// Looks up the unit's fund summary for the year with fstype "2". The first
					// result supplies the row's status and fsid.
					List<Fundsummary> fundsummaries = fundsummaryMag.listObjects(map);
					// Only the first matching fund summary is used. With none, the status is "00"
					// and no fsid is put on the row.
					if (fundsummaries != null && fundsummaries.size() > 0 && fundsummaries.get(0) != null) {
						status = fundsummaries.get(0).getStatus();
						String fsid = fundsummaries.get(0).getFsid();
						obj.put("fsid", fsid);
					} else {
						status = "00";
					}
					obj.put("status", status);
					obj.put("fyear", year);
					obj.put("countycode", s.getUnitCode());
					obj.put("citycode", citycode);
					arr.add(obj);
					// The unit totals feed the city totals even when the subtotal row is not
					// added.
					housesumcity += housesum;
					moneysumcity += moneysum;
				}
				// A city subtotal row is added and counted toward the grand total only when no
				// county filter was given. With a county filter, the grand total stays at zero.
				if (searchColumn.get("county") == null) {
					JSONObject xj = new JSONObject();
					xj.put("city", city);
					xj.put("sjbm", sjbm + "(合计)");
					xj.put("citycode", citycode);
					xj.put("fyear", year);
					xj.put("housesum", housesumcity);
					// Subtotal money values are rounded to two decimals after summing amounts that
					// were already rounded per unit.
					xj.put("moneysum", Double.valueOf(Math.round(moneysumcity * 100.00) / 100.00));
					xj.put("house4", house4city);
					xj.put("house6", house6city);
					xj.put("money4", Double.valueOf(Math.round(money4city * 100.00) / 100.00));
					xj.put("money6", Double.valueOf(Math.round(money6city * 100.00) / 100.00));
					arr.add(xj);
					housesumjs += housesumcity;
					moneysumjs += moneysumcity;
					house4js += house4city;
					money4js += money4city;
					house6js += house6city;
					money6js += money6city;
				}

			}

			// The province grand-total row is added only when no city filter was given.
			if (searchColumn.get("city") == null) {
				JSONObject xj = new JSONObject();
				xj.put("sjbm", "江苏省(总计)");
				xj.put("fyear", year);
				xj.put("housesum", housesumjs);
				xj.put("moneysum", Double.valueOf(Math.round(moneysumjs * 100.00) / 100.00));
				xj.put("house4", house4js);
				xj.put("house6", house6js);
				xj.put("money4", Double.valueOf(Math.round(money4js * 100.00) / 100.00));
				xj.put("money6", Double.valueOf(Math.round(money6js * 100.00) / 100.00));
				arr.add(xj);
			}
		}
		return arr;
	}

	// 获取行政区划及以下选择行政区划的所有下级
	public String listSubUnitsNotIncludedVillageOfCacheToStr(String unitCode, String str) {
		// Appends quoted codes to str, for example "'a','b'", with a comma only when str already
		// has content. A null or empty unit list returns str unchanged.
		if (str == null) {
			str = "";
		}
		// The quoted result feeds the SQL IN lists of statisticsNf, housemoney, statisticsRw and
		// rhcTableList. randomFarmhouse strips the quotes again for its unit filter.
		List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(unitCode);
		if (units != null && units.size() > 0) {
			for (IUnitInfo iu : units) {
				if (str.length() < 1) {
					str = str + "'" + iu.getUnitCode() + "'";
				} else {
					str = str + ",'" + iu.getUnitCode() + "'";
				}
			}
		}
		return str;
	}

	/**
	 * 抽取建房户(农房)：按类型分别随机抽取一定比例的户数
	 *
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "/randomFarmhouse", method = RequestMethod.GET)
	public java.util.List<FarmhousejbxxHouseVillage> randomFarmhouse(HttpServletRequest request,
			HttpServletResponse response) {

		// districtcode and realityyear are required. rtype "1" chooses the type-3 and type-5 draw,
		// and any other value the project draw.
		String districtcode = request.getParameter("districtcode");
		String realityyear = request.getParameter("realityyear");
		String rtype = request.getParameter("rtype");

		List<FarmhousejbxxHouseVillage> rltList = new ArrayList();
		if (StringUtils.isBlank(districtcode)) {
			JsonResultUtils.writeErrorMessageJson("行政区划不可为空！", response);
			return null;
		}

		if (StringUtils.isBlank(realityyear)) {
			JsonResultUtils.writeErrorMessageJson("实际年份不可为空！", response);
			return null;
		}

		// Several years come as one parameter separated by the letter "a", for example
		// "2018a2019".
		String[] years = realityyear.split("a");
		String yearstr = "";
		for (String s : years) {
			yearstr += s + ",";
		}
		// 收集所有县以下的村庄
		Map<String, Object> searchColumn = new HashMap<>();
		// 徐州
		String[] xz = { "320321000000", "320322000000", "320324000000", "320382000000",
				"320381000000", "320312000000", "320305000000", "320371000000" };
		// 连云港
		String[] lyg = { "320722000000", "320723000000", "320724000000", "320707000000", "320706000000" };
		// 淮安
		String[] ah = { "320812000000", "320804000000", "320803000000", "320813000000", "320831000000",
				"320830000000", "320826000000" };
		// 盐城
		String[] yc = { "320981000000", "320925000000", "320924000000", "320923000000", "320922000000",
				"320921000000", "320904000000", "320903000000", "320902000000" };
		// 宿迁
		String[] sq = { "321322000000", "321323000000", "321324000000", "321311000000", "321302000000" };
		// 地级市合集
		String[][] xzqh = { xz, lyg, ah, yc, sq };

		// These districts also own the extra sub-units listed here. Their non-village children are
		// merged into the candidate unit list before the query.
		Map<String, String> sub = new HashMap<>();
		sub.put("321311000000", "321399000000");
		sub.put("321302000000", "321371000000,321398000000");
		sub.put("320902000000", "320971000000,320999000000");

		// Candidate units are the district's non-village sub-units plus those of any extra units
		// listed in sub.
		String unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(districtcode, null);
		for (String key : sub.keySet()) {
			if (key.equals(districtcode)) {
				String value = sub.get(key);
				String[] vs = value.split(",");
				for (String v : vs) {
					unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(v, unitstr);
				}
			}
		}
		// The list is turned back into bare codes for the manager query. An empty list yields one
		// empty code.
		String tempUnits[] = unitstr.replace("'", "").split(",");
		searchColumn.put("unitCodes", tempUnits);
		// Years go in as an array, the same form list uses for realityyear.
		searchColumn.put("realityyear", years);
		searchColumn.put("isbetter", new String[] { "S", "T" });
		// Only improved households (isbetter S or T) are candidates for every group.
		List<FarmhousejbxxHouseVillage> listObjects = farmhousejbxxHouseVillageManager
				.listObjects(searchColumn);
		if (listObjects != null && listObjects.size() > 0) {
			// 已抽取记录在 listObjects 中的下标
			List<Integer> remove = new ArrayList<>();
			if ("1".equals(rtype)) {
				// 农村三区建房户(3)
				List<FarmhousejbxxHouseVillage> ncsq = new ArrayList<>();
				// 类型(5)
				List<FarmhousejbxxHouseVillage> czaz = new ArrayList<>();
				for (int i = 0; i < listObjects.size(); i++) {
					FarmhousejbxxHouseVillage fa = listObjects.get(i);
					// Groups by bettertype, putting 3 into ncsq and 5 into czaz. Other types are
					// handled by the common groups further down.
					if (fa != null && "3".equals(fa.getBettertype())) {
						ncsq.add(fa);
					} else if (fa != null && "5".equals(fa.getBettertype())) {
						czaz.add(fa);
					}
				}
				// 随机抽取农村三区建房户(3)
				int num = divide(ncsq.size() * 3, 100);
				// 3% of the group: 40 households give 1.2, which rounds to 1. A group below 17
				// households draws none, since 16 gives 0.48 and 17 gives 0.51. So whenever a draw
				// happens, the index range is at least 0..16.
				if (num > 0) {
					List<Integer> rj = new ArrayList<>();
					// remove is still empty for this first group, so rj stays empty. The same
					// block in later groups maps drawn listObjects indexes to this group's indexes
					// by fid.
					if (remove != null && remove.size() > 0) {
						for (Integer in : remove) {
							FarmhousejbxxHouseVillage fa = listObjects.get(in);
							for (int i = 0; i < ncsq.size(); i++) {
								FarmhousejbxxHouseVillage fasub = ncsq.get(i);
								if (fa.getFid().equals(fasub.getFid())) {
									rj.add(i);
								}
							}
						}
					}
					java.util.List<Integer> nums = getRandoms(0, ncsq.size() - 1, rj, num);
					for (Integer in : nums) {
						FarmhousejbxxHouseVillage fasub = ncsq.get(in);
						// Draws from type 3 are tagged "5".
						addSjs(rltList, remove, listObjects, fasub.getFid(), "5");
					}
				}

				// 党中央、国务院和省委、省政府确定的其他建设项目(5)
				num = divide(czaz.size() * 3, 100);
				if (num > 0) {
					List<Integer> rj = new ArrayList<>();
					if (remove != null && remove.size() > 0) {
						for (Integer in : remove) {
							FarmhousejbxxHouseVillage fa = listObjects.get(in);
							for (int i = 0; i < czaz.size(); i++) {
								FarmhousejbxxHouseVillage fasub = czaz.get(i);
								if (fa.getFid().equals(fasub.getFid())) {
									rj.add(i);
								}
							}
						}
					}
					java.util.List<Integer> nums = getRandoms(0, czaz.size() - 1, rj, num);
					for (Integer in : nums) {
						FarmhousejbxxHouseVillage fasub = czaz.get(in);
						// Draws from type 5 are tagged "6".
						addSjs(rltList, remove, listObjects, fasub.getFid(), "6");
					}
				}

			} else {
				// 按项目抽取安置户
				searchColumn.remove("realityyear");
				// Projects are found with the same unit and isbetter filter, using wyear instead
				// of realityyear.
				searchColumn.put("wyear", years);
				List<Projectcheck> xms = projectcheckManager.listObjects(searchColumn);
				if (xms != null && xms.size() > 0) {
					for (Projectcheck xm : xms) {
						if (xm != null && StringUtils.isNotBlank(xm.getHid())) {
							Newhousingjbxx nj = (Newhousingjbxx) newhousingjbxxManager
									.getObjectById(xm.getHid());
							if (nj != null) {
								// The map is reused and cleared so the Houseto lookup filters by
								// hid alone. From here on, searchColumn no longer holds the unit
								// filter.
								searchColumn.clear();
								searchColumn.put("hid", nj.getHid());
								List<Houseto> list = housetoMag.listObjects(searchColumn);
								// Only projects with at least 50 linked households are sampled.
								// The draw count is 3% of the project's declared household count,
								// not of the linked rows.
								if (list != null && list.size() >= 50) {
									// The draw count is 3% of the declared household count, so 60
									// gives 1.8, which rounds to 2.
									int num = divide(nj.getHousehold() * 3, 100);
									// Here remove is passed directly as the exclusion list even
									// though it holds listObjects indexes, not indexes into this
									// project's list.
									java.util.List<Integer> nums = getRandoms(0, list.size() - 1, remove,
											num);
									if (nums != null && nums.size() > 0) {
										for (Integer in : nums) {
											Houseto to = list.get(in);
											for (int i = 0; i < listObjects.size(); i++) {
												FarmhousejbxxHouseVillage fa = listObjects.get(i);
												if (fa != null && fa.getFid().equals(to.getFid())) {
													fa.setHouseName(nj.getHouseName());
													// Project draws carry rtype "2" and the project's
													// house name.
													fa.setRtype("2");
													rltList.add(fa);
													// Records the index so later groups exclude this
													// household. break stops at the first matching fid.
													remove.add(i);// 不能重复抽取
													break;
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
			// 随机抽取经偿融资(1+2)
			List<FarmhousejbxxHouseVillage> jcrz = new ArrayList<>();

			// 类型(4+6)中人员类别为ABCD且危险等级为CD的户
			List<FarmhousejbxxHouseVillage> slrq = new ArrayList<>();

			// 类型(4+6)中的其余户
			List<FarmhousejbxxHouseVillage> xjfj = new ArrayList<>();

			// Types 1 and 2 go to one group. Types 4 and 6 split by whether the person type is one
			// of A to D and the danger level is C or D; a null in either field sends the row to
			// the other group.
			for (int i = 0; i < listObjects.size(); i++) {
				FarmhousejbxxHouseVillage fa = listObjects.get(i);
				if (fa != null && ("1".equals(fa.getBettertype()) || "2".equals(fa.getBettertype()))) {
					jcrz.add(fa);
				}
				if (fa != null && ("4".equals(fa.getBettertype()) || "6".equals(fa.getBettertype()))) {
					// indexOf matches substrings, so a value such as "AB" or an empty string also
					// counts as a member.
					if (fa.getPersontype() != null && "ABCD".indexOf(fa.getPersontype()) != -1
							&& fa.getDangerlevel() != null && "CD".indexOf(fa.getDangerlevel()) != -1) {
						slrq.add(fa);
					} else {
						xjfj.add(fa);
					}
				}
			}

			// 随机抽取经偿融资(1+2)
			int num = divide(jcrz.size() * 3, 100);
			// Types 1 and 2 are sampled at 3% and tagged "1".
			if (num > 0) {
				List<Integer> rj = new ArrayList<>();
				// In project mode, remove may already hold households drawn through a project,
				// which can be of any bettertype. They are excluded here by fid.
				if (remove != null && remove.size() > 0) {
					for (Integer in : remove) {
						FarmhousejbxxHouseVillage fa = listObjects.get(in);
						for (int i = 0; i < jcrz.size(); i++) {
							FarmhousejbxxHouseVillage fasub = jcrz.get(i);
							if (fa.getFid().equals(fasub.getFid())) {
								rj.add(i);
							}
						}
					}
				}
				java.util.List<Integer> nums = getRandoms(0, jcrz.size() - 1, rj, num);
				for (Integer in : nums) {
					FarmhousejbxxHouseVillage fasub = jcrz.get(in);
					addSjs(rltList, remove, listObjects, fasub.getFid(), "1");
				}
			}

			// 随机抽取人员类别ABCD且危险等级CD的户
			if ("1".equals(rtype)) {
				// The high-priority group is sampled at 5% in mode 1 and 3% otherwise, tagged "3".
				num = divide(slrq.size() * 5, 100);
			} else {
				// 3% outside mode 1, so 100 households give 3.
				num = divide(slrq.size() * 3, 100);
			}
			if (num > 0) {
				List<Integer> rj = new ArrayList<>();
				if (remove != null && remove.size() > 0) {
					for (Integer in : remove) {
						FarmhousejbxxHouseVillage fa = listObjects.get(in);
						for (int i = 0; i < slrq.size(); i++) {
							FarmhousejbxxHouseVillage fasub = slrq.get(i);
							if (fa.getFid().equals(fasub.getFid())) {
								rj.add(i);
							}
						}
					}
				}
				java.util.List<Integer> nums = getRandoms(0, slrq.size() - 1, rj, num);
				for (Integer in : nums) {
					FarmhousejbxxHouseVillage fasub = slrq.get(in);
					addSjs(rltList, remove, listObjects, fasub.getFid(), "3");
				}
			}

			// 随机抽取类型(4+6)中的其余户：rtype 为 1 时抽取 3%，否则抽取 1%
			if ("1".equals(rtype)) {
				// The remaining type 4 and 6 households are tagged "4".
				num = divide(xjfj.size() * 3, 100);
			} else {
				// 1% outside mode 1. For example, 250 households give 2.5, which HALF_EVEN rounds
				// to 2.
				num = divide(xjfj.size() * 1, 100);
			}
			if (num > 0) {
				List<Integer> rj = new ArrayList<>();
				if (remove != null && remove.size() > 0) {
					for (Integer in : remove) {
						FarmhousejbxxHouseVillage fa = listObjects.get(in);
						for (int i = 0; i < xjfj.size(); i++) {
							FarmhousejbxxHouseVillage fasub = xjfj.get(i);
							if (fa.getFid().equals(fasub.getFid())) {
								rj.add(i);
							}
						}
					}
				}
				java.util.List<Integer> nums = getRandoms(0, xjfj.size() - 1, rj, num);
				for (Integer in : nums) {
					FarmhousejbxxHouseVillage fasub = xjfj.get(in);
					addSjs(rltList, remove, listObjects, fasub.getFid(), "4");
				}
			}
		}
		// 设置单位名称
		for (FarmhousejbxxHouseVillage fv : rltList) {
			String unitCode = fv.getUnitCode();
			if (unitCode != null) {
				JSONObject obj = commonController.getUserUnitInfo(unitCode);
				if (obj != null) {
					fv.setUnitName(obj.getString("district"));
				}
			}
		}
		// Returned as the body. The error paths above write JSON and return null instead.
		return rltList;
	}

	/**
	 * Rounds n/m to the nearest whole number, not down: DecimalFormat("0") uses HALF_EVEN, so
	 * 150*3/100 = 4.5 gives 4, 50*3/100 = 1.5 gives 2, and 10*3/100 = 0.3 gives 0. A zero result
	 * makes every draw below skip its group.
	 */
	public int divide(int n, int m) {
		float num = (float) n / (float) m;
		// The pattern "0" prints no decimals and no grouping separator, so 12345.0 formats as
		// "12345" and parses back.
		DecimalFormat df = new DecimalFormat("0");// 格式化小数
		String rltStr = df.format(num);// 返回的是String类型
		int rltInt = Integer.valueOf(rltStr);
		return rltInt;
	}

    @RequestMapping(value = "/statisticsRw", method = RequestMethod.GET)
    public JSONArray statisticsRw(HttpServletRequest request, HttpServletResponse response) {
        // A blank year returns an empty array.
        String year = request.getParameter("year");
        WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
        JSONArray arr = new JSONArray();
        if(StringUtils.isNotBlank(year)) {
            String sjbmz = "总计";
             // Grand totals across all city groups.
             int targetz = 0;
             int totalNumberz = 0;
             int finishProportionz = 0;
             int buyHousez = 0;
             int buyvillagesz = 0;
             int newHousez = 0;
            // Years arrive joined by the letter "a" rather than a comma, for example "2019a2020".
            String[] years = year.split("a");
            String yearstr = "";
            // A non-numeric piece becomes the SQL word null, so "2019ax" gives "2019,null", and
            // only 2019 can match.
            for(String s:years) {
                // 年份直接拼入SQL，只允许纯数字
                yearstr += (StringUtils.isNumeric(s) ? s : "null")+",";
            }
            // Drops the trailing comma left by the loop; years always has at least one element
            // here because year is not blank, so yearstr is never empty at this point.
            yearstr = yearstr.substring(0,yearstr.length()-1);
            //各市下辖区县单位编码
            String[] naj = {"320102000000","320104000000","320105000000","320106000000","320111000000","320113000000","320114000000","320115000000","320116000000","320117000000","320118000000","320120000000"};
            String[] wx = {"320205000000","320206000000","320211000000","320213000000","320214000000","320281000000","320282000000"};
            String[] xz = {"320321000000","320322000000","320324000000","320382000000","320381000000","320312000000","320305000000","320371000000"};
            String[] cz = {"320402000000","320404000000","320411000000","320412000000","320413000000","320481000000","320471000000"};
            String[] sz = {"320505000000","320506000000","320507000000","320508000000","320509000000","320581000000","320582000000","320583000000","320585000000","320571000000"};
            String[] nt = {"320602000000","320611000000","320612000000","320623000000","320681000000","320682000000","320684000000","320685000000","320671000000"};
            String[] lyg = {"320722000000","320723000000","320724000000","320707000000","320706000000"};
            String[] ah = {"320812000000","320804000000","320803000000","320813000000","320831000000","320830000000","320826000000"};
            String[] yc = {"320981000000","320925000000","320924000000","320923000000","320922000000","320921000000","320904000000","320903000000","320902000000"};
            String[] yz = {"321002000000","321003000000","321012000000","321023000000","321081000000","321084000000","321071000000","321074000000","321076000000"};
            String[] zhj = {"321102000000","321111000000","321112000000","321171000000","321181000000","321182000000","321183000000","321173000000"};
            String[] tz = {"321202000000","321203000000","321204000000","321281000000","321282000000","321283000000","321271000000"};
            String[] sq = {"321322000000","321323000000","321324000000","321311000000","321302000000"};
            // Row order of the output follows this array: one group per city, each closed by a
            // subtotal row, then one grand-total row at the end.
            String[][] xzqh = {naj,wx,xz,cz,sz,nt,lyg,ah,yc,yz,zhj,tz,sq};
            
            // 这些区县的统计还要并入所列单位的下级单位
            Map<String, String> sub = new HashMap<String, String>();
            // Keys are county codes; values are comma-separated extra units whose subordinate
            // units are appended to that county's unit list before counting.
            sub.put("321311000000", "321399000000");
            sub.put("321302000000", "321371000000,321398000000");
            sub.put("320902000000", "320971000000,320999000000");
            String cityOld = request.getParameter("cityOld");
            // With cityOld set to "T", the fixed county lists are replaced by the cached child
            // units of each city. Only the first thirteen cities fit; a fourteenth would overrun
            // xzqh, and fewer than thirteen leave the later fixed lists in place.
            if("T".equals(cityOld)) {
                List<IUnitInfo> citys = commonController.listSubUnitsOfCache("320000000000");
                // The cached list is used only when it has more than four cities; otherwise the
                // fixed lists above stay in effect.
                if(citys != null && citys.size() > 4) {
                    for(int i = 0;i < citys.size();i++) {
                        IUnitInfo city = citys.get(i);
                        List<IUnitInfo> cons = commonController.listSubUnitsOfCache(city.getUnitCode());
                        String[] tmp = new String[cons.size()];
                        for(int j = 0;j < cons.size();j++) {
                            IUnitInfo con = cons.get(j);
                            tmp[j] = con.getUnitCode();
                        }
                        xzqh[i] = tmp;
                    }
                }
            }
            
            // City groups are processed in the xzqh order, each followed by its subtotal.
            for(String[] ss:xzqh) {
                String city = null;
                String sjbm = "小计";
                // Per-city running totals for the subtotal row.
                int target = 0;
                int totalNumber = 0;
                int finishProportion = 0;
                int buyHouse = 0;
                int buyvillages = 0;
                int newHouse = 0;
                for(String s:ss) {
                    JSONObject obj = new JSONObject();
                    // unitstr is a quoted, comma-joined list of unit codes fed straight into the
                    // IN clauses below, so it must never be empty or the SQL becomes "in ()".
                    String unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(s, null);
                    for(String key:sub.keySet()) {
                        if(key.equals(s)) {
                            String value = sub.get(key);
                            String [] vs = value.split(",");
                            for(String v:vs) {
                                // Passing the current unitstr makes each call extend the list
                                // instead of replacing it.
                                unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(v, unitstr);
                            }
                        }
                    }
                    // getUserUnitInfo supplies the names for the county row and its city.
                    JSONObject unit = commonController.getUserUnitInfo(s);                         
                    obj.put("sjbm", unit.getString("county"));
                    obj.put("city", unit.getString("city"));
                    // The subtotal row takes its city name from the first county in the group.
                    if(StringUtils.isBlank(city)) {
                        city = unit.getString("city");
                    }
                    
                    //工商项目
                    int xm50s = 0;
                    int xm50x = 0;
                    // Two counts in one query: checked projects (status 03 or 05) whose hid has at
                    // least 50 HOUSETO rows ("50s") and all the rest ("50x"). Projects with no
                    // HOUSETO rows fall into "50x" because not in is used.
                    String sql = "select '50s' mc, "
                            + "count(*) sl  "
                            + "from projectCheck t "
                            + "left join NEWHOUSINGJBXX t2 on(t.hid=t2.hid) "
                            + "where t.wyear in(" + yearstr + ") "
                            + "and t.status in ('03','05')  "
                            + "and t.unit_code in (" + unitstr + ") "
                            + "and t.hid  in "
                            + "(select hid from HOUSETO h group by h.hid having count(*) >= 50) "
                            + "union all "
                            + "select '50x' mc, "
                            + "count(*) sl  "
                            + "from projectCheck t "
                            + "left join NEWHOUSINGJBXX t2 on(t.hid=t2.hid) "
                            + "where t.wyear in(" + yearstr + ") "
                            + "and t.status in ('03','05') "
                            + "and t.unit_code in (" + unitstr + ") "
                            + "and t.hid not in "
                            + "(select hid from HOUSETO h group by h.hid having count(*) >= 50)";
                    String fromNewH = request.getParameter("fromNewH");
                    // With fromNewH set to "T", counting switches to completed NEWHOUSINGJBXX
                    // records (progress 6 or 7) by completion year. Here "50x" needs at least one
                    // HOUSETO row, so houses without any are counted in neither bucket.
                    if("T".equals(fromNewH)) {
                        sql = "select '50s' mc, "
                                + "count(*) sl  "
                                + "from  NEWHOUSINGJBXX t "
                                + "where date_format(t.CompleteTime,'%Y') in (" + yearstr + ")"
                                + "   and t.progress in('6','7')"
                                + "   and t.unit_code in (" + unitstr + ")"
                                + "   and t.hid in "
                                + "       (select hid from HOUSETO h group by h.hid having count(*) >= 50)"
                                + " union all"
                                + " select '50x' mc, "
                                + "count(*) sl  "
                                + "from  NEWHOUSINGJBXX t "
                                + "where date_format(t.CompleteTime,'%Y') in (" + yearstr + ")"
                                + "   and t.progress in('6','7')"
                                + "   and t.unit_code in (" + unitstr + ")"
                                + "   and t.hid in "
                                + "       (select hid from HOUSETO h group by h.hid having count(*) < 50)";
                    }
                    // Each result row carries a label mc and a count sl. Labels other than 50s and
                    // 50x are ignored.
                    JSONArray gsxms = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
                    if(gsxms != null && gsxms.size() > 0) {
                        for(int i = 0;i < gsxms.size();i++) {
                            JSONObject xm = gsxms.getJSONObject(i);
                            String bettertype = xm.getString("mc");
                            // The query always returns exactly one row per label, with count(*)
                            // never null, so the unboxing is safe to rely on.
                            int sl = xm.getInteger("sl");
                            if("50s".equals(bettertype)) {
                                xm50s += sl;
                            }else if("50x".equals(bettertype)) {
                                xm50x += sl;
                            }
                        }
                    }
                    // "target" carries the 50-and-over count and "totalNumber" the under-50 count;
                    // the field names do not match their content, but the front end reads them by
                    // these keys.
                    obj.put("target", xm50s);   
                    target += xm50s;                                                      
                    obj.put("totalNumber", xm50x);                
                    totalNumber += xm50x;
                    //实际
                    int hsjcrz = 0;//完成精撑
                    // hs50x counts linked households in projects with 50 or more links. hsjcrz,
                    // hssldx and hsfj are the sizes of the three groups built below.
                    int hs50x = 0;
                    int hssldx = 0;
                    int hsfj = 0;
                    // Filter for the county's improved households in the selected years.
                    Map<String,Object> searchColumn = new HashMap<String,Object>();
                    // The quotes added for SQL are stripped again so the same unit list can be
                    // passed as an array filter.
                    String[] tempUnits = unitstr.replace("'", "").split(",");
                    searchColumn.put("unitCodes", tempUnits);
                    searchColumn.put("realityyear", years);
                    searchColumn.put("isbetter", new String[] {"S","T"});
                    List<FarmhousejbxxHouseVillage> listObjects = farmhousejbxxHouseVillageManager.listObjects(searchColumn);
                    // When no matching household exists for these units and years, all four
                    // "actual" figures stay 0 and the project lookups below are skipped.
                    if(listObjects != null && listObjects.size() > 0) {
                        
                      //动迁量           
                        searchColumn.remove("realityyear");
                        // The project query reuses the unit and isbetter filters, with wyear in
                        // place of realityyear.
                        searchColumn.put("wyear", years);
                        List<Projectcheck> xms = projectcheckManager.listObjects(searchColumn);
                        if(xms != null && xms.size() > 0) {
                            for(Projectcheck xm:xms) {
                                if(xm != null && StringUtils.isNotBlank(xm.getHid())){
                                    Newhousingjbxx nj = (Newhousingjbxx) newhousingjbxxManager.getObjectById(xm.getHid());
                                    if(nj != null) {
                                        // The map is cleared inside the loop, so only the first
                                        // project query uses the unit and year filters; the later
                                        // household lookups filter by hid alone.
                                        searchColumn.clear();
                                        searchColumn.put("hid", nj.getHid());
                                        List<Houseto> list = housetoMag.listObjects(searchColumn);
                                        // Only projects with 50 or more HOUSETO rows count. Each
                                        // HOUSETO row whose fid matches a household in listObjects
                                        // adds one, so a fid listed twice counts twice.
                                        if(list != null && list.size() >= 50) {
                                            for(Houseto to:list) {
                                                for(int i = 0;i < listObjects.size();i++) {
                                                    FarmhousejbxxHouseVillage fa = listObjects.get(i);
                                                    if(fa != null && fa.getFid().equals(to.getFid())) {
                                                        hs50x++;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                  
                                }
                            }
                        }
                        
                        //完成精撑
                        
                        List<FarmhousejbxxHouseVillage> jcrz = new ArrayList();
                        // Same grouping as the sampling endpoint. The three groups are types 1 and
                        // 2, the A-D with C-D part of types 4 and 6, and the rest of types 4 and
                        // 6.
                        List<FarmhousejbxxHouseVillage> slrq = new ArrayList();
                        List<FarmhousejbxxHouseVillage> xjfj = new ArrayList();
                        for(int i = 0;i < listObjects.size();i++) {
                            FarmhousejbxxHouseVillage fa = listObjects.get(i);
                            if(fa != null && ("1".equals(fa.getBettertype()) || "2".equals(fa.getBettertype()))) {
                                jcrz.add(fa);
                            }
                            if(fa != null && ("4".equals(fa.getBettertype()) || "6".equals(fa.getBettertype()))) {
                                // A household goes to slrq only when both persontype is one of A
                                // to D and dangerlevel is C or D; otherwise it goes to xjfj.
                                // indexOf also matches an empty string or substrings such as "AB".
                                if((fa.getPersontype() != null && "ABCD".indexOf(fa.getPersontype()) != -1) &&
                                        (fa.getDangerlevel() != null && "CD".indexOf(fa.getDangerlevel()) != -1)) {
                                    slrq.add(fa);
                                }else {
                                    xjfj.add(fa);
                                }
                            }
                        }
                        
                        hsjcrz = jcrz.size();                                            
                        hssldx = slrq.size();
                        hsfj = xjfj.size();                     
                    }
                    // Output keys map as follows: finishProportion holds the type 1 and 2 count,
                    // buyHouse the households in projects of 50 or more, buyvillages the A-D with
                    // C-D group, and newHouse the other type 4 and 6 households.
                    obj.put("finishProportion", hsjcrz);    
                    finishProportion += hsjcrz;
                    obj.put("buyHouse", hs50x);            
                    buyHouse += hs50x;    
                    obj.put("buyvillages", hssldx);            
                    buyvillages += hssldx;             
                    obj.put("newHouse", hsfj);            
                    newHouse += hsfj;      
                    arr.add(obj);
                }
                // Subtotal row for the city group, labelled with the first county's city.
                JSONObject xj = new JSONObject();
                xj.put("city", city);
                xj.put("sjbm", "小计");
                xj.put("target", target);
                xj.put("totalNumber", totalNumber);
                xj.put("finishProportion", finishProportion);
                xj.put("buyHouse", buyHouse);
                xj.put("buyvillages", buyvillages);
                xj.put("newHouse", newHouse);
                arr.add(xj);
                // City subtotals are summed into the grand total after each city group so the
                // total row equals the sum of the subtotal rows.
                targetz += target;
                totalNumberz += totalNumber;
                finishProportionz += finishProportion;
                buyHousez += buyHouse;
                buyvillagesz += buyvillages;
                newHousez += newHouse;
            }
            // Grand total row, appended after all groups.
            JSONObject zj = new JSONObject();
            zj.put("sjbm", sjbmz);
            zj.put("target", targetz);
            zj.put("totalNumber", totalNumberz);
            zj.put("finishProportion", finishProportionz);
            zj.put("buyHouse", buyHousez);
            zj.put("buyvillages", buyvillagesz);
            zj.put("newHouse", newHousez);
            arr.add(zj);
        }
        return arr;
    }

    /**
     * Marks every household in listObjects whose fid equals the given one with rtype, adds it to
     * rltList, and records its index in remove so later random picks skip it. fid must not be
     * null.
     */
    public void addSjs(List<FarmhousejbxxHouseVillage> rltList,List<Integer> remove,List<FarmhousejbxxHouseVillage> listObjects,String fid,String rtype) {
        for(int i = 0;i < listObjects.size();i++) {
            FarmhousejbxxHouseVillage fa = listObjects.get(i);
            if(fid.equals(fa.getFid())) {
                fa.setRtype(rtype);
                rltList.add(fa);
                // remove grows by one index for each matching row, and it is shared by all draws
                // of the request.
                remove.add(i);
            }
        }
    }

    /**
     * Returns num distinct values in min..max that are not in remove. Each pick is added to a
     * working copy so repeats are excluded, and the caller's list is left unchanged. If num is
     * larger than the free values in the range, the recursion in getRandom never finds a free
     * value.
     */
    public static List<Integer> getRandoms(int min,int max,List<Integer> remove,int num) {
        List<Integer> rs = new ArrayList<>();
        if(remove != null && remove.size() > 0) {
            for(Integer in:remove) {
                rs.add(in);
            }
        }
        List<Integer> rlt = new ArrayList<>();
        for(int i = 0;i < num;i++) {
            int s = getRandom(min, max, rs);
            rlt.add(s);
            rs.add(s);
        }
        return rlt;
    }
    
    public static int getRandom(int min,int max,List<Integer> remove) {
        // A new Random is created on every call, including each recursive retry.
        Random random = new Random();
        // nextInt(max) requires max > 0. The modulo maps it into min..max; for example min 0, max
        // 9 gives 0..9. With min above 0, the values are not evenly spread.
        int s = random.nextInt(max)%(max-min+1) + min;
        for(Integer i:remove) {
            if(s == i) {
                // Redraws on a clash by recursion; each extra clash adds one stack frame.
                s = getRandom(min,max,remove);
            }
        }
        return s;
    }

    @RequestMapping(value = "/list3", method = RequestMethod.GET)
    public String list3(HttpServletRequest request, HttpServletResponse response) {
        String res = "";
        String secret = request.getParameter("secret");
        String parentUnitCode = request.getParameter("parentUnitCode");
        // Data is returned only when the secret matches for the given parent unit; otherwise the
        // response is an empty string.
        Boolean b = DataExchangeSaveController.securityData(secret, parentUnitCode);
        if(b) {
            Map<String,Object> searchColumn = new HashMap<String,Object>();
            // The codes under the parent unit are the only filter, and the list is unpaged.
            String[] codes = commonController.loadsubUnitsByParentUnitCode(parentUnitCode);
            searchColumn.put("unitCodes", codes);
            JSONArray arr = farmhousejbxxMag.listObjectsAsJson(searchColumn, null);
            // The whole household list is returned as encrypted Base64 JSON, not as plain JSON.
            res = StaticVariable.encryptAndBase64String(arr.toJSONString());
        }
        return res;
    }

    @RequestMapping(value = "/listYhsj", method = RequestMethod.GET)
    public ResponseData listYhsj(String[] field, PageDesc pageDesc, HttpServletRequest request,
            HttpServletResponse response) {
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        // unitType comes from the login user's unit info.
        JSONObject loginUserUnitInfo = commonController.getLoginUserUnitInfo(request);
        String unitType = loginUserUnitInfo.getString("unitType");
        String unitCode2 = request.getParameter("unitCode2");
        String unitCode = null;
          // Unit type 4 users are pinned to their own unit; all others must send unitCode or the
          // toString call fails with a null value.
          if("4".equals(unitType)) {
              unitCode = loginUser.getCurrentUnitCode();
          }else {
              unitCode = searchColumn.get("unitCode").toString();
          }
          // unitCode3 stands in for unitCode2 only when unitCode2 was sent neither as a collected
          // field nor as a raw parameter.
          if(searchColumn.get("unitCode2") == null&& searchColumn.get("unitCode3") != null && unitCode2 == null) {
              searchColumn.put("unitCode2", searchColumn.get("unitCode3"));
          }
          // Digits 3 and 4 of the unit code become the numeric city part; for example
          // "320500000000" gives 5. The code must be at least four characters long.
          searchColumn.put("num", Integer.parseInt(unitCode.substring(2, 4)));
          ResponseMapData resData = new ResponseMapData();
          // unitCode reaches the manager both as its own argument and, through num, inside the
          // filter. Results are paged by pageDesc.
          JSONArray listYhsj = farmhousejbxxMag.listYhsj(unitCode,searchColumn,pageDesc);          
          resData.addResponseData("objList", listYhsj);
          resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }
    
   // 统计实际精撑安置数、实际民政兜底数、实际住房困难数、实际住房现金数
    @RequestMapping(value = "/getBetterNum", method = RequestMethod.GET)
    public void getBetterNum(HttpServletRequest request, HttpServletResponse response) {
        String realYear = request.getParameter("realYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");
        // The front end may send the literal "undefined" or an empty value; both are turned into
        // null so the manager treats the filter as absent. The same rule is applied in each
        // statistics endpoint below.
        if("undefined".equals(realYear) || "".equals(realYear)) {
            realYear = null;
        }
        if("undefined".equals(second) || "".equals(second)) {
            second = null;
        }
        if("undefined".equals(third) || "".equals(third)) {
            third = null;
        }
        // All three keys are put even when their value is null.
        Map<String,Object> map = new HashMap<>();
        map.put("realYear", realYear);
        map.put("second", second);
        map.put("third", third);
        // The manager computes the figures. The controller only wraps them in ResponseData and
        // writes them out.
        JSONArray resArray = farmhousejbxxMag.getBetterNum(map);
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray),
                response);
        
    }
    
    // 统计实际精撑、兜底家庭户数
    @RequestMapping(value = "/getFamilyNum", method = RequestMethod.GET)
    public void getFamilyNum(HttpServletRequest request, HttpServletResponse response) {
        String realYear = request.getParameter("realYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");
        if("undefined".equals(realYear) || "".equals(realYear)) {
            realYear = null;
        }
        if("undefined".equals(second) || "".equals(second)) {
            second = null;
        }
        if("undefined".equals(third) || "".equals(third)) {
            third = null;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("realYear", realYear);
        map.put("second", second);
        map.put("third", third);
        // The same filter map as getBetterNum, passed to getFamilyNum.
        JSONArray resArray = farmhousejbxxMag.getFamilyNum(map);
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray),
                response);
        
    }
    
    // 人员类别统计
    @RequestMapping(value = "/persionType", method = RequestMethod.GET)
    public void persionType(HttpServletRequest request, HttpServletResponse response) {
        String realYear = request.getParameter("realYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");
        if("undefined".equals(realYear) || "".equals(realYear)) {
            realYear = null;
        }
        if("undefined".equals(second) || "".equals(second)) {
            second = null;
        }
        if("undefined".equals(third) || "".equals(third)) {
            third = null;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("realYear", realYear);
        map.put("second", second);
        map.put("third", third);
        // The same three filters, passed to the manager's persionType query.
        JSONArray resArray = farmhousejbxxMag.persionType(map);
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray),
                response);
        
    }
    
    // 所在村类别统计
    @RequestMapping(value = "/villageType", method = RequestMethod.GET)
    public void villageType(HttpServletRequest request, HttpServletResponse response) {
        String realYear = request.getParameter("realYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");
        if("undefined".equals(realYear) || "".equals(realYear)) {
            realYear = null;
        }
        if("undefined".equals(second) || "".equals(second)) {
            second = null;
        }
        if("undefined".equals(third) || "".equals(third)) {
            third = null;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("realYear", realYear);
        map.put("second", second);
        map.put("third", third);
        // The same three filters, passed to villageType.
        JSONArray resArray = farmhousejbxxMag.villageType(map);
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray),
                response);
        
    }

    /*
     * 安置统计
     * */
    @RequestMapping(value = "/getHousingArea", method = RequestMethod.GET)
    public void getHousingArea(HttpServletRequest request,HttpServletResponse response){
        String realYear = request.getParameter("realYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");
        if("undefined".equals(realYear) || "".equals(realYear)) {
            realYear = null;
        }
        if("undefined".equals(second) || "".equals(second)) {
            second = null;
        }
        if("undefined".equals(third) || "".equals(third)) {
            third = null;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("realYear", realYear);
        map.put("second", second);
        map.put("third", third);
        // The same three filters, passed to getHousingArea. The method writes the reply and
        // returns nothing.
        JSONArray resArray = farmhousejbxxMag.getHousingArea(map);
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray),
                response);
    }

    /**
     * REST controller for per-year, per-region statistics on farmhouse data; each GET endpoint reads
     * the optional filters realYear, second and third from the query string.
     */
	/**
		 * 按年份和区域统计旧房面积与退出面积
		 */
		@RequestMapping(value="/getOldareaAndOutarea",method=RequestMethod.GET)
		public void getOldareaAndOutarea(HttpServletRequest request ,HttpServletResponse response){
			String realYear = request.getParameter("realYear");
			String second = request.getParameter("second");
			String third = request.getParameter("third");
			// "undefined" and "" are treated as absent, so a filter left unset on the client
			// becomes null in the map and reaches the manager as null.
			if("undefined".equals(realYear) || "".equals(realYear))
				realYear = null;
			if("undefined".equals(second) || "".equals(second))
				second = null;
			if("undefined".equals(third) || "".equals(third))
				third = null;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("realYear", realYear);
			map.put("second", second);
			map.put("third", third);
			// getOldareaAndOutarea receives the same map layout as the endpoints above.
			JSONArray resArray = farmhousejbxxMag.getOldareaAndOutarea(map);
			JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
		}
		/**
		 * 按年份和区域统计费用
		 */
		@RequestMapping(value="/getCost",method=RequestMethod.GET)
		public void getCost(HttpServletRequest request ,HttpServletResponse response){
			String realYear = request.getParameter("realYear");
			String second = request.getParameter("second");
			String third = request.getParameter("third");
			if("undefined".equals(realYear) || "".equals(realYear))
				realYear = null;
			if("undefined".equals(second) || "".equals(second))
				second = null;
			if("undefined".equals(third) || "".equals(third))
				third = null;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("realYear", realYear);
			map.put("second", second);
			map.put("third", third);
			// Cost figures use the same filter map.
			JSONArray resArray = farmhousejbxxMag.getCost(map);
			JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
		}
		/**
		 * 按年份和区域统计资金变化
		 */
		@RequestMapping(value="/getMoneyChange",method=RequestMethod.GET)
		public void getMoneyChange(HttpServletRequest request ,HttpServletResponse response){
			String realYear = request.getParameter("realYear");
			String second = request.getParameter("second");
			String third = request.getParameter("third");
			if("undefined".equals(realYear) || "".equals(realYear))
				realYear = null;
			if("undefined".equals(second) || "".equals(second))
				second = null;
			if("undefined".equals(third) || "".equals(third))
				third = null;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("realYear", realYear);
			map.put("second", second);
			map.put("third", third);
			// Money-change figures use the same filter map.
			JSONArray resArray = farmhousejbxxMag.getMoneyChange(map);
			JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
		}
		/**
		 * 按年份和区域统计年龄
		 */
		@RequestMapping(value="/getAge",method=RequestMethod.GET)
		public void getAge(HttpServletRequest request ,HttpServletResponse response){
			String realYear = request.getParameter("realYear");
			String second = request.getParameter("second");
			String third = request.getParameter("third");
			if("undefined".equals(realYear) || "".equals(realYear))
				realYear = null;
			if("undefined".equals(second) || "".equals(second))
				second = null;
			if("undefined".equals(third) || "".equals(third))
				third = null;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("realYear", realYear);
			map.put("second", second);
			map.put("third", third);
			// Age figures use the same filter map.
			JSONArray resArray = farmhousejbxxMag.getAge(map);
			JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
		}
		
		
		
		
		/**
		 * 按年份和区域查询改善动态数据，返回首行为表头的二维表
		 */
		@RequestMapping(value="/farmhousereDynamicData",method=RequestMethod.GET)
		public List farmhousereDynamicData(HttpServletRequest request, HttpServletResponse response) {
				//采集请求参数
			Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
			// Copies realYear into the key realityyear; other keys collected from the request stay
			// in the map unchanged.
			if(searchColumn.get("realYear")!=null)
				searchColumn.put("realityyear", searchColumn.get("realYear"));//查询某一年
			// third takes precedence over second when both are present. Its first 6 characters
			// plus "%" form a prefix pattern; a value shorter than 6 characters throws
			// StringIndexOutOfBoundsException.
			if(searchColumn.get("third")!=null){
				searchColumn.put("unitcode", searchColumn.get("third").toString().substring(0, 6)+"%");//查询某一分局
			}else if(searchColumn.get("second")!=null){
				// With only second given, the first 4 characters form the prefix, so for example
				// "123456789012" becomes "1234%". A value shorter than 4 characters throws.
				searchColumn.put("unitcode", searchColumn.get("second").toString().substring(0, 4)+"%");//查询某一区
			}
			// Unpaged. Every matching FarmhousereDynamic row is read before the filtering below.
			List<FarmhousereDynamic> farmhousereDynamics = farmhousereDynamicManager.listObjects(searchColumn);
			// Row 0 is the header; every later row follows the same 10-column order as arr.
			List<String []> list = new ArrayList<String[]>();//最后返回的列表
			String  arr[]={"补贴费用(万元)","年收入增长(万元)","改善前年收入(万元)","改善前住房面积(㎡)",
					"改善后住房面积(㎡)","改善后年收入(万元)","地区","改善年份","已退出宅基地面积(㎡)","已拆除旧房面积(㎡)"};//表头
			list.add(arr);
			// One of the three branches below runs for each kept row, so unitName is replaced each
			// time.
			String unitName = "";
			for(FarmhousereDynamic farmhousereDynamic:farmhousereDynamics){
				// Rows with income2 above 40, housingarea2 above 300 or cost above 50 are skipped.
				// A null or non-numeric value in any of these fields throws and fails the whole
				// request.
				if(Double.parseDouble(farmhousereDynamic.getIncome2())>40||//去除异常数据值（高于40万的）
						Double.parseDouble(farmhousereDynamic.getHousingarea2())>300||//去除异常数据值（高于300的）
						Double.parseDouble(farmhousereDynamic.getCost())>50)//去除异常数据值（高于50的）
					continue;
				// The region label gets finer as the filter narrows. With a third filter it uses
				// unitcode digits 0-8 padded with "000", with a second filter digits 0-5 padded
				// with "000000", and with neither, digits 0-3 padded with "00000000", so every
				// looked-up code is 12 characters. A unitcode shorter than the cut length throws.
				if(searchColumn.get("third")!=null){//查询某一分局
					String[] diss={farmhousereDynamic.getUnitcode().substring(0, 9)+"000"};
					String[] names=commonController.getUnitNames(diss);
					unitName = names[0];
				}else if(searchColumn.get("second")!=null){//查询某一区
					String[] diss={farmhousereDynamic.getUnitcode().substring(0, 6)+"000000"};
					String[] names=commonController.getUnitNames(diss);
					unitName = names[0];
				}else if(searchColumn.get("second")==null&&searchColumn.get("third")==null){//查询所有区
					String[] diss={farmhousereDynamic.getUnitcode().substring(0, 4)+"00000000"};
					String[] names=commonController.getUnitNames(diss);
					unitName = names[0];
				}
				// The values must stay in the same order as the header columns in arr.
				String  arr2[]={farmhousereDynamic.getCost(),farmhousereDynamic.getGrowth(),farmhousereDynamic.getFamilyincome(),
						farmhousereDynamic.getHousingarea(),farmhousereDynamic.getHousingarea2(),
						farmhousereDynamic.getIncome2(),unitName,farmhousereDynamic.getRealityyear(),farmhousereDynamic.getOutarea(),farmhousereDynamic.getOldaera2()};
				// Each kept row becomes one String array after the header.
				list.add(arr2);
			}
			return list;
		}

	/**
	 * 数据汇编表单
	 */
	@RequestMapping(value = "/rhcTableList",method = RequestMethod.GET)
	public JSONArray rhcTableList(HttpServletRequest request,HttpServletResponse response){
		String year = request.getParameter("year");
		String zklFlag = request.getParameter("zklFlag");//允许使用直接作答表
		String cityR = request.getParameter("city");
		// The login unit decides whether the all-cities view is allowed.
		String loginUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
		JSONArray arr = new JSONArray();
		// The totals are declared outside the year check, so a blank year returns an empty array.
		String sjbmz = "总计";
         int targetz =0;
         int totalNumberz = 0;
         int finishProportionz = 0;
         int buyHousez = 0;
         int buyvillagesz = 0;
         int newHousez = 0;
         int temporaryHousez = 0;
         int overHousez = 0;
         int proNumbersz = 0;//项目总数
         int improveNumbersz = 0;//拆改建数
         int cityImproveNumbersz = 0;//新建项目数
         int startsNumbersz = 0;
         int startsNumbersczz = 0;
         int startsNumbersncz = 0;
         int finishNumbersz = 0;
         int targetFinishNumberz =0;
		if(StringUtils.isNotBlank(year)){
			// Years arrive joined by the letter "a", e.g. "2019a2020", and become the SQL list
			// "2019,2020".
			String[] years = year.split("a");
			ArrUtil.compareArr(years);
			String yearstr = "";
			for (String string : years) {
				//年份直接拼入SQL，只允许数字
				if(!StringUtils.isNumeric(string)){
					JsonResultUtils.writeErrorMessageJson("年份参数有误！", response);
					return null;
				}
				yearstr += string+",";
			}
			// Drops the trailing comma. The isNotBlank check above guarantees at least one piece.
			yearstr = yearstr.substring(0,yearstr.length()-1);
			
			//城市编码
			String[] nj = {"320115000000","320111000000","320116000000","320117000000","320118000000"};
			// These county lists are shorter than those in statisticsNf. For example, nj has five
			// counties here instead of twelve.
			String[] wx = {"320205000000","320206000000","320211000000","320281000000","320282000000"};
			String[] xz = {"320305000000","320312000000","320321000000","320322000000","320324000000","320381000000","320382000000"};
			String[] cz = {"320413000000","320411000000","320412000000","320481000000"};
			String[] sz = {"320506000000","320507000000","320509000000","320581000000","320582000000","320583000000","320585000000"};
			String[] nt = {"320612000000","320623000000","320681000000","320682000000","320684000000","320685000000"};
			String[] lyg = {"320706000000","320707000000","320722000000","320723000000","320724000000"};
			String[] ah = {"320803000000","320804000000","320812000000","320813000000","320826000000","320830000000","320831000000"};
			String[] yc = {"320903000000","320904000000","320921000000","320922000000","320923000000","320924000000","320925000000","320981000000"};
			String[] yz = {"321002000000","321003000000","321012000000","321023000000","321081000000","321084000000"};
			String[] zhj = {"321112000000","321181000000","321182000000","321183000000"};
			String[] tz = {"321202000000","321203000000","321204000000","321281000000","321282000000","321283000000"};
			String[] sq = {"321302000000","321311000000","321322000000","321323000000","321324000000"};
			String[][] xzqh = null;
		// The first matching code fragment wins, so the order of these checks decides which city
		// is chosen when cityR contains more than one.
		if(StringUtils.isNotBlank(cityR)){
		if(cityR.indexOf("3203")!=-1){
			xzqh = new String[][]{
					xz
			};
		}
		else if(cityR.indexOf("3207")!=-1){
			xzqh = new String[][]{
					lyg
			};
		}
		else if(cityR.indexOf("3208")!=-1){
			xzqh = new String[][]{
					ah
			};
		}
		else if(cityR.indexOf("3209")!=-1){
			xzqh = new String[][]{
					yc
			};
		}
		else if(cityR.indexOf("3213")!=-1){
			xzqh = new String[][]{
					sq
			};
		}else if(cityR.indexOf("3201")!=-1){
			xzqh = new String[][]{
					nj
			};
		}else if(cityR.indexOf("3202")!=-1){
			xzqh = new String[][]{
					wx
			};
		}else if(cityR.indexOf("3204")!=-1){
			xzqh = new String[][]{
					cz
			};
		}else if(cityR.indexOf("3205")!=-1){
			xzqh = new String[][]{
					sz
			};
		}else if(cityR.indexOf("3206")!=-1){
			xzqh = new String[][]{
					nt
			};
		}else if(cityR.indexOf("3210")!=-1){
			xzqh = new String[][]{
					yz
			};
		}else if(cityR.indexOf("3211")!=-1){
			xzqh = new String[][]{
					zhj
			};
		}else if(cityR.indexOf("3212")!=-1){
			xzqh = new String[][]{
					tz
			};
		}else if("320000000000".equals(loginUnitCode)&&"320000000000".equals(cityR)){
			 xzqh = new String[][] {
					nj,wx,xz,cz,sz,nt,lyg,ah,yc,yz,zhj,tz,sq
				};
		}
		}
		else if("320000000000".equals(loginUnitCode)){
			xzqh = new String[][]{
					nj,wx,xz,cz,sz,nt,lyg,ah,yc,yz,zhj,tz,sq
			};
		}
		boolean zjbVal = false;
		// When no city list could be resolved, the client gets an error and a null body, and no
		// rows are built.
		if(xzqh==null){
			JsonResultUtils.writeErrorMessageJson("请先选择城市！", response);
			return null;
		}
		// Some county codes also pull in extra unit codes: the extras are appended to the
		// task-district list and their sub-units to the farmhouse/project unit list. Example:
		// "321302000000" adds "321371000000" and "321398000000".
		Map<String,String> sub = new HashMap<String,String>();
		sub.put("321311000000", "321399000000");
		sub.put("321302000000", "321371000000,321398000000");
		sub.put("320902000000", "320971000000,320999000000");
		// Each city group yields its county rows and then a 小计 row.
		for (String[] ss : xzqh) {
			// The subtotal's city name is taken from the first county in the group that has one.
			String city = null;
		    String sjbm = "小计";
	         int target =0;
	         int totalNumber = 0;
	         int finishProportion = 0;
	         int buyHouse = 0;
	         int buyvillages = 0;
	         int newHouse = 0;
	         int temporaryHouse = 0;
	         int overHouse = 0;
	         int proNumbers = 0;//项目总数
	         int improveNumbers = 0;//拆改建数
	         int cityImproveNumbers = 0;//新建项目数
	         int startsNumbers = 0;
	         int startsNumberczs = 0;
	         int startsNumberncs = 0;
	         int finishNumbers = 0;
	         int targetFinishNumber = 0;
			for (String s : ss) {
				 JSONObject obj = new JSONObject();
		         String sql = "";
		         String unitstr2 = "'"+s+"'";
		         // unitstr is filled from cached sub-units that exclude villages and is used in
		         // the unit_code IN lists. unitstr2 holds only the quoted county codes and is used
		         // for task districts.
		         String unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(s,null);
		         for (String key : sub.keySet()) {
		        	  if(key.equals(s)){
		        		  String value = sub.get(key);
		        		  String[] vs = value.split(",");
		        		  for (String v : vs) {
		        			  unitstr2+=",'"+v+"'";
		        			  unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(v,unitstr);
							}
		        	  }
		         }
						// Counters start at zero for each county.
						int rws = 0;
						int nf1 = 0;
						int nf2 = 0;
						int nf3 = 0;
						int nf4 = 0;
						int nf5 = 0;
						int nfzs = 0;
						int nfmb = 0;//年度目标完成数
						int wcbl = 0;
						int czxm = 0;
						int ncxm = 0;
						int xmzs = 0;
						int yknc = 0;
						int ykcz = 0;
						int kgxm = 0;
						int jgxm = 0;
				         //名字
						JSONObject unit = commonController.getUserUnitInfo(s);
						obj.put("sjbm", unit.getString("county"));
						obj.put("city", unit.getString("city"));
						obj.put("countycode", s);
						obj.put("fyear", yearstr);
						if(StringUtils.isBlank(city)){
							city = unit.getString("city");
						}
						 // Reset for each county, so after the loops zjbVal reflects only the last
						 // county processed; the subtotal and grand-total "zjb" flags rely on that
						 // value.
						 zjbVal = false;
						Map<String,Object> map = new HashMap<String,Object>();
						map.put("fyear", yearstr);
						map.put("countycode", s);
						List<Zklinfo> zklinfos = zklinfoMag.listObjects(map);
						if(zklinfos !=null && zklinfos.size()>0){
							zjbVal =true;
						}
				 // Stored direct-answer rows are used only when the county has Zklinfo rows for
				 // these years and the caller passed zklFlag exactly "true"; otherwise every
				 // figure is recounted from the source tables below.
				 if(zjbVal&&"true".equals(zklFlag)){
					 obj.put("zjb", true);
					 if(zklinfos !=null && zklinfos.size()>0){
						for (Zklinfo z : zklinfos) {
							 // The index i is never used in the body. Each pass repeats the same
							 // assignments, so one pass would give the same result.
							 for(int i=1;i<=10;i++){
								 if("1".equals(z.getFtype())){
									 // Type "4" fills nf5 (temporaryHouse) and type "5" fills nf4
									 // (overHouse), so t4/t5 pair with the opposite totals to
									 // their numbers.
									 nf1 = (int) z.getNewval().doubleValue();
									 obj.put("t1", z.getZkl());
								 }else if("2".equals(z.getFtype())){
									 nf2 = (int) z.getNewval().doubleValue();
									 obj.put("t2", z.getZkl());
								 }else if("3".equals(z.getFtype())){
									 nf3 = (int) z.getNewval().doubleValue();
									 obj.put("t3", z.getZkl());
								 }else if("4".equals(z.getFtype())){
									 nf5 = (int) z.getNewval().doubleValue();
									 obj.put("t4", z.getZkl());
								 }else if("5".equals(z.getFtype())){
									 nf4 = (int) z.getNewval().doubleValue();
									 obj.put("t5", z.getZkl());
								 }else if("6".equals(z.getFtype())){
									 czxm = (int) z.getNewval().doubleValue();
									 obj.put("t6", z.getZkl());
								 }else if("7".equals(z.getFtype())){
									 ncxm = (int) z.getNewval().doubleValue();
									 obj.put("t7", z.getZkl());
								 }else if("8".equals(z.getFtype())){
									 kgxm = (int) z.getNewval().doubleValue();
									 obj.put("t8", z.getZkl());
								 }else if("9".equals(z.getFtype())){
									 jgxm = (int) z.getNewval().doubleValue();
									 obj.put("t9", z.getZkl());
								 }else if("10".equals(z.getFtype())){
									 rws = (int) z.getNewval().doubleValue();
									 obj.put("t10", z.getZkl());
								 }
							 }
						}
					 }
					 //年度目标
					 obj.put("target", rws);
					 // Only ten ftypes are read in this table. ftypes 11 to 14 from statisticsNf
					 // are not used here.
					 target +=rws;
					//问题已解决-购买现房
					 obj.put("buyHouse", nf1);
					 buyHouse +=nf1;
						//问题已解决-参考城镇购房标准选购农房
					 obj.put("buyvillages", nf2);
					 buyvillages +=nf2;
					//问题已解决-设置集中安置区并交付使用
					obj.put("newHouse", nf3);
					newHouse +=nf3;
					//年度周转房数
					obj.put("overHouse", nf4);
					overHouse +=nf4;
					//靠前收进房屋
					obj.put("temporaryHouse", nf5);
					temporaryHouse +=nf5;
					//年度内总计完成数
					 nfzs = nf1+nf2+nf3+nf4+nf5;
					 // Here totalNumber sums five types, while statisticsNf adds two more.
					 obj.put("totalNumber", nfzs);
					 totalNumber+=nfzs;
					//年度目标完成数
					 nfmb = nf1+nf2+nf3+nf5;
					 // targetFinishNumber here is nf1+nf2+nf3+nf5, leaving out nf4. statisticsNf
					 // puts the full total under that key.
					 obj.put("targetFinishNumber", nfmb);
					 targetFinishNumber+=nfmb;
					 // A zero target skips the ratio, so the row gets no finishProportion key
					 // instead of a division by zero. Example: nfzs 7, rws 8 gives 87.5, which
					 // rounds to "88%".
					 if(rws!=0){
						//年度目标完成比例
						float wc = (float)nfzs/rws;
						wc=wc*100;
						wcbl = Math.round(wc);
						obj.put("finishProportion", wcbl+"%");
					 }
					//拆改建项目数
					 obj.put("improveNumbers", czxm);
					 improveNumbers +=czxm;
					//新建项目数
					 obj.put("cityImproveNumbers", ncxm);
					 cityImproveNumbers +=ncxm;
					//开工项目数
					 obj.put("startsNumbers", kgxm);
					 startsNumbers +=kgxm;
					//竣工项目数
					 obj.put("finishNumbers",jgxm );
					 finishNumbers +=jgxm;
					//项目总数
					 xmzs = czxm+ncxm;
					  obj.put("proNumbers", xmzs);
					 proNumbers +=xmzs;
					  arr.add(obj);
				 }else{
					//年度目标
					//所选年份任务分配数之和
					  sql = "";
					  // Target is the sum of task allocations across all selected years. An empty
					  // result or a null sum leaves rws at 0.
					  sql = "select  sum(t.detailnum) sl from T_TASKASSIGNMENT t where t.tyear in ("+yearstr+") and t.districtcode in("+unitstr2+")";
					 JSONArray rw = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					 if(rw!=null&&rw.size()>0){
						 JSONObject temp = rw.getJSONObject(0);
						 if(temp.size()>0){
							 rws = temp.getInteger("sl");						 }
					 }
					 obj.put("target", rws);
					 target +=rws;
					//按解决方式统计农房数
					  sql = "select a.bettertype bettertype,count(*) sl  from (select * from FARMHOUSEJBXX t where t.realityyear in ("+yearstr+") and t.isbetter in ('S','T') and t.unit_code in("+unitstr+")) a group by  a.bettertype";
					// Bettertype 6 is added into nf4 together with type 4, and type 7 is not
					// counted in this table.
					JSONArray nfs = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					if(nfs !=null&&nfs.size()>0){
						for(int i = 0;i<nfs.size();i++){
							JSONObject nf = nfs.getJSONObject(i);
							String bettertype = nf.getString("bettertype");
							int sl = nf.getInteger("sl");
							if("1".equals(bettertype)){
								nf1 = nf1+sl;
							}else if("2".equals(bettertype)){
								nf2 = nf2+sl;
							}else if("3".equals(bettertype)){
								nf3 = nf3+sl;
							}else if("4".equals(bettertype)){
								nf4 = nf4+sl;
							}else if("5".equals(bettertype)){
								nf5 = nf5+sl;
							}else if("6".equals(bettertype)){
								//异院避让  周转房
								nf4 = nf4+sl;
							}
						}
					}
					obj.put("buyHouse", nf1);
					 buyHouse +=nf1;
						//问题已解决-参考城镇购房标准选购农房
					 obj.put("buyvillages", nf2);
					 buyvillages +=nf2;
					//问题已解决-设置集中安置区并交付使用
					obj.put("newHouse", nf3);
					newHouse +=nf3;
					//年度周转房数
					obj.put("overHouse", nf4);
					overHouse +=nf4;
					//靠前收进房屋
					obj.put("temporaryHouse", nf5);
					temporaryHouse +=nf5;
					//年度内总计完成数
					 nfzs = nf1+nf2+nf3+nf4+nf5;
					 obj.put("totalNumber", nfzs);
					 totalNumber+=nfzs;
					//年度目标完成数
					 nfmb = nf1+nf2+nf3+nf5;
					 obj.put("targetFinishNumber", nfmb);
					 targetFinishNumber+=nfmb;
					 if(rws!=0){
						//年度目标完成比例
						float wc = (float)nfzs/rws;
						wc=wc*100;
						wcbl = Math.round(wc);
						obj.put("finishProportion", wcbl+"%");
					 }
					//拆改边建及新建项目数
					 sql = "select t.htype htype,count(*) sl from NEWHOUSINGJBXX t where t.unit_code in("+unitstr+") and (date_format(t.add0,'%Y') in ("+yearstr+") "
							  +" or date_format(t.add1,'%Y') in ("+yearstr+") or date_format(t.add2,'%Y') in ("+yearstr+")"
							  +" or date_format(t.add3,'%Y') in ("+yearstr+") or  date_format(t.add4,'%Y') in ("+yearstr+")"
							  +" or date_format(t.add5,'%Y') in ("+yearstr+")  or date_format(t.completeTime,'%Y') in ("+yearstr+")"
							  +"  or date_format(t.add7,'%Y') in ("+yearstr+"))  group by t.htype";
					// Only htype 3 (cityImproveNumbers) and htype 5 (improveNumbers) are counted,
					// and other project types are ignored.
					JSONArray xms = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					if(xms!=null&&xms.size()>0){
						for (int i = 0; i < xms.size(); i++) {
							JSONObject xm = xms.getJSONObject(i);
							String htype = xm.getString("htype");
							if("3".equals(htype)){
								//城镇新建项目
								ncxm = xm.getInteger("sl");
							}else if("5".equals(htype)){
								//拆改边建项目(拆改边建)
								czxm = xm.getInteger("sl");
							}
						}
					}
					//拆改建项目数
					 obj.put("improveNumbers", czxm);
					 improveNumbers +=czxm;
					//新建项目数
					 obj.put("cityImproveNumbers", ncxm);
					 cityImproveNumbers +=ncxm;
					 //开工项目
					 sql = "select t.htype htype,count(*) sl from NEWHOUSINGJBXX t where t.unit_code in("+unitstr+") and t.progress > 1 and (date_format(t.add0,'%Y') in ("+yearstr+") "
							  +" or date_format(t.add1,'%Y') in ("+yearstr+") or date_format(t.add2,'%Y') in ("+yearstr+")"
							  +" or date_format(t.add3,'%Y') in ("+yearstr+") or  date_format(t.add4,'%Y') in ("+yearstr+")"
							  +" or date_format(t.add5,'%Y') in ("+yearstr+")  or date_format(t.completeTime,'%Y') in ("+yearstr+")"
							  +"  or date_format(t.add7,'%Y') in ("+yearstr+"))  group by t.htype";
					 // Started projects use the same date test plus progress above 1, with the
					 // same htype 3 and 5 mapping.
					 JSONArray ykgs = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					 if(ykgs!=null&&ykgs.size()>0){
						 for (int i = 0; i < ykgs.size(); i++) {
								JSONObject xm = ykgs.getJSONObject(i);
								String htype = xm.getString("htype");
								if("3".equals(htype)){
									//城镇新建项目
									yknc = xm.getInteger("sl");
								}else if("5".equals(htype)){
									//拆改边建项目(拆改边建)
									ykcz = xm.getInteger("sl");
								}
							}
					 }
					 //拆改边建项目(已开工数-拆改边建)
					 obj.put("startsczNumbers", ykcz);
					 startsNumberczs +=ykcz;
					 //新建项目数(已开工数-城镇新建)
					 obj.put("startsxcNumbers", yknc);
					 startsNumberncs +=yknc;
					//开工项目数
					 kgxm = ykcz+yknc;
					 obj.put("startsNumbers", kgxm);
					 startsNumbers +=kgxm;
					//竣工项目数(检查通过)
					 sql = "select count(*) sl  from projectCheck t "
					 		+ "where t.unit_code in ("+unitstr+")"
					 		+ " and  t.wyear in ("+yearstr+")"
					 		+ " and t.status in ('03','05') ";
					// Completions here are projectCheck rows with status 03 or 05, not the 04 or
					// 08 used by statisticsNf.
					JSONArray jg = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					if(jg!=null&&jg.size()>0){
						 JSONObject temp = jg.getJSONObject(0);
						 if(temp.size()>0){
							 jgxm = temp.getInteger("sl");						 }
					 }
					 obj.put("finishNumbers",jgxm );
					 finishNumbers +=jgxm;
					//项目总数
					 xmzs = czxm+ncxm;
					  obj.put("proNumbers", xmzs);
					 proNumbers +=xmzs;
					  arr.add(obj);
				 }
		         
			}
				// Subtotal row, built after the county loop.
				JSONObject xj = new JSONObject();
				xj.put("city", city);
				xj.put("sjbm", "小计");
				xj.put("target",target);
				xj.put("totalNumber",totalNumber);
				xj.put("targetFinishNumber",targetFinishNumber);
				// This is 0 unless target is non-zero, in which case it is replaced below by a
				// rounded percentage string built from the group totals.
				xj.put("finishProportion", finishProportion);
				xj.put("buyHouse",buyHouse);
				xj.put("buyvillages",buyvillages);
				xj.put("newHouse",newHouse);
				xj.put("temporaryHouse",temporaryHouse);
				xj.put("overHouse", overHouse);
				xj.put("proNumbers",proNumbers);
				xj.put("improveNumbers",improveNumbers);
				xj.put("cityImproveNumbers",cityImproveNumbers);
				xj.put("startsNumbers",startsNumbers);
				xj.put("startsczNumbers", startsNumberczs);
				xj.put("startsxcNumbers",startsNumberncs);
				xj.put("finishNumbers",finishNumbers);
				if(zjbVal){
					 xj.put("zjb", true);
				}
				// The group ratio uses summed totals, not an average of the county percentages.
				if(target!=0){
					//年度目标完成比例
					float wc = (float)totalNumber/target;
					wc=wc*100;
					xj.put("finishProportion",Math.round(wc)+"%");
				}
				arr.add(xj);
				
				targetz +=target;
				totalNumberz +=totalNumber;
				// finishProportion is never changed from 0 in the group loop, so this running sum
				// stays 0 unless the grand target below replaces it.
				finishProportionz +=finishProportion;
				buyHousez +=buyHouse;
		        buyvillagesz +=buyvillages;
		        newHousez +=newHouse;
		        temporaryHousez +=temporaryHouse;
		        overHousez +=overHouse;
		        proNumbersz +=proNumbers;
		        improveNumbersz +=improveNumbers;
		        cityImproveNumbersz +=cityImproveNumbers;
		        startsNumbersz +=startsNumbers;
		        startsNumbersczz +=startsNumberczs;
		        startsNumbersncz +=startsNumberncs;
		        finishNumbersz +=finishNumbers;
		        targetFinishNumberz +=targetFinishNumber;
		}
		
	        //总计
			JSONObject zj = new JSONObject();
			// The grand total is labelled 总计 and has no city.
			zj.put("sjbm", sjbmz);
			zj.put("target",targetz);
			zj.put("totalNumber",totalNumberz);
			zj.put("targetFinishNumber",targetFinishNumberz);
			zj.put("finishProportion", finishProportionz);
			zj.put("buyHouse",buyHousez);
			zj.put("buyvillages",buyvillagesz);
			zj.put("newHouse",newHousez);
			zj.put("temporaryHouse",temporaryHousez);
			zj.put("overHouse", overHousez);
			zj.put("proNumbers",proNumbersz);
			zj.put("improveNumbers",improveNumbersz);
			zj.put("cityImproveNumbers",cityImproveNumbersz);
			zj.put("startsNumbers",startsNumbersz);
			zj.put("startsczNumbers", startsNumbersczz);
			zj.put("startsxcNumbers",startsNumbersncz);
			zj.put("finishNumbers",finishNumbersz);
			if(zjbVal){
				 zj.put("zjb", true);
			}
			// The grand ratio is computed from summed totals the same way. Example: total 45 over
			// target 60 gives "75%".
			if(targetz!=0){
				//年度目标完成比例
				float wc = (float)totalNumberz/targetz;
				wc=wc*100;
				zj.put("finishProportion",Math.round(wc)+"%");
			}
			arr.add(zj);
		}
		// Every row, including subtotals and the grand total, also gets its overHouse value copied
		// under the key "overHouse2".
		if(arr!=null&&arr.size()>0){
			for(int i = 0;i<arr.size();i++){
				JSONObject obj = arr.getJSONObject(i);
				if(obj!=null){
					obj.put("overHouse2", obj.getInteger("overHouse"));
				}
			}
		}
		return arr;
	}

	/**
	 * The path segment lists fids separated by commas, as in /audit/a,b, which Spring converts to
	 * a List. Each fid gets a status change and a workflow record.
	 */
	@RequestMapping(value = "/audit/{list}",method = RequestMethod.POST)
	public void audit(@PathVariable List<String> list, HttpServletRequest request, HttpServletResponse response){
		JSONObject obj=new JSONObject();
		try {
			// status "A" takes the path recorded as "批量上报". Any other value takes the path
			// recorded with the yj opinion text.
			String status=request.getParameter("status");
			JSONObject loginUserUnitInfo = commonController.getLoginUserUnitInfo(request);
			String unitType = loginUserUnitInfo.getString("unitType");
			String yj=request.getParameter("yj");
			String ideaCode = null;
			if("A".equals(status)){
				if(list!=null && list.size()>0) {
					for(String s:list){
						// Read only to inspect isbetter. For unit type 3, the fid must exist.
						Farmhousejbxx farmhousejbxxById = farmhousejbxxMag.getObjectById(s);
						// A fresh object carrying only the fid and the changed fields is merged.
						Farmhousejbxx farmhousejbxx = new Farmhousejbxx();
						farmhousejbxx.setFid(s);
						// Unit type 3 clears the audit status, sets isbetter "F" when it was
						// blank, and uses idea code 11. Type 4 sets "XS" with idea code 01. Other
						// types set no status.
						if("3".equals(unitType)){
							farmhousejbxx.setAuditStatus("");
							if (StringUtils.isBlank(farmhousejbxxById.getIsbetter())){
								farmhousejbxx.setIsbetter("F");
							}
							ideaCode = "11";
						}else if("4".equals(unitType)){
							farmhousejbxx.setAuditStatus("XS");
							ideaCode = "01";
						}
						farmhousejbxxMag.mergeObject(farmhousejbxx);
						// One workflow record per fid, carrying the new audit status.
						savePmp(s, farmhousejbxx.getAuditStatus(), "批量上报", ideaCode, request, response);
					}
				}
			}else{
				if(list!=null && list.size()>0) {
					for(String s:list){
						Farmhousejbxx farmhousejbxx = new Farmhousejbxx();
						farmhousejbxx.setFid(s);
						if("3".equals(unitType)){
							// Only unit type 3 changes the status on this path, to "XT" with idea
							// code 13.
							farmhousejbxx.setAuditStatus("XT");
							ideaCode = "13";
						}
						farmhousejbxxMag.mergeObject(farmhousejbxx);
						savePmp(s, farmhousejbxx.getAuditStatus(), yj, ideaCode, request, response);
					}
				}
			}
			obj.put("isOk", true);
		}catch (Exception e){
			// An exception stops the loop, and fids handled before it stay saved. msg holds the
			// exception object itself.
			obj.put("isOk", false);
			obj.put("msg", e);
		}
		JsonResultUtils.writeSingleDataJson(obj,response);
	}

	/**
	 * Builds a workflow record for module 13 with the fid as wid, plus the audit status, the
	 * opinion text and the idea code, and saves it through PmpWfRecordController.
	 */
	private void savePmp(String fid, String status, String shyj, String ideaCode,
						 HttpServletRequest request, HttpServletResponse response){
		PmpWfRecord pmpWfRecord = new PmpWfRecord();
		pmpWfRecord.setWid(fid);
		pmpWfRecord.setWmodule(13);
		pmpWfRecord.setStatus(status);
		pmpWfRecord.setWcontent(shyj);
		pmpWfRecord.setIdeaCode(ideaCode);

		pmpWfRecordController.savePmpWfRecord(pmpWfRecord, request, response);
	}

	/**
	 * Fills in missing unit paths for unit types 3, 4 and 5, in that order, as the parent's path
	 * plus "/" plus the unit code plus "/". Running type 3 first lets a type-4 unit whose parent
	 * was just filled read that new path. Every listed unit is passed to updateUnitInfo, whether
	 * or not it changed.
	 */
	@RequestMapping(value = "/updateuser", method = RequestMethod.GET)
	public void updateuser(){
		Map<String,Object> map=new HashMap<>();
		map.put("unitType","3");
		map.put("unitPath",true);
		List<UnitInfo> unitInfos=sysUnitManager.listObjects(map);
		for(UnitInfo unitInfo:unitInfos){
			if(StringUtils.isBlank(unitInfo.getUnitPath())){
				// The parent must exist, because its path is used without a null check.
				UnitInfo objectById=sysUnitManager.getObjectById(unitInfo.getParentUnit());
				unitInfo.setUnitPath(objectById.getUnitPath()+"/"+unitInfo.getUnitCode()+"/");
		}
			sysUnitManager.updateUnitInfo(unitInfo);
		}
		Map<String,Object> map2=new HashMap<>();
		map2.put("unitType","4");
		map2.put("unitPath",true);
		List<UnitInfo> unitInfos2=sysUnitManager.listObjects(map2);
		for(UnitInfo unitInfo:unitInfos2){
			if(StringUtils.isBlank(unitInfo.getUnitPath())){
				UnitInfo objectById=sysUnitManager.getObjectById(unitInfo.getParentUnit());
				unitInfo.setUnitPath(objectById.getUnitPath()+"/"+unitInfo.getUnitCode()+"/");
			}
			sysUnitManager.updateUnitInfo(unitInfo);
		}
		Map<String,Object> map3=new HashMap<>();
		map3.put("unitType","5");
		map3.put("unitPath",true);
		List<UnitInfo> unitInfos3=sysUnitManager.listObjects(map3);
		for(UnitInfo unitInfo:unitInfos3){
			if(StringUtils.isBlank(unitInfo.getUnitPath())){
				UnitInfo objectById=sysUnitManager.getObjectById(unitInfo.getParentUnit());
				unitInfo.setUnitPath(objectById.getUnitPath()+"/"+unitInfo.getUnitCode()+"/");
			}
			sysUnitManager.updateUnitInfo(unitInfo);
		}
	}



}
