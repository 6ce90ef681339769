/*
 * Runs an ordered Arquillian suite against the deployed income Camel context. After the injected
 * context is confirmed started, three tests build the same Employment request from the embedded
 * JSON record and send it in turn to direct:processRequest, direct:run and a JMS request/reply
 * queue. Each test fills a header map and a JSON body inside an anonymous Processor, with a date
 * range that spans the whole month of a date taken from the record. Each test then fails on any
 * exchange exception and checks the reply with DefaultValidation. The direct routes return a Map
 * body, while the JMS reply is a JSON string that is parsed before its ProcessingErrors entry is
 * checked.
 */
package gov.dalnovo.dhs.orkids.test.scenarios;

import com.fasterxml.jackson.databind.ObjectMapper;

import gov.dalnovo.dhs.orkids.model.ErrorRecord;
import gov.dalnovo.dhs.orkids.test.model.ValidationIncome;
import gov.dalnovo.dhs.orkids.test.validation.DefaultValidation;
import gov.dalnovo.dhs.orkids.test.validation.IncomeValidation;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.naming.NamingException;
import javax.xml.ws.Endpoint;

import org.apache.camel.CamelContext;
import org.apache.camel.Exchange;
import org.apache.camel.ExchangePattern;
import org.apache.camel.Processor;
import org.apache.camel.ProducerTemplate;
import org.apache.camel.ServiceStatus;
import org.hamcrest.Matchers;
import org.hamcrest.core.IsNull;
import org.jboss.arquillian.container.test.api.Deployment;
import org.jboss.arquillian.junit.Arquillian;
import org.jboss.arquillian.junit.InSequence;
import org.jboss.shrinkwrap.api.Archive;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Arquillian tests for the IEME Income service context: sends Employment income requests
 * through the direct and JMS routes and validates the replies.
 */
@RunWith(Arquillian.class)
public class IEMEIncomeImplimentationTest {
	/**
	 * Shared by every test and by the anonymous Processors, which log the outgoing body from
	 * inside the exchange.
	 */
	private static final Logger log = LoggerFactory.getLogger(IEMEIncomeImplimentationTest.class);

	/**
	 * Static, so one generator feeds the AuthorizationKey header of every request in the run.
	 */
	private static final Random RANDOM = new Random();
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss");
	
	private static final DateTimeFormatter yyyyMMddFormat = DateTimeFormatter.ofPattern("yyyyMMdd");
	private static final DateTimeFormatter yyyyMMFormat = DateTimeFormatter.ofPattern("yyyyMMdd");
	private static final DateTimeFormatter yyyy_MM_ddFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	private static final DateTimeFormatter MM_dd_yyyyFormat = DateTimeFormatter.ofPattern("MM-dd-yyyy");
	
	private Properties prop = new Properties();

	/**
	 * The fully qualified test class name, sent as the RequestingSource header on every request.
	 */
	private String requestingSource = this.getClass().getName();
	private String authorizationKey = Integer.toString(UUID.randomUUID().hashCode());
	
	/**
	 * Fixed once per test instance: "OR" followed by the first five characters of a UUID hash's
	 * decimal string. That string can start with '-', and substring(0,5) throws
	 * StringIndexOutOfBoundsException when it has fewer than five characters, which would fail
	 * construction of the test.
	 */
	private String requestingID = new StringBuilder("OR").append(Integer.toString(UUID.randomUUID().hashCode()).substring(0,5)).toString();
	protected Endpoint endpoint;

	/**
	 * Checks reply bodies and processing errors for all three request tests.
	 */
	DefaultValidation defaultValidation = new DefaultValidation();
	IncomeValidation incomeValidation = new IncomeValidation();

	/**
	 * Parses the embedded test record, serializes request payloads and log output, and in the JMS
	 * test parses the JSON reply.
	 */
	ObjectMapper mapper = new ObjectMapper();
	
	private static String deploymentName = "_Sahara-Queue-Error-Test.war";
	/**
	 * Used only in assertion text and in the name check of verifyCamelContext, so it must match
	 * the context name in the JNDI lookup below.
	 */
	private String contextUnderTest = "Sahara-IEME-Income-Service-context";

	/**
	 * The container injects the Camel context by its JNDI name. If the lookup finds nothing the
	 * field stays null, and the first test fails on its assertNotNull.
	 */
	@Resource( lookup = "java:jboss/camel/context/Sahara-IEME-Income-Service-context")
	CamelContext camelctx;

