package oracle.sysman.vtcConsole.vtcd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vtx.VtxSTableUtil;

//
// Finish progress page
//
class VtcdwProgressPage extends VtcdwMCWPage
{
    // Relative expansion weights of the alias, name and status columns
    private static final int ALIAS_WEIGHT = 3;

    private static final int NAME_WEIGHT = 3;

    private static final int STATUS_WEIGHT = 8;

    // Whether the processing has been stopped or cancelled
    boolean m_stopProcessing = false;
    /**
     * Set only by cancel; discover checks it after each node and abandons the run instead of
     * storing a late result.
     */
    boolean m_cancelled = false;

    // Message about what's happening
    LWLabel m_discoveryMessage = null;

    // Display of percentage complete
    VtcdSmoothProgressModel m_progressModel = null;
    ProgressBar m_progressBar = null;

    // The button to stop the process
    LWButton m_stopButton = null;

    // Thread processing is being done in
    Thread m_processingThread = null;

    // Message box we may be displaying
    AppAlert m_cancelAlert = null;

    /**
     * The label and progress bar are built here, but the stop button only in onCreatePage, so
     * stop, enableUI and cancel need the page to have been created first.
     */
    public VtcdwProgressPage (VtcDiscoveryObject vto)
    {
        super (getMessage ("5101"), vto);
        m_stopProcessing = false;
        m_cancelled = false;
        m_discoveryMessage = new LWLabel (getMessage ("5104"));
        m_progressModel = new VtcdSmoothProgressModel ();
        m_progressBar = new ProgressBar (m_progressModel);
        m_discoveryMessage.setLabelFor (m_progressBar);
        setHelpBook ("master");
        setHelpTopic ("VtcdwProgressPage");
    }

    // We don't want the user to be able to go to any pages but the next
    // one now that we're in the process of discovery
    private void enablePreviousPages (boolean state)
    {
        VtoWizard vtoWizard = getWizard ();
        
        // Set the enabled state of all pages up to this one
        WizardPage page = null;
        // Stops at this page, so later pages are left alone; if this page is not in the wizard,
        // every page is toggled.
        for (int count = 0, numPages = vtoWizard.getPageCount (); count < numPages; ++count)
        {
            page = vtoWizard.getPageAt (count);
            if (page == this)
                break;
            page.setEnabled (state);
        }
    }


    // Initialize the page by setting the canAdvance flag to false and
    // kicking off processing in a thread
    protected void initializePage ()
    {
        super.initializePage ();
        // Next is disabled, stop is enabled and sorting is blocked before the worker starts, so
        // the user cannot leave or reorder rows mid-run.
        enableUI (false);
        doProcessingInThread ();
    }

    
    // Runnable to process discovery
    private void doProcessingInThread ()
    {
        // Discovery blocks per node, so it runs on its own thread; progress is shown through
        // paintImmediate calls from that thread.
        m_processingThread = 
        new Thread (new Runnable ()
            {
                public void run ()
                {
                    // The order matters: widths are fixed once every status text is final, the UI
                    // is re-enabled, any open cancel question is closed, and the error note comes
                    // last. After InterruptedException none of this runs, because doCleanup has
                    // cancelled the page.
                    try
                    {
                        doProcessing ();
                        fixMCWSize ();                
                        enableUI (true);
                        hideCancelAlert ();
                        showNote ();
                    }
                    catch (InterruptedException ie)
                    {
                        // The thread should be quitting, so just
                        // quit
                        return;
                    }
                }
            },
        "DWProgressThread");
        m_processingThread.start ();
    }

    // Once all the discovery is complete, fix the MCW size of the status
    // column so it has the correct amount of space.
    
    private void fixMCWSize ()
    {
        // Column 3 is the status column; it stops expanding while it is sized to its contents,
        // then expands again from that measured width.
        getMCW ().removeExpandingColumn (3);
        VtxSTableUtil.autoResizeColumn (getMCW ().getTable (), 3, true);
        getMCW ().addExpandingColumn (3, getMCW ().getTable ().getColumnWidth (3), STATUS_WEIGHT);
    }
    
    // When processing ends, various UI components need to be (in)activated
    
