/*
 * Manages a project's check items, each holding the scores for one check template within one
 * project. Listing, fetching, updating and deleting are single calls to ProjectcheckitemManager.
 * Create takes a JSON array of items for one pid and merges each one, so a single POST can insert
 * new items and update existing ones together. The piid path value is the key for single-item
 * operations.
 */
package com.evrirel.check.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Projectcheckitem;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.check.service.ProjectcheckitemManager;
import com.evrirel.common.controller.CommonController;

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
 * <p>Description: 项目 绩效检查项目表 前端控制器</p>
 *
 */
@RestController
    @RequestMapping("/check/projectcheckitem")
    public class ProjectcheckitemController extends BaseController   {

    private static final Log log = LogFactory.getLog(ProjectcheckitemController.class);

    private static final long serialVersionUID = 1L;


    @Resource
    private ProjectcheckitemManager projectcheckitemMag;
    @Resource
    private CommonController commonController;
    @Resource
    private ProjectcheckManager projectcheckMag;



    @RequestMapping(method = RequestMethod.GET)
    public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
        // Request parameters become the search map, and the PageDesc bound from the request is
        // passed through for paging.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        List<Projectcheckitem> listObjects = projectcheckitemMag.listObjects(searchColumn,pageDesc);
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList",listObjects);
        resData.addResponseData("pageDesc",pageDesc);
        return resData;
    }


    @RequestMapping(value = "/{piid}", method = RequestMethod.GET)
    public void getProjectcheckitem(@PathVariable String piid, HttpServletResponse response) {
        Projectcheckitem projectcheckitem = projectcheckitemMag.getObjectById(piid);
        JsonResultUtils.writeSingleDataJson(projectcheckitem, response);
    }


    @RequestMapping(value = "/{piid}", method = RequestMethod.DELETE)
    public void deleteProjectcheckitem(@PathVariable String piid, HttpServletResponse response) {
        // Deletes by piid as given, then writes the blank success body.
        projectcheckitemMag.deleteObjectById(piid);
        JsonResultUtils.writeBlankJson(response);
    }

    @RequestMapping(value = "/{piid}", method = RequestMethod.PUT)
    public void updateProjectcheckitem(@PathVariable String piid, @Valid Projectcheckitem projectcheckitem, HttpServletResponse response) {
        // Load-then-copy update; a piid with no stored item yields an error message rather than
        // creating one.
        Projectcheckitem dbProjectcheckitem = projectcheckitemMag.getObjectById(piid);
        if (null != dbProjectcheckitem) {
            dbProjectcheckitem.copy(projectcheckitem);
            projectcheckitemMag.mergeObject(dbProjectcheckitem);
            JsonResultUtils.writeBlankJson(response);
        } else {
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }

    @RequestMapping(method = RequestMethod.POST)
    public void createProjectcheckitem(HttpServletRequest request, HttpServletResponse response) {
        // list is a JSON array string of items, and pid is the project they belong to. An empty
        // array or a blank pid saves nothing, yet the blank success body is still written.
        String list = request.getParameter("list");
        String pid =request.getParameter("pid");
        JSONArray arr =  JSONArray.parseArray(list);
        saveProjectcheckitem(arr,pid);
        JsonResultUtils.writeBlankJson(response);
    }

    private void saveProjectcheckitem(JSONArray arr, String pid) {
        // Each element is turned into a new Projectcheckitem and merged, one manager call per
        // element; for example, a three-element list causes three merges.
        if (arr != null && arr.size() > 0 && StringUtils.isNotBlank(pid)){
            for(int i=0;i<arr.size();i++){
                JSONObject obj = arr.getJSONObject(i);
                Projectcheckitem projectcheckitem = new Projectcheckitem();
                // piid and cid are cast rather than converted, so a numeric piid in the JSON would
                // throw ClassCastException.
                String piid =(String) obj.get("piid");
                String cid = (String)obj.get("cid");
                // Only xscore, sscore and pscore are read, and a missing score key yields null.
                // dscore is never set on the built item.
                Double xscore = obj.getDouble("xscore");
                projectcheckitem.setXscore(xscore);
                Double sscore = obj.getDouble("sscore");
                projectcheckitem.setSscore(sscore);
                Double pscore = obj.getDouble("pscore");
                projectcheckitem.setPscore(pscore);
                // A blank piid is replaced by null so an empty string is not carried into the
                // merge as a key; a non-blank piid names the item to merge into.
                if (StringUtils.isBlank(piid)){
                    projectcheckitem.setPiid(null);
                }else {
                    projectcheckitem.setPiid(piid);
                }
                // pid comes from the request parameter, not from the element, so every item in one
                // POST belongs to the same project.
                projectcheckitem.setPid(pid);
                projectcheckitem.setCid(cid);
                projectcheckitemMag.mergeObject(projectcheckitem);
            }
        }
    }

}
