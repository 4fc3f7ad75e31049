/*
 * REST endpoints under /ctbuildgrouptj/ctbuildgroup that read town construction group data through
 * CtBuildGroupTJManager. list builds a search map from the request and narrows it by region-code
 * prefix. It forces a fixed status and sort, then adds a cityName to each returned row. The
 * statistics endpoints read the optional applyYear, second and third parameters and pass them to
 * one manager aggregation each, turning "undefined" or empty into null. Three of them fold the
 * counts onto a code dictionary, so every dictionary entry is present with a default of 0. list
 * returns a ResponseMapData, while every other endpoint writes its JSON straight to the response.
 */
package com.evrirel.ctbuildgrouptj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.ctbuildgroup.controller.CtBuildGroupController;
import com.evrirel.ctbuildgrouptj.po.CtBuildGroupTJ;
import com.evrirel.ctbuildgrouptj.service.CtBuildGroupTJManager;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 城镇建设小组
 */
@RestController
@RequestMapping("/ctbuildgrouptj/ctbuildgroup")
public class CtBuildGroupTJController extends BaseController{

    private static final Log log = LogFactory.getLog(CtBuildGroupController.class);

    private static final long serialVersionUID = 1L;

    @Resource
    private CtBuildGroupTJManager ctBuildGroupMag;

    @Resource
    private CommonController commonController;

    /**
     * 列出所有信息条目
     *
     * @param field    选定字段
     * @param pageDesc 分页选项
     * @param request  请求参数
     * @return ResponseData对象,data为objList集合
     */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMapData list(String[] field, PageDesc pageDesc, HttpServletRequest request,
                                HttpServletResponse response) {

        // The attribute is placed on the request before selfCollectRequestParameters reads that
        // same request.
        request.setAttribute("addUserCodes", "T");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        String modules = request.getParameter("modules");
        // When modules is present, only the first of third, second and applyYear_fx that is set
        // gets rewritten. third is cut to 6 characters and second to 4, and applyYear_fx is
        // replaced by its string form. A third value shorter than 6 characters makes substring
        // throw StringIndexOutOfBoundsException, and likewise a second value shorter than 4.
        if(StringUtils.isNotBlank(modules)){
            if(searchColumn.get("third") != null){
                searchColumn.put("third", searchColumn.get("third").toString().substring(0,6));
            }else if(searchColumn.get("second") !=null){
                searchColumn.put("second", searchColumn.get("second").toString().substring(0,4));
            }else if(searchColumn.get("applyYear_fx") != null){
                searchColumn.put("applyYear_fx", searchColumn.get("applyYear_fx").toString());
            }

        }
        // The most specific region present becomes a prefix match with a trailing %. fourth keeps
        // 9 characters, third keeps 6 and second keeps 4. For example, second "123456789012" with
        // no third or fourth gives townLike "1234%". If none of the three is set, no townLike
        // filter is added.
        if(searchColumn.get("fourth") != null){
            searchColumn.put("townLike", searchColumn.get("fourth").toString().substring(0,9)+"%");
        }else if(searchColumn.get("third") != null){
            searchColumn.put("townLike", searchColumn.get("third").toString().substring(0,6)+"%");
        }else if(searchColumn.get("second") != null){
            searchColumn.put("townLike", searchColumn.get("second").toString().substring(0,4)+"%");
        }
        // These puts come after parameter collection, so any client-sent status, sort or order is
        // overwritten. Only WC rows are listed, ascending by administrativeVillage.
        searchColumn.put("status", "WC");
        searchColumn.put("sort", "administrativeVillage");
        searchColumn.put("order", "asc");

        JSONArray jsonArr = ctBuildGroupMag.listObjectsAsJson(searchColumn, pageDesc);
      //处理数据库中市的编码，取出地级市名称
        if(jsonArr != null && jsonArr.size() > 0) {
          for(int i=0; i< jsonArr.size(); i++) {
        	  JSONObject jsonObject = jsonArr.getJSONObject(i);
        	  // The city-level code is the first 4 characters of unitCode padded with eight zeros,
        	  // for example "123456000000" becomes "123400000000". The unit found for that code
        	  // supplies cityName.
        	  IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(jsonObject.getString("unitCode").substring(0, 4) + "00000000");
        	  jsonObject.put("cityName", unit.getUnitName());
          }
        }

        // pageDesc is the same object that was passed to listObjectsAsJson and is returned next to
        // the rows.
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", jsonArr);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }
    /**
     * 根据bgid查找城镇建设小组信息
     *
     *
     * @return 单个城镇建设小组实例
     */
    @RequestMapping(value = "/{bgid}", method = RequestMethod.GET)
    public void getCtBuildGroup(@PathVariable String bgid, HttpServletResponse response) {
        // The row is looked up by the bgid path segment and written as a single JSON object.
        CtBuildGroupTJ ctBuildGroupTJ = this.ctBuildGroupMag.getObjectById(bgid);
        JsonResultUtils.writeSingleDataJson(ctBuildGroupTJ, response);
    }

    /**
     * 根据小组的状态,得到该状态的数量
     *
     * request参数: applyYear 年份  second地级行政编码   third县级行政编码
     */

    @RequestMapping(value = "/getStatusNum", method = RequestMethod.GET)
    public void getStatusNum(HttpServletRequest request, HttpServletResponse response) {
        String applyYear = request.getParameter("applyYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");

        // The literal string "undefined" and the empty string are both treated as absent, like a
        // missing parameter, so the manager sees null for each unused filter.
        if("undefined".equals(applyYear) || "".equals(applyYear)) applyYear = null;
        if("undefined".equals(second) || "".equals(second)) second = null;
        if("undefined".equals(third) || "".equals(third)) third = null;
        
        Map<String,Object> map = new HashMap<>();
        map.put("applyYear",applyYear);
        map.put("second",second);
        map.put("third",third);
        // Each result row is expected to carry a key, the status code, and a value, its count.
        JSONArray resArray = ctBuildGroupMag.getStatusNum(map);

        String bgstatus =  CodeRepositoryUtil.getDictionaryAsJson("bgstatus");

        // Every bgstatus dictionary entry starts at 0 and takes the value of the result row whose
        // key equals its id. If several rows match, the last one wins. A matched value is stored
        // as a string, while an unmatched one stays the number 0. Result rows whose key is not in
        // the dictionary are dropped.
        JSONArray jsonArray = JSONArray.parseArray(bgstatus);
        for(int i=0;i<jsonArray.size();i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            jsonObject.put("value",0);
            for(int j=0;j<resArray.size();j++){
                JSONObject object = resArray.getJSONObject(j);
                if(jsonObject.getString("id").equals(object.getString("key"))){
                    jsonObject.put("value",object.getString("value"));
                }
            }
        }


        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(jsonArray), response);
    }

