/*
 * Tree container node that lists the analyses of its parent service node, which must be a
 * VtpServiceItem. Analyses are fetched from the service on first expansion, or again on refresh,
 * and each header becomes a child VtpAnalysisItem. Headers are also sorted into a predefined list
 * and a user-defined list. The three-argument constructor marks the container as predefined and
 * uses a different label message.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

class VtpAnalysisCntr extends VtdCtnrTreeItem
{
  private VtdCPSession  m_session = null;
  private String        m_icon;
  private boolean       m_predefined = false;
  private Vector        m_analyses;
  private Vector        m_predefinedAnalyses = null;
  private Vector        m_userdefinedAnalyses = null;
  private VtdAppContext m_appContext;

  public VtdCPSession getCPSession()
  {
    return m_session;
  }
  VtpAnalysisCntr(VtdCPSession session,  VtdAppContext appContext)
  {
    super(VtpStr.getMessage("5600"));
    m_session    = session;
    m_appContext = appContext;
  }

  VtpAnalysisCntr(VtdCPSession session, boolean predefined, VtdAppContext appContext)
  {
    super(VtpStr.getMessage("5601"));
    m_predefined = true;
    m_session    = session;
    m_appContext = appContext;
  }
  public boolean isPredefinedContainer()
  {
    return m_predefined;
  }
  /**
   * Loads children only once; later calls return at once until the loaded flag is cleared
   * elsewhere.
   */
  public boolean populateSubtree()
  {
    Vtd.TRACE("VtpAnalysisCntr.populateSubtree");
    if (isLoaded())
      return true;
    getAnalyses(false);
    isLoaded(true);
    return true;
  }

  /**
   * With refresh, the cached list and existing children are dropped first, so the service is
   * queried again.
   */
  public void getAnalyses(boolean refresh)
  {
    Vtd.TRACE("VtpAnalysisCntr.getAnalyses");
    if (refresh)
    {
      m_analyses = null;
      removeSubtree();
    }
    // If the fetch fails, a message box is shown and m_analyses stays the empty Vector created
    // here, so later calls without refresh do not try again.
    if (m_analyses == null)
    {
      m_appContext.busy(true);
      m_analyses = new Vector();
      m_predefinedAnalyses  = new Vector();
      m_userdefinedAnalyses = new Vector();
      VtdService parentService = ((VtpServiceItem)getParent()).getService();

      try
      {
        // Whether predefined analyses are included follows the main panel's view setting.
        m_analyses          = parentService.getAnalyses(m_session, VtpMainPanel.isViewPredefined(), ((VtpServiceItem)getParent()).getService().getLabel());
      }
      catch (Throwable ex)
      {
        Object[] arg = {ex.toString()};
        m_appContext.MessageBox(VtpStr.formatMessage("0026", arg), Vtd.EXCLAMATIONICON);
        m_appContext.busy(false);
        return;
      }
      // write the analysis items into the container node
      for (Enumeration e = m_analyses.elements(); e.hasMoreElements(); )
      {
        VtdAnalysisHeader header = (VtdAnalysisHeader)e.nextElement();
        addAnalysis(header);
      } // for
      m_appContext.busy(false);
    }
  }
  /**
   * Headers that are not user defined go to the predefined list and get an item built with the
   * predefined flag. The lists are created on demand because headers can arrive before any load.
   */
  public VtdTreeItem addAnalysis(VtdAnalysisHeader header)
  {
    VtpAnalysisItem item = null;

    if (!(header.isUserDefined()))
    {
      if (m_predefinedAnalyses == null)
        m_predefinedAnalyses = new Vector();
      m_predefinedAnalyses.addElement(header);
      item = new VtpAnalysisItem(header, true, m_appContext);
    }
    else
    {
      if (m_userdefinedAnalyses == null)
        m_userdefinedAnalyses = new Vector();
      m_userdefinedAnalyses.addElement(header);
      item = new VtpAnalysisItem(header, m_appContext);
    }

    // Add the analysis item to the tree
    addItem(item);
    return item;
  }

  /**
   * Adds a newly created analysis to the tree, then selects it and scrolls to it.
   */
  void insertAnalysis(VtdAnalysisHeader header)
  {
    Vtd.TRACE("VtpAnalysisCntr.insertAnalysis");
    VtdTreeItem item = null;

    // Expanding a collapsed container may load its children, and those can already contain this
    // header, so it is looked up by label first to avoid adding it twice.
    if (!isExpanded())
    {
      // expand the container
      setExpanded(true);
      item = findChildByLabel(header.getLabel());
      if (item == null)
        item = addAnalysis(header);
    }
    else
      item = addAnalysis(header);

    item.setSelectedViaTree();
    getTree().makeVisible(item);
    getTree().invalidateCanvas();
  }
  public void itemSelected()
  {
    Vtd.TRACE("VtpAnalysisCntr.itemSelected");
    // The status bar shows the label of the parent service node.
    VtpMainPanel.setStatusSelectedItem(((VtpServiceItem)getParent()).getLabel());

  }


} // VtpAnalysisCntr
