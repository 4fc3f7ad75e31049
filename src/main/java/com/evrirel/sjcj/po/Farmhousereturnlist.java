/*
 * Maps one row of the FARMHOUSERETURNLIST table as a JPA entity with its own friid key, a frid
 * matching a Farmhousereturn key and a required fid. It also holds location, person, type,
 * family-size, planyear and realityyear columns. Farmhousereturn.newFarmhousereturnlist creates a
 * row with only frid filled. copyFromFarmhousejbxxHouseVillage then fills the descriptive columns
 * from a FarmhousejbxxHouseVillage but leaves friid, frid and fid alone, so fid must be set
 * separately before the @NotBlank checks pass. copy, copyNotNullProperty and clearProperties
 * follow the same pattern as in Farmhousereturn: they mutate this instance and return it for
 * chaining.
 */
package com.evrirel.sjcj.po;

import com.dranolor.framework.core.dao.DictionaryMap;
import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

@Entity
@Table(name = "FARMHOUSERETURNLIST")
public class Farmhousereturnlist implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key, marked for UUID generation. clearProperties keeps it, unlike frid and fid.
     */
    @Id
    @Column(name = "friid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String friid;
    @Column(name = "frid")
    @NotBlank(message = "字段不能为空")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String frid;

    /**
     * Required like frid, so validation fails for any row whose fid is still unset. That includes
     * a row produced only by newFarmhousereturnlist or copyFromFarmhousejbxxHouseVillage.
     */
    @Column(name = "fid")
    @NotBlank(message = "字段不能为空")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String fid;
    @Column(name = "isBetter")
    @Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
    @DictionaryMap(value = "isBetter", fieldName = "isbetterName")
    private String isbetter;
    @Column(name = "DistrictCode")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String districtcode;
    @Column(name = "town")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String town;
    @Column(name = "administrativeVillage")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String administrativevillage;
    @Column(name = "naturalVillage")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String naturalvillage;
    /**
     * Capped at 18 characters, while the location text columns above allow up to 300.
     */
    @Column(name = "pid")
    @Length(min = 0, max = 18, message = "字段长度不能小于{min}大于{max}")
    private String pid;
    @Column(name = "fname")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String fname;
    @Column(name = "tel")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String tel;
    @Column(name = "personType")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    @DictionaryMap(value = "PersonType", fieldName = "persontypeName")
    private String persontype;
    @Column(name = "betterType")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    @DictionaryMap(value = "BetterType", fieldName = "bettertypeName")
    private String bettertype;
    /**
     * None of the three numeric columns has a validation constraint, so null, zero and negative
     * values are all accepted.
     */
    @Column(name = "familyNum")
    private Integer familynum;
    @Column(name = "planYear")
    private Long planyear;
    @Column(name = "realityYear")
    private Long realityyear;
    // columns END

    public Farmhousereturnlist() {
    }

    public Farmhousereturnlist(String friid, String frid, String fid) {
        this.friid = friid;
        this.frid = frid;
        this.fid = fid;
    }

    /**
     * Assigns all sixteen columns in declaration order without running any validation, so
     * constraint violations appear only when the entity is validated later.
     */
    public Farmhousereturnlist(String friid, String frid, String fid, String isbetter, String districtcode, String town,
            String administrativevillage, String naturalvillage, String pid, String fname, String tel,
            String persontype, String bettertype, Integer familynum, Long planyear, Long realityyear) {
        this.friid = friid;
        this.frid = frid;
        this.fid = fid;
        this.isbetter = isbetter;
        this.districtcode = districtcode;
        this.town = town;
        this.administrativevillage = administrativevillage;
        this.naturalvillage = naturalvillage;
        this.pid = pid;
        this.fname = fname;
        this.tel = tel;
        this.persontype = persontype;
        this.bettertype = bettertype;
        this.familynum = familynum;
        this.planyear = planyear;
        this.realityyear = realityyear;
    }

    public String getFriid() {
        return this.friid;
    }

    public void setFriid(String friid) {
        this.friid = friid;
    }

    public String getFrid() {
        return this.frid;
    }

    public void setFrid(String frid) {
        this.frid = frid;
    }

    public String getFid() {
        return this.fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getIsbetter() {
        return this.isbetter;
    }

    public void setIsbetter(String isbetter) {
        this.isbetter = isbetter;
    }

    public String getDistrictcode() {
        return this.districtcode;
    }

    public void setDistrictcode(String districtcode) {
        this.districtcode = districtcode;
    }

    public String getTown() {
        return this.town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAdministrativevillage() {
        return this.administrativevillage;
    }

    public void setAdministrativevillage(String administrativevillage) {
        this.administrativevillage = administrativevillage;
    }

    public String getNaturalvillage() {
        return this.naturalvillage;
    }

    public void setNaturalvillage(String naturalvillage) {
        this.naturalvillage = naturalvillage;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getFname() {
        return this.fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getTel() {
        return this.tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPersontype() {
        return this.persontype;
    }

    public void setPersontype(String persontype) {
        this.persontype = persontype;
    }

    public String getBettertype() {
        return this.bettertype;
    }

    public void setBettertype(String bettertype) {
        this.bettertype = bettertype;
    }

    public Integer getFamilynum() {
        return this.familynum;
    }

    public void setFamilynum(Integer familynum) {
        this.familynum = familynum;
    }

    public Long getPlanyear() {
        return this.planyear;
    }

    public void setPlanyear(Long planyear) {
        this.planyear = planyear;
    }

    public Long getRealityyear() {
        return this.realityyear;
    }

    public void setRealityyear(Long realityyear) {
        this.realityyear = realityyear;
    }

    // methods
    public Farmhousereturnlist copy(Farmhousereturnlist other) {
        // Overwrites all sixteen columns from other, nulls included. Copying from a partly filled
        // object therefore erases values this one had.
        this.setFriid(other.getFriid());
        this.frid = other.getFrid();
        this.fid = other.getFid();
        this.isbetter = other.getIsbetter();
        this.districtcode = other.getDistrictcode();
        this.town = other.getTown();
        this.administrativevillage = other.getAdministrativevillage();
        this.naturalvillage = other.getNaturalvillage();
        this.pid = other.getPid();
        this.fname = other.getFname();
        this.tel = other.getTel();
        this.persontype = other.getPersontype();
        this.bettertype = other.getBettertype();
        this.familynum = other.getFamilynum();
        this.planyear = other.getPlanyear();
        this.realityyear = other.getRealityyear();
        return this;
    }

    public Farmhousereturnlist copyNotNullProperty(Farmhousereturnlist other) {
        // Worked case: this has town "A" and tel "1", while other has town null and tel "2". The
        // result has town "A" and tel "2". An empty string is not null, so it does overwrite.
        if (other.getFriid() != null)
            this.setFriid(other.getFriid());
        if (other.getFrid() != null)
            this.frid = other.getFrid();
        if (other.getFid() != null)
            this.fid = other.getFid();
        if (other.getIsbetter() != null)
            this.isbetter = other.getIsbetter();
        if (other.getDistrictcode() != null)
            this.districtcode = other.getDistrictcode();
        if (other.getTown() != null)
            this.town = other.getTown();
        if (other.getAdministrativevillage() != null)
            this.administrativevillage = other.getAdministrativevillage();
        if (other.getNaturalvillage() != null)
            this.naturalvillage = other.getNaturalvillage();
        if (other.getPid() != null)
            this.pid = other.getPid();
        if (other.getFname() != null)
            this.fname = other.getFname();
        if (other.getTel() != null)
            this.tel = other.getTel();
        if (other.getPersontype() != null)
            this.persontype = other.getPersontype();
        if (other.getBettertype() != null)
            this.bettertype = other.getBettertype();
        if (other.getFamilynum() != null)
            this.familynum = other.getFamilynum();
        if (other.getPlanyear() != null)
            this.planyear = other.getPlanyear();
        if (other.getRealityyear() != null)
            this.realityyear = other.getRealityyear();
        return this;
    }

    public Farmhousereturnlist clearProperties() {
        // Nulls fifteen columns, including frid and fid, so a cleared row fails both @NotBlank
        // checks until they are set again. friid is kept.
        this.frid = null;
        this.fid = null;
        this.isbetter = null;
        this.districtcode = null;
        this.town = null;
        this.administrativevillage = null;
        this.naturalvillage = null;
        this.pid = null;
        this.fname = null;
        this.tel = null;
        this.persontype = null;
        this.bettertype = null;
        this.familynum = null;
        this.planyear = null;
        this.realityyear = null;
        return this;
    }

    /**
     * Overwrites thirteen descriptive columns with whatever the source returns, nulls included.
     * friid, frid and fid are left untouched. A null argument throws NullPointerException on the
     * first getter call.
     */
    public Farmhousereturnlist copyFromFarmhousejbxxHouseVillage(
            FarmhousejbxxHouseVillage farmhousejbxxHouseVillage) {
        this.isbetter = farmhousejbxxHouseVillage.getIsbetter();
        this.districtcode = farmhousejbxxHouseVillage.getDistrictcode();
        this.town = farmhousejbxxHouseVillage.getTown();
        this.administrativevillage = farmhousejbxxHouseVillage.getAdministrativevillage();
        this.naturalvillage = farmhousejbxxHouseVillage.getNaturalvillage();
        this.pid = farmhousejbxxHouseVillage.getPid();
        this.fname = farmhousejbxxHouseVillage.getFname();
        this.tel = farmhousejbxxHouseVillage.getTel();
        this.persontype = farmhousejbxxHouseVillage.getPersontype();
        this.bettertype = farmhousejbxxHouseVillage.getBettertype();
        this.familynum = farmhousejbxxHouseVillage.getFamilyNum();
        this.planyear = farmhousejbxxHouseVillage.getPlanyear();
        this.realityyear = farmhousejbxxHouseVillage.getRealityyear();
        return this;
    }
}
