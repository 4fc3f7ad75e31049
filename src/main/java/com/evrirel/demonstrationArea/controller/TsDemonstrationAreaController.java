/*
 * Serves REST endpoints for demonstration area records keyed by daid, plus an audit step that
 * moves an area through workflow statuses. Each status change is also logged as a PmpWfRecord with
 * wmodule 10 through savePmp, on create or update when the status is XT and on every audit. Reads
 * turn the comma-separated town and administrative unit codes into display names and add two
 * village totals to the result. Delete removes, in order, the area's projects with their images,
 * the area's attachments, its workflow records and then the area itself.
 */
package com.evrirel.demonstrationArea.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.demonstrationArea.po.TsAreaProject;
import com.evrirel.demonstrationArea.po.TsDemonstrationArea;
import com.evrirel.demonstrationArea.service.TsAreaProjectManager;
import com.evrirel.demonstrationArea.service.TsDemonstrationAreaManager;
import com.evrirel.utils.controller.PmpWfRecordController;
import com.evrirel.utils.po.Attachment;
import com.evrirel.utils.po.Images2;
import com.evrirel.utils.po.PmpWfRecord;
import com.evrirel.utils.service.AttachmentManager;
import com.evrirel.utils.service.Images2Manager;
import com.evrirel.utils.service.PmpWfRecordManager;
import com.evrirel.utils.util.StringUtil;

import java.util.Arrays;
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
@RequestMapping("/demonstrationArea/tsdemonstrationarea")
public class TsDemonstrationAreaController extends BaseController {
    private static final Log log = LogFactory.getLog(TsDemonstrationAreaController.class);
    private static final long serialVersionUID = 1L;

    @Resource
    private TsDemonstrationAreaManager tsDemonstrationAreaMag;
    @Resource
    private CommonController commonController;
    /**
     * Workflow records are saved through this controller's savePmpWfRecord, and pmpWfRecordManager
     * is used only to delete them by wid.
     */
    @Resource
    private PmpWfRecordController pmpWfRecordController;
    @Resource
    private TsAreaProjectManager tsAreaProjectMag;
    @Resource
    private Images2Manager images2Manager;
    @Resource
    private AttachmentManager attachmentManager;
    @Resource
    private PmpWfRecordManager pmpWfRecordManager;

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
        // The attribute is set on the request before selfCollectRequestParameters runs.
        request.setAttribute("addUserCodes","T");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        String reSearch = (String) searchColumn.get("reSearch");
        String status = (String) searchColumn.get("status");
        request.getParameter("status");
        // When neither status nor reSearch is given, the status filter falls back to the intStatus
        // parameter, which may itself be absent and then puts null in.
        if (StringUtils.isBlank(status) && StringUtils.isBlank(reSearch)) {
            String intStatus = (String) searchColumn.get("intStatus");
            searchColumn.put("status", intStatus);
        }

        // third is checked before second: third "330102001" gives unitLike "330102%", second
        // "3301xx" gives "3301%". The value must have at least 6 or 4 characters, or substring
        // throws.
        if (searchColumn.get("third") != null) {
            searchColumn.put("unitLike", searchColumn.get("third").toString().substring(0, 6) + "%");
        } else if (searchColumn.get("second") != null) {
            searchColumn.put("unitLike", searchColumn.get("second").toString().substring(0, 4) + "%");
        }

