/*
 * Setup page for the URL access task, with a combo box of web-server names, an editable URL text
 * area in a scroll box, and a button that opens URLAccessRTDialog. The proxy host and port are
 * kept only in two string fields, not on the page. They change only when the dialog returns a
 * non-empty host and a port other than "0". State is saved and restored as web server, proxy host,
 * proxy port and URL list. doValidation reports an empty URL list and a missing or tagged
 * web-server name.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class URLAccessRTSetupPage extends RTSetupPage implements ActionListener
{
  private ComboBox m_webServersCH = null;
  private LWButton m_proxyB = null;
  private String m_proxyServer = "";
  /**
   * replaceProxy ignores a dialog result whose port is exactly "0", so this default stays until
   * some other port is entered.
   */
  private String m_proxyPort = "0";
  
  private LWTextArea m_urlList = null;
  private ScrollBox m_urlSB = null;
  
  /**
   * Set while the proxy dialog is open, so a second press of the proxy button does nothing.
   */
  private boolean m_proxyDlgUp = false;

  public URLAccessRTSetupPage() 
  {
    VtxGBPanel urlPanel = new VtxGBPanel();    
    VtxGBPanel proxyPanel = new VtxGBPanel();
    
    proxyPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    
    VtxConstrainedMLLabel instruction = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                        SlrStr.getMessage("6002"));
    instruction.setMinimumPreferred(true);
    this.add(instruction, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
             GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 2, 0, 2);
    
    String serverMsg = SlrStr.getMessage("6003");
    m_webServersCH = new ComboBox();
    m_webServersCH.setToolTipValue(serverMsg);
    m_webServersCH.getAccessibleContext().setAccessibleName(serverMsg);
    
    this.add(m_webServersCH, 0, 1, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.CENTER,
                0.0, 0.0, 5, 5, 5, 5);

    LWLabel urlLabel = new LWLabel(SlrStr.getMessage("6006"));
    urlPanel.add(urlLabel, 0, 1, 1, 1, GridBagConstraints.NONE,
          GridBagConstraints.NORTHWEST, 0.0, 0.0, 5,5,0,5);
   
    m_urlList = new LWTextArea("", 5, 1);
    m_urlList.setEditable(true);
    
    m_urlSB = new ScrollBox(m_urlList, 0, 0);
    urlLabel.setLabelFor(m_urlSB);
    urlLabel.setLabelFor(m_urlList);
    m_urlList.setToolTipValue(SlrStr.getMessage("6007"));
    m_urlSB.setToolTipValue(SlrStr.getMessage("6007"));
    
    urlPanel.add(m_urlSB, 0, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
           1.0, 1.0, 5,5,5,5);

    this.add(urlPanel, 0, 2, 1, 2, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
             0.0, 0.0, 5,5,5,5);
    
    String proxyMsg = SlrStr.getMessage("6004");
    m_proxyB = new LWButton(proxyMsg);
    m_proxyB.getAccessibleContext().setAccessibleName(proxyMsg);
    m_proxyB.setToolTipValue(SlrStr.getMessage("6005"));
    m_proxyB.setLeftmost(true);
    m_proxyB.setRightmost(true);
    m_proxyB.addActionListener(this);
    
    proxyPanel.add(m_proxyB);

    this.add(proxyPanel, 0, 6, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
             0.0, 0.0, 0, 5,5,5);
    
    this.setVisible(true);
   } // end censtructor

  public void setStateHelper(ObjectInputStream ois)
  {
    try {
      // Any exception, including a cast or stream error, stops the reads and is only traced.
      // Values read before it stay set: if the third read fails, the web server and proxy host are
      // set, while the port and URL list keep their earlier values.
      setWebServer((String)ois.readObject());
      setProxyServer((String)ois.readObject());
      setProxyPort((String)ois.readObject());
      setURLList((String)ois.readObject());
    } catch(Exception e) {
      VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage" + e);
    }
  }

  /**
   * save the state to the ObjectOutputStream oos:  The order is important.
   */
  public ObjectOutputStream getStateHelper(ObjectOutputStream oos)
  {
    try {
      oos.writeObject( this.getWebServer());
      oos.writeObject( this.getProxyServer());
      oos.writeObject( this.getProxyPort() );
      oos.writeObject( this.getURLList() );
      return( oos );
    } catch (Exception e) {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
      // The stream is returned even on failure and may then hold only the first part of the
      // record.
      return( oos );
    }
  }

  public void setWebServers(Target[] targs)
  {
    // The list is rebuilt only when the count differs, so three new targets replacing three old
    // ones with other names leave the old names showing. A null array throws NullPointerException
    // here.
    if(targs.length != m_webServersCH.getItemCount()){
      m_webServersCH.removeAll();
      for(int i = 0; i < targs.length; i++)
        m_webServersCH.add(targs[i].name);
    }
  }
  
  public void setWebServer(String server)
  {
    m_webServersCH.select(server);
  }
  
  public String getWebServer()
  {
    return m_webServersCH.getSelectedItem();
  }
  
  public void setProxyServer(String ps)
  {
    this.m_proxyServer = ps;
  }
   
  public String getProxyServer()
  {
    return this.m_proxyServer;
  }
  
  public void setProxyPort(String pp)
  {
    this.m_proxyPort = pp;
  }
  
  public String getProxyPort()
  {
    return this.m_proxyPort;
  }
  
  public void setURLList(String urls)
  {
    m_urlList.setText(urls);
  }
  
  public String getURLList()
  {
    return m_urlList.getText();
  }

  public void setEnabled(boolean enabled) 
  {
    m_urlList.setEditable(enabled);
    m_webServersCH.setEnabled(enabled);
    m_proxyB.setEnabled(enabled);
  }
  
  protected void onPressedProxy()
  {
    // The check and the set happen under the lock, so two quick presses open only one dialog. The
    // flag is cleared without the lock once the dialog is done.
    synchronized(this)
    {
      if (m_proxyDlgUp)
        return;
      else
        m_proxyDlgUp = true;
    }
    
    BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this.getParent());

    // If no frame is found, no dialog opens and only the flag is cleared.
    if (parentFrame != null)
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      URLAccessRTDialog dlgAdvancedOptions = new URLAccessRTDialog(parentFrame);
      // The port is filled in only when the host is non-null as well.
      if (m_proxyServer != null)
      {
        dlgAdvancedOptions.setURL(this.m_proxyServer);
        dlgAdvancedOptions.setPort(this.m_proxyPort);
      }
      // Since the dialog is modal, the values read next are what the user left in the fields.
      dlgAdvancedOptions.show();
      this.replaceProxy(
                        (dlgAdvancedOptions.getURL()).trim(),
                        dlgAdvancedOptions.getPort()
                        );
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
    m_proxyDlgUp = false;
  } 
  /**
   * Stores both values only when the host is non-null and non-empty and the port is not exactly
   * "0". So ("proxy", "8080") is stored, while ("proxy", "0") or ("", "8080") leave the earlier
   * host and port in place.
   */
  public void replaceProxy(String proxy, String port)
  {
    if (proxy != null && !"".equals(proxy) && !"0".equals(port)){
      setProxyServer(proxy);
      setProxyPort(port);
    }
  }
  
  
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    
    if (source == m_proxyB)
      onPressedProxy();
  }
  
  public ValidationObject doValidation(RTBaseDisplay display){
    ValidationObject vobj = new ValidationObject();
    // Text made only of whitespace counts as empty after trim.
    if ( getURLList().trim().equals("") || getURLList().equals(null)){
      String[] arg = new String[1];
      arg[0] = SlrStr.getMessage("6008");
      vobj.addOneValidationProblem(new ValidationProblem(display, SlrStr.formatMessage("6100", arg), m_urlList));
    }
    
    // A non-null name with '<' or '>' is reported as 6101; a null name is caught only by the next
    // check.
    if ( getWebServer() != null && containsTags() ){
      String[] arg = new String[1];
      arg[0] = SlrStr.getMessage("6012");
      vobj.addOneValidationProblem(new ValidationProblem(display, SlrStr.formatMessage("6101", arg), m_webServersCH));
    }
    
    if ((getWebServer() == null) || (getWebServer().trim().equals("")) ) {
      String[] arg = new String[1];
      arg[0] = SlrStr.getMessage("6012");
      vobj.addOneValidationProblem(new ValidationProblem(display, SlrStr.formatMessage("6102", arg), m_webServersCH));
    }
    
    return vobj;
  }
  
  /**
   * True when the selected name contains '<' or '>' anywhere, as in "a<b"; otherwise the name is
   * traced. The selected item must not be null, which doValidation checks first.
   */
  public boolean containsTags()
  {
    boolean retVal = false;
    if (getWebServer().indexOf("<") != -1 || getWebServer().indexOf(">") != -1 ){
      retVal = true;
    } else {
      VxxtTRACE.out("URLACCESSRT: webserver: "+getWebServer()); 
    }
    
    return retVal;
  }
  
  /**
   * Drops the component and proxy references before the superclass finalizer runs.
   */
  protected void finalize() throws Throwable
  {
    m_webServersCH = null;
    m_proxyB = null;
    m_proxyServer = null;
    m_proxyPort = null;
    m_urlList = null;
    m_urlSB = null;   
    
    super.finalize();
  }
}
