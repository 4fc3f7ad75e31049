/*
 * Holds one row of FACILITY_DETAIL: a string key fdid, a reference string fid, and thirty-three
 * nullable numeric measures. Lengths, areas, power and amounts are stored as Double and counts as
 * Integer. Instances are built in one of three ways: empty for the persistence layer, with only
 * the key, or with every column in a single positional call. Besides plain accessors, three bulk
 * operations act on all columns at once. copy overwrites everything from another instance,
 * copyNotNullProperty merges only the values that are set, and clearProperties blanks everything
 * except the key. Each of the three returns this, so calls can be chained.
 */
package com.evrirel.sjcj.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;

/**
 * Every non-key property uses a wrapper type, so an empty column reads back as null rather than 0.
 * Callers must unbox with care, because unboxing a null Integer or Double throws
 * NullPointerException.
 */
@Entity
@Table(name = "FACILITY_DETAIL")
public class FacilityDetail implements Serializable {
    /**
     * Fixed at 1L for Java serialization, so it does not change when fields are added or removed.
     * Older serialized instances still deserialize; fields absent from the stream are left null
     * and unknown ones are ignored.
     */
    private static final long serialVersionUID =  1L;

    /**
     * Primary key, declared with the UUID strategy of ValueGenerator. In this class it is written
     * only by the constructors that take fdid, setFdid, copy and copyNotNullProperty.
     * clearProperties leaves it alone.
     */
    @Id
    @Column(name = "fdid")
    @ValueGenerator(strategy= GeneratorType.UUID)
    private String fdid;
    /**
     * 所属设施id
     */
    @Column(name = "fid")
    @Length(min=0, max=32, message="字段长度不能小于{min}大于{max}") 
    private String fid;
    /**
     * 管线长度
     */
    @Column(name = "gslength")
    private Double gslength;
    /**
     * 道路绿化
     */
    @Column(name = "wslength")
    private Double wslength;
    /**
     * 树木数量
     */
    @Column(name = "wsnum")
    private Integer wsnum;
    /**
     * 用电功率
     */
    @Column(name = "wspower")
    private Double wspower;
    /**
     * 路灯数量
     */
    @Column(name = "slnum")
    private Integer slnum;
    /**
     * 回道灌渠
     */
    @Column(name = "hdlength")
    private Double hdlength;
    /**
     * 排水排洪
     */
    @Column(name = "electric")
    private Double electric;

    @Column(name = "roadlength")
    private Double roadlength;
    /**
     * 广场面积
     */
    @Column(name = "parkarea")
    private Double parkarea;
    /**
     * 健身器数量
     */
    @Column(name = "parknum")
    private Integer parknum;
    /**
     * 用气能力
     */
    @Column(name = "gasnum")
    private Double gasnum;
    /**
     * 通信设施
     */
    @Column(name = "txnum")
    private Integer txnum;
    /**
     * 文体设施基站数
     */
    @Column(name = "stationnum")
    private Integer stationnum;
    /**
     * 文体设施绿化面积
     */
    @Column(name = "greenarea")
    private Double greenarea;
    /**
     * 广播数
     */
    @Column(name = "radionum")
    private Integer radionum;
    /**
     * 有线电视
     */
    @Column(name = "tvnum")
    private Integer tvnum;
    /**
     * 环卫设施厕所数
     */
    @Column(name = "toiletnum")
    private Integer toiletnum;
    /**
     * 面积
     */
    @Column(name = "toiletarea")
    private Double toiletarea;
    /**
     * 垃圾桶数量
     */
    @Column(name = "dustbinnum")
    private Integer dustbinnum;
    /**
     * 生活空间改善
     */
    @Column(name = "area1")
    private Double area1;
    /**
     * 不符合建房标准不宜居住
     */
    @Column(name = "area2")
    private Double area2;
    /**
     * 居住空间拥挤
     */
    @Column(name = "area3")
    private Double area3;
    /**
     * 无生活配套设施
     */
    @Column(name = "area4")
    private Double area4;
    /**
     * 天气变化疾病顽发难治
     */
    @Column(name = "area5")
    private Double area5;
    /**
     * 吃水困难
     */
    @Column(name = "area6")
    private Double area6;
    /**
     * 吃洗水无保障
     */
    @Column(name = "area7")
    private Double area7;
    /**
     * 洗澡困难无保障
     */
    @Column(name = "area8")
    private Double area8;
    /**
     * 夏天居住高温闷热
     */
    @Column(name = "area9")
    private Double area9;
    /**
     * 冬天居住寒冷潮湿
     */
    @Column(name = "area10")
    private Double area10;
    /**
     * 行路难发展受限
     */
    @Column(name = "area11")
    private Double area11;
    /**
     * 雨天出行不便
     */
    @Column(name = "area12")
    private Double area12;
    /**
     * 就医难导致隐性贫困
     */
    @Column(name = "area13")
    private Double area13;
    /**
     * 冬季做饭取暖困难
     */
    @Column(name = "area14")
    private Double area14;
    
