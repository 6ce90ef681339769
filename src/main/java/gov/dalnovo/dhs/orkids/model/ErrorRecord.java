/*
 * Carries the details of one processing error, such as level, number, message, severity, member,
 * agency and case, so that it can be written to or read from JSON through Jackson and XML through
 * JAXB under the same capitalised element names. Both mappings are declared on the fields, and the
 * getters put defaults in place of some null values. AggregateIncomes gathers lists of these
 * records from each income response's ProcessingErrors entry and files them by the
 * IncomeRequestQuery header.
 */
package gov.dalnovo.dhs.orkids.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly because of FIELD access, so the getter defaults do not
 * apply to XML. The propOrder puts alertStatus before errorState, which is not the order the
 * fields are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "errorLevel", "errorNumber", "errorMessage", "errorSeverity", "alertStatus", "errorState", "errorSystemIdentificationNumber", "eligibilityMemberID", "agencyCode", "agencySystem",
		"agencySystemCode", "eligibilityCase" })
public class ErrorRecord implements Serializable {

	@JsonProperty("ErrorLevel")
	@XmlElement(name = "ErrorLevel", required = false)
	private String errorLevel;

	@JsonProperty("ErrorNumber")
	@XmlElement(name = "ErrorNumber", required = false)
	private Integer errorNumber;

	@JsonProperty("ErrorMessage")
	@XmlElement(name = "ErrorMessage", required = false)
	private String errorMessage;

	@JsonProperty("ErrorSeverity")
	@XmlElement(name = "ErrorSeverity", required = false)
	private Integer errorSeverity;

	@JsonProperty("ErrorState")
	@XmlElement(name = "ErrorState", required = false)
	private Integer errorState;

	@JsonProperty("AlertStatus")
	@XmlElement(name = "AlertStatus", required = false)
	private String alertStatus;

	@JsonProperty("ErrorSystemIdentificationNumber")
	@XmlElement(name = "ErrorSystemIdentificationNumber", required = false)
	private String errorSystemIdentificationNumber;

	// MemberID is the only element marked required. It is typed as Object, so it holds whatever
	// the caller or deserializer supplies, for example a Long from the long setter.
	@JsonProperty("MemberID")
	@XmlElement(name = "MemberID", required = true)
	private Object eligibilityMemberID;

	@JsonProperty("AgencyCode")
	@XmlElement(name = "AgencyCode", required = false)
	private String agencyCode;

	@JsonProperty("AgencySystem")
	@XmlElement(name = "AgencySystem", required = false)
	private String agencySystem;

	@JsonProperty("AgencySystemCode")
	@XmlElement(name = "AgencySystemCode", required = false)
	private String agencySystemCode;

	// Typed as Object, although the full constructor only accepts a String for it.
	@JsonProperty("EligibilityCase")
	@XmlElement(name = "EligibilityCase", required = false)
	private Object eligibilityCase;

	public ErrorRecord() {
	}

	// The arguments are positional and take errorState before alertStatus. That differs from the
	// XML propOrder, so check the order when adding or moving parameters.
	public ErrorRecord(String errorLevel, Integer errorNumber, String errorMessage, Integer errorSeverity, Integer errorState, String alertStatus, String errorSystemIdentificationNumber, Object eligibilityMemberID, String agencyCode,
			String agencySystem, String agencySystemCode,
			String eligibilityCase) {
		super();
		this.errorLevel = errorLevel;
		this.errorNumber = errorNumber;
		this.errorMessage = errorMessage;
		this.errorSeverity = errorSeverity;
		this.errorState = errorState;
		this.alertStatus = alertStatus;
		this.errorSystemIdentificationNumber = errorSystemIdentificationNumber;
		this.eligibilityMemberID = eligibilityMemberID;
		this.agencyCode = agencyCode;
		this.agencySystem = agencySystem;
		this.agencySystemCode = agencySystemCode;
		this.eligibilityCase = eligibilityCase;
	}

	@Override
	public String toString() {
		return "ErrorMessageRecord [errorLevel=" + errorLevel + ", errorNumber=" + errorNumber + ", errorMessage=" + errorMessage + ", errorSeverity=" + errorSeverity + ", errorState=" + errorState + ", alertStatus="
				+ alertStatus + ", errorSystemIdentificationNumber=" + errorSystemIdentificationNumber + ", eligibilityMemberID=" + eligibilityMemberID + ", agencySystem=" + agencySystem + ", agencySystemCode=" + agencySystemCode
				+ ", eligibilityCase=" + eligibilityCase + "]";
	}

	// A null level reads as an empty string. getErrorNumber and getErrorSeverity read null as 0,
	// and getErrorSystemIdentificationNumber reads null as an empty string, so callers of these
	// getters never see null.
	public String getErrorLevel() {
		return Objects.isNull(errorLevel) ? "" : errorLevel;
	}

	public void setErrorLevel(String errorLevel) {
		this.errorLevel = errorLevel;
	}
	
	public Integer getErrorNumber() {
		return Objects.isNull(errorNumber) ? 0 : errorNumber;
	}

	public void setErrorNumber(Integer errorNumber) {
		this.errorNumber = errorNumber;
	}
	
	// A null message is reported as "Unknown Error" instead of null.
	public String getErrorMessage() {
		return Objects.isNull(errorMessage) ? "Unknown Error" : errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	public Integer getErrorSeverity() {
		return Objects.isNull(errorSeverity) ? 0 : errorSeverity;
	}

	public void setErrorSeverity(Integer errorSeverity) {
		this.errorSeverity = errorSeverity;
	}
	
	// Unlike the numeric getters above, this returns null unchanged when no state was set.
	// getAlertStatus does the same for its field.
	public Integer getErrorState() {
		return errorState;
	}

	public void setErrorState(Integer errorState) {
		this.errorState = errorState;
	}
	
	public String getAlertStatus() {
		return this.alertStatus;
	}
	
	public void setAlertStatus(String alertStatus) {
		this.alertStatus = alertStatus;
	}
	
	public String getErrorSystemIdentificationNumber() {
		return Objects.isNull(errorSystemIdentificationNumber) ? "" : errorSystemIdentificationNumber;
	}

	public void setErrorSystemIdentificationNumber(String errorSystemIdentificationNumber) {
		this.errorSystemIdentificationNumber = errorSystemIdentificationNumber;
	}

	public Object getEligibilityMemberID() {
		return eligibilityMemberID;
	}

	// Java prefers primitive widening over boxing, so setEligibilityMemberID(5) with an int comes
	// here rather than to the Object overload. The getter then returns a Long holding 5.
	public void setEligibilityMemberID(long eligibilityMemberID) {
		this.eligibilityMemberID = eligibilityMemberID;
	}
	
	public void setEligibilityMemberID(Object eligibilityMemberID) {
		this.eligibilityMemberID = eligibilityMemberID;
	}

	public String getAgencyCode() {
		return agencyCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	public String getAgencySystem() {
		return agencySystem;
	}

	public void setAgencySystem(String agencySystem) {
		this.agencySystem = agencySystem;
	}

	public String getAgencySystemCode() {
		return agencySystemCode;
	}

	public void setAgencySystemCode(String agencySystemCode) {
		this.agencySystemCode = agencySystemCode;
	}

	public Object getEligibilityCase() {
		return eligibilityCase;
	}

	public void setEligibilityCase(Object eligibilityCase) {
		this.eligibilityCase = eligibilityCase;
	}

}
