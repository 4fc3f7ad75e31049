/*
 * Exposes HTTP endpoints for review evaluation main records, each tied to one village plus a year
 * and a batch. The list endpoint turns the deepest region level it receives into a village filter
 * or a code-prefix filter before querying. A delete is refused while detail rows from
 * ReviewEvaluationManager still reference the main record by mid. importData creates main records
 * from VTsVillage rows, copying their region codes and names.
 */
package com.evrirel.tsTyVillage.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.tsTyVillage.po.ReviewEvaluation;
import com.evrirel.tsTyVillage.po.ReviewEvaluationMain;
import com.evrirel.tsTyVillage.po.VTsVillage;
import com.evrirel.tsTyVillage.service.ReviewEvaluationMainManager;
import com.evrirel.tsTyVillage.service.ReviewEvaluationManager;
import com.evrirel.tsTyVillage.service.VTsVillageManager;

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
@RequestMapping("/tstyvillage/reviewevaluationmain")
public class ReviewEvaluationMainController extends BaseController {
    private static final Log log = LogFactory.getLog(ReviewEvaluationMainController.class);
    private static final long serialVersionUID = 1L;

    /**
     * Persistence service for main records.
     */
    @Resource
    private ReviewEvaluationMainManager reviewEvaluationMainMag;
    @Resource
    private CommonController commonController;
    /**
     * Source of the village data that importData copies into new main records.
     */
    @Resource
    private VTsVillageManager vTsVillageManager;
    /**
     * Used here only to look for detail rows before a delete.
     */
    @Resource
    private ReviewEvaluationManager reviewEvaluationMag;


    /**
     * @queryParam field 字段
     * @queryParam pageDesc  分页信息
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMapData list(String[] field,
            PageDesc pageDesc, HttpServletRequest request,
            HttpServletResponse response) {
        //用户代码输出设置
        request.setAttribute("addUserCodes","T");

        // The levels are checked from the deepest up, so the most specific region sent decides the
        // filter and shallower levels are ignored.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        if(searchColumn.get("fifth")!=null){//村级
            searchColumn.put("administrativeVillage",searchColumn.get("fifth"));
        }else if(searchColumn.get("fourth")!=null){//乡镇级
            // At town level, the first 9 characters plus a LIKE wildcard are used: "123456789012"
            // becomes "123456789%".
            searchColumn.put("townLike",searchColumn.get("fourth").toString().substring(0,9)+"%");
        }else if(searchColumn.get("third")!=null){//县（市、区）级
            // At county level, the first 6 characters are used, so "123456789012" becomes
            // "123456%".
            searchColumn.put("townLike",searchColumn.get("third").toString().substring(0,6)+"%");
        }else if(searchColumn.get("second")!=null){//地市级
            // At city level, the first 4 characters are used, giving "1234%". When no level is
            // given, no region filter is added.
            searchColumn.put("townLike",searchColumn.get("second").toString().substring(0,4)+"%");
        }
        // pageDesc is returned to the client as the same object that was passed to the manager.
        JSONArray jsonArray = reviewEvaluationMainMag.listObjectsAsJson(searchColumn, pageDesc);
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", jsonArray);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * @param mid
     * @param response
     *获取对象
     */
    @RequestMapping(value = "/{mid}", method = RequestMethod.GET)
    public void getReviewEvaluationMain(@PathVariable String mid, HttpServletResponse response) {
        ReviewEvaluationMain reviewEvaluationMain = reviewEvaluationMainMag.getObjectById(mid);

        JsonResultUtils.writeSingleDataJson(reviewEvaluationMain, response);
    }

    
    /**
     * @param reviewEvaluationMain
     * @param response
     * 新建对象
     */
    @RequestMapping(method = RequestMethod.POST)
    public void createReviewEvaluationMain(@Valid ReviewEvaluationMain reviewEvaluationMain, HttpServletResponse response) {
        // The bound object is saved as given, and the reply carries no data.
        reviewEvaluationMainMag.saveNewObject(reviewEvaluationMain);
        JsonResultUtils.writeSingleDataJson(null, response);
    }

