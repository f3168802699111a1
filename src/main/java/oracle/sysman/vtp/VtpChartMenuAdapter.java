/*
 * Builds the menus for an analysis chart and turns menu clicks into calls on the chart panel and
 * its chart frame. In menu-bar mode it creates File, View and Help menus on a frame's MenuBar; in
 * popup mode it puts all items into one flat PopupMenu and leaves out Save, Save As and Close. The
 * constructors record the mode and then run initMenu, which creates each item and registers this
 * object as its listener. setMenuState stores the current selection (a note set, a data set or a
 * fitted line, plus a point index) and enables or disables items to match. actionPerformed and
 * itemStateChanged then read that stored selection to decide what each click acts on.
 * setLegendButton and setScalingButton change item labels, and actionPerformed reads those labels
 * to decide which way each toggle goes.
 */
package oracle.sysman.vtp;

import java.awt.CheckboxMenuItem;
import java.awt.Cursor;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vto.VtoWizardApplication;

/**
 * This class is the single listener for every item it creates, and it tells items apart by
 * comparing object identity with the fields below. Each field must therefore hold the exact
 * instance that was added to the menu.
 */
public class VtpChartMenuAdapter implements ActionListener, ItemListener
{
  //**********************************************************************
  //* Constructors
  //**********************************************************************

/*********************************************************************/
/*                                                                   */
/*  NAME:       VtpChartMenuAdapter                                  */
/*  PURPOSE:    Creates a menu bar                                   */
/*  PARAMETERS: VtpAnalysisChart panel - chart                       */
/*              MenuBar menuBar    - menu bar for frame used for     */
/*                                   adding menus                    */
/*  RETURNS:    nothing                                              */
/*                                                                   */
/*********************************************************************/

  protected VtpChartMenuAdapter(VtpAnalysisChart panel, MenuBar menuBar)
  {
    // A null context has two effects: initHelpMenu treats the frame as not embedded, and
    // handleHelp sends help requests to VtpMainPanel.MainPanel().
    this(panel, menuBar, null);
  }

  protected VtpChartMenuAdapter(VtpAnalysisChart panel, MenuBar menuBar, VtdAppContext appContext)
  {
    // False selects menu-bar mode. In this mode addItem and each init method create separate
    // top-level menus.
    m_isPanel = false;

    m_panel = panel;
    m_menuBar = menuBar;

    // The context must be stored before initMenu runs, because initHelpMenu reads isEmbedded from
    // it while building the Help items.
    m_appContext = appContext;

    // initMenu ends with a setMenuState call that uses m_panel, so the panel and the target menu
    // must be assigned before this call.
    initMenu();
  }

/*********************************************************************/
/*                                                                   */
/*  NAME:       VtpChartMenuAdapter                                  */
/*  PURPOSE:    Creates a popup menu                                 */
/*  PARAMETERS: VtpAnalysisChart panel - chart                       */
/*              PopupMenu popup    - popup menu used for             */
/*                                   adding menus                    */
/*  RETURNS:    nothing                                              */
/*                                                                   */
/*********************************************************************/

  protected VtpChartMenuAdapter(VtpAnalysisChart panel, PopupMenu popup)
  {
    // Delegates with a null context, so help behaves as it does for the menu-bar constructor
    // without a context.
    this(panel, popup, null);
  }

  protected VtpChartMenuAdapter(VtpAnalysisChart panel, PopupMenu popup, VtdAppContext appContext)
  {
    // True selects popup mode. The init methods add items straight to the popup, no File, View or
    // Help submenus are made, and the Save, Save As and Close fields stay null.
    m_isPanel = true;

    m_panel = panel;
    m_popup = popup;

    m_appContext = appContext;

    initMenu();
  }

  //**********************************************************************
  //* Private object methods
  //**********************************************************************

  private void addItem(Menu menu)
  {
    // Only the init methods call this, and only in menu-bar mode. In popup mode they add items to
    // m_popup directly, so this popup branch is not reached from the code shown.
    if(m_isPanel)
    {
      m_popup.add(menu);
    }
    else
    {
      m_menuBar.add(menu);
    }
  }

  //**********************************************************************
  //* Protected object operations
  //**********************************************************************

/*********************************************************************/
/*                                                                   */
/*  NAME:       setChart                                             */
/*  PURPOSE:    Resets to latest chart                               */
/*  PARAMETERS: VtpAnalysisChart panel                               */
/*  RETURNS:    nothing                                              */
/*                                                                   */
/*********************************************************************/

  protected void setChart(VtpAnalysisChart panel)
  {
    // Only the chart reference changes. The stored selection and the items' enabled states stay as
    // they were for the previous chart until setMenuState is called again.
    m_panel = panel;
  }

  //**********************************************************************
  //* Private object operations
  //**********************************************************************

  /*********************************************************************/
  /*                                                                   */
  /*  NAME:       initMenu                                             */
  /*  PURPOSE:    Create menus and menu items                          */
  /*  PARAMETERS: None                                                 */
  /*  RETURNS:    nothing                                              */
  /*                                                                   */
  /*********************************************************************/

  private void initMenu()
  {
    //-------------------------------------------------------------------
    //- Create menus
    //-------------------------------------------------------------------

    initFileMenu();
    // The call order sets the order of the menus on the bar. In popup mode it sets the order of
    // the item groups in the single popup.
    initViewMenu();
    // Help comes last. The setMenuState call that follows passes no selection and disables the
    // View items without checking them, so initViewMenu must have created them first.
    initHelpMenu();

    //-------------------------------------------------------------------
    //- Enables/disables menus that depend on a data set existing.
    //-------------------------------------------------------------------

    setMenuState(m_panel, null, null, -1, -1);
  }

/*********************************************************************/
/*                                                                   */
/*  NAME:       initFileMenu                                         */
/*  PURPOSE:    Initializes file menu and menu items                 */
/*  PARAMETERS: None                                                 */
/*  RETURNS:    Nothing                                              */
/*                                                                   */
/*********************************************************************/

