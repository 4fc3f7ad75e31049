/*
 * Maps one row of the DEMONSTRATION_PROJECT table as a JPA-annotated bean: project name and
 * status, village location, household and population counts, area, plan and progress text, and
 * audit fields for unit, user, creation time and update time. Apart from plain accessors it offers
 * three whole-object operations. copy overwrites the fields it lists from another instance, nulls
 * included. copyNotNullProperty overwrites only where the other instance holds a non-null value.
 * clearProperties nulls the data fields but leaves id alone. The controller's update path relies
 * on copy, then sets updatetime itself. Each method that changes state returns this, so calls can
 * be chained.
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
 * DemonstrationProject
 */
@Entity
@Table(name = "DEMONSTRATION_PROJECT")
public class DemonstrationProject implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Id
    @Column(name = "id")
	@ValueGenerator( strategy = GeneratorType.UUID)
    private String id;

    /**
     * 提交状态
     */
    @Column(name = "destatus")
    private String destatus;

    /**
     * 项目名称
     */
    @Column(name = "pname")
    private String pname;

    @Column(name = "year")
    private String year;

    /**
     * 行政村
     */
    @Column(name = "administrativevillage")
    private String administrativevillage;

    /**
     * 自然村
     */
    @Column(name = "naturalVillage")
    private String naturalvillage;

    /**
     * 村庄类型
     */
    @Column(name = "vtype")
    private String vtype;

    /**
     * 总户数
     */
    @Column(name = "household")
    private Integer household;

    /**
     * 人口
     */
    @Column(name = "population")
    private Integer population;

    /**
     * 改造类型
     */
    @Column(name = "ptype")
    private String ptype;

    /**
     * 改造计划户数
     */
    @Column(name = "planhousehold")
    private Integer planhousehold;

    /**
     * 基本完成户数
     */
    @Column(name = "household1")
    private Integer household1;

    /**
     * 进行中户数
     */
    @Column(name = "household2")
    private Integer household2;

    /**
     * 面积
     */
    @Column(name = "area")
    private Double area;

    /**
     * 运行机制
     */
    @Column(name = "mechanism")
    private String mechanism;

    /**
     * 计划开工时间
     */
    @Column(name = "planstarttime")
    private Date planstarttime;

    /**
     * 项目进度
     */
    @Column(name = "pprogress")
    private String pprogress;

    /**
     * 设计单位
     */
    @Column(name = "designer")
    private String designer;

    /**
     * 施工单位
     */
    @Column(name = "contractor")
    private String contractor;

    /**
     * 项目实施情况
     */
    @Column(name = "situation")
    private String situation;

    /**
     * 农户(配合)实施情况
     */
    @Column(name = "implementation")
    private String implementation;

    /**
     * 承诺
     */
    @Column(name = "promise")
    private String promise;

    /**
     * 其他
     */
    @Column(name = "other")
    private String other;

    /**
     * 填写人
     */
    @Column(name = "username")
    private String username;


    /**
     * 联系电话
     */
    @Column(name = "phone")
    private String phone;

    /**
     * 科室编码
     */
    @Column(name = "unitcode")
    private String unitcode;

    /**
     * 创建时间
     */
    @Column(name = "creattime")
    private Date creattime;

    /**
     * 更新时间
     */
    @Column(name = "updatetime")
    private Date updatetime;

    /**
     * 用户编码
     */
    @Column(name = "usercode")
    private String usercode;

    /**
     * 单位名称
     */
    @Column(name = "unitname")
    private String unitname;

    /**
     * Builds an empty instance with every field null; JPA requires entities to have a no-argument
     * constructor.
     */
    public DemonstrationProject() {
    }

    /**
     * Sets only the identity, leaving every other field null, for example to build an object that
     * refers to an existing row by its key.
     */
    public DemonstrationProject(String id) {
        this.id = id;
    }

    /**
     * The parameter order differs from the field order: id, destatus, updatetime, creattime,
     * unitname and usercode come first, then pname through unitcode. Callers must follow this
     * parameter list, because mixing up neighbouring parameters of the same type still compiles.
     */
    public DemonstrationProject(String id, String destatus, Date updatetime, Date creattime, String unitname, String usercode, String pname, String administrativevillage, String naturalvillage, String vtype, Integer household, Integer population, String ptype, Integer planhousehold, Integer household1, Integer household2, Double area, String mechanism, Date planstarttime, String pprogress, String designer, String contractor, String situation, String implementation, String promise, String other, String username, String phone, String unitcode) {
        this.id = id;
        this.pname = pname;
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
     * Returns the stored Date object itself, so changing the returned instance also changes this
     * entity's value.
     */
    public Date getCreattime() {
        return creattime;
    }

    /**
     * The create endpoint sets this on the server when a record is first saved.
     */
    public void setCreattime(Date creattime) {
        this.creattime = creattime;
    }

    public Date getUpdatetime() {
        return updatetime;
    }

    /**
     * The controller sets this on create and again on update after copy, so the stored value
     * reflects the server time of the last write.
     */
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * 获取提交状态
     * @return destatus - 提交状态
     */
    public String getDestatus() {
        return destatus;
    }

    /**
     * 设置提交状态
     * @param destatus 提交状态
     */
    public void setDestatus(String destatus) {
        this.destatus = destatus;
    }

    /**
     * 获取主键
     *
     * @return id - 主键
     */
    public String getId() {
        return id;
    }

    /**
     * 设置主键
     *
     * @param id 主键
     */
    public void setId(String id) {
        // The id field carries a UUID ValueGenerator annotation; copy and copyNotNullProperty also
        // assign it through this setter.
        this.id = id;
    }

    /**
     * 获取项目名称
     *
     * @return pname - 项目名称
     */
    public String getPname() {
        return pname;
    }

    /**
     * 设置项目名称
     *
     * @param pname 项目名称
     */
    public void setPname(String pname) {
        this.pname = pname;
    }

    /**
     * 获取行政村
     *
     * @return administrativevillage - 行政村
     */
    public String getAdministrativevillage() {
        return administrativevillage;
    }

    /**
     * 设置行政村
     *
     * @param administrativevillage 行政村
     */
    public void setAdministrativevillage(String administrativevillage) {
        this.administrativevillage = administrativevillage;
    }

    /**
     * 获取自然村
     *
     * @return naturalvillage - 自然村
     */
    public String getNaturalvillage() {
        return naturalvillage;
    }

    /**
     * 设置自然村
     *
     * @param naturalvillage 自然村
     */
    public void setNaturalvillage(String naturalvillage) {
        this.naturalvillage = naturalvillage;
    }

    /**
     * 获取村庄类型
     *
     * @return vtype - 村庄类型
     */
    public String getVtype() {
        return vtype;
    }

    /**
     * 设置村庄类型
     *
     * @param vtype 村庄类型
     */
    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    /**
     * 获取总户数
     *
     * @return household - 总户数
     */
    public Integer getHousehold() {
        return household;
    }

    /**
     * 设置总户数
     *
     * @param household 总户数
     */
    public void setHousehold(Integer household) {
        // Stores the count as given, with no null or range check; Integer rather than int lets the
        // field hold null for an unfilled value, and clearProperties relies on that.
        this.household = household;
    }

    /**
     * 获取人口
     *
     * @return population - 人口
     */
    public Integer getPopulation() {
        return population;
    }

    /**
     * 设置人口
     *
     * @param population 人口
     */
    public void setPopulation(Integer population) {
        this.population = population;
    }

    /**
     * 获取改造类型
     *
     * @return ptype - 改造类型
     */
    public String getPtype() {
        return ptype;
    }

    /**
     * 设置改造类型
     *
     * @param ptype 改造类型
     */
    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    /**
     * 获取改造计划户数
     *
     * @return planhousehold - 改造计划户数
     */
    public Integer getPlanhousehold() {
        return planhousehold;
    }

    /**
     * 设置改造计划户数
     *
     * @param planhousehold 改造计划户数
     */
    public void setPlanhousehold(Integer planhousehold) {
        // Stores the planned count as given; nothing here relates it to household, household1 or
        // household2.
        this.planhousehold = planhousehold;
    }

    /**
     * 获取基本完成户数
     *
     * @return household1 - 基本完成户数
     */
    public Integer getHousehold1() {
        return household1;
    }

    /**
     * 设置基本完成户数
     *
     * @param household1 基本完成户数
     */
    public void setHousehold1(Integer household1) {
        this.household1 = household1;
    }

    /**
     * 获取进行中户数
     *
     * @return household2 - 进行中户数
     */
    public Integer getHousehold2() {
        return household2;
    }

    /**
     * 设置进行中户数
     *
     * @param household2 进行中户数
     */
    public void setHousehold2(Integer household2) {
        this.household2 = household2;
    }

    /**
     * 获取面积
     *
     * @return area - 面积
     */
    public Double getArea() {
        return area;
    }

    /**
     * 设置面积
     *
     * @param area 面积
     */
    public void setArea(Double area) {
        // area is the only field declared as Double, so it is the only one that can hold a
        // fractional number.
        this.area = area;
    }

    /**
     * 获取运行机制
     *
     * @return mechanism - 运行机制
     */
    public String getMechanism() {
        return mechanism;
    }

    /**
     * 设置运行机制
     *
     * @param mechanism 运行机制
     */
    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    /**
     * 获取计划开工时间
     *
     * @return planstarttime - 计划开工时间
     */
    public Date getPlanstarttime() {
        return planstarttime;
    }

    /**
     * 设置计划开工时间
     *
     * @param planstarttime 计划开工时间
     */
    public void setPlanstarttime(Date planstarttime) {
        // Stores the Date reference as given rather than a copy, so a caller that later changes
        // that Date also changes this field.
        this.planstarttime = planstarttime;
    }

    /**
     * 获取项目进度
     *
     * @return pprogress - 项目进度
     */
    public String getPprogress() {
        return pprogress;
    }

    /**
     * 设置项目进度
     *
     * @param pprogress 项目进度
     */
    public void setPprogress(String pprogress) {
        this.pprogress = pprogress;
    }

    /**
     * 获取设计单位
     *
     * @return designer - 设计单位
     */
    public String getDesigner() {
        return designer;
    }

    /**
     * 设置设计单位
     *
     * @param designer 设计单位
     */
    public void setDesigner(String designer) {
        this.designer = designer;
    }

    /**
     * 获取施工单位
     *
     * @return contractor - 施工单位
     */
    public String getContractor() {
        return contractor;
    }

    /**
     * 设置施工单位
     *
     * @param contractor 施工单位
     */
    public void setContractor(String contractor) {
        this.contractor = contractor;
    }

    /**
     * 获取项目实施情况
     *
     * @return situation - 项目实施情况
     */
    public String getSituation() {
        return situation;
    }

    /**
     * 设置项目实施情况
     *
     * @param situation 项目实施情况
     */
    public void setSituation(String situation) {
        this.situation = situation;
    }

    /**
     * 获取农户(配合)实施情况
     *
     * @return implementation - 农户(配合)实施情况
     */
    public String getImplementation() {
        return implementation;
    }

    /**
     * 设置农户(配合)实施情况
     *
     * @param implementation 农户(配合)实施情况
     */
    public void setImplementation(String implementation) {
        this.implementation = implementation;
    }

    /**
     * 获取承诺
     *
     * @return promise - 承诺
     */
    public String getPromise() {
        return promise;
    }

    /**
     * 设置承诺
     *
     * @param promise 承诺
     */
    public void setPromise(String promise) {
        this.promise = promise;
    }

    /**
     * 获取其他
     *
     * @return other - 其他
     */
    public String getOther() {
        return other;
    }

    /**
     * 设置其他
     *
     * @param other 其他
     */
    public void setOther(String other) {
        this.other = other;
    }

    /**
     * 获取填写人
     *
     * @return username - 填写人
     */
    public String getUsername() {
        return username;
    }

    /**
     * 设置填写人
     *
     * @param username 填写人
     */
    public void setUsername(String username) {
        // The create endpoint overwrites this with the "userName" entry from the logged-in user's
        // info, whatever the client submitted.
        this.username = username;
    }

    /**
     * 获取联系电话
     *
     * @return phone - 联系电话
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 设置联系电话
     *
     * @param phone 联系电话
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }



    /**
     * 获取科室编码
     *
     * @return unitcode - 科室编码
     */
    public String getUnitcode() {
        return unitcode;
    }

    /**
     * 设置科室编码
     *
     * @param unitcode 科室编码
     */
    public void setUnitcode(String unitcode) {
        // The create endpoint overwrites this with the logged-in user's current unit code.
        this.unitcode = unitcode;
    }

    /**
     * 获取用户编码
     */
    public String getUsercode() {
        return usercode;
    }

    /**
     * 设置用户编码
     * @param usercode 用户编码
     */
    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }
    /**
     * 获取单位名称
     */
    public String getUnitname() {
        return unitname;
    }

    /**
     * 设置单位名称
     * @param unitname 单位名称
     */
    public void setUnitname(String unitname) {
        // The create endpoint fills this from the "unitName" entry of the unit info looked up by
        // the current unit code.
        this.unitname = unitname;
    }
    /**
     * Assigns each listed field from other without checking for null, so a null in other clears
     * the value here. For example, if this.pname is "A" and other.pname is null, pname becomes
     * null. Date fields end up sharing the same instances as other. A null other throws
     * NullPointerException on the first getter call.
     */
    public DemonstrationProject copy(DemonstrationProject other) {
        // id is also taken from other, so the target loses its own id whenever the source holds a
        // different or null one.
        this.setId(other.getId());
        this.pname = other.getPname();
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
        this.other = other.getOther();
        this.username = other.getUsername();
        this.phone = other.getPhone();
        this.unitcode = other.getUnitcode();

        this.destatus = other.getDestatus();

        // The audit timestamps are overwritten as well, which is why callers that want a fresh
        // update time set it after calling copy.
        this.updatetime = other.getUpdatetime();
        this.creattime = other.getCreattime();
        this.unitname = other.getUnitname();
        this.usercode = other.getUsercode();

        // Returning this lets a call be chained, for example straight into a merge.
        return this;
    }

    /**
     * Gives patch behaviour: each field is replaced only when other holds a non-null value. For
     * example, with this.pname "A", other.pname null and other.area 2.5, pname stays "A" and area
     * becomes 2.5. This method can therefore never set a field to null.
     */
    public DemonstrationProject copyNotNullProperty(DemonstrationProject other) {
        // id follows the same non-null rule, so a source without an id keeps the target's
        // identity.
        if (other.getId() != null) {
            this.setId(other.getId());
        }
        if (other.getPname() != null) {
            this.pname = other.getPname();
        }
        if (other.getAdministrativevillage() != null) {
            this.administrativevillage = other.getAdministrativevillage();
        }
        if (other.getNaturalvillage() != null) {
            this.naturalvillage = other.getNaturalvillage();
        }
        if (other.getVtype() != null) {
            this.vtype = other.getVtype();
        }
        if (other.getHousehold() != null) {
            this.household = other.getHousehold();
        }
        if (other.getPopulation() != null) {
            this.population = other.getPopulation();
        }
        if (other.getPtype() != null) {
            this.ptype = other.getPtype();
        }
        if (other.getPlanhousehold() != null) {
            this.planhousehold = other.getPlanhousehold();
        }
        if (other.getHousehold1() != null) {
            this.household1 = other.getHousehold1();
        }
        if (other.getHousehold2() != null) {
            this.household2 = other.getHousehold2();
        }
        if (other.getArea() != null) {
            this.area = other.getArea();
        }
        if (other.getMechanism() != null) {
            this.mechanism = other.getMechanism();
        }
        if (other.getPlanstarttime() != null) {
            this.planstarttime = other.getPlanstarttime();
        }
        if (other.getPprogress() != null) {
            this.pprogress = other.getPprogress();
        }
        if (other.getDesigner() != null) {
            this.designer = other.getDesigner();
        }
        if (other.getContractor() != null) {
            this.contractor = other.getContractor();
        }
        if (other.getSituation() != null) {
            this.situation = other.getSituation();
        }
        if (other.getImplementation() != null) {
            this.implementation = other.getImplementation();
        }
        if (other.getPromise() != null) {
            this.promise = other.getPromise();
        }
        if (other.getOther() != null) {
            this.other = other.getOther();
        }
        if (other.getUsername() != null) {
            this.username = other.getUsername();
        }
        if (other.getPhone() != null) {
            this.phone = other.getPhone();
        }
        if (other.getUnitcode() != null) {
            this.unitcode = other.getUnitcode();
        }

        // destatus is handled the same way as the other fields, so a null status in the source
        // leaves the current status in place.
        if (other.getDestatus() != null) {
            this.destatus = other.getDestatus();
        }

        // Timestamps are replaced only when supplied, so a partial source keeps the existing
        // creation and update times.
        if (other.getUpdatetime() != null) {
            this.updatetime = other.getUpdatetime();
        }
        if (other.getCreattime() != null) {
            this.creattime = other.getCreattime();
        }
        if (other.getUnitname() != null) {
            this.unitname = other.getUnitname();
        }
        if (other.getUsercode() != null) {
            this.usercode = other.getUsercode();
        }
        // Returns the same instance, now merged, for chaining.
        return this;
    }

    /**
     * Nulls every data field, audit timestamps and unit and user codes included, but leaves id
     * unchanged, so the object still identifies its row. Clearing first and then calling
     * copyNotNullProperty leaves exactly the non-null fields of the source.
     */
    public DemonstrationProject clearProperties() {
        this.pname = null;
        this.destatus = null;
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
        // Returns this so a clear can be chained with a following copy or save.
        return this;
    }
}
