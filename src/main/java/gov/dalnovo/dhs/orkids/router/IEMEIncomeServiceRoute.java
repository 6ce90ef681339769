/*
 * Answers income lookups that arrive on a JMS queue. Each request passes through direct:run, which
 * accepts only five RequestKey values and marks any other key Failed. direct:processRequest then
 * reads the body as an IncomeRequest, copies the individual and date fields into headers, and
 * calls one income route, or all four at once for Income, merging their results. Each income route
 * calls a stored procedure named after its income kind. The final body goes back as a JSON string,
 * and failures show in the RequestStatus header.
 */
package gov.dalnovo.dhs.orkids.router;

import com.fasterxml.jackson.databind.ObjectMapper;

import gov.dalnovo.dhs.orkids.aggregator.AggregateIncomes;
import gov.dalnovo.dhs.orkids.model.IncomeRequest;
import gov.dalnovo.dhs.orkids.processor.IncomeResultProcessor;
import gov.dalnovo.dhs.orkids.processor.SQLPostRequestProcessor;

import java.util.Objects;

import org.apache.camel.Exchange;
import org.apache.camel.LoggingLevel;
import org.apache.camel.Processor;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.model.dataformat.JsonLibrary;

public class IEMEIncomeServiceRoute extends RouteBuilder {

	/**
	 * The JMS route is InOut, so the body left at the end of each exchange is sent back as the
	 * reply; both consumer counts fall back to 1 when their properties are unset.
	 */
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
									// Records the class name of the body before the body is
									// replaced by its JSON text.
									exchange.getMessage().setHeader("BodyType",
											exchange.getIn().getBody().getClass().getName());
									exchange.getMessage().setHeader("BodyEncoding", "JSON");

