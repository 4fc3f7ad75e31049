/*
 * Serves the REST endpoints for per-household improvement-plan records, each tying one farmhouse
 * (fid) to one plan or statistics list (sid). Planning a household copies village, householder and
 * member data into a new record, marks the farmhouse with status "P" and, for a new-community
 * improvement type, links it to a community through a houseto row. Deleting a record undoes that
 * marking and unlinks the farmhouse when no other record refers to it. Both planning and deleting
 * recount the households of each community they touch. Listing and Excel export expand the stored
 * JSON of other members into one row per member and resolve unit codes to names.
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
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.po.FarmHouseStatistics;
import com.evrirel.common.po.StatisticsList;
import com.evrirel.common.service.CommonManager;
import com.evrirel.common.service.FarmHouseStatisticsManager;
import com.evrirel.common.service.StatisticsListManager;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.HousetoManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.po.DateUtil;
import com.evrirel.utils.po.ExcelUtil;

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

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/common/farmHouseStatistics")
public class FarmHouseStatisticsController extends BaseController {
    /**
     * Used only by the export to record a failure while the workbook is built.
     */
    private static final Log log = LogFactory.getLog(FarmHouseStatisticsController.class);
    //初始化数据部分

    @Resource
    private CommonController commonController;

    /**
     * Reads and writes the statistics records; every endpoint here goes through it.
     */
    @Resource
    private FarmHouseStatisticsManager farmHouseStatisticsManager;
    /**
     * Resolves district, town and administrative-village codes to unit names during export.
     */
    @Resource
    private SysUnitManager sysUnitManager;
    /**
     * Supplies the village record whose location codes are copied into a new statistics record.
     */
    @Resource
    private VillagejbxxManager villagejbxxMag;
    /**
     * Loads the plan or statistics list a record belongs to; its year and type drive planning and
     * the per-village counts.
     */
    @Resource
    private StatisticsListManager statisticsListManager;
    @Resource
    private NewhousingjbxxManager newhousingjbxxManager;
    /**
     * Holds the farmhouse-to-community links whose row count per community becomes that
     * community's household number.
     */
    @Resource
    private HousetoManager housetoManager;
    @Resource
    private FarmhousejbxxManager farmhousejbxxManager;
    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;
    @Resource
    private CommonManager commonManager;

    /**
     * 查询农户统计列表
     *
     * @param pageDesc 分页参数
     * @param request  请求
     * @return 返回查询列表
     */
    @GetMapping
    public ResponseData list(String field[], PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
        // The request parameters become the filter, and the manager's JSON rows are flattened by
        // doSomethingShow before they are returned. pageDesc is handed back after the query, so
        // any paging data the manager sets on it reaches the client.
        ResponseMapData resData = new ResponseMapData();
        Map<String,Object> searchColumn = commonController.selfCollectRequestParameters(request);
        JSONArray jsonArr = farmHouseStatisticsManager.listObjectsAsJson(searchColumn,pageDesc);
        resData.addResponseData("objList", doSomethingShow(jsonArr));
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * Turns each stored record into one or more display rows, one per entry of its otherMember
     * JSON array. With "[{fname:A,pid:1},{fname:B,pid:2}]" the first row is the full record with
     * otherMember "A1", and the second holds only fid and otherMember "B2". A record with a blank
     * or empty array yields one row with otherMember null. Rows for one record stay together and
     * keep their input order.
     */
    public JSONArray doSomethingShow(JSONArray jsonArr){
        JSONArray jsonArrNew = new JSONArray();
        for(int i = 0; i < jsonArr.size(); i++){
            JSONObject js = jsonArr.getJSONObject(i);
            //乡镇、行政村处理
            JSONObject jsonObject= jsonArr.getJSONObject(i);
            // 乡镇处理
            String[] dis = {jsonObject.getString("districtcode"), jsonObject.getString("town"),jsonObject.getString("administrativeVillage")};
            // The three codes are resolved together; the district and town names are joined into
            // one detailTown string, and the village code is replaced by its name in place.
            String[] names = commonController.getUnitNames(dis);
            jsonObject.put("detailTown", names[0]+names[1]);
            jsonObject.put("administrativeVillage",names[2]);
            String otherMember = js.getString("otherMember");
            //对其他信息处理
            if(StringUtils.isNotBlank(otherMember) && JSONArray.parseArray(otherMember) != null && JSONArray.parseArray(otherMember).size()>0){
                JSONArray arr = JSONArray.parseArray(otherMember);
                for(int k=0; k<arr.size(); k++){
                    JSONObject obj = arr.getJSONObject(k);
                    String fid = js.getString("fid");
                    String qtxx = obj.getString("fname")+obj.getString("pid");
                    // The first member is written into the record itself, so the record row
                    // carries that member. Each later member's JSON object is cleared and reused
                    // as a bare row keyed only by the household fid.
                    if(k == 0){
                        js.put("otherMember", qtxx);
                        jsonArrNew.add(js);
                    }else{
                        obj.clear();
                        obj.put("fid", fid);
                        obj.put("otherMember", qtxx);
                        jsonArrNew.add(obj);
                    }
                }
            }else{
                // Written as null so the client sees a present but empty member column instead of
                // the raw "[]".
                js.put("otherMember", null);
                jsonArrNew.add(js);
            }
        }
        return jsonArrNew;
    }

    /**
     * 获取农户统计信息
     * @param fsid 统计ID
     * @param response 返回请求
     */
    @GetMapping(value = "/{fsid}")
    public void getFarmHouseStatistics(@PathVariable String fsid, HttpServletResponse response){
        // Written straight to the response as single-data JSON rather than returned as a value.
        FarmHouseStatistics farmHouseStatistics = farmHouseStatisticsManager.getObjectById(fsid);
        JsonResultUtils.writeSingleDataJson(farmHouseStatistics, response);
    }

    /**
     * 获取农户统计详细信息
     * @param fsid 统计ID
     * @param response 返回请求
     */
    @GetMapping(value = "/getDetailFarmHouseStatistics/{fsid}")
    public ResponseMapData getDetailFarmHouseStatistics(@PathVariable String fsid, HttpServletResponse response){
        // Returns the record plus its otherMember string parsed into an array, so the client does
        // not parse JSON itself.
        ResponseMapData resData = new ResponseMapData();
        FarmHouseStatistics farmHouseStatistics = farmHouseStatisticsManager.getObjectById(fsid);
        //其他成员处理
        JSONArray otherMemberJsonArr = new JSONArray();
        // otherMemberJsonArr starts as an empty array, so a missing record or an empty member
        // string still yields an array in the reply.
        if(farmHouseStatistics!=null && farmHouseStatistics.getOtherMember() != null && !"".equals(farmHouseStatistics.getOtherMember())) {
            String otherMember = farmHouseStatistics.getOtherMember();
            otherMemberJsonArr = JSONArray.parseArray(otherMember);
        }
        resData.addResponseData("farmHouseStatistics",farmHouseStatistics);
        resData.addResponseData("otherMemberJsonArr",otherMemberJsonArr);
        return resData;
    }

    /**
     * 删除农户统计
     *
     * @param fsid 统计ID
     * @param response 返回请求
     */
    @RequestMapping(value = "/{fsid}", method = RequestMethod.DELETE)
    public void deleteFarmHouseStatistics(@PathVariable String fsid, HttpServletResponse response){
        // Deletes one plan record and rolls its farmhouse back from planned. A missing record, a
        // record lacking sid or fid, or a missing plan or farmhouse row ends with an error message
        // and changes nothing.
        FarmHouseStatistics fs = (FarmHouseStatistics)farmHouseStatisticsManager.getObjectById(fsid);
        if(fs == null){
            JsonResultUtils.writeErrorMessageJson("此农户已删除计划中，不可重复删除！", response);
            return;
        }
        String sid = fs.getSid();
        String fid = fs.getFid();
        if(StringUtils.isBlank(sid) || StringUtils.isBlank(fid)){
            JsonResultUtils.writeErrorMessageJson("数据异常，删除失败，请刷新页面后重新操作！", response);
            return;
        }
        StatisticsList sl = (StatisticsList)statisticsListManager.getObjectById(sid);
        Farmhousejbxx fj = (Farmhousejbxx)farmhousejbxxManager.getObjectById(fid);
        if(sl == null || fj == null){
            JsonResultUtils.writeErrorMessageJson("数据异常，删除失败，请刷新页面后重新操作！", response);
            return;
        }

        // Status "T" or "S" means the improvement is confirmed or done, and such farmhouses are
        // refused; any other status continues and is reset to "F" below.
        if("T".equals(fj.getIsbetter()) || "S".equals(fj.getIsbetter())){
            JsonResultUtils.writeErrorMessageJson("此农户已确认改善或已改善，不可删除！", response);
            return;
        }

        fj.setIsbetter("F");
        fj.setUpdatetime(new Date());
        // The lookup runs before the record itself is deleted, so a size of 1 with this sid means
        // the record being removed is the farmhouse's last one. Only then are its community link
        // and destination housing fields cleared; a farmhouse still listed in another plan keeps
        // them.
        List<FarmHouseStatistics> fsList = farmHouseStatisticsManager.listObjectsByProperty("fid", fid);
        if(fsList != null && fsList.size()==1 && sid.equals(fsList.get(0).getSid())){
            // Types "1" and "2" never create a houseto link when planned, so only the other types
            // have links to remove.
            if(!("1".equals(fj.getBettertype()) || "2".equals(fj.getBettertype()))){
                List<Houseto> hlist = housetoManager.listObjectsByProperty("fid",fid);//根据农户id删除houseto表中包含该农户的信息
                if(hlist != null && hlist.size()>0){
                    for (Houseto ht : hlist) {
                        housetoManager.deleteObject(ht);
                    }
                }
                // The links are deleted first and each affected community is recounted after, so
                // the household count reflects the removals. Example: a community with 5 links,
                // one of them this farmhouse, is set to 4.
                if(hlist != null && hlist.size()>0){
                    for (Houseto ht : hlist) {
                        Newhousingjbxx nj = (Newhousingjbxx)newhousingjbxxManager.getObjectById(ht.getHid());//修改户数
                        if(nj != null){
                            List<Houseto> hlist2 = housetoManager.listObjectsByProperty("hid", nj.getHid());
                            if(hlist2 != null){
                                nj.setHousehold(hlist2.size());
                                nj.setUpdatetime(new Date());
                                newhousingjbxxManager.mergeObject(nj);
                            }
                        }
                    }
                }

            }
            //修改农房表相关字段
            fj.setBettertype(null);
            // These are the destination-housing fields that planning fills in from the community
            // record; here they are cleared along with bettertype.
            fj.setHousingaddress(null);
            fj.setHousingstructure2(null);
            fj.setLongit2(null);
            fj.setLat2(null);
            fj.setInfrastructure2(null);
        }
        // The plan year is cleared on every delete that gets this far, even when other records
        // keep the farmhouse linked.
        fj.setPlanyear(null);
        // Only these columns are passed to updateObject, and they include the ones just set to
        // null; the farmhouse's other columns are left out of the update.
        String[] fields = {"isbetter","updatetime","planyear","bettertype","housingaddress","housingstructure2","longit2","lat2","infrastructure2"};
        farmhousejbxxManager.updateObject(fields,fj);
        // The record is removed only after the farmhouse update, and the empty JSON reply signals
        // success.
        farmHouseStatisticsManager.deleteObjectById(fsid);
        JsonResultUtils.writeBlankJson(response);
    }

    /**
     * 保存农户统计
     * @param farmHouseStatistics 统计信息
     * @param request 请求
     * @param response 返回请求
     * @return
     */
    @RequestMapping(method = RequestMethod.POST)
    public ResponseData saveFarmHouseStatistics(@Valid FarmHouseStatistics farmHouseStatistics,
                                                HttpServletRequest request, HttpServletResponse response) {

        WebOptUtils.getCurrentUserDetails(request);
        // "new" inserts the submitted record; any other value, including none, updates the stored
        // record with the id fsid.
        String type = request.getParameter("type");
        String fsid = farmHouseStatistics.getFsid();

        boolean isOk = true;
        String msg = "";
        //调查小区改善相关信息处理
        if(StringUtils.isNotBlank(farmHouseStatistics.getOtherMember())){
            // The member JSON arrives HTML-escaped from the form; unescaping turns entities such
            // as &quot; back into quotes so the stored string parses as JSON later.
            String otherMember = StringEscapeUtils.unescapeHtml4(farmHouseStatistics.getOtherMember());
            if(!"".equals(otherMember)){
                farmHouseStatistics.setOtherMember(otherMember);
            }
        }
        if("new".equals(type)){//保存
            farmHouseStatisticsManager.saveNewObject(farmHouseStatistics);
        }else{
            // Loads the current row and merges the submitted object into it through
            // copyNotNullProperty before saving the result.
            FarmHouseStatistics dbh = farmHouseStatisticsManager.getObjectById(fsid); //实时数据
            dbh.copyNotNullProperty(farmHouseStatistics); //将vo与实时数据合并
            farmHouseStatisticsManager.mergeObject(dbh);
        }
        // isOk stays true and msg stays empty on this path; errors reach the client only as
        // exceptions.
        JSONObject obj = new JSONObject();
        obj.put("isOk", isOk);
        obj.put("msg",  msg);
        return ResponseData.makeResponseData(obj);
    }

    /**
     * 导出农户统计数据
     *
     * @param request
     * @throws IOException
     */
    @GetMapping(value = "/export/{sid}")
    public String export(HttpServletRequest request, HttpServletResponse response, @PathVariable String sid)
            throws IOException {

        // Exports every record of one plan, not one page of it: the page filters are kept, sid is
        // forced to the path value, and no PageDesc is passed.
        WebOptUtils.getCurrentUserDetails(request);
        //查询条件
        Map<String,Object> searchColumn = commonController.selfCollectRequestParameters(request);
        searchColumn.put("sid", sid);
        // Rows come straight from the manager and do not pass through doSomethingShow, so member
        // expansion and name lookup are repeated below.
        JSONArray listObjects = farmHouseStatisticsManager.listObjectsAsJson(searchColumn,null);
        // 文件名
        String excelName = "计划改善农民群众住房条件信息统计表"+ DateUtil.getCurrentDate24YYYYMM();
        // 列名
        String[] columnNames = { "乡镇", "行政村", "自然村", "户主姓名", "身份证号码", "家庭人口（人）","其他家庭成员信息",
                "如属四类人群请勾选ABCD", "协议拆除旧房面积（㎡）", "协议退出宅基地面积（㎡）", "改善类型", "联系电话" };
        // 键
        String[] keys = { "detailTown", "administrativeVillage", "naturalVillage", "fname", "pid", "num","otherMember",
                "personType", "oldArea", "outArea", "betterType", "tel" };
        // 宽度
        short[] columnWidths = {3600, 3600, 3600, 5400, 6000, 6000, 9000, 6000, 6000, 6000, 6000, 6000};
        // keys, columnNames and columnWidths are parallel arrays of 12 entries; entry i of each
        // describes column i. The first map in dataList is the sheet header carrying the sheet
        // name and title, and every map after it is one data row keyed by keys.
        List<Map<String, Object>> dataList = new ArrayList<>();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sheetName", "sheet1");
        map.put("titleText", excelName);
        dataList.add(map);
        // 使用页面中查询出来的数据

        String detailTown = "";
        String administrativeVillage = "";
        JSONArray otherMemberArr = new JSONArray();
        // Each record adds one row per other member, or one row when it has none. Example: a
        // record with two members gives two rows, the second carrying only the member column with
        // empty town and village names.
        for(int i = 0; i < listObjects.size(); i++){
            Map<String, Object> mapValue = null;
            JSONObject obj = listObjects.getJSONObject(i);
            //处理其他成员信息
            if(obj.get("otherMember") != null && !"[]".equals(obj.getString("otherMember"))){
                String otherMember = obj.get("otherMember")+"";
                // A value that is exactly "[{" causes the whole record to be skipped, so it
                // produces no row.
                if(otherMember.equals("[{")){
                    continue;
                }
                otherMember = StringEscapeUtils.unescapeHtml4(otherMember);
                otherMemberArr = JSONArray.parseArray(otherMember);
                // The parsed array is reused across records; it is reassigned before each use, so
                // no members carry over from one record to the next.
                for(int k = 0; k < otherMemberArr.size(); k++){
                    mapValue = new HashMap<String, Object>();
                    JSONObject jsNew = new JSONObject();
                    // Only the first member's row starts from the full record; later rows start
                    // from an empty object, so every key but otherMember comes out null.
                    if(k == 0){
                        jsNew = obj;
                    }
                    String otherNew = "";
                    // Member name and id are joined with no separator, so "A" with "1" gives "A1";
                    // a missing name or id is dropped rather than printed as "null".
                    if(StringUtils.isNotBlank(otherMemberArr.getJSONObject(k).toJSONString())){
                        if(otherMemberArr.getJSONObject(k).get("fname") != null){
                            otherNew = otherMemberArr.getJSONObject(k).get("fname")+"";
                        }
                        if(otherMemberArr.getJSONObject(k).get("pid") != null){
                            otherNew += otherMemberArr.getJSONObject(k).get("pid")+"";
                        }
                    }
                    jsNew.put("otherMember", otherNew);

                    for (String key : keys) {
                        mapValue.put(key, jsNew.getString(key));
                    }
                    // The raw codes copied by the keys loop are overwritten with their display
                    // text from the PersonType and BetterType code tables.
                    mapValue.put("personType", CodeRepositoryUtil.getValue("PersonType", jsNew.getString("personType")));
                    mapValue.put("betterType", CodeRepositoryUtil.getValue("BetterType", jsNew.getString("betterType")));
                    //处理乡镇
                    detailTown = "";
                    // The district name and then the town name are appended to one string, so a
                    // row with both reads as the district name followed directly by the town name.
                    // An unknown code adds nothing.
                    if(StringUtils.isNotBlank((String)jsNew.get("districtcode"))){
                        UnitInfo townUnitInfo = sysUnitManager.getObjectById(jsNew.getString("districtcode"));
                        if(townUnitInfo != null){
                            detailTown += townUnitInfo.getUnitName();
                        }
                    }
                    if(StringUtils.isNotBlank((String)jsNew.get("town"))){
                        UnitInfo townUnitInfo = sysUnitManager.getObjectById(jsNew.getString("town"));
                        if(townUnitInfo != null){
                            detailTown += townUnitInfo.getUnitName();
                        }
                    }
                    mapValue.put("detailTown",detailTown);
                    //处理行政村
                    administrativeVillage = "";
                    if(StringUtils.isNotBlank((String)jsNew.get("administrativeVillage"))){
                        UnitInfo administrativeVillageUnitInfo = sysUnitManager.getObjectById(jsNew.getString("administrativeVillage"));
                        if(administrativeVillageUnitInfo != null){
                            administrativeVillage = administrativeVillageUnitInfo.getUnitName();
                        }
                    }
                    mapValue.put("administrativeVillage",administrativeVillage);
                    // Same mapping as the member rows, but for a record with no members, using the
                    // record itself for every column.
                    dataList.add(mapValue);
                }
            }else {
                mapValue = new HashMap<String, Object>();
                for (String key : keys) {
                    mapValue.put(key, obj.getString(key));
                }
                mapValue.put("personType", CodeRepositoryUtil.getValue("PersonType", obj.getString("personType")));
                mapValue.put("betterType", CodeRepositoryUtil.getValue("BetterType", obj.getString("betterType")));
                //处理乡镇
                detailTown = "";
                if(StringUtils.isNotBlank((String)obj.get("districtcode"))){
                    UnitInfo townUnitInfo = sysUnitManager.getObjectById(obj.getString("districtcode"));
                    if(townUnitInfo != null){
                        detailTown += townUnitInfo.getUnitName();
                    }
                }
                if(StringUtils.isNotBlank((String)obj.get("town"))){
                    UnitInfo townUnitInfo = sysUnitManager.getObjectById(obj.getString("town"));
                    if(townUnitInfo != null){
                        detailTown += townUnitInfo.getUnitName();
                    }
                }
                mapValue.put("detailTown",detailTown);
                //处理行政村
                administrativeVillage = "";
                if(StringUtils.isNotBlank((String)obj.get("administrativeVillage"))){
                    UnitInfo administrativeVillageUnitInfo = sysUnitManager.getObjectById(obj.getString("administrativeVillage"));
                    if(administrativeVillageUnitInfo != null){
                        administrativeVillage = administrativeVillageUnitInfo.getUnitName();
                    }
                }
                mapValue.put("administrativeVillage",administrativeVillage);
                dataList.add(mapValue);
            }
        }
        // 调用ExcelUtils类中专门的方法
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The workbook is written fully into memory first; an IOException here is only logged, and
        // the bytes produced so far are still sent.
        try {
            ExcelUtil.createWorkBook(dataList, keys, columnNames,
                    columnWidths).write(os);
        } catch (IOException e) {
            log.error(e);
        }
        byte[] content = os.toByteArray();
        InputStream is = new ByteArrayInputStream(content);
        // 设置response参数，可以打开下载页面
        response.reset();
        // reset drops any headers or buffered body already set, so only the spreadsheet goes out.
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");
        // The GB2312 bytes of the file name are re-read as ISO-8859-1 so each byte passes through
        // the header unchanged, leaving the client to decode the name as GB2312.
        response.setHeader("Content-Disposition",
                "attachment;filename="
                        + new String((excelName + ".xlsx").getBytes("gb2312"),
                "iso-8859-1"));
        ServletOutputStream out = response.getOutputStream();
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            bis = new BufferedInputStream(is);
            bos = new BufferedOutputStream(out);
            byte[] buff = new byte[2048];
            int bytesRead = 0;
            // Copies the in-memory bytes in 2048-byte chunks; read returns -1 at the end, which
            // stops the loop.
            while ((bytesRead = bis.read(buff)) > 0) {
                bos.write(buff, 0, bytesRead);
            }
        } catch (final IOException e) {
            // Copy errors are rethrown, while errors on closing are only printed, so a close
            // failure does not mask the response.
            throw e;
        } finally {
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
        // The body has already been written to the response, so nothing else is returned.
        return null;
    }

    /**
     * 计划农户
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/planList", method = RequestMethod.POST)
    public JSONObject planList(HttpServletRequest request, HttpServletResponse response) {

        // Adds many farmhouses to one plan in a single request. The json parameter is an array of
        // objects, each read only for its fid, and every farmhouse is planned against the same
        // plan sid, type betterType and community hid.
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request); //获取当前登录人信息

        String sid = request.getParameter("sid");
        String betterType = request.getParameter("betterType");
        String hid = request.getParameter("hid");
        String json = request.getParameter("json");
        JSONArray arr = JSONArray.parseArray(json);

        // An empty or unparsable array returns null without touching any data.
        if(arr != null && arr.size()>0) {
            int success = 0;
            int lose = 0;
            // The plan and community are loaded once and shared by all entries; a null here is
            // reported per entry by planFarmhousejbxx rather than failing the batch.
            StatisticsList sl = (StatisticsList)statisticsListManager.getObjectById(sid);
            Newhousingjbxx nj = (Newhousingjbxx)newhousingjbxxManager.getObjectById(hid);
            String error = "";
            for(int i=0; i<arr.size(); i++){
                JSONObject obj = arr.getJSONObject(i);
                String fid = obj.getString("fid");
                Map<String,Object> map = new HashMap<String, Object>();
                map.put("sid",sid);
                map.put("fid",fid);
                // The (sid, fid) lookup stops the same farmhouse from being planned twice in one
                // plan, while it may still appear in other plans.
                List<FarmHouseStatistics> fs = farmHouseStatisticsManager.listObjects(map);
                if(fs != null && fs.size()>0){
                    lose ++;
                    error += "第"+(i+1)+"条信息计划异常，原因：农房已添加，请勿重复添加！<br>";
                }else{
                    // Each entry succeeds or fails on its own, and the counters show how many did
                    // which. Example: three entries with the second already present give success
                    // 2, lose 1, and one error line numbered 2.
                    JSONObject rlt = planFarmhousejbxx(loginUser, fid, sl, betterType, nj);
                    boolean b = (Boolean)rlt.get("b");
                    if(b){
                        success ++;
                    }else{
                        lose ++;
                        error += "第"+(i+1)+"条信息计划异常，原因："+rlt.getString("tx")+"<br>";
                    }
                }
            }
            // The community is recounted once after the loop from its current houseto rows,
            // covering every link added above.
            if(nj != null){//修改户数
                List<Houseto> hlist = housetoManager.listObjectsByProperty("hid", nj.getHid());
                if(hlist != null){
                    nj.setHousehold(hlist.size());
                    nj.setUpdatetime(new Date());
                    newhousingjbxxManager.mergeObject(nj);
                }
            }
            // error is an HTML fragment with one "<br>"-terminated line per failed entry, numbered
            // from 1 in request order.
            JSONObject rlt = new JSONObject();
            rlt.put("success", success);
            rlt.put("lose", lose);
            rlt.put("error", error);
            return rlt;
        }
        return null;
    }

    /**
     * 计划农户详细内容
     * @param loginUser
     * @param fid
     * @param sl
     * @param betterType
     * @param nj
     * @return
     */
    public JSONObject planFarmhousejbxx(DranolorUserDetails loginUser, String fid, StatisticsList sl, String betterType, Newhousingjbxx nj){
        // Plans one farmhouse and reports the outcome as {b, tx}, with b true and tx "计划成功" on
        // success. The checks run in order: farmhouse and plan present, betterType not blank, then
        // a community required when betterType is "3". Any exception after that is caught and
        // turned into b false with its message, so callers never see it thrown.
        boolean b = true;
        String tx = "计划成功";
        Farmhousejbxx fj = (Farmhousejbxx)farmhousejbxxManager.getObjectById(fid);
        if(fj != null && sl != null){
            if(StringUtils.isBlank(betterType)){
                b = false;
                tx = "改善类型数据获取异常！";
            }else if("3".equals(betterType) && nj == null){
                b = false;
                tx = "改善类型为新型小区时，未获取到新建小区信息!";
            }else{
                try{
                    Villagejbxx vj = (Villagejbxx)villagejbxxMag.getObjectById(fj.getVid());
                    List<Householdregisterjbxx> householdregisterjbxxList = householdregisterjbxxManager.listObjectsByProperty("fid",fid);
                    Householdregisterjbxx hz = null;
                    List<Householdregisterjbxx> qt = new ArrayList<>();//除去户主以外的其它成员
                    if(householdregisterjbxxList != null && householdregisterjbxxList.size()>0){
                        // The member with isHz "T" becomes the householder; if several are marked,
                        // the last one wins. Every other member is copied with only name, ID
                        // number and hid, which keeps the otherMember JSON small.
                        for (Householdregisterjbxx hj : householdregisterjbxxList) {
                            if("T".equals(hj.getIsHz())){
                                hz = hj;
                            }else{
                                //拼接成员json串
                                Householdregisterjbxx temp = new Householdregisterjbxx();
                                temp.setFname(hj.getFname());
                                temp.setPid(hj.getPid());
                                temp.setHid(hj.getHid());
                                qt.add(temp);
                            }
                        }
                    }
                    // The statistics record needs the village location codes and the householder's
                    // name, ID, family size and phone, so either being missing aborts before
                    // anything is written.
                    if(vj == null || hz == null){
                        throw new IllegalStateException("户主或村庄数据缺失！");
                    }
                    //保存houseto
                    if(!("1".equals(betterType) || "2".equals(betterType)) && nj != null){
                        if(StringUtils.isBlank(fj.getHousingaddress())){
                            // The destination address is the community address followed directly
                            // by its name.
                            fj.setHousingaddress(nj.getHaddress()+nj.getHouseName());
                        }
                        if(StringUtils.isBlank(fj.getHousingstructure2())){
                            fj.setHousingstructure2(nj.getHousingStructure2());
                        }
                        if(fj.getLongit2() == null){
                            fj.setLongit2(nj.getLongit());
                        }
                        if(fj.getLat2() == null){
                            fj.setLat2(nj.getLat());
                        }
                        if(StringUtils.isBlank(fj.getInfrastructure2())){
                            fj.setInfrastructure2(nj.getInfrastructure2());
                        }
                        Houseto ht = new Houseto();
                        ht.setFid(fid);
                        ht.setHid(nj.getHid());
                        //判断houseto是否存在
                        Map<String,Object> map = new HashMap<String, Object>();
                        map.put("fid", fid);
                        map.put("hid", nj.getHid());
                        Houseto temp = (Houseto)housetoManager.getObjectByProperties(map);
                        if(temp == null){
                            housetoManager.mergeObject(ht);
                        }
                    }
                    //修改农房相关
                    if(sl.getSyear() != null){
                        fj.setPlanyear(sl.getSyear().longValue());
                    }
                    fj.setBettertype(betterType);
                    // "P" marks the farmhouse as planned; deleteFarmHouseStatistics resets it to
                    // "F" and refuses farmhouses at "T" or "S".
                    fj.setIsbetter("P");
                    fj.setUpdatetime(new Date());
                    farmhousejbxxManager.mergeObject(fj);
                    //保存farmhousestatistics
                    FarmHouseStatistics fs = new FarmHouseStatistics();
                    fs.setFid(fid);
                    fs.setSid(sl.getSid());
                    fs.setFyear(sl.getSyear());
                    fs.setDistrictcode(vj.getDistrictcode());
                    fs.setTown(vj.getTown());
                    fs.setAdministrativeVillage(vj.getAdministrativevillage());
                    fs.setNaturalVillage(vj.getNaturalvillage());
                    fs.setFname(hz.getFname());
                    fs.setPid(hz.getPid());
                    fs.setNum(hz.getFamilyNum());
                    // Serialized from the trimmed member copies, so each element carries only
                    // name, ID number and hid.
                    fs.setOtherMember(JSONArray.toJSONString(qt));
                    fs.setPersonType(fj.getPersontype());
                    fs.setOldArea(fj.getOldarea());
                    fs.setOutArea(fj.getOutarea());
                    fs.setBetterType(betterType);
                    fs.setTel(hz.getTel());
                    farmHouseStatisticsManager.mergeObject(fs);
                }catch(Exception e){
                    b = false;
                    tx = "添加异常"+e.getMessage();
                }
            }
        }else{
            b = false;
            tx = "农房数据或计划表数据异常！";
        }
        JSONObject rlt = new JSONObject();
        rlt.put("b", b);
        rlt.put("tx", tx);
        return rlt;
    }

    /**
     * 按行政村分组获数量
     * @param sid
     * @param response
     * @return
     */
    @GetMapping(value = "/getNumGroupByXzc/{sid}")
    public JSONArray getNumGroupByXzc(@PathVariable String sid, HttpServletResponse response){

        // Counts records per administrative village for one list and joins each village code to
        // its unit name. A code with no matching unit gives a null unitName but is still counted.
        Map<String,String> map = new HashMap<>();
        String sql = null;
        StatisticsList statisticsList = statisticsListManager.getObjectById(sid);

        // Type "1" lists are plans and count rows in farmHouseStatistics; every other type counts
        // rows in farmHouseStatistics2.
        if("1".equals(statisticsList.getStype())){
            //计划表的情况
            String tableName = "farmHouseStatistics";
            sql = "select t.administrativevillage administrativevillage,t2.unit_name unitName,count(*) num from "+
                    tableName+" t left join f_unitinfo t2 on(t.administrativevillage=t2.unit_code) "+
                    " where t.sid = '"+sid+"' "+
                    "group by t.administrativevillage,t2.unit_name";
        }else{
            StatisticsList st = statisticsListManager.getObjectById(sid);
            //统计结果的情况
            sql = "select t.administrativevillage administrativevillage,t2.unit_name unitName,count(*) num from farmHouseStatistics2 t "+
                    "left join f_unitinfo t2 on(t.administrativevillage=t2.unit_code) "+
                    " where t.sid = '"+sid+"' "+
                    "group by t.administrativevillage,t2.unit_name";
        }

        // Each result row has the keys administrativevillage, unitName and num; the nulls leave
        // out parameters and paging, so every group is returned.
        JSONArray arr = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
        return arr;
    }

}
