package com.evrirel.utils.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.utils.dao.ImagesDao;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.service.ImagesManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 图片表 Service
 */
@Service("imagesManager")
public class ImagesManagerImpl extends BaseEntityManagerImpl<Images, String, ImagesDao> implements ImagesManager {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(ImagesManager.class);

    private ImagesDao imagesDao;

    /**
     * 获取数据库访问接口
     */
    @Resource(name = "imagesDao")
    @NotNull
    public void setImagesDao(ImagesDao baseDao) {
        this.imagesDao = baseDao;
        setBaseDao(this.imagesDao);
    }
}
