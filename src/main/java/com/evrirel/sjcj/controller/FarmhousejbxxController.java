package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.controller.WrapUpResponseBody;
import com.dranolor.framework.core.dao.PageQueryResult;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.po.FarmHouseStatistics2;
import com.evrirel.common.po.StatisticsList;
import com.evrirel.common.service.CommonManager;
import com.evrirel.common.service.FarmHouseStatistics2Manager;
import com.evrirel.common.service.FarmHouseStatisticsManager;
import com.evrirel.common.service.StatisticsListManager;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.sjcj.po.Villagejbxx;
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
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;
import com.evrirel.utils.service.ImagesManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sjcj/farmhousejbxx")
public class FarmhousejbxxController extends BaseController {

    private final static Log log = LogFactory.getLog(FarmhousejbxxController.class);

    private static final long serialVersionUID = 1L;

    @Resource
    private FarmhousejbxxManager farmhousejbxxMag;

    @Resource
    private HousetoManager housetoManager;

    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;

    @Resource
    private CommonController commonController;
    @Resource
    private CommonManager commonManager;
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

    @Resource
    private NewhousingjbxxManager newhousingjbxxManager;

    @Resource
    private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;
    private String[] dis;

    @Resource
    private HousetoManager housetoMag;

    @Resource
    private ProjectcheckManager projectcheckManager;

    @Resource
    private FundsummaryManager fundsummaryMag;
    @Resource
    private ZklinfoManager zklinfoMag;
    @Resource
    private ImagesManager imagesManager;
    @Resource
    private ImagesController imagesController;
    @Resource
    private RhcHouseInfoChangeManager rhcHouseInfoChangeMag;
    @Resource
    private FarmhousereDynamicManager farmhousereDynamicManager;
    @Resource
    private PmpWfRecordController pmpWfRecordController;

    /**
     * @description: 分户列表: 查询所有权人、身份证号或者手机号
     */
    @RequestMapping(method = RequestMethod.GET)
    @WrapUpResponseBody
    public PageQueryResult<Object> list(String[] field, PageDesc pageDesc,
                                        HttpServletRequest request, HttpServletResponse response) {
        request.setAttribute("addUserCodes", "T");
        String subUnitcodeFlag = request.getParameter("subUnitcodeFlag");
        String realityyears = request.getParameter("realityyears");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);

        String parentUnitCode = (String) searchColumn.get("parentUnitCode");
        if (StringUtils.isNotBlank(parentUnitCode)) {
            List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(parentUnitCode);
            if (units != null && units.size() >= 1) {
                String str = "";
                for (int i = 0; i < units.size(); i++) {
                    IUnitInfo iu = units.get(i);
                    str = str + iu.getUnitCode() + ",";
                    if ("true".equals(subUnitcodeFlag)) {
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
                searchColumn.put("unitCodes", "-1");
            }
        }
        if (StringUtils.isNotBlank(realityyears)) {
            String[] as = realityyears.split("a");
            searchColumn.put("realityyear", as);
        }


        String isbetters = request.getParameter("isbetters");
        String isbeterr = (String) searchColumn.get("isbetter");
        if (StringUtils.isBlank(isbeterr) && StringUtils.isNotBlank(isbetters)) {
            String[] isb = isbetters.split("");
            searchColumn.put("isbetter", isb);
        }
        String isbetterStr = (String) searchColumn.get("isbetterStr");
        if (StringUtils.isNotBlank(isbetterStr)) {
            searchColumn.put("isbetter", isbetterStr.split(","));
        }
        String bettertypeStr = (String) searchColumn.get("bettertypeStr");
        if (StringUtils.isNotBlank(bettertypeStr)) {
            searchColumn.put("bettertype", bettertypeStr.split(","));
        }
        String auditStatus = (String) searchColumn.get("auditStatus");
        if (StringUtils.isNotBlank(auditStatus)) {
            searchColumn.put("auditStatus", auditStatus.split(","));
        }

        JSONArray listObjects = farmhousejbxxMag.listObjectsAsJson(searchColumn, pageDesc);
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
                String[] dis = {districtcode, town, administrativevillage};
                String[] names = commonController.getUnitNames(dis);
                obj.put("districtcode", names[0]);
                obj.put("town", names[1]);
                obj.put("administrativevillage", names[2]);
                obj.put("naturalvillage", villagejbxx.getNaturalvillage());
            }
        }

