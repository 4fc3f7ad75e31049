/*
 * Exposes HTTP endpoints for review evaluation detail rows: a paged list, create, read, update and
 * delete by id, and a batch save. In the batch save, each submitted value goes into the column
 * that belongs to the caller's unit level. saveReviewEvaluation decodes a URL-encoded JSON array
 * and builds one ReviewEvaluation per element with mid, id, cid and type. It fills the
 * level-specific columns chosen by unitType and type, then hands each row to saveTseffect.
 * saveTseffect finds the stored row by mid and cid, updates it if present or inserts otherwise,
 * and returns a per-row result that is collected into the reply in input order.
 */
package com.evrirel.tsTyVillage.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.tsTyVillage.po.ReviewEvaluation;
import com.evrirel.tsTyVillage.service.ReviewEvaluationManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tstyvillage/reviewevaluation")
public class ReviewEvaluationController extends BaseController {
    private static final Log log = LogFactory.getLog(ReviewEvaluationController.class);
    private static final long serialVersionUID = 1L;

    /**
     * Persistence service for ReviewEvaluation rows, used by both the single-record endpoints and
     * the batch save.
     */
    @Resource
    private ReviewEvaluationManager reviewEvaluationMag;
    /**
     * Supplies the filter map built from the request and the logged-in user's unit information.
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
    public ResponseMapData list(String[] field,
            PageDesc pageDesc, HttpServletRequest request,
            HttpServletResponse response) {
        // Every request parameter becomes a filter entry; the rows go into the reply as entity
        // objects rather than a JSON array.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        List<ReviewEvaluation> listObjects = reviewEvaluationMag.listObjects(searchColumn, pageDesc);

        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    
    /**
     * @param id
     * @param response
     * 获取对象
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    public void getReviewEvaluation(@PathVariable String id, HttpServletResponse response) {
        // The manager's result for id is written as the single data value whether or not a row was
        // found.
        ReviewEvaluation reviewEvaluation = reviewEvaluationMag.getObjectById(id);

        JsonResultUtils.writeSingleDataJson(reviewEvaluation, response);
    }


    /**
     * @param reviewEvaluation
     * @param response
     * 新建对象
     */
    @RequestMapping(method = RequestMethod.POST)
    public void createReviewEvaluation(@Valid ReviewEvaluation reviewEvaluation, HttpServletResponse response) {
        // The bound object is saved as given, and the reply carries no data.
        reviewEvaluationMag.saveNewObject(reviewEvaluation);

        JsonResultUtils.writeSingleDataJson(null, response);
    }

