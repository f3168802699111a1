/*
 * Lets the user pick a report definition file in an AWT file dialog, then either writes the report
 * dialog's current settings to that file or loads settings from it. The constructor stores the
 * frame, the report dialog and a starting name, then builds the FileDialog. show drives the flow:
 * it presets a name, chooses save or load mode, waits for the user, joins directory and file into
 * a full path, and then calls saveFile or parseFile. Saving hands a writer to the report dialog's
 * saveProperty. Loading runs a SAX parser with one XMLDirector set as document, entity, DTD and
 * error handler, and that director pushes parsed values back into the same dialog. Outcomes are
 * shown in message boxes.
 */
package oracle.sysman.vt.audmgr.common.Report;

import java.awt.FileDialog;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ProcessPropertyDialog {
    /**
     * Holds the starting name until a file is chosen, then the chosen file's full path. A
     * cancelled dialog leaves whatever show preset here, such as *.xrp.
     */
    String m_fileName="";
    AuditReportCreateDialog dialog;
    FileDialog myFileDialog;
    BufferedFrame m_frame;

    //  Variables for i18n
    protected static MessageBundle m_msgBundle;
     protected String m_sPackage = "oracle.sysman.resources";

     static {
             // Initialize m_msgBundle
            m_msgBundle = new MessageBundle("Aud");
     }

    /**
     * The message bundle is static and shared, so each construction sets the package on the same
     * instance. The FileDialog is built here, so show can be called right after construction.
     */
    public ProcessPropertyDialog(BufferedFrame frame, AuditReportCreateDialog dialog,String name) {
        this.dialog = dialog;
        m_fileName=name;
        m_frame = frame;

        // Set the msg bundle package
        m_msgBundle.setPackage(m_sPackage);

        initialize();


      }
      public void initialize(){
        myFileDialog= new FileDialog(m_frame);
      }
    public void show(String dialogAction){

        // A null or empty name is replaced by the *.xrp pattern before it is preset in the dialog.
        if (m_fileName == null || "".equals(m_fileName))
            m_fileName = "*.xrp";
        myFileDialog.setFile(m_fileName);
        // The comparison is case-sensitive: only "SAVE" selects save mode, and any other string
        // loads. A null action throws NullPointerException.
        if(dialogAction.equals("SAVE"))
            myFileDialog.setMode(FileDialog.SAVE);
        else
            myFileDialog.setMode(FileDialog.LOAD);
        // Blocks until the user closes the modal dialog.
        myFileDialog.show();
        if (myFileDialog.getFile() == null) {
            return;
        }
        // Joins directory and file exactly as returned; for example, "/reports/" and "a.xrp" give
        // "/reports/a.xrp".
        m_fileName = myFileDialog.getDirectory() + myFileDialog.getFile();
        if(dialogAction.equals("SAVE"))
            saveFile();
        else
            parseFile();
        }


      public String getFileName(){
        return m_fileName;
    }

    private void saveFile() {
        if (m_fileName != "")
            if(doSaveFile(new File(m_fileName)))
                AlertUtil.msgBox(m_msgBundle.getMessage("1188", false)+m_fileName+m_msgBundle.getMessage("1189", false));
            else
                AlertUtil.msgBox(m_msgBundle.getMessage("1191", false)+m_fileName);
    }
    private void parseFile() {
        if (m_fileName !=""){
            try{
                XMLDirector director = new XMLDirector(dialog);
                Parser       parser = new SAXParser();

                parser.setDocumentHandler(director);
                parser.setEntityResolver(director);
                parser.setDTDHandler(director);
                parser.setErrorHandler(director);

                try {

                    // Clears the existing settings before parsing, so a file that fails partway
                    // leaves the dialog holding only what was read before the failure.
                    dialog.ClearProperty();
                    parser.parse(XMLDirector.fileToURL(new File(m_fileName)).toString());
                    // Reached only when the parse completes. Parse and read errors are shown in
                    // a message box instead.
                    AlertUtil.msgBox(m_msgBundle.getMessage("1194", false));

                } catch (SAXParseException  err) {
                    AlertUtil.msgBox(m_msgBundle.getMessage("1182", false)+": "+err.getMessage());

                } catch (SAXException  err) {
                    AlertUtil.msgBox(m_msgBundle.getMessage("1182", false)+": "+err.getMessage());
                }
            } catch (java.lang.Exception  err) {
                // Catches anything else raised while building the parser or reading the file, such
                // as an IOException. It shows toString, which includes the exception class.
                AlertUtil.msgBox(m_msgBundle.getMessage("1182", false)+": "+err.toString());
            }
        }
    }
    //Save the file
   public boolean doSaveFile(File myFile) {
        BufferedWriter buffer=null;
        boolean flag=false;
        try {
            // FileWriter truncates an existing file, so the old contents are lost even when the
            // write then fails.
            buffer = new BufferedWriter(new FileWriter(myFile));
            dialog.saveProperty(buffer,dialog.REPORT_TYPE);
            buffer.close();
            flag=true;

        } catch (java.io.IOException ex) {
            try{
                if (buffer != null)
                    buffer.close();
            }catch(IOException e){}
        }
        // True only when saveProperty and close both finished without an IOException. On failure
        // the writer is closed, any second error is ignored, and false is returned.
        return flag;
    }

}
