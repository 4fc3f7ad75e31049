/*
 * Serves yearly task assignment records over HTTP under /task/taskassignment, keyed by a district
 * unit code and a year (tyear). Read endpoints query the VTaskassignmentManager view with a map of
 * tyear and districtcode1. Some of them then match the results in memory against the unit list
 * from CommonController's cache, so that every unit gets a row and detailnum defaults to 0. Write
 * endpoints go through TaskassignmentManager: saveSubTasks updates or inserts rows in bulk,
 * createTaskassignment adds one record per district and year, and deleteTasks clears a year for
 * each unit listed under a district. list2 returns an encrypted, Base64-encoded task list, but
 * only when the caller passes the DataExchangeSaveController.securityData check.
 */
package com.evrirel.task.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.StaticVariable;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.controller.DataExchangeSaveController;
import com.evrirel.task.po.Taskassignment;
import com.evrirel.task.po.VTaskassignment;
import com.evrirel.task.service.TaskassignmentManager;
import com.evrirel.task.service.VTaskassignmentManager;

import java.util.Calendar;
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
@RequestMapping(value = "/task/taskassignment")
public class TaskassignmentController extends BaseController {

    private static final Log log = LogFactory.getLog(TaskassignmentController.class);
    private static final long serialVersionUID = 1L;

    @Resource
    private TaskassignmentManager taskassignmentMag;

    @Resource
    private VTaskassignmentManager vTaskassignmentManager;

    @Resource
    private CommonController commonController;

    @Resource
    private SysUnitManager sysUnitManager;

