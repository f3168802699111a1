package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Locale;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.meter.BusyBar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;

/**
 * ImplementationDialog represents a dialog for showing the progress of 
 * implemeting recommendations.
 * <p>
 * To execute, developers should call runDialog(). Cancelation can be done
 * by developers by calling cancel().
 * <p>
 * This dialog is modal.
 */
class ImplementationDialog extends BufferedDialog implements Runnable
{
    private SummaryAdvisor   _advisor;
    private ImplementationAction[] _actions;
    private MultiLineLabel   _messageLabel;
    private ImplementationTable  _table;
    private BusyBar          _busyBar;
    private LWButton         _cancelButton;
    private MessageProvider  _messageProvider;
    private Component        _centerOver;
    private boolean          _canceled;
    private CancelableOperation _operation;

    private static BorderPainter _sBorderPainter;

    private static final String _TITLE_KEY = "IMPLEMENT_TITLE";
    private static final String _CANCEL_KEY = "CANCEL";

    /**
     * Create a new ImplementationDialog.
     *
     * @param frame the parent frame
     */
    public ImplementationDialog(Frame frame, MessageProvider messageProvider)
    {
        // Modal, so setVisible(true) in runDialog blocks until the worker or cancel() hides the
        // dialog.
        super(frame, true);
	_messageProvider = messageProvider;

	_messageLabel = new MultiLineLabel();
	_messageLabel.setTextWrapper(WordWrapper.getTextWrapper());
	_messageLabel.setPreferredAspectRatio(8);

	_table = new ImplementationTable(messageProvider);

	ScrollBox box = new ScrollBox(_table, 0, 0);

	_cancelButton = new LWButton();
	_cancelButton.setDefault(true);

	_busyBar = new BusyBar();
	_busyBar.setSpeed(200);
	LWComponent southPanel = new LWComponent();
	southPanel.setLayout(new BorderLayout());
	southPanel.add(BorderLayout.WEST, _busyBar);
	southPanel.add(BorderLayout.EAST, _cancelButton);

	setLayout(new BorderLayout(0, 10));
	add(BorderLayout.NORTH, _messageLabel);
	add(BorderLayout.CENTER, box);
	add(BorderLayout.SOUTH, southPanel);

	_updateMessages(getLocale());

	_cancelButton.addActionListener(new Dismisser());

	// Window events are needed: WINDOW_OPENED starts the worker thread and WINDOW_CLOSING cancels.
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    }

    /**
     * Get the border painter used by this dialog.
     */
    public BorderPainter getBorderPainter()
    {
	// A single painter is shared by every dialog instance, created on first use.
	if(_sBorderPainter == null)
	    _sBorderPainter = new FixedBorderPainter(10,10,10,10);
	return _sBorderPainter;
    }

    /**
     * Handle ESC key event.
     */
    public void postProcessKey(KeyEvent e)
    {
	super.postProcessKey(e);
	if(!e.isConsumed())
	{
	    if(e.getID() == KeyEvent.KEY_PRESSED &&
	       e.getKeyCode() == KeyEvent.VK_ESCAPE)
	    {
		// ESC behaves like the Cancel button.
		cancel();
	    }
	}
    }

    /**
     * Run the dialog.
     * @param advisor the advisor to use
     * @param actions the actions
     * @param message the message
     * @param centerOver the component to center over
     * @return true if the operation was not canceled
     */
    public boolean runDialog(SummaryAdvisor advisor, ImplementationAction[] actions,
                             String message, Component centerOver)
    {
	// With no actions, the dialog is never shown and the result counts as not canceled.
	if(actions == null || actions.length == 0)
	    return true;
	_actions = new ImplementationAction[actions.length];
	// The worker iterates over this copy; the table receives the caller's array itself.
	System.arraycopy(actions, 0, _actions, 0, actions.length);
	_canceled = false;
	_advisor = advisor;
	_operation = null;
	_centerOver = centerOver;
	// set message
	_messageLabel.setText(message);
	_table.setImplementationActions(actions);
	// start busy bar
	_busyBar.start();
	// show the dialog
	setVisible(true);
	// dialog has been hidden
	_busyBar.stop();
	// Reached only after the dialog is hidden, either by the finished worker or by cancel().
	return !_canceled;
    }

