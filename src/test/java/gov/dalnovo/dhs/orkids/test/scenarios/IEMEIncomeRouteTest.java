/*
 * Runs the deployed income routes end to end against the income database for individual 800788361
 * and a September 2021 window. Each test sends a JSON request, picks the source with the
 * RequestKey header and reads the reply: direct:run returns one source's IndividualIncomes and
 * ProcessingErrors, or for the Income key an AggregateIncomes map over four sources, while
 * direct:processRequest serves the rejection and failure cases. Later tests reuse these replies to
 * drive the validation helpers and the result set mapper.
 */
package gov.dalnovo.dhs.orkids.test.scenarios;

import com.fasterxml.jackson.databind.ObjectMapper;

import gov.dalnovo.dhs.orkids.model.ErrorRecord;
import gov.dalnovo.dhs.orkids.model.Income;
import gov.dalnovo.dhs.orkids.test.model.ValidationIncome;
import gov.dalnovo.dhs.orkids.test.objectmapper.ValidationIncomeResultSetMapper;
import gov.dalnovo.dhs.orkids.test.validation.DefaultValidation;
import gov.dalnovo.dhs.orkids.test.validation.IncomeValidation;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.apache.camel.CamelContext;
import org.apache.camel.Exchange;
import org.apache.camel.component.direct.DirectComponent;
import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.shrinkwrap.api.Archive;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.instanceOf;

/**
 * The income routes against the income database, through the deployed context.
 */
@RunWith(Arquillian.class)
public class IEMEIncomeRouteTest {

	/**
	 * The lookup name ends in the context's own name, so renaming that Camel context breaks this
	 * injection.
	 */
	@Resource(lookup = "java:jboss/camel/context/Sahara-IEME-Income-Service-context")
	CamelContext camelctx;

	ObjectMapper mapper = new ObjectMapper();

	@Deployment
	public static Archive<?> deployment() {
		return ARQDeployment.deployment("_Sahara-IEME-Income-Route-Test.war");
	}

	/**
	 * Every request uses the same 2021-09-01 to 2021-09-30 range; only the endpoint, the
	 * RequestKey header and the individual vary, and a null ID goes into the payload as is.
	 */
	private Exchange request(String endpoint, String requestKey, Integer individualID) throws Exception {
		Map<String, Object> payload = new HashMap<String, Object>();
		payload.put("IndividualID", individualID);
		payload.put("RequestBeginDate", Date.valueOf("2021-09-01"));
		payload.put("RequestEndDate", Date.valueOf("2021-09-30"));
		String body = mapper.writeValueAsString(payload);
		return camelctx.createProducerTemplate().request(endpoint, exchange -> {
			exchange.getIn().setHeader("RequestKey", requestKey);
			exchange.getIn().setBody(body);
		});
	}

	/**
	 * Each call sends a new Employment request through the route.
	 */
	private Map<String, Income> employmentIncomes() throws Exception {
		return (Map<String, Income>) request("direct:run", "Employment", 800788361).getMessage().getBody(Map.class).get("IndividualIncomes");
	}

	@Test
	public void sourceWithDataReturnsItsIncomesByKey() throws Exception {
		Map<String, Income> incomes = employmentIncomes();
		// Keys join individual ID, reporting month as yyyyMM, source and income identifier; the
		// two rows of income 2523474 are told apart by the :2 suffix.
		Assert.assertThat(incomes.keySet(), containsInAnyOrder("800788361:202109:Employment:2523474", "800788361:202109:Employment:2523474:2"));
		Income income = incomes.get("800788361:202109:Employment:2523474:2");
		Assert.assertThat(income.getReportingMonth(), equalTo(Date.valueOf("2021-09-01")));
		Assert.assertThat(income.getEffectiveStartDate(), equalTo(Date.valueOf("2021-09-03")));
		// BigDecimal equality counts scale, so the returned amount must be exactly 717.47 with two
		// decimals.
		Assert.assertThat(income.getVerifiedGrossPaymentAmount(), equalTo(new BigDecimal("717.47")));
		Assert.assertThat(income.getIsVerified(), equalTo(true));
		Assert.assertThat(income.getPaymentFrequencyCode(), equalTo("SM"));
	}

	@Test
	public void sourceWithoutDataReportsAnInfoError() throws Exception {
		Map<String, Object> body = request("direct:run", "Unearned", 800788361).getMessage().getBody(Map.class);
		// A source with no rows still returns an empty income map, and the absence is reported as
		// one INFO record.
		Assert.assertThat(((Map) body.get("IndividualIncomes")).size(), equalTo(0));
		ArrayList<ErrorRecord> errors = (ArrayList<ErrorRecord>) body.get("ProcessingErrors");
		Assert.assertThat(errors.size(), equalTo(1));
		ErrorRecord error = errors.get(0);
		Assert.assertThat(Arrays.asList(error.getErrorLevel(), error.getErrorNumber(), error.getErrorSeverity(), error.getErrorState(), error.getAlertStatus()),
				equalTo(Arrays.<Object>asList("INFO", 57346, 5, 1, "N/A")));
		// The message writes the request dates as MM-dd-yyyy, so 2021-09-01 becomes 09-01-2021.
		Assert.assertThat(error.getErrorMessage(), equalTo("No Unearned Income Data found for Individual ID: 800788361 between 09-01-2021 and 09-30-2021"));
		Assert.assertThat(Arrays.asList(error.getAgencyCode(), error.getAgencySystem(), error.getAgencySystemCode(), error.getEligibilityMemberID()),
				equalTo(Arrays.<Object>asList("SSP", "Pioneer", "IEME", 800788361)));
	}

