package oracle.sysman.vtp;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdNLSLocale;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * A tree item for a specific analysis. Each such item is a leaf in the tree.
 */
class VtpAnalysisItem extends VtdTreeItem
{
  /**
   * The analysis. The analysis header is contained as part of the analysis.
   */
  private VtpAnalysis m_analysis = null;

  /**
   * The analysis header. Present in both planning and loaded items. If loaded,
   * it is also part of m_analysis.
   */
  private VtdAnalysisHeader m_analysisHeader = null;

  /**
   * The application context
   */
  private VtdAppContext m_appContext = null;

  /**
   * Constructor for an analysis item. An analysis item references an VtpAnalysis
   * object, which is described by a VtdAnalysisHeader.
   *
   * @param   analysisHeader   the header of this analysis
   */
  VtpAnalysisItem(VtdAnalysisHeader analysisHeader, VtdAppContext context)
  {
    // The two constructors differ only in the image key passed to the superclass.
    super (analysisHeader.getLabel(),
           VtpImages.getImage("1045"),
           VtpAnalysisItem.TREE_ITEM_TYPE);

    // The header is kept in its own field so that clearAnalysis can rebuild an empty analysis from
    // it after m_analysis has been replaced by a loaded one.
    m_analysisHeader = analysisHeader;

    // This starts as a bare VtpAnalysis that wraps only the header. loadAnalysis replaces it with
    // the fully loaded object.
    m_analysis = new VtpAnalysis(analysisHeader); // there is no analysis
    setVtdObject(analysisHeader);
    m_appContext = context;
  }

  /**
   * Constructor for an analysis item. An analysis item references an VtpAnalysis
   * object, which is described by a VtdAnalysisHeader.
   *
   * @param   analysisHeader   the header of this analysis
   */
  VtpAnalysisItem(VtdAnalysisHeader analysisHeader, boolean isLoaded,  VtdAppContext context)
  {
    super(analysisHeader.getLabel(),
          VtpImages.getImage("1044"),
          VtpAnalysisItem.TREE_ITEM_TYPE);

    m_analysisHeader = analysisHeader;

    m_analysis = new VtpAnalysis(analysisHeader); // there is no analysis
    setVtdObject(analysisHeader);
    m_appContext = context;
  }

  public void itemSelected()
  {
    // The grandparent is cast to VtpServiceItem, so this item must sit exactly two levels below a
    // service item in the tree.
    Vtd.TRACE("VtpAnalysisItem.itemSelected");

    // display name of the selected service in status panel
    VtpMainPanel.setStatusSelectedItem((((VtpServiceItem)getParent().getParent()).getLabel()));

    // The analysis is reloaded when it has never been loaded or when its header has been flagged
    // for reload. Otherwise the object already in memory is reused.
    if (isLoaded() && !m_analysis.getHeader().isReloadRequired())
    {
      Vtd.TRACE("  * analysis is loaded and no reload is required");
    }
    else
    {
      loadAnalysis();
      isLoaded(true);
    }
  }

  /**
   * Loads the details of the analysis from the repository. This is invoked
   * when the item is selected.
   *
   */
  public VtpAnalysis loadAnalysis()
  {
    // The busy state is cleared on both the success path and the failure path. On failure, the
    // previous m_analysis stays in place and is returned.
    Vtd.TRACE("VtdAnalysisItem.loadAnalysis");

    try
    {
      m_appContext.busy(true,
            VtpStr.getMessage("5732"));

      // get the data from the repository
      byte[] analysisData = m_analysis.getHeader().getData();
      // If getData returns null, this line throws, and the error is reported through the error box
      // below.
      Vtd.TRACE("  * read " + analysisData.length + " bytes");

      // The stored character-set name is mapped to a Java charset name through VtdNLSLocale. Only
      // the cartridge loader uses it.
      String javaCharSet = m_analysis.getHeader().getCharSet();
      if (javaCharSet != null)
        javaCharSet = VtdNLSLocale.getInstance().getJavaCharset(javaCharSet);

      // load the analysis details
      VtdAnalysisHeader header = m_analysis.getHeader();

      if (header.isUserDefined())
      {
        m_analysis =  VtpUserAnalysis.loadAnalysisDetails(m_appContext,
                          header, analysisData);
        Vtd.TRACE("  * loaded analysis with num classes = " + m_analysis.getClasses().size());
      }
      else
        m_analysis =  VtpCartridgeAnalysis.loadAnalysisDetails(m_appContext,
                          header,
                          analysisData, javaCharSet);

      // The loaders return a new object, so the back-reference to this item has to be set again on
      // every load.
      m_analysis.setAnalysisItem(this);

      m_appContext.busy(false);
    }
    catch (Throwable t)
    {
      m_appContext.busy(false);

      VtdUtil.displayErrorBox(t,VtpStr.formatMessage(
        "0027",new Object[] {t.toString()}));

      m_analysis.getHeader().setReloadRequired(true);
      return m_analysis;
    }

    // The flag is cleared only after the load above succeeded.
    m_analysis.getHeader().setReloadRequired(false);
    return m_analysis;
  }

