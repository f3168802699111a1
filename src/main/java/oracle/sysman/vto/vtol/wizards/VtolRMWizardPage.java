/*
 * Abstract base for wizard pages that share behavior for SQL, messages and layout. doSQL runs a
 * query and shows any database error in an alert instead of throwing, so callers get null on
 * failure. setStandardLayout replaces the page content's layout with a left panel and a body that
 * has a title above it. setTitle can only change that title once createTitlePanel has run. The
 * previous-dependent flag is read by VtolRMWizard.doNext when it moves onto this page.
 */
package oracle.sysman.vto.vtol.wizards;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

public abstract class VtolRMWizardPage extends VtoDBDynamicWizardPage
{
  private ImageBundle m_imgBundle;
  /**
   * When true, VtolRMWizard.doNext calls setInitNeeded on this page before selecting it; defaults
   * to false.
   */
  private boolean m_dependent = false;
  private EwtContainer m_titlePanel;
  /**
   * Null until createTitlePanel runs; until then setTitle has no effect.
   */
  private MultiLineLabel m_titleLabel;

  public VtolRMWizardPage(String imgContainer, VboDBObject parent)
  {
    super(imgContainer, parent);
  }

  /**
   * set if or not the previous page is dependent on info showed on this page
   */
  public void setPreviousDependent(boolean b)
  {
    m_dependent = b;
  }

  /**
   * is the previous page dependent on info on this page
   */
  public boolean getPreviousDependent()
  {
    return m_dependent;
  }

  /**
   * Set the cursor to the wait cursor.
   */
  public void setWaitCursor()
  {
    // The frame is found from this page's content component, not from the wizard.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, VtxWindowsUtil.getFrame(getContent()));
  }

