package oracle.sysman.vt.reporting.element;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Subclasses are used to associate an overlay
 * object used to edit the element with some control panel information. An instance
 * of this specific descriptor is used to render the element in the control panel
 * Argument list Facility used to look up properties (i.e. display names, help messages...)
 * Tooltip Folder that the tool will be added to in the control panel
 * Name shown in the Control Panel
 * Class that handles the element's Display, Info, and Renderer classes
 * Resource package used to source graphics
 * Facility used at the locale lookup location
 * Bundled live help identifier
 */
public class BaseElementDescriptor
{
	
	/**
	 * Default constructor
	 */
	public BaseElementDescriptor()
	{}

  public
  void
  init(String[] arguments)
  {
    messageBundle = MessageBundle.getMessageBundle(facility, myLocale, resourcePackage);
  }

  public
  void
  setLocale(Locale locale)
  {
    myLocale = locale;
    messageBundle = MessageBundle.getMessageBundle(facility, myLocale, resourcePackage);
  }
  
	/**
	 * Returns the internatioalized display name of this element descriptor.<br><br>
	 */
	public String getDisplayName()
  {
    if (messageBundle == null)
      messageBundle = MessageBundle.getMessageBundle(facility, myLocale, resourcePackage);
		return messageBundle.getMessage(displayName, false);
	}

	/**
	 * Returns the display class of this element descriptor.<br><br>
	 */
	public String getDisplayClass()
	{
		return displayClass;
	}

	/**
	 * Returns the info class of this element descriptor.<br><br>
	 */
	public String getInfoClass()
	{
		return infoClass;
	}

	/**
	 * Returns the renderer class of this element descriptor.<br><br>
	 */
	public String getRendererClass()
	{
		return rendererClass;
	}

	/**
	 * Returns the help id.<br><br>
	 */
	public String getHelpId()
	{
		return helpId;
	}
	
	/**
	 * Returns the folder that this element should be placed in.<br><br>
	 */
	public String getFolder()
	{
    if (messageBundle == null)
      messageBundle = MessageBundle.getMessageBundle(facility, myLocale, resourcePackage);
		if (folder == null)
			folder = "4012"; // Default folder
		return messageBundle.getMessage(folder, false);
	}
	
	/**
	 * Returns the tooltip describing this element.<br><br>
	 */
	public String getToolTip()
	{
    if (messageBundle == null)
      messageBundle = MessageBundle.getMessageBundle(facility, myLocale, resourcePackage);
		return messageBundle.getMessage(toolTip, false);
	}

  public MessageBundle getMessageBundle()
  {
    if (messageBundle == null)
      messageBundle = MessageBundle.getMessageBundle(facility, myLocale, resourcePackage);
    return messageBundle;
  }
  

  // members
  // -------
  private Locale myLocale = Locale.getDefault();
  private MessageBundle messageBundle = null;

	protected String facility = "VtReportingElement";
	protected String toolTip = null;
	protected String folder = null;
	protected String displayName = null;
	protected String displayClass = null;
	protected String infoClass = null;
	protected String rendererClass = null;
	protected String resourcePackage = "oracle.sysman.resources";
	protected String helpId = null;

} // public class BaseElementDescriptor
