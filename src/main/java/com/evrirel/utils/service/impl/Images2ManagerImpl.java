package com.evrirel.utils.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.utils.dao.Images2Dao;
import com.evrirel.utils.po.Images2;
import com.evrirel.utils.service.Images2Manager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 图片表2 Service
 */
@Service("images2Manager")
public class Images2ManagerImpl extends BaseEntityManagerImpl<Images2, String, Images2Dao> implements Images2Manager {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(Images2Manager.class);

    private Images2Dao images2Dao;

    /**
     * 获取数据库访问接口
     */
    @Resource(name = "Images2Dao")
    @NotNull
    public void setImages2Dao(Images2Dao baseDao) {
        this.images2Dao = baseDao;
        setBaseDao(this.images2Dao);
    }
}
