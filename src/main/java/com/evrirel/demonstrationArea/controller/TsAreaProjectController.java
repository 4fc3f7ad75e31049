/*
 * Serves REST endpoints to list, read, create, update and delete area project records, each keyed
 * by apid. All reads and writes go through TsAreaProjectManager, and CommonController supplies the
 * collected search parameters and the creator's unit details. Create and update run four free-text
 * fields through StringUtil.replace before saving. Delete first removes the project's Images2
 * rows, found by emodule 2 and eid apid, and then removes the project itself.
 */
package com.evrirel.demonstrationArea.controller;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.demonstrationArea.po.TsAreaProject;
import com.evrirel.demonstrationArea.service.TsAreaProjectManager;
import com.evrirel.utils.po.Images2;
import com.evrirel.utils.service.Images2Manager;
import com.evrirel.utils.util.StringUtil;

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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/demonstrationArea/tsareaproject")
public class TsAreaProjectController extends BaseController {
    private static final Log log = LogFactory.getLog(TsAreaProjectController.class);
    private static final long serialVersionUID = 1L;

    @Resource
    private TsAreaProjectManager tsAreaProjectMag;

    @Resource
    private CommonController commonController;

    @Resource
    private Images2Manager images2Manager;

    /**
     * 查询
     *
     * @param field
     * @param pageDesc
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMapData list(String[] field, PageDesc pageDesc,
                                HttpServletRequest request, HttpServletResponse response) {
        // Every filter comes from the request as gathered by CommonController, so a new filter
        // needs no new method parameter.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        List<TsAreaProject> listObjects = tsAreaProjectMag.listObjects(searchColumn, pageDesc);
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        // The same pageDesc object that was handed to listObjects goes back to the client, so the
        // client sees whatever paging state it holds after the query.
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * 根据ID获取对象
     *
     * @param apid
     * @param response
     */
    @RequestMapping(value = "/{apid}", method = RequestMethod.GET)
    public void getTsAreaProject(@PathVariable String apid, HttpServletResponse response) {
        TsAreaProject tsAreaProject = tsAreaProjectMag.getObjectById(apid);
        JsonResultUtils.writeSingleDataJson(tsAreaProject, response);
    }

    /**
     *
     * 创建对象
     */
    @RequestMapping(method = RequestMethod.POST)
    public void createTsAreaProject(@Valid TsAreaProject tsAreaProject, HttpServletRequest request, HttpServletResponse response) {
        // The owner and unit fields come from the logged-in user, not from the submitted form, so
        // a client cannot pick another owner.
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(),request);
        tsAreaProject.setUserCode(loginUser.getUserCode());
        tsAreaProject.setUserName(loginUser.getUserInfo().getString("userName"));
        tsAreaProject.setUnitCode(loginUser.getCurrentUnitCode());
        tsAreaProject.setUnitName(unitinfo.getString("unitName"));
        // createtime and updatetime come from two separate new Date() calls, so they may differ by
        // a few milliseconds.
        tsAreaProject.setCreatetime(new Date());
        tsAreaProject.setUpdatetime(new Date());
        // Pcontent, pname, constructionUnit and buildUnit are the four text fields passed through
        // StringUtil.replace; update repeats the same four, so a new text field must be added in
        // both places.
        tsAreaProject.setPcontent(StringUtil.replace(tsAreaProject.getPcontent()));
        tsAreaProject.setPname(StringUtil.replace(tsAreaProject.getPname()));
        tsAreaProject.setConstructionUnit(StringUtil.replace(tsAreaProject.getConstructionUnit()));
        tsAreaProject.setBuildUnit(StringUtil.replace(tsAreaProject.getBuildUnit()));

        tsAreaProjectMag.saveNewObject(tsAreaProject);
        // Success answers with an empty string as data, and the new apid is not sent back.
        JsonResultUtils.writeSingleDataJson("", response);
    }

    /**
     * 根据ID删除对象
     *
     * @param apid
     * @param response
     * @return
     */
    @RequestMapping(value = "/{apid}", method = RequestMethod.DELETE)
    public JSONObject deleteTsAreaProject(@PathVariable String apid, HttpServletResponse response) {
        JSONObject obj = new JSONObject();
        // With a blank apid nothing is deleted and the empty JSON object goes back, so there is no
        // isOk key at all.
        if (StringUtils.isNotBlank(apid)) {
            try {
                Map<String,Object> map = new HashMap<>();
                // The key emodule 2 plus eid apid finds the images of a project;
                // TsDemonstrationAreaController uses the same key when it deletes the projects of
                // an area.
                map.put("emodule",2L);
                map.put("eid",apid);
                List<Images2> images2s = images2Manager.listObjects(map);
                if (images2s != null && images2s.size() > 0) {
                    for (Images2 images2 : images2s) {
                        images2Manager.deleteObject(images2);
                    }
                }
                // The images are removed before the project row, and any exception in either step
                // is turned into isOk false.
                tsAreaProjectMag.deleteObjectById(apid);
                obj.put("isOk", true);
                obj.put("wid", apid);
            } catch (Exception e) {
                // The client gets the exception text after a fixed prefix, and wid echoes the apid
                // that was asked for.
                obj.put("isOk", false);
                obj.put("msg", "数据删除异常，原因：" + e.getMessage());
                obj.put("wid", apid);
            }
        }
        return obj;
    }

    /**
     * 更新对象
     *
     * @param apid
     * @param tsAreaProject
     * @param response
     */
    @RequestMapping(value = "/{apid}", method = RequestMethod.PUT)
    public void updateTsAreaProject(@PathVariable String apid, @Valid TsAreaProject tsAreaProject, HttpServletResponse response) {
        // The update starts from the stored record, so fields that copy leaves alone keep their
        // database values.
        TsAreaProject dbTsAreaProject = tsAreaProjectMag.getObjectById(apid);
        if (null != dbTsAreaProject) {
            dbTsAreaProject.copy(tsAreaProject);
            dbTsAreaProject.setUpdatetime(new Date());
            // The four text fields go through StringUtil.replace again after copy, because copy
            // can bring unprocessed values over from the request.
            dbTsAreaProject.setPname(StringUtil.replace(dbTsAreaProject.getPname()));
            dbTsAreaProject.setConstructionUnit(StringUtil.replace(dbTsAreaProject.getConstructionUnit()));
            dbTsAreaProject.setBuildUnit(StringUtil.replace(dbTsAreaProject.getBuildUnit()));
            dbTsAreaProject.setPcontent(StringUtil.replace(dbTsAreaProject.getPcontent()));
            tsAreaProjectMag.mergeObject(dbTsAreaProject);
            // Success writes an empty JSON body, while a missing apid writes an error message
            // instead.
            JsonResultUtils.writeBlankJson(response);
        } else
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
    }

}