	@Test
	public void incomeRequestMergesTheFourSources() throws Exception {
		Exchange reply = request("direct:run", "Income", 800788361);
		// Success is expected even though three sources each report one error.
		Assert.assertThat(reply.getMessage().getHeader("RequestStatus"), equalTo("Success"));
		Map<String, Map<String, Object>> incomes = (Map<String, Map<String, Object>>) reply.getMessage().getBody(Map.class).get("AggregateIncomes");
		Assert.assertThat(incomes.keySet(), containsInAnyOrder("Employment", "Unearned", "Specific", "SelfEmployment"));
		Assert.assertThat(incomes.get("Employment").size(), equalTo(2));
		Assert.assertThat(incomes.get("Specific").size(), equalTo(0));
		Map<String, ArrayList<ErrorRecord>> errors = (Map<String, ArrayList<ErrorRecord>>) reply.getMessage().getBody(Map.class).get("ProcessingErrors");
		// Counts follow the order of the sources named here; only Employment, which has data, has
		// no error.
		Assert.assertThat(Arrays.asList(errors.get("Employment").size(), errors.get("Unearned").size(), errors.get("Specific").size(), errors.get("SelfEmployment").size()),
				equalTo(Arrays.asList(0, 1, 1, 1)));
	}

	@Test
	public void unknownRequestKeyFails() throws Exception {
		// Through direct:run an unserved key comes back as a Failed status header.
		Assert.assertThat(request("direct:run", "Pension", 800788361).getMessage().getHeader("RequestStatus"), equalTo("Failed"));
	}

	@Test
	public void requestWithoutIndividualIDIsRejected() throws Exception {
		Exchange reply = request("direct:processRequest", "Employment", null);
		// Here the missing ID surfaces as the exchange's exception, with the field name as its
		// message, not as a status header.
		Assert.assertThat(reply.getException(), instanceOf(IllegalArgumentException.class));
		Assert.assertThat(reply.getException().getMessage(), equalTo("IndividualID"));
	}

	/**
	 * The non-blocking setting is made on the context's shared direct component and is not reset,
	 * so it stays in force for any test that runs after this one.
	 */
	@Test
	public void aFailedIncomeRouteFailsTheRequest() throws Exception {
		camelctx.getComponent("direct", DirectComponent.class).setBlock(false); // fail at once where no route serves the key
		Assert.assertThat(request("direct:processRequest", "Pension", 800788361).getMessage().getHeader("RequestStatus"), equalTo("Failed"));
	}

	@Test
	public void validateSingleIncomeComparesExpectedWithReturnedIncome() throws Exception {
		// The expected income comes from another test class's testData1, with the reporting month
		// set separately here.
		ValidationIncome validationIncome = mapper.readValue(new IEMEIncomeImplimentationTest().testData1, ValidationIncome.class);
		validationIncome.setReportingMonth(Date.valueOf("2021-09-01"));
		IncomeValidation incomeValidation = new IncomeValidation();
		Assert.assertThat(incomeValidation.validateSingleIncome("Employment", validationIncome, employmentIncomes()), equalTo(true));
		Map<String, Income> incomes = employmentIncomes();
		// The payment date is changed on both sides alike, so the comparison must still match.
		incomes.get("800788361:202109:Employment:2523474:2").setVerifiedPaymentDate(Date.valueOf("2021-11-12"));
		validationIncome.setVerifiedPaymentDate(Date.valueOf("2021-11-12"));
		Assert.assertThat(incomeValidation.validateSingleIncome("Employment", validationIncome, incomes), equalTo(true));
		validationIncome.setIncomeSourceName("corner bakery");
		Assert.assertThat(incomeValidation.validateSingleIncome("Employment", validationIncome, employmentIncomes()), equalTo(false));
	}

	@Test
	public void validateNoSeverEligibilityErrorsRejectsAnErrorAboveInfo() throws Exception {
		// A single-source request returns its errors as a list, unlike the per-source map of the
		// Income request.
		ArrayList<ErrorRecord> errors = (ArrayList<ErrorRecord>) request("direct:run", "Specific", 800788361).getMessage().getBody(Map.class).get("ProcessingErrors");
		DefaultValidation defaultValidation = new DefaultValidation();
		Assert.assertThat(defaultValidation.validateNoSeverEligibilityErrors("Specific", errors), equalTo(true));
		errors.get(0).setErrorLevel("ERROR");
		Assert.assertThat(defaultValidation.validateNoSeverEligibilityErrors("Specific", errors), equalTo(false));
	}

	@Test
	public void resultSetMapperReadsAnIncomeRow() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(camelctx.getRegistry().lookupByNameAndType("iemeDataSource", DataSource.class));
		// queryForObject needs exactly one row, so income 2523474 on 2021-09-03 must be unique in
		// the table.
		ValidationIncome income = jdbc.queryForObject("select * from Income where IncomeIdentifier = 2523474 and EffectiveStartDate = '2021-09-03'",
				new ValidationIncomeResultSetMapper());
		Assert.assertThat(income.getIndividualID(), equalTo(800788361));
		Assert.assertThat(income.getEffectiveStartDate(), equalTo(Date.valueOf("2021-09-03")));
		Assert.assertThat(income.getIncomeSourceName(), equalTo("family herb shop"));
		Assert.assertThat(income.getReportedGrossPaymentAmount(), equalTo(new BigDecimal("709.50")));
		Assert.assertThat(income.getIsReported(), equalTo(true));
	}
}
