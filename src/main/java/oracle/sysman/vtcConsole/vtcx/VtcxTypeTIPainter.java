/*
 * Fills an inherited text-and-image painter with an icon and display label for every registered
 * service type. The constructor fetches the client registry from the default client runtime, then
 * for each service type resolves a display driver class by reflection and asks it for the icon and
 * label. When no driver is available, a default image-bundle icon and the raw type name are used
 * instead.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.TextImagePainter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Painter showing the icon and display name of each registered service type.
 */
class VtcxTypeTIPainter extends TextImagePainter
{
  /**
   * Size passed to each driver's getIcon; it stays 0.
   */
  private int m_iconSize = 0;

  /** default constructor with default resource bundles */
  public VtcxTypeTIPainter ()
  {
    // boot client registry, need to initialize icons
    ClientRuntime rt = ClientRuntime.getDefault ();
    EMClient emClient = null;
    EMClientRegistry clientReg = null;
    try
    {
      emClient = (EMClient) rt.getResource ("EMSDK_CLIENT_RSC");
      clientReg = emClient.getEMClientRegistry ();
    }
    catch (InitException ie)
    {
      // On InitException clientReg stays null, so every type falls back to the default icon and
      // raw name.
      ie.printStackTrace ();
    }

    // pull all the data from the registry
    String[] serviceTypes = Registration.getInstance (rt).getServiceTypes ();
    for (int i = 0; i < serviceTypes.length; i++)
    {
      // One entry per type from the Registration service-type list, passed to the inherited
      // setData.
      setData (clientReg, serviceTypes[i]);
    }
  }

  //////////////////////////////////////////////////////////
  //  Set icon and display name for a service type
  //////////////////////////////////////////////////////////

  private void setData (EMClientRegistry clientReg, String aServiceType)
  {
    DisplayDriver driver = getDriverFromRegistry (clientReg, aServiceType);
    setData (aServiceType, getIcon (driver, aServiceType),
                           getDisplayTypeName (driver, aServiceType));
  }

  private DisplayDriver getDriverFromRegistry (EMClientRegistry clientReg, String aServiceType)
  {
    // Returns null when there is no registry, no driver class registered for the type, or the
    // class cannot be loaded or instantiated.
    String className = (clientReg == null) ? null : clientReg.getDisplayDriver (aServiceType);
    try
    {
      DisplayDriver driver = null;
      if (className == null)
        return driver;

      driver = (DisplayDriver) Class.forName (className).newInstance ();
      driver.setClientRuntime (ClientRuntime.getDefault ());
      return driver;
    }
    catch (ClassNotFoundException cnfe)
    {
      VxxtTRACE.out (cnfe);
      return null;
    }
    catch (IllegalAccessException iae)
    {
      VxxtTRACE.out (iae);
      return null;
    }
    catch (InstantiationException ie)
    {
      VxxtTRACE.out (ie);
      return null;
    }
  }

  private Image getIcon (DisplayDriver driver, String aServiceType)
  {
    Image icon = null;
    if (driver != null)
    {
      icon = driver.getIcon (aServiceType, null, m_iconSize);
    }
    // Used when there is no driver or the driver returns no icon.
    if (icon == null)
    {
      // get default icon
      ImageLoader loader = (ImageLoader) ClientRuntime.getDefault ().
                           getResource ("EMSDK_IMG_LDR_RSC");
      icon = new ImageBundle (loader, "Vta").
             getImage ("2264");
    }
    return icon;
  }

  private String getDisplayTypeName (DisplayDriver driver, String aServiceType)
  {
    String displayName = null;
    if (driver != null)
      displayName = driver.getLabel (aServiceType, null);
    if (displayName == null)
      displayName = aServiceType;
    return displayName;
  }
}
