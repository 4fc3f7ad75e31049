/*
 * Serves the REST endpoints under /common/farmHouseStatistics2 for per-plan records of households
 * whose housing was improved. It lists candidate farmhouses and planned records, fetches, saves
 * and deletes records, returns records in batches with an approval record, exports an Excel sheet,
 * and creates records from farmhouses. Each record is tied to a StatisticsList plan through sid.
 * planFarmhousejbxx copies village, household-head and farmhouse data into a new record with
 * status 00 and stores the non-head members as a JSON array string in otherMember. list,
 * doSomethingShow and export spread a household's non-head members over extra rows, the first
 * member sharing the household's own row.
 */
package com.evrirel.common.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.common.ParamName;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.po.FarmHouseStatistics2;
import com.evrirel.common.po.StatisticsList;
import com.evrirel.common.service.FarmHouseStatistics2Manager;
import com.evrirel.common.service.StatisticsListManager;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.controller.PmpWfRecordController;
import com.evrirel.utils.po.DateUtil;
import com.evrirel.utils.po.ExcelUtil;
import com.evrirel.utils.po.PmpWfRecord;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * FarmHouseStatistics2 控制类
 *
 */
@RestController
@RequestMapping("/common/farmHouseStatistics2")
public class FarmHouseStatistics2Controller extends BaseController {
    /**
     * Used only by export, to log a failed workbook write.
     */
    private static final Log log = LogFactory.getLog(FarmHouseStatistics2Controller.class);

    /**
     * Supplies request-parameter collection, unit-name lookup and the login user's unit info to
     * the handlers.
     */
    @Resource
    private CommonController commonController;

    @Resource
    private FarmHouseStatistics2Manager farmHouseStatistics2Manager;

    /**
     * Resolves district and town codes to unit names for export.
     */
    @Resource
    private SysUnitManager sysUnitManager;

    @Resource
    private FarmHouseStatisticsController farmHouseStatisticsController;

    /**
     * Source of the candidate farmhouse rows listed by list.
     */
    @Resource
    private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;

    /**
     * Resolves the sid plan: list filters by its year and unit, and planList copies its sid and
     * year into new records.
     */
    @Resource
    private StatisticsListManager statisticsListManager;

    /**
     * Queried by farmhouse id for household members, both the head and the others.
     */
    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;

    @Resource
    private FarmhousejbxxManager farmhousejbxxManager;

    /**
     * Looks up a farmhouse's village, which supplies the district, town and village codes of a new
     * record.
     */
    @Resource
    private VillagejbxxManager villagejbxxMag;

    /**
     * Saves the approval records built by savePmp.
     */
    @Resource
    private PmpWfRecordController pmpWfRecordController;

