package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.po.DictionaryUtil;
import com.evrirel.utils.po.ExcelUtil;
import com.evrirel.utils.po.IDCardUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * REST endpoints under /sjcj/farmhousejbxx. Each imported row creates one farmhouse record and one
 * household-head record linked to it.
 */
@RestController
@RequestMapping("/sjcj/farmhousejbxx")
public class FarmhousejbxxController extends BaseController {

    @Resource
    private FarmhousejbxxManager farmhousejbxxMag;

    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;

    @Resource
    private VillagejbxxManager villagejbxxManager;

    /**
     * Excel模板导入数据
     *
     * @param file     excel文件
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     */
    @PostMapping("/imp")
    public void imp(@RequestParam(value = "file", required = false) MultipartFile file, HttpServletRequest request, HttpServletResponse response) {
        // A missing or zero-byte upload is answered with an error message, and no rows are read.
        if (file == null || file.isEmpty()) {
            JsonResultUtils.writeErrorMessageJson("上传的文件不存在，请重新上传", response);
        } else {
            // The village id comes from the request, not from the sheet. Every imported row is
            // bound to this one village.
            String vid = request.getParameter("vid");
            List<String[]> dataList = new ArrayList<String[]>();
            // 数据开始行号
            int beginRow = 4;
            // These type codes tell ExcelUtil how to read each cell. They are positional, so their
            // order must follow the template's column order.
            final int TYPE_INT = 1, TYPE_DOUBLE = 2;
            // Reordering this array or the template columns without the other changes how cells
            // are read.
            int[] cellTypes = {TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_DOUBLE, TYPE_INT, TYPE_INT, TYPE_INT, TYPE_DOUBLE, TYPE_INT, TYPE_INT};
            try {
                // Rows above beginRow are treated as template header and skipped. Each returned
                // String[] is one data row, and index 0 holds the row's sequence number.
                dataList = ExcelUtil.GetExlData(file.getInputStream(), cellTypes, beginRow);
            } catch (IOException e) {
                e.printStackTrace();
            }

            JSONObject resultObj = new JSONObject();
            JSONArray failedArr = new JSONArray();

            int succCnt = 0;
            // The login user supplies the unit code used by the duplicate-ID check, and the owner
            // fields stamped on both saved records.
            DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
            // One timestamp is shared by every row of this import, so all records from one upload
            // carry identical create and update times.
            Date date = new Date();
            String Empty_Msg = "不得为空";

            // 为了给农户保存经纬度时使用，若农户没有经纬度，但村寨有，则使用村寨的经纬度
            Villagejbxx villagejbxx = (Villagejbxx) villagejbxxManager.getObjectById(vid);

            // Rows are handled one at a time, and each valid row is saved immediately. A failure
            // on a later row does not undo rows already saved.
            for (String[] farmhouseData : dataList) {
                Farmhousejbxx farmhousejbxx = new Farmhousejbxx();
                Householdregisterjbxx householdregisterjbxx = new Householdregisterjbxx();

                // A fresh failure object per row. Only the first failing column is reported,
                // because every check ends with continue.
                JSONObject failedObj = new JSONObject();
                // The sequence number from column 0 lets the user find the failed row in the
                // sheet.
                failedObj.put("rowNo", farmhouseData[0]);// 序号

                // 任一字段校验失败即记录错误并跳过整条数据的录入
                if (StringUtils.isBlank(farmhouseData[1])) {
                    failedObj.put("colName", "户主姓名");
                    failedObj.put("errMsg", Empty_Msg);
                    failedArr.add(failedObj);
                    continue;
                }
                // 户主姓名长度校验
                if (farmhouseData[1].length() > 50) {
                    failedObj.put("colName", "户主姓名");
                    failedObj.put("errMsg", "长度过长，超过50字符");
                    failedObj.put("value", farmhouseData[1]);
                    failedArr.add(failedObj);
                    continue;
                }
                householdregisterjbxx.setFname(farmhouseData[1]);// 户主姓名

                // 户主身份证号
                if (StringUtils.isBlank(farmhouseData[2])) {
                    failedObj.put("colName", "户主身份证号");
                    failedObj.put("errMsg", Empty_Msg);
                    failedArr.add(failedObj);
                    continue;
                }

                // 户主身份证校验
                if (!IDCardUtil.isIDCard(farmhouseData[2])) {
                    failedObj.put("colName", "户主身份证号");
                    failedObj.put("errMsg", "身份证号不正确");
                    failedObj.put("value", farmhouseData[2]);
                    failedArr.add(failedObj);
                    continue;
                }

                // 身份证号唯一性校验
                if (!idIsNotRepeat(farmhouseData[2], loginUser.getCurrentUnitCode())) {
                    failedObj.put("colName", "户主身份证号");
                    failedObj.put("errMsg", "身份证号已录入系统，请勿重复录入！");
                    failedObj.put("value", farmhouseData[2]);
                    failedArr.add(failedObj);
                    continue;
                }

                // The ID is stored only after the non-blank, format and uniqueness checks have all
                // passed.
                householdregisterjbxx.setPid(farmhouseData[2]);// 户主身份证号

                // 户主联系电话
                if (StringUtils.isBlank(farmhouseData[3])) {
                    failedObj.put("colName", "户主联系电话");
                    failedObj.put("errMsg", Empty_Msg);
                    failedArr.add(failedObj);
                    continue;
                }
                if (farmhouseData[3].length() > 50) {
                    failedObj.put("colName", "户主联系电话");
                    failedObj.put("errMsg", "长度过长，超过50字符");
                    failedObj.put("value", farmhouseData[3]);
                    failedArr.add(failedObj);
                    continue;
                }
                householdregisterjbxx.setTel(farmhouseData[3]);

                // 改善意愿
                if (StringUtils.isBlank(farmhouseData[4])) {
                    failedObj.put("colName", "改善意愿");
                    failedObj.put("errMsg", Empty_Msg);
                    failedArr.add(failedObj);
                    continue;
                }
                // The value must be a code from the "willingness" dictionary. On failure, the
                // valid choices are returned joined with "/" so the user can correct the cell.
                if (!DictionaryUtil.isValidDictCode("willingness", farmhouseData[4])) {
                    failedObj.put("colName", "改善意愿");
                    failedObj.put("errMsg", "填写错误");
                    failedObj.put("value", farmhouseData[4]);
                    // validValue is filled only for dictionary columns, not for length or number
                    // errors.
                    failedObj.put("validValue", DictionaryUtil.getValidDictValue("willingness", "/"));
                    failedArr.add(failedObj);
                    continue;
                }
                farmhousejbxx.setWillingness(farmhouseData[4]);

                // 家庭人口数
                if (StringUtils.isNotBlank(farmhouseData[5])) {
                    try {
                        // The cell must be a whole number. For example, "4" is accepted, while
                        // "4.0" or "four" fails.
                        int i = Integer.parseInt(farmhouseData[5]);
                        householdregisterjbxx.setFamilyNum(i);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "家庭人口数");
                        failedObj.put("errMsg", "格式错误，需填写数字");
                        failedObj.put("value", farmhouseData[5]);
                        failedArr.add(failedObj);
                        continue;
                    }
                } else {
                    // 没有填家庭人口数，默认为1
                    householdregisterjbxx.setFamilyNum(1);
                }

                // 家庭年收入(元)
                if (StringUtils.isBlank(farmhouseData[6])) {
                    failedObj.put("colName", "家庭年收入");
                    failedObj.put("errMsg", Empty_Msg);
                    failedArr.add(failedObj);
                    continue;
                }
                try {
                    // Income is parsed as an int and stored as text. "0012000" is saved as
                    // "12000", and a decimal value such as "3000.5" is rejected as a format error.
                    int i = Integer.parseInt(farmhouseData[6]);
                    householdregisterjbxx.setFamilyIncome(String.valueOf(i));
                } catch (NumberFormatException e) {
                    failedObj.put("colName", "家庭年收入(元)");
                    failedObj.put("errMsg", "格式错误，需填写数字");
                    failedObj.put("value", farmhouseData[6]);
                    failedArr.add(failedObj);
                    continue;
                }
                // 四类人群
                if (StringUtils.isNotBlank(farmhouseData[7])) {
                    if (!DictionaryUtil.isValidDictCode("PersonType", farmhouseData[7])) {
                        failedObj.put("colName", "四类人群");
                        failedObj.put("errMsg", "填写错误");
                        failedObj.put("value", farmhouseData[7]);
                        failedObj.put("validValue", DictionaryUtil.getValidDictValue("PersonType", "/"));
                        failedArr.add(failedObj);
                        continue;
                    }
                    farmhousejbxx.setPersontype(farmhouseData[7]);
                }
                //改善前-农户就业情况
                if (StringUtils.isNotBlank(farmhouseData[8])) {
                    if (farmhouseData[8].length() > 150) {
                        failedObj.put("colName", "改善前-农户就业情况");
                        failedObj.put("errMsg", "长度过长,超过150字符");
                        failedObj.put("value", farmhouseData[8]);
                        failedArr.add(failedObj);
                        continue;
                    }
                    farmhousejbxx.setEmployment(farmhouseData[8]);


                }
                //改善前-承包地面积（亩）
                if (StringUtils.isNotBlank(farmhouseData[9])) {
                    try {
                        Double landcontrac = Double.parseDouble(farmhouseData[9]);
                        farmhousejbxx.setLandcontract(landcontrac);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "改善前-承包地面积");
                        failedObj.put("errMsg", "格式错误，需填写数字");
                        failedObj.put("value", farmhouseData[9]);
                        failedArr.add(failedObj);
                        continue;
                    }


                }
                //改善前-住房面积（㎡）
                if (StringUtils.isBlank(farmhouseData[10])) {
                    farmhousejbxx.setHousingarea(null);
                } else {
                    try {
                        Double housingarea = Double.parseDouble(farmhouseData[10]);
                        farmhousejbxx.setHousingarea(housingarea);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "改善前-住房面积");
                        failedObj.put("errMsg", "格式错误，需填写数字");
                        failedObj.put("value", farmhouseData[10]);
                        failedArr.add(failedObj);
                        continue;
                    }


                }

