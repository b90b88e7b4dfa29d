/*
 * Adds no behaviour between the APP class and AppManifest. It hands the environment up to the base
 * class and routes by-name calls, property writes and property reads through the Groovy runtime,
 * with this class as the lookup start. It also re-exposes many inherited methods under separate
 * names, so callers can reach the inherited version even where a subclass overrides it. Its only
 * state is a static ClassInfo, filled on first use, that serves metaclass lookups for objects
 * whose class is exactly this one.
 */
package Model.APPS.ANALOG_IO.v4_0_4;

import groovy.lang.Closure;
import groovy.lang.MetaClass;

import ifx.davex.app.manifest.AppManifest;
import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.GCombo;
import ifx.davex.app.manifest.GFloat;
import ifx.davex.app.manifest.GIndexCombo;
import ifx.davex.app.manifest.GIndexGroup;
import ifx.davex.app.manifest.GInteger;
import ifx.davex.app.manifest.GInterruptPrio;
import ifx.davex.app.manifest.GLink;
import ifx.davex.app.manifest.GMessage;
import ifx.davex.app.manifest.GString;
import ifx.davex.app.manifest.GTab;
import ifx.davex.app.manifest.MF;
import ifx.davex.app.manifest.MRequiredApp;
import ifx.davex.app.manifest.MVirtualResourceGroup;
import ifx.davex.app.manifest.SolverConstraint;
import ifx.davex.app.manifest.SolverVariable;
import ifx.davex.manifest.enumeration.RequiringMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;

/**
 * The APP's GUI class, between ANALOG_IO and the host's APP base class. ANALOG_IO reads no GUI
 * control, so it holds none.
 */
public class ANALOG_IO_GUI extends AppManifest {
	/**
	 * Shared by all objects of exactly this class and never read for subclass objects such as the
	 * APP.
	 */
	private static ClassInfo $staticClassInfo;

	public ANALOG_IO_GUI(DaveEnv daveEnv) {
		super(daveEnv);
	}

	/**
	 * Calls the method named name on this object, with args spread into the argument list: an
	 * Object[] of two values makes a two-argument call, and an empty array makes a call with none.
	 * The name passes through a GString first, so null becomes the text null. Whatever the runtime
	 * throws, as for a missing method, passes out unchanged.
	 */
	public Object this$dist$invoke$3(String name, Object args) throws Throwable {
		return ScriptBytecodeAdapter.invokeMethodOnCurrentN(ANALOG_IO_GUI.class, this,
				ShortTypeHandling.castToString(new GStringImpl(new Object[]{name}, new String[]{"", ""})),
				ScriptBytecodeAdapter.despreadList(new Object[0], new Object[]{args}, new int[]{0}));
	}

	/**
	 * The runtime call takes the value first and the name last, the reverse of this method's
	 * parameters; the property is looked up from this class.
	 */
	public void this$dist$set$3(String name, Object value) throws Throwable {
		ScriptBytecodeAdapter.setGroovyObjectProperty(value, ANALOG_IO_GUI.class, this,
				ShortTypeHandling.castToString(new GStringImpl(new Object[]{name}, new String[]{"", ""})));
	}

	/**
	 * Reads the property through the Groovy runtime, so a name such as port_no resolves through a
	 * getPort_no method when one exists.
	 */
	public Object this$dist$get$3(String name) throws Throwable {
		return ScriptBytecodeAdapter.getGroovyObjectProperty(ANALOG_IO_GUI.class, this,
				ShortTypeHandling.castToString(new GStringImpl(new Object[]{name}, new String[]{"", ""})));
	}

	protected MetaClass $getStaticMetaClass() {
		// A subclass object gets its metaclass from the runtime, since the cached ClassInfo
		// belongs to this class alone and would describe the wrong class.
		if (this.getClass() != ANALOG_IO_GUI.class) {
			return ScriptBytecodeAdapter.initMetaClass(this);
		}
		ClassInfo info = $staticClassInfo;
		// Only the first call for this exact class looks the ClassInfo up; later calls reuse the
		// cached one.
		if (info == null) {
			$staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
		}
		return info.getMetaClass();
	}

	/**
	 * This and every method of the same form make one plain super call, so the caller reaches the
	 * inherited method even when a subclass overrides that name. They add no checks, and the
	 * result or exception is the inherited method's.
	 */
	public GIndexCombo super$3$GIndexCombo(Map map) {
		return super.GIndexCombo(map);
	}

