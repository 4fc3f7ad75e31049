/*
 * Exposes REST endpoints under /tstyvillage/tsvillagename/tsvillagenamescore for
 * TsVillageNameScore records, plus a batch save that also updates the parent TsVillageName and can
 * change a TsVillage status. The batch handler parses a JSON list of score entries and saves each
 * one through the single-entry saveTsVillageNameScore, which matches existing rows by tnid and
 * cid. While doing so it sums the scores per level by usertype. It then applies the one-veto
 * entries for unitType "1" login units and writes the totals to the parent record. Totals are
 * written only after every entry is saved, and the TsVillage status change happens before the
 * parent merge.
 */
package com.evrirel.tsTyVillage.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.tsTyVillage.po.TsVillage;
import com.evrirel.tsTyVillage.po.TsVillageName;
import com.evrirel.tsTyVillage.po.TsVillageNameScore;
import com.evrirel.tsTyVillage.service.TsVillageManager;
import com.evrirel.tsTyVillage.service.TsVillageNameManager;
import com.evrirel.tsTyVillage.service.TsVillageNameScoreManager;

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

/**
 *
 *  拟命名村评分表 TsVillageNameScore 控制类。
 *
 */
@RestController
@RequestMapping("/tstyvillage/tsvillagenamescore")
public class TsVillageNameScoreController extends BaseController {

    private static final Log log = LogFactory.getLog(TsVillageNameScoreController.class);
    private static final long serialVersionUID = 1L;

    @Resource
    private TsVillageNameScoreManager tsVillageNameScoreMag;
    @Resource
    private CommonController commonController;

    @Resource
    private TsVillageNameManager tsVillageNameMag;
    @Resource
    private TsVillageManager tsVillageMag;

