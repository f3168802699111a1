/*
 * Builds the wizard page where levels of the chosen cube are picked with a shuttle, and turns each
 * picked "schema.dimension.level" string into a VbosLevelObject for the summary manager. The
 * wizard's levelListRefreshNeeded flag makes onSetActive reload the tree for a new schema and
 * cube, and also wipe both the shown and the stored selection. Initializing the page, a refresh,
 * or a removal that leaves the destination empty turns advancing off, and any non-empty move turns
 * it on. validatePage stores a changed selection and raises the wizard's
 * levelTupleListRefreshNeeded and recommRefreshNeeded flags.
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
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosSMLevelPage extends VtoDBDynamicWizardPage  implements ShuttleListener
{
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
   private ImageBundle    imgBundle = null;
   private VbosSummaryManager	 obj;
   private VdbIDLSession		 sess;
   private VtosSMLevelShuttlePanel shuttlePanel = null;
   private String		         m_schemaName;
   private String		         m_cubeName;
   /**
    * Set by non-empty shuttle moves and removals; cleared in onSetActive and once validatePage has
    * stored the selection.
    */
   private boolean               m_levelSelectionChanged = false;
   /**
    * Shared with the other pages: supplies the schema and cube names, and carries the level, tuple
    * and recommendation refresh flags.
    */
   private VtosSMWizard          wizard;

   public VtosSMLevelPage(VbosSummaryManager obj, VdbIDLSession sess, VtosSMWizard wizard)
   {
      super("", (VboObject)obj);
      this.obj = obj;
      this.sess = sess;
	  this.wizard = wizard;
   }

   public void setObject(VboObject objIn)
   {
      this.obj = VbosSummaryManagerHelper.narrow(objIn);
   }

   protected void onCreatePage()
   {
      System.out.println("VtosSMLevelPage : onCreatePage");
	  // Read before the shuttle panel is built, because createShuttlePanel passes these fields to
	  // it.
	  m_schemaName = wizard.getSchemaName();
      m_cubeName   = wizard.getCubeName();
      EwtContainer pageContents = this.createTitledPanel();
      this.createPagePanel(pageContents);

      EwtContainer justContent = new EwtContainer();
      pageContents.add(justContent, BorderLayout.CENTER);
      justContent.setLayout(new BorderLayout(0, 10));
      // label
      String txt = m_msgBundle.getMessage("6261", false);
       MultiLineLabel mll = new MultiLineLabel(WordWrapper.getTextWrapper(), txt);
       mll.setPreferredAspectRatio(0.0f);
       mll.setBorderPainter(new FixedBorderPainter(0, 0, 10, 0));
       justContent.add(mll, BorderLayout.NORTH);
       // shuttle panel
	   Image[] sourceImages = this.getItemIcons();
	   shuttlePanel = createShuttlePanel();
	   // Routes shuttle moves and removals to this page, where they change the advance state and
	   // the change flag.
	   shuttlePanel.getShuttle().addShuttleListener(this);
	   justContent.add(shuttlePanel, BorderLayout.CENTER);
	   // The fresh panel already matches the current cube, so no reload is needed on the first
	   // activation.
	   wizard.levelListRefreshNeeded = false;

      this.setHelpBook("master");
      this.setHelpTopic("vtolap_summary_advisor_wizard_select_levels");

   }

   private VtosSMLevelShuttlePanel createShuttlePanel()
   {
	   System.out.println("createShuttlePanel");
	   Image[] imgArray = getItemIcons();
	   VtosSMLevelShuttlePanel pnl = new VtosSMLevelShuttlePanel(imgArray, imgArray, sess, getImageLoader(),
		   														m_schemaName, m_cubeName);
	   pnl.onCreatePanel();
	   return pnl;
   }

   /*
    * return icons for shuttle panel items
    */
   public Image[] getItemIcons()
   {
      Image[] imageSource = new Image[1];

      ImageBundle imgBundle = getImgBundle();
      if (imgBundle != null)
         imageSource[0] = imgBundle.getImage("1409");

      return imageSource;
   } // end: getItemIcons()

   protected ImageBundle getImgBundle()
   {
	   // Created once on first use and cached; this page loads its images from the "Vtos" bundle.
	   if (imgBundle == null)
	   {
		   // get the image bundle
		   imgBundle = new ImageBundle(this.getImageLoader(), "Vtos");
	   }
	   return imgBundle;
   }

  protected void onSetActive()
   {
		  System.out.println("VtosSMLevelPage: onSetActive");
       super.onSetActive();
	   // if level list refresh is needed, do that
	   if (wizard.levelListRefreshNeeded)
	   {
		   System.out.println("VtosSMDimensionPage: refresh dimension list");
		   m_schemaName = wizard.getSchemaName();
           m_cubeName   = wizard.getCubeName();
		   shuttlePanel.setSchemaAndCubeName(this.m_schemaName, this.m_cubeName);
		   shuttlePanel.removeAllDestItems();
		   // Replacing the stored levels with an empty array leaves none from the previous cube in
		   // the summary manager.
		   obj.setSelectedLevels(new VbosLevelObject[0]);
		   // The destination has just been emptied, so advancing stays blocked until a move
		   // enables it again.
		   setCanAdvance(false);
		   wizard.levelListRefreshNeeded = false;
	   }
	   // Unlike the dimension page, advance state is reset here only by a refresh. Otherwise it
	   // stays as the shuttle events last left it.
	   m_levelSelectionChanged = false;
   }

   protected Frame getFrame()
   {
      // find the frame containing the content of this page
      return VtxWindowsUtil.getFrame(this.getContent());
   } // endL: getFrame

   protected boolean validatePage()
   {
	   System.out.println("VtosSMLevelPage : validatePage");
	   if (m_levelSelectionChanged)
	   {
		// Each item needs two dots: the schema comes before the first, the dimension between the
		// first and second, the level after the second; "SH.TIMES.MONTH" gives first_dot 2,
		// second_dot 8, dimension "TIMES" and level "MONTH", and any further dots stay in the
		// level.
		String[] lstSelLev = shuttlePanel.getDestinationItems();
		VbosLevelObject[] levels = new VbosLevelObject[lstSelLev.length];
		for (int i = 0; i < lstSelLev.length; i++) {
		    System.out.println("level " + i + " = " + lstSelLev[i]);
			int first_dot  = lstSelLev[i].indexOf( "." );
			System.out.println("*** first_dot = " + first_dot);
			levels[i] = new VbosLevelObject();
			levels[i].schemaName = lstSelLev[i].substring(0, first_dot);
			System.out.println("  schemaName = " + levels[i].schemaName);
			// Searching from first_dot + 1 finds the next dot instead of the first one again.
			int second_dot = lstSelLev[i].indexOf( ".", first_dot + 1 );
			System.out.println("*** second_dot = " + second_dot);
			levels[i].dimName = lstSelLev[i].substring(first_dot + 1, second_dot);
			System.out.println("  dimName = " + levels[i].dimName);
			levels[i].level = lstSelLev[i].substring(second_dot + 1);
			System.out.println("  levelName = " + levels[i].level);
		}
		obj.setSelectedLevels(levels);

		wizard.levelTupleListRefreshNeeded = true;
		wizard.recommRefreshNeeded = true;
		m_levelSelectionChanged = false;
	   }
	   // The levels are stored before the superclass check, so they reach the summary manager
	   // whatever that check returns.
	   return super.validatePage();
   }

   protected void initializePage()
   {
		  System.out.println("VtosSMLevelPage : initializePage");
		  // Advancing starts off until the first move.
		  setCanAdvance(false);
   }

   public void shuttleItemsMoved(ShuttleEvent evt)
   {
	   System.out.println("**** shuttleItemsMoved --");
	   Transferable[] xfr = evt.getItems();
	   if (xfr != null && xfr.length > 0)
	   {
		   // Any non-empty move enables advancing.
		   setCanAdvance(true);
		   m_levelSelectionChanged = true;
	   }
   }

   public void shuttleItemsReordered(ShuttleEvent evt)
   {
   }

   public void shuttleItemsRemoved(ShuttleEvent evt)
   {
	   System.out.println("**** shuttleItemsRemoved --");
	   Transferable[] xfr = evt.getItems();
	   if (xfr != null && xfr.length > 0)
	   {
		   // Counts the rows left in the destination grid: removing the only picked level gives 0
		   // and blocks advancing, while removals that leave rows keep the current advance state.
		   int itemCount = (shuttlePanel.getDestinationDataSource()).getRowCount();
		   System.out.println("  itemCount = " + itemCount);
		   if (itemCount == 0)
			setCanAdvance(false);
		   m_levelSelectionChanged = true;
	   }
   }

   public String getTitle() {return(m_msgBundle.getMessage("6257", false));}
}
