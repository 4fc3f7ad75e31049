/* Stand-in for the maker's framework class com.dranolor.framework.system.service.DataDictionaryManager (not available): written from its callers. */
package com.dranolor.framework.system.service;

import java.util.List;

import com.dranolor.framework.system.po.DataDictionary;

/**
 * Dictionaries (f_datadictionary).
 */
public interface DataDictionaryManager {

    /** The codes of a catalog ordered by dataOrder, as a new mutable list (empty for an unknown catalog). */
    List<DataDictionary> getDataDictionary(String catalogCode);
}
