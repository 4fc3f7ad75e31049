package com.evrirel.demonstrationArea.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.demonstrationArea.po.TsDemonstrationArea;

/**
* (TsDemonstrationArea)表服务接口
*/
public interface TsDemonstrationAreaManager extends BaseEntityManager<TsDemonstrationArea, String> {

}
