/*
 * Turns a stored-procedure result map into Income objects and SQL error records, and sends both on
 * as one map body. Each row in the list under "#result-set-1" becomes an Income. Each non-null
 * column is copied through reflection into the Income setter named "set" plus the capitalised
 * column name. Incomes are stored under a composite key string. An ErrorRecord is added when the
 * SQL error headers that SQLPostRequestProcessor sets are present. The body becomes a map of
 * "IndividualIncomes" and "ProcessingErrors", and status and row-count headers are set.
 */
package gov.dalnovo.dhs.orkids.processor;

import com.fasterxml.jackson.databind.ObjectMapper;

import gov.dalnovo.dhs.orkids.model.ErrorRecord;
import gov.dalnovo.dhs.orkids.model.Income;

import java.lang.reflect.Method;
import java.sql.Date;
import java.sql.Timestamp;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IncomeResultProcessor implements Processor {
	/**
	 * Holds the simple class name, "IncomeResultProcessor", and is used only as a log prefix.
	 */
	String operationCode = this.getClass().getSimpleName();
	protected DateTimeFormatter yyyyMMddFormat    = DateTimeFormatter.ofPattern("yyyyMMdd");

	@Override
	public void process(Exchange exchange) throws Exception {
		Logger log = org.slf4j.LoggerFactory.getLogger(IncomeResultProcessor.class);

		Integer numberOfRowsReturned                = 0;
		Map<Object, Income> incomes                 = new HashMap<Object, Income>();
		// The body must be a Map; if "#result-set-1" is absent the loop below throws,
		// RequestStatus becomes Failed and an empty income map is returned.
		Map<String, Object> inboundPayload          = (Map<String, Object>)exchange.getMessage().getBody();
		ArrayList<ErrorRecord> processingErrors     = new ArrayList<ErrorRecord>();
		ArrayList<Map<String, Object>> resultSet1   = (ArrayList<Map<String, Object>>)inboundPayload.get("#result-set-1");

		try {
			for (Map<String, Object> resultRow : resultSet1) {
				Income income = new Income();
				for (Map.Entry<String, Object> column : resultRow.entrySet()) {
					try {
						log.info("Column: " + column.getKey() + " value: " + (Objects.nonNull(column.getValue()) ? column.getValue().toString() : "null"));
					
						// Null columns are skipped, so that Income field keeps its default value.
						if (Objects.nonNull(column.getValue())) {
							// getMethod needs an exact parameter-type match: a Long value finds
							// setX(Long) but not setX(long), and a miss throws
							// NoSuchMethodException into the per-column catch.
							Method setter = Income.class.getMethod(("set" + column.getKey().substring(0, 1).toUpperCase() + column.getKey().substring(1)), column.getValue().getClass());
	
							if (setter != null) {
								// Strings are trimmed so that padded column text does not reach
								// the Income or the map key.
								if (column.getValue().getClass().getName().equalsIgnoreCase("java.lang.string")) {
									setter.invoke(income, ((String)column.getValue()).trim());
								} 
									
								else if (column.getValue().getClass().getName().equalsIgnoreCase("java.util.Date")) {
									setter.invoke(income, (Date)column.getValue());
								}
									
								else if (column.getValue().getClass().getName().equalsIgnoreCase("java.sql.Timestamp")) {
									setter.invoke(income, (Timestamp)column.getValue());
								}
									
								else if (column.getValue().getClass().getName().equalsIgnoreCase("java.sql.Date")) {
										setter.invoke(income, (java.sql.Date)column.getValue());
								} 
									
								else if (column.getValue().getClass().getName().equalsIgnoreCase("java.lang.Long")) {
									setter.invoke(income, (Long)column.getValue());
								}
									
								else {
									setter.invoke(income, column.getValue());
								}
							}

							else {
								log.warn("No setter found for: " + column.getKey() + " class: " + column.getValue().getClass().getSimpleName());
							}
						}
					} catch (Exception e) {
						log.error(this.operationCode + ": " + "No setter found for: " + column.getKey() + " class: " + column.getValue().getClass().getSimpleName() + ": " + e.getMessage());
					}
				}
		
				// Counts every row that finishes its column loop, including rows whose columns
				// failed to map.
				numberOfRowsReturned = numberOfRowsReturned + 1;
		
				// Example key: IndividualID 123, month "202401", source "Q1", identifier 7, row
				// number 2 gives "123:202401:Q1:7:2"; with row number 1 the suffix is omitted.
				// Rows with equal keys overwrite each other, and a null row number throws into the
				// outer catch.
				incomes.put(exchange.getIn().getHeader("IndividualID") + ":" + 
							income.getReportingMonthAsString()         + ":" +
							income.getSourceQuery()                    +
							((Objects.nonNull(income.getIncomeIdentifier()) ? ":" + income.getIncomeIdentifier().toString() : "")) +
							((income.getRowNumber().longValue() > 1 ? ":" + income.getRowNumber().toString() : "")),  income);
			}
		
			// Reached only when every row has been processed.
			exchange.getMessage().setHeader("RequestStatus", "Success");
		}

		catch (Exception e) {
			// Remaining rows are skipped; the incomes collected so far are still returned
			log.error(this.operationCode + ": " + "Income row processing failed: " + e);
			exchange.getMessage().setHeader("RequestStatus", "Failed");
		}

		// Header values are converted to the types requested, and the record is built only when
		// SQLErrorNumber is present.
		if (Objects.nonNull(exchange.getIn().getHeader("SQLErrorNumber"))) {
			processingErrors.add(new ErrorRecord(exchange.getIn().getHeader("SQLErrorLevel", String.class), exchange.getIn().getHeader("SQLErrorNumber", Integer.class),
					exchange.getIn().getHeader("SQLErrorMessage", String.class), exchange.getIn().getHeader("SQLErrorSeverity", Integer.class),
					exchange.getIn().getHeader("SQLErrorState", Integer.class), exchange.getIn().getHeader("SQLAlertStatus", String.class), null,
					exchange.getIn().getHeader("IndividualID"), exchange.getIn().getHeader("AgencyCode", String.class),
					exchange.getIn().getHeader("AgencySystem", String.class), exchange.getIn().getHeader("AgencySystemCode", String.class), null));
		}

		// Built on both success and failure, so callers always get both keys.
		Map<String, Object> outboundPayload = new HashMap<String, Object>();
		outboundPayload.put("IndividualIncomes", incomes);
		outboundPayload.put("ProcessingErrors"  , processingErrors);

		// Serialised with Jackson only for logging; a serialisation failure propagates out of
		// process.
		log.info("outboundPayload: " + new ObjectMapper().writeValueAsString(outboundPayload));

		exchange.getMessage().setBody(outboundPayload);
		exchange.getMessage().setHeader("BodyType", exchange.getMessage().getBody().getClass().getName());
		exchange.getMessage().removeHeader("BodyEncoding");
		// Replaces any incoming CamelSqlRowCount with the number of rows counted here.
		exchange.getMessage().setHeader("CamelSqlRowCount",numberOfRowsReturned);
	}

}
