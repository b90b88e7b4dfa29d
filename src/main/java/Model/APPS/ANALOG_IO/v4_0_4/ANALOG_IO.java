/*
 * Describes an analog I/O pin resource for a device-configuration tool and tells it which source
 * files to emit. The static block fills the descriptive fields: version, keywords, the supported
 * software IDs and so on. The constructor then runs one fixed sequence. It creates a solver
 * variable for the port number and limits it according to the device family. Next it builds a
 * port/pad resource group and its pad signal, builds a device-package pin group and signal, and
 * links the two signals with connection constraints. Every dynamic call goes through one shared
 * call-site array, whose slot numbers must match the names listed in $createCallSiteArray_1.
 */
package Model.APPS.ANALOG_IO.v4_0_4;

import groovy.lang.Closure;
import groovy.lang.MetaClass;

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
import ifx.davex.app.manifest.MVirtualSignal;
import ifx.davex.app.manifest.SolverConstraint;
import ifx.davex.app.manifest.SolverVariable;
import ifx.davex.manifest.enumeration.RequiringMode;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ArrayUtil;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;

public class ANALOG_IO extends ANALOG_IO_GUI {
	/**
	 * The descriptive fields are static but are exposed through instance getters and setters
	 * below, so a set on any instance changes the value every instance reports.
	 */
	public static Object version;
	public static Object categoriesDescription;
	public static Object minDaveVersion;
	public static Object keywords;
	public static Object softwareIDs;
	public static Object singleton;
	public static Object initProvider;
	public static Object deprecated;
	public static Object sharable;
	public static Object description;
	private SolverVariable port_no;
	private MVirtualResourceGroup hwres_port_pin;
	private MVirtualSignal vs_analog_io_pad_pin;
	/**
	 * Final, so it is assigned exactly once in the constructor and has no setter, unlike
	 * hwres_port_pin.
	 */
	private final MVirtualResourceGroup __pin_hwres_port_pin;
	private final MVirtualSignal __pin_vs_analog_io_pad_pin;
	private static ClassInfo $staticClassInfo;
	public static transient boolean __$stMC;
	/**
	 * Held softly so the garbage collector may drop the call-site cache; $getCallSiteArray
	 * rebuilds it on demand.
	 */
	private static SoftReference $callSiteArray;

	static {
		// Runs first so any stale call-site cache is discarded before the static values below are
		// assigned.
		__$swapInit();
		description = "The ANALOG_IO APP is used to select port pin \n as a Analog input/output.";
		sharable = true;
		deprecated = false;
		initProvider = false;
		singleton = false;
		minDaveVersion = "4.0.0";
		version = "4.0.4";
		categoriesDescription = ScriptBytecodeAdapter.createList(new Object[]{"System"});
		keywords = ScriptBytecodeAdapter.createList(new Object[]{"PORT", "Pad", "Analog", "ALL"});
		// Key/value pairs, read in pairs: each device pattern maps to the same "1.0.0" entry.
		softwareIDs = ScriptBytecodeAdapter.createMap(new Object[]{"XMC4.5.*.*.*", "1.0.0", "XMC4.4.*.*.*", "1.0.0",
				"XMC4.2.*.*.*", "1.0.0", "XMC4.1.*.*.*", "1.0.0", "XMC1.1.*.*.*", "1.0.0", "XMC1.2.*.*.*", "1.0.0",
				"XMC1.3.*.*.*", "1.0.0"});
	}

