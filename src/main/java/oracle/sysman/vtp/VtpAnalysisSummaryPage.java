/*
 * Shows one analysis as a tab page: a label with the analysis name, a three-column tree table, and
 * a display button under it. setAnalysisDetails stores the analysis and its tree item, then
 * setData rebuilds the table. It adds one root row for each analysis class and child rows for each
 * instance crossed with each resource or selected aggregate function. The display button uses the
 * stored analysis, so setAnalysisDetails must run first. It either brings an open chart frame for
 * the same analysis to the front, or starts a thread that runs showAnalysis to build and show a
 * new chart frame.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdBigButton;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeImagePainter;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeTextPainter;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtpAnalysisSummaryPage extends EwtComponent implements ActionListener
{
	private LWLabel		m_analysisName;
	private VtpAnalysis	m_analysis;
	private VtpAnalysisItem	m_analysisItem;
	protected VtpAnalysisChartFrame m_chartFrame = null;
	private PushButton	m_displayButton;
	private HArrayTwoDDataSource	m_hDataSource;
	/**
	 * Number of root rows now in m_hDataSource, so setData knows how many to remove; it starts at
	 * 1 to match the single empty row created with the table.
	 */
	private int		m_rowcount;
	private VtdAppContext	m_appContext;

	public VtpAnalysisSummaryPage(VtdAppContext appCtxt)
	{
		setAppContext(appCtxt);
		setupPages();
		setHelpBook(VtpHelpTopics.getHelpBook());
		setHelpTopic(VtpHelpTopics.getCompHelpTopic(this));
	}

	protected void setAppContext(VtdAppContext aContext)
	{
		m_appContext = aContext;
	}

	private void setupPages()
	{
		setLayout(new BorderLayout(0, 10));
		setupButtonPanel();
		TabPanel	oTabPanel = new TabPanel();

		oTabPanel.addPage(new TabPanelPage(setupSummaryPageAbsolute(), VtpStr.getMessage("5850")));
		add("Center", oTabPanel);
	}

	private void setupButtonPanel()
	{
		LWContainer	oCont = new LWContainer();

		oCont.setLayout(new BorderLayout());
		add("South", oCont);

		m_displayButton = new VtdBigButton(VtpStr.getMessage("5851"), 80, 0);
		m_displayButton.setLeftmost(true);
		m_displayButton.setRightmost(true);
		oCont.add("West", m_displayButton);
		m_displayButton.addActionListener(this);
	}

	private LWContainer setupSummaryPageAbsolute()
	{
		LWContainer	oSummaryPage = new LWContainer();

		oSummaryPage.setLayout(new BorderLayout());

		EwtComponent	oSummaryPanel = new EwtComponent();

		oSummaryPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
		oSummaryPanel.setLayout(new BorderLayout(5, 5));
		oSummaryPanel.add("West", new LWLabel(VtpStr.getMessage("5852")));

		m_analysisName = new LWLabel(VtpStr.getMessage("5853"));

		oSummaryPanel.add("Center", m_analysisName);
		oSummaryPage.add("North", oSummaryPanel);

		LWContainer	oTablePanel = new LWContainer();

		oTablePanel.setLayout(new BorderLayout());
		oTablePanel.add("Center", createAnalysisTable());
		oSummaryPage.add("Center", oTablePanel);

		return oSummaryPage;
	}

	private TableScrollBox createAnalysisTable()
	{
		String		columnLabels[] = new String[3];

		columnLabels[0] = VtpStr.getMessage("5854");
		columnLabels[1] = VtpStr.getMessage("5855");
		columnLabels[2] = VtpStr.getMessage("5856");
		ArrayOneDDataSource	columnDataSource = new ArrayOneDDataSource(columnLabels);
		// Three columns and one initial row; m_rowcount is set to match right after.
		m_hDataSource = new HArrayTwoDDataSource( 3, 1 );
		m_rowcount = 1;
	
		SpreadTable		oTable = new SpreadTable(m_hDataSource, columnDataSource, null);
		TableScrollBox	oScrollBox = new TableScrollBox(oTable);
		oTable.getColumnHeader().setDrawSelected(false);
		oTable.getColumnHeader().setCanMoveItems(false);
		oTable.setColumnWidth(0, 120);
		oTable.setColumnWidth(1, 120);
		oTable.setColumnWidth(2, 150);
		Grid	oGrid = oTable.getGrid();

		oGrid.setGridSelection(new SingleRowSelection());
		oGrid.setDrawFocusCellHighlite( true );

		// Column 0 cells paint the node icon, padded by 5 on its right, joined with the node text,
		// so the DTreeSimpleChild values set in setData show as icon plus label.
		PainterJoiner	oPainter = new PainterJoiner(new FixedBorderPainter(new VtdHGridNodeImagePainter(), 0, 0, 0, 5), new VtdHGridNodeTextPainter(), 7);

		HCellHandler	oHandler1 = new HCellHandler(oPainter);

		// The same handler both paints and takes input for column 0, which holds the tree nodes.
		oGrid.setColumnPainter(0,oHandler1);
		oGrid.setColumnCellInputHandler(0,oHandler1);

		return oScrollBox;
	}
				

	public void setData(Vector vc)
	{
		if(Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisSummaryPage.setData");

		// Earlier rows are always cleared first, so a null or empty vector leaves the table empty.
		if (m_rowcount >0)
			m_hDataSource.removeRows ( 0,  m_rowcount);
		m_rowcount = 0;
		int		row = 0;

		// For a cartridge analysis the analysis is prepared before the rows are built; any
		// exception is ignored so the table is still filled.
		if (m_analysis instanceof VtpCartridgeAnalysis)
		{
			try
			{
				((VtpCartridgeAnalysis)m_analysis).preShowAnalysis(true, false, true);
			}
			catch(Exception e)
			{
			}
		}
		
		Image	image = null;

		if (vc == null)
			return;

		for(Enumeration e = vc.elements(); e.hasMoreElements(); )
		{
			// row counts every row written so far, root and child, so each new root goes just
			// after the previous class's children.
			VtpAnalysisClass class1 = (VtpAnalysisClass)e.nextElement();
			if (m_analysis instanceof VtpCartridgeAnalysis)
				class1.setAggregateIndex(((VtpCartridgeAnalysis)m_analysis).getAggregateIndexAvailable());
			m_hDataSource.addRootRows( row, 1 );
			// Only root rows are counted here; child rows are never added to m_rowcount.
			m_rowcount++;

			// The icon comes from the first service type whose id equals the class's service type;
			// if none matches, image keeps the icon found for an earlier class, or null.
			Enumeration types = VtdServiceType.getServiceTypes().elements();
			while ( types.hasMoreElements() )
			{
				VtdServiceType oType = (VtdServiceType) types.nextElement();
				if (oType.getTypeId().compareTo(class1.getClassV().getService().getType())==0) {
					image = oType.getIcon();
					break;
				}
			}

			String sClassLabel = class1.getClassV().getService().getLabel();
			String sDg = class1.getDG();
			// A non-null DG value is appended in parentheses, e.g. label "svc" with DG "h1" gives
			// "svc(h1)".
			if (sDg!=null)
				sClassLabel += "(" +sDg+ ")";

			m_hDataSource.setExpandedData(0, row, new DTreeSimpleChild(sClassLabel , image));
			m_hDataSource.setExpandedData(1, row, class1.getClassV().getLabel());
			Object[]	oParm = new Object[2];
			oParm[0] = class1.getAggregateString();
			oParm[1] = class1.getTimeWindowString();
			m_hDataSource.setExpandedData(2, row, VtpStr.getMessage("5857", oParm));
			// After this increment, row-1 is the index of the root just written, which
			// addChildrenRows uses below.
			row++;

			int		nsubrows = 0;
			// The child count must equal the number of rows the fill loop below writes: one per
			// resource for a cartridge analysis; otherwise one per selected aggregate function
			// over all resources. The cartridge loop here only traces.
			if ( m_analysis instanceof VtpCartridgeAnalysis )
			{
				nsubrows = class1.getResources().size();
				for(Enumeration r = class1.getResources().elements(); r.hasMoreElements(); )
				{
					VtdResource resource = (VtdResource)r.nextElement();
					if(Vtd.DEBUG)
						Vtd.TRACE("-------VtpCartridgeAnalysis' resource "+resource.getLabel()+" is selected: "+resource.isResourceSelected() );
					if(Vtd.DEBUG)
						Vtd.TRACE("-------VtpCartridgeAnalysis' agg index is "+class1.getAggregateIndex() );
					Hashtable	aggFunctions = resource.getAggregateFunctions(class1.getAggregateIndex());
					if(Vtd.DEBUG)
						Vtd.TRACE("-------VtpCartridgeAnalysis' AggregateFunctions: "+ aggFunctions );
					if(aggFunctions != null && aggFunctions.elements() != null ) 
					{
						for(Enumeration a = aggFunctions.elements(); a.hasMoreElements(); )
						{
							VtdAggFunction af = (VtdAggFunction)a.nextElement();
							if(Vtd.DEBUG)
								Vtd.TRACE("-------Agg function "+af.toString()+" is selected: "+af.isSelected()  );
						}
					}
				}
			}
			else
			{
				nsubrows = 0;
				for(Enumeration r = class1.getResources().elements();
					r.hasMoreElements();)
				{
					VtdResource resource = (VtdResource)r.nextElement();
					Hashtable aggFunctions = resource.getAggregateFunctions(class1.getAggregateIndex());
					if(aggFunctions != null && aggFunctions.elements() != null ) {
						for(Enumeration a = aggFunctions.elements(); a.hasMoreElements(); )
						{
							VtdAggFunction af = (VtdAggFunction)a.nextElement();
							if(af.isSelected()) {
								nsubrows++;
							}
						}
					}
				}
			}
		
			// Example: 2 resources with one selected function each and 3 instances give 2 * 3 = 6
			// child rows.
			int	ndatasetrows = nsubrows * class1.getInstances().size();
			if(Vtd.DEBUG)
				Vtd.TRACE("  * analysis contains "+nsubrows+" resources");
			if(Vtd.DEBUG)
				Vtd.TRACE("  * analysis contains "+class1.getInstances().size()+" instances");
			if(Vtd.DEBUG)
				Vtd.TRACE("  * analysis contains "+ndatasetrows+" data sets");

			// Children are added under the root first; the loop then fills them in order:
			// instance, then resource, then function.
			m_hDataSource.addChildrenRows(row-1, ndatasetrows );
			for(Enumeration i = class1.getInstances().elements(); i.hasMoreElements(); )
			{
				VtdInstance inst = (VtdInstance)i.nextElement();

				for(Enumeration r = class1.getResources().elements();r.hasMoreElements();)
				{
					VtdResource resource = (VtdResource)r.nextElement();
					if(m_analysis instanceof VtpCartridgeAnalysis)
					{
						m_hDataSource.setExpandedData(0, row, new DTreeSimpleChild(inst.getLabel() , null));
						// A non-zero aggregate index wraps the resource label in message 5858; a
						// zero index shows the plain label.
						if (((VtpCartridgeAnalysis)m_analysis).getAggregateIndexAvailable() != 0)
						{
							Object[] oParm2 = new Object[1];
							oParm2[0] = resource.getLabel();
							m_hDataSource.setExpandedData(1, row, VtpStr.getMessage("5858", oParm2));
						}
						else
							m_hDataSource.setExpandedData(1, row, resource.getLabel());
						m_hDataSource.setExpandedData(2, row, ((VtpCartridgeAnalysis)m_analysis).getGoalString());
						row++;
					}
					else
					{
						Hashtable aggFunctions = resource.getAggregateFunctions(class1.getAggregateIndex());
						if(aggFunctions != null && aggFunctions.elements() != null ) {
							for(Enumeration a = aggFunctions.elements(); a.hasMoreElements(); )
							{
								VtdAggFunction af = (VtdAggFunction)a.nextElement();
								if(!af.isSelected())
									continue;
	
								String	funcDesc = new String("");
								// A positive aggregate index shows a function description built
								// from the function and resource label; otherwise only the
								// resource label is shown.
								if ( class1.getAggregateIndex() > 0)
								{
									funcDesc = new String(VtdAggFunction.getFunctionDesc(af.getFunction(), resource.getLabel()));
									if(Vtd.DEBUG)
										Vtd.TRACE("  * resource/function (" + af.getFunction() + ", " + resource.getLabel() + " = " + funcDesc);
								}
								else
									funcDesc = resource.getLabel();

								m_hDataSource.setExpandedData(0, row, new DTreeSimpleChild(inst.getLabel() , null));
								m_hDataSource.setExpandedData(1, row, funcDesc);
								m_hDataSource.setExpandedData(2, row, class1.getGoalString(inst, funcDesc));
								row++;
							}
						}
						
					}
				}
			}
			
		}
	}

	public void setAnalysisName(String name)
	{
		m_analysisName.setText(name);
		// Forces a repaint so the new name is shown.
		invalidateCanvas();
	}

	/**
	 * Stores the item and analysis used later by the display button, shows the header label and
	 * rebuilds the table from getClasses(true).
	 */
	public void setAnalysisDetails(VtpAnalysisItem analysisItem,
				       VtpAnalysis analysis)
	{
		m_analysisItem = analysisItem;
		m_analysis = analysis;
		m_analysisName.setText(m_analysis.getHeader().getLabel());
		Vector	vc = m_analysis.getClasses(true);
		setData(vc);
	}

	/**
	 * Background thread that shows a loading or reloading status, runs showAnalysis, and always
	 * resets the status when it ends.
	 */
	static private class VtpShowPredAnalysisTask extends Thread
	{
		private final VtpAnalysisSummaryPage	summaryPage;
		boolean
				m_bReload = false;

		public VtpShowPredAnalysisTask(VtpAnalysisSummaryPage f, boolean b)
		{
			super("VtpShowPredAnalysisTask");
			summaryPage = f;
			m_bReload = b;
		}

		public void run()
		{
			try
			{
				if (m_bReload)
					((VtpCp)summaryPage.m_appContext.getApp()).showStatus(VtpStr.getMessage("5323"));
				else
					((VtpCp)summaryPage.m_appContext.getApp()).showStatus(VtpStr.getMessage("5324"));

				summaryPage.showAnalysis(m_bReload);

				// stop() on the current thread throws ThreadDeath, so only the finally block runs
				// after it.
				stop();
			}
			finally
			{
				((VtpCp)summaryPage.m_appContext.getApp()).showStatus(VtmMessage.getMessage("5401"));
			}
		}
	}

	public void actionPerformed(ActionEvent evt)
	{
		Object		oSource = evt.getSource();

		if (oSource == m_displayButton)
		{
			if (Vtd.DEBUG)
					Vtd.TRACE("VtpAnalysisSummaryPage.actionPerformed: display");

			Vector	chartFrames = VtpMainPanel.getAnalysisFrames();
			// An open frame matches when both its title equals the analysis label and its service
			// name equals the header's service name; it is raised instead of opening a second one.
			for (Enumeration e = chartFrames.elements(); e.hasMoreElements(); )
			{
				VtpAnalysisChartFrame oFrame = (VtpAnalysisChartFrame) e.nextElement();
				if (oFrame.getTitle().compareTo(m_analysis.getHeader().getLabel())==0)
				{
					if (oFrame.getServiceName().compareTo(m_analysis.getHeader().getServiceName())==0)
					{
						if (Vtd.DEBUG)
							Vtd.TRACE("  * analysis already shown");
						oFrame.toFront();
						return;
					}
				}
			}
			// If the header asks for a reload, the analysis is replaced by a fresh load from the
			// tree item before the thread starts, and the thread passes true to showAnalysis.
			if (m_analysis.getHeader().isReloadRequired())
			{
				if (Vtd.DEBUG)
					Vtd.TRACE("  * reloading analysis");
				m_analysis = m_analysisItem.loadAnalysis();
				m_analysis.getClasses(true);
				new VtpShowPredAnalysisTask(this, true).start();
			}
			else
			{
				new VtpShowPredAnalysisTask(this, false).start();
			}
		}
	}

	private void showAnalysis()
	{
		showAnalysis(false);
	}

	/**
	 * Runs on the task thread. The app is marked busy, and busy is cleared on every return path.
	 * The method returns early if preShowAnalysis returns false or throws.
	 */
	private void showAnalysis(boolean bReload)
	{
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisSummaryPage.showAnalysis: "+m_analysis.getHeader().getLabel());

		m_appContext.busy(true);
		try
		{
			if (! m_analysis.preShowAnalysis(bReload, true, true)) 
			{
				m_appContext.busy(false);
				return;
			}
		}
		catch(Exception e)
		{
			m_appContext.busy(false);
			return;
		}

		m_chartFrame = new VtpAnalysisChartFrame(m_appContext, 
				m_analysis.getHeader().getSession(), 
				(VtpAnalysisClassDetailsPage) null, m_analysis);

		if (Vtd.DEBUG)
		Vtd.TRACE("  * before class count = "+ m_analysis.getClasses().size());

		// The analysis's class list is swapped for an empty vector before the saved classes are
		// handed to the frame one by one; on failure the saved vector is put back.
		Vector	classes = m_analysis.getClasses();
		m_analysis.setClasses(new Vector());

		if (Vtd.DEBUG)
		Vtd.TRACE("  * after  class count = "+ m_analysis.getClasses().size());

		for(Enumeration c = classes.elements(); c.hasMoreElements(); )
		{
			VtpAnalysisClass	class1 = (VtpAnalysisClass)c.nextElement();
			for(Enumeration r = class1.getResources().elements();
				r.hasMoreElements();)
			{
				VtdResource resource = (VtdResource)r.nextElement();
				// Each resource with a class gets its session linked to this page's app context
				// before the class is added to the frame.
				if (resource.getClassV() != null)
				{
					VtdSession	oSession = 
					resource.getClassV().getCartridge().getService().getSession();
					oSession.setAppContext(m_appContext);
				}
			}
			if (! m_chartFrame.addAnalysisClass(class1, false, false, false, true))
			{
				// A failed add drops the half-built frame from the main panel's list and clears
				// m_chartFrame, so no frame is shown.
				VtpMainPanel.removeAnalysisFrame(m_chartFrame);
				m_appContext.busy(false);
				m_analysis.setClasses(classes);
				m_chartFrame = null;
				return;
			}
		}

		// The date toolbar and chart date are set only after every class was added, and linear
		// fits are drawn before the chart is displayed.
		m_chartFrame.initDateToolbar();
		m_chartFrame.updateChartDate();

		for(Enumeration c = classes.elements(); c.hasMoreElements(); )
		{
			VtpAnalysisClass	class1 = (VtpAnalysisClass)c.nextElement();
			class1.showLinearFits(m_chartFrame);
		}
		m_chartFrame.displayChart();

		m_appContext.busy(false);
		// The frame is made visible only after busy is cleared.
		m_chartFrame.setVisible(true);
	}
}