  /**
   * The parent is assumed to be a VtpAnalysisCntr. deleteAnalysis treats the same parent as a
   * plain VtdTreeItem.
   */
  public VtpAnalysisCntr getContainer()
  {
    return (VtpAnalysisCntr) getParent();
  }

  public void itemDeselected()
  {
    Vtd.TRACE("VtpAnalysisItem.itemDeselected");
  }

  public void setAnalysis(VtpAnalysis analysis)
  {
    m_analysis = analysis;

    // The header field is kept in step with the new analysis so that clearAnalysis later rebuilds
    // from the current header.
    m_analysisHeader = m_analysis.getHeader();
  }

  /**
   * Create like analysis from this one.
   */
  public void createLikeAnalysis()
  {
    // Any non-null m_analysis passes the instanceof check below, so the analysis is reloaded
    // before every copy.
    Vtd.TRACE("VtpAnalysisItem.createLikeAnalysis");

    // we have to load the analysis before we can "Save As..." it
    if (m_analysis instanceof VtpAnalysis)
      loadAnalysis();

    if (m_analysis.getHeader().isReloadRequired())
      return;

    String analysisName = null;
    VtpAnalysis newAnalysis = null;


    // prompt user for new analysis name and current analysis name
    VtpAnalysisSaveAsDialog dialog =
          new VtpAnalysisSaveAsDialog((BufferedFrame)
              m_appContext.getApp().getFrame(),
                                      m_analysis,
                                      m_analysis.getHeader().getLabel(),
                                      m_analysis.getHeader().getServiceName(),
                                      false, true);

    // 1 is the OK status of the dialog
    if (dialog.getStatus() != 1)
      return;


    m_appContext.busy(true);

    // The stream is created outside the try block so that the second block can read the serialized
    // bytes.
    ByteArrayOutputStream outStream =
        new ByteArrayOutputStream();
    try
    {
      // clone the old analysis
      VtpAnalysis newTAnalysis = 
          (VtpAnalysis) m_analysis.clone(dialog.getAnalysisName(), true);
      // A null clone ends the operation without a message, after clearing the busy state.
      if (newTAnalysis == null)
      { // clone failed
        m_appContext.busy(false);
        return;
      }
      else
      {
        newAnalysis = newTAnalysis;
      }
      // serialize the clone
      ObjectOutputStream objOutputStream =
          new ObjectOutputStream(outStream);

      // Every object reachable from the clone must be Serializable. Otherwise this call throws,
      // and the failure is reported with message 0028.
      objOutputStream.writeObject(newAnalysis);
      objOutputStream.flush();

      Vtd.TRACE("  * byte output stream size = " +
                         outStream.size() +
                         " bytes");
    }
    catch (Throwable t)
    { // copy failed
      // Nothing has been written to the repository at this point, so returning leaves both the
      // repository and the tree unchanged.
      VtdUtil.displayErrorBox(t,
        VtpStr.formatMessage("0028", new Object[] {t.toString()}));

      m_appContext.busy(false);
      return;
    }

    // The repository insert runs first. If it throws, the clone is never added to the container.
    try
    {
      // write the serialized clone to the repository
      newAnalysis.getHeader().insert(outStream.toByteArray());

      // add the clone to this container
      getContainer().insertAnalysis(newAnalysis.getHeader());
    }
    catch (Throwable t)
    {
      // insertion failed
      VtdUtil.displayErrorBox(t, VtpStr.formatMessage(
        "0029", new Object[] {t.toString()}), true, true);
    }

    m_appContext.busy(false);
  }