    /**
     * Lists assignment view rows for one unit and year, defaulting to the caller's current unit
     * and the current calendar year; pageDesc is not used by the query and is returned as
     * received.
     */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {

        String currentUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // The three unit overrides are applied in order and the last one present wins, e.g.
        // second=A and fourth=C query unit C; without any of them the login unit is used.
        if (searchColumn.containsKey("second"))
            currentUnitCode = searchColumn.get("second").toString();
        if (searchColumn.containsKey("third"))
            currentUnitCode = searchColumn.get("third").toString();
        if (searchColumn.containsKey("fourth"))
            currentUnitCode = searchColumn.get("fourth").toString();
        Object tyear = searchColumn.get("tyear");
        String unitName = (String) searchColumn.get("unitName");
        // The fallback year is an Integer from Calendar, while a year sent in the request stays
        // whatever type the parameter collector produced; both go into the query map unchanged.
        if (tyear == null) {
            Calendar calendar = Calendar.getInstance();
            tyear = calendar.get(calendar.YEAR);
            searchColumn.put("tyear", tyear);
        }
        commonController.listSelfAndSubUnitsOfCache(currentUnitCode);
        Map<String, Object> queryMap = new HashMap<String, Object>();
        queryMap.put("tyear", tyear);
        queryMap.put("districtcode1", currentUnitCode);
        // Asks the manager to order rows by unitCode.
        queryMap.put("sort", "unitCode");

        List<VTaskassignment> vtaskassignments = vTaskassignmentManager.listObjects(queryMap);

        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", vtaskassignments);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * Builds one JSON row per unit in the cached self-and-subunits list for the district, so units
     * with no assignment still appear, with detailnum 0 and no tid.
     */
    @RequestMapping(value = "/getCurrentTasks/{districtcode}/{tyear}", method = RequestMethod.GET)
    public void getCurrentTasks(@PathVariable String districtcode, @PathVariable Long tyear, HttpServletRequest request, HttpServletResponse response) {
        List<IUnitInfo> unitInfos = commonController.listSelfAndSubUnitsOfCache(districtcode);
        Map<String, Object> queryMap = new HashMap<String, Object>();
        queryMap.put("tyear", tyear);
        queryMap.put("districtcode1", districtcode);
        List<VTaskassignment> vtaskassignments = vTaskassignmentManager.listObjects(queryMap);
        JSONArray arr = new JSONArray();
        // An empty or null unit list yields an empty array even if assignment rows exist.
        if (unitInfos != null && unitInfos.size() > 0) {
            for (IUnitInfo u : unitInfos) {
                JSONObject obj = new JSONObject();
                obj.put("unitCode", u.getUnitCode());
                obj.put("unitName", u.getUnitName());
                obj.put("tyear", tyear);
                obj.put("detailnum", 0);
                // Linear scan per unit, where the first view row with the same unitCode wins.
                // Example: units [A,B] and a single row (B, detailnum 5, tid t1) give
                // [{A,0},{B,5,t1}]. Rows without tid are the ones saveSubTasks later inserts as
                // new records.
                if (vtaskassignments != null && vtaskassignments.size() > 0) {
                    for (VTaskassignment task : vtaskassignments) {
                        if (u.getUnitCode().equals(task.getUnitCode())) {
                            obj.put("detailnum", task.getDetailnum());
                            obj.put("tid", task.getTid());
                            break;
                        }
                    }
                }
                arr.add(obj);
            }
        }
        JsonResultUtils.writeSingleDataJson(arr, response);
    }


    /**
     * Same row building as getCurrentTasks but over the district's subunits only, with a fallback
     * when the district has none.
     */
    @RequestMapping(value = "/getCurrentTasks2/{districtcode}/{tyear}", method = RequestMethod.GET)
    public void getCurrentTasks2(@PathVariable String districtcode, @PathVariable Long tyear, HttpServletRequest request, HttpServletResponse response) {
        List<IUnitInfo> unitInfos = commonController.listSubUnitsOfCache(districtcode);

        Map<String, Object> queryMap = new HashMap<String, Object>();
        queryMap.put("tyear", tyear);
        queryMap.put("districtcode1", districtcode);
        List<VTaskassignment> vtaskassignments = vTaskassignmentManager.listObjects(queryMap);
        JSONArray arr = new JSONArray();
        if (unitInfos != null && unitInfos.size() > 0) {
            for (IUnitInfo u : unitInfos) {
                JSONObject obj = new JSONObject();
                obj.put("unitCode", u.getUnitCode());
                obj.put("unitName", u.getUnitName());
                obj.put("tyear", tyear);
                obj.put("detailnum", 0);
                if (vtaskassignments != null && vtaskassignments.size() > 0) {
                    for (VTaskassignment task : vtaskassignments) {
                        if (u.getUnitCode().equals(task.getUnitCode())) {
                            obj.put("detailnum", task.getDetailnum());
                            obj.put("tid", task.getTid());
                            break;
                        }
                    }
                }
                arr.add(obj);
            }
        } else {
            JSONObject obj = new JSONObject();
            obj.put("unitCode", districtcode);
            // Only the first view row is used, whatever its own unitCode, and unitCode is forced
            // to the requested district. With no rows the object holds only unitCode, with no
            // tyear or detailnum.
            if (vtaskassignments != null && vtaskassignments.size() > 0) {
                for (VTaskassignment task : vtaskassignments) {

                    obj.put("unitCode", districtcode);
                    obj.put("unitName", task.getUnitName());
                    obj.put("tyear", task.getTyear());
                    obj.put("detailnum", task.getDetailnum());
                    obj.put("tid", task.getTid());
                    break;

                }
            }
            arr.add(obj);
        }
        JsonResultUtils.writeSingleDataJson(arr, response);
    }

    /**
     * Bulk save of rows shaped like getCurrentTasks output, passed as a JSON array string in the
     * "list" parameter.
     */
    @RequestMapping(value = "/saveSubTasks", method = RequestMethod.PUT)
    public ResponseData saveSubTasks(HttpServletRequest request, HttpServletResponse response) {
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        String msg = "";
        // isOk and msg are never changed here, so the response always reports true and empty; bad
        // input surfaces as an exception instead.
        boolean isOk = true;
        String list = request.getParameter("list");
        if (StringUtils.isNoneBlank(list)) {
            JSONArray arr = JSONArray.parseArray(list);
            if (arr != null && arr.size() > 0) {
                for (int i = 0; i < arr.size(); i++) {
                    JSONObject obj = (JSONObject) arr.get(i);
                    String tid = obj.getString("tid");
                    String detailnum = obj.getString("detailnum");
                    String tyear = obj.getString("tyear");
                    String unitCode = obj.getString("unitCode");
                    // A present tid means an existing record: only detailnum and updatetime
                    // change, and a blank detailnum leaves that record untouched.
                    if (tid != null) {
                        Taskassignment taskassignmentdb = (Taskassignment) taskassignmentMag.getObjectById(tid);

                        if (StringUtils.isNotBlank(detailnum)) {
                            taskassignmentdb.setDetailnum(Long.parseLong(detailnum));
                            taskassignmentdb.setUpdatetime(new Date());
                            taskassignmentMag.mergeObject(taskassignmentdb);
                        }
                    } else {
                        // A row without tid creates a record whose districtcode and unitCode are
                        // both the row's unitCode. Long.parseLong throws NumberFormatException if
                        // tyear or detailnum is blank or non-numeric.
                        Taskassignment taskassignment = new Taskassignment();
                        taskassignment.setTyear(Long.parseLong(tyear));
                        taskassignment.setDistrictcode(unitCode);
                        taskassignment.setDetailnum(Long.parseLong(detailnum));
                        taskassignment.setUserCode(loginUser.getUserCode());
                        // User name here comes from getUsername(), whereas createTaskassignment
                        // reads "userName" from the user info JSON.
                        taskassignment.setUserName(loginUser.getUsername());
                        taskassignment.setUnitCode(unitCode);
                        taskassignment.setCreatetime(new Date());
                        taskassignment.setUpdatetime(new Date());

                        taskassignmentMag.saveNewObject(taskassignment);
                    }
                }
            }
        }
        JSONObject obj = new JSONObject();
        obj.put("isOk", isOk);
        obj.put("msg", msg);
        return ResponseData.makeResponseData(obj);
    }

    /**
     * Writes the raw record for the id as JSON; an unknown id writes whatever getObjectById
     * returns.
     */
    @RequestMapping(value = "/{tid}", method = RequestMethod.GET)
    public void getTaskassignment(@PathVariable String tid, HttpServletResponse response) {
        Taskassignment taskassignment = (Taskassignment) taskassignmentMag.getObjectById(tid);
        JsonResultUtils.writeSingleDataJson(taskassignment, response);
    }

    /**
     * Creates the assignment for one district and year; a second record is allowed only while the
     * existing one has no detailnum or zero.
     */
    @RequestMapping(method = RequestMethod.POST)
    public ResponseData createTaskassignment(@Valid Taskassignment taskassignment, HttpServletResponse response, HttpServletRequest request) {
        boolean isOk = true;
        String msg = "";
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tyear", taskassignment.getTyear());
        map.put("districtcode", taskassignment.getDistrictcode());

        List<Taskassignment> taskassignments = taskassignmentMag.listObjects(map);

        // Only the first matching record is inspected, and null is tested first so unboxing 0 does
        // not throw. Example: an existing record with detailnum 0 lets a new record be saved
        // beside it, while detailnum 12 rejects the request.
        if (taskassignments.size() != 0) {
            // an existing assignment without a number (or with zero) may be assigned again
            if (taskassignments.get(0).getDetailnum() == null
                    || (taskassignments != null
                    && taskassignments.get(0).getDetailnum() == 0)) {
                DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);

                Date date = new Date();

                map.clear();
                map.put("isValid", "T");
                // Districtcode is resolved through the unit manager, and the stored districtcode
                // is the unit code that lookup returns.
                IUnitInfo unitInfo = sysUnitManager.getObjectById(taskassignment.getDistrictcode());
                Long tyear = taskassignment.getTyear();
                String unitCode = "";
                unitCode = unitInfo.getUnitCode();

                Taskassignment t = new Taskassignment();
                t.setTyear(tyear);
                t.setDistrictcode(unitCode);
                // The submitted detailnum is kept only when the looked-up unit code equals the
                // submitted district code, e.g. request X with lookup X and 7 stores 7; otherwise
                // 0 is stored.
                if (taskassignment.getDistrictcode().equals(unitCode) && taskassignment.getDetailnum() != null) {
                    t.setDetailnum(taskassignment.getDetailnum());
                } else {
                    t.setDetailnum((long) 0);
                }

                t.setUserCode(loginUser.getUserCode());
                t.setUserName(loginUser.getUserInfo().getString("userName"));
                // unitCode records the caller's current unit, while districtcode holds the target
                // unit.
                t.setUnitCode(loginUser.getCurrentUnitCode());
                t.setCreatetime(date);
                t.setUpdatetime(date);

                taskassignmentMag.saveNewObject(t);
            } else {
                isOk = false;
                // The rejection message follows the pattern "<district>的<year>年任务已分配", dropping
                // the district prefix when no unit info is found.
                JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(taskassignment.getDistrictcode(), request);
                if (unitinfo != null) {
                    msg = unitinfo.getString("district") + "的" + taskassignment.getTyear() + "年任务已分配";
                } else {
                    msg = taskassignment.getTyear() + "年任务已分配";
                }
            }
        } else {
            // No record exists yet for this district and year, so one is created with the same
            // field rules as the branch above.
            DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);

            Date date = new Date();

            map.clear();
            map.put("isValid", "T");
            IUnitInfo unitInfo = sysUnitManager.getObjectById(taskassignment.getDistrictcode());
            Long tyear = taskassignment.getTyear();
            String unitCode = "";
            unitCode = unitInfo.getUnitCode();

            Taskassignment t = new Taskassignment();
            t.setTyear(tyear);
            t.setDistrictcode(unitCode);
            if (taskassignment.getDistrictcode().equals(unitCode) && taskassignment.getDetailnum() != null) {
                t.setDetailnum(taskassignment.getDetailnum());
            } else {
                t.setDetailnum((long) 0);
            }

            t.setUserCode(loginUser.getUserCode());
            t.setUserName(loginUser.getUserInfo().getString("userName"));
            t.setUnitCode(loginUser.getCurrentUnitCode());
            t.setCreatetime(date);
            t.setUpdatetime(date);

            taskassignmentMag.saveNewObject(t);
        }

