/*
 * Packages the income route and its supporting code into a web archive that Arquillian deploys for
 * the scenario tests. Dependencies are resolved from the project's Maven POM, covering compile,
 * test and import scopes plus their transitive dependencies, and are bundled as jar files. The
 * archive also carries the Camel context XML, the application properties, the four monthly income
 * SQL queries, an empty beans.xml and several main and test packages.
 */
package gov.dalnovo.dhs.orkids.test.scenarios;

import gov.dalnovo.dhs.orkids.router.IEMEIncomeServiceRoute;

import java.io.File;

import org.jboss.shrinkwrap.api.Archive;
import org.jboss.shrinkwrap.api.ShrinkWrap;
import org.jboss.shrinkwrap.api.asset.EmptyAsset;
import org.jboss.shrinkwrap.api.spec.WebArchive;
import org.jboss.shrinkwrap.resolver.api.maven.Maven;
import org.jboss.shrinkwrap.resolver.api.maven.ScopeType;

/**
 * This is the test deployment to use with Arquillian, built with the jboss-shrinkwrap framework.
 */
public class ARQDeployment {
	
	/**
	 * The deploymentName argument becomes the archive's file name.
	 */
	public static Archive<?> deployment(String deploymentName){
		// The path "pom.xml" is relative to the working directory, so tests must start from the
		// project root or the POM will not be found.
		File[] libFiles = Maven.resolver()
				.loadPomFromFile("pom.xml").importDependencies(ScopeType.COMPILE, ScopeType.TEST,ScopeType.IMPORT)
				.resolve().withTransitivity()
				.asFile();

		// The Camel context file is read from the filesystem, but the properties and SQL files are
		// looked up on the classpath.
		WebArchive war =  ShrinkWrap.create(WebArchive.class, deploymentName)
			.addManifest()
			.addAsManifestResource(new File("src/main/webapp/META-INF/ieme-income-camel-context.xml"), "ieme-income-camel-context.xml")
			.addClass(IEMEIncomeServiceRoute.class)
			.addPackage("gov.dalnovo.dhs.orkids.aggregator")
			.addPackage("gov.dalnovo.dhs.orkids.model")
			.addPackage("gov.dalnovo.dhs.orkids.serializer")
			.addPackage("gov.dalnovo.dhs.orkids.processor")
			.addPackage("gov.dalnovo.dhs.orkids.service")
			.addPackage("gov.dalnovo.dhs.orkids.test.model")
			.addPackage("gov.dalnovo.dhs.orkids.test.objectmapper")
			.addPackage("gov.dalnovo.dhs.orkids.test.query")
			.addPackage("gov.dalnovo.dhs.orkids.test.validation")
			.addAsResource("properties/application.properties", "properties/application.properties")
			.addAsResource("sql/ieme/getEmploymentIncomeByMonth.sql", "sql/ieme/getEmploymentIncomeByMonth.sql")
			.addAsResource("sql/ieme/getSelfEmploymentIncomeByMonth.sql", "sql/ieme/getSelfEmploymentIncomeByMonth.sql")
			.addAsResource("sql/ieme/getUnearnedIncomeByMonth.sql", "sql/ieme/getUnearnedIncomeByMonth.sql")
			.addAsResource("sql/ieme/getSpecificIncomeByMonth.sql", "sql/ieme/getSpecificIncomeByMonth.sql")
			.addAsManifestResource(EmptyAsset.INSTANCE, "beans.xml")
			.addAsLibraries(libFiles);

		for (File jar : libFiles) {
			war.addAsLibrary(jar);
		}

		return war;
	}
}
