/*
 * Serves read-only statistics about surveyed villages as JSON written straight to the HTTP
 * response. Each statistics endpoint reads applyYear, second and third from the query string and
 * turns blank or "undefined" values into null. It hands them in a map to CtVillageTjManager,
 * sometimes sorting the returned array or relabelling it from a code dictionary. The list endpoint
 * builds a richer filter and pages through CtVillageTj records. For each record it queries the
 * build, history element, workmanship and cultural heritage managers and attaches joined name
 * strings. The single-record endpoint looks a record up by its path id.
 */
package com.evrirel.ctvillagetj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.cthistoryelement.po.CtHistoryElement;
import com.evrirel.cthistoryelement.service.CtHistoryElementManager;
import com.evrirel.ctvillage.ctbuild.po.CtBuild;
import com.evrirel.ctvillage.ctbuild.service.CtBuildManager;
import com.evrirel.ctvillage.ctculturalheritage.po.CtCulturalHeritage;
import com.evrirel.ctvillage.ctculturalheritage.service.CtCulturalHeritageManager;
import com.evrirel.ctvillage.ctworkmanship.po.CtWorkmanship;
import com.evrirel.ctvillage.ctworkmanship.service.CtWorkmanshipManager;
import com.evrirel.ctvillagetj.po.CtVillageTj;
import com.evrirel.ctvillagetj.service.CtVillageTjManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 传统村落调查相关统计
 */
@RestController
@RequestMapping("/ctvillagetj/ctvillagetj")
public class CtVillageTjController extends BaseController {
    private static final Log log = LogFactory.getLog(CtVillageTjController.class);

    private static final long serialVersionUID = 1L;

    /**
     * The main manager supplies the paged list, the single record and every aggregate query below.
     */
    @Resource
    private CtVillageTjManager ctVillageTjMag;

    /**
     * Used only to turn request parameters into the search map for list.
     */
    @Resource
    private CommonController commonController;

    /**
     * This and the next three managers are queried once per listed village, each filtered by its
     * ctid.
     */
    @Resource
    private CtBuildManager ctBuildMag;

    @Resource
    private CtHistoryElementManager ctHistoryElementMag;

    @Resource
    private CtWorkmanshipManager ctWorkmanshipMag;

    @Resource
    private CtCulturalHeritageManager ctCulturalHeritageMag;

    /**
     * 传统村落统计信息列表查询
     *
     * @param field    需要返回的字段
     * @param pageDesc 分页描述
     * @param request  http请求
     * @param response http响应
     */
    @RequestMapping(method = RequestMethod.GET)
    public void list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
        request.setAttribute("addUserCodes", "T");//将当前用户的所属单位设置为参数值
        Map<String,Object> searchColumn = commonController.selfCollectRequestParameters(request);
        String modules = request.getParameter("modules");
        // When modules is set, third is cut to its first 6 characters, or failing that second to
        // its first 4, before the query. A value shorter than the cut length throws
        // StringIndexOutOfBoundsException.
        if(StringUtils.isNotBlank(modules)) {
            if(searchColumn.get("third")!=null) {
                searchColumn.put("third",searchColumn.get("third").toString().substring(0,6));
            } else if(searchColumn.get("second")!=null) {
                searchColumn.put("second",searchColumn.get("second").toString().substring(0,4));
            } else if(searchColumn.get("applyYear_fx")!=null) {
                searchColumn.put("applyYear_fx",searchColumn.get("applyYear_fx").toString());
            }
        }
        searchColumn.put("status", "WC");//审批状态
        // This is an exact match on the first 12 characters of five, e.g. 123456789012345 gives
        // 123456789012.
        if(searchColumn.get("five")!=null) {
            searchColumn.put("administrativeVillage",searchColumn.get("five").toString().substring(0,12));
        }
        // Only the most specific level present sets townLike, as a prefix pattern: fourth keeps 9
        // characters, third 6, second 4. For example, a second of 1234567 gives 1234%.
        if(searchColumn.get("fourth")!=null) {
            searchColumn.put("townLike",searchColumn.get("fourth").toString().substring(0,9) + "%");
        } else if(searchColumn.get("third")!=null) {
            searchColumn.put("townLike",searchColumn.get("third").toString().substring(0,6) + "%");
        } else if(searchColumn.get("second")!=null) {
            searchColumn.put("townLike",searchColumn.get("second").toString().substring(0,4) + "%");
        }
        // The main query uses the full filter map; after this the map is no longer needed for it.
        JSONArray listObjects = ctVillageTjMag.listObjectsAsJson(searchColumn, pageDesc);
        List<CtVillageTj> list = listObjects.toJavaList(CtVillageTj.class);