    /**
     * 区域分类汇总
     * request参数:applyYear 年份  second地级行政编码   third县级行政编码
     * @return 各个村类别区域的个数
     */

    @RequestMapping(value = "/getAreas", method = RequestMethod.GET)
    public void getAreas(HttpServletRequest request, HttpServletResponse response) {
        String applyYear = request.getParameter("applyYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");

        // The same normalisation as in getStatusNum: "undefined" and empty become null.
        if("undefined".equals(applyYear) || "".equals(applyYear)) applyYear = null;
        if("undefined".equals(second) || "".equals(second)) second = null;
        if("undefined".equals(third) || "".equals(third)) third = null;

        Map<String,Object> map = new HashMap<>();
        map.put("applyYear",applyYear);
        map.put("second",second);
        map.put("third",third);
        JSONArray resArray = ctBuildGroupMag.getAreas(map);

        // The aggregated rows are returned as they are, with no dictionary merge.
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }

    /**
     * 建设期限分类汇总
     * request参数:applyYear 年份  second地级行政编码   third县级行政编码
     * @return 各个村建设期限类别的个数
     */

    @RequestMapping(value = "/getBuildTimeArea", method = RequestMethod.GET)
    public void getBuildTimeArea(HttpServletRequest request, HttpServletResponse response) {

        String applyYear = request.getParameter("applyYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");

        // The same normalisation as in getStatusNum: "undefined" and empty become null.
        if("undefined".equals(applyYear) || "".equals(applyYear)) applyYear = null;
        if("undefined".equals(second) || "".equals(second)) second = null;
        if("undefined".equals(third) || "".equals(third)) third = null;
        
        Map<String,Object> map = new HashMap<>();
        map.put("applyYear",applyYear);
        map.put("second",second);
        map.put("third",third);
        JSONArray resArray = ctBuildGroupMag.getBuildTimeArea(map);

        String bgbuildTi =  CodeRepositoryUtil.getDictionaryAsJson("bgbuildTi");

        // The merge works as in getStatusNum over the bgbuildTi dictionary, but rows are matched
        // on their name field instead of key.
        JSONArray jsonArray = JSONArray.parseArray(bgbuildTi);
        for(int i=0;i<jsonArray.size();i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            jsonObject.put("value",0);
            for(int j=0;j<resArray.size();j++){
                JSONObject object = resArray.getJSONObject(j);
                if(jsonObject.getString("id").equals(object.getString("name"))){
                    jsonObject.put("value",object.getString("value"));
                }
            }
        }
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(jsonArray), response);
    }

    /**
     * 各年项目
     * request参数:second地级行政编码   third县级行政编码
     * @return 各年的项目汇总个数
     */

    @RequestMapping(value = "/getNumByYear", method = RequestMethod.GET)
    public void getNumByYear(HttpServletRequest request, HttpServletResponse response) {
        String second = request.getParameter("second");
        String third = request.getParameter("third");

        if("undefined".equals(second) || "".equals(second)) second = null;
        if("undefined".equals(third) || "".equals(third)) third = null;
        
        // Only the region filters are passed, since this summary spans every year and has no
        // applyYear entry.
        Map<String,Object> map = new HashMap<>();

        map.put("second",second);
        map.put("third",third);
        JSONArray resArray = ctBuildGroupMag.getNumByYear(map);

        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }

    /**
     * 项目状态统计
     * request参数:applyYear 年份  second地级行政编码   third县级行政编码
     * @return 按照不同的项目状态进行汇总
     */

    @RequestMapping(value = "/getProjectState" , method = RequestMethod.GET)
    public void getProjectState(HttpServletRequest request, HttpServletResponse response) {

        String applyYear = request.getParameter("applyYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");

        // The same normalisation as in getStatusNum: "undefined" and empty become null.
        if("undefined".equals(applyYear) || "".equals(applyYear)) applyYear = null;
        if("undefined".equals(second) || "".equals(second)) second = null;
        if("undefined".equals(third) || "".equals(third)) third = null;
        
        Map<String,Object> map = new HashMap<>();
        map.put("applyYear",applyYear);
        map.put("second",second);
        map.put("third",third);
        JSONArray resArray = ctBuildGroupMag.getProjectState(map);

        String projSt =  CodeRepositoryUtil.getDictionaryAsJson("projSt");

        // The merge works as in getStatusNum over the projSt dictionary, matching each entry's id
        // against a row's key. Entries without a match keep 0.
        JSONArray jsonArray = JSONArray.parseArray(projSt);
        for(int i=0;i<jsonArray.size();i++){
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            jsonObject.put("value",0);
            for(int j=0;j<resArray.size();j++){
                JSONObject object = resArray.getJSONObject(j);
                if(jsonObject.getString("id").equals(object.getString("key"))){
                    jsonObject.put("value",object.getString("value"));
                }
            }
        }


        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(jsonArray), response);
    }

    /**
     * 各个市的项目建设情况
     * request参数:applyYear 年份  second地级行政编码   third县级行政编码
     */

    @RequestMapping(value = "/getAreaNum" , method = RequestMethod.GET)
    public void getAreaNum(HttpServletRequest request, HttpServletResponse response) {
        String applyYear = request.getParameter("applyYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");
        
        // The same normalisation as in getStatusNum: "undefined" and empty become null.
        if("undefined".equals(applyYear) || "".equals(applyYear)) applyYear = null;
        if("undefined".equals(second) || "".equals(second)) second = null;
        if("undefined".equals(third) || "".equals(third)) third = null;
        
        Map<String,Object> map = new HashMap<>();
        map.put("applyYear",applyYear);
        map.put("second",second);
        map.put("third",third);
        JSONArray resArray = ctBuildGroupMag.getAreaNum(map);
        // There is no dictionary here. Instead, any row whose value is null is given 0, and
        // non-null values are left unchanged.
        for(int j=0;j<resArray.size();j++){
            JSONObject object = resArray.getJSONObject(j);

            if(object.getString("value") == null){
                object.put("value",0);
            }
        }

        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }


}
