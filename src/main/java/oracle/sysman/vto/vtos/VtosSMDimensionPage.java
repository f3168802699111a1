/*
 * Builds the wizard page where dimensions of the chosen cube are picked with a shuttle, and turns
 * each picked "schema.dimension" string into a VbosDimObject for the summary manager. The page
 * shares state with the wizard through flags. The dimListRefreshNeeded flag tells onSetActive to
 * reload the tree for a new schema and cube. The recommRefreshNeeded flag is raised whenever a new
 * selection is stored. Shuttle callbacks only set a change flag, and the conversion waits until
 * validatePage.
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
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Wizard page for choosing dimensions with a shuttle. The selection reaches the summary manager
 * in validatePage, and only if a shuttle move or remove changed it; a switch to another cube
 * clears it there when the page is next shown.
 */
public class VtosSMDimensionPage extends VtoDBDynamicWizardPage  implements ShuttleListener
{
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
   private ImageBundle    imgBundle = null;
   private VbosSummaryManager	 obj;
   private VdbIDLSession		 sess;
   private VtosSMDimShuttlePanel shuttlePanel = null;
   private String		         m_schemaName;
   private String		         m_cubeName;
   /**
    * True once a shuttle move or removal with at least one item is seen; reset each time the page
    * becomes active and again after validatePage has stored the selection.
    */
   private boolean               m_dimSelectionChanged = false;
   /**
    * Shared with the other pages: supplies the schema and cube names, and carries the
    * dimListRefreshNeeded and recommRefreshNeeded flags that this page reads and writes.
    */
   private VtosSMWizard          wizard;

   public VtosSMDimensionPage(VbosSummaryManager obj, VdbIDLSession sess, VtosSMWizard wizard)
   {
      super("", (VboObject)obj);
      this.obj = obj;
      this.sess = sess;
	  this.wizard = wizard;

   }

   public void setObject(VboObject objIn)
   {
      // Converts the generic object through the generated helper so later setSelectedDims calls go
      // to a summary manager reference.
      this.obj = VbosSummaryManagerHelper.narrow(objIn);
   }

   protected void onCreatePage()
   {
      System.out.println("VtosSMDimensionPage : onCreatePage");
	  // The names are read before the shuttle panel is built, because createShuttlePanel hands
	  // these two fields to the panel.
	  m_schemaName = wizard.getSchemaName();
      m_cubeName   = wizard.getCubeName();
      EwtContainer pageContents = createTitledPanel();
      this.createPagePanel(pageContents);

      EwtContainer justContent = new EwtContainer();
      pageContents.add(justContent, BorderLayout.CENTER);
      justContent.setLayout(new BorderLayout(0, 10));
      // label
      String txt = m_msgBundle.getMessage("6009", false);
       MultiLineLabel mll = new MultiLineLabel(WordWrapper.getTextWrapper(), txt);
       mll.setPreferredAspectRatio(0.0f);
       mll.setBorderPainter(new FixedBorderPainter(0, 0, 10, 0));
       justContent.add(mll, BorderLayout.NORTH);
       // shuttle panel
      Image[] sourceImages = getItemIcons();
	  shuttlePanel = createShuttlePanel();
      // Registering here routes moves and removals to shuttleItemsMoved and shuttleItemsRemoved,
      // which set the change flag.
      shuttlePanel.getShuttle().addShuttleListener(this);
      justContent.add(shuttlePanel, BorderLayout.CENTER);
	  // The new panel already shows the current schema and cube, so the flag is cleared to keep
	  // the first onSetActive from reloading it.
	  wizard.dimListRefreshNeeded = false;

      this.setHelpBook("master");
      this.setHelpTopic("vtolap_summary_advisor_wizard_select_dimensions");
   }

   private VtosSMDimShuttlePanel createShuttlePanel()
   {
	   System.out.println("createShuttlePanel");
	   Image[] imgArray = getItemIcons();
	   // The same icon array serves both the available side and the selected side.
	   VtosSMDimShuttlePanel pnl = new VtosSMDimShuttlePanel(imgArray, imgArray, sess, getImageLoader(),
		   														m_schemaName, m_cubeName);
	   pnl.onCreatePanel();
	   return pnl;
   }

   /*
    * return icons for shuttle panel items
    */
   public Image[] getItemIcons()
   {
      // One slot, filled from the cached image bundle.
      Image[] imageSource = new Image[1];

      ImageBundle imgBundle = getImgBundle();
      if (imgBundle != null)
         imageSource[0] = imgBundle.getImage("2129");

      return imageSource;
   } // end: getItemIcons()

