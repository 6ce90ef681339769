package gov.dalnovo.dhs.orkids.serializer;

import com.fasterxml.jackson.databind.ObjectMapper;

import gov.dalnovo.dhs.orkids.model.Income;

import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

import static org.hamcrest.Matchers.equalTo;

public class SerializerTest {

	@Test
	public void incomeWritesMonthsDatesAndTimestampsInTheirFormats() throws Exception {
		Income income = new Income();
		income.setReportingMonth(Date.valueOf("2021-09-01"));
		income.setEffectiveStartDate(Date.valueOf("2021-09-03"));
		income.setReportingDate(LocalDate.of(2021, 9, 30));
		income.setIncomeDetailUpdateDate(Timestamp.valueOf("2022-05-25 17:39:32"));
		Map<String, Object> json = new ObjectMapper().readValue(new ObjectMapper().writeValueAsString(income), Map.class);
		Assert.assertThat(json.get("ReportingMonth"), equalTo("20210901"));
		Assert.assertThat(json.get("EffectiveStartDate"), equalTo("2021-09-03"));
		Assert.assertThat(json.get("ReportingDate"), equalTo("2021-09-30"));
		Assert.assertThat(json.get("IncomeDetailUpdateDate"), equalTo("2022-05-25T17:39:32"));
	}
}
