/*
 * Maps one row of the HOUSEHOLDREGISTERJBXX table to a JPA entity that holds one household record:
 * the key hid, the identifiers pid, fid and fid2, the family name, the head-of-household flag, the
 * phone, user and unit codes, the create and update times, income, family size and relation text.
 * Besides the plain getters and setters, three helpers change this instance in place and return it
 * for chaining. copy overwrites every field from another instance, copyNotNullProperty overwrites
 * only the fields the source has set, and clearProperties empties everything except the key.
 */
package com.evrirel.sjcj.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;

/**
 * The table name is given explicitly, and each column name is spelled out per field, because the
 * names mix upper case (FNAME, TEL) and camel case (createTime, familyNum).
 */
@Entity
@Table(name = "HOUSEHOLDREGISTERJBXX")
public class Householdregisterjbxx implements Serializable {

    /**
     * Fixed at 1 so Java serialization keeps accepting stored instances while this stays
     * unchanged; changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID =  1L;

    /**
     * hid is the primary key, and the ValueGenerator annotation selects the UUID strategy of the
     * ORM support library for it.
     */
    @Id
    @Column(name = "hid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String hid;

    /**
     * pid
     */
    @Column(name = "pid")
    private String pid;

    /**
     * 家庭编号
     */
    @Column(name = "fid")
    @Length(min=0,max=32, message="字段长度不能小于{min}大于{max}")
    private String fid;

    /**
     * 家庭名称
     */
    @Column(name = "FNAME")
    @Length(min=0,max=50, message="字段长度不能小于{min}大于{max}")
    private String fname;

    /**
     * 是否是户主1,户主；0 非户主
     */
    @Column(name = "ISHZ")
    @Length(min=0,max=1, message="字段长度不能小于{min}大于{max}")
    private String isHz;

    /**
     * 联系电话
     */
    @Column(name = "TEL")
    @Length(min=0,max=50, message="字段长度不能小于{min}大于{max}")
    private String tel;

    /**
     * Length checks only an upper bound here (min 0 accepts an empty string), and Hibernate
     * Validator counts null as valid, so an unset userName passes validation.
     */
    @Column(name = "USER_NAME")
    @Length(min=0,max=300, message="字段长度不能小于{min}大于{max}")
    private String userName;

    /**
     * userCode and unitCode share the same 32-character limit as fid.
     */
    @Column(name = "USER_CODE")
    @Length(min=0,max=32, message="字段长度不能小于{min}大于{max}")
    private String userCode;

    @Column(name = "UNIT_CODE")
    @Length(min=0,max=32, message="字段长度不能小于{min}大于{max}")
    private String unitCode;

    /**
     * 创建时间
     */
    @Column(name = "createTime")
    private Date createTime;

    /**
     * 更新时间
     */
    @Column(name = "updateTime")
    private Date updateTime;

    /**
     * 家庭收入
     */
    @Column(name = "FAMILYINCOME")
    private String familyIncome;

    /**
     * 家庭人数
     */
    @Column(name = "familyNum")
    private Integer familyNum;

    /**
     * 是否为劳务输出户
     */
    @Column(name = "isLeave")
    private String isLeave;

    /**
     * 户主对应的家庭编号
     */
    @Column(name = "fid2")
    private String fid2;

    //与户主的关系
    @Column(name = "yhzRelation")
    private String yhzRelation;

    //其他成员信息
    @Column(name = "QT_Relation")
    private String qtRelation;

    /**
     * JPA needs this no-argument constructor to build instances when it loads rows.
     */
    public Householdregisterjbxx () {
    }

    /**
     * Sets only the key and pid; for example new Householdregisterjbxx("h1", "p1") leaves fid,
     * createTime, familyNum and all other fields null.
     */
    public Householdregisterjbxx (String hid, String pid) {
        this.pid=pid;
        this.hid=hid;
    }

    /**
     * Fills the nine given fields; userName, userCode, unitCode, createTime, updateTime,
     * familyNum, isLeave and fid2 stay null.
     */
    public Householdregisterjbxx (String hid, String pid, String fid, String fname, String isHz, String tel, String familyIncome, String yhzRelation, String qtRelation) {
        this.hid=hid;
        this.pid=pid;
        this.fid=fid;
        this.fname=fname;
        this.isHz=isHz;
        this.tel=tel;
        this.familyIncome=familyIncome;
        this.yhzRelation=yhzRelation;
        this.qtRelation=qtRelation;

    }

    public String getHid() {
        return this.hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    /**
     * pid
     *
     *
     * @return String
     */
    public String getPid() {
        return this.pid;
    }

    /**
     * pid
     *
     */
    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * 家庭编号
     *
     *
     * @return String
     */
    public String getFid() {
        return this.fid;
    }

    /**
     * 家庭编号
     *
     */
    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * 家庭名称
     *
     *
     * @return String
     */
    public String getFname() {
        return this.fname;
    }

    /**
     * 家庭名称
     *
     */
    public void setFname(String fname) {
        this.fname = fname;
    }

    /**
     * 是否是户主1,户主；0 非户主
     *
     *
     * @return String
     */
    public String getIsHz() {
        return this.isHz;
    }

    /**
     * 是否是户主1,户主；0 非户主
     *
     */
    public void setIsHz(String isHz) {
        this.isHz = isHz;
    }

    /**
     * 联系电话
     *
     *
     * @return String
     */
    public String getTel() {
        return this.tel;
    }

    /**
     * 联系电话
     *
     */
    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * 用户名
     *
     *
     * @return String
     */
    public String getUserName() {
        return this.userName;
    }

    /**
     * 用户名
     *
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 用户id
     *
     *
     * @return String
     */
    public String getUserCode() {
        return this.userCode;
    }

    /**
     * 用户id
     *
     */
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * 单位id
     *
     *
     * @return String
     */
    public String getUnitCode() {
        return this.unitCode;
    }

    /**
     * 单位id
     *
     */
    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * 创建时间
     *
     *
     * @return Date
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * 创建时间
     *
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * 更新时间
     *
     *
     * @return Date
     */
    public Date getUpdateTime() {
        return this.updateTime;
    }

    /**
     * 更新时间
     *
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 家庭收入
     *
     *
     * @return String
     */
    public String getFamilyIncome() {
        return this.familyIncome;
    }

    /**
     * 家庭收入
     *
     */
    public void setFamilyIncome(String familyIncome) {
        this.familyIncome = familyIncome;
    }

    /**
     * 家庭人数
     *
     *
     * @return Integer
     */
    public Integer getFamilyNum() {
        return this.familyNum;
    }

    /**
     * 家庭人数
     *
     */
    public void setFamilyNum(Integer familyNum) {
        this.familyNum = familyNum;
    }

    /**
     * 是否为劳务输出户
     *
     *
     * @return String
     */
    public String getIsLeave() {
        return this.isLeave;
    }

    /**
     * 是否为劳务输出户
     *
     */
    public void setIsLeave(String isLeave) {
        this.isLeave = isLeave;
    }

    /**
     * 户主对应的家庭编号
     *
     *
     * @return String
     */
    public String getFid2() {
        return this.fid2;
    }

    /**
     * 户主对应的家庭编号
     *
     */
    public void setFid2(String fid2) {
        this.fid2 = fid2;
    }

    public String getYhzRelation() {
        return yhzRelation;
    }

    public void setYhzRelation(String yhzRelation) {
        this.yhzRelation = yhzRelation;
    }

    public String getQtRelation() {
        return qtRelation;
    }

    public void setQtRelation(String qtRelation) {
        this.qtRelation = qtRelation;
    }

    /**
     * The parameter named hid is the whole source entity, not a key. All seventeen fields are
     * overwritten, nulls included, so a sparse source wipes values here. Date fields end up
     * sharing the same objects as the source, so changing one instance's date changes the other's.
     * A null source throws NullPointerException on the first getter.
     */
    public Householdregisterjbxx copy(Householdregisterjbxx hid) {
        // The key goes through setHid while the other fields are assigned directly; both only
        // store the value.
        this.setHid(hid.getHid());
        this.pid = hid.getPid();
        this.fid = hid.getFid();
        this.fname = hid.getFname();
        this.isHz = hid.getIsHz();
        this.tel = hid.getTel();
        this.userName = hid.getUserName();
        this.userCode = hid.getUserCode();
        this.unitCode = hid.getUnitCode();
        this.createTime = hid.getCreateTime();
        this.updateTime = hid.getUpdateTime();
        this.familyIncome = hid.getFamilyIncome();
        this.familyNum = hid.getFamilyNum();
        this.isLeave = hid.getIsLeave();
        this.fid2 = hid.getFid2();
        this.yhzRelation = hid.getYhzRelation();
        this.qtRelation = hid.getQtRelation();

        return this;
    }

    /**
     * Merges a partial source into this instance: a field changes only when the source value is
     * non-null. For example, a source with only tel "123" and familyNum 4 changes just those two
     * fields and returns this. An empty string is not null, so it does overwrite. A null source
     * throws NullPointerException.
     */
    public Householdregisterjbxx copyNotNullProperty(Householdregisterjbxx hid) {
        // The key is included, so a source with a non-null hid changes which row this instance
        // refers to.
        if (hid.getHid() != null) {
            this.setHid(hid.getHid());
        }
        if (hid.getPid() != null) {
            this.pid = hid.getPid();
        }
        if (hid.getFid() != null) {
            this.fid = hid.getFid();
        }
        if (hid.getFname() != null) {
            this.fname = hid.getFname();
        }
        if (hid.getIsHz() != null) {
            this.isHz = hid.getIsHz();
        }
        if (hid.getTel() != null) {
            this.tel = hid.getTel();
        }
        // userCode is checked before userName here, unlike the field order elsewhere; each check
        // is independent, so the order has no effect.
        if (hid.getUserCode() != null) {
            this.userCode = hid.getUserCode();
        }
        if (hid.getUserName() != null) {
            this.userName = hid.getUserName();
        }
        if (hid.getUnitCode() != null) {
            this.unitCode = hid.getUnitCode();
        }
        if (hid.getCreateTime() != null) {
            this.createTime = hid.getCreateTime();
        }
        if (hid.getUpdateTime() != null) {
            this.updateTime = hid.getUpdateTime();
        }
        if (hid.getFamilyIncome() != null) {
            this.familyIncome = hid.getFamilyIncome();
        }
        // familyNum is an Integer, so an unset count in the source stays null and is skipped,
        // while an explicit 0 is copied.
        if (hid.getFamilyNum() != null) {
            this.familyNum = hid.getFamilyNum();
        }
        if (hid.getIsLeave() != null) {
            this.isLeave = hid.getIsLeave();
        }
        if (hid.getFid2() != null) {
            this.fid2 = hid.getFid2();
        }
        if (hid.getYhzRelation() != null) {
            this.yhzRelation = hid.getYhzRelation();
        }
        if (hid.getQtRelation() != null) {
            this.qtRelation = hid.getQtRelation();
        }

        return this;
    }

    /**
     * Nulls every field except hid, so the instance keeps its key but loses all other values, and
     * returns this for chaining.
     */
    public Householdregisterjbxx clearProperties() {
        // hid is deliberately absent from this list; calling copyNotNullProperty afterwards fills
        // only the fields the source has set.
        this.pid = null;
        this.fid = null;
        this.fname = null;
        this.isHz = null;
        this.tel = null;
        this.userName = null;
        this.userCode = null;
        this.unitCode = null;
        this.createTime = null;
        this.updateTime = null;
        this.familyIncome = null;
        this.familyNum = null;
        this.isLeave = null;
        this.fid2 = null;
        this.yhzRelation = null;
        this.qtRelation = null;

        return this;
    }
}
