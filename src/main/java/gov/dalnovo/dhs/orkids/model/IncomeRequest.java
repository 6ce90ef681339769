/*
 * Holds the parameters of one income query: individual, eligibility member, case number, a begin
 * and end date, the requester and an authorization key. It is mapped to JSON by Jackson and to XML
 * by JAXB. The two dates go to JSON through a custom serializer, and every element is optional.
 */
package gov.dalnovo.dhs.orkids.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import gov.dalnovo.dhs.orkids.serializer.Jsonyyyy_MM_ddDateSerializer;

import java.io.Serializable;
import java.sql.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB writes the elements in this propOrder rather than in field declaration
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"individualID", "eligibilityMemberID", "caseNumber", "requestBeginDate", "requestEndDate", "requestingID", "authorizationKey"})
public class IncomeRequest implements Serializable {
	
	// A fixed serialVersionUID keeps Java-serialized instances compatible as long as the fields
	// stay compatible.
	private static final long serialVersionUID = 6779903715960794764L;
	
	@JsonProperty("IndividualID")
	@XmlElement(name = "IndividualID" , required = false)
	private Integer individualID;

	// The eligibility member ID and the authorization key are typed as Object. Their runtime type
	// is whatever the setter or the deserializer provides.
	@JsonProperty("EligibilityMemberID")
	@XmlElement(name = "EligibilityMemberID", required = false)
	private Object eligibilityMemberID;

	@JsonProperty("CaseNumber")
	@XmlElement(name = "CaseNumber", required = false)
	private Integer caseNumber;

	// JSON output of both java.sql.Date fields goes through Jsonyyyy_MM_ddDateSerializer, not
	// through Jackson's default date handling.
	@JsonProperty("RequestBeginDate")
	@XmlElement(name = "RequestBeginDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private Date requestBeginDate;

	@JsonProperty("RequestEndDate")
	@XmlElement(name = "RequestEndDate", required = false)
	@JsonSerialize(using = Jsonyyyy_MM_ddDateSerializer.class)
	private Date requestEndDate;

	@JsonProperty("RequestingID")
	@XmlElement(name = "RequestingID", required = false)
	private String requestingID;	

	@JsonProperty("AuthorizationKey")
	@XmlElement(name = "AuthorizationKey", required = false)
	private Object authorizationKey;
	
	@Override
	public String toString() {
		return "IncomeRequest [individualID=" + individualID + ", caseNumber=" + caseNumber + ", requestBeginDate=" + requestBeginDate
				+ ", requestEndDate=" + requestEndDate + ", requestingID=" + requestingID + 
				", authorizationID=" + authorizationKey + "]";
	}

	// The getters here return fields as stored, null included, with no defaults as in ErrorRecord.
	public Integer getIndividualID() {
		return individualID;
	}

	public void setIndividualID(Integer individualID) {
		this.individualID = individualID;
	}

	public Integer getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(Integer caseNumber) {
		this.caseNumber = caseNumber;
	}

	public Date getRequestBeginDate() {
		return requestBeginDate;
	}

	public void setRequestBeginDate(Date requestBeginDate) {
		this.requestBeginDate = requestBeginDate;
	}

	public Date getRequestEndDate() {
		return requestEndDate;
	}

	public void setRequestEndDate(Date requestEndDate) {
		this.requestEndDate = requestEndDate;
	}

	public String getRequestingID() {
		return requestingID;
	}

	public void setRequestingID(String requestingID) {
		this.requestingID = requestingID;
	}

	public Object getAuthorizationKey() {
		return authorizationKey;
	}

	public void setAuthorizationKey(Object authorizationKey) {
		this.authorizationKey = authorizationKey;
	}

	public Object getEligibilityMemberID() {
		return eligibilityMemberID;
	}

	public void setEligibilityMemberID(Object eligibilityMemberID) {
		this.eligibilityMemberID = eligibilityMemberID;
	}

}
