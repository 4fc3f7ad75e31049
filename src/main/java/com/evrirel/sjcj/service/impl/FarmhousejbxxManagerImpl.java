/*
 * Serves farmhouse records and their statistics. CRUD comes from BaseEntityManagerImpl over
 * FarmhousejbxxDao, and deletion also clears linked images through ImagesDao. Each statistic
 * method fetches rows from the DAO, optionally sorts them, and copies selected keys into fresh
 * JSONObjects. Several methods swap a row's unit code for the unit name looked up through
 * SysUnitManager, so they make one lookup per row. The DAO must be set through setFarmhousejbxxDao
 * before any call, since every method reads farmhousejbxxDao.
 */
package com.evrirel.sjcj.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.sjcj.dao.FarmhousejbxxDao;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.utils.dao.ImagesDao;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FarmhousejbxxManagerImpl extends BaseEntityManagerImpl<Farmhousejbxx,String,FarmhousejbxxDao>
        implements FarmhousejbxxManager {

    private static final long serialVersionUID=1l;
    /**
     * The logger is named after the FarmhousejbxxManager interface rather than this implementation
     * class.
     */
    public static final Log log= LogFactory.getLog(FarmhousejbxxManager.class);

    private FarmhousejbxxDao farmhousejbxxDao;
    /**
     * Read only by deleteFarmhouseById, to remove the images keyed by the farmhouse id.
     */
    @Resource
    private ImagesDao imagesDao;
    /**
     * Turns unit codes in DAO rows into UnitInfo objects so that the output can show unit names.
     */
    @Resource
    private SysUnitManager sysUnitManager;

    @Resource
    @NotNull
    public void setFarmhousejbxxDao(FarmhousejbxxDao baseDao) {
        this.farmhousejbxxDao = baseDao;
        this.setBaseDao(this.farmhousejbxxDao);
    }


    /**
     * Forwards to the DAO and returns its count for the given unit code as is.
     */
    @Override
    public int getCountByVillage(String unitcode) {
        return farmhousejbxxDao.getCountByVillage(unitcode);
    }

    @Override
    @Transactional
    public void deleteFarmhouseById(String fid) {
        // The images are removed before the record that owns them.
        imagesDao.deleteByEid(fid);
        farmhousejbxxDao.deleteObjectById(fid);
    }

    /**
     * Forwards the list of field names to the DAO, which chooses which properties of o it writes.
     */
    @Override
    public void updateObject(String[] fields, Farmhousejbxx o) {
        farmhousejbxxDao.updateObject(fields,o);
    }

    /**
     * Rebuilds each DAO row under new keys: unitCode becomes unitcode, unitName becomes name, and
     * sl becomes count as a BigDecimal. The unitManager value supplies lng and lat when it is
     * present.
     */
    @Override
    public JSONArray getHouseCnt(UnitInfo unit, Integer nowYear, List<IUnitInfo> subList) {
        JSONArray resArray=farmhousejbxxDao.getHouseCnt(unit,nowYear,subList);
        JSONArray newArr=new JSONArray();
        // A null or empty DAO result yields an empty array, never null.
        if(resArray!=null&&resArray.size()>0){
            for(int i=0;i<resArray.size();i++){
                JSONObject obj=resArray.getJSONObject(i);
                // Null entries are skipped, so the output can be shorter than the DAO result.
                if(obj!=null){
                    JSONObject newObj=new JSONObject();
                    newObj.put("unitcode",obj.getString("unitCode"));
                    newObj.put("name",obj.getString("unitName"));
                    newObj.put("count",obj.getBigDecimal("sl"));
                    // unitManager holds the coordinates as "lng,lat"
                    String unitMan=obj.getString("unitManager");
                    // A blank value leaves the row without lng and lat.
                    if(StringUtils.isNotBlank(unitMan)){
                        String[] unitMans=unitMan.split(",");
                        // Only an exact pair is used: "118.7,32.0" gives lng "118.7" and lat
                        // "32.0", while "118.7" or "1,2,3" adds neither key. Both values stay
                        // strings.
                        if(unitMans.length==2){
                            newObj.put("lng",unitMans[0]);
                            newObj.put("lat",unitMans[1]);
                        }
                    }
                    newArr.add(newObj);
                }
            }
        }
        return newArr;
    }

    /**
     * Returns the DAO result unchanged; pageDesc is passed on to the DAO together with the unit
     * code and search map.
     */
    @Override
    public JSONArray listYhsj(String currentUnitCode, Map searchColumn, PageDesc pageDesc) {
        return farmhousejbxxDao.listYhsj(currentUnitCode, searchColumn, pageDesc);
    }

    /**
     * Returns per-unit counts ordered by unit code, keeping only the rows whose detailnum is
     * present.
     */
    @Override
    public JSONArray getBetterNum(Map<String, Object> map) {
        JSONArray resArray = farmhousejbxxDao.getBetterNum(map);
        // Sorts by the unitcode string in ascending order, so codes compare character by
        // character: "10" comes before "9".
        resArray.sort(Comparator.comparing(o-> ((JSONObject)o).getString("unitcode")));
        JSONArray newArr = new JSONArray();
        for (int i=0;i<resArray.size();i++){
            JSONObject obj = resArray.getJSONObject(i);
            if (obj!=null){
                // The unit is looked up even for rows that the detailnum check below then drops.
                UnitInfo unit = sysUnitManager.getObjectById(obj.getString("unitcode"));
                JSONObject newObj = new JSONObject();
                if(obj.getString("detailnum")!=null) {
                    // The output key unitcode holds the unit name, not the code.
                    newObj.put("unitcode",unit.getUnitName());
                    newObj.put("num",obj.getString("num"));
                    newObj.put("detailnum",obj.getString("detailnum"));
                    newObj.put("resnum",obj.getString("resnum"));
                    newArr.add(newObj);
                }
            }
        }
        return newArr;
    }

    /**
     * Follows the same flow as getBetterNum without the filter. Every non-null row is kept and
     * sorted by unit code, the code is replaced by the unit name, and familynum and household are
     * copied as strings.
     */
    @Override
    public JSONArray getFamilyNum(Map<String, Object> map) {
        JSONArray resArray = farmhousejbxxDao.getFamilyNum(map);
        resArray.sort(Comparator.comparing(o-> ((JSONObject)o).getString("unitcode")));
        JSONArray newArr = new JSONArray();
        for (int i=0;i<resArray.size();i++){
            JSONObject obj = resArray.getJSONObject(i);
            if (obj!=null){
                UnitInfo unit = sysUnitManager.getObjectById(obj.getString("unitcode"));
                JSONObject newObj = new JSONObject();
                newObj.put("unitcode",unit.getUnitName());
                newObj.put("familynum",obj.getString("familynum"));
                newObj.put("household",obj.getString("household"));
                newArr.add(newObj);
            }
        }
        return newArr;
    }

    /**
     * Builds name/value pairs in ascending num order; rows whose type is null are dropped.
     */
    @Override
    public JSONArray persionType(Map<String, Object> map) {
        JSONArray resArray = farmhousejbxxDao.persionType(map);
        // getInteger converts the num value, so a row with num 12 sorts after one with 9 even when
        // num arrives as a string.
        resArray.sort(Comparator.comparing(o-> ((JSONObject)o).getInteger("num")));
        JSONArray newArr = new JSONArray();
        for (int i=0;i<resArray.size();i++){
            JSONObject obj = resArray.getJSONObject(i);
            if (obj!=null){
                JSONObject newObj = new JSONObject();
                if(obj.getString("type")!=null){
                    // Here value keeps num as a string, unlike villageType, which stores an
                    // Integer.
                    newObj.put("value",obj.getString("num"));
                    newObj.put("name",obj.getString("type"));
                    newArr.add(newObj);
                }

            }
        }
        return newArr;
    }

    /**
     * Builds name/value pairs in descending num order; unlike persionType, it also keeps rows
     * whose type is null.
     */
    @Override
    public JSONArray villageType(Map<String, Object> map) {
        JSONArray resArray = farmhousejbxxDao.villageType(map);
        // reversed() flips the ascending comparator, so nums 3, 7, 5 come out as 7, 5, 3.
        resArray.sort(Comparator.comparing(o-> ((JSONObject)o).getInteger("num")).reversed());
        JSONArray newArr = new JSONArray();
        for (int i=0;i<resArray.size();i++){
            JSONObject obj = resArray.getJSONObject(i);
            if (obj!=null){
                JSONObject newObj = new JSONObject();
                newObj.put("value",obj.getInteger("num"));
                newObj.put("name",obj.getString("type"));
                newArr.add(newObj);

            }
        }
        return newArr;
    }

    /**
     * Copies key, value and value2 in the DAO's order, converting both values to Integer.
     */
    @Override
    public JSONArray getHousingArea(Map<String, Object> map) {
        JSONArray resArray = farmhousejbxxDao.getHousingArea(map);
        JSONArray newArr = new JSONArray();
        for (int i=0;i<resArray.size();i++){
            JSONObject obj = resArray.getJSONObject(i);
            if(obj!=null){
                JSONObject newObj = new JSONObject();
                newObj.put("key",obj.getString("key"));
                newObj.put("value",obj.getInteger("value"));
                newObj.put("value2",obj.getInteger("value2"));
                newArr.add(newObj);
            }
        }
        return newArr;
    }

    /**
     * Gives one row per unit in DAO order, with the code replaced by the unit name and both areas
     * copied as strings.
     */
    @Override
    public JSONArray getOldareaAndOutarea(Map<String, Object> map) {
        JSONArray resArray = farmhousejbxxDao.getOldareaAndOutarea(map);
        JSONArray newArr = new JSONArray();
        for (int i=0;i<resArray.size();i++){
            JSONObject obj = resArray.getJSONObject(i);
            if(obj!=null){
                UnitInfo unit = sysUnitManager.getObjectById(obj.getString("unitcode"));
                JSONObject newObj = new JSONObject();
                newObj.put("unitcode",unit.getUnitName());
                newObj.put("outarea",obj.getString("outarea"));
                newObj.put("oldarea",obj.getString("oldarea"));
                newArr.add(newObj);
            }
        }
        return newArr;
    }

    /**
     * Gives one row per unit in DAO order, with the unit name and the cost as a Double.
     */
    @Override
    public JSONArray getCost(Map<String, Object> map) {
        JSONArray resArray = farmhousejbxxDao.getCost(map);
        JSONArray newArr = new JSONArray();
        for (int i=0;i<resArray.size();i++){
            JSONObject obj = resArray.getJSONObject(i);
            if(obj!=null){
                UnitInfo unit = sysUnitManager.getObjectById(obj.getString("unitcode"));
                JSONObject newObj = new JSONObject();
                newObj.put("unitcode",unit.getUnitName());
                newObj.put("cost",obj.getDouble("cost"));
                newArr.add(newObj);
            }
        }
        return newArr;
    }

    /**
     * Same shape as getCost, but carries income and income2 as Doubles.
     */
    @Override
    public JSONArray getMoneyChange(Map<String, Object> map) {
        JSONArray resArray = farmhousejbxxDao.getMoneyChange(map);
        JSONArray newArr = new JSONArray();
        for (int i=0;i<resArray.size();i++){
            JSONObject obj = resArray.getJSONObject(i);
            if(obj!=null){
                UnitInfo unit = sysUnitManager.getObjectById(obj.getString("unitcode"));
                JSONObject newObj = new JSONObject();
                newObj.put("unitcode",unit.getUnitName());
                newObj.put("income",obj.getDouble("income"));
                newObj.put("income2",obj.getDouble("income2"));
                newArr.add(newObj);
            }
        }
        return newArr;
    }

    /**
     * Copies key, and value as an Integer, in the DAO's order, with no unit lookup.
     */
    @Override
    public JSONArray getAge(Map<String, Object> map) {
        JSONArray resArray = farmhousejbxxDao.getAge(map);
        JSONArray newArr = new JSONArray();
        for (int i=0;i<resArray.size();i++){
            JSONObject obj = resArray.getJSONObject(i);
            if(obj!=null){
                JSONObject newObj = new JSONObject();
                newObj.put("key",obj.getString("key"));
                newObj.put("value",obj.getInteger("value"));
                newArr.add(newObj);
            }
        }
        return newArr;
    }

    /**
     * Returns the DAO result unchanged, with no reshaping or sorting.
     */
    @Override
    public JSONArray getFarmhouseZbPm(Map map) {
        return farmhousejbxxDao.getFarmhouseZbPm(map);
    }

}
