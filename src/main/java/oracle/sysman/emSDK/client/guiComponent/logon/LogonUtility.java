package oracle.sysman.emSDK.client.guiComponent.logon;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.OMSLogonInfo;
import oracle.sysman.emSDK.client.omsClient.OMSLogonPanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * LogonUtility - the logon of an application launched directly (not from the console): the logon
 * dialog offers the login to a management server and the standalone launch. The client (a new one
 * when none is given) logs on to the management server, or is marked as logged on the alternate
 * way (the application then connects to its databases itself), and is made the client of the
 * runtime.
 */
public class LogonUtility
{
  /** The name of the standalone choice of the logon dialog. */
  private static final String STANDALONE = "Launch standalone";

  private LogonUtility()
  {
  }

  /**
   * Shows the logon dialog and returns the client logged on in it, or null when the user
   * cancelled.
   */
  public static EMClient directLaunchStandAlone(String appName, EMClient client)
  {
    if (client == null)
    {
      try
      {
        client = new EMClient(new ApplicationName("oracle.com", (appName == null) ? "" : appName));
      }
      catch (BadParameterException e)
      {
        return null;
      }
    }
    ClientRuntime rt = ClientRuntime.getDefault();
    Object owner = rt.getResource("EMSDK_APP_FRM_RSC");
    Frame frame = (owner instanceof Frame) ? (Frame)owner : null;
    LogonDialog dialog = new LogonDialog(frame, MessageBundle.getMessageBundle("EmSDK").getMessage("3042", false),
                                         true, ImageBundle.getImageBundle("Vtk").getImage("1000"));
    dialog.addLogonPanel(MessageBundle.getMessageBundle("EmSDK").getMessage("3104", false),
                         new OMSLogonPanel());
    dialog.addLogonPanel(STANDALONE, new LogonPanel());
    DialogLogon logon = new DialogLogon(client, frame);
    dialog.addActionListener(logon);
    dialog.setVisible(true);
    if (!logon.m_done)
      return null;
    rt.setResource("EMSDK_CLIENT_RSC", client);
    return client;
  }

  /**
   * Hears the buttons of the dialog: OK logs on and closes the dialog, or tells why the logon
   * failed and keeps it open; Cancel closes it.
   */
  private static class DialogLogon implements ActionListener
  {
    private EMClient m_client;
    private Frame m_frame;
    boolean m_done = false;

    DialogLogon(EMClient client, Frame frame)
    {
      m_client = client;
      m_frame = frame;
    }

    public void actionPerformed(ActionEvent e)
    {
      LogonDialog dialog = (LogonDialog)e.getSource();
      if (LogonDialog.OK.equals(e.getActionCommand()))
      {
        LogonInfo info = dialog.getLogonInfo();
        try
        {
          // a management server logon info logs on to the server, any other marks the
          // alternate login
          if (info instanceof OMSLogonInfo)
            m_client.logonAndVerify((m_frame instanceof BufferedFrame) ? (BufferedFrame)m_frame
                                                                       : null,
                                    (OMSLogonInfo)info);
          m_client.setAlternateLogin(!(info instanceof OMSLogonInfo));
          m_done = true;
        }
        catch (ClientException ex)
        {
          new AppAlert(dialog, ex.getMessage(), 0, 1).runAlert();
          dialog.setActiveFocus();
          return;
        }
        catch (NoDomainException ex)
        {
          new AppAlert(dialog, ex.getMessage(), 0, 1).runAlert();
          dialog.setActiveFocus();
          return;
        }
      }
      dialog.dispose();
    }
  }
}