	public ANALOG_IO(DaveEnv daveEnv) throws Throwable {
		super(daveEnv);
		CallSite[] sites = $getCallSiteArray();
		// Slot 0 resolves to "SolverVariable", so this asks the superclass for a fresh solver
		// variable; the next steps need it before anything else.
		port_no = (SolverVariable) ScriptBytecodeAdapter.castToType(sites[0].callCurrent(this), SolverVariable.class);
		List port_constraint = null;
		// project.selectedDevice.deviceId.family selects the usable analog ports
		if (ScriptBytecodeAdapter.compareEqual(sites[1]
				.callGetProperty(sites[2]
				.callGetProperty(sites[3].callGetProperty(sites[4].callGroovyObjectGetProperty(daveEnv)))), "XMC4")) {
			port_constraint = ScriptBytecodeAdapter.createList(new Object[]{14, 15});
		} else {
			port_constraint = ScriptBytecodeAdapter.createList(new Object[]{2});
		}
		// Slot 5 is addUriElementRangeConstraint, given port_no and the list chosen above.
		sites[5].callCurrent(this, port_no, port_constraint);
		// The URI list embeds the port_no variable itself in the port segment and leaves the pad
		// segment as the wildcard "*". This must follow the range constraint setup because it uses
		// the same variable object.
		hwres_port_pin = (MVirtualResourceGroup) ScriptBytecodeAdapter.castToType(sites[6]
				.callCurrent(this, "pin",
				ScriptBytecodeAdapter.createList(new Object[]{"port", "p", port_no, "pad", "*"})),
				MVirtualResourceGroup.class);
		// Built from the group just created, with "pin" and "pad" and two true flags. It therefore
		// depends on hwres_port_pin being assigned first.
		vs_analog_io_pad_pin = (MVirtualSignal) ScriptBytecodeAdapter.castToType(sites[7]
				.callCurrent(this,
				ArrayUtil.createArray(hwres_port_pin, "pin", "pad", Boolean.valueOf(true), Boolean.valueOf(true))),
				MVirtualSignal.class);

		// device package pin, connected both ways to the selected pad
		__pin_hwres_port_pin = (MVirtualResourceGroup) ScriptBytecodeAdapter.castToType(sites[8]
				.callCurrent(this, "pin", ScriptBytecodeAdapter.createList(new Object[]{"devicepackage", "0", "*"}),
				Boolean.valueOf(true)), MVirtualResourceGroup.class);
		// Slot 10 is "plus" applied to "pin", which with Groovy string concatenation yields
		// "pin_signal". The trailing flags are true, false, whereas the pad signal uses true,
		// true.
		__pin_vs_analog_io_pad_pin = (MVirtualSignal) ScriptBytecodeAdapter.castToType(sites[9]
				.callCurrent(this,
				ArrayUtil.createArray(__pin_hwres_port_pin, sites[10].call("pin", "_signal"), "pin", Boolean.TRUE,
				Boolean.FALSE)), MVirtualSignal.class);
		// Both signals must already exist. The call is made twice with the arguments swapped, once
		// per direction.
		sites[11].callCurrent(this, vs_analog_io_pad_pin, __pin_vs_analog_io_pad_pin);
		sites[12].callCurrent(this, __pin_vs_analog_io_pad_pin, vs_analog_io_pad_pin);
	}

	/**
	 * Slots 13 and 14 copy two files unchanged, and slots 15 to 17 generate three outputs from
	 * templates. The method returns whatever the last generate call returns.
	 */
	public static Object generateFiles() throws Throwable {
		CallSite[] sites = $getCallSiteArray();
		sites[13].callStatic(ANALOG_IO.class, "analog_io.c", "analog_io.c");
		sites[14].callStatic(ANALOG_IO.class, "analog_io.h", "analog_io.h");
		sites[15].callStatic(ANALOG_IO.class, "analog_io_confc.tmpl", "analog_io_conf.c");
		sites[16].callStatic(ANALOG_IO.class, "analog_io_confh.tmpl", "analog_io_conf.h");
		return sites[17].callStatic(ANALOG_IO.class, "analog_io_externh.tmpl", "analog_io_extern.h");
	}

	/**
	 * Turns the name into a String via a GString and invokes it on this object through the
	 * meta-class. despreadList expands args into separate call arguments.
	 */
	public Object this$dist$invoke$4(String name, Object args) throws Throwable {
		$getCallSiteArray();
		return ScriptBytecodeAdapter.invokeMethodOnCurrentN(ANALOG_IO.class, this,
				ShortTypeHandling.castToString(new GStringImpl(new Object[]{name}, new String[]{"", ""})),
				ScriptBytecodeAdapter.despreadList(new Object[0], new Object[]{args}, new int[]{0}));
	}

