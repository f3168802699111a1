/*
 * Builds and drives the AWT menus for a chart, either as a popup on one chart panel or as the menu
 * bar of a display frame, and routes each menu click to chart, collection, recording, playback,
 * help or report code. The constructor picks the mode, and initMenu then builds the File items,
 * the View chart-type and orientation checkboxes, the Collection and Drilldown menus for live
 * displays, and the Help items. setMenuState rebuilds the drilldown and tool items for the current
 * resource, ticks and enables the View checkboxes, and enables the collection, recording or
 * playback items for the panel's state. It also caches the resource, instance name and data row
 * that actionPerformed later passes to drilldowns, tools and thresholds. okDialogDone receives the
 * results of the timer and record dialogs this adapter opens.
 */
package oracle.sysman.vtm;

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
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClassDefaultChart;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmDiagStateMenu;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dialog.VtmLimitSelectionDlg;
import oracle.sysman.vtm.dialog.VtmRateChangeDialog;
import oracle.sysman.vtm.dialog.VtmRecordDialog;
import oracle.sysman.vtm.dialog.VtmSaveChartAsDialog;
import oracle.sysman.vtm.dialog.VtmTimerDialog;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Registers itself as the ActionListener of each plain item, the ItemListener of each View
 * checkbox and the listener of the timer and record dialogs, so menu behaviour comes back to this
 * one object.
 */
public class VtmChartMenuAdapter implements ActionListener, ItemListener, VtdOKDialogListener
{
    /**
     * Set only by the panel constructor and null in frame mode, which is why frame-mode code
     * reaches panels through m_displayFrame instead.
     */
    VtmChartPanel         m_chartPanel;
    private VtmDisplayFrame              m_displayFrame;
    /**
     * Defaults to panel mode; only the frame constructor clears it. Nearly every method branches
     * on this flag to choose the popup path or the frame path.
     */
    private boolean                      m_isPanel      = true;
    /**
     * Used only in frame mode, as the container that addItem fills.
     */
    private MenuBar                      m_menuBar;
    /**
     * Used only in panel mode; there the popup also receives the File and Help items directly
     * instead of through submenus.
     */
    private PopupMenu                    m_popup;

    /**
     * Construct a VtmChartMenuAdapter object for a VtmChartPanel instance.
     *
     * @param chartPanel the VtmChartPanel instance for the menu
     * @param popup the PopupMenu to append to
     * @param liveDisplay the live display flag
     * @param appContext the application context
     */
    protected VtmChartMenuAdapter (VtmChartPanel chartPanel, PopupMenu popup,
                                   boolean liveDisplay, VtdAppContext appContext)
    {
        // Panel mode: m_displayFrame, m_menuBar and m_playback stay null, so the frame-only File
        // entries (recording, save, playback, close) are never built.
        m_chartPanel = chartPanel;
        m_popup = popup;
        m_liveDisplay = liveDisplay;
        m_appContext = appContext;

        // initMenu reads m_isPanel, m_liveDisplay, m_appContext and the container fields, so each
        // of them must be assigned before this call.
        initMenu();
    }

    /**
     * Construct a VtmChartMenuAdapter object for a VtmDisplayFrame instance.
     *
     * @param displayFrame the VtmDisplayFrame instance for the menu
     * @param menuBar the MenuBar to append to
     * @param liveDisplay the live display flag
     * @param playback the VtmPlayback controller
     * @param appContext the application context
     */
    protected VtmChartMenuAdapter (VtmDisplayFrame displayFrame, MenuBar menuBar,
                                   boolean liveDisplay, VtmPlayback playback,
                                   VtdAppContext appContext)
    {
        // Frame mode keeps no chart panel; the active panel is asked of the display frame each
        // time it is needed.
        m_isPanel = false;
        m_displayFrame = displayFrame;
        m_menuBar = menuBar;
        m_liveDisplay = liveDisplay;
        m_playback = playback;
        m_appContext = appContext;

        initMenu();
    }

    /**
     * Adds a top-level menu to the popup in panel mode or to the menu bar in frame mode; only the
     * container matching the mode is non-null.
     */
    private void addItem(Menu item)
    {
        if (m_isPanel)
            m_popup.add(item);
        else
            m_menuBar.add(item);
    }

    private void initMenu()
    {
        // File is built first, so it comes ahead of View in the menu bar, or at the top of the
        // popup in panel mode.
        initFileMenu();

        m_viewMenu = new Menu(VtmMessage.getMessage("5221"));
        addItem(m_viewMenu);
        // Five slots indexed by chart type value; itemStateChanged maps slot 0 to bar, 1 to pie, 2
        // to strip, 3 to table and 4 to tree.
        m_chartTypes = new CheckboxMenuItem[5];

        // Slot 1 is added before slot 0, so the menu lists the pie item above the bar item even
        // though the array holds bar first.
        m_chartTypes[1] = new CheckboxMenuItem(VtmMessage.getMessage("6801"));
        m_chartTypes[1].addItemListener(this);
        m_viewMenu.add(m_chartTypes[1]);

        m_chartTypes[0] = new CheckboxMenuItem(VtmMessage.getMessage("6802"));
        m_chartTypes[0].addItemListener(this);
        m_viewMenu.add(m_chartTypes[0]);

        m_chartTypes[2] = new CheckboxMenuItem(VtmMessage.getMessage("6803"));
        m_chartTypes[2].addItemListener(this);
        m_viewMenu.add(m_chartTypes[2]);

        m_chartTypes[3] = new CheckboxMenuItem(VtmMessage.getMessage("6804"));
        m_chartTypes[3].addItemListener(this);
        m_viewMenu.add(m_chartTypes[3]);

		m_chartTypes[4] = new CheckboxMenuItem(VtmMessage.getMessage("6821"));
        m_chartTypes[4].addItemListener(this);
		m_viewMenu.add(m_chartTypes[4]);

        m_viewMenu.addSeparator();

        m_horizontal = new CheckboxMenuItem(VtmMessage.getMessage("6805"));
        m_horizontal.addItemListener(this);
        m_viewMenu.add(m_horizontal);

        m_vertical = new CheckboxMenuItem(VtmMessage.getMessage("6806"));
        m_vertical.addItemListener(this);
        m_viewMenu.add(m_vertical);

        // Starts from the live flag, so a display that is not live never gets the Collection menu
        // whatever allowRefresh would say.
        boolean allowRefresh = m_liveDisplay;

        // allow refresh does not turn off a live display, it only decides
        // whether the collection menu is shown.
        if (m_liveDisplay)
        {
            // Panel mode asks the panel's display data and frame mode asks the frame; either can
            // withhold refresh from a live display.
            if (m_isPanel)
            {
                allowRefresh =
                                m_chartPanel.getChartRuntimeData().getChartData()
                                                .getDisplayData()
                                                .allowRefresh();
            }
            else
            {
                allowRefresh = getDisplayFrame().allowRefresh();
            }
        }

        if (m_liveDisplay && allowRefresh)
        {
            m_collectionMenu = new Menu(VtmMessage.getMessage("5223"));
            addItem(m_collectionMenu);

            // Group charts label pause/resume with message 6810 instead of 5238; pauseResume and
            // setColRecOptions relabel the item later as the collection state changes.
            if (m_displayFrame != null && m_displayFrame.isGroupChart())
            {
                m_collPauseResume =
                                new MenuItem(VtmMessage.getMessage("6810"),
                                             new MenuShortcut('Q'));
            }
            else
            {
                m_collPauseResume =
                                new MenuItem(VtmMessage.getMessage("5238"),
                                             new MenuShortcut('Q'));
            }

            m_collPauseResume.addActionListener(this);
            m_collectionMenu.add(m_collPauseResume);

            m_collInterval =
                            new MenuItem(VtmMessage.getMessage("5225"),
                                         new MenuShortcut('E'));
            m_collInterval.addActionListener(this);
            m_collectionMenu.add(m_collInterval);

            m_collectionMenu.addSeparator();

            m_refresh =
                            new MenuItem(VtmMessage.getMessage("7305"),
                                         new MenuShortcut('U'));
            m_collectionMenu.add(m_refresh);
            m_refresh.addActionListener(this);

            m_collectionMenu.addSeparator();

            m_collOptions =
                            new MenuItem(VtmMessage.getMessage("5226"),
                                         new MenuShortcut('O'));
            m_collOptions.addActionListener(this);
            m_collectionMenu.add(m_collOptions);
        }

        // Created empty; setMenuState fills it with the historical, drilldown and tool items for
        // the current resource.
        if (m_liveDisplay)
        {
            m_drilldownMenu = new Menu(VtmMessage.getMessage("6101"));
            addItem(m_drilldownMenu);
            // With a listener on the menu itself, actionPerformed treats an event whose source is
            // this menu as a drilldown request.
            m_drilldownMenu.addActionListener(this);
        }

        initHelpMenu();
    }

