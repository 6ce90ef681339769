-- Stand-in for the agency's SQL Server database (schema ieme) that the income routes call:
-- the income table, its four stored procedures and the sample rows, for MariaDB.
CREATE DATABASE IF NOT EXISTS ieme;
USE ieme;

CREATE TABLE IF NOT EXISTS Income (
	IncomeIdentifier INT NOT NULL,
	IndividualID INT NOT NULL,
	SourceQuery VARCHAR(20) NOT NULL,
	isCertificationMonth VARCHAR(1),
	EffectiveStartDate DATE NOT NULL,
	EffectiveEndDate DATE,
	IncomeStartDate DATE,
	IncomeEndDate DATE,
	isTerminated VARCHAR(1),
	IncomeCategoryCode VARCHAR(10),
	IncomeCategoryDescription VARCHAR(100),
	IncomeTypeCode VARCHAR(10),
	IncomeTypeDescription VARCHAR(100),
	EarnedIncomeType VARCHAR(10),
	IncomeSourceName VARCHAR(100),
	PaymentFrequencyCode VARCHAR(10),
	VerifiedOnDate DATE,
	ClientReportedDate DATE,
	FinalPaymentDate DATE,
	FinalAmount DECIMAL(12,2),
	IncomeDetailID INT,
	IncomeDetailUpdateDate DATETIME,
	PaymentAssociationEntrySource VARCHAR(10),
	PaymentAssociationEntrySourceDescription VARCHAR(100),
	PaymentAssociationId INT,
	PaymentAssociationUpdateDate DATETIME,
	isActual BOOLEAN,
	isActualActive VARCHAR(1),
	ActualCreateDate DATETIME,
	ActualPaymentFrequencyCode VARCHAR(10),
	ActualGrossPaymentAmount DECIMAL(12,2),
	ActualTotalGrossPaymentAmount DECIMAL(12,2),
	ActualPaymentDateCalc DATE,
	isVerifiedActive VARCHAR(1),
	VerifiedPaymentFrequencyCode VARCHAR(10),
	isVerified BOOLEAN,
	VerifiedCreateDate DATETIME,
	VerifiedGrossPaymentAmount DECIMAL(12,2),
	VerifiedTotalGrossPaymentAmount DECIMAL(12,2),
	VerifiedPaymentDateCalc DATE,
	VerifiedPaymentDate DATE,
	IncludeVerifiedInProjections VARCHAR(1),
	isReportedActive VARCHAR(1),
	ReportedPaymentFrequencyCode VARCHAR(10),
	isReported BOOLEAN,
	ReportedCreateDate DATETIME,
	ReportedGrossPaymentAmount DECIMAL(12,2),
	ReportedTotalGrossPaymentAmount DECIMAL(12,2),
	ReportedPaymentDateCalc DATE,
	PartialMonth VARCHAR(1),
	YearDim INT,
	MonthDim INT,
	EOMDim DATE,
	FOMDim DATE,
	PRIMARY KEY (IncomeIdentifier, EffectiveStartDate)
);

-- The incomes of one source whose effective period overlaps the requested dates, one result set;
-- where there is none, the OUT values carry an INFO error saying so.
DELIMITER //
CREATE OR REPLACE PROCEDURE getIncomeByMonth(IN Source VARCHAR(20), IN RequestIndividualID INT, IN RequestBeginDate DATE, IN RequestEndDate DATE,
	OUT SQLErrorNumber INT, OUT SQLErrorLevel VARCHAR(10), OUT SQLAlertStatus VARCHAR(10), OUT SQLErrorSequence INT,
	OUT SQLErrorMessage VARCHAR(400), OUT SQLErrorSeverity INT, OUT SQLErrorState INT)
BEGIN
	SELECT i.*,
		RequestBeginDate - INTERVAL (DAYOFMONTH(RequestBeginDate) - 1) DAY AS ReportingMonth,
		DATE_FORMAT(RequestBeginDate, '%Y%m') AS BenefitMonth,
		ROW_NUMBER() OVER (PARTITION BY i.IncomeIdentifier ORDER BY i.EffectiveStartDate) AS rowNumber
	FROM Income i
	WHERE i.SourceQuery = Source AND i.IndividualID = RequestIndividualID
		AND i.EffectiveStartDate <= RequestEndDate AND (i.EffectiveEndDate IS NULL OR i.EffectiveEndDate >= RequestBeginDate);
	IF FOUND_ROWS() = 0 THEN
		SET SQLErrorNumber = 57346, SQLErrorLevel = 'INFO', SQLAlertStatus = 'N/A', SQLErrorSeverity = 5, SQLErrorState = 1,
			SQLErrorMessage = CONCAT('No ', Source, ' Income Data found for Individual ID: ', RequestIndividualID,
				' between ', DATE_FORMAT(RequestBeginDate, '%m-%d-%Y'), ' and ', DATE_FORMAT(RequestEndDate, '%m-%d-%Y'));
	END IF;
