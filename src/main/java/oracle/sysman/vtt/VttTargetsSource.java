package oracle.sysman.vtt;

import java.awt.Cursor;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Tree data source whose children are the targets of a type that the management server knows,
 * read through the target service of the tree when first asked for and kept until refreshData.
 * A subclass names the type, may narrow the targets to a location, and makes the node of each.
 */
public abstract class VttTargetsSource extends TreeDataSource
{
  /** The names of the targets, in the order of the children; null until read. */
  protected String[] m_targets = null;

  /** Whether the targets were read since the last refresh. */
  protected boolean m_fetchDone = false;

  public VttTargetsSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Returns the type of the targets listed.
   */
  protected abstract String getTargetType();

  /**
   * Returns the name and type of the target the listed targets are at, or null for all targets
   * of the type.
   */
  protected String[] getLocationInfo()
  {
    return null;
  }

  /**
   * Returns the icon of the children.
   */
  protected Image createDefaultIcon()
  {
    Image[] images = getImageList();
    return (images == null || images.length == 0) ? null : images[0];
  }

  /**
   * Returns the name of the target of a child.
   */
  protected String getTargetNameAt(int index)
  {
    getTargets();
    return (m_targets != null) ? m_targets[index] : null;
  }

  /**
   * Reads the names of the targets from the target service, once until refreshData. Without a
   * target service there are none.
   */
  protected void getTargets()
  {
    if (m_fetchDone)
      return;

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    m_targets = null;
    Vdn vdn = null;
    VxxOEMKey key = null;
    if (getTree() instanceof VtaEmTree)
    {
      vdn = ((VtaEmTree)getTree()).getTargetService();
      key = ((VtaEmTree)getTree()).getEMKey();
    }

    if (vdn != null)
    {
      try
      {
        String[] location = getLocationInfo();
        VdnTarget[] targets;
        if (location == null)
          targets = readTargets(vdn, key);
        else if (location[0] == null || location[1] == null)
        {
          // The location is not known yet: read again next time.
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
          return;
        }
        else
          targets = vdn.getTargetsAtLocation(key, getTargetType(),
                                             new VdnTarget(location[0], location[1]), false);

        m_targets = new String[targets.length];
        for (int i = 0; i < targets.length; i++)
          m_targets[i] = targets[i].name;
      }
      catch (VdnException e)
      {
        VxxtTRACE.out("VttTargetsSource: VdnException " + e.reason);
      }
      catch (VxxSecurityException e)
      {
        VxxtTRACE.out("VttTargetsSource: VxxSecurityException " + e.reason);
      }
      catch (SystemException e)
      {
        Client.corbaExceptionEncountered(e);
      }
    }
    m_fetchDone = true;
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }

  /**
   * Reads the targets listed when no location narrows them: those of the type.
   */
  protected VdnTarget[] readTargets(Vdn vdn, VxxOEMKey key)
    throws VdnException, VxxSecurityException
  {
    return vdn.getTargets(key, getTargetType());
  }

  /**
   * The children are the targets, not the node types registered under the node.
   */
  protected void populateData()
  {
    getTargets();
  }

  protected int internal_getItemCount()
  {
    getTargets();
    return (m_targets == null) ? 0 : m_targets.length;
  }

  protected Object internal_getData(int index)
  {
    String name = getTargetNameAt(index);
    return new TreeItemData(getTargetType(), name, name, createDefaultIcon());
  }

  protected void internal_setData(int index, Object data)
  {
  }

  protected void internal_clearData()
  {
    m_targets = null;
    m_fetchDone = false;
  }

  /**
   * Reads the targets again and tells the tree of those removed and added since.
   */
  public void refreshData()
  {
    String[] oldTargets = m_targets;
    m_targets = null;
    m_fetchDone = false;
    getTargets();

    Vector removes = new Vector();
    Vector inserts = new Vector();
    VttDataSourceUtil.generateRefreshEvent(oldTargets, m_targets, false, removes, inserts, this);
    for (int i = removes.size() - 1; i >= 0; i--)
      processEvent((OneDDataSourceEvent)removes.elementAt(i));
    for (int i = 0; i < inserts.size(); i++)
      processEvent((OneDDataSourceEvent)inserts.elementAt(i));
  }
}
