package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 *  Contains the controls for specify the cube fact table.
 */

public class CubeWizardFactPage extends VtoDBDynamicWizardPage
                                implements ShuttleListener
{
//Data member

  /**
   *  Cube object
   */
  private Cube m_vboObj = null;

  /**
   *  Shuttle panel
   */
  private DimensionShuttlePanel m_shuttlePanel = null;


  /**
   *  Hot key F1 help topic
   */
  private static final String _HELP_TOPIC = "vtolap_create_cube_wizard_choose_a_fact_table";


//Constructor
  /**
    * Constructor - constructs wizard cube creation page to specify
    * dimension selection.
    *
    * @param cube    cube object
    */
  public CubeWizardFactPage(Cube cube)
  {
    super(VtoCubeWizard.s_msgBundle.getMessage("3104", false), cube);

    m_vboObj = cube;

    // help
    setHelpBook("master");
    setHelpTopic(_HELP_TOPIC);
  } // CubeWizardFactPage


//Method

  /**
    * Create the controls.  This page has a dimension shuttle panel
    * and a few other controls to indicate available/selected dimensions.
    */
  protected void onCreatePage()
  {
    // The same image array is passed for both image arguments of the panel.
    Image[] images = getImages();
    m_shuttlePanel = new DimensionShuttlePanel(images,
                            images,
                            getSession(),
                            getType(),
                            getImageLoader(),
                            (BufferedFrame)getFrame());
    m_shuttlePanel.onCreatePanel();

    Shuttle shuttle = m_shuttlePanel.getShuttle();
    shuttle.addShuttleListener(this);
    // Move-all is disabled. Only the first moved item becomes the fact table (see _getFactTable).
    shuttle.setMoveAllAllowed(false);

    String desc = VtoCubeWizard.s_msgBundle.getMessage("3150", false);
    LWLabel descLabel = new LWLabel(desc);

    Component content = getContent();
    // Controls are added only when the content is a Container; otherwise the page stays empty.
    if (content instanceof Container)
    {
      ((Container)content).setLayout(new BorderLayout());
      ((Container)content).add(m_shuttlePanel);
      ((Container)content).add("North", descLabel);
    }
  } //onCreatePage


  /**
   *  Get the images for the dimensions tree.
   *
   *  @return         The array of images
   */
   protected Image[] getImages()
   {
    ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vta");

    Image[] smallImages = new Image[2];
    smallImages[0] = imageBundle.getImage("2101");
    smallImages[1] = imageBundle.getImage("2102");

    return smallImages;
  } // getImages


  /**
    * Return the database session of the wizard.
    */
  protected VdbIDLSession getSession()
  {
    return ((VtoCubeWizard)getWizard().getWizObject()).getSession();
  } // getSession


  /**
    * Return the type of items we expect.
    */
  protected int getType()
  {
    return 13;
  }

  /**
    * Return the server with which to associate objects.
    */
  protected VboDBServer getServer()
  {
    return ((VtoCubeWizard)getWizard().getWizObject()).getServer();
  } // getServer


  /**
    *  Disable the Next button until a fact table is chosen.
    */
  protected void initializePage()
  {
    // Next stays disabled until a fact table is moved across the shuttle.
    setCanAdvance(false);

    // Expand the tree by default.
    SingleItemFromPicker picker = (SingleItemFromPicker)m_shuttlePanel.getFromPicker();

    // The source tree starts expanded.
    picker.expandItems(true);
  } //initializePage


  /**
    * Set the VBO object and narrow it to a cube since we know the wizard
    * will be passing a cube.
    */
  protected void setObject(VboObject vboObj)
  {
    m_vboObj = CubeHelper.narrow(vboObj);
  } //setObject


  /**
    * Return the enclosing frame
    */
  protected Frame getFrame()
  {
    Component comp = getContent();

    return VtxWindowsUtil.getFrame(comp);
  } //getFrame


  /**
    * Event that indicates the Items to be added at the receiver
    * as a result of an operation such as a drop, in-place edit,
    * copy/paste etc.
    *
    * @param event     the event that characterizes the action
    */
  public void shuttleItemsMoved(ShuttleEvent event)
  {
    // Get the moved items and keep the fact table they describe.
    Transferable[] transStrs = event.getItems();

    if (transStrs != null && transStrs.length > 0)
    {
      // Enable next button
      setCanAdvance(true);
    }

    // ft is null when nothing was moved or the transfer data could not be read. The same value
    // goes to both the cube and the wizard.
    FactTable ft = _getFactTable(transStrs);

    // Update VboObj
    m_vboObj.setFactTable(ft);

    // Update wizard
    ((VtoCubeWizard)getWizard().getWizObject()).setFactTable(ft);
  } // shuttleItemsMoved


  /**
    * Event that indicates the Items have been removed from this picker
    * as a result of an operation such as dragging the items elsewhere.
    */
  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    // Fact table items removed, disable next button.
    setCanAdvance(false);
  } // shuttleItemsRemoved

  /**
    * Event that indicates the Items have been reordered after
    * a drop or copy/paste operation.
    */
  public void shuttleItemsReordered(ShuttleEvent event)
  {
    // Do nothing
  } // shuttleItemsReordered


  /**
   *  Retrieve a fact table object from transition object
   *
   *  @param    transitionItems    A transition object array.
   *  @return                      A fact table object.
   */
  private FactTable _getFactTable(Transferable[] transitionItems)
  {
    FactTable fact = null;
    // Only retrieve the first item.
    if ( (transitionItems != null) && (transitionItems.length > 0) )
    {
      // retrieve object from transition object
      ArrayTwoDDataSource arrayDS = null;

      try
      {
        // Only the first item is read, in the array source flavor. A failed read is traced and
        // leaves arrayDS null, so null is returned.
        arrayDS = (ArrayTwoDDataSource)transitionItems[0].
                                      getTransferData(VtonDTreeTransfer.
                                                      arraySourceFlavor);
      }
      catch (UnsupportedFlavorException ex)
      {
        VxxtTRACE.out("UnsupportedFlavorException: " + ex.getMessage());
      }
      catch (IOException ex)
      {
        VxxtTRACE.out("IOException: " + ex.getMessage());
      }

      if ( (arrayDS != null) && (arrayDS.getRowCount() > 0) )
      {
        // The following mapping applies
        //
        // row 0
        // col 0 - unknown
        // col 1 - name
        // col 2 - type as string
        String name = (String)arrayDS.getData(1, 0);

        // The name is split at the first dot. "S.T" gives schema "S" and table "T"; "S.T.U" gives
        // table "T.U".
        int index = name.indexOf('.');

        String schema = name.substring(0, index);
        String table = name.substring(index + 1);
        String typeStr = (String)arrayDS.getData(2, 0);

        // The type column holds a type name string, which is converted to a type index for
        // FactTable.
        fact = new FactTable(
                  VxxTypeConstants.emTypeStringToTypeIndex(typeStr),
                  schema,
                  table);
      }
    }

    return fact;
  } // _getFactTable
} // CubeWizardFactPage
