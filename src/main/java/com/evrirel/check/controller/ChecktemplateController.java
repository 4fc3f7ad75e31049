/*
 * Handles check templates over REST, covering listing, fetching by cid, creating, updating and
 * deleting, all through ChecktemplateManager. Listing can be unpaged and limited to valid
 * templates. When a project id is given, each returned template is enriched with that project's
 * scores from ProjectcheckitemManager. Create and update both end in mergeObject, and create picks
 * a sort position from how many templates share its ctype.
 */
package com.evrirel.check.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Checktemplate;
import com.evrirel.check.po.Projectcheckitem;
import com.evrirel.check.service.ChecktemplateManager;
import com.evrirel.check.service.ProjectcheckitemManager;
import com.evrirel.common.controller.CommonController;
import com.evrirel.utils.service.AttachmentManager;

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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Description: 绩效检查模板表 前端控制器</p>
 *
 */
@RestController
    @RequestMapping("/check/checktemplate")
    public class ChecktemplateController extends BaseController   {

    private static final Log log = LogFactory.getLog(ChecktemplateController.class);

    private static final long serialVersionUID = 1L;


    @Resource
    private ChecktemplateManager checktemplateMag;

    @Resource
    private CommonController commonController;
    @Resource
    private ProjectcheckitemManager projectcheckitemMag;
    @Resource
    private AttachmentManager attachmentManager;


    @RequestMapping(method = RequestMethod.GET)
    public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
        // Request parameters are collected into the search map that drives the query; the keys
        // added below go into that same map.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        String isPage = request.getParameter("isPage");
        String pid = request.getParameter("pid");
        // isPage=f turns paging off and adds isvalid=1. Any other value, or none, keeps paging and
        // adds no isvalid filter of its own.
        if("f".equals(isPage)){
            pageDesc=null;
            searchColumn.put("isvalid","1");
        }

        JSONArray jarr = checktemplateMag.listObjectsAsJson(searchColumn,pageDesc);
        // With a pid, each template row triggers one extra query for the project item matching
        // that pid and cid; for example, 20 templates cost 20 lookups. Only the first match is
        // used, and rows without a match get no score keys.
        if (StringUtils.isNotBlank(pid)){
            for (int i=0;i<jarr.size();i++){
                JSONObject jsonObject = jarr.getJSONObject(i);
                String cid = jsonObject.getString("cid");
                Map<String,Object> map = new HashMap<>();
                map.put("pid",pid);
                map.put("cid",cid);
                List<Projectcheckitem> projectcheckitems = projectcheckitemMag.listObjects(map);
                if (projectcheckitems != null && projectcheckitems.size() >0 ){
                    Projectcheckitem projectcheckitem = projectcheckitems.get(0);
                    // Null scores become empty strings, so the client always sees the score keys
                    // once a match exists.
                    jsonObject.put("xscore", projectcheckitem.getXscore()!=null?projectcheckitem.getXscore():"");
                    jsonObject.put("sscore", projectcheckitem.getSscore()!=null?projectcheckitem.getSscore():"");
                    jsonObject.put("pscore", projectcheckitem.getPscore()!=null?projectcheckitem.getPscore():"");
                    jsonObject.put("dscore", projectcheckitem.getDscore()!=null?projectcheckitem.getDscore():"");
                    jsonObject.put("piid",projectcheckitem.getPiid());
                }

            }
        }
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList",jarr);
        // pageDesc is null here when paging was turned off above.
        resData.addResponseData("pageDesc",pageDesc);
        return resData;
    }


    @RequestMapping(value = "/{cid}", method = RequestMethod.GET)
    public void getChecktemplate(@PathVariable String cid, HttpServletResponse response) {
        Checktemplate checktemplate = checktemplateMag.getObjectById(cid);
        JsonResultUtils.writeSingleDataJson(checktemplate, response);
    }

    @RequestMapping(method = RequestMethod.POST)
    public void createChecktemplate(@Valid Checktemplate checktemplate, HttpServletResponse response) {
        String cid = checktemplate.getCid();
        // A blank cid marks a create. The cid is normalised to null, and the template is placed
        // after the others of its ctype; for example, 3 existing templates give sorts 4.0.
        if (StringUtils.isBlank(cid)) {
            checktemplate.setCid(null);
            Map<String,Object> map = new HashMap<>();
            map.put("ctype",checktemplate.getCtype());
            List<Checktemplate> checktemplates = checktemplateMag.listObjects(map);
            checktemplate.setSorts(checktemplates.size()+1d);
        }
        // A supplied cid skips the sort calculation and goes straight to mergeObject with the
        // client's values.
        checktemplateMag.mergeObject(checktemplate);
        JsonResultUtils.writeBlankJson(response);
    }

    @RequestMapping(value = "/{cid}", method = RequestMethod.DELETE)
    public void deleteChecktemplate(@PathVariable String cid, HttpServletResponse response) {
        // A blank cid deletes nothing but still answers with the blank success body.
        if (StringUtils.isNotBlank(cid)) {
            checktemplateMag.deleteObjectById(cid);
        }
        JsonResultUtils.writeBlankJson(response);
    }

    @RequestMapping(value = "/{cid}", method = RequestMethod.PUT)
    public void updateChecktemplate(@PathVariable String cid, @Valid Checktemplate checktemplate, HttpServletResponse response) {
        // Update loads the stored entity, copies the request values onto it, then merges; an
        // unknown cid gets an error message instead.
        Checktemplate dbChecktemplate = checktemplateMag.getObjectById(cid);
        if (null != dbChecktemplate) {
            dbChecktemplate.copy(checktemplate);
            checktemplateMag.mergeObject(dbChecktemplate);
            JsonResultUtils.writeBlankJson(response);
        } else {
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }

}