									ObjectMapper mapper = new ObjectMapper();
									// Jackson serialises whatever object direct:run left, so a
									// String body comes out quoted: abc becomes "abc".
									String payloadJson = mapper.writeValueAsString(exchange.getIn().getBody());
									log.debug("JSON Payload" + payloadJson);
									exchange.getMessage().setBody(payloadJson);

								} else {
									// A null body is replied as an empty string, and the BodyType
									// and BodyEncoding headers are not set.
									exchange.getMessage().setBody("");
								}

							}
						}).log(LoggingLevel.DEBUG, "Request Complete: \r\n Header:  ${headers} \r\n Body:  ${body} ");

		// For example, RequestKey Employment goes on to direct:processRequest, while Wages skips
		// all processing and only sets RequestStatus to Failed, leaving the body as it was.
		from("direct:run").routeId(this.getClass().getSimpleName() + ".direct:Run")
				.log(LoggingLevel.INFO, "*--*--**--*--**--*--**--*--**--*--**--*--**--*--*")
				.log(LoggingLevel.INFO, "* Beginning ${routeId} Processing").choice().when()
				.simple("${header.RequestKey} in 'Income,Employment,Unearned,Specific,SelfEmployment' ").to("direct:processRequest").endChoice()
				.otherwise().setHeader("RequestStatus", constant("Failed")).endChoice().end()
				.log(LoggingLevel.INFO, "*  ${routeId} Processing Complete")
				.log(LoggingLevel.INFO, "*--*--**--*--**--*--**--*--**--*--**--*--**--*--*");

		// The body must be JSON for an IncomeRequest, and IndividualID, RequestBeginDate and
		// RequestEndDate must each be non-null, or an IllegalArgumentException naming that field
		// is thrown; these checks run before doTry, so its doCatch does not set RequestStatus for
		// them.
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
					// RequestBeginDate cannot be null here, because the choice above throws
					// otherwise.
					public void process(Exchange exchange) throws Exception {
						log.info("test1 " + exchange.getIn().getHeader("RequestBeginDate").getClass().getName());
						log.info("test1 ");
					}
				})
				.doTry().choice().when().simple("${header.RequestKey} == 'Income'").
				log(LoggingLevel.INFO, "*  ${body}} Redbull").multicast(new AggregateIncomes()).parallelProcessing().streaming().stopOnException().to("direct:Employment", "direct:Unearned", "direct:Specific", "direct:SelfEmployment").end()
				.process(new Processor() {
					// Runs only for Income, after the same IncomeRequest has gone to all four
					// income routes in parallel; with streaming, AggregateIncomes combines the
					// replies in the order they finish, and stopOnException ends the multicast at
					// the first failure, which then reaches the doCatch.
					public void process(Exchange exchange) throws Exception {
						log.info("Post Run Test Point " + exchange.getIn().getHeader("JobName") + ": "
								+ (new ObjectMapper()).writeValueAsString(exchange.getIn().getBody()));
						log.info("break Point");
					}
				}).endChoice().otherwise().toD("direct:${header.RequestKey}").endChoice().
				end().endDoTry().doCatch(Exception.class).process(new Processor() {
					// Handles failures from either branch, including the other keys, where toD
					// builds the endpoint from the header (Unearned goes to direct:Unearned); the
					// error is logged, RequestStatus becomes Failed, and the route carries on to
					// its closing log lines.
					public void process(Exchange exchange) throws Exception {
						Exception cause = exchange.getProperty(Exchange.EXCEPTION_CAUGHT, Exception.class);
						log.error(cause.getMessage());
						cause.printStackTrace();
						exchange.getMessage().setHeader("RequestStatus", "Failed");
					}
				})

				.end()
				
				.log(LoggingLevel.INFO, "*  ${routeId} Processing Complete")
				.log(LoggingLevel.INFO, "*--*--**--*--**--*--**--*--**--*--**--*--**--*--*");

		// Income routes: each calls its stored procedure and maps the returned rows to incomes
		from("direct:Employment").routeId(this.getClass().getSimpleName() + ".direct:getEmployment")
				.setHeader("IncomeRequestQuery", constant("Employment"))
				.setHeader("IncomeQuery").simple("get${header.IncomeRequestQuery}IncomeByMonth.sql")
				.toD("sql-stored:classpath:sql/ieme/${header.IncomeQuery}")
				.process(new SQLPostRequestProcessor())
				.process(new IncomeResultProcessor());
		// IncomeRequestQuery is fixed for each route and builds the template name, so Unearned
		// gives getUnearnedIncomeByMonth.sql, loaded from sql/ieme on the classpath; the rows then
		// pass through SQLPostRequestProcessor and then IncomeResultProcessor.
		from("direct:Unearned").routeId(this.getClass().getSimpleName() + ".direct:getUnearned")				
				.setHeader("IncomeRequestQuery", constant("Unearned"))
				.setHeader("IncomeQuery").simple("get${header.IncomeRequestQuery}IncomeByMonth.sql")
				.toD("sql-stored:classpath:sql/ieme/${header.IncomeQuery}")
				.process(new SQLPostRequestProcessor())
				.process(new IncomeResultProcessor());
		// direct:processRequest reaches this route through the endpoint name direct:Specific, both
		// in the multicast and through toD.
		from("direct:Specific").routeId(this.getClass().getSimpleName() + ".direct:getSepecific")				
				.setHeader("IncomeRequestQuery", constant("Specific"))
				.setHeader("IncomeQuery").simple("get${header.IncomeRequestQuery}IncomeByMonth.sql")
				.toD("sql-stored:classpath:sql/ieme/${header.IncomeQuery}")
				.process(new SQLPostRequestProcessor())
				.process(new IncomeResultProcessor());
		// The SelfEmployment key must match this endpoint name exactly, or the toD lookup in
		// direct:processRequest finds no route.
		from("direct:SelfEmployment").routeId(this.getClass().getSimpleName() + ".direct:getSelfEmployment")				
				.setHeader("IncomeRequestQuery", constant("SelfEmployment"))
				.setHeader("IncomeQuery").simple("get${header.IncomeRequestQuery}IncomeByMonth.sql")
				.toD("sql-stored:classpath:sql/ieme/${header.IncomeQuery}")
				.process(new SQLPostRequestProcessor())
				.process(new IncomeResultProcessor());
	}
}
