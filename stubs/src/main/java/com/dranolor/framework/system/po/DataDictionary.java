/* Stand-in for the maker's framework class com.dranolor.framework.system.po.DataDictionary (not available): written from its callers. */
package com.dranolor.framework.system.po;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import com.dranolor.framework.model.basedata.IDataDictionary;

/**
 * Row of f_datadictionary: one code (dataCode) of a catalog (catalogCode) with its label (dataValue).
 */
@Entity
@Table(name = "f_datadictionary")
public class DataDictionary implements IDataDictionary, Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "CATALOG_CODE")
    private String catalogCode;

    @Id
    @Column(name = "DATA_CODE")
    private String dataCode;

    @Column(name = "EXTRA_CODE")
    private String extraCode;

    @Column(name = "EXTRA_CODE2")
    private String extraCode2;

    @Column(name = "DATA_TAG")
    private String dataTag;

    @Column(name = "DATA_VALUE")
    private String dataValue;

    @Column(name = "DATA_STYLE")
    private String dataStyle;

    @Column(name = "DATA_DESC")
    private String dataDesc;

    @Column(name = "DATA_ORDER")
    private Long dataOrder;

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getDataCode() {
        return dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public String getExtraCode() {
        return extraCode;
    }

    public void setExtraCode(String extraCode) {
        this.extraCode = extraCode;
    }

    public String getExtraCode2() {
        return extraCode2;
    }

    public void setExtraCode2(String extraCode2) {
        this.extraCode2 = extraCode2;
    }

    public String getDataTag() {
        return dataTag;
    }

    public void setDataTag(String dataTag) {
        this.dataTag = dataTag;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getDataStyle() {
        return dataStyle;
    }

    public void setDataStyle(String dataStyle) {
        this.dataStyle = dataStyle;
    }

    public String getDataDesc() {
        return dataDesc;
    }

    public void setDataDesc(String dataDesc) {
        this.dataDesc = dataDesc;
    }

    public Long getDataOrder() {
        return dataOrder;
    }

    public void setDataOrder(Long dataOrder) {
        this.dataOrder = dataOrder;
    }
}
