package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Projectcheck;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.common.StaticVariable;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HousetoManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/sjcj/farmhousejbxx")
public class FarmhousejbxxController extends BaseController {

    @Resource
    private FarmhousejbxxManager farmhousejbxxMag;

    @Resource
    private CommonController commonController;
    
    @Resource
    private CommonManager commonManager;
    
    @Resource
    private NewhousingjbxxManager newhousingjbxxManager;
    
    @Resource
    private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;

    @Resource
    private HousetoManager housetoMag;

    @Resource
    private ProjectcheckManager projectcheckManager;

    @RequestMapping(value = "/statisticsRw", method = RequestMethod.GET)
    public JSONArray statisticsRw(HttpServletRequest request, HttpServletResponse response) {
        String year = request.getParameter("year");
        WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
        JSONArray arr = new JSONArray();
        if(StringUtils.isNotBlank(year)) {
            String sjbmz = "总计";
             int targetz = 0;
             int totalNumberz = 0;
             int finishProportionz = 0;
             int buyHousez = 0;
             int buyvillagesz = 0;
             int newHousez = 0;
            // Years arrive joined by the letter "a" rather than a comma, for example "2019a2020".
            String[] years = year.split("a");
            String yearstr = "";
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
            
            for(String[] ss:xzqh) {
                String city = null;
                String sjbm = "小计";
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
                    int hs50x = 0;
                    int hssldx = 0;
                    int hsfj = 0;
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
        Map<String,Object> map = new HashMap<>();
        map.put("realYear", realYear);
        map.put("second", second);
        map.put("third", third);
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
        JSONArray resArray = farmhousejbxxMag.getHousingArea(map);
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray),
                response);
    }
    
   
}