	/**
	 * Hands the WAR name to ARQDeployment.deployment and returns the archive Arquillian deploys
	 * before any test runs.
	 */
	@Deployment
	public static Archive<?> deployment(){		
		return ARQDeployment.deployment("_Sahara-IEME-Income-Service-Test.war");
	}

	/**
	 * Runs first, so later tests can assume the context exists and has left the Starting state.
	 */
	@Test
	@InSequence(1)
	public void verifyCamelContext() throws NamingException, InterruptedException {
		// The first stack frame of a fresh Throwable is the current method, so this yields the
		// test's own name without hard-coding it.
		String methodName = new Throwable().getStackTrace()[0].getMethodName();
		log.info(new StringBuilder().append("----->> Beginning ").append(methodName).append(" <<-----").toString());

		Assert.assertNotNull(new StringBuilder().append("Expected ").append(contextUnderTest).append(" to exist").toString(),camelctx);
		while(camelctx.getStatus() == ServiceStatus.Starting) TimeUnit.SECONDS.sleep(15);
		Assert.assertEquals( ServiceStatus.Started, camelctx.getStatus());
		Assert.assertThat("Context name does not match",camelctx.getName(), Matchers.is(Matchers.equalTo(contextUnderTest)));
		log.info("---->>> Completed Context Verification");
	}

	@InSequence(5)
	public void verifiyProperties() throws Exception{
		// Same startup guard as verifyCamelContext, logging its own method name.
		String methodName = new Throwable().getStackTrace()[0].getMethodName();
		log.info(new StringBuilder().append("----->> Beginning ").append(methodName).append(" <<-----").toString());

		ArrayList<Map<String,Object>> rtnArray = null;
	
		Assert.assertNotNull("Expected Test Context to exist",camelctx);
		
		while(camelctx.getStatus() == ServiceStatus.Starting) TimeUnit.SECONDS.sleep(15);
		Assert.assertEquals( ServiceStatus.Started, camelctx.getStatus());	
					 
		log.info("----->>  verifiyProperties Complete <<-----");
	}
	