    private void enableUI (boolean state)
    {
        // The node list is marked finished only on completion, never when the UI is locked.
        if (state)
        {
            // Processing is done, so change the status
            VtcdDataSource.updateNodes (getWizardObject ().getNodeList (), false);
        }
            
        // Enable the next button and the ability to sort the table
        setCanAdvance (state);
        if (state)
            getWizardObject ().allStatusesChanged ();
        // The stop button is always in the opposite state to Next and the column header.
        m_stopButton.setEnabled (!state);
        getMCW ().getTable ().getColumnHeader ().setEnabled (state);
        
        // Enable or disable all previous pages
        enablePreviousPages (state);
    }


    // Hide the alert saying that the progress may be canceled
    private void hideCancelAlert ()
    {
        // Closed through its cancel component, as if the user declined, so the query in
        // queryUserOnCancel returns.
        if (m_cancelAlert != null)
            m_cancelAlert.dismissAlert (m_cancelAlert.getCancelComponent ());
    }


    // Show a notification of what to do next
    private void showNote ()
    {
        // No note after a cancel; a refresh uses its own message.
        if (!m_cancelled && getWizardObject ().areErrors ())
        {
            String msgID = getWizardObject ().isRefresh () ? "1062" : "1061";
            AppAlert alert = 
                new AppAlert (getWizard ().getWizDialog (), getMessage (msgID), 2, 9);
            alert.setHelpBook ("master");
            alert.setHelpTopic ("VtcdwProgressPage_nextNote");
            alert.runAlert ();
        }
    }


    private void stop ()
    {
        // Only sets a flag. The node being discovered finishes, and doProcessing skips the
        // remaining candidates.
        m_stopProcessing = true;
        m_stopButton.setEnabled (false);
        m_stopButton.paintImmediate ();

        // Note that the processing has stopped
        String oldString = m_discoveryMessage.getText ();
        // Message 5103 is built from the current text, which names the item being processed.
        setDiscoveryMessage (getMessage ("5103", false, new Object [] { oldString }));
        m_discoveryMessage.paintImmediate ();
    }


    // If there aren't any items left in the discovery list, there's no point
    // in having the stop button enabled.
    
    private void disableStopForLastItem ()
    {
        m_stopButton.setEnabled (false);
    }

    private boolean queryUserOnCancel ()
    {
        // Only one cancel question at a time; asking again while it is open refuses the cancel.
        if (m_cancelAlert != null) return false;

        // See if the user really wants to cancel
        String msgID = getWizardObject ().isRefresh () ? "1064" : "1063";
        m_cancelAlert = 
            new AppAlert (getWizard ().getWizDialog (), getMessage (msgID), 2, 11);
        m_cancelAlert.setHelpBook ("master");
        m_cancelAlert.setHelpTopic ("VtcdwProgressPage_cancelNote");
        int ret = m_cancelAlert.runAlert ();
        // Cleared after the dialog closes so a later cancel can ask again and hideCancelAlert has
        // nothing to dismiss.
        m_cancelAlert = null;
        
        // Return true if the user pressed OK
        return (1 == ret);
    }


    boolean isDone ()
    {
        return m_progressModel.isDone ();
    }
    
    protected boolean isCancelAllowed ()
    {
        // Once the progress is done, cancelling needs no confirmation.
        if (isDone () || queryUserOnCancel ())
            return true;
        return false;
    }


    // Cancel the process
    private void cancel ()
    {
        m_cancelled = true;
        // Pushing stop skips the remaining nodes; it is not pushed if the run has already finished
        // or been stopped.
        if (!isDone () && !m_stopProcessing)
            m_stopButton.simulatePush ();
    }

    // Dispose of any running threads, dialogs, etc.
    public void doCleanup ()
    {
        // Cancel processing if it's running
        cancel ();
        // A worker that is still running keeps using these fields, so they are left to it.
        if (m_processingThread != null && m_processingThread.isAlive ())
            return;
        
        // Release everything so it can be garbage collected
        m_discoveryMessage = null;
        m_progressModel = null;
        m_progressBar = null;
        m_stopButton = null;
        m_processingThread = null;
        m_cancelAlert = null;
        
        // Emptying the content lets the child components be collected as well.
        Component compPage = this.getContent ();
        if (compPage instanceof Container)
            ((Container)compPage).removeAll ();
    }

