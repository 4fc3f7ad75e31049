/*
 * Maps one row of table TS_VILLAGE_NAME as a JPA entity keyed by the string tnid. Each row holds a
 * year, city, province and county scores with their times, three sets of user and unit name/code
 * pairs, five one-character veto flags, and create and update times. Validation annotations bound
 * string lengths and require tsid to be non-blank; they take effect only when a Bean Validation
 * validator inspects the object. copy overwrites every field from another instance,
 * copyNotNullProperty merges only the non-null fields, and clearProperties nulls everything but
 * the key. Each of the three returns this, so they can be chained after construction or a lookup.
 */
package com.evrirel.tsTyVillage.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Serializable lets instances pass through Java serialization, and every field type used here
 * (String, Long, Double, Date) is itself serializable.
 */
@Entity
@Table(name = "TS_VILLAGE_NAME")
public class TsVillageName implements Serializable {

    /**
     * The UID is declared explicitly, so it does not change when fields are added or removed; Java
     * serialization then treats such changes as compatible instead of failing with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    //columns START

    /**
     * tnid       db_column: tnid
     */
    @Id
    @Column(name = "tnid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String tnid;

    /**
     * tsid       db_column: tsid
     */
    @Column(name = "tsid")
    @NotBlank(message = "字段不能为空")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String tsid;

    /**
     * tyear       db_column: tyear
     */
    @Column(name = "tyear")
    private Long tyear;

    /**
     * cityScore       db_column: city_score
     */
    @Column(name = "city_score")
    private Double cityScore;

    /**
     * cityTime       db_column: city_time
     */
    @Column(name = "city_time")
    private Date cityTime;

    /**
     * provinceScore       db_column: province_score
     */
    @Column(name = "province_score")
    private Double provinceScore;

    /**
     * provinceTime       db_column: province_time
     */
    @Column(name = "province_time")
    private Date provinceTime;

    /**
     * userName       db_column: user_name
     */
    @Column(name = "user_name")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String userName;

    /**
     * userCode       db_column: user_code
     */
    @Column(name = "user_code")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String userCode;

    /**
     * unitName       db_column: unit_name
     */
    @Column(name = "unit_name")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String unitName;

    /**
     * unitCode       db_column: unit_code
     */
    @Column(name = "unit_code")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode;

    /**
     * userName2       db_column: user_name2
     */
    @Column(name = "user_name2")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String userName2;

    /**
     * userCode2       db_column: user_code2
     */
    @Column(name = "user_code2")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String userCode2;

    /**
     * unitName2       db_column: unit_name2
     */
    @Column(name = "unit_name2")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String unitName2;

    /**
     * unitCode2       db_column: unit_code2
     */
    @Column(name = "unit_code2")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode2;

    /**
     * createtime       db_column: createTime
     */
    @Column(name = "createTime")
    private Date createtime;

    /**
     * updatetime       db_column: updateTime
     */
    @Column(name = "updateTime")
    private Date updatetime;

    /**
     * All-fields constructor whose parameters follow field declaration order: the veto flags, the
     * county score and time, and the third user/unit set come after updatetime. Many neighbouring
     * parameters share a type, such as the four Strings userName, userCode, unitName and unitCode,
     * so swapped arguments compile without error. No validation runs here; length limits are
     * checked only when a validator inspects the object.
     */
    public TsVillageName(String tnid, String tsid, Long tyear, Double cityScore, Date cityTime, Double provinceScore, Date provinceTime, String userName, String userCode, String unitName, String unitCode, String userName2, String userCode2, String unitName2, String unitCode2, Date createtime, Date updatetime, String oneVeto1, String oneVeto2, String oneVeto3, String oneVeto4, String oneVeto5, Double countyScore, Date countyTime, String userName3, String userCode3, String unitName3, String unitCode3) {
        // The key is assigned directly here, whereas copy and copyNotNullProperty set it through
        // setTnid.
        this.tnid = tnid;
        this.tsid = tsid;
        this.tyear = tyear;
        this.cityScore = cityScore;
        this.cityTime = cityTime;
        this.provinceScore = provinceScore;
        this.provinceTime = provinceTime;
        this.userName = userName;
        this.userCode = userCode;
        this.unitName = unitName;
        this.unitCode = unitCode;
        this.userName2 = userName2;
        this.userCode2 = userCode2;
        this.unitName2 = unitName2;
        this.unitCode2 = unitCode2;
        // Both timestamps are taken exactly as passed; nothing in this class fills createtime or
        // updatetime on its own.
        this.createtime = createtime;
        this.updatetime = updatetime;
        // Each of the five flags is annotated with a maximum length of 1, but any string is
        // accepted at this point.
        this.oneVeto1 = oneVeto1;
        this.oneVeto2 = oneVeto2;
        this.oneVeto3 = oneVeto3;
        this.oneVeto4 = oneVeto4;
        this.oneVeto5 = oneVeto5;
        this.countyScore = countyScore;
        this.countyTime = countyTime;
        // Unlike the first two user/unit sets, the fields of this third set carry no @Length
        // limit.
        this.userName3 = userName3;
        this.userCode3 = userCode3;
        this.unitName3 = unitName3;
        this.unitCode3 = unitCode3;
    }

    /**
     * oneVeto1       db_column: one_veto1
     */
    @Column(name = "one_veto1")
    @Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
    private String oneVeto1;

    /**
     * oneVeto2       db_column: one_veto2
     */
    @Column(name = "one_veto2")
    @Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
    private String oneVeto2;

    /**
     * oneVeto3       db_column: one_veto3
     */
    @Column(name = "one_veto3")
    @Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
    private String oneVeto3;

    /**
     * oneVeto4       db_column: one_veto4
     */
    @Column(name = "one_veto4")
    @Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
    private String oneVeto4;

    /**
     * oneVeto5       db_column: one_veto5
     */
    @Column(name = "one_veto5")
    @Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
    private String oneVeto5;

    /**
     * countyScore       db_column: county_score
     */
    @Column(name = "county_score")
    private Double countyScore;

    /**
     * countyTime       db_column: county_time
     */
    @Column(name = "county_time")
    private Date countyTime;

    /**
     * userName3       db_column: user_name3
     */
    @Column(name = "user_name3")
    private String userName3;

    /**
     * userCode3       db_column: user_code3
     */
    @Column(name = "user_code3")
    private String userCode3;

    /**
     * unitName3       db_column: unit_name3
     */
    @Column(name = "unit_name3")
    private String unitName3;

    /**
     * unitCode3       db_column: unit_code3
     */
    @Column(name = "unit_code3")
    private String unitCode3;

    //columns END

    public TsVillageName() {
    }

    /**
     * Sets only the key and tsid and leaves every other field null, so copyNotNullProperty from
     * such an instance changes at most these two fields on the target.
     */
    public TsVillageName(String tnid, String tsid) {
        this.tnid = tnid;
        this.tsid = tsid;
    }

    /**
     * Overwrites every field, the key included, with other's values, nulls among them;
     * copyNotNullProperty is the variant that keeps current values where other has none. Date
     * fields are copied by reference, so both objects then share the same Date instances, and
     * calling Date.setTime on one affects both. A null other throws NullPointerException.
     */
    public TsVillageName copy(TsVillageName other) {
        // Only the key is assigned through its setter; every other field is assigned directly, so
        // an override of setTnid in a subclass affects just this step.
        this.setTnid(other.getTnid());
        this.tsid = other.getTsid();
        this.tyear = other.getTyear();
        this.cityScore = other.getCityScore();
        this.cityTime = other.getCityTime();
        this.provinceScore = other.getProvinceScore();
        this.provinceTime = other.getProvinceTime();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitName = other.getUnitName();
        this.unitCode = other.getUnitCode();
        this.userName2 = other.getUserName2();
        this.userCode2 = other.getUserCode2();
        this.unitName2 = other.getUnitName2();
        this.unitCode2 = other.getUnitCode2();
        // createtime is overwritten as well, so copying from a fresh instance whose createtime is
        // null erases the stored creation time.
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        this.oneVeto1 = other.getOneVeto1();
        this.oneVeto2 = other.getOneVeto2();
        this.oneVeto3 = other.getOneVeto3();
        this.oneVeto4 = other.getOneVeto4();
        this.oneVeto5 = other.getOneVeto5();
        this.countyScore = other.getCountyScore();
        this.countyTime = other.getCountyTime();
        this.userName3 = other.getUserName3();
        this.userCode3 = other.getUserCode3();
        this.unitName3 = other.getUnitName3();
        this.unitCode3 = other.getUnitCode3();
        return this;
    }

    /**
     * Merges a partial update: each non-null field of other overwrites this one, and null fields
     * leave the current value in place. tyear follows the same rule as every other field.
     * Returns this so calls can be chained. A null other throws NullPointerException on the first
     * getter.
     */
    public TsVillageName copyNotNullProperty(TsVillageName other) {
        // A non-null tnid in other replaces this object's primary key value, because the key is
        // merged through setTnid like any other field.
        if (other.getTnid() != null) {
            this.setTnid(other.getTnid());
        }
        if (other.getTsid() != null) {
            this.tsid = other.getTsid();
        }
        // Like every other field here, tyear is copied only when other's value is non-null, so a
        // partial update with no year keeps the stored year.
        if (other.getTyear() != null) {
            this.tyear = other.getTyear();
        }
        // Because only non-null values are copied, this method can never clear a field. For
        // example, an other with cityScore null and provinceScore 85.0 leaves cityScore at its old
        // value and sets provinceScore to 85.0.
        if (other.getCityScore() != null) {
            this.cityScore = other.getCityScore();
        }
        if (other.getCityTime() != null) {
            this.cityTime = other.getCityTime();
        }
        if (other.getProvinceScore() != null) {
            this.provinceScore = other.getProvinceScore();
        }
        if (other.getProvinceTime() != null) {
            this.provinceTime = other.getProvinceTime();
        }
        if (other.getUserName() != null) {
            this.userName = other.getUserName();
        }
        if (other.getUserCode() != null) {
            this.userCode = other.getUserCode();
        }
        if (other.getUnitName() != null) {
            this.unitName = other.getUnitName();
        }
        if (other.getUnitCode() != null) {
            this.unitCode = other.getUnitCode();
        }
        if (other.getUserName2() != null) {
            this.userName2 = other.getUserName2();
        }
        if (other.getUserCode2() != null) {
            this.userCode2 = other.getUserCode2();
        }
        if (other.getUnitName2() != null) {
            this.unitName2 = other.getUnitName2();
        }
        if (other.getUnitCode2() != null) {
            this.unitCode2 = other.getUnitCode2();
        }
        // createtime is merged like any other field, so an update object that carries a createtime
        // replaces the stored one.
        if (other.getCreatetime() != null) {
            this.createtime = other.getCreatetime();
        }
        if (other.getUpdatetime() != null) {
            this.updatetime = other.getUpdatetime();
        }
        // The test is for null only, so a blank string in other still overwrites the stored flag.
        if (other.getOneVeto1() != null) {
            this.oneVeto1 = other.getOneVeto1();
        }
        if (other.getOneVeto2() != null) {
            this.oneVeto2 = other.getOneVeto2();
        }
        if (other.getOneVeto3() != null) {
            this.oneVeto3 = other.getOneVeto3();
        }
        if (other.getOneVeto4() != null) {
            this.oneVeto4 = other.getOneVeto4();
        }
        if (other.getOneVeto5() != null) {
            this.oneVeto5 = other.getOneVeto5();
        }
        if (other.getCountyScore() != null) {
            this.countyScore = other.getCountyScore();
        }
        if (other.getCountyTime() != null) {
            this.countyTime = other.getCountyTime();
        }
        if (other.getUserName3() != null) {
            this.userName3 = other.getUserName3();
        }
        if (other.getUserCode3() != null) {
            this.userCode3 = other.getUserCode3();
        }
        if (other.getUnitName3() != null) {
            this.unitName3 = other.getUnitName3();
        }
        if (other.getUnitCode3() != null) {
            this.unitCode3 = other.getUnitCode3();
        }
        return this;
    }

    /**
     * Nulls every data field but leaves tnid, so the object keeps its key. For example,
     * clearProperties().copyNotNullProperty(x) leaves exactly x's non-null values on this key, and
     * x's tnid replaces the key only if x has one.
     */
    public TsVillageName clearProperties() {
        this.tsid = null;
        this.tyear = null;
        this.cityScore = null;
        this.cityTime = null;
        this.provinceScore = null;
        this.provinceTime = null;
        this.userName = null;
        this.userCode = null;
        this.unitName = null;
        this.unitCode = null;
        this.userName2 = null;
        this.userCode2 = null;
        this.unitName2 = null;
        this.unitCode2 = null;
        this.createtime = null;
        this.updatetime = null;
        this.oneVeto1 = null;
        this.oneVeto2 = null;
        this.oneVeto3 = null;
        this.oneVeto4 = null;
        this.oneVeto5 = null;
        this.countyScore = null;
        this.countyTime = null;
        this.userName3 = null;
        this.userCode3 = null;
        this.unitName3 = null;
        this.unitCode3 = null;
        return this;
    }


    public String getTnid() {
        return this.tnid;
    }

    /**
     * Changes the primary key value; both copy methods route their key assignment through this
     * setter.
     */
    public void setTnid(String tnid) {
        this.tnid = tnid;
    }

    public String getTsid() {
        return this.tsid;
    }

    public void setTsid(String tsid) {
        this.tsid = tsid;
    }

    public Long getTyear() {
        return this.tyear;
    }

    /**
     * null is accepted here and is skipped by copyNotNullProperty, so it cannot be merged over a
     * stored year.
     */
    public void setTyear(Long tyear) {
        this.tyear = tyear;
    }


    /**
     * Returns the boxed Double, which is null until set; unboxing it into a primitive double then
     * throws NullPointerException.
     */
    public Double getCityScore() {
        return this.cityScore;
    }

    public void setCityScore(Double cityScore) {
        this.cityScore = cityScore;
    }


    /**
     * Returns the stored Date itself, not a copy, so changing it with setTime alters this entity's
     * value.
     */
    public Date getCityTime() {
        return this.cityTime;
    }

    /**
     * Stores the caller's Date reference, so later changes the caller makes to that Date show
     * through this entity.
     */
    public void setCityTime(Date cityTime) {
        this.cityTime = cityTime;
    }


    public Double getProvinceScore() {
        return this.provinceScore;
    }

    public void setProvinceScore(Double provinceScore) {
        this.provinceScore = provinceScore;
    }


    public Date getProvinceTime() {
        return this.provinceTime;
    }

    public void setProvinceTime(Date provinceTime) {
        this.provinceTime = provinceTime;
    }


    public String getUserName() {
        return this.userName;
    }

    /**
     * userName is annotated with a limit of 300 characters and userCode with a limit of 32;
     * neither limit is checked in these setters.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getUserCode() {
        return this.userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }


    public String getUnitName() {
        return this.unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }


    public String getUnitCode() {
        return this.unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }


    public String getUserName2() {
        return this.userName2;
    }

    public void setUserName2(String userName2) {
        this.userName2 = userName2;
    }


    public String getUserCode2() {
        return this.userCode2;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }


    public String getUnitName2() {
        return this.unitName2;
    }

    public void setUnitName2(String unitName2) {
        this.unitName2 = unitName2;
    }


    public String getUnitCode2() {
        return this.unitCode2;
    }

    public void setUnitCode2(String unitCode2) {
        this.unitCode2 = unitCode2;
    }


    public Date getCreatetime() {
        return this.createtime;
    }

    /**
     * createtime is never set automatically by this class, so callers must supply it themselves.
     */
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }


