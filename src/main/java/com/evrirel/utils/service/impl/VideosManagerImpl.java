package com.evrirel.utils.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.utils.dao.VideosDao;
import com.evrirel.utils.po.Videos;
import com.evrirel.utils.service.VideosManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 视频记录表 Service
 */
@Service("videosManager")
public class VideosManagerImpl extends BaseEntityManagerImpl<Videos, String, VideosDao> implements VideosManager {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(VideosManager.class);

    private VideosDao videosDao;

    /**
     * 获取数据库访问接口
     */
    @Resource(name = "videosDao")
    @NotNull
    public void setVideosDao(VideosDao baseDao) {
        this.videosDao = baseDao;
        setBaseDao(this.videosDao);
    }
}
