package com.evrirel.utils.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.utils.po.Images;

/**
 * 图片表 Service接口
 */
public interface ImagesManager extends BaseEntityManager<Images, String> {

}
