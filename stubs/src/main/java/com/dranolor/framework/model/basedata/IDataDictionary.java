/* Stand-in for the maker's framework class com.dranolor.framework.model.basedata.IDataDictionary (not available): written from its callers. */
package com.dranolor.framework.model.basedata;

/**
 * One code of a dictionary catalog: the code and its label.
 */
public interface IDataDictionary {

    String getDataCode();

    String getDataValue();
}
