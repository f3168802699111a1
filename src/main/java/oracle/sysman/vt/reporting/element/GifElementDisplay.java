package oracle.sysman.vt.reporting.element;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Editor for the GIF element. Saving copies the image bytes into the info, not just the path.
 */
public class GifElementDisplay extends BaseElementDisplay
{
  public GifElementDisplay()
  {
    super();
    // Create the panel that holds this element's widgets
    m_display = new GifElementPanel(this);
  }

  public void init()
  {
    m_elementInfo = new GifElementInfo();
  }
  
  /**
   * Leaving the editor is always allowed; checking the entered state is left to validate.
   */
  public boolean isExitAllowed()
  {
    return true;
  }
  
  public void destroy()
  {
    // Nothing to release
  }
  
  // This should copy all of the state from the UI to the ElementInfo
  protected void setStateToInfo()
  {
    ((GifElementInfo)m_elementInfo).setTag(((GifElementPanel)m_display).m_tag.getText()); 
    // get the filename and set it
    String fileName = ((GifElementPanel)m_display).m_fileName.getText();
    ((GifElementInfo)m_elementInfo).setFileName(fileName);
    // Read the file into a byte array so it can be shipped
    FileInputStream ifs = null;
    try{
        // The whole file is read into memory when the state is saved. If reading fails, the name
        // and tag are already stored but the info keeps its earlier bytes.
        ifs = new FileInputStream(fileName);
        // Create a ByteArrayOutputStream
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Reads go in chunks of up to 1000 bytes; for example, a 2500-byte file may come as 1000,
        // 1000 and 500 bytes before read returns -1.
        byte[] fileToBuffer = new byte[1000];
        int bytesRead;
        // Loop - read the file in chunks of up to 1000 bytes and stick them into the buffer until done
        while ((bytesRead = ifs.read(fileToBuffer))!=-1) {
            baos.write(fileToBuffer, 0, bytesRead);
        }
        // Close the file and the buffer
        ifs.close();
        baos.close();
        // Store the bytes
        ((GifElementInfo)m_elementInfo).setFile(baos.toByteArray());
    }
    catch (Exception ex){
        VxxtTRACE.out("FIX: should be throwing this exception!");
        VxxtTRACE.out(ex);
    }
    finally {
        if (ifs != null) {
            try { ifs.close(); } catch (Exception closeEx) { VxxtTRACE.out(closeEx); }
        }
    }
  }
  
  // This should copy all of the state to the UI from the ElementInfo
  protected void setStateFromInfo()
  {
    ((GifElementPanel)m_display).m_fileName.setText(((GifElementInfo)m_elementInfo).getFileName());
    ((GifElementPanel)m_display).m_tag.setText(
      ((GifElementInfo)m_elementInfo).getTag());
  }

  /*****************************************************************************
                            validate
    Checks the validity of the currently entered state.
    Returns a list of error messages taken from the message bundle;
      the list is empty when the state is valid.
  *****************************************************************************/
  public Vector validate()
  {
    // All checks run, so a missing tag is reported even when the file name is also wrong.
    Vector isError = new Vector();
    GifElementPanel aDisplay = (GifElementPanel)m_display;
    // null and blank Strings are errors
    if ((aDisplay.m_fileName.getText()==null)||(aDisplay.m_fileName.getText().trim().length()==0)) {
        isError.addElement(this.m_messageBundle.getMessage("6003", false));
        VxxtTRACE.out("The .gif file was not filled in");
    }//end if
    else {
      /* Now verify that the GIF file EXISTS*/
      File fileHandle = new File(aDisplay.m_fileName.getText());
      // Only the file's existence is checked here. Its contents are read later, in setStateToInfo.
      if (!fileHandle.exists())
      {
        // The file name follows the message text directly, with no separator added.
        isError.addElement(new StringBuffer().append(this.m_messageBundle.getMessage("6004", false)).append(aDisplay.m_fileName.getText()).toString());
        VxxtTRACE.out("That .gif does not exist");
      }
    }

    if ((aDisplay.m_tag.getText()==null)||
      (aDisplay.m_tag.getText().trim().length()==0)) {
        isError.addElement(this.m_messageBundle.getMessage("6005", false));
        VxxtTRACE.out("The Tag for the .gif file was not filled in");
    }
    return isError;
  }
  
  // This enables/disables the user interface
  public void setEnabled(boolean b)
  {
      ((GifElementPanel)m_display).setEnabled(b);
  }
}