	/**
	 * Sequence 100 places this after the context checks. It exercises the direct:processRequest
	 * entry with the month that contains TestDate.
	 */
	@Test
	@InSequence(100)
	public void testProcessRequestEmployment() throws Exception{
		// Final because the anonymous Processor captures it for the JobName header.
		final String methodName = new Throwable().getStackTrace()[0].getMethodName();
		log.info(new StringBuilder().append("----->> Beginning ").append(methodName).append(" <<-----").toString());
		
		String incomeTestType = "Employment";

		// The record's own ReportingMonth is overwritten on the next line with the first day of
		// TestDate's month. The assertNotNull only guards a null result, since a parse failure
		// throws before it.
		ValidationIncome validationIncome = mapper.readValue(testData1, ValidationIncome.class);
		Assert.assertNotNull("ValidationIncome is Null", validationIncome);
		validationIncome.setReportingMonth(Date.valueOf(validationIncome.getTestDate().toLocalDate().withDayOfMonth(1)));
		log.info(new StringBuilder().append("Validation Income: ").append(mapper.writeValueAsString(validationIncome)).toString());

		ProducerTemplate producerTemplate = camelctx.createProducerTemplate();		
		Assert.assertNotNull("Expected producerTemplate to exist",producerTemplate);
		// The resolved Run.Route.ID value is sent as the RequestType header, not used as an
		// endpoint.
		String runRouteID = camelctx.resolvePropertyPlaceholders("{{Run.Route.ID}}");
		log.info(new StringBuilder().append("---->>> Run.Route.ID: ").append(runRouteID).toString());
		// Filled inside the Processor and then installed wholesale as the in-message headers. It
		// lives outside so the anonymous class can reach it as an effectively final local.
		Map<String,Object> headers = new HashMap();

		// ProducerTemplate.request sends InOut and returns the exchange rather than throwing, so
		// route failures must be read from reply.getException().
		Exchange reply = producerTemplate.request("direct:processRequest",  new Processor() {
			public void process(Exchange exchange) throws Exception {

				headers.put("RequestingSource",requestingSource);
				headers.put("AuthorizationKey",Math.abs(RANDOM.nextInt()));
				headers.put("RequestingID", requestingID);
				headers.put("RequestType",runRouteID);
				headers.put("RequestKey","Income");
				headers.put("JobName",methodName);
				// Begin and end bracket the calendar month of TestDate. For example, a test date
				// of the 15th of a 30-day month yields the 1st and the 30th of that month, and a
				// leap-year February ends on the 29th.
				headers.put("RequestBeginDate",Date.valueOf(validationIncome.getTestDate().toLocalDate().withDayOfMonth(1)));
				headers.put("RequestEndDate",Date.valueOf(validationIncome.getTestDate().toLocalDate().with(TemporalAdjusters.lastDayOfMonth())));
				headers.put("IndividualID", validationIncome.getIndividualID());

				// setHeaders replaces any headers the template placed on the message with exactly
				// this map.
				exchange.getIn().setHeaders(headers);
		
				//Body Message
				Map<String,Object> payload = new HashMap();
				// The body repeats the date range and individual in a JSON string, so the route
				// sees them both as headers and as payload.
				payload.put("RequestBeginDate",Date.valueOf(validationIncome.getTestDate().toLocalDate().withDayOfMonth(1)));
				payload.put("RequestEndDate",Date.valueOf(validationIncome.getTestDate().toLocalDate().with(TemporalAdjusters.lastDayOfMonth())));
				payload.put("IndividualID", validationIncome.getIndividualID());
				exchange.getIn().setBody(mapper.writeValueAsString(payload));
				log.info(new StringBuilder().append("Exchange Body: ").append(exchange.getIn().getBody(String.class)).toString());
				// Matches the InOut pattern that request already uses, so the route's final
				// message comes back as the reply.
				exchange.setPattern(ExchangePattern.InOut);
			}});

		// An exchange exception is turned into a test failure: the assertion compares two
		// different literals, so it always fails with "Route Request Failed" after the stack trace
		// is printed.
		if (Objects.nonNull(reply.getException())) {
			log.error(new StringBuilder().append("Request failed: ").append(reply.getException().getMessage()).append(" Cause: ")
					.append("TBD").toString());
			reply.getException().printStackTrace();
			Assert.assertThat("Route Request Failed", "Exception",Matchers.equalTo("No Exception"));
		}

		// The same month bounds computed for the request are passed again so the reply can be
		// checked against them, along with the class name expected for the reply body.
		Assert.assertThat("Failed to Validate Default Reply",defaultValidation.validateReplybody(incomeTestType, Date.valueOf(validationIncome.getTestDate().toLocalDate().withDayOfMonth(1)),
				Date.valueOf(validationIncome.getTestDate().toLocalDate().with(TemporalAdjusters.lastDayOfMonth())), reply, "java.util.HashMap"),Matchers.equalTo(true));

		// The cast is unchecked. A non-Map body surfaces here as ClassCastException.
		Map<String,Object> response = (Map<String,Object>) reply.getMessage().getBody();
		log.info(new StringBuilder().append("Response for ").append(methodName).append(":").append(mapper.writeValueAsString(response)).toString());

		// ProcessingErrors is expected to be a map keyed by income type. If that entry is absent,
		// the chained get throws NullPointerException and the test errors instead of failing the
		// assertion.
		Assert.assertThat("Failed to Validate Processing Errors",defaultValidation.validateNoSeverEligibilityErrors(incomeTestType,(ArrayList<ErrorRecord>) ((Map) response.get("ProcessingErrors")).get(incomeTestType)), Matchers.equalTo(true));
		// Runs only after all assertions pass and changes only the local reply message.
		reply.getMessage().setHeader("RequestStatus", "Complete");
		log.info(new StringBuilder().append("\r\n----->> ").append(methodName).append(" Complete  <<-----").toString());

	}
	