 /**
  * Set the cursor to the default cursor.
  */
  public void setDefaultCursor()
  {
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, VtxWindowsUtil.getFrame(getContent()));
  }

  protected void onSetActive() {
    super.onSetActive();
  }
  protected void initializePage(){
  }

  /**
   * Created on first use and cached, so every later call returns the same bundle.
   */
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");

    return m_imgBundle;
  }

  /**
   * Returns the query result, or null after showing an alert if the query throws VdbSQLException
   * or VdbLostConnectionException, so callers must check for null. SQL errors show both the reason
   * and the statement; a lost connection shows only the reason.
   */
  protected VdbStringResultSet doSQL(VdbSQLItem sqlItem, VdbParamList pList)
  {
    VdbStringResultSet vSrs = null;

	try
	{
	  vSrs = doSQLQuery(sqlItem, pList);
	}
	catch (VdbSQLException ve)
	{
	  VtolUtility.displayError(getAFrame(), ve.reason, ve.sqlStmt);
	}
	catch (VdbLostConnectionException vlce)
	{
	  VtolUtility.displayError(getAFrame(), vlce.reason);
	}

	return vSrs;
  }

  /**
   * Same error handling as the parameterized overload, for queries that take no parameters.
   */
  protected VdbStringResultSet doSQL(VdbSQLItem sqlItem)
  {
    VdbStringResultSet vSrs = null;

	try
	{
	  vSrs = doSQLQuery(sqlItem);
	}
	catch (VdbSQLException ve)
	{
	  VtolUtility.displayError(getAFrame(), ve.reason, ve.sqlStmt);
	}
	catch (VdbLostConnectionException vlce)
	{
	  VtolUtility.displayError(getAFrame(), vlce.reason);
	}

	return vSrs;
  }


  /**
   * True when compareDBVersionTo("8.0") returns zero or a positive number. If the version check
   * throws, the starting value true is kept, so a failed check reports the database as version 8
   * or later.
   */
  protected boolean isOracle8()
  {
    boolean isOracle8 = true;
    try
    {
      isOracle8 = compareDBVersionTo("8.0") >= 0;
    }
    catch (VdbSQLException e) {}
    catch (VdbLostConnectionException e) {}

    return isOracle8;
  }

  /**
   * Returns the hosting wizard's parent frame, or a new unattached BufferedFrame when there is no
   * wizard or it has no frame.
   */
  protected BufferedFrame getAFrame()
  {
    VtoWizard wiz = getWizard();
    BufferedFrame frame = null;

	if (wiz != null && wiz instanceof VtoWizard)
	  frame = wiz.getParentFrame();

	if (frame != null)
	  return frame;
	else
	  return new BufferedFrame();
  }

  /**
   * When hosted by a VtolRMWizard, the message goes through that wizard so the alert uses its
   * frame. Otherwise the alert is built on a fresh BufferedFrame.
   */
  protected void showUserMessage(String msg)
  {
	VtoWizard wiz = getWizard();
    if (wiz != null && wiz instanceof VtolRMWizard)
    {
      ((VtolRMWizard) wiz).showUserMessage(msg);
	}
	else
	{
	  AppAlert warningDialog = new AppAlert(new BufferedFrame(), 0, 1);
	  warningDialog.setMessage(msg);
	  warningDialog.runAlert();
	}


  }

  // Adds a component to a GridBagLayout container with the given constraints
  protected void _addComponent(Container contr, Component comp, int inAnchor,
						   int inFill, int inGridheight, int inGridwidth,
						   int inGridx, int inGridy,
						   Insets inInsets, int inIpadx, int inIpady,
						   double inWeightx, double inWeighty)
  {

    // contr must already use a GridBagLayout, or this cast throws ClassCastException.
    GridBagLayout gblLayout = (GridBagLayout)contr.getLayout();
    GridBagConstraints gbcConstr = new GridBagConstraints();
	gbcConstr.anchor = inAnchor;
	gbcConstr.fill = inFill;
	gbcConstr.gridheight = inGridheight;
	gbcConstr.gridwidth = inGridwidth;
	gbcConstr.gridx = inGridx;
	gbcConstr.gridy = inGridy;
	gbcConstr.insets = inInsets;
	gbcConstr.ipadx = inIpadx;
	gbcConstr.ipady = inIpady;
	gbcConstr.weightx = inWeightx;
	gbcConstr.weighty = inWeighty;
    // The constraints are registered before the add, so the layout places comp with them.
    gblLayout.setConstraints(comp, gbcConstr);
	contr.add(comp);
  }

  /**
   * Applies the shared spread table look for these pages. The row header is hidden, so its width
   * of 20 matters only if a caller shows it again. Column headers cannot be moved, and
   * NullItemSelection turns off header selection.
   */
  public void setRMSpreadTableProperties(SpreadTable st) {
	// Setup the spread get grid
    int ROW_HEADER_WIDTH = 20;
	st.setDefaultColumnWidth(80);
	st.setRowHeaderWidth(ROW_HEADER_WIDTH);

    st.setVerticalSeparatorsVisible(false);
    st.setHorizontalSeparatorsVisible(false);
    st.setRowHeaderVisible(false);

	// Guards against tables that have no row header or no column header.
	Header rowHeader = st.getRowHeader();
    if (rowHeader != null) {
      rowHeader.setCanMoveItems(false);
      rowHeader.setCanResizeItems(false);
    }

	Header columnHeader = st.getColumnHeader();
    if (columnHeader != null) {
      columnHeader.setCanMoveItems(false);
      columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }

    Grid tableGrid = st.getGrid();
    tableGrid.setBackground(Color.white);
	tableGrid.setDefaultPainter(new TextPainter());
  }


  /**
   * Uses a 20-pixel horizontal gap between the left container and the body.
   */
  protected EwtContainer setStandardLayout(EwtContainer leftContainer,
								  String pageTitle,
								  EwtContainer bodyPanel)
  {
    return setStandardLayout(leftContainer, pageTitle, bodyPanel, 20);
  }

  /**
   * The title goes in grid row 0 with weighty 0, so it keeps its natural height. The body goes in
   * row 1 with weightx and weighty 1, so it takes all the extra space. Each call makes a new title
   * panel and replaces the content's layout.
   */
  protected EwtContainer setStandardLayout(EwtContainer leftContainer,
								  String pageTitle,
								  EwtContainer bodyPanel,
								  int inhGap)
  {
	m_titlePanel = createTitlePanel(pageTitle);
    EwtContainer bodyTitlePanel = new EwtContainer();
    bodyTitlePanel.setLayout(new GridBagLayout());

	_addComponent(bodyTitlePanel, m_titlePanel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 
		  1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
    _addComponent(bodyTitlePanel, bodyPanel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 5, 
		  1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

    // getContent must return an EwtContainer, or this cast fails.
    EwtContainer content = (EwtContainer)getContent();
	BorderLayout bGrid = new BorderLayout();
    bGrid.setHgap(inhGap);
	bGrid.setVgap(1);
    content.setLayout(bGrid);

    // The left container sits in WEST and the titled body in CENTER, so the body grows with the
    // page.
    content.add(leftContainer, BorderLayout.WEST);
    content.add(bodyTitlePanel, BorderLayout.CENTER);

    return content;
  }

  protected EwtContainer createTitlePanel(String label)
  {
    EwtContainer titlePanel = new EwtContainer();

	titlePanel.setLayout(new BorderLayout());
	m_titleLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), label);
    m_titleLabel.setAlignment(3);
    m_titleLabel.setFont(new Font("Times", Font.BOLD, 14));

	titlePanel.add(m_titleLabel, BorderLayout.NORTH);

	return titlePanel;
  }

  /**
   * paintImmediate makes the new text show at once, without waiting for a normal repaint.
   */
  protected void setTitle(String label)
  {
    if (m_titleLabel != null)
    {
      m_titleLabel.setText(label);
      m_titleLabel.paintImmediate();
    }
  }
}
