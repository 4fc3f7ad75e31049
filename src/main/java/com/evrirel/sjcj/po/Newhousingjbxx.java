/*
 * Maps one row of the NEWHOUSINGJBXX table to a serializable JPA entity whose key hid is annotated
 * for UUID generation. It holds text codes, dates, coordinates, money amounts and household
 * counts, plus two values, fid and housetos, that the table mapping never stores. Apart from plain
 * accessors, three methods change many fields at once, and each returns the same instance so calls
 * can be chained: copy overwrites fields from another instance even with nulls,
 * copyNotNullProperty merges only non-null values, and clearProperties nulls most fields but keeps
 * hid. These three methods do not cover the same set of fields, so which values survive depends on
 * the method used, as noted at each one. The length limits on several strings are annotations only
 * and are checked when a Bean Validation validator runs, not by the setters.
 */
package com.evrirel.sjcj.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "NEWHOUSINGJBXX")
public class Newhousingjbxx implements Serializable {

    /**
     * Fixed at 1, so adding or removing fields does not change the serialization identity; a
     * stream written before such a change still reads back, and any field absent from the stream
     * keeps its Java default of null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primary key. The two-argument constructor, the full constructor, copy and
     * copyNotNullProperty all assign it directly, and clearProperties leaves it untouched, so it
     * is the one field that keeps identifying the object through every bulk operation here.
     */
    @Id
    @Column(name = "hid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String hid;
    @Transient
    private String fid;
    @Column(name = "administrativeVillage")
    private String administrativeVillage;
    @Column(name = "vid")
    private String vid;
    /**
     * Coordinates are boxed Double rather than double, so null can mean "not supplied", which is
     * what lets copyNotNullProperty skip them; a primitive would always carry a value and would
     * always be copied.
     */
    @Column(name = "longit")
    private Double longit;
    @Column(name = "lat")
    private Double lat;
    @Column(name = "houseName")
    private String houseName;
    @Column(name = "housingStructure2")
    private String housingStructure2;
    @Column(name = "CompleteTime")
    private Date completeTime;
    @Column(name = "infrastructure2")
    private String infrastructure2;
    /**
     * Accepts 0 to 2 characters; the message template fills in {min} and {max} from this
     * annotation. Because min is 0, an empty string passes, and Hibernate's length check also
     * treats null as valid, so a missing value never fails this rule.
     */
    @Column(name = "htype")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String htype;
    @Column(name = "haddress")
    @Length(min = 0, max = 200, message = "字段长度不能小于{min}大于{max}")
    private String haddress;
    /**
     * The Java name designunit differs in case from the column designUnit. JPQL queries and
     * criteria must use the field name, while native SQL must use the column name; the same split
     * applies to constructionunit, controlunit and buildunit below.
     */
    @Column(name = "designUnit")
    @Length(min = 0, max = 200, message = "字段长度不能小于{min}大于{max}")
    private String designunit;
    @Column(name = "constructionUnit")
    @Length(min = 0, max = 200, message = "字段长度不能小于{min}大于{max}")
    private String constructionunit;
    @Column(name = "controlUnit")
    @Length(min = 0, max = 200, message = "字段长度不能小于{min}大于{max}")
    private String controlunit;
    @Column(name = "buildUnit")
    @Length(min = 0, max = 200, message = "字段长度不能小于{min}大于{max}")
    private String buildunit;
    /**
     * Like htype, limited to 2 characters, so any code written here must fit that width or
     * validation rejects the whole object.
     */
    @Column(name = "progress")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String progress;
    @Column(name = "area")
    private Double area;
    /**
     * USER_NAME, USER_CODE and UNIT_CODE have limits of 100, 6 and 32 characters. UNIT_CODE is one
     * of only two fields the short constructor fills.
     */
    @Column(name = "USER_NAME")
    @Length(min = 0, max = 100, message = "字段长度不能小于{min}大于{max}")
    private String userName;
    @Column(name = "USER_CODE")
    @Length(min = 0, max = 6, message = "字段长度不能小于{min}大于{max}")
    private String userCode;
    @Column(name = "UNIT_CODE")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode;
    @Column(name = "createTime")
    private Date createtime;
    @Column(name = "updateTime")
    private Date updatetime;
    /**
     * household and household2 are Integer, while newhouseholds below is a Double. Arithmetic that
     * mixes them unboxes each one and throws NullPointerException if any of them is null.
     */
    @Column(name = "household")
    private Integer household;
    @Column(name = "household2")
    private Integer household2;
    @Column(name = "remark")
    private String remark;
    @Column(name = "detailAddress")
    private String detailAddress;
    @Column(name = "buildTime")
    private Date buildTime;
    /**
     * The ADD date columns (ADD0 to ADD5 and ADD7) are set by their setters or by
     * copyNotNullProperty only. The full constructor does not fill them, and copy and
     * clearProperties leave them as they are, so they keep earlier values through those two
     * methods.
     */
    @Column(name = "ADD0")
    private Date add0;
    @Column(name = "ADD1")
    private Date add1;
    @Column(name = "ADD2")
    private Date add2;
    @Column(name = "ADD3")
    private Date add3;
    @Column(name = "ADD4")
    private Date add4;
    @Column(name = "ADD5")
    private Date add5;
    @Column(name = "ADD7")
    private Date add7;
    /**
     * buildtype behaves like the ADD dates in the bulk methods: copyNotNullProperty merges it,
     * while copy and clearProperties do not touch it.
     */
    @Column(name = "BUILDTYPE")
    private String buildtype;
    @Column(name = "ISMATCHZCBJGH")
    private String isMatchZcbjgh;
    @Column(name = "ISTYNYJZYTHSJ")
    private String isTynYJzYthsj;
    @Column(name = "investment")
    private Double investment;
    @Column(name = "sjmoney")
    private Double sjmoney;
    @Column(name = "ybysmoney")
    private Double ybysmoney;
    @Column(name = "tdzcmoney")
    private Double tdzcmoney;
    @Column(name = "zqmoney")
    private Double zqmoney;
    @Column(name = "othermoney")
    private Double othermoney;
    @Column(name = "newhouseholds")
    private Double newhouseholds;
    /**
     * Not mapped to any column, and no constructor or bulk method sets, copies or clears it. It
     * changes only through setHousetos and stays null until then.
     */
    @Transient
    private List<Houseto> housetos;
    @Column(name = "GHXKDATE")
    private Date ghxkdate;
    @Column(name = "SGXKDATE")
    private Date sgxkdate;
    @Column(name = "isnewhouseholds")
    private String isnewhouseholds;

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes elements changes
     * this entity's list directly.
     */
    public List<Houseto> getHousetos() {
        return housetos;
    }

    public Double getNewhouseholds() {
        return newhouseholds;
    }

    public void setNewhouseholds(Double newhouseholds) {
        this.newhouseholds = newhouseholds;
    }

    public void setHousetos(List<Houseto> housetos) {
        this.housetos = housetos;
    }

    public String getIsMatchZcbjgh() {
        return isMatchZcbjgh;
    }

    public void setIsMatchZcbjgh(String isMatchZcbjgh) {
        this.isMatchZcbjgh = isMatchZcbjgh;
    }

    public String getIsTynYJzYthsj() {
        return isTynYJzYthsj;
    }

    public void setIsTynYJzYthsj(String isTynYJzYthsj) {
        this.isTynYJzYthsj = isTynYJzYthsj;
    }

    public String getBuildtype() {
        return buildtype;
    }

    public void setBuildtype(String buildtype) {
        this.buildtype = buildtype;
    }

    public Date getAdd0() {
        return add0;
    }

    public void setAdd0(Date add0) {
        this.add0 = add0;
    }

    public Date getAdd1() {
        return add1;
    }

    public void setAdd1(Date add1) {
        this.add1 = add1;
    }

    public Date getAdd2() {
        return add2;
    }

    public void setAdd2(Date add2) {
        this.add2 = add2;
    }

    public Date getAdd3() {
        return add3;
    }

    public void setAdd3(Date add3) {
        this.add3 = add3;
    }

    public Date getAdd4() {
        return add4;
    }

    public void setAdd4(Date add4) {
        this.add4 = add4;
    }

    public Date getAdd5() {
        return add5;
    }

    public void setAdd5(Date add5) {
        this.add5 = add5;
    }

    public Date getAdd7() {
        return add7;
    }

    public void setAdd7(Date add7) {
        this.add7 = add7;
    }

    public Date getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(Date buildTime) {
        this.buildTime = buildTime;
    }

    public Double getSjmoney() {
        return sjmoney;
    }

    public void setSjmoney(Double sjmoney) {
        this.sjmoney = sjmoney;
    }

    public Double getYbysmoney() {
        return ybysmoney;
    }

    public void setYbysmoney(Double ybysmoney) {
        this.ybysmoney = ybysmoney;
    }

    public Double getTdzcmoney() {
        return tdzcmoney;
    }

    public void setTdzcmoney(Double tdzcmoney) {
        this.tdzcmoney = tdzcmoney;
    }

    public Double getZqmoney() {
        return zqmoney;
    }

    public void setZqmoney(Double zqmoney) {
        this.zqmoney = zqmoney;
    }

    public Double getOthermoney() {
        return othermoney;
    }

    public void setOthermoney(Double othermoney) {
        this.othermoney = othermoney;
    }

    public Integer getHousehold2() {
        return household2;
    }

    public void setHousehold2(Integer household2) {
        this.household2 = household2;
    }

    public Date getGhxkdate() {
        return ghxkdate;
    }

    public void setGhxkdate(Date ghxkdate) {
        this.ghxkdate = ghxkdate;
    }

    public Date getSgxkdate() {
        return sgxkdate;
    }

    public void setSgxkdate(Date sgxkdate) {
        this.sgxkdate = sgxkdate;
    }

    /**
     * The no-argument constructor lets JPA create an instance before filling it from a row. Every
     * field starts as null.
     */
    public Newhousingjbxx() {
        super();
    }

    /**
     * Fills only the key and unit code. All other fields stay null, which makes the result a
     * natural target for copyNotNullProperty.
     */
    public Newhousingjbxx(String hid,
            String unitCode) {
        this.hid = hid;
        this.unitCode = unitCode;
    }
    /**
     * The parameter order differs from the field order, and many neighbouring parameters share a
     * type (Double, String, Date). Swapped arguments still compile, so callers must follow this
     * exact order. administrativeVillage, vid, longit, lat, houseName, housingStructure2,
     * completeTime, infrastructure2, remark, the ADD dates, buildtype, investment, ghxkdate,
     * sgxkdate and housetos are not parameters and stay null.
     */
    public Newhousingjbxx(Double newhouseholds,
                       String isnewhouseholds,String hid,String fid,Double sjmoney,Double ybysmoney ,
                       Double tdzcmoney,
                       Double zqmoney,
                       Double othermoney,
                       Integer household2,
                       String htype,
            String haddress,
            String designunit,
            String constructionunit,
            String controlunit,
            String buildunit,
            String progress,
            Double area,
            String userName,
            String userCode,
            String unitCode,
            Date createtime,
            Date updatetime,
            Integer household,            Date buildTime,
                          String detailAddress,String isMatchZcbjgh,String isTynYJzYthsj) {
        // Each assignment stores the argument reference as is, so a Date passed in is shared with
        // the caller rather than duplicated.
        this.newhouseholds = newhouseholds;
        this.hid = hid;
        this.fid = fid;
        this.htype = htype;
        this.haddress = haddress;
        this.designunit = designunit;
        this.constructionunit = constructionunit;
        this.controlunit = controlunit;
        this.buildunit = buildunit;
        this.progress = progress;
        this.area = area;
        this.userName = userName;
        this.userCode = userCode;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.household = household;
        this.buildTime = buildTime;
        this.detailAddress = detailAddress;
        this.isMatchZcbjgh = isMatchZcbjgh;
        this.isTynYJzYthsj = isTynYJzYthsj;
        this.sjmoney = sjmoney;
        this.ybysmoney = ybysmoney;
        this.tdzcmoney = tdzcmoney;
        this.zqmoney = zqmoney;
        this.othermoney = othermoney;
        this.household2 = household2;
        this.isnewhouseholds=isnewhouseholds;

    }


    // Property accessors
    public String getFid() {
        // Holds only what was set in memory during this object's life; an instance loaded from the
        // table has fid null until something sets it.
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getHid() {
        return this.hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getHtype() {
        return this.htype;
    }

    public void setHtype(String htype) {
        this.htype = htype;
    }

    public String getHaddress() {
        return this.haddress;
    }

    public void setHaddress(String haddress) {
        this.haddress = haddress;
    }

    public String getDesignunit() {
        return this.designunit;
    }

    public void setDesignunit(String designunit) {
        this.designunit = designunit;
    }

    public String getConstructionunit() {
        return this.constructionunit;
    }

    public void setConstructionunit(String constructionunit) {
        this.constructionunit = constructionunit;
    }

    public String getControlunit() {
        return this.controlunit;
    }

    public void setControlunit(String controlunit) {
        this.controlunit = controlunit;
    }

    public String getBuildunit() {
        return this.buildunit;
    }

    public void setBuildunit(String buildunit) {
        this.buildunit = buildunit;
    }

    public String getProgress() {
        return this.progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public Double getArea() {
        return this.area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUnitCode() {
        return this.unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public Date getCreatetime() {
        return this.createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public Date getUpdatetime() {
        return this.updatetime;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    public Integer getHousehold() {
        return this.household;
    }

    public void setHousehold(Integer household) {
        this.household = household;
    }

    public String getAdministrativeVillage() {
        return administrativeVillage;
    }

    public void setAdministrativeVillage(String administrativeVillage) {
        this.administrativeVillage = administrativeVillage;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public Double getLongit() {
        return longit;
    }

    public void setLongit(Double longit) {
        this.longit = longit;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHousingStructure2() {
        return housingStructure2;
    }

    public void setHousingStructure2(String housingStructure2) {
        this.housingStructure2 = housingStructure2;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    public String getInfrastructure2() {
        return infrastructure2;
    }

    public void setInfrastructure2(String infrastructure2) {
        this.infrastructure2 = infrastructure2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public Double getInvestment() {
        return investment;
    }

    public void setInvestment(Double investment) {
        this.investment = investment;
    }

    public String getIsnewhouseholds() {
        return isnewhouseholds;
    }

    public void setIsnewhouseholds(String isnewhouseholds) {
        this.isnewhouseholds = isnewhouseholds;
    }

    /**
     * Overwrites this instance's fields with the values of other, nulls included, and returns
     * this. A null other throws NullPointerException at the first getter. The ADD dates, buildtype
     * and housetos are not part of the copy and keep this object's current values.
     */
    public Newhousingjbxx copy(Newhousingjbxx other) {
        // The key goes through setHid while the other fields are assigned directly. With the
        // setter shown, both ways store the value unchanged.
        this.setHid(other.getHid());
        this.fid = other.getFid();
        this.htype = other.getHtype();
        this.haddress = other.getHaddress();
        this.designunit = other.getDesignunit();
        this.constructionunit = other.getConstructionunit();
        this.controlunit = other.getControlunit();
        this.buildunit = other.getBuildunit();
        this.progress = other.getProgress();
        this.area = other.getArea();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitCode = other.getUnitCode();
        // Date fields are copied by reference, so both objects then point to the same mutable
        // Date; calling setTime on one changes the other.
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        this.household = other.getHousehold();
        this.buildTime = other.getBuildTime();
        this.administrativeVillage = other.getAdministrativeVillage();
        this.vid = other.getVid();
        this.longit = other.getLongit();
        this.lat = other.getLat();
        this.houseName = other.getHouseName();
        this.housingStructure2 = other.getHousingStructure2();
        this.completeTime = other.getCompleteTime();
        this.infrastructure2 = other.getInfrastructure2();
        this.remark = other.getRemark();
        this.detailAddress = other.getDetailAddress();
        this.isMatchZcbjgh = other.getIsMatchZcbjgh();
        this.isTynYJzYthsj = other.getIsTynYJzYthsj();
        this.sgxkdate = other.getSgxkdate();
        this.ghxkdate = other.getGhxkdate();
        this.investment = other.getInvestment();
        this.sjmoney =other.getSjmoney();
        this.ybysmoney =other.getYbysmoney();
        this.tdzcmoney =other.getTdzcmoney();
        this.zqmoney =other.getZqmoney();
        this.othermoney =other.getOthermoney();
        this.household2 = other.getHousehold2();
        this.newhouseholds = other.getNewhouseholds();
        this.isnewhouseholds =other.getIsnewhouseholds();
        // Returning this allows chaining, for example new Newhousingjbxx().copy(a). Nothing here
        // is a separate clone.
        return this;
    }

    
    /**
     * Merges other into this instance field by field, replacing a value only when other's value is
     * non-null, and returns this. Example: if this has area 120.0 and haddress "A", and other has
     * area null and haddress "B", the result keeps area 120.0 and takes haddress "B". Unlike copy,
     * it also merges the ADD dates and buildtype. housetos is never touched, and a null other
     * throws NullPointerException on the first getter.
     */
    public Newhousingjbxx copyNotNullProperty(Newhousingjbxx other) {
    	 if (other.getNewhouseholds() != null) {
    		 this.newhouseholds = other.getNewhouseholds();
         }
    	
        // A non-null hid in other replaces this object's key, so a merge can change which row the
        // entity refers to.
        if (other.getHid() != null) {
            this.setHid(other.getHid());
        }
        // fid is merged even though it is not persisted, so a transient value from other carries
        // over.
        if (other.getFid() != null) {
            this.fid = other.getFid();
        }
        if (other.getHtype() != null) {
            this.htype = other.getHtype();
        }
        if (other.getHaddress() != null) {
            this.haddress = other.getHaddress();
        }
        if (other.getDesignunit() != null) {
            this.designunit = other.getDesignunit();
        }
        if (other.getConstructionunit() != null) {
            this.constructionunit = other.getConstructionunit();
        }
        if (other.getControlunit() != null) {
            this.controlunit = other.getControlunit();
        }
        if (other.getBuildunit() != null) {
            this.buildunit = other.getBuildunit();
        }
        if (other.getProgress() != null) {
            this.progress = other.getProgress();
        }
        // Only null counts as "absent". A zero area (0.0), a zero count or an empty string in
        // other is non-null and overwrites the current value.
        if (other.getArea() != null) {
            this.area = other.getArea();
        }
        if (other.getUserName() != null) {
            this.userName = other.getUserName();
        }
        if (other.getUserCode() != null) {
            this.userCode = other.getUserCode();
        }
        if (other.getUnitCode() != null) {
            this.unitCode = other.getUnitCode();
        }
        // Timestamps merge the same way. A null createtime in other keeps the existing one, so a
        // partial update that leaves it out keeps the original creation time.
        if (other.getCreatetime() != null) {
            this.createtime = other.getCreatetime();
        }
        if (other.getUpdatetime() != null) {
            this.updatetime = other.getUpdatetime();
        }
        if (other.getHousehold() != null) {
            this.household = other.getHousehold();
        }
        if (other.getBuildTime() != null) {
            this.buildTime = other.getBuildTime();
        }
        if (other.getAdministrativeVillage() != null) {
            this.administrativeVillage = other.getAdministrativeVillage();
        }
        if (other.getVid() != null) {
            this.vid = other.getVid();
        }
        if (other.getLongit() != null) {
            this.longit = other.getLongit();
        }
        if (other.getLat() != null) {
            this.lat = other.getLat();
        }
        if (other.getHouseName() != null) {
            this.houseName = other.getHouseName();
        }
        if (other.getHousingStructure2() != null) {
            this.housingStructure2 = other.getHousingStructure2();
        }
        if (other.getCompleteTime() != null) {
            this.completeTime = other.getCompleteTime();
        }
        if (other.getInfrastructure2() != null) {
            this.infrastructure2 = other.getInfrastructure2();
        }
        if (other.getRemark() != null) {
            this.remark = other.getRemark();
        }
        if (other.getDetailAddress() != null) {
            this.detailAddress = other.getDetailAddress();
        }
        // The ADD date block is merged here but not in copy or clearProperties, so only this
        // method moves these columns between instances.
        if (other.getAdd0() != null) {
            this.add0 = other.getAdd0();
        }
        if (other.getAdd1() != null) {
            this.add1 = other.getAdd1();
        }
        if (other.getAdd2() != null) {
            this.add2 = other.getAdd2();
        }
        if (other.getAdd3() != null) {
            this.add3 = other.getAdd3();
        }
        if (other.getAdd4() != null) {
            this.add4 = other.getAdd4();
        }
        if (other.getAdd5() != null) {
            this.add5 = other.getAdd5();
        }
        if (other.getAdd7() != null) {
            this.add7 = other.getAdd7();
        }
        if (other.getBuildtype() != null) {
            this.buildtype = other.getBuildtype();
        }
        if (other.getIsMatchZcbjgh() != null) {
            this.isMatchZcbjgh = other.getIsMatchZcbjgh();
        }
        if (other.getIsTynYJzYthsj() != null) {
            this.isTynYJzYthsj = other.getIsTynYJzYthsj();
        }
        // Date references are shared after the merge, as in copy.
        if (other.getGhxkdate() != null) {
            this.ghxkdate = other.getGhxkdate();
        }
        if (other.getSgxkdate() != null) {
            this.sgxkdate = other.getSgxkdate();
        }
        if (other.getInvestment() != null) {
            this.investment = other.getInvestment();
        }
        if (other.getSjmoney() != null) {
            this.sjmoney = other.getSjmoney();
        }
        if (other.getYbysmoney() != null) {
            this.ybysmoney = other.getYbysmoney();
        }
        if (other.getTdzcmoney() != null) {
            this.tdzcmoney = other.getTdzcmoney();
        }
        if (other.getZqmoney() != null) {
            this.zqmoney = other.getZqmoney();
        }
        if (other.getOthermoney() != null) {
            this.othermoney = other.getOthermoney();
        }
        if (other.getHousehold2() != null) {
            this.household2 = other.getHousehold2();
        }
        // isnewhouseholds is a String and newhouseholds is a Double. They merge independently, so
        // one can be replaced while the other keeps its old value.
        if (other.getIsnewhouseholds() != null) {
            this.isnewhouseholds = other.getIsnewhouseholds();
        }
        // Returns the receiver, so a call such as loaded.copyNotNullProperty(patch) can be passed
        // on or saved directly.
        return this;
    }
    

    /**
     * Nulls the bulk of the fields and returns this. hid, the ADD dates, buildtype and housetos
     * keep their values. Calling this and then copyNotNullProperty(other) leaves only other's
     * non-null values, plus those kept fields.
     */
    public Newhousingjbxx clearProperties() {
    	this.isnewhouseholds = null;
    	this.newhouseholds = null;
    	this.isMatchZcbjgh = null;
    	this.isTynYJzYthsj = null;

        // fid is cleared like the mapped fields even though it is never stored.
        this.fid = null;
        this.htype = null;
        this.haddress = null;
        this.designunit = null;
        this.constructionunit = null;
        this.controlunit = null;
        this.buildunit = null;
        this.progress = null;
        this.area = null;
        this.userName = null;
        this.userCode = null;
        this.unitCode = null;
        this.createtime = null;
        this.updatetime = null;
        // After this point household is null, so any code that unboxes it to an int before
        // repopulating the object throws NullPointerException.
        this.household = null;
        this.buildTime = null;
        this.administrativeVillage = null;
        this.vid = null;
        this.longit = null;
        this.lat = null;
        this.houseName = null;
        this.housingStructure2 = null;
        this.completeTime = null;
        this.infrastructure2 = null;
        this.remark = null;
        this.detailAddress = null;
        this.ghxkdate = null;
        this.sgxkdate = null;
        this.investment = null;
        this.sjmoney = null;
        this.ybysmoney = null;
        this.tdzcmoney = null;
        this.zqmoney = null;
        this.othermoney = null;
        this.household2 = null;
        // Returning the same instance lets the cleared object be filled at once, for example by
        // chaining copyNotNullProperty.
        return this;
    }
}