END //
CREATE OR REPLACE PROCEDURE getEmploymentIncomeByMonth(IN IndividualID INT, IN BeginDate DATE, IN EndDate DATE, OUT ErrorNumber INT, OUT ErrorLevel VARCHAR(10),
	OUT AlertStatus VARCHAR(10), OUT ErrorSequence INT, OUT ErrorMessage VARCHAR(400), OUT ErrorSeverity INT, OUT ErrorState INT)
	CALL getIncomeByMonth('Employment', IndividualID, BeginDate, EndDate, ErrorNumber, ErrorLevel, AlertStatus, ErrorSequence, ErrorMessage, ErrorSeverity, ErrorState) //
CREATE OR REPLACE PROCEDURE getUnearnedIncomeByMonth(IN IndividualID INT, IN BeginDate DATE, IN EndDate DATE, OUT ErrorNumber INT, OUT ErrorLevel VARCHAR(10),
	OUT AlertStatus VARCHAR(10), OUT ErrorSequence INT, OUT ErrorMessage VARCHAR(400), OUT ErrorSeverity INT, OUT ErrorState INT)
	CALL getIncomeByMonth('Unearned', IndividualID, BeginDate, EndDate, ErrorNumber, ErrorLevel, AlertStatus, ErrorSequence, ErrorMessage, ErrorSeverity, ErrorState) //
CREATE OR REPLACE PROCEDURE getSpecificIncomeByMonth(IN IndividualID INT, IN BeginDate DATE, IN EndDate DATE, OUT ErrorNumber INT, OUT ErrorLevel VARCHAR(10),
	OUT AlertStatus VARCHAR(10), OUT ErrorSequence INT, OUT ErrorMessage VARCHAR(400), OUT ErrorSeverity INT, OUT ErrorState INT)
	CALL getIncomeByMonth('Specific', IndividualID, BeginDate, EndDate, ErrorNumber, ErrorLevel, AlertStatus, ErrorSequence, ErrorMessage, ErrorSeverity, ErrorState) //
CREATE OR REPLACE PROCEDURE getSelfEmploymentIncomeByMonth(IN IndividualID INT, IN BeginDate DATE, IN EndDate DATE, OUT ErrorNumber INT, OUT ErrorLevel VARCHAR(10),
	OUT AlertStatus VARCHAR(10), OUT ErrorSequence INT, OUT ErrorMessage VARCHAR(400), OUT ErrorSeverity INT, OUT ErrorState INT)
	CALL getIncomeByMonth('SelfEmployment', IndividualID, BeginDate, EndDate, ErrorNumber, ErrorLevel, AlertStatus, ErrorSequence, ErrorMessage, ErrorSeverity, ErrorState) //
DELIMITER ;

-- Sample rows: the Employment income of individual 800788361 over September 2021, in two periods
REPLACE INTO Income VALUES
	(2523474, 800788361, 'Employment', 'N', '2020-11-01', '2021-09-02', '2020-11-01', '2022-04-25', 'N', 'WG', 'Wages', 'WGS', 'Wages', 'WGS',
		'family herb shop', 'MO', '2020-11-01', '2020-11-01', '2022-05-05', 1248.77, 2523474, '2022-05-25 17:39:32', 'DC', 'Data Collection',
		1477385, '2021-11-08 09:33:14', TRUE, 'Y', '2020-11-18 00:00:00', 'MO', 1384.50, 0.00, '2022-05-05', '*', NULL, FALSE, NULL, NULL, NULL,
		'2022-05-05', NULL, NULL, 'Y', 'MO', TRUE, '2020-11-18 00:00:00', 1384.50, 0.00, '2022-05-05', 'Y', 2020, 11, '2022-04-30', '2020-11-01'),
	(2523474, 800788361, 'Employment', 'N', '2021-09-03', '2022-04-25', '2020-11-01', '2022-04-25', 'N', 'WG', 'Wages', 'WGS', 'Wages', 'WGS',
		'family herb shop', 'SM', '2021-11-08', '2021-10-11', '2022-05-05', 1248.77, 2523474, '2022-05-25 17:39:32', 'DC', 'Data Collection',
		1871687, '2021-11-08 09:33:14', FALSE, '*', NULL, NULL, NULL, NULL, '2021-11-05', '*', 'SM', TRUE, '2021-11-08 09:33:14', 717.47, 0.00,
		'2021-11-05', '2021-11-05', 'Y', '*', 'SM', TRUE, '2021-11-08 09:33:14', 709.50, 0.00, '2022-05-05', 'Y', 2021, 9, '2022-04-30', '2021-09-01');

CREATE USER IF NOT EXISTS 'ieme'@'%';
GRANT SELECT, EXECUTE ON ieme.* TO 'ieme'@'%';
