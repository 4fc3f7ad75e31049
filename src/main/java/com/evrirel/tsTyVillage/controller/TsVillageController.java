/*
 * Serves the REST endpoints for TsVillage records: create, read, update and cascading delete,
 * several paged or template-joined listings, the review and approval flow, batch reporting and
 * statistics for charts, maps and trees. Most endpoints first turn the request into a search map
 * with commonController.selfCollectRequestParameters and then add fixed filters before calling a
 * manager. The audit and report paths read the logged-in unit's unitType and choose the next
 * status and idea code from it. After each such status change, the new status is merged into the
 * record and then savePmp writes a workflow record, so the history follows each transition.
 */
package com.evrirel.tsTyVillage.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.dao.UnitInfoDao;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Checktemplate;
import com.evrirel.check.service.ChecktemplateManager;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.infoEnterDate.po.InfoEnterDate;
import com.evrirel.infoEnterDate.service.InfoEnterDateManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.tsTyVillage.po.ReportLimit;
import com.evrirel.tsTyVillage.po.ReviewEvaluation;
import com.evrirel.tsTyVillage.po.TsEffect;
import com.evrirel.tsTyVillage.po.TsProject;
import com.evrirel.tsTyVillage.po.TsVillage;
import com.evrirel.tsTyVillage.po.TsVillageName;
import com.evrirel.tsTyVillage.po.TsVillageNameScore;
import com.evrirel.tsTyVillage.po.VTsVillage;
import com.evrirel.tsTyVillage.service.ReportLimitManager;
import com.evrirel.tsTyVillage.service.ReviewEvaluationManager;
import com.evrirel.tsTyVillage.service.TsBatchManager;
import com.evrirel.tsTyVillage.service.TsEffectManager;
import com.evrirel.tsTyVillage.service.TsProjectManager;
import com.evrirel.tsTyVillage.service.TsVillageManager;
import com.evrirel.tsTyVillage.service.TsVillageNameManager;
import com.evrirel.tsTyVillage.service.TsVillageNameScoreManager;
import com.evrirel.tsTyVillage.service.VTsVillageManager;
import com.evrirel.utils.controller.PmpWfRecordController;
import com.evrirel.utils.po.Attachment;
import com.evrirel.utils.po.DateUtil;
import com.evrirel.utils.po.Images2;
import com.evrirel.utils.po.PmpWfRecord;
import com.evrirel.utils.po.Videos;
import com.evrirel.utils.service.AttachmentManager;
import com.evrirel.utils.service.Images2Manager;
import com.evrirel.utils.service.PmpWfRecordManager;
import com.evrirel.utils.service.VideosManager;
import com.evrirel.utils.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/class/tsvillage"})
public class TsVillageController extends BaseController
{
  private static final Log log = LogFactory.getLog(TsVillageController.class);
  private static final long serialVersionUID = 1L;
  @Resource
  private TsVillageManager tsVillageMag;
  @Resource
  private CommonController commonController;
  @Resource
  private ChecktemplateManager checktemplateMag;
  // Reads VTsVillage records, which carry joined names such as cityName and countyName and region
  // codes such as city, county and town. Listings, audits and statistics use these.
  @Resource
  private VTsVillageManager vTsVillageManager;
  @Resource
  private NewhousingjbxxManager newhousingjbxxManager;
  @Resource
  private TsEffectManager tsEffectMag;
  // Used only by savePmp, which persists the workflow record for a status change.
  @Resource
  private PmpWfRecordController pmpWfRecordController;
  @Resource
  private TsVillageNameManager tsVillageNameMag;
  @Resource
  private TsVillageNameScoreManager tsVillageNameScoreMag;
  @Resource
  private TsProjectManager tsProjectMag;
  @Resource
  private Images2Manager images2Manager;
  @Resource
  private AttachmentManager attachmentManager;
  @Resource
  private VideosManager videosMag;
  @Resource
  private PmpWfRecordManager pmpWfRecordManager;
  @Resource
  private InfoEnterDateManager infoEnterDateMag;
  @Resource
  private VillagejbxxManager villagejbxxMag;
  @Resource
  private CommonManager commonManager;
  @Resource
  private ReportLimitManager reportLimitMag;
  @Resource
  private ReviewEvaluationManager reviewEvaluationMag;
  @Resource
  private TsBatchManager tsBatchMag;
  
  @Autowired
  protected UnitInfoDao unitInfoDao;
  
