/*
 * Compares one expected income fixture against the incomes returned in a response map, asserting
 * field by field with Hamcrest and reporting the outcome as a boolean. The fixture's key must be
 * present in the map. Every entry whose income identifier compares equal to the fixture's is then
 * checked in turn, and the first one that passes all assertions ends the search with true. A
 * failing candidate is logged together with both objects, pretty-printed by the shared Jackson
 * mapper, and the search moves on; the method returns false when no entry with that identifier
 * passes.
 */
package gov.dalnovo.dhs.orkids.test.validation;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import gov.dalnovo.dhs.orkids.model.Income;
import gov.dalnovo.dhs.orkids.test.model.ValidationIncome;

import java.math.BigDecimal;
import java.sql.Date;
import java.time.temporal.TemporalAdjusters;
import java.util.Map;
import java.util.Objects;

import org.junit.Assert;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.core.IsNull.notNullValue;

public class IncomeValidation {

    private static final Logger log = LoggerFactory.getLogger(IncomeValidation.class);
    /**
     * Indented output is used only to render the fixture and the whole response map in failure
     * logs. Because this is an instance field, each IncomeValidation has its own mapper.
     */
    ObjectMapper mapper = new ObjectMapper()
            .enable(SerializationFeature.INDENT_OUTPUT);

