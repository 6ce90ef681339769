/*
 * Carries one income row as a flat bean: income, income-detail and payment-association columns,
 * plus three parallel groups of payment fields for actual, verified and reported amounts, and
 * month-dimension values. Jackson maps the JsonProperty names and skips nulls, while JAXB binds
 * the fields directly under FIELD access. Where a getter adds logic, the two outputs can therefore
 * hold different values for the same object. Instances are filled through setters or by copying
 * another instance, and getIncomeKey then joins the individual, reporting month, source query,
 * identifier and row number into one colon-separated key. That key needs reportingMonth to be set
 * first, because its yyyyMM formatting has no null guard.
 */
package gov.dalnovo.dhs.orkids.test.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import gov.dalnovo.dhs.orkids.serializer.JsonTimestampSerializer;
import gov.dalnovo.dhs.orkids.serializer.JsonyyyyMMDateSerializer;
import gov.dalnovo.dhs.orkids.serializer.Jsonyyyy_MM_ddDateSerializer;

import java.math.BigDecimal;
import java.sql.Timestamp;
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
 * propOrder lists Java field names, not the XML element names, and fixes the element order of
 * every bound field. When a non-transient field is added or renamed, this list must change with
 * it, because JAXB checks the list against the bound fields when it builds the context. The listed
 * order, not the declaration order below, decides the order in the XML output.
 */
