/*
 * Maps one row of TS_VILLAGE_NAME_SCORE as a JPA entity keyed by tnsid, pairing a tnid and a cid
 * with optional city, province and county scores and a remark of up to 300 characters. tnid and
 * cid are declared non-blank with at most 32 characters. tnid is a plain string column with no JPA
 * association annotation, so loading a row fetches no other entity. copy, copyNotNullProperty and
 * clearProperties follow the same overwrite, merge and reset rules as in TsVillageName.
 */
package com.evrirel.tsTyVillage.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

@Entity
@Table(name = "TS_VILLAGE_NAME_SCORE")
public class TsVillageNameScore implements Serializable {

    private static final long serialVersionUID = 1L;

    //columns START
    /**
     * tnsid       db_column: tnsid
     */
    @Id
    @Column(name = "tnsid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String tnsid;
    /**
     * tnid       db_column: tnid
     */
    @Column(name = "tnid")
    @NotBlank(message = "字段不能为空")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String tnid;
    /**
     * cid       db_column: cid
     */
    @Column(name = "cid")
    @NotBlank(message = "字段不能为空")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String cid;
    /**
     * cityScore       db_column: city_score
     */
    @Column(name = "city_score")
    private Double cityScore;
    /**
     * provinceScore       db_column: province_score
     */
    @Column(name = "province_score")
    private Double provinceScore;
    /**
     * remark       db_column: remark
     */
    @Column(name = "remark")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String remark;
    /**
     * countyScore       db_column: county_score
     */
    @Column(name = "county_score")
    private Double countyScore;
    //columns END

    public TsVillageNameScore() {
    }

    /**
     * Sets the key and both required fields; the three scores and the remark stay null.
     */
    public TsVillageNameScore(String tnsid, String tnid, String cid) {
        this.tnsid = tnsid;
        this.tnid = tnid;
        this.cid = cid;
    }

    /**
     * cityScore and provinceScore are adjacent Doubles, so swapping them compiles silently;
     * countyScore comes last, after remark.
     */
    public TsVillageNameScore(String tnsid, String tnid, String cid, Double cityScore, Double provinceScore, String remark, Double countyScore) {
        this.tnsid = tnsid;
        this.tnid = tnid;
        this.cid = cid;
        this.cityScore = cityScore;
        this.provinceScore = provinceScore;
        this.remark = remark;
        this.countyScore = countyScore;
    }

    /**
     * Overwrites all seven fields, the key included, copying nulls as well; a null other throws
     * NullPointerException.
     */
    public TsVillageNameScore copy(TsVillageNameScore other) {
        this.setTnsid(other.getTnsid());
        this.tnid = other.getTnid();
        this.cid = other.getCid();
        this.cityScore = other.getCityScore();
        this.provinceScore = other.getProvinceScore();
        this.remark = other.getRemark();
        this.countyScore = other.getCountyScore();
        return this;
    }

    /**
     * Copies only non-null fields. For example, an other holding just countyScore 90.0 changes
     * countyScore alone and leaves tnid, cid and the other scores as they were.
     */
    public TsVillageNameScore copyNotNullProperty(TsVillageNameScore other) {
        if (other.getTnsid() != null) {
            this.setTnsid(other.getTnsid());
        }
        if (other.getTnid() != null) {
            this.tnid = other.getTnid();
        }
        if (other.getCid() != null) {
            this.cid = other.getCid();
        }
        if (other.getCityScore() != null) {
            this.cityScore = other.getCityScore();
        }
        if (other.getProvinceScore() != null) {
            this.provinceScore = other.getProvinceScore();
        }
        if (other.getRemark() != null) {
            this.remark = other.getRemark();
        }
        if (other.getCountyScore() != null) {
            this.countyScore = other.getCountyScore();
        }
        return this;
    }

    /**
     * Nulls every field but tnsid, including the required tnid and cid, so the object fails
     * non-blank validation until those two are set again.
     */
    public TsVillageNameScore clearProperties() {
        this.tnid = null;
        this.cid = null;
        this.cityScore = null;
        this.provinceScore = null;
        this.remark = null;
        this.countyScore = null;
        return this;
    }


    public String getTnsid() {
        return this.tnsid;
    }

    public void setTnsid(String tnsid) {
        this.tnsid = tnsid;
    }


    public String getTnid() {
        return this.tnid;
    }

    public void setTnid(String tnid) {
        this.tnid = tnid;
    }


    public String getCid() {
        return this.cid;
    }

    /**
     * No check happens here; the non-blank and 32-character rules on cid apply only when a
     * validator runs.
     */
    public void setCid(String cid) {
        this.cid = cid;
    }


    public Double getCityScore() {
        return this.cityScore;
    }

    public void setCityScore(Double cityScore) {
        this.cityScore = cityScore;
    }


    public Double getProvinceScore() {
        return this.provinceScore;
    }

    public void setProvinceScore(Double provinceScore) {
        this.provinceScore = provinceScore;
    }


    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        // The 300-character limit on remark is declared by annotation only, so longer text is
        // stored here without complaint.
        this.remark = remark;
    }


    public Double getCountyScore() {
        return this.countyScore;
    }

    public void setCountyScore(Double countyScore) {
        this.countyScore = countyScore;
    }

}
