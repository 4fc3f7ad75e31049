/*
 * Service contract for CtHistoryElement records with String keys; it declares no operations of its
 * own.
 */
package com.evrirel.cthistoryelement.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.cthistoryelement.po.CtHistoryElement;

public interface CtHistoryElementManager extends BaseEntityManager<CtHistoryElement,String> {
}
