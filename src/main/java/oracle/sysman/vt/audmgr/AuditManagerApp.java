/*
 * Sets up the application in init. It fetches its name from the message bundle, sets the frame
 * size, and picks the "Teal" colour scheme when the look and feel offers one. It then registers a
 * help book, hides the status bar and traces every system property. The detail component is added
 * last.
 */
package oracle.sysman.vt.audmgr;

import java.util.Enumeration;

import oracle.ewt.ColorScheme;
import oracle.ewt.util.LookAndFeelUtils;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class AuditManagerApp extends WebApplication
{

  static final int APP_FRAME_H = 900;
  static final int APP_FRAME_W = 600;

  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
  protected String m_sPackage = "oracle.sysman.resources";

  public void init()
  {
      super.init();
	  m_msgBundle.setPackage(m_sPackage);
      setApplicationName(m_msgBundle.getMessage("1012",false));
      setFrameSize(APP_FRAME_H,APP_FRAME_W);
      ColorScheme acolorscheme[] = getLookAndFeel().getColorSchemes();
      int j = 0;
      // The search compares names without regard to case; if no scheme matches, j ends at the
      // array length and the default scheme is kept.
      for(; j < acolorscheme.length && !acolorscheme[j].getName().equalsIgnoreCase("Teal"); j++);
      if(j < acolorscheme.length)
      {
          setColorScheme(acolorscheme[j]);
          LookAndFeelUtils.setComponentTreeColorScheme(this, acolorscheme[j]);
      }
      Object aobj[][] = {
          {
              "help/", "audit_manager_help", "Audit Manager Help"
          }
      };

      addHelpBooks(getClass(), aobj);
     setStatusBarVisible(false);

     // Each property name is traced with a running count prefixed directly, with no separator (for
     // example "1Got Prop type:"), followed by its value and a blank line.
     Enumeration e = System.getProperties().propertyNames();
	 int i=0;
	 while(e.hasMoreElements())
	 {
		 String type = (String)e.nextElement();
		 debug((++i)+ "Got Prop type:" + type);
		 debug("Got Prop value:" + System.getProperty(type));
		 debug("");
	 }

	// The detail component is added only after the name, scheme and help setup above.
	addApplicationComponent(new AuditManagerDetailAppComponent(this));
  }

  public void debug(String s) { AdminTRACE.out("AuditManagerApp: " + s); }

}