    private void initFileMenu()
    {
        Menu fileMenu;

        if (!m_isPanel)
        {
            // The label has its mnemonic annotation stripped before use.
            m_fileMenu = new Menu(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6006")));
            addItem(m_fileMenu);
            fileMenu = m_fileMenu;
        }
        else
            fileMenu = m_popup;

        // Print and report are left out in a browser, in both modes.
        if (!Vtd.inBrowser())
        {
            m_print =
                            new MenuItem(VtmMessage.getMessage("6819"),
                                         new MenuShortcut('P'));
            fileMenu.add(m_print);
            m_print.addActionListener(this);

            m_report =
                            new MenuItem(VtmMessage.getMessage("6822"),
                                         new MenuShortcut('R'));
            fileMenu.add(m_report);
            m_report.addActionListener(this);
        }

        if (!m_isPanel)
        {
            // Recording, save and playback entries are never built when the application is
            // embedded.
            if (!m_appContext.isEmbedded())
            {
                if (m_liveDisplay)
                {
                    // Recording and save need a live display that allows refresh and is not in a
                    // browser; otherwise nothing is added here and the Close item follows.
                    if (m_displayFrame.allowRefresh() && !Vtd.inBrowser())
                    {
                        fileMenu.addSeparator();
                        m_recordingMenu =
                                        new Menu(VtmMessage.getMessage("6603"));
                        m_fileMenu.add(m_recordingMenu);

                        m_recStart =
                                        new MenuItem(VtmMessage.getMessage("6813"),
                                                     new MenuShortcut('K'));
                        m_recStart.addActionListener(this);
                        m_recordingMenu.add(m_recStart);

                        m_recStop =
                                        new MenuItem(MnemonicUtils.getUnannotatedLabel(VtmMessage.getMessage("5212")),
                                                     new MenuShortcut('J'));
                        m_recStop.addActionListener(this);
                        m_recordingMenu.add(m_recStop);

                        m_fileMenu.addSeparator();

                        m_save =
                                        new MenuItem(VtmMessage.getMessage("5230"),
                                                     new MenuShortcut('S'));
                        m_saveAs =
                                        new MenuItem(VtmMessage.getMessage("5231"),
                                                     new MenuShortcut('A'));
                        fileMenu.add(m_save);
                        fileMenu.add(m_saveAs);

                        // Without a repository session Save and Save As are disabled and get no
                        // listener attached.
                        if (!VtdRepositorySession.isAvailable())
                        {
                            m_save.setEnabled(false);
                            m_saveAs.setEnabled(false);
                        }
                        else
                        {
                            m_save.addActionListener(this);
                            m_saveAs.addActionListener(this);
                        }
                    }
                }
                else
                {
                    // A display that is not live gets the playback submenu; setMenuState enables
                    // each of its entries according to the playback status.
                    fileMenu.addSeparator();
                    m_playbackMenu =
                                    new Menu(VtmMessage.getMessage("5224"));
                    m_fileMenu.add(m_playbackMenu);

                    m_playbackStart =
                                    new MenuItem(VtmMessage.getMessage("6815"),
                                                 new MenuShortcut('Q'));
                    m_playbackStart.addActionListener(this);
                    m_playbackMenu.add(m_playbackStart);

                    m_playbackStop =
                                    new MenuItem(VtmMessage.getMessage("6817"),
                                                 new MenuShortcut('Y'));
                    m_playbackStop.addActionListener(this);
                    m_playbackMenu.add(m_playbackStop);

                    m_playbackPause =
                                    new MenuItem(VtmMessage.getMessage("6816"),
                                                 new MenuShortcut('W'));
                    m_playbackPause.addActionListener(this);
                    m_playbackMenu.add(m_playbackPause);

                    m_playbackFF =
                                    new MenuItem(VtmMessage.getMessage("6818"),
                                                 new MenuShortcut('F'));
                    m_playbackFF.addActionListener(this);
                    m_playbackMenu.add(m_playbackFF);

                    m_playbackReset =
                                    new MenuItem(VtmMessage.getMessage("6820"),
                                                 new MenuShortcut('B'));
                    m_playbackReset.addActionListener(this);
                    m_playbackMenu.add(m_playbackReset);
                }
            }

            // separator before Close, unless embedded or in a browser.
            if (!m_appContext.isEmbedded() && !Vtd.inBrowser())
            {
                fileMenu.addSeparator();
            }

            // Close is added whenever the mode is frame, even when embedded or in a browser.
            m_close = new MenuItem(VtmMessage.getMessage("5228"));
            fileMenu.add(m_close);
            m_close.addActionListener(this);
        }
    }

    private void initHelpMenu()
    {
        // Builds help entries into a Help submenu in frame mode, or appends them to the popup in
        // panel mode.
        boolean isEmbedded = m_appContext.isEmbedded();
        boolean userDefined = false;

        Menu helpMenu;
        if (!m_isPanel)
        {
            m_helpMenu = new Menu(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6007")));
            addItem(m_helpMenu);
            helpMenu = m_helpMenu;
        }
        else
            helpMenu = m_popup;

        // Add the "Using Help" menu item if not a popup menu and not embedded help.
        if (!m_isPanel && !isEmbedded)
        {
            m_usingHelp =
                            new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6001")),
                                         new MenuShortcut('U', true));
            m_usingHelp.addActionListener(this);
            helpMenu.add(m_usingHelp);
        }

        // 1. If popup menu then line before popup appends.
        // 2. if in embedded help there might be nothing that appends.
        if (!isEmbedded | m_isPanel && m_liveDisplay)
        {
            // Java binds | tighter than &&, so the test above reads (!isEmbedded | m_isPanel) &&
            // m_liveDisplay: a separator appears only for live displays, and then unless this is
            // an embedded frame. Example: embedded, panel, live gives (false | true) && true, so
            // the separator is added.
            helpMenu.addSeparator();
        }

        // The item-help entries exist only for live displays, in either mode.
        if (m_liveDisplay)
        {
            // Big Chart Helps
            if (!m_isPanel && m_displayFrame.isGroupChart())
            {
                // A group chart in frame mode gets a group-chart help entry plus an item-help
                // entry labelled 5236; every other case gets one item-help entry labelled 5237.
                m_helpGroupChart =
                                new MenuItem(VtmMessage.getMessage("5235"),
                                             new MenuShortcut('G', true));
                m_helpGroupChart.addActionListener(this);
                helpMenu.add(m_helpGroupChart);
                m_helpOnItem =
                                new MenuItem(VtmMessage.getMessage("5236"),
                                             new MenuShortcut('H', true));
            }
            else
            {
                // Frame mode takes the user-defined flag from the display's first chart runtime
                // and panel mode from its own panel; the other field is null in each mode, so only
                // one check applies.
                if (m_displayFrame != null)
                    userDefined =
                                    m_displayFrame.getDisplayRuntime()
                                                    .getAllChartRuntimes()[0]
                                                    .isUserDefined();

                if (m_chartPanel != null)
                    userDefined =
                                    m_chartPanel.getChartRuntimeData()
                                                    .isUserDefined();

                // little chart help
                m_helpOnItem =
                                new MenuItem(VtmMessage.getMessage("5237"),
                                             new MenuShortcut('H', true));

                // Help on a user-defined chart is disabled rather than left out, so the popup
                // keeps the same layout.
                if (userDefined)
                    m_helpOnItem.setEnabled(false);
            }
            m_helpOnItem.addActionListener(this);
            helpMenu.add(m_helpOnItem);
        }

        // Help contents, search and window help are frame-only; contents and search are also
        // skipped when embedded, while window help is always added.
        if (!m_isPanel)
        {
            helpMenu.addSeparator();

            if (!isEmbedded)
            {
                // Help Contents
                m_helpContents =
                                new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6002")),
                                             new MenuShortcut('H'));
                m_helpContents.addActionListener(this);
                helpMenu.add(m_helpContents);

                m_helpSearch =
                                new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6003")),
                                             new MenuShortcut('S', true));
                m_helpSearch.addActionListener(this);
                helpMenu.add(m_helpSearch);
            }

            m_helpWindow =
                            new MenuItem(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6004")));
            m_helpWindow.addActionListener(this);
            helpMenu.add(m_helpWindow);
        }
    }

