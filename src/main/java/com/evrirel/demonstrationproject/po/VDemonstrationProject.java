/*
 * Holds one row of the VDEMONSTRATION_PROJECT view as a JPA-annotated entity. Its String id is the
 * key, and the other columns describe a demonstration project's location, household counts, plans,
 * parties and audit data. Callers fill it through the constructors or setters. They can then call
 * copy to overwrite every column from another instance, copyNotNullProperty to merge only the
 * non-null columns, or clearProperties to null every column but the id. All three mutate this
 * instance and return it, so calls can be chained, and no method here checks values or ranges.
 */
package com.evrirel.demonstrationproject.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 视图表 VDEMONSTRATION_PROJECT
 */
@Entity
@Table(name="VDEMONSTRATION_PROJECT")
public class VDemonstrationProject implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID =  1L;

    /**
     * Primary key, marked for the ORM layer's UUID generator strategy. It is the only field
     * clearProperties leaves untouched, and copyNotNullProperty replaces it only when the source
     * id is non-null.
     */
    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String id;

	/**
	 * Free-form String; nothing in this class restricts its values, and it is copied, merged and
	 * cleared like the descriptive columns.
	 */
	@Column(name = "destatus")
	private String destatus;

    /**
     * 示范项目名称
     */
    @Column(name="pname")
    private String pname;
    /**
     * 所属地市
     */
    @Column(name="city")
    private String city;
    /**
     * 所属县区
     */
    @Column(name="county")
    private String county;
    /**
     * 所属乡镇
     */
    @Column(name="town")
    private String town;
    /**
     * 所属行政村
     */
    @Column(name="administrativevillage")
    private String administrativevillage;
    /**
     * 所属自然村
     */
    @Column(name="naturalVillage")
    private String naturalvillage;
    /**
     * 村庄类型
     */
    @Column(name="vtype")
    private String vtype;
    /**
     * 农户数
     */
    @Column(name="household")
    private Integer household;
    /**
     * 户籍人口
     */
    @Column(name="population")
    private Integer population;
    /**
     * 协议类型
     */
    @Column(name="ptype")
    private String ptype;
    /**
     * 规划农户数
     */
    @Column(name="planhousehold")
    private Integer planhousehold;
    /**
     * 安装单户太阳能热泵供热系统用户
     */
    @Column(name="household1")
    private Integer household1;
    /**
     * 安装集中（集体）太阳能热泵供热系统用户
     */
    @Column(name="household2")
    private Integer household2;
    /**
     * 规划建设区域面积
     */
    @Column(name="area")
    private Double area;
    /**
     * 推广机制
     */
    @Column(name="mechanism")
    private String mechanism;
    /**
     * 计划开工时间
     */
    @Column(name="planstarttime")
    private Date planstarttime;
    /**
     * 项目实施进度
     */
    @Column(name="pprogress")
    private String pprogress;
    /**
     * 设计单位
     */
    @Column(name="designer")
    private String designer;
    /**
     * 施工单位
     */
    @Column(name="contractor")
    private String contractor;
    /**
     * 前期准备情况
     */
    @Column(name="situation")
    private String situation;
    /**
     * 目前实施进展情况
     */
    @Column(name="implementation")
    private String implementation;
    /**
     * 示范效应承诺情况
     */
    @Column(name="promise")
    private String promise;
    /**
     * 示范项目其他补充材料
     */
    @Column(name="other")
    private String other;
    /**
     * 项目责任人
     */
    @Column(name="username")
    private String username;
    /**
     * 联系电话
     */
    @Column(name="phone")
    private String phone;
    /**
     * 建设单位
     */
    @Column(name="unitcode")
    private String unitcode;


	/**
	 * Creation timestamp; nothing in this class sets it automatically, so it stays null unless a
	 * setter, the full constructor or a copy assigns it.
	 */
	@Column(name="creattime")
	private Date creattime;

	/**
	 * Last-update timestamp; like creattime it is set only explicitly, and copyNotNullProperty
	 * keeps the current value when the source's is null.
	 */
	@Column(name="updatetime")
	private Date updatetime;

	/**
	 * usercode and unitname are plain String columns with no rules of their own here; copy,
	 * copyNotNullProperty and clearProperties handle them like the rest.
	 */
	@Column(name="usercode")
	private String usercode;

	@Column(name="unitname")
	private String unitname;

	/**
	 * No-argument constructor that JPA needs to instantiate rows; every field, the id included,
	 * starts null.
	 */
	public VDemonstrationProject() {
        super();
    }

    /**
     * Sets only the key; every other column stays null until assigned, the same state
     * clearProperties leaves behind.
     */
    public VDemonstrationProject(
		String id
	){
		this.id = id;
    }
    /**
     * Parameter order does not follow field order: id, destatus, updatetime, creattime, unitname
     * and usercode come first, then pname through unitcode in declaration order. updatetime
     * precedes creattime and both are Date, so swapping them at a call site compiles without
     * error, as do swaps among the many adjacent String and Integer parameters. Date arguments are
     * stored by reference, not copied.
     */
    public VDemonstrationProject(String id, String destatus, Date updatetime, Date creattime, String unitname, String usercode,String pname,String city,String county,String town,String administrativevillage,String naturalvillage,String vtype,Integer household,Integer population,String ptype,Integer planhousehold,Integer household1,Integer household2,Double area,String mechanism,Date planstarttime,String pprogress,String designer,String contractor,String situation,String implementation,String promise,String other,String username,String phone,String unitcode) {
        this.id = id;
        this.pname = pname;
        this.city = city;
        this.county = county;
        this.town = town;
        this.administrativevillage = administrativevillage;
        this.naturalvillage = naturalvillage;
        this.vtype = vtype;
        this.household = household;
        this.population = population;
        this.ptype = ptype;
        this.planhousehold = planhousehold;
        this.household1 = household1;
        this.household2 = household2;
        this.area = area;
        this.mechanism = mechanism;
        this.planstarttime = planstarttime;
        this.pprogress = pprogress;
        this.designer = designer;
        this.contractor = contractor;
        this.situation = situation;
        this.implementation = implementation;
        this.promise = promise;
        this.other = other;
        this.username = username;
        this.phone = phone;
        this.unitcode = unitcode;
        this.destatus = destatus;
        this.updatetime = updatetime;
        this.creattime = creattime;
		this.unitname = unitname;
		this.usercode = usercode;
    }

	/**
	 * Returns the stored Date reference itself, so mutating the returned object also changes this
	 * entity's value.
	 */
	public Date getCreattime() {
		return this.creattime;
	}

	public void setCreattime(Date creattime) {
		this.creattime = creattime;
	}

	public Date getUpdatetime() {
		return this.updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}
	public String getDestatus() {
		return destatus;
	}

	public void setDestatus(String destatus) {
		this.destatus = destatus;
	}
	public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** 示范项目名称 */
    public String getPname() {
        return this.pname;
    }

    /** 示范项目名称 */
    public void setPname(String pname) {
        this.pname = pname;
    }

    /** 所属地市 */
    public String getCity() {
        return this.city;
    }

    /** 所属地市 */
    public void setCity(String city) {
        this.city = city;
    }

    /** 所属县区 */
    public String getCounty() {
        return this.county;
    }

    /** 所属县区 */
    public void setCounty(String county) {
        this.county = county;
    }

    /** 所属乡镇 */
    public String getTown() {
        return this.town;
    }

    /** 所属乡镇 */
    public void setTown(String town) {
        this.town = town;
    }

    /** 所属行政村 */
    public String getAdministrativevillage() {
        return this.administrativevillage;
    }

    /** 所属行政村 */
    public void setAdministrativevillage(String administrativevillage) {
        this.administrativevillage = administrativevillage;
    }

    /** 所属自然村 */
    public String getNaturalvillage() {
        return this.naturalvillage;
    }

    /** 所属自然村 */
    public void setNaturalvillage(String naturalvillage) {
        this.naturalvillage = naturalvillage;
    }

    /** 村庄类型 */
    public String getVtype() {
        return this.vtype;
    }

    /** 村庄类型 */
    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    /** 农户数 */
    public Integer getHousehold() {
        return this.household;
    }

    /** 农户数 */
    public void setHousehold(Integer household) {
        this.household = household;
    }

    /** 户籍人口 */
    public Integer getPopulation() {
        return this.population;
    }

    /** 户籍人口 */
    public void setPopulation(Integer population) {
        this.population = population;
    }

    /** 协议类型 */
    public String getPtype() {
        return this.ptype;
    }

    /** 协议类型 */
    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    /** 规划农户数 */
    public Integer getPlanhousehold() {
        return this.planhousehold;
    }

    /** 规划农户数 */
    public void setPlanhousehold(Integer planhousehold) {
        this.planhousehold = planhousehold;
    }

    /** 安装单户太阳能热泵供热系统用户 */
    public Integer getHousehold1() {
        return this.household1;
    }

    /** 安装单户太阳能热泵供热系统用户 */
    public void setHousehold1(Integer household1) {
        this.household1 = household1;
    }

    /** 安装集中（集体）太阳能热泵供热系统用户 */
    public Integer getHousehold2() {
        return this.household2;
    }

    /** 安装集中（集体）太阳能热泵供热系统用户 */
    public void setHousehold2(Integer household2) {
        this.household2 = household2;
    }

    /** 规划建设区域面积 */
    public Double getArea() {
        return this.area;
    }

    /** 规划建设区域面积 */
    public void setArea(Double area) {
        this.area = area;
    }

    /** 推广机制 */
    public String getMechanism() {
        return this.mechanism;
    }

    /** 推广机制 */
    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    /** 计划开工时间 */
    public Date getPlanstarttime() {
        return this.planstarttime;
    }

    /** 计划开工时间 */
    public void setPlanstarttime(Date planstarttime) {
        this.planstarttime = planstarttime;
    }

    /** 项目实施进度 */
    public String getPprogress() {
        return this.pprogress;
    }

    /** 项目实施进度 */
    public void setPprogress(String pprogress) {
        this.pprogress = pprogress;
    }

    /** 设计单位 */
    public String getDesigner() {
        return this.designer;
    }

    /** 设计单位 */
    public void setDesigner(String designer) {
        this.designer = designer;
    }

    /** 施工单位 */
    public String getContractor() {
        return this.contractor;
    }

    /** 施工单位 */
    public void setContractor(String contractor) {
        this.contractor = contractor;
    }

    /** 前期准备情况 */
    public String getSituation() {
        return this.situation;
    }

    /** 前期准备情况 */
    public void setSituation(String situation) {
        this.situation = situation;
    }

    /** 目前实施进展情况 */
    public String getImplementation() {
        return this.implementation;
    }

    /** 目前实施进展情况 */
    public void setImplementation(String implementation) {
        this.implementation = implementation;
    }

    /** 示范效应承诺情况 */
    public String getPromise() {
        return this.promise;
    }

    /** 示范效应承诺情况 */
    public void setPromise(String promise) {
        this.promise = promise;
    }

    /** 示范项目其他补充材料 */
    public String getOther() {
        return this.other;
    }

    /** 示范项目其他补充材料 */
    public void setOther(String other) {
        this.other = other;
    }

    /** 项目责任人 */
    public String getUsername() {
        return this.username;
    }

    /** 项目责任人 */
    public void setUsername(String username) {
        this.username = username;
    }

    /** 联系电话 */
    public String getPhone() {
        return this.phone;
    }

    /** 联系电话 */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /** 建设单位 */
    public String getUnitcode() {
        return this.unitcode;
    }

    /** 建设单位 */
    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public String getUnitname() {
		return unitname;
	}

	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}

	/**
	 * Overwrites every column, id included, with other's values, nulls included, so afterwards
	 * this mirrors other field for field. other must not be null, or the first getter call throws
	 * NullPointerException. Mutable Date values end up shared by reference between both objects.
	 */
	public VDemonstrationProject copy(VDemonstrationProject other){
		// Only the id goes through its setter; the other columns are assigned to the fields
		// directly, so logic placed in those setters is not run by this method.
		this.setId(other.getId());
		this.pname = other.getPname();
		this.city = other.getCity();
		this.county = other.getCounty();
		this.town = other.getTown();
		this.administrativevillage = other.getAdministrativevillage();
		this.naturalvillage = other.getNaturalvillage();
		this.vtype = other.getVtype();
		this.household = other.getHousehold();
		this.population = other.getPopulation();
		this.ptype = other.getPtype();
		this.planhousehold = other.getPlanhousehold();
		this.household1 = other.getHousehold1();
		this.household2 = other.getHousehold2();
		this.area = other.getArea();
		this.mechanism = other.getMechanism();
		this.planstarttime = other.getPlanstarttime();
		this.pprogress = other.getPprogress();
		this.designer = other.getDesigner();
		this.contractor = other.getContractor();
		this.situation = other.getSituation();
		this.implementation = other.getImplementation();
		this.promise = other.getPromise();
		// this.other is the field and other is the parameter, so other.getOther() reads the
		// source's supplementary-material column into this object's field of the same name.
		this.other = other.getOther();
		this.username = other.getUsername();
		this.phone = other.getPhone();
		this.unitcode = other.getUnitcode();
		this.destatus = other.getDestatus();
		this.updatetime = other.getUpdatetime();
		this.creattime = other.getCreattime();
		this.unitname = other.getUnitname();
		this.usercode = other.getUsercode();
		// Returning this allows e.g. new VDemonstrationProject().copy(src) to produce a second
		// instance with src's column values.
		return this;
	}

	/**
	 * Merges other into this: a column is overwritten only when other's value is non-null, so a
	 * null in other never clears anything. Example: this has city "A" and phone "1", other has
	 * city "B" and phone null; afterwards city is "B" and phone stays "1". Empty strings and zero
	 * counts are non-null and therefore do overwrite.
	 */
	public VDemonstrationProject copyNotNullProperty(VDemonstrationProject other){
		// A null source id leaves the current key in place, so merging a partial update keeps this
		// row's identity.
		if(other.getId() != null)
			this.setId(other.getId());
		if(other.getPname() != null)
			this.pname = other.getPname();
		if(other.getCity() != null)
			this.city = other.getCity();
		if(other.getCounty() != null)
			this.county = other.getCounty();
		if(other.getTown() != null)
			this.town = other.getTown();
		if(other.getAdministrativevillage() != null)
			this.administrativevillage = other.getAdministrativevillage();
		if(other.getNaturalvillage() != null)
			this.naturalvillage = other.getNaturalvillage();
		if(other.getVtype() != null)
			this.vtype = other.getVtype();
		// The counts and area are boxed Integer and Double, so null means "not supplied" and is
		// skipped, while an explicit 0 still overwrites.
		if(other.getHousehold() != null)
			this.household = other.getHousehold();
		if(other.getPopulation() != null)
			this.population = other.getPopulation();
		if(other.getPtype() != null)
			this.ptype = other.getPtype();
		if(other.getPlanhousehold() != null)
			this.planhousehold = other.getPlanhousehold();
		if(other.getHousehold1() != null)
			this.household1 = other.getHousehold1();
		if(other.getHousehold2() != null)
			this.household2 = other.getHousehold2();
		if(other.getArea() != null)
			this.area = other.getArea();
		if(other.getMechanism() != null)
			this.mechanism = other.getMechanism();
		if(other.getPlanstarttime() != null)
			this.planstarttime = other.getPlanstarttime();
		if(other.getPprogress() != null)
			this.pprogress = other.getPprogress();
		if(other.getDesigner() != null)
			this.designer = other.getDesigner();
		if(other.getContractor() != null)
			this.contractor = other.getContractor();
		if(other.getSituation() != null)
			this.situation = other.getSituation();
		if(other.getImplementation() != null)
			this.implementation = other.getImplementation();
		if(other.getPromise() != null)
			this.promise = other.getPromise();
		// Same field/parameter name clash as in copy: the getter reads the source, the assignment
		// writes this object's field.
		if(other.getOther() != null)
			this.other = other.getOther();
		if(other.getUsername() != null)
			this.username = other.getUsername();
		if(other.getPhone() != null)
			this.phone = other.getPhone();
		if(other.getUnitcode() != null)
			this.unitcode = other.getUnitcode();
		// destatus, the timestamps and the user/unit columns follow the same rule, so a source
		// without updatetime keeps the old timestamp.
		if(other.getDestatus() != null)
			this.destatus = other.getDestatus();
		if(other.getUpdatetime() != null)
			this.updatetime = other.getUpdatetime();
		if(other.getCreattime() != null)
			this.creattime = other.getCreattime();
		if(other.getUnitname() != null)
			this.unitname = other.getUnitname();
		if(other.getUsercode() != null)
			this.usercode = other.getUsercode();
		return this;
	}

	/**
	 * Nulls every column except id, leaving a key-only instance field-for-field equal to one built
	 * by the single-argument constructor. A later copyNotNullProperty then fills only the columns
	 * its source provides.
	 */
	public VDemonstrationProject clearProperties(){
		this.pname = null;
		this.destatus = null;
		this.city = null;
		this.county = null;
		this.town = null;
		this.administrativevillage = null;
		this.naturalvillage = null;
		this.vtype = null;
		this.household = null;
		this.population = null;
		this.ptype = null;
		this.planhousehold = null;
		this.household1 = null;
		this.household2 = null;
		this.area = null;
		this.mechanism = null;
		this.planstarttime = null;
		this.pprogress = null;
		this.designer = null;
		this.contractor = null;
		this.situation = null;
		this.implementation = null;
		this.promise = null;
		this.other = null;
		this.username = null;
		this.phone = null;
		this.unitcode = null;
		this.updatetime = null;
		this.creattime = null;
		this.usercode = null;
		this.unitname = null;
		return this;
	}

}
