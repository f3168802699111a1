/*
 * Edits a rollback segment's general page: onCreatePage builds the rows, fillPage loads them from
 * the back-end object, and updateObject writes them back. The name, tablespace, public flag,
 * initial size and minimum extents can be edited and are written only while the segment is being
 * created. Status, next size, maximum extents and optimal size are written on every update.
 */
package oracle.sysman.vto.vtog;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogRollbackSegment;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentHelper;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * General page of a rollback segment: its name, tablespace and whether it is public (chosen when
 * it is created), its status and its storage (initial and minimum extents only when it is
 * created; 0 maximum extents for unlimited, 0 optimal size for none).
 */
public class VtogRollbackSegmentGenPage extends VtogPropertyPage
{
  /**
   * Same order as the status choice items, so item 0 maps to ONLINE and item 1 to OFFLINE.
   */
  private static final String[] STATUS = { "ONLINE", "OFFLINE" };

  private VbogRollbackSegment m_obj;

  private VtxQuotedTextField m_name;
  private LWTextField m_tablespace;
  private LWCheckbox m_public;
  private LWChoice m_status;
  private LWTextField m_initial;
  private LWTextField m_next;
  private LWTextField m_minExtents;
  private LWTextField m_maxExtents;
  private LWTextField m_optimal;

  public VtogRollbackSegmentGenPage(VbogRollbackSegment obj)
  {
    m_obj = obj;
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  protected void setObject(VboObject obj)
  {
    m_obj = VbogRollbackSegmentHelper.narrow(obj);
  }

  protected void onCreatePage()
  {
    startRows();
    // Built directly rather than through textField, so the page's text listener is added here;
    // without it, typing a name would not mark the page modified.
    m_name = new VtxQuotedTextField();
    m_name.addTextListener(this);
    addRow("4001", m_name);
    m_tablespace = textField();
    addRow("4016", m_tablespace);
    m_public = checkbox("4021");
    addRow(m_public);
    m_status = choice(new String[] { "4003", "4004" });
    addRow("4002", m_status);
    m_initial = textField();
    addRow("4022", m_initial);
    m_next = textField();
    addRow("4018", m_next);
    m_minExtents = textField();
    addRow("4023", m_minExtents);
    m_maxExtents = textField();
    addRow("4024", m_maxExtents);
    m_optimal = textField();
    addRow("4025", m_optimal);
    endRows();
  }

  protected void fillPage()
    throws VtoException
  {
    try
    {
      // init(1) comes before every getter; init failures are rethrown as VtoException with the
      // reason or the error's text.
      m_obj.init(1);
      boolean creating = m_obj.isCreating();
      m_name.setText(creating ? "" : m_obj.getName());
      m_name.setEditable(creating);
      m_tablespace.setText(m_obj.getTablespace());
      m_tablespace.setEditable(creating);
      m_public.setState(m_obj.isPublic());
      m_public.setEnabled(creating);
      // A status not in STATUS shows as item 0, ONLINE, and updateObject then writes ONLINE back
      // on the next update.
      select(m_status, STATUS, m_obj.getStatus());
      m_initial.setText(String.valueOf(m_obj.getInitialKB()));
      m_initial.setEditable(creating);
      m_next.setText(String.valueOf(m_obj.getNextKB()));
      m_minExtents.setText(String.valueOf(m_obj.getMinExtents()));
      m_minExtents.setEditable(creating);
      m_maxExtents.setText(String.valueOf(m_obj.getMaxExtents()));
      m_optimal.setText(String.valueOf(m_obj.getOptimalKB()));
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
      // Creation-only values are read only here, so the read-only initial and minimum fields of an
      // existing segment never fail an update.
      if (m_obj.isCreating())
      {
        m_obj.setName(m_name.getMixedCaseText());
        m_obj.setTablespace(m_tablespace.getText().trim());
        m_obj.setPublic(m_public.getState());
        m_obj.setInitialKB(number(m_initial, "4022"));
        m_obj.setMinExtents(number(m_minExtents, "4023"));
      }
      m_obj.setStatus(selected(m_status, STATUS));
      // Each number call throws VtoException on blank, non-numeric or negative text, such as
      // "abc", and the setters after it do not run.
      m_obj.setNextKB(number(m_next, "4018"));
      m_obj.setMaxExtents(number(m_maxExtents, "4024"));
      m_obj.setOptimalKB(number(m_optimal, "4025"));
    }
    catch (VboInsufficientInitException e)
    {
      throw new VtoException(e.toString());
    }
  }
}