    public void actionPerformed(ActionEvent event)
    {
        // Dispatches a click by comparing the event source with each stored item, under a busy
        // cursor that the finally block restores. Any Throwable is shown as error 0030 with the
        // item label, or an empty label if the source was not yet read.
        MenuItem source = null;
        Cursor prevCursor = null;
        try
        {
            VtmChartPanel activePanel = getActivePanel();
            prevCursor = Vtd.setBusy(getFrame());

            source = (MenuItem) event.getSource();

            // Dynamic items carry the action commands S_DRILLDOWN and S_TOOL, set in getDrilldowns
            // and getTools; the literals tested here must match those constants.
            String eventName = event.getActionCommand();
            if (eventName != null &&
                ((source == m_drilldownMenu) ||
                 eventName.equals("Drilldown")|| eventName.equals("Tool")))
            {
                // The historical item from addHistorical has label 6102 and no explicit command,
                // so AWT reports its label as the command; that text launches the historical
                // drilldown instead of a label lookup.
                if ((eventName != null) &&
                    !eventName.equals(VtmMessage.getMessage("6102")))
                {
                    if (eventName.equals("Drilldown"))
                    {
                        // The label is looked up in this adapter's m_drilldowns. getDrilldowns
                        // runs on each panel's own adapter and registers that adapter as listener,
                        // so the list searched here is the one built for the item's panel. A
                        // missing label shows error 0124.
                        VtdChart drilldown =
                                        (VtdChart) VtdUtil.findVtdObjectByLabel(m_drilldowns,
                                                                                 source.getLabel());

                        if (drilldown != null)
                            activePanel.processDrilldown(drilldown,
                                                         m_callbackDataRow,
                                                         m_drilldownInstName,
                                                         m_drilldownLastResource);
                        else
                            VtdUtil.displayErrorBox(activePanel,
                                                    VtmMessage.formatMessage("0124",
                                                                             new Object[]
                                                                             { source.getLabel() }));
                    }
                    else
                    {
                        // m_callbacks is refilled by getTools for each panel that addDrilldowns
                        // visits, so at lookup time it holds the tools of the last panel visited.
                        VtdTool tool =
                                        (VtdTool) VtdUtil.findVtdObjectByLabel(m_callbacks,
                                                                                source.getLabel());

                        if (tool != null)
                            activePanel.processCallback(tool,
                                                        m_callbackDataRow,
                                                        m_drilldownInstName,
                                                        m_drilldownLastResource);
                        else
                            VtdUtil.displayErrorBox(activePanel,
                                                    VtmMessage.formatMessage("0124",
                                                                             new Object[]
                                                                             { source.getLabel() }));
                    }
                }
                else
                    activePanel.launchCPDrilldown();
            }
            else if (source == m_print)
            {
                // print the charts
                printFrame();
            }
            else if (source == m_report)
            {
                // report on the charts
                generateReport();
            }
            else if (source == m_save)
            {
                getDisplayFrame().saveSettings(false);
            }
            else if (source == m_saveAs)
            {
                saveChartAs();
            }
            else if (source == m_close)
            {
                // Sends a synthetic WINDOW_CLOSING event to the frame's own windowClosing handler,
                // so closing from the menu takes the same path as closing the window.
                m_displayFrame.windowClosing(new WindowEvent(
                                getFrame(),
                                WindowEvent.WINDOW_CLOSING));
            }
            else if (source == m_collPauseResume)
            {
                // false means no manual refresh is started even when the display is paused; only
                // RefreshThread passes true.
                pauseResume(false);
            }
            else if (source == m_collInterval)
            {
                VtmChartRuntimeData chartRuntimeData =
                                activePanel.getChartRuntimeData();

                // The dialog gets the current interval and the runtime's timer bounds, and reports
                // back through okDialogDone because this adapter is its listener.
                VtmTimerDialog dialog =
                                new VtmTimerDialog(getFrame(),
                                                    activePanel.getInterval(),
                                                    chartRuntimeData.getTimerMin(),
                                                    chartRuntimeData.getTimerMax(),
                                                    this);
                dialog.setVisible(true);
            }
            else if (source == m_collOptions)
            {
                // The result is read straight after construction; parameters are applied only when
                // isOK returns true.
                VtmLimitSelectionDlg paramsDlg =
                                new VtmLimitSelectionDlg(getFrame(),
                                                          activePanel.getChartRuntimeData());

                //If the user hit OK the return a params set.
                if (paramsDlg.isOK())
                    activePanel.setCollectionParams(paramsDlg.getParamsPanel());
            }
            else if (source == m_refresh)
            {
                doRefresh();
            }
            else if (source == m_recStart)
            {
                startRecord();
            }
            else if (source == m_recStop)
            {
                VtmWinMan.stopRecording(getDisplayFrame());
            }
            else if (source == m_playbackStart)
            {
                // Status 0 starts playback through the display frame; any other status resumes
                // normal playback on the controller. setMenuState enables Start only in the ready
                // and fast-forward states.
                if (m_playback.getStatus() == 0)
                    getDisplayFrame().doPlaybackCommand();
                else
                    m_playback.resumeNormalPlayback();
            }
            else if (source == m_playbackStop)
            {
                m_playback.stopPlayback();
            }
            else if (source == m_playbackPause)
            {
                m_playback.pausePlayback();
            }
            else if (source == m_playbackFF)
            {
                m_playback.ffwdPlayback();
            }
            else if (source == m_playbackReset)
            {
                m_playback.resetPlayback();
            }
            else if (source == m_usingHelp)
            {
                m_appContext.showUsingHelp();
            }
            else if (source == m_helpContents)
            {
                // Contents, search and window help use the main panel when one exists and fall
                // back to the application context otherwise.
                if (VtmWinMan.getMainPanel() != null)
                    VtmWinMan.getMainPanel().showHelpContents();
                else
                    m_appContext.getApp().showHelpContents();
            }
            else if (source == m_helpSearch)
            {
                if (VtmWinMan.getMainPanel() != null)
                    VtmWinMan.getMainPanel().showHelpSearch();
                else
                    m_appContext.getApp().showHelpSearch();
            }
            else if (source == m_helpWindow)
            {
                if (VtmWinMan.getMainPanel() != null)
                    VtmWinMan.getMainPanel().showHelpTopic(VtmHelpTopics.getHelpBook(), "vtmchart_display_window");
                else
                    m_appContext.showHelpTopic(VtmHelpTopics.getHelpBook(), "vtmchart_display_window");
            }
            else if (source == m_helpOnItem)
            {
                VtdObject object = null;

                // Frame mode asks the currently active panel, panel mode always its own panel. A
                // null help object falls back to the main panel's help contents.
                if (!m_isPanel)
                {
                    object =
                                    activePanel.getChartRuntimeData()
                                                    .getChartData()
                                                    .getVtdObject();
                }
                else
                {
                    object =
                                    m_chartPanel.getChartRuntimeData()
                                                    .getChartData()
                                                    .getVtdObject();
                }

                if (object != null)
                    VtdHelpManager.showHelpForObject(getFrame(), object);
                else
                    VtmWinMan.getMainPanel().showHelpContents();
            }
            else if (source == m_helpGroupChart)
            {
                VtdObject object =
                                m_displayFrame.getDisplayRuntime()
                                                .getVtdObject();
                if (object != null)
                    VtdHelpManager.showHelpForObject(m_displayFrame, object);
                else
                    VtmWinMan.getMainPanel().showHelpContents();
            }
            else if (source == m_setThresholds)
            {
                // The thresholds context is the resource and instance name cached by the last
                // setMenuState call.
                VtmDiagStateMenu stateMenu = activePanel.getDiagState().getStateMenu();
                stateMenu.setContext(m_drilldownLastResource, m_drilldownInstName);
                stateMenu.setThresholds();
            }
            else
            {
                // Any source that matched no stored item is reported as error 0124 with its label.
                VtdUtil.displayErrorBox(activePanel,
                                        VtmMessage.formatMessage("0124",
                                                                 new Object[]
                                                                 { source.getLabel() }));
            }
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(
                            getFrame(),
                            e,
                            VtmMessage.formatMessage("0030",
                                                     new Object[]
                                                     { source != null
                                                                     ? source.getLabel()
                                                                     : "" }));
        }
        finally
        {
            Vtd.resetBusy(getFrame(), prevCursor);
        }
    }

