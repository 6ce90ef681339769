package gov.dalnovo.dhs.orkids.aggregator;

import gov.dalnovo.dhs.orkids.model.ErrorRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.camel.Exchange;
import org.apache.camel.processor.aggregate.AggregationStrategy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Merges each income response into one exchange whose body holds two maps, ProcessingErrors and
 * AggregateIncomes, both keyed by the IncomeRequestQuery header.
 */
public class AggregateIncomes implements AggregationStrategy{
	private static final Logger log = LoggerFactory.getLogger(AggregateIncomes.class);
	String operationCode = this.getClass().getSimpleName();
	/**
	 * Implements Aggregate Strategy of collecting each income response and merging it into a single Map of
	 * processing errors and incomes, both keyed by the income request query.
	 */
	public Exchange aggregate(Exchange aggregateExchange, Exchange incomeExchange) {
		//First we aggregate our business processing fault and any errors specific to that request.
		Map<String, Object> aggregateResults = null;
		// Camel passes null on the first call, so the first income exchange becomes the aggregate
		// and gets fresh result maps.
		if (Objects.isNull(aggregateExchange)) {
			aggregateExchange = incomeExchange;
			aggregateResults = new HashMap<String, Object>();
			aggregateResults.put("ProcessingErrors", new HashMap<Object,ArrayList<ErrorRecord>>());
			aggregateResults.put("AggregateIncomes", new HashMap<Object, Map<String, Object>>());
		} else { // grab the current state of the aggregateResults
			aggregateResults = (Map<String, Object>) aggregateExchange.getMessage().getBody();
		}
		Map<Object,ArrayList<ErrorRecord>> aggregateErrors = (Map<Object,ArrayList<ErrorRecord>>) aggregateResults.get("ProcessingErrors");
		ArrayList<ErrorRecord> incomeErrors = (ArrayList<ErrorRecord>) ((Map<String, Object>) incomeExchange.getIn().getBody()).get("ProcessingErrors");
		if (Objects.nonNull(incomeErrors)) { // add the new errors to the collection of errors, keyed by the income request query
			// A repeated query header replaces the earlier errors for that query, and a missing
			// header files them under a null key.
			aggregateErrors.put(incomeExchange.getIn().getHeader("IncomeRequestQuery"), incomeErrors);
		}
		// now the same for any incomes, taken from the IndividualIncomes entry of the income body
				Map<Object, Map<String, Object>> aggregateIncomes = (Map<Object, Map<String, Object>>) aggregateResults.get("AggregateIncomes");
			Map<String, Object> individualIncomes = (Map<String, Object>) ((Map<String, Object>) incomeExchange.getIn().getBody()).get("IndividualIncomes");
			if (Objects.nonNull(individualIncomes)) {
				aggregateIncomes.put(incomeExchange.getIn().getHeader("IncomeRequestQuery"), individualIncomes);
			}
		aggregateResults.put("ProcessingErrors", aggregateErrors);
		aggregateResults.put("AggregateIncomes", aggregateIncomes);
		
		aggregateExchange.getMessage().setBody(aggregateResults);
		// Any status other than Success (case-insensitive) overwrites the aggregate status, so the
		// last failing response wins and a later Success never clears a failure.
		if(Objects.nonNull(incomeExchange.getIn().getHeader("RequestStatus")) && !((String)incomeExchange.getIn().getHeader("RequestStatus")).equalsIgnoreCase("Success" )){
			aggregateExchange.getMessage().setHeader("RequestStatus", incomeExchange.getIn().getHeader("RequestStatus"));
		} else if(Objects.isNull(aggregateExchange.getMessage().getHeader("RequestStatus"))){
			aggregateExchange.getMessage().setHeader("RequestStatus", "Success");
		}
		log.info("Current Request Status: AggregateExchange: " + aggregateExchange.getMessage().getHeader("RequestStatus") + " IdentifierExchange: "  + incomeExchange.getMessage().getHeader("RequestStatus"));
		return aggregateExchange;
	}

}
