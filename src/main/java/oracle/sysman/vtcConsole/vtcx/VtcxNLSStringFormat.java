package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.KeyFormat;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The purpose of this class is when a String of text is passed into getText, 
 * the DisplayDriver is looked up and getLabel is called.  A label is ALWAYS
 * returned.  If by some reason there is an issue looking up the DisplayDriver
 * then the String passed in is simply returned as the output of this format.
 * <p>
 * Note that if the object passed into getText is NOT a String, then a
 * message from the "Vtc" message bundle is returned.
 */


public class VtcxNLSStringFormat extends KeyFormat
{
  private static EMClientRegistry m_registry = null;
  private static VtcxNLSStringFormat m_format = null;
  
  /**
   * One shared instance: each call replaces the registry for every user of the format. The
   * constructor ignores its argument.
   */
  public static synchronized KeyFormat getFormat(EMClientRegistry registry)
  {
    if(m_format == null)
    {
      m_format = new VtcxNLSStringFormat(registry);
    }
    m_registry = registry;
    
    return m_format;
  }
  
  private VtcxNLSStringFormat(EMClientRegistry registry)
  {
  }
  
  /**
   * Returns the String of text that will relate to the object passed in.
   */

  public String getText(Object arg)
  {
    if(arg instanceof String)
    {
      String key = (String)arg;
      // new label for the key
      String label= key;

      String driverName = null;
      // With no registry or no driver name, the key itself is the label.
      if(m_registry != null)
      {
        driverName = m_registry.getDisplayDriver(key);
      }
      if(driverName != null)
      {
        try
        {
          // The driver is loaded and created through its no-argument constructor on every call.
          // Load failures are printed and the key is returned; other exceptions propagate.
          Class clazz = Class.forName(driverName);
          DisplayDriver driver = (DisplayDriver)clazz.newInstance();        
          label = driver.getLabel(key, null);
          // A null or empty label from the driver falls back to the key.
          if (label==null || label.equals(""))
            label= key;
        } 
        catch(ClassNotFoundException ex)
        {
          ex.printStackTrace();
        }
        catch(IllegalAccessException ia)
        {
          ia.printStackTrace();
        }
        catch(InstantiationException i)
        {
          i.printStackTrace();
        }

      }
      return label;
    }
    else
    {
      /* The parameter passeed in was not a Key string as expected.
       * Return a message indicating an invalid key
       */
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtc");
      // Any non-String argument, including null, gets message "1342" from the Vtc bundle.
      return msgBundle.getMessage("1342", false);
    }    
  }
  
  
}