    private VtmChartPanel getActivePanel()
    {
        // Frame mode asks the display frame on every call, so the result follows the user's
        // current selection; panel mode returns its fixed panel.
        if (!m_isPanel)
            return m_displayFrame.getActivePanel();

        return m_chartPanel;
    }

    private VtmDisplayFrame getDisplayFrame()
    {
        VtmDisplayFrame displayFrame = null;

        // Panel mode returns the panel's own frame, which can be null for a stand-alone panel;
        // startRecord, handleTimerDialog and pauseResume branch on that null.
        if (m_isPanel)
            displayFrame = m_chartPanel.getDisplayFrame();
        else
            displayFrame = m_displayFrame;

        return displayFrame;
    }

    /**
     * Get the drill down item that will be used as default by
     * double clicking on a cell and row.
     * @return the label of the first drilldown, or null if there is none
     */
    public String getDoubleClickName()
    {
        // Only the first entry of the drilldown list last loaded into this adapter counts; the
        // result is null when no list was loaded or it is empty.
        String drillName = null;

        if ((m_drilldowns != null) && (m_drilldowns.size() != 0))
            drillName =
                            ((VtdChart) m_drilldowns.firstElement()).getLabel();

        return drillName;
    }

    private void addDrilldowns(Menu targetMenu, VtdResource resource,
                               String instName)
    {
        // Rebuilds targetMenu with the historical item first, then each panel's drilldowns and
        // tools, and enables it only if at least one of the three was added.
        boolean hasDrilldowns = false;
        boolean hasTools = false;
        boolean added;

        // Both lists are cleared first, so entries from an earlier resource are not looked up if
        // no panel reloads them.
        m_drilldowns = null;
        m_callbacks = null;

        Cursor prevCursor = null;
        try
        {
            prevCursor = Vtd.setBusy(getFrame());

            VtmChartPanel activePanel = getActivePanel();
            // Returning here leaves the menu empty with its enabled state unchanged; the finally
            // block still restores the cursor.
            if (activePanel == null) return;

            VtmChartPanelInterface highlitPanel = null;

            // get highlight panel if available.
            if (!m_isPanel)
                highlitPanel = activePanel.getHighlightPanel();

            // Add any children that might be there.
            Vector allPanels = new Vector();

            // When a different composite panel is highlighted, all its child panels contribute
            // items; otherwise only the active panel does.
            if ((highlitPanel != null) && (highlitPanel != activePanel))
                ((VtmCompositeChartPanel) highlitPanel).getChartPanels(allPanels);
            else
                allPanels.addElement(activePanel);

            boolean hasHistorical = addHistorical(targetMenu, allPanels);

            for (int i = 0; i < allPanels.size(); i++)
            {
                VtmChartPanel panel = null;
                VtdResource origResource = null;
                String origInstName = null;
                panel = (VtmChartPanel) allPanels.elementAt(i);
                // Only the active panel receives the resource and instance name; other children
                // are queried with null for both.
                if (panel == activePanel)
                {
                    // only pass down resource if we have one
                    origResource = resource;
                    origInstName = instName;
                }

                // Runs on the panel's own adapter, so the items it creates notify that adapter,
                // whose m_drilldowns then holds the list for the lookup in actionPerformed.
                added =
                                panel.getChartMenuAdapter()
                                                .getDrilldowns(targetMenu,
                                                                panel,
                                                                origResource,
                                                                origInstName,
                                                                hasHistorical);
                if (added)
                    hasDrilldowns = true;
                // Tools get a leading separator when drilldowns or the historical item came before
                // them; unlike drilldowns, tool lists are stored on this adapter.
                if (getTools(targetMenu, panel, origResource, origInstName, added || hasHistorical))
                    hasTools = true;
            }
            targetMenu.setEnabled(hasTools || hasDrilldowns || hasHistorical);
        }
        finally
        {

            Vtd.resetBusy(getFrame(), prevCursor);
        }
    }

    /**
     * Without a repository session, a message box is shown first. A result of NO abandons
     * recording.
     */
    private void startRecord()
    {
        // If we do not have a repository session, ask for one.
        if (!VtdRepositorySession.isAvailable() && Vtd.MessageBox(getFrame(), VtmMessage.getMessage("6703"), Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON) == VtdMessageBox.NO)
            return;

        // With a display frame the dialog also gets the frame's toolbar as its record listener; a
        // stand-alone panel passes its own runtime data and no listener. Results arrive in
        // okDialogDone.
        VtmRecordDialog dialog = null;
        if (getDisplayFrame() != null)
            dialog =
                            new VtmRecordDialog(getDisplayFrame(), getFrame(),
                                                getDisplayFrame().getDisplayRuntime(),
                                                this,
                                                (VtmRecListener) getDisplayFrame().getToolbar());
        else
            dialog =
                            new VtmRecordDialog(getDisplayFrame(),
                                                m_chartPanel.getChartRuntimeData(),
                                                this, null);

        dialog.setVisible(true);
    }

