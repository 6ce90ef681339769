/*
 * Holds one income record as a flat carrier that Jackson writes as JSON and JAXB writes as XML.
 * Each stored value lives in a field that carries both a JSON name and an XML element name. JAXB
 * reads the fields directly, in the order set by propOrder, while Jackson serializes through the
 * public getters. For that reason the two getters that substitute values, for the income
 * identifier and the individual ID, can make the JSON differ from the XML for the same object.
 * Payment details come in three parallel groups, actual, verified and reported, and XML-transient
 * fields hold working state that getIncomeKey folds into a colon-separated key.
 */
package gov.dalnovo.dhs.orkids.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import gov.dalnovo.dhs.orkids.serializer.JsonTimestampSerializer;
import gov.dalnovo.dhs.orkids.serializer.JsonyyyyMMDateSerializer;
import gov.dalnovo.dhs.orkids.serializer.Jsonyyyy_MM_ddDateSerializer;
import gov.dalnovo.dhs.orkids.serializer.Jsonyyyy_MM_ddLocalDateSerializer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.apache.camel.spring.util.ReflectionUtils;

/**
 * Because the access type is FIELD, propOrder lists Java field names, not the annotated element
 * names. JAXB rejects the class if a bound field is missing from the list or a listed name has no
 * field, so every new non-transient field must be added here, and its position sets where its
 * element appears. JsonInclude NON_NULL drops null-valued properties from JSON, but a getter that
 * replaces null, such as getIndividualID, keeps its property in the output.
 */
