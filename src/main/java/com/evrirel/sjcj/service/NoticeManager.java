package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Notice;

/**
 * 通知公告 的管理接口; only the inherited base operations are offered.
 */
public interface NoticeManager extends BaseEntityManager<Notice,String> {

}