    /**
     * @param id
     * @param response
     * 删除对象
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    public void deleteReviewEvaluation(@PathVariable String id, HttpServletResponse response) {
        reviewEvaluationMag.deleteObjectById(id);
        JsonResultUtils.writeBlankJson(response);
    }

    /**
     * @param id
     * @param reviewEvaluation
     * @param response
     * 更新对象
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.PUT)
    public void updateReviewEvaluation(@PathVariable String id,@Valid ReviewEvaluation reviewEvaluation,
        HttpServletResponse response) {

        // The update works on the stored row, so fields that the copy does not touch keep their
        // stored values.
        ReviewEvaluation dbReviewEvaluation = reviewEvaluationMag.getObjectById(id);

        // A missing stored row and an unbound body give the same error reply, and nothing is
        // written in either case.
        if (null != dbReviewEvaluation && null != reviewEvaluation) {
            dbReviewEvaluation.copy(reviewEvaluation);
            reviewEvaluationMag.mergeObject(dbReviewEvaluation);
            JsonResultUtils.writeBlankJson(response);
        } else {
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }

    /**
     * 保存子表信息
     * @param request
     * @param response
     */
    @RequestMapping(value = "/saveReviewEvaluation", method = RequestMethod.POST)
    public void saveReviewEvaluation(HttpServletRequest request,
                                     HttpServletResponse response){
        // The caller's unitType chooses which level's columns receive the values: "1" to "4"
        // select the province, city, county and town columns.
        JSONObject loginUserUnitInfo = commonController.getLoginUserUnitInfo(request);
        String unitType=loginUserUnitInfo.getString("unitType");
        String type = request.getParameter("type");//1.基本情况2.成效评价
        String list = "";
        // If decoding fails, list stays empty, so nothing is saved and the reply is an empty
        // array.
        try {
            list = URLDecoder.decode(request.getParameter("list").trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        JSONArray rlt = new JSONArray();
        if(StringUtils.isNotBlank(list)){
            JSONArray arr = JSONArray.parseArray(list);
            if(arr!=null && arr.size()>0){
                String mid=null;
                for(int i=0;i<arr.size();i++){
                    JSONObject obj = arr.getJSONObject(i);
                    ReviewEvaluation reviewEvaluation=new ReviewEvaluation();
                    mid=obj.getString("mid");
                    reviewEvaluation.setMid(mid);//主表主键
                    // A client-supplied id is later compared with the stored row's id for the same
                    // mid and cid.
                    reviewEvaluation.setId(obj.getString("id"));//子表主键
                    reviewEvaluation.setCid(obj.getString("cid"));//字段编号
                    reviewEvaluation.setType(type);//类型1.基本情况2.成效评价
                    // Type "1" stores one value field. Any other type, including a missing one,
                    // takes the before/after pair from buildBeforeValue and buildAfterValue.
                    if("1".equals(type)){
                        // A unitType outside "1" to "4" sets no value column, so the row is saved
                        // with only its keys and type.
                        if ("1".equals(unitType)) {
                            reviewEvaluation.setProvinceContent(obj.getString("value"));//省级内容
                        }else if ("2".equals(unitType)) {
                            reviewEvaluation.setCityContent(obj.getString("value"));//地市级内容
                        }else if ("3".equals(unitType)) {
                            reviewEvaluation.setCountyContent(obj.getString("value"));//县（市、区）内容
                        }else if ("4".equals(unitType)) {
                            reviewEvaluation.setTownContent(obj.getString("value"));//乡镇内容
                        }
                    }else{
                        if ("1".equals(unitType)) {
                            reviewEvaluation.setProvinceBuildBefore(obj.getString("buildBeforeValue"));
                            reviewEvaluation.setProvinceBuildAfter(obj.getString("buildAfterValue"));
                        }else if ("2".equals(unitType)) {
                            reviewEvaluation.setCityBuildBefore(obj.getString("buildBeforeValue"));
                            reviewEvaluation.setCityBuildAfter(obj.getString("buildAfterValue"));
                        }else if ("3".equals(unitType)) {
                            reviewEvaluation.setCountryBuildBefore(obj.getString("buildBeforeValue"));
                            reviewEvaluation.setCountryBuildAfter(obj.getString("buildAfterValue"));
                        }else if ("4".equals(unitType)) {
                            reviewEvaluation.setTownBuildBefore(obj.getString("buildBeforeValue"));
                            reviewEvaluation.setTownBuildAfter(obj.getString("buildAfterValue"));
                        }
                    }
                    // Each row is saved on its own, so a failed check does not stop later rows.
                    // Its result sits at the same index in the reply array as the row in the
                    // input.
                    rlt.add(saveTseffect(reviewEvaluation));
                }

            }
        }
        // The reply is the array of per-row results, which is empty when the list was blank or
        // empty.
        JsonResultUtils.writeSingleDataJson(rlt, response);
    }


    /**
     * 保存回顾评价信息
     * @param reviewEvaluation
     * @return
     */
    public JSONObject saveTseffect(ReviewEvaluation reviewEvaluation){
        // Returns isOk together with either the saved entity under "obj" or an error text under
        // "msg".
        JSONObject obj=new JSONObject();
        String mid = reviewEvaluation.getMid();
        String cid = reviewEvaluation.getCid();
        String id = reviewEvaluation.getId();//主键
        // Both mid and cid must be non-blank because together they identify the row; otherwise
        // nothing is saved.
        if(  !StringUtils.isBlank(mid) && !StringUtils.isBlank(cid)){
            Map<String,Object> map=new HashMap<>();
            map.put("mid",mid);
            map.put("cid",cid);
            // Only the first row found for the mid and cid pair is used.
            List<ReviewEvaluation> list=reviewEvaluationMag.listObjects(map);
            if(list!=null && list.size()>0) {
                ReviewEvaluation reviewEvaluation1 = list.get(0);
                // A blank incoming id skips the check, so a client that does not yet know the id
                // still updates the existing row instead of adding a second one.
                if(StringUtils.isNotBlank(id)){
                    // A different non-blank id means the client's row and the stored row disagree,
                    // so the stored row is left untouched and an error is returned.
                    if (!id.equals(reviewEvaluation1.getId())){
                        obj.put("isOk",false);
                        obj.put("msg","页面子表主键与数据库存在子表主键不一致！");
                        return obj;
                    }
                }
                // The incoming values are copied onto the stored row through copyNotNullProperty
                // before merging. The reply then shows the stored row as it stands after the copy.
                reviewEvaluation1.copyNotNullProperty(reviewEvaluation);
                reviewEvaluationMag.mergeObject(reviewEvaluation1);
                obj.put("isOk",true);
                obj.put("obj",reviewEvaluation1);
            }else{
                // With no stored row, the new object is merged as built and carries whatever id
                // the client sent, possibly none.
                reviewEvaluationMag.mergeObject(reviewEvaluation);
                obj.put("isOk",true);
                obj.put("obj",reviewEvaluation);
            }
        }else{
            obj.put("isOk",false);
            obj.put("msg","tsid和cid不可为空！");
        }
        return obj;
    }
}
