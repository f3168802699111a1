/*
 * Provides an abstract base for setup wizard pages. It lays out a page as an icon panel on the
 * left and a titled content area beside it, lets the title be changed later, and supplies shared
 * helpers for table styling, user messages, cursors, frames, SQL queries and integer parsing.
 * setStandardLayout or createTitlePanel must run before setTitle has any effect, because they
 * create the label that setTitle updates. The message and frame helpers look up the wizard and
 * delegate to it when it is a VtolRMWizard; otherwise they fall back to a new frame.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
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
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizard;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtolSUBasePage extends VtoWizardPage
{
  private ImageBundle m_imgBundle = null;

  private VbolSetupWizObj m_obj = null;
  private EwtContainer m_titlePanel;
  private MultiLineLabel m_titleLabel;

  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolSUBasePage(String pageTitle, VbolSetupWizObj obj)
  {
    super(pageTitle, null);
    m_obj = obj;
  }


  /**
   * Builds the page body as a GridBag panel with the title in row 0 and the content in row 1. It
   * then puts the icon panel west and that panel in the centre of the page's content container, 20
   * pixels apart, and returns the container.
   */
  protected EwtContainer setStandardLayout(EwtContainer iconPanel, String title, EwtContainer contentPanel)
  {
    m_titlePanel = createTitlePanel(title);

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    _addComponent(panel, m_titlePanel, GridBagConstraints.WEST,
                  1, 1, 1, 0, 0, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
    // Fill 1 with vertical weight 1.0 lets the content take all extra space, while the title row
    // keeps its natural height.
    _addComponent(panel, contentPanel, GridBagConstraints.WEST,
                  1, 5, 1, 0, 1, new Insets(5,5,5,5), 0, 0, 1.0, 1.0);

    // getContent must return an EwtContainer, or this cast throws; its layout is replaced with the
    // BorderLayout below.
    EwtContainer top = (EwtContainer)getContent();
    BorderLayout bl = new BorderLayout();
    bl.setHgap(20);
    top.setLayout(bl);
    top.add(iconPanel, BorderLayout.WEST);
    top.add(panel, BorderLayout.CENTER);
    return top;

  }


  /**
   * Also stores the label in m_titleLabel so that setTitle can change it later; a second call
   * replaces that reference.
   */
  protected EwtContainer createTitlePanel(String title)
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new BorderLayout());
    m_titleLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
    m_titleLabel.setAlignment(3);
    m_titleLabel.setFont(new Font("Times", Font.BOLD, 14));
    panel.add(m_titleLabel, BorderLayout.NORTH);
    return panel;
  }


  protected void setTitle(String newTitle)
  {
    // Does nothing until a title panel has been created.
    if (m_titleLabel != null)
    {
      m_titleLabel.setText(newTitle);
      m_titleLabel.paintImmediate();
    }
  }


  /**
   * Places a bold 16-point title above an image canvas, which takes the centre of the panel.
   */
  protected EwtContainer createImagePanel(Image image, String title)
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new BorderLayout());
    VtxImageCanvas canvas = new VtxImageCanvas(image);
    MultiLineLabel titleLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
    titleLabel.setAlignment(3);
    titleLabel.setFont(new Font("Times", Font.BOLD, 16));
    panel.add(titleLabel, BorderLayout.NORTH);
    panel.add(canvas);
    return panel;
  }


  /**
   * Created on the first call, so getImageLoader must be usable by then; later calls return the
   * same bundle.
   */
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
    }
    return m_imgBundle;
  }


  protected void initializePage()
  {
  }


  protected void onSetActive()
  {
    super.onSetActive();
  }


  public void setObject(VboObject obj)
  {
  }


  protected VboObject getObject()
  {
    return null;
  }