    /**
    * 查询全部的 TsVillageNameScore
    * @return 分页的TsVillageNameScore对象列表
    */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMapData list(String[] field, PageDesc pageDesc,HttpServletRequest request, HttpServletResponse response) {
        // Every collected request parameter becomes a listObjects filter, and the bound pageDesc
        // is returned under "pageDesc".
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        List<TsVillageNameScore> listObjects = tsVillageNameScoreMag.listObjects(searchColumn, pageDesc);
        ResponseMapData resData= new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    @RequestMapping(value = "/{tnsid}", method =  RequestMethod.GET)
    public void getTsVillageNameScore(@PathVariable String tnsid,HttpServletResponse response) {
        TsVillageNameScore tsVillageNameScore = tsVillageNameScoreMag.getObjectById(tnsid);
        JsonResultUtils.writeSingleDataJson(tsVillageNameScore, response);
    }

    @RequestMapping(method = RequestMethod.POST)
    public void createTsVillageNameScore(@Valid TsVillageNameScore tsVillageNameScore, HttpServletResponse response) {
        // Writes an empty string as the single data value rather than the saved object or its key.
        tsVillageNameScoreMag.saveNewObject(tsVillageNameScore);
        JsonResultUtils.writeSingleDataJson("",response);
    }

    @RequestMapping(value = "/{tnsid}", method =  RequestMethod.DELETE)
    public void deleteTsVillageNameScore(@PathVariable String tnsid,HttpServletResponse response) {
        tsVillageNameScoreMag.deleteObjectById(tnsid);
        JsonResultUtils.writeBlankJson(response);
    }

    @RequestMapping(value = "/{tnsid}", method =  RequestMethod.PUT)
    public void updateTsVillageNameScore(@PathVariable String tnsid,@Valid TsVillageNameScore tsVillageNameScore,HttpServletResponse response) {
        // Follows the same load, copy and merge pattern, keyed by the path tnsid; an unknown id
        // gets the error message.
        TsVillageNameScore dbTsVillageNameScore = tsVillageNameScoreMag.getObjectById(tnsid);
        if(null != dbTsVillageNameScore){
            dbTsVillageNameScore.copy(tsVillageNameScore);
            tsVillageNameScoreMag.mergeObject(dbTsVillageNameScore);
            JsonResultUtils.writeBlankJson(response);
        }
        else{
            JsonResultUtils.writeErrorMessageJson("当前对象不存在",response);
        }
    }

    /**
     * 实现功能：批量保存拟命名评分，并汇总各级得分写回拟命名单
     * @param   request
     * @param   response
     */
    @RequestMapping(value = "/saveTsVillageNameScore", method = RequestMethod.POST)
    public void saveTsVillageNameScore(HttpServletRequest request, HttpServletResponse response) {
        // list is a JSON array string of score entries, each read for tnid, cid, score and
        // usertype. Entries at indexes 54 to 58 are also read for oneVeto.
        String list = request.getParameter("list");
        JSONArray rlt = new JSONArray();
        // A fresh object is built rather than the stored record. It carries only the tnid, the
        // non-zero score totals and, for unitType "1", the veto fields.
        TsVillageName tsVillageName = new TsVillageName();
        String tsid = request.getParameter("tsid");
        String status = request.getParameter("status");
        String moduletype = request.getParameter("moduletype");
        request.getParameter("countyScore");
        request.getParameter("cityScore");
        request.getParameter("provinceScore");
        if (StringUtils.isNotBlank(list)) {
            JSONArray arr = JSONArray.parseArray(list);
            if (arr != null && arr.size() > 0) {
                // After the loop, tnid holds the last entry's value, and that value alone keys the
                // parent record update.
                String tnid = null;
                Double cityCcore = 0.0;
                Double provinceScore = 0.0;
                Double countyScore = 0.0;
                // Each entry is saved separately through saveTsVillageNameScore, and its result is
                // added to rlt in list order, so a rejected entry does not stop the rest.
                for (int i = 0; i < arr.size(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    TsVillageNameScore tsVillageNameScore = new TsVillageNameScore();
                    tnid = obj.getString("tnid");
                    tsVillageNameScore.setTnid(tnid);
                    tsVillageNameScore.setCid(obj.getString("cid"));
                    String score = obj.getString("score");
                    // A blank score leaves all three score fields unset, but the entry is still
                    // saved. If score does not parse, s stays 0.0, so it adds nothing to the
                    // totals yet is still stored as 0.0 in the matching field.
                    if (StringUtils.isNotBlank(score)) {
                        Double s = 0.0;
                        try {
                            s = Double.valueOf(score);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String usertype = obj.getString("usertype");
                        // usertype picks the total: "1" province, "2" city, "3" county; any other
                        // value adds to no total. For example, entries (usertype 1, score 40), (1,
                        // 55) and (2, 30) give provinceScore 95, cityCcore 30 and countyScore 0.0.
                        if ("1".equals(usertype)) {
                            provinceScore = provinceScore + s;
                            tsVillageNameScore.setProvinceScore(s);
                        } else if ("2".equals(usertype)) {
                            cityCcore = cityCcore + s;
                            tsVillageNameScore.setCityScore(s);
                        } else if ("3".equals(usertype)) {
                            countyScore = countyScore + s;
                            tsVillageNameScore.setCountyScore(s);
                        }
                    }
                    rlt.add(saveTsVillageNameScore(tsVillageNameScore));
                }
                tsVillageName.setTnid(tnid);
                // A total of exactly 0.0 is not set on the parent object. In the example above,
                // only province 95 and city 30 are carried.
                if (cityCcore != 0.0) {
                    tsVillageName.setCityScore(cityCcore);
                }
                if (provinceScore != 0.0) {
                    tsVillageName.setProvinceScore(provinceScore);
                }
                if (countyScore != 0.0) {
                    tsVillageName.setCountyScore(countyScore);
                }
                JSONObject loginUserUnitInfo = commonController.getLoginUserUnitInfo(request);
                // Veto handling runs only when the login unit's unitType is "1". The list must
                // then hold at least 59 entries, because indexes 54 to 58 are read.
                if("1".equals(loginUserUnitInfo.get("unitType"))){
                    // 一票否决项位于评分列表的第55至59项
                    String oneVeto1 = arr.getJSONObject(54).getString("oneVeto");
                    String oneVeto2 = arr.getJSONObject(55).getString("oneVeto");
                    String oneVeto3 = arr.getJSONObject(56).getString("oneVeto");
                    String oneVeto4 = arr.getJSONObject(57).getString("oneVeto");
                    String oneVeto5 = arr.getJSONObject(58).getString("oneVeto");
                    // Blank veto values are stored as null instead of empty strings.
                    tsVillageName.setOneVeto1(StringUtils.isNotBlank(oneVeto1) ? oneVeto1:null);
                    tsVillageName.setOneVeto2(StringUtils.isNotBlank(oneVeto2) ? oneVeto2:null);
                    tsVillageName.setOneVeto3(StringUtils.isNotBlank(oneVeto3) ? oneVeto3:null);
                    tsVillageName.setOneVeto4(StringUtils.isNotBlank(oneVeto4) ? oneVeto4:null);
                    tsVillageName.setOneVeto5(StringUtils.isNotBlank(oneVeto5) ? oneVeto5:null);
                    // If any of the five veto values equals "有", the province score is forced to
                    // 0.0 on the parent and in the local total, which also blocks the status
                    // change below. The per-entry province scores already saved are left as they
                    // were.
                    if("有".equals(oneVeto1) || "有".equals(oneVeto2) || "有".equals(oneVeto3) || "有".equals(oneVeto4) || "有".equals(oneVeto5) ){
                        tsVillageName.setProvinceScore(0.0);
                        provinceScore = 0.0;
                    }
                }
                // With a province total of at least 90, a status other than "ZC" and a moduletype
                // other than "ymm", the TsVillage keyed by the tsid parameter is merged with
                // status "WC". In the example, 95 qualifies unless a veto equals "有".
                if (provinceScore >= 90 && !"ZC".equals(status) && !"ymm".equals(moduletype)) {
                    TsVillage tsVillage = new TsVillage();
                    tsVillage.setTsid(tsid);
                    tsVillage.setStatus("WC");
                    tsVillageMag.mergeObject(tsVillage);
                }
                // The parent merge runs only when list parsed to a non-empty array; otherwise
                // nothing is written and the response is an empty rlt array.
                tsVillageNameMag.mergeObject(tsVillageName);
            }
        }
        JsonResultUtils.writeSingleDataJson(rlt, response);
    }

    /**
     * 实现功能：保存单条拟命名评分，按tnid和cid查找已有记录并更新
     * @param   tsVillageNameScore
     * @return  JSONObject
     */
    public JSONObject saveTsVillageNameScore(TsVillageNameScore tsVillageNameScore) {
        // Returns a JSON result with isOk and either msg or the saved object, so the batch caller
        // can report each entry's outcome separately.
        JSONObject obj = new JSONObject();
        String tnid = tsVillageNameScore.getTnid();
        String cid = tsVillageNameScore.getCid();
        String tnsid = tsVillageNameScore.getTnsid();
        // Both keys are required because they are the lookup pair; an entry missing either is
        // rejected without touching storage.
        if (StringUtils.isBlank(tnid) || StringUtils.isBlank(cid)) {
            obj.put("isOk",false);
            obj.put("msg","tnid和cid不可为空！");
            return obj;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tnid", tnid);
        map.put("cid", cid);
        // The lookup filters on tnid and cid and uses only the first match, so any further rows
        // for the same pair are left untouched.
        List<TsVillageNameScore> list = tsVillageNameScoreMag.listObjects(map);
        if (list != null && list.size() > 0) {
            TsVillageNameScore tsVillageNameScore1 = list.get(0);
            // A tnsid from the page is only compared, never used for lookup, and a mismatch
            // rejects the entry. A blank tnsid skips the check, so an entry without one still
            // updates the existing row for its tnid and cid.
            if (StringUtils.isNotBlank(tnsid) && !tnsid.equals(tsVillageNameScore1.getTnsid())) {
                obj.put("isOk",false);
                obj.put("msg","页面子表主键与数据库存在子表主键不一致！");
            } else {
                // The entry's values are applied to the stored row with copyNotNullProperty, and
                // it is the stored row that gets merged and returned.
                tsVillageNameScore1.copyNotNullProperty(tsVillageNameScore);
                tsVillageNameScoreMag.mergeObject(tsVillageNameScore1);
                obj.put("isOk",true);
                obj.put("obj",tsVillageNameScore1);
            }
        } else {
            // When no row exists for the pair, the entry itself is merged as a new row, carrying
            // whatever tnsid it has.
            tsVillageNameScoreMag.mergeObject(tsVillageNameScore);
            obj.put("isOk",true);
            obj.put("obj",tsVillageNameScore);
        }
        return obj;
    }
}
