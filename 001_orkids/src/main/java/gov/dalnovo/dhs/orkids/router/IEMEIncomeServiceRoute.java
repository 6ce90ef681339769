package gov.dalnovo.dhs.orkids.router;

import com.fasterxml.jackson.databind.ObjectMapper;

import gov.dalnovo.dhs.orkids.aggregator.AggregateIncomes;
import gov.dalnovo.dhs.orkids.model.IncomeRequest;

import java.util.Map;
import java.util.Objects;

import org.apache.camel.Exchange;
import org.apache.camel.LoggingLevel;
import org.apache.camel.Processor;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.model.dataformat.JsonLibrary;

public class IEMEIncomeServiceRoute extends RouteBuilder {

	@Override
	public void configure() throws Exception {

		// Default route for JMS calls from an external system
		from("jms:queue:{{Queue.Route.ID}}?exchangePattern=InOut"
				+ "&replyToConcurrentConsumers={{jms.replyTo.concurrent.consumers:1}}"
				+ "&concurrentConsumers={{jms.concurrent.consumers:1}}")
						.routeId(this.getClass().getSimpleName() + ".{{Queue.Route.ID}}")
						.description("Default Queue processing for a route. route queue id is determined by \r\n "
								+ " the Queue.Route.ID in the application.properties. \r\n "
								+ " the Queue Exchange pattern by default is InOut  but can be \r\n "
								+ " overridden by the Queue.Exchange.Pattern in the application.properties \r\n\r\n "
								+ " The route first gets the service information based on the the Service.ID \r\n next"
								+ " it gets a new job ID for each run. \r\n The main section of this route does dynamic switching "
								+ " It currently only accepts run as a RequestType if the request type is run it will dynamically go to the "
								+ " route designated by the Run.Route.ID in the application.properties \r\n  by defualt this will go to test."
								+ " \r\n If the RequestType does not match a given value it will return an error \r\n At the completion of the route the job request will be completed with either "
								+ "\r\n Complete or in the case of a route failure Complete with Errors")
						.toD("direct:run").process(new Processor() {
							public void process(Exchange exchange) throws Exception {
								// Convert the body to JSON String depending on the in payload type
								if (Objects.nonNull(exchange.getIn().getBody())) {
									exchange.getMessage().setHeader("BodyType",
											exchange.getIn().getBody().getClass().getName());
									exchange.getMessage().setHeader("BodyEncoding", "JSON");

									ObjectMapper mapper = new ObjectMapper();
									String payloadJson = mapper.writeValueAsString(exchange.getIn().getBody());
									log.debug("JSON Payload" + payloadJson);
									exchange.getMessage().setBody(payloadJson);

								} else {
									exchange.getMessage().setBody("");
								}

							}
						}).log(LoggingLevel.DEBUG, "Request Complete: \r\n Header:  ${headers} \r\n Body:  ${body} ");

		from("direct:run").routeId(this.getClass().getSimpleName() + ".direct:Run")
				.log(LoggingLevel.INFO, "*--*--**--*--**--*--**--*--**--*--**--*--**--*--*")
				.log(LoggingLevel.INFO, "* Beginning ${routeId} Processing").choice().when()
				.simple("${header.RequestKey} in 'Income,Employment,Unearned,Specific,SelfEmployment' ").to("direct:processRequest").endChoice()
				.otherwise().setHeader("RequestStatus", constant("Failed")).endChoice().end()
				.log(LoggingLevel.INFO, "*  ${routeId} Processing Complete")
				.log(LoggingLevel.INFO, "*--*--**--*--**--*--**--*--**--*--**--*--**--*--*");

		from("direct:processRequest").routeId(this.getClass().getSimpleName() + "_direct:processRequest")
				.log(LoggingLevel.INFO, "*--*--**--*--**--*--**--*--**--*--**--*--**--*--*")
				.log(LoggingLevel.INFO, "* Beginning ${routeId} Processing")
				.unmarshal().json(JsonLibrary.Jackson, IncomeRequest.class).setHeader("IndividualID").simple("${body.getIndividualID()}")
				.setHeader("AgencyCode", constant("SSP"))
				.setHeader("AgencySystem", constant("Pioneer"))
				.setHeader("AgencySystemCode", constant("IEME"))
				.choice().when().simple("${body.getIndividualID()} != null").setHeader("IndividualID").simple("${body.getIndividualID()}").endChoice().otherwise().throwException(new IllegalArgumentException("IndividualID")).endChoice().end()
				
				.choice().when().simple("${body.getRequestBeginDate()} != null").setHeader("RequestBeginDate").simple("${body.getRequestBeginDate()}").endChoice().otherwise().throwException(new IllegalArgumentException("RequestBeginDate")).endChoice().end()
				
				.choice().when().simple("${body.getRequestEndDate()} != null").setHeader("RequestEndDate").simple("${body.getRequestEndDate()}").endChoice().otherwise().throwException(new IllegalArgumentException("RequestEndDate")).endChoice().end()
				
				.process(new Processor() {
					public void process(Exchange exchange) throws Exception {
						log.info("test1 " + exchange.getIn().getHeader("RequestBeginDate").getClass().getName());
						log.info("test1 ");
					}
				})
				.doTry().choice().when().simple("${header.RequestKey} == 'Income'").
				log(LoggingLevel.INFO, "*  ${body}} Redbull").multicast(new AggregateIncomes()).parallelProcessing().streaming().to("direct:Employment", "direct:Unearned", "direct:Specific", "direct:SelfEmployment").end()
				.process(new Processor() {
					public void process(Exchange exchange) throws Exception {
						log.info("Post Run Test Point " + exchange.getIn().getHeader("JobName") + ": "
								+ (new ObjectMapper()).writeValueAsString(exchange.getIn().getBody()));
						log.info("break Point");
					}
				}).endChoice().otherwise().toD("direct:${header.RequestKey}").endChoice().
				end().endDoTry().doCatch(Exception.class).process(new Processor() {
					public void process(Exchange exchange) throws Exception {
						Exception cause = exchange.getProperty(Exchange.EXCEPTION_CAUGHT, Exception.class);
						log.error(cause.getMessage());
						cause.printStackTrace();
					}
				})

				.end()
				
				.log(LoggingLevel.INFO, "*  ${routeId} Processing Complete")
				.log(LoggingLevel.INFO, "*--*--**--*--**--*--**--*--**--*--**--*--**--*--*");

		// Stub routes returning canned income data for each income type
		from("direct:Employment").routeId(this.getClass().getSimpleName() + ".direct:getEmployment")
				.setHeader("IncomeRequestQuery", constant("Employment"))
				.setHeader("IncomeQuery").simple("get${header.IncomeRequestQuery}IncomeByMonth.sql")
				.process(new Processor() {
					public void process(Exchange exchange) throws Exception {
						log.info("*");
						Map<String, Object> response = (Map<String, Object>) new ObjectMapper().readValue(employmentIncome, Object.class);
						exchange.getMessage().setBody(response);
						exchange.getMessage().setHeader("BodyType", "java.util.HashMap");
						exchange.getMessage().removeHeader("BodyEncoding");
						exchange.getMessage().setHeader("CamelSqlRowCount", 2);
						log.info("*");
					}
				});
		from("direct:Unearned").routeId(this.getClass().getSimpleName() + ".direct:getUnearned")				
				.setHeader("IncomeRequestQuery", constant("Unearned"))
				.setHeader("IncomeQuery").simple("get${header.IncomeRequestQuery}IncomeByMonth.sql")
				.process(new Processor() {
					public void process(Exchange exchange) throws Exception {
						log.info("*: " + new ObjectMapper().writeValueAsString(exchange.getIn().getBody()));
						Map<String, Object> response = (Map<String, Object>) new ObjectMapper().readValue(defaultIncome.replace("incomeType", "Unearned"), Object.class);
						exchange.getMessage().setBody(response);
						exchange.getMessage().setHeader("BodyType", "java.util.HashMap");
						exchange.getMessage().removeHeader("BodyEncoding");
						exchange.getMessage().setHeader("CamelSqlRowCount", 2);
						log.info("*");
					}
		});
		from("direct:Specific").routeId(this.getClass().getSimpleName() + ".direct:getSepecific")				
				.setHeader("IncomeRequestQuery", constant("Specific"))
				.setHeader("IncomeQuery").simple("get${header.IncomeRequestQuery}IncomeByMonth.sql")
				.process(new Processor() {
					public void process(Exchange exchange) throws Exception {
						log.info("*: " + new ObjectMapper().writeValueAsString(exchange.getIn().getBody()));
						Map<String, Object> response = (Map<String, Object>) new ObjectMapper().readValue(defaultIncome.replace("incomeType", "Specific"), Object.class);
						exchange.getMessage().setBody(response);
						exchange.getMessage().setHeader("BodyType", "java.util.HashMap");
						exchange.getMessage().removeHeader("BodyEncoding");
						exchange.getMessage().setHeader("CamelSqlRowCount", 2);
						log.info("*");
					}
		});
		from("direct:SelfEmployment").routeId(this.getClass().getSimpleName() + ".direct:getSelfEmployment")				
				.setHeader("IncomeRequestQuery", constant("SelfEmployment"))
				.setHeader("IncomeQuery").simple("get${header.IncomeRequestQuery}IncomeByMonth.sql")
				.process(new Processor() {
					public void process(Exchange exchange) throws Exception {
						log.info("*: " + new ObjectMapper().writeValueAsString(exchange.getIn().getBody()));
						Map<String, Object> response = (Map<String, Object>) new ObjectMapper().readValue(defaultIncome.replace("incomeType", "SelfEmployment"), Object.class);
						exchange.getMessage().setBody(response);
						exchange.getMessage().setHeader("BodyType", "java.util.HashMap");
						exchange.getMessage().removeHeader("BodyEncoding");
						exchange.getMessage().setHeader("CamelSqlRowCount", 2);
						log.info("*");
					}
		});
	}
	
