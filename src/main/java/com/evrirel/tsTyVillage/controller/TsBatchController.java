/*
 * Serves REST endpoints under /tstyvillage/tsbatch for listing, reading, creating, updating and
 * deleting TsBatch records through TsBatchManager. Creating and updating share one duplicate rule:
 * a batch value may belong to only one record. After a create, or an update that sets isValid to
 * "T", every batch the manager returns for a "notBid" filter on the saved bid is set to "F".
 * ReportLimit rows linked by bid follow their batch: they are deleted with it, and on update they
 * receive its batch and year.
 */
package com.evrirel.tsTyVillage.controller;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.tsTyVillage.po.ReportLimit;
import com.evrirel.tsTyVillage.po.TsBatch;
import com.evrirel.tsTyVillage.service.ReportLimitManager;
import com.evrirel.tsTyVillage.service.TsBatchManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tstyvillage/tsbatch")
public class TsBatchController extends BaseController {
    private static final Log log = LogFactory.getLog(TsBatchController.class);
    private static final long serialVersionUID = 1L;

    @Resource
    private TsBatchManager tsBatchMag;

    @Resource
    private CommonController commonController;

    @Resource
    private ReportLimitManager reportLimitMag;
    /*
     * 获取列表
     */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMapData list(final String[] field,
                                final PageDesc pageDesc,HttpServletRequest request, HttpServletResponse response)
    {
        // Every request parameter becomes a filter through the shared CommonController helper, and
        // the same pageDesc object passed to the manager is returned next to the rows.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        List<TsBatch> listObjects = tsBatchMag.listObjects(searchColumn,pageDesc);

        ResponseMapData resData=new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);