  // Passes pageDesc to the manager together with the collected request parameters. The same
  // pageDesc object is then returned beside the rows, so the client gets the paging data the query
  // used.
  @RequestMapping(method={RequestMethod.GET})
  public ResponseMapData list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response)
  {
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    List<TsVillage> listObjects = this.tsVillageMag.listObjects(searchColumn, pageDesc);
    
    ResponseMapData resData = new ResponseMapData();
    resData.addResponseData("objList", listObjects);
    resData.addResponseData("pageDesc", pageDesc);
    return resData;
  }
  
  // Writes the record as JSON straight to the response instead of returning a value.
  @RequestMapping(value={"/{tsid}"}, method={RequestMethod.GET})
  public void getTsVillage(@PathVariable("tsid") String tsid, HttpServletRequest request, HttpServletResponse response)
  {
    TsVillage tsVillage = (TsVillage)this.tsVillageMag.getObjectById(tsid);
    JsonResultUtils.writeSingleDataJson(tsVillage, response);
  }
  
  // Fills the server-owned fields from the logged-in user and the clock, then saves. A workflow
  // record is written only if the submitted status is TJ. Failures are reported in the JSON body
  // as isOk false with the exception message, never as an HTTP error.
  @RequestMapping(method={RequestMethod.POST})
  public void createTsVillage(@Valid TsVillage tsVillage, HttpServletRequest request, HttpServletResponse response)
  {
    JSONObject jsonObject = new JSONObject();
    String moduletype = request.getParameter("moduletype");
    try
    {
      DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
      JSONObject unitinfo = this.commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(), request);
      // Any moduletype other than exactly "ymm", including a missing parameter, marks the record
      // with isYmm "F".
      if ("ymm".equals(moduletype))
      {
        tsVillage.setIsYmm("T");
      }
      else
      {
        tsVillage.setIsYmm("F");
      }
      tsVillage.setUserCode(loginUser.getUserCode());
      tsVillage.setUserName(loginUser.getUserInfo().getString("userName"));
      tsVillage.setUnitCode(loginUser.getCurrentUnitCode());
      // The unit name comes from the unit record looked up by the user's current unit code, not
      // from the request.
      tsVillage.setUnitName(unitinfo.getString("unitName"));
      tsVillage.setCreatetime(new Date());
      tsVillage.setUpdatetime(new Date());
      // Name and honor go through StringUtil.replace here, and updateTsVillage does the same on
      // update, so both write paths store these fields in the same form.
      tsVillage.setTsName(StringUtil.replace(tsVillage.getTsName()));
      tsVillage.setHonor(StringUtil.replace(tsVillage.getHonor()));
      // Calendar.get(1) is Calendar.YEAR, so applyYear is always the server's current calendar
      // year, whatever the client sent.
      tsVillage.setApplyYear(Long.valueOf(Calendar.getInstance().get(1)));
      // When the client sends both hid and vid, hid is cleared and only vid is kept. With only one
      // of them set, both stay as sent.
      if ((StringUtils.isNotBlank(tsVillage.getHid())) && (StringUtils.isNotBlank(tsVillage.getVid())))
      {
        tsVillage.setHid(null);
      }
      // A record whose isTown is "F" always has tsType stored as an empty string.
      if ("F".equals(tsVillage.getIsTown())) {
        tsVillage.setTsType("");
      }
      this.tsVillageMag.saveNewObject(tsVillage);
      // The workflow record uses the tsid held by the entity after saveNewObject, with idea code
      // 01 and the fixed content 镇提交.
      if ("TJ".equals(tsVillage.getStatus())) {
        savePmp(tsVillage.getTsid(), tsVillage.getStatus(), "镇提交", "01", request, response);
      }
      jsonObject.put("isOk", Boolean.valueOf(true));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      jsonObject.put("isOk", Boolean.valueOf(false));
      jsonObject.put("msg", e.getMessage());
    }
    JsonResultUtils.writeSingleDataJson(jsonObject, response);
  }
  
  // Finds the data-entry windows with module code 3 and isVaild T for the record's applyYear. It
  // returns an empty list when entry is open: either no window is configured, or one window for
  // that year has a begin date before now and an end date after now. Otherwise it returns the
  // configured windows. For example, if the only window for the year has already ended, that
  // one-element list comes back.
  private List<InfoEnterDate> timeLimit(TsVillage tsVillage)
  {
    boolean flag = false;
    Map map = new HashMap();
    map.put("moduleCode", "3");
    map.put("enterYear", tsVillage.getApplyYear());
    map.put("isVaild", "T");
    List<InfoEnterDate> enterDateList = this.infoEnterDateMag.listObjects(map);
    if ((enterDateList != null) && (enterDateList.size() != 0))
    {
      for (InfoEnterDate infoEnterDate : enterDateList) {
        // Compares the unboxed values because the two years are boxed objects of possibly
        // different types.
        if (infoEnterDate.getEnterYear().intValue() == tsVillage.getApplyYear().intValue())
        {
          Date date = new Date();
          // Both tests are strict, so the exact begin or end instant does not count as open.
          if ((infoEnterDate.getBeginDate().before(date)) && (infoEnterDate.getEndData().after(date)))
          {
            flag = true;
            break;
          }
        }
      }
    }
    else
    {
      flag = true;
    }
    if (flag) {
      return new ArrayList();
    }
    return enterDateList;
  }
  
  // Deletes the village and its dependent data in this order: projects and their images, effect
  // entries with their images and attachments, the village's own attachments and videos, name
  // entries with their scores, the workflow records, and last the village itself. A blank tsid
  // returns an empty object with no isOk key.
  @RequestMapping(value={"/{tsid}"}, method={RequestMethod.DELETE})
  public JSONObject deleteTsVillage(@PathVariable("tsid") String tsid, HttpServletRequest request, HttpServletResponse response)
  {
    JSONObject obj = new JSONObject();
    if (StringUtils.isNotBlank(tsid)) {
      try
      {
        // The map is reused for every lookup. Inside the project loop it is not cleared, but each
        // pass overwrites both keys, so each image query sees only that project's pid.
        Map<String, Object> map = new HashMap();
        List<TsProject> tsProjectList = this.tsProjectMag.listObjectsByProperty("tsid", tsid);
        if ((tsProjectList != null) && (tsProjectList.size() > 0)) {
          for (TsProject tsProject : tsProjectList)
          {
            // Each project's images are found by module 1 and the project's pid as eid, and are
            // removed after the project row.
            this.tsProjectMag.deleteObject(tsProject);
            map.put("emodule", Long.valueOf(1L));
            map.put("eid", tsProject.getPid());
            List<Images2> images2s = this.images2Manager.listObjects(map);
            if ((images2s != null) && (images2s.size() > 0)) {
              for (Images2 images2 : images2s) {
                this.images2Manager.deleteObject(images2);
              }
            }
          }
        }
        // Reuses the listEffectTemp endpoint with this same request, so its template search also
        // includes any other request parameters. Each row is a ctype 6 template, with teid filled
        // only where the village has a matching effect.
        JSONArray listEffectTemp = listEffectTemp(tsid, request, response);
        if ((listEffectTemp != null) && (listEffectTemp.size() > 0)) {
          for (int i = 0; i < listEffectTemp.size(); i++)
          {
            JSONObject jsonObject = listEffectTemp.getJSONObject(i);
            // Only templates whose order3 is 1, 6 or 8 hold images; these are the module 1, type1
            // "4" images keyed by the effect's teid.
            if (("1".equals(jsonObject.getString("order3"))) || ("6".equals(jsonObject.getString("order3"))) || ("8".equals(jsonObject.getString("order3"))))
            {
              map.clear();
              map.put("emodule", Long.valueOf(1L));
              map.put("eid", jsonObject.getString("teid"));
              map.put("type1", "4");
              List<Images2> images2s = this.images2Manager.listObjects(map);
              if ((images2s != null) && (images2s.size() > 0)) {
                for (Images2 images2 : images2s) {
                  this.images2Manager.deleteObject(images2);
                }
              }
            }
            // Attachments of module 7 and type1 "8" are looked up only for the row at index 3, the
            // fourth row in template sort order. Changing the template ordering changes which
            // effect loses its attachments.
            if (i == 3)
            {
              map.clear();
              map.put("emodule", Long.valueOf(7L));
              map.put("eid", jsonObject.getString("teid"));
              map.put("type1", "8");
              List<Attachment> attachments = this.attachmentManager.listObjects(map);
              if ((attachments != null) && (attachments.size() > 0)) {
                for (Attachment attachment : attachments) {
                  this.attachmentManager.deleteObject(attachment);
                }
              }
            }
            // Template rows with no matching effect have no teid, so no effect row is deleted for
            // them.
            if (StringUtils.isNotBlank(jsonObject.getString("teid"))) {
              this.tsEffectMag.deleteObjectById(jsonObject.getString("teid"));
            }
          }
        }
        // The village's own attachments are matched by module 7 and tsid with no type filter.
        map.clear();
        map.put("emodule", Long.valueOf(7L));
        map.put("eid", tsid);
        List<Attachment> attachments = this.attachmentManager.listObjects(map);
        if ((attachments != null) && (attachments.size() > 0)) {
          for (Attachment attachment : attachments) {
            this.attachmentManager.deleteObject(attachment);
          }
        }
        // Videos are matched by vmodule 1, the village tsid as oid, and type1 "1".
        map.clear();
        map.put("vmodule", Integer.valueOf(1));
        map.put("oid", tsid);
        map.put("type1", "1");
        List<Videos> videos = this.videosMag.listObjects(map);
        if ((videos != null) && (videos.size() > 0)) {
          for (Videos video : videos) {
            this.videosMag.deleteObject(video);
          }
        }
        List<TsVillageName> tsVillageNames = this.tsVillageNameMag.listObjectsByProperty("tsid", tsid);
        if ((tsVillageNames != null) && (tsVillageNames.size() > 0)) {
          for (TsVillageName tsVillageName : tsVillageNames)
          {
            this.tsVillageNameMag.deleteObject(tsVillageName);
            // Scores hang off each name entry through tnid, so they are looked up with the tnid of
            // the name just deleted.
            List<TsVillageNameScore> tsVillageNameScores = this.tsVillageNameScoreMag.listObjectsByProperty("tnid", tsVillageName.getTnid());
            if ((tsVillageNameScores != null) && (tsVillageNameScores.size() > 0)) {
              for (TsVillageNameScore tsVillageNameScore : tsVillageNameScores) {
                this.tsVillageNameScoreMag.deleteObject(tsVillageNameScore);
              }
            }
          }
        }
        // The workflow history is removed before the village row, and the village row is deleted
        // last of all.
        this.pmpWfRecordManager.deleteByWid(tsid);
        this.tsVillageMag.deleteObjectById(tsid);
        obj.put("isOk", Boolean.valueOf(true));
        obj.put("wid", tsid);
      }
      catch (Exception e)
      {
        obj.put("isOk", Boolean.valueOf(false));
        obj.put("msg", "数据删除异常，原因：" + e.getMessage());
        obj.put("wid", tsid);
      }
    }
    return obj;
  }
  
  // Loads the stored record, copies the submitted values onto it with copy, applies the same
  // normalising as create, and merges. A missing record gives isOk false with the message 当前对象不存在.
  @RequestMapping(value={"/{tsid}"}, method={RequestMethod.PUT})
  public void updateTsVillage(@PathVariable("tsid") String tsid, @Valid TsVillage tsVillage, HttpServletRequest request, HttpServletResponse response)
  {
    JSONObject jsonObject = new JSONObject();
    String del = request.getParameter("del");
    try
    {
      TsVillage dbTsVillage = (TsVillage)this.tsVillageMag.getObjectById(tsid);
      if (null != dbTsVillage)
      {
        dbTsVillage.copy(tsVillage);
        // With del "T" the update keeps the stored updatetime and skips the name and honor
        // normalising. Any other value, including none, refreshes both.
        if (!"T".equals(del))
        {
          dbTsVillage.setUpdatetime(new Date());
          dbTsVillage.setTsName(StringUtil.replace(dbTsVillage.getTsName()));
          dbTsVillage.setHonor(StringUtil.replace(dbTsVillage.getHonor()));
        }
        if ("F".equals(dbTsVillage.getIsTown())) {
          dbTsVillage.setTsType("");
        }
        this.tsVillageMag.mergeObject(dbTsVillage);
        // Whether a workflow record is written depends on the status in the submitted object, but
        // the status recorded is the one on the merged record after copy.
        if ("TJ".equals(tsVillage.getStatus())) {
          savePmp(dbTsVillage.getTsid(), dbTsVillage.getStatus(), "镇提交", "01", request, response);
        }
        jsonObject.put("isOk", Boolean.valueOf(true));
      }
      else
      {
        jsonObject.put("isOk", Boolean.valueOf(false));
        jsonObject.put("msg", "当前对象不存在");
      }
    }
    catch (Exception e)
    {
      jsonObject.put("isOk", Boolean.valueOf(false));
      jsonObject.put("msg", e.getMessage());
      e.printStackTrace();
    }
    JsonResultUtils.writeSingleDataJson(jsonObject, response);
  }
  
  // Returns all valid templates of the requested ctype, sorted by their sorts column and unpaged
  // because the page descriptor is null.
  @RequestMapping(value={"/listTemp"}, method={RequestMethod.GET})
  public JSONArray listTemp(String[] field, HttpServletRequest request, HttpServletResponse response)
  {
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    String ctype = request.getParameter("ctype");
    searchColumn.put("isvalid", "1");
    searchColumn.put("ctype", ctype);
    searchColumn.put("sort", "sorts");
    
    JSONArray jarr = this.checktemplateMag.listObjectsAsJson(searchColumn, null);
    return jarr;
  }
  
  // Lists the valid ctype 6 templates and joins them to the village's TsEffect rows by cid. If the
  // village has no effects, every template is returned bare. Otherwise only templates with a
  // matching effect are returned, with teid, tsid and contentDescription added. For example, with
  // 10 templates and effects for 4 of them, the array has 4 entries.
  @RequestMapping(value={"/listEffectTemp/{tsid}"}, method={RequestMethod.GET})
  public JSONArray listEffectTemp(@PathVariable("tsid") String tsid, HttpServletRequest request, HttpServletResponse response)
  {
    List<TsEffect> tsEffects = this.tsEffectMag.listObjectsByProperty("tsid", tsid);
    
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    
    searchColumn.put("isvalid", "1");
    searchColumn.put("ctype", "6");
    searchColumn.put("sort", "sorts");
    List<Checktemplate> checktemplates = this.checktemplateMag.listObjects(searchColumn);
    
    JSONArray arr = new JSONArray();
    if ((checktemplates != null) && (checktemplates.size() > 0)) {
      for (Checktemplate ck : checktemplates)
      {
        JSONObject obj = (JSONObject)JSONObject.toJSON(ck);
        if ((tsEffects != null) && (tsEffects.size() > 0))
        {
          for (TsEffect tsEffect : tsEffects) {
            // A template is added once for each effect that shares its cid. A template with no
            // matching effect is left out whenever the village has at least one effect.
            if (ck.getCid().equals(tsEffect.getCid()))
            {
              obj.put("teid", tsEffect.getTeid());
              obj.put("tsid", tsEffect.getTsid());
              obj.put("contentDescription", tsEffect.getContentDescription());
              arr.add(obj);
            }
          }
        }
        else {
          arr.add(obj);
        }
      }
    }
    return arr;
  }
  
  // Joins the valid ctype 7 templates to the scores of the village's first name entry by cid, in
  // the same way as listEffectTemp. Entries that match get tnsid, tnid and the county, city and
  // province scores. A village with no name entry gets every template bare.
  @RequestMapping(value={"/listNameScoreTemp/{tsid}"}, method={RequestMethod.GET})
  public JSONArray listNameScoreTemp(@PathVariable("tsid") String tsid, HttpServletRequest request, HttpServletResponse response)
  {
    List<TsVillageName> tsVillageNames = this.tsVillageNameMag.listObjectsByProperty("tsid", tsid);
    TsVillageName tsVillageName = null;
    List<TsVillageNameScore> tsVillageNameScores = new ArrayList();
    if ((tsVillageNames != null) && (tsVillageNames.size() > 0))
    {
      // Only the first name entry is used, both for the scores and for the oneVeto values further
      // down.
      tsVillageName = tsVillageNames.get(0);
      tsVillageNameScores = this.tsVillageNameScoreMag.listObjectsByProperty("tnid", tsVillageName.getTnid());
    }
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    searchColumn.put("isvalid", "1");
    searchColumn.put("ctype", "7");
    searchColumn.put("sort", "sorts");
    List<Checktemplate> checktemplates = this.checktemplateMag.listObjects(searchColumn);
    JSONArray arr = new JSONArray();
    if ((checktemplates != null) && (checktemplates.size() > 0))
    {
      for (Checktemplate ck : checktemplates)
      {
        JSONObject obj = (JSONObject)JSONObject.toJSON(ck);
        if ((tsVillageNameScores != null) && (tsVillageNameScores.size() > 0))
        {
          for (TsVillageNameScore tsVillageNameScore : tsVillageNameScores) {
            if (ck.getCid().equals(tsVillageNameScore.getCid()))
            {
              obj.put("tnsid", tsVillageNameScore.getTnsid());
              obj.put("tnid", tsVillageNameScore.getTnid());
              obj.put("countyScore", tsVillageNameScore.getCountyScore());
              obj.put("cityScore", tsVillageNameScore.getCityScore());
              obj.put("provinceScore", tsVillageNameScore.getProvinceScore());
              arr.add(obj);
            }
          }
        }
        else {
          arr.add(obj);
        }
      }
      JSONObject loginUserUnitInfo = this.commonController.getLoginUserUnitInfo(request);//当前登录用户单位信息
      String unitType = loginUserUnitInfo.getString("unitType");
      // Exactly 54 joined entries means the scored items are present, so templates 54 to 58 (the
      // 55th to 59th in sort order) are appended bare to make 59 rows. For example, with 59
      // templates and scores for the first 54, the result is 54 merged rows plus these five.
      if (arr.size() == 54)
      {
        arr.add(JSONObject.toJSON(checktemplates.get(54)));
        arr.add(JSONObject.toJSON(checktemplates.get(55)));
        arr.add(JSONObject.toJSON(checktemplates.get(56)));
        arr.add(JSONObject.toJSON(checktemplates.get(57)));
        arr.add(JSONObject.toJSON(checktemplates.get(58)));
      }
      // With 59 rows and a name entry, rows 54 to 58 get oneVeto1 to oneVeto5 in order, and a null
      // value is sent as an empty string.
      if ((arr.size() == 59) && (tsVillageName != null))
      {
        arr.getJSONObject(54).put("oneVeto", tsVillageName.getOneVeto1() == null ? "" : tsVillageName.getOneVeto1());
        arr.getJSONObject(55).put("oneVeto", tsVillageName.getOneVeto2() == null ? "" : tsVillageName.getOneVeto2());
        arr.getJSONObject(56).put("oneVeto", tsVillageName.getOneVeto3() == null ? "" : tsVillageName.getOneVeto3());
        arr.getJSONObject(57).put("oneVeto", tsVillageName.getOneVeto4() == null ? "" : tsVillageName.getOneVeto4());
        arr.getJSONObject(58).put("oneVeto", tsVillageName.getOneVeto5() == null ? "" : tsVillageName.getOneVeto5());
      }
    }
    
    return arr;
  }
  
  // Paged listing over VTsVillage. The status filter defaults from the unit type, isYmm is set
  // from moduleType, the sort order and region prefix filters are applied, and each row gets a
  // combined district label.
  @RequestMapping(value={"/listV"}, method={RequestMethod.GET})
  public ResponseMapData listV(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response)
  {
    // The addUserCodes attribute is set before the parameters are collected, the same as in
    // listSq.
    request.setAttribute("addUserCodes", "T");
    JSONObject loginUserUnitInfo = this.commonController.getLoginUserUnitInfo(request);//当前登录用户单位信息
    String unitType = loginUserUnitInfo.getString("unitType");
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    String status = (String)searchColumn.get("status");
    String intStatus = (String)searchColumn.get("intStatus");
    String moduleType = request.getParameter("moduleType");
    String sort = request.getParameter("sort");
    String tbatch = request.getParameter("tbatch");//批次
    // When status is blank and the module is not ymm, unit type 1 sees SH, 2 sees XH, 3 sees TJ,
    // and 4 sees WH or TH. Any other unit type lists every status. This also applies to the hgpj
    // module.
    if ((!"ymm".equals(moduleType)) && (StringUtils.isBlank(status)))
    {
      if ("1".equals(unitType))
      {
        searchColumn.put("status", "SH");
      }
      else if ("2".equals(unitType))
      {
        searchColumn.put("status", "XH");
      }
      else if ("3".equals(unitType))
      {
        searchColumn.put("status", "TJ");
      }
      else if ("4".equals(unitType))
      {
        String[] strs = { "WH", "TH" };
        searchColumn.put("status", strs);
      }
    }
    if ("ymm".equals(moduleType))
    {
      searchColumn.put("isYmm", "T");
      if (StringUtils.isNotBlank(intStatus))
      {
        // intStatus is a comma list, so "1,2" becomes the array ["1","2"] under ymmStatus.
        String[] intStatusArr = intStatus.split(",");
        searchColumn.put("ymmStatus", intStatusArr);
      }
    }
    else if ("hgpj".equals(moduleType))
    {
      searchColumn.put("isYmm", "T");
    }
    else
    {
      searchColumn.put("isYmm", "F");
      // The batch filter applies only to the non-ymm, non-hgpj listing.
      if (StringUtils.isNotBlank(tbatch)) {
          searchColumn.put("batch", tbatch);
      }
    }
    // For unit type 1 outside ymm, sort=updateTime is replaced by batch descending, then province
    // score descending, then FIRST_IDEA.
    if (("1".equals(unitType)) && (!"ymm".equals(moduleType)) && ("updateTime".equals(sort))) {
      searchColumn.put("ORDER_BY", "batch desc,PROVINCE_SCORE desc,FIRST_IDEA");
    }
    // the sort direction goes into the ORDER BY text, so only asc/desc are passed on
    if ("district".equals(sort)) {
        // The district and batch sorts read the order value collected from the request and convert
        // administrative_village to a number with CONVERT(..., SIGNED), so villages sort by their
        // numeric code.
        String order = "desc".equalsIgnoreCase(searchColumn.get("order").toString()) ? "desc" : "asc";
        searchColumn.put("ORDER_BY", "CONVERT(administrative_village,SIGNED) " + order + ",batch");
    }
    if ("batch".equals(sort)) {
        String order = "desc".equalsIgnoreCase(searchColumn.get("order").toString()) ? "desc" : "asc";
        searchColumn.put("ORDER_BY", "batch " + order + ",CONVERT(administrative_village,SIGNED) ");
    }
    // The most specific region wins. fifth is an exact administrativeVillage match. fourth, third
    // and second become a prefix LIKE on their first 9, 6 or 4 characters. For example, fourth
    // "123456789012" becomes townLike "123456789%".
    if (searchColumn.get("fifth") != null) {
        searchColumn.put("administrativeVillage", searchColumn.get("fifth"));
    } else if (searchColumn.get("fourth") != null) {
      searchColumn.put("townLike", searchColumn.get("fourth").toString().substring(0, 9) + "%");
    } else if (searchColumn.get("third") != null) {
      searchColumn.put("townLike", searchColumn.get("third").toString().substring(0, 6) + "%");
    } else if (searchColumn.get("second") != null) {
      searchColumn.put("townLike", searchColumn.get("second").toString().substring(0, 4) + "%");
    }
    JSONArray jsonArray = this.vTsVillageManager.listObjectsAsJson(searchColumn, pageDesc);
    if ((jsonArray != null) && (jsonArray.size() > 0)) {
      for (int i = 0; i < jsonArray.size(); i++)
      {
        JSONObject jsonObject = jsonArray.getJSONObject(i);
        // district is built for display by joining cityName and countyName with no separator.
        jsonObject.put("district", jsonObject.getString("cityName") + jsonObject.getString("countyName"));
      }
    }
    ResponseMapData resData = new ResponseMapData();
    resData.addResponseData("objList", jsonArray);
    resData.addResponseData("pageDesc", pageDesc);
    return resData;
  }
  
  // Returns the NewhousingjbxxManager rows for the collected parameters as JSON, unpaged.
  @RequestMapping(value={"/listSq"}, method={RequestMethod.GET})
  public JSONArray listSq(String[] field, HttpServletRequest request, HttpServletResponse response)
  {
    request.setAttribute("addUserCodes", "T");
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    JSONArray jsonArr = this.newhousingjbxxManager.listObjectsAsJson(searchColumn, null);
    return jsonArr;
  }
  
  // Moves one record through the review flow based on the logged-in unit's unitType and
  // moduleType. Status "B" sends records back to TH, for non-ymm unit types 1 to 3 the whole
  // region and batch at once. Any other status approves one record, after checking that the
  // level's scoring is done outside ymm. Success replies use the key isOK, while the failure
  // replies below use isOk.
  @RequestMapping(value={"/audit"}, method={RequestMethod.POST})
  public JSONObject audit(String[] field, HttpServletRequest request, HttpServletResponse response)
  {
    JSONObject jsonObject = new JSONObject();
    String status = request.getParameter("status");
    String tsid = request.getParameter("tsid");
    String shyj = request.getParameter("shyj");
    String sOrder = request.getParameter("sOrder");
    String moduletype = request.getParameter("moduleType");
    String batch = request.getParameter("batch");
    String batchYmm = request.getParameter("batchYmm");
    String namedTime = request.getParameter("namedTime");
    String ideaCode = null;
    // A fresh entity with only tsid set; only the fields set below are given values before the
    // merge.
    TsVillage tsVillage = new TsVillage();
    tsVillage.setTsid(tsid);
    JSONObject loginUserUnitInfo = this.commonController.getLoginUserUnitInfo(request);//当前登录用户单位信息
    String unitType = loginUserUnitInfo.getString("unitType");
    if ("B".equals(status))
    {
      tsVillage.setStatus("TH");
      // The view row supplies the city, county or town code and the batch that the batch send-back
      // uses.
      VTsVillage vTsVillage = (VTsVillage)this.vTsVillageManager.getObjectById(tsid);
      if ("1".equals(unitType))
      {
        ideaCode = "15";
        if (!"ymm".equals(moduletype))
        {
          // For unit type 1 outside ymm, every record in the same city and batch whose status is
          // SH, SY, XH, XY, TJ or ZY goes back to TH, with idea code 15 for each. For example, 12
          // city records in batch 2 in those statuses all become TH.
          Map map = new HashMap();
          map.put("city", vTsVillage.getCity());
          map.put("batch", vTsVillage.getBatch());
          String[] statusArr = { "SH", "SY", "XH", "XY", "TJ", "ZY" };
          
          map.put("status", statusArr);
          batchBack(request, response, map, shyj, ideaCode);
          jsonObject.put("isOK", Boolean.valueOf(true));
          return jsonObject;
        }
      }
      else if ("2".equals(unitType))
      {
        ideaCode = "14";
        if (!"ymm".equals(moduletype))
        {
          // Unit type 2 sends back the county's records in SY, XH, XY, TJ or ZY for the same
          // batch, with idea code 14.
          Map map = new HashMap();
          map.put("county", vTsVillage.getCounty());
          map.put("batch", vTsVillage.getBatch());
          String[] statusArr = { "SY", "XH", "XY", "TJ", "ZY" };
          map.put("status", statusArr);
          batchBack(request, response, map, shyj, ideaCode);
          jsonObject.put("isOK", Boolean.valueOf(true));
          return jsonObject;
        }
      }
      else if (("3".equals(unitType)) && (!"ymm".equals(moduletype)))
      {
        ideaCode = "13";
        Map map = new HashMap();
        map.put("town", vTsVillage.getTown());
        map.put("batch", vTsVillage.getBatch());
        String[] statusArr = { "XY", "TJ", "ZY" };
        map.put("status", statusArr);
        batchBack(request, response, map, shyj, ideaCode);
        jsonObject.put("isOK", Boolean.valueOf(true));
        return jsonObject;
      }
    }
    else if ("1".equals(unitType))
    {
      if (!"ymm".equals(moduletype))
      {
        List<TsVillageName> tsVillageNames = this.tsVillageNameMag.listObjectsByProperty("tsid", tsid);
        // Outside ymm, unit type 1 may approve only after the first name entry has userCode2 set,
        // which is the marker this code uses for the level's scoring.
        if ((tsVillageNames == null) || (tsVillageNames.size() == 0) || (StringUtils.isBlank(tsVillageNames.get(0).getUserCode2())))
        {
          jsonObject.put("isOk", Boolean.valueOf(false));
          jsonObject.put("msg", "您还没有进行评价打分，请先进行评价打分！");
          return jsonObject;
        }
      }
      // batchYmm, if given, overwrites the record's batch and must parse as an integer. A
      // non-numeric value throws NumberFormatException from parseInt.
      if (StringUtils.isNotBlank(batchYmm)) {
        tsVillage.setBatch(Integer.valueOf(Integer.parseInt(batchYmm)));
      }
      if (StringUtils.isNotBlank(namedTime)) {
        tsVillage.setNamedTime(DateUtil.convertStr2Date(namedTime));
      }
      // Final approval by unit type 1 sets WC with idea code 10, whatever the module.
      tsVillage.setStatus("WC");
      ideaCode = "10";
    }
    else if ("2".equals(unitType))
    {
      if (!"ymm".equals(moduletype))
      {
        List<TsVillageName> tsVillageNames = this.tsVillageNameMag.listObjectsByProperty("tsid", tsid);
        // Unit type 2 checks userCode on the first name entry, and unit type 3 further down checks
        // userCode3.
        if ((tsVillageNames == null) || (tsVillageNames.size() == 0) || (StringUtils.isBlank(tsVillageNames.get(0).getUserCode())))
        {
          jsonObject.put("isOk", Boolean.valueOf(false));
          jsonObject.put("msg", "您还没有进行评价打分，请先进行评价打分！");
          return jsonObject;
        }
      }
      if (StringUtils.isNotBlank(sOrder)) {
        tsVillage.setsOrder(Integer.valueOf(Integer.parseInt(sOrder)));
      }
      // For unit type 2, ymm records go to SH with idea code 12 and others to SY with idea code
      // 17. For unit type 3, ymm goes to XH with 11 and others to XY with 16.
      if ("ymm".equals(moduletype))
      {
        tsVillage.setStatus("SH");
        ideaCode = "12";
      }
      else
      {
        tsVillage.setStatus("SY");
        ideaCode = "17";
      }
    }
    else if ("3".equals(unitType))
    {
      if (!"ymm".equals(moduletype))
      {
        List<TsVillageName> tsVillageNames = this.tsVillageNameMag.listObjectsByProperty("tsid", tsid);
        if ((tsVillageNames == null) || (tsVillageNames.size() == 0) || (StringUtils.isBlank(tsVillageNames.get(0).getUserCode3())))
        {
          jsonObject.put("isOk", Boolean.valueOf(false));
          jsonObject.put("msg", "您还没有进行评价打分，请先进行评价打分！");
          return jsonObject;
        }
      }
      if ("ymm".equals(moduletype))
      {
        tsVillage.setStatus("XH");
        ideaCode = "11";
      }
      else
      {
        tsVillage.setStatus("XY");
        ideaCode = "16";
      }
    }
    // Any other unit type with a status other than B arrives here with no status or idea code set
    // on the entity.
    this.tsVillageMag.mergeObject(tsVillage);
    
    // The workflow record takes the review opinion shyj as its content.
    savePmp(tsid, tsVillage.getStatus(), shyj, ideaCode, request, response);
    jsonObject.put("isOK", Boolean.valueOf(true));
    return jsonObject;
  }
  
  // Lists the VTsVillage rows matching the region, batch and status set in map, and for each one
  // merges status TH and writes a workflow record with the same opinion and idea code. If nothing
  // matches, nothing changes.
  private void batchBack(HttpServletRequest request, HttpServletResponse response, Map map, String shyj, String ideaCode)
  {
    List<VTsVillage> vTsVillages = this.vTsVillageManager.listObjects(map);
    for (VTsVillage village : vTsVillages)
    {
      // Each record gets its own entity that carries only tsid and status.
      TsVillage tsVillage1 = new TsVillage();
      tsVillage1.setTsid(village.getTsid());
      tsVillage1.setStatus("TH");
      this.tsVillageMag.mergeObject(tsVillage1);
      savePmp(tsVillage1.getTsid(), tsVillage1.getStatus(), shyj, ideaCode, request, response);
    }
  }
  
  // This and the five endpoints below hand the collected request parameters to the matching
  // TsVillageManager statistics query and return its JSON array unchanged.
  @RequestMapping(value={"/getTsVillageSbjd"}, method={RequestMethod.GET})
  public JSONArray getTsVillageSbjd(HttpServletRequest request, HttpServletResponse response)
  {
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    return this.tsVillageMag.getTsVillageSbjd(searchColumn);
  }
  
  @RequestMapping(value={"/getTsVillageQyfb"}, method={RequestMethod.GET})
  public JSONArray getTsVillageQyfb(HttpServletRequest request, HttpServletResponse response)
  {
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    return this.tsVillageMag.getTsVillageQyfb(searchColumn);
  }
  
  @RequestMapping(value={"/getTsVillageSbcgLxFx"}, method={RequestMethod.GET})
  public JSONArray getTsVillageSbcgLxFx(HttpServletRequest request, HttpServletResponse response)
  {
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    return this.tsVillageMag.getTsVillageSbcgLxFx(searchColumn);
  }
  
  @RequestMapping(value={"/getTsVillageSbcgCjfwFx"}, method={RequestMethod.GET})
  public JSONArray getTsVillageSbcgCjfwFx(HttpServletRequest request, HttpServletResponse response)
  {
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    return this.tsVillageMag.getTsVillageSbcgCjfwFx(searchColumn);
  }
  
  @RequestMapping(value={"/getTsVillageSbcgHjrkFx"}, method={RequestMethod.GET})
  public JSONArray getTsVillageSbcgHjrkFx(HttpServletRequest request, HttpServletResponse response)
  {
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    return this.tsVillageMag.getTsVillageSbcgHjrkFx(searchColumn);
  }
  
  @RequestMapping(value={"/getTsVillageSbcgJsxmFx"}, method={RequestMethod.GET})
  public JSONArray getTsVillageSbcgJsxmFx(HttpServletRequest request, HttpServletResponse response)
  {
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    return this.tsVillageMag.getTsVillageSbcgJsxmFx(searchColumn);
  }
  
  // Bulk-submits the tsid values in the items JSON array for the logged-in unit. It first refuses
  // when the unit's town, county or city already has records in this batch at or beyond the status
  // that unit type submits to. For unit type 2 it also enforces the ReportLimit cap for the
  // current year. Each listed record then gets the unit type's next status and a workflow record
  // with the content 批量上报.
  @RequestMapping(value={"/batchReport"}, method={RequestMethod.POST})
  public JSONObject batchReport(HttpServletRequest request, HttpServletResponse response)
  {
    JSONObject obj = new JSONObject();
    JSONObject loginUserUnitInfo = this.commonController.getLoginUserUnitInfo(request);//当前登录用户单位信息
    String unitType = loginUserUnitInfo.getString("unitType");
    String items = request.getParameter("items");
    String batch = request.getParameter("batch");
    // only a plain integer batch goes into the SQL text
    String batchNum = ((batch != null) && (batch.matches("-?\\d+"))) ? batch : "null";
    String unitCode = loginUserUnitInfo.getString("unitCode");
    String city = loginUserUnitInfo.getString("city");
    String county = loginUserUnitInfo.getString("county");
    String town = loginUserUnitInfo.getString("town");
    JSONArray jsonArray = JSON.parseArray(items);
    TsVillage tsVillage = new TsVillage();
    if ("4".equals(unitType))
    {
      // If batch is not an integer, batchNum is null and the check becomes "batch = null". In SQL
      // that matches no rows, so the duplicate check never blocks a non-numeric batch.
      String sql = "select batch from v_ts_village where batch = " + batchNum + " and town = " + "'" + unitCode + "'" + "and status in ('TJ','XY','XH','SY','SH','WC') and is_ymm = 'F'";
      JSONArray arr = this.commonManager.listObjectsBySqlAsJson(sql, null, null, null);
      if ((arr != null) && (arr.size() > 0))
      {
        obj.put("isOk", Boolean.valueOf(false));
        obj.put("msg", "【" + town + "】" + "已经上报过第【" + batch + "】批次特色田园乡村，不可再次上报！");
        return obj;
      }
    }
    else if ("3".equals(unitType))
    {
      // Unit type 3 is matched on county and blocked by XH, SY, SH or WC. Unit type 2 below is
      // matched on city and blocked by SH or WC.
      String sql = "select batch from v_ts_village where batch = " + batchNum + " and county = " + "'" + unitCode + "'" + "and status in ('XH','SY','SH','WC')  and is_ymm = 'F'";
      JSONArray arr = this.commonManager.listObjectsBySqlAsJson(sql, null, null, null);
      if ((arr != null) && (arr.size() > 0))
      {
        obj.put("isOk", Boolean.valueOf(false));
        obj.put("msg", "【" + county + "】" + "已经上报过第【" + batch + "】批次特色田园乡村，不可再次上报！");
        return obj;
      }
    }
    else if ("2".equals(unitType))
    {
      String sql = "select batch from v_ts_village where batch = " + batchNum + " and city = " + "'" + unitCode + "'" + " and status in ('SH','WC') and is_ymm = 'F'";
      JSONArray arr = this.commonManager.listObjectsBySqlAsJson(sql, null, null, null);
      if ((arr != null) && (arr.size() > 0))
      {
        obj.put("isOk", Boolean.valueOf(false));
        obj.put("msg", "【" + city + "】" + "已经上报过第【" + batch + "】批次特色田园乡村，不可再次上报！");
        return obj;
      }
      Map map = new HashMap();
      map.put("batch", batch);
      map.put("setUnitCode", unitCode);
      // The limit is looked up by batch, the unit code as setUnitCode, and the current calendar
      // year; only the first match is used.
      map.put("year", Integer.valueOf(Calendar.getInstance().get(1)));
      List<ReportLimit> list = this.reportLimitMag.listObjects(map);
      if ((list != null) && (list.size() > 0))
      {
        ReportLimit reportLimit = list.get(0);
        
        Integer topNum = reportLimit.getTopNum();
        
        int size = jsonArray.size();
        // The cap is inclusive. With topNum 5, five items are accepted and six are rejected with a
        // message naming the limit's year, the batch, the city and the cap.
        if (size > topNum.intValue())
        {
          obj.put("isOk", Boolean.valueOf(false));
          obj.put("msg", "管理员已设置【" + reportLimit.getYear() + "】年第【" + batch + "】批次" + "【" + city + "】只能" + "提交【" + topNum + "】" + "个特色田园乡村，" + "您提交的村庄数量超过了管理员设置的上限，提交不成功！请减少村庄数量后再提交！");
          return obj;
        }
      }
    }
    if ((jsonArray != null) && (jsonArray.size() > 0)) {
      for (int i = 0; i < jsonArray.size(); i++)
      {
        JSONObject jsonObject = jsonArray.getJSONObject(i);
        String tsid = jsonObject.getString("tsid");
        String ideaCode = null;
        // One entity is reused for every item, and each pass overwrites tsid and status before the
        // merge.
        tsVillage.setTsid(tsid);
        // Unit type 2 submits to SH (idea code 12), 3 to XH (11) and 4 to TJ (01). Other unit
        // types merge with no status and a null idea code.
        if ("2".equals(unitType))
        {
          tsVillage.setStatus("SH");
          ideaCode = "12";
        }
        else if ("3".equals(unitType))
        {
          tsVillage.setStatus("XH");
          ideaCode = "11";
        }
        else if ("4".equals(unitType))
        {
          tsVillage.setStatus("TJ");
          ideaCode = "01";
        }
        this.tsVillageMag.mergeObject(tsVillage);
        savePmp(tsid, tsVillage.getStatus(), "批量上报", ideaCode, request, response);
      }
    }
    obj.put("isOk", Boolean.valueOf(true));
    return obj;
  }
  
  // Joins the valid templates of the requested ctype to the ReviewEvaluation rows for mid and type
  // by cid, adding the content and before/after values for each level. If there are no
  // evaluations, every template is returned bare. Otherwise only templates with a matching
  // evaluation are returned.
  @RequestMapping(value={"/listReviewEvaluationTemp/{mid}"}, method={RequestMethod.GET})
  public JSONArray listReviewEvaluationTemp(@PathVariable("mid") String mid, HttpServletRequest request, HttpServletResponse response)
  {
    Map map = new HashMap();
    String type = request.getParameter("type");
    String ctype = request.getParameter("ctype");
    map.put("mid", mid);
    map.put("type", type);
    List<ReviewEvaluation> reviewEvaluationList = this.reviewEvaluationMag.listObjects(map);
    
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    searchColumn.put("isvalid", "1");
    
    searchColumn.put("ctype", ctype);
    searchColumn.put("sort", "sorts");
    List<Checktemplate> checktemplates = this.checktemplateMag.listObjects(searchColumn);
    
    JSONArray arr = new JSONArray();
    if ((checktemplates != null) && (checktemplates.size() > 0)) {
      for (Checktemplate ck : checktemplates)
      {
        JSONObject obj = (JSONObject)JSONObject.toJSON(ck);
        if ((reviewEvaluationList != null) && (reviewEvaluationList.size() > 0))
        {
          for (ReviewEvaluation reviewEvaluation : reviewEvaluationList) {
            if (ck.getCid().equals(reviewEvaluation.getCid()))
            {
              obj.put("id", reviewEvaluation.getId());
              obj.put("mid", reviewEvaluation.getMid());
              obj.put("townContent", reviewEvaluation.getTownContent());
              obj.put("countyContent", reviewEvaluation.getCountyContent());
              obj.put("cityContent", reviewEvaluation.getCityContent());
              obj.put("provinceContent", reviewEvaluation.getProvinceContent());
              obj.put("townBuildBefore", reviewEvaluation.getTownBuildBefore());
              obj.put("townBuildAfter", reviewEvaluation.getTownBuildAfter());
              obj.put("countryBuildBefore", reviewEvaluation.getCountryBuildBefore());
              obj.put("countryBuildAfter", reviewEvaluation.getCountryBuildAfter());
              obj.put("cityBuildBefore", reviewEvaluation.getCityBuildBefore());
              obj.put("cityBuildAfter", reviewEvaluation.getCityBuildAfter());
              obj.put("provinceBuildBefore", reviewEvaluation.getProvinceBuildBefore());
              obj.put("provinceBuildAfter", reviewEvaluation.getProvinceBuildAfter());
              arr.add(obj);
            }
          }
        }
        else {
          arr.add(obj);
        }
      }
    }
    // For type "2", evaluations whose cid is "1", "2", "3" or "4" are also appended as separate
    // raw entries after the template rows.
    if (("2".equals(type)) && (reviewEvaluationList != null) && (reviewEvaluationList.size() > 0)) {
      for (ReviewEvaluation reviewEvaluation : reviewEvaluationList) {
        if (("1".equals(reviewEvaluation.getCid())) || ("2".equals(reviewEvaluation.getCid())) || ("3".equals(reviewEvaluation.getCid())) || ("4".equals(reviewEvaluation.getCid())))
        {
          JSONObject obj = (JSONObject)JSONObject.toJSON(reviewEvaluation);
          arr.add(obj);
        }
      }
    }
    return arr;
  }
  
  // Marks each tsid in the items JSON array with isYmm "T" only. No status changes and no workflow
  // record is written.
  @RequestMapping(value={"/nameTsVillage"}, method={RequestMethod.POST})
  public JSONObject nameTsVillage(HttpServletRequest request, HttpServletResponse response)
  {
    JSONObject obj = new JSONObject();
    String items = request.getParameter("items");
    JSONArray jsonArray = JSON.parseArray(items);
    TsVillage tsVillage = new TsVillage();
    if ((jsonArray != null) && (jsonArray.size() > 0)) {
      for (int i = 0; i < jsonArray.size(); i++)
      {
        JSONObject jsonObject = jsonArray.getJSONObject(i);
        String tsid = jsonObject.getString("tsid");
        tsVillage.setTsid(tsid);
        tsVillage.setIsYmm("T");
        this.tsVillageMag.mergeObject(tsVillage);
      }
    }
    obj.put("isOk", Boolean.valueOf(true));
    return obj;
  }
  
  // Builds a five-level tree from the records with isYmm T and status WC: city, county, town,
  // administrative village, then the individual villages. Each level comes from its own SQL query
  // returning id, text and PARENT_UNIT, which is read back as parentUnit. The root node has the
  // fixed id 320000000000 and the text 江苏省.
  @RequestMapping(value={"/getTsVillageTree"}, method={RequestMethod.GET})
  public JSONArray getTsVillageTree(HttpServletRequest request, HttpServletResponse response)
  {
    String citySql = "select distinct(city) id,city_name text,b.PARENT_UNIT from v_ts_village a left join f_unitinfo b on a.city = b.UNIT_CODE where is_ymm = 'T' and status = 'WC'";
    
    JSONArray cityArr = this.commonManager.listObjectsBySqlAsJson(citySql, null, null, null);
    String countySql = "select distinct(county) id,county_name text,b.PARENT_UNIT from v_ts_village a left join f_unitinfo b on a.county = b.UNIT_CODE where is_ymm = 'T' and status = 'WC'";
    
    JSONArray countyArr = this.commonManager.listObjectsBySqlAsJson(countySql, null, null, null);
    String townSql = "select distinct(town) id,town_name text,b.PARENT_UNIT from v_ts_village a left join f_unitinfo b on a.town = b.UNIT_CODE where is_ymm = 'T' and status = 'WC'";
    
    JSONArray townArr = this.commonManager.listObjectsBySqlAsJson(townSql, null, null, null);
    String administrativeVillageSql = "select distinct(administrative_village) id,administrative_village_name text,b.PARENT_UNIT from v_ts_village a left join f_unitinfo b on a.administrative_village = b.UNIT_CODE where is_ymm = 'T' and status = 'WC'";
    
    JSONArray administrativeVillageArr = this.commonManager.listObjectsBySqlAsJson(administrativeVillageSql, null, null, null);
    // At the last level the parent key is the record's administrative_village code, not a
    // unit-table parent, so villages hang under their administrative village.
    String allSql = "select tsid id,ts_name_all text,administrative_village PARENT_UNIT from v_ts_village where is_ymm = 'T' and status = 'WC'";
    
    JSONArray allArr = this.commonManager.listObjectsBySqlAsJson(allSql, null, null, null);
    
    JSONArray jsonArray = new JSONArray();
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("id", "320000000000");
    jsonObject.put("text", "江苏省");
    jsonObject.put("state", "closed");
    if ((cityArr != null) && (cityArr.size() > 0))
    {
      // A node is attached to a parent when its parentUnit equals the parent's id. Each lower
      // level is rebuilt inside the loop over its parent level, so the work grows with the product
      // of the five result sizes.
      jsonObject.put("children", cityArr);
      for (int i = 0; i < cityArr.size(); i++)
      {
        JSONObject cityObj = cityArr.getJSONObject(i);
        if ((countyArr != null) && (countyArr.size() > 0))
        {
          JSONArray countys = new JSONArray();
          for (int j = 0; j < countyArr.size(); j++)
          {
            JSONObject countyObj = countyArr.getJSONObject(j);
            if (countyObj.getString("parentUnit").equals(cityObj.getString("id"))) {
              countys.add(countyObj);
            }
            cityObj.put("children", countys);
            cityObj.put("state", "closed");
            if ((townArr != null) && (townArr.size() > 0))
            {
              JSONArray towns = new JSONArray();
              for (int k = 0; k < townArr.size(); k++)
              {
                JSONObject townObj = townArr.getJSONObject(k);
                if (townObj.getString("parentUnit").equals(countyObj.getString("id"))) {
                  towns.add(townObj);
                }
                countyObj.put("children", towns);
                countyObj.put("state", "closed");
                if ((administrativeVillageArr != null) && (administrativeVillageArr.size() > 0))
                {
                  JSONArray administrativeVillages = new JSONArray();
                  for (int l = 0; l < administrativeVillageArr.size(); l++)
                  {
                    JSONObject administrativeVillageObj = administrativeVillageArr.getJSONObject(l);
                    if (administrativeVillageObj.getString("parentUnit").equals(townObj.getString("id"))) {
                      administrativeVillages.add(administrativeVillageObj);
                    }
                    townObj.put("children", administrativeVillages);
                    townObj.put("state", "closed");
                    if ((allArr != null) && (allArr.size() > 0))
                    {
                      JSONArray alls = new JSONArray();
                      for (int m = 0; m < allArr.size(); m++)
                      {
                        JSONObject allObj = allArr.getJSONObject(m);
                        if (allObj.getString("parentUnit").equals(administrativeVillageObj.getString("id"))) {
                          alls.add(allObj);
                        }
                        administrativeVillageObj.put("children", alls);
                        administrativeVillageObj.put("state", "closed");
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    jsonArray.add(jsonObject);
    return jsonArray;
  }
  
  // Returns one marker per isYmm T record matching the request, with region names, full name, lat,
  // longit and isYmm.
  @RequestMapping(value={"/getTsVillageMapDw"}, method={RequestMethod.GET})
  public JSONArray getTsVillageMapDw(HttpServletRequest request, HttpServletResponse response)
  {
    JSONArray jsonArray = new JSONArray();
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    searchColumn.put("isYmm", "T");
    List<VTsVillage> vTsVillages = this.vTsVillageManager.listObjects(searchColumn);
    if ((vTsVillages != null) && (vTsVillages.size() > 0)) {
      for (VTsVillage vTsVillage : vTsVillages)
      {
        JSONObject obj = new JSONObject();
        obj.put("cityName", vTsVillage.getCityName());
        obj.put("countyName", vTsVillage.getCountyName());
        obj.put("townName", vTsVillage.getTownName());
        obj.put("administrativeVillageName", vTsVillage.getAdministrativeVillageName());
        obj.put("tsName", vTsVillage.getTsNameAll());
        obj.put("lat", vTsVillage.getLat());
        obj.put("longit", vTsVillage.getLongit());
        obj.put("isYmm", vTsVillage.getIsYmm());
        jsonArray.add(obj);
      }
    }
    return jsonArray;
  }
  
  @RequestMapping(value={"/getTsVillageMapRl"}, method={RequestMethod.GET})
  public JSONArray getTsVillageMapRl(HttpServletRequest request, HttpServletResponse response)
  {
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    JSONArray jsonArray = this.vTsVillageManager.getTsVillageMapRl(searchColumn);
    return jsonArray;
  }
  
  // Runs the same search twice, once with isYmm T and once with F, and reports both counts and
  // their sum. The counts come from the size of the unpaged lists.
  @RequestMapping(value={"/getTsVillageSjfx"}, method={RequestMethod.GET})
  public JSONObject getTsVillageSjfx(HttpServletRequest request, HttpServletResponse response)
  {
    JSONObject jsonObject = new JSONObject();
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    searchColumn.put("isYmm", "T");
    List<VTsVillage> vTsVillageYmm = this.vTsVillageManager.listObjects(searchColumn);
    if (vTsVillageYmm != null) {
      jsonObject.put("ymm", Integer.valueOf(vTsVillageYmm.size()));
    }
    searchColumn.put("isYmm", "F");
    List<VTsVillage> vTsVillageTj = this.vTsVillageManager.listObjects(searchColumn);
    if (vTsVillageTj != null) {
      jsonObject.put("tj", Integer.valueOf(vTsVillageTj.size()));
    }
    jsonObject.put("total", Integer.valueOf(jsonObject.getInteger("ymm").intValue() + jsonObject.getInteger("tj").intValue()));
    
    return jsonObject;
  }
  
  // Counts isYmm T records with status WC per batch. The LinkedHashMap keeps the SQL's ascending
  // batch order. For example, batch 2 with 7 records becomes the entry "第2批次" → "7".
  @RequestMapping(value={"/getTsVillageByBatch"}, method={RequestMethod.GET})
  public Map<String, String> getTsVillageByBatch(HttpServletRequest request, HttpServletResponse response)
  {
    String sql = "select batch,count(*) num from v_ts_village where is_ymm = 'T' and STATUS = 'WC' group by batch order by batch";
    
    JSONArray arr = this.commonManager.listObjectsBySqlAsJson(sql, null, null, null);
    Map<String, String> map = new LinkedHashMap();
    if ((arr != null) && (arr.size() > 0)) {
      for (int i = 0; i < arr.size(); i++)
      {
        JSONObject jsonObject = arr.getJSONObject(i);
        map.put("第" + jsonObject.getString("batch") + "批次", jsonObject.getString("num"));
      }
    }
    return map;
  }
  
  @RequestMapping(value={"/getTsVillageFb"}, method={RequestMethod.GET})
  public Map<String, LinkedHashMap<String, String>> getTsVillageFb(HttpServletRequest request, HttpServletResponse response)
  {
    Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
    // The same search map is reused with isSubei set to 1, 2 and 3 in turn. Each result is stored
    // under its own key, so the client gets three unit-name-to-count maps.
    Map<String, LinkedHashMap<String, String>> map = new HashMap();
    searchColumn.put("isSubei", "1");
    LinkedHashMap<String, String> fbLinkMap1 = getFbLinkMap(searchColumn);
    searchColumn.put("isSubei", "2");
    LinkedHashMap<String, String> fbLinkMap2 = getFbLinkMap(searchColumn);
    searchColumn.put("isSubei", "3");
    LinkedHashMap<String, String> fbLinkMap3 = getFbLinkMap(searchColumn);
    
    map.put("ncsp", fbLinkMap1);
    map.put("azq", fbLinkMap2);
    map.put("sbnf", fbLinkMap3);
    return map;
  }
  
  // Turns the manager's rows into unitName → num, in the rows' order. If a unitName repeats, the
  // later count replaces the earlier one but keeps the first position, as LinkedHashMap does on
  // re-insert.
  private LinkedHashMap<String, String> getFbLinkMap(Map<String, Object> searchColumn)
  {
    JSONArray jsonArray = this.vTsVillageManager.getTsVillageFb(searchColumn);
    LinkedHashMap<String, String> map = new LinkedHashMap();
    if ((jsonArray != null) && (jsonArray.size() > 0)) {
      for (int i = 0; i < jsonArray.size(); i++)
      {
        JSONObject jsonObject = jsonArray.getJSONObject(i);
        map.put(jsonObject.getString("unitName"), jsonObject.getString("num"));
      }
    }
    return map;
  }
  
  // Builds the workflow record for one status change: the record id as wid, module 9, the new
  // status, the opinion text as content, and the idea code. Every status change in this controller
  // goes through here.
  private void savePmp(String tsid, String status, String shyj, String ideaCode, HttpServletRequest request, HttpServletResponse response)
  {
    PmpWfRecord pmpWfRecord = new PmpWfRecord();
    pmpWfRecord.setWid(tsid);
    pmpWfRecord.setWmodule(9);
    pmpWfRecord.setStatus(status);
    pmpWfRecord.setWcontent(shyj);
    pmpWfRecord.setIdeaCode(ideaCode);
    this.pmpWfRecordController.savePmpWfRecord(pmpWfRecord, request, response);
  }
}