    /**
     * JPA providers instantiate the entity through this no-argument constructor and then fill its
     * fields, so it must stay.
     */
    public FacilityDetail(){
        
    }
    
    /**
     * Sets only the key and leaves every other field null. Passing such an instance to another
     * object's copyNotNullProperty would change only that object's fdid.
     */
    public FacilityDetail(String fdid){
        this.fdid = fdid;
    }

    /**
     * Assigns all 35 columns positionally, in the order the fields are declared. Many neighbouring
     * parameters share a type, for example area1 through area14 are fourteen Doubles in a row.
     * Swapping two of them still compiles and stores the values in the wrong columns, so match
     * each argument to its parameter name.
     */
    public FacilityDetail(String fdid, String fid, Double gslength, Double wslength, Integer wsnum, Double wspower, Integer slnum, Double hdlength, Double electric, Double roadlength, Double parkarea, Integer parknum, Double gasnum, Integer txnum, Integer stationnum, Double greenarea, Integer radionum, Integer tvnum, Integer toiletnum, Double toiletarea, Integer dustbinnum, Double area1, Double area2, Double area3, Double area4, Double area5, Double area6, Double area7, Double area8, Double area9, Double area10, Double area11, Double area12, Double area13, Double area14){
        this.fdid = fdid;
        this.fid = fid;
        this.gslength = gslength;
        this.wslength = wslength;
        this.wsnum = wsnum;
        this.wspower = wspower;
        this.slnum = slnum;
        this.hdlength = hdlength;
        this.electric = electric;
        this.roadlength = roadlength;
        this.parkarea = parkarea;
        this.parknum = parknum;
        this.gasnum = gasnum;
        this.txnum = txnum;
        this.stationnum = stationnum;
        this.greenarea = greenarea;
        this.radionum = radionum;
        this.tvnum = tvnum;
        this.toiletnum = toiletnum;
        this.toiletarea = toiletarea;
        this.dustbinnum = dustbinnum;
        this.area1 = area1;
        this.area2 = area2;
        this.area3 = area3;
        this.area4 = area4;
        this.area5 = area5;
        this.area6 = area6;
        this.area7 = area7;
        this.area8 = area8;
        this.area9 = area9;
        this.area10 = area10;
        this.area11 = area11;
        this.area12 = area12;
        this.area13 = area13;
        this.area14 = area14;
    }

    
    /**
     * The accessors below read and write fields directly, with no conversion, defaulting or
     * validation. A getter returns null for any column never set.
     */
    public String getFdid() {
        return fdid;
    }

    
    /**
     * Replaces the key. copy and copyNotNullProperty use this setter for fdid but assign every
     * other field directly.
     */
    public void setFdid(String fdid) {
        this.fdid = fdid;
    }


    
    public String getFid() {
        return fid;
    }


    
    public void setFid(String fid) {
        this.fid = fid;
    }


    
    public Double getGslength() {
        return gslength;
    }


    
    public void setGslength(Double gslength) {
        this.gslength = gslength;
    }


    
    public Double getWslength() {
        return wslength;
    }


    
    public void setWslength(Double wslength) {
        this.wslength = wslength;
    }


    
    public Integer getWsnum() {
        return wsnum;
    }


    
    public void setWsnum(Integer wsnum) {
        this.wsnum = wsnum;
    }


    
    public Double getWspower() {
        return wspower;
    }


    
    public void setWspower(Double wspower) {
        this.wspower = wspower;
    }


    
    public Integer getSlnum() {
        return slnum;
    }


    
    public void setSlnum(Integer slnum) {
        this.slnum = slnum;
    }


    
    public Double getHdlength() {
        return hdlength;
    }


    
    public void setHdlength(Double hdlength) {
        this.hdlength = hdlength;
    }


    
    public Double getElectric() {
        return electric;
    }


    
    public void setElectric(Double electric) {
        this.electric = electric;
    }


    
    public Double getRoadlength() {
        return roadlength;
    }


    
    public void setRoadlength(Double roadlength) {
        this.roadlength = roadlength;
    }


    
    public Double getParkarea() {
        return parkarea;
    }


    
    public void setParkarea(Double parkarea) {
        this.parkarea = parkarea;
    }


    
    public Integer getParknum() {
        return parknum;
    }


    
    public void setParknum(Integer parknum) {
        this.parknum = parknum;
    }


    
    public Double getGasnum() {
        return gasnum;
    }


    
    public void setGasnum(Double gasnum) {
        this.gasnum = gasnum;
    }


    
    public Integer getTxnum() {
        return txnum;
    }


    
    public void setTxnum(Integer txnum) {
        this.txnum = txnum;
    }


    
    public Integer getStationnum() {
        return stationnum;
    }


    
    public void setStationnum(Integer stationnum) {
        this.stationnum = stationnum;
    }


    
    public Double getGreenarea() {
        return greenarea;
    }


    
    public void setGreenarea(Double greenarea) {
        this.greenarea = greenarea;
    }


    
    public Integer getRadionum() {
        return radionum;
    }


    
    public void setRadionum(Integer radionum) {
        this.radionum = radionum;
    }


    
    public Integer getTvnum() {
        return tvnum;
    }


    
    public void setTvnum(Integer tvnum) {
        this.tvnum = tvnum;
    }


    
    public Integer getToiletnum() {
        return toiletnum;
    }


    
    public void setToiletnum(Integer toiletnum) {
        this.toiletnum = toiletnum;
    }


    
    public Double getToiletarea() {
        return toiletarea;
    }


    
    public void setToiletarea(Double toiletarea) {
        this.toiletarea = toiletarea;
    }


    
    public Integer getDustbinnum() {
        return dustbinnum;
    }


    
    public void setDustbinnum(Integer dustbinnum) {
        this.dustbinnum = dustbinnum;
    }


    
    public Double getArea1() {
        return area1;
    }


    
    public void setArea1(Double area1) {
        this.area1 = area1;
    }


    
    public Double getArea2() {
        return area2;
    }


    
    public void setArea2(Double area2) {
        this.area2 = area2;
    }


    
    public Double getArea3() {
        return area3;
    }


    
    public void setArea3(Double area3) {
        this.area3 = area3;
    }


    
    public Double getArea4() {
        return area4;
    }


    
    public void setArea4(Double area4) {
        this.area4 = area4;
    }


    
    public Double getArea5() {
        return area5;
    }


    
    public void setArea5(Double area5) {
        this.area5 = area5;
    }


    
    public Double getArea6() {
        return area6;
    }


    
    public void setArea6(Double area6) {
        this.area6 = area6;
    }


    
    public Double getArea7() {
        return area7;
    }


    
    public void setArea7(Double area7) {
        this.area7 = area7;
    }


    
    public Double getArea8() {
        return area8;
    }


    
    public void setArea8(Double area8) {
        this.area8 = area8;
    }


    
    public Double getArea9() {
        return area9;
    }


    
    public void setArea9(Double area9) {
        this.area9 = area9;
    }


    
    public Double getArea10() {
        return area10;
    }


    
    public void setArea10(Double area10) {
        this.area10 = area10;
    }


    
    public Double getArea11() {
        return area11;
    }


    
    public void setArea11(Double area11) {
        this.area11 = area11;
    }


    
    public Double getArea12() {
        return area12;
    }


    
    public void setArea12(Double area12) {
        this.area12 = area12;
    }


    
    public Double getArea13() {
        return area13;
    }


    
    public void setArea13(Double area13) {
        this.area13 = area13;
    }


    
    public Double getArea14() {
        return area14;
    }


    
    public void setArea14(Double area14) {
        this.area14 = area14;
    }


