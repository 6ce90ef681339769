/*
 * Stand-in for the WildFly application server with the Camel subsystem (WildFly-Camel), which no
 * package registry serves. It does the host's part for the Arquillian scenario tests, in the test's
 * own JVM: on deploy it finds /META-INF/*-camel-context.xml in the archive, starts each with Spring,
 * and binds each CamelContext at java:jboss/camel/context/<name> in the naming context that the
 * tests' @Resource(lookup=...) fields are filled from. Undeploy closes what deploy started.
 */
package gov.dalnovo.dhs.orkids.stubs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.apache.camel.CamelContext;
import org.apache.camel.util.jndi.JndiContext;
import org.jboss.arquillian.container.spi.client.container.ContainerConfiguration;
import org.jboss.arquillian.container.spi.client.container.DeployableContainer;
import org.jboss.arquillian.container.spi.client.container.DeploymentException;
import org.jboss.arquillian.container.spi.client.protocol.ProtocolDescription;
import org.jboss.arquillian.container.spi.client.protocol.metadata.ProtocolMetaData;
import org.jboss.arquillian.core.api.InstanceProducer;
import org.jboss.arquillian.core.api.annotation.ApplicationScoped;
import org.jboss.arquillian.core.api.annotation.Inject;
import org.jboss.arquillian.core.spi.LoadableExtension;
import org.jboss.shrinkwrap.api.Archive;
import org.jboss.shrinkwrap.api.ArchivePath;
import org.jboss.shrinkwrap.api.Node;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.util.FileCopyUtils;

public class WildFlyCamelStubContainer implements DeployableContainer<WildFlyCamelStubContainer.Configuration> {

	@Inject
	@ApplicationScoped
	private InstanceProducer<Context> namingContext;

	private final List<GenericXmlApplicationContext> deployed = new ArrayList<GenericXmlApplicationContext>();

	public Class<Configuration> getConfigurationClass() {
		return Configuration.class;
	}

	public ProtocolDescription getDefaultProtocol() {
		return new ProtocolDescription("Local");
	}

	public ProtocolMetaData deploy(Archive<?> archive) throws DeploymentException {
		try {
			Context naming = new JndiContext();
			for (Map.Entry<ArchivePath, Node> entry : archive.getContent().entrySet()) {
				String path = entry.getKey().get();
				if (path.startsWith("/META-INF/") && path.endsWith("-camel-context.xml")) {
					GenericXmlApplicationContext spring = new GenericXmlApplicationContext();
					deployed.add(spring);
					spring.load(new ByteArrayResource(FileCopyUtils.copyToByteArray(entry.getValue().getAsset().openStream()), path));
					spring.refresh();
					for (CamelContext camel : spring.getBeansOfType(CamelContext.class).values()) {
						naming.bind("java:jboss/camel/context/" + camel.getName(), camel);
					}
				}
			}
			namingContext.set(naming);
			return new ProtocolMetaData();
		} catch (Exception e) {
			undeploy(archive);
			throw new DeploymentException("Could not deploy " + archive.getName(), e);
		}
	}

	public void undeploy(Archive<?> archive) {
		for (GenericXmlApplicationContext spring : deployed) {
			spring.close();
		}
		deployed.clear();
	}

	public static class Configuration implements ContainerConfiguration {
		public void validate() {
		}
	}

	public static class Extension implements LoadableExtension {
		public void register(ExtensionBuilder builder) {
			builder.service(DeployableContainer.class, WildFlyCamelStubContainer.class);
		}
	}
}