    // Go through the node list and query to see what needs to happen next
    private void doProcessing () throws InterruptedException
    {
        // Cleared so each run of the page starts without a leftover stop request.
        m_stopProcessing = false;

        // Get the VTCD data source so we can update the node information
        VtcdDataSource microSource = getMCW ().getVtcdDataSource ();
        int count = 0, numRows = microSource.getRowCount ();

        // Get the grid selection so the row being processed can be selected
        GridSelection gridSelection = getMCW ().getGrid ().getGridSelection ();

        // Start the progress bar
        startProgress ();

        // Rows of the nodes that may need processing
        int [] candidateRows = new int [numRows];
        // Candidates are collected first so their count is known for the progress bar and for
        // spotting the last item.
        int candidateCount = 0;

        // Find all the nodes who might need to be processed
        for (count = 0; count < numRows; ++count)
        {
            VtcdNode node = microSource.getNode (count);
            if (node.getStatus () == 6 ||
                node.getStatus () == 0)
            {
            	candidateRows [candidateCount++] = count;
            }
        }
            
        // Process each possible candidate
        for (count = 0; count < candidateCount; ++count)
        {
            // Stopping before the last candidate would skip nothing, so the button is disabled
            // just before it.
            if ((count + 1) == candidateCount)
                disableStopForLastItem ();

            VtcdNode node = microSource.getNode (candidateRows [count]);
            // The status is checked again because it may have changed since the candidates were
            // collected.
            if (node.getStatus () == 6 ||
                node.getStatus () == 0)
            {
                // Either see if it's time to quit or run discovery on the node
                if (m_stopProcessing)
                {
                    // Skipped nodes are still invalidated and repainted below, so their new status
                    // shows.
                    node.skip ();
                }
                else
                {
                    // Make sure the user sees what is being processed
                    node.setStatus (1);
                    // The row is marked, scrolled to, focused and selected before discovery so the
                    // user sees which node is blocking.
                    getMCW ().getGrid ().scrollRowIntoView (candidateRows [count]);
                    getMCW ().getGrid ().requestFocus (0, candidateRows [count], null);
                    gridSelection.setRowSelected (candidateRows [count], true);

                    // Set the percentage complete
                    incrementProgress (count, candidateCount, node.getName ());
 
                    // Discover what's up with the node
                    discover (node);
                    // Progress moves to count before discovery and to count + 1 after it. With 4
                    // candidates, the node at index 2 shows 2 of 4 while running and 3 of 4 when
                    // finished.
                    finishProgressIncrement (count);
                }

                // Notify the table that the row has changed
                microSource.invalidateRow (candidateRows [count]);
                getMCW ().paintImmediate ();
            }
        }

        // Don't select a row
        gridSelection.deselectAll ();

        // We're done with the progress bar
        finishProgress ();
    }


    // Discover the node and update the table accordingly
    
    private void discover (VtcdNode vtcdNode) throws InterruptedException
    {
        // This call may take a while; cancellation is only noticed after it returns.
        VtcdDiscoveryInfo vdi = getWizardObject ().getDiscoverer ().discover (vtcdNode.getName (), vtcdNode.isManual ());

        // If the thread is terminating, then refuse to change the state of
        // the discovery info object.
        if (m_cancelled) throw new InterruptedException ();
        
        vtcdNode.setDiscoveryInfo (vdi);

        // If the discovery was successful, then the data has been modified
        if (vdi.getStatus ().getStatus () == 2)
            getWizardObject ().setModified ();

        // Set the status bar to the alias being processed, so have something on the status
        // bar at all times.
        this.setStatusBarText (vdi.getCanonicalName ());

        // Set the status bar to be more informative than the default
        this.setStatusBarText (vdi.getStatusString ());
    }

    // Set the message to the user about what is going on
    private void setDiscoveryMessage (String s)
    {
        m_discoveryMessage.setText (s);
        this.setStatusBarText (s);
    }


