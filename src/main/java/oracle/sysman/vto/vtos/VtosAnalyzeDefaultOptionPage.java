/*
 * Wizard page for the Analyze default options: it embeds a VtosAnalyzeOptionsPanel and places a
 * DBMS_STATS checkbox below it. onCreatePage builds the controls, and initializePage then loads
 * their state from the VbosAnalyze object. initializePage uses the checkbox, so onCreatePage must
 * run first. Toggling the checkbox writes the choice to both the analyze object and the wizard
 * object, reinitializes the panel, and recomputes whether the wizard must finish. Navigation moves
 * to page 2, or to page 1 in alternate login mode, and saves the current index so the next page
 * can return here.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <pre>
 *
 * This class serves as the default option page for the Analyze wizard.  Besides the
 * analyze options it offers a checkbox to use the DBMS_STATS package.
 *
 * <pre>
 *
 */
public class VtosAnalyzeDefaultOptionPage extends VtoDBDynamicWizardPage
{
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
   private VbosAnalyze _obj;
   /**
    * Set only by the constructor that takes a wizard object. Navigation, initializePage and the
    * checkbox handler dereference it, so they rely on that constructor.
    */
   private VtosAnalyzeWizardObject vtoObj = null;
   private ImageBundle m_imgBundle = null;
   private VtxConstrainedMLLabel m_introLabel = null;
   private VtosAnalyzeOptionsPanel m_panel;


   private LWCheckbox m_useDbmsStatsPackageChkbox = null;

    /**
     * Creates the page with the default title for the given
     * VbosAnalyze instance and wizard object.
     */
    public VtosAnalyzeDefaultOptionPage(VbosAnalyze _obj, VtosAnalyzeWizardObject obj)
    {
        // The wizard object is assigned after the delegating call, because this() must come first.
        this(m_msgBundle.getMessage("5411",false),_obj);
        vtoObj = obj;
    }

   public VtosAnalyzeDefaultOptionPage (String pageTitle, VbosAnalyze _obj)
   {
      super (pageTitle, _obj);
      this._obj = _obj;
      setUIDeferred(false);
   }

   protected ImageBundle getImgBundle ()
   {
	  // The bundle is created on first use and then reused by getImage and by the options panel.
	  if (m_imgBundle == null)
         m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
      return m_imgBundle;
   }

   protected Image getImage ()
   {
      Image image = null;
      ImageBundle imgBundle = getImgBundle ();

      if (imgBundle != null)
      {
        image = imgBundle.getImage("1314");
      }
      return (image);
   }

   /*
    * @return title of the page
    */
   public String getTitle ()
   {
      String m_panelTitle = "";
	  if (m_msgBundle != null)
	     m_panelTitle = m_msgBundle.getMessage("5411",false);
      return m_panelTitle;
   }

   public void setObject (VboObject obj)
   {
      // Replaces the analyze object through VbosAnalyzeHelper.narrow. An existing m_panel was
      // constructed with the earlier object.
      _obj = VbosAnalyzeHelper.narrow (obj);
   }

   protected VboObject getObject ()
   {
      return _obj;
   }

    public void onSetActive()
    {
        super.onSetActive();
    }

    protected void onCreatePage()
    {

        EwtContainer pagePanel = createTitledPanel();
        EwtContainer overviewPanel = createPagePanel(getImage(), pagePanel);

        // The panel is created here or in initializePage, whichever runs first, so both paths
        // share one instance.
        if (m_panel == null)
        {
            m_panel = new VtosAnalyzeOptionsPanel(getImgBundle(), _obj, vtoObj, true);

        }
         m_panel.onCreatePage(overviewPanel, pagePanel);

        m_useDbmsStatsPackageChkbox = new LWCheckbox(m_msgBundle.getMessage("5451",false),null,true);
        // The page listens to its own checkbox, and itemStateChanged forwards its state changes.
        m_useDbmsStatsPackageChkbox.addItemListener(this);
        pagePanel.add(m_useDbmsStatsPackageChkbox,BorderLayout.SOUTH);
    }

