package oracle.sysman.vt.reporting.element;

/**
* ChartElementDescriptor is used to associate Display, Property, and Renderer information about an element
* with a BaseVisualElement that will be used to edit the element in a control panel
*/
public class ChartElementDescriptor extends BaseElementDescriptor
{
	
	private static Class chartElementDisplayClass = null;
	private static Class chartElementInfoClass = null;
	private static Class chartElementRendererClass = null;
	
	public ChartElementDescriptor()
	{
		super();
		
		this.displayName = "4050";
		this.toolTip = "4051";
		
		this.displayClass = ((chartElementDisplayClass == null) ? (chartElementDisplayClass = loadClass("oracle.sysman.vt.reporting.element.ChartElementDisplay")) : chartElementDisplayClass).getName();
		this.infoClass = ((chartElementInfoClass == null) ? (chartElementInfoClass = loadClass("oracle.sysman.vt.reporting.element.ChartElementInfo")) : chartElementInfoClass).getName();
		this.rendererClass = ((chartElementRendererClass == null) ? (chartElementRendererClass = loadClass("oracle.sysman.vt.reporting.element.ChartElementRenderer")) : chartElementRendererClass).getName();
		this.folder = "4010";
	}	
	
	private static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	
}
