/*
 * Produces per-unit count statistics for the tjIdentityfxyuyj query: list picks the unit the
 * caller may see, goes through that unit and its cached sub-units, ignores unitType "5", fetches
 * counts for each remaining unit and derives two percentages from them. The other public methods
 * are helpers on JSON arrays of records carrying unitCode, hid and pid: gathering hids by unit,
 * picking out pids whose length is not 18, and finding pids that appear more than once.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.dao.DictionaryMapUtils;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sjcj/identityfxyuyj")
public class IdentityfxyuyjController extends BaseController {
    private static final Log log = LogFactory.getLog(IdentityfxyuyjController.class);
    private static final long serialVersionUID = 1L;
    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;
    @Resource
    private SysUnitManager sysUnitManager;
    @Resource
    private VillagejbxxManager villagejbxxManager;
    @Resource
    private FarmhousejbxxManager farmhousejbxxManager;
    @Resource
    private CommonController commonController;


    /**
     * Responds with one row per processed unit: the unit's JSON object plus the counts, cfzb, cwzb
     * and year.
     */
    @GetMapping
    public ResponseData list(String[] field, PageDesc pageDesc,
                             HttpServletRequest request, HttpServletResponse response) {
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);

        // When year is blank the time parameter is used and stored back as year, because each row
        // reads year from searchColumn.
        String year = (String)searchColumn.get("year");
        if(StringUtils.isBlank(year)){
            year = (String)searchColumn.get("time");
            searchColumn.put("year",year);
        }

        // Scope comes from third, else second, else the user's unit; a code that isSelfOrSubUnit
        // does not accept is replaced by the user's unit.
        String currentUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
        String ownUnitCode = currentUnitCode;
        if (searchColumn.containsKey("second")) {
            currentUnitCode = searchColumn.get("second").toString();
        }
        if (searchColumn.containsKey("third")) {
            currentUnitCode = searchColumn.get("third").toString();
        }
        if (!commonController.isSelfOrSubUnit(ownUnitCode, currentUnitCode)) {
            currentUnitCode = ownUnitCode;
        }
        //查询包含本级和下级单位列表
        List<IUnitInfo> listObjects = commonController.listSelfAndSubUnitsOfCache(currentUnitCode);
        List<IUnitInfo> villageUnitCodes = new ArrayList<IUnitInfo>();


        JSONArray ja = DictionaryMapUtils.objectsToJSONArray(listObjects);
        JSONArray jaRes = new JSONArray();

        String unitType = "";
        Map<String,Object> map = new HashMap<String,Object>();
        String cfzb = "0.00";//粗放占比
        String cwzb = "0.00";//错误占比

        if(ja!=null && ja.get(0)!=null){

            for (int i = 0; i < ja.size(); i++) {

                // Cleared for each unit so that a zero num2 yields 0.00 instead of the last unit's
                // percentages.
                cfzb = "0.00";//粗放占比
                cwzb = "0.00";//错误占比

                unitType = ((JSONObject)ja.get(i)).getString("unitType");
                //不是村的才继续
                if(!"5".equals(unitType)){

                    JSONObject jsonObject = (JSONObject)ja.get(i);

                    String unitCode = ((JSONObject)ja.get(i)).getString("unitCode");

                    // The same map serves every unit, so clearing it stops unitCodestr from an
                    // earlier type 3 or 4 unit leaking into a type 2 query.
                    map.clear();
                    map.put("year",year);
                    map.put("unitType",unitType);

                    // Type 2 sends the first four characters of its code (e.g. 12345678 to 1234);
                    // types 3 and 4 send their non-village sub-unit codes as a quoted list; other
                    // types send only year and unitType.
                    if("2".equals(unitType)){
                        //取单位代码前四位
                        map.put("unitCode", unitCode.substring(0, 4));
                    }else if("3".equals(unitType) || "4".equals(unitType)){
                        //获取下级单位（不含村）
                        List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(unitCode);

                        //若有进行查询
                        if (units != null && units.size() >= 1) {
                            // Concatenation yields 'A01','A02', and the last comma is cut; an
                            // empty sub-unit list sends '-1' so the filter is never empty.
                            String s = "";
                            for (int j = 0; j < units.size(); j++) {
                                s += "'" + units.get(j).getUnitCode() + "',";
                            }
                            map.put("unitCodestr", s.substring(0, s.length() - 1));
                        } else{
                            map.put("unitCodestr", "'-1'");
                        }

                    }
                    JSONObject js = householdregisterjbxxManager.tjIdentityfxyuyj( map);

                    String cfCount = "0";

                    // A null cfcount is saved as "0" so the row always includes it and cfCount
                    // always parses.
                    if(js.get("cfcount") != null){
                        cfCount = js.get("cfcount")+"";
                    } else{
                        js.put("cfcount", cfCount);
                    }

                    jsonObject.putAll(js);

                    //户籍总数，
                    String num21 = js.get("num2").toString();
                    double num2 = Double.parseDouble(num21);
                    if(num2 != 0){
                        String cwCount = js.get("cwcount").toString();
                        double num3 = Double.parseDouble(cwCount);

                        // Example: num2 = 50, cwcount = 1, cfcount = 5 give cwzb 2.00 and cfzb
                        // 10.00; num2 = 0 skips the division and leaves 0.00.
                        cwzb = String.format("%.2f",(num3/num2)*100);
                        //粗放
                        double num1 = Double.parseDouble(cfCount);
                        cfzb = String.format("%.2f",(num1/num2)*100);
                    }

                    jsonObject.put("cfzb",cfzb);
                    jsonObject.put("cwzb",cwzb);

                    jsonObject.put("year",searchColumn.get("year"));

                    jaRes.add(jsonObject);
                }

            }

        }

        return ResponseData.makeResponseData(jaRes);
    }

    //收集类型为4的单位下各条数据的hid
    public JSONArray gethjNumber(JSONArray array,String unitType,String unitCode) {
        // Type "4" gathers hids of records tagged with unitCode; any other type walks all
        // sub-units from listAllSubUnits and gathers hids for those of type 4, following sub-unit
        // order.
        JSONArray hidArry = new JSONArray();

        if("4".equals(unitType)){
            //直接添加本级数据
            addHid(hidArry,array,unitCode);
        }else{
            //获取本级下所有
            List<UnitInfo> allSubUnitList = sysUnitManager.listAllSubUnits(unitCode);

            for (int i = 0; i < allSubUnitList.size(); i++) {
                //遍历单位，过滤类型为4的
                UnitInfo unitInfo = allSubUnitList.get(i);
                if ("4".equals(unitInfo.getUnitType())) {
                    String zjUnitCode = unitInfo.getUnitCode();

                    addHid(hidArry,array,zjUnitCode);
                }
            }

        }

        return hidArry;
    }
    /**
     * Adds the hid of each record tagged with unitCode, keeping array order and repeats; unitCode
     * itself must be non-null since equals is called on it.
     */
    public void addHid(JSONArray hidArry,JSONArray array,String unitCode){
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            String inUnitCode = jsonObject.getString("unitCode");

            if (unitCode.equals(inUnitCode)) {
                hidArry.add(jsonObject.getString("hid"));
            }
        }
    }

    /**
     * Collects records whose pid length differs from 18, keeping input order; null or empty input
     * yields an empty array.
     */
    public JSONArray isErrorPid(JSONArray jsonArray) {
        JSONArray idError = new JSONArray();


        if(jsonArray!=null && jsonArray.size()>0){
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String pid = obj.getString("pid");
                if(pid.length()!=18){
                    idError.add(obj);
                }
            }
        }

        return idError;
    }

    //排序后取出相邻重复的pid，排序时末位X按10处理
    public JSONArray isSamePid2(JSONArray jsonArray) {
        // The input array is sorted in place; records whose pid matches an adjacent one after
        // sorting are returned, and input with under two records returns empty.
        JSONArray idRepeat = new JSONArray();

        if (jsonArray != null && jsonArray.size() > 1) {

            //排序算法内容
            jsonArray.sort(new Comparator<Object>() {
                // If just one pid has an X, that pid is rewritten as its first 17 characters plus
                // "10" and the other as its first 17 plus "0" and its 18th, making X count as 10:
                // prefix P with X gives P10, with 7 gives P07, so X sorts last. Both pids must
                // have at least 17 characters once an X appears.
                @Override
                public int compare(Object o1, Object o2) {
                    JSONObject jsonObject1 = (JSONObject)o1;
                    JSONObject jsonObject2 = (JSONObject)o2;

                    String pid1 = jsonObject1.getString("pid");
                    String pid2 = jsonObject2.getString("pid");

                    //两者只有一个有X
                    if (pid1.contains("X") && !pid2.contains("X")) {
                        //代表pid要比pid2大
                        pid1 = pid1.substring(0,17)+"10";
                        pid2 = pid2.substring(0,17)+"0"+pid2.substring(17);
                    }

                    if (pid2.contains("X") && !pid1.contains("X")) {
                        //代表pid1要比pid2大
                        pid2 = pid2.substring(0,17)+"10";
                        pid1 = pid1.substring(0,17)+"0"+pid1.substring(17);
                    }

                    // With X in both, the order rests on the first 17 characters alone.
                    if (pid2.contains("X") && pid1.contains("X")) {
                        //两者都有X，按前17位比较
                        pid1 = pid1.substring(0,17)+"10";
                        pid2 = pid2.substring(0,17)+"10";
                    }


                    return pid1.compareTo(pid2);
                }
            });

            // flag is true while a run of equal pids continues, so A, A, A, B returns the three A
            // records once each.
            boolean flag = false;

            for (int i = 0; i < jsonArray.size()-1; i++) {
                JSONObject fobj = jsonArray.getJSONObject(i);
                JSONObject sobj = jsonArray.getJSONObject(i+1);

                if (sobj.getString("pid").equals(fobj.getString("pid"))) {
                    if(!flag) {
                        idRepeat.add(fobj);
                    }
                    idRepeat.add(sobj);
                    flag = true;
                    continue;
                }
                flag = false;
            }


        }

        return idRepeat;
    }

    /**
     * Fetches records for the fap filters without paging, as the page description passed is null;
     * the empty array made first is overwritten.
     */
    public JSONArray getQhhjjh2(Map<String, Object> fap) {
        JSONArray hjbxxArray = new JSONArray();
        hjbxxArray = householdregisterjbxxManager.listObjectsAsJson(fap, null);
        return hjbxxArray;
    }
}