    protected void initializePage()
    {
        if (m_panel == null)
        {
            m_panel = new VtosAnalyzeOptionsPanel(getImgBundle(), _obj, vtoObj, true);

        }
        m_panel.initializePage();
        // If the version or the stored option cannot be read, the checkbox defaults to hidden and
        // its state is left unset.
        boolean useDBMSStats = false;
        boolean displayDBMSStatsPackage = false;
        boolean optionRead = false;
        try
        {
            //do not display option if db version is less than 8.1.6
            displayDBMSStatsPackage = _obj.compareDBVersionTo("8.1.6") >= 0;
            useDBMSStats = _obj.getUseDbmsStats();
            // optionRead becomes true only when both calls succeed, so any exception leaves the
            // checkbox state untouched.
            optionRead = true;
        }
        catch (VboInsufficientInitException e)
        {}
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            e.printStackTrace();
        }

        // For example, an 8.1.7 database compares at or above "8.1.6" and shows the checkbox,
        // while 8.1.5 hides it.
        m_useDbmsStatsPackageChkbox.setVisible(displayDBMSStatsPackage);
        if (optionRead)
        {
            m_useDbmsStatsPackageChkbox.setState(useDBMSStats);
            // Applying the stored state also pushes it to both objects and recomputes the
            // must-finish flag.
            selectedDbmsStatsPackageChkbox(useDBMSStats);
        }
        // A read-only wizard shows the checkbox but disables it.
        if (vtoObj.isWizardReadOnly())
          m_useDbmsStatsPackageChkbox.setEnabled(false);
        //do not display dbms stats option for cluster objs path
        if(vtoObj != null && vtoObj.launchFromClusterObjs())
        {
          // The cluster path hides the checkbox and also forces DBMS_STATS off on both objects.
          m_useDbmsStatsPackageChkbox.setVisible(false);
          selectedDbmsStatsPackageChkbox(false);
        }
    }

   public void setEditable (boolean b)
   {
      // Only false has an effect: it puts the wizard into must-finish. Passing true leaves the
      // flag as it was.
      if (!b)
      {
         getWizard ().setMustFinish (true);
      }
   }

   private void _debug (String txt)
   {
      VxxtTRACE.out (txt);
   }

  	/**
	 * Returns index 2 as the next page, or index 1 in alternate login mode.
	 */
   public int getNextPageIndex ()
   {
      // This page's own index is saved below, so the following page's getPreviousPageIndex can
      // return to it.
      int dest = getIndex ();

      int nextPageIndex = 2;

      if (vtoObj.isAlternateLogin()) // alternate mode
      {
        nextPageIndex =1;
      }

      vtoObj.saveCurrentPageIndex(dest);

      return nextPageIndex;
   }

   public int getPreviousPageIndex ()
   {
      int dest = vtoObj.getPreviousPageIndex();
      // The saved entry is removed once it has been read.
      vtoObj.removePreviousPageIndex();
      return dest;
   }

    /**
   * Sets help topic being displayed on this page.
   */
   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtosAnalyzeDefaultOptionPage");
   }

    public void itemStateChanged(ItemEvent e)
    {
        // Events from any other source are ignored.
        if ( e.getSource() == m_useDbmsStatsPackageChkbox )
        {
            this.selectedDbmsStatsPackageChkbox( m_useDbmsStatsPackageChkbox.getState() );
        }
    }

    protected void selectedDbmsStatsPackageChkbox(boolean state)
    {
        try
        {
            // Both objects receive the same flag so they stay consistent, and the panel is
            // reinitialized to reflect the new mode.
            _obj.setUseDbmsStats(state);
            vtoObj.setUseDbmsStats(state);
            m_panel.initializePage();
            // mustFinish is false when at least one object is selected for analysis and true when
            // none are. For example, 0 objects sets it to true.
            if (_obj.getNumAnalyzeObjects() > 0)
            {
                this.getWizard().setMustFinish(false);
            }
            else
            {
                this.getWizard().setMustFinish(true);
            }
        }
        catch ( VboInsufficientInitException e )
        {}
    }

}
