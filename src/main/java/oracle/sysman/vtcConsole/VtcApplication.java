/*
 * Describes one tool the console can launch: its internal and display names, numeric type code,
 * entry point, launch parameters, supported target types and icon. It is filled field by field or
 * from a PaletteApplication. In the second case the label and icon come from a display driver
 * class named by the palette entry and loaded by reflection. If that driver cannot be loaded or
 * created, the display name and image stay null, and getDisplayName then falls back to the
 * internal name.
 */
package oracle.sysman.vtcConsole;

import java.awt.Image;
import java.io.Serializable;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcApplication implements Serializable
{
  String internalName;
  String displayName;
  int applicationType;
  String entryPoint;
  String launchParameters;
  String[] supportedTypes;
  Image displayImage;

  public VtcApplication()
  {
  }

  public VtcApplication(String internalName, String displayName,
                             int applicationType, String entryPoint,
                             String launchParameters, String[] supportedTypes,
                             Image displayImage)
  {
    this.internalName = internalName;
    this.displayName = displayName;
    this.applicationType = applicationType;
    this.entryPoint = entryPoint;
    this.launchParameters = launchParameters;
    this.supportedTypes = supportedTypes;
    this.displayImage = displayImage;
  }

  public VtcApplication(PaletteApplication pa, ImageLoader iLoader)
  {
    this.internalName = pa.getInternalName();
    // The palette's executable type is turned into the numeric code read by getApplicationType and
    // getStrApplicationType.
    this.applicationType = pa.getVTCType(pa.getExeType());
    this.entryPoint = pa.getEntrypoint();
    this.launchParameters = pa.getParams();
    this.supportedTypes = pa.getTargetTypes();
    getDisplayInfo(pa.getDisplayClass(), iLoader);
    VxxtTRACE.out("INTEGRATING APPLICATION: " + this.internalName);
  }

  
  /**
   * Creates displayClass through its no-argument constructor, gives it the image loader, and asks
   * it for the label and icon keyed by internal name. A null class name leaves both fields unset,
   * and the four caught exceptions are swallowed.
   */
  private void getDisplayInfo(String displayClass, ImageLoader iLoader)
  {
    if (displayClass != null)
    {
      try
      {
        ToolDisplayDriver driver= (ToolDisplayDriver)Class.forName(displayClass).newInstance();
        driver.setImageLoader(iLoader);
        this.displayName = driver.getLabel(this.internalName);
        this.displayImage = driver.getIcon(this.internalName);
      }
      catch(IllegalArgumentException e)
      {}
      catch(ClassNotFoundException e)
      {}
      catch(IllegalAccessException e)
      {}
      catch(InstantiationException e)
      {}
    }
  }
  
  public String getInternalName()
  {
    return this.internalName;
  }

  public String getDisplayName()
  {
    // A null or empty label is replaced by the internal name, and that value is stored back in the
    // field.
    if (this.displayName == null || this.displayName.equals(""))
      this.displayName = this.internalName;
    return this.displayName;
  }

  public int getApplicationType()
  {
    return this.applicationType;
  }
  
  public String getStrApplicationType()
 {
	 String vt_app_type = null;
	 // Maps codes 0 to 3 to type strings, so 3 gives win32_bridged; any other code gives an empty
	 // string.
	 switch(getApplicationType())
	 {
	 case 0:
		 vt_app_type   = new String("mgmt_application");
		 break;
	 case 1:
		 vt_app_type   = new String("win32");
		 break;
	 case 2:
		 vt_app_type   = new String("html");
		 break;
	 case 3:
		 vt_app_type   = new String("win32_bridged");
		 break;
	 default:
		 vt_app_type = new String("");
		 break;
	 }

	 return vt_app_type;
 }
  
  public String getEntryPoint()
  {
    return this.entryPoint;
  }

  public String getLaunchParameters()
  {
    return this.launchParameters;
  }

  public String[] getSupportedTypes()
  {
    return this.supportedTypes;
  }

  public Image getImage()
  {
    return this.displayImage;
  }

  public String toString()
  {
    String type = "";
    // Only code 0 prints as MGMT_APPLICATION; every other code, such as 1 or 3, prints as HTML.
    if (this.applicationType == 0)
      type = "MGMT_APPLICATION";
    else
      type = "HTML";

   StringBuffer b2 = new StringBuffer();
   // Each supported type goes on its own tab-indented line, so supportedTypes must be non-null
   // here.
   for (int i =0;i< this.supportedTypes.length;i++){ 
     b2 = b2.append("\n\t" + this.supportedTypes[i]);
   }

    return "NAME: \n\t" + this.internalName + "\n"+
           "TYPE: \n\t" + type + "\n"+
           "ENTRYpt: \n\t" + this.entryPoint + "\n"+
           "LAUNCHparam: \n\t" + this.launchParameters + "\n"+
           "IMAGE: \n\t" + this.displayImage + "\n"+
           "TYPESsupp: " + b2 + "\n";
  }
}
