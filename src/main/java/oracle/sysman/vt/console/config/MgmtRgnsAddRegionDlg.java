/*
 * Alert dialog that collects a region name: after construction the caller invokes
 * addFieldWithLabel to place a label and a 32-column text field in the alert's extra area, then
 * reads the typed value through getEnteredText. Escape is routed to the cancel button, and help
 * points at a fixed book and topic.
 */
package oracle.sysman.vt.console.config;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;

class MgmtRgnsAddRegionDlg extends AppAlert
{  
    private LWTextField m_txtfRegionName = null;

    /**
    * Constuctor
    * @param w - window
    * @param title - title
    * @param alertType - alert types
    * @param buttons - buttons
    */
	public MgmtRgnsAddRegionDlg (Frame w, String title,
			int alertType, int buttons) {
        super (w, title, alertType, buttons);
        
        // The cast requires the cancel component to be a PushButton; the listener is attached only
        // when both it and the window are non-null.
        addEscapeListener(this, (PushButton) getCancelComponent());
        setHelpBook("master");
        setHelpTopic("MgmtRgnsAddRegionDlg");
    }
	
    // Pressing Escape triggers the cancel button
    protected static void addEscapeListener(Window w, PushButton cancelButton)
    { 
        if(w != null && cancelButton != null)
        w.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, cancelButton));
    }
	
	public void addFieldWithLabel (String labelName)
  {
    // Add the label
    LWComponent dataCompo = new LWComponent ();
    FlowLayout fl = new FlowLayout ();
    fl.setAlignment (FlowLayout.LEFT);
    dataCompo.setLayout (fl);
    
    m_txtfRegionName = new LWTextField(32);
    
    dataCompo.add (new LWLabel (labelName));
    dataCompo.add (m_txtfRegionName);

    setExtraComponent (dataCompo);
    setDefaultComponent (m_txtfRegionName);
  }
	
	// Gets the entered text.
	// Do not forget to do a trim!
	public String getEnteredText ()
  {
    // Stays empty when addFieldWithLabel was never called, so callers get an empty string rather
    // than null.
    String region = "";
    if (m_txtfRegionName != null) {
      region = m_txtfRegionName.getText ();
    }
    return region;
  }
 
  }
