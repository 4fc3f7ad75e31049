package com.evrirel.utils.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.utils.po.Videos;

/**
 * 视频记录表 Service接口
 */
public interface VideosManager extends BaseEntityManager<Videos, String> {

}