    /**
     * Prints the chart or the individual panel.
     */
    public void printFrame()
    {
        // Vtd.printFrame reports failure by returning false, which is shown as error 0039.
        if (!Vtd.printFrame(getFrame()))
        {
            VtdUtil.displayErrorBox(getFrame(), VtmMessage.formatMessage("0039"));
        }
    }

    private BufferedFrame getFrame()
    {
        if (m_isPanel)
            return m_chartPanel.getFrame();

        // The cast requires the display frame's parent frame to be a BufferedFrame.
        return (BufferedFrame) WindowUtils.parentFrame(m_displayFrame);
    }

    /**
     * Implements the ItemListener interface for the view menu.
     *
     * @param e the ItemEvent
     */
    public void itemStateChanged(ItemEvent e)
    {
        Cursor prevCursor = null;
        try
        {
            prevCursor = Vtd.setBusy(getFrame());

            // In frame mode the change goes to the panel that is active now, which setMenuState
            // may not have seen yet.
            VtmChartPanel chartPanel = getActivePanel();
            // The state of the clicked checkbox is not read. Every item maps to a fixed type or
            // orientation.
            CheckboxMenuItem item = (CheckboxMenuItem) e.getItemSelectable();

            if (item == m_horizontal)
                chartPanel.setChartOrientation(VtmChartAttr.HORIZONTAL);
            else if (item == m_vertical)
                chartPanel.setChartOrientation(VtmChartAttr.VERTICAL);
            else if (item == m_chartTypes[1])
                chartPanel.setChartType(VtmChartAttr.PIE_CHART);
            else if (item == m_chartTypes[0])
                chartPanel.setChartType(VtmChartAttr.BAR_CHART);
            else if (item == m_chartTypes[2])
                chartPanel.setChartType(VtmChartAttr.STRIP_CHART);
            else if (item == m_chartTypes[3])
                chartPanel.setChartType(VtmChartAttr.TABLE_CHART);
			else if (item == m_chartTypes[4])
                chartPanel.setChartType(VtmChartAttr.TREE_CHART);

            // chartStateChanged notifies the display frame and, in panel mode, re-runs
            // setMenuState so the ticks match the new type and orientation.
            chartStateChanged(chartPanel);
        }
        catch (Throwable t)
        {
            // The error message takes the event's item object as its argument.
            VtdUtil.displayErrorBox(getFrame(),
                                    t,
                                    VtmMessage.formatMessage("0030",
                                                             new Object[]
                                                             { e.getItem() }));
        }
        finally
        {
            Vtd.resetBusy(getFrame(), prevCursor);
        }
    }

    /**
     * Set the last valid resource.
     * @param panel VtmChartPanel to be used shown the menu
     * @param resource VtdResource value.
     */
    public void setMenuState(VtmChartPanel panel, VtdResource resource)
    {
        // Delegates with no instance name and no data row, so any name must come from the panel.
        setMenuState(panel, resource, null, null);
    }

