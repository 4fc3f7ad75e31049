package com.evrirel.utils.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.utils.po.PmpWfRecord;

/**
 * 工作流记录表 Service接口
 */
public interface PmpWfRecordManager extends BaseEntityManager<PmpWfRecord, String> {

    /**
     * 删除流程关联id为wid的全部流程记录
     */
    public void deleteByWid(String wid);
}