    /**
     * Overwrites every field, key included, with the values of other, nulls and all. For example,
     * if this.wsnum is 5 and other.wsnum is null, wsnum becomes null. Values are shared by
     * reference, which is harmless because String, Integer and Double are immutable. A null other
     * throws NullPointerException at the first getter call, before anything has changed.
     */
    public FacilityDetail copy(FacilityDetail other) {
          // The key is copied too, so afterwards this instance carries other's identity, not its
          // own.
          setFdid(other.getFdid());
          // From here on fields are assigned directly, not through setters, so any logic later
          // added to a setter would not run during copy.
          fid = other.getFid();
          gslength = other.getGslength();
          wslength = other.getWslength();
          wsnum = other.getWsnum();
          wspower = other.getWspower();
          slnum = other.getSlnum();
          hdlength = other.getHdlength();
          electric = other.getElectric();
          roadlength = other.getRoadlength();
          parkarea = other.getParkarea();
          parknum = other.getParknum();
          gasnum = other.getGasnum();
          txnum = other.getTxnum();
          stationnum = other.getStationnum();
          greenarea = other.getGreenarea();
          radionum = other.getRadionum();
          tvnum = other.getTvnum();
          toiletnum = other.getToiletnum();
          toiletarea = other.getToiletarea();
          dustbinnum = other.getDustbinnum();
          area1 = other.getArea1();
          area2 = other.getArea2();
          area3 = other.getArea3();
          area4 = other.getArea4();
          area5 = other.getArea5();
          area6 = other.getArea6();
          area7 = other.getArea7();
          area8 = other.getArea8();
          area9 = other.getArea9();
          area10 = other.getArea10();
          area11 = other.getArea11();
          area12 = other.getArea12();
          area13 = other.getArea13();
          area14 = other.getArea14();
          // Returning this lets new FacilityDetail().copy(source) produce a second instance with
          // the same values in one expression.
          return this;
    }

