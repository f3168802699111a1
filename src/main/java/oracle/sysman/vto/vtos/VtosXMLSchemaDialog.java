/*
 * Shows an XML schema's text in a code editor styled for the XSD language and offers three ways
 * out. OK closes the dialog, Save writes the editor text to a local file chosen through a
 * FileDialog, and the resource button stores the text in the database by calling
 * DBMS_XDB.createresource from a generated PL/SQL block. The text is fetched from the
 * VbosObjectBase while the dialog is built; if that fetch fails the error is only traced and the
 * editor stays empty. Both save paths read the editor's current text, so any edits made in the
 * dialog are what gets written.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectBase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.VtxXSD;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosXMLSchemaDialog extends BufferedDialog
                                   implements ActionListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos"); 

  private PushButton m_okBtn;
  private PushButton m_fileBtn;
  private PushButton m_resourceBtn;
  private CodeEditor m_xmlTextArea;
  private ButtonBar m_buttonPanel = null;
  private EwtContainer m_controlPanel = null;
  private LWLabel m_contentsLabel;
  private BufferedFrame m_frame;
  private ImageLoader m_imgContainer;
  private VbosObjectBase m_vbo;
  private VdbIDLSession m_session;
  /**
   * Remembers the directory of the last file save so the next save dialog opens there; an empty
   * value means no save has happened yet.
   */
  private String m_extractIntoDirectory = "";

  public VtosXMLSchemaDialog(BufferedFrame frame, ImageLoader imgContainer, String title, VbosObjectBase vbo, VdbIDLSession session)
  {
    // The title is a bundle prefix followed directly by the caller's title, with no separator
    // added.
    super(frame, m_msgBundle.getMessage("6400",false)+title);
    m_frame = frame;
    m_imgContainer = imgContainer;
    m_vbo = vbo;
    m_session = session;
    // The wait cursor stays on through layout, which includes the database fetch of the schema
    // text.
    VtxWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR, frame);
    layoutComponents();
    VtxWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, frame);
  }

  private void layoutComponents()
  {
    m_buttonPanel = new ButtonBar();

    m_controlPanel = new EwtContainer();

    // controls and their labels
    m_okBtn = new PushButton(m_msgBundle.getMessage("3095",false));
    m_fileBtn = new PushButton(m_msgBundle.getMessage("6013",false));
    m_resourceBtn = new PushButton(m_msgBundle.getMessage("6402",false));
    // The editor starts empty and is filled with the schema text at the end of layoutComponents.
    m_xmlTextArea = new CodeEditor("", VtxXSD.getLanguage(),12,50);
    m_xmlTextArea.setTextStyleMap(TextStyleMap.getDefault());
    m_contentsLabel = new LWLabel( m_msgBundle.getMessage("6401",false));

    m_okBtn.addActionListener(this);
    m_fileBtn.addActionListener(this);
    m_resourceBtn.addActionListener(this);

    // Set the dialog layout
    setLayout(new BorderLayout());

    // Set the control panel layout manager
    m_controlPanel.setLayout(new GridBagLayout());

    // Set the button panel up
    m_buttonPanel.setAlignment(2);
    m_buttonPanel.add(m_fileBtn);
    m_buttonPanel.add(m_resourceBtn);
    m_buttonPanel.add(m_okBtn);

    VtosUtil.addComponent(m_controlPanel, m_contentsLabel,  GridBagConstraints.NORTH,
      GridBagConstraints.HORIZONTAL,   1,  0, -1, -1, new Insets(5, 5, 10,5),
      0, 0, 1.0, 0.0);
    // Only the editor row gets fill BOTH and a second weight of 1.0, so extra height goes to the
    // editor while the label and button rows keep their size.
    VtosUtil.addComponent(m_controlPanel, new ScrollBox(m_xmlTextArea,0,0),      GridBagConstraints.NORTH,
      GridBagConstraints.BOTH,   1,  0, -1, -1, new Insets(5, 5, 10,5),
      0, 0, 1.0, 1.0);
    // The button bar is placed inside the grid as its last row rather than on an edge of the
    // BorderLayout.
    VtosUtil.addComponent(m_controlPanel, m_buttonPanel,  GridBagConstraints.NORTH,
      GridBagConstraints.HORIZONTAL,   1,  0, -1, -1, new Insets(5, 5, 10,5),
      0, 0, 1.0, 0.0);

    // Add the control panel
    add(m_controlPanel, BorderLayout.CENTER);

    // A fixed size is used instead of pack, so the centring below works with a 500 by 350 window.
    setSize(500,350);

    //
    // center the main window
    //
    WindowUtils.centerWindow(this, m_frame);
    
    // Display the text
    try
    {
      // For each of the three failures caught below, the reason is only traced at level 15; the
      // dialog still opens, showing an empty editor.
      m_xmlTextArea.setText(m_vbo.getXMLSchemaText());
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason, 15);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbLostConnectionException le)
    {
      VxxtTRACE.out(le.reason, 15);
      VxxtTRACE.stackTrace(le);
    } 
    catch (VboInsufficientInitException ie)
    {
      VxxtTRACE.out("VboInsufficientInitException: "+ie.necessaryInit, 15);
      VxxtTRACE.stackTrace(ie);
    }
  }

  private void onOK()
  {
    dispose();
  }
  
  
  private void onSave()
  {
    FileDialog saveAs = new FileDialog(m_frame, m_msgBundle.getMessage("6013",false), FileDialog.SAVE);

    // if we have the last directory accessed then set it
    if((m_extractIntoDirectory != null) && (m_extractIntoDirectory.length() > 0))
      saveAs.setDirectory(m_extractIntoDirectory);

    // The AWT FileDialog is modal, so show blocks until the user picks a file or cancels; a cancel
    // leaves getFile returning null.
    saveAs.show();
    String file = saveAs.getFile();
    String dir = saveAs.getDirectory();
    saveAs.dispose();

    // if the file name was not entered then just return
    if ( file == null )
    {
      return; // do nothing
    }

    // save the dir that we got the file from
    m_extractIntoDirectory = dir;

    // Joins the directory and file with the platform separator; for example, directory d and file
    // s.xsd give d/s.xsd on Unix.
    String fileName = dir + File.separatorChar + file;
    try
    {
      FileOutputStream outs = null;
      PrintWriter pw = null;
      
      outs = new FileOutputStream(fileName);
      pw = new PrintWriter(outs);
      // println adds a line separator after the editor text.
      pw.println(m_xmlTextArea.getText());
      // PrintWriter keeps write errors to itself, so checkError is read before closing and a
      // failure is raised again as an IOException named after the file, which sends it to the
      // alert below.
      boolean failed = pw.checkError();
      pw.close();
      outs.close();
      if (failed)
        throw new IOException(fileName);
    }
    catch (IOException e)
    {
      VxxtTRACE.out(e.toString(), 15);
      VxxtTRACE.stackTrace(e);
      // Returning here keeps the dialog open after a failed write, so the user can try again.
      new ExceptionAlert(this, e).runAlert();
      return;
    }
    // Once a file name was chosen, the dialog closes after a successful write.
    onOK();
  }
  
  private void onSaveResource()
  {
    VtosXDBResourceDialog dialog = new VtosXDBResourceDialog(m_msgBundle.getMessage("6402",false), m_frame, m_imgContainer, m_session, true, true);
    dialog.show();
    String containerName = dialog.getResourceName();
    // With no container name nothing is written and the dialog stays open.
    if (containerName == null)
      return;
    String resource = dialog.getFileName();
    // A blank or all-space file name also stops here without writing.
    if ((resource == null) || resource.trim().equals(""))
      return;
    // Avoids a double slash at the root: container / with name s.xsd gives /s.xsd, while /home
    // with s.xsd gives /home/s.xsd.
    if (containerName.equals("/"))
    {
      resource = containerName+resource;
    }
    else
    {
      resource = containerName+"/"+resource;
    }
    // The path and the full schema text are both placed inside SQL string literals, each passed
    // through quoteLiteral so a single quote inside them does not end the literal; the returned
    // BOOLEAN is stored in retBool but never read.
    String ddl = "DECLARE retBool BOOLEAN;\n "+
                    "BEGIN\n "+
                    "retBool:=DBMS_XDB.createresource('"+quoteLiteral(resource)+"','"+quoteLiteral(m_xmlTextArea.getText())+"');\n"+
                    "END;\n";
    
    try
    {
      m_session.executeDDL(ddl);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason, 15);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbLostConnectionException le)
    {
      VxxtTRACE.out(le.reason, 15);
      VxxtTRACE.stackTrace(le);
    } 
    // Reached after success and also after a traced SQL or connection error, so the dialog closes
    // either way.
    onOK();
  }

  /*
   * Doubles single quotes so the value can sit inside a SQL string literal.
   */
  private static String quoteLiteral(String value)
  {
    if (value == null)
      return null;
    // Example: O'Brien becomes O''Brien, which SQL reads back as O'Brien.
    return value.replace("'", "''");
  }
  

  // ----------------------------------------------------------------------------
  // Methods from base classes and interfaces
  // ----------------------------------------------------------------------------
  public void actionPerformed(ActionEvent event)
  {
    // if OK was pressed
    if (event.getSource() == m_okBtn)
    {
      onOK();
    }
    else if (event.getSource() == m_fileBtn)
    {
      onSave();
    }
    else if (event.getSource() == m_resourceBtn)
    {
      onSaveResource();
    }
  }
}
