/*
 * Lets the user pick one cube in a wizard by shuttling it from a schema/cube tree into a
 * destination list. Shuttle move and remove events switch the page's ability to advance on and
 * off. On validation, the single destination item is split into schema and cube names. When these
 * differ from the last ones seen, they are pushed into the wizard and the wizard's refresh flags
 * for dimensions, levels, level tuples and recommendations are raised.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.datatransfer.Transferable;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 *Class       : VtosSMCubePage
 *Description : Wizard page used to select a cube.
 */

public class VtosSMCubePage extends VtoDBDynamicWizardPage implements ShuttleListener
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Created on first use by getImgBundle, then reused for the page's icons.
   */
  private ImageBundle imgBundle = null;

  private VbosSummaryManager obj;
  private VdbIDLSession sess;
  private VtosSMCubeShuttlePanel shuttlePanel = null;
  /**
   * Last schema and cube handed to the wizard; they start empty and are compared in validatePage
   * so that revalidating the same cube leaves the wizard's refresh flags alone.
   */
  private String oldSchemaName = "";
  private String oldCubeName = "";
  private VtosSMWizard wizard;

  public VtosSMCubePage(VbosSummaryManager obj, VdbIDLSession sess, VtosSMWizard wizard)
  {
    super("", obj);

    this.obj = obj;
    this.sess = sess;
    this.wizard = wizard;
  } // end constructor

   /**
   * setObject
   * @param obj VboObject
   */
  public void setObject(VboObject obj)
  {
    this.obj = VbosSummaryManagerHelper.narrow(obj);
  } // end setObject

  /**
   * On createPage
   */
  protected void onCreatePage()
  {
    System.out.println("VtosSMCubePage : onCreatePage");

    EwtContainer panel = createTitledPanel();
    createPagePanel(panel);

    EwtContainer listbox = new EwtContainer();
    panel.add(listbox, BorderLayout.CENTER);
    listbox.setLayout(new BorderLayout(0, 10));


    String str = m_msgBundle.getMessage("6260", false);
    MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), str);
    label.setPreferredAspectRatio(0.0F);
    label.setBorderPainter(new FixedBorderPainter(0, 0, 10, 0));
    listbox.add(label, BorderLayout.NORTH);

    Image[] itemIcons = getItemIcons();
    // The page registers itself as shuttle listener so that moving or removing items drives
    // setCanAdvance.
    shuttlePanel = createShuttlePanel();
    shuttlePanel.getShuttle().addShuttleListener(this);
    listbox.add(shuttlePanel, BorderLayout.CENTER);

    setHelpBook("master");
    setHelpTopic("vtolap_summary_advisor_wizard_select_cube"); 

  } // end onCreatePage

  /**
   * Create the shuttle panel
   * @return
   */
  private VtosSMCubeShuttlePanel createShuttlePanel()
  {
    Image [] itemIcons = getItemIcons();
    VtosSMCubeShuttlePanel sPanel = new VtosSMCubeShuttlePanel(itemIcons, itemIcons, sess, getImageLoader());
    // The panel is built before move-all is turned off; validatePage only acts when exactly one
    // destination item exists.
    sPanel.onCreatePanel();
    sPanel.setMoveAllAllowed(false);
    return sPanel;
  }

  public Image[] getItemIcons()
  {
    // One slot, matching the single icon type shown in both shuttle lists; it stays null if no
    // bundle is available.
    Image[] itemIcons = new Image[1];
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
    {
      itemIcons[0] = imgBundle.getImage("2300");
    }
    return itemIcons;
  }

  /**
   * Get Image Bundle
   * @return ImageBundle
   */
  protected ImageBundle getImgBundle()
  {
    if (imgBundle == null)
    {
      imgBundle  = new ImageBundle(getImageLoader(), "Vta");
    }
    return imgBundle;
  } // end getImgBundle

  protected void onSetActive()
  {
    // call the base method first
    super.onSetActive();

  }


  protected Frame getFrame()
  {
   return VtxWindowsUtil.getFrame(getContent());
  }

  protected boolean validatePage()
  {
    System.out.println("VtosSMCubePage:validatePage");
    String sn = null;
    String  cn = null;
    // check if exactly one cube is selected
    String[] destItems = shuttlePanel.getDestinationItems();
    
    // With zero or several destination items, the wizard's stored names are left untouched and
    // only the base validation runs.
    if(destItems != null && destItems.length == 1)
    {
      // Extract schema name and cube name
      String fullItemName = destItems[0];
      // The split is at the first dot, so "SALES.CUBE1" gives schema "SALES" and cube "CUBE1", and
      // "A.B.C" gives schema "A" and cube "B.C".
      int firstDotPos = fullItemName.indexOf(".");
      sn = fullItemName.substring(0, firstDotPos);
      cn = fullItemName.substring(firstDotPos + 1);
     
      if(!(oldSchemaName.equals(sn) && oldCubeName.equals(cn)))
      {
        oldSchemaName = sn;
        oldCubeName = cn;
        // Set schema and cube name in the wizard
        wizard.setSchemaAndCubeName(sn, cn);
        // Raised only on a changed selection, so later pages rebuild their lists for the new cube
        // rather than keep data from the old one.
        wizard.dimListRefreshNeeded = true;
        wizard.levelListRefreshNeeded = true;
        wizard.levelTupleListRefreshNeeded = true;
        wizard.recommRefreshNeeded = true;
      } // end if
    }
    return super.validatePage();
  } // end validatePage


  protected void initializePage()
  {
    // Advancing stays off until a cube has been shuttled across.
    setCanAdvance(false);
  }

  public void shuttleItemsMoved(ShuttleEvent ev)
  {
    Transferable[] items = ev.getItems();
    if((items != null) && (items.length > 0))
    {
      // Only a non-empty move enables advancing.
      setCanAdvance(true); 
    }  // end if
  } // end shuttleItemsMoved

  public void shuttleItemsRemoved(ShuttleEvent ev)
  {
    // Any removal disables advancing, however many items remain in the destination.
    setCanAdvance(false);
  } // end shuttleItemsRemoved

  public void shuttleItemsReordered(ShuttleEvent ev)
  {
  } // end shuttleItemsReordered

  /**
   * It provides the title of the page
   * @return String
   */
  public String getTitle()
  {
    return m_msgBundle.getMessage("6255", false);
  }

} // end VtosSMCubePage
