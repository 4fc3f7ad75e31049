package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.po.FarmHouseStatistics;
import com.evrirel.common.po.StatisticsList;
import com.evrirel.common.service.FarmHouseStatisticsManager;
import com.evrirel.common.service.StatisticsListManager;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.po.RhcHouseInfoChange;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.HousetoManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.RhcHouseInfoChangeManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.po.IDCardUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 农房信息
 */
@RestController
@RequestMapping("/sjcj/farmhousejbxx")
public class FarmhousejbxxController extends BaseController {

    @Resource
    private FarmhousejbxxManager farmhousejbxxMag;

    @Resource
    private HousetoManager housetoManager;

    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;

    @Resource
    private CommonController commonController;

    @Resource
    private VillagejbxxManager villagejbxxManager;

    @Resource
    private VillagejbxxManager villagejbxxMag;

    @Resource
    private StatisticsListManager statisticsListManager;

    @Resource
    private FarmHouseStatisticsManager farmHouseStatisticsManager;

    @Resource
    private NewhousingjbxxManager newhousingjbxxManager;

    private String[] dis;

    @Resource
    private RhcHouseInfoChangeManager rhcHouseInfoChangeMag;

    @GetMapping(value = "/{fid}")
    public void getFarmhousejbxx(@PathVariable String fid, HttpServletResponse response) {
        Farmhousejbxx farmhousejbxx = farmhousejbxxMag.getObjectById(fid);
        String vid = farmhousejbxx.getVid();
        if (StringUtils.isNotBlank(vid)) {
            Villagejbxx villagejbxx = villagejbxxManager.getObjectById(vid);
            if (villagejbxx != null) {
                farmhousejbxx.setAdministrativeVillage(villagejbxx.getAdministrativevillage());
                String districtcode = villagejbxx.getDistrictcode();//获取行政区划code
                String town = villagejbxx.getTown();//获取镇
                String administrativevillage = villagejbxx.getAdministrativevillage();
                String[] dis = {districtcode, town, administrativevillage};
                String[] names = commonController.getUnitNames(dis);
                farmhousejbxx.setDz(names[0] + "-" + names[1] + "-" + names[2] + villagejbxx.getNaturalvillage());
            }

            if (farmhousejbxx.getId() != null && farmhousejbxx.getId() != 0) {
                RhcHouseInfoChange infoChange = rhcHouseInfoChangeMag.getObjectById(farmhousejbxx.getId());
                if (infoChange != null) {
                    if (farmhousejbxx.getHomestead() == null) {
                        farmhousejbxx.setHomestead(infoChange.getBuildArea());
                    }
                    if (farmhousejbxx.getLayernum() == null) {
                        farmhousejbxx.setLayernum((long) infoChange.getBuildStorey());
                    }
                    if (StringUtils.isBlank(farmhousejbxx.getHousingstructure())) {
                        farmhousejbxx.setHousingstructure(String.valueOf(infoChange.getStructType()));
                    }

                    farmhousejbxx.setHouseSafeJudge(infoChange.getHouseSafeJudge());
                    farmhousejbxx.setHouseSafeDefine(infoChange.getHouseSafeDefine());
                }

            }
        }

        farmhousejbxx.setHouseholdregisterjbxxList(householdregisterjbxxManager.listObjectsByProperty("fid", fid));

        List<Houseto> tos = housetoManager.listObjectsByProperty("fid", fid);
        if (tos != null && tos.size() > 0) {
            Houseto to = tos.get(0);
            Newhousingjbxx newhousingjbxx = newhousingjbxxManager.getObjectById(to.getHid());
            if (newhousingjbxx != null) {
                farmhousejbxx.copyNewhousingjbxx(newhousingjbxx);
            }
        }

        JsonResultUtils.writeSingleDataJson(farmhousejbxx, response);
    }