	String employmentIncome = "{\r\n" + 
			"	\"ProcessingErrors\": [],\r\n" + 
			"	\"IndividualIncomes\": {\r\n" + 
			"		\"800788361:202109:Employment:2523474\": {\r\n" + 
			"			\"rowNumber\": 1,\r\n" + 
			"			\"monthDim\": 11,\r\n" + 
			"			\"eomdim\": \"2021-09-01\",\r\n" + 
			"			\"fomdim\": \"2021-09-30\",\r\n" + 
			"			\"IncomeIdentifier\": 2523474,\r\n" + 
			"			\"BenefitMonth\": \"202109\",\r\n" + 
			"			\"ReportingMonth\": \"20210901\",\r\n" + 
			"			\"isCertificationMonth\": \"N\",\r\n" + 
			"			\"EffectiveStartDate\": \"2020-11-01\",\r\n" + 
			"			\"EffectiveEndDate\": \"2021-09-02\",\r\n" + 
			"			\"IndividualID\": 800788361,\r\n" + 
			"			\"SourceQuery\": \"Employment\",\r\n" + 
			"			\"IncomeStartDate\": \"2020-11-01\",\r\n" + 
			"			\"IncomeEndDate\": \"2022-04-25\",\r\n" + 
			"			\"isTerminated\": \"N\",\r\n" + 
			"			\"IncomeCategoryCode\": \"WG\",\r\n" + 
			"			\"IncomeCategoryDescription\": \"Wages\",\r\n" + 
			"			\"IncomeTypeCode\": \"WGS\",\r\n" + 
			"			\"IncomeTypeDescription\": \"Wages\",\r\n" + 
			"			\"EarnedIncomeType\": \"WGS\",\r\n" + 
			"			\"IncomeSourceName\": \"family herb shop\",\r\n" + 
			"			\"PaymentFrequencyCode\": \"MO\",\r\n" + 
			"			\"VerifiedOnDate\": \"2020-11-01\",\r\n" + 
			"			\"ClientReportedDate\": \"2020-11-01\",\r\n" + 
			"			\"FinalPaymentDate\": \"2022-05-05\",\r\n" + 
			"			\"FinalAmount\": 1248.77,\r\n" + 
			"			\"IncomeDetailID\": 2523474,\r\n" + 
			"			\"IncomeDetailUpdateDate\": \"2022-05-25T17:39:32\",\r\n" + 
			"			\"PaymentAssociationEntrySource\": \"DC\",\r\n" + 
			"			\"PaymentAssociationEntrySourceDescription\": \"Data Collection\",\r\n" + 
			"			\"PaymentAssociationId\": 1477385,\r\n" + 
			"			\"PaymentAssociationUpdateDate\": \"2021-11-08T09:33:14\",\r\n" + 
			"			\"isActual\": true,\r\n" + 
			"			\"isActualActive\": \"Y\",\r\n" + 
			"			\"ActualCreateDate\": \"2020-11-18T00:00:00\",\r\n" + 
			"			\"ActualPaymentFrequencyCode\": \"MO\",\r\n" + 
			"			\"ActualGrossPaymentAmount\": 1384.5,\r\n" + 
			"			\"ActualTotalGrossPaymentAmount\": 0.0,\r\n" + 
			"			\"ActualPaymentDateCalc\": \"2022-05-05\",\r\n" + 
			"			\"isVerifiedActive\": \"*\",\r\n" + 
			"			\"isVerified\": false,\r\n" + 
			"			\"VerifiedPaymentDateCalc\": \"2022-05-05\",\r\n" + 
			"			\"isReportedActive\": \"Y\",\r\n" + 
			"			\"ReportedPaymentFrequencyCode\": \"MO\",\r\n" + 
			"			\"isReported\": true,\r\n" + 
			"			\"ReportedCreateDate\": \"2020-11-18T00:00:00\",\r\n" + 
			"			\"ReportedGrossPaymentAmount\": 1384.5,\r\n" + 
			"			\"ReportedTotalGrossPaymentAmount\": 0.0,\r\n" + 
			"			\"ReportedPaymentDateCalc\": \"2022-05-05\",\r\n" + 
			"			\"PartialMonth\": \"Y\",\r\n" + 
			"			\"YearDim\": 2020,\r\n" + 
			"			\"MonthDim\": 11,\r\n" + 
			"			\"EOMDim\": \"2022-04-30\",\r\n" + 
			"			\"FOMDim\": \"2020-11-01\"\r\n" + 
			"		},\r\n" + 
			"		\"800788361:202109:Employment:2523474:2\": {\r\n" + 
			"			\"rowNumber\": 2,\r\n" + 
			"			\"monthDim\": 9,\r\n" + 
			"			\"eomdim\": \"2021-09-01\",\r\n" + 
			"			\"fomdim\": \"2021-09-30\",\r\n" + 
			"			\"IncomeIdentifier\": 2523474,\r\n" + 
			"			\"BenefitMonth\": \"202109\",\r\n" + 
			"			\"ReportingMonth\": \"20210901\",\r\n" + 
			"			\"isCertificationMonth\": \"N\",\r\n" + 
			"			\"EffectiveStartDate\": \"2021-09-03\",\r\n" + 
			"			\"EffectiveEndDate\": \"2022-04-25\",\r\n" + 
			"			\"IndividualID\": 800788361,\r\n" + 
			"			\"SourceQuery\": \"Employment\",\r\n" + 
			"			\"IncomeStartDate\": \"2020-11-01\",\r\n" + 
			"			\"IncomeEndDate\": \"2022-04-25\",\r\n" + 
			"			\"isTerminated\": \"N\",\r\n" + 
			"			\"IncomeCategoryCode\": \"WG\",\r\n" + 
			"			\"IncomeCategoryDescription\": \"Wages\",\r\n" + 
			"			\"IncomeTypeCode\": \"WGS\",\r\n" + 
			"			\"IncomeTypeDescription\": \"Wages\",\r\n" + 
			"			\"EarnedIncomeType\": \"WGS\",\r\n" + 
			"			\"IncomeSourceName\": \"family herb shop\",\r\n" + 
			"			\"PaymentFrequencyCode\": \"SM\",\r\n" + 
			"			\"VerifiedOnDate\": \"2021-11-08\",\r\n" + 
			"			\"ClientReportedDate\": \"2021-10-11\",\r\n" + 
			"			\"FinalPaymentDate\": \"2022-05-05\",\r\n" + 
			"			\"FinalAmount\": 1248.77,\r\n" + 
			"			\"IncomeDetailID\": 2523474,\r\n" + 
			"			\"IncomeDetailUpdateDate\": \"2022-05-25T17:39:32\",\r\n" + 
			"			\"PaymentAssociationEntrySource\": \"DC\",\r\n" + 
			"			\"PaymentAssociationEntrySourceDescription\": \"Data Collection\",\r\n" + 
			"			\"PaymentAssociationId\": 1871687,\r\n" + 
			"			\"PaymentAssociationUpdateDate\": \"2021-11-08T09:33:14\",\r\n" + 
			"			\"isActual\": false,\r\n" + 
			"			\"isActualActive\": \"*\",\r\n" + 
			"			\"ActualPaymentDateCalc\": \"2021-11-05\",\r\n" + 
			"			\"isVerifiedActive\": \"*\",\r\n" + 
			"			\"VerifiedPaymentFrequencyCode\": \"SM\",\r\n" + 
			"			\"isVerified\": true,\r\n" + 
			"			\"VerifiedCreateDate\": \"2021-11-08T09:33:14\",\r\n" + 
			"			\"VerifiedGrossPaymentAmount\": 717.47,\r\n" + 
			"			\"VerifiedTotalGrossPaymentAmount\": 0.0,\r\n" + 
			"			\"VerifiedPaymentDateCalc\": \"2021-11-05\",\r\n" + 
			"			\"VerifiedPaymentDate\": \"2021-11-05\",\r\n" + 
			"			\"IncludeVerifiedInProjections\": \"Y\",\r\n" + 
			"			\"isReportedActive\": \"*\",\r\n" + 
			"			\"ReportedPaymentFrequencyCode\": \"SM\",\r\n" + 
			"			\"isReported\": true,\r\n" + 
			"			\"ReportedCreateDate\": \"2021-11-08T09:33:14\",\r\n" + 
			"			\"ReportedGrossPaymentAmount\": 709.5,\r\n" + 
			"			\"ReportedTotalGrossPaymentAmount\": 0.0,\r\n" + 
			"			\"ReportedPaymentDateCalc\": \"2022-05-05\",\r\n" + 
			"			\"PartialMonth\": \"Y\",\r\n" + 
			"			\"YearDim\": 2021,\r\n" + 
			"			\"MonthDim\": 9,\r\n" + 
			"			\"EOMDim\": \"2022-04-30\",\r\n" + 
			"			\"FOMDim\": \"2021-09-01\"\r\n" + 
			"		}\r\n" + 
			"	}\r\n" + 
			"}";

	String defaultIncome = "{\r\n" + 
			"	\"ProcessingErrors\": [\r\n" + 
			"		{\r\n" + 
			"			\"ErrorLevel\": \"INFO\",\r\n" + 
			"			\"ErrorNumber\": 57346,\r\n" + 
			"			\"ErrorMessage\": \"No incomeType Income Data found for Individual ID: 800788361 between 09-01-2021 and 09-30-2021\",\r\n" + 
			"			\"ErrorSeverity\": 5,\r\n" + 
			"			\"ErrorState\": 1,\r\n" + 
			"			\"AlertStatus\": \"N/A\",\r\n" + 
			"			\"ErrorSystemIdentificationNumber\": \"\",\r\n" + 
			"			\"MemberID\": 800788361,\r\n" + 
			"			\"AgencyCode\": \"SSP\",\r\n" + 
			"			\"AgencySystem\": \"Pioneer\",\r\n" + 
			"			\"AgencySystemCode\": \"IEME\",\r\n" + 
			"			\"EligibilityCase\": null\r\n" + 
			"		}\r\n" + 
			"	],\r\n" + 
			"	\"IndividualIncomes\": {}\r\n" + 
			"}";

}