@XmlRootElement(name = "Income")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "Income",
        propOrder = {"incomeIdentifier",
                     "benefitMonth", 
                     "reportingMonth",
                     "isCertificationMonth",
                     "benefitBeginDate", 
                     "reportingDate",
                     "effectiveStartDate",
                     "effectiveEndDate",
                     "individualID",
                     "clientIdentifier",
                     "sourceQuery",
                     "incomeStartDate", 
                     "incomeEndDate", 
                     "isTerminated",
                     "incomeCategoryCode",
                     "incomeCategoryDescription",
                     "incomeTypeCode",
                     "incomeTypeDescription",
                     "earnedIncomeType",
                     "earnedIncomeTypeDescription",
                     "incomeSourceName",
                     "incomeSourceDescription",
                     "paymentIndicatorCode",
                     "paymentIndicatoryDescription",
                     "paymentTypeCode",
                     "paymentTypeDescription",
                     "paymentFrequencyCode",
                     "verifiedOnDate",
                     "clientReportedDate",
                     "firstPaymentDate",
                     "lastPaymentDate",
                     "finalPaymentDate",
                     "amount",
                     "finalAmount",
                     "isActual",
                     "isActualActive",
                     "actualIncomePaymentTypeCode",
                     "actualPaymentIndicatorCode",
                     "actualCreateDate",
                     "actualPaymentFrequencyCode",
                     "actualGrossPaymentAmount",
                     "actualTotalGrossPaymentAmount",
                     "actualPaymentDateCalc",
                     "actualPaymentDate",
                     "includeActualInProjections",
                     "verifiedPaymentFrequencyCode",
                     "verifiedIncomePaymentTypeCode",
                     "verifiedPaymentIndicatorCode",
                     "isVerified",
                     "isVerifiedActive",
                     "verifiedCreateDate",
                     "paymentVerificationDate",
                     "verifiedGrossPaymentAmount",
                     "verifiedTotalGrossPaymentAmount",
                     "verifiedPaymentDateCalc",
                     "verifiedPaymentDate",
                     "includeVerifiedInProjections",
                     "reportedPaymentFrequencyCode",
                     "reportedIncomePaymentTypeCode",
                     "reportedPaymentIndicatorCode",
                     "isReported",
                     "isReportedActive",
                     "reportedCreateDate",
                     "reportedDate",
                     "reportedGrossPaymentAmount",
                     "reportedTotalGrossPaymentAmount",
                     "reportedPaymentDateCalc",
                     "reportedPaymentDate",
                     "includeReportedInProjections",
                     "partialMonth",
                     "yearDim",
                     "MonthDim",
                     "EOMDim",
                     "FOMDim",
                     "extendedMonthAmount",
                     "incomeDetailID",
                     "incomeDetailUpdateDate",
                     "paymentAssociationEntrySource",
                     "paymentAssociationEntrySourceDescription",
                     "paymentAssociationId",
                     "paymentAssociationUpdateDate",
                     "paymentVerificationCodeDescription",
                     "createDateofDetailRecord",
                     "conversionIndividualID",
                     "convertedIndividual"})
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class Income implements Serializable {
    // Fixed so that Java serialization stays compatible across builds with a compatible field
    // layout; changing the value makes instances serialized under the old value unreadable.
    private static final long serialVersionUID = -4840630894638654928L;

    // Raw identifier. getIncomeIdentifier falls back to incomeDetailID when this is null, so XML,
    // which reads the field, can omit IncomeIdentifier while the getter and the income key report
    // the detail ID.
    @JsonProperty("IncomeIdentifier")
    @XmlElement(name = "IncomeIdentifier", required = false)
    private Integer incomeIdentifier;

    @JsonProperty("BenefitMonth")
    @XmlElement(name = "BenefitMonth", required = false)
    private String benefitMonth;
    
    // Stored as java.sql.Date with a custom month serializer for JSON. getReportingMonthAsString
    // renders the same value as four-digit year followed by two-digit month.
    @JsonProperty("ReportingMonth")
    @XmlElement(name = "ReportingMonth",required = false)
    @JsonSerialize(using=JsonyyyyMMDateSerializer.class)
    private Date reportingMonth;
    
    @JsonProperty("isCertificationMonth")
    @XmlElement(name = "isCertificationMonth",required = false)
    private String isCertificationMonth;
    
    // This and reportingDate are LocalDate while the other dates are java.sql.Date. The serializer
    // class named on each field has to match its type, which is why the LocalDate fields use a
    // different serializer class from the Date fields.
    @JsonProperty("BenefitBeginDate")
    @XmlElement(name = "BenefitBeginDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddLocalDateSerializer.class)
    private LocalDate benefitBeginDate;
            
    // Supplies the month segment of getIncomeKey, so it must be set before a key is built; a null
    // value makes that call throw NullPointerException when it calls format.
    @JsonProperty("ReportingDate")
    @XmlElement(name = "ReportingDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddLocalDateSerializer.class)
    private LocalDate reportingDate;

    @JsonProperty("EffectiveStartDate")
    @XmlElement(name = "EffectiveStartDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date effectiveStartDate;
    
    @JsonProperty("EffectiveEndDate")
    @XmlElement(name = "EffectiveEndDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date effectiveEndDate;

    // May stay null in the field, but getIndividualID reports 0 in that case, so the key and any
    // caller of the getter never see null.
    @JsonProperty("IndividualID")
    @XmlElement(name = "IndividualID",required = false)
    private Integer individualID;
    
    // Declared as Object, so any value can be stored. getIncomeKey uses its toString() and prefers
    // it over individualID whenever it is non-null, so two records with the same individual but
    // different client identifiers get different keys.
    @JsonProperty("ClientIdentifier")
    @XmlElement(name = "ClientIdentifier",required = false)
    private Object clientIdentifier;
    
    // Third segment of getIncomeKey. A null value is appended as the literal text null instead of
    // throwing, so records with no source query still get a key.
    @JsonProperty("SourceQuery")
    @XmlElement(name = "SourceQuery",required = false)
    private String sourceQuery;

    
    @JsonProperty("IncomeStartDate")
    @XmlElement(name = "IncomeStartDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date incomeStartDate;
    
    @JsonProperty("IncomeEndDate")
    @XmlElement(name = "IncomeEndDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date incomeEndDate;

    // Kept as a String flag, unlike isActual, isVerified and isReported, which are Boolean;
    // callers compare its text rather than test a boolean.
    @JsonProperty("isTerminated")
    @XmlElement(name = "isTerminated",required = false)
    private String isTerminated;

    @JsonProperty("IncomeCategoryCode")
    @XmlElement(name = "IncomeCategoryCode",required = false)
    private String incomeCategoryCode;
    
    @JsonProperty("IncomeCategoryDescription")
    @XmlElement(name = "IncomeCategoryDescription",required = false)
    private String incomeCategoryDescription;
    
    @JsonProperty("IncomeTypeCode")
    @XmlElement(name = "IncomeTypeCode",required = false)
    private String incomeTypeCode;

    @JsonProperty("IncomeTypeDescription")
    @XmlElement(name = "IncomeTypeDescription",required = false)
    private String incomeTypeDescription;

    @JsonProperty("EarnedIncomeType")
    @XmlElement(name = "EarnedIncomeType",required = false)
    private String earnedIncomeType;

    @JsonProperty("EarnedIncomeTypeDescription")
    @XmlElement(name = "EarnedIncomeTypeDescription",required = false)
    private String earnedIncomeTypeDescription;

    @JsonProperty("IncomeSourceName")
    @XmlElement(name = "IncomeSourceName",required = false)
    private String incomeSourceName;

    @JsonProperty("IncomeSourceDescription")
    @XmlElement(name = "IncomeSourceDescription",required = false)
    private String incomeSourceDescription;

    @JsonProperty("PaymentIndicatorCode")
    @XmlElement(name = "PaymentIndicatorCode",required = false)
    private String paymentIndicatorCode;
    
    // The JSON and XML names are spelled exactly like the field, so renaming either the
    // annotations or the propOrder entry changes what consumers receive.
    @JsonProperty("PaymentIndicatoryDescription")
    @XmlElement(name = "PaymentIndicatoryDescription",required = false)
    private String paymentIndicatoryDescription;

    @JsonProperty("PaymentTypeCode")
    @XmlElement(name = "PaymentTypeCode",required = false)
    private String paymentTypeCode;

    @JsonProperty("PaymentTypeDescription")
    @XmlElement(name = "PaymentTypeDescription",required = false)
    private String paymentTypeDescription;

    @JsonProperty("PaymentFrequencyCode")
    @XmlElement(name = "PaymentFrequencyCode",required = false)
    private String paymentFrequencyCode;

    @JsonProperty("VerifiedOnDate")
    @XmlElement(name = "VerifiedOnDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date verifiedOnDate;

    @JsonProperty("ClientReportedDate")
    @XmlElement(name = "ClientReportedDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date clientReportedDate;

    @JsonProperty("FirstPaymentDate")
    @XmlElement(name = "FirstPaymentDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date firstPaymentDate;

    @JsonProperty("LastPaymentDate")
    @XmlElement(name = "LastPaymentDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date lastPaymentDate;

    @JsonProperty("FinalPaymentDate")
    @XmlElement(name = "FinalPaymentDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date finalPaymentDate;

    // Money values are BigDecimal to keep exact decimals. Compare them with compareTo when scales
    // may differ, because equals treats 1.0 and 1.00 as different.
    @JsonProperty("Amount")
    @XmlElement(name = "Amount",required = false)
    private BigDecimal amount;
    
    @JsonProperty("FinalAmount")
    @XmlElement(name = "FinalAmount",required = false)
    private BigDecimal finalAmount;

    // Declaration order has no effect on XML. propOrder places ExtendedMonthAmount after the
    // month-dimension fields, not next to the other amounts.
    @JsonProperty("ExtendedMonthAmount")
    @XmlElement(name = "ExtendedMonthAmount",required = false)
    private BigDecimal extendedMonthAmount;

    // Also the fallback for getIncomeIdentifier, so setting it while incomeIdentifier is null
    // changes both that getter and the income key.
    @JsonProperty("IncomeDetailID")
    @XmlElement(name = "IncomeDetailID",required = false)
    private Integer incomeDetailID;

    // Timestamp fields with JsonTimestampSerializer get their JSON text from that class rather
    // than from the mapper defaults.
    @JsonProperty("IncomeDetailUpdateDate")
    @XmlElement(name = "IncomeDetailUpdateDate",required = false)
    @JsonSerialize(using=JsonTimestampSerializer.class)
    private Timestamp incomeDetailUpdateDate;

    @JsonProperty("PaymentAssociationEntrySource")
    @XmlElement(name = "PaymentAssociationEntrySource",required = false)
    private String paymentAssociationEntrySource;

    @JsonProperty("PaymentAssociationEntrySourceDescription")
    @XmlElement(name = "PaymentAssociationEntrySourceDescription",required = false)
    private String paymentAssociationEntrySourceDescription;

    @JsonProperty("PaymentAssociationId")
    @XmlElement(name = "PaymentAssociationId",required = false)
    private Integer paymentAssociationId;

    @JsonProperty("PaymentAssociationUpdateDate")
    @XmlElement(name = "PaymentAssociationUpdateDate",required = false)
    @JsonSerialize(using=JsonTimestampSerializer.class)   
    private Timestamp paymentAssociationUpdateDate;
    
    @JsonProperty("PaymentVerificationCodeDescription")
    @XmlElement(name = "PaymentVerificationCodeDescription",required = false)
    private String paymentVerificationCodeDescription;

    // Unlike the other Timestamp fields, this one has no JsonSerialize annotation, so its JSON
    // form follows the mapper's default handling of Timestamp and may not match the format of the
    // other timestamps.
    @JsonProperty("CreateDateofDetailRecord")
    @XmlElement(name = "CreateDateofDetailRecord",required = false)
    private Timestamp createDateofDetailRecord;

    // Boolean wrapper, so it may be null. Unboxing it directly in a condition throws
    // NullPointerException when it is unset. Its companion isActualActive is a String, so the two
    // flags are tested differently.
    @JsonProperty("isActual")
    @XmlElement(name = "isActual",required = false)
    private Boolean isActual;

    @JsonProperty("isActualActive")
    @XmlElement(name = "isActualActive",required = false)
    private String isActualActive;

    @JsonProperty("ActualCreateDate")
    @XmlElement(name = "ActualCreateDate",required = false)
    @JsonSerialize(using=JsonTimestampSerializer.class)
    private Timestamp actualCreateDate;

    @JsonProperty("ActualPaymentFrequencyCode")
    @XmlElement(name = "ActualPaymentFrequencyCode",required = false)
    private String actualPaymentFrequencyCode;
    
    // The field name differs from its JSON and XML name, ActualPaymentTypeCode. propOrder must use
    // the field name, while consumers see the annotated name. The verified and reported groups
    // follow the same pattern.
    @JsonProperty("ActualPaymentTypeCode")
    @XmlElement(name = "ActualPaymentTypeCode",required = false)
    private String actualIncomePaymentTypeCode;

    @JsonProperty("ActualPaymentIndicatorCode")
    @XmlElement(name = "ActualPaymentIndicatorCode",required = false)
    private String actualPaymentIndicatorCode;

    @JsonProperty("ActualGrossPaymentAmount")
    @XmlElement(name = "ActualGrossPaymentAmount",required = false)
    private BigDecimal actualGrossPaymentAmount;

    @JsonProperty("ActualTotalGrossPaymentAmount")
    @XmlElement(name = "ActualTotalGrossPaymentAmount",required = false)
    private BigDecimal actualTotalGrossPaymentAmount;

    // The calculated payment date and the plain payment date are separate fields in each of the
    // three groups, serialized side by side; neither is derived from the other in this class.
    @JsonProperty("ActualPaymentDateCalc")
    @XmlElement(name = "ActualPaymentDateCalc",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date actualPaymentDateCalc;
    
    @JsonProperty("ActualPaymentDate")
    @XmlElement(name = "ActualPaymentDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date actualPaymentDate;

    // Stored as a String, like the other two IncludeXInProjections flags, not as a Boolean.
    @JsonProperty("IncludeActualInProjections")
    @XmlElement(name = "IncludeActualInProjections",required = false)
    private String includeActualInProjections;

    // The verified group has the same members as the actual group, plus paymentVerificationDate:
    // an active flag, frequency, type and indicator codes, a Boolean flag, a create timestamp,
    // gross and total gross amounts, calculated and plain payment dates, and a projection flag.
    @JsonProperty("isVerifiedActive")
    @XmlElement(name = "isVerifiedActive",required = false)
    private String isVerifiedActive;

    @JsonProperty("VerifiedPaymentFrequencyCode")
    @XmlElement(name = "VerifiedPaymentFrequencyCode",required = false)
    private String verifiedPaymentFrequencyCode;
    
    // Serialized as VerifiedPaymentTypeCode, not under the field name, yet propOrder lists it as
    // verifiedIncomePaymentTypeCode.
    @JsonProperty("VerifiedPaymentTypeCode")
    @XmlElement(name = "VerifiedPaymentTypeCode",required = false)
    private String verifiedIncomePaymentTypeCode;

    @JsonProperty("VerifiedPaymentIndicatorCode")
    @XmlElement(name = "VerifiedPaymentIndicatorCode",required = false)
    private String verifiedPaymentIndicatorCode;

    @JsonProperty("isVerified")
    @XmlElement(name = "isVerified",required = false)
    private Boolean isVerified;

    @JsonProperty("VerifiedCreateDate")
    @XmlElement(name = "VerifiedCreateDate",required = false)
    @JsonSerialize(using=JsonTimestampSerializer.class)
    private Timestamp verifiedCreateDate;

    // Exists only in the verified group; the actual group has no counterpart.
    @JsonProperty("PaymentVerificationDate")
    @XmlElement(name = "PaymentVerificationDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date paymentVerificationDate;

    @JsonProperty("VerifiedGrossPaymentAmount")
    @XmlElement(name = "VerifiedGrossPaymentAmount",required = false)
    private BigDecimal verifiedGrossPaymentAmount;

    @JsonProperty("VerifiedTotalGrossPaymentAmount")
    @XmlElement(name = "VerifiedTotalGrossPaymentAmount",required = false)
    private BigDecimal verifiedTotalGrossPaymentAmount;

    @JsonProperty("VerifiedPaymentDateCalc")
    @XmlElement(name = "VerifiedPaymentDateCalc",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date verifiedPaymentDateCalc;

    @JsonProperty("VerifiedPaymentDate")
    @XmlElement(name = "VerifiedPaymentDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date verifiedPaymentDate;

    @JsonProperty("IncludeVerifiedInProjections")
    @XmlElement(name = "IncludeVerifiedInProjections",required = false)
    private String includeVerifiedInProjections;

    // The reported group repeats the actual group's layout and adds reportedDate.
    @JsonProperty("isReportedActive")
    @XmlElement(name = "isReportedActive",required = false)
    private String isReportedActive;

    @JsonProperty("ReportedPaymentFrequencyCode")
    @XmlElement(name = "ReportedPaymentFrequencyCode",required = false)
    private String reportedPaymentFrequencyCode;
    
    // Serialized as ReportedPaymentTypeCode, while propOrder refers to it as
    // reportedIncomePaymentTypeCode.
    @JsonProperty("ReportedPaymentTypeCode")
    @XmlElement(name = "ReportedPaymentTypeCode",required = false)
    private String reportedIncomePaymentTypeCode;

    @JsonProperty("ReportedPaymentIndicatorCode")
    @XmlElement(name = "ReportedPaymentIndicatorCode",required = false)
    private String reportedPaymentIndicatorCode;

    @JsonProperty("isReported")
    @XmlElement(name = "isReported",required = false)
    private Boolean isReported;

    // Date-only value, serialized with the date serializer. reportedCreateDate next to it is a
    // Timestamp with the timestamp serializer.
    @JsonProperty("ReportedDate")
    @XmlElement(name = "ReportedDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date reportedDate;

    @JsonProperty("ReportedCreateDate")
    @XmlElement(name = "ReportedCreateDate",required = false)
    @JsonSerialize(using=JsonTimestampSerializer.class)
    private Timestamp reportedCreateDate;

    @JsonProperty("ReportedGrossPaymentAmount")
    @XmlElement(name = "ReportedGrossPaymentAmount",required = false)
    private BigDecimal reportedGrossPaymentAmount;

    @JsonProperty("ReportedTotalGrossPaymentAmount")
    @XmlElement(name = "ReportedTotalGrossPaymentAmount",required = false)
    private BigDecimal reportedTotalGrossPaymentAmount;

    @JsonProperty("ReportedPaymentDateCalc")
    @XmlElement(name = "ReportedPaymentDateCalc",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date reportedPaymentDateCalc;

    @JsonProperty("ReportedPaymentDate")
    @XmlElement(name = "ReportedPaymentDate",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date reportedPaymentDate;

    @JsonProperty("IncludeReportedInProjections")
    @XmlElement(name = "IncludeReportedInProjections",required = false)
    private String includeReportedInProjections;

    // Stored as free text; nothing in this class parses or checks it.
    @JsonProperty("PartialMonth")
    @XmlElement(name = "PartialMonth",required = false)
    private String partialMonth;

    @JsonProperty("YearDim")
    @XmlElement(name = "YearDim",required = false)
    private Integer yearDim;

    // The field name starts with a capital letter, and propOrder lists MonthDim, EOMDim and FOMDim
    // with the same capitals. Changing the case of a field means changing its propOrder entry too.
    @JsonProperty("MonthDim")
    @XmlElement(name = "MonthDim",required = false)
    private Integer MonthDim;

    // Like FOMDim below, a java.sql.Date written with the date serializer. This class does not
    // compute it from yearDim or MonthDim; whoever fills the record sets it.
    @JsonProperty("EOMDim")
    @XmlElement(name = "EOMDim",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date EOMDim;

    @JsonProperty("FOMDim")
    @XmlElement(name = "FOMDim",required = false)
    @JsonSerialize(using=Jsonyyyy_MM_ddDateSerializer.class)
    private Date FOMDim;
    
    // Integer IDs serialized under their own JSON and XML names. They are separate from
    // conversionIncomeDetailID and conversionIncomePaymentAssociationID below, which are not bound
    // to XML.
    @JsonProperty("ConversionIndividualID")
    @XmlElement(name = "ConversionIndividualID", required = false)
    private Integer conversionIndividualID;
    
    @JsonProperty("ConvertedIndividual")
    @XmlElement(name = "ConvertedIndividual", required = false)
    private Integer convertedIndividual;
    
    // /////////////////////////////////////////////////////
    // Non-Income Attributes
    // /////////////////////////////////////////////////////
    @XmlTransient
    private Integer       conversionIncomeDetailID;

    // XmlTransient keeps this field and the ones after it out of the XML. They must also stay out
    // of propOrder, because JAXB rejects a transient field listed there.
    @XmlTransient
    private Integer       conversionIncomePaymentAssociationID;

    // The getter and setter pass the array reference through without copying, so changing the
    // returned array also changes this object's stamp.
    @XmlTransient
    private byte[]        detailRowVersionStamp;

    // Drives the last segment of getIncomeKey. Only values above 1 add a suffix, so null and 1
    // give the same key.
    @XmlTransient
    private Long          rowNumber;

    // DateTimeFormatter is immutable and thread-safe, so one static instance is shared by every
    // Income and by subclasses through protected access.
    @XmlTransient
    protected static final DateTimeFormatter yyyyMMddformatter = DateTimeFormatter.ofPattern("yyyyMMdd");
    
    // Pattern yyyyMM, used by getIncomeKey for reportingDate and by getReportingMonthAsString for
    // reportingMonth.
    @XmlTransient
    protected static final DateTimeFormatter yyyyMMFormat = DateTimeFormatter.ofPattern("yyyyMM");
    
    // JAXB needs a no-argument constructor to create instances when unmarshalling, and Jackson
    // uses one by default when reading JSON.
    public Income () {
        super();
    }
    
    // Copies every instance field of income into this object by reflection. The copy is shallow,
    // so mutable values such as java.sql.Date, Timestamp and the version-stamp byte array are
    // shared: changing one through either object shows in both. Static fields such as the
    // formatters are not part of the copied state.
    public Income (Income income) {
        super();
        ReflectionUtils.shallowCopyFieldState(income, this);
    }
    
    // Builds a colon-separated key from the owner (clientIdentifier, else individualID),
    // reportingDate as yyyyMM, and sourceQuery. It then appends the identifier from
    // getIncomeIdentifier when non-null, and rowNumber when it is above 1. JsonIgnore keeps this
    // public getter from adding a property to the JSON.
    @JsonIgnore
    public String getIncomeKey() {
        // Example: clientIdentifier null, individualID 42, sourceQuery Q, incomeIdentifier null,
        // incomeDetailID 7 and rowNumber 2 give 42, then the yyyyMM text, then Q:7:2. With
        // rowNumber 1 or null, the trailing :2 is dropped. If reportingDate is null the call
        // throws NullPointerException.
        return new StringBuilder(Objects.nonNull(clientIdentifier) ? clientIdentifier.toString() : getIndividualID().toString()).append(":")
                .append(getReportingDate().format(yyyyMMFormat)).append(":")
                .append(getSourceQuery())
                .append(Objects.nonNull(getIncomeIdentifier()) ? new StringBuilder(":").append(getIncomeIdentifier().toString()).toString() : "")
                .append(Objects.nonNull(getRowNumber()) ? getRowNumber()>1? new StringBuilder(":").append(getRowNumber().toString()).toString() : "" : "").toString();
    }

    // Falls back to incomeDetailID when incomeIdentifier is null, and returns null only when both
    // are null. Jackson serializes through this getter, while XML reads the raw field.
    public Integer getIncomeIdentifier() {
        
        return Objects.nonNull(this.incomeIdentifier) ? this.incomeIdentifier : this.incomeDetailID;
    }

    // Setting null does not clear what the getter reports: the getter then returns incomeDetailID
    // if that is set.
    public void setIncomeIdentifier(Integer incomeIdentifier) {
        this.incomeIdentifier = incomeIdentifier;
    }

    // Returns 0 for an unset individual, so getIncomeKey produces 0 as its first segment when
    // clientIdentifier is also null. Serialization through this getter writes 0 rather than
    // omitting the property.
    public Integer getIndividualID() {
        return Objects.nonNull(this.individualID) ? this.individualID : 0;
    }

    public void setIndividualID(Integer individualID) {
        this.individualID = individualID;
    }

    // A String, while reportingMonth holds a date; this class does not convert between them.
    public String getBenefitMonth() {
        return this.benefitMonth;
    }
    
    public void setBenefitMonth(String benefitMonth) {
        this.benefitMonth = benefitMonth;
    }

    // Returns the stored java.sql.Date itself, which is mutable. Calling setTime on it changes
    // this record. The other Date and Timestamp getters behave the same way.
    public Date getReportingMonth () {
        return reportingMonth;
    }

    // Converts through java.sql.Date.toLocalDate and formats it as yyyyMM, so any day within a
    // month gives the same text. A null reportingMonth throws NullPointerException. JsonIgnore
    // keeps this public getter from adding a property to the JSON.
    @JsonIgnore
    public String getReportingMonthAsString () {
        return reportingMonth.toLocalDate().format(yyyyMMFormat);
    }
    
    public void setReportingMonth (Date reportingMonth) {
        this.reportingMonth = reportingMonth;
    }

    public String getIsCertificationMonth () {
        return isCertificationMonth;
    }

    public void setIsCertificationMonth (String isCertificationMonth) {
        this.isCertificationMonth = isCertificationMonth;
    }

    public Date getEffectiveStartDate () {
        return effectiveStartDate;
    }

    public void setEffectiveStartDate (Date effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public Date getEffectiveEndDate () {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate (Date effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    // Its value, or the text null when unset, becomes the third segment of getIncomeKey, so
    // changing it changes the record's key.
    public String getSourceQuery () {
        return sourceQuery;
    }

    public void setSourceQuery (String sourceQuery) {
        this.sourceQuery = sourceQuery;
    }

    public String getIsTerminated () {
        return isTerminated;
    }

    public void setIsTerminated (String isTerminated) {
        this.isTerminated = isTerminated;
    }

    public String getIncomeCategoryCode () {
        return incomeCategoryCode;
    }

    public void setIncomeCategoryCode (String incomeCategoryCode) {
        this.incomeCategoryCode = incomeCategoryCode;
    }

    public String getIncomeCategoryDescription () {
        return incomeCategoryDescription;
    }

    public void setIncomeCategoryDescription (String incomeCategoryDescription) {
        this.incomeCategoryDescription = incomeCategoryDescription;
    }

    public String getIncomeTypeCode () {
        return incomeTypeCode;
    }

    public void setIncomeTypeCode (String incomeTypeCode) {
        this.incomeTypeCode = incomeTypeCode;
    }

    public String getIncomeTypeDescription () {
        return incomeTypeDescription;
    }

    public void setIncomeTypeDescription (String incomeTypeDescription) {
        this.incomeTypeDescription = incomeTypeDescription;
    }

    public String getEarnedIncomeType () {
        return earnedIncomeType;
    }

    public void setEarnedIncomeType (String earnedIncomeType) {
        this.earnedIncomeType = earnedIncomeType;
    }

    public String getEarnedIncomeTypeDescription () {
        return earnedIncomeTypeDescription;
    }

    public void setEarnedIncomeTypeDescription (String earnedIncomeTypeDescription) {
        this.earnedIncomeTypeDescription = earnedIncomeTypeDescription;
    }

    public String getIncomeSourceName () {
        return incomeSourceName;
    }

    public void setIncomeSourceName (String incomeSourceName) {
        this.incomeSourceName = incomeSourceName;
    }

    public String getIncomeSourceDescription () {
        return incomeSourceDescription;
    }

    public void setIncomeSourceDescription (String incomeSourceDescription) {
        this.incomeSourceDescription = incomeSourceDescription;
    }

    public Date getIncomeStartDate () {
        return incomeStartDate;
    }

    public void setIncomeStartDate (Date incomeStartDate) {
        this.incomeStartDate = incomeStartDate;
    }

    public Date getIncomeEndDate () {
        return incomeEndDate;
    }

    public void setIncomeEndDate (Date incomeEndDate) {
        this.incomeEndDate = incomeEndDate;
    }

    public String getPaymentIndicatorCode () {
        return paymentIndicatorCode;
    }

    public void setPaymentIndicatorCode (String paymentIndicatorCode) {
        this.paymentIndicatorCode = paymentIndicatorCode;
    }

    public String getPaymentIndicatoryDescription () {
        return paymentIndicatoryDescription;
    }

    public void setPaymentIndicatoryDescription (String paymentIndicatoryDescription) {
        this.paymentIndicatoryDescription = paymentIndicatoryDescription;
    }

    public String getPaymentTypeCode () {
        return paymentTypeCode;
    }

    public void setPaymentTypeCode (String paymentTypeCode) {
        this.paymentTypeCode = paymentTypeCode;
    }

    public String getPaymentTypeDescription () {
        return paymentTypeDescription;
    }

    public void setPaymentTypeDescription (String paymentTypeDescription) {
        this.paymentTypeDescription = paymentTypeDescription;
    }

    public String getPaymentFrequencyCode () {
        return paymentFrequencyCode;
    }

    public void setPaymentFrequencyCode (String paymentFrequencyCode) {
        this.paymentFrequencyCode = paymentFrequencyCode;
    }

    public Date getVerifiedOnDate () {
        return verifiedOnDate;
    }

    public void setVerifiedOnDate (Date verifiedOnDate) {
        this.verifiedOnDate = verifiedOnDate;
    }

    public Date getClientReportedDate () {
        return clientReportedDate;
    }

    public void setClientReportedDate (Date clientReportedDate) {
        this.clientReportedDate = clientReportedDate;
    }

    public Date getFirstPaymentDate () {
        return firstPaymentDate;
    }

    public void setFirstPaymentDate (Date firstPaymentDate) {
        this.firstPaymentDate = firstPaymentDate;
    }

    public Date getLastPaymentDate () {
        return lastPaymentDate;
    }

    public void setLastPaymentDate (Date lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public Date getFinalPaymentDate () {
        return finalPaymentDate;
    }

    public void setFinalPaymentDate (Date finalPaymentDate) {
        this.finalPaymentDate = finalPaymentDate;
    }

    // Plain accessors, with no rounding or scale change, so the value stored is the value
    // serialized.
    public BigDecimal getAmount () {
        return amount;
    }

    public void setAmount (BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getFinalAmount () {
        return finalAmount;
    }

    public void setFinalAmount (BigDecimal finalAmount) {
        this.finalAmount = finalAmount;
    }

    public BigDecimal getExtendedMonthAmount () {
        return extendedMonthAmount;
    }

    public void setExtendedMonthAmount (BigDecimal extendedMonthAmount) {
        this.extendedMonthAmount = extendedMonthAmount;
    }

    public Integer getIncomeDetailID () {
        return incomeDetailID;
    }

    // Because getIncomeIdentifier falls back to this value, setting it can change the reported
    // identifier and the key of a record whose incomeIdentifier is null.
    public void setIncomeDetailID (Integer incomeDetailID) {
        this.incomeDetailID = incomeDetailID;
    }

    public Timestamp getIncomeDetailUpdateDate () {
        return incomeDetailUpdateDate;
    }

    public void setIncomeDetailUpdateDate (Timestamp incomeDetailUpdateDate) {
        this.incomeDetailUpdateDate = incomeDetailUpdateDate;
    }

    public String getPaymentAssociationEntrySource () {
        return paymentAssociationEntrySource;
    }

    public void setPaymentAssociationEntrySource (String paymentAssociationEntrySource) {
        this.paymentAssociationEntrySource = paymentAssociationEntrySource;
    }

    public String getPaymentAssociationEntrySourceDescription () {
        return paymentAssociationEntrySourceDescription;
    }

    public void setPaymentAssociationEntrySourceDescription (String paymentAssociationEntrySourceDescription) {
        this.paymentAssociationEntrySourceDescription = paymentAssociationEntrySourceDescription;
    }

    public Integer getPaymentAssociationId () {
        return paymentAssociationId;
    }

    public void setPaymentAssociationId (Integer paymentAssociationId) {
        this.paymentAssociationId = paymentAssociationId;
    }

    public Timestamp getPaymentAssociationUpdateDate () {
        return paymentAssociationUpdateDate;
    }

    public void setPaymentAssociationUpdateDate (Timestamp paymentAssociationUpdateDate) {
        this.paymentAssociationUpdateDate = paymentAssociationUpdateDate;
    }

    public String getPaymentVerificationCodeDescription () {
        return paymentVerificationCodeDescription;
    }

    public void setPaymentVerificationCodeDescription (String paymentVerificationCodeDescription) {
        this.paymentVerificationCodeDescription = paymentVerificationCodeDescription;
    }

    public Timestamp getCreateDateofDetailRecord () {
        return createDateofDetailRecord;
    }

    public void setCreateDateofDetailRecord (Timestamp createDateofDetailRecord) {
        this.createDateofDetailRecord = createDateofDetailRecord;
    }

    // Returns the Boolean wrapper, which is null when the flag was never set. getIsVerified and
    // getIsReported behave the same way.
    public Boolean getIsActual () {
        return isActual;
    }

    public void setIsActual (Boolean isActual) {
        this.isActual = isActual;
    }

    public String getIsActualActive () {
        return isActualActive;
    }

    public void setIsActualActive (String isActualActive) {
        this.isActualActive = isActualActive;
    }

    public Timestamp getActualCreateDate () {
        return actualCreateDate;
    }

    public void setActualCreateDate (Timestamp actualCreateDate) {
        this.actualCreateDate = actualCreateDate;
    }

    public String getActualPaymentFrequencyCode () {
        return actualPaymentFrequencyCode;
    }

    public void setActualPaymentFrequencyCode (String actualPaymentFrequencyCode) {
        this.actualPaymentFrequencyCode = actualPaymentFrequencyCode;
    }

    public String getActualIncomePaymentTypeCode () {
        return actualIncomePaymentTypeCode;
    }

    public void setActualIncomePaymentTypeCode (String actualIncomePaymentTypeCode) {
        this.actualIncomePaymentTypeCode = actualIncomePaymentTypeCode;
    }

    public String getActualPaymentIndicatorCode () {
        return actualPaymentIndicatorCode;
    }

    public void setActualPaymentIndicatorCode (String actualPaymentIndicatorCode) {
        this.actualPaymentIndicatorCode = actualPaymentIndicatorCode;
    }

    public BigDecimal getActualGrossPaymentAmount () {
        return actualGrossPaymentAmount;
    }

    public void setActualGrossPaymentAmount (BigDecimal actualGrossPaymentAmount) {
        this.actualGrossPaymentAmount = actualGrossPaymentAmount;
    }

    public BigDecimal getActualTotalGrossPaymentAmount () {
        return actualTotalGrossPaymentAmount;
    }

    public void setActualTotalGrossPaymentAmount (BigDecimal actualTotalGrossPaymentAmount) {
        this.actualTotalGrossPaymentAmount = actualTotalGrossPaymentAmount;
    }

    public Date getActualPaymentDateCalc () {
        return actualPaymentDateCalc;
    }

    public void setActualPaymentDateCalc (Date actualPaymentDateCalc) {
        this.actualPaymentDateCalc = actualPaymentDateCalc;
    }

    public Date getActualPaymentDate () {
        return actualPaymentDate;
    }
    
    public void setActualPaymentDate (Date actualPaymentDate) {
        this.actualPaymentDate = actualPaymentDate;
    }

    public String getIncludeActualInProjections () {
        return includeActualInProjections;
    }

    public void setIncludeActualInProjections (String includeActualInProjections) {
        this.includeActualInProjections = includeActualInProjections;
    }

    // Returns the String flag, not the Boolean isVerified; the two are set and read independently.
    public String getIsVerifiedActive () {
        return isVerifiedActive;
    }

    public void setIsVerifiedActive (String isVerifiedActive) {
        this.isVerifiedActive = isVerifiedActive;
    }

    public String getVerifiedPaymentFrequencyCode () {
        return verifiedPaymentFrequencyCode;
    }

    public void setVerifiedPaymentFrequencyCode (String verifiedPaymentFrequencyCode) {
        this.verifiedPaymentFrequencyCode = verifiedPaymentFrequencyCode;
    }

    public String getVerifiedIncomePaymentTypeCode () {
        return verifiedIncomePaymentTypeCode;
    }

    public void setVerifiedIncomePaymentTypeCode (String verifiedIncomePaymentTypeCode) {
        this.verifiedIncomePaymentTypeCode = verifiedIncomePaymentTypeCode;
    }

    public String getVerifiedPaymentIndicatorCode () {
        return verifiedPaymentIndicatorCode;
    }

    public void setVerifiedPaymentIndicatorCode (String verifiedPaymentIndicatorCode) {
        this.verifiedPaymentIndicatorCode = verifiedPaymentIndicatorCode;
    }

    public Boolean getIsVerified () {
        return isVerified;
    }

    public void setIsVerified (Boolean isVerified) {
        this.isVerified = isVerified;
    }

    public Timestamp getVerifiedCreateDate () {
        return verifiedCreateDate;
    }

    public void setVerifiedCreateDate (Timestamp verifiedCreateDate) {
        this.verifiedCreateDate = verifiedCreateDate;
    }

    public Date getPaymentVerificationDate () {
        return paymentVerificationDate;
    }

    public void setPaymentVerificationDate (Date paymentVerificationDate) {
        this.paymentVerificationDate = paymentVerificationDate;
    }

    public BigDecimal getVerifiedGrossPaymentAmount () {
        return verifiedGrossPaymentAmount;
    }

    public void setVerifiedGrossPaymentAmount (BigDecimal verifiedGrossPaymentAmount) {
        this.verifiedGrossPaymentAmount = verifiedGrossPaymentAmount;
    }

    public BigDecimal getVerifiedTotalGrossPaymentAmount () {
        return verifiedTotalGrossPaymentAmount;
    }

    public void setVerifiedTotalGrossPaymentAmount (BigDecimal verifiedTotalGrossPaymentAmount) {
        this.verifiedTotalGrossPaymentAmount = verifiedTotalGrossPaymentAmount;
    }

    public Date getVerifiedPaymentDateCalc () {
        return verifiedPaymentDateCalc;
    }

    public void setVerifiedPaymentDateCalc (Date verifiedPaymentDateCalc) {
        this.verifiedPaymentDateCalc = verifiedPaymentDateCalc;
    }

    public Date getVerifiedPaymentDate () {
        return verifiedPaymentDate;
    }

    public void setVerifiedPaymentDate (Date verifiedPaymentDate) {
        this.verifiedPaymentDate = verifiedPaymentDate;
    }

    public String getIncludeVerifiedInProjections () {
        return includeVerifiedInProjections;
    }

    public void setIncludeVerifiedInProjections (String includeVerifiedInProjections) {
        this.includeVerifiedInProjections = includeVerifiedInProjections;
    }

    public String getIsReportedActive () {
        return isReportedActive;
    }

    public void setIsReportedActive (String isReportedActive) {
        this.isReportedActive = isReportedActive;
    }

    public String getReportedPaymentFrequencyCode () {
        return reportedPaymentFrequencyCode;
    }

    public void setReportedPaymentFrequencyCode (String reportedPaymentFrequencyCode) {
        this.reportedPaymentFrequencyCode = reportedPaymentFrequencyCode;
    }

    public String getReportedIncomePaymentTypeCode () {
        return reportedIncomePaymentTypeCode;
    }

    public void setReportedIncomePaymentTypeCode (String reportedIncomePaymentTypeCode) {
        this.reportedIncomePaymentTypeCode = reportedIncomePaymentTypeCode;
    }

    public String getReportedPaymentIndicatorCode () {
        return reportedPaymentIndicatorCode;
    }

    public void setReportedPaymentIndicatorCode (String reportedPaymentIndicatorCode) {
        this.reportedPaymentIndicatorCode = reportedPaymentIndicatorCode;
    }

    public Boolean getIsReported () {
        return isReported;
    }

    public void setIsReported (Boolean isReported) {
        this.isReported = isReported;
    }

    public Date getReportedDate () {
        return reportedDate;
    }

    public void setReportedDate (Date reportedDate) {
        this.reportedDate = reportedDate;
    }

    public Timestamp getReportedCreateDate () {
        return reportedCreateDate;
    }

    public void setReportedCreateDate (Timestamp reportedCreateDate) {
        this.reportedCreateDate = reportedCreateDate;
    }

    public BigDecimal getReportedGrossPaymentAmount () {
        return reportedGrossPaymentAmount;
    }

    public void setReportedGrossPaymentAmount (BigDecimal reportedGrossPaymentAmount) {
        this.reportedGrossPaymentAmount = reportedGrossPaymentAmount;
    }

    public BigDecimal getReportedTotalGrossPaymentAmount () {
        return reportedTotalGrossPaymentAmount;
    }

    public void setReportedTotalGrossPaymentAmount (BigDecimal reportedTotalGrossPaymentAmount) {
        this.reportedTotalGrossPaymentAmount = reportedTotalGrossPaymentAmount;
    }

    public Date getReportedPaymentDateCalc () {
        return reportedPaymentDateCalc;
    }

    public void setReportedPaymentDateCalc (Date reportedPaymentDateCalc) {
        this.reportedPaymentDateCalc = reportedPaymentDateCalc;
    }

    public Date getReportedPaymentDate () {
        return reportedPaymentDate;
    }

    public void setReportedPaymentDate (Date reportedPaymentDate) {
        this.reportedPaymentDate = reportedPaymentDate;
    }

    public String getIncludeReportedInProjections () {
        return includeReportedInProjections;
    }

    public void setIncludeReportedInProjections (String includeReportedInProjections) {
        this.includeReportedInProjections = includeReportedInProjections;
    }

    public String getPartialMonth () {
        return partialMonth;
    }

    public void setPartialMonth (String partialMonth) {
        this.partialMonth = partialMonth;
    }

    public Integer getYearDim () {
        return yearDim;
    }

    public void setYearDim (Integer yearDim) {
        this.yearDim = yearDim;
    }

    public Integer getMonthDim () {
        return MonthDim;
    }

    // Assigns without this because the parameter name differs from the field only in case. The
    // same holds for setEOMDim and setFOMDim.
    public void setMonthDim (Integer monthDim) {
        MonthDim = monthDim;
    }

    public Date getEOMDim () {
        return EOMDim;
    }

    public void setEOMDim (Date eOMDim) {
        EOMDim = eOMDim;
    }

    public Date getFOMDim () {
        return FOMDim;
    }

    public void setFOMDim (Date fOMDim) {
        FOMDim = fOMDim;
    }

    public Integer getConversionIndividualID () {
        return conversionIndividualID;
    }

    public void setConversionIndividualID (Integer conversionIndividualID) {
        this.conversionIndividualID = conversionIndividualID;
    }

    // Integer value bound to ConvertedIndividual. It is kept separately from
    // conversionIndividualID, and neither affects getIndividualID or the key.
    public Integer getConvertedIndividual () {
        return convertedIndividual;
    }

    public void setConvertedIndividual (Integer convertedIndividual) {
        this.convertedIndividual = convertedIndividual;
    }

    // This value and conversionIncomePaymentAssociationID are XML-transient, so they travel only
    // in Java objects and through their public getters, not in the XML.
    public Integer getConversionIncomeDetailID () {
        return conversionIncomeDetailID;
    }

    public void setConversionIncomeDetailID (Integer conversionIncomeDetailID) {
        this.conversionIncomeDetailID = conversionIncomeDetailID;
    }

    public Integer getConversionIncomePaymentAssociationID () {
        return conversionIncomePaymentAssociationID;
    }

    public void setConversionIncomePaymentAssociationID (Integer conversionIncomePaymentAssociationID) {
        this.conversionIncomePaymentAssociationID = conversionIncomePaymentAssociationID;
    }

    // Returns the internal array, not a copy.
    public byte[] getDetailRowVersionStamp () {
        return detailRowVersionStamp;
    }

    // Stores the caller's array as is, so later changes to that array by the caller also change
    // this record.
    public void setDetailRowVersionStamp (byte[] detailRowVersionStamp) {
        this.detailRowVersionStamp = detailRowVersionStamp;
    }

    // Null when no row number was assigned. getIncomeKey treats null and 1 the same.
    public Long getRowNumber () {
        return rowNumber;
    }

    // Setting a value above 1 appends it as a final key segment, for example 3 adds :3, which
    // keeps records that otherwise share all key parts distinct.
    public void setRowNumber (Long rowNumber) {
        this.rowNumber = rowNumber;
    }

    // Read by getIncomeKey, which formats it as yyyyMM and throws NullPointerException if it is
    // null.
    public LocalDate getReportingDate () {
        return reportingDate;
    }

    // Because the key depends on this date, changing it after a record has been stored under its
    // key moves the record to a different key.
    public void setReportingDate (LocalDate reportingDate) {
        this.reportingDate = reportingDate;
    }

    public LocalDate getBenefitBeginDate () {
        return benefitBeginDate;
    }

    public void setBenefitBeginDate (LocalDate benefitBeginDate) {
        this.benefitBeginDate = benefitBeginDate;
    }

    // Returns the stored Object as is. getIncomeKey uses its toString(), so two identifiers that
    // print the same give the same key segment.
    public Object getClientIdentifier () {
        return clientIdentifier;
    }

    // Any non-null value overrides individualID in getIncomeKey. Passing null makes the key fall
    // back to getIndividualID, which gives 0 when that is unset too.
    public void setClientIdentifier (Object clientIdentifier) {
        this.clientIdentifier = clientIdentifier;
    }
    
}
