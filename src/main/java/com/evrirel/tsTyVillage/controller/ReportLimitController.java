/*
 * Exposes HTTP endpoints for report limit records. It offers a paged list, single-record create,
 * read, update and delete by rid, a per-unit view of limits for one bid, and a batch save. Each
 * handler reads its input from the request or path and leaves persistence to ReportLimitManager.
 * CommonController supplies the parameter-to-filter map, unit information and the cached sub-unit
 * list. The batch save and the per-unit view meet on the unit code: a limit saved with a given
 * setUnitCode is the one the view attaches as topNum to the unit with that code.
 */
package com.evrirel.tsTyVillage.controller;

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
import com.evrirel.common.controller.CommonController;
import com.evrirel.tsTyVillage.po.ReportLimit;
import com.evrirel.tsTyVillage.service.ReportLimitManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tstyvillage/reportlimit")
public class ReportLimitController extends BaseController {
    private static final Log log = LogFactory.getLog(ReportLimitController.class);
    private static final long serialVersionUID = 1L;

    /**
     * Persistence service for ReportLimit rows; every endpoint here reads or writes through it.
     */
    @Resource
    private ReportLimitManager reportLimitMag;
    /**
     * Shared helper that turns request parameters into a filter map and looks up units and
     * sub-units.
     */
    @Resource
    private CommonController commonController;
    

    /**
     * @queryParam field 字段
     * @queryParam pageDesc  分页信息
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMapData list(String[] field, PageDesc pageDesc, HttpServletRequest request,
            HttpServletResponse response) {
        // Every request parameter becomes a filter entry, so callers filter by sending column
        // values as query parameters.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // Unit codes are sorted as numbers through CONVERT(..., SIGNED), so "9" comes before "10"
        // rather than after it as in a text sort. Ties are then ordered by newest year first and
        // batch ascending.
        searchColumn.put("ORDER_BY","CONVERT(SET_UNIT_CODE,SIGNED),R_YEAR desc,R_BATCH");
        // pageDesc is handed to the manager and then returned to the client as the same object, so
        // any paging values the manager fills in reach the response next to the rows.
        JSONArray jsonArray = reportLimitMag.listObjectsAsJson(searchColumn, pageDesc);
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", jsonArray);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * @param rid
     * @param response 获取对象
     */
    @RequestMapping(value = "/{rid}", method = RequestMethod.GET)
    public void getReportLimit(@PathVariable String rid,  HttpServletResponse response) {
        // The manager's result for rid is written as the single data value whether or not a row
        // was found.
        ReportLimit reportLimit = reportLimitMag.getObjectById(rid);
        JsonResultUtils.writeSingleDataJson(reportLimit, response);
    }


    /**
     * @param reportLimit
     * @param response 新建对象
     */
    @RequestMapping(method = RequestMethod.POST)
    public void createReportLimit(@Valid ReportLimit reportLimit, HttpServletResponse response) {
        // The bound object is saved as given, and the reply carries no data, not even the new key.
        reportLimitMag.saveNewObject(reportLimit);
        JsonResultUtils.writeSingleDataJson(null, response);
    }

    /**
     * @param rid
     * @param response 删除对象
     */
    @RequestMapping(value = "/{rid}", method = RequestMethod.DELETE)
    public void deleteReportLimit(@PathVariable String rid, HttpServletResponse response) {
        reportLimitMag.deleteObjectById(rid);
        JsonResultUtils.writeBlankJson(response);
    }