  /**
   * Renames this analysis's name.
   */
  public void renameAnalysis()
  {
    // Renaming is refused while the analysis is open in the main panel.
    if (VtpMainPanel.isAnalysisOpen(m_analysis))
    {
      m_appContext.MessageBox(
        VtpStr.formatMessage("0114"),
        Vtd.MBCONTINUE | Vtd.INFORMATIONICON);

      return;
    }

    String analysisName = null;

    // prompt user for new analysis name and current analysis name
    VtpAnalysisSaveAsDialog dialog =
          new VtpAnalysisSaveAsDialog((BufferedFrame)
              m_appContext.getApp().getFrame(),
                                      m_analysis,
                                      m_analysis.getHeader().getLabel(),
                                      m_analysis.getHeader().getServiceName(),
                                      true);

    // 1 is the OK status of the dialog
    if (dialog.getStatus() != 1)
      return;


    m_appContext.busy(true);

    // The repository rename runs first. The tree label and the summary page change only if it
    // succeeds.
    try
    {
      // rename the analysis
      m_analysis.getHeader().rename(dialog.getAnalysisName());
      setLabel(dialog.getAnalysisName());
      // m_analysisDetailsPage is static and shared by every analysis item.
      m_analysisDetailsPage.setAnalysisName(dialog.getAnalysisName());
    }
    catch (Throwable t)
    {
      // rename failed
      VtdUtil.displayErrorBox(t, VtpStr.formatMessage(
        "0031", new Object[] {t.toString()}), true, true);
    }

    m_appContext.busy(false);
  }

  /**
   * Deletes this analysis from the repository.
   */
  public void deleteAnalysis()
  {
    // Deletion is refused while the analysis is open in the main panel.
    if (VtpMainPanel.isAnalysisOpen(m_analysis))
    {
      m_appContext.MessageBox(
        VtpStr.formatMessage("0030"),
        Vtd.MBCONTINUE | Vtd.INFORMATIONICON);

      return;
    }

    Object[] args = {m_analysis.getHeader().getLabel()};

    // a result of CANCEL means the user cancelled
    if (m_appContext.MessageBox(
        VtpStr.getMessage("5733",
            args),
        Vtd.MBOK | Vtd.MBCANCEL | Vtd.QUESTIONICON) ==
      VtdMessageBox.CANCEL)
    {
      return;
    }

  // perform delete of the analysis
    m_appContext.busy(true);

    // If the repository delete fails, the method returns with the tree untouched.
    try
    {
      m_analysis.getHeader().delete();
    }
    catch (Throwable t)
    {
      // delete failed
      Object[] excArgs = {t.toString()};

      VtdUtil.displayErrorBox(t, VtpStr.formatMessage(
        "0032", excArgs), true, true);

      m_appContext.busy(false);
      return;
    }

    VtdTreeItem categoryItem = (VtdTreeItem) getParent();

    categoryItem = (VtdTreeItem) getParent();

    // The category is selected before this item is removed, so the selection moves off the item
    // that is about to disappear.
    categoryItem.setSelectedViaTree();

    // The item removes itself by its own index, which is read before the removal.
    categoryItem.removeItems(getIndex(), 1);

    if (categoryItem.getItemCount() == 0)
    {
      categoryItem.setExpanded(false);
    }

    // delete succeeded

    m_appContext.busy(false);
  } // end of deleteAnalysis()

  /**
   * Clear this analysis's data.
   */
  public void clearAnalysis()
  {
    // Loaded details are dropped and replaced by a bare analysis, so the next itemSelected reloads
    // them from the repository.
    Vtd.TRACE("VtpAnalysisItem.clearAnalysis");

    isLoaded(false);
    m_analysis =  new VtpAnalysis(m_analysisHeader); // there is no analysis

  }

  /**
   * The header is read from the current analysis rather than from m_analysisHeader.
   */
  public VtdAnalysisHeader getAnalysisHeader()
  {
    return m_analysis.getHeader();
  }


  public Component getDetailPanel()
  {
    if (m_analysis != null)
    {
      // One summary page is created and then reused for every item. Only its context and contents
      // are refreshed.
      if (m_analysisDetailsPage == null)
      {
        m_analysisDetailsPage = new VtpAnalysisSummaryPage(m_appContext);
      }
      else
        m_analysisDetailsPage.setAppContext(m_appContext);

      m_analysisDetailsPage.setAnalysisDetails(this, m_analysis);
      return m_analysisDetailsPage;
    }
    else
      return super.getPlaceboPanel();

  }

  public void refreshSummaryPage()
  {
    Vtd.TRACE("VtpAnalysisItem.refreshSummaryPanel");

    // The page is shared, so only the currently selected item may write its details into it.
    if (this == ((VtpTree)getTree()).getSelectedNode())
    {
      if (m_analysis.getHeader().isReloadRequired())
      {
        Vtd.TRACE("  * reload is required");
        loadAnalysis();
      }
      else
        Vtd.TRACE("  * no reload required");

      m_analysisDetailsPage.setAnalysisDetails(this, m_analysis);

    }
    else
      Vtd.TRACE("  * this item is not selected");
  }
  /**
   * Summary details page for this analysis item.
   */
  private static VtpAnalysisSummaryPage m_analysisDetailsPage = null;

  /**
   * A String representation of the type of tree items used to hold
   * VtpAnalysis items.
   */
  public static final String TREE_ITEM_TYPE = "VtpAnalysisItem";
}
