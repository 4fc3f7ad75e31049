/*
 * Handles template definitions keyed by a numeric ctype over REST through TemDefinitionManager.
 * Listing is always sorted by corder. Create stamps the new definition with the logged-in user,
 * that user's current unit, and creation and update times before saving it as new. Update copies
 * the request values onto the stored definition and refreshes its update time.
 */
package com.evrirel.check.controller;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.TemDefinition;
import com.evrirel.check.service.TemDefinitionManager;
import com.evrirel.common.controller.CommonController;

import java.util.Date;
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

/**
 * <p>Description: 模板定义 前端控制器</p>
 *
 */
@RestController
    @RequestMapping("/check/temdefinition")
    public class TemDefinitionController extends BaseController   {

    private static final Log log = LogFactory.getLog(TemDefinitionController.class);

    private static final long serialVersionUID = 1L;


    @Resource
    private TemDefinitionManager temDefinitionMag;
    @Resource
    private CommonController commonController;



    @RequestMapping(method = RequestMethod.GET)
    public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // put replaces any sort key collected from the request, so the client cannot choose
        // another sort column.
        searchColumn.put("sort","corder");
        List<TemDefinition> listObjects = temDefinitionMag.listObjects(searchColumn,pageDesc);
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList",listObjects);
        resData.addResponseData("pageDesc",pageDesc);
        return resData;
    }


    @RequestMapping(value = "/{ctype}", method = RequestMethod.GET)
    public void getTemDefinition(@PathVariable Long ctype, HttpServletResponse response) {
        TemDefinition temDefinition = temDefinitionMag.getObjectById(ctype);
        JsonResultUtils.writeSingleDataJson(temDefinition, response);
    }

    @RequestMapping(method = RequestMethod.POST)
    public void createTemDefinition(@Valid TemDefinition temDefinition, HttpServletRequest request,HttpServletResponse response) {
        // User and unit fields are overwritten from the logged-in user rather than taken from the
        // request. The unit name is looked up from the user's current unit code through
        // CommonController.
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(),request);
        temDefinition.setUserCode(loginUser.getUserCode());
        temDefinition.setUserName(loginUser.getUserInfo().getString("userName"));
        temDefinition.setUnitCode(loginUser.getCurrentUnitCode());
        temDefinition.setUnitName(unitinfo.getString("unitName"));
        // These are two separate new Date() calls, so createtime and updatetime can differ by a
        // few milliseconds.
        temDefinition.setCreatetime(new Date());
        temDefinition.setUpdatetime(new Date());
        temDefinitionMag.saveNewObject(temDefinition);
        // Replies with an empty-string data payload rather than the blank body the other handlers
        // write.
        JsonResultUtils.writeSingleDataJson("",response);
    }

    @RequestMapping(value = "/{ctype}", method = RequestMethod.DELETE)
    public void deleteTemDefinition(@PathVariable Long ctype, HttpServletResponse response) {
        // Deletes by ctype with no existence check, then writes the blank body.
        temDefinitionMag.deleteObjectById(ctype);
        JsonResultUtils.writeBlankJson(response);
    }

    @RequestMapping(value = "/{ctype}", method = RequestMethod.PUT)
    public void updateTemDefinition(@PathVariable Long ctype, @Valid TemDefinition temDefinition, HttpServletResponse response) {
        TemDefinition dbTemDefinition = temDefinitionMag.getObjectById(ctype);
        if (null != dbTemDefinition) {
            dbTemDefinition.copy(temDefinition);
            // updatetime is set after copy so the copied request values cannot replace the fresh
            // timestamp.
            dbTemDefinition.setUpdatetime(new Date());
            temDefinitionMag.mergeObject(dbTemDefinition);
            JsonResultUtils.writeBlankJson(response);
        } else {
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }

}
