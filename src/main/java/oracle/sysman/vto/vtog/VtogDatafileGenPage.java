/*
 * Edits a data file's general page: onCreatePage builds the rows, fillPage loads them from the
 * back-end object, and updateObject writes them back. Name, tablespace and reuse can be edited and
 * are written only while the file is being created. Size, autoextension and the next and maximum
 * sizes are written on every update, and status only while its choice is enabled.
 */
package oracle.sysman.vto.vtog;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogDatafileHelper;
import oracle.sysman.vto.VtoException;

/**
 * General page of a data file: its file name and tablespace (chosen when it is added), its size,
 * status and automatic extension. The data file of the system tablespace stays online.
 */
public class VtogDatafileGenPage extends VtogPropertyPage
{
  /**
   * Same order as the status choice items, so select and selected map item 0 to ONLINE and item 1
   * to OFFLINE.
   */
  private static final String[] STATUS = { "ONLINE", "OFFLINE" };

  private VbogDatafile m_obj;

  private LWTextField m_name;
  private LWTextField m_tablespace;
  private LWTextField m_size;
  private LWChoice m_status;
  private LWCheckbox m_reuse;
  private LWCheckbox m_autoextend;
  private LWTextField m_next;
  private LWTextField m_max;

  public VtogDatafileGenPage(VbogDatafile obj)
  {
    m_obj = obj;
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  protected void setObject(VboObject obj)
  {
    m_obj = VbogDatafileHelper.narrow(obj);
  }

  protected void onCreatePage()
  {
    startRows();
    m_name = textField();
    addRow("4030", m_name);
    m_tablespace = textField();
    addRow("4016", m_tablespace);
    m_size = textField();
    addRow("4032", m_size);
    m_status = choice(new String[] { "4003", "4004" });
    addRow("4002", m_status);
    m_reuse = checkbox("4020");
    addRow(m_reuse);
    m_autoextend = checkbox("4017");
    addRow(m_autoextend);
    m_next = textField();
    addRow("4018", m_next);
    m_max = textField();
    addRow("4019", m_max);
    endRows();
  }

  protected void fillPage()
    throws VtoException
  {
    try
    {
      // init(1) comes before every getter; an init failure's reason, or an insufficient-init
      // error's text, is rethrown as VtoException.
      m_obj.init(1);
      boolean creating = m_obj.isCreating();
      // A new file starts with an empty name; an existing file shows its name read-only.
      m_name.setText(creating ? "" : m_obj.getName());
      m_name.setEditable(creating);
      m_tablespace.setText(m_obj.getTablespace());
      m_tablespace.setEditable(creating);
      m_size.setText(String.valueOf(m_obj.getSizeKB()));
      String status = m_obj.getStatus();
      select(m_status, STATUS, status);
      // A status of SYSTEM matches no STATUS entry, so select shows item 0 (ONLINE), and the
      // choice is disabled so the user cannot change it.
      m_status.setEnabled(!"SYSTEM".equalsIgnoreCase(status));
      m_reuse.setState(m_obj.getReuse());
      m_reuse.setEnabled(creating);
      m_autoextend.setState(m_obj.isAutoextend());
      m_next.setText(String.valueOf(m_obj.getNextKB()));
      m_max.setText(String.valueOf(m_obj.getMaxKB()));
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

  protected void updateObject()
    throws VtoException
  {
    try
    {
      if (m_obj.isCreating())
      {
        m_obj.setName(m_name.getText().trim());
        m_obj.setTablespace(m_tablespace.getText().trim());
        m_obj.setReuse(m_reuse.getState());
      }
      // number rejects blank, non-numeric or negative text, such as "-5", with a VtoException, so
      // the setters after it are not reached.
      m_obj.setSizeKB(number(m_size, "4032"));
      // False for a SYSTEM data file once fillPage has run, so its status is left as loaded.
      if (m_status.isEnabled())
        m_obj.setStatus(selected(m_status, STATUS));
      m_obj.setAutoextend(m_autoextend.getState());
      m_obj.setNextKB(number(m_next, "4018"));
      m_obj.setMaxKB(number(m_max, "4019"));
    }
    catch (VboInsufficientInitException e)
    {
      throw new VtoException(e.toString());
    }
  }
}
