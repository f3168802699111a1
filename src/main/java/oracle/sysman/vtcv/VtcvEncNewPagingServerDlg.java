/*
 * Alert dialog that shows a label next to a 32-column text field and returns what was typed.
 * setLabel must run before getEnteredText can return typed text, and the Escape key is tied to the
 * dialog's cancel button when the dialog is built.
 */
package oracle.sysman.vtcv;

import java.awt.FlowLayout;
import java.awt.Frame;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;

class VtcvEncNewPagingServerDlg extends AppAlert
{
    LWTextField     m_serverNameTF              = null;
    boolean         m_isTextRequired            = true;

    // Constructor
    public VtcvEncNewPagingServerDlg(Frame    frame, 
                                     String   title,
                                     int      modality,
                                     int      button_style)
    {                        
      super(frame,title, modality,button_style);
      // The cancel component from the superclass is cast to PushButton so the key listener can
      // press it.
      addEscapeListener((BufferedDialog)this, (PushButton)this.getCancelComponent());        
    }

    /**
     * Makes the Escape key press the given cancel button of the dialog
     */
    protected void addEscapeListener(BufferedDialog dialog, PushButton cancelButton)
    {      
        // If either argument is null, no listener is added and Escape does nothing.
        if (dialog != null
            && cancelButton != null)
        {
          // 27 is the Escape key code
          dialog.addKeyListener(new ButtonKeyListener(27, cancelButton));
        }
    }

    public void setLabel(String str)                
    {       
      LWComponent  lwComp = new LWComponent();
      lwComp.setLayout(new FlowLayout(FlowLayout.LEFT));

      // A new field is created on each call and replaces the old one, so getEnteredText reads only
      // the latest field.
      m_serverNameTF = new LWTextField(32);

      lwComp.add(new LWLabel(str));
      lwComp.add(m_serverNameTF);

      setExtraComponent(lwComp);
      // The text field becomes the dialog's default component.
      setDefaultComponent(m_serverNameTF);
    }

    public String   getEnteredText()
    {
        // Returns an empty string rather than null when setLabel was never called.
        String  str     = "";
        if (m_serverNameTF != null)
        {
            str = m_serverNameTF.getText();
        }
        return str;
    }
}