//////////////////////////////////////////////////////////////////////////////
//                         Utility Methods
//////////////////////////////////////////////////////////////////////////////
  public void setRMSpreadTableProperties(SpreadTable tableToSet)
  {
    // Applies the same table styling as the add-site dialog: a hidden row header of width 20,
    // default column width 80, no separators, fixed header order, a fixed row-header size, no
    // column-header selection, and a white grid that paints text.
    int rowHeaderWidth = 20;
    tableToSet.setDefaultColumnWidth(80);
    tableToSet.setRowHeaderWidth(rowHeaderWidth);
    tableToSet.setRowHeaderVisible(false);
    tableToSet.setVerticalSeparatorsVisible(false);
    tableToSet.setHorizontalSeparatorsVisible(false);
    Header rowHeader = tableToSet.getRowHeader();
    if (rowHeader != null)
    {
      rowHeader.setCanMoveItems(false);
      rowHeader.setCanResizeItems(false);
    }
    Header columnHeader = tableToSet.getColumnHeader();
    if (columnHeader != null)
    {
      columnHeader.setCanMoveItems(false);
      columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }
    Grid grid = tableToSet.getGrid();
    grid.setBackground(Color.white);
    grid.setDefaultPainter(new TextPainter());
  }


  protected void showUserMessage(String msg)
  {
    // Delegates to the wizard when it is a VtolRMWizard; otherwise, including when there is no
    // wizard, it shows and runs a standalone alert owned by a new frame.
    VtoWizard w = getWizard();
    if (w != null && w instanceof VtolRMWizard)
    {
      ((VtolRMWizard)w).showUserMessage(msg);
    }
    else
    {
      AppAlert about = new AppAlert(new BufferedFrame(),
      0,
      1);
      about.setMessage(msg);
      about.runAlert();
    }
  }


  public void setWaitCursor()
  {
    // The wizard must be non-null here, since getParent is called on it without a check; if the
    // parent is null, the cursor is left unchanged.
    VxxtTRACE.out("setWaitCursor");
    VtoWizard w = getWizard();
    Component container = w.getParent();
    if (container != null)
    {
      container.setCursor(Cursor.getPredefinedCursor
                            (Cursor.WAIT_CURSOR));

    }
  }

  public void setDefaultCursor()
  {
    // Restores the default cursor on the same parent component that setWaitCursor changed, under
    // the same non-null wizard precondition.
    VxxtTRACE.out("setDefaultCursor");
    VtoWizard w = getWizard();
    Component container = w.getParent();
    if (container != null)
    {
      container.setCursor(Cursor.getPredefinedCursor
                            (Cursor.DEFAULT_CURSOR));

    }
  }


  protected BufferedFrame getAFrame()
  {
    // Falls back to a newly created frame when there is no wizard or the wizard is of another
    // type.
    VtoWizard w = getWizard();
    if (w != null && w instanceof VtolRMWizard)
      return ((VtolRMWizard)w).getAFrame();
    else
      return new BufferedFrame();
  }


  protected void _addComponent(Container parentC,
                               Component child,
                               int alignment,
                               int fillMode,
                               int gridh,
                               int gridw,
                               int gridx,
                               int gridy,
                               Insets insets,
                               int xinset,
                               int yinset,
                               double horweight,
                               double vertweight)
  {
    GridBagLayout l = (GridBagLayout)parentC.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = alignment;
    gbc.fill = fillMode;
    gbc.gridheight = gridh;
    gbc.gridwidth = gridw;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = xinset;
    gbc.ipady = yinset;
    gbc.weightx = horweight;
    gbc.weighty = vertweight;
    l.setConstraints(child, gbc);
    parentC.add(child);
  }


  protected VdbStringResultSet doSQLQuery(String command, VdbIDLSession session)
  {
    // Returns null when session is null or the query fails; on failure the error's reason is shown
    // first, so callers must check for null.
    VdbStringResultSet _resultSet = null;

    try {
      if (session != null)
        _resultSet = new VdbStringResultSet(session.executeQuery(command));
    }
    catch (VdbSQLException e)
    {
      VtolUtility.displayError(getAFrame(), e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(getAFrame(), e.reason);
    }

    return _resultSet;
  }

  /**
   * The number in text, or current when text is empty or not an integer.
   */
  static int parseIntOr(String text, int current)
  {
    // For example, 42 gives 42, while blank text, text with a leading space, 4x, a value beyond
    // int range such as 9999999999, and null each give current, because parseInt throws
    // NumberFormatException for every one of them.
    try
    {
      return Integer.parseInt(text);
    }
    catch (NumberFormatException e)
    {
      return current;
    }
  }
}
