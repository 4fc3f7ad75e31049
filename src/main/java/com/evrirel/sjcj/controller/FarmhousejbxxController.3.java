package com.evrirel.sjcj.controller;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.evrirel.common.po.FarmHouseStatistics;
import com.evrirel.common.po.FarmHouseStatistics2;
import com.evrirel.common.service.FarmHouseStatistics2Manager;
import com.evrirel.common.service.FarmHouseStatisticsManager;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.HousetoManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.RhcHouseInfoChangeManager;
import com.evrirel.utils.controller.ImagesController;
import com.evrirel.utils.po.IDCardUtil;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.service.ImagesManager;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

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
    private FarmHouseStatisticsManager farmHouseStatisticsManager;

    @Resource
    private FarmHouseStatistics2Manager farmHouseStatistics2Manager;

    @Resource
    private NewhousingjbxxManager newhousingjbxxManager;

    @Resource
    private ImagesManager imagesManager;

    @Resource
    private ImagesController imagesController;

    @Resource
    private RhcHouseInfoChangeManager rhcHouseInfoChangeMag;

    public boolean idIsNotRepeat(String pid,String unitCode){
        boolean b = true;
        Map<String,Object> map = new HashMap<>();
        map.put("unitCode",unitCode);
        map.put("pid",pid);
        map.put("isHz","T");
        List<Householdregisterjbxx> list = householdregisterjbxxManager.listObjects(map);
        if(list!=null&&list.size()>0){
            b = false;
        }
        return b;
    }

    @RequestMapping(value = "/{fid}", method = RequestMethod.DELETE)
    public ResponseData deleteFarmhousejbxx(@PathVariable String fid, HttpServletResponse response) {
        return ResponseData.makeResponseData(deleteFarmhousejbxx(fid));
    }

    public JSONObject deleteFarmhousejbxx(String fid) {
        boolean isOk = true;
        String msg = "";
        if(StringUtils.isNotBlank(fid)){
            // 当农房户删除的时候,其中附带关联的对象也要删除

            // 先删除人员与农房关联的数据，并更新对应的安置房户信息
            List<Houseto> housetoList = housetoManager.listObjectsByProperty("fid",fid);
            if(housetoList!=null&&housetoList.size()>0) {
                for (Houseto hl : housetoList) {
                    try{
                        housetoManager.deleteObject(hl);
                        newhousingjbxxManager.updateHousehold(hl.getHid());
                    }catch (Exception e){
                        e.printStackTrace();
                        isOk = false;
                        msg = e.getMessage();
                    }
                }
            }

            // 再删除人员信息
            List<Householdregisterjbxx> householdregisterjbxxList = householdregisterjbxxManager.listObjectsByProperty("fid",fid);
            if(householdregisterjbxxList!=null&&householdregisterjbxxList.size()>0) {
                for (Householdregisterjbxx hj:householdregisterjbxxList) {
                    try{
                        householdregisterjbxxManager.deleteObject(hj);
                    }catch (Exception e){
                        e.printStackTrace();
                        isOk = false;
                        msg = e.getMessage();
                    }
                }
            }
            // 删除农房户关联的图片
            List<Images> images = imagesManager.listObjectsByProperty("eid",fid);
            if(images!=null&&images.size()>0) {
                for (Images image : images) {
                    try{
                        imagesController.delete(image.getIid());
                    }catch (Exception e){
                        e.printStackTrace();
                        isOk = false;
                        msg = e.getMessage();
                    }
                }
            }

            // 删除附属表
            Farmhousejbxx farmhousejbxx = (Farmhousejbxx) farmhousejbxxMag.getObjectById(fid);
            if (farmhousejbxx!=null&&farmhousejbxx.getId()!=null){
                try{
                    rhcHouseInfoChangeMag.deleteObjectById(farmhousejbxx.getId());
                }catch (Exception e){
                    e.printStackTrace();
                    isOk = false;
                    msg = e.getMessage();
                }
            }
            // 再删除户
            try{
                farmhousejbxxMag.deleteObjectById(fid);
            }catch (Exception e){
                e.printStackTrace();
                isOk = false;
                msg = e.getMessage();
            }


            // 删除农房统计表 fid
            List<FarmHouseStatistics> fs = farmHouseStatisticsManager.listObjectsByProperty("fid",fid);
            if(fs!=null&&fs.size()>0){
                for(FarmHouseStatistics f :fs){
                    farmHouseStatisticsManager.deleteObject(f);
                }
            }

            // 删除农房统计表2 fid
            List<FarmHouseStatistics2> fs2 = farmHouseStatistics2Manager.listObjectsByProperty("fid",fid);
            if(fs2!=null&&fs2.size()>0){
                for(FarmHouseStatistics2 f2 :fs2){
                    farmHouseStatistics2Manager.deleteObject(f2);
                }
            }

        }
        JSONObject obj = new JSONObject();
        obj.put("isOk",isOk);
        obj.put("msg",msg);
        return obj;
    }

    @RequestMapping(value = "/{fid}", method = RequestMethod.PUT)
    public void updateFarmhousejbxx(
            @PathVariable String fid,
            @Valid Farmhousejbxx farmhousejbxx,
            HttpServletRequest request,
            HttpServletResponse response
    ) {
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        Date date = new Date();
        String userCode = loginUser.getUserCode();
        String userName = loginUser.getUserInfo().getString("userName");
        String unitCode = loginUser.getCurrentUnitCode();
        // 保存户主基本信息
        Map hzFilter = new HashMap();
        hzFilter.put("fid",fid);
        hzFilter.put("isHz","T");
        Householdregisterjbxx householdregisterjbxx =  (Householdregisterjbxx)householdregisterjbxxManager.getObjectByProperties(hzFilter);
        String pid = request.getParameter("pid");
        if(IDCardUtil.isIDCard(pid)){
            householdregisterjbxx.setPid(request.getParameter("pid"));
            householdregisterjbxx.setFname(request.getParameter("fname"));
            householdregisterjbxx.setTel(request.getParameter("tel"));
            householdregisterjbxx.setFamilyIncome(request.getParameter("familyIncome"));
            householdregisterjbxx.setUserCode(userCode);
            householdregisterjbxx.setUnitCode(unitCode);
            householdregisterjbxx.setUserName(userName);
            householdregisterjbxx.setUpdateTime(date);
            householdregisterjbxxManager.mergeObject(householdregisterjbxx);
            // 删除户主之外的人员信息{然后再保存家庭成员信息列表}
            householdregisterjbxxManager.deleteMemberByFid(fid);

            // 保存家庭成员信息列表
            if(request.getParameter("memberCnt")!=null) {
                int memberCnt = Integer.parseInt( request.getParameter("memberCnt"));
                for (int i = 0; i < memberCnt; i++) {
                    if (request.getParameter("pid_" + i) != null) {
                        Householdregisterjbxx mHouseholdregisterjbxx =  new Householdregisterjbxx();
                        mHouseholdregisterjbxx.setFid(fid);
                        mHouseholdregisterjbxx.setPid(request.getParameter("pid_" + i));
                        mHouseholdregisterjbxx.setTel(request.getParameter("tel_" + i));
                        mHouseholdregisterjbxx.setFname(request.getParameter("fname_" + i));
                        mHouseholdregisterjbxx.setIsHz("F");
                        mHouseholdregisterjbxx.setUserCode(userCode);
                        mHouseholdregisterjbxx.setUnitCode(unitCode);
                        mHouseholdregisterjbxx.setUserName(userName);
                        mHouseholdregisterjbxx.setCreateTime(date);
                        mHouseholdregisterjbxx.setUpdateTime(date);
                        householdregisterjbxxManager.saveNewObject(mHouseholdregisterjbxx);
                    }
                }
            }

            // 保存户信息
            Farmhousejbxx dbFarmhousejbxx = (Farmhousejbxx) farmhousejbxxMag.getObjectById(fid);
            if (null != dbFarmhousejbxx) {
                dbFarmhousejbxx.copy(farmhousejbxx);
                dbFarmhousejbxx.setUpdatetime(new Date());
                farmhousejbxxMag.mergeObject(dbFarmhousejbxx);
                JsonResultUtils.writeBlankJson(response);
            } else {
                JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
            }
        }else{
            JsonResultUtils.writeErrorMessageJson("身份证号码不正确", response);
        }
    }
}