    /**
     * @param rid
     * @param reportLimit
     * @param response 更新对象
     */
    @RequestMapping(value = "/{rid}", method = RequestMethod.PUT)
    public void updateReportLimit(@PathVariable String rid, @Valid ReportLimit reportLimit,
            HttpServletResponse response) {

        // The update works on the stored row, so fields that the copy does not touch keep their
        // stored values.
        ReportLimit dbReportLimit = reportLimitMag.getObjectById(rid);

        // A missing stored row and an unbound body give the same error reply, and nothing is
        // written in either case.
        if (null != dbReportLimit && null != reportLimit) {
            dbReportLimit.copy(reportLimit);
            reportLimitMag.mergeObject(dbReportLimit);
            JsonResultUtils.writeBlankJson(response);
        } else {
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }



    /**
     * 查上报限制
     * @param request
     * @return
     */
    @GetMapping("/getCityLimit")
    public JSONArray getCityLimit(HttpServletRequest request){
        String bid=request.getParameter("bid");
        // Units come from the cached sub-unit list of the given top-level code, so the reply
        // covers every such unit whether or not it has a limit yet.
        List<IUnitInfo> unitInfos = commonController.listSubUnitsOfCache("320000000000");//同步批次最高级传省级组织编号（江苏：320000000000）
        // All limits for the requested bid are loaded once and then matched in memory against each
        // unit.
        List<ReportLimit> reportLimitList = reportLimitMag.listObjectsByProperty("bid", bid);
        JSONArray jsonArray=new JSONArray();
        if(unitInfos!=null && unitInfos.size()>0){
            // Each unit is converted to a JSON object so that a topNum key can be added next to
            // its own fields.
            jsonArray= (JSONArray) JSONArray.toJSON(unitInfos);
            for(int i=0;i<jsonArray.size();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if(reportLimitList!=null && reportLimitList.size()>0){
                    for(ReportLimit reportLimit:reportLimitList ){
                        // Units match limits on unitCode equal to setUnitCode. If several limits
                        // match one unit, the last one in the list sets topNum, and a unit with no
                        // match gets no topNum key. For example, units A and B with only a limit
                        // of 5 for B give A without topNum and B with topNum 5.
                        if(jsonObject.getString("unitCode").equals(reportLimit.getSetUnitCode())){
                            jsonObject.put("topNum",reportLimit.getTopNum());
                        }
                    }
                }
            }
        }
        // A null or empty unit list returns an empty array.
        return jsonArray;
    }


    /**
     * 批量保存各单位的上报限制，已存在的只更新上限数量
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/saveReportLimit",method = RequestMethod.PUT)
    public ResponseData saveSubTasks(HttpServletRequest request, HttpServletResponse response) {
        // The current user supplies the creator fields and the creating unit; unitinfo is looked
        // up once and reused for every row.
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(), request);
        JSONObject jsonObject=new JSONObject();
        try{
            // "list" is a JSON array string whose rows carry bid, year, batch, topNum, unitCode
            // and unitName.
            String list = request.getParameter("list");
            if(StringUtils.isNoneBlank(list)){
                JSONArray arr = JSONArray.parseArray(list);
                if(arr!=null && arr.size()>0){
                    for(int i=0;i<arr.size();i++){
                        ReportLimit reportLimit=new ReportLimit();
                        JSONObject obj=(JSONObject) arr.get(i);
                        String bid = obj.getString("bid");
                        String year = obj.getString("year");
                        String batch = obj.getString("batch");
                        String topNum = obj.getString("topNum");
                        String unitCode = obj.getString("unitCode");
                        String unitName = obj.getString("unitName");
                        // Rows with a blank topNum are skipped, so a cleared limit in the client
                        // leaves any stored value unchanged.
                        if(StringUtils.isNotBlank(topNum)){
                            //新增
                            reportLimit.setBid(bid);
                            // year, batch and topNum must be integer strings. A bad value throws
                            // NumberFormatException, which is caught below and reported as isOk
                            // false; rows handled before it have already been passed to the
                            // manager.
                            reportLimit.setYear(Integer.valueOf(year));
                            reportLimit.setBatch(Integer.valueOf(batch));
                            reportLimit.setTopNum(Integer.valueOf(topNum));
                            reportLimit.setSetUnitCode(unitCode);
                            reportLimit.setSetUnitName(unitName);
                            reportLimit.setUserCode(loginUser.getUserCode());
                            reportLimit.setUserName(loginUser.getUserInfo().getString("userName"));
                            reportLimit.setUnitCode(loginUser.getCurrentUnitCode());
                            reportLimit.setUnitName(unitinfo.getString("unitName"));
                            reportLimit.setCreatetime(new Date());
                            reportLimit.setUpdatetime(new Date());
                            // An existing record is identified by bid, year, batch and unit code
                            // together.
                            Map map = new HashMap<>();
                            map.put("bid",bid);
                            map.put("year",year);
                            map.put("batch",batch);
                            map.put("setUnitCode",unitCode);
                            List<ReportLimit> reportLimitList = reportLimitMag.listObjects(map);
                            if(reportLimitList!=null && reportLimitList.size()>0){
                                // When a record already exists, only its topNum changes, on the
                                // first match. The new reportLimit built above, with its user and
                                // time fields, is then discarded.
                                ReportLimit reportLimit1 = reportLimitList.get(0);
                                reportLimit1.setTopNum(Integer.valueOf(topNum));
                                reportLimitMag.mergeObject(reportLimit1);
                            }else{
                                // With no match, the fully built object is inserted, with create
                                // and update times both set to now.
                                reportLimitMag.saveNewObject(reportLimit);
                            }
                        }
                    }
                }
            }
            // isOk is true even when nothing was saved, for example for an empty list or when
            // every topNum is blank.
            jsonObject.put("isOk",true);
        }catch (Exception e){
            jsonObject.put("isOk",false);
            // Any exception is reported with its message in the reply body instead of propagating.
            jsonObject.put("msg",e.getMessage());
        }
        return ResponseData.makeResponseData(jsonObject);
    }

}