	/**
	 * Same request as testProcessRequestEmployment but sent to direct:run. It also requires
	 * Queue.Route.ID to resolve, since the JMS test that follows depends on it.
	 */
	@Test
	@InSequence(101)
	public void testRunEmployment() throws Exception{
		final String methodName = new Throwable().getStackTrace()[0].getMethodName();
		log.info(new StringBuilder().append("----->> Beginning ").append(methodName).append(" <<-----").toString());
		
		String incomeTestType = "Employment";

		ValidationIncome validationIncome = mapper.readValue(testData1, ValidationIncome.class);
		Assert.assertNotNull("ValidationIncome is Null", validationIncome);
		validationIncome.setReportingMonth(Date.valueOf(validationIncome.getTestDate().toLocalDate().withDayOfMonth(1)));
		log.info(new StringBuilder().append("Validation Income: ").append(mapper.writeValueAsString(validationIncome)).toString());

		ProducerTemplate producerTemplate = camelctx.createProducerTemplate();		
		Assert.assertNotNull("Expected producerTemplate to exist",producerTemplate);
		//Verify that the queue route property resolves
		Assert.assertThat("Queue.Route.ID cannot be null", camelctx.resolvePropertyPlaceholders("{{Queue.Route.ID}}"),Matchers.is(IsNull.notNullValue()));
		String runRouteID = camelctx.resolvePropertyPlaceholders("{{Run.Route.ID}}");
		log.info(new StringBuilder().append("---->>> Run.Route.ID: ").append(runRouteID).toString());
		Map<String,Object> headers = new HashMap();

		// Headers and body match the processRequest test field for field, so any difference in the
		// outcome comes from the route entry point.
		Exchange reply = producerTemplate.request("direct:run",  new Processor() {
			public void process(Exchange exchange) throws Exception {
				headers.put("RequestingSource",requestingSource);
				headers.put("AuthorizationKey",Math.abs(RANDOM.nextInt()));
				headers.put("RequestingID", requestingID);
				headers.put("RequestType",runRouteID);
				headers.put("RequestKey","Income");
				headers.put("JobName",methodName);
				headers.put("RequestBeginDate",Date.valueOf(validationIncome.getTestDate().toLocalDate().withDayOfMonth(1)));
				headers.put("RequestEndDate",Date.valueOf(validationIncome.getTestDate().toLocalDate().with(TemporalAdjusters.lastDayOfMonth())));
				headers.put("IndividualID", validationIncome.getIndividualID());

				exchange.getIn().setHeaders(headers);
		
				Map<String,Object> payload = new HashMap();
				payload.put("RequestBeginDate",Date.valueOf(validationIncome.getTestDate().toLocalDate().withDayOfMonth(1)));
				payload.put("RequestEndDate",Date.valueOf(validationIncome.getTestDate().toLocalDate().with(TemporalAdjusters.lastDayOfMonth())));
				payload.put("IndividualID", validationIncome.getIndividualID());
				exchange.getIn().setBody(mapper.writeValueAsString(payload));
				log.info(new StringBuilder().append("Exchange Body: ").append(exchange.getIn().getBody(String.class)).toString());

				exchange.setPattern(ExchangePattern.InOut);
			}});

		// Same always-failing assertion pattern as the first request test, turning an exchange
		// exception into a failure.
		if (Objects.nonNull(reply.getException())) {
			log.error(new StringBuilder().append("Request failed: ").append(reply.getException().getMessage()).append(" Cause: ")
							.append("TBD").toString());
			reply.getException().printStackTrace();
			Assert.assertThat("Route Request Failed", "Exception",Matchers.equalTo("No Exception"));

		}

		Assert.assertThat("Failed to Validate Default Reply",defaultValidation.validateReplybody(incomeTestType, Date.valueOf(validationIncome.getTestDate().toLocalDate().withDayOfMonth(1)),
				Date.valueOf(validationIncome.getTestDate().toLocalDate().with(TemporalAdjusters.lastDayOfMonth())), reply, "java.util.HashMap"),Matchers.equalTo(true));

		Map<String,Object> response = (Map<String,Object>) reply.getMessage().getBody();
		log.info(new StringBuilder().append("Response for ").append(methodName).append(":").append(mapper.writeValueAsString(response)).toString());

		// Same ProcessingErrors lookup as the first request test; an absent entry throws
		// NullPointerException.
		Assert.assertThat("Failed to Validate Processing Errors",defaultValidation.validateNoSeverEligibilityErrors(incomeTestType,(ArrayList<ErrorRecord>) ((Map) response.get("ProcessingErrors")).get(incomeTestType)), Matchers.equalTo(true));
		
		reply.getMessage().setHeader("RequestStatus", "Complete");

		log.info(new StringBuilder().append("\r\n----->> ").append(methodName).append(" Complete  <<-----").toString());

	}
	
