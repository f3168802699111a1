/*
 * A property page for a standby resource. Before its contents are built, it initializes the
 * backend resource with the shared context and records whether the resource's intended state is
 * paused. It supplies a DBResourceParamTable as its table. For the two skip-table properties it
 * opens a dedicated editing dialog, and any other table name gets no dialog.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class ResourceParamPage
    extends StandbyParamPage
{
   private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
 /**
  * Set by initializePage from the resource's intended state, and forced to false when backend
  * initialization throws.
  */
 public boolean m_isPaused = false;
   
  public ResourceParamPage (VboResource obj, 
                         String nodeName,StandbyContext ctx)
    {
        // The page title comes from message 3009 of the StandbyVto bundle.
        super (obj, nodeName , msgBundle.getMessage("3009",false),ctx);
    }
  protected void initializePage()
  {
    try
    {
        // The context is attached before init(1). If either init exception is thrown, the paused
        // flag falls back to false.
        m_obj.setObjectContext(m_ctx.getContext());
        m_obj.init(1);
        m_isPaused = DBResourceInfo.isPausedState(m_obj.getResourceInfo().intended_state);
    } catch (VboInitFailureException e) { m_isPaused = false; }
      catch (VboInsufficientInitException e1) { m_isPaused = false; }
    
    // Runs after the paused flag is settled, whether or not init failed.
    super.initializePage();
  }

  public StandbyParamTable getTable(VboResource obj,StandbyContext ctx)
  {
    return new DBResourceParamTable(this, false, obj, ctx);
  }


  protected StandbyParamTableDialog getDialog(String table, boolean readOnly)
  {
    // Table names are matched case-insensitively, so "lsbyskiptable" also selects the skip-table
    // dialog.
    boolean isSkipTable = table.equalsIgnoreCase("LsbySkipTable");
    boolean isSkipTxnTable = table.equalsIgnoreCase("LsbySkipTxnTable");

    if (! (isSkipTable || isSkipTxnTable) )
    {
      return null;
    }
    else
    {
      StandbyParamTableDialog dlg;
      boolean ro = readOnly;
      if (isSkipTable)
      {
        VxxtTRACE.out("ResourceParamPage:getDialog calling LsbySkipTableDialog");
        dlg = new LsbySkipTableDialog(this,m_obj, m_ctx,ro);
      }
      else if(isSkipTxnTable)
      {
        // The cast relies on m_table being a DBResourceParamTable, such as the one getTable
        // builds. The failed transaction name read from it is handed to the dialog.
        String transName = 
          ((DBResourceParamTable)m_table).getFailedTransaction();
        VxxtTRACE.out ("ResourceParamPage:getDialog calling LsbySkipTxnTableDialog");
        dlg = new LsbySkipTxnTableDialog(this, m_obj, m_ctx, ro,
                                            transName);
      }
      else
      {
        dlg = null;
      }
      return dlg;
    }
  }
}