    /**
     * Merge-style update: each non-null field of other replaces the matching field here, and each
     * null in other leaves the current value as it was. Example: this has gslength 10.0 and wsnum
     * 4, and other has gslength 12.5 and wsnum null. Afterwards gslength is 12.5 and wsnum is
     * still 4. Zero is a value, so 0 or 0.0 in other does overwrite. This method can never set a
     * field to null; use copy or clearProperties for that. A null other throws
     * NullPointerException at the first check.
     */
    public FacilityDetail copyNotNullProperty(FacilityDetail other) {
        // A non-null key in other also replaces this key, so merging a record with a different
        // fdid changes which row this object represents.
        if(other.getFdid() != null)
          setFdid(other.getFdid());
        if(other.getFid() != null)
          fid = other.getFid();
        if(other.getGslength() != null)
          gslength = other.getGslength();
        if(other.getWslength() != null)
          wslength = other.getWslength();
        if(other.getWsnum() != null)
          wsnum = other.getWsnum();
        if(other.getWspower() != null)
          wspower = other.getWspower();
        if(other.getSlnum() != null)
          slnum = other.getSlnum();
        if(other.getHdlength() != null)
          hdlength = other.getHdlength();
        if(other.getElectric() != null)
          electric = other.getElectric();
        if(other.getRoadlength() != null)
          roadlength = other.getRoadlength();
        if(other.getParkarea() != null)
          parkarea = other.getParkarea();
        if(other.getParknum() != null)
          parknum = other.getParknum();
        if(other.getGasnum() != null)
          gasnum = other.getGasnum();
        if(other.getTxnum() != null)
          txnum = other.getTxnum();
        if(other.getStationnum() != null)
          stationnum = other.getStationnum();
        if(other.getGreenarea() != null)
          greenarea = other.getGreenarea();
        if(other.getRadionum() != null)
          radionum = other.getRadionum();
        if(other.getTvnum() != null)
          tvnum = other.getTvnum();
        if(other.getToiletnum() != null)
          toiletnum = other.getToiletnum();
        if(other.getToiletarea() != null)
          toiletarea = other.getToiletarea();
        if(other.getDustbinnum() != null)
          dustbinnum = other.getDustbinnum();
        // The same null test repeats for area1 through area14, each field judged on its own, so a
        // partly filled other updates only the areas it carries.
        if(other.getArea1() != null)
          area1 = other.getArea1();
        if(other.getArea2() != null)
          area2 = other.getArea2();
        if(other.getArea3() != null)
          area3 = other.getArea3();
        if(other.getArea4() != null)
          area4 = other.getArea4();
        if(other.getArea5() != null)
          area5 = other.getArea5();
        if(other.getArea6() != null)
          area6 = other.getArea6();
        if(other.getArea7() != null)
          area7 = other.getArea7();
        if(other.getArea8() != null)
          area8 = other.getArea8();
        if(other.getArea9() != null)
          area9 = other.getArea9();
        if(other.getArea10() != null)
          area10 = other.getArea10();
        if(other.getArea11() != null)
          area11 = other.getArea11();
        if(other.getArea12() != null)
          area12 = other.getArea12();
        if(other.getArea13() != null)
          area13 = other.getArea13();
        if(other.getArea14() != null)
          area14 = other.getArea14();
        // Returns this, so existing.copyNotNullProperty(patch) can be passed straight on.
        return this;
    }

    /**
     * Sets every field except fdid to null, leaving a bare key.
     */
    public FacilityDetail clearProperties() {
          // fdid is absent from this list, so the key survives. fid is cleared along with the
          // measures.
          fid = null;
          gslength = null;
          wslength = null;
          wsnum = null;
          wspower = null;
          slnum = null;
          hdlength = null;
          electric = null;
          roadlength = null;
          parkarea = null;
          parknum = null;
          gasnum = null;
          txnum = null;
          stationnum = null;
          greenarea = null;
          radionum = null;
          tvnum = null;
          toiletnum = null;
          toiletarea = null;
          dustbinnum = null;
          area1 = null;
          area2 = null;
          area3 = null;
          area4 = null;
          area5 = null;
          area6 = null;
          area7 = null;
          area8 = null;
          area9 = null;
          area10 = null;
          area11 = null;
          area12 = null;
          area13 = null;
          area14 = null;
          // Returning this allows clearProperties().copyNotNullProperty(other). That leaves
          // exactly other's non-null columns plus this instance's key, or other's key when it is
          // non-null.
          return this;
    }
}
