package com.evrirel.utils.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.utils.po.Images2;

/**
 * 图片表2 Service接口
 */
public interface Images2Manager extends BaseEntityManager<Images2, String> {

}