                //改善前-房屋结构
                if (StringUtils.isBlank(farmhouseData[11])) {
                    farmhousejbxx.setHousingstructure(null);
                } else {
                    if (!DictionaryUtil.isValidDictCode("struct_type", farmhouseData[11])) {
                        failedObj.put("colName", "改善前-房屋结构");
                        failedObj.put("errMsg", "填写错误");
                        failedObj.put("value", farmhouseData[11]);
                        failedObj.put("validValue", DictionaryUtil.getValidDictValue("struct_type", "/"));
                        failedArr.add(failedObj);
                        continue;
                    }

                    farmhousejbxx.setHousingstructure(farmhouseData[11]);


                }


                //改善前-层数
                if (StringUtils.isBlank(farmhouseData[12])) {
                    farmhousejbxx.setLayernum(null);
                } else {

                    try {
                        long layernum = Long.parseLong(farmhouseData[12]);
                        farmhousejbxx.setLayernum(layernum);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "改善前-层数");
                        failedObj.put("errMsg", "格式错误，需填写数字");
                        failedObj.put("value", farmhouseData[12]);
                        failedArr.add(failedObj);
                        continue;
                    }

                }

                //协议拆除旧房面积(㎡)
                if (StringUtils.isBlank(farmhouseData[13])) {
                    farmhousejbxx.setOldarea(null);
                } else {

                    try {
                        double oldarea = Double.parseDouble(farmhouseData[13]);
                        farmhousejbxx.setOldarea(oldarea);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "协议拆除旧房面积");
                        failedObj.put("errMsg", "格式错误，需填写数字");
                        failedObj.put("value", farmhouseData[13]);
                        failedArr.add(failedObj);
                        continue;
                    }

                }
                //协议退出宅基地面积(㎡)
                if (StringUtils.isBlank(farmhouseData[14])) {
                    farmhousejbxx.setOutarea(null);
                } else {

                    try {
                        double outarea = Double.parseDouble(farmhouseData[14]);
                        farmhousejbxx.setOutarea(outarea);
                    } catch (NumberFormatException e) {
                        failedObj.put("colName", "协议退出宅基地面积");
                        failedObj.put("errMsg", "格式错误，需填写整数");
                        failedObj.put("value", farmhouseData[14]);
                        failedArr.add(failedObj);
                        continue;
                    }

                }
                // 危房等级
                if (StringUtils.isNotBlank(farmhouseData[15])) {
                    if (!DictionaryUtil.isValidDictCode("FarmhouseLevel", farmhouseData[15])) {
                        failedObj.put("colName", "危房等级");
                        failedObj.put("errMsg", "填写错误");
                        failedObj.put("value", farmhouseData[15]);
                        failedObj.put("validValue", DictionaryUtil.getValidDictValue("FarmhouseLevel", "/"));
                        failedArr.add(failedObj);
                        continue;
                    }
                    farmhousejbxx.setDangerlevel(farmhouseData[15]);

                }


                String userCode = loginUser.getUserCode();
                String userName = loginUser.getUserInfo().getString("userName");
                String unitCode = loginUser.getCurrentUnitCode();

                farmhousejbxx.setVid(vid);
                farmhousejbxx.setIsbetter("");
                // Rows whose willingness code is "F", or that have any four-category group value,
                // get audit status "DW". All other rows get "WH".
                if ("F".equals(farmhousejbxx.getWillingness()) || StringUtils.isNotBlank(farmhousejbxx.getPersontype()))
                    farmhousejbxx.setAuditStatus("DW");
                else
                    farmhousejbxx.setAuditStatus("WH");
                farmhousejbxx.setUserName(userName);
                farmhousejbxx.setUserCode(userCode);
                farmhousejbxx.setUnitCode(unitCode);
                farmhousejbxx.setUpdatetime(date);
                farmhousejbxx.setCreatetime(date);
                // The farmhouse's coordinates fall back to the village's coordinates. The fallback
                // applies only when the village id resolved to a record.
                if (farmhousejbxx.getLat() == null && villagejbxx != null)
                    farmhousejbxx.setLat(villagejbxx.getLat());
                if (farmhousejbxx.getLongit() == null && villagejbxx != null)
                    farmhousejbxx.setLongit(villagejbxx.getLongit());
                // The farmhouse must be saved first, because the household-head record needs the
                // fid it receives on save.
                farmhousejbxxMag.saveNewObject(farmhousejbxx);

                // The fid links the household record to the farmhouse just saved.
                String fid = farmhousejbxx.getFid();
                householdregisterjbxx.setFid(fid);
                // "T" marks this household member as the head of household. The sheet's person
                // columns describe the head only.
                householdregisterjbxx.setIsHz("T");
                householdregisterjbxx.setUserCode(userCode);
                householdregisterjbxx.setUserName(userName);
                householdregisterjbxx.setUnitCode(unitCode);
                householdregisterjbxx.setCreateTime(date);
                householdregisterjbxx.setUpdateTime(date);
                householdregisterjbxxManager.saveNewObject(householdregisterjbxx);

                succCnt++;
            }

            // The response reports the count of saved rows and the list of rejected rows with
            // their column and reason. A row is counted in one of the two, never both.
            resultObj.put("succCnt", succCnt);// 返回成功条数
            resultObj.put("failedArr", failedArr);
            JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resultObj), response);


        }


    }


}
