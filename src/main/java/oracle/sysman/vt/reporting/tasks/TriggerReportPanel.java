/*
 * Form that lets a user pick a published, scheduled report for the trigger-report task. The
 * constructor fills a combo box with report names queried from the repository; only that box and
 * its label are laid out. Folder, report name and generation URL are packed into and read from a
 * byte array by getState and setState in a fixed order. doValidation reports a missing web server
 * configuration and an empty report name.
 */
package oracle.sysman.vt.reporting.tasks;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.reporting.ConfigurationHelper;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class TriggerReportPanel extends VtxGBPanel
{

  /**
   * Owning display; used as the source of validation problems and for its message bundle.
   */
  private TriggerReportDisplay m_taskDisplay;
  
  /**
   * The folder and URL fields are never added to the layout, but their text is still saved and
   * restored through getState and setState.
   */
  private LWTextField m_folder;
  private ComboBox m_reportName; 
  private LWTextField m_generationURL;

  public TriggerReportPanel(TriggerReportDisplay taskDisplay)
  {
    m_taskDisplay = taskDisplay;
    LWLabel folderLBl = new LWLabel(m_taskDisplay.m_msgFile.getMessage("4112",false));
    LWLabel rptTypeLBl = new LWLabel(m_taskDisplay.m_msgFile.getMessage("4113",false));
    LWLabel genURL = new LWLabel(m_taskDisplay.m_msgFile.getMessage("4114",false));
    m_folder = new LWTextField();
    m_reportName = new ComboBox();
    m_generationURL = new LWTextField();
    String[][] result = null;
    try{
      // The query lists reports with IS_PUBLISHED 'Y' and IS_ONDEMAND 'N'; if the session resource
      // or the query fails, result stays null and the combo box stays empty.
      VtaDbSessionManager dbSessionManager = (VtaDbSessionManager) ClientRuntime.getDefault().getResource("DB_SESSION_MGR_RSC");
      result = dbSessionManager.getRepositorySession().executeQuery("select REPORT_NAME from SMP_VBO_REPORTS where IS_PUBLISHED = 'Y' AND IS_ONDEMAND = 'N'");
    }
    catch(Exception ex){
      VxxtTRACE.out("Got Exception in TriggerReportDisplay TriggerReportPanel");
      VxxtTRACE.out(ex);
    }
    if (result != null)
    {
      // Only the first column of each row is read, which is REPORT_NAME from the query.
      for(int i=0;i<result.length;i++) 
      {
       m_reportName.addItem(result[i][0]);
      }
    }
    add(rptTypeLBl, 0, 1, 									1, 1, 0, 17, 0.0, 0.0, 10, 10, 10, 10);
    add(m_reportName,1, 1, 									2, 1, 2, 18, 1.0, 0.0, 10, 10, 10, 10);

    // The panel starts hidden; the framework decides when to show it.
    setVisible(false);
  }

  //*********************************************************************************************
  // Override Methods
  //*********************************************************************************************
  public void setEnabled(boolean newVal)
  {
  }


  /**
   * Writes folder, report name and URL in that order as serialized objects and returns the bytes;
   * if writing fails, null is returned because btar has not been assigned.
   */
  public Object getState()
  {
      ByteArrayOutputStream baos;
      ObjectOutputStream oos;
      Object ret = null;
      byte[] btar = null;
      try
      {
        baos = new ByteArrayOutputStream();
        oos = new ObjectOutputStream(baos);
        oos.writeObject(getFolder());
        oos.writeObject(getReportName());
        oos.writeObject(getGenerationURL());
        btar = baos.toByteArray();
        ret = (Object)btar;
      }
      catch (Exception e)
      {
        ret = (Object)btar;      
      }
      return ret;          
  }  
  
  /**
   * Reads the three values in the same order getState wrote them; a non-byte-array argument or a
   * bad stream returns false, and any fields read before the failure keep their new values.
   */
  public boolean setState(Object argState)
  {
      ByteArrayInputStream bais = null;
      ObjectInputStream ois = null;
      Object folder = null;
      Object rptType = null;
      boolean ret = false;
      try
      {
        byte[] btar = (byte[])argState;
        bais = new ByteArrayInputStream(btar);
        ois = new ObjectInputStream(bais);
        setFolder((String) ois.readObject());
        setReportName((String) ois.readObject());
        setGenerationURL((String) ois.readObject());
        ret = true;        
      }
      catch (Exception e)
      {
        ret = false;
      }          
      return ret;
  }    

  //*********************************************************************************************
  // Validation
  //*********************************************************************************************
  public ValidationObject doValidation()
  {
    ValidationObject valObj = new ValidationObject();
    EMClient m_client = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    boolean noWebServer = false;
    // The flag receives isWebServerConfigured's result and stays false if any of the three
    // exceptions is thrown, so a lookup failure adds the same problem as a negative answer.
    try {
      noWebServer = ConfigurationHelper.isWebServerConfigured(m_client);
    } catch (VxxInvalidOEMKeyException e) {
    } catch (VdbLostConnectionException e) {
    } catch (VdbSQLException e) {
    }
    if(!noWebServer)
    {
      valObj.addOneValidationProblem(new ValidationProblem(m_taskDisplay, m_taskDisplay.m_msgFile.getMessage("11001",false),  m_reportName));
    
    }
    // Both problems can be added in one call; each points at the report combo box.
    if(m_reportName.getLWTextField().getText()==null || m_reportName.getLWTextField().getText().length()<=0){
      valObj.addOneValidationProblem(new ValidationProblem(m_taskDisplay, m_taskDisplay.m_msgFile.getMessage("11003",false),  m_reportName));
    }
    
    return valObj;
  }

  public void handleValidationProblem(Component comp)
  {
  }

 
  //*******************************************************************************
  //*******************************************************************************
  //
  //  Getters/Setters
  //
  //*******************************************************************************
  //*******************************************************************************
  public String getFolder()
  {
    return m_folder.getText();
  }

  public void setFolder(String argFolder)
  {
    m_folder.setText(argFolder);
  }

  public String getReportName()
  {
    // The combo box's text field is read, so typed text counts as the report name, not only a
    // selected item.
    return m_reportName.getLWTextField().getText();
  }

  public void setReportName(String argReportName)
  {
    // Selection goes through the combo box's item list rather than setting its text directly.
    m_reportName.select(argReportName);
  }

  public String getGenerationURL()
  {
    return m_generationURL.getText();    
  }

  public void setGenerationURL(String argURL)
  {
    m_generationURL.setText(argURL);
  }
}
