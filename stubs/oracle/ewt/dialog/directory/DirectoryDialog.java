// Stands in for the outside oracle.ewt toolkit: a modal dialog, on Swing's file chooser, in which
// the user picks a directory.
package oracle.ewt.dialog.directory;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class DirectoryDialog
{
  public DirectoryDialog(Frame owner)
  {
    this(owner, null);
  }

  public DirectoryDialog(Frame owner, String title)
  {
    m_owner = owner;
    m_title = title;
  }

  public void setCreateAllowed(boolean allowed)
  {
    m_createAllowed = allowed;
  }

  public void setMessage(String message)
  {
    m_message = message;
  }

  /** The drives the user starts from; null for those of the file system. */
  public void setDrives(File[] drives)
  {
    m_drives = drives;
  }

  public void setCenterOver(Component c)
  {
    m_centerOver = c;
  }

  /** Shows the dialog opened at the directory given; returns the one picked, or null. */
  public File runDialog(File start)
  {
    Object readOnly = UIManager.get("FileChooser.readOnly");
    UIManager.put("FileChooser.readOnly", Boolean.valueOf(!m_createAllowed));
    JFileChooser chooser;
    try
    {
      chooser = new JFileChooser();
    }
    finally
    {
      UIManager.put("FileChooser.readOnly", readOnly);
    }
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    if (start == null && m_drives != null && m_drives.length > 0)
      start = m_drives[0];
    if (start != null)
      chooser.setCurrentDirectory(start);
    if (m_title != null)
      chooser.setDialogTitle(m_title);
    if (m_message != null)
    {
      JTextArea message = new JTextArea(m_message, 0, 16);
      message.setEditable(false);
      message.setLineWrap(true);
      message.setWrapStyleWord(true);
      message.setOpaque(false);
      chooser.setAccessory(message);
    }
    int result = chooser.showDialog((m_centerOver != null) ? m_centerOver : m_owner,
                                    UIManager.getString("FileChooser.openButtonText"));
    return (result == JFileChooser.APPROVE_OPTION) ? chooser.getSelectedFile() : null;
  }

  private final Frame m_owner;
  private final String m_title;
  private String m_message;
  private File[] m_drives;
  private Component m_centerOver;
  private boolean m_createAllowed;
}
