/*
 * Describes the HTML report element by filling the inherited descriptor fields with string
 * identifiers and with the names of its display, info and renderer classes. Each class is loaded
 * by name once and cached in a static field shared by all instances, so later constructions reuse
 * it.
 */
package oracle.sysman.vt.reporting.element;

public class HTMLElementDescriptor
    extends BaseElementDescriptor
{

    // Constructors
    public HTMLElementDescriptor()
    {
        displayName = "4090";
        toolTip = "4091";

        // The assignment inside the ternary loads the class only while the cache field is null;
        // the name is then read from the Class object.
        displayClass  = ((htmlElementDisplayClass == null)
                         ? (htmlElementDisplayClass =
                            loadClass("oracle.sysman.vt.reporting.element.HTMLElementDisplay"))
                         : htmlElementDisplayClass).getName();

        infoClass     = ((htmlElementInfoClass == null)
                         ? (htmlElementInfoClass =
                            loadClass("oracle.sysman.vt.reporting.element.HTMLElementInfo"))
                         : htmlElementInfoClass).getName();

        rendererClass = ((htmlElementRendererClass == null)
                         ? (htmlElementRendererClass =
                            loadClass("oracle.sysman.vt.reporting.element.HTMLElementRenderer"))
                         : htmlElementRendererClass).getName();

        folder = "4011";
    }


    // Private Methods

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			// Turns the checked ClassNotFoundException into an unchecked error, so the constructor
			// needs no throws clause and a missing class makes construction fail.
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

    // Private Data

	static Class htmlElementDisplayClass;
	static Class htmlElementInfoClass;
	static Class htmlElementRendererClass;
}