    // Reset the progress bar and discovery message to reflect beginning discovery
    private void startProgress ()
    {
        // An empty message marks the progress as not started; see progressStarted.
        setDiscoveryMessage ("");
    }
    

    // Returns true if the progress has started
    private boolean progressStarted ()
    {
        // Becomes true at the first incrementProgress, which always sets message 5102.
        return (m_discoveryMessage.getText ().length () > 0);
    }


    // Update the progress bar to reflect about how much has been done and what
    // item is currently being processed.
    private void incrementProgress (int currentIndex, int numItems, String itemName)
    {
        if (!progressStarted ())
        {
            // The first item replaces the constructor's model with one sized to numItems that
            // starts at currentIndex.
            m_progressModel = 
                new VtcdSmoothProgressModel (currentIndex, numItems, currentIndex);
            m_progressBar.setModel (m_progressModel);
        }
        m_progressModel.updateValue (currentIndex);
        setDiscoveryMessage (getMessage ("5102", false, new Object [] { itemName } ));
    }


    // After the discovery of a particular continuous index has been completed,
    // note that the discovery of the next index has not yet started.  This
    // helps make the percentage displayed more accurate.
    private void finishProgressIncrement (int currentIndex)
    {
        m_progressModel.updateValue (currentIndex + 1);
    }


    // Finish the progress bar and show the completion message.
    private void finishProgress ()
    {
        if (!progressStarted ())
            incrementProgress (0, 0, new String ());
        m_progressModel.done ();
        setDiscoveryMessage (getMessage (getWizardObject ().isRefresh () ? "5105" : "5104"));
    }


    protected TwoDDataSource getData ()
    {
        return new VtcdProgressSource (getWizardObject ().getNodeList ());
   }

    protected String [] getColumnHeaders ()
    {
        // Node name
        String aliasName = getMessage ("5107");
        String orgAlias = getMessage ("5108");
        String blankName = "";
        String status = getMessage ("5109");
        if (getWizardObject ().isRefresh ())
            aliasName = orgAlias;
        // Four columns, with column 2 holding only an image. During a refresh, column 0 shows the
        // original alias header and column 1 is hidden in setColumnHandlers.
        return new String [] { aliasName, orgAlias, blankName, status };
    }


    protected void setColumnHandlers ()
    {
        ImagePainter imagePainter = new ImagePainter (0);
        AlignmentPainter alignedPainter = new AlignmentPainter (imagePainter);
        // Column 2 is a centred image column with a fixed width of 30 and is left out of the
        // expanding set.
        getMCW ().getGrid ().setColumnPainter (2, alignedPainter);
        getMCW ().centerColumn (2);
        // Column 0 takes NAME_WEIGHT and column 1 takes ALIAS_WEIGHT; status gets 8 of every 14
        // shares of the spare width.
        getMCW ().addExpandingColumns (
            new int [] { 0, 1, 3 }, 
            null,   
            new int [] { NAME_WEIGHT, ALIAS_WEIGHT, STATUS_WEIGHT });
        getMCW ().getTable ().setColumnWidth (2, 30);
            
        // the orig. alias column should not be visible during a refresh operation
        if (getWizardObject ().isRefresh ())
            getMCW ().getTable ().setColumnVisible (1, false);
    }


    
    protected void onCreatePage ()
    {
        // First create the progress panel
        EwtContainer progressPanel = new EwtContainer ();
        progressPanel.setLayout (new BorderLayout ());
        progressPanel.add (m_discoveryMessage, BorderLayout.NORTH);
        progressPanel.add (m_progressBar, BorderLayout.CENTER);
        
        // Create the stop button
        m_stopButton = new LWButton (getMessage ("5106"));
        MnemonicUtils.processMnemonic (m_stopButton);    
        m_stopButton.addActionListener 
            (new ActionListener ()
                {
                    public void actionPerformed (ActionEvent ae)
                    {
                        // Runs on the event thread while discovery continues on the worker thread.
                        stop ();
                    }
                } );
        progressPanel.add (m_stopButton, BorderLayout.EAST);

        // The page panel consists of the progress panel and an MCW
        createPagePanel 
            (createDiscoveryPanel (null, progressPanel, null, createMCWPanel (), null));
        getContent ().validate ();
    }
}