        // Each record triggers four more lookups, so a page of N records costs 4N extra queries.
        for(CtVillageTj ctVillageTj:list) {
            String ctid = ctVillageTj.getCtid();
            // Clearing drops every filter built above, so each lookup matches on ctid alone.
            searchColumn.clear();
            searchColumn.put("ctid", ctid);
            List<CtBuild> builds = ctBuildMag.listObjects(searchColumn,null);
            // Names are joined with a full-width comma; a village with no matching rows gets an
            // empty string.
            String bnameStr = builds.stream().map(p -> p.getBname()).collect(Collectors.joining("，"));
            List<CtHistoryElement> historyElements = ctHistoryElementMag.listObjects(searchColumn,null);
            String hnameStr = historyElements.stream().map(k -> k.getHname()).collect(Collectors.joining("，"));
            List<CtWorkmanship> ctWorkmanships = ctWorkmanshipMag.listObjects(searchColumn,null);
            String wameStr = ctWorkmanships.stream().map(p -> p.getWname()).collect(Collectors.joining("，"));
            List<CtCulturalHeritage> culturalHeritages = ctCulturalHeritageMag.listObjects(searchColumn,null);
            String chnameStr = culturalHeritages.stream().map(p -> p.getChName()).collect(Collectors.joining("，"));
            ctVillageTj.setbNameStr(bnameStr);
            ctVillageTj.sethNameStr(hnameStr);
            ctVillageTj.setwNameStr(wameStr);
            ctVillageTj.setChNameStr(chnameStr);
        }
        // A null filter serialises every property; when field is given, only the named CtVillageTj
        // properties are written.
        SimplePropertyPreFilter simplePropertyPreFilter = null;
        if (ObjectUtils.isNotEmpty(field)) {
            simplePropertyPreFilter = new SimplePropertyPreFilter(CtVillageTj.class, field);
        }
        // Without paging the bare list is written; with paging the list is sorted and wrapped with
        // the page descriptor under objList and pageDesc.
        if (null == pageDesc) {
            JsonResultUtils.writeSingleDataJson(list, response, simplePropertyPreFilter);
        } else {
            // The sort runs after the page was fetched, so it orders only this page by
            // administrativeVillage. A null administrativeVillage makes the comparator throw
            // NullPointerException.
            Collections.sort(list, Comparator.comparing(CtVillageTj::getAdministrativeVillage));
            ResponseMapData resData = new ResponseMapData();
            resData.addResponseData("objList", list);
            resData.addResponseData("pageDesc", pageDesc);
            JsonResultUtils.writeResponseDataAsJson(resData, response, simplePropertyPreFilter);
        }

    }
    /**
     * Counts per status code. Filters sent as an empty string or the text undefined reach the
     * manager as null rather than as text.
     */
    @RequestMapping(value = "/getStatusNum", method = RequestMethod.GET)
    public
    void getStatusNum( HttpServletRequest request,HttpServletResponse response){
        String applyYear = request.getParameter("applyYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");
        if("undefined".equals(applyYear) ||"".equals(applyYear)) {
            applyYear = null;
        }
        if("undefined".equals(second) ||"".equals(second)) {
            second = null;
        }
        if("undefined".equals(third) ||"".equals(third)) {
            third = null;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("applyYear",applyYear);
        map.put("second",second);
        map.put("third",third);
        JSONArray resArray = ctVillageTjMag.getStatusNum(map);
        // Every bgstatus dictionary entry appears in the output, starting at value 0 and taking
        // the query's value where its id equals a result's key. For example, id X with result
        // {key:X, value:3} ends with value "3" as a string. If several results share a key, the
        // last one wins.
        String bgstatus = CodeRepositoryUtil.getDictionaryAsJson("bgstatus");
        JSONArray jsonArray = JSONArray.parseArray(bgstatus);
        for (int i = 0;i<jsonArray.size();i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            jsonObject.put("value",0);
            for (int j = 0;j<resArray.size();j++) {
                JSONObject object = resArray.getJSONObject(j);
                if(jsonObject.getString("id").equals(object.getString("key"))) {
                    jsonObject.put("value",object.getString("value"));
                }
            }
        }
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(jsonArray), response);
    }

    /**
     * Uses the same filter handling as getStatusNum; the manager's array is returned unchanged.
     */
    @RequestMapping(value = "/getAreas", method = RequestMethod.GET)
      public
        void getAreas( HttpServletRequest request,HttpServletResponse response){
            String applyYear = request.getParameter("applyYear");
            String second = request.getParameter("second");
            String third = request.getParameter("third");
            if("undefined".equals(applyYear) ||"".equals(applyYear)) {
                applyYear = null;
            }
            if("undefined".equals(second) ||"".equals(second)) {
                second = null;
            }
            if("undefined".equals(third) ||"".equals(third)) {
                third = null;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("applyYear", applyYear);
            map.put("second", second);
            map.put("third", third);
            JSONArray resArray = ctVillageTjMag.getAreas(map);
            JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }
    /**
     * Uses the same filters; results are sorted by integer value, largest first, before
     * relabelling.
     */
    @RequestMapping(value = "/getBuildTimeArea", method = RequestMethod.GET)
    public
    void getBuildTimeArea( HttpServletRequest request,HttpServletResponse response){
        String applyYear = request.getParameter("applyYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");
        if("undefined".equals(applyYear) ||"".equals(applyYear)) {
            applyYear = null;
        }
        if("undefined".equals(second) ||"".equals(second)) {
            second = null;
        }
        if("undefined".equals(third) ||"".equals(third)) {
            third = null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("applyYear", applyYear);
        map.put("second", second);
        map.put("third", third);
        JSONArray resArray = ctVillageTjMag.getBuildTimeArea(map);
        // getIntValue yields 0 for a missing value, so such entries sort last.
        resArray.sort(Comparator.comparing(obj -> ((JSONObject) obj).getIntValue("value")).reversed());
        // Each result whose name equals a years dictionary id takes that entry's name. For
        // example, {name:X, value:5} with dictionary entry {id:X, name:Y} becomes {name:Y,
        // value:5}. Unmatched results keep their name, and the response is the sorted result
        // array, not the dictionary.
        String bgbuildTi = CodeRepositoryUtil.getDictionaryAsJson("years");
        JSONArray jsonArray = JSONArray.parseArray(bgbuildTi);
        for (int i = 0;i<jsonArray.size();i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            jsonObject.put("value",0);
            for (int j = 0;j<resArray.size();j++) {
                JSONObject object = resArray.getJSONObject(j);
                if(jsonObject.getString("id").equals(object.getString("name"))) {
                    object.put("value",object.getString("value"));
                    object.put("name",jsonObject.getString("name"));
                }
            }
        }
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }
    /**
     * Uses the same filters; results are ordered by value read as a double, smallest first.
     */
    @RequestMapping(value = "/getAreaNum", method = RequestMethod.GET)
    public
    void getAreaNum( HttpServletRequest request,HttpServletResponse response){
        String applyYear = request.getParameter("applyYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");
        if("undefined".equals(applyYear) ||"".equals(applyYear)) {
            applyYear = null;
        }
        if("undefined".equals(second) ||"".equals(second)) {
            second = null;
        }
        if("undefined".equals(third) ||"".equals(third)) {
            third = null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("applyYear", applyYear);
        map.put("second", second);
        map.put("third", third);
        JSONArray resArray = ctVillageTjMag.getAreaNum(map);
        resArray.sort(Comparator.comparing(obj -> ((JSONObject) obj).getDouble("value")));
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }
    //获取建筑和 历史要素的信息
    @RequestMapping(value = "/getBuildAndHistoryNum", method = RequestMethod.GET)
    public
    void getBuildAndHistoryNum( HttpServletRequest request,HttpServletResponse response){
        String applyYear = request.getParameter("applyYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");
        if("undefined".equals(applyYear) ||"".equals(applyYear)) {
            applyYear = null;
        }
        if("undefined".equals(second) ||"".equals(second)) {
            second = null;
        }
        if("undefined".equals(third) ||"".equals(third)) {
            third = null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("applyYear", applyYear);
        map.put("second", second);
        map.put("third", third);
        // After the shared filter handling, the manager's array is returned unchanged.
        JSONArray resArray = ctVillageTjMag.getBuildAndHistoryNum(map);
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }
    //获取手工艺和 非物质文化遗产信息
    @RequestMapping(value = "/getShipAndCulturalNum", method = RequestMethod.GET)
    public
    void getShipAndCulturalNum( HttpServletRequest request,HttpServletResponse response){
        String applyYear = request.getParameter("applyYear");
        String second = request.getParameter("second");
        String third = request.getParameter("third");
        if("undefined".equals(applyYear) ||"".equals(applyYear)) {
            applyYear = null;
        }
        if("undefined".equals(second) ||"".equals(second)) {
            second = null;
        }
        if("undefined".equals(third) ||"".equals(third)) {
            third = null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("applyYear", applyYear);
        map.put("second", second);
        map.put("third", third);
        // This is the same pass-through as getBuildAndHistoryNum, with the same three filters.
        JSONArray resArray = ctVillageTjMag.getShipAndCulturalNum(map);
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }
    /**
     * 获取传统村落详细信息
     *
     * @param ctid     传统村落id
     * @param response http响应
     */
    @RequestMapping(value = "/{ctid}", method = RequestMethod.GET)
    public
    void getCtVillageTj(@PathVariable String ctid,  HttpServletResponse response) {
        // ctid comes from the URL path, and the looked-up record is written as is, with no
        // property filter.
        CtVillageTj ctVillageTj = ctVillageTjMag.getObjectById(ctid);
        JsonResultUtils.writeSingleDataJson(ctVillageTj, response);
    }
}