	/**
	 * Sequence 210 runs this last. It drives the route over JMS and dates the request from
	 * EffectiveStartDate instead of TestDate.
	 */
	@Test
	@InSequence(210)
	public void testInvokeEmployment() throws Exception{
		final String methodName = new Throwable().getStackTrace()[0].getMethodName();
		log.info(new StringBuilder().append("----->> Beginning ").append(methodName).append(" <<-----").toString());
		log.info(new StringBuilder().append("----->> Beginning testInvokeCaseStatus  <<-----").toString());
		
		String incomeTestType = "Employment";

		ValidationIncome validationIncome = mapper.readValue(testData1, ValidationIncome.class);
		Assert.assertNotNull("ValidationIncome is Null", validationIncome);
		// ReportingMonth here is the first day of EffectiveStartDate's month, matching the range
		// sent below.
		validationIncome.setReportingMonth(Date.valueOf(validationIncome.getEffectiveStartDate().toLocalDate().withDayOfMonth(1)));
		log.info(new StringBuilder().append("Validation Income: ").append(mapper.writeValueAsString(validationIncome)).toString());

		ProducerTemplate producerTemplate = camelctx.createProducerTemplate();		
		Assert.assertNotNull("Expected producerTemplate to exist",producerTemplate);
		//Verify that the queue route property resolves
		Assert.assertThat("Queue.Route.ID cannot be null", camelctx.resolvePropertyPlaceholders("{{Queue.Route.ID}}"),Matchers.is(IsNull.notNullValue()));
		
		// All placeholders in the string resolve in one call. For example, if Queue.Route.ID
		// resolves to Q, the URI is
		// jms:queue:Q?replyTo=Q.replyTo&requestTimeout=45000&exchangePattern=InOut, which waits up
		// to 45 seconds on the Q.replyTo queue.
		String queueRouteID = "jms:queue:" + camelctx.resolvePropertyPlaceholders("{{Queue.Route.ID}}?replyTo={{Queue.Route.ID}}.replyTo&requestTimeout=45000&exchangePattern=InOut");
		String runRouteID = camelctx.resolvePropertyPlaceholders("{{Run.Route.ID}}");
		log.info(new StringBuilder().append("---->>> Queue.Route.ID: ").append(queueRouteID).toString());
		log.info(new StringBuilder().append("---->>> Run.Route.ID: ").append(runRouteID).toString());
		Map<String,Object> headers = new HashMap();

		Exchange reply = producerTemplate.request(queueRouteID,  new Processor() {
			public void process(Exchange exchange) throws Exception {
				headers.put("RequestingSource",requestingSource);
				headers.put("AuthorizationKey",Math.abs(RANDOM.nextInt()));
				headers.put("RequestingID", requestingID);
				headers.put("RequestType",runRouteID);
				headers.put("RequestKey","Income");
				headers.put("JobName",methodName);
				// Unlike the direct tests, no IndividualID header is set, so the individual
				// travels only in the JSON body.
				headers.put("RequestBeginDate",Date.valueOf(validationIncome.getEffectiveStartDate().toLocalDate().withDayOfMonth(1)));
				headers.put("RequestEndDate",Date.valueOf(validationIncome.getEffectiveStartDate().toLocalDate().with(TemporalAdjusters.lastDayOfMonth())));

				exchange.getIn().setHeaders(headers);
		
				Map<String,Object> payload = new HashMap();
				payload.put("IndividualID", validationIncome.getIndividualID());
				payload.put("RequestBeginDate",Date.valueOf(validationIncome.getEffectiveStartDate().toLocalDate().withDayOfMonth(1)));
				payload.put("RequestEndDate",Date.valueOf(validationIncome.getEffectiveStartDate().toLocalDate().with(TemporalAdjusters.lastDayOfMonth())));
				exchange.getIn().setBody(mapper.writeValueAsString(payload));

				log.info(new StringBuilder().append("Exchange Body: ").append(exchange.getIn().getBody(String.class)).toString());

				exchange.setPattern(ExchangePattern.InOut);
			}});

		if (Objects.nonNull(reply.getException())) {
			log.error(new StringBuilder().append("Request failed: ").append(reply.getException().getMessage()).append(" Cause: ")
							.append("TBD").toString());
			reply.getException().printStackTrace();
			Assert.assertThat("Route Request Failed", "Exception",Matchers.equalTo("No Exception"));
		}

		// Over JMS the reply must declare JSON encoding in its BodyEncoding header before the body
		// is parsed as JSON.
		Assert.assertThat("Exchange Body Encoding != JSON", reply.getMessage().getHeader("BodyEncoding"),Matchers.equalTo("JSON"));

		// Logs the runtime type the date header has after the JMS round trip. A missing header
		// throws NullPointerException here.
		log.info(new StringBuilder().append("test3 ").append(reply.getMessage().getHeader("RequestBeginDate").getClass().getName()).toString());


		// The body arrives as a JSON string. Jackson parses an object into a Map, so the cast
		// holds only when the reply is a JSON object.
		Map<String,Object> response = (Map<String,Object>) mapper.readValue((String) reply.getMessage().getBody(),  Object.class);

		log.info(new StringBuilder().append("Response for ").append(methodName).append(":").append(mapper.writeValueAsString(response)).toString());

		// After Jackson parsing, the list elements are whatever Jackson built, not ErrorRecord
		// instances, since the cast to ArrayList<ErrorRecord> is unchecked. An absent
		// ProcessingErrors entry throws NullPointerException.
		Assert.assertThat("Failed to Validate Processing Errors",defaultValidation.validateNoSeverEligibilityErrors(incomeTestType,(ArrayList<ErrorRecord>) ((Map) response.get("ProcessingErrors")).get(incomeTestType)), Matchers.equalTo(true));
		
		reply.getMessage().setHeader("RequestStatus", "Complete");

		log.info(new StringBuilder().append("\r\n----->> ").append(methodName).append(" Complete  <<-----").toString());

	}
	/*************************************************
	 * Test Data
	 *************************************************/
		String testData1 = "{\r\n\t\t\t\"TestDate\": \"2021-09-03\",\r\n\t\t\t\"IncomeIdentifier\": 2523474,\r\n\t\t\t\"ReportingMonth\": "
			+ "\"20210901\",\r\n\t\t\t\"EffectiveStartDate\": \"2021-09-03\",\r\n\t\t\t\"EffectiveEndDate\": \"2022-04-25\",\r\n\t\t\t\"IndividualID\": 800788361,\r\n\t\t\t"
			+ "\"SourceQuery\": \"Employment\",\r\n\t\t\t\"IncomeStartDate\": \"2020-11-01\",\r\n\t\t\t\"IncomeEndDate\": \"2022-04-25\",\r\n\t\t\t\"isTerminated\": \"Y\",\r\n\t\t\t"
			+ "\"IncomeCategoryCode\": \"WG\",\r\n\t\t\t\"IncomeCategoryDescription\": \"Wages\",\r\n\t\t\t\"IncomeTypeCode\": \"WGS\",\r\n\t\t\t"
			+ "\"IncomeTypeDescription\": \"Wages\",\r\n\t\t\t\"EarnedIncomeType\": \"WGS\",\r\n\t\t\t\"IncomeSourceName\": \"family herb shop\",\r\n\t\t\t"
			+ "\"PaymentFrequencyCode\": \"SM\",\r\n\t\t\t\"FinalPaymentDate\": \"2022-05-05\",\r\n\t\t\t\"FinalAmount\": 1248.77,\r\n\t\t\t"
			+ "\"IncomeDetailID\": 2523474,\r\n\t\t\t\"IncomeDetailUpdateDate\": \"2022-05-25T17:39:32\",\r\n\t\t\t\"PaymentAssociationEntrySource\": \"DC\",\r\n\t\t\t"
			+ "\"PaymentAssociationEntrySourceDescription\": \"Data Collection\",\r\n\t\t\t\"PaymentAssociationID\": 1871687,\r\n\t\t\t\"PaymentAssociationUpdateDate\": \"2021-11-08T09:33:14\",\r\n\t\t\t"
			+ "\"isActual\": false,\r\n\t\t\t\"isActualActive\": \"*\",\r\n\t\t\t\"ActualPaymentDateCalc\": \"2021-11-05\",\r\n\t\t\t\"isVerifiedActive\": \"*\",\r\n\t\t\t"
			+ "\"VerifiedPaymentFrequencyCode\": \"SM\",\r\n\t\t\t\"isVerified\": true,\r\n\t\t\t\"VerifiedCreateDate\": \"2021-11-08T09:33:14\",\r\n\t\t\t"
			+ "\"VerifiedGrossPaymentAmount\": 717.47,\r\n\t\t\t\"VerifiedTotalGrossPaymentAmount\": 0.0,\r\n\t\t\t\"VerifiedPaymentDateCalc\": \"2021-11-05\",\r\n\t\t\t"
			+ "\"VerifiedPaymentDate\": \"2021-11-05\",\r\n\t\t\t\"IncludeVerifiedInProjections\": \"Y\",\r\n\t\t\t\"isReportedActive\": \"*\",\r\n\t\t\t"
			+ "\"ReportedPaymentFrequencyCode\": \"SM\",\r\n\t\t\t\"isReported\": true,\r\n\t\t\t\"ReportedCreateDate\": \"2021-11-08T09:33:14\",\r\n\t\t\t"
			+ "\"ReportedGrossPaymentAmount\": 709.5,\r\n\t\t\t\"ReportedTotalGrossPaymentAmount\": 0.0,\r\n\t\t\t\"ReportedPaymentDateCalc\": \"2022-05-05\"\r\n\t\t}";
}