    /**
     * @param mid
     * @param response
     * 删除对象
     */
    @RequestMapping(value = "/{mid}", method = RequestMethod.DELETE)
    public void deleteReviewEvaluationMain(@PathVariable String mid, HttpServletResponse response) {
        JSONObject jsonObject=new JSONObject();
        // mid is the link from detail rows to their main record.
        List<ReviewEvaluation> reviewEvaluationList = reviewEvaluationMag.listObjectsByProperty("mid",mid);
        // Any detail row blocks the delete; the reply is isOk false with a message, and the main
        // record stays.
        if(reviewEvaluationList!=null && reviewEvaluationList.size()>0){
            jsonObject.put("isOk",false);
            jsonObject.put("msg","该回顾评价已录入回顾评价信息，不可删除！");
        }else {
            // Only the main record is deleted here, which is why the detail check must come first.
            reviewEvaluationMainMag.deleteObjectById(mid);
            jsonObject.put("isOk",true);
        }

        JsonResultUtils.writeSingleDataJson(jsonObject, response);
    }

    /**
     * @param mid
     * @param reviewEvaluationMain
     * @param response
     * 更新对象
     */
    @RequestMapping(value = "/{mid}", method = RequestMethod.PUT)
    public void updateReviewEvaluationMain(@PathVariable String mid, @Valid ReviewEvaluationMain reviewEvaluationMain,
        HttpServletResponse response) {

        // The update works on the stored row, so fields that the copy does not touch keep their
        // stored values.
        ReviewEvaluationMain dbReviewEvaluationMain = reviewEvaluationMainMag.getObjectById(mid);

        // A missing stored row and an unbound body give the same error reply, and nothing is
        // written.
        if (null != dbReviewEvaluationMain && null != reviewEvaluationMain) {
            dbReviewEvaluationMain.copy(reviewEvaluationMain);
            reviewEvaluationMainMag.mergeObject(dbReviewEvaluationMain);
            JsonResultUtils.writeBlankJson(response);
        } else {
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }

    /**
     * Creates one main record per village id in the JSON array string "id". All new records share
     * the "ryear" and "rbatch" parameters.
     */
    @RequestMapping(value = "/importData", method = RequestMethod.POST)
    public void importData(HttpServletRequest request, HttpServletResponse response){
        JSONObject jsonObject=new JSONObject();
        try{
            Map<String,Object> searchColumn = commonController.selfCollectRequestParameters(request);
            List<String> idList = JSON.parseArray((String) searchColumn.get("id"), String.class);//传tsid集合
            for(String id:idList){
                // Ids with no matching village are skipped silently, so the reply can say isOk
                // true with fewer records created than ids sent, or none at all.
                VTsVillage vTsVillage = vTsVillageManager.getObjectById(id);
                if(vTsVillage != null){
                    ReviewEvaluationMain reviewEvaluationMain=new ReviewEvaluationMain();
                    reviewEvaluationMain.setTsid(vTsVillage.getTsid());
                    reviewEvaluationMain.setRyear((String) searchColumn.get("ryear"));//年份
                    // rbatch is parsed inside the loop before the first save, so a non-numeric
                    // rbatch fails at the first village found and no record is saved.
                    reviewEvaluationMain.setRbatch(Integer.valueOf((String)searchColumn.get("rbatch")));//批次
                    reviewEvaluationMain.setCity(vTsVillage.getCity());//传地市代码
                    reviewEvaluationMain.setCityName(vTsVillage.getCityName());//名称
                    reviewEvaluationMain.setCounty(vTsVillage.getCounty());//县（市、区）
                    reviewEvaluationMain.setCountyName(vTsVillage.getCountyName());
                    reviewEvaluationMain.setTown(vTsVillage.getTown());//乡镇代码
                    reviewEvaluationMain.setTownName(vTsVillage.getTownName());//名称
                    reviewEvaluationMain.setAdministrativeVillage(vTsVillage.getAdministrativeVillage());//代码
                    reviewEvaluationMain.setAdministrativeVillageName(vTsVillage.getAdministrativeVillageName());//名称
                    reviewEvaluationMain.setTsName(vTsVillage.getTsName());//名称
                    // Nothing here looks for an existing record for the village, year and batch,
                    // so every call saves new records.
                    reviewEvaluationMainMag.saveNewObject(reviewEvaluationMain);
                }
            }
            jsonObject.put("isOk",true);
        }catch (NumberFormatException e){
            jsonObject.put("isOk",false);
            jsonObject.put("msg","系统错误："+e.getMessage());
        }
        JsonResultUtils.writeSingleDataJson(jsonObject, response);
    }
}
