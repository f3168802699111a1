/*
 * Reuses the chart element descriptor but assigns its own identifiers and the
 * RepChartElementRenderer class name, loading that class once and caching it in a static field.
 */
package oracle.sysman.vt.reporting.element;

public class RepChartElementDescriptor
    extends ChartElementDescriptor
{

    // Constructors
    public RepChartElementDescriptor()
    {
        displayName = "4050";
        toolTip = "4051";

        // The superclass constructor runs first, so any fields not assigned here keep the values
        // it set.
        rendererClass = ((repChartElementRendererClass == null)
                         ? (repChartElementRendererClass =
                            loadClass("oracle.sysman.vt.reporting.element.RepChartElementRenderer"))
                         : repChartElementRendererClass).getName();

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

    static Class repChartElementRendererClass;
}
