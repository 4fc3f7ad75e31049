package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Houseto;

/**
 * 农房与改善项目关联 的管理接口; only the inherited base operations are offered.
 */
public interface HousetoManager extends BaseEntityManager<Houseto,String> {

}
