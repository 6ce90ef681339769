/*
 * Holds T-SQL query text for sampling income rows at random. Four public queries wrap the shared
 * column list incomeCoreQuery in a derived table, each over a different source table.
 * employmentIncomeQueryx has its own column list and filter. None of the strings can run as
 * written: the tokens <limit>, <and> and, where present, <andDateRange> must first be replaced
 * with text by whoever reads these fields.
 */
package gov.dalnovo.dhs.orkids.test.query;

public class IEMEIncomeQuery {
	/**
	 * Holds only a column list, with no FROM, so any text built from it must add one. It has to
	 * stay above the fields that use it, because instance initializers run in textual order; a
	 * query field declared above it would concatenate the text "null" instead. Each line ends in
	 * \r\n, which keeps whitespace between this text and the pieces joined before and after it. If
	 * rows are read with ValidationIncomeResultSetMapper, each name here is the label that chooses
	 * a setter.
	 */
	String incomeCoreQuery = "   select "
			+ "       testDate\r\n"
			+ "      ,IndividualID\r\n"
			+ "      ,LastName\r\n"
			+ "      ,FirstName\r\n"
			+ "      ,MiddleInitial\r\n"
			+ "      ,SuffixCode\r\n"
			+ "      ,SourceQuery\r\n"
			+ "      ,IncomeStartDate\r\n"
			+ "      ,IncomeEndDate\r\n"
			+ "      ,isTerminated\r\n"
			+ "      ,IncomeCategoryCode\r\n"
			+ "      ,IncomeCategoryDescription\r\n"
			+ "      ,IncomeTypeCode\r\n"
			+ "      ,IncomeTypeDescription\r\n"
			+ "      ,EarnedIncomeType\r\n"
			+ "      ,EarnedIncomeTypeDescription\r\n"
			+ "      ,IncomeSourceName\r\n"
			+ "      ,FirstPaymentDate\r\n"
			+ "      ,FinalPaymentDate\r\n"
			+ "      ,Amount\r\n"
			+ "      ,FinalAmount\r\n"
			+ "      ,IncomeDetailID\r\n"
			+ "      ,IncomeDetailUpdateDate\r\n"
			+ "      ,PaymentAssociationEntrySource\r\n"
			+ "      ,PaymentAssociationEntrySourceDescription\r\n"
			+ "      ,PaymentAssociationID\r\n"
			+ "      ,PaymentAssociationUpdateDate\r\n"
			+ "      ,EffectiveStartDate\r\n"
			+ "      ,EffectiveEndDate\r\n"
			+ "      ,PaymentAssociationIncomeStartChangeDate\r\n"
			+ "      ,PaymentAssociationIncomeEndChangeDate\r\n"
			+ "      ,PaymentTypeCode\r\n"
			+ "      ,PaymentTypeDescription\r\n"
			+ "      ,PaymentIndicatorCode\r\n"
			+ "      ,PaymentIndicatoryDescription\r\n"
			+ "      ,PaymentFrequencyCode\r\n"
			+ "      ,ActualPaymentFrequencyCode\r\n"
			+ "      ,ActualIncomePaymentTypeCode\r\n"
			+ "      ,ActualPaymentIndicatorCode\r\n"
			+ "      ,LastMonthForIncome\r\n"
			+ "      ,isActualActive\r\n"
			+ "      ,isActual\r\n"
			+ "      ,ActualCreateDate\r\n"
			+ "      ,ActualGrossPaymentAmount\r\n"
			+ "      ,ActualTotalGrossPaymentAmount\r\n"
			+ "      ,ActualPaymentDate\r\n"
			+ "      ,ActualPaymentDateCalc\r\n"
			+ "      ,includeActualInProjections\r\n"
			+ "      ,ActualIncomePaymentDetailID\r\n"
			+ "      ,VerifiedIncomePaymentTypeCode\r\n"
			+ "      ,VerifiedPaymentIndicatorCode\r\n"
			+ "      ,VerifiedPaymentFrequencyCode\r\n"
			+ "      ,isVerifiedActive\r\n"
			+ "      ,isVerified\r\n"
			+ "      ,VerifiedCreateDate\r\n"
			+ "      ,VerifiedGrossPaymentAmount\r\n"
			+ "      ,VerifiedTotalGrossPaymentAmount\r\n"
			+ "      ,VerifiedPaymentDate\r\n"
			+ "      ,VerifiedPaymentDateCalc\r\n"
			+ "      ,PaymentVerificationDate\r\n"
			+ "      ,includeVerifiedInProjections\r\n"
			+ "      ,VerifiedIncomePaymentDetailID\r\n"
			+ "      ,ReportedIncomePaymentTypeCode\r\n"
			+ "      ,ReportedPaymentIndicatorCode\r\n"
			+ "      ,ReportedPaymentFrequencyCode\r\n"
			+ "      ,isReportedActive\r\n"
			+ "      ,isReported\r\n"
			+ "      ,ReportedCreateDate\r\n"
			+ "      ,ReportedGrossPaymentAmount\r\n"
			+ "      ,ReportedTotalGrossPaymentAmount\r\n"
			+ "      ,ReportedPaymentDate\r\n"
			+ "      ,ReportedPaymentDateCalc\r\n"
			+ "      ,includeReportedInProjections\r\n"
			+ "      ,ReportedIncomePaymentDetailID\r\n"
			+ "      ,CaseID\r\n"
			+ "      ,PersonID\r\n"
			+ "      ,caseType\r\n"
			+ "      ,caseStatus\r\n"
			+ "      ,personNumber\r\n"
			+ "      ,primeNumber\r\n"
			+ "      ,orkidsRelationshipType\r\n"
			+ "      ,FamilialRelationship\r\n"
			+ "      ,OrkidsHouseHoldMember\r\n";
	
