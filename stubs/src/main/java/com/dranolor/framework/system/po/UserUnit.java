/* Stand-in for the maker's framework class com.dranolor.framework.system.po.UserUnit (not available): written from its callers. */
package com.dranolor.framework.system.po;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

/**
 * Row of f_userunit: a user's post in a unit; isPrimary "T" marks the primary unit.
 */
@Entity
@Table(name = "f_userunit")
public class UserUnit implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "USER_UNIT_ID")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String userUnitId;

    @Column(name = "UNIT_CODE")
    private String unitCode;

    @Column(name = "USER_CODE")
    private String userCode;

    @Column(name = "IS_PRIMARY")
    private String isPrimary;

    @Column(name = "USER_STATION")
    private String userStation;

    @Column(name = "USER_RANK")
    private String userRank;

    public String getUserUnitId() {
        return userUnitId;
    }

    public void setUserUnitId(String userUnitId) {
        this.userUnitId = userUnitId;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(String isPrimary) {
        this.isPrimary = isPrimary;
    }

    public String getUserStation() {
        return userStation;
    }

    public void setUserStation(String userStation) {
        this.userStation = userStation;
    }

    public String getUserRank() {
        return userRank;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }
}
