/*
 * Builds the form for a TCL script job task: a parameters field, a monospaced script area that can
 * be filled from a file, and an import button. Calling setDisplayTCLScript(false) replaces all of
 * them with a single label of display text. The m_displayTCLScript flag gates editing, state
 * serialization and validation, so the fields are saved, restored and checked only while the
 * script is shown. getState and setState carry the parameters and then the script as serialized
 * strings in a byte array.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.util.ImportFile;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcjtRunTCLPanel extends VtxGBPanel implements ActionListener
{

  private LWLabel	          m_parametersLB = null;
  private LWTextField       m_parametersTF = null;
  private LWTextArea        m_TCLTextTA	   = null;
  private LWLabel			      m_scrollBoxLB	 = null;
  private ScrollBox         m_scrollBox	   = null;

  private LWButton	        m_importBT	   = null;
    
  private VtcjtRunTCLDisplay  myTaskDisplay      = null;

  private static final int extMargin = 10;
  private static final int intMargin = 5;

  /**
   * Once set to false, the layout is replaced and getState, setState, setEnabled and doValidation
   * skip the fields.
   */
  private boolean m_displayTCLScript = true;	// Default to true
  /**
   * Read only when showDisplayTextOnly runs, so it must be set before the script is hidden.
   */
  private String m_displayText = "";			// Default empty

  protected ClientRuntime  m_cltRT = null;

  public VtcjtRunTCLPanel(VtcjtRunTCLDisplay taskDisplay)
  {
    this.myTaskDisplay = taskDisplay;
    m_cltRT = ClientRuntime.getDefault();
    initControls();
  }

  /**
   * Lays out four rows: parameters at row 0, the script label at row 1, the script area at row 2
   * and the import button at row 3.
   */
  private void initControls()
  {
    int r = 0;

    // TCL Parameters row
    m_parametersLB = new LWLabel(VtcjtRunTCLDisplay.msgFile.getMessage("3022",false));
    add(m_parametersLB, 0, r, 1, 1, 1, GridBagConstraints.NORTHWEST, 0.0, 0.0, intMargin, extMargin, 0, 0);
    m_parametersTF = new LWTextField(20);
    add(m_parametersTF, 1, r, 3, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0, intMargin, 0, 0, extMargin);

	// Script
    r = 1;
    m_scrollBoxLB = new LWLabel(VtcjtRunTCLDisplay.msgFile.getMessage("3023",false));
	m_TCLTextTA = new VtxMonospacedTextArea();
	m_scrollBox   = new ScrollBox(m_TCLTextTA);
	m_scrollBox.setVDisplayPolicy(0);
	m_scrollBox.setHDisplayPolicy(0);

    add(m_scrollBoxLB, 0, r, 1, 1, 1, GridBagConstraints.NORTHWEST, 0.0, 0.0, extMargin, extMargin, 0, 0);

    r=2;
	add(m_scrollBox,  0, r, 4, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 1.0, 5, extMargin, 0, extMargin);

	// Import button
    r = 3;
	m_importBT = new LWButton(VtcjtRunTCLDisplay.msgFile.getMessage("3070"));
    m_importBT.addActionListener(this);
    add(m_importBT, 1, r, 4, 1, 0, GridBagConstraints.EAST, 0.0, 0.0, 0, 0, 0, extMargin);

	// Everything is set, hide until initialized
    setVisible(false);
  }//private void initControls()


  public void actionPerformed(ActionEvent event) {
      if (event.getSource() == m_importBT) {
          doImport();
      }
  }


  /**
   * If the user cancels, getFile returns null and nothing is imported.
   */
  private void doImport() {
      // create a FileDalog and automatically show it
      // since the FileDialog is modal, after show() returns, we know that the dialog
      // has been closed.
      FileDialog fd = new FileDialog((BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC"),
          VtcjtRunSQLPlusDisplay.msgFile.getMessage("3071"),FileDialog.LOAD);
      fd.show();
      String directory = fd.getDirectory();
      String file = fd.getFile();
      if (file != null && file.length() > 0) {
          importFile(directory, file);
      }
  }

  private void importFile(String directory, String file) {
      try {
          // open the file
          File f;
          if (directory == null)
              f = new File(file);
          else
              f = new File(directory, file);
          // The first failing check picks the message: 3072 for a missing file, 3073 for an
          // unreadable one, 3074 when the path is not a regular file. No check is made on the file
          // name.
          String messageID = null;

          // check the file

          if (!f.exists())
              messageID = "3072";
          else if (!f.canRead())
              messageID = "3073";
          else if (!f.isFile())
              messageID = "3074";

          // On success the whole text of the script area is replaced by the file contents.
          if (messageID != null)
              showImportAlert(messageID, file);

          else
              m_TCLTextTA.setText(ImportFile.getWholeFile(f).toString());
      }
      catch (FileNotFoundException _fnfe) {
          showImportAlert("3072", file);
      }
      catch (IOException _ie) {
          showImportAlert("3073", file);
      }
  } // private void importFile(String directory, String file)


  private void showImportAlert(String messageID, String filename)
  {
    String msg = VtcjtRunSQLPlusDisplay.msgFile.getMessage(messageID, false, new Object[]{filename});
    AppAlert alert = new AppAlert((BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC"), msg, 0,
                                  1);
    alert.runAlert();
  }

	/**
	 * Removes every child, including the fields. The field objects still exist, so the getters and
	 * setters keep working on controls that are no longer shown.
	 */
	private void showDisplayTextOnly()
	{
		this.removeAll();
		// Label
        add(new LWLabel(m_displayText), 0, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 10, 0, 0);

	}//private void showDisplayTextOnly()

  
  /**
   * The null checks let this run even before the fields exist; when the script is hidden, nothing
   * changes.
   */
  public void setEnabled(boolean enabledFlag)
  {
	if( m_displayTCLScript) {
		if( m_parametersTF != null ) m_parametersTF.setEditable(enabledFlag);
		if( m_TCLTextTA != null ) m_TCLTextTA.setEditable(enabledFlag);
		m_importBT.setEnabled(enabledFlag);
	}
  }

  /**
   * When the script is hidden nothing is written, so the returned bytes hold only the stream
   * header.
   */
  public Object getState()
  {
      ByteArrayOutputStream baos = null;
      ObjectOutputStream oos = null;
      byte[] encryptedBytes=null;
      Object res = null;
      try
      {
        // Initilise the object streams
        baos = new ByteArrayOutputStream();
        oos = new ObjectOutputStream(baos);

        // Write the data to ObjectOutputStream
		if( m_displayTCLScript) {
			oos.writeObject(m_parametersTF.getText());
        	oos.writeObject(m_TCLTextTA.getText());
		}
       
        // Write ObjectOutputStream to byte[] 
        encryptedBytes = baos.toByteArray();
        res = (Object)encryptedBytes;
      }
      catch (Exception e)
      {
        VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+e);
    }
    return res;
  }


	/**
	 * Both values are read before either is set, so a stream holding only the parameters leaves
	 * both fields unchanged and returns false. A null or empty array fails while the stream header
	 * is read, and also returns false.
	 */
	public boolean setState(Object state) {
		byte[] encryptedBytes=null;
		ByteArrayInputStream bais = null;
		ObjectInputStream ois = null;

		try
		{
			// Initilise the object streams
			encryptedBytes = (byte[])state;
			bais = new ByteArrayInputStream(encryptedBytes);
			ois = new ObjectInputStream(bais);

		
			// Read the data from the ObjectInputStream
			if( m_displayTCLScript) {
				String parameterValue = ((String)ois.readObject());
				String scriptValue = ((String)ois.readObject());
				m_parametersTF.setText(parameterValue);
				m_TCLTextTA.setText(scriptValue);
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+e);
			return false;
		}
    return true;
	}

  /**
   * Only an empty script is reported, and only while the script is shown.
   */
  public ValidationObject doValidation()
  {
    ValidationObject vobj = new ValidationObject();

	// script is shown but empty => bad
    if ( m_displayTCLScript && m_TCLTextTA.getText().equals(""))
	    {
		String desc    = VtcjtRunTCLDisplay.msgFile.getMessage("3024",false);
		vobj.addOneValidationProblem(new ValidationProblem(myTaskDisplay, desc, m_TCLTextTA));
    }
    return vobj;
  }


  public void handleValidationProblem(Component comp)
  {
    comp.requestFocus();
  }

  //getter methods for storing the values

  public String getParametersEntry()
  {
    return m_parametersTF.getText();
  }

  public String getTCLTextEntry()
  {
    return m_TCLTextTA.getText();
  }

  public void setParametersEntry(String value)
  {
    m_parametersTF.setText(value);
  }

  public void setTCLTextEntry(String value)
  {
    m_TCLTextTA.setText(value);
  }

  //set if the tcl information (parameters and script) should be displayed
  public void setDisplayTCLScript(boolean displayTCLScript)
  {
	// Only false changes the layout; passing true after false sets the flag but does not bring the
	// controls back.
	m_displayTCLScript = displayTCLScript;
	//do not display the information, show display text only
	if( !m_displayTCLScript ) {
		showDisplayTextOnly();
	}
  }

  //set the display text
  public void setDisplayText(String displayText)
  {
	// Stored only; it is shown when showDisplayTextOnly runs.
	m_displayText = displayText;
  }

}