	public void super$3$addIfAndOnlyIfConstraint(SolverConstraint constraint, SolverConstraint constraint1) {
		super.addIfAndOnlyIfConstraint(constraint, constraint1);
	}

	public void super$3$addIfAndOnlyIfConstraint(SolverConstraint constraint, SolverConstraint constraint1, Object o) {
		super.addIfAndOnlyIfConstraint(constraint, constraint1, o);
	}

	public MRequiredApp super$3$MRequiredApp(String s, Object o, RequiringMode mode, String s1) {
		return super.MRequiredApp(s, o, mode, s1);
	}

	public void super$1$finalize() throws Throwable {
		super.finalize();
	}

	public GTab super$3$GTab(Map map) {
		return super.GTab(map);
	}

	public HashMap super$3$__getInfoMap() {
		return super.__getInfoMap();
	}

	public void super$3$addAllDifferentUriConstraint(List list) {
		super.addAllDifferentUriConstraint(list);
	}

	public GIndexGroup super$3$GIndexGroup(Map map) {
		return super.GIndexGroup(map);
	}

	public void super$3$addLinearConstraint(SolverVariable variable, SolverVariable variable1, Object o, Object o1) {
		super.addLinearConstraint(variable, variable1, o, o1);
	}

	public MF super$3$MF(Closure closure, Class c, List list) {
		return super.MF(closure, c, list);
	}

	public MRequiredApp super$3$MRequiredApp(String s, Object o, RequiringMode mode, String s1, Object o1) {
		return super.MRequiredApp(s, o, mode, s1, o1);
	}

	public MRequiredApp super$3$MRequiredApp(String s, Object o, RequiringMode mode) {
		return super.MRequiredApp(s, o, mode);
	}

	public GMessage super$3$GMessage(Map map) {
		return super.GMessage(map);
	}

	public GFloat super$3$GFloat(Map map) {
		return super.GFloat(map);
	}

	public MVirtualResourceGroup super$3$MVirtualResourceGroup(Object o, List list, Object o1) {
		return super.MVirtualResourceGroup(o, list, o1);
	}

	/**
	 * As with Object.notifyAll, the caller must hold this object's monitor or an
	 * IllegalMonitorStateException is thrown.
	 */
	public void super$1$notifyAll() {
		super.notifyAll();
	}

	public GString super$3$GString(Map map) {
		return super.GString(map);
	}

	public void super$3$addResourcePropertyConstraint(MVirtualResourceGroup group, String s, Object o, Object o1) {
		super.addResourcePropertyConstraint(group, s, o, o1);
	}

	public ArrayList super$3$__getReqApps() {
		return super.__getReqApps();
	}

	public GString super$3$GString() {
		return super.GString();
	}

	public boolean super$1$equals(Object o) {
		return super.equals(o);
	}

	public SolverVariable super$3$SolverVariable() {
		return super.SolverVariable();
	}

	public String super$3$toString() {
		return super.toString();
	}

	public GCombo super$3$GCombo(Map map) {
		return super.GCombo(map);
	}

	public GLink super$3$GLink(Map map) {
		return super.GLink(map);
	}

	public Object super$3$this$dist$invoke$2(String name, Object args) {
		return super.this$dist$invoke$2(name, args);
	}

	public String super$3$getInstanceLabel() {
		return super.getInstanceLabel();
	}

	public MetaClass super$2$getMetaClass() {
		return super.getMetaClass();
	}

	public MF super$3$MF(Closure closure, Class c) {
		return super.MF(closure, c);
	}

	public GInteger super$3$GInteger(Map map) {
		return super.GInteger(map);
	}

	public Object super$3$this$dist$get$2(String name) {
		return super.this$dist$get$2(name);
	}

	public GInterruptPrio super$3$GInterruptPrio() {
		return super.GInterruptPrio();
	}

	public void super$3$this$dist$set$2(String name, Object value) {
		super.this$dist$set$2(name, value);
	}

	public void super$3$addResourcePropertyConstraint(MVirtualResourceGroup group, String s, Object o) {
		super.addResourcePropertyConstraint(group, s, o);
	}

	public MVirtualResourceGroup super$3$MVirtualResourceGroup(Object o, List list) {
		return super.MVirtualResourceGroup(o, list);
	}
}