        JSONArray jsonArray = tsDemonstrationAreaMag.listObjectsAsJson(searchColumn, pageDesc);
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // towns and administratives must be present in every row, because getString on a
            // missing key returns null and the split would then fail.
            String[] townsArr = jsonObject.getString("towns").split(",");
            String[] administrativesArr = jsonObject.getString("administratives").split(",");
            // Arrays.toString with the brackets removed joins the names with ", ", so ["A","B"]
            // becomes "A, B".
            jsonObject.put("townsName", Arrays.toString(commonController.getUnitNames(townsArr)).replace("[", "").replace("]", ""));
            jsonObject.put("administrativesName", Arrays.toString(commonController.getUnitNames(administrativesArr)).replace("[", "").replace("]", ""));
            // getIntValue counts a missing zn as 0, so zn1=2, zn2=3 and no zn3 give xzVillageTotal
            // 5; zn1 to zn3 add up to xzVillageTotal and zn4 to zn6 to sfqVillageTotal.
            jsonObject.put("xzVillageTotal", jsonObject.getIntValue("zn1") + jsonObject.getIntValue("zn2") + jsonObject.getIntValue("zn3"));
            jsonObject.put("sfqVillageTotal", jsonObject.getIntValue("zn4") + jsonObject.getIntValue("zn5") + jsonObject.getIntValue("zn6"));
        }

        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", jsonArray);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * 根据ID获取对象
     *
     * @param daid
     * @param response
     */
    @RequestMapping(value = "/{daid}", method = RequestMethod.GET)
    public void getTsDemonstrationArea(@PathVariable String daid, HttpServletResponse response) {
        // The record must exist and have towns and administratives set, since nothing here checks
        // for null before the split.
        TsDemonstrationArea tsDemonstrationArea = tsDemonstrationAreaMag.getObjectById(daid);
        String[] townsArr = tsDemonstrationArea.getTowns().split(",");
        String[] administrativesArr = tsDemonstrationArea.getAdministratives().split(",");
        // The totals and names are computed the same way as in list, but here they are set on the
        // entity and not on a JSON row.
        tsDemonstrationArea.setXzVillageTotal(tsDemonstrationArea.getZn1() + tsDemonstrationArea.getZn2() + tsDemonstrationArea.getZn3());
        tsDemonstrationArea.setSfqVillageTotal(tsDemonstrationArea.getZn4() + tsDemonstrationArea.getZn5() + tsDemonstrationArea.getZn6());

        tsDemonstrationArea.setTownsName(Arrays.toString(commonController.getUnitNames(townsArr)).replace("[","").replace("]",""));
        tsDemonstrationArea.setAdministrativesName(Arrays.toString(commonController.getUnitNames(administrativesArr)).replace("[","").replace("]",""));
        JsonResultUtils.writeSingleDataJson(tsDemonstrationArea, response);
    }

    /**
     * 创建对象
     */
    @RequestMapping(method = RequestMethod.POST)
    public void createTsDemonstrationArea(@Valid TsDemonstrationArea tsDemonstrationArea, HttpServletRequest request, HttpServletResponse response) {
        // Any exception in the save or in the workflow record is caught and reported as isOk false
        // with its message, so the client always gets a JSON answer.
        JSONObject jsonObject = new JSONObject();
        try {
            DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
            JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(),request);
            tsDemonstrationArea.setUserCode(loginUser.getUserCode());
            tsDemonstrationArea.setUserName(loginUser.getUserInfo().getString("userName"));
            tsDemonstrationArea.setUnitCode(loginUser.getCurrentUnitCode());
            tsDemonstrationArea.setUnitName(unitinfo.getString("unitName"));
            tsDemonstrationArea.setCreatetime(new Date());
            tsDemonstrationArea.setUpdatetime(new Date());
            tsDemonstrationArea.setDname(StringUtil.replace(tsDemonstrationArea.getDname()));
            tsDemonstrationArea.setObjectiveAndTiming(StringUtil.replace(tsDemonstrationArea.getObjectiveAndTiming()));
            tsDemonstrationAreaMag.saveNewObject(tsDemonstrationArea);
            // Only status XT writes a workflow record, with ideaCode 01. It runs after
            // saveNewObject and reads daid from that same saved object.
            if ("XT".equals(tsDemonstrationArea.getStatus())) {
                savePmp(tsDemonstrationArea.getDaid(), tsDemonstrationArea.getStatus(), "区县提交", "01", request, response);
            }
            jsonObject.put("isOk",true);
        } catch (Exception e) {
            jsonObject.put("isOk",false);
            jsonObject.put("msg",e.getMessage());
            e.printStackTrace();
        }
        // One JSON object is written for both success and failure; the HTTP status is not changed.
        JsonResultUtils.writeSingleDataJson(jsonObject, response);
    }

    /**
     * 根据ID删除对象
     *
     * @param daid
     * @param response
     * @return
     */
    @RequestMapping(value = "/{daid}", method = RequestMethod.DELETE)
    public JSONObject deleteTsDemonstrationArea(@PathVariable String daid, HttpServletResponse response) {
        JSONObject obj = new JSONObject();
        if (StringUtils.isNotBlank(daid)) {
            try {

                Map<String, Object> map = new HashMap<>();
                // Map keys emodule 2 and eid apid, set per project inside the loop, are the same
                // key that TsAreaProjectController uses for project images.
                List<TsAreaProject> tsAreaProjects = tsAreaProjectMag.listObjectsByProperty("daid", daid);
                if (tsAreaProjects != null && tsAreaProjects.size() > 0) {
                    for (TsAreaProject tsAreaProject : tsAreaProjects) {
                        tsAreaProjectMag.deleteObject(tsAreaProject);
                        map.put("emodule", 2L);
                        map.put("eid", tsAreaProject.getApid());
                        List<Images2> images2s = images2Manager.listObjects(map);
                        if (images2s != null && images2s.size() > 0) {
                            for (Images2 images2 : images2s) {
                                images2Manager.deleteObject(images2);
                            }
                        }
                    }
                }
                //删除附件
                map.clear();
                // Attachments of an area use emodule 8 with the daid as eid. The clear before it
                // removes the project eid left over from the loop.
                map.put("emodule", 8L);
                map.put("eid", daid);
                List<Attachment> attachments = attachmentManager.listObjects(map);
                if (attachments != null && attachments.size() > 0) {
                    for (Attachment attachment : attachments) {
                        attachmentManager.deleteObject(attachment);
                    }
                }


                //删除PmpWfRecord
                pmpWfRecordManager.deleteByWid(daid);

                //删除主表
                tsDemonstrationAreaMag.deleteObjectById(daid);
                // isOk true is set only after every dependent delete and the main delete have
                // finished without an exception.
                obj.put("isOk", true);
                obj.put("wid", daid);
            } catch (Exception e) {
                obj.put("isOk", false);
                obj.put("msg", "数据删除异常，原因：" + e.getMessage());
                obj.put("wid", daid);
            }
        }
        return obj;
    }

    /**
     * 更新对象
     *
     * @param daid
     * @param tsDemonstrationArea
     * @param response
     */
    @RequestMapping(value = "/{daid}", method = RequestMethod.PUT)
    public void updateTsDemonstrationArea(@PathVariable String daid, @Valid TsDemonstrationArea tsDemonstrationArea, HttpServletRequest request, HttpServletResponse response) {
        JSONObject jsonObject = new JSONObject();

        try {
            // As on create, any exception here is turned into isOk false with its message.
            TsDemonstrationArea dbTsDemonstrationArea = tsDemonstrationAreaMag.getObjectById(daid);
            if (null != dbTsDemonstrationArea) {
                dbTsDemonstrationArea.copy(tsDemonstrationArea);
                dbTsDemonstrationArea.setUpdatetime(new Date());
                dbTsDemonstrationArea.setDname(StringUtil.replace(dbTsDemonstrationArea.getDname()));
                dbTsDemonstrationArea.setObjectiveAndTiming(StringUtil.replace(dbTsDemonstrationArea.getObjectiveAndTiming()));
                tsDemonstrationAreaMag.mergeObject(dbTsDemonstrationArea);
                // The status and daid here come from the submitted object, not from the stored
                // record or the path daid.
                if ("XT".equals(tsDemonstrationArea.getStatus())) {
                    savePmp(tsDemonstrationArea.getDaid(), tsDemonstrationArea.getStatus(), "区县提交", "01", request, response);
                }
            } else {
                // The early return keeps the final writeSingleDataJson from writing a second body
                // after the error message.
                JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
                return;
            }
            jsonObject.put("isOk", true);
        } catch (Exception e) {
            jsonObject.put("isOk", false);
            jsonObject.put("msg", e.getMessage());
            e.printStackTrace();
        }
        JsonResultUtils.writeSingleDataJson(jsonObject, response);
    }

    /**
     * 审核
     *
     * @param field
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/audit", method = RequestMethod.POST)
    public String audit(String[] field, HttpServletRequest request, HttpServletResponse response) {
        String status = request.getParameter("status");//B 不通过
        String daid = request.getParameter("daid");
        String shyj = request.getParameter("shyj");
        // ideaCode stays null, and the status is not set, for any unit type that no branch below
        // covers.
        String ideaCode = null;
        TsDemonstrationArea tsDemonstrationArea = new TsDemonstrationArea();
        tsDemonstrationArea.setDaid(daid);
        JSONObject loginUserUnitInfo = commonController.getLoginUserUnitInfo(request);
        String unitType = loginUserUnitInfo.getString("unitType");

        // Rejection B sets status TH with ideaCode 15, 14 or 13 for unitType 1, 2 or 3. Approval
        // sets WC with 10 for unitType 1 and ST with 12 for unitType 2. For example, unitType 2
        // approving gives ST with 12.
        if ("B".equals(status)) {
            tsDemonstrationArea.setStatus("TH");
            if ("1".equals(unitType)) {
                ideaCode = "15";
            } else if ("2".equals(unitType)) {
                ideaCode = "14";
            } else if ("3".equals(unitType)) {
                ideaCode = "13";
            }
        } else {
            if ("1".equals(unitType)) {
                tsDemonstrationArea.setStatus("WC");
                ideaCode = "10";
            } else if ("2".equals(unitType)) {
                tsDemonstrationArea.setStatus("ST");
                ideaCode = "12";
            }
        }
        // A new object that holds only daid and status is merged, not the stored record.
        tsDemonstrationAreaMag.mergeObject(tsDemonstrationArea);
        savePmp(daid, tsDemonstrationArea.getStatus(), shyj, ideaCode, request, response);
        // "T" is returned whatever the outcome of the merge and the workflow record.
        return "T";
    }


    /**
     * Builds a workflow record with wid daid, wmodule 10, the given status, the given opinion text
     * as wcontent and the given ideaCode, then hands it to PmpWfRecordController with the current
     * request and response.
     */
    private void savePmp(String daid, String status, String shyj, String ideaCode
            , HttpServletRequest request, HttpServletResponse response) {
        PmpWfRecord pmpWfRecord = new PmpWfRecord();
        pmpWfRecord.setWid(daid);
        pmpWfRecord.setWmodule(10);
        pmpWfRecord.setStatus(status);
        pmpWfRecord.setWcontent(shyj);
        pmpWfRecord.setIdeaCode(ideaCode);
        pmpWfRecordController.savePmpWfRecord(pmpWfRecord, request, response);
    }

}