    public Date getUpdatetime() {
        return this.updatetime;
    }

    /**
     * updatetime is likewise never refreshed by the copy or merge methods unless the source object
     * carries a value.
     */
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }


    public String getOneVeto1() {
        return this.oneVeto1;
    }

    /**
     * Any string is stored, although the field is annotated with a maximum length of 1.
     */
    public void setOneVeto1(String oneVeto1) {
        this.oneVeto1 = oneVeto1;
    }


    public String getOneVeto2() {
        return this.oneVeto2;
    }

    public void setOneVeto2(String oneVeto2) {
        this.oneVeto2 = oneVeto2;
    }


    public String getOneVeto3() {
        return this.oneVeto3;
    }

    public void setOneVeto3(String oneVeto3) {
        this.oneVeto3 = oneVeto3;
    }


    public String getOneVeto4() {
        return this.oneVeto4;
    }

    public void setOneVeto4(String oneVeto4) {
        this.oneVeto4 = oneVeto4;
    }


    public String getOneVeto5() {
        return this.oneVeto5;
    }

    public void setOneVeto5(String oneVeto5) {
        this.oneVeto5 = oneVeto5;
    }


    /**
     * countyScore is nullable like the city and province scores; the three are stored
     * independently, and none is computed from another here.
     */
    public Double getCountyScore() {
        return this.countyScore;
    }

    public void setCountyScore(Double countyScore) {
        this.countyScore = countyScore;
    }


    public Date getCountyTime() {
        return this.countyTime;
    }

    public void setCountyTime(Date countyTime) {
        this.countyTime = countyTime;
    }


    public String getUserName3() {
        return this.userName3;
    }

    /**
     * The third user/unit set has no length annotation, so validation places no bound on these
     * values.
     */
    public void setUserName3(String userName3) {
        this.userName3 = userName3;
    }


    public String getUserCode3() {
        return this.userCode3;
    }

    public void setUserCode3(String userCode3) {
        this.userCode3 = userCode3;
    }


    public String getUnitName3() {
        return this.unitName3;
    }

    public void setUnitName3(String unitName3) {
        this.unitName3 = unitName3;
    }


    public String getUnitCode3() {
        return this.unitCode3;
    }

    /**
     * Like its siblings, this field is copied by copy, merged by copyNotNullProperty and nulled by
     * clearProperties.
     */
    public void setUnitCode3(String unitCode3) {
        this.unitCode3 = unitCode3;
    }

}
