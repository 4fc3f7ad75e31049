/*
 * Receives POSTed JSON records and stores them as villages, units, farmhouses, new-house projects,
 * tasks or facilities. Each endpoint reads the whole body and passes it to dataJmExchange, which
 * AES-decrypts basedata when flagged. It then binds basedata to one entity and lets the standard
 * path segment choose the action: sy replaces the stored record, js only returns t001, and
 * anything else returns f000. A sy replacement finds the stored record by id or by a fallback set
 * of fields, deletes that match and merges the incoming one. The farmhouse and new-house endpoints
 * also rebuild rows keyed by the record's fid or hid, such as household members, house links,
 * statistics and images. Any exception is printed and reported as f000.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.evrirel.check.po.Projectcheck;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.common.StaticVariable;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.po.FarmHouseStatistics;
import com.evrirel.common.po.StatisticsList;
import com.evrirel.common.service.CommonManager;
import com.evrirel.common.service.FarmHouseStatistics2Manager;
import com.evrirel.common.service.FarmHouseStatisticsManager;
import com.evrirel.common.service.StatisticsListManager;
import com.evrirel.encryption.AESSecurityUtils2;
import com.evrirel.sjcj.po.Facility;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Fundsummary;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FacilityManager;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.FundsummaryManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.HousetoManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.task.po.Taskassignment;
import com.evrirel.task.service.TaskassignmentManager;
import com.evrirel.utils.controller.ImagesController;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;
import com.evrirel.utils.service.ImagesManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sjcj/dataExchangeSave")
public class DataExchangeSaveController extends BaseController{

    private static final Log log = LogFactory.getLog(DataExchangeSaveController.class);
    private static final long serialVersionUID = 1L;
    /**
     * Farmhouse records keyed by fid; read, deleted and merged only by saveSynchroFarmhouse.
     */
    @Resource
    private FarmhousejbxxManager farmhousejbxxMag;
    @Resource
    private HousetoManager housetoManager;
    /**
     * Household member rows, queried by fid and also by head pid when a farmhouse arrives with an
     * unknown fid.
     */
    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;
    @Resource
    private CommonController commonController;
    @Resource
    private CommonManager commonManager;
    @Resource
    private VillagejbxxManager villagejbxxManager;
    /**
     * Unit records keyed by unitCode, replaced by saveSynchroUnitInfo.
     */
    @Resource
    private SysUnitManager sysUnitManager;
    /**
     * The village manager that saveSynchroVillage reads and writes through.
     */
    @Resource
    private VillagejbxxManager villagejbxxMag;
    /**
     * Facility records keyed by fid, with a fallback lookup by relation-dependent fields.
     */
    @Resource
    private FacilityManager facilityMag;
    @Resource
    private VillagejbxxController villagejbxxController;
    /**
     * Plan-year and reality-year statistics lists, keyed by stype, town and year, that farmhouse
     * statistics rows point to through sid.
     */
    @Resource
    private StatisticsListManager statisticsListManager;
    /**
     * Holds one statistics row per farmhouse fid, deleted and rebuilt on every sy farmhouse sync.
     */
    @Resource
    private FarmHouseStatisticsManager farmHouseStatisticsManager;
    @Resource
    private FarmHouseStatistics2Manager farmHouseStatistics2Manager;
    /**
     * New-house project records keyed by hid.
     */
    @Resource
    private NewhousingjbxxManager newhousingjbxxManager;
    @Resource
    private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;
    /**
     * Links between a farmhouse fid and a project hid; both the farmhouse and the new-house
     * endpoints delete and recreate them.
     */
    @Resource
    private HousetoManager housetoMag;
    /**
     * Check records looked up by hid: status 05 blocks a new-house resubmission but is required
     * before a facility linked to that hid is accepted.
     */
    @Resource
    private ProjectcheckManager projectcheckManager;
    /**
     * Fund summaries per year; certain statuses block linked facilities.
     */
    @Resource
    private FundsummaryManager fundsummaryMag;
    /**
     * Images are looked up by eid, which holds the fid or hid of the record they belong to.
     */
    @Resource
    private ImagesManager imagesManager;
    /**
     * Stores one image JSON object per call; the endpoints call it once for each element of
     * imgdata.
     */
    @Resource
    private ImagesController imagesController;
    /**
     * Task assignment records keyed by tid.
     */
    @Resource
    private TaskassignmentManager taskassignmentMag;

    /**
     * Compared by securityData with the caller-supplied value; it is public and static, so other
     * classes can read it.
     */
    public static final String secret = "YOUR_EXCHANGE_SECRET";
    /**
     * securityData compares exactly six leading characters, so an entry must be six characters
     * long to ever match.
     */
    public static final String[] keys = {"320924"};//允许的单位代码前缀

    /**
     * Returns true only when outSecret equals secret and the first six characters of
     * parentUnitCode equal an entry of keys. For example, "320924001000" gives "320924", which
     * matches. A wrong secret returns false before parentUnitCode is touched. With the right
     * secret, a null code or one shorter than six characters throws instead of returning false.
     */
    public static Boolean securityData(String outSecret, String parentUnitCode) {
        Boolean b = false;
        // equals is called on the constant, so a null outSecret gives false rather than an
        // exception.
        if(secret.equals(outSecret)){
            for(String s : keys) {
                // The loop stops at the first matching prefix; order of keys does not change the
                // result.
                if (parentUnitCode.substring(0, 6).equals(s)) {
                    b = true;
                    break;
                }
            }
        }

        return b;
    }
    /**
     * With sy, binds basedata to a Villagejbxx and replaces any stored village with the same vid
     * or the same administrative and natural village names. It then stores each image listed in
     * imgdata.
     */
    @RequestMapping(value = "/saveSynchroVillage/{standard}", method = RequestMethod.POST)
    public String saveSynchroVillage(@PathVariable String standard, HttpServletRequest request){
        String res = "";
        String villagejbxxStr = "";
        String imagesStr = "";
        String statusCode = "";//请求状态。t000：成功；t001:数据正在校验；t002:重复数据，已覆盖；其他：失败；

        try {
            InputStream is = request.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(is,"utf-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line = null;
            // Lines are re-joined with \n, so the original line endings are lost; the text is only
            // parsed as JSON afterwards, where that does not matter.
            while ((line = reader.readLine()) != null){
                sb.append(line+"\n");
            }
            res = sb.toString();
            reader.close();
            is.close();
            // Must run before basedata is read, because it swaps an encrypted basedata for its
            // plaintext in the returned object.
            JSONObject paramjs = dataJmExchange(res);//流水表中Basedata字段是加密字符串

            // Missing or blank basedata leaves villagejbxxStr as the empty string it started as.
            if(StringUtils.isNotBlank(paramjs.getString("basedata"))){
                villagejbxxStr = paramjs.getString("basedata");
            }
            if(StringUtils.isNotBlank(paramjs.getString("imgdata"))){
                imagesStr = paramjs.getString("imgdata");
            }
            // The text goes through net.sf.json and is re-serialised, and fastjson then binds the
            // result to Villagejbxx.
            net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(villagejbxxStr);
            Villagejbxx villagejbxx = JSONObject.parseObject(jsonObject.toString(),Villagejbxx.class);

            // Only sy writes anything. js acknowledges with t001 and stores nothing, and any other
            // standard yields f000.
            if("sy".equals(standard)){
                String vid = villagejbxx.getVid();
                Villagejbxx villagejbxxDB = villagejbxxMag.getObjectById(vid);
                // A vid miss falls back to matching on administrative and natural village names.
                // The first match is deleted so the incoming record, with its own vid, takes its
                // place.
                if(villagejbxxDB == null){
                    Map<String, Object> map = new HashMap<>();
                    map.put("administrativevillage", villagejbxx.getAdministrativevillage());
                    map.put("naturalvillage", villagejbxx.getNaturalvillage());
                    List<Villagejbxx> villagejbxxes = villagejbxxMag.listObjects(map);
                    if(villagejbxxes != null && villagejbxxes.size() > 0){
                        villagejbxxDB = villagejbxxes.get(0);
                        villagejbxxMag.deleteObject(villagejbxxDB);
                    }
                }
                // t002 covers both a vid hit and a name hit. On a vid hit the old row is not
                // deleted; mergeObject below writes over it.
                if(villagejbxxDB != null){
                    statusCode = "t002";
                } else {
                    statusCode = "t000";
                }

                // Runs whether or not a match was found, so the incoming data replaces the stored
                // village.
                villagejbxxMag.mergeObject(villagejbxx);
                // imagesStr starts empty, so a missing imgdata skips this block. Unlike the
                // farmhouse and new-house endpoints, existing village images are not deleted
                // first.
                if(imagesStr.length() > 0){//保存图片
                    JSONArray fjLists = JSON.parseArray(imagesStr);
                    if(fjLists != null && fjLists.size() > 0){
                        for(int i=0; i< fjLists.size(); i++){
                            imagesController.saveImageData(fjLists.getJSONObject(i));
                        }
                    }
                }
            } else if("js".equals(standard)){
                statusCode = "t001";
            } else {
                statusCode = "f000";
            }
        } catch (Exception e){
            e.printStackTrace();
            // Covers a malformed body, a null entity, a short unit code or a storage failure
            // alike; the caller cannot tell them apart.
            statusCode = "f000";
        }
        return statusCode;
    }
    /**
     * Same flow for a UnitInfo keyed only by unitCode, with no fallback lookup by other fields.
     * With sy, a stored unit is deleted before the incoming one is saved.
     */
    @RequestMapping(value = "/saveSynchroUnitInfo/{standard}", method = RequestMethod.POST)
    public String saveSynchroUnitInfo(@PathVariable String standard, HttpServletRequest request){
        String res = "";
        String statusCode = "";//请求状态。t000：成功；t001:数据正在校验；t002:重复数据，已覆盖；其他：失败;

        try {
            InputStream is = request.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(is,"utf-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null){
                sb.append(line+"\n");
            }
            res = sb.toString();
            reader.close();
            is.close();
            String resRes = "";
            JSONObject paramjs = dataJmExchange(res);//流水表中Basedata字段是加密字符串

            if(StringUtils.isNotBlank(paramjs.getString("basedata"))){
                resRes = paramjs.getString("basedata");
            }
            net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(resRes);
            // children is removed before binding, so nested units in the payload are not bound and
            // only this unit is saved.
            jsonObject.remove("children");
            UnitInfo unitInfo = JSONObject.parseObject(jsonObject.toString(), UnitInfo.class);

            if("sy".equals(standard)){
                String unitCode = unitInfo.getUnitCode();
                UnitInfo unitInfoDB = sysUnitManager.getObjectById(unitCode);
                // Delete then save, rather than merge, because the existing unit is removed
                // through deleteUnitInfo before saveNewUnitInfo stores the new one.
                if(unitInfoDB != null){
                    sysUnitManager.deleteUnitInfo(unitInfoDB);
                    statusCode = "t002";
                } else {
                    statusCode = "t000";
                }
                sysUnitManager.saveNewUnitInfo(unitInfo);
            } else if("js".equals(standard)){
                statusCode = "t001";
            } else {
                statusCode = "f000";
            }
        } catch (Exception e){
            e.printStackTrace();
            statusCode = "f000";
        }
        return statusCode;
    }
    /**
     * Validates a Farmhousejbxx and binds its household members. With sy it then replaces the
     * farmhouse and every row hung off its fid: plan and reality statistics, the farmhouse
     * statistics row, household members, the house link and images.
     */
    @RequestMapping(value = "/saveSynchroFarmhouse/{standard}", method = RequestMethod.POST)
    public String saveSynchroFarmhouse(@PathVariable String standard, HttpServletRequest request){
        String res = "";
        String farmhouseStr = "";
        String imagesStr = "";
        String statusCode = "";//请求状态。t000：成功；t001:数据正在校验；t002:重复数据，已覆盖；其他：失败;

        // map is shared by several queries below and keeps its keys until cleared, so earlier keys
        // also narrow later queries.
        Map<String, Object> map = new HashMap<>();
        try {
            InputStream is = request.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(is, "utf-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            res = sb.toString();
            reader.close();
            is.close();
            JSONObject paramjs = dataJmExchange(res);//流水表中Basedata字段是加密字符串

            if(StringUtils.isNotBlank(paramjs.getString("basedata"))){
                farmhouseStr = paramjs.getString("basedata");
            }
            if(StringUtils.isNotBlank(paramjs.getString("imgdata"))){
                imagesStr = paramjs.getString("imgdata");
            }
            net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(farmhouseStr);
            Farmhousejbxx farmhousejbxx = JSONObject.parseObject(jsonObject.toString(), Farmhousejbxx.class);

            boolean isVaild = true;
            // For example, realityyear 20118 gives fv04. The year test runs first, so a record
            // failing both tests reports fv04. A rejected record skips everything below, including
            // the js and sy branches.
            if(farmhousejbxx != null && farmhousejbxx.getRealityyear() != null && (farmhousejbxx.getRealityyear().longValue() == 20118L || farmhousejbxx.getRealityyear().longValue() == 20119L)){//不允许实施年度为20118和20119的入库
                statusCode = "fv04";
                isVaild = false;
            } else if(farmhousejbxx != null && "T".equals(farmhousejbxx.getIsbetter())){//不允许满意改造的农房入库
                statusCode = "fv05";
                isVaild = false;
            }
            if(isVaild){
                // The member array is bound on its own from the JSON. When it is missing or empty,
                // whatever the first binding put in the list is left unchanged. A null farmhouse
                // with members throws at the setter and ends in f000.
                net.sf.json.JSONArray householdregisterjbxxList = jsonObject.getJSONArray("householdregisterjbxxList");
                List<Householdregisterjbxx> householdregisterjbxxes = new ArrayList<>();
                if(householdregisterjbxxList != null && householdregisterjbxxList.size() > 0){
                    for(int i=0; i<householdregisterjbxxList.size(); i++){
                        net.sf.json.JSONObject jsObject = householdregisterjbxxList.getJSONObject(i);
                        Householdregisterjbxx householdregisterjbxx =  JSONObject.parseObject(jsObject.toString(), Householdregisterjbxx.class);
                        householdregisterjbxxes.add(householdregisterjbxx);
                    }
                    farmhousejbxx.setHouseholdregisterjbxxList(householdregisterjbxxes);
                }
                if("sy".equals(standard)){
                    String fid = farmhousejbxx.getFid();
                    Farmhousejbxx farmhousejbxxDB = farmhousejbxxMag.getObjectById(fid);
                    List<Householdregisterjbxx> householdregisterjbxxs = farmhousejbxx.getHouseholdregisterjbxxList();
                    Householdregisterjbxx hd = new Householdregisterjbxx();
                    String householdregisterjbxx_hzssfz = "";
                    if(householdregisterjbxxs != null && householdregisterjbxxs.size() > 0){
                        // The first member whose isHz is T is taken as the head, and their pid
                        // becomes the fallback key. Without such a member, hd stays an empty
                        // Householdregisterjbxx, so the tel, name and count copied from it later
                        // are null.
                        for(Householdregisterjbxx h : householdregisterjbxxs){
                            if("T".equals(h.getIsHz())){
                                hd = h;
                                householdregisterjbxx_hzssfz = h.getPid();
                                break;
                            }
                        }
                        // unitCodeLike gets the first six characters of the unit code; for
                        // example, 320924105000 passes 320924. The farmhouse that the first
                        // matching member points to is deleted, so the incoming fid replaces it.
                        // If that fid no longer exists, farmhousejbxxDB stays null and the status
                        // is t000. A null or short unit code throws and gives f000.
                        if(farmhousejbxxDB == null && StringUtils.isNotBlank(householdregisterjbxx_hzssfz)){//农户FID为空时，以下列条件查数据库中是否已存在
                            map.put("pid",householdregisterjbxx_hzssfz);
                            map.put("unitCodeLike", farmhousejbxx.getUnitCode().substring(0,6));//判断是否是同一县内

                            List<Householdregisterjbxx> householdregisterjbxxeDBs = householdregisterjbxxManager.listObjects(map);
                            if(householdregisterjbxxeDBs != null && householdregisterjbxxeDBs.size() > 0){
                                Householdregisterjbxx householdregisterjbxx = householdregisterjbxxeDBs.get(0);
                                farmhousejbxxDB = farmhousejbxxMag.getObjectById(householdregisterjbxx.getFid());
                                if(farmhousejbxxDB != null){
                                    farmhousejbxxMag.deleteObject(farmhousejbxxDB);
                                }
                            }
                        }
                    }
                    if(farmhousejbxxDB != null){
                        statusCode = "t002";
                    } else {
                        statusCode = "t000";
                    }
                    farmhousejbxxMag.mergeObject(farmhousejbxx);//保存农户表中信息

                    Long planyear = farmhousejbxx.getPlanyear();//计划年度
                    String unitCode = farmhousejbxx.getUnitCode();
                    String sid = "";//县级统计ID
                    String dis = "320924000000";//县级标识
                    Map<String,Object> fmap = new HashMap<>();
                    // Statistics lists are touched only when both planyear and unitCode are set.
                    // Otherwise sid stays empty and the farmhouse statistics row below gets an
                    // empty sid.
                    if(planyear != null && StringUtils.isNotBlank(unitCode)){//保存计划年度的镇统计信息和县统计信息
                        fmap.put("stype","1");//县统计
                        fmap.put("town",unitCode);
                        fmap.put("syear",planyear);

                        List<StatisticsList> statisticsLists = statisticsListManager.listObjects(fmap);
                        // An existing stype 1 list for this town and plan year is reused through
                        // its sid. Otherwise a new one is created with status 02, and sid is read
                        // from that object after mergeObject.
                        if(statisticsLists == null || statisticsLists.size() == 0){
                            Date date = new Date();
                            StatisticsList statisticsList = new StatisticsList();
                            statisticsList.setStype("1");
                            // parseInt of the string form gives the same int as intValue for any
                            // year in int range; a value beyond int range throws and the request
                            // ends in f000.
                            statisticsList.setSyear(Integer.parseInt(planyear.toString()));
                            statisticsList.setDistrictcode(dis);
                            statisticsList.setUsercode(farmhousejbxx.getUserCode());
                            statisticsList.setUsername(farmhousejbxx.getUserName());
                            statisticsList.setUnitcode(unitCode);
                            statisticsList.setCreateTime(date);
                            statisticsList.setUpdateTime(date);
                            statisticsList.setStatus("02");
                            statisticsList.setTown(unitCode);
                            statisticsListManager.mergeObject(statisticsList);
                            sid = statisticsList.getSid();
                        } else{
                            sid = statisticsLists.get(0).getSid();
                        }
                        // The stype 2 list is queried by realityyear but created with syear set to
                        // that year. Its sid is not kept, so the farmhouse statistics row links
                        // only to the stype 1 list.
                        if(farmhousejbxx.getRealityyear() != null){//保存实施年度的镇统计信息
                            fmap.clear();
                            fmap.put("stype","2");//镇统计
                            fmap.put("town",unitCode);
                            fmap.put("realityyear",farmhousejbxx.getRealityyear());
                            List<StatisticsList> statisticsLists1 = statisticsListManager.listObjects(fmap);
                            if(statisticsLists1 == null || statisticsLists1.size() == 0){
                                Date date = new Date();
                                StatisticsList statisticsList = new StatisticsList();
                                statisticsList.setStype("2");
                                statisticsList.setSyear(farmhousejbxx.getRealityyear().intValue());
                                statisticsList.setDistrictcode(dis);
                                statisticsList.setUsercode(farmhousejbxx.getUserCode());
                                statisticsList.setUsername(farmhousejbxx.getUserName());
                                statisticsList.setUnitcode(unitCode);
                                statisticsList.setCreateTime(date);
                                statisticsList.setUpdateTime(date);
                                statisticsList.setStatus("02");
                                statisticsList.setTown(unitCode);
                                statisticsListManager.mergeObject(statisticsList);
                            }
                        }
                    }
                    fmap.clear();
                    fmap.put("fid",fid);
                    FarmHouseStatistics farmHouseStatistics = (FarmHouseStatistics)farmHouseStatisticsManager.getObjectByProperties(fmap);
                    // The per-farmhouse row is deleted and rebuilt instead of updated, so no field
                    // from the old row survives unless the new data supplies it again.
                    if(farmHouseStatistics != null){//农房改造统计表
                        farmHouseStatisticsManager.deleteObject(farmHouseStatistics);
                    }
                    FarmHouseStatistics fs = new FarmHouseStatistics();
                    // Name, pid and family count are copied only when a head member was found.
                    if(StringUtils.isNotBlank(householdregisterjbxx_hzssfz)){
                        fs.setFname(hd.getFname());
                        fs.setPid(hd.getPid());
                        fs.setNum(hd.getFamilyNum());
                    }
                    List<Householdregisterjbxx> qt = new ArrayList<>();
                    if(householdregisterjbxxs != null && householdregisterjbxxs.size() > 0){
                        for(Householdregisterjbxx h : householdregisterjbxxs){
                            // Non-head members are cut down to fname, pid and hid and stored as a
                            // JSON array string. With members but no non-heads this is "[]"; with
                            // no members at all, otherMember is not set.
                            if(!"T".equals(h.getIsHz())){
                                Householdregisterjbxx temp = new Householdregisterjbxx();
                                temp.setFname(h.getFname());
                                temp.setPid(h.getPid());
                                temp.setHid(h.getHid());
                                qt.add(temp);
                            }
                        }
                        fs.setOtherMember(JSONArray.toJSONString(qt));
                    }
                    fs.setPersonType(farmhousejbxx.getPersontype());
                    fs.setOldArea(farmhousejbxx.getOldarea());
                    fs.setOutArea(farmhousejbxx.getOutarea());
                    fs.setBetterType(farmhousejbxx.getBettertype());
                    fs.setTel(hd.getTel());
                    fs.setSid(sid);
                    // fyear is set only with a plan year, while sid above needed both plan year
                    // and unit code.
                    if(planyear != null){
                        fs.setFyear(Integer.parseInt(planyear.toString()));
                    }
                    fs.setDistrictcode(dis);
                    fs.setTown(unitCode);
                    fs.setFid(farmhousejbxx.getFid());
                    fs.setAdministrativeVillage(farmhousejbxx.getAdministrativeVillage());
                    fs.setNaturalVillage(farmhousejbxx.getNaturalvillage());
                    farmHouseStatisticsManager.mergeObject(fs);

                    // When the fallback lookup ran, map still holds pid and unitCodeLike, so this
                    // query also filters by them and not by fid alone.
                    map.put("fid", fid);
                    List<Householdregisterjbxx> householdregisterjbxxesDBs = householdregisterjbxxManager.listObjects(map);//保存户籍信息表
                    if(householdregisterjbxxesDBs != null && householdregisterjbxxesDBs.size() > 0){
                        for(Householdregisterjbxx h : householdregisterjbxxesDBs){
                            householdregisterjbxxManager.deleteObject(h);
                        }
                    }
                    List<Householdregisterjbxx> householdregisterjbxxListNews = farmhousejbxx.getHouseholdregisterjbxxList();
                    if(householdregisterjbxxListNews != null && householdregisterjbxxListNews.size() > 0){
                        // Members are merged as sent; this method does not set their fid to the
                        // farmhouse's fid.
                        for(Householdregisterjbxx h : householdregisterjbxxListNews){
                            householdregisterjbxxManager.mergeObject(h);
                        }
                    }

                    // Reuses the same map as the member query: fid, plus pid and unitCodeLike when
                    // the fallback ran.
                    List<Houseto> housetos = housetoMag.listObjects(map);//保存房屋表
                    if(housetos != null && housetos.size() > 0){
                        for(Houseto h : housetos){
                            housetoMag.deleteObject(h);
                        }
                    }
                    String newHid = farmhousejbxx.getNewHid();//关联的项目ID
                    // At most one house link is recreated, from newHid. A blank newHid leaves the
                    // farmhouse with no link after the deletion above.
                    if(StringUtils.isNotBlank(newHid)){
                        Houseto houseto = new Houseto();
                        houseto.setFid(fid);
                        houseto.setHid(newHid);
                        housetoMag.mergeObject(houseto);
                    }

                    // Clearing drops fid, pid and unitCodeLike so the image query filters by eid
                    // alone.
                    map.clear();
                    map.put("eid", fid);
                    List<Images> images = imagesManager.listObjects(map);
                    if(images != null && images.size() > 0){//保存图片
                        for(Images i : images){
                            imagesManager.deleteObject(i);
                        }
                    }
                    // Images are replaced as a set: all stored images for this fid were deleted
                    // above, and only those in imgdata are saved again.
                    if(imagesStr.length() > 0){
                        JSONArray fjLists = JSON.parseArray(imagesStr);
                        if(fjLists != null && fjLists.size() > 0){
                            for(int i=0; i< fjLists.size(); i++){
                                imagesController.saveImageData(fjLists.getJSONObject(i));
                            }
                        }
                    }
                } else if("js".equals(standard)){
                    statusCode = "t001";
                } else {
                    statusCode = "f000";
                }
            }
        } catch (Exception e){
            e.printStackTrace();
            statusCode = "f000";
        }
        return statusCode;
    }
    /**
     * With sy, replaces a Newhousingjbxx project keyed by hid along with its house links and
     * images. A project at progress 7 is refused with fv05, and one whose check record has status
     * 05 is refused with fv06.
     */
    @RequestMapping(value = "/saveSynchroNewHouse/{standard}", method = RequestMethod.POST)
    public String saveSynchroNewHouse(@PathVariable String standard, HttpServletRequest request){
        String res = "";
        String newhouseStr = "";
        String imagesStr = "";
        String statusCode = "";//请求状态。t000：成功；t001:数据正在校验；t002:重复数据，已覆盖；其他：失败;

        Map<String, Object> map = new HashMap<>();
        try {
            InputStream is = request.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(is, "utf-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            res = sb.toString();
            reader.close();
            is.close();
            JSONObject paramjs = dataJmExchange(res);//流水表中basedata字段是加密字符串

            if(StringUtils.isNotBlank(paramjs.getString("basedata"))){
                newhouseStr = paramjs.getString("basedata");
            }
            if(StringUtils.isNotBlank(paramjs.getString("imgdata"))){
                imagesStr = paramjs.getString("imgdata");
            }
            net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(newhouseStr);
            Newhousingjbxx newhousingjbxx = JSONObject.parseObject(jsonObject.toString(), Newhousingjbxx.class);

            boolean isVaild = true;
            // Validation runs before the standard is examined, so a js request for a refused
            // project also gets fv05 or fv06 rather than t001.
            if (newhousingjbxx != null && "7".equals(newhousingjbxx.getProgress())) {
                statusCode = "fv05";
                isVaild = false;
            } else{
                // getHid runs without a null check, so an empty basedata that binds to null ends
                // in f000 here.
                Projectcheck projectcheck = (Projectcheck) projectcheckManager.getObjectByProperty("hid", newhousingjbxx.getHid());
                if(projectcheck != null && "05".equals(projectcheck.getStatus())){
                    statusCode = "fv06";
                    isVaild = false;
                }
            }
            if(isVaild){
                // House links are bound with net.sf.json's toBean, unlike the fastjson binding
                // used for the project itself.
                if(jsonObject.get("housetos") != null){
                    net.sf.json.JSONArray housetoarr = jsonObject.getJSONArray("housetos");
                    List<Houseto> housetoLists = new ArrayList<>();
                    if(housetoarr != null && housetoarr.size() > 0){
                        for(int i=0; i<housetoarr.size(); i++){
                            net.sf.json.JSONObject jsObject = housetoarr.getJSONObject(i);
                            Houseto householdregisterjbxx = (Houseto)net.sf.json.JSONObject.toBean(jsObject, Houseto.class);
                            housetoLists.add(householdregisterjbxx);
                        }
                        newhousingjbxx.setHousetos(housetoLists);
                    }
                }
                if("sy".equals(standard)){
                    String hid = newhousingjbxx.getHid();
                    Newhousingjbxx newhousingjbxxDB = (Newhousingjbxx)newhousingjbxxManager.getObjectById(hid);
                    // A hid miss falls back to the same houseName with the first six characters of
                    // the unit code passed as third. The first match is deleted so the incoming
                    // hid replaces it.
                    if(newhousingjbxxDB == null){
                        map.put("houseName", newhousingjbxx.getHouseName());
                        map.put("third", newhousingjbxx.getUnitCode().substring(0,6));
                        List<Newhousingjbxx> newhousingjbxxes = newhousingjbxxManager.listObjects(map);
                        if(newhousingjbxxes != null && newhousingjbxxes.size() > 0){
                            newhousingjbxxDB = newhousingjbxxes.get(0);
                            newhousingjbxxManager.deleteObject(newhousingjbxxDB);
                        }
                    }
                    if(newhousingjbxxDB != null){
                        statusCode = "t002";
                    } else {
                        statusCode = "t000";
                    }
                    newhousingjbxxManager.mergeObject(newhousingjbxx);
                    map.clear();
                    // Every link carrying this hid is deleted, including links the farmhouse
                    // endpoint created from a farmhouse's newHid. Only the housetos in the payload
                    // are saved again.
                    map.put("hid", hid);

                    List<Houseto> housetos = housetoMag.listObjects(map);//保存房屋表
                    if(housetos != null && housetos.size() > 0){
                        for(Houseto h : housetos){
                            housetoMag.deleteObject(h);
                        }
                    }
                    // With no housetos in the payload, the project is left with no house links.
                    List<Houseto> housetoNews = newhousingjbxx.getHousetos();
                    if(housetoNews != null && housetoNews.size() > 0){
                        for(Houseto h : housetoNews){
                            housetoMag.mergeObject(h);
                        }
                    }
                    map.clear();
                    map.put("eid", hid);
                    List<Images> images = imagesManager.listObjects(map);
                    if(images != null && images.size() > 0){//保存图片
                        for(Images i : images){
                            imagesManager.deleteObject(i);
                        }
                    }
                    // As for farmhouses, the image set for this hid is replaced by the one in
                    // imgdata.
                    if(imagesStr.length() > 0){
                        JSONArray fjLists = JSON.parseArray(imagesStr);
                        if(fjLists != null && fjLists.size() > 0){
                            for(int i=0; i< fjLists.size(); i++){
                                imagesController.saveImageData(fjLists.getJSONObject(i));
                            }
                        }
                    }
                } else if("js".equals(standard)){
                    statusCode = "t001";
                } else {
                    statusCode = "f000";
                }
            }

        } catch (Exception e){
            e.printStackTrace();
            statusCode = "f000";
        }
        return statusCode;
    }
    /**
     * With sy, replaces a Taskassignment by tid, or failing that by the first task with the same
     * tyear and districtcode. No images are involved.
     */
    @RequestMapping(value = "/saveSynchroTask/{standard}", method = RequestMethod.POST)
    public String saveSynchroTask(@PathVariable String standard, HttpServletRequest request){
        String res = "";
        String statusCode = "";//请求状态。t000：成功；t001:数据正在校验；t002:重复数据，已覆盖；其他：失败;
        Map<String, Object> map = new HashMap<>();
        try {
            InputStream is = request.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(is, "utf-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            res = sb.toString();
            reader.close();
            is.close();
            String resStr = "";
            JSONObject paramjs = dataJmExchange(res);//流水表中basedata字段是加密字符串

            if(StringUtils.isNotBlank(paramjs.getString("basedata"))){
                resStr = paramjs.getString("basedata");
            }
            net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(resStr);
            Taskassignment taskassignment = JSONObject.parseObject(jsonObject.toString(), Taskassignment.class);

            if("sy".equals(standard)){
                String tid = taskassignment.getTid();
                Taskassignment taskassignmentDB = (Taskassignment)taskassignmentMag.getObjectById(tid);
                if(taskassignmentDB == null){
                    map.put("tyear", taskassignment.getTyear());
                    map.put("districtcode", taskassignment.getDistrictcode());
                    List<Taskassignment> taskassignments = taskassignmentMag.listObjects(map);
                    if(taskassignments != null && taskassignments.size() > 0){
                        taskassignmentDB = taskassignments.get(0);
                        taskassignmentMag.deleteObject(taskassignmentDB);
                    }
                }
                if(taskassignmentDB != null){
                    statusCode = "t002";
                } else {
                    statusCode = "t000";
                }
                taskassignmentMag.mergeObject(taskassignment);
            } else if("js".equals(standard)){
                statusCode = "t001";
            } else {
                statusCode = "f000";
            }
        } catch (Exception e){
            e.printStackTrace();
            statusCode = "f000";
        }
        return statusCode;
    }
    /**
     * With sy, matches a Facility by fid or by a relation-dependent set of fields, sets t000 or
     * t002, and then validates. The facility is saved only if the checks pass; otherwise the
     * status becomes fv02 or fv03.
     */
    @RequestMapping(value = "/saveSynchroFacility/{standard}", method = RequestMethod.POST)
    public String saveSynchroFacility(@PathVariable String standard, HttpServletRequest request){
        String res = "";
        String facilityStr = "";
        String imagesStr = "";
        String statusCode = "";//请求状态。t000：成功；t001:数据正在校验；t002:重复数据，已覆盖；其他：失败;

        try {
            InputStream is = request.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(is,"utf-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null){
                sb.append(line+"\n");
            }
            res = sb.toString();
            reader.close();
            is.close();
            JSONObject paramjs = dataJmExchange(res);//流水表中basedata字段是加密字符串

            if(StringUtils.isNotBlank(paramjs.getString("basedata"))){
                facilityStr = paramjs.getString("basedata");
            }
            if(StringUtils.isNotBlank(paramjs.getString("imgdata"))){
                imagesStr = paramjs.getString("imgdata");
            }
            net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(facilityStr);
            Facility facility = JSONObject.parseObject(jsonObject.toString(), Facility.class);

            if("sy".equals(standard)){
                String fid = facility.getFid();
                Facility facilityDB = (Facility)facilityMag.getObjectById(fid);
                // facilityOld is set only on a fallback match. A fid match is never deleted,
                // because mergeObject writes over it.
                Facility facilityOld = null;
                if(facilityDB == null){
                    Map<String, Object> map = new HashMap<>();
                    // Relation 1 or 2 ties the facility to a project, so identity uses the project
                    // hid and unitCode. Other relations identify by name, town and administrative
                    // village. Both include ftype, ftype2 and fyear.
                    if("1".equals(facility.getRelation()) || "2".equals(facility.getRelation())){
                        map.clear();
                        map.put("ftype", facility.getFtype());
                        map.put("ftype2", facility.getFtype2());
                        map.put("hid", facility.getHid());
                        map.put("unitCode", facility.getUnitCode());
                        map.put("fyear", facility.getFyear());
                    } else {
                        map.clear();
                        map.put("ftype", facility.getFtype());
                        map.put("ftype2", facility.getFtype2());
                        map.put("fname", facility.getFname());
                        map.put("town", facility.getTown());
                        map.put("administrativevillage", facility.getAdministrativevillage());
                        map.put("fyear", facility.getFyear());
                    }

                    // Unlike the other endpoints, the fallback match is not deleted here; that
                    // waits until validation has passed.
                    List<Facility> facilityes = facilityMag.listObjects(map);
                    if(facilityes != null && facilityes.size() > 0){
                        facilityDB = facilityes.get(0);
                        facilityOld = facilityDB;
                    }
                }
                // This status is provisional; a failed check below overwrites it with fv02 or
                // fv03.
                if(facilityDB != null){
                    statusCode = "t002";
                } else {
                    statusCode = "t000";
                }

                /*与项目和资金关联时，对关联对象进行校验*/
                boolean isValid = false;//true:数据有效
                String relation = facility.getRelation();
                // Example: relation 1 with a blank hid, or with a hid whose check status is not
                // 05, leaves isValid false and ends with fv02. Any other relation is accepted
                // without a check.
                if("1".equals(relation) || "2".equals(relation)){
                    String hid = facility.getHid();
                    if(StringUtils.isNotBlank(hid)){
                        Projectcheck projectcheck = (Projectcheck)projectcheckManager.getObjectByProperty("hid",hid);
                        if(projectcheck != null && "05".equals(projectcheck.getStatus())){//确认通过
                            isValid = true;
                        }
                    }
                } else {
                    isValid = true;//未关联项目和资金，无需校验
                }
                if(isValid && ("1".equals(relation) || "2".equals(relation))){//关联项目时判断
                    Map<String,Object> searchColumn = new HashMap<>();
                    // The summary is looked up for fstype 1, the facility's year and a fixed
                    // county code. If no summary exists, the facility stays valid.
                    searchColumn.put("fstype", 1);
                    searchColumn.put("fsyear", facility.getFyear());
                    searchColumn.put("countycode","320924000000");
                    Fundsummary fundsummary = (Fundsummary)fundsummaryMag.getObjectByProperties(searchColumn);
                    if(fundsummary != null){
                        String status = fundsummary.getStatus();
                        // A summary in status 01, 03 or 05 refuses the linked facility with fv03.
                        if("01".equals(status) || "03".equals(status) ||
                                "05".equals(status)){
                            isValid = false;
                            statusCode = "fv03";
                        }
                    }
                } else if(!isValid){
                    statusCode = "fv02";
                }
                // The fallback match is deleted only once the incoming facility is accepted, so a
                // refused record leaves the stored one in place.
                if(isValid){
                    if(facilityOld != null){
                        facilityMag.deleteObject(facilityOld);
                    }
                    facilityMag.mergeObject(facility);
                }

                // This runs whether or not the facility was accepted, and stored images are not
                // cleared first.
                if(imagesStr.length() > 0){
                    JSONArray fjLists = JSON.parseArray(imagesStr);
                    if(fjLists != null && fjLists.size() > 0){
                        for(int i=0; i< fjLists.size(); i++){
                            imagesController.saveImageData(fjLists.getJSONObject(i));
                        }
                    }
                }
            } else if("js".equals(standard)){
                statusCode = "t001";
            } else {
                statusCode = "f000";
            }
        } catch (Exception e){
            e.printStackTrace();
            statusCode = "f000";
        }
        return statusCode;
    }
    //数据解密
    public JSONObject dataJmExchange(String res){
        // Parses the raw body as a fastjson object. Only when basedata_jm is true and basedata is
        // non-blank is basedata replaced by its AES-decrypted text, using the key from
        // StaticVariable. A missing basedata_jm reads as false, so plain payloads pass through
        // unchanged. Other fields, including imgdata, are never decrypted. A body that is not a
        // JSON object throws, and each caller reports that as f000.
        JSONObject paramjs = JSONObject.parseObject(res);//流水表中Basedata字段是加密字符串
        String basedata = paramjs.getString("basedata");
        if(paramjs.getBooleanValue("basedata_jm") && StringUtils.isNotBlank(basedata)){//是否需要解密
            basedata = AESSecurityUtils2.decryptBase64String(basedata, StaticVariable.getSecretKey());
            paramjs.put("basedata",basedata);
        }
        return paramjs;
    }
}
