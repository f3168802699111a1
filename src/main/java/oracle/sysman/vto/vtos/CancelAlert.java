/*
 * Shows an alert with a busy bar while a Runnable runs on a separate thread. Opening the window
 * starts the bar and the thread. When a wrapped runnable finishes, AlertThread marks success and
 * pushes a hidden dismiss button to close the alert. If runAlert returns while the thread is still
 * alive and unfinished, the work is cancelled or its thread stopped. runAlert depends on the
 * WINDOW_OPENED handler having set _thread.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.WindowEvent;

import oracle.ewt.alert.Alert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.meter.BusyBar;
import oracle.ewt.util.WindowUtils;

class CancelAlert extends Alert
{
    private Runnable  _runnable;

    private String    _name;

    private Thread    _thread;

    private BusyBar   _busyBar;

    private Component _owner;
    
    private LWButton  _dismissBtn;

    /**
     * Runs the runnable, then closes the alert from the worker thread by pushing the hidden
     * button.
     */
    private static class AlertThread extends Thread
    {
        private final CancelAlert owner;

        public AlertThread(CancelAlert owner, Runnable runnable)
        {
            super(runnable);
            this.owner = owner;
        }

        public void run()
        {
            super.run();
            // Set before the push, so runAlert sees success and skips cancellation.
            owner._operationSucceed = true;
            owner._dismissBtn.simulatePush();
        }
    }

    public CancelAlert(Component owner, String title, String message,
            String name, Runnable runnable)
    {
        super(WindowUtils.parentFrame(owner), 2, 4);
                
        // Hidden button used to dismiss the alert once the operation finishes
        _dismissBtn = new LWButton();
        
        // Registering it as a dismiss button lets simulatePush close the alert even though it is
        // hidden.
        addDismissButton(_dismissBtn);
        
        _dismissBtn.setVisible(false);
        
        this._owner = owner;

        _runnable = runnable;

        _name = name;

        setCenterOver(owner);
        
        setTitle(title);

        setMessage(message);

        _busyBar = new BusyBar();

        _busyBar.setSpeed(200);

        setExtraComponent(_busyBar);

        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    }

    private boolean _operationSucceed = false;

    /**
     * @see oracle.ewt.alert.Alert#runAlert()
     */
    public int runAlert()
    {
        int result = super.runAlert();
        // Cancellation applies only when the alert closed while the work was still running and had
        // not finished successfully.
        if ( _thread.isAlive() && !_operationSucceed)
        {
            if (this._runnable instanceof Cancelable)
            {
                ((Cancelable) this._runnable).cancel();
            }
            else
            {
                // Stops the thread while holding the runnable's monitor, so the runnable can hold
                // that lock around steps it needs to finish.
                synchronized (_runnable)
                {
                    _thread.stop();
                }
            }            
        }

        _thread = null;
        _busyBar.stop();

        return result;
    }

    public void processWindowEvent(WindowEvent event)
    {
        super.processWindowEvent(event);
        switch (event.getID())
        {
            case WindowEvent.WINDOW_OPENED:
                _busyBar.start();
                // A runnable that is itself a Thread is started directly, so nothing sets
                // _operationSucceed or pushes the hidden button when it ends.
                if (_runnable instanceof Thread)
                {
                    _thread = (Thread) _runnable;
                }
                else
                {
                    _thread = new AlertThread(this, _runnable);
                    _thread.setName(_name);
                }

                _thread.start();

                // The os.name check matches names that begin with "Window", such as "Windows 10".
                if ((System.getProperties().getProperty("os.name"))
                        .startsWith("Window"))
                {
                    // On Windows a non modal owner coming to front
                    // hides the CancelAlert beneath it
                    
                    this.toFront();                    
                }
                break;
            case WindowEvent.WINDOW_CLOSED:
                if ((System.getProperties().getProperty("os.name"))
                        .startsWith("Window"))
                {
                    // Bring the owner back on Windows

                    WindowUtils.getWindow(_owner).show();
                }
                break;
        }
    }
}
