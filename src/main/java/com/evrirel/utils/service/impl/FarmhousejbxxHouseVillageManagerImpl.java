package com.evrirel.utils.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.utils.dao.FarmhousejbxxHouseVillageDao;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 待/已改造信息表 Service
 */
@Service("farmhousejbxxHouseVillageManager")
public class FarmhousejbxxHouseVillageManagerImpl extends BaseEntityManagerImpl<FarmhousejbxxHouseVillage, String, FarmhousejbxxHouseVillageDao> implements FarmhousejbxxHouseVillageManager {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(FarmhousejbxxHouseVillageManager.class);

    private FarmhousejbxxHouseVillageDao farmhousejbxxHouseVillageDao;

    /**
     * 获取数据库访问接口
     */
    @Resource(name = "farmhousejbxxHouseVillageDao")
    @NotNull
    public void setFarmhousejbxxHouseVillageDao(FarmhousejbxxHouseVillageDao baseDao) {
        this.farmhousejbxxHouseVillageDao = baseDao;
        setBaseDao(this.farmhousejbxxHouseVillageDao);
    }
}
