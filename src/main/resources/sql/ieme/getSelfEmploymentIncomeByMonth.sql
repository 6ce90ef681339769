getSelfEmploymentIncomeByMonth(
	INTEGER ${header.IndividualID},
	DATE ${header.RequestBeginDate},
	DATE ${header.RequestEndDate},
	OUT INTEGER SQLErrorNumber,
	OUT VARCHAR SQLErrorLevel,
	OUT VARCHAR SQLAlertStatus,
	OUT INTEGER SQLErrorSequence,
	OUT VARCHAR SQLErrorMessage,
	OUT INTEGER SQLErrorSeverity,
	OUT INTEGER SQLErrorState
)