        return PageQueryResult.createJSONArrayResult(listObjects, pageDesc);
    }

    @RequestMapping(value = {"/farmhouseChangeList/{unitCode}"}, method = {RequestMethod.GET})
    public void farmhouseChangeList(@PathVariable String unitCode, HttpServletRequest request, HttpServletResponse response) {
        Map<String, Object> searchColumn = new HashMap();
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

        searchColumn.put("sort", "vid");
        searchColumn.put("isbetter", new String[]{"S", "T"});
        String realityyear = request.getParameter("realityyear");
        if (StringUtils.isNotBlank(realityyear)) {
            searchColumn.put("realityyear", realityyear);
        }

        JSONArray resArray = new JSONArray();
        List<Farmhousejbxx> farmhousejbxxList = this.farmhousejbxxMag.listObjects(searchColumn);

        for (int i = 0; i < farmhousejbxxList.size(); ++i) {
            boolean isAdd = false;
            Farmhousejbxx far = (Farmhousejbxx) farmhousejbxxList.get(i);
            if (far.getLongit() != null && far.getLat() != null && far.getLongit2() != null && far.getLat2() != null) {
                if (i > 0) {
                    Farmhousejbxx pFar = (Farmhousejbxx) farmhousejbxxList.get(i - 1);
                    if (pFar.getLongit() != null && pFar.getLat() != null && pFar.getLongit2() != null && pFar.getLat2() != null) {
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
                Double[][] obj = new Double[][]{{far.getLongit(), far.getLat()}, {far.getLongit2(), far.getLat2()}};
                resArray.add(obj);
            }
        }

        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }
    
    /**
     * @description: 按街道统计各年度的村数
     */
    @RequestMapping(value = {"/villagejbxxCount/{unitCode}"}, method = {RequestMethod.GET})
    public JSONObject villagejbxxCount(@PathVariable String unitCode, HttpServletRequest request, HttpServletResponse response) {
        JSONObject rlt =new JSONObject();
        if (unitCode != null && unitCode.length() == 12) {
            IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(unitCode);
            rlt.put("unitinfo",unit);
            List<IUnitInfo> units = CodeRepositoryUtil.getSubUnits(unitCode);
            rlt.put("units",units);
            Integer[] years = new Integer[]{2018, 2019, 2020, 2021,2022};
            rlt.put("years",years);
            String sql = "select a.REALITYYEAR,a.PARENT_UNIT,count(*) from (select t.REALITYYEAR,t2.PARENT_UNIT,t.vid from FARMHOUSEJBXX t left join f_unitinfo t2 on(t.UNIT_CODE =t2.UNIT_CODE) where t.UNIT_CODE like '" + unitCode.substring(0, 4).replace("'", "''") + "%' and t.REALITYYEAR is not null group by t.REALITYYEAR,t2.PARENT_UNIT,t.vid) a group by a.REALITYYEAR,a.PARENT_UNIT";
            JSONArray listObjects = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
            JSONArray arr = new JSONArray();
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
                    arr.add(newObj);
                }
            }
            /** 按规则修改 **/
            for(int i=0;i<years.length;i++){
                Integer year = years[i];
                for (IUnitInfo u: units){
                    JSONObject obj = loadCountByUnitCodeAndYear(u.getUnitName(),year,arr);
                    if(obj!=null){
                        if(i==0){
                            /** 第一年，取下一年村数的一半 **/
                            Integer l_year = years[i+1];
                            JSONObject obj2 = loadCountByUnitCodeAndYear(u.getUnitName(),l_year,arr);
                            if(obj2!=null) {
                                Long count = obj2.getLong("count");
                                if(count>0){
                                    obj.put("count",count/2);
                                }
                            } else{
                                System.out.println("循环为空2："+u.getUnitName()+year);
                            }
                        } else if (i!=1) {
                            /** 第三年起，累加前一年的村数 **/
                            Integer p_year = years[i-1];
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
        String hid = request.getParameter("hid");
        String isbetter = (String) searchColumn.get("isbetter");
        String planyear = (String) searchColumn.get("planyear");
        String realityyear = (String) searchColumn.get("realityyear");
        String isOld = (String) searchColumn.get("isOld");

        JSONArray listObjects = null;
        if (hid != null) {
            String sql = "";
            if ("T".equals(isOld)) {
                sql += "select t.* from FARMHOUSEJBXX_OLD t left join HOUSETO t2 on(t.fid = t2.fid) where t2.hid='" + hid.replace("'", "''") + "'";
            } else {
                sql += "select t.* from FARMHOUSEJBXX t left join HOUSETO t2 on(t.fid = t2.fid) where t2.hid='" + hid.replace("'", "''") + "'";
            }
            if (StringUtils.isNotBlank(isbetter)) {
                sql += "  and isbetter='" + isbetter.replace("'", "''") + "' ";
            }
            if (StringUtils.isNotBlank(planyear)) {
                sql += "  and planyear='" + planyear.replace("'", "''") + "'";
            }
            if (StringUtils.isNotBlank(realityyear)) {
                sql += "  and realityyear='" + realityyear.replace("'", "''") + "'";
            }
            listObjects = commonManager.listObjectsBySqlAsJson(sql, null, null, pageDesc);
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
        String sid = request.getParameter("sid");
        String stype = request.getParameter("stype");
        if (StringUtils.isNotBlank(vid)) {
            String[] vids = vid.split(",");
            searchColumn.put("vid", vids);
        }

        String isbetters = request.getParameter("isbetters");
        if (StringUtils.isNotBlank(isbetters)) {
            String[] isb = isbetters.split("");
            searchColumn.put("isbetter", isb);
        }


        String planYear = request.getParameter("planYear");
        if ("F".equals(planYear) && StringUtils.isNotBlank(sid)) {
            StatisticsList sl = (StatisticsList) statisticsListManager.getObjectById(sid);
            if (sl != null) {
                if (sl.getSyear() != null) {
                    searchColumn.put("unPlanyear", sl.getSyear());
                }
            }
        }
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

        searchColumn.put("villageStatus2", true);

        searchColumn.remove("isbetters");
        searchColumn.remove("planYear");
        searchColumn.remove("sid");
        List<FarmhousejbxxHouseVillage> listObjects = farmhousejbxxHouseVillageManager.listObjects(searchColumn);
        JSONArray arr = new JSONArray();
        for (int i = 0; i < listObjects.size(); i++) {
            FarmhousejbxxHouseVillage fh = listObjects.get(i);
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



}