  private void initFileMenu()
  {
    // `menu` is the container that receives the items. It is a new File menu in menu-bar mode, or
    // the popup itself.
    Menu menu = null;

    if (!m_isPanel)
    {
      m_fileMenu = new Menu(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6006")));
      addItem(m_fileMenu);
      menu = m_fileMenu;
    }
    else
    {
      // PopupMenu extends Menu, so the same add and addSeparator calls below work in both modes.
      menu = m_popup;
    }

    //-------------------------------------------------------------------
    //- Print chart
    //-------------------------------------------------------------------

    m_print = new MenuItem(VtpStr.getMessage("5278"),new MenuShortcut(KeyEvent.VK_P));
    menu.add(m_print);
    m_print.addActionListener(this);

    //-------------------------------------------------------------------
    //- Report
    //-------------------------------------------------------------------

    m_report = new MenuItem(VtpStr.getMessage("5279"),new MenuShortcut(KeyEvent.VK_R));
    menu.add(m_report);
    m_report.addActionListener(this);

    menu.addSeparator();

    // Save, Save As and Close exist only in menu-bar mode. In popup mode these fields stay null,
    // so the checks against them in actionPerformed never match a real item.
    if(!m_isPanel)
    {
      //-------------------------------------------------------------------
      //- Save
      //-------------------------------------------------------------------

      m_save = new MenuItem(VtmMessage.getMessage("5230"),new MenuShortcut(KeyEvent.VK_S));
      menu.add(m_save);
      m_save.addActionListener(this);
      // Save starts disabled. Only setSaveEnabled turns it on or off after this.
      m_save.setEnabled(false);

      //-------------------------------------------------------------------
      //- Save as
      //-------------------------------------------------------------------

      m_saveAs = new MenuItem(VtmMessage.getMessage("5231"),new MenuShortcut(KeyEvent.VK_A));
      menu.add(m_saveAs);
      m_saveAs.addActionListener(this);

      menu.addSeparator();

      //-------------------------------------------------------------------
      //- Close Chart
      //-------------------------------------------------------------------

      m_close = new MenuItem(VtmMessage.getMessage("5228"));
      menu.add(m_close);
      m_close.addActionListener(this);
    }
  }  // initFileMenu

/*********************************************************************/
/*                                                                   */
/*  NAME:       initViewMenu                                         */
/*  PURPOSE:    Initializes the view menu and menu items             */
/*  PARAMETERS: None                                                 */
/*  RETURNS:    Nothing                                              */
/*                                                                   */
/*********************************************************************/

  private void initViewMenu()
  {
    Menu menu = null;

    if(!m_isPanel)
    {
      m_viewMenu = new Menu(VtmMessage.getMessage("5221"));
      addItem(m_viewMenu);
      menu = m_viewMenu;
    }
    else
    {
      menu = m_popup;
    }

    //-------------------------------------------------------------------
    //- Zoom In
    //-------------------------------------------------------------------

    m_menuZoomIn = new MenuItem(VtpStr.getMessage("5282"),new MenuShortcut(KeyEvent.VK_Z));
    // Zoom In and Zoom Out are never changed by setMenuState, so they stay enabled whatever is
    // selected.
    menu.add(m_menuZoomIn);
    m_menuZoomIn.addActionListener(this);

    //-------------------------------------------------------------------
    //- Zoom Out
    //-------------------------------------------------------------------

    m_menuZoomOut = new MenuItem(VtpStr.getMessage("5283"),new MenuShortcut(KeyEvent.VK_Z, true));
    // Zoom Out uses the same VK_Z key as Zoom In. The true argument to its MenuShortcut adds
    // Shift, which is what tells the two shortcuts apart.
    menu.add(m_menuZoomOut);
    m_menuZoomOut.addActionListener(this);

    menu.addSeparator();

    //-------------------------------------------------------------------
    //- Exclude point
    //-------------------------------------------------------------------

    m_menuExclude = new MenuItem(VtpStr.getMessage("5258"),new MenuShortcut(KeyEvent.VK_X));
    // setMenuState enables Exclude only when a data set is selected together with a point, that
    // is, when the point index is not -1.
    menu.add(m_menuExclude);
    m_menuExclude.addActionListener(this);

    //-------------------------------------------------------------------
    //- View exclusions
    //-------------------------------------------------------------------

    m_menuViewExclusions = new MenuItem(VtpStr.getMessage("5261"),new MenuShortcut(KeyEvent.VK_V));
    // setMenuState enables View Exclusions only when the selected data set reports
    // hasExclusions().
    menu.add(m_menuViewExclusions);
    m_menuViewExclusions.addActionListener(this);

    //-------------------------------------------------------------------
    //- Remove line
    //-------------------------------------------------------------------

    m_menuRemoveLine = new MenuItem(VtpStr.getMessage("5257"),new MenuShortcut(KeyEvent.VK_D, true));
    // The shortcut uses VK_D with Shift. setMenuState enables this item for a selected data set
    // and for a selected fitted line.
    menu.add(m_menuRemoveLine);
    m_menuRemoveLine.addActionListener(this);

    menu.addSeparator();

    //-------------------------------------------------------------------
    //- Aggregate
    //-------------------------------------------------------------------

    initAggregatesMenu(menu);

    //-------------------------------------------------------------------
    //- Trend Wizard
    //-------------------------------------------------------------------

    m_menuTrendWizard = new MenuItem(VtpStr.getMessage("5286"),new MenuShortcut(KeyEvent.VK_W));
    // setMenuState enables the Trend Wizard only for a selected VtpDataSet. It is disabled when a
    // fitted line is selected.
    menu.add(m_menuTrendWizard);
    m_menuTrendWizard.addActionListener(this);

    menu.addSeparator();

    //-------------------------------------------------------------------
    //- Customize Annotation
    //-------------------------------------------------------------------

    m_menuCustomizeAnnotation = new MenuItem(VtpStr.getMessage("6347"),new MenuShortcut(KeyEvent.VK_M));
    // setMenuState enables this item only when a VtpLinearFit is selected. actionPerformed relies
    // on that, because this branch dereferences the fit without checking it.
    menu.add(m_menuCustomizeAnnotation);
    m_menuCustomizeAnnotation.addActionListener(this);

    //-------------------------------------------------------------------
    //- Set Options
    //-------------------------------------------------------------------

    m_menuSetOptions = new MenuItem(VtpStr.getMessage("5260"),new MenuShortcut(KeyEvent.VK_L));
    // Enabled only for a selected data set. actionPerformed passes that data set's analysis class
    // and the app context to the frame.
    menu.add(m_menuSetOptions);
    m_menuSetOptions.addActionListener(this);

    menu.addSeparator();

    //-------------------------------------------------------------------
    //- Hide and show legend
    //-------------------------------------------------------------------

    m_menuLegend = new MenuItem(VtpStr.getMessage("5288"),new MenuShortcut(KeyEvent.VK_J));
    // The item starts with the label that setLegendButton(true) sets. actionPerformed compares the
    // current label with another message to decide whether to show or hide the legend.
    menu.add(m_menuLegend);
    m_menuLegend.addActionListener(this);

    //-------------------------------------------------------------------
    //- Enable and disable autoscaling
    //-------------------------------------------------------------------

    m_menuScaling = new MenuItem(VtpStr.getMessage("5289"),new MenuShortcut(KeyEvent.VK_K));
    // The item starts with the label that setScalingButton(false) sets, so the first click passes
    // true to setAutoScale.
    menu.add(m_menuScaling);
    m_menuScaling.addActionListener(this);

  } // initViewMenu

/*********************************************************************/
/*                                                                   */
/*  NAME:       initAggregatesMenu                                   */
/*  PURPOSE:    Initializes the aggregates submenu and menu items    */
/*  PARAMETERS: Menu menu - menu the submenu is added to             */
/*  RETURNS:    Nothing                                              */
/*                                                                   */
/*********************************************************************/

  private void initAggregatesMenu(Menu menu)
  {
    m_menuAggregates = new Menu(VtpStr.getMessage("5269"));
    // The shortcut is set on the submenu itself. setMenuState enables or disables the whole
    // submenu at once, based on the analysis class's aggregate index.
    m_menuAggregates.setShortcut(new MenuShortcut(KeyEvent.VK_2));
    menu.add(m_menuAggregates);

    // The seven checkbox items use ItemListener, so their clicks go to itemStateChanged rather
    // than actionPerformed. The order here is only the display order: average, min, max, SD,
    // variance, count, sum. It is not the numeric order (1 to 7) that setMenuState and
    // itemStateChanged use.
    m_menuAggregates.add(m_menuAggAvg = new CheckboxMenuItem(VtpStr.getMessage("5280")));
    m_menuAggAvg.addItemListener(this);

    m_menuAggregates.add(m_menuAggMin = new CheckboxMenuItem(VtpStr.getMessage("5273")));
    m_menuAggMin.addItemListener(this);

    m_menuAggregates.add(m_menuAggMax = new CheckboxMenuItem(VtpStr.getMessage("5274")));
    m_menuAggMax.addItemListener(this);

    m_menuAggregates.add(m_menuAggSD = new CheckboxMenuItem(VtpStr.getMessage("5272")));
    m_menuAggSD.addItemListener(this);

    m_menuAggregates.add(m_menuAggVar = new CheckboxMenuItem(VtpStr.getMessage("5271")));
    m_menuAggVar.addItemListener(this);

    m_menuAggregates.add(m_menuAggCnt = new CheckboxMenuItem(VtpStr.getMessage("5270")));
    m_menuAggCnt.addItemListener(this);

    m_menuAggregates.add(m_menuAggSum = new CheckboxMenuItem(VtpStr.getMessage("5275")));
    m_menuAggSum.addItemListener(this);
  }


  /**
   * Builds the Help items based on two flags, popup mode and embedded. Menu-bar mode, not
   * embedded: Using Help, a separator, Contents, Search, Window and Selected Item. Menu-bar mode,
   * embedded: only Window and Selected Item. Popup mode: no help items are added, although `menu`
   * still points at the popup.
   */
  private void initHelpMenu()
  {
    boolean embedded = false;
    // With no app context, embedded stays false, so the full help set is built in menu-bar mode.
    if (m_appContext != null)
    {
      embedded = m_appContext.isEmbedded();
    }

    Menu menu = null;

    if(!m_isPanel)
    {
      m_helpMenu = new Menu(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6007")));
      addItem(m_helpMenu);
      menu = m_helpMenu;
    }
    else
    {
      menu = m_popup;
    }

    if(!m_isPanel && !embedded)
    {
      // Using Help's shortcut is VK_U with Shift. Help Search also uses Shift, with VK_S, which
      // keeps it apart from Save's plain VK_S.
      m_usingHelp = new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6001")),new MenuShortcut(KeyEvent.VK_U, true));
      m_usingHelp.addActionListener(this);
      menu.add(m_usingHelp);
    }
    if (!m_isPanel)
    {
      if (!embedded)
      {
        // The separator is added only in the non-embedded case, where it follows Using Help, so an
        // embedded Help menu never starts with a separator.
        menu.addSeparator();

        //-------------------------------------------------------------------
        //- help contents
        //-------------------------------------------------------------------
        m_helpContents = new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6002")),new MenuShortcut(KeyEvent.VK_H));
        m_helpContents.addActionListener(this);
        menu.add(m_helpContents);

        //-------------------------------------------------------------------
        //- help search
        //-------------------------------------------------------------------
        m_helpSearch = new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6003")),new MenuShortcut(KeyEvent.VK_S, true));
        m_helpSearch.addActionListener(this);
        menu.add(m_helpSearch);
      }

      //-------------------------------------------------------------------
      //- help on window
      //-------------------------------------------------------------------
      m_helpWindow = new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6004")));
      m_helpWindow.addActionListener(this);
      menu.add(m_helpWindow);

      //-------------------------------------------------------------------
      //- help on selected item
      //-------------------------------------------------------------------
      m_helpOnSelectedItem = new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6005")));
      m_helpOnSelectedItem.addActionListener(this);
      menu.add(m_helpOnSelectedItem);
    }
  } // initHelpMenu

  //**********************************************************************
  //* Public interface
  //**********************************************************************

/*********************************************************************/
/*                                                                   */
/*  NAME:       actionPerformed                                      */
/*  PURPOSE:    Action performed for on menus                        */
/*  PARAMETERS: ActionEvent event - event                            */
/*  RETURNS:    nothing                                              */
/*                                                                   */
/*********************************************************************/

  public void actionPerformed(ActionEvent event)
  {
    // Every branch below returns as soon as it finishes. The finally block restores the default
    // cursor after a return, after normal completion, and after an error.
    Vtd.TRACE("VtpChartMenuAdapter.actionPerformed");

    MenuItem item=null;
    VtpLinearFit fit=null;
    VtpDataSet dset=null;

    try
    {
      //-------------------------------------------------------------------
      //- Set cursor to busy
      //-------------------------------------------------------------------

      Vtd.setBusy(m_panel.getChartFrame());

      // The items built here that register this method are all MenuItems. If the cast fails, item
      // stays null, and the catch block then uses an empty label.
      item = (MenuItem)event.getSource();

      // dset is the data set behind the selection. For a VtpDataSet it is the selection itself;
      // for a VtpLinearFit it comes from getDataSet, and fit also holds the line. With no
      // selection or a note set, both stay null, so the branches that dereference them depend on
      // setMenuState having disabled their items.
      if (m_dataSet != null)
      {
        if (m_dataSet instanceof VtpDataSet)
        {
          dset=(VtpDataSet)m_dataSet;
        }
        else if (m_dataSet instanceof VtpLinearFit)
        {
          fit=(VtpLinearFit)m_dataSet;
          dset=fit.getDataSet();
        }
      }
      // For any item other than the five help items, pending edits in the chart frame's date
      // toolbar are saved first, so the action works with the current dates.
      if (item != m_usingHelp && item != m_helpSearch && item != m_helpWindow &&
          item != m_helpOnSelectedItem && item != m_helpContents)
      {
        m_panel.getChartFrame().saveDateToolbarChanges();
      }

      //-------------------------------------------------------------------
      //- File menu options
      //-------------------------------------------------------------------

      if(item == m_save)
      {
        m_panel.getChartFrame().saveAnalysis(false);
        return;
      }
      if(item == m_saveAs)
      {
        m_panel.getChartFrame().saveAnalysisAs(false);
        return;
      }
      if(item == m_close)
      {
        // Close does not dispose the frame here. It calls the frame's own windowClosing handler
        // with a WINDOW_CLOSING event built on the spot.
        m_panel.getChartFrame().windowClosing(new WindowEvent(m_panel.getChartFrame(), WindowEvent.WINDOW_CLOSING));
        return;
      }
      if(item == m_report)
      {
        Vtd.TRACE("  * report chart");
        m_panel.reportFrame();
        return;
      }
      if(item == m_print)
      {
        Vtd.TRACE("  * print chart");
        m_panel.printChart();
        return;
      }
      //-------------------------------------------------------------------
      //- View menu options
      //-------------------------------------------------------------------

      if(item == m_menuTrendWizard)
      {
        // A new wizard is created on each click, and it receives the chart frame and the frame's
        // currently selected item.
        VtpTrendWizard trendWizard = new VtpTrendWizard(new VtoWizardApplication());
        trendWizard.create(m_panel.getChartFrame(), m_panel.getChartFrame().getSelectedItem());
        return;
      }

      //------------------------------------------------------------------------
      //- Allows for user to customize the annotation
      //------------------------------------------------------------------------

      if(item == m_menuCustomizeAnnotation)
      {
        // The dialog starts with the fit's current extend flag, annotation flag and annotation
        // text template.
        VtpCustomizeAnnotationDialog dialog = new VtpCustomizeAnnotationDialog(
          m_panel.getChartFrame(), fit, fit.isShowExtend(),
          fit.isShowAnnotation(), fit.getAnnotationTextTemplate());

        // The values are copied back only when the dialog reports canContinue. The fit is then
        // stored on its data set again and the extrapolation is redrawn.
        if(dialog.canContinue())
        {
          fit.setShowExtend(dialog.getShowExtend());
          fit.setShowAnnotation(dialog.getShowAnnotation());
          fit.setAnnotationTextTemplate(dialog.getAnnotationText());
          dset.setLinearFit(fit);

          m_panel.plotExtrapolation(true, false, fit);
        }
        return;
      }

      //-------------------------------------------------------------------
      //- Zoom In
      //-------------------------------------------------------------------

      if(item == m_menuZoomIn)
      {
        m_panel.zoomIn();
        return;
      }

      //-------------------------------------------------------------------
      //- Zoom Out
      //-------------------------------------------------------------------

      if(item == m_menuZoomOut)
      {
        m_panel.zoomOut();
        return;
      }

      //-------------------------------------------------------------------
      //- Exclude Point
      //-------------------------------------------------------------------

      if(item == m_menuExclude)
      {
        // m_pointIndex is the point index from the last setMenuState call with a data set. This
        // item is enabled only when that index is not -1.
        Vtd.TRACE("VtpChartMenuAdapter.actionPerformed: excludePoint("+dset.getDataSetNumber()+","+m_pointIndex+")");

        //-----------------------------------------------------------------------
        //- Exclude point
        //-----------------------------------------------------------------------

        dset.excludePoint(m_pointIndex,true);

        //-----------------------------------------------------------------------
        //- Get linear fit, if any
        //-----------------------------------------------------------------------

         VtpLinearFit lf = dset.getLinearFit();

        //-----------------------------------------------------------------------
        //- If there is a linear fit, then redo the fit
        //-----------------------------------------------------------------------

        if(lf != null)
        {
          // If the data set has a fitted line, it is refitted after the exclusion so it reflects
          // the remaining points, and the extrapolation is redone with the fit's own settings.
          Vtd.TRACE("  * refitting line");

          // If the fit fails, the error is shown and the method returns before updateChart, so
          // neither the chart nor the status bar is refreshed on that path.
          try
          {
            lf.fit();
            m_panel.doExtrapolate(lf.getExtString(),!lf.getToTime(),lf);
          }
          catch(VtdException e1)
          {
            Vtd.MessageBox(m_panel.getChartFrame(),e1.toString());
            return;
          }
          // This information box appears only after a successful refit. When there is no fit, no
          // box is shown.
          Vtd.MessageBox(m_panel.getChartFrame(),VtpStr.formatMessage("0009"),Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
        }

        //-----------------------------------------------------------------------
        //- Update the chart
        //-----------------------------------------------------------------------

        try
        {
          // An update failure is shown in a message box but does not stop the method, so the
          // status bar's exclusion indicator is still updated afterwards.
          m_panel.updateChart(false);
        }
        catch(VtdException e1)
        {
          new VtdMessageBox(m_panel.getChartFrame(),e1.toString(),Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
        }

        //-----------------------------------------------------------------------
        //- Tell user whether there are exclusions for this chart.
        //-----------------------------------------------------------------------
        m_panel.getChartFrame().getStatusBar().setExclusions(dset.hasExclusions());
        return;
      }

      //-------------------------------------------------------------------
      //- Set Options
      //-------------------------------------------------------------------

      if(item == m_menuSetOptions)
      {
        // Uses dset, which is non-null here only because Set Options is enabled only for a
        // selected data set.
        m_panel.getChartFrame().setOptions(dset.getAnalysisClass(),m_appContext);
        return;
      }

      //-------------------------------------------------------------------
      //- View Exclusions
      //-------------------------------------------------------------------

      if(item == m_menuViewExclusions)
      {
        // Hands the selected data set to the panel, which shows its excluded points.
        m_panel.viewExclusions(dset);
        return;
      }

      //-------------------------------------------------------------------
      //- Remove Line
      //-------------------------------------------------------------------

      if(item == m_menuRemoveLine)
      {
        // When a fitted line is selected, dset is the fit's data set and isLinearFit() passes
        // true; when a data set is selected, it passes false.
        m_panel.removeLine(dset,isLinearFit());
        return;
      }

      //-------------------------------------------------------------------
      //- Contextual Help
      //-------------------------------------------------------------------


      if(item == m_helpContents ||
         item == m_helpSearch ||
         item == m_usingHelp)
      {
          // The three general help items are routed by handleHelp according to the app context.
          // Window and Selected Item help always go to the chart frame.
          handleHelp(item);
          return;
      }

      if(item == m_helpWindow)
      {
        m_panel.getChartFrame().showWindowHelp();
        return;
      }

      if(item == m_helpOnSelectedItem)
      {
        m_panel.getChartFrame().showHelpOnSelectedItem();
        return;
      }

      if (item == m_menuLegend)
      {
        // setLegend receives true only when the item shows the label that setLegendButton(false)
        // sets. With the starting label (the one setLegendButton(true) sets), the first click
        // passes false. Nothing here changes the label, so the toggle alternates only if
        // setLegendButton is called after each change.
        m_panel.getChartFrame().setLegend(m_menuLegend.getLabel().equals(VtpStr.getMessage("5287")));
        return;
      }

      if (item == m_menuScaling)
      {
        // setAutoScale receives true only when the label equals message 5289, which is both the
        // starting label and the label setScalingButton(false) sets. After setScalingButton(true)
        // changes it to 5290, the next click passes false.
        m_panel.getChartFrame().setAutoScale(m_menuScaling.getLabel().equals(VtpStr.getMessage("5289")));
        return;
      }

// Reached only when the source matches none of the fields, for example a null Save field in popup
// mode never matches.
Vtd.TRACE("  * UNKNOWN action performed");
    } // try
    catch(Throwable e)
    {
      // The error text includes the clicked item's label, or an empty string when the source could
      // not be cast to a MenuItem.
      Object[] oList = new Object[1];
      oList[0] = (item != null) ? item.getLabel():"";
      VtdUtil.displayErrorBox(m_panel.getChartFrame(), e, VtmMessage.formatMessage("0030", oList));
    }
    finally
    {
      //-------------------------------------------------------------------
      //- Reset cursor to default
      //-------------------------------------------------------------------
       Vtd.resetBusy(m_panel.getChartFrame(), Cursor.getDefaultCursor());
    }
  }  // actionPerformed

  /*********************************************************************/
  /*                                                                   */
  /*  NAME:       itemStateChanged                                     */
  /*  PURPOSE:    Item state changed for aggregate menu items          */
  /*  PARAMETERS: ItemEvent event - event                              */
  /*  RETURNS:    nothing                                              */
  /*                                                                   */
  /*********************************************************************/

  public void itemStateChanged(ItemEvent event)
  {
    // Only a VtpDataSet selection sets dset. A fitted line sets lf, which is never used
    // afterwards, and in that case setMenuState has already disabled the aggregates submenu.
    VtpDataSet dset = null;
    VtpLinearFit lf = null;

    try
    {
      // Every item that registers this method is one of the seven CheckboxMenuItems built by
      // initAggregatesMenu.
      CheckboxMenuItem item = (CheckboxMenuItem)event.getItemSelectable();
      if (m_dataSet != null)
      {
        if (m_dataSet instanceof VtpDataSet)
        {
          dset=(VtpDataSet)m_dataSet;
        }
        else if (m_dataSet instanceof VtpLinearFit)
        {
          lf = (VtpLinearFit)m_dataSet;
        }
      }
      // As in actionPerformed, pending date toolbar edits are saved before the aggregate is shown
      // or hidden.
      m_panel.getChartFrame().saveDateToolbarChanges();
       // The item is identified by comparing the event's item text with each checkbox's label, not
       // by object identity. The function numbers sent to showAggregate are average 1, sum 2, min
       // 3, max 4, SD 5, variance 6 and count 7, the same mapping as in setMenuState's switch.
       if (event.getItem().toString().equals(m_menuAggMin.getLabel()))
       {
           Vtd.TRACE("Choose aggregate minimum");
           if (event.getStateChange()==ItemEvent.SELECTED)
           {
                Vtd.TRACE("SELECTED");
                // For example, ticking Minimum calls showAggregate(dset, 3, true), and unticking
                // it calls showAggregate(dset, 3, false).
                m_panel.showAggregate(dset, 3,true);
           }
           else if (event.getStateChange()==ItemEvent.DESELECTED)
           {
               Vtd.TRACE("DESELECTED");
               m_panel.showAggregate(dset, 3,false);
           }
       }
       else if (event.getItem().toString().equals(m_menuAggMax.getLabel()))
       {
           Vtd.TRACE("Choose maximum");
           if (event.getStateChange()==ItemEvent.SELECTED)
           {
              m_panel.showAggregate(dset, 4,true);
           }
           else if (event.getStateChange()==ItemEvent.DESELECTED)
           {
              Vtd.TRACE("DESELECTED");
              m_panel.showAggregate(dset, 4,false);
           }
       }
       else if (event.getItem().toString().equals(m_menuAggSD.getLabel()))
       {
          Vtd.TRACE("Choose SD");
          if (event.getStateChange()==ItemEvent.SELECTED)
          {
             m_panel.showAggregate(dset,5,true);
          }
          else if (event.getStateChange()==ItemEvent.DESELECTED)
          {
             Vtd.TRACE("DESELECTED");
             m_panel.showAggregate(dset,5,false);
          }
       }

       else if (event.getItem().toString().equals(m_menuAggVar.getLabel()))
       {
         Vtd.TRACE("Choose variance");
         if (event.getStateChange()==ItemEvent.SELECTED)
         {
            m_panel.showAggregate(dset,6,true);
         }
         else if (event.getStateChange()==ItemEvent.DESELECTED)
         {
           Vtd.TRACE("DESELECTED");
           m_panel.showAggregate(dset,6,false);
         }
       }
       else if (event.getItem().toString().equals(m_menuAggCnt.getLabel()))
       {
         Vtd.TRACE("Choose count");
         if (event.getStateChange()==ItemEvent.SELECTED)
         {
           m_panel.showAggregate(dset,7,true);
         }
         else if (event.getStateChange()==ItemEvent.DESELECTED)
         {
           Vtd.TRACE("DESELECTED");
           m_panel.showAggregate(dset,7,false);
         }
       }

       else if (event.getItem().toString().equals(m_menuAggSum.getLabel()))
       {
         Vtd.TRACE("Choose sum");
         if (event.getStateChange()==ItemEvent.SELECTED)
         {
            m_panel.showAggregate(dset,2,true);
         }
         else if (event.getStateChange()==ItemEvent.DESELECTED)
         {
           Vtd.TRACE("DESELECTED");
           m_panel.showAggregate(dset,2,false);
         }
       }

       else if (event.getItem().toString().equals(m_menuAggAvg.getLabel()))
       {
         Vtd.TRACE("Choose average");
         if (event.getStateChange()==ItemEvent.SELECTED)
         {
            m_panel.showAggregate(dset,1,true);
         }
         else if (event.getStateChange()==ItemEvent.DESELECTED)
         {
           Vtd.TRACE("DESELECTED");
           m_panel.showAggregate(dset,1,false);
         }
       }
       else
       {
         // A label that matches none of the seven items is only traced. No aggregate is shown or
         // hidden.
         Vtd.TRACE("Choose "+ event.getItem());
       }
    } // try
    catch(Throwable e)
    {
		// The error message is labelled with the event item's text.
		Object[] oList = new Object[1];
		oList[0] = event.getItem().toString();
		VtdUtil.displayErrorBox(m_panel.getChartFrame(), e, VtmMessage.formatMessage("0030", oList));
    }

    // This check sits outside the try, so it also runs after an error. On any deselection the
    // stored selection is cleared, which disables the submenu and the other selection-dependent
    // items until a new selection arrives. Selecting an item does not trigger this.
    if (event.getStateChange() == ItemEvent.DESELECTED)
    {
      setMenuState(m_panel, null, null, -1, -1); // reset top-level menu
    }

   } // itemStateChanged

/*********************************************************************/
/*                                                                   */
/*  NAME:       printFrame                                           */
/*  PURPOSE:    Prints current frame                                 */
/*  PARAMETERS: None                                                 */
/*  RETURNS:    Nothing                                              */
/*                                                                   */
/*********************************************************************/

  public void printFrame()
  {
      // Vtd.printFrame signals failure by returning false. The error box is shown only in that
      // case.
      if(!Vtd.printFrame(m_panel.getChartFrame()))
      {
          VtdUtil.displayErrorBox(m_panel.getChartFrame(), VtmMessage.formatMessage("0039"));
      }
  }

  public void setSaveEnabled(boolean state)
  {
    // Call this only in menu-bar mode, because m_save is created only there and is null in popup
    // mode.
    m_save.setEnabled(state);
  }

  /**
   * Stores the selection and enables items to match. NoteSet takes priority over DataSet when both
   * are given. index and pointIndex are stored only for a DataSet; otherwise both indexes are set
   * to -1.
   */
  public void setMenuState(VtpAnalysisChart panel, Object NoteSet, Object DataSet, int index, int pointIndex)
  {
    //-------------------------------------------------------------------
    //- Find selected data set
    //-------------------------------------------------------------------

    if (NoteSet != null)
    {
      // A note set is stored in m_dataSet too. Unless it is a VtpDataSet or VtpLinearFit, the
      // first branch below disables every selection-dependent item.
      m_dataSet = NoteSet;
      m_dataSetIndex = -1;
      m_pointIndex = -1;
      m_noteSet=true;
    }
    else if (DataSet != null)
    {
      m_dataSet = DataSet;
      m_dataSetIndex = index;
      m_pointIndex = pointIndex;
      m_noteSet = false;
    }
    else
    {
      // No selection: this is the state initMenu and itemStateChanged request by passing nulls and
      // -1.
      m_dataSet    = null;
      m_dataSetIndex = -1;
      m_pointIndex = -1;
      m_noteSet=false;
    }

    //-------------------------------------------------------------------
    //- Enable/disable menu options based on selection
    //-------------------------------------------------------------------

    if (!(m_dataSet instanceof VtpLinearFit) && !(m_dataSet instanceof VtpDataSet))
    {
        // With no selection or a note set, all selection-dependent items are off. Zoom, print,
        // report, legend and scaling are not touched here.
        m_menuExclude.setEnabled(false);
        m_menuSetOptions.setEnabled(false);
        m_menuViewExclusions.setEnabled(false);
        m_menuAggregates.setEnabled(false);
        m_menuRemoveLine.setEnabled(false);
        m_menuCustomizeAnnotation.setEnabled(false);
        m_menuTrendWizard.setEnabled(false);
    }
    else if (m_dataSet instanceof VtpLinearFit)
    {
      // A fitted line enables only Remove Line and Customize Annotation. The aggregates submenu is
      // disabled, so its checkbox states are not synced here.
      m_menuExclude.setEnabled(false);
      m_menuSetOptions.setEnabled(false);
      m_menuViewExclusions.setEnabled(false);
      m_menuAggregates.setEnabled(false);
      m_menuRemoveLine.setEnabled(true);
      m_menuTrendWizard.setEnabled(false);
      m_menuCustomizeAnnotation.setEnabled(true);
    }
    else if (m_dataSet instanceof VtpDataSet)
    {
      // -1 means the data set was selected without a specific point, so there is nothing to
      // exclude.
      if (m_pointIndex == -1)
      {
        m_menuExclude.setEnabled(false);
      }
      else
      {
        m_menuExclude.setEnabled(true);

      }

      m_menuSetOptions.setEnabled(true);
      m_menuViewExclusions.setEnabled(((VtpDataSet)m_dataSet).hasExclusions());
      m_menuRemoveLine.setEnabled(true);
      m_menuTrendWizard.setEnabled(true);
      m_menuCustomizeAnnotation.setEnabled(false);

      // Any index below 1 disables the submenu. For example, 0 disables it, but the loop below
      // still syncs the checkboxes using that same index.
      int aggIndx = ((VtpDataSet)m_dataSet).getAnalysisClass().getAggregateIndex();
      if (aggIndx < 1)
      {
        m_menuAggregates.setEnabled(false);
      }
      else
      {
        m_menuAggregates.setEnabled(true);
      }
      // The loop runs f from 1 to 7, once for each aggregate function number. The switch maps each
      // number to its checkbox; since f never leaves that range, the default case never runs and
      // chbItem is always set.
      VtdResource r =((VtpDataSet)m_dataSet).getResourceItem().getResource();
      boolean anySel = false;
      for (int f = 1; f < 8; f++)
      {
        VtdAggFunction af = r.getAggregateFunction(aggIndx, f);
        VtpDataSet dsAggr = VtpAnalysisChart.getAggregateDataSet((VtpDataSet)m_dataSet, f);
        CheckboxMenuItem chbItem=null;
        switch (f)
        {
          case 1: chbItem = m_menuAggAvg; break;
          case 2: chbItem = m_menuAggSum; break;
          case 3: chbItem = m_menuAggMin; break;
          case 4: chbItem = m_menuAggMax; break;
          case 5: chbItem = m_menuAggSD; break;
          case 6: chbItem = m_menuAggVar; break;
          case 7: chbItem = m_menuAggCnt; break;
          default: break;
        }
        // A checkbox is ticked when the resource's function is selected, then unticked again if
        // that function's aggregate data set exists and is hidden. For example, min selected but
        // hidden leaves the checkbox clear while anySel becomes true.
        if (af != null && af.isSelected())
        {
          chbItem.setState(true);
          if (!anySel)
            anySel = true;
          if (dsAggr != null && dsAggr.isHidden())
          {
            chbItem.setState(false);
          }
        }
        else
          chbItem.setState(false);
      }
      // If none of the seven functions is selected for this aggregate index, the resource is
      // marked as not selected.
      if (!anySel)
        r.setResourceSelected(false);
    }
  }

  /**
   * Returns true only when the stored selection is a VtpLinearFit. Data sets, note sets and no
   * selection all return false.
   */
  public boolean isLinearFit()
  {
    if( m_dataSet instanceof VtpLinearFit)
    {
        return true;
    }
    return false;
  }

  /**
   * Handles only Contents, Search and Using Help; any other item does nothing here. With no app
   * context, the request goes to VtpMainPanel.MainPanel(). With a context, Contents and Search go
   * to the context's app, and Using Help goes to the context itself.
   */
  private void handleHelp(MenuItem item)
  {
    if(m_appContext == null)
    {
      if (item == m_helpContents)
      {
        VtpMainPanel.MainPanel().showHelpContents();
      }
      else if (item == m_helpSearch)
      {
        VtpMainPanel.MainPanel().showHelpSearch();
      }
      else if (item == m_usingHelp)
      {
        System.out.println(">> VtpMainPanel.MainPanel().showUsingHelp() : appContext = " + m_appContext);
        VtpMainPanel.MainPanel().showUsingHelp();
      }
    }
    else if (m_appContext != null)
    {
        if (item == m_helpContents)
        {
          m_appContext.getApp().showHelpContents();
        }
        else if (item == m_helpSearch)
        {
          m_appContext.getApp().showHelpSearch();
        }
        else if (item == m_usingHelp)
        {
          System.out.println(">> m_appContext.showUsingHelp() : appContext = " + m_appContext);
          m_appContext.showUsingHelp();
        }
    }
    else if (VtmWinMan.getMainPanel() != null)
    {
      if (item == m_helpContents)
      {
        VtmWinMan.getMainPanel().showHelpContents();
      }
      else if (item == m_helpSearch)
      {
        VtmWinMan.getMainPanel().showHelpSearch();
      }
      else if (item == m_usingHelp)
      {
        System.out.println(">> VtmWinMan.getMainPanel().showUsingHelp() : appContext = " + m_appContext);
        VtmWinMan.getMainPanel().showUsingHelp();
      }
    }
  }
  /**
   * true sets the starting label, which makes the next click call setLegend(false). false sets
   * message 5287, which makes it call setLegend(true).
   */
  public void setLegendButton(boolean set)
  {
    if (set)
    {
      m_menuLegend.setLabel(VtpStr.getMessage("5288"));
    }
    else
    {
      m_menuLegend.setLabel(VtpStr.getMessage("5287"));
    }
  }

  /**
   * true sets message 5290, so the next click passes false to setAutoScale. false restores 5289,
   * so the next click passes true.
   */
  public void setScalingButton(boolean set)
  {
    if (set)
    {
      m_menuScaling.setLabel(VtpStr.getMessage("5290"));
    }
    else
    {
      m_menuScaling.setLabel(VtpStr.getMessage("5289"));
    }
  }

  //**********************************************************************
  //* Private attributes
  //**********************************************************************

  private Menu      m_fileMenu          = null;
  private Menu      m_viewMenu          = null;
  private Menu      m_helpMenu          = null;
  private Menu      m_menuAggregates    = null;
  private Menu      m_menuAnalyze     = null;

  /**
   * Only the container for the current mode is set: the menu bar when m_isPanel is false, the
   * popup when it is true.
   */
  private MenuBar   m_menuBar;            // menu bar for frame
  private PopupMenu m_popup;              // popup menu for frame

  /**
   * In popup mode, Close, Save and Save As stay null, and actionPerformed's identity checks
   * against them simply never match.
   */
  protected MenuItem       m_print            = null;
  protected MenuItem       m_report           = null;
  protected MenuItem       m_close            = null;
  protected MenuItem       m_save             = null;
  protected MenuItem       m_saveAs           = null;

  protected MenuItem       m_menuRemoveLine;
  protected MenuItem       m_menuExclude;
  protected MenuItem       m_menuSetOptions;
  protected MenuItem       m_menuViewExclusions;
  protected MenuItem       m_menuZoomIn;
  protected MenuItem       m_menuZoomOut;
  protected MenuItem       m_menuCustomizeAnnotation;
  protected MenuItem       m_menuTrendWizard;
  private MenuItem         m_menuLegend;
  private MenuItem         m_menuScaling;
  protected CheckboxMenuItem m_menuAggMin;
  protected CheckboxMenuItem m_menuAggMax;
  protected CheckboxMenuItem m_menuAggSD;
  protected CheckboxMenuItem m_menuAggVar;
  protected CheckboxMenuItem m_menuAggCnt;
  protected CheckboxMenuItem m_menuAggSum;
  protected CheckboxMenuItem m_menuAggAvg;

  /**
   * Help fields that the current mode or embedded flag skips stay null, and identity checks
   * against them never match.
   */
  protected MenuItem       m_usingHelp         = null;
  protected MenuItem       m_helpContents      = null;
  protected MenuItem       m_helpSearch        = null;
  protected MenuItem       m_helpWindow        = null;
  protected MenuItem       m_helpOnSelectedItem= null;

  /**
   * The last selection passed to setMenuState, or null. actionPerformed and itemStateChanged
   * resolve the target data set or fit from it.
   */
  private Object           m_dataSet;
  private int              m_dataSetIndex;
  /**
   * Index of the selected point within the data set, or -1 when no point is selected. Exclude uses
   * it.
   */
  private int              m_pointIndex;
  private boolean          m_noteSet;
  /**
   * Target of every action. setChart can replace it without changing the stored selection.
   */
  private VtpAnalysisChart m_panel;
  /**
   * True for popup mode and false for menu-bar mode. It is set once per constructor, before
   * initMenu runs.
   */
  private boolean          m_isPanel;

  private VtdAppContext    m_appContext;

} // class VtpChartMenuAdapter
