/*
 * Edits a tablespace's general page: onCreatePage builds the rows, fillPage loads them from the
 * back-end object, and updateObject writes them back. The data file list, total size and used size
 * are display-only. The name and extent management are set only while creating, status and
 * contents on every update, and a data file is added only when its name field is filled.
 */
package oracle.sysman.vto.vtog;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * General page of a tablespace: its name, status, contents and extent management, its data
 * files with their size and the space used, and a data file to add (the first one of a new
 * tablespace).
 */
public class VtogTablespaceGenPage extends VtogPropertyPage
{
  private static final String[] STATUS = { "ONLINE", "OFFLINE", "READ ONLY" };
  private static final String[] CONTENTS = { "PERMANENT", "TEMPORARY" };
  /**
   * Item 0 of the extent choice maps to the empty string; an extent management value that matches
   * no entry also selects item 0.
   */
  private static final String[] EXTENTS = { "", "LOCAL", "DICTIONARY" };

  private VbogTablespace m_obj;

  private VtxQuotedTextField m_name;
  private LWChoice m_status;
  private LWChoice m_contents;
  private LWChoice m_extents;
  private LWList m_datafiles;
  private LWLabel m_size;
  private LWLabel m_used;
  private LWTextField m_newFile;
  private LWTextField m_newSize;

  public VtogTablespaceGenPage(VbogTablespace obj)
  {
    m_obj = obj;
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  protected void setObject(VboObject obj)
  {
    m_obj = VbogTablespaceHelper.narrow(obj);
  }

  protected void onCreatePage()
  {
    startRows();
    m_name = new VtxQuotedTextField();
    m_name.addTextListener(this);
    addRow("4001", m_name);
    m_status = choice(new String[] { "4003", "4004", "4005" });
    addRow("4002", m_status);
    m_contents = choice(new String[] { "4007", "4008" });
    addRow("4006", m_contents);
    m_extents = choice(new String[] { "4031", "4011", "4010" });
    addRow("4009", m_extents);
    // Shows four rows at a time.
    m_datafiles = new LWList(4);
    addRow("4012", m_datafiles);
    // These are labels, not text fields, so they carry no listener and only show the back-end
    // object's figures.
    m_size = new LWLabel("");
    addRow("4013", m_size);
    m_used = new LWLabel("");
    addRow("4014", m_used);
    m_newFile = textField();
    addRow("4015", m_newFile);
    m_newSize = textField();
    addRow("4032", m_newSize);
    endRows();
  }

  protected void fillPage()
    throws VtoException
  {
    try
    {
      // init(1) comes before every getter; init failures are rethrown as VtoException.
      m_obj.init(1);
      boolean creating = m_obj.isCreating();
      m_name.setText(creating ? "" : m_obj.getName());
      m_name.setEditable(creating);
      select(m_status, STATUS, m_obj.getStatus());
      select(m_contents, CONTENTS, m_obj.getContents());
      select(m_extents, EXTENTS, m_obj.getExtentManagement());
      // Extent management can be chosen only while creating, which matches updateObject writing it
      // only then.
      m_extents.setEnabled(creating);
      String[] files = m_obj.getDatafileNames();
      // Cleared first so that refilling the page does not list the files twice.
      m_datafiles.removeAll();
      for (int i = 0; i < files.length; i++)
        m_datafiles.addItem(files[i]);
      m_size.setText(String.valueOf(m_obj.getSizeKB()));
      m_used.setText(String.valueOf(m_obj.getUsedKB()));
      // The add-file fields start empty each time, so a file already added is not offered again.
      m_newFile.setText("");
      m_newSize.setText("");
    }
    catch (VboInitFailureException e)
    {
      throw new VtoException(e.reason);
    }
    catch (VboInsufficientInitException e)
    {
      throw new VtoException(e.toString());
    }
  }

  /**
   * Writes the name (of a new tablespace), the status, the contents, the extent management and
   * the data file to add; the data file is then listed and its fields are cleared.
   */
  protected void updateObject()
    throws VtoException
  {
    try
    {
      if (m_obj.isCreating())
      {
        m_obj.setName(m_name.getMixedCaseText());
        m_obj.setExtentManagement(selected(m_extents, EXTENTS));
      }
      m_obj.setStatus(selected(m_status, STATUS));
      m_obj.setContents(selected(m_contents, CONTENTS));
      String file = m_newFile.getText().trim();
      // A blank name skips the add, and the size field is parsed only when a name is given, so an
      // empty size is accepted when the name is blank.
      if (file.length() > 0)
      {
        // The size must be a whole number of zero or more, such as "1024"; the remaining arguments
        // are always false, false, 0, 0 here.
        m_obj.addDatafile(file, number(m_newSize, "4032"), false, false, 0, 0);
        m_datafiles.addItem(file);
        m_newFile.setText("");
        m_newSize.setText("");
      }
    }
    catch (VboInsufficientInitException e)
    {
      throw new VtoException(e.toString());
    }
  }
}