	/**
	 * Same name conversion as the invoke variant, then sets the named property on this object to
	 * value.
	 */
	public void this$dist$set$4(String name, Object value) throws Throwable {
		$getCallSiteArray();
		ScriptBytecodeAdapter.setGroovyObjectProperty(value, ANALOG_IO.class, this,
				ShortTypeHandling.castToString(new GStringImpl(new Object[]{name}, new String[]{"", ""})));
	}

	/**
	 * Reads the named property of this object through the meta-class after the same name
	 * conversion.
	 */
	public Object this$dist$get$4(String name) throws Throwable {
		$getCallSiteArray();
		return ScriptBytecodeAdapter.getGroovyObjectProperty(ANALOG_IO.class, this,
				ShortTypeHandling.castToString(new GStringImpl(new Object[]{name}, new String[]{"", ""})));
	}

	/**
	 * Subclasses get a freshly initialised meta-class. For this exact class the ClassInfo is
	 * looked up once, kept in $staticClassInfo, and reused.
	 */
	@Override
	protected MetaClass $getStaticMetaClass() {
		if (this.getClass() != ANALOG_IO.class) {
			return ScriptBytecodeAdapter.initMetaClass(this);
		}
		ClassInfo info = $staticClassInfo;
		if (info == null) {
			$staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
		}
		return info.getMetaClass();
	}

	/**
	 * Calls $getCallSiteArray and then nulls the reference, so the next use rebuilds the array
	 * from scratch.
	 */
	public static void __$swapInit() {
		$getCallSiteArray();
		$callSiteArray = null;
	}

	public Object getVersion() {
		return version;
	}

	/**
	 * Replaces the shared static value for all instances, not just this one.
	 */
	public void setVersion(Object o) {
		version = o;
	}

	public Object getCategoriesDescription() {
		return categoriesDescription;
	}

	public void setCategoriesDescription(Object o) {
		categoriesDescription = o;
	}

	public Object getMinDaveVersion() {
		return minDaveVersion;
	}

	public void setMinDaveVersion(Object o) {
		minDaveVersion = o;
	}

	public Object getKeywords() {
		return keywords;
	}

	public void setKeywords(Object o) {
		keywords = o;
	}

	public Object getSoftwareIDs() {
		return softwareIDs;
	}

	public void setSoftwareIDs(Object o) {
		softwareIDs = o;
	}

	public Object getSingleton() {
		return singleton;
	}

	public void setSingleton(Object o) {
		singleton = o;
	}

	public Object getInitProvider() {
		return initProvider;
	}

	public void setInitProvider(Object o) {
		initProvider = o;
	}

	public Object getDeprecated() {
		return deprecated;
	}

	public void setDeprecated(Object o) {
		deprecated = o;
	}

	public Object getSharable() {
		return sharable;
	}

	public void setSharable(Object o) {
		sharable = o;
	}

	public Object getDescription() {
		return description;
	}

	public void setDescription(Object o) {
		description = o;
	}

	public SolverVariable getPort_no() {
		return port_no;
	}

	/**
	 * Swaps only the field. The range constraint and the resource group built in the constructor
	 * keep the variable object they were given.
	 */
	public void setPort_no(SolverVariable port_no) {
		this.port_no = port_no;
	}

	public MVirtualResourceGroup getHwres_port_pin() {
		return hwres_port_pin;
	}

	public void setHwres_port_pin(MVirtualResourceGroup hwres_port_pin) {
		this.hwres_port_pin = hwres_port_pin;
	}

	public MVirtualSignal getVs_analog_io_pad_pin() {
		return vs_analog_io_pad_pin;
	}

	public void setVs_analog_io_pad_pin(MVirtualSignal vs_analog_io_pad_pin) {
		this.vs_analog_io_pad_pin = vs_analog_io_pad_pin;
	}

