/*
 * Reuses the table element descriptor but assigns its own identifiers and the
 * RepTableElementRenderer class name, loading that class once and caching it in a static field.
 */
package oracle.sysman.vt.reporting.element;

public class RepTableElementDescriptor
    extends TableElementDescriptor
{

    // Constructors
    public RepTableElementDescriptor()
    {
        displayName = "4100";
        toolTip = "4101";

        // The superclass constructor runs first, so any fields not assigned here keep the values
        // it set.
        rendererClass = ((repTableElementRendererClass == null)
                         ? (repTableElementRendererClass =
                            loadClass("oracle.sysman.vt.reporting.element.RepTableElementRenderer"))
                         : repTableElementRendererClass).getName();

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

    static Class repTableElementRendererClass;
}