    /**
     * Set the last valid resource and the name of the instance.
     * @param panel VtmChartPanel to be used shown the menu
     * @param resource VtdResource value.
     * @param instName String value of the custom name.
     * @param row VtdDataRow used for callbacks.
     */
    public void setMenuState(VtmChartPanel panel, VtdResource resource,
                             String instName, VtdDataRow row)
    {
        // use the name returned from the panel only if there is one.
        String panelInstName = panel.getRowInstName(row);

        // A chart with a single parent instance always uses that instance's label, overriding both
        // the row's name and instName; the caller's instName is used only when neither gives a
        // name.
        if (panel.getChartAttrs().m_hasOneParentInstance)
            panelInstName =
                            ((VtdInstance) panel.getChartRuntimeData().getCollectedInstances().elementAt(0)).getLabel();

        if (panelInstName == null)
            panelInstName = instName;

        // The row is stored for callbacks even when the drilldown menu is not rebuilt below.
        m_callbackDataRow = row;
        VtmChartAttr chartAttrs = null;
        VtmChartRuntimeData chartRuntimeData =
                        panel.getChartRuntimeData();
        chartAttrs = chartRuntimeData.getChartAttrs();

        // will add or change drilldown menu item
        // check for repeated resource and instName.
        if (m_liveDisplay &&
             (panel != m_lastActivePanel ||
              resource != m_drilldownLastResource ||
              panelInstName != m_drilldownInstName) &&
            chartRuntimeData != null)
        {
            // The rebuild runs only when the panel, resource or instance name differs from the
            // last call, compared as references with !=, so an equal but distinct string also
            // triggers it. Class default and user-defined charts get no drilldown items.
            if (!(chartRuntimeData.getVtdChart() instanceof VtdClassDefaultChart) &&
                 !chartRuntimeData.isUserDefined())
            {
                m_drilldownMenu.removeAll();
                addDrilldowns(m_drilldownMenu, resource, panelInstName);
            }

            // add or enable/disable the set Thresholds menu item
            if (m_isPanel && (m_chartPanel.getDiagState() != null) &&
                 m_chartPanel.getDiagState().getHasThresholds())
            {
                // Thresholds item: with no resource it is disabled, once created it is re-enabled
                // for any resource, and it is created only the first time the resource is an event
                // test. It exists only in panel mode.
                if (resource == null)
                {
                    if ( m_setThresholds != null )
                       m_setThresholds.setEnabled(false);
                }
                else if (m_setThresholds != null)
                {
                    m_setThresholds.setEnabled(true);
                }
                else if ( resource.isEventTest() )
                {
                    // Insert the item after the drilldown menu.
                    if ( m_setThresholds == null )
                    {
                        m_setThresholds =
                                    new MenuItem(VtmMessage.getMessage("6104"));
                        m_setThresholds.addActionListener(this);

                        // The item goes straight after the Drilldown submenu with a separator
                        // between; if the submenu is at index 3, the separator takes 4 and the
                        // item 5. If the submenu is not in the popup nothing is inserted, though
                        // the item is kept.
                        int numItems = m_popup.getItemCount();
                        for (int i = 0; i < numItems; i++)
                        {
                          if (m_popup.getItem(i) == m_drilldownMenu)
                          {
                              // add separator after the drilldown menu.
                              m_popup.insertSeparator(i+1);
                              // add set Thresholds after the separator.
                              m_popup.insert(m_setThresholds, i+2);
                              break;
                          }
                        }
                    }
                }
            }
        }

        // The cache is updated on every call, even when nothing was rebuilt, and supplies the
        // context of drilldowns, tools and thresholds in actionPerformed.
        m_lastActivePanel = panel;
        m_drilldownLastResource = resource;
        m_drilldownInstName = panelInstName;

        // null out all selections before making the next selection.
        m_horizontal.setState(false);
        m_vertical.setState(false);

        for (int i = 0; i < 5; i++)
            m_chartTypes[i].setState(false);

        if (m_liveDisplay)
        {
            if (m_collectionMenu != null)
            {
                // The collection items are treated as usable only while the chart is alive and not
                // recording.
                setColRecOptions(panel,
                                                chartAttrs.m_isAlive &&
                                                !chartAttrs.m_isRecording);
            }
        }
        else
        {
            // For playback Set the items enable boolean as
            // appropriate to the state.
            int status = getDisplayFrame().getPlayback().getStatus();

            // Playback enabling by status: Start when ready or fast forwarding, Stop while playing,
            // Pause while playing or paused, Fast Forward only in normal play, Reset only when
            // stopped.
            if (m_playbackStart != null)
                m_playbackStart.setEnabled(status == VtmPlayback.READY_TO_PLAY ||
                                                status == VtmPlayback.FFWD_PLAY);

            if (m_playbackStop != null)
                m_playbackStop.setEnabled(status == VtmPlayback.NORMAL_PLAY ||
                                               status == VtmPlayback.FFWD_PLAY);

            if (m_playbackPause != null)
                m_playbackPause.setEnabled(status == VtmPlayback.NORMAL_PLAY ||
                                                status == VtmPlayback.NORMAL_PAUSED ||
                                                status == VtmPlayback.FFWD_PLAY ||
                                                status == VtmPlayback.FFWD_PAUSED);

            if (m_playbackFF != null)
                m_playbackFF.setEnabled(status == VtmPlayback.NORMAL_PLAY);

            if (m_playbackReset != null)
                m_playbackReset.setEnabled(status == VtmPlayback.STOPPED);
        }

        // Add a checkmark to the menu item that has been selected.
        if (chartAttrs.m_chartType < VtmChartAttr.TOOLBAR_CHART_TYPES)
            m_chartTypes[chartAttrs.m_chartType].setState(true);

        // Chart types with no item of their own are shown on a shared item: PARENT_INST_TREE_CHART on
        // item 4, and TWO_TABLES and SIMPLE_GRID on item 3.
        if (chartAttrs.m_chartType == VtmChartAttr.PARENT_INST_TREE_CHART)
            m_chartTypes[4].setState(true);
        else if ((chartAttrs.m_chartType == VtmChartAttr.TWO_TABLES) ||
                  (chartAttrs.m_chartType == VtmChartAttr.SIMPLE_GRID))
            m_chartTypes[3].setState(true);

        // Charts without orientation support have both orientation items disabled and neither
        // ticked, since both were cleared above.
        if (panel.supportsOrientation())
        {
            m_horizontal.setEnabled(true);
            m_vertical.setEnabled(true);

            // Any orientation other than VERTICAL checks the horizontal item.
            if (panel.getChartOrientation() == VtmChartAttr.VERTICAL)
                m_vertical.setState(true);
            else
                m_horizontal.setState(true);
        }
        else
        {
            m_horizontal.setEnabled(false);
            m_vertical.setEnabled(false);
        }

        // Enable or disable menu items for each type as appropriate.
        int horizontalChoices = chartAttrs.m_supportedChartTypes;

        for (int i = 0; i < 5; i++)
        {
            // Bit i of m_supportedChartTypes enables slot i; for example 13 (binary 01101) enables
            // slots 0, 2 and 3 and disables 1 and 4. Slots 3 and 4 are then recomputed below from
            // supportsChartType.
            boolean enable = 0 < (horizontalChoices & (1 << i));
            m_chartTypes[i].setEnabled(enable);
        }

        // the fifth item also covers PARENT_INST_TREE_CHART.
        boolean enable =
                        chartAttrs.supportsChartType(VtmChartAttr.PARENT_INST_TREE_CHART) ||
                         chartAttrs.supportsChartType(VtmChartAttr.TREE_CHART);
        m_chartTypes[4].setEnabled(enable);

        // the fourth item also covers TWO_TABLES and SIMPLE_GRID.
        enable =
                        chartAttrs.supportsChartType(VtmChartAttr.TABLE_CHART) ||
                         chartAttrs.supportsChartType(VtmChartAttr.TWO_TABLES) ||
                         chartAttrs.supportsChartType(VtmChartAttr.SIMPLE_GRID);
        m_chartTypes[3].setEnabled(enable);

        // Runs after setColRecOptions, so this result wins for Save As and also requires a
        // repository session.
        if (m_saveAs != null)
            m_saveAs.setEnabled(!chartRuntimeData.isUserDefined() &&
                                         VtdRepositorySession.isAvailable());

        if (chartRuntimeData != null)
        {
            // disable drilldown menu if it is a class default chart or is user
            // defined.
            if (m_liveDisplay &&
                 (chartRuntimeData.getVtdChart() instanceof VtdClassDefaultChart ||
                  chartRuntimeData.isUserDefined()))
            {
                // The rebuild above is skipped for these charts, so without this the menu would
                // keep the enabled state left from an earlier panel.
                m_drilldownMenu.setEnabled(false);
            }
        }
    }

    public void chartStateChanged(VtmChartPanel chartPanel)
    {
        // Frame mode leaves the menu update to the display frame. Panel mode notifies its frame if
        // it has one, then refreshes the popup itself; the null resource disables the thresholds
        // item and rebuilds drilldowns when the last resource was non-null.
        if (!m_isPanel)
            m_displayFrame.chartStateChanged(chartPanel);
        else
        {
            if (m_chartPanel != null)
            {
                VtmDisplayFrame displayFrame =
                                m_chartPanel.getDisplayFrame();
                if (displayFrame != null)
                {
                    displayFrame.chartStateChanged(chartPanel);
                }
            }

            setMenuState(chartPanel, null);
        }
    }

    /**
     * Standard dialog callback.
     *
     * @param apply true means Apply was pressed on the dialog.
     * @param dialog The dialog that was closed.
     */
    public void okDialogDone(boolean apply, VtdOKDialog dialog)
    {
        // Both checks run independently rather than as else-if; a failure in either handler is
        // reported as error 0049.
        try
        {
            if (dialog instanceof VtmTimerDialog)
                handleTimerDialog(apply, (VtmTimerDialog) dialog);

            if (dialog instanceof VtmRecordDialog)
                handleRecordDialog(apply, (VtmRecordDialog) dialog);
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(getFrame(), e, VtmMessage.formatMessage("0049"));
        }
    }

    /**
     * Update the retrieval rate
     * @param apply true if Apply was pressed
     * @param dialog the timer dialog holding the new interval
     */
    private void handleTimerDialog(boolean apply, VtmTimerDialog dialog)
                    throws VtdException
    {
        // When Apply was not pressed nothing happens here and the dialog is not disposed by this
        // method.
        if (apply)
        {
            int newInterval = dialog.getInterval();

            // An interval of 0 leaves the timers as they are, though the dialog is still disposed.
            // With a display frame the frame sets the timers; a stand-alone panel sets only its
            // runtime's current timer.
            if (newInterval != 0) // update timer if not disabling it
            {
                VtmDisplayFrame displayFrame = getDisplayFrame();

                if (displayFrame != null)
                    displayFrame.setTimers(newInterval);
                else
                // just a single panel
                    m_chartPanel.getChartRuntimeData().setTimerCurrent(newInterval);
            }
            dialog.dispose();
        }
    }

    /**
     * Shows the rate change notice unless the user turned it off.
     */
    protected void updateRefreshRate(String intervalString)
    {
        // The notice appears only while the rate-change dialog's show-again setting allows it; the
        // interval text is inserted into message 6903.
        if (VtmRateChangeDialog.showAgain())
        {
            String message =
                            VtmMessage.formatMessage("6903",
                                                                   new Object[]
                                                                   { intervalString });
            new VtmRateChangeDialog(getFrame(), message);
        }
    }

    private void handleRecordDialog(boolean apply, VtmRecordDialog dialog)
    {
        // The dialog is disposed only when Apply was pressed and it reports itself complete;
        // otherwise it stays open.
        if (apply && dialog.isDialogComplete())
            dialog.dispose();
    }

