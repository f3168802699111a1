/*
 * Reuses the each-row element descriptor but assigns its own identifiers and the
 * RepEachRowElementRenderer class name, loading that class once and caching it in a static field.
 */
package oracle.sysman.vt.reporting.element;

public class RepEachRowElementDescriptor
    extends EachRowElementDescriptor
{

    // Constructors
    public RepEachRowElementDescriptor()
    {
        displayName = "4070";
        toolTip = "4071";

        // Create the renderer class name
        rendererClass = ((repEachRowElementRendererClass == null)
                         ? (repEachRowElementRendererClass =
                            loadClass("oracle.sysman.vt.reporting.element.RepEachRowElementRenderer"))
                         : repEachRowElementRendererClass).getName();

    }


    // Private Methods

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

    // Private Data

    static Class repEachRowElementRendererClass;
}