        JSONObject obj = new JSONObject();
        obj.put("isOk", isOk);
        obj.put("msg", msg);
        return ResponseData.makeResponseData(obj);
    }

    /**
     * Deletes one record by id and answers with blank JSON regardless of outcome.
     */
    @RequestMapping(value = "/{tid}", method = RequestMethod.DELETE)
    public void deleteTaskassignment(@PathVariable String tid, HttpServletResponse response) {
        taskassignmentMag.deleteObjectById(tid);
        JsonResultUtils.writeBlankJson(response);
    }

    /**
     * Removes the year's assignments for every unit in listAllSubUnitsOfCache3 of the district,
     * one deleteTask call per unit.
     */
    @RequestMapping(value = "/deleteTasks/{districtcode}/{tyear}", method = RequestMethod.POST)
    public void deleteTasks(@PathVariable String districtcode, @PathVariable Long tyear, HttpServletRequest request, HttpServletResponse response) {
        List<IUnitInfo> unitInfos = commonController.listAllSubUnitsOfCache3(districtcode);
        // One map is reused for all calls; both keys are overwritten on each pass, so no value
        // from a previous unit remains.
        Map<String, Object> map = new HashMap<String, Object>();
        if (unitInfos != null && unitInfos.size() > 0) {

            for (IUnitInfo u : unitInfos) {
                map.put("districtcode", u.getUnitCode());
                map.put("tyear", tyear);
                taskassignmentMag.deleteTask(map);
            }
        }
        JsonResultUtils.writeBlankJson(response);
    }

    /**
     * Copies submitted fields onto the stored record and merges it; a missing id returns the error
     * "当前对象不存在" and nothing is saved.
     */
    @RequestMapping(value = "/{tid}", method = RequestMethod.PUT)
    public ResponseData updateTaskassignment(@PathVariable String tid, @Valid Taskassignment taskassignment, HttpServletResponse response) {

        Taskassignment dbTaskassignment = (Taskassignment) taskassignmentMag.getObjectById(tid);
        if (null != dbTaskassignment) {
            dbTaskassignment.copy(taskassignment);
            // Set after copy so the server time overrides any updatetime present in the submitted
            // object.
            dbTaskassignment.setUpdatetime(new Date());
            taskassignmentMag.mergeObject(dbTaskassignment);
        } else {
            return ResponseData.makeErrorMessage("当前对象不存在");
        }
        return ResponseData.makeResponseData(dbTaskassignment);
    }


    /*
     * 下级获取任务分配信息：请求参数 secret、parentUnitCode 用于校验，tyear 为年份，
     * 返回加密并 Base64 编码后的任务清单
     */

    @RequestMapping(value = "/list2", method = RequestMethod.GET)
    public String list2(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {

        // Stays empty when the security check fails, so the caller gets an empty string rather
        // than an error.
        String res = "";
        String secret = request.getParameter("secret");
        String parentUnitCode = request.getParameter("parentUnitCode");
        // The Boolean result is unboxed in the if, so a null result would throw.
        Boolean b = DataExchangeSaveController.securityData(secret, parentUnitCode);
        if (b) {
            String tyear = request.getParameter("tyear");
            Map<String, Object> searchColumn = new HashMap<String, Object>();

            // Only the first six characters of parentUnitCode select tasks, e.g. "ABCDEFGH"
            // queries "ABCDEF"; a shorter code throws StringIndexOutOfBoundsException.
            searchColumn.put("districtcode1", parentUnitCode.substring(0, 6));
            searchColumn.put("tyear", tyear);
            // A null page description is passed, and the year is queried as the raw request
            // string.
            JSONArray arr = taskassignmentMag.listObjectsAsJson(searchColumn, null);
            res = StaticVariable.encryptAndBase64String(arr.toJSONString());
        }
        return res;

    }

}