    public void doRefresh()
    {
        // Refresh runs on its own thread so that the wait in RefreshThread does not block the
        // caller.
        RefreshThread refresh = new RefreshThread(this);
        refresh.start();
    }

    /**
     * Keeps the busy cursor up for the length of a manual refresh: it calls pauseResume(true)
     * once, then sleeps.
     */
    private static class RefreshThread extends Thread
    {
        private final VtmChartMenuAdapter  adapter;

        private RefreshThread(VtmChartMenuAdapter adapter)
        {
            this.adapter = adapter;
        }

        public void run()
        {
            BufferedFrame frame = adapter.getFrame();
            Cursor prevCursor = null;
            try
            {
                prevCursor = Vtd.setBusy(frame);

                // The wait is twice the interval in milliseconds; an interval of 5 gives 5 * 2 *
                // 1000 = 10000 ms. An interruption ends the wait early with no message.
                VtmChartPanel activePanel = adapter.getActivePanel();

                // stop timer
                adapter.pauseResume(true);

                // wait for two intervals (interval is in seconds)
                sleep(activePanel.getInterval() * 2 * 1000);
            }
            catch (InterruptedException ex)
            {
            }
            catch (Throwable e)
            {
                VtdUtil.displayErrorBox(adapter.getFrame(), e);
            }
            finally
            {
                Vtd.resetBusy(frame, prevCursor);
            }
        }
    }

    private void pauseResume(boolean turnOn)
    {
        // Toggles collection and relabels the pause/resume item. turnOn matters only for a frame
        // that is paused: each of its panels then starts a manual refresh before the toggle.
        boolean pausing = false;
        VtmDisplayFrame displayFrame = getDisplayFrame();

        if (displayFrame != null)
        {

            // Frame mode reads the paused state from the toolbar's pause radio, so the toolbar
            // must be a VtmDisplayToolBar.
            boolean isPause =
                            ((VtmDisplayToolBar) displayFrame.getToolbar()).getPauseRadio().getState();

            if (isPause && turnOn)
            {
                // doing a refresh while paused.
                Vector panels = displayFrame.getChartPanels();
                for (int i = 0; i < panels.size(); i++)
                {
                    VtmChartPanel panel =
                                    (VtmChartPanel) panels.elementAt(i);

                    panel.startManualRefresh();
                }
            }

            // Passes the opposite of the current state; a display that is not paused gives
            // pauseResumeAllPanels(true) and pausing becomes true.
            displayFrame.pauseResumeAllPanels(!isPause);

            pausing = !isPause;
        }
        else
        {
            VtmChartPanel activePanel = getActivePanel();

            // A stand-alone panel reads its own timer-paused flag and stops or starts collection
            // to match.
            boolean isPaused =
                            activePanel.getChartAttrs().m_timerPaused;
            if (!isPaused)
                activePanel.stopCollection();
            else if (isPaused)

                activePanel.startCollection();

            pausing = !isPaused;
        }
        // While pausing the item shows 6811, otherwise 6810, for group and other charts alike;
        // setColRecOptions uses 5238 and 5239 for charts that are not group charts.
        if (pausing)
            m_collPauseResume.setLabel(VtmMessage.getMessage("6811"));
        else
            m_collPauseResume.setLabel(VtmMessage.getMessage("6810"));
    }

    /**
     * Pops up a Save Chart As Dialog and saves the current chart to the specified location
     *
     */
    public void saveChartAs()
    {
        VtmSaveChartAsDialog dialog;

        try
        {
            // Uses m_displayFrame directly, so it needs frame mode; any failure, a null frame
            // included, appears as error 0091.
            dialog =
                            new VtmSaveChartAsDialog(m_displayFrame,
                                                      m_displayFrame.getDisplayRuntime());
            dialog.setVisible(true);
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(getFrame(), e, VtmMessage.formatMessage("0091"));
        }
    }

    // this set the info related to the summary report.
    protected void setSummaryReportInfo(VtmReportInfoInterface reportInfo)
    {
        // Read by generateReport, which uses it only in panel mode when the panel has no display
        // frame.
        m_summaryReportInfo = reportInfo;
    }

    private void generateReport()
    {
        // Panel mode prefers the display frame's report, then the summary report info if set, and
        // last a single-chart report of this panel.
        if (m_isPanel)
        {
            if (m_chartPanel.getDisplayFrame() != null)
                m_chartPanel.getDisplayFrame().reportFrame();
            else if (m_summaryReportInfo != null)
                VtmDisplayReporter.createReport(m_summaryReportInfo);
            else
                VtmDisplayReporter.createSingleChartReport(m_chartPanel);
        }
        else
            m_displayFrame.reportFrame();
    }

    private void setColRecOptions(VtmChartPanel displayPanel,
                                   boolean hasHistory)
    {
        // hasHistory arrives as alive and not recording. Alive and not recording enables the
        // Collection menu and sets Refresh and the label from the pause flag; not alive only
        // disables Stop Recording; alive and recording disables the Collection menu and enables
        // Stop Recording.
        if (hasHistory)
        {
            m_collectionMenu.setEnabled(true);

            VtmDisplayFrame displayFrame = getDisplayFrame();
            boolean paused = false;
            paused = displayPanel.getChartAttrs().m_timerPaused;
            // Refresh is offered only while the timer is paused.
            m_refresh.setEnabled(paused);

            if (paused)
            {

                if (displayFrame != null && displayFrame.isGroupChart())
                {
                    m_collPauseResume.setLabel(VtmMessage.getMessage("6811"));
                }
                else
                {
                    m_collPauseResume.setLabel(VtmMessage.getMessage("5239"));
                }

            }
            else
            {
                if (displayFrame != null && displayFrame.isGroupChart())
                {
                    m_collPauseResume.setLabel(VtmMessage.getMessage("6810"));
                }
                else
                {
                    m_collPauseResume.setLabel(VtmMessage.getMessage("5238"));
                }

            }
            if (m_recStop != null)
                m_recStop.setEnabled(displayPanel.isRecording());

            if (m_saveAs != null)
                m_saveAs.setEnabled(!displayPanel.getChartRuntimeData().isUserDefined());
        }
        else
        {
            if (!displayPanel.getChartAttrs().m_isAlive)
            {
                if (m_recStop != null)
                    m_recStop.setEnabled(false);
            }
            else
            {
                m_collectionMenu.setEnabled(false);

                if (m_recStop != null)
                    m_recStop.setEnabled(true);
            }
        }

        // Start Recording and collection options are set in every case from the panel's own
        // permissions.
        if (m_recStart != null)
            m_recStart.setEnabled(displayPanel.isAllowedStartRecord());

        m_collOptions.setEnabled(displayPanel.isAllowedSetOptions());
    }

    private boolean addHistorical(Menu targetMenu, Vector panels)
    {
        // Returns whether any panel supports the historical item, which addDrilldowns uses to
        // decide leading separators. In a browser, or when isCPInstalled is false, nothing is
        // added and false is returned.
        boolean added = false;

        if (Vtd.inBrowser())
            return added;

        if (! m_appContext.isCPInstalled())
            return added;

        MenuItem cprrdItem =
                        new MenuItem(VtmMessage.getMessage("6102"), new MenuShortcut('D'));

        // The item is added before the check, so it stays in the menu, disabled, when no panel
        // supports it. No listener is attached here.
        targetMenu.add(cprrdItem);
        boolean showIt = false;

        for (int i = 0; i < panels.size(); i++)
        {
            VtmChartPanel panel =
                            (VtmChartPanel) panels.elementAt(i);

            // The loop stops at the first panel whose supportsCP is true, so showIt and added end
            // with the same value.
            showIt = panel.supportsCP();

            if (showIt)
            {
                added = true;
                break;
            }
        }

        cprrdItem.setEnabled(showIt);

        return added;
    }