   protected ImageBundle getImgBundle()
   {
      // Created on first use and then reused for the life of the page; this page loads its images
      // from the "Vta" bundle.
      if (imgBundle == null)
      {
         // get the image bundle
         imgBundle = new ImageBundle(this.getImageLoader(), "Vta");
      }
      return imgBundle;
   }

  protected void onSetActive()
   {
		  System.out.println("VtosSMDimensionPage: onSetActive");
       super.onSetActive();
	   // if dimension list refresh is needed, do that
	   if (wizard.dimListRefreshNeeded)
	   {
		   System.out.println("VtosSMDimensionPage: refresh dimension list");
		   m_schemaName = wizard.getSchemaName();
           m_cubeName   = wizard.getCubeName();
		   // Setting the names repopulates the source tree. Clearing the destination afterwards
		   // also drops picks made against the previous cube, here and in the summary manager.
		   shuttlePanel.setSchemaAndCubeName(this.m_schemaName, this.m_cubeName);
		   shuttlePanel.removeAllDestItems();
		   obj.setSelectedDims(new VbosDimObject[0]);
		   wizard.dimListRefreshNeeded = false;
	   }
	   // Advancing is always allowed here, even when no dimension is picked.
	   setCanAdvance(true);
	   // Any earlier change is dropped; a refresh above has already written the empty selection to
	   // the summary manager directly.
	   m_dimSelectionChanged = false;
   }

   protected static int showAlert(Frame parent, String msg, int iconType, int option)
   {
      // Returned unchanged when no alert is shown, that is when the parent frame is null or the
      // message is null or empty; otherwise the value from runAlert is returned.
      int retVal = 4;
      if ((parent != null) && (msg != null) && !msg.equals(""))
      {
         AppAlert alert = new AppAlert(parent, msg, iconType, option);
         retVal = alert.runAlert();
      }
      return retVal;
   } // end: showAlert

   protected Frame getFrame()
   {
      // find the frame containing the content of this page
      return VtxWindowsUtil.getFrame(this.getContent());
   } // endL: getFrame

   protected boolean validatePage()
   {
	   if (m_dimSelectionChanged)
	   {
		System.out.println("VtosSMDimensionPage : validatePage");
		// Each item needs at least one dot: the text before the first dot becomes the schema and
		// everything after it the dimension, so "SH.TIMES" gives first_dot 2, schema "SH" and
		// dimension "TIMES"; with no dot indexOf yields -1 and substring throws.
		String[] lstSelDims = shuttlePanel.getDestinationItems();
		VbosDimObject[] dims = new VbosDimObject[lstSelDims.length];
		for (int i = 0; i < lstSelDims.length; i++)
		{
			int first_dot = lstSelDims[i].indexOf( "." );
			dims[i] = new VbosDimObject();
			dims[i].schemaName = lstSelDims[i].substring(0, first_dot);
			dims[i].dimName = lstSelDims[i].substring(first_dot+1);
		}
		obj.setSelectedDims(dims);
		m_dimSelectionChanged = false;
		// The stored selection has changed, so the wizard's recommRefreshNeeded flag is raised for
		// the pages that read it.
		wizard.recommRefreshNeeded = true;
	   }
	   // The selection is stored before the superclass check runs, so it reaches the summary
	   // manager even when that check returns false.
	   return super.validatePage();
   }

   protected void initializePage()
   {
		  System.out.println("VtosSMDimensionPage : initializePage");
   }

   public void shuttleItemsMoved(ShuttleEvent evt)
   {
	   System.out.println("**** shuttleItemsMoved --");
	   Transferable[] xfr = evt.getItems();
	   // A null or empty item array leaves the flag as it was.
	   if (xfr != null && xfr.length > 0)
	   {
		   m_dimSelectionChanged = true;
	   }
   }

   /**
    * A reorder alone does not mark a change, so it never triggers a new store in validatePage.
    */
   public void shuttleItemsReordered(ShuttleEvent evt) {}

   public void shuttleItemsRemoved(ShuttleEvent evt)
   {
	   System.out.println("**** shuttleItemsRemoved --");
	   Transferable[] xfr = evt.getItems();
	   if (xfr != null && xfr.length > 0)
	   {
		   m_dimSelectionChanged = true;
	   }
   }

   public String getTitle()
   {
      return(m_msgBundle.getMessage("6256", false));
   }
}