	public String employmentIncomeQueryx = 				  
			  "select top <limit> \r\n"
			+ " \t\tIndividualID\r\n"
			+ "      ,LastName\r\n"
			+ "      ,FirstName\r\n"
			+ "      ,MiddleInitial\r\n"
			+ "      ,SuffixCode\r\n"
			+ "      ,SourceQuery\r\n"
			+ "      ,IncomeStartDate\r\n"
			+ "      ,IncomeEndDate\r\n"
			+ "      ,isTerminated\r\n"
			+ "      ,IncomeCategoryCode\r\n"
			+ "      ,IncomeCategoryDescription\r\n"
			+ "      ,IncomeTypeCode\r\n"
			+ "      ,IncomeTypeDescription\r\n"
			+ "      ,EarnedIncomeType\r\n"
			+ "      ,EarnedIncomeTypeDescription\r\n"
			+ "      ,IncomeSourceName\r\n"
			+ "      ,IncomeSourceDescription\r\n"
			+ "      ,FirstPaymentDate\r\n"
			+ "      ,LastPaymentDate\r\n"
			+ "      ,FinalPaymentDate\r\n"
			+ "      ,Amount\r\n"
			+ "      ,FinalAmount\r\n"
			+ "      ,IncomeDetailID\r\n"
			+ "      ,IncomeDetailUpdateDate\r\n"
			+ "      ,PaymentAssociationEntrySource\r\n"
			+ "      ,PaymentAssociationEntrySourceDescription\r\n"
			+ "      ,PaymentAssociationId\r\n"
			+ "      ,PaymentAssociationUpdateDate\r\n"
			+ "      ,EffectiveStartDate\r\n"
			+ "      ,EffectiveEndDate\r\n"
			+ "      ,PaymentAssociationIncomeStartChangeDate\r\n"
			+ "      ,PaymentAssociationIncomeEndChangeDate\r\n"
			+ "      ,aEmploymentDetailPaymentAssociationId\r\n"
			+ "      ,PaymentTypeCode\r\n"
			+ "      ,PaymentTypeDescription\r\n"
			+ "      ,PaymentIndicatorCode\r\n"
			+ "      ,PaymentIndicatoryDescription\r\n"
			+ "      ,PaymentFrequencyCode\r\n"
			+ "      ,ActualPaymentFrequencyCode\r\n"
			+ "      ,ActualIncomePaymentTypeCode\r\n"
			+ "      ,ActualPaymentIndicatorCode\r\n"
			+ "      ,LastMonthForIncome\r\n"
			+ "      ,isActualActive\r\n"
			+ "      ,IsActual\r\n"
			+ "      ,ActualCreateDate\r\n"
			+ "      ,ActualGrossPaymentAmount\r\n"
			+ "      ,ActualTotalGrossPaymentAmount\r\n"
			+ "      ,ActualPaymentDate\r\n"
			+ "      ,ActualPaymentDateCalc\r\n"
			+ "      ,includeActualInProjections\r\n"
			+ "      ,vEmploymentDetailPayAssociationId\r\n"
			+ "      ,VerifiedIncomePaymentTypeCode\r\n"
			+ "      ,VerifiedPaymentIndicatorCode\r\n"
			+ "      ,VerifiedPaymentFrequencyCode\r\n"
			+ "      ,isVerifiedActive\r\n"
			+ "      ,IsVerified\r\n"
			+ "      ,VerifiedCreateDate\r\n"
			+ "      ,VerifiedGrossPaymentAmount\r\n"
			+ "      ,VerifiedTotalGrossPaymentAmount\r\n"
			+ "      ,VerifiedPaymentDate\r\n"
			+ "      ,VerifiedPaymentDateCalc\r\n"
			+ "      ,PaymentVerificationDate\r\n"
			+ "      ,includeVerifiedInProjections\r\n"
			+ "      ,vEmploymentIncomePaymentDetailId\r\n"
			+ "      ,rEmploymentDetailPaymentAssociationId\r\n"
			+ "      ,ReportedIncomePaymentTypeCode\r\n"
			+ "      ,ReportedPaymentIndicatorCode\r\n"
			+ "      ,ReportedPaymentFrequencyCode\r\n"
			+ "      ,isReportedActive\r\n"
			+ "      ,IsReported\r\n"
			+ "      ,ReportedCreateDate\r\n"
			+ "      ,ReportedGrossPaymentAmount\r\n"
			+ "      ,ReportedTotalGrossPaymentAmount\r\n"
			+ "      ,ReportedPaymentDate\r\n"
			+ "      ,ReportedPaymentDateCalc\r\n"
			+ "      ,includeReportedInProjections\r\n"
			+ "      ,rEmploymentIncomePaymentDetailId\r\n"
			+ "      ,ConversionIndividualID\r\n"
			+ "      ,ConvertedIndividual\r\n"
			+ "      ,ConversionIncomeDetailID\r\n"
			+ "      ,ConversionIncomePaymentAssociationID\r\n"
			+ "      ,DetailRowVersionStamp\r\n"
			+ "      ,PaymentAssociationRowVersionStamp\t\t\r\n"
			+ " from [ieme].[EmploymentIncomeIndividual_ARV_2023] i\r\n"
			+ " where i.effectiveStartDate > dateadd(month, -6 , getdate())\r\n"
			+ "   and isActual = 'true'\r\n"
			+ "   <and> \r\n"
			+ "     order by newid()\r\n";
	
	