    private boolean getDrilldowns(Menu targetMenu,
                                  VtmChartPanel panel,
                                  VtdResource resource,
                                  String instName,
                                  boolean sharedSeparator)
    {
        // Returns true whenever the panel's list is non-empty, even if every label was already in
        // the menu and nothing new was added.
        boolean added = false;

        m_drilldowns = panel.getDrilldowns(resource, instName);

        if ((m_drilldowns != null) && (m_drilldowns.size() != 0))
        {
            added = true;

            // if this is chained after another group added.
            if (sharedSeparator)
                targetMenu.addSeparator();

            int labelCount = 0;
            // The count is taken after the separator and before adding, so labels are checked only
            // against items present before this call, not against each other. Example: menu [Hist,
            // sep, A] and list [A, B]: A matches and B is added.
            int nCount = targetMenu.getItemCount();
            boolean matched = false;
            for (int i = 0; i < m_drilldowns.size(); i++)
            {
                VtdChart drilldown = null;
                drilldown = (VtdChart) m_drilldowns.elementAt(i);

                matched = false;
                for (int j = 0; j < nCount; j++)
                {
                    if (drilldown.getLabel().equals(targetMenu.getItem(j).getLabel()))
                    {
                        matched = true;
                        break;
                    }
                }
                if (!matched)
                {
                    MenuItem drill = new MenuItem(drilldown.getLabel());
                    drill.addActionListener(this);
                    targetMenu.add(drill);
                    drill.setActionCommand(S_DRILLDOWN);
                }
                else
                { //found item
                    labelCount++;
                }
            }
            // Example: menu [A, B] and list [A, B] with a shared separator: both match so
            // labelCount is 2, nothing followed the separator, and being the last item it is
            // removed.
            if (sharedSeparator && labelCount == m_drilldowns.size())
            {
                // every label was already in the menu; drop the separator added above.
                targetMenu.remove(targetMenu.getItemCount() - 1);
            }
        }
        return added;
    }

    private boolean getTools(Menu targetMenu,
                             VtmChartPanel panel,
                             VtdResource resource,
                             String instName,
                             boolean sharedSeparator)
    {
        // Tool labels are not checked for duplicates; each tool is added with command S_TOOL, and
        // m_callbacks is replaced on each call.
        boolean added = false;

        m_callbacks = panel.getTools(resource, instName);

        if ((m_callbacks != null) && (m_callbacks.size() != 0))
        {
            added = true;
            if (sharedSeparator)
                targetMenu.addSeparator();

            for (int i = 0; i < m_callbacks.size(); i++)
            {
                VtdTool callback =  (VtdTool) m_callbacks.elementAt(i);

                MenuItem drill = new MenuItem(callback.getLabel());
                drill.addActionListener(this);
                targetMenu.add(drill);
                drill.setActionCommand(S_TOOL);
            }
        }
        return added;
    }

    /**
     * Disables the recording, playback, view, collection and drilldown menus.
     */
    public void disableMenus()
    {
        // File and Help stay enabled. Within this class setColRecOptions and addDrilldowns can
        // enable the Collection and Drilldown menus again, while the View, Recording and Playback
        // menus are not re-enabled by any method here.
        if (m_recordingMenu != null)
            m_recordingMenu.setEnabled(false);
        if (m_playbackMenu != null)
            m_playbackMenu.setEnabled(false);
        if (m_viewMenu != null)
            m_viewMenu.setEnabled(false);
        if (m_collectionMenu != null)
            m_collectionMenu.setEnabled(false);
        if (m_drilldownMenu != null)
            m_drilldownMenu.setEnabled(false);
    }

    /**
     * Each menu stays null when its mode or build conditions skip it, so code that runs in both
     * modes checks for null first.
     */
    private Menu              m_fileMenu          = null;
    private Menu              m_recordingMenu     = null;
    private Menu              m_playbackMenu      = null;
    private Menu              m_viewMenu          = null;
    private Menu              m_collectionMenu    = null;
    private Menu              m_drilldownMenu     = null;
    private Menu              m_helpMenu          = null;

    /**
     * Recording items exist only for a live, refreshable, non-embedded frame outside a browser;
     * playback items only for a non-embedded frame that is not live.
     */
    private MenuItem          m_recStart          = null;
    private MenuItem          m_recStop           = null;
    private MenuItem          m_playbackStart     = null;
    private MenuItem          m_playbackStop      = null;
    private MenuItem          m_playbackPause     = null;
    private MenuItem          m_playbackFF        = null;
    private MenuItem          m_playbackReset     = null;
    /**
     * Print and report are null in a browser; close, save and Save As exist only in frame mode.
     */
    private MenuItem          m_print             = null;
    private MenuItem          m_report            = null;
    private MenuItem          m_close             = null;
    private MenuItem          m_save              = null;
    private MenuItem          m_saveAs            = null;

    /**
     * setMenuState uses m_chartType directly as an index here when it is below
     * TOOLBAR_CHART_TYPES; initMenu sets the display order.
     */
    private CheckboxMenuItem  m_chartTypes[]      = null;
    private CheckboxMenuItem  m_horizontal        = null;
    private CheckboxMenuItem  m_vertical          = null;

    /**
     * These stay null unless the Collection menu was built.
     */
    private MenuItem          m_collInterval      = null;
    private MenuItem          m_collOptions       = null;
    private MenuItem          m_collPauseResume   = null;
    private MenuItem          m_refresh           = null;
    private MenuItem          m_history           = null;

    /**
     * Frame-only help items, except m_helpOnItem, which is built for live displays in both modes.
     */
    private MenuItem          m_usingHelp         = null;
    private MenuItem          m_helpContents      = null;
    private MenuItem          m_helpOnItem        = null;
    private MenuItem          m_helpSearch        = null;
    private MenuItem          m_helpWindow        = null;
    private MenuItem          m_helpGroupChart    = null;

    // Set Thresholds item of the popup menu
    private MenuItem          m_setThresholds     = null;

    /**
     * False selects the playback branch in setMenuState and leaves out the Collection and
     * Drilldown menus.
     */
    private boolean           m_liveDisplay;

    /**
     * Filled by getDrilldowns and getTools and searched by label in actionPerformed.
     */
    private Vector            m_drilldowns;
    private Vector            m_callbacks;
    /**
     * Data row from the last setMenuState call, passed on to drilldown and callback processing.
     */
    protected VtdDataRow      m_callbackDataRow   = null;
    /**
     * Together with the next two fields, the last state seen by setMenuState, used both to skip an
     * unchanged rebuild and as the context of menu actions.
     */
    private String            m_drilldownInstName = null;

    private VtdResource       m_drilldownLastResource = null;

    private VtmChartPanel     m_lastActivePanel   = null;

    /**
     * Set only by the frame constructor; null in panel mode, where no playback items exist.
     */
    private VtmPlayback       m_playback;

    private VtmReportInfoInterface       m_summaryReportInfo = null;

    private VtdAppContext     m_appContext;

    /**
     * Action command of dynamic drilldown items; actionPerformed compares against the same literal
     * text.
     */
    public static final String S_DRILLDOWN = "Drilldown";
    private static final String S_TOOL = "Tool";
}
