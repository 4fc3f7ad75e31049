/*
 * Serves read-only JSON endpoints under /sjcj/farmhousejbxxXcx for farmhouse records, villages,
 * new-housing projects, notices, summary counts, rankings and carousel entries. Most handlers
 * require unitCode and unitType, cut unitCode to a 4-, 6- or 9-character prefix chosen by
 * unitType, and pass it to a manager query as a LIKE pattern or a plain prefix key. Results are
 * then turned into display text: region codes go through commonController.getUnitNames, and stored
 * codes become labels through CodeRepositoryUtil. Every endpoint builds its own response object
 * per request, and the injected managers and controllers are the only fields.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Projectcheck;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.common.Constant;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.po.Notice;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.HousetoManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.NoticeManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.controller.ImagesController;
import com.evrirel.utils.po.Attachment;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.service.AttachmentManager;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;
import com.evrirel.utils.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sjcj/farmhousejbxxXcx")
public class FarmhousejbxxXcxController {

    /**
     * Its getUnitNames result is read by position, so names[i] is the display name for the i-th
     * code passed in.
     */
    @Resource
    private CommonController commonController;

    @Resource
    private FarmhousejbxxManager farmhousejbxxMag;
    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;
    @Resource
    private VillagejbxxManager villagejbxxManager;
    @Resource
    private NewhousingjbxxManager newhousingjbxxManager;
    @Resource
    private HousetoManager housetoManager;
    /**
     * Images are fetched by module number plus record id; here 1 is used with farmhouse fids, 2
     * with new-housing hids and 3 with village vids.
     */
    @Resource
    private ImagesController imagesController;
    @Resource
    private NoticeManager noticemanager;
    @Resource
    private AttachmentManager attachmentManager;
    /**
     * Same type as villagejbxxManager; getVillagejbxx and getVillageList query through this
     * reference, while the other handlers use villagejbxxManager.
     */
    @Resource
    private VillagejbxxManager villagejbxxMag;
    @Resource
    private CommonManager commonManager;
    @Resource
    private ProjectcheckManager projectcheckMag;
    /**
     * Reads rows that combine farmhouse and village fields, such as districtcode, town,
     * administrativevillage, naturalvillage and fname, by farmhouse id or by list criteria.
     */
    @Resource
    private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;
    @Resource
    private SysUnitManager sysUnitManager;

    //农房基本信息
    @GetMapping("/getFarmhousejbxx")
    public JSONObject getFarmhousejbxx(HttpServletRequest request, HttpServletResponse response) {

        // Builds the full detail for one farmhouse. It loads the record by fid, limited to the
        // caller's region prefix, then attaches its village address, household-register rows, the
        // first linked new-housing project, images and the listYhsj rows, with codes turned into
        // labels.
        JSONObject jsonObject = new JSONObject();

        String fid = request.getParameter("fid");
        // fid is checked first, so a request missing both fid and unit parameters reports only the
        // fid message.
        if (StringUtils.isBlank(fid)) {
            jsonObject.put("isOk", false);
            jsonObject.put("msg", "fid不能为空！");
            return jsonObject;
        }
        String unitCode = request.getParameter("unitCode");
        String unitType = request.getParameter("unitType");
        // Both unit parameters are required here. Only unitType 2, 3 or 4 adds a region filter;
        // any other value queries by fid alone.
        if (StringUtils.isBlank(unitCode) || StringUtils.isBlank(unitType)) {
            jsonObject.put("isOk", false);
            jsonObject.put("msg", "unitCode或unitType不能为空");
            return jsonObject;
        }
        Map map = new HashMap();
        map.put("fid", fid);
        if (StringUtils.isNotBlank(unitCode)) {
            // The prefix length depends on unitType: 2 keeps 4 characters, 3 keeps 6 and 4 keeps
            // 9. For example, unitCode "320102003" with unitType "3" gives "320102%". unitCode
            // must be at least that long, or substring throws.
            if ("2".equals(unitType)) {
                map.put("unitCodeLike", unitCode.substring(0, 4) + "%");
            } else if ("3".equals(unitType)) {
                map.put("unitCodeLike", unitCode.substring(0, 6) + "%");
            } else if ("4".equals(unitType)) {
                map.put("unitCodeLike", unitCode.substring(0, 9) + "%");
            }
        }

        // With no PageDesc the manager applies no paging here. Only the first matching row is used
        // below.
        JSONArray jsonArray = farmhousejbxxMag.listObjectsAsJson(map,null);
        if (jsonArray != null && jsonArray.size() > 0) {
            Farmhousejbxx farmhousejbxx = jsonArray.getObject(0,Farmhousejbxx.class);
            jsonObject.put("farmhousejbxx", farmhousejbxx);
            jsonObject.put("isOk", true);
            String vid = farmhousejbxx.getVid();
            if (StringUtils.isNotBlank(vid)) {
                Villagejbxx villagejbxx = villagejbxxManager.getObjectById(vid);
                if (villagejbxx != null) {
                    String districtcode = villagejbxx.getDistrictcode();
                    String town = villagejbxx.getTown();
                    String administrativevillage = villagejbxx.getAdministrativevillage();
                    // The three codes are resolved together, so names[0..2] are the district, town
                    // and administrative-village names in that order.
                    String[] dis = {districtcode, town, administrativevillage};
                    String[] names = commonController.getUnitNames(dis);
                    // dz is composed as "district-town-adminVillage-naturalVillage". vid is then
                    // overwritten with the natural-village name, so the returned vid no longer
                    // holds the village id.
                    farmhousejbxx.setDz(names[0] + "-" + names[1] + "-" + names[2] + "-" + villagejbxx.getNaturalvillage());
                    farmhousejbxx.setAdministrativeVillage(names[2]);
                    farmhousejbxx.setVid(villagejbxx.getNaturalvillage());
                }
            }
            // Household-register rows are attached by the same fid, with no region filter.
            farmhousejbxx.setHouseholdregisterjbxxList(householdregisterjbxxManager.listObjectsByProperty("fid", fid));

            // Only the first Houseto link for this fid is followed. Its hid loads the new-housing
            // record, whose fields copyNewhousingjbxx copies onto the farmhouse.
            List<Houseto> tos = housetoManager.listObjectsByProperty("fid", fid);
            if (tos != null && tos.size() > 0) {
                Houseto to = tos.get(0);
                Newhousingjbxx newhousingjbxx = newhousingjbxxManager.getObjectById(to.getHid());
                if (newhousingjbxx != null) {
                    farmhousejbxx.copyNewhousingjbxx(newhousingjbxx);
                }
            }
            //字典替换
            farmhousejbxx.setPersontype(CodeRepositoryUtil.getValue("PersonType", farmhousejbxx.getPersontype()));
            // From here on these fields hold dictionary labels instead of their stored codes, so
            // the object is for display only.
            farmhousejbxx.setHousingstructure(CodeRepositoryUtil.getValue("housingStructure", farmhousejbxx.getHousingstructure()));
            farmhousejbxx.setDangerlevel(CodeRepositoryUtil.getValue("FarmhouseLevel", farmhousejbxx.getDangerlevel()));
            farmhousejbxx.setBettertype(CodeRepositoryUtil.getValue("BetterType", farmhousejbxx.getBettertype()));
            farmhousejbxx.setIsbetter(CodeRepositoryUtil.getValue("isbetter", farmhousejbxx.getIsbetter()));
            farmhousejbxx.setHousingstructure2(CodeRepositoryUtil.getValue("housingStructure", farmhousejbxx.getHousingstructure2()));
            farmhousejbxx.setBuildtype(CodeRepositoryUtil.getValue("BuildType", farmhousejbxx.getBuildtype()));
            // Module 1 holds farmhouse images keyed by fid.
            List<Images> imagesList = imagesController.getImagesByModuleAndId(1L, fid);
            jsonObject.put("imagesList", imagesList);

            // The map is cleared and reused as the listYhsj criteria, so the fid and unitCodeLike
            // keys do not leak into that query.
            map.clear();

            // Only a record with a non-null, non-zero id gets listYhsj rows. Otherwise the key
            // holds a text message instead of an array.
            if (farmhousejbxx.getId() != null && farmhousejbxx.getId() != 0) {
                // num is characters 2–3 of the record's own unitCode parsed as an int. For
                // example, "320102003" gives "01", which becomes 1. The code must have digits
                // there, or parseInt throws.
                map.put("num", Integer.parseInt(farmhousejbxx.getUnitCode().substring(2, 4)));
                map.put("id", farmhousejbxx.getId());
                JSONArray listYhsj = farmhousejbxxMag.listYhsj(farmhousejbxx.getUnitCode(), map,null);
                if (listYhsj != null && listYhsj.size() > 0) {
                    for (int i = 0; i < listYhsj.size(); i++) {
                        // Each row is edited in place inside listYhsj, so the array put into the
                        // response already carries the labels.
                        JSONObject jsonObject1 = listYhsj.getJSONObject(i);
                        jsonObject1.put("houseType", CodeRepositoryUtil.getValue("house_type", jsonObject1.getString("houseType")));
                        jsonObject1.put("manageHave", CodeRepositoryUtil.getValue("manage_have", jsonObject1.getString("manageHave")));
                        jsonObject1.put("ownerType",CodeRepositoryUtil.getValue("owner_type", jsonObject1.getString("ownerType")));
                        jsonObject1.put("certType",CodeRepositoryUtil.getValue("cert_type", jsonObject1.getString("certType")));
                        jsonObject1.put("buildStorey",CodeRepositoryUtil.getValue("build_storey", jsonObject1.getString("buildStorey")));
                        jsonObject1.put("buildYear",CodeRepositoryUtil.getValue("build_year", jsonObject1.getString("buildYear")));
                        jsonObject1.put("structType",CodeRepositoryUtil.getValue("struct_type", jsonObject1.getString("structType")));
                        jsonObject1.put("manageType",CodeRepositoryUtil.getValue("manage_type", jsonObject1.getString("manageType")));
                        jsonObject1.put("buildMode",CodeRepositoryUtil.getValue("build_mode", jsonObject1.getString("buildMode")));
                        jsonObject1.put("landType",CodeRepositoryUtil.getValue("land_type", jsonObject1.getString("landType")));
                        jsonObject1.put("landusePermit",CodeRepositoryUtil.getValue("landuse_permit", jsonObject1.getString("landusePermit")));
                        jsonObject1.put("planPermit",CodeRepositoryUtil.getValue("plan_permit", jsonObject1.getString("planPermit")));
                        jsonObject1.put("completePermit",CodeRepositoryUtil.getValue("complete_permit", jsonObject1.getString("completePermit")));
                        jsonObject1.put("managePermit",CodeRepositoryUtil.getValue("manage_permit", jsonObject1.getString("managePermit")));
                        jsonObject1.put("homesteadPermit",CodeRepositoryUtil.getValue("homestead_permit", jsonObject1.getString("homesteadPermit")));
                        jsonObject1.put("houseRegisterPermit",CodeRepositoryUtil.getValue("house_register_permit", jsonObject1.getString("houseRegisterPermit")));
                        jsonObject1.put("cookEnergyct",CodeRepositoryUtil.getValue("cook_energy", jsonObject1.getString("cookEnergyct")));
                        jsonObject1.put("geologicHazardJudge",CodeRepositoryUtil.getValue("geologic_hazard_judge", jsonObject1.getString("geologicHazardJudge")));
                        jsonObject1.put("geologicHazardTypect",CodeRepositoryUtil.getValue("geologic_hazard_type", jsonObject1.getString("geologicHazardTypect")));
                        jsonObject1.put("houseSafeJudge",CodeRepositoryUtil.getValue("house_safe_judge", jsonObject1.getString("houseSafeJudge")));
                        jsonObject1.put("safeJudgeLocationct",CodeRepositoryUtil.getValue("safeJudgeLocation", jsonObject1.getString("safeJudgeLocationct")));
                        jsonObject1.put("houseSafeDefine",CodeRepositoryUtil.getValue("house_safe_define", jsonObject1.getString("houseSafeDefine")));
                        jsonObject1.put("safeDefineLocationct",CodeRepositoryUtil.getValue("safe_define_location", jsonObject1.getString("safeDefineLocationct")));
                        jsonObject1.put("houseTransformType",CodeRepositoryUtil.getValue("house_transform_type", jsonObject1.getString("houseTransformType")));
                        jsonObject1.put("houseTransformNum",CodeRepositoryUtil.getValue("house_transform_num", jsonObject1.getString("houseTransformNum")));
                        jsonObject1.put("houseTransformContent",CodeRepositoryUtil.getValue("house_transform_content", jsonObject1.getString("houseTransformContent")));
                        jsonObject1.put("houseRepairResult",CodeRepositoryUtil.getValue("house_repair_result", jsonObject1.getString("houseRepairResult")));
                        jsonObject1.put("infoState",CodeRepositoryUtil.getValue("infoState", jsonObject1.getString("infoState")));
                        jsonObject1.put("dataEnable",CodeRepositoryUtil.getValue("data_enable", jsonObject1.getString("dataEnable")));
                        jsonObject1.put("deleteState",CodeRepositoryUtil.getValue("delete_state", jsonObject1.getString("deleteState")));
                        jsonObject1.put("revealState",CodeRepositoryUtil.getValue("reveal_state", jsonObject1.getString("revealState")));

                        // A second pass handles comma-separated multi-value fields through
                        // getCodeValue and writes the result into the *ct keys. cookEnergyct,
                        // geologicHazardTypect, safeJudgeLocationct and safeDefineLocationct were
                        // already set in the first pass, so these later values replace them.
                        jsonObject1.put("cookEnergyct",getCodeValue(jsonObject1.getString("cookEnergy"),"cook_energy"));
                        jsonObject1.put("manageTypect",getCodeValue(jsonObject1.getString("manageType"),"manage_type"));
                        jsonObject1.put("heatEnergyct",getCodeValue(jsonObject1.getString("heatEnergy"),"heat_energy"));
                        jsonObject1.put("geologicHazardTypect",getCodeValue(jsonObject1.getString("geologicHazardType"),"geologic_hazard_type"));
                        jsonObject1.put("safeJudgeLocationct",getCodeValue(jsonObject1.getString("safeJudgeLocation"),"safeJudgeLocation"));
                        jsonObject1.put("safeJudgeLocationct",getCodeValue(jsonObject1.getString("safeJudgeLocation"),"safeJudgeLocation"));
                        jsonObject1.put("safeDefineLocationct",getCodeValue(jsonObject1.getString("safeDefineLocation"),"safe_define_location"));
                        jsonObject1.put("houseTransformContentct",getCodeValue(jsonObject1.getString("houseTransformContent"),"house_transform_content"));

                    }
                }
                // A null or empty listYhsj from the manager is passed through unchanged.
                jsonObject.put("listYhsj", listYhsj);
            }
            else {
                // Clients must accept listYhsj as either an array or this string.
                jsonObject.put("listYhsj", "非农房排查数据农户");
            }
        } else {
            // No row is also what happens when the fid exists outside the caller's region prefix,
            // which is why the reply is a permission message rather than "not found".
            jsonObject.put("isOk", false);
            jsonObject.put("msg", "您无权限查看此内容!");
            return jsonObject;
        }

        return jsonObject;
    }

    /**
     * Translates a comma-separated list of codes through one dictionary and joins the labels with
     * ", ". For example, "1,3" gives label(1) + ", " + label(3). A null value gives an empty
     * string.
     */
    private String getCodeValue(String value, String code) {
        StringBuffer stringBuffer = new StringBuffer();
        if(value != null){
            String[] strings = value.split(",");
            for(int i=0;i< strings.length;i++){
                String codeValue = CodeRepositoryUtil.getValue(code, strings[i]);
                // The separator is appended after every element except the last, so no trailing ",
                // " is left.
                if(i == strings.length-1){
                    stringBuffer.append(codeValue);
                }else {
                    stringBuffer.append(codeValue+", ");
                }
            }
        }

        return stringBuffer.toString();
    }

    /**
     * 通知公告列表
     *
     * @param field    显示的字段
     * @param pageDesc PageDesc
     * @return jsonArray
     */
    @GetMapping("/noticeList")
    public JSONArray list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {

        // No filter criteria are set, so the page of notices depends only on the PageDesc bound
        // from the request.
        Map map = new HashMap();
        JSONArray jsonArray = noticemanager.listObjectsAsJson(map,pageDesc);
        return jsonArray;
    }

    //通知公告详情
    @GetMapping("/getNoticeDetails")
    public JSONObject getNotice(HttpServletRequest request, HttpServletResponse response) {

        // Returns one notice by nid together with its attachments.
        JSONObject jsonObject = new JSONObject();
        String nid = request.getParameter("nid");
        if (StringUtils.isBlank(nid)) {
            jsonObject.put("isOk", false);
            jsonObject.put("msg", "nid不能为空");
            return jsonObject;
        }
        Notice notice = noticemanager.getObjectById(nid);

        Map<String, Object> searchColumn = new HashMap<String, Object>();
        // Notice attachments are stored under emodule 6 with the notice id as eid.
        searchColumn.put("emodule", 6);
        searchColumn.put("eid", nid);
        List<Attachment> attachmentList = attachmentManager.listObjects(searchColumn);

        // isOk is set true once nid is present; the notice field is whatever getObjectById
        // returned.
        jsonObject.put("isOk", true);
        jsonObject.put("notice", notice);
        jsonObject.put("attachmentList", attachmentList);
        return jsonObject;
    }

    //微信端村庄基本信息
    @GetMapping("/getVillagejbxx")
    public JSONObject getVillagejbxx(HttpServletRequest request, HttpServletResponse response) {

        // Returns one village with readable region names and its images.
        JSONObject jsonObject = new JSONObject();
        String vid = request.getParameter("vid");
        if (StringUtils.isBlank(vid)) {
            jsonObject.put("isOk", false);
            jsonObject.put("msg", "vid不能为空");
            return jsonObject;
        }
        Villagejbxx villagejbxx = villagejbxxMag.getObjectById(vid);

        if (villagejbxx == null) {
            jsonObject.put("isOk", false);
            jsonObject.put("msg", "暂无村庄基本信息");
            return jsonObject;
        }
        String districtcode = villagejbxx.getDistrictcode();
        String town = villagejbxx.getTown();
        String administrativevillage = villagejbxx.getAdministrativevillage();
        String[] dis = {districtcode, town, administrativevillage};
        // The names go into separate *Str fields, so districtcode, town and administrativevillage
        // still hold their codes. Only villageType is replaced by its label.
        String[] names = commonController.getUnitNames(dis);
        villagejbxx.setDistrictcodeStr(names[0]);
        villagejbxx.setTownStr(names[1]);
        villagejbxx.setAdministrativevillageStr(names[2]);
        villagejbxx.setVillageType(CodeRepositoryUtil.getValue("villageType", villagejbxx.getVillageType()));
        // Module 3 holds village images keyed by vid.
        List<Images> images = imagesController.getImagesByModuleAndId(3L, vid);

        jsonObject.put("isOk", true);
        jsonObject.put("villagejbxx", villagejbxx);
        jsonObject.put("imageList", images);
        return jsonObject;
    }

    @GetMapping("/getNewhousingjbxx")
    public JSONObject getNewhousingjbxx(HttpServletRequest request, HttpServletResponse response) {

        // Returns one new-housing project, with its household count, dictionary labels and images.
        JSONObject jsonObject = new JSONObject();
        String hid = request.getParameter("hid");
        if (StringUtils.isBlank(hid)) {
            jsonObject.put("isOK", false);
            jsonObject.put("msg", "hid不能为空");
            return jsonObject;
        }
        Newhousingjbxx newhousingjbxx = newhousingjbxxManager.getObjectById(hid);

        //统计户数
        String sql = "select count(*) sl from HOUSETO t where t.hid='" + newhousingjbxx.getHid() + "'";
        // The count query returns one row whose sl column becomes the project's household value,
        // which is the number of Houseto links to this hid.
        JSONArray arr = commonManager.listObjectsBySqlAsJson(sql, null, null,null);
        if (arr != null) {
            JSONObject temp = arr.getJSONObject(0);
            Integer household = temp.getInteger("sl");
            newhousingjbxx.setHousehold(household);
        }
        //字段映射
        newhousingjbxx.setHtype(CodeRepositoryUtil.getValue("HouseType", newhousingjbxx.getHtype()));
        // As with the farmhouse detail, these fields end up holding labels rather than codes.
        newhousingjbxx.setHousingStructure2(CodeRepositoryUtil.getValue("housingStructure", newhousingjbxx.getHousingStructure2()));
        newhousingjbxx.setProgress(CodeRepositoryUtil.getValue("ImpType", newhousingjbxx.getProgress()));
        newhousingjbxx.setBuildtype(CodeRepositoryUtil.getValue("BuildType", newhousingjbxx.getBuildtype()));
        newhousingjbxx.setIsMatchZcbjgh(CodeRepositoryUtil.getValue("YesOrNo", newhousingjbxx.getIsMatchZcbjgh()));
        newhousingjbxx.setIsTynYJzYthsj(CodeRepositoryUtil.getValue("YesOrNo", newhousingjbxx.getIsTynYJzYthsj()));

        // Module 2 holds project images keyed by hid.
        List<Images> images = imagesController.getImagesByModuleAndId(2L, hid);

        jsonObject.put("isOk", true);
        jsonObject.put("newhousingjbxx", newhousingjbxx);
        jsonObject.put("images", images);
        return jsonObject;
    }

    //安居成就
    @GetMapping("/getHzData")
    public JSONObject getHzData(HttpServletRequest request, HttpServletResponse response) {

        // Produces four summary counts for the caller's region: farmhouses, improved farmhouses,
        // villages and new-housing projects.
        JSONObject jsonObject = new JSONObject();
        String unitCode = request.getParameter("unitCode");
        String unitType = request.getParameter("unitType");
        if (StringUtils.isBlank(unitCode) || StringUtils.isBlank(unitType)) {
            jsonObject.put("isOK", false);
            jsonObject.put("msg", "unitCode或unitType不能为空");
            return jsonObject;
        }
        // unitType 2, 3 or 4 sets a prefix of 4, 6 or 9 characters. unitType 1 leaves it null, and
        // each query below is then swapped for an unfiltered version over the whole table.
        String unitCodeLike = null;
        if ("2".equals(unitType)) {
            unitCodeLike = unitCode.substring(0, 4) + "%";
        } else if ("3".equals(unitType)) {
            unitCodeLike = unitCode.substring(0, 6) + "%";
        } else if ("4".equals(unitType)) {
            unitCodeLike = unitCode.substring(0, 9) + "%";
        }
        //单引号转义，防止拼接进SQL时被注入
        if (unitCodeLike != null) {
            unitCodeLike = StringUtil.escapeSql(unitCodeLike);
        }
        //农房总数量
        String sql1 = "select count(*) num from Farmhousejbxx where UNIT_CODE like '" + unitCodeLike + "'";
        // For unitType "1" the whole Farmhousejbxx table is counted.
        if ("1".equals(unitType)) {
            sql1 = "select count(*) num from Farmhousejbxx";
        }
        // Each count query yields one row; the num column is copied into the response only when a
        // row comes back, so a failed query leaves that key absent.
        JSONArray arr1 = commonManager.listObjectsBySqlAsJson(sql1, null, null,null);
        if (arr1 != null && arr1.size() > 0) {
            jsonObject.put("farmhouseNum", arr1.getJSONObject(0).getInteger("num"));
        }
        //已改善建筑数量
        String sql2 = "select count(*) num from Farmhousejbxx where (ISBETTER = 'S' or ISBETTER = 'T') and UNIT_CODE like '" + unitCodeLike + "'";
        // Improved farmhouses are rows whose ISBETTER is either 'S' or 'T'.
        if ("1".equals(unitType)) {
            sql2 = "select count(*) num from Farmhousejbxx where (ISBETTER = 'S' or ISBETTER = 'T')";
        }
        JSONArray arr2 = commonManager.listObjectsBySqlAsJson(sql2, null, null,null);
        if (arr2 != null && arr2.size() > 0) {
            jsonObject.put("ygsFarmhouseNum", arr2.getJSONObject(0).getInteger("num"));
        }
        //村庄数量
        String sql3 = "select count(*) num from villagejbxx where administrativeVillage like '" + unitCodeLike + "'" + " and (villageStatus is null or villageStatus = '')";
        // Villages are filtered by the administrativeVillage prefix, and only rows whose
        // villageStatus is null or empty are counted.
        if ("1".equals(unitType)) {
            sql3 = "select count(*) num from villagejbxx where villageStatus is null or villageStatus = ''";
        }
        JSONArray arr3 = commonManager.listObjectsBySqlAsJson(sql3, null, null,null);
        if (arr3 != null && arr3.size() > 0) {
            jsonObject.put("villageNum", arr3.getJSONObject(0).getInteger("num"));
        }
        //新建项目数量
        String sql4 = "select count(*) num from newhousingjbxx where UNIT_CODE like '" + unitCodeLike + "'";
        // New-housing projects use the same UNIT_CODE prefix as farmhouses.
        if ("1".equals(unitType)) {
            sql4 = "select count(*) num from newhousingjbxx";
        }
        JSONArray arr4 = commonManager.listObjectsBySqlAsJson(sql4, null, null,null);
        if (arr4 != null && arr4.size() > 0) {
            jsonObject.put("newHousingNum", arr4.getJSONObject(0).getInteger("num"));
        }

        // isOk is true even when some count keys are missing.
        jsonObject.put("isOk", true);
        return jsonObject;

    }

    //农房改善指标排名
    @GetMapping("/getFarmhouseZbPm")
    public JSONObject getFarmhouseZbPm(HttpServletRequest request, HttpServletResponse response) {

        // Returns the farmhouse improvement indicator ranking after the unit parameters are
        // checked.
        JSONObject jsonObject = new JSONObject();
        String unitCode = request.getParameter("unitCode");
        String unitType = request.getParameter("unitType");
        if (StringUtils.isBlank(unitCode) || StringUtils.isBlank(unitType)) {
            jsonObject.put("isOK", false);
            jsonObject.put("msg", "unitCode或unitType不能为空");
            return jsonObject;
        }
        Map map = new HashMap();
        // The ranking comes entirely from getFarmhouseZbPm, called with an empty criteria map.
        JSONArray jsonArray = farmhousejbxxMag.getFarmhouseZbPm(map);
        jsonObject.put("isOK", true);
        jsonObject.put("farmhouseZbPmList", jsonArray);
        return jsonObject;
    }

    //项目考核分数排名前十
    @GetMapping("/getProjectKhFsPm")
    public JSONObject getProjectKhFsPm(HttpServletRequest request, HttpServletResponse response) {

        // Returns the ten project checks with the highest ptotalscore in the caller's region, with
        // city and county names and labels filled in.
        JSONObject jsonObject = new JSONObject();
        String unitCode = request.getParameter("unitCode");
        String unitType = request.getParameter("unitType");

        if (StringUtils.isBlank(unitCode) || StringUtils.isBlank(unitType)) {
            jsonObject.put("isOK", false);
            jsonObject.put("msg", "unitCode或unitType不能为空");
            return jsonObject;
        }

        Map map = new HashMap();
        map.put("sort", "ptotalscore");
        map.put("order", "desc");
        String unitCodeLike = null;
        // Unlike getHzData, unitType "1" also gets a prefix here, of 2 characters. An unknown
        // unitType adds no unitCodeLike key, so all regions are ranked.
        if ("1".equals(unitType)) {
            unitCodeLike = unitCode.substring(0, 2) + "%";
        } else if ("2".equals(unitType)) {
            unitCodeLike = unitCode.substring(0, 4) + "%";
        } else if ("3".equals(unitType)) {
            unitCodeLike = unitCode.substring(0, 6) + "%";
        } else if ("4".equals(unitType)) {
            unitCodeLike = unitCode.substring(0, 9) + "%";
        }
        if (unitCodeLike != null) {
            map.put("unitCodeLike", unitCodeLike);
        }
        // Page 1 with 10 rows, combined with sort ptotalscore desc, yields the top ten.
        PageDesc pageDesc = new PageDesc();
        pageDesc.setPage(1);
        pageDesc.setRows(10);
        JSONArray jsonArr = projectcheckMag.listObjectsAsJson(map, pageDesc);
        if (jsonArr != null && jsonArr.size() > 0) {
            for (int i = 0; i < jsonArr.size(); i++) {
                JSONObject jsonObject1 = jsonArr.getJSONObject(i);
                // city and county codes are replaced in place by their names, resolved in one
                // getUnitNames call.
                String[] diss = {jsonObject1.getString("city"), jsonObject1.getString("county")};
                String[] names = commonController.getUnitNames(diss);
                jsonObject1.put("city", names[0]);
                jsonObject1.put("county", names[1]);
                jsonObject1.put("status", CodeRepositoryUtil.getValue("khStatus", jsonObject1.getString("status")));
                jsonObject1.put("ptype", CodeRepositoryUtil.getValue("PtCheckHouseType", jsonObject1.getString("ptype")));
                jsonObject1.put("isparticular", CodeRepositoryUtil.getValue("YesOrNo", jsonObject1.getString("isparticular")));
            }
        }
        jsonObject.put("isOk", true);
        jsonObject.put("projectcheckKhFsPmList", jsonArr);
        return jsonObject;
    }

    //村庄列表
    @GetMapping("/getVillageList")
    public JSONObject getVillageList(PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {

        // Returns a page of villages filtered by region, administrative village and
        // natural-village name, newest updatetime first.
        JSONObject jsonObject = new JSONObject();
        String unitCode = request.getParameter("unitCode");
        String unitType = request.getParameter("unitType");
        String county = request.getParameter("county");
        String city = request.getParameter("city");
        String houseName = request.getParameter("houseName");  //自然村
        String town = request.getParameter("town");  //乡镇
        String village = request.getParameter("village");

        if (StringUtils.isBlank(unitCode) || StringUtils.isBlank(unitType)) {

            jsonObject.put("isOK", false);
            jsonObject.put("msg", "unitCode或unitType不能为空");
            return jsonObject;
        }

        Map map = new HashMap();
        // The base townLike prefix comes from the caller's own unitCode: 9 characters for type 4,
        // 6 for type 3 and 4 for type 2.
        if ("4".equals(unitType)) {
            map.put("townLike",unitCode.substring(0, 9) + "%");
        }else if ("3".equals(unitType)) {
            map.put("townLike",unitCode.substring(0, 6) + "%");
        }else if ("2".equals(unitType)) {
            map.put("townLike",unitCode.substring(0, 4) + "%");
        }

        // Callers whose type is not 4 can narrow the prefix with request parameters. Later checks
        // override earlier ones, so town (9 chars) beats city (6 chars), which beats county (4
        // chars), and county is ignored for type 3. For example, type "2" with county "320100" and
        // town "320102003" ends with townLike "320102003%".
        if(!"4".equals(unitType)){
            if(!"3".equals(unitType)) {
                if (StringUtils.isNotBlank(county)) {
                    map.put("townLike", county.substring(0, 4) + "%");
                }
            }
            if (StringUtils.isNotBlank(city)) {
                map.put("townLike", city.substring(0, 6) + "%");
            }
            if (StringUtils.isNotBlank(town)) {
                map.put("townLike", town.substring(0, 9) + "%");
            }
        }
        // village and houseName become separate criteria keys and do not change townLike.
        if (StringUtils.isNotBlank(village)) {
            map.put("administrativevillage", village);
        }
        if (StringUtils.isNotBlank(houseName)) {
            map.put("naturalvillage", houseName);
        }
        map.put("sort", "updatetime");
        map.put("order", "desc");
        JSONArray villageJbxxArray = villagejbxxMag.listObjectsAsJson(map,pageDesc);
        if (villageJbxxArray != null && villageJbxxArray.size() > 0) {
            for (int i = 0; i < villageJbxxArray.size(); i++) {
                JSONObject villageObj = villageJbxxArray.getJSONObject(i);
                String[] diss = {villageObj.getString("districtcode"), villageObj.getString("town"), villageObj.getString("administrativevillage")};
                // Names are added under new keys, so the raw code fields stay in each row next to
                // their names.
                String[] names = commonController.getUnitNames(diss);
                villageObj.put("districtName", names[0]);
                villageObj.put("townName", names[1]);
                villageObj.put("administrativevillageName", names[2]);
                villageObj.put("villageType",CodeRepositoryUtil.getValue("villageType", villageObj.getString("villageType")));
            }
        }
        jsonObject.put("villageList", villageJbxxArray);
        // pageDesc is returned with the list so the client can page.
        jsonObject.put("pageDesc", pageDesc);

        jsonObject.put("isOk", true);
        return jsonObject;
    }

    //农户（农房）列表
    @GetMapping("/getFarmhouseList")
    public JSONObject getFarmhouseList(PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {

        // Returns a page of farmhouse/household rows, filtered the same way as the village list
        // plus by owner name and ID number, with personal numbers masked.
        JSONObject jsonObject = new JSONObject();
        String unitCode = request.getParameter("unitCode");
        String unitType = request.getParameter("unitType");
        String county = request.getParameter("county");
        String city = request.getParameter("city");
        String houseName = request.getParameter("houseName");
        String houseid = request.getParameter("houseid");  //身份证
        String town = request.getParameter("town");  //乡镇
        String village = request.getParameter("village");

        if (StringUtils.isBlank(unitCode) || StringUtils.isBlank(unitType)) {

            jsonObject.put("isOk", false);
            jsonObject.put("msg", "unitCode或unitType不能为空");
            return jsonObject;
        }

        Map map = new HashMap();
        if ("4".equals(unitType)) {
            map.put("townLike",unitCode.substring(0, 9) + "%");
        }else if ("3".equals(unitType)) {
            map.put("townLike",unitCode.substring(0, 6) + "%");
        }else if ("2".equals(unitType)) {
            map.put("townLike",unitCode.substring(0, 4) + "%");
        }

        // Same override order as in getVillageList: town beats city, which beats county, and
        // county is ignored for unitType 3 and 4.
        if(!"4".equals(unitType)){
            if(!"3".equals(unitType)) {
                if (StringUtils.isNotBlank(county)) {
                    map.put("townLike", county.substring(0, 4) + "%");
                }
            }
            if (StringUtils.isNotBlank(city)) {
                map.put("townLike", city.substring(0, 6) + "%");
            }
            if (StringUtils.isNotBlank(town)) {
                map.put("townLike", town.substring(0, 9) + "%");
            }
        }
        if (StringUtils.isNotBlank(village)) {
            map.put("administrativevillage", village);
        }
        if (StringUtils.isNotBlank(houseName)) {
            // houseName filters on the fname column here, while the village list uses it for
            // naturalvillage.
            map.put("fname", houseName);
        }
        if(StringUtils.isNotBlank(houseid)){
            // houseid is passed as the pid criterion, which is matched against stored ID numbers
            // before masking.
            map.put("pid", houseid);
        }
        map.put("sort", "updatetime");
        map.put("order", "desc");
        JSONArray listObjects = farmhousejbxxHouseVillageManager.listObjectsAsJson(map,pageDesc);

        for(int i = 0;i< listObjects.size();i++){
            JSONObject obj = listObjects.getJSONObject(i);
            String districtcode = (String) obj.get("districtcode");
            String town1 = (String) obj.get("town");
            String administrativevillage = (String) obj.get("administrativevillage");
            // Only district and town go through getUnitNames; the administrative village is
            // resolved separately below.
            String[] dis = {districtcode, town1};
            String[] names = commonController.getUnitNames(dis);
            obj.put("districtcode",names[0]);
            obj.put("town",names[1]);
            // The administrative village code is looked up as a unit id. If no unit is found, the
            // row keeps the raw code.
            UnitInfo unit = sysUnitManager.getObjectById(administrativevillage);
            if(unit != null){
                obj.put("administrativevillage",unit.getUnitName());
            }
            //身份证号码打码
            String pid = obj.getString("pid");
            if(StringUtils.isNotBlank(pid)){
                // Only 18-character IDs are masked: the first 14 characters are kept and the last
                // 4 become "****". IDs of any other length are returned unchanged.
                if(pid.length() == 18){
                    pid = pid.substring(0,14)+"****";
                    obj.put("pid",pid);
                }
            }
            //电话号码打码
            String tel = obj.getString("tel");
            // Numbers longer than 7 characters keep their first 3 characters and everything from
            // index 7, with "****" in between. For example, "13812345678" becomes "138****5678".
            // Shorter numbers are not masked.
            if(StringUtils.isNotBlank(tel) && tel.length()>7){
                String tmp = tel.substring(0, 3);
                String tmp2 = tel.substring(7);
                tel = tmp+"****"+tmp2;
                obj.put("tel",tel);
            }
            obj.put("isbetter",CodeRepositoryUtil.getValue("isBetter", obj.getString("isbetter")));
            obj.put("bettertype",CodeRepositoryUtil.getValue("BetterType", obj.getString("bettertype")));
            obj.put("persontype",CodeRepositoryUtil.getValue("PersonType", obj.getString("persontype")));
            obj.put("housingstructure",CodeRepositoryUtil.getValue("housingStructure", obj.getString("housingstructure")));
        }

        jsonObject.put("isOk",true);
        jsonObject.put("farmhouseList", listObjects);
        jsonObject.put("pageDesc", pageDesc);

        return jsonObject;
    }

    //建设项目列表
    @GetMapping("/getProjectList")
    public JSONObject getProjectList(PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {

        // Returns a page of new-housing projects. Each row gets household counts grouped by
        // ISBETTER, the latest check status and year, and dictionary labels.
        JSONObject jsonObject = new JSONObject();
        String unitCode = request.getParameter("unitCode");
        String unitType = request.getParameter("unitType");
        String county = request.getParameter("county");
        String city = request.getParameter("city");
        String houseName = request.getParameter("houseName");

        String town = request.getParameter("town");  //乡镇
        String village = request.getParameter("village");

        if (StringUtils.isBlank(unitCode) || StringUtils.isBlank(unitType)) {

            jsonObject.put("isOk", false);
            jsonObject.put("msg", "unitCode或unitType不能为空");
            return jsonObject;
        }

        Map map = new HashMap();
        // Unlike the townLike lists, each level gets its own key (second, third, fourth) without a
        // % sign, and all of them can be set at once.
        if ("2".equals(unitType)) {
            map.put("second",unitCode.substring(0,4));
        }
        if ("3".equals(unitType)) {
            map.put("third",unitCode.substring(0,6));
        }
        if ("4".equals(unitType)) {
            map.put("fourth",unitCode.substring(0,9));
        }

        // Request parameters override the matching level key for unitType other than 4, and county
        // is ignored for unitType 3. For example, type "2" with city "320102" keeps second from
        // unitCode and adds third "320102".
        if(!"4".equals(unitType)){
            if(!"3".equals(unitType)) {
                if (StringUtils.isNotBlank(county)) {
                    map.put("second", county.substring(0, 4));
                }
            }
            if (StringUtils.isNotBlank(city)) {
                map.put("third", city.substring(0, 6));
            }
            if (StringUtils.isNotBlank(town)) {
                map.put("fourth", town.substring(0, 9));
            }
        }
        if (StringUtils.isNotBlank(village)) {
            map.put("administrativeVillage", village);
        }
        if (StringUtils.isNotBlank(houseName)) {
            map.put("houseName", houseName);
        }
        JSONArray jsonArr = newhousingjbxxManager.listObjectsAsJson(map,pageDesc);
        if(jsonArr != null && jsonArr.size()>0){
            for(int i=0;i< jsonArr.size();i++){
                JSONObject obj = jsonArr.getJSONObject(i);
                String hid = (String) obj.get("hid");
                String sql = "select t3.isbetter isbetter,count(*) sl  from Houseto t left join farmhousejbxx t3 on(t.fid = t3.fid) where t.hid = '" + hid + "' group by t3.isbetter";
                // Groups the farmhouses linked to this hid by ISBETTER. Each group's count is
                // stored on the row under a key equal to the ISBETTER value, and household is
                // their sum. For example, groups S:3 and T:2 give S=3, T=2, household=5.
                JSONArray arr = commonManager.listObjectsBySqlAsJson(sql, null, null,null);
                if(arr != null){
                    int household  = 0;
                    for(int k=0;k< arr.size();k++){
                        JSONObject temp = arr.getJSONObject(k);
                        Integer sl = temp.getInteger("sl");
                        String isbetter = temp.getString("isbetter");
                        obj.put(isbetter,sl);
                        household+=sl;
                    }
                    obj.put("household",household);
                }
                if(StringUtils.isNotBlank(hid)){
                    // Clearing is harmless because the list query has already run; the map is
                    // reused only as the lookup criteria for project checks.
                    map.clear();
                    map.put("hid",hid);
                    List<Projectcheck> projectchecks = projectcheckMag.listObjects(map);
                    if (projectchecks != null && projectchecks.size() > 0) {
                        // Only the first check's status and wyear are copied, and only when its
                        // status is non-blank. Otherwise status keeps the value from the project
                        // row.
                        if (projectchecks.get(0) != null && StringUtils.isNotBlank(projectchecks.get(0).getStatus())) {
                            obj.put("status", projectchecks.get(0).getStatus());
                            obj.put("wyear", projectchecks.get(0).getWyear());
                        }
                    }

                }
                // status is turned into a label whichever source it came from.
                obj.put("status", CodeRepositoryUtil.getValue("khStatus", obj.getString("status")));
                obj.put("htype", CodeRepositoryUtil.getValue("HouseType", obj.getString("htype")));
                obj.put("progress", CodeRepositoryUtil.getValue("ImpType", obj.getString("progress")));
                obj.put("housingStructure2", CodeRepositoryUtil.getValue("housingStructure", obj.getString("housingStructure2")));
            }
        }
        jsonObject.put("isOk", true);
        jsonObject.put("projectList", jsonArr);
        jsonObject.put("pageDesc", pageDesc);
        return jsonObject;
    }

    //轮播图
    @GetMapping("/getLbImage")
    public JSONArray getLbImage(HttpServletRequest request, HttpServletResponse response) {
        // Builds the carousel from the ids in Constant.LB_IMAG. Index 0–1 are villages, 2–3
        // farmhouses and 4–5 projects, and any further index is skipped. LB_IMAGE_NUM gives, for
        // the same index, the image order number to show.
        JSONArray jsonArray = new JSONArray();
        String[] lbImage = Constant.LB_IMAG;
        int[] lbImageNum = Constant.LB_IMAGE_NUM;
        for (int i = 0; i < lbImage.length; i++) {
            JSONObject jsonObject = new JSONObject();
            if (i == 0 || i == 1) {
                Villagejbxx villagejbxx = villagejbxxManager.getObjectById(lbImage[i]);
                List<Images> imagesListCz = imagesController.getImagesByModuleAndId(3L, lbImage[i]);
                String districtcode = villagejbxx.getDistrictcode();
                String town = villagejbxx.getTown();
                String administrativevillage = villagejbxx.getAdministrativevillage();
                String[] dis = {districtcode, town, administrativevillage};
                String[] names = commonController.getUnitNames(dis);
                jsonObject.put("type","country");
                jsonObject.put("id", lbImage[i]);
                jsonObject.put("word", "村庄：" + names[0] + "-" + names[1] + "-" + names[2] + "-" + villagejbxx.getNaturalvillage());
                for (Images images : imagesListCz) {
                    // The url comes from the image whose eorder matches this slot's number. If
                    // several match, the last one wins; if none match, the entry has no url key.
                    if (images.getEorder() == Long.valueOf(lbImageNum[i])) {
                        jsonObject.put("url", images.getEfj());
                    }
                }
                jsonObject.put("description", villagejbxx.getVillageIndustry());
                jsonArray.add(jsonObject);
            }
            if (i == 2 || i == 3) {
                // The same id loads both the combined farmhouse/village view, used for address and
                // name, and the farmhouse record, used for the description.
                FarmhousejbxxHouseVillage houseVillage = farmhousejbxxHouseVillageManager.getObjectById(lbImage[i]);
                Farmhousejbxx farmhousejbxx = farmhousejbxxMag.getObjectById(lbImage[i]);
                List<Images> imagesListNf = imagesController.getImagesByModuleAndId(1L, lbImage[i]);
                // The text is built as "农户：" followed by district, town, administrative village,
                // natural village and owner name joined by "-".
                String districtcode = houseVillage.getDistrictcode();
                String town = houseVillage.getTown();
                String administrativevillage = houseVillage.getAdministrativevillage();
                String[] dis = {districtcode, town, administrativevillage};
                String[] names = commonController.getUnitNames(dis);
                jsonObject.put("type", "house");
                jsonObject.put("id", lbImage[i]);
                jsonObject.put("word", "农户：" + names[0] + "-" + names[1] + "-" + names[2] + "-" + houseVillage.getNaturalvillage() + "-" + houseVillage.getFname());
                for (Images images : imagesListNf) {
                    if (images.getEorder() == Long.valueOf(lbImageNum[i])) {
                        jsonObject.put("url", images.getEfj());
                    }
                }
                jsonObject.put("description", farmhousejbxx.getInfrastructure2());
                jsonArray.add(jsonObject);
            }
            if (i == 4 || i == 5) {
                Newhousingjbxx newhousingjbxx = newhousingjbxxManager.getObjectById(lbImage[i]);
                List<Images> imagesListXm = imagesController.getImagesByModuleAndId(2L, lbImage[i]);
                jsonObject.put("type", "project");
                jsonObject.put("id", lbImage[i]);
                // Project entries use the stored address and house name directly, with no region
                // name lookup.
                jsonObject.put("word", "改善项目：" + newhousingjbxx.getHaddress() + "-" + newhousingjbxx.getHouseName());
                for (Images images : imagesListXm) {
                    if (images.getEorder() == Long.valueOf(lbImageNum[i])) {
                        jsonObject.put("url", images.getEfj());
                    }
                }
                jsonObject.put("description", newhousingjbxx.getInfrastructure2());
                jsonArray.add(jsonObject);
            }

        }
        return jsonArray;
    }

    /**
     * 根据模块和业务id获取图片
     */
    @RequestMapping(value = "/getAttachmentsBTY/{emodule}/{eid}", method = RequestMethod.GET)

    public ResponseData getAttachmentsBTY(@PathVariable Long emodule, @PathVariable String eid, HttpServletRequest request, HttpServletResponse response) {

        // The module number and record id from the path go straight to the image lookup. The list
        // is returned under the fjList key of a ResponseMapData.
        List<Images> images = imagesController.getImagesByModuleAndId(emodule, eid);

        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("fjList", images);
        return resData;
    }
}