	public String employmentIncomeToORKids = " declare @testMonth datetime = dateadd(month,- (ABS(CHECKSUM(NewId())) % 6) -3,getdate()); \r\n" + 
			"select top <limit> * from (\r\n"  + incomeCoreQuery +
			"  FROM ieme.test_getEmploymentIncome_2023 i \r\n" + 
			"\t\t\twhere 1=1 \r\n" +
			"    \r\n" +
			"   <and> \r\n  " +
			"   <andDateRange> \r\n" + 	  
			"\t  ) x\r\n" + 
			" order by newID()"; 
	
	
	public String unearnedIncomeToORKids = " declare @testMonth datetime = dateadd(month,- (ABS(CHECKSUM(NewId())) % 6) -3,getdate()); \r\n" + 
			"select top <limit> * from (\r\n"   + incomeCoreQuery +
			"  FROM ieme.test_getUnearnedIncome_2023 i \r\n" + 
			"\t\t\twhere 1=1 \r\n" +
			"    \r\n" +
			"   <and> \r\n  " +
			"   <andDateRange> \r\n" + 	  
			"\t  ) x\r\n" + 
			" order by newID()"; 

	/**
	 * Again identical to employmentIncomeToORKids apart from the source table, so any token
	 * replacement written for one query fits this one too.
	 */
	public String specificIncomeToORKids =  " declare @testMonth datetime = dateadd(month,- (ABS(CHECKSUM(NewId())) % 6) -3,getdate()); \r\n" + 
			"select top <limit> * from (\r\n" + incomeCoreQuery +
			"  FROM ieme.test_getSpecificIncome_2023 i \r\n" + 
			"\t\t\twhere 1=1 \r\n" +
			"    \r\n" +
			"   <and> \r\n  " +
			"   <andDateRange> \r\n" + 	  
			"\t  ) x\r\n" + 
			" order by newID()"; 
	
	/**
	 * Built like the three queries above it, over its own source table; changes to incomeCoreQuery
	 * reach all four of them.
	 */
	public String selfEmploymentIncomeToORKids =  " declare @testMonth datetime = dateadd(month,- (ABS(CHECKSUM(NewId())) % 6) -3,getdate()); \r\n" + 
			"select top <limit> * from (\r\n" + incomeCoreQuery +
			"  FROM ieme.test_getSelfEmploymentIncome_2023 i \r\n" + 
			"\t\t\twhere 1=1 \r\n" +
			"    \r\n" +
			"   <and> \r\n  " +
			"   <andDateRange> \r\n" + 	  
			"\t  ) x\r\n" + 
			" order by newID()"; 

}
