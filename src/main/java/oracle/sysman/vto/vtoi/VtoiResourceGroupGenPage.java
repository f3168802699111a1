/*
 * Fills a read-only page for one resource consumer group from two dictionary queries bound to the
 * group's name. The first query gives the comments and CPU method shown in two labels. The second
 * gives the sorted grantees listed below them. Query failures are only traced, so the page keeps
 * whatever was set before the failure.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The general page of a resource consumer group: its description, its CPU method, and the users
 * and roles granted the switch to it, as the database's dictionary shows them.
 */
public class VtoiResourceGroupGenPage extends VtoDBPropertyPage
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  /**
   * Bound into both queries as the one placeholder value.
   */
  private String m_group;
  private VboObject m_object;
  private LWLabel m_description;
  private LWLabel m_cpuMethod;
  private LWList m_grantees;

  /**
   * @param group the group's name
   * @param object the group
   */
  public VtoiResourceGroupGenPage(String group, VboObject object)
  {
    super(msgBundle.getMessage("6860", false), object);
    m_group = group;
    m_object = object;
  }

  protected VboObject getObject()
  {
    return m_object;
  }

  protected void setObject(VboObject object)
  {
    m_object = object;
  }

  protected void onCreatePage()
  {
    setLayout(new BorderLayout(0, 5));
    // Two columns, each label beside its value; the rows grow as pairs are added.
    EwtContainer fields = new EwtContainer(new GridLayout(0, 2, 5, 3));
    m_description = new LWLabel("");
    m_cpuMethod = new LWLabel("");
    fields.add(new LWLabel(msgBundle.getMessage("6861", false)));
    fields.add(m_description);
    fields.add(new LWLabel(msgBundle.getMessage("6862", false)));
    fields.add(m_cpuMethod);
    add(fields, BorderLayout.NORTH);
    // A list of eight visible rows holding the grantee names.
    m_grantees = new LWList(8, false);
    EwtContainer granteePanel = new EwtContainer(new BorderLayout());
    LWLabel granteeLabel = new LWLabel(msgBundle.getMessage("6863", false));
    granteeLabel.setLabelFor(m_grantees);
    granteePanel.add(granteeLabel, BorderLayout.NORTH);
    granteePanel.add(m_grantees, BorderLayout.CENTER);
    add(granteePanel, BorderLayout.CENTER);
  }

  protected void initializePage()
  {
    try
    {
      // One bind list serves both queries, since each has a single placeholder for the group.
      VdbParamList binds = new VdbParamList();
      binds.addItem(m_group);
      VdbStringResultSet group = doSQLQuery(new VdbSQLItem("ConsumerGroup",
        "SELECT comments, cpu_method FROM sys.dba_rsrc_consumer_groups WHERE consumer_group = ?"),
        null, binds);
      // With no matching row, the labels keep their earlier text (empty on first display).
      if (group.getNumRows() > 0)
      {
        // Column 0 is the comments and column 1 the CPU method, in the SELECT's order.
        m_description.setText(group.getItem(0, 0));
        m_cpuMethod.setText(group.getItem(0, 1));
      }
      VdbStringResultSet grantees = doSQLQuery(new VdbSQLItem("ConsumerGroupGrantees",
        "SELECT grantee FROM sys.dba_rsrc_consumer_group_privs WHERE granted_group = ? ORDER BY grantee"),
        null, binds);
      // Cleared before refilling so that initializing again does not duplicate names. If the first
      // query fails, this line is not reached and the old list stays.
      m_grantees.removeAll();
      for (int i = 0; i < grantees.getNumRows(); i++)
      {
        m_grantees.add(grantees.getItem(i, 0));
      }
    }
    catch (VdbSQLException e)
    {
      // Errors go only to the trace; the user sees no message.
      VxxtTRACE.out("VtoiResourceGroupGenPage.initializePage: " + e.getMessage());
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VtoiResourceGroupGenPage.initializePage: " + e.getMessage());
    }
    // Runs whether or not the queries succeeded.
    setHelpBook("master");
    setHelpTopic("VtoiResourceGroupGenPage");
  }
}
