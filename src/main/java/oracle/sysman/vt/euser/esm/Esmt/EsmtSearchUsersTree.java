/*
 * Implements a dialog for searching directory users and picking one or more of them. The inherited
 * tree panel sits on top, then a search-base field, then a group with a subtree checkbox, a name
 * filter and a Search Now button, and last a two-column table of results. A search runs when
 * Search Now is pressed or Enter is released in the filter field, and it asks the caller's client
 * for users under the search base. Confirming, or double-clicking a row, hands the selected rows
 * back to the caller. The subtree choice and the search base are kept in static fields, so the
 * next dialog opens with them.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.AlertUtil;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoUsersPropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * Listens to the grid for double-clicks and for row selection, which switches the confirm button
 * on and off, and to the filter field for the Enter key. Every handler uses widgets built by
 * createTreePanel, so those widgets must exist before any event arrives.
 */
public class EsmtSearchUsersTree extends EsmtSearchPathTree implements MouseListener, GridRowSelectListener,
                                                                       KeyListener
  {
    /**
     * When checked, the search covers the whole subtree; getUsers receives the negation of this
     * state.
     */
    private LWCheckbox m_subtreeCheck;
    /**
     * Shared by all instances: it sets the checkbox's starting state and is saved again on both
     * confirm and cancel.
     */
    private static boolean s_subtreeCheck = false;
    private LWTextField m_filterField;
    private PushButton m_searchNowButton;
    private DataSource m_ds;
    private MultiColumnWidget m_mcw;
    /**
     * Either null, meaning no filter, or the pair {"cn", filter}; setPatternMatch rebuilds it
     * before each search.
     */
    private String[] m_patternMatch = null;
    private BufferedFrame m_this_frame = null;

    /**
     * Passes the selector and frame to the superclass, then keeps its own reference to the frame.
     */
    public EsmtSearchUsersTree(EsmoDistinguishedNameSelector selector, BufferedFrame m_this_frame, String titleStr)
    {
      super(selector, m_this_frame, titleStr);

      // set member this_frame to the BufferedFrame that contains this instance
      this.m_this_frame = m_this_frame;
    }

    /**
     * Each constraint uses gridy RELATIVE, so the four panels stack top to bottom in the order
     * they are added. Their weighty values of .4, .1, .1 and .4 divide the spare height: 100 extra
     * pixels split about 40/10/10/40, so the tree and the table grow the most.
     */
    protected EwtContainer createTreePanel ()
    {
      // outer grid bag layout

      EwtContainer treePanel = new EwtContainer();
      GridBagLayout treeOuterGridLayout = new GridBagLayout();
      treePanel.setLayout(treeOuterGridLayout);

      // add upper tree panel

      EwtContainer upperTreePanel = createUpperTreePanel();
      GridBagConstraints upperTreePanelGBC = getupperTreePanelConstraints();
      treeOuterGridLayout.setConstraints(upperTreePanel, upperTreePanelGBC);
      treePanel.add(upperTreePanel);

      // add middle panel

      EwtContainer searchBasePanel = createSearchBasePanel();
      GridBagConstraints searchPanelGBC = getSearchPanelConstraints();
      treeOuterGridLayout.setConstraints(searchBasePanel, searchPanelGBC);
      treePanel.add(searchBasePanel);

      // add lower search criteria panel

      EwtContainer searchCriteriaPanel = createSearchCriteriaPanel();
      GridBagConstraints lowerSearchPanelGBC = getLowerSearchPanelConstraints();
      treeOuterGridLayout.setConstraints(searchCriteriaPanel, lowerSearchPanelGBC);
      treePanel.add(searchCriteriaPanel);

      // add lower muli-column widget panel

      EwtContainer multiColumnWidgetPanel = createMultiColumnWidgetPanel();
      GridBagConstraints mcwGBC = getMultiColumnWidgetPanelConstraints();
      treeOuterGridLayout.setConstraints(multiColumnWidgetPanel, mcwGBC);
      treePanel.add(multiColumnWidgetPanel);

      return treePanel;
    }

    /**
     * Sizes the columns to their content, then lets both columns take extra width. It is first
     * called while the table holds only the empty placeholder row, so the sizing there comes from
     * the headers.
     */
    public void alignMCW ()
    {
      // align the mcw columns so headers and columns size properly right away

      debug("alignMCW: enter..");
      if (m_mcw != null)
      {
        VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable());
        m_mcw.addExpandingColumn(0);
        m_mcw.addExpandingColumn(1);
      }
      else
      {
        debug("alignMCW: no mcw!");
      }
    }

    /*
     * MouseListener interface methods
     */
    public void mouseClicked(MouseEvent e)
    {
      // confirm the selection on double click

      if ((e.getSource() == m_mcw.getGrid()) && (e.getClickCount() == 2))
      {
        // simulate ok button manually by doing the same stuff the OK button in 
        // the parent
        onConfirm();
      } // end if
    }
    /**
     * Unused MouseListener callbacks; only double-clicks matter.
     */
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mousePressed(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}

    /**
     * Builds the results table. Column 0 holds user names and column 1 holds DNs, as onSearchNow
     * fills them. The data source starts with one row of empty strings, which clearWidgetData
     * removes before the panel is shown.
     */
    private EwtContainer createMultiColumnWidgetPanel ()
    {
      EwtContainer panel = new EwtContainer();
      GridBagLayout groupLayout = new GridBagLayout();
      GridBagConstraints groupGBC = new GridBagConstraints();
      panel.setLayout(groupLayout);

      String[] headers = {m_esmtMsgBundle.getMessage("2120", false), m_esmtMsgBundle.getMessage("2114", false)};
      String[] init = new String[headers.length];

      for (int i = 0; i < init.length; i++)
      {
        init[i] = "";
      }

      String[][] dataSet = {init};

      m_ds = new DataSource(headers, dataSet);

      m_mcw = new MultiColumnWidget(m_ds, panel);
      m_mcw.getGrid().addRowSelectListener(this);
      m_mcw.getGrid().addMouseListener(this);
      // Multiple-row selection lets onConfirm return several users at once.
      m_mcw.getGrid().setGridSelection(new MultipleRowSelection());

      // align the mcw columns so headers and columns size properly right away

      alignMCW();

      // empty m_mcw before displaying it

      clearWidgetData();

      groupGBC.fill = GridBagConstraints.BOTH;
      groupGBC.gridx = 0;
      groupGBC.gridy = 0;
      groupGBC.anchor = GridBagConstraints.NORTH;
      groupGBC.weightx = 1.0;
      groupGBC.weighty = 1.0;

      // The table fills the whole panel in both directions.
      groupLayout.setConstraints(m_mcw, groupGBC);
      panel.add(m_mcw);

      return panel;
    }

    /**
     * Any row selection makes confirming possible.
     */
    public void rowSelected(GridEvent e)
    {
      enableConfirmButton();
    }

    public void rowSelecting(GridEvent e) {}

    /**
     * Disables confirm only when the last selected row goes. Example: with two rows selected,
     * deselecting one leaves confirm enabled.
     */
    public void rowDeselected(GridEvent e)
    {
      int[] rows = m_mcw.getGrid().getGridSelection().getSelectedRows();
      if ((rows == null) || (rows.length == 0))
      {
        disableConfirmButton();
      }
    }

    public void rowDeselecting(GridEvent e) {}

    /**
     * Replaces the data with the headers plus one empty row, then removes that row. The result is
     * a table with zero rows whose column headers are re-read from the bundle.
     */
    private void clearWidgetData()
    {
      String[] headers = {m_esmtMsgBundle.getMessage("2120", false), m_esmtMsgBundle.getMessage("2114", false)};
      String[] init = new String[headers.length];

      for (int i = 0; i < init.length; i++)
      {
        init[i] = "";
      }

      String[][] dataSet = {init};
      m_ds.replaceDataSet(headers, dataSet);
      m_ds.removeDataAt(0);
    }

    /**
     * The upper tree panel fills both directions and takes weighty .4 of the spare height.
     */
    protected GridBagConstraints getupperTreePanelConstraints ()
    {
      GridBagConstraints upperTreePanelGBC = new GridBagConstraints();
      upperTreePanelGBC.fill = GridBagConstraints.BOTH;
      upperTreePanelGBC.gridx = 0;
      upperTreePanelGBC.gridy = GridBagConstraints.RELATIVE;
      upperTreePanelGBC.anchor = GridBagConstraints.NORTHWEST;
      upperTreePanelGBC.weightx = 1.0;
      upperTreePanelGBC.insets = new Insets(1, 5, 1, 5);
      upperTreePanelGBC.weighty = .4;

      return upperTreePanelGBC;
    }

    /**
     * Fills only horizontally, so its .1 share of the height adds space around the panel instead
     * of enlarging it.
     */
    protected GridBagConstraints getSearchPanelConstraints ()
    {
      GridBagConstraints searchPanelGBC = new GridBagConstraints();
      searchPanelGBC.fill = GridBagConstraints.HORIZONTAL;
      searchPanelGBC.gridx = 0;
      searchPanelGBC.gridy = GridBagConstraints.RELATIVE;
      searchPanelGBC.anchor = GridBagConstraints.NORTHWEST;
      searchPanelGBC.insets = new Insets(2, 5, 0, 5);
      searchPanelGBC.weightx = 1.0;
      searchPanelGBC.weighty = 0.1;
      return searchPanelGBC;
    }

    /**
     * The same values as the search-base panel, used here for the criteria group.
     */
    protected GridBagConstraints getLowerSearchPanelConstraints ()
    {
      GridBagConstraints searchPanelGBC = new GridBagConstraints();

      searchPanelGBC.fill = GridBagConstraints.HORIZONTAL;
      searchPanelGBC.gridx = 0;
      searchPanelGBC.gridy = GridBagConstraints.RELATIVE;
      searchPanelGBC.anchor = GridBagConstraints.NORTHWEST;
      searchPanelGBC.insets = new Insets(2, 5, 0, 5);
      searchPanelGBC.weightx = 1.0;
      searchPanelGBC.weighty = 0.1;

      return searchPanelGBC;
    }

    /**
     * This is a constraint that is used to add the multi column widget panel to
     * the outer grid bag layout
     * @return GridBagConstraints
     */
    protected GridBagConstraints getMultiColumnWidgetPanelConstraints ()
    {
      GridBagConstraints panelGBC = new GridBagConstraints();
      panelGBC.fill = GridBagConstraints.BOTH;
      panelGBC.gridx = 0;
      panelGBC.gridy = GridBagConstraints.RELATIVE;
      panelGBC.anchor = GridBagConstraints.NORTHWEST;
      panelGBC.weightx = 1.0;
      panelGBC.insets = new Insets(2, 5, 0, 5);
      panelGBC.weighty = .4;

      return panelGBC;
    }

    // Helper function to create the panel for level selection.
    protected EwtContainer getLevelCheckPanel ()
    {
      EwtContainer panel = new EwtContainer();
      GridBagLayout gb = new GridBagLayout();
      panel.setLayout(gb);

      GridBagConstraints gc = new GridBagConstraints();
      m_subtreeCheck = new LWCheckbox(getResourceText("3021"), s_subtreeCheck);
      gc.gridx = 0;
      gc.gridy = 3;
      gc.gridwidth = 2;
      gc.anchor = GridBagConstraints.NORTH;
      gc.insets = new Insets(5, 5, 1, 1);

      gb.setConstraints(m_subtreeCheck, gc);
      panel.add(m_subtreeCheck);

      return panel;

    }

    // Helper function to create the panel for filter and button.
    protected EwtContainer getFilterButtonPanel ()
    {
      EwtContainer panel = new EwtContainer();
      GridBagLayout gb = new GridBagLayout();
      panel.setLayout(gb);
      String newString;
      newString = getResourceText("3020");
      LWLabel l = new LWLabel(newString);
      GridBagConstraints gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.insets = new Insets(5, 5, 1, 1);
      gb.setConstraints(l, gc);
      panel.add(l);

      gc = new GridBagConstraints();

      m_filterField = new LWTextField();
      gc.anchor = GridBagConstraints.NORTHWEST;
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.gridwidth = GridBagConstraints.REMAINDER;
      gc.weightx = 1.0;
      gc.insets = new Insets(1, 1, 1, 1);
      gb.setConstraints(m_filterField, gc);
      // Lets keyReleased start a search when Enter is released in the filter.
      m_filterField.addKeyListener(this);
      panel.add(m_filterField);

      newString = getResourceText("3018");
      debug("getFilterButtonPanel : " + newString);

      gc = new GridBagConstraints();
      gc.anchor = GridBagConstraints.NORTHEAST;
      gc.fill = GridBagConstraints.NONE;
      gc.gridwidth = GridBagConstraints.REMAINDER;
      gc.weightx = 0.0;
      gc.weighty = 0.0;
      gc.insets = new Insets(5, 1, 1, 1);

      m_searchNowButton = new PushButton(newString);
      m_searchNowButton.addActionListener(this);

      debug("getFilterButtonPanel s_historyURL= " + s_historyURL);
      // Search Now starts disabled when the remembered search base is blank after trimming.
      // textValueChanged or setSelectionField enables it later.
      if (s_historyURL.trim().equals(""))
      {
        m_searchNowButton.setEnabled(false);
      }
      else
      {
        m_searchNowButton.setEnabled(true);
      }

      // Marking the button both leftmost and rightmost gives it the look of a lone button rather
      // than one member of a group.
      m_searchNowButton.setLeftmost(true);
      m_searchNowButton.setRightmost(true);

      gb.setConstraints(m_searchNowButton, gc);
      panel.add(m_searchNowButton);

      return panel;

    }

    /**
     * The filter is not trimmed. Example: "smi*" gives {"cn","smi*"}, an empty string gives null,
     * and "  " gives a pattern made of two spaces.
     */
    protected void setPatternMatch (String filter)
    {
      if (filter.length() > 0)
      {
        m_patternMatch = new String[2];
        m_patternMatch[0] = "cn";
        m_patternMatch[1] = filter;
      }
      else
      {
        m_patternMatch = null;
      }
    }

    /**
     * Shows the wait cursor and turns confirm off, because the table is about to be replaced and
     * any selection will be lost. If the search base is blank, nothing is searched and the table
     * keeps its rows; the cursor is reset in either case.
     */
    protected void onSearchNow ()
    {
      // show the wait cursor while searching

      AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_searchNowButton);

      disableConfirmButton();

      // The client comes from the caller each time. It is fetched even when the blank check below
      // then skips the search.
      EsmcEdClient client = m_caller.getClientObjectForDialog();

      if (!(m_selField.getText().trim().equals("")))
      {
        debug("onSearchNow :");
        try
        {
          // clear m_mcw table before adding new rows

          clearWidgetData();
          // The order matters: the table is cleared first, and the filter and search base are set
          // before getUsers reads them.
          setPatternMatch(m_filterField.getText());
          client.setUserSearchBase(m_selField.getText());
          // A checked subtree box sends false as the first argument. This first attempt sends true
          // as the second argument.
          CommonNameRec[] rec = client.getUsers(!(m_subtreeCheck.getState()), true, m_patternMatch);

          debug("onFetch : rec length" + rec.length);

          // Each result fills column 0 with its name and column 1 with its DN, and the row is
          // added in the order returned.
          String[] records = {"", ""};
          int size = rec.length;
          for (int i = 0; i < size; i++)
          {
            records[0] = rec[i].getName();
            records[1] = rec[i].getDN();
            m_mcw.addData(records);
          }
        }
        catch (EsmcEdClientException connEx)
        {
          // A failure can come after clearWidgetData, so the table may already be empty when the
          // error is handled.
          debug("getClientUsers hint=" + connEx.hint);
          debug("getClientUsers additional error=" + connEx.m_additionalError);
          // Only the ESMC_CONFIG case is retried. Any other client failure ends with the table
          // already cleared and an error message shown to the user.
          if (connEx.m_additionalError == EsmcEdClientException.ESMC_CONFIG)
          {
            try
            {
              // The configuration error message is shown before the retry starts.
              AlertUtil msgPrompt = new AlertUtil();
              BufferedFrame frame = super.getFrame();
              String title = getResourceText("3013");
              msgPrompt.showErrorMessage(frame, getResourceText("3012"), title);
              // The retry passes the same scope as the first call, taken from the checkbox
              // state, and passes false as the second argument. Its rows
              // are added to the table already cleared above. A second failure is dropped
              // silently.
              CommonNameRec[] rec = client.getUsers(!(m_subtreeCheck.getState()), false, m_patternMatch);
              debug("onFetch : rec length" + rec.length);
              String[] records = {"", ""};
              int size = rec.length;
              for (int i = 0; i < size; i++)
              {
                records[0] = rec[i].getName();
                records[1] = rec[i].getDN();
                m_mcw.addData(records);
              }
            }
            catch (EsmcEdClientException anotherConnEx)
            {
            }
          }
          else
          {
            // Any other client error shows the exception's own message, using the same title
            // resource as the configuration case.
            AlertUtil msgPrompt = new AlertUtil();
            msgPrompt.showErrorMessage(super.getFrame(), connEx.getMessage(), getResourceText("3013"));
          }
        }
      }

      // return cursor to default

      AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_searchNowButton);
    }

    /**
     * The superclass sees every action before Search Now is checked for.
     */
    public void actionPerformed (ActionEvent e)
    {
      super.actionPerformed(e);
      // search now button pressed
      if (e.getSource() == m_searchNowButton)
      {
        onSearchNow();
      }
    }

    // Helper function to create the panel for user name search base.
    private EwtContainer createSearchBasePanel ()
    {
      EwtContainer panel = new EwtContainer();
      GridBagLayout g = new GridBagLayout();
      panel.setLayout(g);
      String newString;

      newString = getResourceText("3014");
      m_selLabel = new LWLabel(newString);
      GridBagConstraints gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.anchor = GridBagConstraints.EAST;
      gc.insets = new Insets(1, 1, 1, 1);
      g.setConstraints(m_selLabel, gc);
      panel.add(m_selLabel);

      gc = new GridBagConstraints();
      m_selField = new LWTextField(s_historyURL);
      // Registers the TextListener that drives textValueChanged.
      m_selField.addTextListener(this);
      gc.anchor = GridBagConstraints.NORTHWEST;
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.gridwidth = GridBagConstraints.REMAINDER;
      gc.weightx = 1.0;
      gc.insets = new Insets(1, 1, 1, 1);
      g.setConstraints(m_selField, gc);
      panel.add(m_selField);

      return panel;
    }

    /**
     * Wraps the level and filter panels in a titled group box. The level panel takes no extra
     * space, while the filter row stretches across the full width.
     */
    private EwtContainer createSearchCriteriaPanel ()
    {
      EwtContainer panel = new EwtContainer();
      GridBagLayout g = new GridBagLayout();
      GridBagConstraints gc = new GridBagConstraints();
      String titleStr = getResourceText("3019");
      panel.setBorderPainter(UIManager.createGroupBoxPainter(titleStr));
      panel.setLayout(g);

      // level selection

      EwtContainer levelPanel = getLevelCheckPanel();
      gc = new GridBagConstraints();
      gc.anchor = GridBagConstraints.NORTHWEST;
      gc.fill = GridBagConstraints.NONE;
      gc.gridwidth = GridBagConstraints.REMAINDER;
      gc.weightx = 0.0;
      gc.weighty = 0.0;
      gc.insets = new Insets(1, 1, 1, 1);
      g.setConstraints(levelPanel, gc);
      panel.add(levelPanel);

      // filter and button panel

      EwtContainer filterButtonPanel = getFilterButtonPanel();
      gc = new GridBagConstraints();
      gc.anchor = GridBagConstraints.NORTHWEST;
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.gridwidth = GridBagConstraints.REMAINDER;
      gc.weightx = 1.0;
      gc.weighty = 0.0;
      gc.insets = new Insets(1, 1, 1, 1);

      g.setConstraints(filterButtonPanel, gc);
      panel.add(filterButtonPanel);

      return panel;
    }

    /**
     * Returns the grid's selected row indices as given, which may be null or empty. The DN column
     * of each selected row is also read into a local array.
     */
    protected int[] updateUserBySelection ()
    {
      Vector namesVector = new Vector();
      String[] retArray = null;

      int[] rowSelect = m_mcw.getGrid().getGridSelection().getSelectedRows();
      if ((rowSelect != null) && (rowSelect.length > 0))
      {
        for (int r = 0; r < rowSelect.length; r++)
        {
          namesVector.addElement((String) m_ds.getData(1, rowSelect[r]));
        }
      }

      if (namesVector.size() > 0)
      {
        retArray = new String[namesVector.size()];
        namesVector.copyInto(retArray);
      }

      return rowSelect;
    }

    /**
     * Saves the checkbox state before the superclass cancel, so the next dialog keeps the scope.
     * The search base is not saved on this path.
     */
    protected void onCancel ()
    {
      s_subtreeCheck = m_subtreeCheck.getState();

      super.onCancel();
    }

    /**
     * Saves the trimmed search base and the scope before anything else, so both are kept even when
     * nothing is selected. Each selected row becomes a NameValue of name and DN. The cast throws
     * ClassCastException if the caller is not an EsmoUsersPropertyPage. Only the first index in
     * the array goes to setSelection. Example: rows 2 and 5 selected give two NameValues, and
     * setSelection receives row 2's name and DN.
     */
    protected void onConfirm ()
    {
      s_historyURL = m_selField.getText().trim();
      s_subtreeCheck = m_subtreeCheck.getState();

      int[] rowSelect = updateUserBySelection();
      if ((rowSelect != null) && (rowSelect.length > 0))
      {
        // Set multiple selection to the vector.
        Vector retVector = new Vector();
        for (int i = 0; i < rowSelect.length; i++)
        {
          NameValue nameValue = new NameValue((String) m_ds.getData(0, rowSelect[i]), (String) m_ds.getData(1,
                                                                                                                rowSelect[i]));
          retVector.addElement(nameValue);
        }
        debug("vector size = " + retVector.size());
        debug("vector  = " + retVector.toString());
        ((EsmoUsersPropertyPage) m_caller).setMulSelection(retVector);

        debug("onConfirm: enter..");
        String[] selections = new String[2];
        selections[0] = (String) m_ds.getData(0, rowSelect[0]);
        selections[1] = (String) m_ds.getData(1, rowSelect[0]);
        m_caller.setSelection(selections);
        m_caller.setSelectionAccepted(true);
        this.dispose();
      }
      else
      // nothing selected: behave like cancel
      {
        // With no rows selected, confirming falls back to cancel; the search base saved above
        // stays in place.
        onCancel();
      }
    }

    /**
     * Called only from textValueChanged.
     */
    private void enableSearchNowButton ()
    {
      m_searchNowButton.setEnabled(true);
    }

    /**
     * Any change to the search base enables Search Now, even one that clears the field; a blank
     * base is caught later in onSearchNow.
     */
    public void textValueChanged (TextEvent ev)
    {

      // Enable the Search Now button when the search base field changes.

      if (ev.getSource() == m_selField)
        enableSearchNowButton();

    } // end of textValueChange method definition
    /**
     * Fixed size in pixels, large enough for the tree and the results table.
     */
    protected void setDialogSize ()
    {
      setSize(530, 530);
    }

    /**
     * Sets the search base from outside the dialog and makes it searchable right away.
     */
    public void setSelectionField (String text)
    {
      m_selField.setText(text);
      m_searchNowButton.setEnabled(true);
    }

    /**
     * Enter released in the filter starts a search directly, whether Search Now is enabled or not.
     */
    public void keyReleased (KeyEvent e)
    {
      if (e.getSource() == m_filterField && e.getKeyCode() == KeyEvent.VK_ENTER)
        onSearchNow();
    }

    /**
     * Unused; only key release is handled.
     */
    public void keyTyped (KeyEvent e)
    {
    }

    /**
     * Unused; acting on press too would run a second search for each Enter.
     */
    public void keyPressed (KeyEvent e)
    {
    }

    /**
     * Tags every trace line with the class name so this dialog's output can be told apart.
     */
    protected void debug (String msg)
    {
      AdminTRACE.out("EsmtSearchUsersTree " + msg);
    }

  }