    /**
     * Show the dialog.
     */
    public void setVisible(boolean show)
    {
	if(show)
        {
	    pack();
	    WindowUtils.centerWindow(this, _centerOver);
        }
	super.setVisible(show);
    }

    /**
     * Execute the actions one after another.
     */
    public void run()
    {
	Alert a = null;

	// Runs on the thread started at WINDOW_OPENED, not on the event thread.
	for(int i = 0; i < _actions.length; i++)
	{
	    ImplementationAction ia            = _actions[i];
	    Recommendation       recommendation = ia.recommendation;
	    boolean              failed         = false;
	    // update table
	    _table.setCurrentAction(ia);
	    // execute operation
	    synchronized(this)
	    {
		// _operation is assigned under the lock so that cancel() on another thread sees the
		// current operation and can cancel it.
		if(ia.action == ImplementationAction.ACTION_IMPLEMENT)
		    _operation = _advisor.
		        implementRecommendations(new Recommendation[]
			    {recommendation});
		else
		    _operation =  _advisor.
		        refreshMaterializedViews(new SMUIMaterializedView[]
			    {recommendation.materializedView});
	    }
	    try
	    {
		// Runs outside the lock so that cancel() can take the lock and interrupt it meanwhile.
		_operation.execute();
	    }
	    catch(OperationCanceledException oce)
	    {
		synchronized(this)
		{
		    _operation = null;
		}
		// On cancel, the current action never gets a status, and cancel() hides the dialog.
		cancel();
		// clean up dialog
		if(a != null)
		{
		    a.dispose();
		    a = null;
		}
		return;
	    }
	    catch(OperationFailedException ofe)
	    {
	        failed = true;
	        // show reason for failing
	        Object reason = ofe.getReason();
        	// A failure without a reason is recorded only in the table. One Alert is created
        	// lazily and reused for every failure reason.
        	if(reason != null)
        	{
        	    if(a == null)
        	    {
        		a = new Alert(WindowUtils.parentFrame(this), 0, 1);
        		a.setCenterOver(this);
        		a.setTitle(_messageProvider.getMessage(_TITLE_KEY));
        	    }
        	    a.setMessage(reason instanceof Throwable ?
                    		((Throwable)reason).getMessage() : reason.toString());
        	    a.runAlert();
        	}
	    }
	    synchronized(this)
	    {
		_operation = null;
		// A cancel that arrives between operations stops the loop before the finished action's
		// status is set.
		if(_canceled)
		    break;
	    }
	    // update table
	    _table.setStatus(ia, !failed);
	}
	if(a != null)
	    a.dispose();
	// Hiding the dialog releases the blocked runDialog call.
	setVisible(false);
    }

    /**
     * Cancel operation
     */
    public void cancel()
    {
	synchronized(this)
	{
	    _canceled = true;
	    if(_operation != null)
		_operation.cancel();
	}
	// hide dialog
	setVisible(false);
    }

    /**
     * Handle window events.
     */
    protected void processWindowEvent(WindowEvent e)
    {
	super.processWindowEvent(e);
	switch(e.getID())
	{
	    case WindowEvent.WINDOW_OPENED:
	        // Each time the window opens, a new worker thread runs all actions.
	        Thread t = new Thread(this);
                t.setName("SummaryAdvisor-Implementation");
                t.start();
		break;
	    case WindowEvent.WINDOW_CLOSING:
		// Closing the window behaves like the Cancel button.
		cancel();
		break;
	}
    }

    /**
     * Update locale.
     */
    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
	super.updateLocale(oldLocale, newLocale);
	// Labels are re-read from the MessageProvider after a locale change.
	_updateMessages(oldLocale);
    }

    /**
     * Update messages.
     */
    private void _updateMessages(Locale locale)
    {
	_cancelButton.setLabel(_messageProvider.getMessage(_CANCEL_KEY));
    }

    /**
     * ActionListener for dismissing the dialog.
     */
    private class Dismisser implements ActionListener
    {
	public void actionPerformed(ActionEvent e)
	{
	    cancel();
	}
    }
}
