/*
 * Checks AggregateIncomes by folding per-source income exchanges into one, the way Camel hands
 * them over: the first call gets a null old exchange, and each later call gets the running result.
 * Each input names its source in the IncomeRequestQuery header and its outcome in RequestStatus,
 * and the tests read the merged body maps and the final status.
 */
package gov.dalnovo.dhs.orkids.aggregator;

import gov.dalnovo.dhs.orkids.model.ErrorRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.impl.DefaultExchange;
import org.junit.Assert;
import org.junit.Test;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.equalTo;

public class AggregateIncomesTest {

	private AggregateIncomes aggregator = new AggregateIncomes();

	/**
	 * Builds one source's reply with an empty error list and an empty income map, so only the
	 * headers differ between inputs.
	 */
	private Exchange income(String source, String status) {
		Exchange exchange = new DefaultExchange(new DefaultCamelContext());
		Map<String, Object> body = new HashMap<String, Object>();
		body.put("ProcessingErrors", new ArrayList<ErrorRecord>());
		body.put("IndividualIncomes", new HashMap<String, Object>());
		exchange.getIn().setBody(body);
		exchange.getIn().setHeader("IncomeRequestQuery", source);
		exchange.getIn().setHeader("RequestStatus", status);
		return exchange;
	}

	@Test
	public void mergesEachSourceUnderItsName() {
		Exchange merged = aggregator.aggregate(aggregator.aggregate(null, income("Employment", "Success")), income("Unearned", "Success"));
		Map<String, Map<Object, Object>> body = (Map<String, Map<Object, Object>>) merged.getMessage().getBody();
		Assert.assertThat(body.get("ProcessingErrors").keySet(), containsInAnyOrder((Object) "Employment", "Unearned"));
		Assert.assertThat(body.get("AggregateIncomes").keySet(), containsInAnyOrder((Object) "Employment", "Unearned"));
		Assert.assertThat(merged.getMessage().getHeader("RequestStatus"), equalTo((Object) "Success"));
	}

	@Test
	public void aSourceThatDidNotSucceedSetsTheStatus() {
		Exchange merged = aggregator.aggregate(null, income("Employment", "Success"));
		// A Failed source in the middle must leave the status Failed even though a Success arrives
		// after it.
		merged = aggregator.aggregate(merged, income("Specific", "Failed"));
		merged = aggregator.aggregate(merged, income("Unearned", "Success"));
		Assert.assertThat(merged.getMessage().getHeader("RequestStatus"), equalTo((Object) "Failed"));
	}
}