        return resData;
    }
    /*
     * 获取对象
    */
    @RequestMapping(value="/{bid}",method= RequestMethod.GET)
    public void getTsBatch(@PathVariable String bid, HttpServletResponse response){
        // There is no not-found branch here, unlike the update endpoint, so whatever getObjectById
        // returns for the bid is written as-is.
        TsBatch tsBatch = tsBatchMag.getObjectById(bid);
        JsonResultUtils.writeSingleDataJson(tsBatch,response);
    }
    /**
     * 保存编辑对象
     *
     * @param tsBatch
     * @param request
     */
    @RequestMapping(method = RequestMethod.POST)
    public void createTsBatch(@Valid TsBatch tsBatch, HttpServletRequest request,
                              HttpServletResponse response) {

        JSONObject jsonObject = new JSONObject();

        // Any existing row with the same batch value blocks creation. The response then carries
        // isOk false and a message naming the batch, and nothing is saved.
        List<TsBatch> batchList  = tsBatchMag.listObjectsByProperty("batch",tsBatch.getBatch());
        if(batchList != null && batchList.size() > 0){

            jsonObject.put("isOk",false);
            jsonObject.put("msg","第【"+tsBatch.getBatch()+"】批次特色田园乡村已经设置！");
        }else {

            // Creator and unit fields come from the logged-in user and from the unit info loaded
            // for the user's current unit code. They are set on the server and override anything
            // bound from the request.
            DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
            JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(), request);
            tsBatch.setUserCode(loginUser.getUserCode());
            tsBatch.setUserName(loginUser.getUserInfo().getString("userName"));

            tsBatch.setUnitCode(loginUser.getCurrentUnitCode());
            tsBatch.setUnitName(unitinfo.getString("unitName"));

            // Both timestamps start at the creation time; each PUT later refreshes only
            // updatetime.
            tsBatch.setCreatetime(new Date());
            tsBatch.setUpdatetime(new Date());
            // The batch is saved before the reset below, which uses its bid as the notBid filter
            // value.
            tsBatchMag.saveNewObject(tsBatch);
            Map map = new HashMap();
            map.put("notBid",tsBatch.getBid());
            List<TsBatch> tsBatchList = tsBatchMag.listObjects(map);
            // Each batch returned for that filter is set to "F" and merged one at a time, whatever
            // its previous value.
            for (TsBatch batch:tsBatchList){
                batch.setIsValid("F");
                tsBatchMag.mergeObject(batch);
            }
            jsonObject.put("isOk",true);
        }

        JsonResultUtils.writeSingleDataJson(jsonObject, response);
    }
    /**
     * 删除对象
     *
     * @param bid
     */
    @RequestMapping(value = "/{bid}", method = RequestMethod.DELETE)
    public void deleteTsBatch(@PathVariable String bid, HttpServletResponse response) {

        // The batch is removed first, then every ReportLimit with the same bid is deleted one by
        // one. The response is blank JSON either way, including when no limits exist.
        tsBatchMag.deleteObjectById(bid);

        List<ReportLimit> reportLimitList = reportLimitMag.listObjectsByProperty("bid",bid);
        if(reportLimitList != null && reportLimitList.size() > 0){
            for(ReportLimit reportLimit:reportLimitList){
                reportLimitMag.deleteObject(reportLimit);
            }
        }
        JsonResultUtils.writeBlankJson(response);
    }
    /**
     * 更新对象
     *
     * @param bid
     */
    @RequestMapping(value = "/{bid}", method = RequestMethod.PUT)
    public void updateTsBatch(@PathVariable String bid, @Valid TsBatch tsBatch,
                              HttpServletResponse response) {

        // Request fields are copied onto the stored record before the duplicate check, but nothing
        // is persisted unless that check passes.
        TsBatch dbTsBatch = tsBatchMag.getObjectById(bid);

        if (null != dbTsBatch) {

            dbTsBatch.copy(tsBatch);
            dbTsBatch.setUpdatetime(new Date());

            // Only the first row with the same batch value is compared. If its bid differs from
            // the submitted object's bid, an error is written and the method returns before any
            // merge or reset. Example: moving bid B to batch 3 while bid A already holds batch 3
            // fails, but saving A with batch 3 passes.
            List<TsBatch> batchList  = tsBatchMag.listObjectsByProperty("batch",tsBatch.getBatch());
            if(batchList != null && batchList.size() > 0){
                TsBatch tsBatch1 = batchList.get(0);
                if(!tsBatch.getBid().equals(tsBatch1.getBid())){
                    JsonResultUtils.writeErrorMessageJson("第【"+tsBatch.getBatch()+"】批次特色田园乡村已经设置！", response);
                    return;
                }else {
                    mergeTsBath(bid, dbTsBatch);
                }
            }else {
                mergeTsBath(bid, dbTsBatch);
            }
            // Only a submitted isValid of "T" resets the batches returned for the notBid filter to
            // "F"; any other value leaves them unchanged.
            if("T".equals(tsBatch.getIsValid())){

                Map map = new HashMap();
                map.put("notBid",tsBatch.getBid());
                List<TsBatch> tsBatchList = tsBatchMag.listObjects(map);
                for (TsBatch batch1:tsBatchList){
                    batch1.setIsValid("F");
                    tsBatchMag.mergeObject(batch1);
                }
            }
            JsonResultUtils.writeBlankJson(response);
        } else {
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }

    /**
     * 保存批次，并同步更新该批次下ReportLimit的批次及年度值
     * @param bid
     * @param dbTsBatch
     */
    private void mergeTsBath(@PathVariable String bid, TsBatch dbTsBatch) {
        // Merges the batch, then copies its batch and its year (converted with Integer.valueOf)
        // onto each ReportLimit with the same bid, so those rows keep the values of the batch they
        // reference.
        tsBatchMag.mergeObject(dbTsBatch);

        List<ReportLimit> reportLimitList = reportLimitMag.listObjectsByProperty("bid",bid);
        if(reportLimitList != null && reportLimitList.size() > 0){
            for(ReportLimit reportLimit:reportLimitList){
                reportLimit.setBatch(dbTsBatch.getBatch());
                reportLimit.setYear(Integer.valueOf(dbTsBatch.getYear()));
                reportLimitMag.mergeObject(reportLimit);
            }
        }
    }

}