@XmlRootElement(name = "Income")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Income", propOrder = { "testDate","incomeIdentifier", "benefitMonth", 
		"reportingMonth", "isCertificationMonth", "effectiveStartDate",
		"effectiveEndDate", "individualID", "sourceQuery", "incomeStartDate",
		"incomeEndDate", "isTerminated", "incomeCategoryCode",
		"incomeCategoryDescription", "incomeTypeCode",
		"incomeTypeDescription", "earnedIncomeType",
		"earnedIncomeTypeDescription", "incomeSourceName",
		"incomeSourceDescription", "paymentIndicatorCode",
		"paymentIndicatoryDescription", "paymentTypeCode",
		"paymentTypeDescription", "paymentFrequencyCode", "verifiedOnDate",
		"clientReportedDate", "firstPaymentDate", "lastPaymentDate",
		"finalPaymentDate", "amount", "finalAmount", "isActual",
		"isActualActive", "actualIncomePaymentTypeCode",
		"actualPaymentIndicatorCode", "actualCreateDate",
		"actualPaymentFrequencyCode", "actualGrossPaymentAmount",
		"actualTotalGrossPaymentAmount", "actualPaymentDateCalc",
		"actualPaymentDate", "includeActualInProjections",
		"verifiedPaymentFrequencyCode", "verifiedIncomePaymentTypeCode",
		"verifiedPaymentIndicatorCode", "isVerified", "isVerifiedActive", "verifiedCreateDate",
		"paymentVerificationDate", "verifiedGrossPaymentAmount",
		"verifiedTotalGrossPaymentAmount", "verifiedPaymentDateCalc",
		"verifiedPaymentDate", "includeVerifiedInProjections",
		"reportedPaymentFrequencyCode", "reportedIncomePaymentTypeCode",
		"reportedPaymentIndicatorCode", "isReported", "isReportedActive", "reportedCreateDate",
		"reportedDate", "reportedGrossPaymentAmount",
		"reportedTotalGrossPaymentAmount", "reportedPaymentDateCalc",
		"reportedPaymentDate", "includeReportedInProjections",
		"partialMonth", "yearDim", "monthDim", "eomDim", "fomDim",
		"incomeDetailID","incomeDetailUpdateDate",
          "paymentAssociationEntrySource", "paymentAssociationEntrySourceDescription",
          "paymentAssociationID", "paymentAssociationUpdateDate",
          "paymentVerificationCodeDescription", "createDateofDetailRecord"
          
})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ValidationIncome implements java.io.Serializable {

	// Fixed so that Java-serialized instances stay readable when fields change; changing it makes
	// earlier streams fail to deserialize.
	private static final long serialVersionUID = -4840630894638654928L;

    // Listed first in propOrder, so it is the first child element of Income in XML output.
    @JsonProperty("TestDate")
    @XmlElement(name = "TestDate", required = false)
    @JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
    private java.sql.Date testDate;

    // Raw identifier as stored. getIncomeIdentifier falls back to incomeDetailID when this is
    // null, but JAXB reads this field directly under FIELD access, so XML carries only the raw
    // value.
    @JsonProperty("IncomeIdentifier")
    @XmlElement(name = "IncomeIdentifier", required = false)
    private Integer incomeIdentifier;
	
	@JsonProperty("BenefitMonth")
	@XmlElement(name = "BenefitMonth", required = false)
	private String benefitMonth;

	// Unlike the other dates, it uses the month-level serializer. It is the only date getIncomeKey
	// depends on, and the key throws if it is null.
	@JsonProperty("ReportingMonth")
	@XmlElement(name = "ReportingMonth", required = false)
	@JsonSerialize(using = JsonyyyyMMDateSerializer.class)
	private java.sql.Date reportingMonth;

	@JsonProperty("isCertificationMonth")
	@XmlElement(name = "isCertificationMonth", required = false)
	private String isCertificationMonth;
	
	@JsonProperty("EffectiveStartDate")
	@XmlElement(name = "EffectiveStartDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date effectiveStartDate;

	@JsonProperty("EffectiveEndDate")
	@XmlElement(name = "EffectiveEndDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date effectiveEndDate;
	
	// May stay null here even though getIndividualID never returns null, which keeps the field and
	// getter views apart for XML versus callers.
	@JsonProperty("IndividualID")
	@XmlElement(name = "IndividualID", required = false)
	private Integer individualID;
	
	// Third segment of getIncomeKey. A null value is appended by StringBuilder as the four letters
	// of null, so keys still form but no longer identify the source.
	@JsonProperty("SourceQuery")
	@XmlElement(name = "SourceQuery", required = false)
	private String sourceQuery;

	@JsonProperty("IncomeStartDate")
	@XmlElement(name = "IncomeStartDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date incomeStartDate;
	
	// Paired with incomeStartDate. Nothing in this class checks that the end falls after the
	// start.
	@JsonProperty("IncomeEndDate")
	@XmlElement(name = "IncomeEndDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date incomeEndDate;
	
	@JsonProperty("isTerminated")
	@XmlElement(name = "isTerminated", required = false)
	private String isTerminated;

	@JsonProperty("IncomeCategoryCode")
	@XmlElement(name = "IncomeCategoryCode", required = false)
	private String incomeCategoryCode;

	@JsonProperty("IncomeCategoryDescription")
	@XmlElement(name = "IncomeCategoryDescription", required = false)
	private String incomeCategoryDescription;

	@JsonProperty("IncomeTypeCode")
	@XmlElement(name = "IncomeTypeCode", required = false)
	private String incomeTypeCode;

	@JsonProperty("IncomeTypeDescription")
	@XmlElement(name = "IncomeTypeDescription", required = false)
	private String incomeTypeDescription;

	@JsonProperty("EarnedIncomeType")
	@XmlElement(name = "EarnedIncomeType", required = false)
	private String earnedIncomeType;

	@JsonProperty("EarnedIncomeTypeDescription")
	@XmlElement(name = "EarnedIncomeTypeDescription", required = false)
	private String earnedIncomeTypeDescription;

	@JsonProperty("IncomeSourceName")
	@XmlElement(name = "IncomeSourceName", required = false)
	private String incomeSourceName;

	@JsonProperty("IncomeSourceDescription")
	@XmlElement(name = "IncomeSourceDescription", required = false)
	private String incomeSourceDescription;

	@JsonProperty("PaymentIndicatorCode")
	@XmlElement(name = "PaymentIndicatorCode", required = false)
	private String paymentIndicatorCode;

	// The JSON key, XML name and field name all share this spelling, so any rename must change all
	// three together with the propOrder entry.
	@JsonProperty("PaymentIndicatoryDescription")
	@XmlElement(name = "PaymentIndicatoryDescription", required = false)
	private String paymentIndicatoryDescription;

	@JsonProperty("PaymentTypeCode")
	@XmlElement(name = "PaymentTypeCode", required = false)
	private String paymentTypeCode;

	@JsonProperty("PaymentTypeDescription")
	@XmlElement(name = "PaymentTypeDescription", required = false)
	private String paymentTypeDescription;

	@JsonProperty("PaymentFrequencyCode")
	@XmlElement(name = "PaymentFrequencyCode", required = false)
	private String paymentFrequencyCode;

	@JsonProperty("VerifiedOnDate")
	@XmlElement(name = "VerifiedOnDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date verifiedOnDate;

	@JsonProperty("ClientReportedDate")
	@XmlElement(name = "ClientReportedDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date clientReportedDate;

	@JsonProperty("FirstPaymentDate")
	@XmlElement(name = "FirstPaymentDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date firstPaymentDate;

	@JsonProperty("LastPaymentDate")
	@XmlElement(name = "LastPaymentDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date lastPaymentDate;

	@JsonProperty("FinalPaymentDate")
	@XmlElement(name = "FinalPaymentDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date finalPaymentDate;

	// amount and finalAmount are kept side by side and never derived from one another here.
	// Whoever fills the bean decides how they relate.
	@JsonProperty("Amount")
	@XmlElement(name = "Amount", required = false)
	private BigDecimal amount;

	@JsonProperty("FinalAmount")
	@XmlElement(name = "FinalAmount", required = false)
	private BigDecimal finalAmount;

    // Fallback identifier: getIncomeIdentifier returns it whenever incomeIdentifier is null, so it
    // can reach the income key as the fourth segment.
    @JsonProperty("IncomeDetailID")
    @XmlElement(name = "IncomeDetailID", required = false)
    private Integer incomeDetailID;

    // Timestamps in this block go through the timestamp serializer, while the plain dates use the
    // day-level one.
    @JsonProperty("IncomeDetailUpdateDate")
    @XmlElement(name = "IncomeDetailUpdateDate", required = false)
    @JsonSerialize(using = JsonTimestampSerializer.class)
    private java.sql.Timestamp incomeDetailUpdateDate;

    @JsonProperty("PaymentAssociationEntrySource")
    @XmlElement(name = "PaymentAssociationEntrySource", required = false)
    private String paymentAssociationEntrySource;

    @JsonProperty("PaymentAssociationEntrySourceDescription")
    @XmlElement(name = "PaymentAssociationEntrySourceDescription", required = false)
    private String paymentAssociationEntrySourceDescription;

    // The XML element name ends in Id but the JSON key ends in ID, so consumers of each format
    // must match that format's own spelling.
    @JsonProperty("PaymentAssociationID")
    @XmlElement(name = "PaymentAssociationId", required = false)
    private Integer paymentAssociationID;

    @JsonProperty("PaymentAssociationUpdateDate")
    @XmlElement(name = "PaymentAssociationUpdateDate", required = false)
    @JsonSerialize(using = JsonTimestampSerializer.class)
    private java.sql.Timestamp paymentAssociationUpdateDate;

    @JsonProperty("PaymentVerificationCodeDescription")
    @XmlElement(name = "PaymentVerificationCodeDescription", required = false)
    private String paymentVerificationCodeDescription;

    // Unlike the other timestamps, it has no JsonSerialize, so its JSON form follows the
    // ObjectMapper's default date handling rather than JsonTimestampSerializer.
    @JsonProperty("CreateDateofDetailRecord")
    @XmlElement(name = "CreateDateofDetailRecord", required = false)
    private java.sql.Timestamp createDateofDetailRecord;
	
	// Start of the actual-payment group. The Boolean flag is paired with a String active flag, and
	// a null Boolean is left out of JSON under NON_NULL rather than written as false.
	@JsonProperty("isActual")
	@XmlElement(name = "isActual", required = false)
	private Boolean isActual;

	@JsonProperty("isActualActive")
	@XmlElement(name = "isActualActive", required = false)
	private String isActualActive;
		
	@JsonProperty("ActualCreateDate")
    @XmlElement(name = "ActualCreateDate", required = false)
    @JsonSerialize(using = JsonTimestampSerializer.class)
	private java.sql.Timestamp actualCreateDate;

	@JsonProperty("ActualPaymentFrequencyCode")
	@XmlElement(name = "ActualPaymentFrequencyCode", required = false)
	private String actualPaymentFrequencyCode;

	// The field name says IncomePaymentType, but both JSON and XML expose it as
	// ActualPaymentTypeCode. propOrder still refers to it by the field name.
	@JsonProperty("ActualPaymentTypeCode")
	@XmlElement(name = "ActualPaymentTypeCode", required = false)
	private String actualIncomePaymentTypeCode;

	@JsonProperty("ActualPaymentIndicatorCode")
	@XmlElement(name = "ActualPaymentIndicatorCode", required = false)
	private String actualPaymentIndicatorCode;

	// The per-payment gross sits next to a total in the following field, and this class never sums
	// one into the other.
	@JsonProperty("ActualGrossPaymentAmount")
	@XmlElement(name = "ActualGrossPaymentAmount", required = false)
	private BigDecimal actualGrossPaymentAmount;

	@JsonProperty("ActualTotalGrossPaymentAmount")
	@XmlElement(name = "ActualTotalGrossPaymentAmount", required = false)
	private BigDecimal actualTotalGrossPaymentAmount;

	// The Calc date and the plain payment date are stored separately, and the class does not
	// reconcile them; the verified and reported groups repeat this pair.
	@JsonProperty("ActualPaymentDateCalc")
	@XmlElement(name = "ActualPaymentDateCalc", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date actualPaymentDateCalc;

	@JsonProperty("ActualPaymentDate")
	@XmlElement(name = "ActualPaymentDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date actualPaymentDate;

	@JsonProperty("IncludeActualInProjections")
	@XmlElement(name = "IncludeActualInProjections", required = false)
	private String includeActualInProjections;
	
	// Start of the verified-payment group, which mirrors the actual group field for field. Its
	// isVerified flag comes after the codes here and in propOrder.
	@JsonProperty("isVerifiedActive")
	@XmlElement(name = "isVerifiedActive", required = false)
	private String isVerifiedActive;
	
	@JsonProperty("VerifiedPaymentFrequencyCode")
	@XmlElement(name = "VerifiedPaymentFrequencyCode", required = false)
	private String verifiedPaymentFrequencyCode;

	// Exposed as VerifiedPaymentTypeCode in JSON and XML despite the longer field name.
	@JsonProperty("VerifiedPaymentTypeCode")
	@XmlElement(name = "VerifiedPaymentTypeCode", required = false)
	private String verifiedIncomePaymentTypeCode;

	@JsonProperty("VerifiedPaymentIndicatorCode")
	@XmlElement(name = "VerifiedPaymentIndicatorCode", required = false)
	private String verifiedPaymentIndicatorCode;

	@JsonProperty("isVerified")
	@XmlElement(name = "isVerified", required = false)
	private Boolean isVerified;
	
	@JsonProperty("VerifiedCreateDate")
    @XmlElement(name = "VerifiedCreateDate", required = false)
    @JsonSerialize(using = JsonTimestampSerializer.class)
	private java.sql.Timestamp verifiedCreateDate;

	// Serves as the verified group's payment-date counterpart to ReportedDate in the reported
	// group.
	@JsonProperty("PaymentVerificationDate")
	@XmlElement(name = "PaymentVerificationDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date paymentVerificationDate;

	@JsonProperty("VerifiedGrossPaymentAmount")
	@XmlElement(name = "VerifiedGrossPaymentAmount", required = false)
	private BigDecimal verifiedGrossPaymentAmount;

	@JsonProperty("VerifiedTotalGrossPaymentAmount")
	@XmlElement(name = "VerifiedTotalGrossPaymentAmount", required = false)
	private BigDecimal verifiedTotalGrossPaymentAmount;

	@JsonProperty("VerifiedPaymentDateCalc")
	@XmlElement(name = "VerifiedPaymentDateCalc", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date verifiedPaymentDateCalc;

	@JsonProperty("VerifiedPaymentDate")
	@XmlElement(name = "VerifiedPaymentDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date verifiedPaymentDate;

	@JsonProperty("IncludeVerifiedInProjections")
	@XmlElement(name = "IncludeVerifiedInProjections", required = false)
	private String includeVerifiedInProjections;

	// Start of the reported-payment group, with the same shape as the verified group.
	@JsonProperty("isReportedActive")
	@XmlElement(name = "isReportedActive", required = false)
	private String isReportedActive;
	
	@JsonProperty("ReportedPaymentFrequencyCode")
	@XmlElement(name = "ReportedPaymentFrequencyCode", required = false)
	private String reportedPaymentFrequencyCode;

	// Exposed as ReportedPaymentTypeCode in JSON and XML despite the longer field name.
	@JsonProperty("ReportedPaymentTypeCode")
	@XmlElement(name = "ReportedPaymentTypeCode", required = false)
	private String reportedIncomePaymentTypeCode;

	@JsonProperty("ReportedPaymentIndicatorCode")
	@XmlElement(name = "ReportedPaymentIndicatorCode", required = false)
	private String reportedPaymentIndicatorCode;

	@JsonProperty("isReported")
	@XmlElement(name = "isReported", required = false)
	private Boolean isReported;

	// Declared before reportedCreateDate, but propOrder puts reportedCreateDate first, so XML
	// writes them in that order.
	@JsonProperty("ReportedDate")
	@XmlElement(name = "ReportedDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date reportedDate;

	@JsonProperty("ReportedCreateDate")
    @XmlElement(name = "ReportedCreateDate", required = false)
    @JsonSerialize(using = JsonTimestampSerializer.class)
	private java.sql.Timestamp reportedCreateDate;

	@JsonProperty("ReportedGrossPaymentAmount")
	@XmlElement(name = "ReportedGrossPaymentAmount", required = false)
	private BigDecimal reportedGrossPaymentAmount;

	@JsonProperty("ReportedTotalGrossPaymentAmount")
	@XmlElement(name = "ReportedTotalGrossPaymentAmount", required = false)
	private BigDecimal reportedTotalGrossPaymentAmount;

	@JsonProperty("ReportedPaymentDateCalc")
	@XmlElement(name = "ReportedPaymentDateCalc", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date reportedPaymentDateCalc;

	@JsonProperty("ReportedPaymentDate")
	@XmlElement(name = "ReportedPaymentDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date reportedPaymentDate;

	@JsonProperty("IncludeReportedInProjections")
	@XmlElement(name = "IncludeReportedInProjections", required = false)
	private String includeReportedInProjections;

	// Month-dimension values: year and month numbers plus end-of-month and first-of-month dates.
	// This class does not check that they agree with one another or with reportingMonth.
	@JsonProperty("PartialMonth")
	@XmlElement(name = "PartialMonth", required = false)
	private String partialMonth;

	@JsonProperty("YearDim")
	@XmlElement(name = "YearDim", required = false)
	private Integer yearDim;

	@JsonProperty("MonthDim")
	@XmlElement(name = "MonthDim", required = false)
	private Integer monthDim;

	@JsonProperty("EOMDim")
	@XmlElement(name = "EOMDim", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date eomDim;

	@JsonProperty("FOMDim")
	@XmlElement(name = "FOMDim", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private java.sql.Date fomDim;

	// Excluded from XML, but with no JsonIgnore it still reaches JSON whenever it is non-null.
	@XmlTransient
	private byte[] detailRowVersionStamp;

	// Excluded from XML, yet it feeds getIncomeKey: only a value above zero adds a fifth segment,
	// so null, zero and negative numbers all give the same key.
	@XmlTransient
	private Long rowNumber;


	// A no-argument constructor lets JAXB and Jackson create the bean before filling its fields.
	public ValidationIncome() {
	}

	// Builds a field-by-field copy of another instance so that a caller can change the copy
	// without rebuilding every column.
	public ValidationIncome( ValidationIncome income ){
		// The helper copies field values by reflection, including private ones, into this new
		// object. A null source is not guarded here. Following the helper's name, referenced
		// objects such as the dates and the byte array would be shared with the source rather than
		// cloned.
		ReflectionUtils.shallowCopyFieldState(income, this);
	}

	// Derived key that stays out of JSON through JsonIgnore; XML never reads getters under FIELD
	// access. Two rows that agree on every segment produce the same key.
	@JsonIgnore
	public String getIncomeKey() {
		// The first segment uses getIndividualID, so a null individual gives 0 rather than an
		// exception. The second segment throws a NullPointerException when reportingMonth is null.
		// The identifier segment appears only when getIncomeIdentifier is non-null, and the row
		// segment only when rowNumber is above zero. For example, individual 42, source query Q1,
		// a null incomeIdentifier with incomeDetailID 7, and rowNumber 0 yield 42, then the
		// six-digit month, then Q1:7, with no row suffix; rowNumber 3 would add :3.
		return new StringBuilder(this.getIndividualID().toString())
					.append(":")
					.append(getReportingMonthAsString())
					.append(":")
					.append(getSourceQuery())
					.append(Objects.nonNull(getIncomeIdentifier()) ? new StringBuilder(":").append(getIncomeIdentifier().toString()).toString() :"")
					.append(Objects.nonNull(getRowNumber()) ? getRowNumber() > 0 ? 
								new StringBuilder(":").append(getRowNumber().toString()).toString():"" :"")
					.toString();
	}

	// Prefers the explicit identifier and otherwise returns incomeDetailID. The result is null
	// only when both are null, and getIncomeKey then drops its identifier segment.
	public Integer getIncomeIdentifier() {
		return Objects.nonNull(incomeIdentifier) ? incomeIdentifier : incomeDetailID;
	}

	// Setting null here does not clear the identifier seen by callers: getIncomeIdentifier then
	// shows incomeDetailID again.
	public void setIncomeIdentifier(Integer incomeIdentifier) {
		this.incomeIdentifier = incomeIdentifier;
	}

	// Null is replaced by 0, so callers and getIncomeKey never unbox or call toString on a null
	// here; the field itself keeps the null.
	public Integer getIndividualID() {
		return Objects.nonNull(individualID) ? individualID : 0;
	}

	// Null is accepted. Only the getter substitutes 0.
	public void setIndividualID(Integer individualID) {
		this.individualID = individualID;
	}

	public String getBenefitMonth() {
		return benefitMonth;
	}

	public void setBenefitMonth(String benefitMonth) {
		this.benefitMonth = benefitMonth;
	}

	public java.sql.Date getReportingMonth() {
		return reportingMonth;
	}
	
	// Kept out of JSON by JsonIgnore. It shares getIncomeKey's precondition that reportingMonth is
	// non-null.
	@JsonIgnore
	public String getReportingMonthAsString() {
		// Converts to LocalDate and formats with the shared yyyyMM pattern, so the day is dropped:
		// any date within one month gives the same six digits, year first.
		return reportingMonth.toLocalDate().format(yyyyMMFormat);
	}

	// Set this before calling getIncomeKey or getReportingMonthAsString, because both fail on
	// null.
	public void setReportingMonth(java.sql.Date reportingMonth) {
		this.reportingMonth = reportingMonth;
	}

	public String getIsCertificationMonth() {
		return isCertificationMonth;
	}

	public void setIsCertificationMonth(String isCertificationMonth) {
		this.isCertificationMonth = isCertificationMonth;
	}

	public java.sql.Date getEffectiveStartDate() {
		return effectiveStartDate;
	}

	public void setEffectiveStartDate(java.sql.Date effectiveStartDate) {
		this.effectiveStartDate = effectiveStartDate;
	}

	public java.sql.Date getEffectiveEndDate() {
		return effectiveEndDate;
	}

	public void setEffectiveEndDate(java.sql.Date effectiveEndDate) {
		this.effectiveEndDate = effectiveEndDate;
	}

	public String getSourceQuery() {
		return sourceQuery;
	}

	// Changing the source query changes the key of an already keyed row, so any map built from
	// getIncomeKey becomes stale.
	public void setSourceQuery(String sourceQuery) {
		this.sourceQuery = sourceQuery;
	}

	public String getIsTerminated() {
		return isTerminated;
	}

	public void setIsTerminated(String isTerminated) {
		this.isTerminated = isTerminated;
	}

	public String getIncomeCategoryCode() {
		return incomeCategoryCode;
	}

	public void setIncomeCategoryCode(String incomeCategoryCode) {
		this.incomeCategoryCode = incomeCategoryCode;
	}

	public String getIncomeCategoryDescription() {
		return incomeCategoryDescription;
	}

	public void setIncomeCategoryDescription(String incomeCategoryDescription) {
		this.incomeCategoryDescription = incomeCategoryDescription;
	}

	public String getIncomeTypeCode() {
		return incomeTypeCode;
	}

	public void setIncomeTypeCode(String incomeTypeCode) {
		this.incomeTypeCode = incomeTypeCode;
	}

	public String getIncomeTypeDescription() {
		return incomeTypeDescription;
	}

	public void setIncomeTypeDescription(String incomeTypeDescription) {
		this.incomeTypeDescription = incomeTypeDescription;
	}

	public String getEarnedIncomeType() {
		return earnedIncomeType;
	}

	public void setEarnedIncomeType(String earnedIncomeType) {
		this.earnedIncomeType = earnedIncomeType;
	}

	public String getEarnedIncomeTypeDescription() {
		return earnedIncomeTypeDescription;
	}

	public void setEarnedIncomeTypeDescription(String earnedIncomeTypeDescription) {
		this.earnedIncomeTypeDescription = earnedIncomeTypeDescription;
	}

	public String getIncomeSourceName() {
		return incomeSourceName;
	}

	public void setIncomeSourceName(String incomeSourceName) {
		this.incomeSourceName = incomeSourceName;
	}

	public String getIncomeSourceDescription() {
		return incomeSourceDescription;
	}

	public void setIncomeSourceDescription(String incomeSourceDescription) {
		this.incomeSourceDescription = incomeSourceDescription;
	}

	public java.sql.Date getIncomeStartDate() {
		return incomeStartDate;
	}

	public void setIncomeStartDate(java.sql.Date incomeStartDate) {
		this.incomeStartDate = incomeStartDate;
	}

	public java.sql.Date getIncomeEndDate() {
		return incomeEndDate;
	}

	public void setIncomeEndDate(java.sql.Date incomeEndDate) {
		this.incomeEndDate = incomeEndDate;
	}

	public String getPaymentIndicatorCode() {
		return paymentIndicatorCode;
	}

	public void setPaymentIndicatorCode(String paymentIndicatorCode) {
		this.paymentIndicatorCode = paymentIndicatorCode;
	}

	public String getPaymentIndicatoryDescription() {
		return paymentIndicatoryDescription;
	}

	public void setPaymentIndicatoryDescription(String paymentIndicatoryDescription) {
		this.paymentIndicatoryDescription = paymentIndicatoryDescription;
	}

	public String getPaymentTypeCode() {
		return paymentTypeCode;
	}

	public void setPaymentTypeCode(String paymentTypeCode) {
		this.paymentTypeCode = paymentTypeCode;
	}

	public String getPaymentTypeDescription() {
		return paymentTypeDescription;
	}

	public void setPaymentTypeDescription(String paymentTypeDescription) {
		this.paymentTypeDescription = paymentTypeDescription;
	}

	public String getPaymentFrequencyCode() {
		return paymentFrequencyCode;
	}

	public void setPaymentFrequencyCode(String paymentFrequencyCode) {
		this.paymentFrequencyCode = paymentFrequencyCode;
	}

	public java.sql.Date getVerifiedOnDate() {
		return verifiedOnDate;
	}

	public void setVerifiedOnDate(java.sql.Date verifiedOnDate) {
		this.verifiedOnDate = verifiedOnDate;
	}

	public java.sql.Date getClientReportedDate() {
		return clientReportedDate;
	}

	public void setClientReportedDate(java.sql.Date clientReportedDate) {
		this.clientReportedDate = clientReportedDate;
	}

	public java.sql.Date getFirstPaymentDate() {
		return firstPaymentDate;
	}

	public void setFirstPaymentDate(java.sql.Date firstPaymentDate) {
		this.firstPaymentDate = firstPaymentDate;
	}

	public java.sql.Date getLastPaymentDate() {
		return lastPaymentDate;
	}

	public void setLastPaymentDate(java.sql.Date lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}

	public java.sql.Date getFinalPaymentDate() {
		return finalPaymentDate;
	}

	public void setFinalPaymentDate(java.sql.Date finalPaymentDate) {
		this.finalPaymentDate = finalPaymentDate;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getFinalAmount() {
		return finalAmount;
	}

	public void setFinalAmount(BigDecimal finalAmount) {
		this.finalAmount = finalAmount;
	}

  // Read directly by getIncomeIdentifier's fallback, which makes it part of the income key when
  // incomeIdentifier is null.
  public Integer getIncomeDetailID() {
		return incomeDetailID;
	}

	// Also changes getIncomeIdentifier and the income key whenever incomeIdentifier is null.
	public void setIncomeDetailID(Integer incomeDetailID) {
		this.incomeDetailID = incomeDetailID;
	}

	public java.sql.Timestamp getIncomeDetailUpdateDate() {
		return incomeDetailUpdateDate;
	}

	public void setIncomeDetailUpdateDate(java.sql.Timestamp incomeDetailUpdateDate) {
		this.incomeDetailUpdateDate = incomeDetailUpdateDate;
	}

	public String getPaymentAssociationEntrySource() {
		return paymentAssociationEntrySource;
	}

	public void setPaymentAssociationEntrySource(String paymentAssociationEntrySource) {
		this.paymentAssociationEntrySource = paymentAssociationEntrySource;
	}

	public String getPaymentAssociationEntrySourceDescription() {
		return paymentAssociationEntrySourceDescription;
	}

	public void setPaymentAssociationEntrySourceDescription(
			String paymentAssociationEntrySourceDescription) {
		this.paymentAssociationEntrySourceDescription = paymentAssociationEntrySourceDescription;
	}

	public Integer getPaymentAssociationID() {
		return paymentAssociationID;
	}

	public void setPaymentAssociationID(Integer paymentAssociationID) {
		this.paymentAssociationID = paymentAssociationID;
	}

	public java.sql.Timestamp getPaymentAssociationUpdateDate() {
		return paymentAssociationUpdateDate;
	}

	public void setPaymentAssociationUpdateDate(
			java.sql.Timestamp paymentAssociationUpdateDate) {
		this.paymentAssociationUpdateDate = paymentAssociationUpdateDate;
	}

	public String getPaymentVerificationCodeDescription() {
		return paymentVerificationCodeDescription;
	}

	public void setPaymentVerificationCodeDescription(
			String paymentVerificationCodeDescription) {
		this.paymentVerificationCodeDescription = paymentVerificationCodeDescription;
	}

	public java.sql.Timestamp getCreateDateofDetailRecord(){
		return createDateofDetailRecord;
	}

	public void setCreateDateofDetailRecord( java.sql.Timestamp createDateofDetailRecord ){
		this.createDateofDetailRecord = createDateofDetailRecord;
	}

	// Returns the wrapper as stored, so it may be null. A caller that unboxes it in a condition
	// throws on null instead of reading false.
	public Boolean getIsActual() {
		return isActual;
	}

	public void setIsActual(Boolean isActual) {
		this.isActual = isActual;
	}

	public String getIsActualActive() {
		return isActualActive;
	}

	public void setIsActualActive(String isActualActive) {
		this.isActualActive = isActualActive;
	}

	public java.sql.Timestamp getActualCreateDate() {
		return actualCreateDate;
	}

	public void setActualCreateDate(java.sql.Timestamp actualCreateDate) {
		this.actualCreateDate = actualCreateDate;
	}

	public String getActualPaymentFrequencyCode() {
		return actualPaymentFrequencyCode;
	}

	public void setActualPaymentFrequencyCode(String actualPaymentFrequencyCode) {
		this.actualPaymentFrequencyCode = actualPaymentFrequencyCode;
	}

	// The getter keeps the field's longer name, while serialized output uses
	// ActualPaymentTypeCode.
	public String getActualIncomePaymentTypeCode() {
		return actualIncomePaymentTypeCode;
	}

	public void setActualIncomePaymentTypeCode(String actualIncomePaymentTypeCode) {
		this.actualIncomePaymentTypeCode = actualIncomePaymentTypeCode;
	}

	public String getActualPaymentIndicatorCode() {
		return actualPaymentIndicatorCode;
	}

	public void setActualPaymentIndicatorCode(String actualPaymentIndicatorCode) {
		this.actualPaymentIndicatorCode = actualPaymentIndicatorCode;
	}

	public BigDecimal getActualGrossPaymentAmount() {
		return actualGrossPaymentAmount;
	}

	public void setActualGrossPaymentAmount(BigDecimal actualGrossPaymentAmount) {
		this.actualGrossPaymentAmount = actualGrossPaymentAmount;
	}

	public BigDecimal getActualTotalGrossPaymentAmount() {
		return actualTotalGrossPaymentAmount;
	}

	public void setActualTotalGrossPaymentAmount(
			BigDecimal actualTotalGrossPaymentAmount) {
		this.actualTotalGrossPaymentAmount = actualTotalGrossPaymentAmount;
	}

	public java.sql.Date getActualPaymentDateCalc() {
		return actualPaymentDateCalc;
	}

	public void setActualPaymentDateCalc(java.sql.Date actualPaymentDateCalc) {
		this.actualPaymentDateCalc = actualPaymentDateCalc;
	}

	public java.sql.Date getActualPaymentDate() {
		return actualPaymentDate;
	}

	public void setActualPaymentDate(java.sql.Date actualPaymentDate) {
		this.actualPaymentDate = actualPaymentDate;
	}

	public String getIncludeActualInProjections() {
		return includeActualInProjections;
	}

	public void setIncludeActualInProjections(String includeActualInProjections) {
		this.includeActualInProjections = includeActualInProjections;
	}

	public String getIsVerifiedActive() {
		return isVerifiedActive;
	}

	public void setIsVerifiedActive(String isVerifiedActive) {
		this.isVerifiedActive = isVerifiedActive;
	}

	public String getVerifiedPaymentFrequencyCode() {
		return verifiedPaymentFrequencyCode;
	}

	public void setVerifiedPaymentFrequencyCode(String verifiedPaymentFrequencyCode) {
		this.verifiedPaymentFrequencyCode = verifiedPaymentFrequencyCode;
	}

	public String getVerifiedIncomePaymentTypeCode() {
		return verifiedIncomePaymentTypeCode;
	}

	public void setVerifiedIncomePaymentTypeCode(
			String verifiedIncomePaymentTypeCode) {
		this.verifiedIncomePaymentTypeCode = verifiedIncomePaymentTypeCode;
	}

	public String getVerifiedPaymentIndicatorCode() {
		return verifiedPaymentIndicatorCode;
	}

	public void setVerifiedPaymentIndicatorCode(String verifiedPaymentIndicatorCode) {
		this.verifiedPaymentIndicatorCode = verifiedPaymentIndicatorCode;
	}

	// Returns the wrapper as stored, so it may be null; callers must handle null before unboxing.
	public Boolean getIsVerified() {
		return isVerified;
	}

	public void setIsVerified(Boolean isVerified) {
		this.isVerified = isVerified;
	}

	public java.sql.Timestamp getVerifiedCreateDate() {
		return verifiedCreateDate;
	}

	public void setVerifiedCreateDate(java.sql.Timestamp verifiedCreateDate) {
		this.verifiedCreateDate = verifiedCreateDate;
	}

	public java.sql.Date getPaymentVerificationDate() {
		return paymentVerificationDate;
	}

	public void setPaymentVerificationDate(java.sql.Date paymentVerificationDate) {
		this.paymentVerificationDate = paymentVerificationDate;
	}

	public BigDecimal getVerifiedGrossPaymentAmount() {
		return verifiedGrossPaymentAmount;
	}

	public void setVerifiedGrossPaymentAmount(BigDecimal verifiedGrossPaymentAmount) {
		this.verifiedGrossPaymentAmount = verifiedGrossPaymentAmount;
	}

	public BigDecimal getVerifiedTotalGrossPaymentAmount() {
		return verifiedTotalGrossPaymentAmount;
	}

	public void setVerifiedTotalGrossPaymentAmount(
			BigDecimal verifiedTotalGrossPaymentAmount) {
		this.verifiedTotalGrossPaymentAmount = verifiedTotalGrossPaymentAmount;
	}

	public java.sql.Date getVerifiedPaymentDateCalc() {
		return verifiedPaymentDateCalc;
	}

	public void setVerifiedPaymentDateCalc(java.sql.Date verifiedPaymentDateCalc) {
		this.verifiedPaymentDateCalc = verifiedPaymentDateCalc;
	}

	public java.sql.Date getVerifiedPaymentDate() {
		return verifiedPaymentDate;
	}

	public void setVerifiedPaymentDate(java.sql.Date verifiedPaymentDate) {
		this.verifiedPaymentDate = verifiedPaymentDate;
	}

	public String getIncludeVerifiedInProjections() {
		return includeVerifiedInProjections;
	}

	public void setIncludeVerifiedInProjections(String includeVerifiedInProjections) {
		this.includeVerifiedInProjections = includeVerifiedInProjections;
	}

	public String getIsReportedActive() {
		return isReportedActive;
	}

	public void setIsReportedActive(String isReportedActive) {
		this.isReportedActive = isReportedActive;
	}

	public String getReportedPaymentFrequencyCode() {
		return reportedPaymentFrequencyCode;
	}

	public void setReportedPaymentFrequencyCode(String reportedPaymentFrequencyCode) {
		this.reportedPaymentFrequencyCode = reportedPaymentFrequencyCode;
	}

	public String getReportedIncomePaymentTypeCode() {
		return reportedIncomePaymentTypeCode;
	}

	public void setReportedIncomePaymentTypeCode(
			String reportedIncomePaymentTypeCode) {
		this.reportedIncomePaymentTypeCode = reportedIncomePaymentTypeCode;
	}

	public String getReportedPaymentIndicatorCode() {
		return reportedPaymentIndicatorCode;
	}

	public void setReportedPaymentIndicatorCode(String reportedPaymentIndicatorCode) {
		this.reportedPaymentIndicatorCode = reportedPaymentIndicatorCode;
	}

	// Returns the wrapper as stored, so it may be null; callers must handle null before unboxing.
	public Boolean getIsReported() {
		return isReported;
	}

	public void setIsReported(Boolean isReported) {
		this.isReported = isReported;
	}

	public java.sql.Date getReportedDate() {
		return reportedDate;
	}

	public void setReportedDate(java.sql.Date reportedDate) {
		this.reportedDate = reportedDate;
	}
	
	public java.sql.Timestamp getReportedCreateDate() {
		return reportedCreateDate;
	}

	// Uses the imported Timestamp type, which is the same java.sql.Timestamp as the field.
	public void setReportedCreateDate(Timestamp reportedCreateDate) {
		this.reportedCreateDate = reportedCreateDate;
	}

	public BigDecimal getReportedGrossPaymentAmount() {
		return reportedGrossPaymentAmount;
	}

	public void setReportedGrossPaymentAmount(BigDecimal reportedGrossPaymentAmount) {
		this.reportedGrossPaymentAmount = reportedGrossPaymentAmount;
	}

	public BigDecimal getReportedTotalGrossPaymentAmount() {
		return reportedTotalGrossPaymentAmount;
	}

	public void setReportedTotalGrossPaymentAmount(
			BigDecimal reportedTotalGrossPaymentAmount) {
		this.reportedTotalGrossPaymentAmount = reportedTotalGrossPaymentAmount;
	}

	public java.sql.Date getReportedPaymentDateCalc() {
		return reportedPaymentDateCalc;
	}

	public void setReportedPaymentDateCalc(java.sql.Date reportedPaymentDateCalc) {
		this.reportedPaymentDateCalc = reportedPaymentDateCalc;
	}

	public java.sql.Date getReportedPaymentDate() {
		return reportedPaymentDate;
	}

	public void setReportedPaymentDate(java.sql.Date reportedPaymentDate) {
		this.reportedPaymentDate = reportedPaymentDate;
	}

	public String getIncludeReportedInProjections() {
		return includeReportedInProjections;
	}

	public void setIncludeReportedInProjections(String includeReportedInProjections) {
		this.includeReportedInProjections = includeReportedInProjections;
	}

	public String getPartialMonth() {
		return partialMonth;
	}

	public void setPartialMonth(String partialMonth) {
		this.partialMonth = partialMonth;
	}

	// Raw year value with no range check. It is not tied to reportingMonth or the dimension dates.
	public Integer getYearDim() {
		return yearDim;
	}

	public void setYearDim(Integer yearDim) {
		this.yearDim = yearDim;
	}

	public Integer getMonthDim() {
		return monthDim;
	}

	public void setMonthDim(Integer monthDim) {
		this.monthDim = monthDim;
	}

	// Stored as given. This class does not compute the end of month from yearDim and monthDim.
	public java.sql.Date getEomDim() {
		return eomDim;
	}

	public void setEomDim(java.sql.Date eomDim) {
		this.eomDim = eomDim;
	}

	public java.sql.Date getFomDim() {
		return fomDim;
	}

	public void setFomDim(java.sql.Date fomDim) {
		this.fomDim = fomDim;
	}

	// Returns the array held by this object, not a copy, so writes to it by a caller change this
	// instance and any copy that shares the reference.
	public byte[] getDetailRowVersionStamp() {
		return detailRowVersionStamp;
	}

	public void setDetailRowVersionStamp(byte[] detailRowVersionStamp) {
		this.detailRowVersionStamp = detailRowVersionStamp;
	}

  // Read by getIncomeKey, which appends it only when it is above zero.
  public Long getRowNumber() {
    return rowNumber;
  }

  // Setting a value above zero changes the income key by adding a fifth segment, and setting null
  // or zero removes it.
  public void setRowNumber(Long rowNumber) {
    this.rowNumber = rowNumber;
  }

  // Serialized through the day-level date serializer in JSON, and written as the first element in
  // XML.
  public java.sql.Date getTestDate(){
    return this.testDate;
  }

  public void setTestDate(java.sql.Date testDate){
    this.testDate = testDate;
  }

  // DateTimeFormatter is immutable, so one static instance serves every call and thread. It is
  // static and XmlTransient, so JAXB does not bind it.
  @XmlTransient
  protected static final DateTimeFormatter yyyyMMFormat = DateTimeFormatter.ofPattern("yyyyMM");

}