    /**
     * 农房信息管理农房信息保存（新增、修改）
     */
    @RequestMapping(method = RequestMethod.POST)
    public Farmhousejbxx createFarmhousejbxx(@Valid Farmhousejbxx farmhousejbxx, HttpServletRequest request, HttpServletResponse response) {

        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        String hid = request.getParameter("hid");
        String userCode = loginUser.getUserCode();
        String userName = (String) loginUser.getUserInfo().getString("userName");
        String unitCode = loginUser.getCurrentUnitCode();
        Date date = new Date();
        Long oldRealityyear = null;
        String fid = farmhousejbxx.getFid();
        if (fid != null && fid.length() < 1) {
            fid = null;
            farmhousejbxx.setFid(fid);
        }
        String newHid = farmhousejbxx.getNewHid();
        //修改
        if (StringUtils.isNotBlank(hid) && StringUtils.isNotBlank(fid)) {
            //农房信息回显
            Farmhousejbxx dbf = farmhousejbxxMag.getObjectById(fid);
            if (dbf.getId() != null) {
                rhcHouseInfoChangeMag.deleteObjectById(dbf.getId());
            }
            oldRealityyear = dbf.getRealityyear();
            dbf.copyNotNullProperty(farmhousejbxx);
            farmhousejbxx = dbf;
            if ("D".equals(farmhousejbxx.getIsbetter())) {
                farmhousejbxx.setAuditStatus("WH");
                farmhousejbxx.setIsbetter("");
            }
        } else {
            if ("F".equals(farmhousejbxx.getIsbetter())) {
                farmhousejbxx.setIsbetter("");
            }
            farmhousejbxx.setUserCode(userCode);
            farmhousejbxx.setUserName(userName);
            farmhousejbxx.setUnitCode(unitCode);
            farmhousejbxx.setCreatetime(date);
            farmhousejbxx.setAuditStatus("WH");
        }
        farmhousejbxx.setUpdatetime(date);

        if ("S".equals(farmhousejbxx.getIsbetter()) && farmhousejbxx.getRealityyear() != null && farmhousejbxx.getRealityyear() < 2022) {
            boolean b = true;
            String allow2019codes = request.getParameter("allow2019codes2");//自定义权限Code
            if (StringUtils.isNotBlank(allow2019codes)) {
                String[] allow2019code = allow2019codes.split(",");
                for (String allow : allow2019code) {
                    if (unitCode.equals(allow)) {
                        b = false;
                        break;
                    }
                }
            }
            if (b) {
                JsonResultUtils.writeErrorMessageJson("2022年前确认改善农房清单已锁定，实际改善年份请勿填写2022年前！", response);
                return null;
            }
        }

        String vid = farmhousejbxx.getVid();//获取自然村id
        if (StringUtils.isNotBlank(vid)) {
            Villagejbxx villagejbxx = villagejbxxMag.getObjectById(vid);
            if (villagejbxx == null) {
                JsonResultUtils.writeErrorMessageJson("选择自然村信息错误！信息保存失败！<br>请选择自然村下拉选项，请勿直接输入自然村名称，若自然村下拉为空，请在村庄基础信息模块添加自然村信息！", response);
                return null;
            }

            //改善类型为1或2时清空房屋关联信息，否则按所选改善项目重建关联
            if ("1".equals(farmhousejbxx.getBettertype()) || "2".equals(farmhousejbxx.getBettertype())) {
                List<Houseto> tos = housetoManager.listObjectsByProperty("fid", fid);
                if (tos != null && tos.size() > 0) {
                    for (Houseto to : tos) {
                        housetoManager.deleteObject(to);
                    }
                }
            } else {
                if (StringUtils.isNotBlank(newHid)) {
                    Newhousingjbxx newhousingjbxx = newhousingjbxxManager.getObjectById(newHid);
                    if (newhousingjbxx == null) {
                        JsonResultUtils.writeErrorMessageJson("选择改善项目信息错误！保存失败！请重新选择改善项目！", response);
                        return null;
                    }

                    List<Houseto> tos = housetoManager.listObjectsByProperty("fid", fid);
                    if (tos != null && tos.size() > 1) {
                        for (Houseto to : tos) {
                            housetoManager.deleteObject(to);
                        }
                    }
                    housetoManager.mergeObject(new Houseto(fid, newHid));
                }
            }

            String pid = request.getParameter("pid");
            /**
             * 验证户主身份证是否合法
             */
            if (!IDCardUtil.isIDCard(pid)) {
                JsonResultUtils.writeErrorMessageJson("户主身份证校验失败！信息保存失败！", response);
                return null;
            }

            /**
             * 验证家庭成员身份证防止重复录入
             */


            int memberCnt = 0;//户成员数量
            if (StringUtils.isNotBlank(request.getParameter("memberCnt"))) {
                memberCnt = Integer.parseInt(request.getParameter("memberCnt"));
            }

            int familyNum = 1;
            for (int i = 0; i < memberCnt; i++) {
                String pidi = request.getParameter("pid_" + i);
                if (pidi != null && pidi.length() > 1) {
                    familyNum++;
                    /**
                     * 验证家庭成员身份证是否合法
                     */
                    if (!IDCardUtil.isIDCard(pidi)) {
                        String name = request.getParameter("fname_" + i);
                        JsonResultUtils.writeErrorMessageJson("家庭成员【" + name + "】身份证【" + pidi + "】校验失败！信息保存失败！", response);
                        return null;
                    }

                    Map map = new HashMap<>();
                    map.put("pid", pidi);
                    map.put("num", Integer.parseInt(farmhousejbxx.getUnitCode().substring(2, 4)));
                    JSONArray listYhsj = farmhousejbxxMag.listYhsj(loginUser.getCurrentUnitCode(), map, null);
                    //农房数据是否已存在
                    if (listYhsj != null && listYhsj.size() > 0) {
                        String name = request.getParameter("fname_" + i);
                        JsonResultUtils.writeErrorMessageJson("家庭成员【" + name + "】身份证【" + pidi + "】已存在于农房排查数据中！信息保存失败！", response);
                        return null;
                    }

                    if (!idIsNotRepeat(pidi, unitCode)) {
                        String name = request.getParameter("fname_" + i);
                        JsonResultUtils.writeErrorMessageJson("家庭成员【" + name + "】身份证【" + pidi + "】已被录入成户主信息！请删除该家庭成员再录入！", response);
                        return null;
                    }

                }
            }


            Householdregisterjbxx householdregisterjbxx;
            if (StringUtils.isNotBlank(hid)) {
                //户主回显
                householdregisterjbxx = householdregisterjbxxManager.getObjectById(hid);
                //修改身份证
                if (!pid.equals(householdregisterjbxx.getPid())) {
                    if (!idIsNotRepeat(pid, unitCode)) {//验证身份证重复录入
                        JsonResultUtils.writeErrorMessageJson("更改的户主身份证已录入系统！请勿重复录入！信息保存失败！", response);
                        return null;
                    }
                    householdregisterjbxx.setPid(pid);
                }

            } else {
                if (!idIsNotRepeat(pid, unitCode)) {//验证身份证重复录入
                    JsonResultUtils.writeErrorMessageJson("新增的户主身份证已录入系统！请勿重复录入！信息保存失败！", response);
                    return null;
                }
                householdregisterjbxx = new Householdregisterjbxx();
                householdregisterjbxx.setPid(pid);
                householdregisterjbxx.setUserCode(userCode);
                householdregisterjbxx.setUserName(userName);
                householdregisterjbxx.setUnitCode(unitCode);
                householdregisterjbxx.setCreateTime(date);
            }
            //房屋经纬度等于村庄经纬度
            if ((farmhousejbxx.getLongit() == null || farmhousejbxx.getLat() == null) && farmhousejbxx.getVid() != null) {
                Villagejbxx villagejbxx1 = villagejbxxMag.getObjectById(farmhousejbxx.getVid());
                if (villagejbxx1.getLongit() != null) {
                    farmhousejbxx.setLongit(villagejbxx1.getLongit());
                }
                if (villagejbxx1.getLat() != null) {
                    farmhousejbxx.setLat(villagejbxx1.getLat());
                }
            }

            Map map = new HashMap<>();
            map.put("pid", pid);
            map.put("num", Integer.parseInt(farmhousejbxx.getUnitCode().substring(2, 4)));
            JSONArray listYhsj = farmhousejbxxMag.listYhsj(loginUser.getCurrentUnitCode(), map, null);

            if (listYhsj != null && listYhsj.size() > 0) {
                JSONObject jsonObject = listYhsj.getJSONObject(0);

                farmhousejbxx.setId(jsonObject.getDouble("id"));
                farmhousejbxx.setBuildYear(jsonObject.getInteger("buildYear"));
                farmhousejbxx.setHomestead(jsonObject.getDouble("buildArea"));
                farmhousejbxx.setLayernum(jsonObject.getLong("buildStorey"));
                farmhousejbxx.setHousingstructure(jsonObject.getString("structType"));
                RhcHouseInfoChange rhcHouseInfoChange = jsonObject.toJavaObject(RhcHouseInfoChange.class);
                String houseSafeJudge = request.getParameter("houseSafeJudge");
                String houseSafeDefine = request.getParameter("houseSafeDefine");
                if (StringUtils.isNotBlank(houseSafeJudge)) {
                    rhcHouseInfoChange.setHouseSafeJudge(Integer.valueOf(houseSafeJudge));
                }
                if (StringUtils.isNotBlank(houseSafeDefine)) {
                    rhcHouseInfoChange.setHouseSafeDefine(Integer.valueOf(houseSafeDefine));
                }

                rhcHouseInfoChange.setCreateTime(new Date());
                rhcHouseInfoChange.setUpdateTime(new Date());
                rhcHouseInfoChangeMag.mergeObject(rhcHouseInfoChange);
            } else {
                farmhousejbxx.setId(null);
            }

            farmhousejbxxMag.mergeObject(farmhousejbxx);
            if (fid == null) {
                fid = farmhousejbxx.getFid();
            }
            householdregisterjbxx.setUpdateTime(date);
            householdregisterjbxx.setFid(fid);
            householdregisterjbxx.setFname(request.getParameter("fname"));
            householdregisterjbxx.setIsHz("T");//是否为户主（F不是，T是）
            householdregisterjbxx.setTel(request.getParameter("tel"));//联系电话
            householdregisterjbxx.setFamilyIncome(request.getParameter("familyIncome"));//家庭年收入
            householdregisterjbxx.setFamilyNum(familyNum);
            householdregisterjbxxManager.mergeObject(householdregisterjbxx);

            List<Householdregisterjbxx> householdregisterjbxxList = householdregisterjbxxManager.listObjectsByProperty("fid", fid);
            if (householdregisterjbxxList != null && householdregisterjbxxList.size() > 0) {
                for (Householdregisterjbxx h : householdregisterjbxxList) {
                    if (!"T".equals(h.getIsHz())) {
                        householdregisterjbxxManager.deleteObject(h);
                    }
                }
            }
            List<Householdregisterjbxx> qt = new ArrayList<>();
            if (memberCnt > 0) {
                for (int i = 0; i < memberCnt; i++) {
                    String pidi = request.getParameter("pid_" + i);
                    if (StringUtils.isNotBlank(pidi)) {

                        Householdregisterjbxx mHouseholdregisterjbxx = new Householdregisterjbxx();
                        mHouseholdregisterjbxx.setFid(fid);
                        mHouseholdregisterjbxx.setPid(request.getParameter("pid_" + i));
                        mHouseholdregisterjbxx.setFname(request.getParameter("fname_" + i));
                        mHouseholdregisterjbxx.setTel(request.getParameter("tel_" + i));
                        mHouseholdregisterjbxx.setYhzRelation(request.getParameter("rela_" + i));//与户主关系
                        mHouseholdregisterjbxx.setQtRelation(request.getParameter("qt_rela_" + i));//与其他人员关系
                        mHouseholdregisterjbxx.setIsHz("F");//是否为户主（F不是，T是）
                        mHouseholdregisterjbxx.setFamilyNum(familyNum);
                        mHouseholdregisterjbxx.setUserCode(userCode);
                        mHouseholdregisterjbxx.setUserName(userName);
                        mHouseholdregisterjbxx.setUnitCode(unitCode);
                        mHouseholdregisterjbxx.setCreateTime(date);
                        mHouseholdregisterjbxx.setUpdateTime(date);
                        mHouseholdregisterjbxx.setIsLeave("F");
                        householdregisterjbxxManager.mergeObject(mHouseholdregisterjbxx);


                        Householdregisterjbxx temp = new Householdregisterjbxx();
                        temp.setFname(mHouseholdregisterjbxx.getFname());
                        temp.setPid(mHouseholdregisterjbxx.getPid());
                        temp.setHid(mHouseholdregisterjbxx.getHid());
                        qt.add(temp);
                    }
                }
            }

            List<FarmHouseStatistics> fsList = farmHouseStatisticsManager.listObjectsByProperty("fid", fid);
            if (fsList != null && fsList.size() > 0) {
                for (FarmHouseStatistics fs : fsList) {
                    StatisticsList statisticsList = statisticsListManager.getObjectById(fs.getSid());
                    if (statisticsList != null && ("01".equals(statisticsList.getStatus()) ||
                            "04".equals(statisticsList.getStatus()))) {
                        fs.setFname(householdregisterjbxx.getFname());
                        fs.setPid(householdregisterjbxx.getPid());
                        fs.setNum(householdregisterjbxx.getFamilyNum());
                        fs.setOtherMember(JSONArray.toJSONString(qt));
                        fs.setPersonType(farmhousejbxx.getPersontype());
                        fs.setOldArea(farmhousejbxx.getOldarea());
                        fs.setOutArea(farmhousejbxx.getOutarea());
                        fs.setBetterType(farmhousejbxx.getBettertype());
                        fs.setTel(householdregisterjbxx.getTel());
                        farmHouseStatisticsManager.mergeObject(fs);
                    }
                }

            }

            return farmhousejbxx;
        }
        JsonResultUtils.writeErrorMessageJson("自然村不可为空！信息保存失败！", response);
        return null;
    }

}
