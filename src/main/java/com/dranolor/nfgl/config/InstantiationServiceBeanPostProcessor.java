/*
 * On each context refresh event, the code cache gets the platform environment and a loader for its
 * unit repository, and an asynchronous cache refresh is started. An operation log writer is also
 * registered when one is available. The environment and the loader are both set before
 * refreshAsyncCache is called.
 */
package com.dranolor.nfgl.config;

import com.dranolor.framework.components.CodeRepositoryCache;
import com.dranolor.framework.components.OperationLogCenter;
import com.dranolor.framework.model.adapter.NotificationCenter;
import com.dranolor.framework.model.adapter.OperationLogWriter;
import com.dranolor.framework.model.adapter.PlatformEnvironment;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.support.algorithm.CollectionsOpt;
import com.evrirel.common.service.CommonManager;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

public class InstantiationServiceBeanPostProcessor implements
        ApplicationListener<ContextRefreshedEvent> {
    @Autowired
    protected NotificationCenter notificationCenter;

    /**
     * Optional, so this stays null when no OperationLogWriter bean exists; the null check at the
     * end depends on that.
     */
    @Autowired(required = false)
    private OperationLogWriter optLogManager;
    @Autowired
    @NotNull
    private PlatformEnvironment platformEnvironment;

    @Resource
    private CommonManager commonManager;

    @Override
    public void onApplicationEvent(ContextRefreshedEvent contextRefreshedEvent) {
        CodeRepositoryCache.setPlatformEnvironment(platformEnvironment);

        // The lambda runs whenever the cache reloads, not here, and it calls commonManager again
        // on each reload.
        CodeRepositoryCache.unitInfoRepo.setRefresher(() -> {
            List<UnitInfo> units = commonManager.loadUnitsNotIncludeVillage();
            // p counts as the parent of c when p's unit code equals c's parent unit, and two nulls
            // count as equal.
            CollectionsOpt.sortAsTree(units, (p, c) -> StringUtils.equals(p.getUnitCode(), c.getParentUnit()));
            return units;
        });

        CodeRepositoryCache.refreshAsyncCache();

        if(optLogManager!=null)
            OperationLogCenter.registerOperationLogWriter(optLogManager);


    }

}