    /**
     * 查询 List<FarmHouseStatistics> 列表
     *
     */
    @GetMapping
    public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request,
                             HttpServletResponse response) {
        ResponseMapData resData = new ResponseMapData();
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // The request parameters form a mutable search map; sid is taken out of it and replaced by
        // the plan's year and unit before querying.
        String sid = (String) searchColumn.get("sid");
        StatisticsList st = (StatisticsList) statisticsListManager.getObjectById(sid);
        JSONArray newArr = new JSONArray();
        // When no plan is found for sid, the response carries an empty objList and the pageDesc as
        // received.
        if (st != null) {
            searchColumn.remove("sid");
            searchColumn.put("realityyear",st.getSyear());
            searchColumn.put("unitCode",st.getUnitcode());
            // Only farmhouses whose isbetter flag is S or T are candidates, sorted by fid.
            searchColumn.put("isbetter", new String[]{"S", "T"});
            searchColumn.put("sort", "fid");
            JSONArray arr = farmhousejbxxHouseVillageManager.listObjectsAsJson(searchColumn, pageDesc);
            if (arr != null && arr.size() > 0) {
                //拼接乡镇、行政村名称
                for (int i = 0; i < arr.size(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    String districtcode = (String) obj.get("districtcode");
                    String town = (String) obj.get("town");
                    String administrativevillage = (String) obj.get("administrativevillage");
                    String[] dis = new String[]{districtcode, town, administrativevillage};
                    // getUnitNames returns names in the order of the codes given, so entries 0 and
                    // 1 (district and town) are joined into detailTown and entry 2 becomes the
                    // village name.
                    String[] names = commonController.getUnitNames(dis);
                    obj.put("detailTown", names[0] + names[1]);
                    obj.put("administrativeVillage", names[2]);
                    //户主其他家庭人员
                    Map<String, Object> map = new HashMap<>();
                    // isHz F selects the members of this farmhouse who are not the household head.
                    map.put("isHz", "F");
                    map.put("fid", obj.getString("fid"));
                    List<Householdregisterjbxx> hs = householdregisterjbxxManager.listObjects(map);
                    if (hs != null && hs.size() > 0) {
                        for (int k = 0; k < hs.size(); k++) {
                            Householdregisterjbxx h = hs.get(k);
                            // The first member's name and id number are appended to the farmhouse
                            // row itself; each further member becomes a row holding only fid and
                            // otherMember, so a farmhouse with three such members yields three
                            // rows, the last two mostly blank.
                            if (k == 0) {
                                obj.put("otherMember", h.getFname() + h.getPid());
                                newArr.add(obj);
                            } else {
                                JSONObject temp = new JSONObject();
                                temp.put("fid", obj.getString("fid"));
                                temp.put("otherMember", h.getFname() + h.getPid());
                                newArr.add(temp);
                            }
                        }
                    } else {
                        // A farmhouse with no other members still produces exactly one row.
                        newArr.add(obj);
                    }
                }
            }
        }
        resData.addResponseData("objList", newArr);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * 查询 List<FarmHouseStatistics2> 列表
     *
     */
    @GetMapping("/list2")
    public ResponseData list2(String[] field, PageDesc pageDesc, HttpServletRequest request,
                              HttpServletResponse response) {
        ResponseMapData resData = new ResponseMapData();
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // Rows come from the statistics records filtered by the request parameters;
        // doSomethingShow then resolves unit names and spreads otherMember over rows.
        JSONArray jsonArr = farmHouseStatistics2Manager.listObjectsAsJson(searchColumn, pageDesc);
        resData.addResponseData("objList", doSomethingShow(jsonArr));
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * Builds a new array instead of editing in place, because one record can expand to several
     * rows. otherMember is expected to be blank or a JSON array of objects with fname and pid, as
     * planFarmhousejbxx writes it. Example: [{fname:A,pid:1},{fname:B,pid:2}] gives the record
     * itself with otherMember A1, then a row with fid, otherMember B2, status and fsid.
     */
    public JSONArray doSomethingShow(JSONArray jsonArr) {
        //获取行政村，详细乡镇
        JSONArray jsonArrNew = new JSONArray();
        for (int i = 0; i < jsonArr.size(); i++) {
            JSONObject js = jsonArr.getJSONObject(i);
            JSONObject jsonObject = jsonArr.getJSONObject(i);
            // administrativeVillage holds a unit code on input and is overwritten by its name two
            // lines down, so the code must be read first.
            String[] dis = new String[]{jsonObject.getString("districtcode"), jsonObject.getString("town"),
                    jsonObject.getString("administrativeVillage")};
            String[] names = commonController.getUnitNames(dis);
            jsonObject.put("detailTown", names[0] + names[1]);
            jsonObject.put("administrativeVillage", names[2]);

            String otherMember = js.getString("otherMember");
            // A non-blank otherMember must parse as a JSON array; blank text or an empty array
            // falls to the else branch.
            if (StringUtils.isNotBlank(otherMember) && JSONArray.parseArray(otherMember) != null
                    && JSONArray.parseArray(otherMember).size() > 0) {
                JSONArray arr = JSONArray.parseArray(otherMember);
                for (int k = 0; k < arr.size(); k++) {
                    JSONObject obj = arr.getJSONObject(k);
                    String fid = js.getString("fid");
                    String qtxx = obj.getString("fname") + obj.getString("pid");
                    if (k == 0) {
                        js.put("otherMember", qtxx);
                        jsonArrNew.add(js);
                    } else {
                        // The parsed member object is cleared and reused as the extra row, keeping
                        // the status and fsid of the record it belongs to.
                        obj.clear();
                        obj.put("fid", fid);
                        obj.put("otherMember", qtxx);
                        obj.put("status", js.getString("status"));
                        obj.put("fsid", js.getString("fsid"));
                        jsonArrNew.add(obj);
                    }
                }
            } else {
                // Blank or empty-array values become null, so no raw JSON text reaches the caller.
                js.put("otherMember", null);
                jsonArrNew.add(js);
            }
        }
        return jsonArrNew;
    }

    /**
     * 根据fsid 获取 FarmHouseStatistics2
     *
     */
    @GetMapping(value = "/{fsid}")
    public void getFarmHouseStatistics(@PathVariable String fsid, HttpServletResponse response) {
        // Writes the record as the single data payload straight to the response instead of
        // returning a ResponseData.
        FarmHouseStatistics2 farmHouseStatistics2 = farmHouseStatistics2Manager.getObjectById(fsid);
        JsonResultUtils.writeSingleDataJson(farmHouseStatistics2, response);
    }

    /**
     * 根据主键删除FarmHouseStatistics2
     *
     */
    @RequestMapping(value = "/{fsids}", method = RequestMethod.DELETE)
    public ResponseData deleteFarmHouseStatistics(@ParamName("fsids") @PathVariable String[] fsids,
                                                  HttpServletResponse response) {
        boolean isOk = true;
        String msg = "";
        try {
            // The loop stops at the first exception; ids before it have already been passed to
            // deleteObjectById, and the exception message comes back with isOk false.
            for (String fsid : fsids) {
                farmHouseStatistics2Manager.deleteObjectById(fsid);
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

    /**
     * 保存或更新 FarmHouseStatistics2
     */
    @RequestMapping(method = RequestMethod.POST)
    public ResponseData saveFarmHouseStatistics(
        @Valid FarmHouseStatistics2 farmHouseStatistics2,
        HttpServletRequest request,
        HttpServletResponse response) {
        WebOptUtils.getCurrentUserDetails(request);
        String type = request.getParameter("type");
        String fsid = farmHouseStatistics2.getFsid();
        boolean isOk = true;
        String msg = "";
        // otherMember arrives HTML-escaped from the form (quotes as &quot;, for example), so it is
        // unescaped back into JSON text before storing; blank values are left as they came.
        if (StringUtils.isNotBlank(farmHouseStatistics2.getOtherMember())) {
            String otherMember = StringEscapeUtils.unescapeHtml4(farmHouseStatistics2.getOtherMember());
            if (!"".equals(otherMember)) {
                farmHouseStatistics2.setOtherMember(otherMember);
            }
        }
        // type new inserts the submitted object as is; any other type loads the stored record by
        // fsid and copies over only the submitted non-null properties, so fields absent from the
        // form keep their stored values.
        if ("new".equals(type)) {
            farmHouseStatistics2Manager.saveNewObject(farmHouseStatistics2);
        } else {
            FarmHouseStatistics2 dbh = farmHouseStatistics2Manager.getObjectById(fsid);
            dbh.copyNotNullProperty(farmHouseStatistics2);
            farmHouseStatistics2Manager.mergeObject(dbh);
        }
        // isOk is always true here; failures in save or merge surface as exceptions rather than in
        // msg.
        JSONObject obj = new JSONObject();
        obj.put("isOk", isOk);
        obj.put("msg", msg);
        return ResponseData.makeResponseData(obj);
    }

    @GetMapping("/export/{sid}")
    public String export(HttpServletRequest request, HttpServletResponse response, @PathVariable String sid)
        throws IOException {
        WebOptUtils.getCurrentUserDetails(request);
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // The path sid is put after the request parameters are collected, so it overrides any sid
        // query parameter.
        searchColumn.put("sid", sid);
        JSONArray listObjects = farmHouseStatistics2Manager.listObjectsAsJson(searchColumn, null);
        //生成下载表格
        String excelName = "实际改善农民群众住房条件信息统计表" + DateUtil.getCurrentDate24YYYYMM();
        // columnNames, keys and columnWidths are parallel arrays of 14 entries each; entry i of
        // keys fills column i under heading i, so a new column means extending all three in step.
        String[] columnNames = new String[]{"乡镇", "行政村", "自然村", "户主姓名", "身份证号码", "家庭人口（人）", "其他家庭成员信息", "如属四类人群请勾选ABCD", "已拆除旧房面积（㎡）", "已退出宅基地面积（㎡）", "改善类型", "现住房面积（㎡）", "现居住地详址","联系电话"};
        String[] keys = new String[]{"detailTown", "administrativeVillage", "naturalVillage", "fname", "pid", "num", "otherMember", "personType", "oldArea2", "outArea2", "betterType", "housingArea","housingAddress","tel"};
        short[] columnWidths = new short[]{3600, 3600, 3600, 5400, 6000, 6000, 9000, 6000, 6000, 6000, 6000, 6000, 6000,6000};
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
        // The first element of dataList holds sheet settings (sheet name and title text), not
        // data; the data rows follow it.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sheetName", "sheet1");
        map.put("titleText", excelName);
        dataList.add(map);
        String detailTown = "";
        JSONArray ArrNew = new JSONArray();
        for (int i = 0; i < listObjects.size(); i++) {
            Map<String, Object> mapValue = null;
            JSONObject obj = listObjects.getJSONObject(i);
            // A record whose otherMember is present and not an empty array yields one row per
            // member; any other record yields a single row of its own.
            if (obj.get("otherMember") != null && !"[]".equals(obj.getString("otherMember"))) {
                String otherMember = obj.get("otherMember") + "";
                if (!otherMember.equals("[{")) {
                    // Stored text may still be HTML-escaped, so it is unescaped before being
                    // parsed as a JSON array.
                    otherMember = StringEscapeUtils.unescapeHtml4(otherMember);
                    JSONArray otherMemberArr = JSONArray.parseArray(otherMember);
                    for (int k = 0; k < otherMemberArr.size(); k++) {
                        mapValue = new HashMap<String, Object>();

                        JSONObject jsNew = new JSONObject();
                        // Only the first member's row carries the household's own fields; later
                        // rows start from an empty object, so every column but otherMember is
                        // blank and detailTown resolves to empty.
                        if(k==0){
                            jsNew = obj;
                        }

                        // otherMember becomes the member's fname followed by pid, leaving out
                        // whichever is null; fname A with pid 1 gives A1, fname A alone gives A.
                        String otherNew = "";
                        if (StringUtils.isNotBlank(otherMemberArr.getJSONObject(k).toJSONString())) {
                            if (otherMemberArr.getJSONObject(k).get("fname") != null) {
                                otherNew = otherMemberArr.getJSONObject(k).get("fname") + "";
                            }
                            if (otherMemberArr.getJSONObject(k).get("pid") != null) {
                                otherNew += otherMemberArr.getJSONObject(k).get("pid") + "";
                            }
                        }
                        jsNew.put("otherMember", otherNew);

                        for (String key : keys) {
                            mapValue.put(key, jsNew.getString(key));
                        }
                        // personType and betterType are replaced by their display values from the
                        // PersonType and BetterType code tables, overwriting the raw codes copied
                        // by the key loop.
                        mapValue.put("personType", CodeRepositoryUtil.getValue("PersonType", jsNew.getString("personType")));
                        //改善类型
                        mapValue.put("betterType", CodeRepositoryUtil.getValue("BetterType", jsNew.getString("betterType")));
                        // detailTown is rebuilt for each row from the unit names of districtcode
                        // and town, joined without a separator; a blank code or an unknown unit
                        // adds nothing. administrativeVillage is exported as stored, with no name
                        // lookup.
                        detailTown = "";
                        if (StringUtils.isNotBlank((String) jsNew.get("districtcode"))) {
                            UnitInfo townUnitInfo = sysUnitManager.getObjectById(jsNew.getString("districtcode"));
                            if (townUnitInfo != null) {
                                detailTown += townUnitInfo.getUnitName();
                            }
                        }
                        if (StringUtils.isNotBlank((String) jsNew.get("town"))) {
                            UnitInfo townUnitInfo = sysUnitManager.getObjectById(jsNew.getString("town"));
                            if (townUnitInfo != null) {
                                detailTown += townUnitInfo.getUnitName();
                            }
                        }
                        mapValue.put("detailTown", detailTown);
                        dataList.add(mapValue);
                    }
                }
            } else {
                // Single-row case: the same column mapping as above, taken directly from the
                // record.
                mapValue = new HashMap<String, Object>();
                for (String key : keys) {
                    mapValue.put(key, obj.getString(key));
                }
                mapValue.put("personType", CodeRepositoryUtil.getValue("PersonType", obj.getString("personType")));
                //改善类型
                mapValue.put("betterType", CodeRepositoryUtil.getValue("BetterType", obj.getString("betterType")));
                detailTown = "";
                if (StringUtils.isNotBlank((String) obj.get("districtcode"))) {
                    UnitInfo townUnitInfo = sysUnitManager.getObjectById(obj.getString("districtcode"));
                    if (townUnitInfo != null) {
                        detailTown += townUnitInfo.getUnitName();
                    }
                }
                if (StringUtils.isNotBlank((String) obj.get("town"))) {
                    UnitInfo townUnitInfo = sysUnitManager.getObjectById(obj.getString("town"));
                    if (townUnitInfo != null) {
                        detailTown += townUnitInfo.getUnitName();
                    }
                }
                mapValue.put("detailTown", detailTown);
                dataList.add(mapValue);
            }
        }
        //导出表格
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            // If writing the workbook fails, the error is only logged and whatever bytes reached
            // os are still sent.
            ExcelUtil.createWorkBook(dataList, keys, columnNames, columnWidths).write(os);
        } catch (IOException e) {
            log.error(e);
        }
        byte[] content = os.toByteArray();
        InputStream is = new ByteArrayInputStream(content);
        // 设置response参数，可以打开下载页面
        response.reset();
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");
        // The file name is encoded as GB2312 bytes carried through an ISO-8859-1 string, so the
        // header holds the raw GB2312 bytes of the Chinese name.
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
            // Copies in 2048-byte chunks until read returns -1 at the end of the content.
            while ((bytesRead = bis.read(buff)) > 0) {
                bos.write(buff, 0, bytesRead);
            }
        } catch (IOException e) {
            throw e;
        } finally {
            // Closing bos also flushes its remaining buffered bytes to the servlet stream; each
            // close is guarded on its own, so a failure in one does not skip the other.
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
        // The workbook has already been written to the response, so there is no view to return.
        return null;
    }

    /**
     * 农房信息导入统计计划
     */
    @RequestMapping(value = "/planList", method = RequestMethod.POST)
    public JSONObject planList(
        HttpServletRequest request,
        HttpServletResponse response) {
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        String sid = request.getParameter("sid");
        String json = request.getParameter("json");
        // json is an array of objects that each carry fid; when it parses to null or an empty
        // array, the method returns null instead of counts.
        JSONArray arr = JSONArray.parseArray(json);
        if (arr != null && arr.size() > 0) {
            int success = 0;
            int lose = 0;
            // The plan is loaded once and shared by every entry; if it is missing, each entry
            // fails inside planFarmhousejbxx.
            StatisticsList sl = (StatisticsList) statisticsListManager.getObjectById(sid);
            String error = "";
            for (int i = 0; i < arr.size(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                String fid = obj.getString("fid");
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("sid", sid);
                map.put("fid", fid);
                // A farmhouse that already has a record under this plan is counted as a failure,
                // so submitting the same fid twice for one sid adds no second record.
                List<FarmHouseStatistics2> fs = farmHouseStatistics2Manager.listObjects(map);
                if (fs != null && fs.size() > 0) {
                    lose++;
                    // Entry numbers in error are 1-based positions in json, and messages are
                    // joined with <br> for HTML display. Example: three entries where the second
                    // is already planned and the others plan successfully give success 2, lose 1
                    // and one error line for entry 2.
                    error += "第" + (i + 1) + "条信息计划异常，原因：农房已添加，请勿重复添加！<br>";
                } else {
                    JSONObject rlt = planFarmhousejbxx(loginUser, fid, sl);
                    boolean b = (boolean) rlt.get("b");
                    if (b) {
                        success++;
                    } else {
                        lose++;
                        error += "第" + (i + 1) + "条信息计划异常，原因：" + rlt.getString("tx") + "<br>";
                    }
                }
            }
            JSONObject rlt = new JSONObject();
            rlt.put("success", success);
            rlt.put("lose", lose);
            rlt.put("error", error);
            return rlt;
        }
        return null;
    }

    /**
     * 批量退回
     */
    @RequestMapping(value = "/batchBack/{fsids}", method = RequestMethod.POST)
    public ResponseData batchBack(@ParamName("fsids") @PathVariable String[] fsids,
                                  HttpServletRequest request,
                                  HttpServletResponse response) {
        boolean isOk = true;
        String msg = "";
        try {
            // The caller's unit type decides the status and approval idea code applied below.
            JSONObject loginUserUnitInfo = commonController.getLoginUserUnitInfo(request);
            String unitType = loginUserUnitInfo.getString("unitType");
            String wcontent = request.getParameter("wcontent");
            String status = "";
            String ideaCode = "";
            //按登录用户的单位类型确定退回状态和意见代码
            if ("1".equals(unitType)) {
                status = "04";
                ideaCode = "15";
            } else if ("2".equals(unitType)) {
                status = "03";
                ideaCode = "14";
            } else if ("3".equals(unitType)) {
                status = "02";
                ideaCode = "13";
            }
            for (String fsid : fsids) {
                FarmHouseStatistics2 farmHouseStatistics2 = farmHouseStatistics2Manager.getObjectById(fsid);
                // Unknown fsids are skipped without error; the loop stops at the first exception,
                // with earlier records already merged.
                if (farmHouseStatistics2 != null) {
                    farmHouseStatistics2.setStatus(status);
                    farmHouseStatistics2Manager.mergeObject(farmHouseStatistics2);
                    // A fresh Farmhousejbxx holding only fid and isbetter B is merged for the
                    // farmhouse this record came from.
                    Farmhousejbxx farmhousejbxx = new Farmhousejbxx();
                    farmhousejbxx.setFid(farmHouseStatistics2.getFid());
                    farmhousejbxx.setIsbetter("B");
                    farmhousejbxxManager.mergeObject(farmhousejbxx);
                    //审批记录
                    savePmp(fsid, status, wcontent, ideaCode, request, response);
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

    /**
     * Builds one statistics record for farmhouse fid under plan sl and reports the outcome as {b,
     * tx}; planList casts b to boolean. Failures inside the try, such as a missing village or no
     * member marked as head, are caught and returned as 添加异常 plus the exception message instead of
     * being thrown.
     */
    public JSONObject planFarmhousejbxx(DranolorUserDetails loginUser, String fid, StatisticsList sl) {
        boolean b = true;
        String tx = "计划成功";
        Farmhousejbxx fj = farmhousejbxxManager.getObjectById(fid);
        if (fj != null && sl != null) {
            try {
                Villagejbxx vj = villagejbxxMag.getObjectById(fj.getVid());
                List<Householdregisterjbxx> householdregisterjbxxList = householdregisterjbxxManager.listObjectsByProperty("fid", fid);
                Householdregisterjbxx hz = null;
                List<Householdregisterjbxx> qt = new ArrayList<Householdregisterjbxx>();
                if (householdregisterjbxxList != null && householdregisterjbxxList.size() > 0) {
                    for (Householdregisterjbxx hj : householdregisterjbxxList) {
                        // A member with isHz T is the head; if several are marked, the last in the
                        // list wins. Everyone else is reduced to fname, pid and hid.
                        if ("T".equals(hj.getIsHz())) {
                            hz = hj;
                        } else {
                            Householdregisterjbxx temp = new Householdregisterjbxx();
                            temp.setFname(hj.getFname());
                            temp.setPid(hj.getPid());
                            temp.setHid(hj.getHid());
                            qt.add(temp);
                        }
                    }
                }
                FarmHouseStatistics2 fs = new FarmHouseStatistics2();
                fs.setFid(fid);
                fs.setSid(sl.getSid());
                fs.setFyear(sl.getSyear());
                //详细乡镇 行政村 自然村
                fs.setDistrictcode(vj.getDistrictcode());
                fs.setTown(vj.getTown());
                fs.setAdministrativeVillage(vj.getAdministrativevillage());
                fs.setNaturalVillage(vj.getNaturalvillage());
                fs.setFname(hz.getFname());
                fs.setPid(hz.getPid());
                fs.setNum(hz.getFamilyNum());
                // The other members are stored as a JSON array string, the format that
                // doSomethingShow and export parse back into rows.
                fs.setOtherMember(JSONArray.toJSONString(qt));
                fs.setPersonType(fj.getPersontype());
                fs.setOldArea2(fj.getOldarea2());
                fs.setOutArea2(fj.getOutarea2());
                fs.setBetterType(fj.getBettertype());
                fs.setHousingArea(fj.getHousingarea2());
                fs.setHousingAddress(fj.getHousingaddress());
                fs.setTel(hz.getTel());
                // New records start at status 00; batchBack later sets them to 02, 03 or 04.
                fs.setStatus("00");
                // planList has already checked that no record exists for this sid and fid before
                // this merge.
                farmHouseStatistics2Manager.mergeObject(fs);
            } catch (Exception e) {
                b = false;
                tx = "添加异常" + e.getMessage();
            }
        } else {
            b = false;
            tx = "农房数据或计划表数据异常！";
        }
        JSONObject rlt = new JSONObject();
        rlt.put("b", b);
        rlt.put("tx", tx);
        return rlt;
    }

    /**
     * 农户实际改善审批
     */
    private void savePmp(String fsid, String status, String shyj, String ideaCode,
                         HttpServletRequest request, HttpServletResponse response) {
        // Builds the approval record for record fsid, carrying the new status, the comment text
        // and the idea code, and hands it to PmpWfRecordController to save.
        PmpWfRecord pmpWfRecord = new PmpWfRecord();
        pmpWfRecord.setWid(fsid);
        pmpWfRecord.setWmodule(14);//实际改善农户14
        pmpWfRecord.setStatus(status);
        pmpWfRecord.setWcontent(shyj);
        pmpWfRecord.setIdeaCode(ideaCode);
        pmpWfRecordController.savePmpWfRecord(pmpWfRecord, request, response);
    }
}
