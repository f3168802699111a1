/*
 * A property page that holds push and purge schedule panels as two tabs for one database object
 * and loads both from that object. onCreatePage creates the tabs and each panel's components.
 * initializePage then initializes the object, hands it to the panels and has them refill. When
 * compareDatabaseProductVersionTo("8.0") is negative, the purge tab's content is replaced by an
 * image and message instead of the purge panel. The push panel reports edits through
 * setChildModified and requests a reload through setReinitBackend, which the next initializePage
 * uses.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolDatabaseSchedulePage extends VtolRMPropertyPage implements TabPanelListener
{

	private VtolDatabasePurgeSchedulePanel m_purgeSchedulePanel;
	private VtolDatabasePushSchedulePanel m_pushSchedulePanel;

	private TabPanel m_tabPanel;
	private TabPanelPage m_purgeTabPage = null;
	private TabPanelPage m_pushTabPage = null;
	
	/**
	 * Set by setReinitBackend; the next initializePage calls reinit before init and clears it.
	 */
	private boolean m_bReinit = false;

	//the component for the m_purgeTabPage
    private ImageCanvas _infoImg;
    private VxxnImage m_imgBundle = null;
    private MultiLineLabel _infoLabel;

	private VbolDatabase obj;

	/**
	 * Paired forms of the same date layout: Java date-pattern syntax above, Oracle format-model
	 * syntax below.
	 */
	public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT2 = "dd-MMM-yyyy hh:mm a";
	public static final String ORCL_DATE_FORMAT2 = "DD-MON-YYYY HH12:MI PM";

	private static MessageBundle msgBundle = new MessageBundle("Vtol");

	public VtolDatabaseSchedulePage(VbolDatabase obj)
	{
		super(msgBundle.getMessage("8512",false), obj);
		this.obj = obj;
		setReinitOnApply(true);
	}

	/**
	 * Keeps a narrowed VbolDatabase copy so initializePage can call database-specific methods on
	 * it.
	 */
	public void setObject(VboObject inObject)
	{
		super.setObject(inObject);
		obj = VbolDatabaseHelper.narrow(inObject);
	}

    /**
     * Each panel's onCreatePage runs here so its table exists before initializePage asks it to
     * refill.
     */
    protected void onCreatePage()
    {	
		m_tabPanel = new TabPanel();

		//create the push tab page
		m_pushSchedulePanel = new VtolDatabasePushSchedulePanel(this);
		m_pushSchedulePanel.onCreatePage();
		m_pushTabPage = new TabPanelPage(m_pushSchedulePanel, msgBundle.getMessage("8513", false));
		m_pushTabPage.setSelected(true);
		m_tabPanel.addPage(m_pushTabPage);

		//create the purgeTab page
		m_purgeSchedulePanel = new VtolDatabasePurgeSchedulePanel(this);
		m_purgeSchedulePanel.onCreatePage();
		m_purgeTabPage = new TabPanelPage(m_purgeSchedulePanel, msgBundle.getMessage("8514",false));
		m_purgeTabPage.setSelected(true);
		m_tabPanel.addPage(m_purgeTabPage);

		//listen for tab selection changes
		m_tabPanel.addTabPanelListener(this);
		this.setLayout(new BorderLayout());
		this.add(BorderLayout.CENTER, m_tabPanel);
	}

	public void tabPanelSelectionChanging(TabPanelEvent tabPanelEvent)
	{
	}

	public void tabPanelSelectionChanged(TabPanelEvent tabPanelEvent)
	{
	}

	/**
	 * The reinit flag is checked before init, so a reinit requested by a child takes effect on
	 * this pass.
	 */
	protected void initializePage()
	{
		try
		{
			if (m_bReinit)
			{
				m_bReinit = false;
				obj.reinit();
			}
			obj.init(129);
			// Older databases get an info image and label in the purge tab instead of the purge
			// panel.
			if (obj.compareDatabaseProductVersionTo("8.0") < 0)
			{
				if (m_imgBundle == null)
					m_imgBundle = new VxxnImage(getImageLoader(), "Vtl");
        		_infoImg = new ImageCanvas(m_imgBundle.getImage("3065"));
				_infoLabel = new MultiLineLabel(msgBundle.getMessage("8515", false));
				_infoLabel.setTextWrapper(WordWrapper.getTextWrapper());
				EwtContainer labelPanel = new EwtContainer();
				labelPanel.setLayout(new BorderLayout(10, 10));
				labelPanel.add(_infoImg, BorderLayout.WEST);
				labelPanel.add(_infoLabel, BorderLayout.CENTER);
				EwtContainer purgeTabPageCont = new EwtContainer();
				purgeTabPageCont.setLayout(new GridBagLayout());
				_addComponent(purgeTabPageCont, labelPanel, 
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
							new Insets(5,40,5,5), 0, 0, 1.0, 0.0);
				// This replaces the purge tab's content, so the purge panel is not refilled in
				// this branch.
				m_purgeTabPage.setContent(purgeTabPageCont);
			}
			else
			{
				if (m_purgeSchedulePanel == null)
					m_purgeSchedulePanel = new VtolDatabasePurgeSchedulePanel(this);
				m_purgeSchedulePanel.setObject(obj);
				m_purgeSchedulePanel.initializePage();
			}
			// The push panel is refilled in both version branches.
			if (m_pushSchedulePanel == null)
				m_pushSchedulePanel = new VtolDatabasePushSchedulePanel(this);
			m_pushSchedulePanel.setObject(obj);
			m_pushSchedulePanel.initializePage();
		}
		catch (VboInitFailureException ife)
		{
			VxxtTRACE.out("Exception: VtolDatabaseSchedulePage.initializePage: " + ife.getMessage());
			ife.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ife.reason);
		}
		catch (VdbSQLException sqlEx)
		{
			VxxtTRACE.out("Exception: VtolDatabaseSchedulePage.initializePage: " + sqlEx.reason);
			sqlEx.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), sqlEx.reason, sqlEx.sqlStmt);
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("Exception: VtolDatabaseSchedulePage.initializePage: " + lce.reason);
			lce.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
		}
		setHelpBook("master");
		setHelpTopic("VtolDatabaseSchedulePage");
	}
	
	/**
	 * Passes the child's flags straight to this page's setModified; updatePushSchedule calls it
	 * with true, true.
	 */
	public void setChildModified(boolean modified, boolean dataRelated)
	{
		//propagate from the children to the parent.
		this.setModified(modified, dataRelated);
	}

	/**
	 * Only sets the flag; the backend reinit happens on the next initializePage, not right away.
	 */
	protected void setReinitBackend()
	{
		m_bReinit = true;
	}

}
