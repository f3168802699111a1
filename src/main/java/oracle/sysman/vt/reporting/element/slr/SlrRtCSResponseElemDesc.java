/*
 * Describes a report element by a display-name message id and a tooltip message id, and by the
 * class names of its display, info and renderer parts; each class is resolved once by reflection
 * and then cached in a static field.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrRtCSResponseElemDesc extends SlrBaseElemDesc {
	static Class cachedDispClass;
	static Class cachedInfoClass;
	static Class cachedRendClass;

	public SlrRtCSResponseElemDesc() {
		this.displayName = "8509";
		this.toolTip = "8510";
		this.displayClass = (cachedDispClass != null ? cachedDispClass
				: (cachedDispClass = classForName("oracle.sysman.vt.reporting.element.slr.SlrRtCSResponseElemDisp")))
				.getName();
		this.infoClass = (cachedInfoClass != null ? cachedInfoClass
				: (cachedInfoClass = classForName("oracle.sysman.vt.reporting.element.slr.SlrRtCSResponseElemInfo")))
				.getName();
		this.rendererClass = (cachedRendClass != null ? cachedRendClass
				: (cachedRendClass = classForName("oracle.sysman.vt.reporting.element.slr.SlrRtCSResponseElemRend")))
				.getName();
	}

	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError, so a missing element class makes
	 * the constructor fail with an unchecked error.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}
}
