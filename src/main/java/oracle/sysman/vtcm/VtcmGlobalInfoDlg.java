package oracle.sysman.vtcm;

import java.awt.Frame;
import java.awt.GridLayout;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdm.VdmGlobalInfo;
import oracle.sysman.vdm.VdmGlobalInfoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * Asks an administrator for the mail settings the management server sends its e-mail
 * notifications with, the SMTP host and the sender's address, and sets them in the server's
 * global information. It runs on a worker thread of the console.
 */
public class VtcmGlobalInfoDlg extends AppAlert implements Runnable
{
  private static MessageBundle s_vtcMsgBundle = new MessageBundle("Vtc");

  private VdmGlobalInfo m_globalInfo;
  private VxxOEMKey m_key;
  private LWTextField m_serverField;
  private LWTextField m_emailField;

  /**
   * @param parent the frame the dialog is over
   * @param globalInfo the global information of the management server
   * @param key the session key of the administrator
   * @param modal whether the dialog holds the frame until it is closed
   */
  public VtcmGlobalInfoDlg(Frame parent, VdmGlobalInfo globalInfo, VxxOEMKey key, boolean modal)
  {
    super(parent, 0, 5);
    m_globalInfo = globalInfo;
    m_key = key;
    setModal(modal);

    m_serverField = new LWTextField(32);
    m_emailField = new LWTextField(32);
    try
    {
      m_serverField.setText(globalInfo.getSMTPServer(key));
      m_emailField.setText(globalInfo.getSMTPEmail(key));
    }
    catch (VxxInvalidOEMKeyException e)
    {
      setMessage(e.toString());
    }
    catch (VdmGlobalInfoException e)
    {
      setMessage(e.toString());
    }

    LWComponent fields = new LWComponent();
    fields.setLayout(new GridLayout(4, 1, 0, 2));
    LWLabel serverLabel = new LWLabel(s_vtcMsgBundle.getMessage("4400", false));
    serverLabel.setLabelFor(m_serverField);
    LWLabel emailLabel = new LWLabel(s_vtcMsgBundle.getMessage("4402", false));
    emailLabel.setLabelFor(m_emailField);
    fields.add(serverLabel);
    fields.add(m_serverField);
    fields.add(emailLabel);
    fields.add(m_emailField);
    setExtraComponent(fields);
    setDefaultComponent(m_serverField);
  }

  /**
   * Shows the dialog until the settings are set or the user cancels; a host and an address are
   * both needed.
   */
  public void run()
  {
    while (runAlert() == 1)
    {
      String server = m_serverField.getText().trim();
      String email = m_emailField.getText().trim();
      if (server.length() == 0)
        setMessage(s_vtcMsgBundle.getMessage("4409", false));
      else if (email.length() == 0)
        setMessage(s_vtcMsgBundle.getMessage("4410", false));
      else
      {
        try
        {
          m_globalInfo.setSMTPServer(m_key, server);
          m_globalInfo.setSMTPEmail(m_key, email);
          return;
        }
        catch (VxxIllegalAccessException e)
        {
          setMessage(e.toString());
        }
        catch (VxxInvalidOEMKeyException e)
        {
          setMessage(e.toString());
        }
        catch (VdmGlobalInfoException e)
        {
          setMessage(e.toString());
        }
      }
    }
  }
}
