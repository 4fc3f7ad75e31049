package com.evrirel.demonstrationArea.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.demonstrationArea.po.TsAreaProject;

/**
* (TsAreaProject)表服务接口
*/
public interface TsAreaProjectManager extends BaseEntityManager<TsAreaProject, String> {
}