	/**
	 * These super$ methods expose each superclass method under a fixed name, so the runtime can
	 * reach the parent implementation even where this class is dispatched dynamically. Each one
	 * only forwards its arguments and returns the parent's result.
	 */
	@Override
	public GIndexCombo super$3$GIndexCombo(Map map) {
		return super.GIndexCombo(map);
	}

	@Override
	public void super$3$addIfAndOnlyIfConstraint(SolverConstraint constraint, SolverConstraint constraint1) {
		super.addIfAndOnlyIfConstraint(constraint, constraint1);
	}

	@Override
	public void super$3$addIfAndOnlyIfConstraint(SolverConstraint constraint, SolverConstraint constraint1, Object o) {
		super.addIfAndOnlyIfConstraint(constraint, constraint1, o);
	}

	@Override
	public MRequiredApp super$3$MRequiredApp(String s, Object o, RequiringMode mode, String s1) {
		return super.MRequiredApp(s, o, mode, s1);
	}

	/**
	 * finalize declares Throwable; rethrow$ lets it pass unchanged without being declared here.
	 */
	@Override
	public void super$1$finalize() {
		try {
			super.finalize();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public GTab super$3$GTab(Map map) {
		return super.GTab(map);
	}

	@Override
	public HashMap super$3$__getInfoMap() {
		return super.__getInfoMap();
	}

	@Override
	public void super$3$addAllDifferentUriConstraint(List list) {
		super.addAllDifferentUriConstraint(list);
	}

	@Override
	public GIndexGroup super$3$GIndexGroup(Map map) {
		return super.GIndexGroup(map);
	}

	@Override
	public void super$3$addLinearConstraint(SolverVariable variable, SolverVariable variable1, Object o, Object o1) {
		super.addLinearConstraint(variable, variable1, o, o1);
	}

	@Override
	public MF super$3$MF(Closure closure, Class c, List list) {
		return super.MF(closure, c, list);
	}

	@Override
	public MRequiredApp super$3$MRequiredApp(String s, Object o, RequiringMode mode, String s1, Object o1) {
		return super.MRequiredApp(s, o, mode, s1, o1);
	}

	@Override
	public MRequiredApp super$3$MRequiredApp(String s, Object o, RequiringMode mode) {
		return super.MRequiredApp(s, o, mode);
	}

	@Override
	public GMessage super$3$GMessage(Map map) {
		return super.GMessage(map);
	}

	@Override
	public GFloat super$3$GFloat(Map map) {
		return super.GFloat(map);
	}

	@Override
	public MVirtualResourceGroup super$3$MVirtualResourceGroup(Object o, List list, Object o1) {
		return super.MVirtualResourceGroup(o, list, o1);
	}

	/**
	 * Forwards two levels up the chain to the grandparent's invoke bridge.
	 */
	public Object super$4$super$3$this$dist$invoke$2(String name, Object args) {
		return super.super$3$this$dist$invoke$2(name, args);
	}

	@Override
	public void super$1$notifyAll() {
		super.notifyAll();
	}

	@Override
	public GString super$3$GString(Map map) {
		return super.GString(map);
	}

	@Override
	public void super$3$addResourcePropertyConstraint(MVirtualResourceGroup group, String s, Object o, Object o1) {
		super.addResourcePropertyConstraint(group, s, o, o1);
	}

	@Override
	public ArrayList super$3$__getReqApps() {
		return super.__getReqApps();
	}

	@Override
	public GString super$3$GString() {
		return super.GString();
	}

	@Override
	public boolean super$1$equals(Object o) {
		return super.equals(o);
	}

	@Override
	public SolverVariable super$3$SolverVariable() {
		return super.SolverVariable();
	}

	@Override
	public String super$3$toString() {
		return super.toString();
	}

	@Override
	public GCombo super$3$GCombo(Map map) {
		return super.GCombo(map);
	}

	@Override
	public GLink super$3$GLink(Map map) {
		return super.GLink(map);
	}

	@Override
	public Object super$3$this$dist$invoke$2(String name, Object args) {
		return super.this$dist$invoke$2(name, args);
	}

	@Override
	public String super$3$getInstanceLabel() {
		return super.getInstanceLabel();
	}

	@Override
	public MetaClass super$2$getMetaClass() {
		return super.getMetaClass();
	}

	@Override
	public MF super$3$MF(Closure closure, Class c) {
		return super.MF(closure, c);
	}

	@Override
	public GInteger super$3$GInteger(Map map) {
		return super.GInteger(map);
	}

	@Override
	public Object super$3$this$dist$get$2(String name) {
		return super.this$dist$get$2(name);
	}

	/**
	 * Reaches the direct parent's dynamic invoke, which this class's own this$dist$invoke$4 does
	 * not call.
	 */
	public Object super$4$this$dist$invoke$3(String name, Object args) throws Throwable {
		return super.this$dist$invoke$3(name, args);
	}

	@Override
	public GInterruptPrio super$3$GInterruptPrio() {
		return super.GInterruptPrio();
	}

	@Override
	public void super$3$this$dist$set$2(String name, Object value) {
		super.this$dist$set$2(name, value);
	}

	public Object super$4$super$3$this$dist$get$2(String name) {
		return super.super$3$this$dist$get$2(name);
	}

	@Override
	public void super$3$addResourcePropertyConstraint(MVirtualResourceGroup group, String s, Object o) {
		super.addResourcePropertyConstraint(group, s, o);
	}

	public MetaClass super$4$$getStaticMetaClass() {
		return super.$getStaticMetaClass();
	}

	@Override
	public MVirtualResourceGroup super$3$MVirtualResourceGroup(Object o, List list) {
		return super.MVirtualResourceGroup(o, list);
	}

	public void super$4$this$dist$set$3(String name, Object value) throws Throwable {
		super.this$dist$set$3(name, value);
	}

	public void super$4$super$3$this$dist$set$2(String name, Object value) {
		super.super$3$this$dist$set$2(name, value);
	}

	public Object super$4$this$dist$get$3(String name) throws Throwable {
		return super.this$dist$get$3(name);
	}

	/**
	 * Each index names the method or property used by sites[i] in the constructor and
	 * generateFiles. Indices 6 and 8, and 7 and 9, repeat a name because every call position has
	 * its own slot. Reordering entries without changing those sites[] indices would call the wrong
	 * member.
	 */
	private static void $createCallSiteArray_1(String[] ss) {
		ss[0] = "SolverVariable";
		ss[1] = "family";
		ss[2] = "deviceId";
		ss[3] = "selectedDevice";
		ss[4] = "project";
		ss[5] = "addUriElementRangeConstraint";
		ss[6] = "MVirtualResourceGroup";
		ss[7] = "MVirtualSignal";
		ss[8] = "MVirtualResourceGroup";
		ss[9] = "MVirtualSignal";
		ss[10] = "plus";
		ss[11] = "addConnectionConstraint";
		ss[12] = "addConnectionConstraint";
		ss[13] = "copy";
		ss[14] = "copy";
		ss[15] = "generate";
		ss[16] = "generate";
		ss[17] = "generate";
	}

	private static CallSiteArray $createCallSiteArray() {
		// The size 18 must cover the highest slot used, 17, in generateFiles.
		String[] ss = new String[18];
		$createCallSiteArray_1(ss);
		return new CallSiteArray(ANALOG_IO.class, ss);
	}

	/**
	 * The array is rebuilt when no reference exists yet or when the soft reference has been
	 * cleared, for example after __$swapInit or garbage collection.
	 */
	private static CallSite[] $getCallSiteArray() {
		CallSiteArray array;
		if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
			array = $createCallSiteArray();
			$callSiteArray = new SoftReference<>(array);
		}
		return array.array;
	}

	/**
	 * Converts the checked lookup failure into NoClassDefFoundError, keeping only the message.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The unchecked cast to T lets a checked Throwable escape without a throws clause. The method
	 * never returns normally, and the RuntimeException return type only lets callers write throw
	 * rethrow$(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