    public boolean validateSingleIncome(String incomeTestType, ValidationIncome validationIncome, Map<String, Income> responseIncome) throws JsonProcessingException {
        boolean validatedIncome = false;
        // This assertion sits outside any try block, so a fixture key that is absent from the map
        // fails the calling test directly instead of yielding false.
        Assert.assertThat("Did not return the validation Income " + validationIncome.getIncomeKey(), responseIncome.get(validationIncome.getIncomeKey()), is(notNullValue()));
        // Candidates are chosen by identifier, not by the map key checked above, so the entry
        // found under that key need not be the one validated. compareTo runs outside the try
        // block, so a null identifier on any response entry throws out of the method.
        for (Map.Entry<String, Income> incomeEntry : responseIncome.entrySet()) {
            Income income = incomeEntry.getValue();
            if (income.getIncomeIdentifier().compareTo(validationIncome.getIncomeIdentifier()) == 0) {
                try {
                    Assert.assertThat("reportingMonth does not match", income.getReportingMonth(), equalTo(validationIncome.getReportingMonth()));
                    Assert.assertThat("EffectiveStartDate does not match ", Objects.nonNull(income.getEffectiveStartDate()) ? income.getEffectiveStartDate() : income.getEffectiveStartDate(), equalTo(validationIncome.getEffectiveStartDate()));
                    Assert.assertThat("SourceQuery does not match", income.getSourceQuery(), equalTo(validationIncome.getSourceQuery()));
                    Assert.assertThat("IncomeStartDate does not match", income.getIncomeStartDate(), equalTo(validationIncome.getIncomeStartDate()));
                    Assert.assertThat("IncomeEndDate does not match", income.getIncomeEndDate(), equalTo(validationIncome.getIncomeEndDate()));
                    // A fixture terminated with Y only expects Y back when its income end date
                    // falls inside the test date's calendar month. Take a test date mid-month: an
                    // end date later in that same month expects Y, while an end date in the
                    // previous month, or no end date at all, expects N.
                    if (Objects.nonNull(validationIncome.getIsTerminated()) && validationIncome.getIsTerminated().equalsIgnoreCase("Y")) {
                        // The month window runs from day 1 of the test date's month to its last
                        // day, both inclusive.
                        if (Objects.nonNull(validationIncome.getIncomeEndDate()) && validationIncome.getIncomeEndDate().compareTo(Date.valueOf(validationIncome.getTestDate().toLocalDate().with(TemporalAdjusters.lastDayOfMonth()))) <= 0 && validationIncome.getIncomeEndDate().compareTo(Date.valueOf(validationIncome.getTestDate().toLocalDate().withDayOfMonth(1))) >= 0) {
                            Assert.assertThat("isTerminated does not match", income.getIsTerminated(), equalTo(validationIncome.getIsTerminated()));
                        }else{
                            // An expected termination outside the test month still requires the
                            // response to report N.
                            Assert.assertThat("isTerminated does not match", income.getIsTerminated(), equalTo("N"));
                        }
                    } else {
                        // A fixture that is not marked Y, including a null flag, must be matched
                        // exactly, so null expects null.
                        Assert.assertThat("isTerminated does not match", income.getIsTerminated(), equalTo(validationIncome.getIsTerminated()));
                    }
                    Assert.assertThat("IncomeCategoryCode does not match", income.getIncomeCategoryCode(), equalTo(validationIncome.getIncomeCategoryCode()));
                    Assert.assertThat("IncomeTypeCode does not match", income.getIncomeTypeCode(), equalTo(validationIncome.getIncomeTypeCode()));
                    // The type description is only required to be present; its text is never
                    // compared with the fixture.
                    Assert.assertThat("Income Type Descripiont is null", income.getIncomeTypeDescription(), is(notNullValue()));
                    Assert.assertThat("EarnedIncomeType does not match", income.getEarnedIncomeType(), equalTo(validationIncome.getEarnedIncomeType()));
                    Assert.assertThat("IncomeSourceName does not match", income.getIncomeSourceName(), equalTo(validationIncome.getIncomeSourceName()));
                    Assert.assertThat("FirstPaymentDate does not match", income.getFirstPaymentDate(), equalTo(validationIncome.getFirstPaymentDate()));
                    Assert.assertThat("FinalPaymentDate does not match", income.getFinalPaymentDate(), equalTo(validationIncome.getFinalPaymentDate()));
                    Assert.assertThat("Amount does not match", income.getAmount(), equalTo(validationIncome.getAmount()));
                    // Each group of actual, verified or reported fields is checked only when the
                    // fixture sets that flag. When the flag is false, the response's corresponding
                    // fields are not inspected at all.
                    if (validationIncome.getIsActual()) {
                        Assert.assertThat("isActual does not match", income.getIsActual(), equalTo(validationIncome.getIsActual()));
                        Assert.assertThat("actualPayTypeCode does not match", income.getActualIncomePaymentTypeCode(), equalTo(validationIncome.getActualIncomePaymentTypeCode()));
                        Assert.assertThat("actualPaymentFrequencyCode does not match", income.getActualPaymentFrequencyCode(), equalTo(validationIncome.getActualPaymentFrequencyCode()));
                        // Both sides are rescaled to two decimals with half-up rounding before
                        // comparing. BigDecimal.equals also compares scale, so 100.5 and 100.50
                        // would otherwise differ; with rounding, 100.005 becomes 100.01. A null
                        // amount on either side throws a NullPointerException, which the generic
                        // catch below handles.
                        Assert.assertThat("actualGrossPaymentAmount does not match", income.getActualGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP), equalTo(validationIncome.getActualGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        Assert.assertThat("actualTotalGrossAmount does not match", income.getActualTotalGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP), equalTo(validationIncome.getActualTotalGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        Assert.assertThat("actualPaymentDateCalc does not match", Objects.nonNull(income.getActualPaymentDateCalc()) ? income.getActualPaymentDateCalc() : income.getActualPaymentDateCalc(), equalTo(validationIncome.getActualPaymentDateCalc()));
                        Assert.assertThat("actualPaymentDate does not match", Objects.nonNull(income.getActualPaymentDate()) ? income.getActualPaymentDate() : income.getActualPaymentDate(), equalTo(validationIncome.getActualPaymentDate()));
                    }
                    if (validationIncome.getIsVerified()) {
                        Assert.assertThat("isVerified does not match", income.getIsVerified(), equalTo(validationIncome.getIsVerified()));
                        Assert.assertThat("payVerificationDate does not match", Objects.nonNull(income.getPaymentVerificationDate()) ? income.getPaymentVerificationDate() : income.getPaymentVerificationDate(), equalTo(validationIncome.getPaymentVerificationDate()));
                        Assert.assertThat("verifiedPayTypeCode does not match", income.getVerifiedIncomePaymentTypeCode(), equalTo(validationIncome.getVerifiedIncomePaymentTypeCode()));
                        // Uses the same two-decimal half-up rescaling as the actual amounts, so
                        // values that differ only past the second decimal after rounding still
                        // match.
                        Assert.assertThat("verifiedGrossPaymentAmount does not match", income.getVerifiedGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP), equalTo(validationIncome.getVerifiedGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        Assert.assertThat("verifiedTotalGrossAmount does not match", income.getVerifiedTotalGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP), equalTo(validationIncome.getVerifiedTotalGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        Assert.assertThat("verifiedPayDateCalc does not match", Objects.nonNull(income.getVerifiedPaymentDateCalc()) ? income.getVerifiedPaymentDateCalc() : income.getVerifiedPaymentDateCalc(), equalTo(validationIncome.getVerifiedPaymentDateCalc()));
                        Assert.assertThat("verifiedPaymentDate does not match", Objects.nonNull(income.getVerifiedPaymentDate()) ? income.getVerifiedPaymentDate() : income.getVerifiedPaymentDate(), equalTo(validationIncome.getVerifiedPaymentDate()));
                        Assert.assertThat("verifiedPaymentFrequencyCode does not match", income.getVerifiedPaymentFrequencyCode(), equalTo(validationIncome.getVerifiedPaymentFrequencyCode()));
                    }
                    if (validationIncome.getIsReported()) {
                        Assert.assertThat("isReported does not match", income.getIsReported(), equalTo(validationIncome.getIsReported()));
                        Assert.assertThat("reportedDate does not match", Objects.nonNull(income.getReportedDate()) ? income.getReportedDate() : income.getReportedDate(), equalTo(validationIncome.getReportedDate()));
                        Assert.assertThat("reportedPayTypeCode does not match", income.getReportedIncomePaymentTypeCode(), equalTo(validationIncome.getReportedIncomePaymentTypeCode()));
                        // Uses the same two-decimal half-up rescaling as the other payment groups.
                        Assert.assertThat("reportedGrossPaymentmentAmount does not match", income.getReportedGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP), equalTo(validationIncome.getReportedGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        Assert.assertThat("reportedTotalGrossAmount does not match", income.getReportedTotalGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP), equalTo(validationIncome.getReportedTotalGrossPaymentAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        Assert.assertThat("reportedPaymentDateCalc does not match", Objects.nonNull(income.getReportedPaymentDateCalc()) ? income.getReportedPaymentDateCalc() : income.getReportedPaymentDateCalc(), equalTo(validationIncome.getReportedPaymentDateCalc()));
                        Assert.assertThat("reportedPaymentDate does not match", Objects.nonNull(income.getReportedPaymentDate()) ? income.getReportedPaymentDate() : income.getReportedPaymentDate(), equalTo(validationIncome.getReportedPaymentDate()));
                        Assert.assertThat("reportedPaymentFrequencyCode does not match", income.getReportedPaymentFrequencyCode(), equalTo(validationIncome.getReportedPaymentFrequencyCode()));
                    }
                    // The flag is set only after every applicable assertion has passed for this
                    // candidate.
                    validatedIncome = true;
                    // Stops at the first passing candidate, so later entries with the same
                    // identifier are neither checked nor logged.
                    break;
                } catch (AssertionError e) {
                    // The log shows the fixture and the entire response map, not just the failing
                    // candidate. writeValueAsString can throw a JsonProcessingException here, and
                    // that exception leaves the method because nothing guards the logging itself.
                    log.error("\r\n Eligibility Member Income Validation Error on Member : " + validationIncome.getIncomeKey() + "\r\n " + e.getMessage() + "\r\n Validation Income: " + mapper.writeValueAsString(validationIncome) + "\r\n Member Income: " + mapper.writeValueAsString(responseIncome));
                    log.error("*");

                } catch (Exception e) {
                    // Any other exception during comparison, such as a NullPointerException from
                    // rescaling an absent amount, is logged in the same format and the loop
                    // continues with the next entry.
                    log.error("\r\n Eligibility Member Income Validation Error on Member : " + validationIncome.getIncomeKey() + "\r\n " + e.getMessage() + "\r\n Validation Income: " + mapper.writeValueAsString(validationIncome) + "\r\n Member Income: " + mapper.writeValueAsString(responseIncome));
                    log.error("*");
                }
            }
        }
        // False both when no entry carries the fixture's identifier and when every such entry
        // failed its assertions.
        return validatedIncome;
    }

}
