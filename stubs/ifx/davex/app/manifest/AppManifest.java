/*
 * Stand-in for the host IDE's APP base class (not the real SDK). It records what an APP asks the
 * solver for, gives each instance its label, and copies and renders the APP's files; the members
 * that the APP does not run through do nothing.
 */
package ifx.davex.app.manifest;

import groovy.lang.Closure;
import groovy.lang.GroovyObjectSupport;
import groovy.text.SimpleTemplateEngine;
import ifx.davex.manifest.enumeration.RequiringMode;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.codehaus.groovy.runtime.InvokerHelper;

public class AppManifest extends GroovyObjectSupport {
	/** The APP instances that the host created, in order. */
	public static final List<AppManifest> instances = new ArrayList<>();
	/** The folder that the generated code goes to. */
	public static File outputFolder = new File("generated");
	private final List<MVirtualResourceGroup> resourceGroups = new ArrayList<>();
	private final List<MVirtualSignal> signals = new ArrayList<>();
	private final List<MVirtualSignal[]> connections = new ArrayList<>();

	public AppManifest(DaveEnv daveEnv) {
		instances.add(this);
	}

	/** The APP's name and the instance's number among the instances of its APP, e.g. ANALOG_IO_1. */
	public String getInstanceLabel() {
		return getClass().getSimpleName() + "_"
				+ instances.stream().filter(app -> app.getClass() == getClass()).toList().indexOf(this);
	}

	/** Copies the calling APP's file, as it is, to the output folder. */
	public static void copy(String from, String to) throws IOException {
		write(to, appFile(callingApp(), from));
	}

	/**
	 * Renders the calling APP's template, bound to the APP's instances as appInstancesList, to the
	 * output folder, and returns what it wrote.
	 */
	public static String generate(String template, String to) throws Exception {
		Class<?> app = callingApp();
		Map<String, Object> binding = new HashMap<>();
		binding.put("appInstancesList", instances.stream().filter(app::isInstance).toList());
		String text = new SimpleTemplateEngine()
				.createTemplate(new String(appFile(app, "Templates/" + template), StandardCharsets.UTF_8))
				.make(binding).toString();
		write(to, text.getBytes(StandardCharsets.UTF_8));
		return text;
	}

	/** The APP class whose code called in: its package is the APP's folder. */
	private static Class<?> callingApp() {
		return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
				.walk(frames -> frames.map(StackWalker.StackFrame::getDeclaringClass)
				.filter(c -> c != AppManifest.class && AppManifest.class.isAssignableFrom(c)).findFirst())
				.orElseThrow();
	}

	private static byte[] appFile(Class<?> app, String name) throws IOException {
		try (InputStream in = app.getResourceAsStream(name)) {
			if (in == null) {
				throw new IOException("no file " + name + " beside " + app.getName());
			}
			return in.readAllBytes();
		}
	}

	private static void write(String name, byte[] data) throws IOException {
		Files.createDirectories(outputFolder.toPath());
		Files.write(outputFolder.toPath().resolve(name), data);
	}

	public List<MVirtualResourceGroup> getResourceGroups() {
		return resourceGroups;
	}

	public List<MVirtualSignal> getSignals() {
		return signals;
	}

	/** Each connection as its two signals, from and to. */
	public List<MVirtualSignal[]> getConnections() {
		return connections;
	}

	public SolverVariable SolverVariable() {
		return new SolverVariable();
	}

	public void addUriElementRangeConstraint(SolverVariable variable, List<?> values) {
		variable.setValues(values);
	}

	public MVirtualResourceGroup MVirtualResourceGroup(Object name, List<?> uri) {
		MVirtualResourceGroup group = new MVirtualResourceGroup(name, uri);
		resourceGroups.add(group);
		return group;
	}

	public MVirtualResourceGroup MVirtualResourceGroup(Object name, List<?> uri, Object flag) {
		return MVirtualResourceGroup(name, uri);
	}

	public MVirtualSignal MVirtualSignal(MVirtualResourceGroup group, String name, String signal, Object flag,
			Object otherFlag) {
		MVirtualSignal virtualSignal = new MVirtualSignal(group, name, signal);
		signals.add(virtualSignal);
		return virtualSignal;
	}

	public void addConnectionConstraint(MVirtualSignal from, MVirtualSignal to) {
		connections.add(new MVirtualSignal[]{from, to});
	}

	public Object this$dist$invoke$2(String name, Object args) {
		return InvokerHelper.invokeMethod(this, name, args);
	}

	public void this$dist$set$2(String name, Object value) {
		InvokerHelper.setProperty(this, name, value);
	}

	public Object this$dist$get$2(String name) {
		return InvokerHelper.getProperty(this, name);
	}

	public GCombo GCombo(Map map) { return new GCombo(); }
	public GFloat GFloat(Map map) { return new GFloat(); }
	public GIndexCombo GIndexCombo(Map map) { return new GIndexCombo(); }
	public GIndexGroup GIndexGroup(Map map) { return new GIndexGroup(); }
	public GInteger GInteger(Map map) { return new GInteger(); }
	public GInterruptPrio GInterruptPrio() { return new GInterruptPrio(); }
	public GLink GLink(Map map) { return new GLink(); }
	public GMessage GMessage(Map map) { return new GMessage(); }
	public GString GString() { return new GString(); }
	public GString GString(Map map) { return new GString(); }
	public GTab GTab(Map map) { return new GTab(); }
	public MF MF(Closure closure, Class c) { return new MF(); }
	public MF MF(Closure closure, Class c, List list) { return new MF(); }
	public MRequiredApp MRequiredApp(String s, Object o, RequiringMode mode) { return new MRequiredApp(); }
	public MRequiredApp MRequiredApp(String s, Object o, RequiringMode mode, String s1) { return new MRequiredApp(); }
	public MRequiredApp MRequiredApp(String s, Object o, RequiringMode mode, String s1, Object o1) { return new MRequiredApp(); }
	public void addIfAndOnlyIfConstraint(SolverConstraint constraint, SolverConstraint constraint1) { }
	public void addIfAndOnlyIfConstraint(SolverConstraint constraint, SolverConstraint constraint1, Object o) { }
	public void addAllDifferentUriConstraint(List list) { }
	public void addLinearConstraint(SolverVariable variable, SolverVariable variable1, Object o, Object o1) { }
	public void addResourcePropertyConstraint(MVirtualResourceGroup group, String s, Object o) { }
	public void addResourcePropertyConstraint(MVirtualResourceGroup group, String s, Object o, Object o1) { }
	public HashMap __getInfoMap() { return new HashMap(); }
	public ArrayList __getReqApps() { return new ArrayList(); }
}
